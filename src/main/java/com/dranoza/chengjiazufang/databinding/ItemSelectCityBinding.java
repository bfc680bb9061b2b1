/*
 * Binds the item_select_city layout, a LinearLayout holding an ImageView and an AppCompatTextView,
 * to typed fields. inflate produces the view tree and passes the root on to bind. bind finds the
 * two children by id and wraps them with the root. It fails with a NullPointerException naming the
 * first id it could not find.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCity;

  /**
   * Typed as AppCompatTextView, so the view in the layout must be of that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView tvCityName;

  private ItemSelectCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectCity,
      @NonNull AppCompatTextView tvCityName) {
    this.rootView = rootView;
    this.ivSelectCity = ivSelectCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not the inflater, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // iv_select_city is looked up before tv_city_name. A break leaves id at whichever of the two
    // failed.
    missingId: {
      id = R.id.iv_select_city;
      ImageView ivSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      // The target type is taken from this variable. A plain TextView under this id would fail
      // with a ClassCastException rather than return null.
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast.
      return new ItemSelectCityBinding((LinearLayout) rootView, ivSelectCity, tvCityName);
    }
    // getResourceName maps the missing id to its name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
