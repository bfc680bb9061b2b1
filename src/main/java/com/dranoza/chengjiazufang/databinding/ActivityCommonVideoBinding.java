/*
 * Inflates or wraps the common-video layout and exposes its single VideoView next to a
 * LinearLayout root. Inflation goes through bind, which throws NullPointerException naming the id
 * if the video view is absent.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCommonVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoPlayer;

  private ActivityCommonVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the layout root comes back; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonVideoBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled-block pattern, and the id is
    // already known when the lookup fails.
    int id = R.id.video_player;
    VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
    if (videoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after the
    // video view was found.
    return new ActivityCommonVideoBinding((LinearLayout) rootView, videoPlayer);
  }
}
