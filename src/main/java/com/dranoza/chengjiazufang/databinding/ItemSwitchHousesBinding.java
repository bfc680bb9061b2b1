/*
 * Binds the item_switch_houses layout, whose root is a RoundLinearLayout from the flyco roundview
 * library, to typed fields. inflate builds the tree and passes its root to bind. bind resolves two
 * ImageViews and an AppCompatTextView by id, in field order. The result is an immutable holder of
 * those three views and the root. A missing id stops binding with a NullPointerException that
 * names it.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemSwitchHousesBinding implements ViewBinding {
  /**
   * Kept as RoundLinearLayout so getRoot exposes that library type, not a plain LinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvHouseName;

  private ItemSwitchHousesBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivHouse,
      @NonNull ImageView ivSelect, @NonNull AppCompatTextView tvHouseName) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.ivSelect = ivSelect;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the RoundLinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemSwitchHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchHousesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_house is checked first, then iv_select, then tv_house_name. id stays at whichever of
      // them is missing when the block is left.
      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      // The variable's type fixes the return type of the generic lookup, so this id must belong to
      // an AppCompatTextView.
      AppCompatTextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      // All three children were found. The cast requires the layout's root to be a
      // RoundLinearLayout.
      return new ItemSwitchHousesBinding((RoundLinearLayout) rootView, ivHouse, ivSelect,
          tvHouseName);
    }
    // Only a break reaches here. The failing id is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
