/*
 * Binds the popup_layout4_more layout to typed fields: a RoundTextView, a background View, three
 * LinearLayouts, a RecyclerView and the RelativeLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind finds each child by ID and returns a filled instance only when
 * all of them exist; otherwise it throws, naming the first missing ID.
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

public final class PopupLayout4MoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final View grayBg;

  @NonNull
  public final LinearLayout llData;

  /**
   * Holds the root view itself, not a looked-up child, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout submitArea;

  private PopupLayout4MoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView confirm, @NonNull View grayBg, @NonNull LinearLayout llData,
      @NonNull RelativeLayout popupDoorRl, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout reset, @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.grayBg = grayBg;
    this.llData = llData;
    this.popupDoorRl = popupDoorRl;
    this.recycleView = recycleView;
    this.reset = reset;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayout4MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayout4MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately,
    // and only when asked, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_layout4_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayout4MoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the missing ID in id and jumps past the return to the error path
    // below.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other type throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout popupDoorRl = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // reset and submitArea are both LinearLayouts, so swapping them here would still compile;
      // the order must match the constructor.
      return new PopupLayout4MoreBinding((RelativeLayout) rootView, confirm, grayBg, llData,
          popupDoorRl, recycleView, reset, submitArea);
    }
    // The message carries the resource name, for example ending in "id/recycle_view", rather than
    // the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
