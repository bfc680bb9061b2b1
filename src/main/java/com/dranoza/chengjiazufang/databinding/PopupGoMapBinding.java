/*
 * Wraps an inflated popup_go_map tree, whose root is a RoundLinearLayout, and exposes three
 * RelativeLayout descendants found by id. Either inflate overload builds the tree and hands it to
 * bind. bind looks up baidu_rel, cancel_rel and gaode_rel in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding holds no null view.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class PopupGoMapBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RelativeLayout baiduRel;

  @NonNull
  public final RelativeLayout cancelRel;

  @NonNull
  public final RelativeLayout gaodeRel;

  private PopupGoMapBinding(@NonNull RoundLinearLayout rootView, @NonNull RelativeLayout baiduRel,
      @NonNull RelativeLayout cancelRel, @NonNull RelativeLayout gaodeRel) {
    this.rootView = rootView;
    this.baiduRel = baiduRel;
    this.cancelRel = cancelRel;
    this.gaodeRel = gaodeRel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, not parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_go_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoMapBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.baidu_rel;
      RelativeLayout baiduRel = ViewBindings.findChildViewById(rootView, id);
      if (baiduRel == null) {
        break missingId;
      }

      id = R.id.cancel_rel;
      RelativeLayout cancelRel = ViewBindings.findChildViewById(rootView, id);
      if (cancelRel == null) {
        break missingId;
      }

      id = R.id.gaode_rel;
      RelativeLayout gaodeRel = ViewBindings.findChildViewById(rootView, id);
      if (gaodeRel == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only after all three lookups succeed; a root of any
      // other type throws ClassCastException here.
      return new PopupGoMapBinding((RoundLinearLayout) rootView, baiduRel, cancelRel, gaodeRel);
    }
    // For example, a missing gaode_rel gives a message ending in :id/gaode_rel. If cancel_rel is
    // missing too, it is reported instead, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
