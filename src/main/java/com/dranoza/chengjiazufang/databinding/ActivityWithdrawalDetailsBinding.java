/*
 * Binds the activity_withdrawal_details layout: a plain View under bg_progress, two ImageView
 * views, a RecyclerView, four TextView views and the LinearLayout root, also kept as main. inflate
 * produces the root and passes it to bind, which requires eight children by id in a fixed order. A
 * missing child ends the search with a NullPointerException naming that id. A child of the wrong
 * class fails with ClassCastException at its typed assignment.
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

public final class ActivityWithdrawalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under bg_progress satisfies the lookup.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWithdrawaling;

  /**
   * Looked up under R.id.listRecyclerView within this root only; the assignment throws
   * ClassCastException if that view is not a RecyclerView.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvWithdrawaling;

  @NonNull
  public final TextView tvWithdrawalingTime;

  private ActivityWithdrawalDetailsBinding(@NonNull LinearLayout rootView, @NonNull View bgProgress,
      @NonNull ImageView ivFinish, @NonNull ImageView ivWithdrawaling,
      @NonNull RecyclerView listRecyclerView, @NonNull LinearLayout main, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishTime, @NonNull TextView tvWithdrawaling,
      @NonNull TextView tvWithdrawalingTime) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.ivFinish = ivFinish;
    this.ivWithdrawaling = ivWithdrawaling;
    this.listRecyclerView = listRecyclerView;
    this.main = main;
    this.tvFinish = tvFinish;
    this.tvFinishTime = tvFinishTime;
    this.tvWithdrawaling = tvWithdrawaling;
    this.tvWithdrawalingTime = tvWithdrawalingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate with attachToRoot false, so it only supplies layout params.
   * Attachment happens through addView when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with bg_progress, iv_finish and iv_withdrawaling present but listRecyclerView
    // absent, the fourth lookup breaks with id equal to R.id.listRecyclerView and the four text
    // views are never searched.
    missingId: {
      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_withdrawaling;
      ImageView ivWithdrawaling = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawaling == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The root cast sits between the list and text lookups, so a wrong root class is reported
      // before any text view is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawaling;
      TextView tvWithdrawaling = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawaling == null) {
        break missingId;
      }

      id = R.id.tv_withdrawaling_time;
      TextView tvWithdrawalingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalingTime == null) {
        break missingId;
      }

      // Argument order must match the constructor: root first, then bgProgress through
      // tvWithdrawalingTime, with main between the list and the text views.
      return new ActivityWithdrawalDetailsBinding((LinearLayout) rootView, bgProgress, ivFinish,
          ivWithdrawaling, listRecyclerView, main, tvFinish, tvFinishTime, tvWithdrawaling,
          tvWithdrawalingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
