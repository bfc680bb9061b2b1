/*
 * Binds the views of the item_popup2 layout to typed fields. Either inflate method builds the view
 * tree from that layout and hands its root to bind. bind finds the two RelativeLayout children and
 * the TextView by id and keeps them with the root in final fields. A binding is therefore made
 * once per inflated view and only read afterwards.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemPopup2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout llUnselect;

  @NonNull
  public final TextView textview;

  private ItemPopup2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llSelect,
      @NonNull RelativeLayout llUnselect, @NonNull TextView textview) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.llUnselect = llUnselect;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the root it was given, the top of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params. The
    // addView below does any attaching, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopup2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up when the block is left. The message below therefore
    // names the first missing view, and ll_select is checked first.
    missingId: {
      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_unselect;
      RelativeLayout llUnselect = ViewBindings.findChildViewById(rootView, id);
      if (llUnselect == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose top element is not a RelativeLayout ends in
      // ClassCastException here.
      return new ItemPopup2Binding((RelativeLayout) rootView, llSelect, llUnselect, textview);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
