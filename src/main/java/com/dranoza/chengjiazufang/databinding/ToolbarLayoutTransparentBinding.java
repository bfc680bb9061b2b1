/*
 * Builds the transparent toolbar from its layout resource and holds its four child views next to
 * the LinearLayout root. inflate turns the layout into views and hands the root to bind. bind
 * looks up each child by id and creates the holder only when all four are present. The constructor
 * is private and called only from bind, so every instance has all four child fields set.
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

/**
 * Use the static factory methods to create instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolbarLayoutTransparentBinding  implements ViewBinding {

    // The view passed to bind, cast to LinearLayout; getRoot returns it.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView barCenterTitle;

    @NonNull
    public final AppCompatTextView barRightTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    private ToolbarLayoutTransparentBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView barCenterTitle, @NonNull AppCompatTextView barRightTitle,
                                            @NonNull ImageView ivBack, @NonNull ImageView ivRight) {
        this.rootView = rootView;
        this.barCenterTitle = barCenterTitle;
        this.barRightTitle = barRightTitle;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }



    @NonNull
    public static ToolbarLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the root by hand, so parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.toolbar_layout_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutTransparentBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that child's
        // id. The code after the block runs only on failure. For example, if ivBack is absent, id
        // equals R.id.ivBack and the exception names that resource.
        missingId: {
            id = R.id.barCenterTitle;
            AppCompatTextView barCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (barCenterTitle == null) {
                break missingId;
            }

            id = R.id.barRightTitle;
            AppCompatTextView barRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (barRightTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ToolbarLayoutTransparentBinding((LinearLayout) rootView, barCenterTitle,
                    barRightTitle, ivBack, ivRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
