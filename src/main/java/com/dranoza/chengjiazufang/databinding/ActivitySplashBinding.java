/*
 * Binds the activity_splash layout, a ConstraintLayout root holding a BannerViewPager, an
 * AppCompatImageView and a BLTextView. inflate produces the root and calls bind, which requires
 * all three children and throws a NullPointerException naming the first absent id. There is no
 * separate main field; the root is reached only through getRoot.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.noober.background.view.BLTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager splashBanner;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final BLTextView splashJoin;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager splashBanner, @NonNull AppCompatImageView splashImage,
      @NonNull BLTextView splashJoin) {
    this.rootView = rootView;
    this.splashBanner = splashBanner;
    this.splashImage = splashImage;
    this.splashJoin = splashJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added only if attachToParent is true, so a null parent
   * with true fails at addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, image, join. If splash_image is missing, id still holds
    // R.id.splash_image when the block is left, and splash_join is never searched.
    missingId: {
      id = R.id.splash_banner;
      BannerViewPager splashBanner = ViewBindings.findChildViewById(rootView, id);
      if (splashBanner == null) {
        break missingId;
      }

      id = R.id.splash_image;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_join;
      BLTextView splashJoin = ViewBindings.findChildViewById(rootView, id);
      if (splashJoin == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashBanner, splashImage,
          splashJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
