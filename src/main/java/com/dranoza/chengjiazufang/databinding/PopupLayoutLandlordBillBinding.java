/*
 * Binds the popup_layout_landlord_bill layout to typed fields: a background View, a
 * RoundLinearLayout, a RecyclerView, a title TextView and the RelativeLayout root. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves each child by ID in
 * order and returns an instance only when all four are found. The first missing child causes an
 * exception that names its ID.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class PopupLayoutLandlordBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View grayBg;

  /**
   * Must be a RoundLinearLayout in the layout; a different view type under ll_data fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundLinearLayout llData;

  /**
   * Holds the root view itself, not a child found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupLayoutLandlordBillBinding(@NonNull RelativeLayout rootView, @NonNull View grayBg,
      @NonNull RoundLinearLayout llData, @NonNull RelativeLayout popupDoorRl,
      @NonNull RecyclerView recycleView, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.llData = llData;
    this.popupDoorRl = popupDoorRl;
    this.recycleView = recycleView;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutLandlordBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutLandlordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is set, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_layout_landlord_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutLandlordBillBinding bind(@NonNull View rootView) {
    int id;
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

      // A cast, not a lookup: a root of another type throws ClassCastException here, after grayBg
      // and ll_data have been found.
      RelativeLayout popupDoorRl = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // tv_popup_title is the last required lookup; if it is missing, the exception names it even
      // though the earlier views were found.
      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new PopupLayoutLandlordBillBinding((RelativeLayout) rootView, grayBg, llData,
          popupDoorRl, recycleView, tvPopupTitle);
    }
    // Turns the int in id into a resource name, for example "id/tv_popup_title", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
