/*
 * Binds the item_diamond layout: a LinearLayout root with one ImageView and one TextView. Both
 * inflate overloads reach bind, which looks up iv_diamond and then tv_diamond_name. bind returns
 * the holder when both are found, and otherwise throws a NullPointerException that names the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDiamondName;

  /**
   * Private, so bind is the only way in; both child references are non-null by the time they are
   * stored.
   */
  private ItemDiamondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull TextView tvDiamondName) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvDiamondName = tvDiamondName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root instead of parent. That root is
    // what bind casts and searches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If iv_diamond is missing, tv_diamond_name is never looked
    // up, and the error names iv_diamond.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_name;
      TextView tvDiamondName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemDiamondBinding((LinearLayout) rootView, ivDiamond, tvDiamondName);
    }
    // Converts the failed numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
