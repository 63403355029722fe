package com.dortedex.sketchpro.ui.reference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.reference.ReferenceImageGestureListener;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

/**
 * Floating reference-image panel with toolbar buttons, a resize handle and a CanvasImageView.
 * Image gestures go through a shared gesture listener.
 */
public class ReferenceView extends FrameLayout {
    private OnImageImportListener onImageImportListener;

    private OnImageDragListener onImageDragListener;

    private boolean isTab;
    private int windowWidth;
    private int windowHeight;
    private RelativeLayout btnClose;
    private RelativeLayout btnDelete;
    private LinearLayout btnImageImport;
    private RelativeLayout btnGallery;
    private RelativeLayout btnMinimize;
    private ImageView imgClose;
    private ImageView imgDelete;
    private ImageView imgGallery;
    private FrameLayout referenceView;
    private ImageView imageReference;
    private ImageView resizeHandle;
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;
    private CanvasImageView canvasImageView;
    private float lastX;
    private float lastY;
    private float[] matrixValues = new float[9];
    private LayoutInflater inflater;
    private CardView topToolContainerReferenceImport;
    private RelativeLayout topToolContainerReferenceImport1;
    /**
     * Assigned after initViews in every constructor, so code run from initViews sees 0.
     */
    int themColor;
    private float lastDragX;
    private float lastDragY;
    private RelativeLayout btnMinimizeContainer;
    ReferenceImageGestureListener referenceImageGestureListener;
    private boolean topActionShow = false;

    private SaveArt saveArt;

    private Context context;

    /**
     * Must be set before any toolbar button is clicked, because the click handlers call it
     * directly.
     */
    public void setOnImageImportListener(OnImageImportListener _onImageImportListener) {
        this.onImageImportListener = _onImageImportListener;
    }

    /**
     * Must be set before the minimize handle is touched, because its touch handler calls it
     * directly.
     */
    public void setOnImageDragListener(OnImageDragListener _onImageDragListener) {
        this.onImageDragListener = _onImageDragListener;
    }

    public ReferenceView(Context context) {
        super(context);
        initViews(context);
        themColor = Color.parseColor("#1773E7");
    }

