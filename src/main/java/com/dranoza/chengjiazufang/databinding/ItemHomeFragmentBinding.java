/*
 * Binds the item_home_fragment layout, whose UILinearLayout root also serves as itemLayout, with
 * one UIImageView, one RoundTextView and five TextViews inside it. inflate inflates the layout and
 * passes the root to bind. bind casts the root to itemLayout first, then looks up the six children
 * in a fixed order. It builds the holder only if all six are found, and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;
import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ItemHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final UILinearLayout rootView;

  /**
   * The same object as the root view that getRoot returns, not a separate child, so changes made
   * through itemLayout also apply to the root.
   */
  @NonNull
  public final UILinearLayout itemLayout;

  @NonNull
  public final UIImageView ivHouse;

  @NonNull
  public final RoundTextView tvHouseType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceLine;

  /**
   * Private constructor; bind passes the root twice, once as rootView and once as itemLayout.
   */
  private ItemHomeFragmentBinding(@NonNull UILinearLayout rootView,
      @NonNull UILinearLayout itemLayout, @NonNull UIImageView ivHouse,
      @NonNull RoundTextView tvHouseType, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvPrice, @NonNull TextView tvSpace, @NonNull TextView tvSpaceLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivHouse = ivHouse;
    this.tvHouseType = tvHouseType;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvSpace = tvSpace;
    this.tvSpaceLine = tvSpaceLine;
  }

  @Override
  @NonNull
  public UILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root comes back instead of parent, which bind needs for
    // the itemLayout cast. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // itemLayout comes from casting the root, not from an ID lookup. So it cannot be missing,
      // but it throws ClassCastException if the root is not a UILinearLayout. Because it is taken
      // before any lookup, it never causes a break.
      UILinearLayout itemLayout = (UILinearLayout) rootView;

      // From here on, id is updated before each lookup so the error message can name the view that
      // failed. For example, if tv_price and tv_space are both absent, only tv_price is reported.
      id = R.id.iv_house;
      UIImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      RoundTextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // tv_space_line is checked separately from tv_space, and each is required.
      id = R.id.tv_space_line;
      TextView tvSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceLine == null) {
        break missingId;
      }

      // The root is cast again here as the first argument, so rootView and itemLayout end up as
      // the same object.
      return new ItemHomeFragmentBinding((UILinearLayout) rootView, itemLayout, ivHouse, tvHouseType,
          tvName, tvPosition, tvPrice, tvSpace, tvSpaceLine);
    }
    // Reached only after a break; the message gives the readable resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
