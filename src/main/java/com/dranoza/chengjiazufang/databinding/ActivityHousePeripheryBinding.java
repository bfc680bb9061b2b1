/*
 * Binds the house-surroundings screen's layout: a map view, a sliding-up panel with a drag area,
 * tabs, keyword labels, two RecyclerViews, name, address and distance text, and a close icon.
 * inflate creates the tree from activity_house_periphery and hands it to bind, which looks up each
 * required child by ID in a fixed order. The top_layout child is wrapped in its own
 * ToolbarLayoutTransparentBinding, and that nested binding is kept instead of the raw view. The
 * first view that is absent ends the lookups with a NullPointerException naming its ID.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dranoza.chengjiazufang.R;
import com.donkingliang.labels.LabelsView;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityHousePeripheryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView peripheryRv;

  @NonNull
  public final RecyclerView poiKeywordRv;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TabLayout tabView;

  /**
   * Holds a nested binding built from the view with ID top_layout, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutTransparentBinding topLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistanceContent;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the toolbar binding already built, so the constructor does no lookups and only stores
   * references.
   */
  private ActivityHousePeripheryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout bottomLayout, @NonNull LinearLayout dragView,
      @NonNull AppCompatImageView ivClose, @NonNull LabelsView labelsView,
      @NonNull MapView mapView, @NonNull RecyclerView peripheryRv,
      @NonNull RecyclerView poiKeywordRv, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TabLayout tabView, @NonNull ToolbarLayoutTransparentBinding topLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvDistanceContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dragView = dragView;
    this.ivClose = ivClose;
    this.labelsView = labelsView;
    this.mapView = mapView;
    this.peripheryRv = peripheryRv;
    this.poiKeywordRv = poiKeywordRv;
    this.slidingLayout = slidingLayout;
    this.tabView = tabView;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvDistanceContent = tvDistanceContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static ActivityHousePeripheryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityHousePeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return the parent rather than this
    // layout's root, so it is left false and the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_house_periphery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousePeripheryBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID, so a break out of the labeled block leaves it naming the
    // view that was absent.
    int id;
    // Each null result jumps past the return to the error path. Because lookups run in order, a
    // layout missing both map_view and tv_name reports map_view.
    missingId: {
      id = R.id.bottom_layout;
      RoundRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.periphery_rv;
      RecyclerView peripheryRv = ViewBindings.findChildViewById(rootView, id);
      if (peripheryRv == null) {
        break missingId;
      }

      id = R.id.poi_keyword_rv;
      RecyclerView poiKeywordRv = ViewBindings.findChildViewById(rootView, id);
      if (poiKeywordRv == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // The assignment casts to SlidingUpPanelLayout, so the view at this ID must be that class or
      // a subclass.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Typed as a plain View, since it is only passed on to ToolbarLayoutTransparentBinding.bind
      // and never stored directly.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Built right after the null check, before the remaining lookups, and it is this nested
      // binding, not the raw view, that goes to the constructor.
      ToolbarLayoutTransparentBinding binding_topLayout = ToolbarLayoutTransparentBinding.bind(topLayout);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance_content;
      TextView tvDistanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type fails here with
      // ClassCastException.
      return new ActivityHousePeripheryBinding((RelativeLayout) rootView, bottomLayout, dragView,
          ivClose, labelsView, mapView, peripheryRv, poiKeywordRv, slidingLayout, tabView,
          binding_topLayout, tvAddress, tvDistanceContent, tvName);
    }
    // Turns the last attempted ID into a name like "com.dranoza.chengjiazufang:id/tv_name" for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, which preserves the @NonNull promise of bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
