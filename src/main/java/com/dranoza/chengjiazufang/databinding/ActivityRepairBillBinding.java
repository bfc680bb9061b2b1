/*
 * Gives typed access to the repair-bill list layout: a LinearLayout root with an add BLButton, a
 * SmartRefreshLayout, a RelativeLayout and a RecyclerView. inflate builds the views and passes the
 * root to bind. bind looks the four views up by id in order, then either returns a populated
 * instance or throws naming the first missing id.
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
import com.noober.background.view.BLButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepairBillBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnAdd;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RecyclerView rvList;

  private ActivityRepairBillBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnAdd,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout rlDefault,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.mSmartRefresh = mSmartRefresh;
    this.rlDefault = rlDefault;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not parent; the optional
    // attach is done below.
    View root = inflater.inflate(R.layout.activity_repair_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with btn_add and rv_list both absent, the block is left
      // at btn_add and that id is reported.
      id = R.id.btn_add;
      BLButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all four views are non-null by the checks above.
      return new ActivityRepairBillBinding((LinearLayout) rootView, btnAdd, mSmartRefresh,
          rlDefault, rvList);
    }
    // Yields e.g. "com.dranoza.chengjiazufang:id/btn_add" when the add button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
