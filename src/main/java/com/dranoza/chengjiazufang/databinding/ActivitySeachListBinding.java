/*
 * Wraps the activity_seach_list layout. inflate builds the view tree and calls bind, which looks
 * up three children by ID (a RecyclerView, a RelativeLayout and a SmartRefreshLayout) and stores
 * them with the LinearLayout root. A missing ID makes bind throw a NullPointerException naming it
 * instead of returning a partial binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@see ActivitySeachListBinding}
 * <p>
 * DO NOT MODIFY
 */
public final class ActivitySeachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is named RecyclerView like its type and is bound from R.id.Recycler_View. Where a
   * bare RecyclerView is used as an expression inside this class, Java resolves it to the
   * variable, not the type.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivitySeachListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull RelativeLayout rlDefault,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.rlDefault = rlDefault;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, whose resource
    // name goes into the exception below.
    missingId: {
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySeachListBinding((LinearLayout) rootView, RecyclerView, rlDefault,
          smartRefresh);
    }
    // For example, if only smartRefresh is absent, the first two lookups succeed and the message
    // ends in id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
