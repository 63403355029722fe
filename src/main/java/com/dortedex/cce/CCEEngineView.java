/*
 * GL surface view that requests an OpenGL ES 3 context with 8-bit RGBA and no depth or stencil
 * buffer, then attaches a CCERenderer that hands its callbacks to CCEApp.
 */
package com.dortedex.cce;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class CCEEngineView extends GLSurfaceView {

    public CCERenderer renderer;

    public CCEEngineView(Context context) {
        super(context);
        initialize();
    }

    public CCEEngineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    private void initialize() {
        setEGLContextClientVersion(3);
        setPreserveEGLContextOnPause(true);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setBackgroundColor(Color.WHITE);
        renderer = new CCERenderer();
        // The EGL settings above must come before setRenderer, because GLSurfaceView throws if
        // they are changed once a renderer is set.
        setRenderer(renderer);
    }

}
