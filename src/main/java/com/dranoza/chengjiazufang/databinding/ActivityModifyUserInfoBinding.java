/*
 * Wraps the view tree built from R.layout.activity_modify_user_info and exposes its required child
 * views as final fields. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each id in a fixed order and either returns a fully filled instance or throws, naming the first
 * id it could not find. Callers only read the fields and getRoot, and the instance holds no other
 * state.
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

/**
 * Only bind creates instances, because the constructor is private, and every field is set once and
 * never reassigned.
 */
public final class ActivityModifyUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivDeleteUserName;

  @NonNull
  public final LinearLayout layoutModifyPwd;

  @NonNull
  public final LinearLayout layoutModifyUserName;

  /**
   * main is the root view itself, cast inside bind, and does not come from a separate child
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Only stores the views, which bind has already checked for null.
   */
  private ActivityModifyUserInfoBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etUserName,
      @NonNull ImageView ivDeleteUserName, @NonNull LinearLayout layoutModifyPwd,
      @NonNull LinearLayout layoutModifyUserName, @NonNull LinearLayout main,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.ivDeleteUserName = ivDeleteUserName;
    this.layoutModifyPwd = layoutModifyPwd;
    this.layoutModifyUserName = layoutModifyUserName;
    this.main = main;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and without layout params taken from a
   * container.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards, so parent only
   * supplies layout params and the view is never attached twice; when attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id that failed, and
    // the throw below reports it.
    int id;
    // Each break skips to the throw after this block, and only the final return leaves the method
    // normally; if et_phone were absent, the first three lookups succeed, id stays R.id.et_phone
    // and the message names that resource.
    missingId: {
      id = R.id.btn_submit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_delete_user_name;
      ImageView ivDeleteUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUserName == null) {
        break missingId;
      }

      id = R.id.layout_modify_pwd;
      LinearLayout layoutModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutModifyPwd == null) {
        break missingId;
      }

      id = R.id.layout_modify_user_name;
      LinearLayout layoutModifyUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutModifyUserName == null) {
        break missingId;
      }

      // Needs no search because main is the root; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new ActivityModifyUserInfoBinding((LinearLayout) rootView, btnSubmit, etCode,
          etNewPwd, etPhone, etUserName, ivDeleteUserName, layoutModifyPwd, layoutModifyUserName,
          main, tvGetCode);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
