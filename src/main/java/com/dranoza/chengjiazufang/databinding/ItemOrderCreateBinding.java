/*
 * Binds an order-creation option item. inflate builds the layout, and bind resolves the selection
 * icon and two text views by ID, throwing a NullPointerException that names the first absent ID.
 * The root is exposed twice, as getRoot() and as llItem, so both refer to the same
 * RoundLinearLayout.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemOrderCreateBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView. Changing its background or click handling affects the whole item.
   */
  @NonNull
  public final RoundLinearLayout llItem;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvProductName;

  private ItemOrderCreateBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundLinearLayout llItem, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvPriceDesc = tvPriceDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; with true, the addView call
    // needs a real container.
    View root = inflater.inflate(R.layout.item_order_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById searches below the root and skips the root itself, so the root is cast
      // and reused here. No missing-view check applies to it.
      RoundLinearLayout llItem = (RoundLinearLayout) rootView;

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is passed once as rootView and once as llItem. Both casts require the layout's
      // root to be a RoundLinearLayout.
      return new ItemOrderCreateBinding((RoundLinearLayout) rootView, ivSelect, llItem,
          tvPriceDesc, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
