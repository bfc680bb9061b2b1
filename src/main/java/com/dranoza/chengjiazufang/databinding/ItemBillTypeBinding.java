/*
 * Binds two RelativeLayouts, ll_select and ll_unselect, and a TextView from the item_bill_type
 * layout, whose root is also a RelativeLayout. inflate creates the view tree, attaching it to a
 * parent only on request, and passes the root to bind. bind resolves the three ids in order and
 * returns a binding only when all of them are present.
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

public final class ItemBillTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RelativeLayout llUnselect;

  @NonNull
  public final TextView textview;

  private ItemBillTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llSelect,
      @NonNull RelativeLayout llUnselect, @NonNull TextView textview) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.llUnselect = llUnselect;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps the parent's layout params for the root
    // without adding it. attachToParent true therefore needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.item_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path with id still set. If
    // ll_select resolves but ll_unselect does not, the exception names ll_unselect and textview is
    // skipped.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ItemBillTypeBinding((RelativeLayout) rootView, llSelect, llUnselect, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
