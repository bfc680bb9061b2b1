/*
 * Wraps an inflated popup_layout2 tree with a RelativeLayout root, exposing seven descendants
 * found by id plus the root again as popupDoorRl. Each inflate overload creates the tree and
 * passes it to bind. bind searches for the ids in a fixed order and hands all the views to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * id, so a returned binding never holds a null field.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

public final class PopupLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final View grayBg;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Here reset is a LinearLayout, unlike the RoundTextView reset in PopupDoorNewQyBinding. Code
   * shared between the two popups cannot treat it as a text view.
   */
  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout submitArea;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private: only bind calls it, and only after every lookup has returned a view.
   */
  private PopupLayout2Binding(@NonNull RelativeLayout rootView, @NonNull RoundTextView confirm,
      @NonNull View grayBg, @NonNull LinearLayout llData, @NonNull RelativeLayout popupDoorRl,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout reset,
      @NonNull LinearLayout submitArea, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.grayBg = grayBg;
    this.llData = llData;
    this.popupDoorRl = popupDoorRl;
    this.recycleView = recycleView;
    this.reset = reset;
    this.submitArea = submitArea;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this return the layout root, not parent. A given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.popup_layout2, parent, false);
    // With attachToParent true and a null parent, addView throws. Attaching also happens before
    // bind, so a missing view leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayout2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the view that was not found.
    int id;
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

      // The root is cast directly and needs no lookup. A non-RelativeLayout root throws
      // ClassCastException here, after confirm, grayBg and ll_data were found.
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

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // rootView and popupDoorRl are the same object, passed twice.
      return new PopupLayout2Binding((RelativeLayout) rootView, confirm, grayBg, llData,
          popupDoorRl, recycleView, reset, submitArea, tvPopupTitle);
    }
    // This reports the first missing id as "package:id/entry", for example
    // "com.dranoza.chengjiazufang:id/reset". Any ids after it stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
