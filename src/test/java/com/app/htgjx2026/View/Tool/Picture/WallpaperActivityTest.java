/*
 * Tests that WallpaperActivity shows the phone's wallpaper as the background of its wallpaperImage
 * view when image-read permission is granted, and that it shows a toast and sets no background
 * when permission is denied. PhoneWallpaper, registered through @Config for every test here, makes
 * WallpaperManager.getDrawable return one fixed ColorDrawable, so the first test can check
 * identity with assertSame rather than comparing pixels.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperActivityTest.PhoneWallpaper.class)
public class WallpaperActivityTest {

    /**
     * The phone's wallpaper. (Robolectric 4.18.1's own WallpaperManager shadow needs a class of
     * Android 16 and cannot load on 15.)
     */
    @Implements(WallpaperManager.class)
    public static class PhoneWallpaper {
        /**
         * A single shared instance, because the assertion relies on the activity setting this
         * exact object as the background.
         */
        static final Drawable WALLPAPER = new ColorDrawable(Color.MAGENTA);

        @Implementation
        protected Drawable getDrawable() {
            return WALLPAPER;
        }
    }

    @Test
    public void showsThePhonesWallpaper() {
        // Granted before the activity is built, so the wallpaper is already shown by the end of
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertSame(PhoneWallpaper.WALLPAPER, activity.findViewById(R.id.wallpaperImage).getBackground());
    }

    @Test
    public void withoutThePermissionSaysSo() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // With no grant, setup asks for a permission. Robolectric shows no system dialog, so the
        // test delivers the denied result by hand.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // A denied request leaves the view's background unset.
        assertNull(activity.findViewById(R.id.wallpaperImage).getBackground());
    }
}
