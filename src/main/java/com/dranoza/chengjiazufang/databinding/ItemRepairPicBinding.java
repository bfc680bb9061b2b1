/*
 * Binds the item_repair_pic layout, whose whole tree is a single ImageView. The root view serves
 * as both the root and the one named field, so no child lookup takes place.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.chengjiazufang.R;

public final class ItemRepairPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRepairPic;

  /**
   * rootView and ivRepairPic are given the same object by bind, so either reference reaches the
   * same image.
   */
  private ItemRepairPicBinding(@NonNull ImageView rootView, @NonNull ImageView ivRepairPic) {
    this.rootView = rootView;
    this.ivRepairPic = ivRepairPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_repair_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairPicBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure this method checks before
    // casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is expected to be the image itself. Any other view type throws
    // ClassCastException here.
    ImageView ivRepairPic = (ImageView) rootView;

    return new ItemRepairPicBinding((ImageView) rootView, ivRepairPic);
  }
}
