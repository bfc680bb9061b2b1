/*
 * Wraps the activity_select_city layout. inflate builds the view tree, and bind finds three
 * children by ID (a UILinearLayout, a RecyclerView and a TextView) and also exposes the root
 * itself as main. A missing child ID ends bind with a NullPointerException that names it.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

/**
 * A view binding for {@see ActivitySelectCityBinding}
 * <p>
 * DO NOT MODIFY
 */
public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UILinearLayout from the me.hgj.mvvmhelper widget package and bound from
   * R.id.btn_locate.
   */
  @NonNull
  public final UILinearLayout btnLocate;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * main refers to the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvLocateCity;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull UILinearLayout btnLocate, @NonNull RecyclerView listRecyclerView,
      @NonNull LinearLayout main, @NonNull TextView tvLocateCity) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.listRecyclerView = listRecyclerView;
    this.main = main;
    this.tvLocateCity = tvLocateCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_locate;
      UILinearLayout btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // below rootView and could not return the root. That is why no id update or null check comes
      // before this step, and the cast throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_locate_city;
      TextView tvLocateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateCity == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((LinearLayout) rootView, btnLocate, listRecyclerView,
          main, tvLocateCity);
    }
    // id still holds the ID of the lookup that failed (btn_locate, listRecyclerView or
    // tv_locate_city), since the main step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
