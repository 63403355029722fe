/*
 * Accumulates the rotation of a two-finger gesture from touch events and reports it to a listener,
 * logging each down event. A down event stores both pointers' positions, IDs and midpoint. Each
 * later move with both IDs set compares the pointer line with the previous one, adds the signed
 * degree change to mAngle, notifies the listener and keeps the new line for the next move. Up
 * events clear the IDs, set state 4 and notify once more. mState goes -1 before any gesture, 2 on
 * the first move, 3 while rotating and 4 after a lift.
 */
package com.dortedex.cce.gestures;

import android.util.Log;
import android.view.MotionEvent;

public class RulerRotationGestureDetector
{
	private static final int INVALID_POINTER_ID = -1;
    /**
     * The f fields track the ptrID2 pointer and the s fields the ptrID1 pointer, as of the last
     * processed event.
     */
    private float fX, fY, sX, sY;
    private int ptrID1, ptrID2;
    /**
     * Running rotation in degrees, zeroed on down and again on the first move.
     */
    private float mAngle;

    private final OnRotationGestureListener mListener;

    private int mState;
    /**
     * Set on down so the first move records a baseline and reports state 2 without adding any
     * angle.
     */
    private boolean firstTouch;
    /**
     * Midpoint of the two pointers at the down event only; moves leave it unchanged.
     */
    private float focusX;
    private float focusY;

    public RulerRotationGestureDetector(OnRotationGestureListener listener)
    {
        mAngle = 0;
    	mListener = listener;
        ptrID1 = INVALID_POINTER_ID;
        ptrID2 = INVALID_POINTER_ID;
        mState = -1;
    }
    
    public boolean onTouchEvent(MotionEvent event)
    {
    	final int action = event.getActionMasked();
        switch (action)
        {
	        case MotionEvent.ACTION_POINTER_DOWN:
	        case MotionEvent.ACTION_DOWN:
	        {
	        	Log.e("RulerRotationGestureDet","ACTION DOWN");
	        	sX = event.getX(0);
	        	sY = event.getY(0);
	        	ptrID1 = event.getPointerId(0);

	        	fX = event.getX(1);
	        	fY = event.getY(1);

	        	focusX = getMidpoint(fX, sX);
	        	focusY = getMidpoint(fY, sY);
	        	
	        	ptrID2 = event.getPointerId(1);

	        	mAngle = 0;
	        	firstTouch = true;
	        	break;
	        }
	        
	        case MotionEvent.ACTION_MOVE:
	        {
	        	if(ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID)
	        	{
		            float nfX, nfY, nsX, nsY;
		            // Positions are fetched by pointer ID because indices may change between
		            // events.
		            nfX = event.getX(event.findPointerIndex(ptrID1));
		            nfY = event.getY(event.findPointerIndex(ptrID1));
		            nsX = event.getX(event.findPointerIndex(ptrID2));
		            nsY = event.getY(event.findPointerIndex(ptrID2));
	
		            if(firstTouch == false)
		            {
		            	// The new positions go into swapped slots so the new line, like the old
		            	// one, points from the ptrID1 finger to the ptrID2 finger.
		            	float angleBetweenLines = angleBetweenLines(fX, fY, sX, sY, nsX, nsY, nfX, nfY);
		            	mAngle += angleBetweenLines;
		            	
		            	mState = 3; // rotating
		            }
		            else
		            {
		            	mAngle = 0;
		            	firstTouch = false;
		            	mState = 2; // new gesture
		            }
		
		            if (mListener != null)
		            {
		                mListener.OnRotation(this);
		            }
		
		            fX = nsX;
		            fY = nsY;
		            sX = nfX;
		            sY = nfY;
	        	}
	        	break;
	        }

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            {
            	ptrID1 = INVALID_POINTER_ID;
            	ptrID2 = INVALID_POINTER_ID;
            	mState = 4; // finished
            	mListener.OnRotation(this);
            	break;
            }

	        case MotionEvent.ACTION_CANCEL:
	        {
	            
	        	break;
	        }
        }
        return true;
    }

    /**
     * Folds the difference into -180..180: deg1 = -175 and deg2 = 175 give -350, which becomes 10.
     */
    float findAngleDelta(float deg1, float deg2)
    {
    	deg2 = ClipAngleTo0_360(deg2);
    	deg1 = ClipAngleTo0_360(deg1);
    	float delta = deg1 - deg2;

    	if (delta < -180)
    	{
    		delta = 360 + delta ;
    	}

    	else if (delta > 180)
    	{
    		delta = delta - 360;
    	}

    	return delta;
    }

    /**
     * Old angle minus new angle in degrees, each from atan2 of the f-minus-s vector; a line going
     * from 90 to 80 degrees gives 10.
     */
    private float angleBetweenLines (float fX, float fY, float sX, float sY, float nfX, float nfY, float nsX, float nsY)
    {
        float angle1 = (float) Math.atan2( (fY - sY), (fX - sX) );
        float angle2 = (float) Math.atan2( (nfY - nsY), (nfX - nsX) );

        return findAngleDelta((float) Math.toDegrees(angle1), (float) Math.toDegrees(angle2));
    }
    
    public float getAngle()
    {
    	return (float) Math.toRadians(mAngle);
    }
    
    public int getState()
    {
    	return mState;
    }
    
    public float getFocusX() {
		return focusX;
	}
    
	public float getFocusY() {
		return focusY;
	}
	
	private float getMidpoint(float value1, float value2) {

		return (value1 + value2)/2;
	}

    /**
     * % keeps the dividend's sign, so 725 gives 5 and -725 gives -5.
     */
    float ClipAngleTo0_360(float a)
    {
        a %= 360;
        return a;
    }

    public interface OnRotationGestureListener
    {
        public boolean OnRotation(RulerRotationGestureDetector detector);
    }
}
