/*
 * Resizes bitmaps with filtering. The two one-sided helpers derive the missing side from the
 * source proportions and then delegate to imageScale.
 */
package com.tool.newtool18.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    /** Scales to exactly width x height. */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales to the given width, keeping the aspect ratio (for horizontal pieces). */
    public static Bitmap imageScaleH(Bitmap bitmap, int width) {
        // Integer arithmetic truncates: a 1000x750 bitmap scaled to width 300 gives 750*300/1000 =
        // 225.
        return imageScale(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth());
    }

    /** Scales to the given height, keeping the aspect ratio (for vertical pieces). */
    public static Bitmap imageScaleW(Bitmap bitmap, int height) {
        return imageScale(bitmap, bitmap.getWidth() * height / bitmap.getHeight(), height);
    }
}
