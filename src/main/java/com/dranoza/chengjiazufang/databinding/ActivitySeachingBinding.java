/*
 * Wraps the activity_seaching layout. inflate builds the view tree, and bind looks up four
 * children by ID (an ImageView, a LabelsView, a RecyclerView and a TextView) and keeps them with
 * the LinearLayout root. The lookups run in a fixed order, and the first missing ID ends bind with
 * a NullPointerException that names it.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.donkingliang.labels.LabelsView;

/**
 * A view binding for {@see ActivitySeachingBinding}
 * <p>
 * DO NOT MODIFY
 */
public final class ActivitySeachingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Bound from R.id.labels and typed as the com.donkingliang LabelsView, so that library's methods
   * are available without a cast.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView tvHistory;

  private ActivitySeachingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull LabelsView labels,
      @NonNull RecyclerView recyclerSearch, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.labels = labels;
    this.recyclerSearch = recyclerSearch;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's root; the explicit
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first. For example, if only recycler_search is absent,
    // iv_delete_history and labels are found, and then the break leaves id on recycler_search for
    // the message.
    missingId: {
      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new ActivitySeachingBinding((LinearLayout) rootView, ivDeleteHistory, labels,
          recyclerSearch, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
