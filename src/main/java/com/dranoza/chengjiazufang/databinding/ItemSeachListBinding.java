/*
 * Binds the item_seach_list layout, a UILinearLayout row holding a house image, a price container
 * and five TextViews, to typed fields. Either inflate builds the tree and calls bind. bind
 * resolves the seven children by id in declaration order and creates the binding only when all are
 * present. Otherwise it throws with the name of the first id it could not find. After construction
 * the binding keeps only final references, so it adds no state of its own.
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

import me.hgj.mvvmhelper.widget.alpha.UIImageView;
import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ItemSeachListBinding implements ViewBinding {
  /**
   * The root type comes from the mvvmhelper widget package, and getRoot exposes it with that type.
   */
  @NonNull
  private final UILinearLayout rootView;

  /**
   * A UIImageView from the same library, not a platform ImageView. The variable's type in bind
   * decides what findChildViewById returns, so the layout must use this class.
   */
  @NonNull
  public final UIImageView ivHouse;

  /**
   * Held as a LinearLayout separate from tvPrice, so callers can show or hide the price block as a
   * whole.
   */
  @NonNull
  public final LinearLayout llPrice;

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
   * Parameters follow the same order as the lookups in bind. Six of them share the TextView type,
   * so a mix-up would compile without error.
   */
  private ItemSeachListBinding(@NonNull UILinearLayout rootView, @NonNull UIImageView ivHouse,
      @NonNull LinearLayout llPrice, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvPrice, @NonNull TextView tvSpace, @NonNull TextView tvSpaceLine) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.llPrice = llPrice;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvSpace = tvSpace;
    this.tvSpaceLine = tvSpaceLine;
  }

  @Override
  @NonNull
  public UILinearLayout getRoot() {
    // Returns the UILinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemSeachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens through addView, so a true
    // attachToParent requires a parent.
    View root = inflater.inflate(R.layout.item_seach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the view that failed. iv_house
    // is checked first and tv_space_line last.
    missingId: {
      id = R.id.iv_house;
      UIImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.tv_space_line;
      TextView tvSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceLine == null) {
        break missingId;
      }

      // Reached only after all seven children were found. The root must be a UILinearLayout or the
      // cast throws.
      return new ItemSeachListBinding((UILinearLayout) rootView, ivHouse, llPrice, tvName,
          tvPosition, tvPrice, tvSpace, tvSpaceLine);
    }
    // Turns the numeric id that broke out into its resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
