/*
 * Binds the house-details screen's layout to typed references. These cover a banner with a counter
 * label, a map view, two RecyclerViews, a TabLayout, action buttons, and many text fields for
 * community, type, area, price, payment and renovation details. The inflate methods build the tree
 * from activity_house_details and pass its root to bind, and bind also accepts a root inflated
 * elsewhere. bind fetches twenty-five children by ID in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. If all are found, it builds the
 * binding with those children plus main, which is the root itself. Fields are final and never
 * reassigned after construction.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ActivityHouseDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind passes the one root to both, so getRoot() and main
   * can be used interchangeably.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView btnCallPhone;

  @NonNull
  public final TextView btnRentNumber;

  @NonNull
  public final TextView btnReservationShowings;

  @NonNull
  public final TextView btnTenancy;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final UILinearLayout llHouseType;

  /**
   * Not looked up by ID. bind casts the root to RelativeLayout and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The binding only stores this reference and makes no calls on it, or on any other view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerPeriphery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final RoundTextView tvBannerNum;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvCommunityName2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvHouseType1;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenovationType;

  @NonNull
  public final TextView tvShowings;

  @NonNull
  public final TextView tvTenancy;

  /**
   * Takes rootView and main as separate parameters even though bind always supplies the same
   * object for both.
   */
  private ActivityHouseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RoundTextView btnCallPhone, @NonNull TextView btnRentNumber,
      @NonNull TextView btnReservationShowings, @NonNull TextView btnTenancy,
      @NonNull TextView btnTip, @NonNull ImageView ivService,
      @NonNull UILinearLayout llHouseType, @NonNull RelativeLayout main,
      @NonNull TextureMapView mapView, @NonNull RecyclerView recyclerPeriphery,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabView, @NonNull TextView tvArea,
      @NonNull RoundTextView tvBannerNum, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvCommunityName2,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvHouseType, @NonNull TextView tvHouseType1,
      @NonNull TextView tvPayMethod, @NonNull TextView tvPrice, @NonNull TextView tvRenovationType,
      @NonNull TextView tvShowings, @NonNull TextView tvTenancy) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCallPhone = btnCallPhone;
    this.btnRentNumber = btnRentNumber;
    this.btnReservationShowings = btnReservationShowings;
    this.btnTenancy = btnTenancy;
    this.btnTip = btnTip;
    this.ivService = ivService;
    this.llHouseType = llHouseType;
    this.main = main;
    this.mapView = mapView;
    this.recyclerPeriphery = recyclerPeriphery;
    this.recyclerView = recyclerView;
    this.tabView = tabView;
    this.tvArea = tvArea;
    this.tvBannerNum = tvBannerNum;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvCommunityName2 = tvCommunityName2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHouseType = tvHouseType;
    this.tvHouseType1 = tvHouseType1;
    this.tvPayMethod = tvPayMethod;
    this.tvPrice = tvPrice;
    this.tvRenovationType = tvRenovationType;
    this.tvShowings = tvShowings;
    this.tvTenancy = tvTenancy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller adds it where it belongs.
   */
  @NonNull
  public static ActivityHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout params unless attachToParent is true. In that
   * case the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityHouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true LayoutInflater would return the parent rather
    // than this layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_house_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so that after a break it identifies the missing view for
    // the error message.
    int id;
    // Any null lookup exits the block with break and skips the constructor call. The order sets
    // which view gets blamed: with both tv_price and tv_tenancy absent, tv_price is checked first
    // and is the one named.
    missingId: {
      id = R.id.banner;
      // findChildViewById looks among the root's descendants and skips the root itself; the
      // assignment casts the result to Banner.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_call_phone;
      RoundTextView btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btn_rent_number;
      TextView btnRentNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnRentNumber == null) {
        break missingId;
      }

      id = R.id.btn_reservation_showings;
      TextView btnReservationShowings = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationShowings == null) {
        break missingId;
      }

      id = R.id.btn_tenancy;
      TextView btnTenancy = ViewBindings.findChildViewById(rootView, id);
      if (btnTenancy == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      UILinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById never returns the root itself. This
      // cast runs before map_view is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if later views are also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      // Expected to be a TextureMapView; a map view of any other class at this ID fails the cast
      // in the assignment.
      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_periphery;
      RecyclerView recyclerPeriphery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeriphery == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_banner_num;
      // Declared as a RoundTextView, unlike most labels here, so the view at this ID must be that
      // class or a subclass.
      RoundTextView tvBannerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerNum == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_name1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tv_community_name2;
      TextView tvCommunityName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName2 == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_type1;
      TextView tvHouseType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_renovation_type;
      TextView tvRenovationType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationType == null) {
        break missingId;
      }

      id = R.id.tv_showings;
      TextView tvShowings = ViewBindings.findChildViewById(rootView, id);
      if (tvShowings == null) {
        break missingId;
      }

      id = R.id.tv_tenancy;
      TextView tvTenancy = ViewBindings.findChildViewById(rootView, id);
      if (tvTenancy == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main. This cast cannot fail,
      // because the same cast for main has already succeeded.
      return new ActivityHouseDetailsBinding((RelativeLayout) rootView, banner, btnCallPhone,
          btnRentNumber, btnReservationShowings, btnTenancy, btnTip, ivService, llHouseType, main,
          mapView, recyclerPeriphery, recyclerView, tabView, tvArea, tvBannerNum, tvCommunityName,
          tvCommunityName1, tvCommunityName2, tvDisclaimer, tvHouseType, tvHouseType1, tvPayMethod,
          tvPrice, tvRenovationType, tvShowings, tvTenancy);
    }
    // Resolves the stored ID to a name like "com.dranoza.chengjiazufang:id/tv_price" for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; others later in the order are never checked, so fixing
    // one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
