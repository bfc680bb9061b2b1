/*
 * Gives typed access to the order-list layout: a LinearLayout root with a RecyclerView, a
 * create-order RoundTextView, a SmartRefreshLayout and a RelativeLayout. inflate builds the view
 * tree and passes its root to bind. bind resolves the four views by id in order and returns an
 * instance, or throws naming the first id it could not find.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like its type; in declarations such as the constructor parameter, the first RecyclerView
   * is the type and the second is the variable.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RoundTextView btnCreateOrder;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout rlDefault;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull RoundTextView btnCreateOrder,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.btnCreateOrder = btnCreateOrder;
    this.mSmartRefresh = mSmartRefresh;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, which bind casts to
    // LinearLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null ends the search, so a layout lacking both Recycler_View and rl_default
      // reports only Recycler_View.
      id = R.id.Recycler_View;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_create_order;
      RoundTextView btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityOrderListBinding((LinearLayout) rootView, RecyclerView, btnCreateOrder,
          mSmartRefresh, rlDefault);
    }
    // Turns the numeric id back into its readable resource name for the message, e.g.
    // com.dranoza.chengjiazufang:id/rl_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
