/*
 * Binds a keyword suggestion item consisting of one text view inside a RelativeLayout root.
 * inflate builds the item and passes it to bind. bind looks up the text view by ID and fails with
 * a NullPointerException naming that ID if it is absent. The root also serves as itemView, so a
 * binding exposes the same layout through two references.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemPoiKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTv;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemPoiKeywordBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while the view stays unattached. The parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poi_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The child lookup skips the root itself, so the root is cast and reused rather than
      // searched for. Its only check is the cast to RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemPoiKeywordBinding((RelativeLayout) rootView, itemTv, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
