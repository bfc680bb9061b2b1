/*
 * Binds the fragment_new_user layout to twenty-seven public view fields: twenty-six children found
 * by id, plus main, which is the root itself. inflate builds the tree and passes it to bind. bind
 * walks the ids in a fixed order and stores each one in id before looking it up, so a failure can
 * report it. The constructor is called with every view only when all twenty-six lookups succeed.
 * The first absent view stops the whole bind with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class FragmentNewUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is held privately here, while main
   * exposes the same view publicly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMiniProgram;

  /**
   * llCenterLayout, llChangeHouse, llMySetting and llTopLayout are RoundLinearLayouts, so the
   * layout must declare those ids on that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llCenterLayout;

  @NonNull
  public final RoundLinearLayout llChangeHouse;

  @NonNull
  public final LinearLayout llMineCenterLandlord;

  @NonNull
  public final LinearLayout llMineCenterTenant;

  @NonNull
  public final LinearLayout llMineClaimant;

  @NonNull
  public final LinearLayout llMineLandlordService;

  @NonNull
  public final LinearLayout llMineLock;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineRepairLandlord;

  @NonNull
  public final LinearLayout llMineRepairTenant;

  @NonNull
  public final LinearLayout llMineTenantService;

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

  @NonNull
  public final RoundLinearLayout llMySetting;

  @NonNull
  public final LinearLayout llSwitchHouse;

  @NonNull
  public final RoundLinearLayout llTopLayout;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserType;

  /**
   * main is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind; its parameters arrive in field
   * order and are assigned one-to-one.
   */
  private FragmentNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMiniProgram, @NonNull RoundLinearLayout llCenterLayout,
      @NonNull RoundLinearLayout llChangeHouse, @NonNull LinearLayout llMineCenterLandlord,
      @NonNull LinearLayout llMineCenterTenant, @NonNull LinearLayout llMineClaimant,
      @NonNull LinearLayout llMineLandlordService, @NonNull LinearLayout llMineLock,
      @NonNull LinearLayout llMineOrder, @NonNull LinearLayout llMineRepairLandlord,
      @NonNull LinearLayout llMineRepairTenant, @NonNull LinearLayout llMineTenantService,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llMyBill,
      @NonNull LinearLayout llMyContract, @NonNull LinearLayout llMyEntrust,
      @NonNull LinearLayout llMyLease, @NonNull RoundLinearLayout llMySetting,
      @NonNull LinearLayout llSwitchHouse, @NonNull RoundLinearLayout llTopLayout,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserType,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvChangeUser, @NonNull TextView tvHouse, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivMiniProgram = ivMiniProgram;
    this.llCenterLayout = llCenterLayout;
    this.llChangeHouse = llChangeHouse;
    this.llMineCenterLandlord = llMineCenterLandlord;
    this.llMineCenterTenant = llMineCenterTenant;
    this.llMineClaimant = llMineClaimant;
    this.llMineLandlordService = llMineLandlordService;
    this.llMineLock = llMineLock;
    this.llMineOrder = llMineOrder;
    this.llMineRepairLandlord = llMineRepairLandlord;
    this.llMineRepairTenant = llMineRepairTenant;
    this.llMineTenantService = llMineTenantService;
    this.llMyAccount = llMyAccount;
    this.llMyBill = llMyBill;
    this.llMyContract = llMyContract;
    this.llMyEntrust = llMyEntrust;
    this.llMyLease = llMyLease;
    this.llMySetting = llMySetting;
    this.llSwitchHouse = llSwitchHouse;
    this.llTopLayout = llTopLayout;
    this.llUserInfo = llUserInfo;
    this.llUserType = llUserType;
    this.main = main;
    this.rlTopLayout = rlTopLayout;
    this.tvChangeUser = tvChangeUser;
    this.tvHouse = tvHouse;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params, and keeps the
    // inflater's return value the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_new_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // naming that view, so there is a single throw instead of one per view.
    missingId: {
      // Order matters only for reporting: if iv_mini_program and ll_user_info are both absent, the
      // message names iv_mini_program because it is checked first.
      id = R.id.iv_mini_program;
      ImageView ivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniProgram == null) {
        break missingId;
      }

      id = R.id.ll_center_layout;
      // The generic result is implicitly cast to RoundLinearLayout, so a view with this id but of
      // another class throws ClassCastException before the null check runs.
      RoundLinearLayout llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_change_house;
      RoundLinearLayout llChangeHouse = ViewBindings.findChildViewById(rootView, id);
      if (llChangeHouse == null) {
        break missingId;
      }

      id = R.id.ll_mine_center_landlord;
      LinearLayout llMineCenterLandlord = ViewBindings.findChildViewById(rootView, id);
      if (llMineCenterLandlord == null) {
        break missingId;
      }

      id = R.id.ll_mine_center_tenant;
      LinearLayout llMineCenterTenant = ViewBindings.findChildViewById(rootView, id);
      if (llMineCenterTenant == null) {
        break missingId;
      }

      id = R.id.ll_mine_claimant;
      LinearLayout llMineClaimant = ViewBindings.findChildViewById(rootView, id);
      if (llMineClaimant == null) {
        break missingId;
      }

      id = R.id.ll_mine_landlord_service;
      LinearLayout llMineLandlordService = ViewBindings.findChildViewById(rootView, id);
      if (llMineLandlordService == null) {
        break missingId;
      }

      id = R.id.ll_mine_lock;
      LinearLayout llMineLock = ViewBindings.findChildViewById(rootView, id);
      if (llMineLock == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_repair_landlord;
      LinearLayout llMineRepairLandlord = ViewBindings.findChildViewById(rootView, id);
      if (llMineRepairLandlord == null) {
        break missingId;
      }

      id = R.id.ll_mine_repair_tenant;
      LinearLayout llMineRepairTenant = ViewBindings.findChildViewById(rootView, id);
      if (llMineRepairTenant == null) {
        break missingId;
      }

      id = R.id.ll_mine_tenant_service;
      LinearLayout llMineTenantService = ViewBindings.findChildViewById(rootView, id);
      if (llMineTenantService == null) {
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
      RoundLinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.ll_switch_house;
      LinearLayout llSwitchHouse = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchHouse == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      RoundLinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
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

      // The root needs no lookup and cannot be missing, so main is taken straight from rootView;
      // the cast throws ClassCastException if the root is not a LinearLayout. id is not updated
      // here and still names ll_user_type until the next lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_top_layout;
      // Like every lookup here, this searches the root's descendants, not the root itself.
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_user;
      TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // tv_user_name is the last check, so passing it means all twenty-six lookups found a view.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and main return the same object.
      return new FragmentNewUserBinding((LinearLayout) rootView, ivMiniProgram, llCenterLayout,
          llChangeHouse, llMineCenterLandlord, llMineCenterTenant, llMineClaimant,
          llMineLandlordService, llMineLock, llMineOrder, llMineRepairLandlord, llMineRepairTenant,
          llMineTenantService, llMyAccount, llMyBill, llMyContract, llMyEntrust, llMyLease,
          llMySetting, llSwitchHouse, llTopLayout, llUserInfo, llUserType, main, rlTopLayout,
          tvChangeUser, tvHouse, tvUserName);
    }
    // getResourceName turns the integer id into its package:type/entry form; with only tv_house
    // missing, the name ends in id/tv_house. It throws Resources.NotFoundException if the id is
    // not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
