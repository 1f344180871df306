/*
 * Makes MediaStore.Images.Media.getBitmap under Robolectric reach the framework's own method. The
 * shadow's static method forwards its arguments to a reflector interface. The reflector's direct
 * call skips every shadow, this one included, so the call does not loop back into itself.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric's MediaStore.Images.Media.getBitmap gives a blank 100x100 bitmap; this shadow runs
 * Android's own code instead, which decodes the picture (with native graphics).
 */
@Implements(MediaStore.Images.Media.class)
public class RealImagesMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
        return reflector(MediaReflector.class).getBitmap(resolver, uri);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri);
    }
}
