// Stand-in for the Luban image compressor (hidden name o.a.a.f_2); not served by any registry.
package o.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a photo before upload: a file under the ignore size, or one the filter turns down, is
 * passed on as it is; a larger one is decoded at a reduced size (longest side at most 1280 px)
 * and written as JPEG into the target folder. The work runs on a background thread and the
 * callbacks come on the main thread.
 */
public final class f_2 {

    private static final int MAX_SIDE = 1280;
    /**
     * Used for the JPEG output, where Luban itself always writes with quality 60.
     */
    private static final int JPEG_QUALITY = 75;

    private f_2() {
    }

    public static Builder n(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private File source;
        private int ignoreKb = 100;
        private String targetDir;
        private boolean keepAlpha;
        private c_2 filter;
        private h_2 renameListener;
        private g_2 listener;

        Builder(Context context) {
            this.context = context;
        }

        /** The image file to compress. */
        public Builder o(File file) {
            this.source = file;
            return this;
        }

        /** Files up to this many kilobytes are not compressed. */
        public Builder l(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        /** The folder the compressed file goes to. */
        public Builder w(String dir) {
            this.targetDir = dir;
            return this;
        }

        /** Keep transparency (PNG output) instead of JPEG. */
        public Builder u(boolean keepAlpha) {
            this.keepAlpha = keepAlpha;
            return this;
        }

        public Builder i(c_2 filter) {
            this.filter = filter;
            return this;
        }

        public Builder v(h_2 renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder t(g_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the compression. */
        public void m() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(listener::a);
            }
            // Starts a new thread for each call, unlike Luban, which runs the work on AsyncTask's
            // serial executor.
            new Thread(() -> {
                try {
                    final File result = compress();
                    if (listener != null) {
                        main.post(() -> listener.b(result));
                    }
                } catch (final Throwable e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "image-compress").start();
        }

        private File compress() throws IOException {
            if (source == null || !source.exists()) {
                throw new IOException("no image file to compress: " + source);
            }
            String path = source.getAbsolutePath();
            if ((filter != null && !filter.a(path)) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            // Halves the decoded size until the longest side is at most 1280 px, which is not
            // Luban's own sampling rule. No EXIF rotation is applied either.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a decodable image: " + path);
            }
            // Without a target folder the app's cache folder itself is used, unlike Luban, which
            // writes into a subfolder of it.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.a(path) : null;
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + (keepAlpha ? ".png" : ".jpg");
            }
            File out = new File(dir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
