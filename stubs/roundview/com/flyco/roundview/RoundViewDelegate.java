// Replacement for the unserved FlycoRoundView library: the background of a round view, a rounded
// GradientDrawable that takes the place of the layout's background once a setter is called.
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /** Corner radius in dp: the layouts can give none, having plain attributes only. */
    private static final int CORNER_RADIUS = 4;

    public RoundViewDelegate(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            backgroundColor = ((GradientDrawable) background).getColor().getDefaultColor();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /** In dp. */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    private void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(CORNER_RADIUS * density);
        drawable.setStroke(Math.round(strokeWidth * density), strokeColor);
        view.setBackground(drawable);
    }
}
