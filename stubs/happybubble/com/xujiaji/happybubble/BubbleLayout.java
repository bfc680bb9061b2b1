// Replacement for the unserved HappyBubble library: a FrameLayout drawn as a rounded bubble with a
// small pointer under it. Plain attributes only: a plain colour background (android:background)
// becomes the bubble's colour, white otherwise; the pointer's room is kept as bottom padding.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int lookLength;
    private int lookPosition;
    private int lookWidth;
    private int bubbleRadius;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lookLength = Math.round(6 * density);
        lookWidth = Math.round(12 * density);
        bubbleRadius = Math.round(8 * density);
        paint.setColor(getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) getBackground()).getColor() : Color.WHITE);
        setBackground(null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + lookLength);
    }

    /** x of the pointer's middle, from the bubble's left edge. */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - lookLength;
        rect.set(0, 0, getWidth(), bottom);
        float radius = Math.min(bubbleRadius, Math.min(rect.width(), rect.height()) / 2);
        float half = lookWidth / 2f;
        float x = Math.max(radius + half, Math.min(lookPosition, getWidth() - radius - half));
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.moveTo(x - half, bottom);
        path.lineTo(x, getHeight());
        path.lineTo(x + half, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
