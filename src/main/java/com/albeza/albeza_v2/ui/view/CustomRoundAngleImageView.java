/*
 * Draws the image through a clip path: each draw rebuilds a rounded rectangle the size of the view
 * from four corner radii and clips the canvas to it before the image draws. Each setter changes
 * one radius, in pixels, and invalidates to redraw.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners; each corner's radius (px) can be set. The default is 8dp on all
 * four.
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, truncated: density 3 gives 24px for every corner.
        int radius = (int) (8 * getResources().getDisplayMetrics().density);
        leftTopRadius = radius;
        rightTopRadius = radius;
        rightBottomRadius = radius;
        leftBottomRadius = radius;
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
        invalidate();
    }

    public void setLeftBottomRadius(int radius) {
        leftBottomRadius = radius;
        invalidate();
    }

    public void setRightBottomRadius(int radius) {
        rightBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Radii go in x,y pairs clockwise from the top-left (top-left, top-right, bottom-right,
        // bottom-left), with each corner circular.
        clipPath.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // Save and restore confine the clip to the image's own drawing, so later drawing on the
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
