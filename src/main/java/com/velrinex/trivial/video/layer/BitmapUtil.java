package com.velrinex.trivial.video.layer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

class BitmapUtil {

    /**
     * Crops the transparent borders off the given bitmap.
     *
     * @param b the Bitmap whose transparent borders are to be cut off.
     * @return A bitmap cut to the visible pixels; a bound with no visible pixel keeps the full size.
     */
    static Bitmap removeTransparency(Bitmap b) {
        int left, right, top, bottom, width, height;
        left = 0;
        top = 0;
        right = width = b.getWidth();
        bottom = height = b.getHeight();

        // Only a value of exactly 0 counts as transparent, so a pixel with zero alpha but colour
        // bits counts as visible. Example: on a 10x10 bitmap whose only visible pixels are (3,2)
        // and (6,7), the crop is left 3, top 2, right 7, bottom 8, giving 4x6.
        int pix[] = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pix, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());

        leftLoop:
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++)
                if (pix[x + y * b.getWidth()] != Color.TRANSPARENT) {
                    left = x;
                    break leftLoop;
                }
        }

        topLoop:
        for (int y = 0; y < b.getHeight(); y++) {
            // Columns before left hold no visible pixel, so the scan starts at left.
            for (int x = left; x < b.getWidth(); x++)
                if (pix[x + y * b.getWidth()] != Color.TRANSPARENT) {
                    top = y;
                    break topLoop;
                }
        }

        rightLoop:
        for (int x = b.getWidth() - 1; x >= left; x--) {
            for (int y = b.getHeight() - 1; y >= top; y--)
                if (pix[x + y * b.getWidth()] != Color.TRANSPARENT) {
                    right = x + 1;
                    break rightLoop;
                }
        }

        bottomLoop:
        for (int y = b.getHeight() - 1; y >= top; y--) {
            for (int x = b.getWidth() - 1; x >= left; x--)
                if (pix[x + y * b.getWidth()] != Color.TRANSPARENT) {
                    bottom = y + 1;
                    break bottomLoop;
                }
        }

        width = right - left;
        height = bottom - top;
        return Bitmap.createBitmap(b, left, top, width, height);
    }

    /**
     * Creates a bitmap image from the given GLSurfaceView.
     *
     * @param glSurfaceView the view from which the bitmap should be created.
     * @param gl            the GL10 instance.
     * @return the bitmap of the given GLSurfaceView, or null if reading the pixels fails.
     */
    static Bitmap createBitmapFromGLSurface(GLSurfaceView glSurfaceView, GL10 gl) throws OutOfMemoryError {
        // Two full-size buffers are used: one holds GL's raw order, the other the flipped ARGB
        // result.
        int bitmapBuffer[] = new int[glSurfaceView.getWidth() * glSurfaceView.getHeight()];
        int bitmapSource[] = new int[glSurfaceView.getWidth() * glSurfaceView.getHeight()];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);
        try {

            gl.glReadPixels(0, 0, glSurfaceView.getWidth(), glSurfaceView.getHeight(), GL10.GL_RGBA,
                    GL10.GL_UNSIGNED_BYTE, intBuffer);
            int offset1, offset2;
            for (int i = 0; i < glSurfaceView.getHeight(); i++) {
                offset1 = i * glSurfaceView.getWidth();
                // GL rows start at the bottom, so row i lands at row height-1-i. Example: with
                // height 4, row 0 becomes row 3.
                offset2 = (glSurfaceView.getHeight() - i - 1) * glSurfaceView.getWidth();
                for (int j = 0; j < glSurfaceView.getWidth(); j++) {
                    int texturePixel = bitmapBuffer[offset1 + j];
                    // On a little-endian device, RGBA bytes read as an int give 0xAABBGGRR.
                    // Swapping the low and third bytes while keeping alpha and green yields ARGB.
                    // Example: 0xFF332211 becomes 0xFF112233.
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }
        } catch (GLException e) {
            return null;
        }
        return Bitmap.createBitmap(bitmapSource, glSurfaceView.getWidth(),
                glSurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
    }

}
