/*
 * Binds the activity_user_info layout, exposing three LinearLayout rows found by ll_user_name,
 * ll_user_picture and ll_user_pwd, plus the root as main. inflate inflates the layout and then
 * delegates to bind. bind looks the rows up in that order and builds the binding only when all
 * three exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing row.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPicture;

  @NonNull
  public final LinearLayout llUserPwd;

  @NonNull
  public final LinearLayout main;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout llUserPicture, @NonNull LinearLayout llUserPwd,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.llUserName = llUserName;
    this.llUserPicture = llUserPicture;
    this.llUserPwd = llUserPwd;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root carries no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if ll_user_name and ll_user_picture are found but ll_user_pwd is not, the block is
    // left with id equal to R.id.ll_user_pwd and the message names that entry.
    missingId: {
      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_picture;
      LinearLayout llUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (llUserPicture == null) {
        break missingId;
      }

      id = R.id.ll_user_pwd;
      LinearLayout llUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (llUserPwd == null) {
        break missingId;
      }

      // The root doubles as main; this cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityUserInfoBinding((LinearLayout) rootView, llUserName, llUserPicture,
          llUserPwd, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
