/*
 * A resizable, draggable crop frame (mainView) that is laid over an image so the user can grow the
 * canvas around it. Eight edge and corner handles resize the frame, and a center handle moves it,
 * each through its own touch listener. All listeners share currentWidth/currentHeight,
 * originalXPos/originalYPos, the image bounds and the size caps. setImageData must run after the
 * root has been laid out so that the caps and image bounds are filled in before any drag.
 * getMaskFromExpander scales the current frame size onto a 2048-pixel canvas.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dortedex.sketchpro.databinding.ExpandArtworkCropperBinding;

/**
 * Holds no drawing of its own; every visual change is made by resizing or repositioning
 * binding.mainView inside the inflated layout.
 */
public class ExpandArtworkExpander extends FrameLayout {
    /**
     * Set once by initViews before any listener is attached; every handle and setter reaches the
     * frame and controllers through it.
     */
    ExpandArtworkCropperBinding binding;

    /**
     * Each of the four constructors delegates to initViews, so the view is fully wired whether it
     * is created from code or inflated from XML.
     */
    public ExpandArtworkExpander(Context context) {
        super(context);
        initViews(context);

    }

    public ExpandArtworkExpander(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    public ExpandArtworkExpander(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    public ExpandArtworkExpander(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);

    }
    private NewExpander.ExpanderChangeListener expanderChangeListener;
    /**
     * currentWidth/currentHeight are the last known frame size, refreshed from the measured size
     * on each handle's DOWN and UP, and read by the center drag for its bounds; maxWidth/maxHeight
     * cap any resize step.
     */
    private int imageWidth, imageHeight, maxWidth, maxHeight,currentHeight, currentWidth;
    /**
     * imageXPos/imageYPos are the image's top-left corner, compared directly against the frame's
     * X/Y and the raw pointer; originalXPos/originalYPos hold the frame position captured at the
     * start of a drag.
     */
    private float originalXPos, originalYPos, imageXPos, imageYPos;
    // Drags shorter than this (in pixels) are ignored
    private final float TOUCH_TOLERANCE = 1;

    /**
     * The layout is inflated and attached to this view first because setOnClicks dereferences the
     * binding's controllers.
     */
    private void initViews(Context context) {
        binding = ExpandArtworkCropperBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClicks();
    }

    /**
     * Writes the layout params in place and records the value in currentWidth, so the center drag
     * has a width to check against before any handle has been touched.
     */
    public void setExpanderWidth(int width) {
        binding.mainView.getLayoutParams().width = width;
        currentWidth = width;
        requestLayout();
        invalidate();
    }

    /**
     * Same as setExpanderWidth but for height; requestLayout is needed because mutating the params
     * alone does not trigger a new measure pass.
     */
    public void setExpanderHeight(int height) {
        binding.mainView.getLayoutParams().height = height;
        currentHeight = height;
        requestLayout();
        invalidate();
    }

    /**
     * Until the root has been laid out, getWidth/getHeight return 0, so maxWidth and maxHeight
     * become 0 and every resize step is rejected by the cap checks.
     */
    public void setImageData(int imageWidth, int imageHeight, float imageXPos, float imageYPos) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageXPos = imageXPos;
        this.imageYPos = imageYPos;
        // Integer math with multiplication first keeps precision: a root 1000 wide gives 1000*4/5
        // = 800, and a root 1200 high gives 1200*2/3 = 800.
        maxWidth = (binding.getRoot().getWidth()*4/5);
        maxHeight = (binding.getRoot().getHeight()*2/3);
        // Seeds the drag origin so the center handle has a starting position even before its own
        // DOWN records one.
        originalXPos = binding.mainView.getX();
        originalYPos = binding.mainView.getY();
    }

    public void setExpanderChangeListener(NewExpander.ExpanderChangeListener expanderChangeListener) {
        this.expanderChangeListener = expanderChangeListener;
    }

