/*
 * Binds the item_contract_list layout: a UILinearLayout root with one UIImageView, seven
 * RoundTextViews and three TextViews. Both inflate overloads go through bind. bind resolves the
 * eleven children one at a time in a fixed order and builds the holder only if all of them are
 * found. The first missing child stops the search and is reported by name in a
 * NullPointerException, so the fields of a returned instance are always non-null.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;
import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ItemContractListBinding implements ViewBinding {
  @NonNull
  private final UILinearLayout rootView;

  @NonNull
  public final UIImageView ivHouse;

  /**
   * signView and unsignView are separate views with their own IDs, sign_view and unsign_view; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final RoundTextView signView;

  @NonNull
  public final TextView tvCode;

  /**
   * The five tvContractType fields map in order to the IDs tv_contract_type1 through
   * tv_contract_type5, and each one is required.
   */
  @NonNull
  public final RoundTextView tvContractType1;

  @NonNull
  public final RoundTextView tvContractType2;

  @NonNull
  public final RoundTextView tvContractType3;

  @NonNull
  public final RoundTextView tvContractType4;

  @NonNull
  public final RoundTextView tvContractType5;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView unsignView;

  /**
   * Private: only bind calls this, and only after all eleven lookups have returned views.
   */
  private ItemContractListBinding(@NonNull UILinearLayout rootView, @NonNull UIImageView ivHouse,
      @NonNull RoundTextView signView, @NonNull TextView tvCode,
      @NonNull RoundTextView tvContractType1, @NonNull RoundTextView tvContractType2,
      @NonNull RoundTextView tvContractType3, @NonNull RoundTextView tvContractType4,
      @NonNull RoundTextView tvContractType5, @NonNull TextView tvCycle, @NonNull TextView tvTitle,
      @NonNull RoundTextView unsignView) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.signView = signView;
    this.tvCode = tvCode;
    this.tvContractType1 = tvContractType1;
    this.tvContractType2 = tvContractType2;
    this.tvContractType3 = tvContractType3;
    this.tvContractType4 = tvContractType4;
    this.tvContractType5 = tvContractType5;
    this.tvCycle = tvCycle;
    this.tvTitle = tvTitle;
    this.unsignView = unsignView;
  }

  @Override
  @NonNull
  public UILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root and not parent; bind depends on
    // that. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are listed. If both tv_code and tv_cycle are missing,
    // the error names tv_code, because the search stops at the first failure and id holds that ID.
    missingId: {
      id = R.id.iv_house;
      UIImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.sign_view;
      RoundTextView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Each numbered view is looked up and checked on its own, so a layout that drops any single
      // one of the five fails bind.
      id = R.id.tv_contract_type1;
      RoundTextView tvContractType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType1 == null) {
        break missingId;
      }

      id = R.id.tv_contract_type2;
      RoundTextView tvContractType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_type3;
      RoundTextView tvContractType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType3 == null) {
        break missingId;
      }

      id = R.id.tv_contract_type4;
      RoundTextView tvContractType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType4 == null) {
        break missingId;
      }

      id = R.id.tv_contract_type5;
      RoundTextView tvContractType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType5 == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unsign_view;
      RoundTextView unsignView = ViewBindings.findChildViewById(rootView, id);
      if (unsignView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a UILinearLayout; the child types are set by the
      // assignments from the lookups above.
      return new ItemContractListBinding((UILinearLayout) rootView, ivHouse, signView, tvCode,
          tvContractType1, tvContractType2, tvContractType3, tvContractType4, tvContractType5,
          tvCycle, tvTitle, unsignView);
    }
    // Reached only through a break; getResourceName turns the failed integer ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
