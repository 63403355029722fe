// Stand-in for the GL thread of android.opengl.GLSurfaceView (host tests only): see the class comment.
package com.dortedex.host.gl;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for android.opengl.GLSurfaceView under Robolectric (host only, registered through
 * robolectric.properties shadows=): no GL thread and no EGL, which the host cannot provide. What the
 * real view does on its GL thread is posted to the MAIN looper instead (run it with
 * ShadowLooper.idleMainLooper()):
 *  - queueEvent(r)                     -> r posted to the main looper (CCEApp's engine calls)
 *  - view attached to a window         -> renderer.onSurfaceCreated(null, null)
 *  - view laid out with a new size     -> renderer.onSurfaceChanged(null, w, h) + onDrawFrame(null)
 *  - requestRender()                   -> renderer.onDrawFrame(null) (coalesced)
 *  - SurfaceHolder callbacks (surfaceCreated/Changed/Destroyed, e.g. from
 *    ShadowSurfaceView.FakeSurfaceHolder.emitSurfaceChanged) -> the same renderer calls
 * GL10 and EGLConfig arguments are null. RENDERMODE_CONTINUOUSLY is not emulated (one frame per
 * trigger); drawFrame() draws one frame on demand. Extends ShadowSurfaceView so that getHolder()
 * keeps returning Robolectric's FakeSurfaceHolder and SurfaceView.onAttachedToWindow stays a no-op.
 */
@Implements(GLSurfaceView.class)
public class ShadowInlineGLSurfaceView extends ShadowSurfaceView {
    @RealObject private GLSurfaceView realView;

    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean surfaceCreated;
    private int width;
    private int height;
    private boolean paused;
    private boolean drawPosted;
    private int framesDrawn;
    private Handler handler;

    private Handler main() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer r) {
        if (renderer != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        renderer = r;
        realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { main().post(() -> createSurface()); }
            @Override public void onViewDetachedFromWindow(View v) { surfaceCreated = false; }
        });
        realView.addOnLayoutChangeListener((v, l, t, r2, b, ol, ot, or, ob) ->
                main().post(() -> resize(r2 - l, b - t)));
        if (realView.isAttachedToWindow()) main().post(this::createSurface);
    }

    private void createSurface() {
        if (renderer == null || surfaceCreated) return;
        surfaceCreated = true;
        renderer.onSurfaceCreated(null, null);
        if (width > 0 && height > 0) {
            renderer.onSurfaceChanged(null, width, height);
            drawFrame();
        }
    }

    private void resize(int w, int h) {
        if (w <= 0 || h <= 0 || (w == width && h == height)) return;
        width = w;
        height = h;
        if (!surfaceCreated) return;
        renderer.onSurfaceChanged(null, w, h);
        drawFrame();
    }

    /** Draws one frame now (if the surface exists and the view is not paused). */
    public boolean drawFrame() {
        if (renderer == null || !surfaceCreated || paused || width <= 0 || height <= 0) return false;
        renderer.onDrawFrame(null);
        framesDrawn++;
        return true;
    }

    public int getFramesDrawn() { return framesDrawn; }

    public GLSurfaceView.Renderer getRenderer() { return renderer; }

    @Implementation
    protected void queueEvent(Runnable r) {
        if (r == null) throw new IllegalArgumentException("r must not be null");
        main().post(r);
    }

    @Implementation
    protected void requestRender() {
        if (drawPosted) return;
        drawPosted = true;
        main().post(() -> {
            drawPosted = false;
            drawFrame();
        });
    }

    @Implementation
    protected void setRenderMode(int mode) { renderMode = mode; }

    @Implementation
    protected int getRenderMode() { return renderMode; }

    @Implementation
    protected void onPause() { paused = true; }

    @Implementation
    protected void onResume() {
        paused = false;
        requestRender();
    }

    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) { createSurface(); }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        createSurface();
        resize(w, h);
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) { surfaceCreated = false; }
}
