/*
 * Binds the item_searching_list layout, a LinearLayout with four TextViews, to typed fields.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up tv_addr,
 * tv_count, tv_title and tv_title1 in that order and builds the binding from them. If one is
 * absent, the method ends in a NullPointerException naming that id instead of returning a partly
 * filled binding.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemSearchingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCount;

  /**
   * tvTitle and tvTitle1 are separate views resolved from the ids tv_title and tv_title1 and hold
   * no shared state.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ItemSearchingListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured by bind.
    return rootView;
  }

  @NonNull
  public static ItemSearchingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so only the explicit addView attaches. That call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_searching_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchingListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the failure message names exactly the first view
    // not found.
    missingId: {
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so when several ids are absent it is reported only if the other three were
      // all found.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new ItemSearchingListBinding((LinearLayout) rootView, tvAddr, tvCount, tvTitle,
          tvTitle1);
    }
    // The id is resolved to its package:type/entry name and appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
