/*
 * Builds the test screen's view tree in code and exposes it as a ViewBinding: a vertical
 * LinearLayout with a TabLayout on top and a ViewPager2 below. inflate takes only the inflater's
 * context and never attaches the views to a parent.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of TestActivity: tabs above a pager. The committed R has no activity_test layout or ids
 * for it, so the views are built here.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout testTableLayout;

  @NonNull
  public final ViewPager2 testViewPager;

  private ActivityTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    rootView.setOrientation(LinearLayout.VERTICAL);
    testTableLayout = new TabLayout(rootView.getContext());
    testViewPager = new ViewPager2(rootView.getContext());
    // The pager gets a generated id because Android saves and restores view state by id, and no
    // layout supplies one here.
    testViewPager.setId(ViewGroup.generateViewId());
    rootView.addView(testTableLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A height of 0 with weight 1 gives the pager all the height left under the tabs, which wrap
    // their content.
    rootView.addView(testViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityTestBinding(new LinearLayout(inflater.getContext()));
  }
}
