// Stand-in for the device camera behind CameraX's ProcessCameraProvider (host tests only): see the class comment.
package com.dortedex.host.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;

/**
 * Stand-in for the camera under Robolectric (registered in robolectric.properties), where CameraX
 * finds no camera to bind. getInstance gives the provider at once; binding an ImageAnalysis whose
 * analyzer is set hands that analyzer one frame, on its executor: the image file named by the
 * system property {@code sketchpro.camera.image} (chosen by the run), as an RGBA_8888 ImageProxy.
 * Without the property the camera shows nothing. The preview gets no frames.
 */
@Implements(ProcessCameraProvider.class)
public class ShadowProcessCameraProvider {

    public static final String IMAGE_PROPERTY = "sketchpro.camera.image";

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap frame = path != null ? BitmapFactory.decodeFile(path) : null;
        for (UseCase useCase : useCases) {
            if (!(useCase instanceof ImageAnalysis) || frame == null) continue;
            ShadowImageAnalysis analysis = Shadow.extract(useCase);
            if (analysis.analyzer != null) {
                ImageAnalysis.Analyzer analyzer = analysis.analyzer;
                ImageProxy image = new Frame(frame.copy(Bitmap.Config.ARGB_8888, false));
                analysis.executor.execute(() -> analyzer.analyze(image));
            }
        }
        return null;
    }

    @Implementation
    protected void unbindAll() {
    }

    /** One camera frame: the image's pixels in a single RGBA plane. */
    private static final class Frame implements ImageProxy {
        private final Bitmap bitmap;
        private Rect cropRect;

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            buffer.rewind();
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return bitmap.getWidth() * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return null;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }
}
