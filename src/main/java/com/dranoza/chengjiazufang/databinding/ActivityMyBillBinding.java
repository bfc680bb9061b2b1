/*
 * Binds R.layout.activity_my_bill, a screen whose required views include several RecyclerViews, a
 * SmartRefreshLayout and a few text and layout views, and exposes them as final fields. inflate
 * builds the tree, and bind resolves every id under the root in a fixed sequence. bind returns an
 * instance only when all of them exist and otherwise throws with the name of the first one
 * missing. The instance keeps no state beyond these references.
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

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no behaviour besides getRoot, so anything done with the views, such as adapters, refresh
 * listeners or visibility, happens in callers through these fields.
 */
public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 灰色背景
   */
  @NonNull
  public final View grayBg;

  @NonNull
  public final ImageView ivCloseCoupon;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCoupon;

  /**
   * Refers to the same LinearLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBill;

  /**
   * 缺省页
   */
  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RecyclerView rvBillType;

  @NonNull
  public final RelativeLayout rvBottom;

  /**
   * 优惠券
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvDiscountAmount;

  /**
   * Receives views that bind has already checked, in the same order the lookups ran.
   */
  private ActivityMyBillBinding(@NonNull LinearLayout rootView, @NonNull View grayBg,
      @NonNull ImageView ivCloseCoupon, @NonNull RoundLinearLayout llBottom,
      @NonNull RelativeLayout llCoupon, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlDefault, @NonNull RecyclerView rvBillType,
      @NonNull RelativeLayout rvBottom, @NonNull RecyclerView rvCoupon,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAmount,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvCouponInfo,
      @NonNull TextView tvDiscountAmount) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.ivCloseCoupon = ivCloseCoupon;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlBill = rlBill;
    this.rlDefault = rlDefault;
    this.rvBillType = rvBillType;
    this.rvBottom = rvBottom;
    this.rvCoupon = rvCoupon;
    this.smartRefresh = smartRefresh;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvCouponInfo = tvCouponInfo;
    this.tvDiscountAmount = tvDiscountAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches manually, so the same path serves both
   * attaching and non-attaching callers; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared local type by the generic call, so a view of the
   * wrong class under a listed id throws ClassCastException.
   */
  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one exit path: break leaves the block and
    // execution continues at the throw, with id naming the lookup that failed.
    missingId: {
      // grayBg is declared as plain View, so any view class under this id satisfies the lookup,
      // unlike the other lookups, which need their declared classes.
      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.iv_close_coupon;
      ImageView ivCloseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCoupon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      RelativeLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      // Sits among the lookups but performs no search, so it can never trigger the break; only its
      // cast can fail.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.rv_bill_type;
      RecyclerView rvBillType = ViewBindings.findChildViewById(rootView, id);
      if (rvBillType == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RelativeLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      // rv_coupon is the tenth lookup, so if it is absent the first nine succeed, id stays
      // R.id.rv_coupon, and smartRefresh and the later ids are never checked.
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed both as rootView and, through
      // main, as a public field.
      return new ActivityMyBillBinding((LinearLayout) rootView, grayBg, ivCloseCoupon, llBottom,
          llCoupon, main, recyclerView, rlBill, rlDefault, rvBillType, rvBottom, rvCoupon,
          smartRefresh, tvAmount, tvConfirm, tvCouponInfo, tvDiscountAmount);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
