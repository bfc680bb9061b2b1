/*
 * Binds the normal_top_bar layout: a RelativeLayout root holding a back image, a right-side image
 * and a title text. inflate creates the layout and hands its root to bind. bind looks up iv_back,
 * iv_bar_right and tv_bar_title in that order and throws a NullPointerException on the first one
 * missing. The root itself is exposed both through getRoot and rlSeachAll.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class NormalTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarRight;

  /**
   * bind assigns the root view here, not a child, so this field equals getRoot.
   */
  @NonNull
  public final RelativeLayout rlSeachAll;

  @NonNull
  public final TextView tvBarTitle;

  private NormalTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarRight, @NonNull RelativeLayout rlSeachAll,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBarRight = ivBarRight;
    this.rlSeachAll = rlSeachAll;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. Any attachment happens below, so bind receives the root itself.
    View root = inflater.inflate(R.layout.normal_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTopBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If iv_back is found and iv_bar_right is missing, the break leaves id at R.id.iv_bar_right
    // and the message names that id. tv_bar_title is then never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_right;
      ImageView ivBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRight == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException before tv_bar_title is
      // checked.
      RelativeLayout rlSeachAll = (RelativeLayout) rootView;

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new NormalTopBarBinding((RelativeLayout) rootView, ivBack, ivBarRight, rlSeachAll,
          tvBarTitle);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
