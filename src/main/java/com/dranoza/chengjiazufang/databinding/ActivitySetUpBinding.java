/*
 * Binds the activity_set_up layout to typed fields so callers reach its rows and version text
 * without repeated view lookups. Callers either call inflate, which inflates the layout and hands
 * the new root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each required child in a fixed order and builds the instance only when all of them are
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. Every field is final and set once in the private constructor.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it back, and main below refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDetectVersion;

  /**
   * Unlike the other rows this one is typed UILinearLayout, so the view under ll_exit must be that
   * class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UILinearLayout llExit;

  @NonNull
  public final LinearLayout llLicence;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUnregisterService;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Not a child lookup: bind fills it with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvVersion;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDetectVersion, @NonNull UILinearLayout llExit,
      @NonNull LinearLayout llLicence, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llUnregisterService, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout main, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llDetectVersion = llDetectVersion;
    this.llExit = llExit;
    this.llLicence = llLicence;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUnregisterService = llUnregisterService;
    this.llUserAgreement = llUserAgreement;
    this.llUserInfo = llUserInfo;
    this.main = main;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the root is added by hand; parent still supplies
   * layout params. Passing attachToParent true with a null parent throws from parent.addView.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; with ll_licence absent, the search stops there and later ids are never checked.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_detect_version;
      LinearLayout llDetectVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDetectVersion == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      UILinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_licence;
      LinearLayout llLicence = ViewBindings.findChildViewById(rootView, id);
      if (llLicence == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_unregister_service;
      LinearLayout llUnregisterService = ViewBindings.findChildViewById(rootView, id);
      if (llUnregisterService == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySetUpBinding((LinearLayout) rootView, llAbout, llDetectVersion, llExit,
          llLicence, llPrivacyAgreement, llUnregisterService, llUserAgreement, llUserInfo, main,
          tvVersion);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/ll_licence
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
