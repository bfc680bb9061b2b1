/*
 * Binds R.layout.activity_my_landlord_bill, whose required views include a filter row, a
 * RecyclerView and two RelativeLayout containers, and exposes them as final fields. inflate
 * produces the tree and bind looks up each id in order. bind builds an instance only when every
 * view is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

/**
 * Instances can only be created through bind, so every field refers to an existing view.
 */
public final class ActivityMyLandlordBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterBoxRl;

  @NonNull
  public final ImageView ivRoomSx;

  @NonNull
  public final LinearLayout llRoomSx;

  /**
   * The root LinearLayout itself, stored a second time under this name.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBill;

  /**
   * 缺省页
   */
  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final TextView tvRoomSx;

  /**
   * Only assigns fields; bind has done all the checking.
   */
  private ActivityMyLandlordBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterBoxRl, @NonNull ImageView ivRoomSx,
      @NonNull LinearLayout llRoomSx, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlDefault, @NonNull TextView tvRoomSx) {
    this.rootView = rootView;
    this.filterBoxRl = filterBoxRl;
    this.ivRoomSx = ivRoomSx;
    this.llRoomSx = llRoomSx;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlBill = rlBill;
    this.rlDefault = rlDefault;
    this.tvRoomSx = tvRoomSx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLandlordBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added with addView only when asked, so layout params still
   * come from parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMyLandlordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_landlord_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is cast to its local variable's type, so the layout must use these view classes
   * for these ids or a ClassCastException occurs.
   */
  @NonNull
  public static ActivityMyLandlordBillBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the failing id, so the throw after
    // it can name the missing view.
    missingId: {
      id = R.id.filter_box_rl;
      LinearLayout filterBoxRl = ViewBindings.findChildViewById(rootView, id);
      if (filterBoxRl == null) {
        break missingId;
      }

      id = R.id.iv_room_sx;
      ImageView ivRoomSx = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSx == null) {
        break missingId;
      }

      id = R.id.ll_room_sx;
      LinearLayout llRoomSx = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSx == null) {
        break missingId;
      }

      // The root is used directly; if it is not a LinearLayout this cast throws before
      // recyclerView is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // tv_room_sx is checked last, so when it alone is missing every earlier lookup succeeds and
      // only this id appears in the message.
      id = R.id.tv_room_sx;
      TextView tvRoomSx = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSx == null) {
        break missingId;
      }

      return new ActivityMyLandlordBillBinding((LinearLayout) rootView, filterBoxRl, ivRoomSx,
          llRoomSx, main, recyclerView, rlBill, rlDefault, tvRoomSx);
    }
    // Reached only after a break; the integer id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
