package com.dortedex.sketchpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dortedex.host.engine.ShadowCCEApp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screenshots as a device composes them: the engine's frame behind each GL view (the surface lies
 * under the window, as on a device), the activity's window over it, then the activity's dialogs that
 * are showing, each over its dim and placed by its gravity and offset, then kept on the screen as
 * the window manager keeps a window that does not ask for no limits.
 */
public final class Screens {
    private Screens() {
    }

    public static Bitmap capture(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        layOutPending(decor);
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.WHITE);
        drawEngineFrames(canvas, decor);
        // The window is drawn apart with a hole where each GL view is (what SurfaceView does on a
        // device), so the frame below shows through and the views drawn after it stay on top.
        Bitmap window = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        List<View> surfaces = new ArrayList<>();
        findSurfaces(decor, surfaces);
        for (View surface : surfaces) surface.setForeground(new Hole());
        decor.draw(new Canvas(window));
        for (View surface : surfaces) surface.setForeground(null);
        canvas.drawBitmap(window, 0, 0, null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || activityOf(dialog.getContext()) != activity) continue;
            View view = dialog.getWindow().getDecorView();
            if (view.getWidth() <= 0 || view.getHeight() <= 0) continue;
            layOutPending(view);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            Rect at = new Rect();
            Rect whole = new Rect(0, 0, screen.getWidth(), screen.getHeight());
            int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : lp.gravity;
            Gravity.apply(gravity, view.getWidth(), view.getHeight(), whole, lp.x, lp.y, at);
            if ((lp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
                Gravity.applyDisplay(gravity, whole, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            view.draw(canvas);
            canvas.restore();
        }
        return screen;
    }

    public static File save(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * A device measures and lays out what changed since the last frame before it draws the next
     * one, so a view whose text just changed is drawn at its new size, not cut at its old one.
     */
    private static void layOutPending(View window) {
        if (!window.isLayoutRequested()) return;
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
    }

    private static void findSurfaces(View view, List<View> found) {
        if (view instanceof SurfaceView && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findSurfaces(group.getChildAt(i), found);
        }
    }

    /** Clears what lies under it in the window, as a surface's hole does. */
    private static final class Hole extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** The frame the engine stand-in shows: its canvas through its camera, over the desk colour. */
    private static void drawEngineFrames(Canvas canvas, View view) {
        if (!view.isShown()) return;
        if (view instanceof GLSurfaceView && ShadowCCEApp.isInitialized()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            canvas.save();
            canvas.clipRect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            canvas.drawColor(0xFFE0E0E0);
            Matrix camera = new Matrix(ReflectionHelpers.<Matrix>getStaticField(ShadowCCEApp.class, "canvasToView"));
            camera.postTranslate(at[0], at[1]);
            canvas.drawBitmap(ShadowCCEApp.getComposite(), camera, null);
            canvas.restore();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) drawEngineFrames(canvas, group.getChildAt(i));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
