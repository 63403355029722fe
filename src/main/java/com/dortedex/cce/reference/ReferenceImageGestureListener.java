/*
 * Turns raw touches on the reference-image preview into calls on CCEApp. Every event goes through
 * touchListener; it tracks timing and the long-press eyedropper, forwards every event to the
 * GestureDetector, and forwards multi-finger events to the scale and rotation detectors. The
 * detectors call back into this object for zoom, rotate, pan, taps and long press. Shared flags
 * carry state across callbacks: isLongPress, set in onLongPress, enables the eyedropper; panning,
 * set by onScroll, is closed by onScrollFinish; shouldDisableDrawing, set by a second finger,
 * stops the eyedropper until the next first-finger down.
 */
package com.dortedex.cce.reference;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
import com.dortedex.cce.gestures.RotationGestureDetector;

import java.util.Calendar;

public class ReferenceImageGestureListener extends GestureDetector.SimpleOnGestureListener
		implements View.OnClickListener,
		ScaleGestureDetector.OnScaleGestureListener,
		RotationGestureDetector.OnRotationGestureListener {

	private static final int SINGLE_TOUCH_POINT = 1;
	private boolean isOutside = false;
	private boolean isImageSet = false;
	private boolean isLongPress = false;
	/**
	 * Set when a second finger lands and cleared on the next first-finger down; while true,
	 * eyedropper move and end calls are skipped.
	 */
	private boolean shouldDisableDrawing = false;
	/**
	 * Time of the first finger's down; zoom and rotation use it to ignore their first moments.
	 */
	private long pointerDownClickTime;

	private GestureDetector gestureDetector;

	private ScaleGestureDetector scaleDetector;
	private RotationGestureDetector rotationDetector;

	Point scaleFocus = new Point(0,0);
	Point deltaPan = new Point(0,0);

	private boolean isTouch =false;
	private boolean panning = false;
	private boolean isGestureCancelled=false;

	public View.OnTouchListener touchListener;
	
	public ReferenceImageGestureListener(Context contextActivity) {
		scaleFocus = new Point(0, 0);//focus x, focus y
		deltaPan = new Point(0, 0);//del x, del y

		gestureDetector = new GestureDetector(contextActivity, this);
		scaleDetector = new ScaleGestureDetector(contextActivity, this);
		rotationDetector = new RotationGestureDetector(this);
		// Callers attach this listener to the preview view; it always returns true so it keeps
		// receiving the rest of each gesture.
		touchListener = new View.OnTouchListener() {
			private long startClickTime;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int pointerCount = event.getPointerCount();
				Log.e("New","OnTOuch22()");


					// Masking off the pointer index lets ACTION_POINTER_DOWN and ACTION_POINTER_UP
					// match for any finger.
					int action = (event.getAction() & MotionEvent.ACTION_MASK);
					switch (action) {
						case MotionEvent.ACTION_DOWN:
							startClickTime = Calendar.getInstance().getTimeInMillis();
							isTouch = true;
							pointerDownClickTime = Calendar.getInstance().getTimeInMillis();
						if(shouldDisableDrawing)
							shouldDisableDrawing = false;
						// The preview bounds are x in (0, previewWidth] and y in (0,
						// previewHeight], so touches on the left or top edge at 0 are ignored.
						if (event.getX() <= CCEApp.getImageReferencePreviewWidth() &&
								event.getX() > 0 &&
								event.getY() <= CCEApp.getImageReferencePreviewHeight() &&
								event.getY() > 0) {
							if (isImageSet) {
								if (isLongPress) {
									Log.e("Reference: ", "onLongPressTrue");
									CCEApp.referenceEyeDroppertouchBegan(event.getX(), event.getY());
								}
							}

						}


							break;

						case MotionEvent.ACTION_UP:
							// Unlike down and move, this checks only the lower bounds, so a long
							// press released past the right or bottom edge still ends the
							// eyedropper.
							if (event.getX() > 0 && event.getY() > 0 && isImageSet) {
								if(!shouldDisableDrawing) {
									if (isLongPress) {
										CCEApp.referenceEyeDroppertouchEnded(event.getX(), event.getY());
									}
								}
							}
							// Resets the long-press state so the next touch does not start in
							// eyedropper mode.
							isLongPress = false;
							if (panning) {
								onScrollFinish();
							}
							isTouch = false;
							break;
						case MotionEvent.ACTION_MOVE:
							long currentClickTime = Calendar.getInstance().getTimeInMillis();
							long elapsedClickTime = currentClickTime - startClickTime;
							if (event.getX() <= CCEApp.getImageReferencePreviewWidth() && event.getX() > 0 &&
									event.getY() <= CCEApp.getImageReferencePreviewHeight() && event.getY() > 0) {
								if (isImageSet) {

									if (!shouldDisableDrawing) {
										if (isLongPress) {
											// Skips moves within 50 ms of the touch-down.
											if (elapsedClickTime > 50) {
												CCEApp.referenceEyeDroppertouchMoved(event.getX(), event.getY());
											}
										}
									}

								}
							}
							break;
						case MotionEvent.ACTION_POINTER_UP:
							if (panning) {
								onScrollFinish();
							}
							break;
						// A second finger switches from eyedropper to multi-touch: drawing is
						// turned off and CCEApp is told a gesture has begun.
						case MotionEvent.ACTION_POINTER_DOWN:
						Log.e("Reference:","ACTION_POINTER_DOWN");
							shouldDisableDrawing = true;

							if (isImageSet) {
								CCEApp.referenceImageGestureBegan();
							}
							break;
					}
					// The GestureDetector sees every event so it can report scroll, long press and
					// taps; scale and rotation are fed only while more than one pointer is down.
					gestureDetector.onTouchEvent(event);
					if (event.getPointerCount() > SINGLE_TOUCH_POINT) {
						rotationDetector.onTouchEvent(event);
						scaleDetector.onTouchEvent(event);
					}

				return true;
			}
		};
	}

	@Override
	public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
		Log.e("Reference: ", "OnScale");

		// Ignore scaling right after pointer down.
		long currentClickTime = Calendar.getInstance().getTimeInMillis();
		long elapsedTimePointerDown = currentClickTime - this.pointerDownClickTime;
		// Zoom updates are dropped within 100 ms of the first finger's down, measured from
		// ACTION_DOWN and not from the second finger's arrival.
		if (elapsedTimePointerDown > 100) {
			scaleFocus.set((int) scaleGestureDetector.getFocusX(), (int) scaleGestureDetector.getFocusY());
			CCEApp.onReferenceImageZoom(scaleFocus.x, scaleFocus.y,
					(scaleGestureDetector.getScaleFactor()), EventState.UPDATE);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
		Log.e("Reference: ", "Scale begin ");
		scaleFocus.set((int) scaleGestureDetector.getFocusX(), (int) scaleGestureDetector.getFocusY());
		CCEApp.onReferenceImageZoom(scaleFocus.x, scaleFocus.y, (scaleGestureDetector.getScaleFactor()), EventState.START);

		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
		Log.e("Reference: ", "Scale end ");
		CCEApp.onReferenceImageZoom(scaleFocus.x, scaleFocus.y, (scaleGestureDetector.getScaleFactor()), EventState.END);
	}

	@Override
	public boolean OnRotation(RotationGestureDetector rotationDetector) { //triggered by the rotation detector
		Log.e("Reference: ", "OnRotation");
		// Ignore rotation right after pointer down.
		long currentClickTime = Calendar.getInstance().getTimeInMillis();
		long elapsedTimePointerDown = currentClickTime - this.pointerDownClickTime;
		// Uses a longer 200 ms window than zoom, so rotation starts later than scaling for the
		// same two-finger gesture.
		if (elapsedTimePointerDown > 200) {
			CCEApp.onReferenceImageRotate(rotationDetector.getAngle(), rotationDetector.getFocusX(), rotationDetector.getFocusY(), rotationDetector.getState());
		}
		return true;
	}

	public void setImageSet(boolean isImageSet) {
		this.isImageSet = isImageSet;
	}
	
	public boolean isImageSet() {
		return this.isImageSet;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		Log.e("Reference: ", "onLongPress");
		if(isImageSet) {
			CCEApp.referenceEyeDroppertouchBegan(e.getX(), e.getY());
		}
		isLongPress = true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float deltaX, float deltaY) {
		Log.e("Reference: ", "onScroll " + "x: " + deltaX + "y: " + deltaY);
		if (isImageSet) {
			if (panning) {
				CCEApp.onReferenceImagePan(-deltaX, deltaY,EventState.UPDATE);
			} else {
				panning = true;
				CCEApp.referenceImageGestureBegan();
				CCEApp.onReferenceImagePan(-deltaX, deltaY,EventState.START);
			}
		}
		return true;
	}

	/**
	 * Called on any finger lifting; it sends END only while a pan is active, so repeat calls are
	 * ignored.
	 */
	public void onScrollFinish() {
		if (isImageSet) {
			if (panning) {
				CCEApp.onReferenceImagePan(deltaPan.x, deltaPan.y, EventState.END);
				panning = false;
			}
		}
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		CCEApp.onSingleTapConfirmed();
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (isImageSet) {
			CCEApp.onDoubleTapConfirmed();
		}
		return true;
	}
	public boolean isTouch(){
		return isTouch;
	}
}
