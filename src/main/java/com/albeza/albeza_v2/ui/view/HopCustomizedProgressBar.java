/*
 * Draws a pill-shaped bar in onDraw with three parts: a light grey track, a filled part whose
 * width is the given percentage of the view width, and an optional label. Setters clamp or
 * normalise their input and invalidate, so each change redraws. The label sits inside the right
 * end of the filled part when it fits, and otherwise appears in grey just past it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.albeza.albeza_v2.util.ColorUtils;

/**
 * A rounded progress bar (0 to 100) with a text over the filled part. Type 1 fills with the
 * theme colour; other types fill orange.
 */
public class HopCustomizedProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float currentCount;
    private String progressText = "";
    private int type;

    public HopCustomizedProgressBar(Context context) {
        this(context, null);
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /** Progress in percent. */
    public void setCurrentCount(float currentCount) {
        // Clamped to 0..100: 120 becomes 100 and -5 becomes 0.
        this.currentCount = Math.max(0, Math.min(100, currentCount));
        invalidate();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText == null ? "" : progressText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (16 * getResources().getDisplayMetrics().density);
        // The height defaults to 16dp when the parent allows it; the width follows the parent's
        // spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFEEF0F5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float filled = getWidth() * currentCount / 100f;
        if (filled > 0) {
            // Never narrower than the bar height, so a small value still draws a full round cap:
            // 2% of 300px is 6px, drawn 48px wide at height 48.
            rect.set(0, 0, Math.max(filled, getHeight()), getHeight());
            paint.setColor(type == 1 ? ColorUtils.getThemeColor(getContext()) : 0xFFFF9C39);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (!progressText.isEmpty()) {
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                    getResources().getDisplayMetrics()));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so this places the middle of the text on the middle of the bar.
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            // E.g. width 300, height 40 (radius 20) and 50% give a fill of 150; a text 30 wide
            // gets x = max(20, min(100, 250)) = 100, ending 20px before the fill edge.
            float x = Math.max(radius, Math.min(filled - paint.measureText(progressText) - radius,
                    getWidth() - paint.measureText(progressText) - radius));
            // Text that cannot fit with a radius of margin on each side moves outside the fill and
            // turns grey.
            if (filled < paint.measureText(progressText) + 2 * radius) {
                paint.setColor(0xFF666666);
                x = filled + radius;
            }
            canvas.drawText(progressText, x, baseline, paint);
        }
    }
}
