// Stand-in for BlurKit: the blur used by BlurLayout, done in plain Java on the bitmap's pixels.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurKit {

    private static BlurKit instance;

    public static void init(Context context) {
        if (instance == null)
            instance = new BlurKit();
    }

    public static BlurKit getInstance() {
        if (instance == null)
            throw new RuntimeException("BlurKit not initialized!");
        return instance;
    }

    /**
     * Blurs the mutable bitmap in place with a box blur of the given radius, across then down,
     * and returns it.
     */
    public Bitmap blur(Bitmap src, int radius) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        int[] line = new int[Math.max(width, height)];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++)
            boxBlur(pixels, y * width, 1, width, radius, line);
        for (int x = 0; x < width; x++)
            boxBlur(pixels, x, width, height, radius, line);
        src.setPixels(pixels, 0, width, 0, 0, width, height);
        return src;
    }

    /**
     * Replaces each of the count pixels that start at start, step apart, with the mean of each
     * channel over the pixels up to radius away; the end pixels repeat past the ends.
     */
    private static void boxBlur(int[] pixels, int start, int step, int count, int radius, int[] line) {
        for (int i = 0; i < count; i++)
            line[i] = pixels[start + i * step];
        int taps = 2 * radius + 1;
        for (int i = 0; i < count; i++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = i - radius; k <= i + radius; k++) {
                int pixel = line[Math.min(count - 1, Math.max(0, k))];
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xff;
                g += (pixel >> 8) & 0xff;
                b += pixel & 0xff;
            }
            pixels[start + i * step] = (a / taps) << 24 | (r / taps) << 16 | (g / taps) << 8 | (b / taps);
        }
    }
}
