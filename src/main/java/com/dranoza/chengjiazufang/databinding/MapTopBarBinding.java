/*
 * Holds direct references to the views of the map_top_bar layout, so callers reach them without
 * repeated lookups. A caller gets an instance from one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or calls bind on a view that is already inflated. bind
 * resolves each required child id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The RelativeLayout root is
 * exposed through both getRoot and the rlSeachAll field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class MapTopBarBinding implements ViewBinding {
  /**
   * Same object as rlSeachAll; bind stores the root view in both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView etDeleteWyIv;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RelativeLayout filterBoxRl;

  /**
   * The hx, more, px, qy, sx and zj groups each have an ImageView, a LinearLayout and a TextView,
   * bound from ids ending in _iv, _rl and _tv.
   */
  @NonNull
  public final ImageView hxIv;

  @NonNull
  public final LinearLayout hxRl;

  @NonNull
  public final TextView hxTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreRl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView pxIv;

  @NonNull
  public final LinearLayout pxRl;

  @NonNull
  public final TextView pxTv;

  @NonNull
  public final ImageView qyIv;

  @NonNull
  public final LinearLayout qyRl;

  @NonNull
  public final TextView qyTv;

  /**
   * bind does not look this up by id. It assigns the root view itself, so this field and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSeachAll;

  @NonNull
  public final RoundLinearLayout rllRibbon;

  @NonNull
  public final ImageView sxIv;

  @NonNull
  public final LinearLayout sxRl;

  @NonNull
  public final TextView sxTv;

  @NonNull
  public final ImageView zjIv;

  @NonNull
  public final LinearLayout zjRl;

  @NonNull
  public final TextView zjTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. The constructor stores them without further checks.
   */
  private MapTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etDeleteWyIv,
      @NonNull AppCompatEditText etSearch, @NonNull RelativeLayout filterBoxRl,
      @NonNull ImageView hxIv, @NonNull LinearLayout hxRl, @NonNull TextView hxTv,
      @NonNull ImageView ivBack, @NonNull ImageView moreIv, @NonNull LinearLayout moreRl,
      @NonNull TextView moreTv, @NonNull ImageView pxIv, @NonNull LinearLayout pxRl,
      @NonNull TextView pxTv, @NonNull ImageView qyIv, @NonNull LinearLayout qyRl,
      @NonNull TextView qyTv, @NonNull RelativeLayout rlSeachAll,
      @NonNull RoundLinearLayout rllRibbon, @NonNull ImageView sxIv, @NonNull LinearLayout sxRl,
      @NonNull TextView sxTv, @NonNull ImageView zjIv, @NonNull LinearLayout zjRl,
      @NonNull TextView zjTv) {
    this.rootView = rootView;
    this.etDeleteWyIv = etDeleteWyIv;
    this.etSearch = etSearch;
    this.filterBoxRl = filterBoxRl;
    this.hxIv = hxIv;
    this.hxRl = hxRl;
    this.hxTv = hxTv;
    this.ivBack = ivBack;
    this.moreIv = moreIv;
    this.moreRl = moreRl;
    this.moreTv = moreTv;
    this.pxIv = pxIv;
    this.pxRl = pxRl;
    this.pxTv = pxTv;
    this.qyIv = qyIv;
    this.qyRl = qyRl;
    this.qyTv = qyTv;
    this.rlSeachAll = rlSeachAll;
    this.rllRibbon = rllRibbon;
    this.sxIv = sxIv;
    this.sxRl = sxRl;
    this.sxTv = sxTv;
    this.zjIv = zjIv;
    this.zjRl = zjRl;
    this.zjTv = zjTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build the root's layout params from it. Attaching separately below means
    // bind receives the inflated root and not the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.map_top_bar, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every required child. The returned binding holds those same view
   * objects, so changes made through its fields show on screen.
   */
  @NonNull
  public static MapTopBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it. So the code after the block runs only when a view is missing. id is
    // reassigned before each lookup, so it holds the id that failed.
    missingId: {
      id = R.id.et_delete_wy_iv;
      // findChildViewById returns null when it finds no view with this id under the root, and the
      // first null ends binding.
      ImageView etDeleteWyIv = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteWyIv == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter_box_rl;
      RelativeLayout filterBoxRl = ViewBindings.findChildViewById(rootView, id);
      if (filterBoxRl == null) {
        break missingId;
      }

      id = R.id.hx_iv;
      ImageView hxIv = ViewBindings.findChildViewById(rootView, id);
      if (hxIv == null) {
        break missingId;
      }

      // Example: if hx_iv is found but hx_rl is not, the break leaves id equal to R.id.hx_rl and
      // the exception message carries that resource's name. Later ids such as hx_tv are never
      // looked up.
      id = R.id.hx_rl;
      LinearLayout hxRl = ViewBindings.findChildViewById(rootView, id);
      if (hxRl == null) {
        break missingId;
      }

      id = R.id.hx_tv;
      TextView hxTv = ViewBindings.findChildViewById(rootView, id);
      if (hxTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_rl;
      LinearLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.px_iv;
      ImageView pxIv = ViewBindings.findChildViewById(rootView, id);
      if (pxIv == null) {
        break missingId;
      }

      id = R.id.px_rl;
      LinearLayout pxRl = ViewBindings.findChildViewById(rootView, id);
      if (pxRl == null) {
        break missingId;
      }

      id = R.id.px_tv;
      TextView pxTv = ViewBindings.findChildViewById(rootView, id);
      if (pxTv == null) {
        break missingId;
      }

      id = R.id.qy_iv;
      ImageView qyIv = ViewBindings.findChildViewById(rootView, id);
      if (qyIv == null) {
        break missingId;
      }

      id = R.id.qy_rl;
      LinearLayout qyRl = ViewBindings.findChildViewById(rootView, id);
      if (qyRl == null) {
        break missingId;
      }

      id = R.id.qy_tv;
      TextView qyTv = ViewBindings.findChildViewById(rootView, id);
      if (qyTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If rootView is not a RelativeLayout, this throws
      // ClassCastException, but only after the sixteen lookups above have all succeeded.
      RelativeLayout rlSeachAll = (RelativeLayout) rootView;

      id = R.id.rll_ribbon;
      RoundLinearLayout rllRibbon = ViewBindings.findChildViewById(rootView, id);
      if (rllRibbon == null) {
        break missingId;
      }

      id = R.id.sx_iv;
      ImageView sxIv = ViewBindings.findChildViewById(rootView, id);
      if (sxIv == null) {
        break missingId;
      }

      id = R.id.sx_rl;
      LinearLayout sxRl = ViewBindings.findChildViewById(rootView, id);
      if (sxRl == null) {
        break missingId;
      }

      id = R.id.sx_tv;
      TextView sxTv = ViewBindings.findChildViewById(rootView, id);
      if (sxTv == null) {
        break missingId;
      }

      id = R.id.zj_iv;
      ImageView zjIv = ViewBindings.findChildViewById(rootView, id);
      if (zjIv == null) {
        break missingId;
      }

      id = R.id.zj_rl;
      LinearLayout zjRl = ViewBindings.findChildViewById(rootView, id);
      if (zjRl == null) {
        break missingId;
      }

      id = R.id.zj_tv;
      TextView zjTv = ViewBindings.findChildViewById(rootView, id);
      if (zjTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field and is the same object as rlSeachAll.
      return new MapTopBarBinding((RelativeLayout) rootView, etDeleteWyIv, etSearch, filterBoxRl,
          hxIv, hxRl, hxTv, ivBack, moreIv, moreRl, moreTv, pxIv, pxRl, pxTv, qyIv, qyRl, qyTv,
          rlSeachAll, rllRibbon, sxIv, sxRl, sxTv, zjIv, zjRl, zjTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
