/*
 * Binds the item_repair_list layout to fifteen typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up fourteen children by id in a fixed order, fails on the
 * first one missing, and otherwise stores them with the root. The children form four state groups
 * named create, audit, sate and urnal. Each group has an ImageView and a TextView, and every group
 * except create also has a plain View. Two further TextViews, tv_create_time and tv_service_time,
 * plus tv_desc, hold other text.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

import me.hgj.mvvmhelper.widget.alpha.UILinearLayout;

public final class ItemRepairListBinding implements ViewBinding {
  /**
   * The root is the UILinearLayout widget from the mvvmhelper library, not a platform
   * LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final UILinearLayout rootView;

  @NonNull
  public final ImageView imgAuditState;

  @NonNull
  public final ImageView imgCreateState;

  @NonNull
  public final ImageView imgSateState;

  @NonNull
  public final ImageView imgUrnalState;

  @NonNull
  public final TextView tvAuditState;

  @NonNull
  public final TextView tvCreateState;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSateState;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvUrnalState;

  /**
   * These three are typed only as View, so the layout can use any view class for them and callers
   * get no widget-specific methods.
   */
  @NonNull
  public final View viewAuditState;

  @NonNull
  public final View viewSateState;

  @NonNull
  public final View viewUrnalState;

  /**
   * Takes every view already resolved by bind. The parameter order must match the call in bind,
   * because many arguments share the same type and a swap would still compile.
   */
  private ItemRepairListBinding(@NonNull UILinearLayout rootView,
      @NonNull ImageView imgAuditState, @NonNull ImageView imgCreateState,
      @NonNull ImageView imgSateState, @NonNull ImageView imgUrnalState,
      @NonNull TextView tvAuditState, @NonNull TextView tvCreateState,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDesc, @NonNull TextView tvSateState,
      @NonNull TextView tvServiceTime, @NonNull TextView tvUrnalState, @NonNull View viewAuditState,
      @NonNull View viewSateState, @NonNull View viewUrnalState) {
    this.rootView = rootView;
    this.imgAuditState = imgAuditState;
    this.imgCreateState = imgCreateState;
    this.imgSateState = imgSateState;
    this.imgUrnalState = imgUrnalState;
    this.tvAuditState = tvAuditState;
    this.tvCreateState = tvCreateState;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvSateState = tvSateState;
    this.tvServiceTime = tvServiceTime;
    this.tvUrnalState = tvUrnalState;
    this.viewAuditState = viewAuditState;
    this.viewSateState = viewSateState;
    this.viewUrnalState = viewUrnalState;
  }

  @Override
  @NonNull
  public UILinearLayout getRoot() {
    // Returns the UILinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's XML layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without the inflater attaching. The
    // explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so whichever check breaks out leaves id set to the
    // missing view. Checks go image views first, then text views, then plain views. For example, a
    // layout lacking both img_urnal_state and tv_desc reports img_urnal_state.
    missingId: {
      id = R.id.img_audit_state;
      ImageView imgAuditState = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditState == null) {
        break missingId;
      }

      id = R.id.img_create_state;
      ImageView imgCreateState = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateState == null) {
        break missingId;
      }

      id = R.id.img_sate_state;
      ImageView imgSateState = ViewBindings.findChildViewById(rootView, id);
      if (imgSateState == null) {
        break missingId;
      }

      id = R.id.img_urnal_state;
      ImageView imgUrnalState = ViewBindings.findChildViewById(rootView, id);
      if (imgUrnalState == null) {
        break missingId;
      }

      id = R.id.tv_audit_state;
      TextView tvAuditState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditState == null) {
        break missingId;
      }

      id = R.id.tv_create_state;
      TextView tvCreateState = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateState == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sate_state;
      TextView tvSateState = ViewBindings.findChildViewById(rootView, id);
      if (tvSateState == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_urnal_state;
      TextView tvUrnalState = ViewBindings.findChildViewById(rootView, id);
      if (tvUrnalState == null) {
        break missingId;
      }

      id = R.id.view_audit_state;
      // findChildViewById is generic, so the same call returns a plain View here and an ImageView
      // or TextView above, typed by the variable it is assigned to.
      View viewAuditState = ViewBindings.findChildViewById(rootView, id);
      if (viewAuditState == null) {
        break missingId;
      }

      id = R.id.view_sate_state;
      View viewSateState = ViewBindings.findChildViewById(rootView, id);
      if (viewSateState == null) {
        break missingId;
      }

      id = R.id.view_urnal_state;
      View viewUrnalState = ViewBindings.findChildViewById(rootView, id);
      if (viewUrnalState == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no @NonNull field is null. The root
      // must be a UILinearLayout for the cast.
      return new ItemRepairListBinding((UILinearLayout) rootView, imgAuditState, imgCreateState,
          imgSateState, imgUrnalState, tvAuditState, tvCreateState, tvCreateTime, tvDesc,
          tvSateState, tvServiceTime, tvUrnalState, viewAuditState, viewSateState, viewUrnalState);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
