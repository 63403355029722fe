/*
 * A circular colour picker view with three parts: an outer hue ring painted with a sweep gradient,
 * a handle that rotates to the current hue, and an inner disc shaded from the hue colour toward
 * white horizontally and toward black vertically. handleTouch shifts touches so the view centre is
 * the origin, then uses the distance from that centre to decide whether the ring (hue) or the disc
 * (saturation/value point) was hit. onTouchEvent records the raw coordinates and drag flags before
 * passing the event to the base class. onDraw paints the view and also works out the picked disc
 * colour by sampling an offscreen bitmap built with the same shader, reporting it through
 * triggerCallBackListener, which drops repeats of the last reported colour. Every hue change goes
 * through moveHandleTo(float), which recolours both paints and pushes the HSV values to the linked
 * saturation and value pickers.
 */
package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortedex.sketchpro.R;

public class RingColorPicker extends ColorPicker {

	// Padding of the range indicator
	private static final int HANDLE_PADDING = 10;
	/**
	 * Half of this is subtracted from the handle rectangle's left edge in onSizeChanged.
	 */
	private static final int HANDLE_EDGE_RADIUS = 5; // HANDLE's radius

	private float mHandleX, mHandleY; // Position of the HANDLE
	private RectF mHandleRect; // Rect to draw the HANDLE

	// Radius of the hue ring
	private float mOuterRadius;

	private float mInnerRadius;
	private float mRadius;

	private Bitmap bitmap;
	/**
	 * Raw view coordinates from the latest touch event; onDraw measures their distance from the
	 * view centre to decide whether the disc marker may move.
	 */
	private float TouchX;
	private float TouchY;
	/**
	 * Radius of the selection marker on the inner disc, set through setPickerRadius; until then it
	 * is zero.
	 */
	private int colorPickerRadius;
	Shader innerColorPickerShader = new Shader();
	private boolean isTouchingCenterPicker;
	/**
	 * Touch position relative to the view centre, overwritten on every handleTouch call and used
	 * by onDraw as the next marker position.
	 */
	private float centerPickerX;
	private float centerPickerY;
	private float centerPickerLastDrawPointX;
	private float centerPickerLastDrawPointY;
	/**
	 * The last marker position accepted inside the disc; after a release, onDraw resamples the
	 * colour there under the new hue.
	 */
	private float lastSelectedInnerCircleX;
	private float lastSelectedInnerCircleY;
	private boolean innerPickerDragging = false;
	private boolean isTouchUp = false;
	private int selectedColor;
	private Paint mInnerPaint;
	/**
	 * Set by selectByHsv and cleared on ACTION_MOVE in handleTouch; while set, onDraw places the
	 * marker at point instead of following touches.
	 */
	private boolean isFromPallet = false;
	private Point point = new Point();
	private SaturationLinearColorPicker mSatLCP;
	private ValueLinearColorPicker mValLCP;
	private OnColorPickedListener onColorPickedListener;
	private int windowWidth;
	private int windowHeight;
	/**
	 * Set on every ACTION_UP in handleTouch and cleared on down and move; while set, each draw
	 * re-derives the disc colour at the last selected point.
	 */
	private boolean isOuterRingActionUp = false;
	private boolean isFromColorPicker = true;
	private int mRingWidth;
	private int mGapWidth;

