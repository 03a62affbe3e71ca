/*
 * Draws the scanner overlay: a dimmed mask around the camera framing rectangle, a prompt above it,
 * an image scan line sweeping down the frame, corner brackets, and dots for decoder points. onDraw
 * fetches the frame from the CameraManager singleton on each pass. While no barcode bitmap is set,
 * it reschedules a redraw of just the frame area every ANIMATION_DELAY_MS, which drives the
 * animation. Points arrive through addPossibleResultPoint and are shown large for one frame, then
 * small for the next. Setting a barcode bitmap stops the animation and shows that bitmap in the
 * frame instead.
 */
package com.albeza.albeza_v2.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.scanner.camera.CameraManager;
import com.albeza.albeza_v2_ltb.R;

import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 */
public final class ViewfinderView extends View {

    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192,
            128, 64};

    /**
     * Delay between self-scheduled redraws. With SCANNER_STEP at 5 px, the scan line moves at most
     * about 500 px per second.
     */
    private static final long ANIMATION_DELAY_MS = 10L;

    private static final int OPAQUE = 0xFF;

    private static final int SCANNER_STEP = 5;

    private static final int CORNER_THICKNESS = 5;

    private static final int FRAME_MARGIN = 5;

    private final Paint paint;

    private final int maskColor;

    private final int resultColor;

    private final int laserColor;

    private final int pointColor;

    private final int statusTextColor;

    private final int scanLineResId;

    private Bitmap scanLineBitmap;

    private int scanLineWidth;

    private int scanLineHeight;

    /**
     * Top of the scan line. It runs from frame.top up to just below frame.bottom and is seeded on
     * the first draw that has a frame.
     */
    private int scanLineY;

    private Bitmap barcodeBitmap;

    /**
     * Points gathered since the last draw. onDraw swaps in a fresh set whenever it shows them.
     */
    private Collection<ResultPoint> possibleResultPoints;

    /**
     * Points shown on the previous draw, which are redrawn smaller and dimmer. The value is null
     * when that draw had none.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;

    /**
     * Guards the one-time seeding of scanLineY and frameBottom. A later change to the framing rect
     * does not reseed them.
     */
    private boolean initialized;

    /**
     * 摄像头扫描框下边的位置
     */
    private int frameBottom;

    private Context viewContext;

    private Rect scanLineRect; // 扫描线

    private Rect scanLineSrcRect; // 扫描线资源图

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewContext = context;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ViewfinderView);
        paint = new Paint();

        Resources resources = getResources();
        // Each color falls back to a resource color when its XML attribute is absent. The status
        // text color has no attribute at all.
        maskColor = ta.getColor(R.styleable.ViewfinderView_vf_maskColor,
                resources.getColor(R.color.viewfinder_mask));
        resultColor = ta.getColor(R.styleable.ViewfinderView_vf_resultColor,
                resources.getColor(R.color.result_view));
        laserColor = ta.getColor(R.styleable.ViewfinderView_vf_laserColor, resources.getColor(R.color.white));
        pointColor = ta.getColor(R.styleable.ViewfinderView_vf_resultPointColor, resources.getColor(R.color.white));
        statusTextColor = resources.getColor(R.color.status_text);

        scanLineResId = ta.getResourceId(R.styleable.ViewfinderView_vf_scanLineDrawable, R.mipmap.qrcode_scan_line);

        possibleResultPoints = new HashSet<ResultPoint>(5);

        // The bitmap is decoded once here. Its size sets the source rect and the height at which
        // the scan line is drawn.
        scanLineBitmap = BitmapFactory.decodeResource(resources,
                scanLineResId);// 扫描线
        scanLineWidth = scanLineBitmap.getWidth();
        scanLineHeight = scanLineBitmap.getHeight();
        scanLineSrcRect = new Rect(0, 0, scanLineWidth, scanLineHeight);// 扫描线资源图
    }

    /**
     * 提示文本
     */
    private void drawStatusText(Canvas canvas, Rect frame, int scannerLength, int canvasWidth, int canvasHeight) {
        String strContentString = getResources().getString(
                R.string.viewfinderview_status_text1);
        strContentString = getResources().getString(
                R.string.viewfinderview_status_text1);

        int textSize = DensityUtils.sp2px(16, viewContext);

        paint.setColor(statusTextColor);
        paint.setTextSize(textSize);
        // startX is the measured text width. The text is centered horizontally, with its baseline
        // 90 px above the frame top.
        int startX = (int) paint.measureText(strContentString);
        canvas.drawText(strContentString, (canvasWidth - startX) / 2, frame.top - 90, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.get().getFramingRect();
        // With no frame, nothing is drawn and no redraw is scheduled, so the animation only starts
        // after some other invalidate.
        if (frame == null) {
            return;
        }

        if (!initialized) {
            initialized = true;
            scanLineY = frame.top;
            frameBottom = frame.bottom;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(barcodeBitmap != null ? resultColor : maskColor);
        // Four rectangles cover everything outside the frame: a top band, left and right strips,
        // and a bottom band. The +1 offsets leave the frame's right and bottom edge pixels
        // unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (barcodeBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(OPAQUE);
            canvas.drawBitmap(barcodeBitmap, frame.left, frame.top, paint);
        } else {

            drawStatusText(canvas, frame, scanLineWidth, width, height);

            // 扫描线上下移动
            scanLineY += SCANNER_STEP;
            if (scanLineY >= frame.bottom) {
                scanLineY = frame.top;
            }

            // The destination rect stretches the image to the frame width at its own height, so
            // near the bottom it can extend up to scanLineHeight below the frame.
            scanLineRect = new Rect(frame.left, scanLineY, frame.right,
                    scanLineY + scanLineHeight);// 扫描线

            canvas.drawBitmap(scanLineBitmap, scanLineSrcRect, scanLineRect, null);


            // 扫描框四角的颜色绘制

            // 到达扫描框四个边角的长度
            int mCornerLength = DensityUtils.dp2px(32,viewContext);
            // 到达扫描框四个边角的粗大
            int cornerWidth = DensityUtils.dp2px(4, viewContext);

            // Each corner is two bars, 32 dp long and 4 dp thick, in the laser color. Some bars
            // add 1 px on the right or bottom to reach the frame's inclusive edge.
            paint.setColor(laserColor);

            canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top
                            + mCornerLength, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + mCornerLength, frame.top
                    + cornerWidth, paint);
            canvas.drawRect(frame.right- cornerWidth, frame.top, frame.right + 1, frame.top
                    + mCornerLength, paint);
            canvas.drawRect(frame.right - mCornerLength, frame.top, frame.right, frame.top
                    + cornerWidth, paint);
            canvas.drawRect(frame.left, frame.bottom - mCornerLength, frame.left
                    + cornerWidth, frame.bottom + 1, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left
                    + mCornerLength, frame.bottom + 1, paint);
            canvas.drawRect(frame.right - cornerWidth, frame.bottom - mCornerLength,
                    frame.right + 1, frame.bottom + 1, paint);
            canvas.drawRect(frame.right - mCornerLength, frame.bottom - cornerWidth,
                    frame.right, frame.bottom + 1, paint);

            // If new points arrived, they are drawn as 6 px dots, become the last set, and a fresh
            // set takes further points. If none arrived, the last set is cleared, but this draw
            // still shows the old set one final time below.
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(OPAQUE);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                // Previous points are drawn at half alpha and half radius, so each point fades
                // over one extra frame.
                paint.setAlpha(OPAQUE / 2);
                paint.setColor(pointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
                            3.0f, paint);
                }
            }

            // 刷新扫描线内的矩形区域(仅刷新内部被修改区域)
            postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top,
                    frame.right, frame.bottom);
        }
    }

    /**
     * Points are relative to the frame, since onDraw offsets them by frame.left and frame.top.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

    /**
     * A non-null bitmap switches onDraw to the result-color mask and this bitmap. That branch
     * schedules no further redraws, so the scan animation stops.
     */
    public void setBarcodeBitmap(Bitmap barcode) {
        barcodeBitmap = barcode;
        invalidate();
    }

    /**
     * The next onDraw takes the scanning branch again and reschedules itself, so the animation
     * resumes.
     */
    public void clearBarcodeBitmap() {
        barcodeBitmap = null;
        invalidate();
    }

}
