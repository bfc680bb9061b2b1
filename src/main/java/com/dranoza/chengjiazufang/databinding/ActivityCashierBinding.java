/*
 * Inflates or wraps the cashier layout and keeps three looked-up children (the pay-type list, the
 * confirm text and the amount text), plus a field for the root itself. Inflation always goes
 * through bind, which either returns a complete object or throws NullPointerException for the
 * first child it cannot find. Callers display getRoot() and fill the fields.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvPayAmount;

  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvPayType, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.main = main;
    this.rvPayType = rvPayType;
    this.tvConfirm = tvConfirm;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attach is passed as false here. A true attachToParent
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The main field is the root view itself, so main and getRoot() return the same object. The
      // cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout main = (LinearLayout) rootView;

      // The lookups run in this order, and only the first absent id is reported. For example, if
      // tv_confirm and tv_pay_amount are both missing, the message names tv_confirm.
      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      return new ActivityCashierBinding((LinearLayout) rootView, main, rvPayType, tvConfirm,
          tvPayAmount);
    }
    // Only reachable by a break, with id still holding the failed lookup. getResourceName produces
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
