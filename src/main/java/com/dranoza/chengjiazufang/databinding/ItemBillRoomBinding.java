/*
 * Binds an ImageView and two TextViews, iv_select, line and textview, in the item_bill_room layout
 * under a LinearLayout root. The inflate overloads create the root and defer to bind. bind looks
 * the three ids up in order and either returns a binding with all of them or throws naming the
 * first absent one.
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

public final class ItemBillRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView textview;

  private ItemBillRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView line, @NonNull TextView textview) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that failed.
    // For example, with iv_select present and line missing, the message names line and textview is
    // never searched for.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout root; any other root view throws
      // ClassCastException even though all three children were found.
      return new ItemBillRoomBinding((LinearLayout) rootView, ivSelect, line, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
