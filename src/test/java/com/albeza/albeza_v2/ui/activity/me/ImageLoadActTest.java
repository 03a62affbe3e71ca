/*
 * Checks that the image screen fetches its picture from the stub server and shows it. A resource
 * PNG is copied into the served folder, its address is passed by intent, and one pixel of the
 * shown bitmap is compared with the same pixel decoded from the file.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** 活动介绍: the image screen shows the picture the server serves at the given address. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadActTest extends DevAreaScreens {
    @Test
    public void showsTheServedImage() throws Exception {
        // The server was built on the temporary folder's root, so a file at img/rule.png here
        // answers the request for /img/rule.png.
        Path image = data.getRoot().toPath().resolve("img/rule.png");
        Files.createDirectories(image.getParent());
        Files.copy(Paths.get("src/main/res/mipmap/my_rule.png"), image);
        Intent intent = new Intent();
        intent.putExtra("title", "活动介绍");
        intent.putExtra("image_url", server.baseUrl() + "img/rule.png");
        ImageLoadAct screen = start(ImageLoadAct.class, intent);
        assertTrue(StartPath.paths(server).contains("/img/rule.png"));
        assertTrue(shows(screen).contains("活动介绍"));
        Drawable shown = ((ImageView) screen.findViewById(R.id.iv_image)).getDrawable();
        byte[] png = Files.readAllBytes(image);
        // Native graphics mode gives decoded bitmaps real pixels, so an equal pixel at (5, 5)
        // shows that the served image itself was drawn.
        int served = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(5, 5);
        assertEquals(served, ((BitmapDrawable) shown).getBitmap().getPixel(5, 5));
    }
}
