/*
 * Binds the view tree of R.layout.activity_my_account, the screen built by inflate and checked by
 * bind. bind finds each required child view under the root and fails fast on the first one absent.
 * The result keeps the root and those views as final references, with getRoot and field access as
 * its only behaviour.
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
import com.flyco.roundview.RoundLinearLayout;
import com.noober.background.view.BLButton;

/**
 * Instances come only from bind, so every public field is guaranteed non-null once an instance
 * exists.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout btnAdvancePrice;

  @NonNull
  public final RoundLinearLayout btnBillingRecords;

  @NonNull
  public final BLButton btnWithdrawal;

  @NonNull
  public final RoundLinearLayout btnWithdrawalRecords;

  @NonNull
  public final ImageView ivShowMoney;

  /**
   * Same object as the root, so binding.main == binding.getRoot() always holds.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAmount;

  /**
   * Called only after every lookup in bind has succeeded.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout btnAdvancePrice, @NonNull RoundLinearLayout btnBillingRecords,
      @NonNull BLButton btnWithdrawal, @NonNull RoundLinearLayout btnWithdrawalRecords,
      @NonNull ImageView ivShowMoney, @NonNull LinearLayout main, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnAdvancePrice = btnAdvancePrice;
    this.btnBillingRecords = btnBillingRecords;
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalRecords = btnWithdrawalRecords;
    this.ivShowMoney = ivShowMoney;
    this.main = main;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so parent can provide layout params
   * even when the caller does not want the view attached.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so its result is cast to the type of the local variable; a view
   * of another class under one of these ids fails with ClassCastException instead of reaching the
   * null check.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null jumps past the return
    // with id still holding the failed id.
    missingId: {
      id = R.id.btn_advance_price;
      RoundLinearLayout btnAdvancePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancePrice == null) {
        break missingId;
      }

      id = R.id.btn_billing_records;
      RoundLinearLayout btnBillingRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingRecords == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      BLButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_records;
      RoundLinearLayout btnWithdrawalRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalRecords == null) {
        break missingId;
      }

      id = R.id.iv_show_money;
      ImageView ivShowMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoney == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout, before the remaining lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is cast again here for the private field, so both references point at the same
      // view.
      return new ActivityMyAccountBinding((LinearLayout) rootView, btnAdvancePrice,
          btnBillingRecords, btnWithdrawal, btnWithdrawalRecords, ivShowMoney, main, tvAmount);
    }
    // Reached only through a break, for example with id equal to R.id.tv_amount when that view is
    // absent; the message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