    public ReferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        themColor = Color.parseColor("#1773E7");
    }

    public ReferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        themColor = Color.parseColor("#1773E7");
    }

    public ReferenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        themColor = Color.parseColor("#1773E7");
    }

    private int viewWidth;
    private int viewHeight;

    /**
     * Stores the width and height dimensions for the component.
     *
     * @param _width  The width to store, in pixel units.
     * @param _height The height to store, in pixel units.
     */
    public void setViewWidthAndHeight(int _width, int _height) {
        this.viewWidth = _width;
        this.viewHeight = _height;
    }

    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;

    /**
     * Initializes the view components and configurations based on the device type and context provided.
     * This method sets up UI components, sizes, and interaction listeners for the view based on
     * whether the device is a tablet or phone.
     *
     * @param context The context from which this view is running, used to access resources and services.
     */
    private void initViews(Context context) {
        this.context = context;
        // The assignment inside the condition also stores the device type for the sizing below and
        // for the resize bounds.
        if ((this.isTab = MyDevice.isTab(context))) {
            View mView = View.inflate(context, R.layout.reference_view_tab, this);
            windowWidth = SharedPref.getInstance(context).getWidth(1000);
            windowHeight = SharedPref.getInstance(context).getHeight(100);

            btnClose = mView.findViewById(R.id.btnClose);
            btnGallery = mView.findViewById(R.id.btnGallery);
            btnDelete = mView.findViewById(R.id.btnDelete);
            btnMinimize = mView.findViewById(R.id.btnMinimize);
            btnImageImport = mView.findViewById(R.id.btnImageImport);
            imageReference = mView.findViewById(R.id.ivPreview2);
            topToolContainerReferenceImport = mView.findViewById(R.id.topToolContainerReferenceImport);
            topToolContainerReferenceImport1 = mView.findViewById(R.id.topToolContainerBGReference);
            btnMinimizeContainer = mView.findViewById(R.id.btnMinimizeContainer);
            referenceView = mView.findViewById(R.id.referenceView);
            resizeHandle = mView.findViewById(R.id.resizeHandle2);
        } else {
            View mView = View.inflate(context, R.layout.reference_view_phone, this);
            windowWidth = SharedPref.getInstance(context).getWidth(1000);
            windowHeight = SharedPref.getInstance(context).getHeight(100);
            btnClose = mView.findViewById(R.id.btnClose);
            btnGallery = mView.findViewById(R.id.btnGallery);
            btnDelete = mView.findViewById(R.id.btnDelete);
            btnMinimize = mView.findViewById(R.id.btnMinimize);
            btnImageImport = mView.findViewById(R.id.btnImageImport);
            imageReference = mView.findViewById(R.id.ivPreview2);

            topToolContainerReferenceImport = mView.findViewById(R.id.topToolContainerReferenceImport);
            topToolContainerReferenceImport1 = mView.findViewById(R.id.topToolContainerBGReference);
            btnMinimizeContainer = mView.findViewById(R.id.btnMinimizeContainer);
            referenceView = mView.findViewById(R.id.referenceView);

            resizeHandle = mView.findViewById(R.id.resizeHandle2);
        }

        // One listener per view. Its image-set flag decides whether delete clears the canvas and
        // whether resizing refits the image.
        referenceImageGestureListener = new ReferenceImageGestureListener(this.context);

        setOnClickListeners();

        if (!isTab) {
            // Sizes scale linearly with windowWidth and windowHeight, multiplying before the
            // integer division: a windowWidth of 750 gives 750*40/375 = 80 px.
            btnMinimize.getLayoutParams().width = windowWidth * 40 / 375;
            btnMinimize.getLayoutParams().height = windowHeight * 5 / 834;
        } else {
            btnMinimize.getLayoutParams().width = windowWidth * 36 / 1194;
            btnMinimize.getLayoutParams().height = windowHeight * 5 / 834;
        }

        int btnTopCornerMargin = windowHeight * 8 / 834;
        int btnSideCornerMargin = windowWidth * 16 / 1194;



        // Same id as imageReference, so both fields name one view. The layout must declare
        // ivPreview2 as a CanvasImageView, or this cast fails.
        canvasImageView = findViewById(R.id.ivPreview2);

        // Read once, from CCEApp's values at construction time.
        minWidth = CCEApp.viewWidth / 4;
        minHeight = CCEApp.viewHeight / 4;
        maxWidth = CCEApp.viewWidth / 2;
        maxHeight = CCEApp.viewHeight / 2;


        // Only the phone layout has its buttons and panel sized in code.
        if (!isTab) {
            int btnWidth = windowWidth * 44 / 375;
            int btnHeight = windowHeight * 44 / 812;

            int btnTopCornerIconWidth = windowWidth * 24 / 375;
            int btnTopCornerIconHeight = windowHeight * 24 / 812;

            btnGallery.getLayoutParams().width = btnWidth;
            btnGallery.getLayoutParams().height = btnHeight;

            btnDelete.getLayoutParams().width = btnWidth;
            btnDelete.getLayoutParams().height = btnHeight;

            btnClose.getLayoutParams().width = btnWidth;
            btnClose.getLayoutParams().height = btnHeight;


            // The phone panel starts at 80% of the window width and 30% of its height, so a
            // 375x812 window gives 300x243.
            referenceView.getLayoutParams().width = (int) (windowWidth * 0.8);
            referenceView.getLayoutParams().height = (int) (windowHeight * 0.3);

        }

    }

    /**
     * Sets up click listeners for various UI components within the reference view.
     * This method assigns actions to buttons, handles touch interactions for moving and resizing the view,
     * and configures gesture listeners for image manipulation.
     */
    private void setOnClickListeners() {
        btnClose.setOnClickListener(view -> onImageImportListener.onClose());

        // onDelete always fires. The canvas is cleared only when an image was set, and in that
        // case saveArt must already be set.
        btnDelete.setOnClickListener(view -> {
            onImageImportListener.onDelete();

            if(referenceImageGestureListener.isImageSet()){
                referenceImageGestureListener.setImageSet(false);
                canvasImageView.clearCanvas();
                topToolContainerReferenceImport.setVisibility(VISIBLE);
                saveArt.setReferenceImageFile("");
            }

        });

        // Marks the image set and resets the native gesture state before the import callback runs.
        btnImageImport.setOnClickListener(view -> {
            referenceImageGestureListener.setImageSet(true);
            CCEApp.resetReferenceImageGestures();
           onImageImportListener.onImageImport();
        });

        btnGallery.setOnClickListener(view -> {
            referenceImageGestureListener.setImageSet(true);
            CCEApp.resetReferenceImageGestures();
            onImageImportListener.onImageImport();
            btnDelete.setEnabled(true);
        });
        // Consume touches on the top tool container of reference image import
        topToolContainerReferenceImport1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume the touch event, preventing it from being passed to underlying views
                return true;
            }
        });


        btnMinimizeContainer.setOnTouchListener(new OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.e("Last", "changeing");

                // getAction() keeps the pointer index bits, so secondary-pointer events match no
                // case. Cancel events are not forwarded either.
                switch (event.getAction()) {


                    case MotionEvent.ACTION_DOWN:

                        onImageDragListener.touchBegan(event);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        onImageDragListener.touchMove(event);
                        break;

                    case MotionEvent.ACTION_UP:
                        onImageDragListener.touchEnd(event);
                        break;
                }
                return true;
            }
        });

        // Touches on the image go to the shared gesture listener rather than to this view.
        imageReference.setOnTouchListener(referenceImageGestureListener.touchListener);

        resizeHandle.setOnTouchListener(new OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int action = event.getAction();
                // Raw screen coordinates stay steady while the handle itself moves with the
                // resized panel.
                final float currentX = event.getRawX();
                final float currentY = event.getRawY();

                // gesture states passed to resizeImage: 2 start, 3 change, 4 end
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        lastX = currentX;
                        lastY = currentY;
                        if (referenceImageGestureListener.isImageSet()) {
                            canvasImageView.resizeImage(2);
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        float deltaX = currentX - lastX;
                        float deltaY = currentY - lastY;


                        // Deltas are incremental, since lastX and lastY advance on every move.
                        int newWidth = (int) (referenceView.getWidth() + deltaX);
                        int newHeight = (int) (referenceView.getHeight() + deltaY);

                        // Tablet width is held to [viewWidth/4, viewWidth/2] and phone width to
                        // [0.75 viewWidth, viewWidth - 80]. Height is held to [viewHeight/4 + 40,
                        // viewHeight/2]. With a viewWidth of 1200, a tablet panel stays within
                        // 300..600. If a lower bound exceeds its upper one, the lower bound wins.
                        newWidth = isTab ?  Math.max(CCEApp.viewWidth / 4, Math.min(newWidth, CCEApp.viewWidth / 2)) : Math.max((int) (CCEApp.viewWidth * 0.75), Math.min(newWidth, CCEApp.viewWidth - 80)) ;
                        newHeight = Math.max((CCEApp.viewHeight / 4)+40, Math.min(newHeight, CCEApp.viewHeight / 2));
                        FrameLayout.LayoutParams layoutParams = (LayoutParams) referenceView.getLayoutParams();
                        layoutParams.width = newWidth;
                        layoutParams.height = newHeight;

                        referenceView.setLayoutParams(layoutParams);

                        lastX = currentX;
                        lastY = currentY;
                        if (referenceImageGestureListener.isImageSet()) {
                            // Refits the image on every move without notifying the native side,
                            // which happens only at state 4.
                            canvasImageView.resizeImage(3);
                        }


                        break;

                    case MotionEvent.ACTION_UP:
                        if (referenceImageGestureListener.isImageSet()) {
                            canvasImageView.resizeImage(4);
                        }

                        // Persists the final layout size once, when the drag ends.
                        if(saveArt!=null){
                            Log.e("reference", "change: "+referenceView.getLayoutParams().width);
                            saveArt.setReferenceWidth(referenceView.getLayoutParams().width);
                            saveArt.setReferenceHeight(referenceView.getLayoutParams().height);
                        }


                        break;
                }
                return true;
            }
        });

    }



    /**
     * Sets the image reference for the canvas view and hides the top toolbar.
     * This method updates the visual representation on the screen by changing the preview image and
     * adjusting the UI layout.
     *
     * @param image The Bitmap image to set as the reference image on the canvas view.
     */
    public void setImageReference(Bitmap image) {
        topToolContainerReferenceImport.setVisibility(GONE);
        // The toolbar is hidden before the bitmap is handed over, and the canvas shows the bitmap
        // on its next frame.
        canvasImageView.changeImageBitmap(image);
    }

    /**
     * Sets the current image selection state in the gesture listener.
     *
     * @param value The boolean value indicating whether an image is being selected.
     */
    public void setImageSet(boolean value) {
        referenceImageGestureListener.setImageSet(value);
    }

    /**
     * Checks if the reference image gesture listener is currently active.
     *
     * @return true if the reference image gesture listener is touched, false otherwise.
     */
    public boolean getIsTouch() {
        return referenceImageGestureListener.isTouch();
    }

    /**
     * Toggles the visibility and opacity of the top toolbar with animation.
     * This method switches the state of the top toolbar between visible and hidden,
     * applying a fade animation for visibility changes.
     */
    public void onSingleTapConfirmed() {
        // topActionShow starts false, so the first tap shows the toolbar.
        topActionShow = !topActionShow;
        if (topActionShow) {
            topToolContainerReferenceImport1.animate().alpha(1f).setDuration(100).start();
            topToolContainerReferenceImport1.setVisibility(VISIBLE);
        } else {
            topToolContainerReferenceImport1.animate().alpha(0f).setDuration(100).start();
            topToolContainerReferenceImport1.setVisibility(GONE);
        }
    }

    /**
     * Sets the drawing bitmap on the canvas view.
     * This method updates the bitmap used for drawing operations on the canvas view.
     *
     * @param bitmap The new bitmap to be set for the canvas view.
     */
    public void addImageReferenceView(Bitmap bitmap) {
        // Does not mark an image as set, unlike addImageReferenceViewOnReopen.
        canvasImageView.setDrawingBitmap(bitmap);
    }

    /**
     * Sets a bitmap on the canvas view and immediately activates the reference image gesture listener.
     * This method is typically used during save re-opening to immediately apply the image and start gesture capturing.
     *
     * @param bitmap The bitmap to set on the canvas view.
     */
    public void addImageReferenceViewOnReopen(Bitmap bitmap) {
        // The bitmap is set first, which also sends the reference image. The native gesture state
        // is reset after that, and the image is marked set last.
        canvasImageView.setDrawingBitmap(bitmap);
        CCEApp.resetReferenceImageGestures();
        referenceImageGestureListener.setImageSet(true);
    }

    /**
     * Pans the reference image displayed on the canvas.
     * This method adjusts the position of the image based on the provided deltas.
     *
     * @param deltaX The horizontal distance the image should be moved.
     * @param deltaY The vertical distance the image should be moved.
     * @param state  The state of the pan operation, indicating whether it's starting, continuing, or ending.
     */
    public void onReferenceImagePan(float deltaX, float deltaY, int state) {
        canvasImageView.onReferenceImagePan(deltaX, deltaY, state);
    }

    /**
     * Adjusts the zoom of the reference image displayed on the canvas.
     * This method applies a scaling transformation centered at specific coordinates, allowing for dynamic resizing based on user interaction.
     *
     * @param px    The x-coordinate of the point around which the zoom operation should be centered.
     * @param py    The y-coordinate of the point around which the zoom operation should be centered.
     * @param scale The scaling factor to apply, where a value greater than 1 zooms in, and a value between 0 and 1 zooms out.
     * @param state The state of the zoom operation, indicating whether it's the start, continuation, or end of a zoom gesture.
     */
    public void onReferenceImageZoom(float px, float py, float scale, int state) {
        canvasImageView.onReferenceImageZoom(px, py, scale, state);
    }

    /**
     * Rotates the reference image displayed on the canvas.
     * This method forwards the rotation gesture to the canvas view.
     *
     * @param px    The x-coordinate of the rotation center point.
     * @param py    The y-coordinate of the rotation center point.
     * @param angle The angle by which the image should be rotated, in degrees.
     * @param state The state of the rotation gesture, indicating whether it's the start, continuation, or end of a rotation operation.
     */
    public void onReferenceImageRotate(float px, float py, float angle, int state) {
        canvasImageView.onReferenceImageRotate(px, py, angle, state);

    }

    /**
     * Handles confirmed double tap events on the canvas view.
     * This method triggers a reset of the canvas view based on the current screen dimensions.
     */
    public void onDoubleTapConfirmed() {
        canvasImageView.onDoubleTapConfirmed();
    }

    /**
     * Saves the current width and height of the referenceView layout into the SaveArt instance.
     * This method is used to persist UI dimensions that might be necessary for reconstructing the view or other operations.
     */
    public void saveWidthAndHeight() {
        if(saveArt!=null){
            // Stores layout-param values, which are the negative match or wrap constants until an
            // explicit size has been set.
            saveArt.setReferenceWidth(referenceView.getLayoutParams().width);
            saveArt.setReferenceHeight(referenceView.getLayoutParams().height);
        }
    }

    /**
     * Sets the SaveArt instance to be used by this view.
     *
     * @param saveArt The SaveArt instance to be associated with this view.
     */
    public void setSaveArt(SaveArt saveArt) {
        this.saveArt = saveArt;
    }

    /**
     * Sets the width and height of the reference view dynamically.
     * This method updates the layout parameters of the referenceView to adjust its dimensions based on the provided width and height.
     *
     * @param _width  The new width for the reference view.
     * @param _height The new height for the reference view.
     */
    public void setWidthAndHeight(int _width, int _height) {
        // Applied as given, without the bounds the resize handle enforces.
        LayoutParams layoutParams = (LayoutParams) referenceView.getLayoutParams();
        layoutParams.width = _width;
        layoutParams.height = _height;
        referenceView.setLayoutParams(layoutParams);

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Scales about the gesture focus, and the result is shown by setting it as
            // imageReference's image matrix.
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            imageReference.setImageMatrix(matrix);
            return true;
        }
    }
}
