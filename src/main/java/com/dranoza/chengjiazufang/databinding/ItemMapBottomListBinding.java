/*
 * Exposes the views of a map bottom-list row (a house image, a price block and several text
 * labels) as final fields under a UILinearLayout root from the mvvmhelper widget package. inflate
 * produces the view tree, and bind resolves seven child views by ID one after another. The first
 * absent view ends the search, and its resource name goes into a NullPointerException. An instance
 * exists only when every lookup succeeded.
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

public final class ItemMapBottomListBinding implements ViewBinding {
  @NonNull
  private final UILinearLayout rootView;

  /**
   * Declared as the library's UIImageView rather than a plain ImageView, so a view with this ID in
   * the layout must be that class.
   */
  @NonNull
  public final UIImageView ivHouse;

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

  private ItemMapBottomListBinding(@NonNull UILinearLayout rootView, @NonNull UIImageView ivHouse,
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
    return rootView;
  }

  @NonNull
  public static ItemMapBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root's XML are not applied. Prefer the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done separately below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBottomListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The generic lookup takes its type from this variable. A view with this ID that is not a
      // UIImageView therefore throws ClassCastException on assignment, not the missing-view error.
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

      // The root must be a UILinearLayout for this cast to succeed.
      return new ItemMapBottomListBinding((UILinearLayout) rootView, ivHouse, llPrice, tvName,
          tvPosition, tvPrice, tvSpace, tvSpaceLine);
    }
    // id is the last value assigned before the break, for example R.id.tv_space if only that label
    // and tv_space_line are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
