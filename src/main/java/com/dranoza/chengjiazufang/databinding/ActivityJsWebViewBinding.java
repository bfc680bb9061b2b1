/*
 * Binds the activity_js_web_view layout, exposing its LinearLayout root and the BridgeWebView
 * inside it, or throws if that web view is absent.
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
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityJsWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView webview;

  private ActivityJsWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; any attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_js_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      // findChildViewById skips the root itself, so the web view must be a descendant of the root
      // and cannot be the root view.
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityJsWebViewBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, id can only hold R.id.webview when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
