// Stand-in for an encoder's input surface (host tests only): the surface part of ShadowSurfaceInputEncoder, see there.
package com.dortedex.host.media;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Robolectric's surface of native graphics, and for a surface that ShadowSurfaceInputEncoder made
 * the canvas of the encoder's frame, each posted frame handed to the encoder. A run that encodes
 * video registers it with {@code @Config(shadows = ShadowEncoderInputSurface.class)}.
 */
@Implements(Surface.class)
public class ShadowEncoderInputSurface extends ShadowNativeSurface {
    private static final Map<Surface, Canvas> frameCanvases = new WeakHashMap<>();
    private static final Map<Surface, Runnable> frameReceivers = new WeakHashMap<>();

    @RealObject
    private Surface surface;

    static synchronized void drawInto(Surface surface, Canvas frame, Runnable onFramePosted) {
        frameCanvases.put(surface, frame);
        frameReceivers.put(surface, onFramePosted);
    }

    @Implementation
    protected Canvas lockCanvas(Rect inOutDirty) {
        Canvas frame;
        synchronized (ShadowEncoderInputSurface.class) {
            frame = frameCanvases.get(surface);
        }
        return frame != null ? frame : reflector(SurfaceReflector.class, surface).lockCanvas(inOutDirty);
    }

    @Override
    @Implementation
    protected void unlockCanvasAndPost(Canvas canvas) {
        Runnable receiver;
        synchronized (ShadowEncoderInputSurface.class) {
            receiver = frameReceivers.get(surface);
        }
        if (receiver != null) receiver.run();
        else super.unlockCanvasAndPost(canvas);
    }

    @ForType(Surface.class)
    interface SurfaceReflector {
        @Direct
        Canvas lockCanvas(Rect inOutDirty);
    }
}
