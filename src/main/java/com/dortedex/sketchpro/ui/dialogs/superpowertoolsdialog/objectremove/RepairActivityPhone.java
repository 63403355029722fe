/*
 * Lets the user paint a red stroke mask over an image and replaces the painted region with
 * filled-in content, then saves the result and closes with RESULT_OK. There are three routes: the
 * remove-object button hands the image and mask to SuperPowerToolHandler and charges tokens; the
 * apply button on the CV platform runs OpenCV shift-map inpainting on the device; and uploadImage
 * starts a chain of Firebase Storage uploads, a Retrofit call and a download (uploadImage →
 * uploadMask → callAPI → replaceImage). Two histories are kept in step: RepairUndoManager holds
 * whole-image states and the drawing canvas holds strokes, and the undo and redo buttons pick
 * between them. The image at start-up is held in static fields so that reset can restore it and so
 * that downscaling and alpha restoration can use it.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityRepairImagePhoneBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.undoManager.RepairUndoManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.MLResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.mlFeatures.models.RepairImageModel;
import com.dortedex.sketchpro.ui.mlFeatures.retroFit.RepairImageApiFactory;
import com.dortedex.sketchpro.ui.mlFeatures.retroFit.RepairImageApiInterface;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageSaveListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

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

public class RepairActivityPhone extends SKPBaseActivity {

    /**
     * Passed as the duration to both SlidingOption animations that show and hide the quality
     * seekbar container when the platform switch changes.
     */
    public static final int ANIMATION_DURATION = 400;
    ActivityRepairImagePhoneBinding binding;
    /**
     * Static, so these are shared by every instance of the activity. bitmap is the thumbnail from
     * setMidImage and is the source of the alpha channel in extractAlpha. unchangedBitmap is the
     * image first shown: reset restores it, and its longer side sets the quality range and the
     * downscale target.
     */
    private static Bitmap bitmap, unchangedBitmap;
    /**
     * Never set in this class, so it stays false unless changed elsewhere. When true,
     * processOnDevice and replaceImage copy the alpha channel of bitmap back into their result
     * before showing it.
     */
    private boolean isProcessingDone;

    /**
     * Values for the platform field. btnApply runs the on-device path only for CV; any other value
     * goes to the network branch.
     */
    private static class Platform {
        public static final int CV = 101;
        public static final int AI = 102;
    }

    private RepairUndoManager undoManager;
    private ConfirmDialog confirmDialog;
    private int platform;
    /**
     * Target length in pixels of the longer side used by downscaleImage. initViews sets it to the
     * full size of the longer side, and the quality seeker overwrites it with its progress.
     */
    private static float downSizeImageRes = 256;
    /**
     * Read from SharedPref with defaults of 812 and 875. They scale the bottom container and are
     * passed to every ConfirmDialog and network warning.
     */
    private int windowHeight, windowWidth;
    /**
     * Becomes true once a stroke passes the one-eighth area check. The canvas disableUndo callback
     * clears it. While it is false, rolling back an oversized stroke also disables undo, reset and
     * apply, because the canvas is empty again.
     */
    private boolean isDrawn = false;

    /**
     * A new ID per activity instance, so the image and mask object names in storage do not collide
     * between sessions. Both objects are deleted once the result download completes.
     */
    private final String uniqueID = UUID.randomUUID().toString();
    private final String imgName = uniqueID + "_img.jpg";
    private final String maskName = uniqueID + "_mask.png";
    /**
     * Despite its name this is the FirebaseStorage instance itself. Each storage path is built
     * from it on demand.
     */
    private final FirebaseStorage storageRef = FirebaseStorage.getInstance();
    private SuperPowerToolHandler superPowerToolHandler;
    /**
     * Brush and eraser sizes are remembered separately so that switching tools restores each
     * tool's own size. isBrushSelect decides which of the two the size seekbar writes.
     */
    private int brushSize = 50;
    private int eraserSize = 50;
    private boolean isBrushSelect = true;

    /**
     * The order of calls matters. setMidImage must run before unchangedBitmap is read from the
     * view, unchangedBitmap must exist before initViews uses its size, and undoManager must exist
     * before initBtns attaches its ButtonEnabler.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_image_phone);
        sharedPref = SharedPref.getInstance(this);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), isTab);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        setMidImage();
        // Loads the OpenCV native library before any Mat is created in this activity.
        OpenCVLoader.initDebug();
        // The cast requires the image view's drawable to be a BitmapDrawable. This holds whether
        // setMidImage set a bitmap or the layout drawable stayed.
        unchangedBitmap = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
        platform = Platform.AI;
        undoManager = new RepairUndoManager();
        // Starts the image history with the unchanged image as its first entry, so undo has a base
        // state to return to.
        undoManager.resetStacks(true);
        undoManager.pushToUndoStack(unchangedBitmap);
        // Requests the token cost under the key "OBJ_REMOVE". setTokenCost later shows the
        // formatted string that the token manager returns.
        tokenManager.getTokenCost("OBJ_REMOVE");
        windowWidth = SharedPref.getInstance(this).getWidth(812);
        windowHeight = SharedPref.getInstance(this).getHeight(875);
        enableFullScreen();
        initViews();
        initBtns();
        initDialog();
        setTokenCost();
        setTokenPurchaseSuccessListener();
        superPowerToolHandler = SuperPowerToolHandler.getInstance(this);
        // Shows the hint toast one second after creation. The first accepted stroke hides it.
        new Handler().postDelayed(this::dispHint, 1000);
    }

    /**
     * Only replaces the layout's image when the thumbnail is non-null. Otherwise the layout
     * drawable stays and becomes unchangedBitmap.
     */
    private void setMidImage() {
        bitmap = AIColorizeResManager.getInstance(this).getAIThumbnail();
        if (bitmap != null)
            binding.midImageView.setImageBitmap(bitmap);
    }

    /**
     * bitmapToMat yields a four-channel RGBA Mat, so channel 3 is alpha. The result is a
     * single-channel Mat used to put the original transparency back onto processed images.
     */
    private Mat extractAlpha() {
        Mat dest = new Mat();
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src);
        Core.extractChannel(src, dest, 3);
        return dest;
    }

    @Override
    public void refreshWithSubscription() {
        // Posts to the UI thread because setTokenCost writes to views.
        runOnUiThread(this::setTokenCost);
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // Scales a base height of 92 by windowHeight/812, multiplying first so integer division
        // keeps precision. For example, windowHeight 875 gives 92*875/812 = 80500/812 = 99.
        int containerHeight = (92 * windowHeight) / 812;
        binding.bottomContainerObjectRemove.getLayoutParams().height = containerHeight;
        int widthS = (int)CCEApp.getScaleWidth();
        int heightS = (int)CCEApp.getScaleHeight();
        // The image view and the drawing canvas get the same size, so stroke positions on the
        // canvas line up with the image underneath.
        binding.midImageView.getLayoutParams().width = widthS;
        binding.midImageView.getLayoutParams().height = heightS;
        binding.customDrawingCanvas.getLayoutParams().width = widthS;
        binding.customDrawingCanvas.getLayoutParams().height = heightS;
        binding.tvToolBar.setText(getString(R.string.AI_REPAIR));
        // The switch listener is attached later in initBtns, so this does not fire it. platform
        // stays AI, as set in onCreate, until the user toggles the switch.
        binding.platformSelector.setChecked(false);
        // Setting the max to the longer side lets seeker progress be read directly as the target
        // longer side in pixels.
        binding.qualitySeeker.setMax(Math.max(unchangedBitmap.getHeight(), unchangedBitmap.getWidth()));
        binding.customDrawingCanvas.setPaintColor(Color.RED);
        binding.zoomView.setDrawingCanvasAvailable(true);
        // The default target is full resolution. For example, a 1200x800 image gives 1200, so
        // on-device inpainting works at the original size until the seeker is moved.
        downSizeImageRes = Math.max(unchangedBitmap.getHeight(), unchangedBitmap.getWidth());
        binding.customDrawingCanvas.setBrushSize(brushSize);
        binding.customDrawingCanvas.setBrushColor(Color.RED);
        // The size seekbar listener is not attached yet, so this only moves the thumb. The canvas
        // brush size is set directly just above.
        binding.brushSizeChangeSeekBar.setProgress(50);
        binding.imAiColorizeCustomBrush.setColorFilter(ContextCompat.getColor(this, R.color.themColor), PorterDuff.Mode.SRC_ATOP);
        binding.imAiColorizeEraser.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
    }

    private void initDialog() {
        // A single dialog instance is reused for the reset confirmations, warnings,
        // connection-lost and error messages.
        confirmDialog = new ConfirmDialog(this, false, windowWidth, windowHeight,false);
    }

    private void initBtns() {
        // Checked selects AI and unchecked selects CV. Each side also slides the quality seekbar
        // container in or out, and that seeker only affects the CV path through downscaleImage.
        binding.platformSelector.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                platform = Platform.AI;
                binding.qualitySeekbarContainer.startAnimation(
                        SlidingOption.topToBottomAnimationBottom(binding.qualitySeekbarContainer, ANIMATION_DURATION));
            } else {
                platform = Platform.CV;
                binding.qualitySeekbarContainer.startAnimation(
                        SlidingOption.bottomToTopAnimationBottom(binding.qualitySeekbarContainer, ANIMATION_DURATION));
            }
        });
        binding.qualitySeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is allowed here. downscaleImage clamps each side to at least 1 pixel.
                downSizeImageRes = (float) progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverts progress, so progress 30 gives brush size 70. The saved brushSize and
                // eraserSize fields are not updated by this seekbar.
                binding.customDrawingCanvas.setBrushSize(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btnClose.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // The save runs on a worker thread, and each listener callback moves back to the UI thread
        // before touching views or finishing.
        binding.btnDone.setOnClickListener(v -> {
            displayLoadingScreen();
            new Thread(() -> {
                Bitmap midImage = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
                MLResManager.getInstance(RepairActivityPhone.this).saveMLImageForActivities(midImage, "processedImage", new MLResManager.MlImageSaveListener() {
                    @Override
                    public void onImageSaveStart() {

                    }

                    @Override
                    public void onImageSaveSuccessful() {
                        runOnUiThread(() -> {
                            removeLoadingScreen();
                            Intent intent = new Intent();
                            setResult(RESULT_OK);
                            finish();
                        });
                    }

                    @Override
                    public void onImageSaveFailed() {
                        runOnUiThread(() -> {
                            removeLoadingScreen();
                            Toast.makeText(RepairActivityPhone.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                        });
                    }
                });
            }).start();
        });
        // Only response id 2 from the dialog resets. It clears the strokes, restores the unchanged
        // image, rebuilds the image history with that image alone, dims all action buttons and
        // forces the zoom view to redraw and lay out again.
        binding.btnReset.setOnClickListener(v -> {
            confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), false, if_clicked -> {
                switch (if_clicked) {
                    case 2:
                        binding.customDrawingCanvas.clear();
                        binding.midImageView.setImageBitmap(unchangedBitmap);
                        undoManager.resetStacks(true);
                        undoManager.pushToUndoStack(unchangedBitmap);
                        enableApplyBtn(false);
                        enableResetBtn(false);
                        enableUndoRedo(binding.btnUndo, false);
                        enableUndoRedo(binding.btnRedo, false);
                        binding.zoomView.invalidate();
                        binding.zoomView.requestLayout();
                        break;
                }
            });
        });
        // When the canvas reports a stroke stack size of 1, undo steps back through the image
        // history; otherwise it removes the last stroke. A null image from the undo manager leaves
        // the view unchanged.
        binding.btnUndo.setOnClickListener(v -> {
            if (binding.customDrawingCanvas.undoStackSize() == 1) {
                Bitmap image = undoManager.getUndoImage();
                if (image != null)
                    binding.midImageView.setImageBitmap(image);
            } else {
                binding.customDrawingCanvas.undo(true);
            }
        });
        // Redo tries the image history first and falls back to redoing a canvas stroke only when
        // the undo manager returns null.
        binding.btnRedo.setOnClickListener(v -> {
            Bitmap image = undoManager.getRedoImage();
            if (image != null)
                binding.midImageView.setImageBitmap(image);
            else
                binding.customDrawingCanvas.redo();
        });
        // Runs after each stroke. Strokes covering more than one eighth of the canvas are rolled
        // back and a warning is shown. If no stroke had been accepted before, the buttons are
        // dimmed again because the canvas is back to empty.
        binding.customDrawingCanvas.setTouchEndListener(() -> {
            if (isMaskgreaterThanOneEighth()) {
                binding.customDrawingCanvas.undo(false);
                if (!isDrawn) {
                    enableUndoRedo(binding.btnUndo, false);
                    enableResetBtn(false);
                    enableApplyBtn(false);
                }
                confirmDialog.showDialog(getString(R.string.WARNING), getString(R.string.TOO_MUCH_DRAWING_AREA), null, getString(R.string.OK), true, res -> {
                });
            } else {
                isDrawn = true;
                binding.toastContainer.setVisibility(View.GONE);
            }
        });
        // Processing runs off the UI thread. processOnDevice posts its own UI work back to the
        // main thread.
        binding.btnApply.setOnClickListener(v -> {
            new Thread(() -> {
                if (platform == Platform.CV) {
                    processOnDevice();
                } else {
                    // Without a network connection the warning is shown on the UI thread and the
                    // worker thread stops here.
                    if (!NetworkConnectivity.isNetworkAvailable(RepairActivityPhone.this)) {
                        runOnUiThread(() -> NetworkConnectivity.showWarning(RepairActivityPhone.this, false,
                                windowWidth, windowHeight, false));
                        return;
                    }
                    runOnUiThread(() -> {
                    });
                }
            }).start();
        });

        // Image-history callbacks. enableUndo turns on undo and reset but not apply, because a
        // stored image state does not mean a mask is painted. disableUndo also turns apply off.
        undoManager.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoRedo(binding.btnUndo, true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoRedo(binding.btnUndo, false);
                enableResetBtn(false);
                enableApplyBtn(false);
            }

            @Override
            public void enableRedo() {
                enableUndoRedo(binding.btnRedo, true);
            }

            @Override
            public void disableRedo() {
                enableUndoRedo(binding.btnRedo, false);
            }
        });

        // Stroke-history callbacks. Unlike the image history, having a stroke to undo also enables
        // apply, since there is a mask to process. disableUndo clears isDrawn because no strokes
        // remain.
        binding.customDrawingCanvas.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoRedo(binding.btnUndo, true);
                enableApplyBtn(true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoRedo(binding.btnUndo, false);
                enableResetBtn(false);
                enableApplyBtn(false);
                isDrawn = false;
            }

            @Override
            public void enableRedo() {
                enableUndoRedo(binding.btnRedo, true);
            }

            @Override
            public void disableRedo() {
                enableUndoRedo(binding.btnRedo, false);
            }
        });

        // Network is checked first, then tokens. With enough tokens it starts processing;
        // otherwise subscribers get the token purchase dialog and everyone else gets the
        // subscription dialog tagged "object_remove".
        binding.btnRemoveObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConnectivity.isNetworkAvailable(RepairActivityPhone.this)) {
                    runOnUiThread(() -> {
                        if (tokenManager.sufficientTokensAvailable()) {
                            displayLoadingScreen();
                            processObjectRemove();
                        } else if (subscriptionManager.isSubscribed())
                            tokenPurchaseDialog.showDialog();
                        else
                            subscriptionDialogPhone.showDialog("object_remove");
                    });
                } else
                    runOnUiThread(() -> NetworkConnectivity.showWarning(RepairActivityPhone.this, false, windowWidth, windowHeight, false));
            }
        });

        // Performs the same confirmed reset as btnReset.
        binding.btnPaintReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), false, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int if_clicked) {
                        switch (if_clicked) {
                            case 2:
                                binding.customDrawingCanvas.clear();
                                binding.midImageView.setImageBitmap(unchangedBitmap);
                                undoManager.resetStacks(true);
                                undoManager.pushToUndoStack(unchangedBitmap);
                                enableApplyBtn(false);
                                enableResetBtn(false);
                                enableUndoRedo(binding.btnUndo, false);
                                enableUndoRedo(binding.btnRedo, false);
                                binding.zoomView.invalidate();
                                binding.zoomView.requestLayout();
                                break;
                        }
                    }
                });
            }
        });

        // isBrushSelect is set before setProgress. The size seekbar listener, if it fires, then
        // writes the value back to brushSize rather than overwriting eraserSize.
        binding.btnAiColorizeCustomBrush.setOnClickListener(v -> {
            binding.imAiColorizeCustomBrush.setColorFilter(ContextCompat.getColor(this, R.color.themColor), PorterDuff.Mode.SRC_ATOP);
            binding.imAiColorizeEraser.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
            binding.customDrawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.PEN);
            isBrushSelect = true;
            binding.customDrawingCanvas.setBrushSize(brushSize);
            binding.brushSizeChangeSeekBar.setProgress(brushSize);
        });
        // Mirror of the brush button: highlights the eraser, switches the canvas to ERASER and
        // restores eraserSize into both the canvas and the seekbar.
        binding.btnAiColorizeEraser.setOnClickListener(v -> {
            binding.imAiColorizeEraser.setColorFilter(ContextCompat.getColor(this, R.color.themColor), PorterDuff.Mode.SRC_ATOP);
            binding.imAiColorizeCustomBrush.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
            binding.customDrawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.ERASER);
            isBrushSelect = false;
            binding.customDrawingCanvas.setBrushSize(eraserSize);
            binding.brushSizeChangeSeekBar.setProgress(eraserSize);
        });
        // Stores the new size under whichever tool is active and applies it to the canvas. The
        // thumb drawable changes while the user is dragging.
        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isBrushSelect) {
                    brushSize = progress;
                    binding.customDrawingCanvas.setBrushSize(brushSize);
                } else {
                    eraserSize = progress;
                    binding.customDrawingCanvas.setBrushSize(eraserSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setThumb(getDrawable(R.drawable.skp_progress_size_changer_phone_thumb_selected));
                seekBar.setSplitTrack(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setThumb(getDrawable(R.drawable.skp_progress_size_changer_phone_thumb));
                seekBar.setSplitTrack(false);
            }
        });
        // Initial state: apply, reset, undo and redo are dimmed until a stroke exists, and Done
        // stays disabled until a processed image is shown.
        enableApplyBtn(false);
        enableResetBtn(false);
        binding.btnDone.setClickable(false);
        binding.btnDone.setAlpha(0.4F);
        enableUndoRedo(binding.btnUndo, false);
        enableUndoRedo(binding.btnRedo, false);
        binding.customDrawingCanvas.setBrushSize(50);
    }

    /**
     * The overlay covers the screen while work is pending, and the close button is dimmed at the
     * same time.
     */
    private void displayLoadingScreen() {
        binding.loadingLottieContainer.setVisibility(View.VISIBLE);
        binding.btnClose.setAlpha(0.4F);
    }

    private void removeLoadingScreen() {
        binding.loadingLottieContainer.setVisibility(View.GONE);
        binding.btnClose.setAlpha(1F);

    }

    /**
     * Response id 1, the OK button, dismisses the dialog.
     */
    private void showConnectionLostDialog() {
        confirmDialog.showDialog(getString(R.string.NO_INTERNET_TITLE),
                getString(R.string.NO_INTERNET_MESSEGE),
                getString(R.string.OK), null, false, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int if_clicked) {
                        switch (if_clicked) {
                            case 1:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    }
                });
    }

    private void dispHint() {
        binding.toastContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Called on a worker thread from btnApply. The OpenCV work runs here, and only the view
     * updates at the end are posted to the UI thread. The painted area is inpainted on a
     * downscaled copy, then only those pixels are pasted into the full-size original.
     */
    public void processOnDevice() {
        runOnUiThread(() -> {
            displayLoadingScreen();
        });
        // Reads the view's bitmap from this worker thread. The result bitmap matches its size and
        // is ARGB_8888.
        Bitmap midMapBitmap = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
        Bitmap cusDrawBitmap = binding.customDrawingCanvas.getBitmapFromView();
        Bitmap destBitmap = Bitmap.createBitmap(midMapBitmap.getWidth(), midMapBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Mat src = new Mat();
        Mat DsrcAlpha = new Mat();
        Mat mask = new Mat();
        Mat maskInv = new Mat();
        Mat maskRGBA = new Mat();
        Mat photo = new Mat();
        Mat res = new Mat();
        Size s = new Size(midMapBitmap.getWidth(), midMapBitmap.getHeight());
        Utils.bitmapToMat(midMapBitmap, src);
        // The image is scaled with filtering but the stroke bitmap without (the isImage flag), so
        // mask edges stay hard.
        Utils.bitmapToMat(downscaleImage(midMapBitmap, true), DsrcAlpha);
        Utils.bitmapToMat(downscaleImage(cusDrawBitmap, false), mask);
        // Per channel, 255 where the stroke bitmap has any value above zero and 0 elsewhere.
        // maskInv and maskRGBA both hold the inverse.
        Core.compare(mask, new Scalar(0), mask, Core.CMP_GT);
        Core.bitwise_not(mask, maskInv);
        Core.bitwise_not(mask, maskRGBA);
        // After the gray conversion, only pixels that are pure white, meaning untouched by the
        // stroke, compare equal to 255. xphoto inpainting fills the zero pixels and keeps the
        // non-zero ones.
        Mat maskImage = ColorConversionUtils.convertRGBtoGRAY(maskInv);
        Core.compare(maskImage, new Scalar(255), maskImage, Core.CMP_EQ);
        Xphoto.inpaint(DsrcAlpha, maskImage, photo, Xphoto.INPAINT_SHIFTMAP);
        Mat mask3Channel = ColorConversionUtils.convertGRAYtoBGRA(maskImage);
        // Blurring and then keeping only exact 255 values shrinks the kept area by about one pixel
        // at stroke borders. OR-ing with the inpainted result turns kept pixels white, so res
        // carries inpainted content only inside the painted region.
        Imgproc.GaussianBlur(mask3Channel, mask3Channel, new Size(3, 3), 0);
        Core.compare(mask3Channel, new Scalar(255), mask3Channel, Core.CMP_EQ);
        Core.bitwise_or(photo, mask3Channel, res);
        // An explicit target size is given, so OpenCV ignores the 2.0 scale factor. All three Mats
        // are resized back to the full image size.
        Imgproc.resize(res, res, s, 2.0);
        Imgproc.resize(maskInv, maskInv, s, 2.0);
        Imgproc.resize(mask, mask, s, 2.0);
        // Rebuilds a full-size four-channel keep-mask: 255 on untouched pixels and 0 on painted
        // ones. The AND then blacks out the painted region of the original.
        maskInv = ColorConversionUtils.convertRGBtoGRAY(maskInv);
        Core.compare(maskInv, new Scalar(255), maskInv, Core.CMP_EQ);
        maskInv = ColorConversionUtils.convertGRAYtoBGRA(maskInv);
        Core.bitwise_and(src, maskInv, src);
        // Inverting the gray keep-mask selects the painted region. The masked OR copies res into
        // just those pixels of src and leaves every other pixel of the original untouched.
        Mat mask3ChannelInv = ColorConversionUtils.convertRGBtoGRAY(maskInv);
        Core.bitwise_not(mask3ChannelInv, mask3ChannelInv);
        Core.bitwise_or(src, res, src, mask3ChannelInv);
        Utils.matToBitmap(src, destBitmap);
        runOnUiThread(() -> {
            // When isProcessingDone is set, the original alpha channel replaces the alpha of the
            // inpainted result.
            if (isProcessingDone) {
                Mat modifyMat = new Mat();
                Utils.bitmapToMat(destBitmap, modifyMat);
                Core.insertChannel(extractAlpha(), modifyMat, 3);
                Utils.matToBitmap(modifyMat, destBitmap);
            }
            binding.midImageView.setImageBitmap(destBitmap);
            binding.midImageView.requestLayout();
            removeLoadingScreen();
            binding.btnDone.setClickable(true);
            binding.btnDone.setAlpha(1.0F);
            enableApplyBtn(false);
            // The strokes are cleared and the result becomes a new image-history entry, so undo
            // can return to the pre-inpaint image.
            binding.customDrawingCanvas.clear();
            undoManager.pushToUndoStack(destBitmap);
            undoManager.resetStacks(false);
            binding.zoomView.invalidate();
            binding.zoomView.requestLayout();
        });
    }

    /**
     * The aspect ratio comes from unchangedBitmap, not from img, so image and mask are scaled to
     * the same size. For example, with 800x1200 and a target of 600: ratio 0.667 gives 400x600;
     * 1200x800 gives 600x400.
     */
    private Bitmap downscaleImage(Bitmap img, Boolean isImage) {
        float wi = (float) unchangedBitmap.getWidth();
        float he = (float) unchangedBitmap.getHeight();
        if (wi < he) {
            float ratio = (wi / he);
            // Math.max(1, …) prevents a zero width or height when the target is 0 or very small.
            return Bitmap.createScaledBitmap(img, Math.max(1, (int) (downSizeImageRes * ratio)), Math.max(1, (int) (downSizeImageRes)), isImage);
        } else {
            float ratio = (he / wi);
            return Bitmap.createScaledBitmap(img, Math.max(1, (int) (downSizeImageRes)), Math.max(1, (int) (downSizeImageRes * ratio)), isImage);
        }
    }

    /**
     * Retry limits are cut to 1000 ms, so upload and download failures are reported quickly. The
     * image is stored as PNG, where the quality value 95 has no effect. A successful upload chains
     * to uploadMask.
     */
    public void uploadImage() {
        storageRef.setMaxUploadRetryTimeMillis(1000);
        storageRef.setMaxOperationRetryTimeMillis(1000);
        storageRef.setMaxDownloadRetryTimeMillis(1000);
        StorageReference storageReference = storageRef.getReference().child("MachineLearningResearch/pics/").child(imgName);
        Bitmap imgBitmap = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imgBitmap.compress(Bitmap.CompressFormat.PNG, 95, baos);
        byte[] b = baos.toByteArray();
        try {
            storageReference.putBytes(b).addOnSuccessListener(taskSnapshot -> uploadMask()).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    runOnUiThread(() -> {
                        removeLoadingScreen();
                        showConnectionLostDialog();
                    });
                }
            });
        } catch (Exception e) {
            removeLoadingScreen();
            showConnectionLostDialog();
            e.printStackTrace();
        }

    }

    /**
     * The stroke bitmap is sent as a grayscale PNG under maskName. Task listeners added without an
     * executor run on the main thread, so they can touch views. Success continues with callAPI.
     */
    public void uploadMask() {
        Bitmap imgBitmap = binding.customDrawingCanvas.getBitmapFromView();
        byte[] b = toGreyScalByteStream(imgBitmap);
        StorageReference storageReferenceMask = storageRef.getReference().child("MachineLearningResearch/pics/").child(maskName);
        storageReferenceMask.putBytes(b, new StorageMetadata.Builder().setContentType("image/png").build()).addOnFailureListener(e -> {
            removeLoadingScreen();
            showConnectionLostDialog();
        }).addOnSuccessListener(taskSnapshot -> {
            Log.d("RepairImage", "The mask was uploaded successfully.");
            callAPI();
        });
    }

    /**
     * Sends both object names to the repair service. Retrofit delivers Android callbacks on the
     * main thread. Only a successful response with a body continues to replaceImage, using the
     * returned output name.
     */
    private void callAPI() {
        RepairImageApiInterface getData = RepairImageApiFactory.getClient().create(RepairImageApiInterface.class);
        getData.getImageName(new RepairImageModel(imgName, maskName)).enqueue(new Callback<RepairImageModel>() {
            @Override
            public void onResponse(Call<RepairImageModel> call, Response<RepairImageModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (null != response.body()) {
                            String downloadImageName = response.body().getOut_name();
                            Log.d("RepairImage", "The function was called Successfully.");
                            replaceImage(downloadImageName);
                        }
                    }
                } catch (Exception e) {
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

    /**
     * Downloads the result, limited to 1024*1024*10 = 10,485,760 bytes. It shows the result,
     * records it in the image history and saves it right away. Tokens are deducted only after that
     * save succeeds.
     */
    private void replaceImage(final String img) {
        storageRef.getReference().child("MachineLearningResearch/pics/").child(img).getBytes(1024 * 1024 * 10).addOnSuccessListener(bytes -> {
            Bitmap bMap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (isProcessingDone) {
                Mat modifyMat = new Mat();
                Utils.bitmapToMat(bMap, modifyMat);
                Core.insertChannel(extractAlpha(), modifyMat, 3);
                Utils.matToBitmap(modifyMat, bMap);
            }
            binding.midImageView.setImageBitmap(bMap);
            binding.midImageView.requestLayout();
            binding.customDrawingCanvas.clear();
            undoManager.pushToUndoStack(bMap);
            undoManager.resetStacks(false);
            removeLoadingScreen();
            enableApplyBtn(false);
            binding.btnDone.setClickable(true);
            binding.btnDone.setAlpha(1.0F);
            binding.zoomView.invalidate();
            binding.zoomView.requestLayout();
            Log.d("RepairImage", "Image Replaced");
            // Saving runs on a worker thread, and its callbacks return to the UI thread before
            // finishing or showing a toast.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap midImage = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
                    MLResManager.getInstance(RepairActivityPhone.this).saveMLImageForActivities(midImage, "processedImage", new MLResManager.MlImageSaveListener() {
                        @Override
                        public void onImageSaveStart() {

                        }

                        @Override
                        public void onImageSaveSuccessful() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    removeLoadingScreen();
                                    Intent intent = new Intent();
                                    tokenManager.decreaseTokenCount();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onImageSaveFailed() {
                            runOnUiThread(()->{
                                removeLoadingScreen();
                                Toast.makeText(RepairActivityPhone.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                            });

                        }
                    });
                }
            }).start();
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Log.d("RepairImage", "Download Failed");
                removeLoadingScreen();
                showConnectionLostDialog();
            }
        }).addOnCompleteListener(new OnCompleteListener<byte[]>() {
            // Runs after either success or failure and deletes the result, the uploaded image and
            // the mask from storage.
            @Override
            public void onComplete(Task<byte[]> task) {
                deleteImage(img);
                deleteImage(imgName);
                deleteImage(maskName);
            }
        });
    }

    /**
     * Starts the delete without observing whether it succeeds.
     */
    public void deleteImage(String img) {
        storageRef.getReference().child("MachineLearningResearch/pics/").child(img).delete();
    }

    /**
     * Turns the stroke bitmap into a black-on-white mask, reduces it to one gray channel and
     * encodes it as PNG bytes for upload.
     */
    public byte[] toGreyScalByteStream(Bitmap imgBitmap) {
        Bitmap maskedImg = toBlackAndWhite(imgBitmap);
        Mat srcB = new Mat();
        Mat mataByte = new Mat();
        Utils.bitmapToMat(maskedImg, srcB);
        mataByte = ColorConversionUtils.convertRGBtoGRAY(srcB);
        MatOfByte f = new MatOfByte();
        Imgcodecs.imencode(".png", mataByte, f);
        byte[] b = f.toArray();
        return b;
    }

    /**
     * The mask is scaled to the current image's size, so it lines up pixel for pixel with the
     * uploaded image.
     */
    public Bitmap toBlackAndWhite(Bitmap srcImage) {
        Bitmap maskableBitmap = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
        Bitmap bmpMask = Bitmap.createScaledBitmap(srcImage, maskableBitmap.getWidth(), maskableBitmap.getHeight(), false);
        // creates image with transparent pixels
        Bitmap bqd = Bitmap.createBitmap(maskableBitmap.getWidth(), maskableBitmap.getHeight(), Bitmap.Config.ALPHA_8);
        // Drawing into an ALPHA_8 bitmap keeps only the stroke alpha and drops its red colour.
        Canvas cd = new Canvas(bqd);
        cd.drawBitmap(bmpMask, 0f, 0f, new Paint());
        Bitmap bmpBlack = Bitmap.createBitmap(maskableBitmap.getWidth(), maskableBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // An ALPHA_8 bitmap drawn with no paint is tinted by the default black paint colour, so
        // strokes come out black over this white background.
        bmpBlack.eraseColor(Color.WHITE);
        return overlay(bmpBlack, bqd);
    }

    /**
     * Draws bmp2 over bmp1 into a new bitmap with bmp1's size and config.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        // Both inputs are recycled, so callers must not use them afterwards. toBlackAndWhite
        // passes in only temporary bitmaps.
        bmp1.recycle();
        bmp2.recycle();
        return bmOverlay;
    }

    /**
     * Each enable helper sets full opacity and clickable, or 0.4 opacity and not clickable.
     */
    private void enableApplyBtn(Boolean enable) {
        if (enable) {
            binding.btnRemoveObject.setAlpha(1.0f);
        } else {
            binding.btnRemoveObject.setAlpha(0.4f);
        }
        binding.btnRemoveObject.setClickable(enable);
    }

    private void enableResetBtn(Boolean enable) {
        if (enable) {
            binding.btnPaintReset.setAlpha(1.0f);
        } else {
            binding.btnPaintReset.setAlpha(0.4f);
        }
        binding.btnPaintReset.setClickable(enable);
    }

    private void enableUndoRedo(RelativeLayout button, boolean enable) {
        if (enable) {
            button.setAlpha(1.0f);
        } else {
            button.setAlpha(0.4f);
        }
        button.setClickable(enable);
    }

    /**
     * checkRange accepts values in [0.0, 1.0), so the canvas counts as blank only when every gray
     * value is 0.
     */
    private Boolean isDrawingCanvasBlank() {
        Mat j = new Mat();
        Utils.bitmapToMat(binding.customDrawingCanvas.getBitmapFromView(), j);
        j = ColorConversionUtils.convertRGBtoGRAY(j);
        return Core.checkRange(j, true, 0.0, 1.0);
    }

    /**
     * Counts canvas pixels whose gray value is above zero and reports whether they exceed 12.5
     * percent, one eighth of all pixels.
     */
    private Boolean isMaskgreaterThanOneEighth() {
        Mat j = new Mat();
        Utils.bitmapToMat(binding.customDrawingCanvas.getBitmapFromView(), j);
        Mat rgba = j;
        j = ColorConversionUtils.convertRGBtoGRAY(rgba);
        rgba.release();
        // convertTo changes only the depth, so the single-channel gray Mat becomes doubles that
        // can be copied into a flat array.
        j.convertTo(j, CvType.CV_64FC3);
        int total = (int) j.total();
        double[] dt = new double[total];
        j.get(0, 0, dt);
        j.release();
        double count = 0.0;
        for (double v : dt)
            if (v > 0.0)
                count += 1.0;
        // For example, on a 1000x1000 canvas, 130,000 painted pixels give 13 percent and return
        // true; exactly 125,000 gives 12.5 and returns false.
        count = (count / total) * 100;
        return count > 12.5;
    }

    /**
     * After a token purchase succeeds, the remove-object click runs again, so the user does not
     * have to tap a second time.
     */
    private void setTokenPurchaseSuccessListener() {
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnRemoveObject.callOnClick());
    }

    private void setTokenCost() {
        SpannableString superPowerFormattedString = tokenManager.getSuperPowerFormattedString();
        // A null formatted string leaves the current token text unchanged.
        if (superPowerFormattedString == null)
            return;
        binding.tvTokenCount.setText(superPowerFormattedString);
        binding.tvRemoveObject.startMarquee();
    }

    /**
     * Full-screen mode is applied again whenever the activity resumes or regains window focus.
     */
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
        // Detaches the purchase listener so the dialog no longer calls back into this destroyed
        // activity.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }

    /**
     * Passes the displayed image and the stroke bitmap to the handler. The result is saved before
     * tokens are deducted and the activity finishes with RESULT_OK.
     */
    private void processObjectRemove() {
        superPowerToolHandler.processRemoveObject(((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap(), binding.customDrawingCanvas.getBitmapFromView(), new ImageProcessListener() {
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
                        confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC),
                                getString(R.string.OK_TEXT), null, false, new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onButtonClick(int if_clicked) {

                                    }
                                });
                    }
                });
            }

            // Processing failures dim nothing further and charge no tokens. They hide the loading
            // screen and show an error dialog whose button does nothing.
            @Override
            public void onImageProcessFailed(String error) {
                removeLoadingScreen();
                confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC),
                        null, getString(R.string.OK_TEXT), isTab, new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onButtonClick(int if_clicked) {

                            }
                        });
            }
        });
    }
}
