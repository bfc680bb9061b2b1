/*
 * Inflates or wraps the apply-claimant layout and exposes five of its child views as final fields
 * next to a LinearLayout root. Both inflate overloads end in bind, which resolves each child by
 * resource id and builds the object only when every lookup succeeds. When a lookup fails, bind
 * throws a NullPointerException naming that child's id. Callers show getRoot() and work with the
 * submit button, the message field, the two RecyclerViews and the length text through the public
 * fields.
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
import com.noober.background.view.BLButton;

public final class ActivityApplyClaimantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvLength;

  private ActivityApplyClaimantBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull EditText etMsg, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMsg = etMsg;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyClaimantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyClaimantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false makes this call return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. Attaching is done by
    // hand just below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_claimant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyClaimantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before looking it up, so a break leaves id
      // pointing at the view that was not found.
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type fails here with ClassCastException.
      return new ActivityApplyClaimantBinding((LinearLayout) rootView, btnSubmit, etMsg, rvPic,
          rvVideo, tvLength);
    }
    // Runs only after a break. getResourceName turns the failing id into its full
    // package:type/entry name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