    /**
     * Reads the frame's position from mainView and its size from currentWidth/currentHeight, so
     * the result reflects the last size recorded by a setter or a handle's UP.
     */
    public void getMaskFromExpander(final NewExpander.ExpandDimensionsListener expandMaskListener) {
        float maskStartX = binding.mainView.getX();
        float maskCenterX = binding.mainView.getX();
        float maskStartY = binding.mainView.getY();
        float maskCenterY = binding.mainView.getY();
        float maskEndY = currentHeight;
        float maskEndX = currentWidth;

        int height = currentHeight;
        int width = currentWidth;
        // Scale the expander size to a 2048-pixel canvas
        int convertedWidth = (width * 2048) / maxWidth;
        // For example, height 400 with maxHeight 800 gives 400*2048/800 = 1024; a maxWidth or
        // maxHeight of 0 here throws ArithmeticException.
        int convertedHeight = (height * 2048) / maxHeight;
    }

    private void setOnClicks() {
        // Center handle: moves the whole frame without resizing it, only when the frame would
        // still enclose the image on that axis.
        binding.mainCenterController.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY = 0;
            // Tracks the pointer that started the drag; -1 means none is active, so later pointers
            // cannot steal the move.
            private int firstPointerId = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float newX = 0, newY = 0;
                float currentPointerX = event.getRawX();
                float currentPointerY = event.getRawY();
                // Index and id of the pointer this event refers to, compared against
                // firstPointerId below.
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        if (firstPointerId == -1) {
                            firstPointerId = pointerId;
                        }

                        // Captures the frame's position only for the tracking pointer, so each
                        // move is computed from where this drag began.
                        if (firstPointerId == pointerId) {
                            originalXPos = binding.mainView.getX();
                            originalYPos = binding.mainView.getY();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured from the DOWN point and added to the captured
                        // position, so the frame follows the finger without accumulating rounding
                        // from earlier moves.
                        deltaX = currentPointerX - startX;
                        deltaY = currentPointerY - startY;
                        newX = originalXPos + deltaX;
                        newY = originalYPos + deltaY;

                        // The move is applied only once both axes have moved at least
                        // TOUCH_TOLERANCE pixels; a drag along one axis alone is ignored.
                        if (!((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE) || (deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE))) {
                            if (pointerId == firstPointerId) {
                                // Keeps the image horizontally inside the frame: with imageXPos
                                // 100, imageWidth 200 and currentWidth 400, newX 50 passes (50 <
                                // 100 and 450 > 300), but newX 120 is rejected.
                                if (newX < imageXPos && currentWidth + newX > imageXPos + imageWidth) {
                                    binding.mainView.setX(newX);
                                }
                                // Same containment rule vertically, applied independently, so one
                                // axis can move while the other stays put.
                                if (newY < imageYPos && currentHeight + newY > imageYPos + imageHeight) {
                                    binding.mainView.setY(newY);
                                }
                                binding.mainView.requestLayout();
                                binding.mainView.invalidate();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (pointerId == firstPointerId) {
                            firstPointerId = -1;
                        }
                        // Returning false on UP leaves the release unconsumed; DOWN and MOVE
                        // return true so this listener keeps receiving the rest of the gesture.
                        return false;
                }
                return true;
            }
        });
        // Top-left handle: dragging up and left grows the frame, and the frame's top-left corner
        // follows the raw pointer.
        binding.topLeftController.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerX = event.getRawX();
                float currentPointerY = event.getRawY();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        // Refreshing the size on DOWN makes each drag grow from the frame's real
                        // measured size rather than a stale value.
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Start minus current, so moving left or up gives a positive delta and a
                        // larger frame.
                        deltaX = startX - currentPointerX;
                        deltaY = startY - currentPointerY;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE) || (deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE))
                            break;

                        // For example, a frame 400 wide dragged 30 pixels left gives newWidth 430;
                        // a drag back to the right shrinks it.
                        int newWidth = currentWidth + Math.round(deltaX);
                        int newHeight = currentHeight + Math.round(deltaY);
                        // A step that would exceed either cap is dropped entirely, so neither axis
                        // changes on that event.
                        if ((newWidth > maxWidth) || (newHeight > maxHeight)) {
                            break;
                        }

                        // Width changes only while the pointer is left of the image's left edge,
                        // which stops the frame edge from crossing into the image.
                        if (currentPointerX < imageXPos) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(currentPointerX);
                        }

                        // Height follows the same rule against the image's top edge.
                        if (currentPointerY < imageYPos) {
                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(currentPointerY);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Re-reads the measured size so the next drag, on this or any other
                        // handle, starts from the final frame size.
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });
        // Top-right handle: width grows to the right with X pinned to the captured position, and
        // height grows upward with Y following the pointer.
        binding.topRightController.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerX = event.getRawX();
                float currentPointerY = event.getRawY();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        originalXPos = binding.mainView.getX();
                        originalYPos = binding.mainView.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Current minus start for X, since this corner extends rightward, while Y
                        // is start minus current because it extends upward.
                        deltaX = currentPointerX - startX;
                        deltaY = startY - currentPointerY;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE) || (deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE))
                            break;

                        int newWidth = currentWidth + Math.round(deltaX);
                        int newHeight = currentHeight + Math.round(deltaY);
                        if ((newWidth > maxWidth) || (newHeight > maxHeight)) {
                            break;
                        }

                        // Width changes only while the pointer is past the image's right edge; X
                        // is reset to the drag-start position so the left side stays fixed.
                        if (currentPointerX > imageXPos + imageWidth) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(originalXPos);
                        }

                        // Height changes only above the image's top edge, moving the frame's top
                        // to the pointer.
                        if (currentPointerY < imageYPos) {
                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(currentPointerY);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });
        // Bottom-right handle: both dimensions grow toward the pointer while the top-left corner
        // stays at the captured position.
        binding.bottomRightController.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerX = event.getRawX();
                float currentPointerY = event.getRawY();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        originalXPos = binding.mainView.getX();
                        originalYPos = binding.mainView.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        deltaX = currentPointerX - startX;
                        deltaY = currentPointerY - startY;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE) || (deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE))
                            break;

                        int newWidth = currentWidth + Math.round(deltaX);
                        int newHeight = currentHeight + Math.round(deltaY);
                        if ((newWidth > maxWidth) || (newHeight > maxHeight)) {
                            break;
                        }

                        // The right edge must stay beyond the image's right edge for width to
                        // change.
                        if (currentPointerX > imageXPos + imageWidth) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(originalXPos);
                        }

                        // The bottom edge must stay below the image's bottom edge for height to
                        // change; Y is held at its captured value.
                        if (currentPointerY > imageYPos + imageHeight) {
                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(originalYPos);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });
        // Bottom-left handle: width grows leftward with X following the pointer, and height grows
        // downward with Y pinned.
        binding.bottomLeftController.setOnTouchListener(new View.OnTouchListener() {
            float startX, startY, deltaX, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerX = event.getRawX();
                float currentPointerY = event.getRawY();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        // Only Y is captured, because X is taken from the pointer on each move.
                        originalYPos = binding.mainView.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Start minus current for X (leftward growth) but current minus start for
                        // Y (downward growth).
                        deltaX = startX - currentPointerX;
                        deltaY = currentPointerY - startY;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE) || (deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE))
                            break;

                        int newWidth = currentWidth + Math.round(deltaX);
                        int newHeight = currentHeight + Math.round(deltaY);
                        if ((newWidth > maxWidth) || (newHeight > maxHeight)) {
                            break;
                        }

                        // Width changes only while the pointer is left of the image.
                        if (currentPointerX < imageXPos) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(currentPointerX);
                        }

                        // Height changes only while the pointer is below the image's bottom edge.
                        if (currentPointerY > imageYPos + imageHeight) {
                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(originalYPos);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        currentWidth = binding.mainView.getMeasuredWidth();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });

        // Top-center handle: changes height only, growing upward with the frame's top at the
        // pointer.
        binding.topCenterController.setOnTouchListener(new View.OnTouchListener() {
            float startY, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerY = event.getRawY();

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        currentHeight = binding.mainView.getMeasuredHeight();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        deltaY = startY - currentPointerY;
                        // Only the vertical axis is tested here, so any vertical movement of at
                        // least one pixel counts.
                        if ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)) {
                            break;
                        }

                        // For example, height 300 dragged 50 pixels up gives 350, accepted only if
                        // 350 does not exceed maxHeight.
                        int newHeight = currentHeight + Math.round(deltaY);
                        if (newHeight > maxHeight) {
                            break;
                        }

                        // The frame's top follows the pointer only above the image, so the image's
                        // top edge is never cut off.
                        if (currentPointerY < imageYPos) {

                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(currentPointerY);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();

                        break;
                    case MotionEvent.ACTION_UP:
                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });
        // Right-center handle: changes width only, extending the right edge while X stays at the
        // captured position.
        binding.rightCenterController.setOnTouchListener(new View.OnTouchListener() {
            float startX, deltaX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                float currentPointerX = event.getRawX();

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        currentWidth = binding.mainView.getMeasuredWidth();
                        originalXPos = binding.mainView.getX();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        deltaX = currentPointerX - startX;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) {
                            break;
                        }

                        // For example, width 400 dragged 25 pixels right gives 425.
                        int newWidth = currentWidth + Math.round(deltaX);
                        if (newWidth > maxWidth) {
                            break;
                        }

                        // Width is applied only while the pointer is past the image's right edge.
                        if (currentPointerX > imageXPos + imageWidth) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(originalXPos);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();

                        break;
                    case MotionEvent.ACTION_UP:
                        currentWidth = binding.mainView.getMeasuredWidth();
                        return false;
                }
                return true;
            }
        });
        // Bottom-center handle: changes height only, extending the bottom edge with Y held.
        binding.bottomCenterController.setOnTouchListener(new View.OnTouchListener() {
            float startY, deltaY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentPointerY = event.getRawY();

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        currentHeight = binding.mainView.getMeasuredHeight();

                        originalYPos = binding.mainView.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        deltaY = currentPointerY - startY;

                        if ((deltaY < TOUCH_TOLERANCE) && (deltaY > -TOUCH_TOLERANCE)) {
                            break;
                        }

                        // For example, height 300 dragged 40 pixels down gives 340, still subject
                        // to maxHeight.
                        final int newHeight = currentHeight + Math.round(deltaY);
                        if (newHeight > maxHeight) {
                            break;
                        }
                        // The bottom edge moves only while the pointer is below the image's bottom
                        // edge.
                        if (currentPointerY > imageYPos + imageHeight) {
                            binding.mainView.getLayoutParams().height = newHeight;
                            binding.mainView.setY(originalYPos);
                        }
                        binding.mainView.requestLayout();
                        binding.mainView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:

                        currentHeight = binding.mainView.getMeasuredHeight();
                        return false;
                }
                return true;
            }
        });
        // Left-center handle: changes width only, growing leftward with the frame's left edge at
        // the pointer.
        binding.leftCenterController.setOnTouchListener(new View.OnTouchListener() {
            float startX, deltaX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                float currentPointerX = event.getRawX();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        startX = event.getRawX();
                        currentWidth = binding.mainView.getMeasuredWidth();

                        originalYPos = binding.mainView.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Start minus current, so dragging left gives a positive delta and a wider
                        // frame.
                        deltaX = startX - currentPointerX;
                        if ((deltaX < TOUCH_TOLERANCE) && (deltaX > -TOUCH_TOLERANCE)) {
                            break;
                        }

                        int newWidth = currentWidth + Math.round(deltaX);
                        if (newWidth > maxWidth) {
                            break;
                        }
                        // Unlike the other handles, the relayout runs only when the width actually
                        // changes, and it also covers this container as well as mainView.
                        if (currentPointerX < imageXPos) {
                            binding.mainView.getLayoutParams().width = newWidth;
                            binding.mainView.setX(currentPointerX);

                            binding.mainView.requestLayout();
                            binding.mainView.invalidate();
                            invalidate();
                            requestLayout();
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        currentWidth = binding.mainView.getMeasuredWidth();
                        return false;
                }
                return true;
            }
        });
    }
}
