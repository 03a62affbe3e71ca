/*
 * Holds one Camera at a time for the scanner. The call order is init once, get, openDriver with a
 * surface, startPreview, then requestPreviewFrame for each frame wanted; stopPreview and
 * closeDriver undo these steps. The framing rectangle is scaled into preview coordinates from the
 * sizes openDriver records, and buildLuminanceSource uses it to crop each frame.
 */
package com.albeza.albeza_v2.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The scanner's camera: opens it on a preview surface, runs the preview, hands single preview
 * frames to a decode handler, and knows the framing rectangle (the square in the middle of the
 * screen that the viewfinder draws and the decoder reads). One instance for the app:
 * {@link #init(Context)} once, then {@link #get()}.
 */
public final class CameraManager {

    /**
     * Bounds, in screen pixels, on the side of the framing square.
     */
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 720;

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Lets repeated start or stop calls do nothing, and lets frames be requested only while the
     * preview runs.
     */
    private boolean previewing;
    /**
     * Both sizes are set by configure during openDriver and stay null before it.
     */
    private Point screenResolution;
    private Point previewResolution;

    private CameraManager(Context context) {
        this.context = context;
    }

    /** Sets up the instance; later calls keep the first one. */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** Opens the camera with this index and shows its preview on the surface. */
    public synchronized void openDriver(SurfaceHolder holder, int cameraId) throws IOException {
        // While a camera is open this does nothing, even for a different cameraId.
        if (camera == null) {
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("camera " + cameraId + " could not be opened");
            }
            camera.setPreviewDisplay(holder);
            configure(camera);
        }
    }

    private void configure(Camera theCamera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        // Falls back to the screen size when the camera reports no preview size.
        previewResolution = size == null ? new Point(screenResolution) : new Point(size.width, size.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only when supported; otherwise the parameters are left
        // untouched.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            theCamera.setParameters(parameters);
        }
        // The preview is shown in portrait.
        theCamera.setDisplayOrientation(90);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Stopping first clears the one-shot callback. The cached rectangles are dropped so
            // they are worked out afresh after the next open.
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message {@code what}, with the width and
     * height in arg1/arg2 and the YUV bytes as the object.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // Ignored unless previewing. The callback is one-shot, so each wanted frame needs another
        // call.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera theCamera) {
                    if (handler != null && previewResolution != null) {
                        handler.obtainMessage(what, previewResolution.x, previewResolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /** The square in the middle of the screen where the code is looked for, in screen pixels. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: a 1080x1920 screen gives 1080 * 5 / 8 = 675, which lies inside 240..720. So
            // left = (1080 - 675) / 2 = 202, top = (1920 - 675) / 2 = 622, and the rectangle is
            // (202, 622, 877, 1297). A 1440-wide screen gives 900, which is clamped to 720.
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            side = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, side));
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The framing rectangle in preview-frame coordinates (the preview is landscape, the screen portrait). */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = new Rect(getFramingRect());
            // Before openDriver, the screen rectangle is returned unscaled and not cached, so a
            // later call still scales it.
            if (screenResolution == null || previewResolution == null) {
                return rect;
            }
            // Screen x scales by preview height over screen width, and screen y by preview width
            // over screen height. With a 1280x720 preview on that 1080x1920 screen, (202, 622,
            // 877, 1297) becomes (134, 414, 584, 864), each value rounded down.
            rect.left = rect.left * previewResolution.y / screenResolution.x;
            rect.right = rect.right * previewResolution.y / screenResolution.x;
            rect.top = rect.top * previewResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * previewResolution.x / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /** The part of a preview frame inside the framing rectangle, for the decoder. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // The frame is landscape: the rectangle's x runs along the frame's y.
        int left = Math.max(0, Math.min(rect.top, width - 1));
        int top = Math.max(0, Math.min(rect.left, height - 1));
        int frameWidth = Math.min(rect.height(), width - left);
        int frameHeight = Math.min(rect.width(), height - top);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, frameWidth, frameHeight, false);
    }
}
