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

import java.util.ArrayDeque;

/**
 * Stand-in for android.opengl.GLSurfaceView under Robolectric (host only, registered through
 * robolectric.properties shadows=): no EGL, which the host cannot provide, but a GL thread as a
 * device has, where what the real view does on its GL thread runs, in the order it was asked for:
 *  - queueEvent(r)                     -> r (CCEApp's engine calls)
 *  - view attached to a window         -> renderer.onSurfaceCreated(null, null)
 *  - view laid out with a new size     -> renderer.onSurfaceChanged(null, w, h) + onDrawFrame(null)
 *  - requestRender()                   -> renderer.onDrawFrame(null) (coalesced)
 *  - SurfaceHolder callbacks (surfaceCreated/Changed/Destroyed, e.g. from
 *    ShadowSurfaceView.FakeSurfaceHolder.emitSurfaceChanged) -> the same renderer calls
 * One GL thread serves every GL view (the engine stand-in keeps one engine), so the engine is
 * worked on that thread alone, and it never waits for the main thread: a main thread that blocks
 * until queued work is done (the time-lapse's latch) goes on. So that a test reads what the GL
 * thread did once it has idled the main looper (ShadowLooper.idleMainLooper() and the like, also
 * in the test helpers), each piece of GL work leaves a message on the main looper that waits until
 * the GL thread has run it and throws there what failed on the GL thread (GL work that waited for
 * the main thread would make it give up after a minute). {@link #reset()} drops what an earlier
 * test left queued. GL10 and EGLConfig arguments are null. RENDERMODE_CONTINUOUSLY is not emulated
 * (one frame per trigger). Extends ShadowSurfaceView so that getHolder() keeps returning Robolectric's
 * FakeSurfaceHolder and SurfaceView.onAttachedToWindow stays a no-op.
 */
@Implements(GLSurfaceView.class)
public class ShadowInlineGLSurfaceView extends ShadowSurfaceView {
    private static final long WAIT_MS = 60_000;
    private static final Object glLock = new Object();
    private static final ArrayDeque<GLWork> glQueue = new ArrayDeque<>();
    private static Thread glThread;

    @RealObject private GLSurfaceView realView;

    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean surfaceCreated;
    private int width;
    private int height;
    private volatile boolean paused;
    private boolean drawPosted;
    private int framesDrawn;

    /** One piece of GL work and whether the GL thread has run (or dropped) it. */
    private static final class GLWork {
        final Runnable work;
        boolean done;
        Throwable failure;

        GLWork(Runnable work) {
            this.work = work;
        }

        /** On the main looper: waits until the GL thread has run it. */
        void awaitDone() {
            synchronized (glLock) {
                if (!waitUntilDone(this)) return;
                if (!done) throw new IllegalStateException("the GL thread did not run its work in time");
            }
            if (failure instanceof RuntimeException) throw (RuntimeException) failure;
            if (failure instanceof Error) throw (Error) failure;
            if (failure != null) throw new IllegalStateException(failure);
        }
    }

    /**
     * Holding glLock, waits until the GL thread has run the work or WAIT_MS have passed; false if
     * the waiting thread was interrupted (its interrupt kept).
     */
    private static boolean waitUntilDone(GLWork work) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!work.done && System.currentTimeMillis() < end) {
            try {
                glLock.wait(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Queues work for the GL thread (starting it the first time) and its wait on the main looper. */
    private static void onGLThread(Runnable r) {
        GLWork work = new GLWork(r);
        synchronized (glLock) {
            glQueue.add(work);
            if (glThread == null) {
                glThread = new Thread(ShadowInlineGLSurfaceView::runGLThread, "GLThread");
                glThread.setDaemon(true);
                glThread.start();
            }
            glLock.notifyAll();
        }
        new Handler(Looper.getMainLooper()).post(work::awaitDone);
    }

    private static void runGLThread() {
        while (true) {
            GLWork next;
            synchronized (glLock) {
                while (glQueue.isEmpty()) {
                    try {
                        glLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                next = glQueue.peek();
            }
            Throwable failure = null;
            try {
                next.work.run();
            } catch (Throwable t) {
                failure = t;
            }
            synchronized (glLock) {
                glQueue.remove(next);
                next.failure = failure;
                next.done = true;
                glLock.notifyAll();
            }
        }
    }

    /** Drops the GL work an earlier test left queued and waits for the piece running (a new process's start). */
    public static void reset() {
        synchronized (glLock) {
            GLWork running = glQueue.peek();
            for (GLWork work : glQueue) {
                if (work != running) work.done = true;
            }
            glQueue.removeIf(work -> work != running);
            if (running != null && !waitUntilDone(running)) return;
            glLock.notifyAll();
        }
    }

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer r) {
        if (renderer != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        renderer = r;
        realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { onGLThread(() -> createSurface()); }
            @Override public void onViewDetachedFromWindow(View v) { onGLThread(() -> surfaceCreated = false); }
        });
        realView.addOnLayoutChangeListener((v, l, t, r2, b, ol, ot, or, ob) ->
                onGLThread(() -> resize(r2 - l, b - t)));
        if (realView.isAttachedToWindow()) onGLThread(this::createSurface);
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

    /** Draws one frame (on the GL thread) if the surface exists and the view is not paused. */
    private boolean drawFrame() {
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
        onGLThread(r);
    }

    @Implementation
    protected void requestRender() {
        synchronized (glLock) {
            if (drawPosted) return;
            drawPosted = true;
        }
        onGLThread(() -> {
            synchronized (glLock) {
                drawPosted = false;
            }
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
    protected void surfaceCreated(SurfaceHolder holder) { onGLThread(this::createSurface); }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        onGLThread(() -> {
            createSurface();
            resize(w, h);
        });
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) { onGLThread(() -> surfaceCreated = false); }
}
