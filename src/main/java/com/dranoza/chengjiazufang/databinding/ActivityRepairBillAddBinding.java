/*
 * Gives typed access to the repair-bill entry layout: a LinearLayout root with a submit BLButton,
 * two EditTexts, two LabelsViews, two RecyclerViews and five TextViews. inflate creates the view
 * tree and passes its root to bind. bind resolves all twelve views by id, one after another, and
 * builds the instance only when every lookup succeeds. A missing view stops the lookups and raises
 * an exception naming that view's resource id. So a layout edit that drops or renames one of these
 * ids fails when bind runs, not later when the field is first used.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.donkingliang.labels.LabelsView;
import com.noober.background.view.BLButton;

public final class ActivityRepairBillAddBinding implements ViewBinding {
  /**
   * The layout root as returned by getRoot; bind casts the view it is given to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LabelsView labelsView1;

  @NonNull
  public final LabelsView labelsView2;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCenterTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private and called only from bind after each of the twelve views has been checked, so every
   * public field is set once and never null.
   */
  private ActivityRepairBillAddBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnSubmit, @NonNull EditText etMsg, @NonNull EditText etPhone,
      @NonNull LabelsView labelsView1, @NonNull LabelsView labelsView2,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvVideo, @NonNull TextView tvCenterTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvLength, @NonNull TextView tvNowTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMsg = etMsg;
    this.etPhone = etPhone;
    this.labelsView1 = labelsView1;
    this.labelsView2 = labelsView2;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.tvCenterTime = tvCenterTime;
    this.tvEndTime = tvEndTime;
    this.tvLength = tvLength;
    this.tvNowTime = tvNowTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root; with true the inflater
    // would return parent, and bind would be handed parent instead.
    View root = inflater.inflate(R.layout.activity_repair_bill_add, parent, false);
    if (attachToParent) {
      // Adding by hand after inflating attaches the root to parent while still keeping the root
      // reference for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBillAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null ends the block with id holding that view's id, so later views are never
      // looked up; e.g. if et_phone is missing, btn_submit and et_msg were found and et_phone is
      // reported.
      id = R.id.btn_submit;
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this declaration, so a view of
      // another class under this id fails with ClassCastException at the assignment.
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

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_center_time;
      TextView tvCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached once all twelve views are non-null; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityRepairBillAddBinding((LinearLayout) rootView, btnSubmit, etMsg, etPhone,
          labelsView1, labelsView2, rvPic, rvVideo, tvCenterTime, tvEndTime, tvLength, tvNowTime,
          tvStartTime);
    }
    // The name has the form package:type/entry, e.g. "com.dranoza.chengjiazufang:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
