/*
 * RecyclerView whose height can be capped by the maxHeight XML attribute or by setMaxHtight; a cap
 * of 0 or less leaves measuring unchanged.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoza.chengjiazufang.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int getMaxHtight() {
        return maxHtight;
    }

    public MaxHeightRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Takes effect at the next measure pass; calling it alone does not request a new layout.
     */
    public void setMaxHtight(int maxHtight) {
        this.maxHtight = maxHtight;
    }
    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int maxHtight = 0;

    /**
     * getLayoutDimension also accepts match_parent and wrap_content, which come back negative and
     * so disable the cap; without attrs the default of 0 stays.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            maxHtight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHtight);
            typedArray.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced outright by AT_MOST the cap: with a cap of 600, a parent
        // offering exactly 900 gives at most 600, and a parent offering at most 300 still lets the
        // list grow to 600.
        if (maxHtight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHtight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
