/*
 * Binds twenty views of the item_bill_list layout under a RoundRelativeLayout root: two
 * ImageViews, four LinearLayouts and fourteen TextViews. Both inflate overloads produce the root
 * and pass it to bind. bind resolves every child by id in a fixed order and creates the binding
 * through the private constructor only when all twenty are found. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from. A new inflate or bind call is
 * needed to get references into another tree.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class ItemBillListBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, so bind requires the inflated root to be one, and getRoot
   * returns that type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEffectiveDateTitle;

  @NonNull
  public final TextView tvLateFee;

  @NonNull
  public final TextView tvLateFeeTitle;

  @NonNull
  public final TextView tvOtherExpenses;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvPaymentMoneyTitle;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentTimeTitle;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null.
   * Parameters are matched by position to the call in bind, so adding or reordering a view means
   * changing both in step.
   */
  private ItemBillListBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTopRight, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llOther, @NonNull TextView tvAmount,
      @NonNull TextView tvBillTitle, @NonNull TextView tvDeposit, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvEffectiveDateTitle, @NonNull TextView tvLateFee,
      @NonNull TextView tvLateFeeTitle, @NonNull TextView tvOtherExpenses, @NonNull TextView tvPaid,
      @NonNull TextView tvPaymentMoney, @NonNull TextView tvPaymentMoneyTitle,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentTimeTitle,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTopRight = ivTopRight;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llOther = llOther;
    this.tvAmount = tvAmount;
    this.tvBillTitle = tvBillTitle;
    this.tvDeposit = tvDeposit;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateTitle = tvEffectiveDateTitle;
    this.tvLateFee = tvLateFee;
    this.tvLateFeeTitle = tvLateFeeTitle;
    this.tvOtherExpenses = tvOtherExpenses;
    this.tvPaid = tvPaid;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPaymentMoneyTitle = tvPaymentMoneyTitle;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTimeTitle = tvPaymentTimeTitle;
    this.tvService = tvService;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RoundRelativeLayout, so callers can use
   * its own methods without a cast.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied. The three-argument form with a parent keeps them.
   */
  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached. It is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in the order written, and each break leaves id at the one that
    // failed. If tv_paid is missing, the fourteen ids before it have resolved, the message names
    // tv_paid, and the five after it are not checked. Even when several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_effective_date_title;
      TextView tvEffectiveDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_late_fee;
      TextView tvLateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFee == null) {
        break missingId;
      }

      id = R.id.tv_late_fee_title;
      TextView tvLateFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_expenses;
      TextView tvOtherExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherExpenses == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_payment_money;
      TextView tvPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment_money_title;
      TextView tvPaymentMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_time_title;
      TextView tvPaymentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RoundRelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ItemBillListBinding((RoundRelativeLayout) rootView, ivSelect, ivTopRight, ll1, ll2,
          ll3, llOther, tvAmount, tvBillTitle, tvDeposit, tvEffectiveDate, tvEffectiveDateTitle,
          tvLateFee, tvLateFeeTitle, tvOtherExpenses, tvPaid, tvPaymentMoney, tvPaymentMoneyTitle,
          tvPaymentTime, tvPaymentTimeTitle, tvService);
    }
    // getResourceName returns the package:id/name form, for example
    // com.dranoza.chengjiazufang:id/tv_service. This makes the message point at the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside bind, so a layout lacking any of the twenty ids fails as soon as it is bound
    // rather than later, when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
