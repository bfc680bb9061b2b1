/*
 * Gives typed access to the views of a landlord bill list item whose root is a rounded linear
 * layout. inflate builds the layout and passes it to bind. bind looks up twelve child views by ID
 * in a fixed order and stops at the first absent one, putting that ID's resource name in a
 * NullPointerException. A binding is built only when all twelve are found, so every public field
 * of an instance is non-null. The item holds its own nested RecyclerView, for which nothing here
 * sets an adapter or layout manager.
 */
package com.dranoza.chengjiazufang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemLandlordBillListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility and background can be used on
   * it without a cast.
   */
  @NonNull
  public final View grayBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Found by ID like the other views, but bind gives it no adapter or layout manager; the caller
   * must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStatusFrezz;

  @NonNull
  public final TextView tvStatusOffset;

  private ItemLandlordBillListBinding(@NonNull RoundLinearLayout rootView, @NonNull View grayBg,
      @NonNull ImageView ivMore, @NonNull LinearLayout llInner, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvBillTitle, @NonNull TextView tvDate, @NonNull TextView tvMore,
      @NonNull TextView tvStatusFrezz, @NonNull TextView tvStatusOffset) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.ivMore = ivMore;
    this.llInner = llInner;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvBillTitle = tvBillTitle;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvStatusFrezz = tvStatusFrezz;
    this.tvStatusOffset = tvStatusOffset;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandlordBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // parameters. Use the three-argument form when the item goes into a RecyclerView or another
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandlordBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. The view is added by hand below
    // when attachToParent is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_landlord_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandlordBillListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if grayBg through tv_amount1
      // are present and tv_bill_title is absent, id holds R.id.tv_bill_title at the break, and
      // that name appears in the message.
      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_inner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_status_frezz;
      TextView tvStatusFrezz = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFrezz == null) {
        break missingId;
      }

      id = R.id.tv_status_offset;
      TextView tvStatusOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOffset == null) {
        break missingId;
      }

      // Casting to RoundLinearLayout requires the layout's root to be that type. Any other root
      // throws ClassCastException even though every child was found.
      return new ItemLandlordBillListBinding((RoundLinearLayout) rootView, grayBg, ivMore,
          llInner, llMore, recyclerView, tvAmount, tvAmount1, tvBillTitle, tvDate, tvMore,
          tvStatusFrezz, tvStatusOffset);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
