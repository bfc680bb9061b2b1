/*
 * Inflates or wraps the claimant-list layout and holds four children: a RecyclerView, an apply
 * button, a SmartRefreshLayout and a RelativeLayout, all under a LinearLayout root. Inflation
 * always finishes in bind, which resolves the children in a fixed order. It throws
 * NullPointerException for the first id it cannot find, so a returned object always has every
 * field non-null.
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

public final class ActivityClaimantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RoundTextView btnApplyClaimant;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RelativeLayout rlDefault;

  private ActivityClaimantListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull RoundTextView btnApplyClaimant,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.btnApplyClaimant = btnApplyClaimant;
    this.mSmartRefresh = mSmartRefresh;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is deferred. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_claimant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimantListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both Recycler_View and rl_default reports
      // Recycler_View.
      id = R.id.Recycler_View;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_apply_claimant;
      RoundTextView btnApplyClaimant = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyClaimant == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // The third lookup: the view under this id must be a SmartRefreshLayout, because it is
      // stored straight into a variable of that type.
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // Built only once all four lookups are non-null. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityClaimantListBinding((LinearLayout) rootView, RecyclerView, btnApplyClaimant,
          mSmartRefresh, rlDefault);
    }
    // Only reached by a break. id still holds the failed lookup, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
