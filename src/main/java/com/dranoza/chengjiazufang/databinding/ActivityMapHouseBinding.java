/*
 * Binds R.layout.activity_map_house, giving typed access to twenty-nine required child views under
 * a LinearLayout root, among them a Baidu MapView, a SlidingUpPanelLayout, a SmartRefreshLayout
 * and a RecyclerView. The inflate overloads inflate the layout and pass it to bind, which walks
 * the ids one by one and builds the binding only once every view has been found. A missing view
 * stops the walk at once and raises a NullPointerException naming that id, so a returned binding
 * never holds a null field.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityMapHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named the same as its type. Where both readings could fit, Java takes the simple name
   * RecyclerView inside this class as this field, so code needing the type in an expression must
   * qualify it. Its view id is Recycler_View, not the field name.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final RoundLinearLayout dragView;

  @NonNull
  public final RelativeLayout filterBoxRl;

  /**
   * Six prefixes, hx, more, px, qy, sx and zj, each name an ImageView, a LinearLayout and a
   * TextView.
   */
  @NonNull
  public final ImageView hxIv;

  @NonNull
  public final LinearLayout hxRl;

  @NonNull
  public final TextView hxTv;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Holds the map widget found in the layout; the binding only stores the reference and forwards
   * no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreRl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView pxIv;

  @NonNull
  public final LinearLayout pxRl;

  @NonNull
  public final TextView pxTv;

  @NonNull
  public final ImageView qyIv;

  @NonNull
  public final LinearLayout qyRl;

  @NonNull
  public final TextView qyTv;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView sxIv;

  @NonNull
  public final LinearLayout sxRl;

  @NonNull
  public final TextView sxTv;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvPropertyAddr;

  @NonNull
  public final TextView tvPropertyCount;

  @NonNull
  public final ImageView zjIv;

  @NonNull
  public final LinearLayout zjRl;

  @NonNull
  public final TextView zjTv;

  /**
   * Called only from bind after all twenty-nine lookups succeed. Many parameters share a type; for
   * example, hxTv, moreTv and pxTv are all TextView. A reordered argument in bind would therefore
   * compile yet bind the wrong view, so the argument list there must follow this parameter list
   * exactly.
   */
  private ActivityMapHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull RoundLinearLayout dragView,
      @NonNull RelativeLayout filterBoxRl, @NonNull ImageView hxIv, @NonNull LinearLayout hxRl,
      @NonNull TextView hxTv, @NonNull LinearLayout llLocation, @NonNull MapView mapView,
      @NonNull ImageView moreIv, @NonNull LinearLayout moreRl, @NonNull TextView moreTv,
      @NonNull ImageView pxIv, @NonNull LinearLayout pxRl, @NonNull TextView pxTv,
      @NonNull ImageView qyIv, @NonNull LinearLayout qyRl, @NonNull TextView qyTv,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ImageView sxIv, @NonNull LinearLayout sxRl, @NonNull TextView sxTv,
      @NonNull TextView tvLocation, @NonNull TextView tvLowPrice,
      @NonNull TextView tvPropertyAddr, @NonNull TextView tvPropertyCount, @NonNull ImageView zjIv,
      @NonNull LinearLayout zjRl, @NonNull TextView zjTv) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.dragView = dragView;
    this.filterBoxRl = filterBoxRl;
    this.hxIv = hxIv;
    this.hxRl = hxRl;
    this.hxTv = hxTv;
    this.llLocation = llLocation;
    this.mapView = mapView;
    this.moreIv = moreIv;
    this.moreRl = moreRl;
    this.moreTv = moreTv;
    this.pxIv = pxIv;
    this.pxRl = pxRl;
    this.pxTv = pxTv;
    this.qyIv = qyIv;
    this.qyRl = qyRl;
    this.qyTv = qyTv;
    this.slidingLayout = slidingLayout;
    this.smartRefresh = smartRefresh;
    this.sxIv = sxIv;
    this.sxRl = sxRl;
    this.sxTv = sxTv;
    this.tvLocation = tvLocation;
    this.tvLowPrice = tvLowPrice;
    this.tvPropertyAddr = tvPropertyAddr;
    this.tvPropertyCount = tvPropertyCount;
    this.zjIv = zjIv;
    this.zjRl = zjRl;
    this.zjTv = zjTv;
  }

  /**
   * Returns the top view of the inflated tree, the one that every other field was found beneath.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Because attachment is deferred, root is the
    // layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.activity_map_house, parent, false);
    if (attachToParent) {
      // Runs only when requested and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, so it can also bind a view inflated elsewhere, provided its
   * root is a LinearLayout and every id below is present beneath it.
   */
  @NonNull
  public static ActivityMapHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Recycler_View;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.dragView;
      RoundLinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.filter_box_rl;
      RelativeLayout filterBoxRl = ViewBindings.findChildViewById(rootView, id);
      if (filterBoxRl == null) {
        break missingId;
      }

      id = R.id.hx_iv;
      ImageView hxIv = ViewBindings.findChildViewById(rootView, id);
      if (hxIv == null) {
        break missingId;
      }

      id = R.id.hx_rl;
      LinearLayout hxRl = ViewBindings.findChildViewById(rootView, id);
      if (hxRl == null) {
        break missingId;
      }

      id = R.id.hx_tv;
      TextView hxTv = ViewBindings.findChildViewById(rootView, id);
      if (hxTv == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // Example: with map_view absent, the seven lookups before it succeed, id is left at
      // R.id.map_view, and the twenty-one views after it are never searched.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_rl;
      LinearLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.px_iv;
      ImageView pxIv = ViewBindings.findChildViewById(rootView, id);
      if (pxIv == null) {
        break missingId;
      }

      id = R.id.px_rl;
      LinearLayout pxRl = ViewBindings.findChildViewById(rootView, id);
      if (pxRl == null) {
        break missingId;
      }

      id = R.id.px_tv;
      TextView pxTv = ViewBindings.findChildViewById(rootView, id);
      if (pxTv == null) {
        break missingId;
      }

      id = R.id.qy_iv;
      ImageView qyIv = ViewBindings.findChildViewById(rootView, id);
      if (qyIv == null) {
        break missingId;
      }

      id = R.id.qy_rl;
      LinearLayout qyRl = ViewBindings.findChildViewById(rootView, id);
      if (qyRl == null) {
        break missingId;
      }

      id = R.id.qy_tv;
      TextView qyTv = ViewBindings.findChildViewById(rootView, id);
      if (qyTv == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // The lookup's generic result is cast to the declared type on assignment, so a view that has
      // this id but a different class fails with ClassCastException here.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sx_iv;
      ImageView sxIv = ViewBindings.findChildViewById(rootView, id);
      if (sxIv == null) {
        break missingId;
      }

      id = R.id.sx_rl;
      LinearLayout sxRl = ViewBindings.findChildViewById(rootView, id);
      if (sxRl == null) {
        break missingId;
      }

      id = R.id.sx_tv;
      TextView sxTv = ViewBindings.findChildViewById(rootView, id);
      if (sxTv == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_property_addr;
      TextView tvPropertyAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAddr == null) {
        break missingId;
      }

      id = R.id.tv_property_count;
      TextView tvPropertyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCount == null) {
        break missingId;
      }

      id = R.id.zj_iv;
      ImageView zjIv = ViewBindings.findChildViewById(rootView, id);
      if (zjIv == null) {
        break missingId;
      }

      id = R.id.zj_rl;
      LinearLayout zjRl = ViewBindings.findChildViewById(rootView, id);
      if (zjRl == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field of the binding is non-null.
      id = R.id.zj_tv;
      TextView zjTv = ViewBindings.findChildViewById(rootView, id);
      if (zjTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-view error.
      return new ActivityMapHouseBinding((LinearLayout) rootView, RecyclerView, dragView,
          filterBoxRl, hxIv, hxRl, hxTv, llLocation, mapView, moreIv, moreRl, moreTv, pxIv, pxRl,
          pxTv, qyIv, qyRl, qyTv, slidingLayout, smartRefresh, sxIv, sxRl, sxTv, tvLocation,
          tvLowPrice, tvPropertyAddr, tvPropertyCount, zjIv, zjRl, zjTv);
    }
    // Resolves the numeric id left by the failed lookup to its resource name, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
