/*
 * Binds the popup_detail_tip layout, whose root is a RoundRelativeLayout from the flyco roundview
 * library containing a close icon, a RecyclerView and a title text. inflate creates the view and
 * calls bind. bind checks iv_close, rv_detail_tip and tv_title in that order and throws a
 * NullPointerException with the first missing id's resource name. Otherwise it casts the root and
 * builds the binding.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class PopupDetailTipBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDetailTip;

  @NonNull
  public final TextView tvTitle;

  private PopupDetailTipBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDetailTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDetailTip = rvDetailTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound. Attaching,
    // when asked for, happens below.
    View root = inflater.inflate(R.layout.popup_detail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDetailTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Example: if iv_close is missing, id still holds R.id.iv_close when the break jumps to the
    // throw, and rv_detail_tip and tv_title are never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_detail_tip;
      RecyclerView rvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a RoundRelativeLayout, this cast throws ClassCastException after all
      // three children were found.
      return new PopupDetailTipBinding((RoundRelativeLayout) rootView, ivClose, rvDetailTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
