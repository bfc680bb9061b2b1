/*
 * Wraps the headerview_seach_list layout, whose only bound view is its own LinearLayout root, so
 * getRoot and llHeader expose the same object. bind does no child lookup, so it never fails on a
 * missing id.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.chengjiazufang.R;

public final class HeaderviewSeachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  private HeaderviewSeachListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewSeachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewSeachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.headerview_seach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewSeachListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llHeader is the root itself, not a child. The cast succeeds only if the passed view is a
    // LinearLayout; any other view throws ClassCastException.
    LinearLayout llHeader = (LinearLayout) rootView;

    return new HeaderviewSeachListBinding((LinearLayout) rootView, llHeader);
  }
}
