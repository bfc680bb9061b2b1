/*
 * Binds an order list row whose root is a UILinearLayout and which holds a rounded state badge, a
 * pay section and four text labels. inflate creates the views and defers to bind. bind finds the
 * six child views by ID in sequence, and if one is absent it raises a NullPointerException
 * carrying that ID's resource name. Callers get an instance only after all six are found, so no
 * field needs a null check.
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
import com.flyco.roundview.RoundLinearLayout;

import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final UILinearLayout rootView;

  /**
   * Typed as the rounded layout class, so its rounded background can be styled through that type
   * without a cast.
   */
  @NonNull
  public final RoundLinearLayout llOrderState;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvState;

  private ItemOrderListBinding(@NonNull UILinearLayout rootView,
      @NonNull RoundLinearLayout llOrderState, @NonNull LinearLayout llPay,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderFee, @NonNull TextView tvOrderType,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llOrderState = llOrderState;
    this.llPay = llPay;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderType = tvOrderType;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public UILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. It receives the view below when attachToParent
    // is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup writes id before searching, so when a result is null, id already names the
      // view that failed.
      id = R.id.ll_order_state;
      RoundLinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_fee;
      TextView tvOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to UILinearLayout ties this class to the layout's root type; a different root
      // throws ClassCastException.
      return new ItemOrderListBinding((UILinearLayout) rootView, llOrderState, llPay, tvOrderCode,
          tvOrderFee, tvOrderType, tvState);
    }
    // For example, if the first five views are found and tv_state is not, the message ends with
    // the resource name of R.id.tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
