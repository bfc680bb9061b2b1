/*
 * Binds the item_popup_more_in layout, which has the same three ids as item_popup2, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind resolves ll_select,
 * ll_unselect and textview beneath that root and stores them, together with the root, in a new
 * immutable binding. Any id that cannot be found stops binding with an exception instead of
 * leaving a null field.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemPopupMoreInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout llUnselect;

  @NonNull
  public final TextView textview;

  private ItemPopupMoreInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llSelect, @NonNull RelativeLayout llUnselect,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.llUnselect = llUnselect;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, kept as its RelativeLayout type.
    return rootView;
  }

  @NonNull
  public static ItemPopupMoreInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching is left to the explicit addView.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_popup_more_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMoreInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id that failed. If both
    // ll_select and textview are absent, only ll_select is reported, because it is checked first.
    missingId: {
      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_unselect;
      RelativeLayout llUnselect = ViewBindings.findChildViewById(rootView, id);
      if (llUnselect == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // All three children were found, so every @NonNull field receives a real view. The root
      // itself must be a RelativeLayout for this cast to succeed.
      return new ItemPopupMoreInBinding((RelativeLayout) rootView, llSelect, llUnselect, textview);
    }
    // getResourceName gives the id's full package:type/entry name, which is then joined onto the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