	public RingColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setDrawingCacheEnabled(true);
	}
	public RingColorPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setDrawingCacheEnabled(true);
	}
	@Override
	protected void init() {

		super.init();

		mHandleRect = new RectF();

		mColorPaint.setStyle(Paint.Style.STROKE);
		mColorPaint.setStrokeWidth(mRingWidth);
		// The gradient is centred at (0,0) because onDraw translates the canvas to the view centre
		// before drawing the ring; ColorUtils supplies ring colours for the current saturation and
		// value.
		mColorPaint.setShader(new SweepGradient(0, 0, ColorUtils.getHueRingColors(7, mSat, mVal), null));

		mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mInnerPaint.setColor(getColor());

		// Layout editor preview uses fixed colours instead of the computed state.
		if(isInEditMode()){
			mColorPaint.setShader(new SweepGradient(0, 0, COLORS, null));
			mInnerPaint.setColor(Color.RED);
			mHandlePaint.setColor(Color.RED);
			mHandlePaint.setColor(Color.RED);
		}
	}

	@Override
	protected void initAttributes(AttributeSet attrs) {
		super.initAttributes(attrs);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RingColorPicker);
		// The widths are fixed here rather than read from the array; setRingWidth and setGapWidth
		// change them afterwards.
		try {
			mRingWidth = 150;
			mGapWidth = 30;
		} finally {
			a.recycle();
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);



		mRadius = Math.min(mHalfWidth, mHalfHeight) - getMaxPadding()
				- mHandleSize / 2.0f
				- mHandleStrokePaint.getStrokeWidth() / 2;


		// mOuterRadius is the centre line of the stroked ring, so half the stroke is subtracted to
		// keep it inside the view. Example with zero padding, a 600 px view and a 150 px stroke:
		// 300 - 75 - 10 = 215, and mInnerRadius = 215 - 75 - 30 = 110.
		mOuterRadius = Math.min(mHalfWidth, mHalfHeight) - mColorPaint.getStrokeWidth() / 2
				- getMaxPadding() - HANDLE_PADDING ;

		mInnerRadius = mOuterRadius - mColorPaint.getStrokeWidth() / 2 - mGapWidth;

		// hue handle position
		float handleHalfHeight = mHandleSize / 1.1f;
		float handleStroke = mHandleStrokePaint.getStrokeWidth()/2;

		// The handle rectangle lies on the positive x-axis near the ring's inner edge, with sides
		// equal to the ring stroke; onDraw rotates the canvas by mHue to place it. With the
		// numbers above, left is 137.5 plus half the handle stroke.
		float left = mInnerRadius +mGapWidth-(HANDLE_EDGE_RADIUS/2.0f)+handleStroke ;
		float top = -(handleHalfHeight);
		float right = left + mColorPaint.getStrokeWidth();
		float bottom = top + mColorPaint.getStrokeWidth();

		mHandleRect.set(left,top,right,bottom);
	}

	float dist;
	@Override
	protected void onDraw(Canvas canvas) {

		// After this translation every draw call uses centre-relative coordinates, matching the
		// values handleTouch derives by subtracting the same half sizes.
		canvas.translate(mHalfWidth, mHalfHeight);

		//Draw hue ring

		canvas.drawCircle(0, 0, mOuterRadius, mColorPaint);


		//region Draw inner sat/val ring
		double distance = Math.sqrt(1.8);
		int innerSatValColor = mInnerPaint.getColor();


		// The vertical white-to-black gradient is multiplied by the horizontal hue-to-white one,
		// both starting at the centre. Example: (0,0) gives the pure hue, and (mInnerRadius,
		// mInnerRadius) gives black.
		innerColorPickerShader = new LinearGradient(0f, 0f, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);


		LinearGradient l1 = new LinearGradient(0, 0, mInnerRadius, 0, innerSatValColor, Color.WHITE, Shader.TileMode.CLAMP);
		ComposeShader shader = new ComposeShader(innerColorPickerShader,
				l1,
				PorterDuff.Mode.MULTIPLY);


		mInnerPaint.setShader(shader);

		// Calling invalidate() during onDraw schedules another frame, so the sampling and
		// callbacks below run again on each draw.
		invalidate();
		canvas.drawCircle(0, 0, mInnerRadius, mInnerPaint);

		Paint paint = new Paint();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(4);
		// With no palette selection the marker stays at its last drawn point; after selectByHsv it
		// is drawn at the matched pixel when that lies inside the disc, otherwise just inside the
		// bottom edge.
		if (!isFromPallet){
			canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, paint);
		}else {

			if(Utils.getDistance(0,0,point.x,point.y) < mInnerRadius  ) {


				canvas.drawCircle(point.x, point.y, colorPickerRadius + 1, paint);
				canvas.drawCircle(point.x, point.y, colorPickerRadius, mInnerPaint);
			}
			else {
				canvas.drawCircle(0, mInnerRadius - colorPickerRadius, colorPickerRadius + 1, paint);
				canvas.drawCircle(0, mInnerRadius - colorPickerRadius, colorPickerRadius, mInnerPaint);
			}
		}
		invalidate();
		double distance1 = Utils.getDistance(canvas.getWidth()/2,canvas.getHeight()/2,TouchX,TouchY);



		if (!mDragging || isTouchingCenterPicker) {
			// The marker moves only when the whole marker fits inside the disc. Example: inner
			// radius 110 and marker radius 12 accept touches up to 98 px from the centre.
			if (distance1 <= (mInnerRadius - colorPickerRadius) && !isFromPallet) {
				canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius + 1, paint);
				// The outline is drawn at the old position first, then the position is advanced to
				// the latest centre-relative touch.
				centerPickerLastDrawPointX = centerPickerX;
				centerPickerLastDrawPointY = centerPickerY;
				canvas.drawCircle(centerPickerLastDrawPointX, centerPickerLastDrawPointY, colorPickerRadius, mInnerPaint);

				lastSelectedInnerCircleX = centerPickerLastDrawPointX;
				lastSelectedInnerCircleY = centerPickerLastDrawPointY;
				try {
					// The colour is read from an offscreen copy of the disc whose side is
					// mInnerRadius. A coordinate at or beyond that size makes getPixel throw, and
					// the catch then reports the pure hue colour instead.
					bitmap = getBitmap(mInnerPaint.getColor());
					// Left of or above the centre the CLAMP gradients hold their edge colours, so
					// negative coordinates read the bitmap's edge.
					int sRedColor = Color.red(bitmap.getPixel(Math.max(0, (int) centerPickerX), Math.max(0, (int) centerPickerY)));
					int sGreenColor = Color.green(bitmap.getPixel(Math.max(0, (int) centerPickerX), Math.max(0, (int) centerPickerY)));
					int sBlueColor = Color.blue(bitmap.getPixel(Math.max(0, (int) centerPickerX), Math.max(0, (int) centerPickerY)));
					// Only the RGB channels are kept, so the reported colour is always fully
					// opaque.
					int color = Color.rgb(sRedColor, sGreenColor, sBlueColor);
					triggerCallBackListener(color);
					selectedColor = color;
					System.out.println("SELECTED_COLOR_FROM_PICKER ======>X" + selectedColor);
				} catch (Exception e) {
					System.out.println("SELECTED_COLOR_FROM_PICKER ======>-------------" + selectedColor);
					if (onColorPickedListener != null)
						triggerCallBackListener(mInnerPaint.getColor());
				}
				invalidate();
			}
		}
		//endregion
		if (mDragging && !isTouchingCenterPicker && onColorPickedListener!=null) {
				triggerCallBackListener(mInnerPaint.getColor());

		}

		//Draw hue handle

		canvas.rotate(mHue);
		Path path1 = new Path();
		float radius = mOuterRadius;
		float[] radii2 = {radius, radius, radius, radius, radius, radius, radius, radius};
		path1.addRoundRect(mHandleRect, radii2, Path.Direction.CW);
		canvas.drawPath(path1, mHandleStrokePaint);

		// After a release, the disc colour is recomputed at the last selected point using the
		// current hue, so changing the hue alone updates the reported colour.
		if(isOuterRingActionUp){
			try {
				bitmap = getBitmap(mInnerPaint.getColor());
				int sRedColor = Color.red(bitmap.getPixel(Math.max(0, (int) lastSelectedInnerCircleX), Math.max(0, (int) lastSelectedInnerCircleY)));
				int sGreenColor = Color.green(bitmap.getPixel(Math.max(0, (int) lastSelectedInnerCircleX), Math.max(0, (int) lastSelectedInnerCircleY)));
				int sBlueColor = Color.blue(bitmap.getPixel(Math.max(0, (int) lastSelectedInnerCircleX), Math.max(0, (int) lastSelectedInnerCircleY)));
				int color = Color.rgb(sRedColor, sGreenColor, sBlueColor);
				triggerCallBackListener(color);
				selectedColor = color;
			}catch (Exception ex){

			}
		}
	}

	/**
	 * If the color has changed, notifies the listener so the palettes and text can be updated.
	 * @param color the picked color
	 */
	private void triggerCallBackListener(int color){
		// The colour is reported only when it differs from the last one stored, and the new value
		// is stored so repeated frames stay silent.
		if (onColorPickedListener != null&&selectedColor!=color) {
			onColorPickedListener.colorPicked(color,isFromColorPicker);
			selectedColor = color;
		}

	}

	@Override
	protected void handleTouch(int action, float x, float y) {

		// Converts view coordinates to centre-relative ones, matching the translated canvas in
		// onDraw.
		x -= mHalfWidth;
		y -= mHalfHeight;
		centerPickerX  = x;
		centerPickerY  = y;
		float distFromCenterPointTouched = Utils.getDistance(0, 0, x, y);
		// The ring hit band is deliberately wider than the ring itself. Example: inner 110, gap
		// 30, padding 10, outer 215 and stroke 150 give a band from 130 to 300 px.
		boolean touchingOuterRing = distFromCenterPointTouched > (mInnerRadius+mGapWidth-(HANDLE_PADDING)) && distFromCenterPointTouched < mOuterRadius + mColorPaint.getStrokeWidth() / 2 + HANDLE_PADDING;
		boolean touchingInnerRing = distFromCenterPointTouched < mInnerRadius ;
			isTouchingCenterPicker = distFromCenterPointTouched < mInnerRadius ;

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Check whether user moved the mouse over the picker or not. If x,y coordinate is within the mTouchSize distance from the picker, only then allow movement
				float angle = Math.abs(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, x, y)) - mHue);
				if (angle > 180) {
					angle = 360 - angle;
				}
				double touchPositionAngle = Math.toRadians(angle);
				// Arc length of that gap at the touch radius. Example: 200 px at 20 degrees (0.349
				// rad) is about 70 px, so dragging starts only if mTouchSize exceeds about 140.
				double touchPositionDistance = distFromCenterPointTouched * touchPositionAngle;
				mDragging = touchPositionDistance < (((float) mTouchSize) / 2);
				mDragging = mDragging && touchingOuterRing;
				isOuterRingActionUp = false;
				break;

			case MotionEvent.ACTION_MOVE:
				isOuterRingActionUp = false;
				if (mDragging && !touchingInnerRing) {
					moveHandleTo(x, y);
					if (onColorPickedListener != null)
						triggerCallBackListener(mInnerPaint.getColor());
				}
				isFromPallet = false;
				break;

			case MotionEvent.ACTION_UP:
				if (mDragging) {
					mDragging = false;
				} else if (mOnColorPickedListener != null && touchingInnerRing) {
					triggerCallBackListener(ColorUtils.getColorFromHue(mHue));
				}else if (touchingOuterRing) {
					// If user didn't drag the picker and touch outer ring then move the picker
					animateHandleTo(x, y);
					if (onColorPickedListener != null)
						triggerCallBackListener(ColorUtils.getColorFromHue(Utils.normalizeAngle(Utils.getAngleDeg(0, 0, x, y))));

				}
				// Set after any release, wherever it happened, so the next draw resamples the disc
				// colour.
				isOuterRingActionUp = true;
				break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stored for onDraw, which compares them with the view centre.
		TouchX = event.getX();
		TouchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isTouchUp = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// A ring drag moves the handle directly from the raw event, converted to
			// centre-relative coordinates.
			if(mDragging && !isTouchingCenterPicker) {
					moveHandleTo(event.getX() - mHalfWidth, event.getY() - mHalfHeight);
			}else {
				innerPickerDragging = true;
				if (onColorPickedListener != null)
					triggerCallBackListener(selectedColor);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (innerPickerDragging) {
				isTouchUp = true;
				innerPickerDragging = false;
				if (onColorPickedListener != null)
					triggerCallBackListener(selectedColor);
			}
			break;
		}
		return super.onTouchEvent(event);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view is always square, sized to the smaller of the two spec sizes whatever their
		// modes.
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size, size);
	}

	@Override
	protected void moveHandleTo(float x, float y) {
		float angle = Utils.getAngleDeg(0, 0, x, y);
		moveHandleTo(Utils.normalizeAngle(angle));
	}

	public void setWindowSize(int windowWidth, int windowHeight) {
		this.windowHeight = windowHeight;
		this.windowWidth = windowWidth;
	}

	/**
	 * Moves the hue handle to the given angle and updates the dependent colors.
	 *
	 * @param hue
	 */
	private void moveHandleTo(float hue) {
		// Normalising is needed because animateHandleTo can pass angles outside 0..360, for
		// example 370.
		mHue = Utils.normalizeAngle(hue);
		int color = ColorUtils.getColorFromHSV(mHue, mSat, mVal);



		mInnerPaint.setColor(color);
		mHandlePaint.setColor(color);

		invalidate();



		// After both paints change, the base listener and any linked saturation and value pickers
		// receive the new hue together with the unchanged saturation and value.
		if (null != mOnColorChangedListener) {
			mOnColorChangedListener.colorChanged(color);
		}

		if (null != mSatLCP) {
			mSatLCP.updateHSV(mHue, mSat, mVal);
		}

		if (null != mValLCP) {
			mValLCP.updateHSV(mHue, mSat, mVal);
		}

	}

	@Override
	protected void animateHandleTo(float x, float y) {
		float hueTo =  Utils.getAngleDeg(0, 0, x, y);
		animateHandleTo(Utils.normalizeAngle(hueTo));
	}


	private void animateHandleTo(float hue) {
		// Picks the shorter direction around the ring. Example: mHue 350 and target 10 give 340,
		// adjusted to -20, so the animation runs from 350 to 370, which is normalised to 10.
		float totalAngle = mHue - hue;
		if (totalAngle < -180) {
			totalAngle += 360;
		} else if (totalAngle > 180) {
			totalAngle -= 360;
		}
		ValueAnimator angleAnimator = ValueAnimator.ofFloat(mHue, mHue - totalAngle);
		angleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				moveHandleTo((Float) animation.getAnimatedValue());
			}
		});
		angleAnimator.start();
	}

	@Override
	public void setColor(int color) {
		// Only the hue is taken from the colour; saturation and value stay as they are.
		animateHandleTo(ColorUtils.getHueFromColor(color));
	}

	public void setRingWidth(int ringWidth) {
		mRingWidth = ringWidth;
		mColorPaint.setStrokeWidth(mRingWidth);
		// Radii and the handle rectangle are recomputed for the current size; the old size
		// arguments are not read there.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
		invalidate();
	}

	public int getRingWidth() {
		return mRingWidth;
	}

	public void setGapWidth(int gapWidth) {
		// Gaps below 20 are raised to 20, so setGapWidth(5) stores 20.
		mGapWidth = Math.max(gapWidth, 20);
		onSizeChanged(getWidth(), getHeight(), 0, 0);
		invalidate();
	}

	public int getGapWidth() {
		return mGapWidth;
	}


	public void setPickerRadius(int pickerRadius) {
		this.colorPickerRadius = pickerRadius;
	}


	public void setIsFromColorPicker(boolean is) {
		isFromColorPicker = is;
	}

	public void setOnColorRingPickerListener(OnColorPickedListener onColorPickedListener){
		this.onColorPickedListener = onColorPickedListener;
	}

	/**
	 * Scans the disc bitmap rendered for this colour for a pixel whose RGB matches exactly. The
	 * break leaves only the inner loop, so point ends at the first match in the rightmost column
	 * that has one; without a match, point keeps its previous value.
	 */
	public void selectByHsv(int color) {
		float[] hsvColor = new float[3];
		isFromPallet = true;
		Color.colorToHSV(color, hsvColor);

		int x = 0;
		int y =0;

		// getBitmap may fall back to the cached field, which is still null before any sampling.
		Bitmap bitmap = getBitmap(color);
		if (bitmap == null)
			return;
		for (x = 0; x < bitmap.getWidth(); x++) {
			for (y = 0; y < bitmap.getHeight(); y++) {
				int colorFromPixel = Color.rgb(Color.red(bitmap.getPixel(x, y)), Color.green(bitmap.getPixel(x, y)), Color.blue(bitmap.getPixel(x, y)));
				if(colorFromPixel == color){
					point.x =  x;
					point.y =  y;
					break;
				}
			}
		}
	}

	private Bitmap getBitmap(int selectedColor) {

		float bitmapHeight = mInnerRadius * 1;
		float bitmapWidth = mInnerRadius * 1;
		Bitmap newBitmap = null;
		try {
			// createBitmap throws for a zero size, such as before layout; the exception is caught
			// and the previously cached bitmap is returned.
			newBitmap = Bitmap.createBitmap((int) bitmapWidth, (int) bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(newBitmap);
			Paint p = new Paint();

			// Built like the onDraw shader but with the given colour, so for non-negative
			// coordinates the sampled pixels match the drawn disc.
			innerColorPickerShader = new LinearGradient(0f, 0f, 0, mInnerRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
			LinearGradient l1 = new LinearGradient(0, 0, mInnerRadius, 0, selectedColor, Color.WHITE, Shader.TileMode.CLAMP);
			ComposeShader shader3 = new ComposeShader(innerColorPickerShader,
					l1,
					PorterDuff.Mode.MULTIPLY);

			p.setShader(shader3);
			c.drawCircle(mInnerRadius/2,mInnerRadius/2,mInnerRadius/2,p);


			// With the shader still attached, drawPaint fills the whole bitmap with the gradient,
			// so pixels outside the drawn circle can also be sampled.
			p.setColor(selectedColor);
			p.setStyle(Paint.Style.FILL);
			c.drawPaint(p);
			return newBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

}
