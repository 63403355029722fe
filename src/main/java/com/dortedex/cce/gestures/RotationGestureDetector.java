/*
 * Turns two-finger touch events into a running rotation angle for a listener. A down event stores
 * both pointers' positions, IDs and midpoint. Each later move compares the line between the
 * pointers with the line kept from the previous event, adds the signed change in degrees to mAngle
 * and notifies the listener. Moves therefore depend on a prior down event, and up or cancel clears
 * both IDs so further moves do nothing until the next down.
 */
package com.dortedex.cce.gestures;

import android.view.MotionEvent;

/**
 * Tracks the rotation of the line between two pointers. mState is -1 before any gesture, 2 on the
 * first move, 3 while rotating, and 4 once a pointer lifts or the gesture is cancelled.
 */
public class RotationGestureDetector
{
	private static final int INVALID_POINTER_ID = -1;
    /**
     * fX/fY hold the last position of the ptrID2 pointer and sX/sY that of ptrID1; focusX/focusY
     * is their midpoint at the down event and is not updated on moves.
     */
    private float fX, fY, sX, sY, focusX, focusY;
    private int ptrID1, ptrID2;
    /**
     * Accumulated rotation in degrees since the gesture's first move; getAngle converts it to
     * radians.
     */
    private float mAngle;

    private final OnRotationGestureListener mListener;

    private int mState;
    /**
     * True from a down event until the first move, so that move only sets a baseline instead of
     * adding an angle.
     */
    private boolean firstTouch;

    public RotationGestureDetector(OnRotationGestureListener listener)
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
		            nfX = event.getX(event.findPointerIndex(ptrID1));
		            nfY = event.getY(event.findPointerIndex(ptrID1));
		            nsX = event.getX(event.findPointerIndex(ptrID2));
		            nsY = event.getY(event.findPointerIndex(ptrID2));
	
		            if(firstTouch == false)
		            {
		            	// nf (ptrID1's new position) is passed in the ns slots and ns in the nf
		            	// slots, so both lines run from the ptrID1 point to the ptrID2 point and
		            	// the delta is a true turn.
		            	mAngle += angleBetweenLines(fX, fY, sX, sY, nsX, nsY, nfX, nfY);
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
		
		            // This becomes the reference line for the next move, keeping f with ptrID2 and
		            // s with ptrID1.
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
	        	ptrID1 = INVALID_POINTER_ID;
	        	ptrID2 = INVALID_POINTER_ID;
	        	mState = 4; // finished
	        	mListener.OnRotation(this);
	        	break;
	        }
        }
        return true;
    }

    /**
     * Returns deg1 minus deg2 folded into -180..180, so crossing the atan2 seam counts as a small
     * turn: deg1 = 170 and deg2 = -170 give 340, which becomes -20.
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
     * Each line's direction comes from atan2 of its f-minus-s vector; the result is old minus new
     * in degrees, so a line turning from 0 to 10 degrees yields -10.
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
    
    public float getFocusX()
    {
    	return focusX;
    }
    
    public float getFocusY()
    {
    	return focusY;
    }
    
    private float getMidpoint(float value1, float value2)
    {
		return (value1 + value2)/2;
	}
    
    /**
     * Java's % keeps the sign of the dividend, so results lie in (-360, 360): 370 gives 10 and
     * -370 gives -10.
     */
    float ClipAngleTo0_360(float a)
    {
        a %= 360;
        return a;
    }

    public interface OnRotationGestureListener
    {
        public boolean OnRotation(RotationGestureDetector detector);
    }
}
