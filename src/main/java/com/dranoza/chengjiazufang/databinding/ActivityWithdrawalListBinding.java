/*
 * Inflates R.layout.activity_withdrawal_list and binds its RecyclerView and its empty-view
 * container. Both inflate overloads end in bind, which looks up each required child by id and
 * throws with the resource name of the first one it cannot find. The root is cast to LinearLayout,
 * so the layout's top view must be one.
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

/**
 * Binding for R.layout.activity_withdrawal_list: the history list and its empty view.
 */
public final class ActivityWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RelativeLayout rlDefault;

  private ActivityWithdrawalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull RelativeLayout rlDefault) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.rlDefault = rlDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params and the view is added to it by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the labelled block keeps the id of the view that
    // failed. For example, a layout without rl_default throws a message naming rl_default.
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      return new ActivityWithdrawalListBinding((LinearLayout) rootView, listRecyclerView, rlDefault);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
