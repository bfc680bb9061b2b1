/*
 * Binds the fragment_user layout to fifteen public view fields: fourteen children found by id,
 * plus main, which is the root also held privately as rootView. Both inflate overloads hand the
 * new tree to bind. bind checks the ids in a fixed order and constructs the binding only when all
 * fourteen are found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnUserLandlord and btnUserTenant are typed as TextView, so the layout may declare them as
   * TextView or any subclass; any other class fails bind with ClassCastException.
   */
  @NonNull
  public final TextView btnUserLandlord;

  @NonNull
  public final TextView btnUserTenant;

  @NonNull
  public final ImageView ivMiniProgram;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llMyBill;

  @NonNull
  public final LinearLayout llMyContract;

  @NonNull
  public final LinearLayout llMyEntrust;

  @NonNull
  public final LinearLayout llMyLease;

  /**
   * The view with id ll_my_setting must be a LinearLayout or a subclass of it for the implicit
   * cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llRepairBill;

  @NonNull
  public final LinearLayout llSwitchHouse;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserType;

  /**
   * main is not looked up; it refers to the root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind, which supplies every view in
   * field order.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUserLandlord,
      @NonNull TextView btnUserTenant, @NonNull ImageView ivMiniProgram,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llMyBill,
      @NonNull LinearLayout llMyContract, @NonNull LinearLayout llMyEntrust,
      @NonNull LinearLayout llMyLease, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout llRepairBill, @NonNull LinearLayout llSwitchHouse,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserType,
      @NonNull LinearLayout main, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnUserLandlord = btnUserLandlord;
    this.btnUserTenant = btnUserTenant;
    this.ivMiniProgram = ivMiniProgram;
    this.llMyAccount = llMyAccount;
    this.llMyBill = llMyBill;
    this.llMyContract = llMyContract;
    this.llMyEntrust = llMyEntrust;
    this.llMyLease = llMyLease;
    this.llMySetting = llMySetting;
    this.llRepairBill = llRepairBill;
    this.llSwitchHouse = llSwitchHouse;
    this.llUserInfo = llUserInfo;
    this.llUserType = llUserType;
    this.main = main;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies the parent's layout params to the root, while the
    // inflater still returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one exit to the shared error code, with id left
    // pointing at that view.
    missingId: {
      id = R.id.btn_user_landlord;
      // The generic result is implicitly cast to TextView, so a view with this id but of an
      // unrelated class throws ClassCastException rather than returning null.
      TextView btnUserLandlord = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLandlord == null) {
        break missingId;
      }

      id = R.id.btn_user_tenant;
      TextView btnUserTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTenant == null) {
        break missingId;
      }

      id = R.id.iv_mini_program;
      ImageView ivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniProgram == null) {
        break missingId;
      }

      id = R.id.ll_my_account;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_my_bill;
      LinearLayout llMyBill = ViewBindings.findChildViewById(rootView, id);
      if (llMyBill == null) {
        break missingId;
      }

      id = R.id.ll_my_contract;
      LinearLayout llMyContract = ViewBindings.findChildViewById(rootView, id);
      if (llMyContract == null) {
        break missingId;
      }

      id = R.id.ll_my_entrust;
      LinearLayout llMyEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llMyEntrust == null) {
        break missingId;
      }

      id = R.id.ll_my_lease;
      LinearLayout llMyLease = ViewBindings.findChildViewById(rootView, id);
      if (llMyLease == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.ll_repair_bill;
      LinearLayout llRepairBill = ViewBindings.findChildViewById(rootView, id);
      if (llRepairBill == null) {
        break missingId;
      }

      id = R.id.ll_switch_house;
      LinearLayout llSwitchHouse = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchHouse == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_type;
      LinearLayout llUserType = ViewBindings.findChildViewById(rootView, id);
      if (llUserType == null) {
        break missingId;
      }

      // Taking main from rootView leaves id at ll_user_type, and the cast requires the root to be
      // a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentUserBinding((LinearLayout) rootView, btnUserLandlord, btnUserTenant,
          ivMiniProgram, llMyAccount, llMyBill, llMyContract, llMyEntrust, llMyLease, llMySetting,
          llRepairBill, llSwitchHouse, llUserInfo, llUserType, main, tvUserName);
    }
    // With only ll_repair_bill absent, id stops at that lookup and the message ends in
    // id/ll_repair_bill. getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
