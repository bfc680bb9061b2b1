/*
 * Binds a payment method row of an icon, a title and a check mark under a LinearLayout root.
 * inflate creates the row and passes it to bind. bind finds the three children by ID and throws a
 * NullPointerException with the name of the first one absent, so a returned instance always holds
 * all three views.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from ivPaymentIcon; the caller changes this image, not the icon, to show whether the
   * row is chosen.
   */
  @NonNull
  public final ImageView ivPaymentCheck;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentTitle;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentCheck, @NonNull ImageView ivPaymentIcon,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.ivPaymentCheck = ivPaymentCheck;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout parameters from the parent. A non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: check icon, then payment icon, then title. A layout missing
      // both images therefore reports iv_payment_check.
      id = R.id.iv_payment_check;
      ImageView ivPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivPaymentCheck, ivPaymentIcon,
          tvPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
