/*
 * Binds the layout R.layout.activity_look_photo to six typed child views under a RelativeLayout
 * root. The inflate overloads create the tree and pass it to bind, which fetches each child by id.
 * The binding is built only when all six are present; otherwise bind throws, naming the first
 * missing id.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoza.chengjiazufang.R;

public final class ActivityLookPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lookPhText;

  @NonNull
  public final ViewPager lookPhotoVp;

  @NonNull
  public final Button lookback;

  @NonNull
  public final ImageView nextArr;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final ImageView upArr;

  /**
   * Reached only from bind. The two ImageView parameters, nextArr and upArr, sit at different
   * positions, and only keeping bind's argument order equal to this list stops them being swapped.
   */
  private ActivityLookPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lookPhText, @NonNull ViewPager lookPhotoVp, @NonNull Button lookback,
      @NonNull ImageView nextArr, @NonNull LinearLayout tips, @NonNull ImageView upArr) {
    this.rootView = rootView;
    this.lookPhText = lookPhText;
    this.lookPhotoVp = lookPhotoVp;
    this.lookback = lookback;
    this.nextArr = nextArr;
    this.tips = tips;
    this.upArr = upArr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false returns the layout's own root rather than the
    // parent, which bind needs as its rootView.
    View root = inflater.inflate(R.layout.activity_look_photo, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, as it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lookPhText;
      TextView lookPhText = ViewBindings.findChildViewById(rootView, id);
      if (lookPhText == null) {
        break missingId;
      }

      id = R.id.lookPhotoVp;
      ViewPager lookPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (lookPhotoVp == null) {
        break missingId;
      }

      id = R.id.lookback;
      Button lookback = ViewBindings.findChildViewById(rootView, id);
      if (lookback == null) {
        break missingId;
      }

      id = R.id.nextArr;
      ImageView nextArr = ViewBindings.findChildViewById(rootView, id);
      if (nextArr == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.upArr;
      ImageView upArr = ViewBindings.findChildViewById(rootView, id);
      if (upArr == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityLookPhotoBinding((RelativeLayout) rootView, lookPhText, lookPhotoVp,
          lookback, nextArr, tips, upArr);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
