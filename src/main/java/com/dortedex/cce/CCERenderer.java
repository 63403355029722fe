/*
 * Relays GLSurfaceView renderer callbacks, which run on the GL thread, to CCEApp's static
 * surface-created, surface-changed and per-frame draw entry points.
 */
package com.dortedex.cce;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CCERenderer implements GLSurfaceView.Renderer {

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.e("CCERenderer", "--> onSurfaceCreated");
        CCEApp.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.e("CCERenderer", "--> onSurfaceChanged");
        CCEApp.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Runs once per frame on the GL thread, and the GL10 handle is not used.
        CCEApp.onDrawFrame();
    }
}
