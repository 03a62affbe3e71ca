/*
 * A full-size, non-interactive view that tiles the stored user's watermark string diagonally
 * across its area. init reads the user data once, at construction. If there is no user data or the
 * string is empty, init returns early and leaves watermarkText empty, so onDraw still runs its
 * loops but draws nothing visible.
 */
package com.albeza.albeza_v2.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.albeza.albeza_v2.api.UserData;

import com.orhanobut.logger.Logger;

public class WatermarkView extends View {
    private UserData userData = null;
    private final Paint paint = new Paint();
    private String watermarkText = "";

    public WatermarkView(Context context) {
        super(context);
        init();
    }

    private void init() {
        userData= UserData.getUserDataInSP();
        if(userData==null || TextUtils.isEmpty(userData.getPubDataBean().getWaterMarking())){
            return;
        }
        watermarkText = userData.getPubDataBean().getWaterMarking();
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(SizeUtils.sp2px(11));
        // Paint alpha 100 of 255 combines with the view alpha of 0.3 set below, so the text ends
        // up near 12% opacity (0.39 × 0.3).
        paint.setAlpha(100);
        paint.setAntiAlias(true);
        paint.setDither(true);

        setClickable(false);
        setFocusable(false);
        setAlpha(0.3f);
        setVisibility(VISIBLE);
        setWillNotDraw(false);

        Logger.d("WatermarkView", "WatermarkView init called");
    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        Logger.d("WatermarkView-->onDraw width: " + getWidth() + ", height: " + getHeight());
        if (canvas == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        canvas.save();
        // Rotating by -20 degrees about the center tilts the rows. The loops below reach two steps
        // past each edge, so the rotated corners are still covered.
        canvas.rotate(-20, getWidth() / 2f, getHeight() / 2f);

        int horizontalSpacing = 800;
        int verticalSpacing = 350;

        // Example: a width of 1080 gives i from -2 to 3 (1080 / 800 = 1, plus 2), and a height of
        // 2340 gives j from -2 to 8 (2340 / 350 = 6, plus 2).
        for (int i = -2; i <= getWidth() / horizontalSpacing + 2; i++) {
            for (int j = -2; j <= getHeight() / verticalSpacing + 2; j++) {
                // Odd rows shift by half the horizontal spacing (400 of 800), which gives a brick
                // pattern. For j = -1, j % 2 is -1, so that row is also shifted.
                float x = i * horizontalSpacing + (j % 2 == 0 ? 0 : 400);
                float y = j * verticalSpacing;

                if (x >= -horizontalSpacing && x <= getWidth() + horizontalSpacing &&
                        y >= -verticalSpacing && y <= getHeight() + verticalSpacing) {
                    canvas.drawText(watermarkText, x, y, paint);
                }
            }
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A zero size, as from an unspecified measure spec, falls back to the full display size,
        // so the overlay is never measured as empty.
        if (width == 0 || height == 0) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            setMeasuredDimension(dm.widthPixels, dm.heightPixels);
        } else {
            setMeasuredDimension(width, height);
        }
    }
}
