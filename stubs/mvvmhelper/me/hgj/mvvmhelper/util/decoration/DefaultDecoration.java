// Replacement for the unserved MvvmHelper library: spacing between RecyclerView items. Written in
// Java so Kotlin callers can use both the property form (orientation = ...) and the setter form.
package me.hgj.mvvmhelper.util.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only sets item offsets and draws nothing. GRID applies only with a GridLayoutManager; otherwise
 * it falls through to the HORIZONTAL rule, which spaces items top and bottom. The outer edges get
 * the spacing only when includeVisible is set.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private boolean includeVisible = false;
    private int size = 1;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    /** Whether the outer edges get the spacing too. */
    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    /** Spacing between items, in dp when dp is true, else in px. */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        if (orientation == DividerOrientation.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % span;
            if (includeVisible) {
                outRect.left = size - column * size / span;
                outRect.right = (column + 1) * size / span;
                if (position < span) outRect.top = size;
                outRect.bottom = size;
            } else {
                outRect.left = column * size / span;
                outRect.right = size - (column + 1) * size / span;
                if (position >= span) outRect.top = size;
            }
        } else if (orientation == DividerOrientation.VERTICAL) {
            if (includeVisible && position == 0) outRect.left = size;
            if (includeVisible || position < count - 1) outRect.right = size;
        } else {
            if (includeVisible && position == 0) outRect.top = size;
            if (includeVisible || position < count - 1) outRect.bottom = size;
        }
    }
}
