/*
 * Binds R.layout.activity_order_confirm, a small screen with two RoundTextViews and two TextViews
 * under a RelativeLayout root. bind checks each required view in order and returns a filled
 * instance or throws, naming the first id that was not found.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

/**
 * Has no main field because the root is a RelativeLayout; getRoot is the only way to reach it.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnPay;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Only stores references that bind has already checked.
   */
  private ActivityOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnPay,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view itself only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to RelativeLayout in the return, so a root of another class throws
   * ClassCastException only after all four lookups succeed.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If btn_pay were missing, btn_cancel would be found first, id would stay R.id.btn_pay, and
    // the break would skip the remaining lookups.
    missingId: {
      id = R.id.btn_cancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      RoundTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      return new ActivityOrderConfirmBinding((RelativeLayout) rootView, btnCancel, btnPay,
          tvOrderDesc, tvOrderType);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
