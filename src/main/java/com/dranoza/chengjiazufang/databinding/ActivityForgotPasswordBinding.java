/*
 * Wraps the forgot-password screen's inflated layout and gives callers typed references to its
 * input fields, toggle icons, code image, agreement texts and submit button. Callers can use
 * either inflate method, which creates the view tree from activity_forgot_password and then calls
 * bind. They can also pass an already-inflated root straight to bind. bind looks up each required
 * child by ID in a fixed order, and either builds the binding with all thirteen views or throws on
 * the first one it cannot find. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which declares it as LinearLayout, a narrower type than
   * the View that the ViewBinding interface promises.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final AppCompatEditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etImageCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShowConfirmPwd;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceGreement;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor only stores references and calls nothing on the views.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull AppCompatEditText etConfirmPwd, @NonNull AppCompatEditText etImageCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etPwd,
      @NonNull AppCompatEditText etSmsCode, @NonNull TextView getSmsCode,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivCode,
      @NonNull ImageView ivShowConfirmPwd, @NonNull ImageView ivShowPwd,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceGreement) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPwd = etConfirmPwd;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.getSmsCode = getSmsCode;
    this.ivAgreement = ivAgreement;
    this.ivCode = ivCode;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowPwd = ivShowPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceGreement = tvServiceGreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater create layout params suited to that container.
   * Passing true for attachToParent requires a non-null parent, since addView is then called on
   * it.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search the wrong view, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labeled block it still names the
    // view that was not found.
    int id;
    // A null lookup leaves the block early with break, and reaching the return means all thirteen
    // views were found. Lookups run top to bottom, so if et_phone and et_pwd are both absent, only
    // et_phone is reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is cast to the declared type by the assignment, so a view of the wrong class fails
      // with ClassCastException.
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      AppCompatEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      AppCompatEditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      AppCompatEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.get_sms_code;
      TextView getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_show_confirm_pwd;
      ImageView ivShowConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSubmit, etConfirmPwd,
          etImageCode, etPhone, etPwd, etSmsCode, getSmsCode, ivAgreement, ivCode, ivShowConfirmPwd,
          ivShowPwd, tvPrivacyPolicy, tvServiceGreement);
    }
    // Turns the numeric ID into its full name, such as "com.dranoza.chengjiazufang:id/et_phone",
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
