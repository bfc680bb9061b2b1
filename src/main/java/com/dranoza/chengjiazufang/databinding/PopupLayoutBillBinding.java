/*
 * Binds the popup_layout_bill layout to typed fields for a background View, a RoundLinearLayout, a
 * RecyclerView and the RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * looks up three children by ID and throws for the first one missing, naming it.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class PopupLayoutBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View grayBg;

  /**
   * Typed as a RoundLinearLayout in this layout; the view with this ID must be that type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llData;

  /**
   * Filled with the root view itself by bind, so it refers to the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout popupLl;

  @NonNull
  public final RecyclerView recycleView;

  private PopupLayoutBillBinding(@NonNull RelativeLayout rootView, @NonNull View grayBg,
      @NonNull RoundLinearLayout llData, @NonNull RelativeLayout popupLl,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.llData = llData;
    this.popupLl = popupLl;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.popup_layout_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was missing.
    missingId: {
      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.ll_data;
      RoundLinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout popupLl = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new PopupLayoutBillBinding((RelativeLayout) rootView, grayBg, llData, popupLl,
          recycleView);
    }
    // Builds the message from the missing ID's resource name, for example ending in "id/grayBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
