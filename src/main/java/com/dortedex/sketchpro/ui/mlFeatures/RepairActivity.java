/*
 * Loads a saved image from app-private storage, lets the user paint a red mask over areas to
 * remove, and sends the image and the scaled mask to SuperPowerToolHandler for object removal. The
 * displayed result then has the original alpha channel restored. Two histories work side by side:
 * RepairUndoManager keeps whole image states, and the drawing canvas keeps brush strokes; the undo
 * and redo buttons decide which one to step. setMidImage must run before the start bitmap is read
 * and before initViews sizes views from the drawable. Leaving by back returns result 101; leaving
 * forward saves "processedImage" and returns 102 with the zoom state.
 */
package com.dortedex.sketchpro.ui.mlFeatures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.ActivityRepairImageBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.mlFeatures.undoManager.RepairUndoManager;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class RepairActivity extends SKPBaseActivity {
    private ActivityRepairImageBinding binding;
    private SharedPref sharedPref;
    /**
     * Static, so shared by every instance: the bitmap decoded from storage in setMidImage, whose
     * alpha channel extractAlpha reads.
     */
    private static Bitmap bitmap;
    /**
     * Baseline shown at start; reset restores it and it is the first entry of the image undo
     * history.
     */
    private static Bitmap unchangedBitmap;
    private int windowWidth, windowHeight;
    private final Point windowSize = new Point();
    private ConfirmDialog confirmDialog;

    private int bottomBarHeight;

    private int UIDeviceWidth;
    private int UIDeviceHeight;
    private final boolean isLandscape = true;
    private boolean isTab = true;
    private RepairUndoManager undoManager;
    /**
     * True once a stroke passed the mask-size check; tells the touch-end handler whether rejecting
     * a stroke leaves the canvas empty.
     */
    private boolean isDrawn = false;
    private boolean isProcessingDone = false;
    private boolean isAiRepairDone = false;
    /**
     * Draws bmp2 over bmp1 at the origin on a new bitmap sized and configured like bmp1, then
     * recycles both inputs, so callers must not use them afterwards.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        bmp1.recycle();
        bmp2.recycle();
        return bmOverlay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before setMidImage, which writes into the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_image);
        sharedPref = SharedPref.getInstance(this);
        setMidImage();

        // Loads the OpenCV native code that extractAlpha, replaceImage and the mask checks need to
        // build Mats.
        OpenCVLoader.initDebug();

        // Reads back whatever setMidImage put in the image view; the cast requires a
        // BitmapDrawable.
        unchangedBitmap = ((BitmapDrawable) (binding.midImageView.getDrawable())).getBitmap();
        undoManager = new RepairUndoManager();
        // The image history is cleared and seeded with the baseline so image undo always has a
        // state to return to.
        undoManager.resetStacks(true);
        undoManager.pushToUndoStack(unchangedBitmap);
        tokenManager.getTokenCost("IMAGE_IMPORT_OBJ_REMOVE");

        getWindowManager().getDefaultDisplay().getSize(windowSize);
        // The raw display size goes through SharedPref before use; views and dialogs are sized
        // from the result.
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);


        isTab = MyDevice.isTab(this);

        enableFullScreen();
        initViews();
        initBtns();
        initDialog();
        setTokenCost();
        setTokenPurchaseSuccessListener();
        // The hint card appears one second after start and dispHint hides it two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dispHint();
            }
        }, 1000);
    }

    /**
     * The "isProcessingDone" extra picks the file: "processedImage", written by a previous
     * forward, or "originalImage". The zoom is restored from the same extras; with no extras the
     * original is loaded.
     */
    private void setMidImage() {
        Bundle extras = getIntent().getExtras();
        if (extras != null ) {
            isProcessingDone = extras.getBoolean("isProcessingDone");
            binding.zoomView.smoothZoomTo( extras.getFloat("zoomVal"), extras.getFloat("zoomX"), extras.getFloat("zoomY"));
        }

        if (isProcessingDone) {
            try {
                //open the input stream
                InputStream inputStream = getApplicationContext().openFileInput("processedImage");

                //decode the stream
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                //open the input stream
                InputStream inputStream = getApplicationContext().openFileInput("originalImage");
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On a read failure the static bitmap keeps its earlier value, possibly null, and the view
        // keeps its layout drawable.
        if (bitmap != null) {
            binding.midImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Converts the loaded bitmap to an RGBA Mat and pulls channel 3, its alpha, as a
     * single-channel Mat that replaceImage puts back into processed output.
     */
    private Mat extractAlpha() {
        Mat mat3 = new Mat();
        Mat mat1 = new Mat();
        Utils.bitmapToMat(bitmap, mat1);
        Core.extractChannel(mat1, mat3, 3);
        return mat3;
    }

    @Override
    public void refreshWithSubscription() {
        runOnUiThread(this::setTokenCost);
    }

    private void initBtns() {
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar is inverted: progress 0 gives brush 100, progress 70 gives brush
                // 30.
                binding.customDrawingCanvas.setBrushSize(100-progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isAiRepairDone", isAiRepairDone);
                setResult(101, resultIntent);
                finish();
            }
        });

        binding.resetBtnBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears strokes, shows the baseline again and rebuilds the image history
                // with only the baseline, then greys out apply, reset, undo and redo.
                confirmDialog.showDialog( null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int buttonPressed) {
                        // 2 is the colored (confirm) button
                        if (buttonPressed == 2) {
                            binding.customDrawingCanvas.clear();
                            binding.midImageView.setImageBitmap(unchangedBitmap);
                            undoManager.resetStacks(true);
                            undoManager.pushToUndoStack(unchangedBitmap);
                            enableApplyBtn(false);
                            enableResetBtn(false);
                            enableUndoRedo(binding.undoBtn, false);
                            enableUndoRedo(binding.redoBtn, false);
                            binding.zoomView.invalidate();
                            binding.zoomView.requestLayout();
                        }
                    }
                });

            }
        });

        binding.undoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With exactly one canvas stack entry, undo steps back through image states;
                // otherwise it removes the last stroke.
                if (binding.customDrawingCanvas.undoStackSize() == 1){
                    Bitmap img = undoManager.getUndoImage();
                    if (img != null) {
                        binding.midImageView.setImageBitmap(img);
                    }
                } else {
                    binding.customDrawingCanvas.undo(true);
                }
            }
        });

        binding.redoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redo prefers the image history and falls back to the canvas only when no image
                // redo is available.
                Bitmap img = undoManager.getRedoImage();
                if (img != null) {
                    binding.midImageView.setImageBitmap(img);
                } else {
                    binding.customDrawingCanvas.redo();
                }
            }
        });

        binding.btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving runs off the UI thread; each callback switches back to the UI thread
                // before touching views, and a failure keeps the activity open with a toast.
                showProgressDialog(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap img = ((BitmapDrawable) (binding.midImageView.getDrawable())).getBitmap();
                        MLResManager.getInstance(RepairActivity.this).saveMLImageForActivities(img, "processedImage", new MLResManager.MlImageSaveListener() {
                            @Override
                            public void onImageSaveStart() {

                            }

                            @Override
                            public void onImageSaveSuccessful() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgressDialog(false);
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("zoomVal", binding.zoomView.getZoom());
                                        returnIntent.putExtra("zoomX", binding.zoomView.getSmoothZoomX());
                                        returnIntent.putExtra("zoomY", binding.zoomView.getSmoothZoomY());
                                        returnIntent.putExtra("isAiRepairDone", isAiRepairDone);
                                        // The caller gets the zoom level and centre so the next
                                        // screen can show the same region; setMidImage reads these
                                        // keys.
                                        setResult(102, returnIntent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveFailed() {
                                runOnUiThread(() -> {
                                    showProgressDialog(false);
                                    Toast.makeText(RepairActivity.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                                });
                            }
                        });
                    }
                }).start();

            }
        });

        // After each stroke, a mask over one eighth of the canvas undoes that stroke with
        // undo(false) and shows a warning. If no earlier stroke was accepted the canvas is empty
        // again, so the buttons are greyed out.
        binding.customDrawingCanvas.setTouchEndListener(() -> {
            if (isMaskgreaterThanOneEighth()){
                binding.customDrawingCanvas.undo(false);
                if (!isDrawn) {
                    enableUndoRedo(binding.undoBtn, false);
                    enableResetBtn(false);
                    enableApplyBtn(false);
                }
                confirmDialog.showDialog(getString(R.string.WARNING), getString(R.string.TOO_MUCH_DRAWING_AREA), null, getString(R.string.OK), true, buttonPressed -> {});
            } else {
                isDrawn = true;
            }
        });

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check runs on a worker thread; the token check and any dialogs run
                // on the UI thread.
                new Thread(() -> {
                    if (NetworkConnectivity.isNetworkAvailable(RepairActivity.this)){
                        runOnUiThread(() -> {
                            if (!tokenManager.sufficientTokensAvailable()){
                                // Without enough tokens, subscribers get the purchase dialog and
                                // others the subscription dialog. A successful purchase clicks
                                // apply again through setTokenPurchaseSuccessListener.
                                if (subscriptionManager.isSubscribed()){
                                    tokenPurchaseDialog.showDialog();
                                } else {
                                    subscriptionDialogTab.showDialog("repair_activity");
                                }
                            } else {
                                displayLoadingScreen();
                                processObjectRemove();
                                // Set once processing is started, before its result arrives; both
                                // exit paths report it to the caller.
                                isAiRepairDone = true;
                            }
                        });
                    } else {
                        runOnUiThread(() -> NetworkConnectivity.showWarning(RepairActivity.this, true, windowWidth, windowHeight, isTab));
                    }
                }).start();
            }
        });

        // Image-history changes only toggle undo, redo and reset. Losing image undo also greys out
        // apply.
        undoManager.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoRedo(binding.undoBtn, true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoRedo(binding.undoBtn, false);
                enableResetBtn(false);
                enableApplyBtn(false);
            }

            @Override
            public void enableRedo() {
                enableUndoRedo(binding.redoBtn, true);
            }

            @Override
            public void disableRedo() {
                enableUndoRedo(binding.redoBtn, false);
            }
        });

        // A stroke to undo means there is a mask to apply, so enabling canvas undo also enables
        // apply. Losing it clears isDrawn.
        binding.customDrawingCanvas.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableUndoRedo(binding.undoBtn, true);
                enableApplyBtn(true);
                enableResetBtn(true);
            }

            @Override
            public void disableUndo() {
                enableUndoRedo(binding.undoBtn, false);
                enableResetBtn(false);
                enableApplyBtn(false);
                isDrawn = false;
            }

            @Override
            public void enableRedo() {
                enableUndoRedo(binding.redoBtn, true);
            }

            @Override
            public void disableRedo() {
                enableUndoRedo(binding.redoBtn, false);
            }
        });


        enableApplyBtn(false);
        enableResetBtn(false);
        // Forward stays disabled until replaceImage has shown a repaired result.
        binding.btnForward.setClickable(false);
        binding.btnForward.setAlpha(0.4f);

        enableUndoRedo(binding.undoBtn, false);
        enableUndoRedo(binding.redoBtn, false);

        // Starting brush size 30 matches seek bar progress 70 under the inverted mapping.
        binding.customDrawingCanvas.setBrushSize(30);
        // Created after the listeners above, which look up confirmDialog only when clicked; it
        // uses the window size computed in onCreate.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, true);

    }

    private void displayLoadingScreen() {
        binding.animationViewLayout.setVisibility(View.VISIBLE);
    }

    private void removeLoadingScreen() {
        binding.animationViewLayout.setVisibility(View.GONE);
    }

    private void initDialog() {
    }

    private void showConnectionLostDialog() {
        confirmDialog.showDialog(getString(R.string.NO_INTERNET_TITLE), getString(R.string.NO_INTERNET_MESSEGE), getString(R.string.OK), null, true, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int buttonPressed) {
                // 1 is the white (OK) button
                if (buttonPressed == 1) {
                    confirmDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * The mask is drawn at canvas view size and is scaled to the image's pixel size without
     * filtering, so painted edges are not blended. The success path shows the result and then
     * spends a token; the failure path hides the loader and shows an error.
     */
    private void processObjectRemove() {
        Bitmap img = ((BitmapDrawable) (binding.midImageView.getDrawable())).getBitmap();
        Bitmap mask = Bitmap.createScaledBitmap(binding.customDrawingCanvas.getBitmapFromView(), img.getWidth(), img.getHeight(), false);
        SuperPowerToolHandler.getInstance(this).processRemoveObject(img, mask, new ImageProcessListener() {
            @Override
            public void onImageProcessed(Bitmap outImage) {
                replaceImage(outImage);
                tokenManager.decreaseTokenCount();
            }

            @Override
            public void onImageProcessFailed(String errMessage) {
                removeLoadingScreen();
                confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC), null, getString(R.string.OK_TEXT), isTab, buttonPressed -> {});
            }
        });
    }

    private void dispHint() {
        binding.hintCardView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            binding.hintCardView.setVisibility(View.GONE);
        }, 2000);
    }

    /**
     * Writes the loaded bitmap's alpha into channel 3 of the output and copies it back into bm, so
     * bm must match that bitmap's size. It then shows the result, clears strokes and records it in
     * the image history.
     */
    private void replaceImage(Bitmap bm) {
        Mat mat1 = new Mat();
        Utils.bitmapToMat(bm, mat1);
        Core.insertChannel(extractAlpha(), mat1, 3);
        Utils.matToBitmap(mat1, bm);
        binding.midImageView.setImageBitmap(bm);
        binding.midImageView.requestLayout();
        binding.customDrawingCanvas.clear();
        undoManager.pushToUndoStack(bm);
        undoManager.resetStacks(false);
        removeLoadingScreen();
        enableApplyBtn(false);
        // A finished repair is the only step in this activity that enables forward.
        binding.btnForward.setClickable(true);
        binding.btnForward.setAlpha(1f);
        // to refresh the view
        binding.zoomView.invalidate();
        binding.zoomView.requestLayout();
    }

    /**
     * Sizes views from a 1194 by 834 layout in which the image area is 796 by 494. For example, a
     * 2388 by 1668 window gives an image view of 1592 by 988.
     */
    private void initViews() {

        UIDeviceHeight = 834;
        UIDeviceWidth = 1194;

        int imageViewWidth = (windowWidth * 796) / 1194;
        int imageViewHeight = (windowHeight * 494) / 834;

        float origImageHeight = binding.midImageView.getDrawable().getIntrinsicHeight();
        float origImageWidth = binding.midImageView.getDrawable().getIntrinsicWidth();

        binding.midImageView.getLayoutParams().width = imageViewWidth;
        binding.midImageView.getLayoutParams().height = imageViewHeight;

        // The canvas is fitted to the image's aspect ratio inside the view. For example, a 4000 by
        // 2000 image has ratio 0.5, below 988/1592 ≈ 0.62, so the width fills at 1592 and the
        // height is 1592 × 0.5 + 1 = 797. The +1 offsets the truncation of the int cast.
        if (imageViewHeight / (float) imageViewWidth > origImageHeight / origImageWidth){
            binding.customDrawingCanvas.getLayoutParams().width = imageViewWidth;
            binding.customDrawingCanvas.getLayoutParams().height = (int) (imageViewWidth * (origImageHeight / origImageWidth)) + 1;
        } else {
            binding.customDrawingCanvas.getLayoutParams().height = imageViewHeight;
            binding.customDrawingCanvas.getLayoutParams().width = (int) (imageViewHeight * (origImageWidth / origImageHeight)) + 1;
        }
        binding.animationViewLayout.setVisibility(View.GONE);
        binding.topBarText.setText(getString(R.string.AI_REPAIR));
        binding.animationView.setMinAndMaxFrame(0, 100);
        binding.customDrawingCanvas.setPaintColor(Color.RED);
        binding.zoomView.setDrawingCanvasAvailable(true);
    }

    private void setTokenPurchaseSuccessListener() {
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnApply.callOnClick());
    }

    /**
     * When the token manager gives no formatted string, the previous text stays.
     */
    private void setTokenCost() {
        SpannableString s = tokenManager.getSuperPowerFormattedString();
        if (s == null) {
            return;
        }
        binding.tvTokenCount.setText(s);
        binding.tvApply.startMarquee();
    }

    /**
     * Disabled buttons keep showing at 0.4 alpha and ignore clicks; the same pattern is used for
     * reset, undo and redo.
     */
    private void enableApplyBtn(Boolean bool) {
        if (bool) {
            binding.btnApply.setAlpha(1f);
        } else {
            binding.btnApply.setAlpha(0.4f);
        }
        binding.btnApply.setClickable(bool);
    }

    private void enableResetBtn(Boolean bool) {
        if (bool) {
            binding.resetBtnBG.setAlpha(1f);
        } else {
            binding.resetBtnBG.setAlpha(0.4f);
        }
        binding.resetBtnBG.setClickable(bool);
    }

    private void enableUndoRedo(LinearLayout btn, boolean bool) {
        if (bool) {
            btn.setAlpha(1f);
        } else {
            btn.setAlpha(0.4f);
        }
        btn.setClickable(bool);
    }

    @Override
    public void enableFullScreen(){
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * Converts the mask to grey. checkRange accepts values from 0 up to but not including 1, so
     * this is true only when every grey pixel is 0. With quiet set to true, it returns false
     * instead of throwing.
     */
    private Boolean isDrawingCanvasBlank() {
        Mat colored = new Mat();

        Bitmap mask = binding.customDrawingCanvas.getBitmapFromView();
        Utils.bitmapToMat(mask, colored);

        Mat greyMat = ColorConversionUtils.convertRGBtoGRAY(colored);

        return Core.checkRange(greyMat, true, 0, 1);
    }

    private Boolean isMaskgreaterThanOneEighth() {
        Mat colored = new Mat();
        Bitmap mask = binding.customDrawingCanvas.getBitmapFromView();
        Utils.bitmapToMat(mask, colored);
        Mat greyMat = ColorConversionUtils.convertRGBtoGRAY(colored);
        // Only the depth of the target type is used here, so the grey Mat becomes 64-bit float and
        // get() can fill a double array with one entry per pixel.
        greyMat.convertTo(greyMat, CvType.CV_64FC3);

        double[] data = new double[(int) (greyMat.total())];
        greyMat.get(0,0,data);
        colored.release();
        greyMat.release();
        int maskCount = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0) {
                maskCount++;
            }
        }
        // Compares the share of non-zero grey pixels with 12.5 percent. On an 800 by 1000 canvas,
        // 800000 pixels, 100000 painted passes and 100001 is rejected.
        return (((double) maskCount / (double) data.length) * 100 > 12.5);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on resume and on focus change so the system bars hide after dialogs or
        // returning to the app.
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
        // Drops the purchase listener so the dialog cannot click apply on a destroyed activity.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }
}
