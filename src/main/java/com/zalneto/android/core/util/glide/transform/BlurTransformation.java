/*
 * Blurs a picture for Glide by shrinking it to a quarter of each side and running three rounds of
 * a horizontal-then-vertical box blur over its packed ARGB pixels. The small blurred copy comes
 * back in a pooled bitmap. The radius sets the blur strength and is also part of the cache
 * identity: equals, hashCode and updateDiskCacheKey each combine it with ID, so Glide keeps
 * differently blurred copies apart.
 */
package com.zalneto.android.core.util.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊 (approximated by three box blur passes) with the given radius in pixels of a quarter
 * size copy, which is also what makes it cheap.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.zalneto.android.core.util.glide.transform.BlurTransformation";
    private static final int SAMPLING = 4;

    private final int radius;

    public BlurTransformation(Context context, int radius) {
        // Clamped to at least 1, so a radius of 0 or below still averages over 3 pixels.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 400x300 picture gives 100x75, and a 3x3 one gives
        // 1x1.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Each round blurs rows from pixels into temp, then columns from temp back into pixels, so
        // after the loop the result is in pixels again, which the setPixels call relies on.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, width, height, true);
            boxBlur(temp, pixels, width, height, false);
        }
        // The returned size is width x height, not outWidth x outHeight; setPixels overwrites
        // every pixel of the pooled bitmap.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One pass of a moving average of 2 * radius + 1 pixels along rows or columns, per channel.
     */
    private void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is cut at the edges, not padded: with radius 2, pixel 0 averages
                // pixels 0..2 (count 3) while pixel 5 averages 3..7 (count 5).
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0..255 even when its top bit is set; each
                    // channel is summed and integer-divided, so averages round down.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
