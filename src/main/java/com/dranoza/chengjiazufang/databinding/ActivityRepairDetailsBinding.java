/*
 * Gives typed access to the views of the activity_repair_details layout. Both inflate overloads
 * build the view tree from that layout and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up thirty-three child views by ID and stores each one in a final field
 * next to the LinearLayout root. If any listed ID is absent, the whole bind fails with a
 * NullPointerException naming the first missing ID, so it never returns a half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.donkingliang.labels.LabelsView;
import com.flyco.roundview.RoundLinearLayout;
import com.noober.background.view.BLButton;

/**
 * A view binding for {@see ActivityRepairDetailsBinding}
 * <p>
 * DO NOT MODIFY
 */
public final class ActivityRepairDetailsBinding implements ViewBinding {
  /**
   * The root of the tree, cast to LinearLayout in bind and reached only through getRoot; a layout
   * whose root is another view type fails that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view that bind finds under the matching ID, for example
   * btnSubmit from R.id.btn_submit and labelsView1 from R.id.labelsView1. Every field is set once
   * in the constructor and is non-null after a successful bind.
   */
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final ImageView ivFlowImg1;

  @NonNull
  public final ImageView ivFlowImg2;

  @NonNull
  public final ImageView ivFlowImg3;

  @NonNull
  public final ImageView ivFlowImg4;

  /**
   * The five LabelsView fields come from the com.donkingliang.labels library and are looked up
   * from R.id.labelsView1 through R.id.labelsView5, in that order.
   */
  @NonNull
  public final LabelsView labelsView1;

  @NonNull
  public final LabelsView labelsView2;

  @NonNull
  public final LabelsView labelsView3;

  @NonNull
  public final LabelsView labelsView4;

  @NonNull
  public final LabelsView labelsView5;

  /**
   * llAllEvaluate is typed as the flyco RoundLinearLayout while llEvaluate is a plain
   * LinearLayout, so only llAllEvaluate exposes the RoundLinearLayout members without a cast.
   */
  @NonNull
  public final RoundLinearLayout llAllEvaluate;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * recycleView1 is bound from R.id.recycle_view1 and is a separate view from recycleView, which
   * is bound from R.id.recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final TextView tvAuditDesc;

  @NonNull
  public final TextView tvAuditReason;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvCreateDesc;

  @NonNull
  public final TextView tvCreateReason;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRegistrantTime;

  @NonNull
  public final TextView tvSateDesc;

  @NonNull
  public final TextView tvSateReason;

  @NonNull
  public final TextView tvSateTime;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvUrnalDesc;

  @NonNull
  public final TextView tvUrnalReason;

  @NonNull
  public final TextView tvUrnalTime;

  /**
   * The three viewFlow fields are typed as plain View, so the layout may use any view class under
   * those IDs, and callers get only the View API from them.
   */
  @NonNull
  public final View viewFlow1;

  @NonNull
  public final View viewFlow2;

