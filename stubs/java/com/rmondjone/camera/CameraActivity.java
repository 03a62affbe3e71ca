// Stand-in for the custom document camera screen (com.rmondjone.camera.CameraActivity); not served by any registry.
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The camera screen the app opens for an ID card, bank card, business licence or liveness photo.
 * On success it answers RESULT_OK with the photo's path in the "imagePath" extra. There is no
 * camera here, so the stand-in answers RESULT_CANCELED as soon as it starts. It has to be declared
 * in the manifest like any activity.
 */
public class CameraActivity extends Activity {

    public static final String EXTRA_TYPE = "cameraType";
    public static final String EXTRA_FLAG = "cameraFlag";

    /** The kind of document the camera frames (the code also reaches it as {@code c_2}). */
    public enum c_2 {
        IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, BUSINESS_LICENSE, LIVENESS
    }

    /** The same constants under their readable name; each one is a {@link c_2}. */
    public static final class CameraType {
        public static final c_2 IDCARD_POSITIVE = c_2.IDCARD_POSITIVE;
        public static final c_2 IDCARD_NEGATIVE = c_2.IDCARD_NEGATIVE;
        public static final c_2 BANK_CARD = c_2.BANK_CARD;
        public static final c_2 BUSINESS_LICENSE = c_2.BUSINESS_LICENSE;
        public static final c_2 LIVENESS = c_2.LIVENESS;

        private CameraType() {
        }
    }

    /** Opens the camera for {@code type}; the answer comes to onActivityResult with requestCode. */
    public static void d7(Activity activity, int requestCode, c_2 type, int flag) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type == null ? null : type.name());
        intent.putExtra(EXTRA_FLAG, flag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
