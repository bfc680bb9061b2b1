// Replacement for the unserved LabelsView library: a flow of TextView labels that wrap onto new
// lines, with click and selection listeners. Plain attributes only: android:choiceMode
// (none / singleChoice / multipleChoice) gives the starting select type, SINGLE by default.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final int space;
    private final int accent;
    private SelectType selectType;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Labels and lines are always 8dp apart here; the library sets these gaps with its
        // wordMargin and lineMargin attributes.
        space = dp(8);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : 0xFF2F7BFF;
        int mode = attrs == null ? 1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "choiceMode", 1);
        selectType = mode == 0 ? SelectType.NONE : mode >= 2 ? SelectType.MULTI : SelectType.SINGLE;
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel();
            label.setTag(data);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> onLabelClicked((TextView) v));
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    /** Keeps what the new type allows of the selection: none for NONE, the first one for SINGLE*. */
    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        boolean keepOne = selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY;
        boolean kept = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (!getChildAt(i).isSelected()) {
                continue;
            }
            if (selectType == SelectType.NONE || (keepOne && kept)) {
                setLabelSelected(i, false);
            }
            kept = true;
        }
    }

    /** Selects exactly these positions (only the first one in the single types). */
    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        boolean single = selectType != SelectType.MULTI;
        for (int i = 0; i < getChildCount(); i++) {
            boolean wanted = false;
            for (int j = 0; j < positions.length && !(single && j > 0); j++) {
                wanted |= positions[j] == i;
            }
            if (!wanted) {
                setLabelSelected(i, false);
            }
        }
        for (int j = 0; j < positions.length && !(single && j > 0); j++) {
            if (positions[j] >= 0 && positions[j] < getChildCount()) {
                setLabelSelected(positions[j], true);
            }
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelected(i, false);
        }
    }

    private void onLabelClicked(TextView label) {
        int position = indexOfChild(label);
        if (clickListener != null) {
            clickListener.onLabelClick(label, label.getTag(), position);
        }
        switch (selectType) {
            case MULTI:
                // MULTI has no upper limit here, whereas the library can cap how many labels are
                // selected with maxSelect.
                setLabelSelected(position, !label.isSelected());
                break;
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                if (label.isSelected()) {
                    if (selectType == SelectType.SINGLE) {
                        setLabelSelected(position, false);
                    }
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        if (i != position) {
                            setLabelSelected(i, false);
                        }
                    }
                    setLabelSelected(position, true);
                }
                break;
            default:
                break;
        }
    }

    /** Changes one label's state and tells the listener, only when the state changes. */
    private void setLabelSelected(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == selected) {
            return;
        }
        label.setSelected(selected);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getTag(), selected, position);
        }
    }

    /**
     * Every label gets the same fixed look here: 14sp text, white on the theme accent when
     * selected, dark grey on light grey otherwise. The library instead takes text colour, size,
     * padding and background from its labelTextColor, labelTextSize, labelTextPadding and
     * labelBackground attributes.
     */
    private TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(10), dp(5), dp(10), dp(5));
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, 0xFF333333}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(accent));
        background.addState(new int[]{}, roundRect(0xFFF2F2F2));
        label.setBackground(background);
        return label;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        // Labels wrap onto as many lines as they need; this stub has no counterpart to the
        // library's maxLines limit.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && getPaddingLeft() + lineWidth + space + w + getPaddingRight() > maxWidth) {
                height += lineHeight + space;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? space : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