  @NonNull
  public final View viewFlow3;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list in
   * bind, and adding a view means changing the field, this constructor and that call together.
   */
  private ActivityRepairDetailsBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull ImageView ivFlowImg1, @NonNull ImageView ivFlowImg2, @NonNull ImageView ivFlowImg3,
      @NonNull ImageView ivFlowImg4, @NonNull LabelsView labelsView1,
      @NonNull LabelsView labelsView2, @NonNull LabelsView labelsView3,
      @NonNull LabelsView labelsView4, @NonNull LabelsView labelsView5,
      @NonNull RoundLinearLayout llAllEvaluate, @NonNull LinearLayout llEvaluate,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleView1,
      @NonNull TextView tvAuditDesc, @NonNull TextView tvAuditReason, @NonNull TextView tvAuditTime,
      @NonNull TextView tvCreateDesc, @NonNull TextView tvCreateReason,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDesc, @NonNull TextView tvEvaluate,
      @NonNull TextView tvRegistrantTime, @NonNull TextView tvSateDesc,
      @NonNull TextView tvSateReason, @NonNull TextView tvSateTime,
      @NonNull TextView tvServiceTime, @NonNull TextView tvUrnalDesc,
      @NonNull TextView tvUrnalReason, @NonNull TextView tvUrnalTime, @NonNull View viewFlow1,
      @NonNull View viewFlow2, @NonNull View viewFlow3) {
    // Only assignments happen here, with no null checks; the constructor relies on bind having
    // checked every view first.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivFlowImg1 = ivFlowImg1;
    this.ivFlowImg2 = ivFlowImg2;
    this.ivFlowImg3 = ivFlowImg3;
    this.ivFlowImg4 = ivFlowImg4;
    this.labelsView1 = labelsView1;
    this.labelsView2 = labelsView2;
    this.labelsView3 = labelsView3;
    this.labelsView4 = labelsView4;
    this.labelsView5 = labelsView5;
    this.llAllEvaluate = llAllEvaluate;
    this.llEvaluate = llEvaluate;
    this.recycleView = recycleView;
    this.recycleView1 = recycleView1;
    this.tvAuditDesc = tvAuditDesc;
    this.tvAuditReason = tvAuditReason;
    this.tvAuditTime = tvAuditTime;
    this.tvCreateDesc = tvCreateDesc;
    this.tvCreateReason = tvCreateReason;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvEvaluate = tvEvaluate;
    this.tvRegistrantTime = tvRegistrantTime;
    this.tvSateDesc = tvSateDesc;
    this.tvSateReason = tvSateReason;
    this.tvSateTime = tvSateTime;
    this.tvServiceTime = tvServiceTime;
    this.tvUrnalDesc = tvUrnalDesc;
    this.tvUrnalReason = tvUrnalReason;
    this.tvUrnalTime = tvUrnalTime;
    this.viewFlow1 = viewFlow1;
    this.viewFlow2 = viewFlow2;
    this.viewFlow3 = viewFlow3;
  }

  /**
   * Narrows ViewBinding's getRoot to LinearLayout and returns the same view object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to attach, for instance through setContentView.
   */
  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachment off applies the parent's layout params to the
    // root. It also makes inflate return the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_repair_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the descendants of rootView but not
   * rootView itself. If rootView is not a ViewGroup, every lookup returns null and bind fails on
   * the first ID.
   */
  @NonNull
  public static ActivityRepairDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to look up in id before searching, so a break leaves id
    // naming the view that was not found. The views are checked in a fixed order, so only the
    // first absent one is reported, even when several are missing.
    missingId: {
      id = R.id.btn_submit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The four flow image views are looked up in numeric order; a renamed or deleted ID in the
      // layout stops bind at that step.
      id = R.id.iv_flow_img1;
      ImageView ivFlowImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowImg1 == null) {
        break missingId;
      }

      id = R.id.iv_flow_img2;
      ImageView ivFlowImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowImg2 == null) {
        break missingId;
      }

      id = R.id.iv_flow_img3;
      ImageView ivFlowImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowImg3 == null) {
        break missingId;
      }

      id = R.id.iv_flow_img4;
      ImageView ivFlowImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowImg4 == null) {
        break missingId;
      }

      id = R.id.labelsView1;
      LabelsView labelsView1 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView1 == null) {
        break missingId;
      }

      id = R.id.labelsView2;
      LabelsView labelsView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView2 == null) {
        break missingId;
      }

      id = R.id.labelsView3;
      LabelsView labelsView3 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView3 == null) {
        break missingId;
      }

      id = R.id.labelsView4;
      LabelsView labelsView4 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView4 == null) {
        break missingId;
      }

      id = R.id.labelsView5;
      LabelsView labelsView5 = ViewBindings.findChildViewById(rootView, id);
      if (labelsView5 == null) {
        break missingId;
      }

      id = R.id.ll_all_evaluate;
      RoundLinearLayout llAllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llAllEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.tv_audit_desc;
      TextView tvAuditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditDesc == null) {
        break missingId;
      }

      id = R.id.tv_audit_reason;
      TextView tvAuditReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditReason == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_create_desc;
      TextView tvCreateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDesc == null) {
        break missingId;
      }

      id = R.id.tv_create_reason;
      TextView tvCreateReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateReason == null) {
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

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_registrant_time;
      TextView tvRegistrantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrantTime == null) {
        break missingId;
      }

      id = R.id.tv_sate_desc;
      TextView tvSateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSateDesc == null) {
        break missingId;
      }

      id = R.id.tv_sate_reason;
      TextView tvSateReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSateReason == null) {
        break missingId;
      }

      id = R.id.tv_sate_time;
      TextView tvSateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSateTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_urnal_desc;
      TextView tvUrnalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUrnalDesc == null) {
        break missingId;
      }

      id = R.id.tv_urnal_reason;
      TextView tvUrnalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUrnalReason == null) {
        break missingId;
      }

      id = R.id.tv_urnal_time;
      TextView tvUrnalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUrnalTime == null) {
        break missingId;
      }

      // These last three lookups are untyped Views, so any view class in the layout satisfies them
      // as long as the ID exists.
      id = R.id.view_flow1;
      View viewFlow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlow1 == null) {
        break missingId;
      }

      id = R.id.view_flow2;
      View viewFlow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlow2 == null) {
        break missingId;
      }

      id = R.id.view_flow3;
      View viewFlow3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlow3 == null) {
        break missingId;
      }

      // Reaching this line means all thirty-three lookups succeeded; the cast still assumes the
      // root is a LinearLayout.
      return new ActivityRepairDetailsBinding((LinearLayout) rootView, btnSubmit, ivFlowImg1,
          ivFlowImg2, ivFlowImg3, ivFlowImg4, labelsView1, labelsView2, labelsView3, labelsView4,
          labelsView5, llAllEvaluate, llEvaluate, recycleView, recycleView1, tvAuditDesc,
          tvAuditReason, tvAuditTime, tvCreateDesc, tvCreateReason, tvCreateTime, tvDesc,
          tvEvaluate, tvRegistrantTime, tvSateDesc, tvSateReason, tvSateTime, tvServiceTime,
          tvUrnalDesc, tvUrnalReason, tvUrnalTime, viewFlow1, viewFlow2, viewFlow3);
    }
    // Reached only through a break. getResourceName turns the saved integer ID into a
    // package:type/entry name, so a missing tv_desc yields a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
