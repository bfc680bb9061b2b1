/*
 * Binds fragment_test, whose root is a ConstraintLayout, to typed fields for a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind can also be called on a view
 * inflated elsewhere, as long as that view is this layout's root.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, unlike the LinearLayout roots of the other bindings in
   * this package.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView testRecyclerView;

  @NonNull
  public final SmartRefreshLayout testSwipeRefresh;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView testRecyclerView, @NonNull SmartRefreshLayout testSwipeRefresh) {
    this.rootView = rootView;
    this.testRecyclerView = testRecyclerView;
    this.testSwipeRefresh = testSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root is always the
    // inflated layout root and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported even if both views are absent.
      id = R.id.testRecyclerView;
      RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      id = R.id.testSwipeRefresh;
      // The result is implicitly cast to SmartRefreshLayout, so a view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout testSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (testSwipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentTestBinding((ConstraintLayout) rootView, testRecyclerView,
          testSwipeRefresh);
    }
    // id holds the failed lookup; with testSwipeRefresh missing, the message ends in
    // id/testSwipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
