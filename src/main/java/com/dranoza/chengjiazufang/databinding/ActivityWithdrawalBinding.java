/*
 * Binds the activity_withdrawal layout to typed fields: two BLButton views, an EditText, an
 * ImageView, five TextView views and the LinearLayout root, which is also exposed as main. Both
 * inflate forms end in bind, which checks nine child ids in a fixed order and builds the binding
 * only if every one is present. The first absent id is turned into its resource name and thrown
 * inside a NullPointerException, and the remaining ids are left unchecked.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.noober.background.view.BLButton;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnWithdrawal and btnWithdrawalGrey are separate views under different ids; bind requires
   * both, so the layout must contain each.
   */
  @NonNull
  public final BLButton btnWithdrawal;

  @NonNull
  public final BLButton btnWithdrawalGrey;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvCanAmount;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvTips;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnWithdrawal, @NonNull BLButton btnWithdrawalGrey,
      @NonNull EditText etAmount, @NonNull ImageView ivCustomerService, @NonNull LinearLayout main,
      @NonNull TextView tvBankInfo, @NonNull TextView tvCanAmount, @NonNull TextView tvDebtAmount,
      @NonNull TextView tvRealAmount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalGrey = btnWithdrawalGrey;
    this.etAmount = etAmount;
    this.ivCustomerService = ivCustomerService;
    this.main = main;
    this.tvBankInfo = tvBankInfo;
    this.tvCanAmount = tvCanAmount;
    this.tvDebtAmount = tvDebtAmount;
    this.tvRealAmount = tvRealAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that, on any break, it holds exactly the id that
    // came back null. For example, if btn_withdrawal and btn_withdrawal_grey are found but
    // et_amount is absent, id is R.id.et_amount and the message ends with that entry name.
    missingId: {
      id = R.id.btn_withdrawal;
      BLButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_grey;
      BLButton btnWithdrawalGrey = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalGrey == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      // Taken between the ImageView and TextView lookups; a root of another class throws
      // ClassCastException here, before the text views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_bank_info;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      id = R.id.tv_can_amount;
      TextView tvCanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAmount == null) {
        break missingId;
      }

      id = R.id.tv_debt_amount;
      TextView tvDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All nine children were found; the root is passed twice, once as rootView and once as main.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnWithdrawal,
          btnWithdrawalGrey, etAmount, ivCustomerService, main, tvBankInfo, tvCanAmount,
          tvDebtAmount, tvRealAmount, tvTips);
    }
    // Reached only after a break; getResourceName gives the package:id/entry form of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
