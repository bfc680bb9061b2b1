/*
 * Wraps the fragment_contract layout so callers reach its toolbar and login button through typed
 * final fields. Both inflate overloads build the view tree and hand it to bind, which finds each
 * child by id and builds the object only when every required view is present; otherwise it throws,
 * naming the first id that was not found.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.widget.CustomToolBar;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final Button loginBtn;

  private FragmentContractBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull Button loginBtn) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root with the parent's layout
    // params, and makes the inflater return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    // When attaching, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      return new FragmentContractBinding((LinearLayout) rootView, customToolbar, loginBtn);
    }
    // id still holds the lookup that failed, so the message names that view; a missing loginBtn
    // gives a name ending in id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
