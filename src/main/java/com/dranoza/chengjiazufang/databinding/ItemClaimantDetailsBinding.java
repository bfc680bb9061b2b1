/*
 * Binds the item_claimant_details layout, whose root view is itself the only ImageView. inflate
 * hands that root to bind. bind does no child lookup: it checks for null and stores the same
 * ImageView both as the root and as ivImage.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.chengjiazufang.R;

public final class ItemClaimantDetailsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemClaimantDetailsBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_claimant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimantDetailsBinding bind(@NonNull View rootView) {
    // This is the only failure check, because no child lookup happens; a null root gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage and rootView are the same object, so any change made through one shows through
    // getRoot as well.
    ImageView ivImage = (ImageView) rootView;

    return new ItemClaimantDetailsBinding((ImageView) rootView, ivImage);
  }
}
