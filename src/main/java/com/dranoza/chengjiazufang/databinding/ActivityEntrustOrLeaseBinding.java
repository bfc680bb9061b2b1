/*
 * Inflates or wraps the entrust-or-lease layout, which has a RelativeLayout root holding a
 * RecyclerView and a toolbar section. The toolbar is not exposed as a raw view: it is found by id
 * and then handed to ToolbarLayoutTransparentBinding.bind, and the resulting nested binding is
 * stored. Both inflate overloads end in this class's bind, which throws NullPointerException
 * naming the first missing id.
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

public final class ActivityEntrustOrLeaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the nested binding for the top_layout section, so its inner views are reached through
   * this object rather than through fields on this class.
   */
  @NonNull
  public final ToolbarLayoutTransparentBinding topLayout;

  private ActivityEntrustOrLeaseBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull ToolbarLayoutTransparentBinding topLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustOrLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustOrLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the RelativeLayout root is returned. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_entrust_or_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustOrLeaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View because only its presence is checked here; its inner structure is
      // handled by the nested bind call below.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after top_layout is found. This method has no catch, so any exception thrown by
      // the nested bind passes straight out of this one.
      ToolbarLayoutTransparentBinding binding_topLayout = ToolbarLayoutTransparentBinding.bind(topLayout);

      // The root is cast to RelativeLayout, not LinearLayout, so a layout with another root type
      // fails here with ClassCastException.
      return new ActivityEntrustOrLeaseBinding((RelativeLayout) rootView, rv, binding_topLayout);
    }
    // Reached only by a break. id names rv or top_layout, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
