/*
 * Binds R.layout.fragment_bill to its one required child, the custom toolbar. Both inflate
 * overloads inflate without attaching, attach only on request, and then pass through bind, which
 * checks the toolbar and wraps the root as a LinearLayout.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.widget.CustomToolBar;

/**
 * Binding for R.layout.fragment_bill: its toolbar.
 */
public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar customToolbar) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params. A null parent is fine
    // only when attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants. A null result means the layout lacks the
    // toolbar, and the NullPointerException reports that by the toolbar's resource name.
    CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
    if (customToolbar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.customToolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentBillBinding((LinearLayout) rootView, customToolbar);
  }
}
