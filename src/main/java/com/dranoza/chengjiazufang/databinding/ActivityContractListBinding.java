/*
 * Inflates or wraps the contract-list layout and holds a RecyclerView and a RelativeLayout under a
 * LinearLayout root. Inflation always finishes in bind, which looks up both children by id. It
 * either returns an object with both fields set or throws NullPointerException for the first one
 * missing.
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

public final class ActivityContractListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field named the same as its type and bound to the Recycler_View id.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RelativeLayout rlDefault;

  private ActivityContractListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root requires attach to be false here. Attaching then happens only when
    // requested, and a null parent with a true flag throws in addView.
    View root = inflater.inflate(R.layout.activity_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Recycler_View is looked up before rl_default, so if both are absent only Recycler_View is
      // reported.
      id = R.id.Recycler_View;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after
      // both lookups succeed.
      return new ActivityContractListBinding((LinearLayout) rootView, RecyclerView, rlDefault);
    }
    // Only reached through a break, with id still set to the failed lookup. Its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
