/*
 * Inflates or wraps the code-login layout and exposes nine child views: a login button, a
 * switch-to-password text, phone and SMS-code inputs, a get-code text, an agreement image, two
 * policy texts and a URL-config text. The root is a LinearLayout. Both inflate overloads end in
 * bind, which resolves the nine ids in a fixed order. It returns the object only when every one is
 * present, and otherwise throws NullPointerException naming the first missing id. Callers show
 * getRoot() and attach listeners or read input through the public fields.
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

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnLogin;

  @NonNull
  public final TextView btnToPwdLogin;

  /**
   * Both input fields are AppCompatEditText rather than plain EditText, which matches the types
   * the layout must declare for these ids.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceGreement;

  @NonNull
  public final TextView tvUrlConfig;

  private ActivityCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnLogin,
      @NonNull TextView btnToPwdLogin, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etSmsCode, @NonNull TextView getSmsCode,
      @NonNull ImageView ivAgreement, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceGreement, @NonNull TextView tvUrlConfig) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnToPwdLogin = btnToPwdLogin;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.getSmsCode = getSmsCode;
    this.ivAgreement = ivAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceGreement = tvServiceGreement;
    this.tvUrlConfig = tvUrlConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its layout params are not taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, is returned and
    // handed to bind. The optional attach follows, and a true flag with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The nine lookups share one id variable and run in declaration order. If, for example,
      // et_phone and tv_url_config are both absent, the loop stops at et_phone and that id alone
      // appears in the message.
      id = R.id.btn_login;
      BLButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_to_pwd_login;
      TextView btnToPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToPwdLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The last lookup. Passing it means every required child was found and construction can
      // proceed.
      id = R.id.tv_url_config;
      TextView tvUrlConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlConfig == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout; a different root type throws ClassCastException even
      // though all nine children were found.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, btnLogin, btnToPwdLogin, etPhone,
          etSmsCode, getSmsCode, ivAgreement, tvPrivacyPolicy, tvServiceGreement, tvUrlConfig);
    }
    // Reached only by a break. getResourceName converts the stored id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
