/*
 * Lets the user paint a red mask over an image and then fills the masked area. The fill runs
 * either on the device with OpenCV shift-map inpainting or through remote services. A whole-image
 * undo history sits beside the canvas's own stroke history. onCreate shows the thumbnail, stores
 * it as unchangedBitmap and seeds the image history before views are sized and listeners wired,
 * and the listeners rely on that order. The listeners share midImage's bitmap, the canvas mask,
 * the static platform and downSizeImageRes, and button states driven by two ButtonEnabler
 * callbacks.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.CustomDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.models.RepairImageModel;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.retroFit.RepairImageApiFactory;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.retroFit.RepairImageApiInterface;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.undoManager.RepairUndoManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.MLResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageSaveListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.dortedex.sketchpro.utils.MyDevice;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.nightonke.jellytogglebutton.State;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.xphoto.Xphoto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairActivity extends SKPBaseActivity {
    /**
     * Filled by getSize in onCreate with the display size in pixels. SharedPref derives
     * windowWidth and windowHeight from its x and y, and initViews scales every layout from those
     * two values.
     */
    final private Point windowSize = new Point();
    /**
     * Constant true, so initViews always takes its landscape branch and only chooses between the
     * tablet and phone layouts by isTab.
     */
    final private boolean isLandscape = true;
    private boolean isTab = true;
    private int windowWidth, windowHeight;
    ImageView midImage, imBack, imForward, seekBarDrawable;
    CustomDrawingCanvas customDrawingCanvas;
    ZoomView zoomView;
    private AIColorizeResManager aiColorizeResManager;
    FrameLayout bottomAppBar, qualitySeekerFrameLayout, hintLayout;
    TextView topBarText, standardText, slowText, resetButton, hintText, fastText;
    CardView qualitySeekerCardView, btnApply, hintCardView, resetBtnBG, resetBtnCard;
    LinearLayout qualitySeekerLinearLayout, toggleLayout, refineLayout, platformSelectorLayout, leftBtnGroup;
    RelativeLayout btnBack, btnForward, btnPaintReset, redoBtn, undoBtn;
    SeekBar qualitySeeker, penSizeSelector, brushSizeChangeSeekBar;
    private static Bitmap bitmap;
    /**
     * Static, so it is shared by every instance of the activity. It holds the bitmap first shown
     * in midImage. The reset button restores it, downscaleImage takes its proportions and
     * initViews sets the quality slider's maximum from it.
     */
    private static Bitmap unchangedBitmap;
    /**
     * isDrawn records whether an accepted stroke is on the canvas, so the too-large-stroke handler
     * knows whether to grey the buttons. isAiRepairDone is copied into the result intents for the
     * caller.
     */
    private boolean isDrawn = false, isProcessingDone = false, isSubscribed = false, isAiRepairDone = false;

    Toolbar topBar;
    JellyToggleButton platformSelector;
    // Define the window parameters here
    private int UIDeviceHeight, UIDeviceWidth, bottomBarHeight, brushSize = 50, eraserSize = 50;
    /**
     * Chooses the path of the Apply and Forward handlers. CV runs processOnDevice locally. AI goes
     * through the network check and the subscription check.
     */
    private enum Platform {
        AI,
        CV
    }

    /**
     * Static, set to AI in onCreate and afterwards changed only by the platform toggle listener.
     */
    private static Platform platform;
    /**
     * Pixel length of the longer image side used for on-device inpainting. initViews overwrites it
     * with the longest side of unchangedBitmap, and the quality slider then sets it directly from
     * its progress.
     */
    private static float downSizeImageRes = 256;

    // Firebase
    private final FirebaseStorage storageRef = FirebaseStorage.getInstance();
    /**
     * Generated once per activity instance. uploadImage, uploadMask, callAPI and the cleanup in
     * replaceImage therefore all refer to the same pair of storage object names.
     */
    private final String uniqueID = UUID.randomUUID().toString();
    private final String imgName = uniqueID + "_img.jpg";
    private final String maskName = uniqueID + "_mask.png";

    /**
     * Milliseconds given to SlidingOption when the quality slider panel slides in or out.
     */
    private static final int ANIMATION_DURATION = 400;

    // Static variables and functions
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // The result has bmp1's size and config, and bmp2 is drawn at the origin on top of bmp1,
        // so any part of bmp2 beyond bmp1's bounds is cut off.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        // Both inputs are recycled before returning, so callers must not draw or read either one
        // afterwards.
        bmp1.recycle();
        bmp2.recycle();

        return bmOverlay;
    }

    private RelativeLayout loadingLottieContainer, btnEraserTool, btnCustomBrushTool;
    private ImageView imEraserTool, imCustomBrushTool, imUndoTool, imRedoTool;
    private LinearLayout seekBarContainer, brushAdjustmentToolBarContainer, leftToolBar;

    MaterialCardView btnRemoveObject;
    MarqueeTextView tvRemoveObject;
    TextView tvTokenCount;
    private SharedPref sharedPref;
    private Bitmap drawnImage;
    private RepairUndoManager undoManager;

    /**
     * True while the pen tool is active. The shared size slider writes to brushSize when true and
     * to eraserSize when false, so each tool keeps its own size.
     */
    private boolean isBrushSelect = true;
    private SuperPowerToolHandler superPowerToolHandler;
    ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);

        sharedPref = SharedPref.getInstance(this);

        // Views must be bound before setMidImage and the unchangedBitmap read below, because both
        // use midImage.
        initBinding();

        // setMidImage ignores a null thumbnail. In that case midImage keeps the drawable from the
        // layout, and unchangedBitmap is taken from that drawable.
        drawnImage = AIColorizeResManager.getInstance(this).getAIThumbnail();
        setMidImage(drawnImage);

        // Loads OpenCV's native code before any Mat work such as extractAlpha or processOnDevice.
        OpenCVLoader.initDebug();
        unchangedBitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
        platform = Platform.AI;
        // The image history starts with the untouched image as its base entry, so undo can return
        // to it. The reset button repeats these same resetStacks and push calls.
        undoManager = new RepairUndoManager();
        undoManager.resetStacks(true);
        undoManager.pushToUndoStack(unchangedBitmap);
        tokenManager.getTokenCost("OBJ_REMOVE");

        // Window sizes are read before initViews and initBtns because both size views and dialogs
        // from windowWidth and windowHeight.
        this.getWindowManager().getDefaultDisplay().getSize(windowSize);
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);

        isTab = MyDevice.isTab(this);

        isSubscribed = sharedPref.getSubscriptionStatus();


        // initViews needs unchangedBitmap and the window sizes set above. initBtns creates
        // confirmDialog at its end, so every handler that shows confirmDialog depends on it having
        // run.
        enableFullScreen();
        initViews();
        initBtns();
        initDialog();

        setTokenCost();
        setTokenPurchaseSuccessListener();

        superPowerToolHandler = SuperPowerToolHandler.getInstance(this);



        // Dispalying the first hint after one second
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                dispHint();
            }
        };
        // The hint appears one second after creation. The first accepted stroke hides it again in
        // the touch end listener.
        handler.postDelayed(r, 1000);
    }
    private void setMidImage(Bitmap bm) {
        if (bm != null) {
            midImage.setImageBitmap(bm);
        }
    }
    // extract the mask(imgage alpha) from the drawntBitmap
    private Mat extractAlpha() {
        Mat alpha = new Mat();
        Mat imagen = new Mat();
        Utils.bitmapToMat(drawnImage, imagen);
        // Utils.bitmapToMat yields RGBA channel order, so index 3 is alpha. The returned
        // single-channel Mat has drawnImage's size, and Core.insertChannel in the callers needs
        // the target Mat to match that size.
        Core.extractChannel(imagen, alpha, 3);
        return alpha;
    }
    @Override
    public void refreshWithSubscription(){
        // The stored status is re-read and the token label is refreshed through runOnUiThread, so
        // this method can be called from any thread.
        isSubscribed = SharedPref.getInstance(this).getSubscriptionStatus();
        runOnUiThread(this::setTokenCost);
    }

    private void initDialog() {}

    private void initBtns() {
        // The slider starts at 50 and the canvas at brushSize, but the call at the end of initBtns
        // sets the canvas to 30. Until a tool button or the slider changes it, the pen draws at 30
        // while the slider shows 50.
        brushSizeChangeSeekBar.setProgress(50);
        customDrawingCanvas.setBrushSize(brushSize);
        platformSelector.setOnStateChangeListener(new JellyToggleButton.OnStateChangeListener() {
            @Override
            public void onStateChange(float process, State state, JellyToggleButton jtb) {
                // LEFT selects on-device processing and slides the quality panel in. RIGHT slides
                // the panel out and selects AI. Each branch acts only when the panel has the
                // opposite visibility, so a repeated state event leaves platform unchanged.
                if (state == State.LEFT) {
                    if (qualitySeekerFrameLayout.getVisibility() == View.GONE) {
                        platform = Platform.CV;
                        qualitySeekerFrameLayout.startAnimation(SlidingOption.bottomToTopAnimationBottom(qualitySeekerFrameLayout, ANIMATION_DURATION));
                    }
                } else if (state == State.RIGHT) {
                    if (qualitySeekerFrameLayout.getVisibility() == View.VISIBLE) {
                        qualitySeekerFrameLayout.startAnimation(SlidingOption.topToBottomAnimationBottom(qualitySeekerFrameLayout, ANIMATION_DURATION));
                        platform = Platform.AI;
                    }
                }
            }
        });

        // Slider to set resolution (downsizing)
        // Change the scale size for inpaint output.
        qualitySeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress becomes the longer side in pixels for downscaleImage. The maximum
                // equals the image's longest side, so full progress means no downscaling, and
                // progress 0 is clamped to 1 pixel there.
                downSizeImageRes = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Slider to set Pen Size
        // Update the brush size inside the customDrawingCanvas to change the radius of the mask.
        penSizeSelector.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverted mapping: progress 20 gives a brush of 80, and progress 100 gives a
                // brush of 0.
                customDrawingCanvas.setBrushSize(100-progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Slider to set Pen Size
        // Update the brush size inside the customDrawingCanvas to change the radius of the mask.
        brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value goes only to the active tool's size field, so switching tools later
                // restores each tool's own size.
                if(isBrushSelect){
                    brushSize = progress;
                    customDrawingCanvas.setBrushSize(brushSize);
                }else{
                    eraserSize = progress;
                    customDrawingCanvas.setBrushSize(eraserSize);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Back Button in the Top App Bar
        btnBack.setOnClickListener(v -> {
            // Back always returns RESULT_CANCELED but still reports isAiRepairDone, so the caller
            // knows whether a remote repair was started.
            Intent result = new Intent();
            result.putExtra("isAiRepairDone", isAiRepairDone);
            setResult(Activity.RESULT_CANCELED, result);
            finish();
        });

        // Reset Button to reset the drawingCanvas and the image.
        btnPaintReset.setOnClickListener(v -> confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), true, position -> {
            // Only dialog position 2 resets. The canvas is cleared, the original image is shown
            // and the image history is rebuilt with the original as its only entry. Then remove,
            // reset, undo and redo are all greyed.
            if (position == 2){
                customDrawingCanvas.clear();
                midImage.setImageBitmap(unchangedBitmap);
                undoManager.resetStacks(true);
                undoManager.pushToUndoStack(unchangedBitmap);
                enableApplyBtn(false);
                enableResetBtn(false);
                enableUndoBtn(false);
                enableRedoBtn(false);

                // The zoom view is invalidated and laid out again so it redraws around the
                // replaced image.
                zoomView.invalidate();
                zoomView.requestLayout();
            }
        }));

        undoBtn.setOnClickListener(view -> {
            // When the canvas stroke stack reports exactly one entry, the click steps back through
            // the image history and shows the earlier whole image if undoManager returns one.
            // Otherwise the latest stroke is undone.
            if(customDrawingCanvas.undoStackSize() == 1 ) {
                Bitmap canvasBitmap = undoManager.getUndoImage();
                if(canvasBitmap != null){
                    midImage.setImageBitmap(canvasBitmap);
                }
            }else{
                customDrawingCanvas.undo(true);
            }
        });

        redoBtn.setOnClickListener(view -> {
            // Redo prefers the image history. A canvas stroke is redone only when undoManager
            // returns no redo image.
            Bitmap canvasBitmap = undoManager.getRedoImage();
            if(canvasBitmap != null){
                midImage.setImageBitmap(canvasBitmap);
            }else {
                customDrawingCanvas.redo();
            }
        });


        btnForward.setOnClickListener(view -> {
           // The work runs on a new thread, and processOnDevice posts its own UI changes. In AI
           // mode the network check runs here and the subscription check is posted to the UI
           // thread. For subscribers this handler only sets isAiRepairDone.
           new Thread(() -> {
               if (platform == Platform.CV) {
                   processOnDevice();
               }
               else {
                   if (!NetworkConnectivity.isNetworkAvailable(this)) {
                       runOnUiThread(() -> NetworkConnectivity.showWarning(this, true, windowWidth, windowHeight, isTab));
                       return;
                   }
                   runOnUiThread( () -> {
                       if(subscriptionManager.isSubscribed()){
                           isAiRepairDone = true;
                       }else{
                           subscriptionDialogTab.showDialog("repair_activity");
                       }
                   });

               }
           }).start();

        });

        // Remove Object Button
        // Take the mask and the image then process
        btnRemoveObject.setOnClickListener(v->{
            new Thread(() -> {
                // Connectivity is checked off the UI thread. Anything that touches views or
                // dialogs is posted back with runOnUiThread.
                if (!NetworkConnectivity.isNetworkAvailable(this)) {
                    runOnUiThread(() -> NetworkConnectivity.showWarning(this, true, windowWidth, windowHeight, isTab));
                    return;
                }

                runOnUiThread(()->{
                    // With enough tokens, removal starts behind the loading screen. A subscriber
                    // without tokens is offered a purchase, and its success listener clicks this
                    // button again. Anyone else sees the subscription dialog.
                    if (tokenManager.sufficientTokensAvailable()) {
                        displayLoadingScreen();
                        processObjectRemove();
                        isAiRepairDone = true;
                    } else if(subscriptionManager.isSubscribed()) {
                        tokenPurchaseDialog.showDialog();
                    } else {
                        subscriptionDialogTab.showDialog("object_remove");
                    }
                });


            }).start();
        });

        // Inside the customDrawingCanvas, on the end of the touch listener, the end position is recorded with the updated changes in the ontouch event
        customDrawingCanvas.setTouchEndListener(() -> {
            // Runs after each stroke ends. A stroke that pushes the painted area above 12.5% of
            // the canvas is undone at once and a warning is shown. If no earlier stroke had been
            // accepted, undo, reset and remove are greyed because the canvas is empty again.
            if(isMaskgreaterThanOneEighth()) {
                // Revert the last changes with a new undo operation
                customDrawingCanvas.undo(false);
                if(!isDrawn) {
                    enableUndoBtn(false);
                    enableResetBtn(false);
                    enableApplyBtn(false);
                }
                confirmDialog.showDialog(getString(R.string.WARNING), getString(R.string.TOO_MUCH_DRAWING_AREA), null, getString(R.string.OK), true, position -> {});
            } else {
                hintLayout.setVisibility(View.GONE);
                isDrawn = true;
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(() -> {
                    // The listener is built and invoked at once on the background thread with the
                    // clicked view, so Apply follows the same logic as the Forward button.
                    View.OnClickListener onClickListener = v -> {
                        if (platform == Platform.CV ) {
                            processOnDevice();
                        } else {
                            if (!NetworkConnectivity.isNetworkAvailable(RepairActivity.this)) {
                                runOnUiThread(() -> NetworkConnectivity.showWarning(RepairActivity.this, true, windowWidth, windowHeight, isTab));
                                return;
                            }
                            runOnUiThread( () -> {
                                if(subscriptionManager.isSubscribed()){
                                    isAiRepairDone = true;
                                }else{
                                    subscriptionDialogTab.showDialog("repair_activity");
                                }
                            });

                        }
                    };
                    onClickListener.onClick(view);
                }).start();
            }
        });
        // Image-history callbacks: enabling undo also enables reset, and disabling undo greys
        // undo, reset and remove together.
        undoManager.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoBtn(true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoBtn(false);
                enableResetBtn(false);
                enableApplyBtn(false);
            }

            @Override
            public void enableRedo() {
                enableRedoBtn(true);
            }

            @Override
            public void disableRedo() {
                enableRedoBtn(false);
            }
        });


        // Stroke-history callbacks: unlike the image history, enabling undo here also enables
        // remove because a mask now exists. Disabling undo also clears isDrawn, so a later
        // too-large stroke greys the buttons again.
        customDrawingCanvas.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoBtn(true);
                enableApplyBtn(true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoBtn(false);
                enableResetBtn(false);
                enableApplyBtn(false);
                isDrawn = false;
            }

            @Override
            public void enableRedo() {
                enableRedoBtn(true);
            }

            @Override
            public void disableRedo() {
                enableRedoBtn(false);
            }
        });



        btnCustomBrushTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The active tool icon is tinted with themColor and the other with darker_gray.
                // The pen restores red paint and its remembered size.
                imCustomBrushTool.setColorFilter(ContextCompat.getColor(RepairActivity.this, R.color.themColor), PorterDuff.Mode.SRC_ATOP);
                imEraserTool.setColorFilter(ContextCompat.getColor(RepairActivity.this, R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
                customDrawingCanvas.setPaintColor(Color.RED);
                customDrawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.PEN);
                // isBrushSelect is set before setProgress, so an onProgressChanged fired by that
                // call writes to brushSize and not eraserSize.
                isBrushSelect = true;
                customDrawingCanvas.setBrushSize(brushSize);
                brushSizeChangeSeekBar.setProgress(brushSize);
            }
        });

        btnEraserTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imEraserTool.setColorFilter(ContextCompat.getColor(RepairActivity.this, R.color.themColor), PorterDuff.Mode.SRC_ATOP);
                imCustomBrushTool.setColorFilter(ContextCompat.getColor(RepairActivity.this, R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
                // The eraser leaves the paint colour alone and loads eraserSize into both canvas
                // and slider. isBrushSelect is already false, so a progress callback writes the
                // same value back to eraserSize.
                customDrawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.ERASER);
                isBrushSelect = false;
                customDrawingCanvas.setBrushSize(eraserSize);
                brushSizeChangeSeekBar.setProgress(eraserSize);
            }
        });

        enableApplyBtn(false);

        enableResetBtn(false);

        // Forward stays clickable but is drawn at 40% alpha. processOnDevice and replaceImage
        // raise it to full alpha once a result is shown.
        btnForward.setClickable(true);
        btnForward.setAlpha(0.4f);
        enableUndoBtn(false);
        enableRedoBtn(false);
        // Setting the default pen size
        customDrawingCanvas.setBrushSize(30);

        // confirmDialog is created last, so every dialog used by the reset, touch end and error
        // handlers exists only after initBtns completes.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, true);
    }

    private void processObjectRemove() {
        // Sends the image shown now and the canvas mask bitmap to SuperPowerToolHandler. A token
        // is deducted and the activity finishes with RESULT_OK only after the processed output has
        // been saved. A processing or save failure hides the loading screen, shows an error and
        // keeps the token.
        superPowerToolHandler.processRemoveObject(((BitmapDrawable) midImage.getDrawable()).getBitmap(), customDrawingCanvas.getBitmapFromView(), new ImageProcessListener() {
            @Override
            public void onImageProcessed(Bitmap outImage) {
                superPowerToolHandler.saveProcessedArtwork(outImage, new ImageSaveListener() {
                    @Override
                    public void onImageSaved() {
                        tokenManager.decreaseTokenCount();
                        removeLoadingScreen();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onImageSaveFailed() {
                        removeLoadingScreen();
                        confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC), getString(R.string.OK_TEXT), null, false, position -> {

                        });
                    }
                });
            }

            @Override
            public void onImageProcessFailed(String message) {
                removeLoadingScreen();
                confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC), null, getString(R.string.OK_TEXT), isTab, position -> {

                });
            }
        });
    }

    private void initBinding() {
        // Runs first in onCreate because almost every later method reads these view fields.
        bottomAppBar = findViewById(R.id.bottom_action_bar);
        midImage = findViewById(R.id.midImageView);
        topBarText = findViewById(R.id.top_bar_text);
        imBack = findViewById(R.id.imBack);
        imForward = findViewById(R.id.imforward);
        btnBack = findViewById(R.id.btnBack);
        btnForward = findViewById(R.id.btnForward);
        resetButton = findViewById(R.id.reset_button);
        undoBtn = findViewById(R.id.btnUndoTool);
        redoBtn = findViewById(R.id.btnRedoTool);
        topBar = findViewById(R.id.top_action_bar);


        penSizeSelector = findViewById(R.id.seek_bar);





        leftBtnGroup = findViewById(R.id.left_button_group);
        resetBtnBG = findViewById(R.id.resetBtnBG);
        resetBtnCard = findViewById(R.id.resetBtnCard);

        refineLayout = findViewById(R.id.refine_layout);
        platformSelectorLayout = findViewById(R.id.platformSelectorLayout);
        platformSelector = findViewById(R.id.platformSelector);
        qualitySeekerFrameLayout = findViewById(R.id.qualitySeekerFrameLayout);
        qualitySeekerCardView = findViewById(R.id.qualitySeekerCardView);
        qualitySeekerLinearLayout = findViewById(R.id.qualitySeekerLinearLayout);
        qualitySeeker = findViewById(R.id.qualitySeeker);
        btnApply = findViewById(R.id.btnApply);

        customDrawingCanvas = findViewById(R.id.customDrawingCanvas);

        standardText = findViewById(R.id.standardText);

        toggleLayout = findViewById(R.id.toggleLayout);

        hintLayout = findViewById(R.id.hintLayout);

        hintCardView = findViewById(R.id.hintCardView);

        seekBarDrawable = findViewById(R.id.seek_bar_drawable);

        hintText = findViewById(R.id.hintText);

        zoomView = findViewById(R.id.zoomView);

        slowText = findViewById(R.id.slowText);

        fastText = findViewById(R.id.fastText);

        seekBarContainer = findViewById(R.id.seekBarContainer);

        brushAdjustmentToolBarContainer = findViewById(R.id.brushAdjustmentToolBarContainer);

        leftToolBar = findViewById(R.id.leftToolBar);

        btnEraserTool = findViewById(R.id.btnEraserTool);

        btnCustomBrushTool = findViewById(R.id.btnCustomBrushTool);

        btnPaintReset = findViewById(R.id.btnPaintReset);

        loadingLottieContainer = findViewById(R.id.loadingLottieContainer);

        imEraserTool = findViewById(R.id.imEraserTool);

        imCustomBrushTool = findViewById(R.id.imCustomBrushTool);

        brushSizeChangeSeekBar = findViewById(R.id.brushSizeChangeSeekBar);

        imUndoTool = findViewById(R.id.imUndoTool);

        imRedoTool = findViewById(R.id.imRedoTool);

        btnRemoveObject = findViewById(R.id.btnRemoveObject);

        tvRemoveObject = findViewById(R.id.tvRemoveObject);

        tvTokenCount = findViewById(R.id.tvTokenCount);

    }



    private void displayLoadingScreen(){
        // The overlay is shown and the back button is dimmed to 40% alpha as a cue. Only alpha
        // changes, not clickability.
        loadingLottieContainer.setVisibility(View.VISIBLE);
        btnBack.setAlpha(0.4f);
    }

    private void removeLoadingScreen(){
        // Reverses displayLoadingScreen: hides the overlay and restores full alpha on the back
        // button.
        loadingLottieContainer.setVisibility(View.GONE);
        btnBack.setAlpha(1);
    }

    // Dialog shown when the network connection is lost during the upload and processing
    private void showConnectionLostDialog() {
        confirmDialog.showDialog(getString(R.string.NO_INTERNET_TITLE), getString(R.string.NO_INTERNET_MESSEGE), null, getString(R.string.OK), true, position -> {
            // Only callback position 1 dismisses the dialog explicitly.
            if (position == 1){
                confirmDialog.dismissDialog();
            }
        });
    }

    /**
     * A method to display the drawing hint
     */
    private void dispHint() {
        hintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the masked area on the device with OpenCV inpainting
     */
    public void processOnDevice() {
        // Make the user wait as it is processing
        runOnUiThread(this::displayLoadingScreen);
        Bitmap img, maskedImg, oImg;
        // Runs on a background thread from the button handlers. The loading screen is posted
        // first, and the final bitmap swap is posted back to the UI thread.
        img = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
        maskedImg = customDrawingCanvas.getBitmapFromView();
        // oImg has the full image size, so the result can be written back at the original
        // resolution.
        oImg = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

        Mat mat1 = new Mat();
        Mat mat2 = new Mat();
        Mat mat3 = new Mat();
        Mat mat4 = new Mat();
        Mat plainMask = new Mat();

        Mat mask = new Mat();
        Mat mat8 = new Mat();

        Size sz = new Size(img.getWidth(), img.getHeight());

        // mat1 keeps the full-resolution original. mat2 is the image downscaled with filtering,
        // and mat3 is the mask downscaled without filtering so its edges stay hard.
        Utils.bitmapToMat(img, mat1);
        img = downscaleImage(img, true);
        Utils.bitmapToMat(img, mat2);
        maskedImg = downscaleImage(maskedImg, false);
        Utils.bitmapToMat(maskedImg, mat3);

        // Per channel, any nonzero value becomes 255. A red pixel (255,0,0,255) stays
        // (255,0,0,255) and an unpainted (0,0,0,0) stays zero. After inversion the unpainted pixel
        // is (255,255,255,255) and the red one (0,255,255,0).
        Core.compare(mat3, new Scalar(0), mat3, Core.CMP_NE);
        Core.bitwise_not(mat3, mask);
        Core.bitwise_not(mat3, plainMask);


        // Changing Color space from RGB to GRAY for better processing of inpaint
        mask = ColorConversionUtils.convertRGBtoGRAY(mask);
        // Only pixels whose grey value is exactly 255, the unpainted ones, stay 255.
        // Xphoto.inpaint treats zero mask pixels as the area to fill, so only painted pixels are
        // synthesised from their surroundings.
        Core.compare(mask, new Scalar(255), mask, Core.CMP_EQ);
        Xphoto.inpaint(mat2, mask, mat4, Xphoto.INPAINT_SHIFTMAP);

        // Changing Color space from GRAY to RGB for processing of blending
        mask = ColorConversionUtils.convertGRAYtoBGRA(mask);
        // Blurring and then keeping only exact 255 values clears mask pixels beside the painted
        // area. This widens the region taken from the inpainted image by about a pixel so stroke
        // edges blend.
        Imgproc.GaussianBlur(mask, mask, new Size(3, 3), 0);
        Core.compare(mask, new Scalar(255), mask, Core.CMP_EQ);
        // mat8 is white where the widened mask is set and holds inpainted content elsewhere. It
        // and both masks are upscaled to full size with interpolation flag 2, which is bicubic in
        // OpenCV.
        Core.bitwise_or(mat4, mask, mat8);
        Imgproc.resize(mat8, mat8, sz, 2);
        Imgproc.resize(plainMask, plainMask, sz, 2);
        Imgproc.resize(mat3, mat3, sz, 2);
        // plainMask becomes binary at full size again: 255 outside the painted area and 0 inside.
        // The AND keeps original pixels outside and zeroes the painted region.
        plainMask = ColorConversionUtils.convertRGBtoGRAY(plainMask);
        Core.compare(plainMask, new Scalar(255), plainMask, Core.CMP_EQ);
        plainMask = ColorConversionUtils.convertGRAYtoBGRA(plainMask);
        Core.bitwise_and(mat1, plainMask, mat1);
        // The inverted grey mask selects only painted pixels. The masked OR copies the upscaled
        // inpainted content into exactly those zeroed pixels of mat1.
        mask = ColorConversionUtils.convertRGBtoGRAY(plainMask);
        Core.bitwise_not(mask, mask);
        Core.bitwise_or(mat1, mat8, mat1, mask);

        Utils.matToBitmap(mat1, oImg);
        // Changing the image to the final image changes
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Restore the alpha channel of the original image
                if (isProcessingDone = true) {
                    // Copies drawnImage's alpha channel into the result so transparent parts of
                    // the original stay transparent. This needs oImg and drawnImage to have the
                    // same dimensions.
                    Mat dstRGB = new Mat();
                    Utils.bitmapToMat(oImg, dstRGB);
                    Core.insertChannel(extractAlpha(), dstRGB, 3);
                    Utils.matToBitmap(dstRGB, oImg);
                }
                midImage.setImageBitmap(oImg);
                midImage.requestLayout();
                removeLoadingScreen();
                btnForward.setClickable(true);
                btnForward.setAlpha(1);

                // The mask has been used: remove is greyed, the canvas is cleared and the result
                // is pushed onto the image history so undo can bring back the previous image.
                enableApplyBtn(false);
                // Clear the custom drawn mask
                customDrawingCanvas.clear();
                // Save the undo stack of the current image change
                undoManager.pushToUndoStack(oImg);
                undoManager.resetStacks(false);

                zoomView.invalidate();
                zoomView.requestLayout();
            }
        });
    }

    /**
     * This method resize the image based on the image ratio
     */
    private Bitmap downscaleImage(Bitmap img, Boolean isImage){
        // Downscale input
        float w = unchangedBitmap.getWidth();
        float h = unchangedBitmap.getHeight();

        if (w < h) {
            img = Bitmap.createScaledBitmap(img, Math.max(1, (int) (w / h * downSizeImageRes)), Math.max(1, (int) downSizeImageRes), isImage);
        } else {
            img = Bitmap.createScaledBitmap(img, Math.max(1, (int) downSizeImageRes), Math.max(1, (int) (downSizeImageRes * (h / w))), isImage);
        }

        return img;
    }

    public void uploadImage() {
        // Starts the remote chain, in order: uploadImage, uploadMask, callAPI, replaceImage, then
        // cleanup. Retry windows are capped at one second each. The displayed image is PNG-encoded
        // and uploaded under imgName.
        this.storageRef.setMaxUploadRetryTimeMillis(1000L);
        this.storageRef.setMaxOperationRetryTimeMillis(1000L);
        this.storageRef.setMaxDownloadRetryTimeMillis(1000L);
        StorageReference r = this.storageRef.getReference().child("MachineLearningResearch/pics/").child(this.imgName);
        Bitmap bitmap1 = ((BitmapDrawable) this.midImage.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.PNG, 95, baos);
        final byte[] imgData = baos.toByteArray();
        try {
            r.putBytes(imgData)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            Log.d("RepairImage", "The Image was uploaded sucessfully");
                            uploadMask();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            // Handle unsuccessful uploads
                            Log.d("RepairImage", "Image Upload failed " + exception.getMessage());
                            runOnUiThread(()->{
                                removeLoadingScreen();
                                showConnectionLostDialog();
                            });
                        }
                    });
        }
        catch (Exception e){
            removeLoadingScreen();
            showConnectionLostDialog();
            e.printStackTrace();
        }

    }
    public void uploadMask() {
        // The mask is flattened to a single-channel PNG sized to the displayed image and uploaded
        // with an explicit image/png content type. Success moves on to callAPI.
        byte[] maskData = toGreyScalByteStream(customDrawingCanvas.getBitmapFromView());
        StorageReference mRef = storageRef.getReference().child("MachineLearningResearch/pics/").child(maskName);
        StorageMetadata metadata = new StorageMetadata.Builder()
                .setContentType("image/png")
                .build();
        mRef.putBytes(maskData, metadata)
        .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Handle unsuccessful uploads
                removeLoadingScreen();
                showConnectionLostDialog();
            }
        })
        .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                Log.d("RepairImage", "The mask was uploaded successfully.");
                callAPI();
            }
        });

    }
    private void callAPI() {
        RepairImageApiInterface repairImageApiInterface = RepairImageApiFactory.getClient().create(RepairImageApiInterface.class);
        // The request carries this instance's two object names. A successful response with a body
        // supplies the output object's name, which replaceImage downloads. Exceptions while
        // reading the response and transport failures both end at the connection dialog.
        Call<RepairImageModel> call = repairImageApiInterface.getImageName(new RepairImageModel(this.imgName, this.maskName));
        call.enqueue(new Callback<RepairImageModel>() {
            @Override
            public void onResponse(Call<RepairImageModel> call, Response<RepairImageModel> response) {
                try{
                    if (response.isSuccessful() && response.body() != null){
                        String out_name = response.body().getOut_name();
                        Log.d("RepairImage", "The function was called Successfully."+ out_name);
                        replaceImage(out_name);

                    }
                }
                catch (Exception e){
                    removeLoadingScreen();
                    showConnectionLostDialog();
                }

            }

            @Override
            public void onFailure(Call<RepairImageModel> call, Throwable t) {
                Log.d("onFailureException", t.getMessage());
                removeLoadingScreen();
                showConnectionLostDialog();
            }
        });
    }

    private void replaceImage(final String img) {
        StorageReference showReference = storageRef.getReference().child("MachineLearningResearch/pics/").child(img);
        // 10 × 1024 × 1024 = 10,485,760 bytes is the largest download accepted. getBytes fails for
        // a larger object, and the failure listener below handles that.
        final long TEN_MEGABYTES = 1024 * 1024 * 10;

        showReference.getBytes(TEN_MEGABYTES).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Log.d("RepairImage", "Image was downloaded");
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                // Restore the alpha channel of the original image
                if (isProcessingDone = true) {
                    // Copies drawnImage's alpha into the downloaded bitmap, which must therefore
                    // have drawnImage's dimensions.
                    Mat dstRGB = new Mat();
                    Utils.bitmapToMat(bitmap, dstRGB);
                    Core.insertChannel(extractAlpha(), dstRGB, 3);
                    Utils.matToBitmap(dstRGB, bitmap);
                }
                midImage.setImageBitmap(bitmap);
                midImage.requestLayout();
                customDrawingCanvas.clear();
                // The downloaded result joins the image history so undo can return to the
                // pre-repair image. The mask is cleared and remove is greyed.
                undoManager.pushToUndoStack(bitmap);
                undoManager.resetStacks(false);
                removeLoadingScreen();
                enableApplyBtn(false);
                btnForward.setClickable(true);
                btnForward.setAlpha(1);

                zoomView.invalidate();
                zoomView.requestLayout();
                Log.d("RepairImage", "Image Replaced");

                // After we have the Image saving it
                new Handler().postDelayed(()->{
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap zoomBitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
                            MLResManager.getInstance(RepairActivity.this).saveMLImageForActivities(zoomBitmap, "processedImage", new MLResManager.MlImageSaveListener() {
                                @Override
                                public void onImageSaveSuccessful() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            removeLoadingScreen();
                                            Intent finalIntent = new Intent();
                                            finalIntent.putExtra("zoomVal", zoomView.getZoom());
                                            finalIntent.putExtra("zoomX", zoomView.getSmoothZoomX());
                                            finalIntent.putExtra("zoomY", zoomView.getSmoothZoomY());
                                            finalIntent.putExtra("isAiRepairDone", isAiRepairDone);
                                            tokenManager.decreaseTokenCount();
                                            setResult(102, finalIntent);
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onImageSaveFailed() {
                                    runOnUiThread(()->{
                                        removeLoadingScreen();
                                        Toast.makeText(RepairActivity.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                                    });

                                }

                                @Override
                                public void onImageSaveStart() {

                                }
                            });
                        }
                    }).start();
                },1000);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Log.d("RepairImage", "Download Failed");
                //Handle any errors
                removeLoadingScreen();
                showConnectionLostDialog();
            }
        }).addOnCompleteListener(new OnCompleteListener<byte[]>() {
            @Override
            public void onComplete(Task<byte[]> task) {
                // Delete the result and the uploaded image and mask from the storage
                deleteImage(img);
                deleteImage(imgName);
                deleteImage(maskName);
            }
        });
    }

    public void deleteImage(String img) {
        // Deletes one object by name from the same folder used by the uploads. The outcome is only
        // logged and does not change any state.
        StorageReference mstorageRef = storageRef.getReference().child("MachineLearningResearch/pics/").child(img);

        // Delete the file
        mstorageRef.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // File deleted successfully
                Log.d("RepairImage", "The image was deleted");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // An error occurred while deleting
                Log.d("RepairImage", "There was an error deleting the image");
            }
        });
    }

    public byte[] toGreyScalByteStream(Bitmap bitmap) {
        // The mask is flattened by toBlackAndWhite, reduced to one grey channel and PNG-encoded in
        // memory. These bytes are what uploadMask sends.
        Bitmap mB = toBlackAndWhite(bitmap);
        byte[] bytes;
        Mat tP = new Mat();
        Mat tO = new Mat();
        Utils.bitmapToMat(mB, tP);
        tO = ColorConversionUtils.convertRGBtoGRAY(tP);
        MatOfByte mb = new MatOfByte();
        Imgcodecs.imencode(".png", tO, mb);
        bytes = mb.toArray();
        return bytes;
    }

    public Bitmap toBlackAndWhite(Bitmap srcImage) {
        Bitmap destImage;
        Bitmap ogImg = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
        // The mask is rescaled without filtering to the displayed image's size. Drawing it into an
        // ALPHA_8 bitmap keeps only its alpha, and that is overlaid on an opaque white bitmap of
        // the same size.
        srcImage = Bitmap.createScaledBitmap(srcImage, ogImg.getWidth(), ogImg.getHeight(), false);
        Bitmap mAlphaBitmap = Bitmap.createBitmap(ogImg.getWidth(), ogImg.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mAlphaBitmap);
        canvas.drawBitmap(srcImage, 0, 0, new Paint());
        Bitmap w = Bitmap.createBitmap(ogImg.getWidth(), ogImg.getHeight(), Bitmap.Config.ARGB_8888);
        w.eraseColor(Color.WHITE);
        Bitmap mSolidColorBitmap = w;
        // overlay recycles both the white base and the alpha bitmap, so only the returned bitmap
        // stays usable.
        destImage = overlay(mSolidColorBitmap, mAlphaBitmap);

        return destImage;
    }

    /* Initialize the views */
    private void initViews() {
        // Sizes scale fixed reference values by the real window as value × window / reference, in
        // integer arithmetic. For example, a 2388-pixel-wide tablet window gives 2388 × 796 / 1194
        // = 1592.
        if (isLandscape) {
            if (isTab) {
                UIDeviceHeight = 834;
                UIDeviceWidth = 1194;
                int width = windowWidth * 796 / 1194;
                int height = windowHeight * 494 / 834;
                bottomBarHeight = windowHeight * 74 / UIDeviceHeight;
                int quaSeekHeight = windowHeight * 60 / UIDeviceHeight;
                // iWidth holds the intrinsic height and iHeight the intrinsic width. In both
                // branches iWidth / iHeight is therefore the image's height-to-width ratio.
                float iWidth = midImage.getDrawable().getIntrinsicHeight(), iHeight = midImage.getDrawable().getIntrinsicWidth();

                int quaSeekWidth = windowWidth * 400 / UIDeviceWidth;
                int quaSeekLinWidth = (int)windowWidth * 380 / UIDeviceWidth;

                bottomAppBar.getLayoutParams().height = bottomBarHeight;
                qualitySeekerFrameLayout.getLayoutParams().height = bottomBarHeight;
                qualitySeekerCardView.getLayoutParams().height = quaSeekHeight;
                // On tablets the image and the canvas take their size from CCEApp's scale values,
                // not from the width and height computed above.
                midImage.getLayoutParams().width = (int)CCEApp.getScaleWidth();
                midImage.getLayoutParams().height = (int)CCEApp.getScaleHeight();
                qualitySeekerCardView.getLayoutParams().width =  quaSeekWidth;
                qualitySeekerLinearLayout.getLayoutParams().width = quaSeekLinWidth;
                refineLayout.getLayoutParams().width = quaSeekWidth - 30;
                seekBarDrawable.getLayoutParams().width = (quaSeekWidth/3*2) - 50;
                penSizeSelector.getLayoutParams().width = (quaSeekWidth/3*2) - 20;
                standardText.setText(getResources().getString(R.string.STANDARD));
                LinearLayout.LayoutParams toggleParams = (LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
                toggleParams.setMargins(bottomBarHeight/4, 0, bottomBarHeight /4, 0);

                LinearLayout.LayoutParams refineParams = (LinearLayout.LayoutParams) refineLayout.getLayoutParams();
                refineParams.setMargins(2*(bottomBarHeight -4), 0, bottomBarHeight/4, 0);

                customDrawingCanvas.getLayoutParams().width = (int)CCEApp.getScaleWidth();
                customDrawingCanvas.getLayoutParams().height = (int)CCEApp.getScaleHeight();

                seekBarContainer.getLayoutParams().width = windowHeight;
                seekBarContainer.getLayoutParams().height = windowHeight;

                brushAdjustmentToolBarContainer.getLayoutParams().width = windowHeight * 300 / 834;
                brushAdjustmentToolBarContainer.getLayoutParams().height = windowWidth * 52 / 1194;

                leftToolBar.getLayoutParams().width = windowWidth * 48/ 1194;

                // With windowWidth 2388: 2388 × 48 / 1194 = 96, then 96 × 5 / 6 = 80 pixels per
                // tool button.
                int toolBtnDimen = windowWidth * 48/ 1194 * 5/6;

                btnEraserTool.getLayoutParams().width = toolBtnDimen;
                btnEraserTool.getLayoutParams().height = toolBtnDimen;

                btnCustomBrushTool.getLayoutParams().width = toolBtnDimen;
                btnCustomBrushTool.getLayoutParams().height = toolBtnDimen;

            }
            else {
                UIDeviceHeight = 375;
                UIDeviceWidth = 812;
                float width = windowWidth * 398 / 812;
                float height = windowHeight * 248 / 375;
                bottomBarHeight = windowHeight * 60 / UIDeviceHeight;
                int quaSeekHeight = windowHeight * 50 / UIDeviceHeight;
                float iWidth = midImage.getDrawable().getIntrinsicHeight(), iHeight = midImage.getDrawable().getIntrinsicWidth();

                int quaSeekWidth = windowWidth * 352 / UIDeviceWidth;
                int quaSeekLinWidth = (int)windowWidth * 330 / UIDeviceWidth;

                bottomAppBar.getLayoutParams().height = bottomBarHeight;
                qualitySeekerFrameLayout.getLayoutParams().height = bottomBarHeight;
                qualitySeekerCardView.getLayoutParams().height = quaSeekHeight;
                midImage.getLayoutParams().width = (int)width;
                midImage.getLayoutParams().height = (int)height;
                qualitySeekerCardView.getLayoutParams().width =  quaSeekWidth;
                qualitySeekerLinearLayout.getLayoutParams().width = quaSeekLinWidth;
                refineLayout.getLayoutParams().width = quaSeekWidth - 30;
                seekBarDrawable.getLayoutParams().width = (quaSeekWidth/3*2) - 50;
                penSizeSelector.getLayoutParams().width = (quaSeekWidth/3*2) - 20;
                standardText.setText("STD");
                LinearLayout.LayoutParams toggleParams = (LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
                toggleParams.setMargins(bottomBarHeight/4, 0, bottomBarHeight /4, 0);

                LinearLayout.LayoutParams refineParams = (LinearLayout.LayoutParams) refineLayout.getLayoutParams();
                refineParams.setMargins(bottomBarHeight/4, 0, bottomBarHeight/4 , 0);

                // Fits the canvas inside the box while keeping the image's aspect. For a box 800
                // wide and 500 high (ratio 0.625) and an image 1000 wide and 500 high (ratio 0.5),
                // the box is relatively taller. Width stays 800 and height becomes 1 + 400 = 401,
                // one pixel above the truncated value.
                if ((height / width) > (iWidth / iHeight)) {
                    customDrawingCanvas.getLayoutParams().width = (int)width;
                    customDrawingCanvas.getLayoutParams().height = 1 + (int) (width * (iWidth / iHeight));
                } else {
                    customDrawingCanvas.getLayoutParams().height = (int)height;
                    customDrawingCanvas.getLayoutParams().width = 1 + (int) (height * (iHeight / iWidth));
                }

            }
        }

        // Both branches have set UIDeviceHeight and UIDeviceWidth by now, so these shared sizes
        // use the same scaling. On a phone with windowWidth 1624, btnBackWidth is 1624 × 44 / 812
        // = 88.
        int topBarHeight = windowHeight * 52/ UIDeviceHeight;
        int btnBackWidth = windowWidth * 44/ UIDeviceWidth;
        int btnBackHeight = windowHeight * 44/ UIDeviceHeight;
        int btnBackIconWidth = windowWidth * 24/ UIDeviceWidth;
        int btnBackIconHeight = windowHeight * 24/ UIDeviceHeight;
        int leftBtnGroupWidth = windowWidth * 167/ UIDeviceWidth;
        int leftBtnGroupHeight = windowHeight * 44/ UIDeviceHeight;
        int resetBtnHeight = windowHeight * 40/ UIDeviceHeight;
        int resetBtnWidth = windowWidth * 67/ UIDeviceWidth;
        FrameLayout.LayoutParams hintLayoutParams = (FrameLayout.LayoutParams) hintLayout.getLayoutParams();
        // The hint sits two and a half back-icon heights below the top, with a small right margin
        // tied to the icon width.
        hintLayoutParams.setMargins(0, (int) (btnBackIconHeight*2.5), btnBackIconWidth/3,0);

        FrameLayout.LayoutParams hintTextParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintTextParams.setMargins(btnBackIconWidth/2, btnBackIconWidth/2, btnBackIconWidth/2, btnBackIconWidth/2);
        hintText.setLayoutParams(hintTextParams);

        btnBack.getLayoutParams().height = btnBackHeight;
        btnBack.getLayoutParams().width = btnBackWidth;
        imBack.getLayoutParams().width = btnBackIconWidth * 5 / 4;
        imBack.getLayoutParams().height = btnBackIconHeight * 5 / 4;
        leftBtnGroup.getLayoutParams().width = leftBtnGroupWidth;
        leftBtnGroup.getLayoutParams().height = leftBtnGroupHeight;
        resetBtnBG.getLayoutParams().height = resetBtnHeight;
        resetBtnBG.getLayoutParams().width = resetBtnWidth;
        resetBtnBG.setRadius((float)resetBtnHeight/4);
        resetBtnCard.setRadius((float)resetBtnHeight/4);
        btnApply.getLayoutParams().height = resetBtnHeight;
        btnApply.getLayoutParams().width = resetBtnWidth + 10;
        btnApply.setRadius((float)resetBtnHeight/4);

        topBarText.setVisibility(View.GONE);
        imBack.setImageResource(R.drawable.im_btn_close);


        platformSelector.setChecked(false);

        // The slider maximum and the starting resolution both equal the original's longest side,
        // so on-device inpainting runs at full resolution until the slider is moved.
        qualitySeeker.setMax(Math.max(unchangedBitmap.getHeight(), unchangedBitmap.getWidth()));
        customDrawingCanvas.setPaintColor(Color.RED);
        zoomView.setDrawingCanvasAvailable(true);
        downSizeImageRes = Math.max(unchangedBitmap.getHeight(), unchangedBitmap.getWidth());

    }

    /**
     * Enable or disable the ApplyBtn based on the argument passed.
     * @param isEnabled pass false to disable the button and the function and pass true to enable.
     */
    private void enableApplyBtn(Boolean isEnabled){
        // Toggles btnRemoveObject: 40% alpha and not clickable when disabled, full alpha and
        // clickable when enabled.
        if(isEnabled){
            btnRemoveObject.setAlpha(1f);
        }else{
            btnRemoveObject.setAlpha(0.4f);
        }
        btnRemoveObject.setClickable(isEnabled);
    }

    /**
     * Enable or disable the ResetBtn based on the argument passed.
     * @param isEnabled pass false to disable the button and the function and pass true to enable.
     */
    private void enableResetBtn(Boolean isEnabled){
        if(isEnabled){
            btnPaintReset.setAlpha(1f);
        }else {
            btnPaintReset.setAlpha(0.4f);
        }
        btnPaintReset.setClickable(isEnabled);
    }

    /**
     * Enable or disable the UndoRedoBtn based on the argument passed.
     * @param isEnabled pass false to disable the button and the function and pass true to enable.
     */
    private void enableUndoRedo(RelativeLayout relativeLayout, boolean isEnabled) {
        // Applies the same 40% or full alpha and the matching clickability to whichever layout is
        // passed.
        if (isEnabled) {
            relativeLayout.setAlpha(1f);
        } else {
            relativeLayout.setAlpha(0.4f);
        }
        relativeLayout.setClickable(isEnabled);
    }

    private void enableUndoBtn(boolean isEnabled) {
        // Only the icon is dimmed, but clickability, focus and the enabled state all change on the
        // whole undo layout, so a disabled button ignores taps.
        if (isEnabled) {
            imUndoTool.setAlpha(1f);
        } else {
            imUndoTool.setAlpha(0.4f);
        }
        undoBtn.setClickable(isEnabled);
        undoBtn.setFocusable(isEnabled);
        undoBtn.setEnabled(isEnabled);
    }

    private void enableRedoBtn(boolean isEnabled) {
        if (isEnabled) {
            imRedoTool.setAlpha(1f);
        } else {
            imRedoTool.setAlpha(0.4f);
        }
        redoBtn.setClickable(isEnabled);
        redoBtn.setFocusable(isEnabled);
        redoBtn.setEnabled(isEnabled);
    }

    /**
     * Enables immersive full screen mode.
     */
    @Override
    public void enableFullScreen() {
        // Sticky immersive mode, with layout flags that let content extend behind the hidden bars.
        // It is reapplied on resume and on focus change because these visibility flags can be
        // cleared when the window loses focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private Boolean isDrawingCanvasBlank() {
        Mat mask = new Mat();
        Bitmap bm = customDrawingCanvas.getBitmapFromView();
        Utils.bitmapToMat(bm, mask);
        mask = ColorConversionUtils.convertRGBtoGRAY(mask);
        // checkRange treats the upper bound as exclusive, so [0, 1) is satisfied only when every
        // grey pixel is 0, meaning nothing is painted.
        return Core.checkRange(mask, true, 0, 1);
    }

    private Boolean isMaskgreaterThanOneEighth() {
        Mat mask = new Mat();
        Bitmap bm = customDrawingCanvas.getBitmapFromView();
        Utils.bitmapToMat(bm, mask);
        Mat rgba = mask;
        mask = ColorConversionUtils.convertRGBtoGRAY(rgba);
        rgba.release();
        // convertTo changes only the depth. The grey Mat stays one channel, so total() doubles
        // hold exactly one value per pixel.
        mask.convertTo(mask, CvType.CV_64FC3);

        int numel = (int) mask.total();
        double[] imgData = new double[numel];
        mask.get(0, 0, imgData);
        mask.release();

        int count = 0;
        // Counts pixels with any nonzero grey value, which includes faint antialiased stroke
        // edges.
        for (int i = 0; i < numel; i++) {
            if (imgData[i] > 0) {
                count++;
            }
        }

        double percentMoreThanZero = ((double)count /(double) numel) * 100;
        Boolean moreThanQuarter;

        // 12.5% is one eighth of the canvas. On a 1000×1000 canvas, 130,000 painted pixels give
        // 13%, so the result is true and the stroke is reverted.
        if (percentMoreThanZero > 12.5) {
            moreThanQuarter = true;
        } else {
            moreThanQuarter = false;
        }

        return moreThanQuarter;
    }

    private void setTokenPurchaseSuccessListener() {
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(()->{
            // A completed purchase clicks the remove button in code, so the token check runs again
            // with the new balance.
            btnRemoveObject.callOnClick();
        });
    }

    private void setTokenCost() {
        SpannableString costSpannable = tokenManager.getSuperPowerFormattedString();
        // With no formatted cost available, the label keeps its current text and the marquee is
        // not started.
        if(costSpannable == null)
            return;
        tvTokenCount.setText(costSpannable);
        tvRemoveObject.startMarquee();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableFullScreen();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed so that a purchase finishing after destruction does not click
        // this activity's button.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }
}
