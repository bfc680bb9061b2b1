/*
 * Gives typed access to six views of the headerview_home_top layout under a LinearLayout root: an
 * ImageView, three LinearLayouts, a RecyclerView and a TextView. inflate(inflater) delegates to
 * the three-argument inflate with no parent, which inflates, optionally attaches, then calls bind.
 * bind checks the children one by one in the order the fields are declared and stops at the first
 * absent one, so a partly matching layout never yields a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class HeaderviewHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSeach;

  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final TextView tvLocation;

  private HeaderviewHomeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeTop,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMap, @NonNull LinearLayout llSeach,
      @NonNull RecyclerView rvDiamond, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivHomeTop = ivHomeTop;
    this.llLocation = llLocation;
    this.llMap = llMap;
    this.llSeach = llSeach;
    this.rvDiamond = rvDiamond;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without adding it. addView below does the attach only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.headerview_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the exception names the first missing
    // view in this order. If ll_map is absent, ll_location has already resolved, the message names
    // ll_map, and ll_seach is never looked up.
    missingId: {
      id = R.id.iv_home_top;
      ImageView ivHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTop == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_seach;
      LinearLayout llSeach = ViewBindings.findChildViewById(rootView, id);
      if (llSeach == null) {
        break missingId;
      }

      id = R.id.rv_diamond;
      RecyclerView rvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new HeaderviewHomeTopBinding((LinearLayout) rootView, ivHomeTop, llLocation, llMap,
          llSeach, rvDiamond, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
