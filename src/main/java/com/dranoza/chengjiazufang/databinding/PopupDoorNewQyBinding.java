/*
 * Wraps one inflated popup_door_new_qy view tree and exposes 29 descendant views found by id, plus
 * the root itself, as final fields so callers skip repeated lookups. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each id in a fixed order and hands every
 * view to the private constructor. If any view is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view. The root
 * must be a RelativeLayout, because bind casts it to one.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.view.MaxHeightRecyclerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class PopupDoorNewQyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is set only through the private
   * constructor, after every lookup in bind has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final EditText etGj;

  @NonNull
  public final View grayBg;

  @NonNull
  public final RecyclerView hxRv;

  @NonNull
  public final RoundLinearLayout kqDayEndLl;

  @NonNull
  public final TextView kqDayEndTv;

  @NonNull
  public final RoundLinearLayout kqDayStartLl;

  @NonNull
  public final TextView kqDayStartTv;

  @NonNull
  public final TextView kqDayTitleTv;

  @NonNull
  public final LinearLayout layoutDtzf;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llDitie;

  @NonNull
  public final LinearLayout llGj;

  @NonNull
  public final LinearLayout llGjAll;

  @NonNull
  public final LinearLayout llHx;

  @NonNull
  public final LinearLayout llKq;

  @NonNull
  public final LinearLayout llKqDay;

  @NonNull
  public final LinearLayout llKqDayContent;

  /**
   * Not a child view: bind stores the root view itself here, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout popupDoorRl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RoundTextView reset;

  @NonNull
  public final RoundTextView rtvDitie;

  @NonNull
  public final RoundTextView rtvJuli;

  /**
   * rvArea, rvCity, rvGuanJiaSx and rvTrade use the project's MaxHeightRecyclerView type, while
   * hxRv and recycleView are plain RecyclerView.
   */
  @NonNull
  public final MaxHeightRecyclerView rvArea;

  @NonNull
  public final MaxHeightRecyclerView rvCity;

  @NonNull
  public final MaxHeightRecyclerView rvGuanJiaSx;

  @NonNull
  public final MaxHeightRecyclerView rvTrade;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout submitArea;

  private PopupDoorNewQyBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView confirm,
      @NonNull EditText etGj, @NonNull View grayBg, @NonNull RecyclerView hxRv,
      @NonNull RoundLinearLayout kqDayEndLl, @NonNull TextView kqDayEndTv,
      @NonNull RoundLinearLayout kqDayStartLl, @NonNull TextView kqDayStartTv,
      @NonNull TextView kqDayTitleTv, @NonNull LinearLayout layoutDtzf,
      @NonNull LinearLayout llAreaSelect, @NonNull LinearLayout llDitie, @NonNull LinearLayout llGj,
      @NonNull LinearLayout llGjAll, @NonNull LinearLayout llHx, @NonNull LinearLayout llKq,
      @NonNull LinearLayout llKqDay, @NonNull LinearLayout llKqDayContent,
      @NonNull RelativeLayout popupDoorRl, @NonNull RecyclerView recycleView,
      @NonNull RoundTextView reset, @NonNull RoundTextView rtvDitie, @NonNull RoundTextView rtvJuli,
      @NonNull MaxHeightRecyclerView rvArea, @NonNull MaxHeightRecyclerView rvCity,
      @NonNull MaxHeightRecyclerView rvGuanJiaSx, @NonNull MaxHeightRecyclerView rvTrade,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchLl,
      @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etGj = etGj;
    this.grayBg = grayBg;
    this.hxRv = hxRv;
    this.kqDayEndLl = kqDayEndLl;
    this.kqDayEndTv = kqDayEndTv;
    this.kqDayStartLl = kqDayStartLl;
    this.kqDayStartTv = kqDayStartTv;
    this.kqDayTitleTv = kqDayTitleTv;
    this.layoutDtzf = layoutDtzf;
    this.llAreaSelect = llAreaSelect;
    this.llDitie = llDitie;
    this.llGj = llGj;
    this.llGjAll = llGjAll;
    this.llHx = llHx;
    this.llKq = llKq;
    this.llKqDay = llKqDay;
    this.llKqDayContent = llKqDayContent;
    this.popupDoorRl = popupDoorRl;
    this.recycleView = recycleView;
    this.reset = reset;
    this.rtvDitie = rtvDitie;
    this.rtvJuli = rtvJuli;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvGuanJiaSx = rvGuanJiaSx;
    this.rvTrade = rvTrade;
    this.scrollView = scrollView;
    this.searchLl = searchLl;
    this.submitArea = submitArea;
  }

  /**
   * Returns the stored root typed as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static PopupDoorNewQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDoorNewQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. A non-null
    // parent is still used to build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_door_new_qy, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one made by inflate. rootView must be
   * a RelativeLayout.
   */
  @NonNull
  public static PopupDoorNewQyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported. For example, if
      // both et_gj and reset are absent, the message names et_gj and reset is never searched for.
      id = R.id.confirm;
      // Each result is assigned to a typed local, so a view of another class under this id fails
      // here with a ClassCastException rather than the missing-view error.
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_gj;
      EditText etGj = ViewBindings.findChildViewById(rootView, id);
      if (etGj == null) {
        break missingId;
      }

      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.hx_rv;
      RecyclerView hxRv = ViewBindings.findChildViewById(rootView, id);
      if (hxRv == null) {
        break missingId;
      }

      id = R.id.kq_day_end_ll;
      RoundLinearLayout kqDayEndLl = ViewBindings.findChildViewById(rootView, id);
      if (kqDayEndLl == null) {
        break missingId;
      }

      id = R.id.kq_day_end_tv;
      TextView kqDayEndTv = ViewBindings.findChildViewById(rootView, id);
      if (kqDayEndTv == null) {
        break missingId;
      }

      id = R.id.kq_day_start_ll;
      RoundLinearLayout kqDayStartLl = ViewBindings.findChildViewById(rootView, id);
      if (kqDayStartLl == null) {
        break missingId;
      }

      id = R.id.kq_day_start_tv;
      TextView kqDayStartTv = ViewBindings.findChildViewById(rootView, id);
      if (kqDayStartTv == null) {
        break missingId;
      }

      id = R.id.kq_day_title_tv;
      TextView kqDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (kqDayTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_dtzf;
      LinearLayout layoutDtzf = ViewBindings.findChildViewById(rootView, id);
      if (layoutDtzf == null) {
        break missingId;
      }

      id = R.id.ll_area_select;
      LinearLayout llAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelect == null) {
        break missingId;
      }

      id = R.id.ll_ditie;
      LinearLayout llDitie = ViewBindings.findChildViewById(rootView, id);
      if (llDitie == null) {
        break missingId;
      }

      id = R.id.ll_gj;
      LinearLayout llGj = ViewBindings.findChildViewById(rootView, id);
      if (llGj == null) {
        break missingId;
      }

      id = R.id.ll_gj_all;
      LinearLayout llGjAll = ViewBindings.findChildViewById(rootView, id);
      if (llGjAll == null) {
        break missingId;
      }

      id = R.id.ll_hx;
      LinearLayout llHx = ViewBindings.findChildViewById(rootView, id);
      if (llHx == null) {
        break missingId;
      }

      id = R.id.ll_kq;
      LinearLayout llKq = ViewBindings.findChildViewById(rootView, id);
      if (llKq == null) {
        break missingId;
      }

      id = R.id.ll_kq_day;
      LinearLayout llKqDay = ViewBindings.findChildViewById(rootView, id);
      if (llKqDay == null) {
        break missingId;
      }

      id = R.id.ll_kq_day_content;
      LinearLayout llKqDayContent = ViewBindings.findChildViewById(rootView, id);
      if (llKqDayContent == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly and kept as popupDoorRl. A root of another
      // type throws ClassCastException here, and only after the first 18 lookups have succeeded.
      RelativeLayout popupDoorRl = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reset;
      RoundTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rtv_ditie;
      RoundTextView rtvDitie = ViewBindings.findChildViewById(rootView, id);
      if (rtvDitie == null) {
        break missingId;
      }

      id = R.id.rtv_juli;
      RoundTextView rtvJuli = ViewBindings.findChildViewById(rootView, id);
      if (rtvJuli == null) {
        break missingId;
      }

      id = R.id.rv_area;
      MaxHeightRecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_city;
      MaxHeightRecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvGuanJiaSx;
      MaxHeightRecyclerView rvGuanJiaSx = ViewBindings.findChildViewById(rootView, id);
      if (rvGuanJiaSx == null) {
        break missingId;
      }

      id = R.id.rv_trade;
      MaxHeightRecyclerView rvTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvTrade == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is passed twice, once as rootView and
      // once as popupDoorRl.
      return new PopupDoorNewQyBinding((RelativeLayout) rootView, confirm, etGj, grayBg, hxRv,
          kqDayEndLl, kqDayEndTv, kqDayStartLl, kqDayStartTv, kqDayTitleTv, layoutDtzf,
          llAreaSelect, llDitie, llGj, llGjAll, llHx, llKq, llKqDay, llKqDayContent, popupDoorRl,
          recycleView, reset, rtvDitie, rtvJuli, rvArea, rvCity, rvGuanJiaSx, rvTrade, scrollView,
          searchLl, submitArea);
    }
    // This turns the numeric id into its "package:type/entry" name. For example, a missing confirm
    // reads as "com.dranoza.chengjiazufang:id/confirm" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets only this exception, carrying the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
