/*
 * Wraps an inflated popup_layout1 tree with a RelativeLayout root, and exposes four descendants
 * found by id plus the root itself as popupDoorRl. Both inflate overloads end in bind. bind looks
 * up grayBg, ll_data, recycle_view and tv_popup_title in that order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class PopupLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View grayBg;

  @NonNull
  public final LinearLayout llData;

  /**
   * Holds the root, not a child. bind casts rootView into it, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupLayout1Binding(@NonNull RelativeLayout rootView, @NonNull View grayBg,
      @NonNull LinearLayout llData, @NonNull RelativeLayout popupDoorRl,
      @NonNull RecyclerView recycleView, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.llData = llData;
    this.popupDoorRl = popupDoorRl;
    this.recycleView = recycleView;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Attaching, when asked for,
    // happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayout1Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // This cast runs after grayBg and ll_data are found. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout popupDoorRl = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupLayout1Binding((RelativeLayout) rootView, grayBg, llData, popupDoorRl,
          recycleView, tvPopupTitle);
    }
    // Example: with ll_data absent, the message ends in :id/ll_data, and recycle_view and
    // tv_popup_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
