/*
 * Wraps the inflated login layout R.layout.activity_login, holding typed references to nine
 * required child views and its LinearLayout root. Either inflate overload builds the view tree and
 * hands it to bind, which looks up every child by id in a fixed order and only then runs the
 * private constructor. Because bind throws on the first missing view, a returned binding has every
 * field set. The fields are final, so they keep pointing at the same views for the binding's
 * lifetime.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.noober.background.view.BLButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnPwdLogin;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final BLButton loginBtn;

  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceGreement;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameters are matched by position,
   * and several share the type TextView or ImageView, so swapping two arguments in bind would
   * still compile but bind the wrong views; bind's argument order must stay in step with this
   * list.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnPwdLogin,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivShowPwd, @NonNull BLButton loginBtn,
      @NonNull AppCompatEditText loginPhone, @NonNull AppCompatEditText loginPwd,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceGreement) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnPwdLogin = btnPwdLogin;
    this.ivAgreement = ivAgreement;
    this.ivShowPwd = ivShowPwd;
    this.loginBtn = loginBtn;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceGreement = tvServiceGreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching is
    // done below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_pwd_login;
      TextView btnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.login_btn;
      BLButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_phone;
      AppCompatEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      AppCompatEditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_greement;
      TextView tvServiceGreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException here, after all children were found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnForgotPassword, btnPwdLogin,
          ivAgreement, ivShowPwd, loginBtn, loginPhone, loginPwd, tvPrivacyPolicy,
          tvServiceGreement);
    }
    // Example: if btn_pwd_login is absent, id still holds R.id.btn_pwd_login when the block is
    // left, so the message names that resource and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
