/*
 * Wraps the popup_layout3_zj layout so callers reach its views through typed fields instead of
 * looking them up by ID. A caller either uses an inflate overload, which creates the view tree and
 * passes its root to bind, or hands an existing root straight to bind. bind looks up each child by
 * ID in a fixed order and builds the instance only when every lookup succeeds. The first view it
 * cannot find stops it with an exception naming that ID. The root must be a RelativeLayout,
 * because bind casts it.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopupLayout3ZjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final EditText etZjHigh;

  @NonNull
  public final EditText etZjLow;

  @NonNull
  public final View grayBg;

  @NonNull
  public final LinearLayout llData;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout submitArea;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupLayout3ZjBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView confirm,
      @NonNull EditText etZjHigh, @NonNull EditText etZjLow, @NonNull View grayBg,
      @NonNull LinearLayout llData, @NonNull RelativeLayout popupDoorRl,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout reset,
      @NonNull LinearLayout submitArea, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etZjHigh = etZjHigh;
    this.etZjLow = etZjLow;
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
  public static PopupLayout3ZjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayout3ZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.popup_layout3_zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayout3ZjBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The code after the block reports that ID, so id must be set before each lookup.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_zj_high;
      EditText etZjHigh = ViewBindings.findChildViewById(rootView, id);
      if (etZjHigh == null) {
        break missingId;
      }

      id = R.id.et_zj_low;
      EditText etZjLow = ViewBindings.findChildViewById(rootView, id);
      if (etZjLow == null) {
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

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first five lookups have passed.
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

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // the two EditTexts and the three LinearLayouts, so a swap would still compile.
      return new PopupLayout3ZjBinding((RelativeLayout) rootView, confirm, etZjHigh, etZjLow,
          grayBg, llData, popupDoorRl, recycleView, reset, submitArea, tvPopupTitle);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" string, so a missing
    // et_zj_low gives a message ending in "id/et_zj_low".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
