/*
 * Hosts an openFrameworks GL surface and connects it to the ADEView drawing API. On the first
 * window focus it measures the GL view, shrinks the size when the height is just above a power of
 * two, calls the native createCanvas and passes on any saved document path. Keys and menu items go
 * to OFAndroid first, and gestures go to ADEView. A white overlay from addLoadingOverlay covers
 * the surface and swallows touches until onGlChange fades it out.
 */
package com.dortedex.drawingengine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.openframeworks.OFActivity;
import cc.openframeworks.OFAndroid;

import java.io.File;
import java.lang.reflect.Field;

public class ADEActivity extends OFActivity {

	/**
	 * Within this class it is assigned only by initDrawingView, and onPause and onResume
	 * dereference it, so it must be set before they run.
	 */
	OFAndroid ofApp;
	/**
	 * Guards one-time canvas creation; if creation throws, it stays false, so the next focus gain
	 * retries.
	 */
	boolean canvasCreated = false;
	boolean panning = false;
	boolean zooming = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (canvasCreated && savePath != null)
			ADEView.setDocumentPath(savePath);
	} 

	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		if(canvasCreated)
			return;
		
		try {
			clearApplicationData();

			// Resolves the GL view id by name from the app package's R$id class at runtime.
			Class idClass = Class.forName(getPackageName() + ".R$id");
			Field f = idClass.getField("of_gl_surface");
			View v = findViewById(f.getInt(null));

			int width = v.getWidth();
			int height = v.getHeight();

			// The floored base-2 log gives the largest power of two not above the height: height
			// 1100 gives 1024 and scale 1.07421875, inside (1, 1.08), so height becomes 1024 and
			// width 1760 truncates to 1638; height 1200 gives about 1.17, so scale resets to 1 and
			// the size is kept.
			int nearestPowerOf2 = (int) Math.pow(2, (int) (Math.log(height) / Math.log(2)));

			float scale = (float) height / nearestPowerOf2;

			if (scale > 1 && scale < 1.08) {
				width /= scale;
				height /= scale;
			} else {
				scale = 1;
			}

			createCanvas(width, height, scale);
			if (savePath != null) {
				ADEView.setDocumentPath(savePath);
			}
			canvasCreated = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void initDrawingView() {
		String packageName = getPackageName();
		ofApp = new OFAndroid(packageName, this);
	}

	
	@Override
	protected void onPause() {
		super.onPause();

		ofApp.pause();
		clearApplicationData();

	}

	@Override
	protected void onResume() {
		super.onResume();
		ofApp.resume();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (OFAndroid.keyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (OFAndroid.keyUp(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPan(MotionEvent start, MotionEvent now, float dx, float dy, int state) {
		// Deltas are negated for ADEView; panning, like zooming below, is false only when state
		// equals 2.
		ADEView.pan(start.getX(), start.getY(), -dx, -dy, state);
		panning = state != 2;

		onCanvasZoomPan(ADEView.getCanvasTranslation(), state);
	}

	@Override
	public void onZoom(Point zoomPoint, float ratio, int state) {
		ADEView.zoom(zoomPoint.x, zoomPoint.y, ratio, state);
		zooming = state != 2;

		onCanvasZoomPan(ADEView.getCanvasTranslation(), state);
	}

	@Override
	public void onRotate(float diff, float px, float py, int state) {
		ADEView.rotate(diff, px, py, state);
	}

	/**
	 * Empty hook, run after each pan and zoom with ADEView's canvas translation and the gesture
	 * state.
	 */
	public void onCanvasZoomPan(float[] t, int ev) {

	}

	@Override
	public void onDetachedFromWindow() {

	}

	@Override
	public void onCanvasExit() {

	}

	public static native void createCanvas(int width, int height, float scale);

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (OFAndroid.menuItemSelected(item.getItemId())) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}
	
	private View overlay = null;
	
	@Override
	public void onGlChange(boolean firstTime) {
		glLoaded = true;
		
		if (overlay == null) 
			return;
		
		// Views may only change on the UI thread, so both branches post there; the first report
		// fades the overlay out over 700 ms and then hides it, while later reports show it fully
		// opaque at once.
		if (firstTime) {
			// brief pause before fading out the overlay
			SystemClock.sleep(200);

			runOnUiThread(new Runnable() {
				public void run() {
					overlay.animate().setDuration(700).alpha(0).setListener(new AnimatorListenerAdapter() {
						public void onAnimationEnd(Animator anim) {
							overlay.setVisibility(View.INVISIBLE);
						}
					});
				}
			});
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					overlay.setVisibility(View.VISIBLE);
					overlay.setAlpha(1);
				}
			});
		}

	}

	private void clearApplicationData() {
		File cache = getCacheDir();
		File appDir = new File(cache.getParent());
		deleteDir(cache);
	}

	/**
	 * Recurses depth first, children before their directory, and returns false at the first child
	 * that fails, leaving the rest in place.
	 */
	private static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}

		return dir.delete();
	}

	protected static boolean glLoaded = false;

	protected void addLoadingOverlay(ViewGroup layout) {
		overlay = new View(this);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		overlay.setLayoutParams(lp);
		
		overlay.setBackgroundColor(Color.rgb(255, 255, 255));
		
		layout.addView(overlay);
		
		// The overlay starts hidden once GL has already reported at least once in this process.
		if (glLoaded) {
			overlay.setVisibility(View.INVISIBLE);
		}
		
		// Consuming every touch keeps input off the surface while the overlay shows; an invisible
		// view receives no touches.
		overlay.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
	}

	/**
	 * Needs addLoadingOverlay first; alpha is reset because the fade leaves it at 0.
	 */
	protected void showLoadingOverlay() {
		overlay.setVisibility(View.VISIBLE);
		overlay.setAlpha(1);
	}
	
	/**
	 * Reaches ADEView only in onCreate and onWindowFocusChanged; setSavePath just stores it.
	 */
	protected String savePath = null;
	public void setSavePath(String path) {
		savePath = path;
	}
	
}
