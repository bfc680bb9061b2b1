/*
 * Binds the activity_switch_houses layout, exposing its RecyclerView and its LinearLayout root.
 * inflate hands the newly inflated root to bind, which requires the listRecyclerView child and
 * otherwise throws a NullPointerException naming that id.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ActivitySwitchHousesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id listRecyclerView; if the view under that id is not a RecyclerView, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LinearLayout main;

  private ActivitySwitchHousesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchHousesBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so the missing-view exception from this block always names
    // listRecyclerView.
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // main is the root itself, not a child; it and rootView are the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivitySwitchHousesBinding((LinearLayout) rootView, listRecyclerView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
