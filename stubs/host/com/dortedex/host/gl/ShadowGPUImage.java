// Stand-in for GPUImage's GPU filtering (jp.co.cyberagent.android.gpuimage.GPUImage, host tests only): see the class comment.
package com.dortedex.host.gl;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * GPUImage filters pictures on the GPU through an offscreen EGL surface, which the host cannot
 * provide (registered through robolectric.properties shadows=). Here the picture set with
 * setImage comes back from getBitmapWithFilterApplied plainly blurred in Java (scaled down to an
 * eighth and back up with filtering), whatever the filter; no EGL, no GL thread.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    private Bitmap image;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        if (image == null) return null;
        Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / 8), Math.max(1, image.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
    }
}
