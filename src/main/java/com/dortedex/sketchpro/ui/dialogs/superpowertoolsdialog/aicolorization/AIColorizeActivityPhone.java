/*
 * Hosts a phone screen that colorizes a line-art thumbnail either automatically or from colour
 * strokes the user paints as hints, then saves the result and returns RESULT_OK. onCreate loads
 * the thumbnail (a demo one when the intent asks for it), sizes the canvas, and wires the drawing
 * canvas, seek bar, colour picker and toolbar. Canvas callbacks toggle undo, redo and reset and
 * set isNeedCustom, which decides whether the colorize button sends the hint request or the
 * automatic one. Either request checks the network and token balance first, charges tokens only on
 * success, and finishes only after the result is saved.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.aicolorization;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityAiColorizePhoneBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorizeWHDrawingCanvas.ButtonEnabler;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.HashMap;
import java.util.Observable;

import org.opencv.android.OpenCVLoader;

public class AIColorizeActivityPhone extends SKPBaseActivity {

    /**
     * Length in milliseconds of the colour picker's slide-in and slide-out animations.
     */
    public static final int ANIMATION_DURATION = 400;
    private ActivityAiColorizePhoneBinding binding;
    private SharedPref sharedPref;
    private int selectedColor = Color.parseColor("#1874ee");
    private int windowWidth, windowHeight;
    private int brushSize = 50, eraserSize = 50;
    /**
     * True while the hint-colorized result is shown in place of the original with the stroke
     * canvas hidden, so the next undo returns to the strokes instead of undoing one.
     */
    private boolean isShowColoredImage = false;
    /**
     * When true, the next redo redisplays the hint-colorized result instead of replaying a stroke.
     */
    private boolean isLastRedoForShowColorizedBitmap = false;
    /**
     * Set once a hint result arrives and cleared by reset; while set, the canvas's disableRedo
     * callback keeps redo available for showing that result again.
     */
    private boolean shouldShowHintColorizedImage = false;
    private boolean isEnbaleToDone = false;
    private Bitmap originalBitmap, colorizedBitmap;
    private AIColorizeResManager aiColorizeResManager;

    /**
     * Automatic results keyed by the filter value passed to processAutoColorization.
     */
    private HashMap<Integer, Bitmap> filterImageHashMap;
    /**
     * Cache of the first automatic result, reused by later automatic requests.
     */
    private Bitmap autoColorizedBitmap = null;
    private Bitmap hintColorizedBitmap = null;

    /**
     * Routes the next colorize press to the hint path; set from canvas stroke callbacks through
     * enablePaintBtn.
     */
    private boolean isNeedCustom = false;
    /**
     * Chooses whether seek bar changes go to the brush size or the eraser size.
     */
    private boolean isBrushSelected = true;
    private boolean isDemo;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fullscreen flags and the no-title feature are requested here, before super.onCreate and
        // setContentView, because Android rejects window features requested after content is
        // added.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.onCreate(savedInstanceState);
        enableFullScreen();
        OpenCVLoader.initDebug();
        sharedPref = SharedPref.getInstance(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_colorize_phone);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), isTab);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        windowWidth = sharedPref.getWidth(375);
        windowHeight = sharedPref.getHeight(812);
        aiColorizeResManager = AIColorizeResManager.getInstance(this);
        aiColorizeResManager.resetLineImageData();

        filterImageHashMap = new HashMap<>();

        // A demo launch loads a demo thumbnail and shows the timed hint toast; otherwise the
        // thumbnail comes from the resource manager.
        isDemo = getIntent().getBooleanExtra("ai_colorize_is_demo", false);
        tokenManager.getTokenCost("AI_COLORIZE");
        if (isDemo) {
            originalBitmap = aiColorizeResManager.getDemoAIThumbnail(AIColorizeActivityPhone.this);
        } else {
            originalBitmap = aiColorizeResManager.getAIThumbnail();
        }

        // Without a thumbnail nothing can be laid out, since initViews reads its width and height,
        // so the activity cancels and returns before any setup.
        if (originalBitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }


        // initDialogs must run before the click listeners can fire, because the back, reset and
        // save-failure handlers all use confirmDialog.
        initViews();
        initDialogs();
        initColorPicker();
        initDrawingView();
        initSeekBars();
        setOnClickListeners();
        setPaintToolBarOnClicks();
        setTokenCost();
        setTokenPurchaseSuccessListener();

        if (isDemo) {
            showHintContainer();
        }

        setOriginalBitmap();

        // hintColorizedBitmap has not been set yet at this point, so this only makes the stroke
        // canvas visible and clears isShowColoredImage.
        showHintColorizationBitmapIfNotNull();

        binding.zoomView.setDrawingCanvasAvailable(true);

        // Overrides the size of 50 set in initDrawingView. The seek bar listener is already
        // attached, so if setProgress(50) changes the progress, onProgressChanged then sets the
        // brush size to 50 because the brush is selected.
        brushSize = eraserSize = (int) 45;
        binding.drawingCanvas.setBrushSize(brushSize);
        binding.brushSizeChangeSeekBar.setProgress(50);
        // Tints the brush icon in the theme colour and the eraser in grey, the same state the
        // brush button sets, so the brush shows as the active tool.
        binding.imAiColorizeCustomBrush.setColorFilter(
                ContextCompat.getColor(this, R.color.themColor),
                android.graphics.PorterDuff.Mode.SRC_ATOP
        );
        binding.imAiColorizeEraser.setColorFilter(
                ContextCompat.getColor(this, R.color.darker_gray),
                android.graphics.PorterDuff.Mode.SRC_ATOP
        );


    }

    private void initViews() {
        binding.imDrawing.setImageBitmap(originalBitmap);
        // Top and bottom bars scale with window height against an 812 design height; at 812 they
        // are 88 and 92, leaving a main area of 632.
        int topContainerHeight = windowHeight * 88 / 812;
        int bottomHeight = windowHeight * 92 / 812;
        int mainHeight = windowHeight - (topContainerHeight + bottomHeight);
        // Local copy shadowing the field; the resize math below reads this value.
        int windowWidth = this.windowWidth;

        float ogHeight = originalBitmap.getHeight();
        float ogWidthF = originalBitmap.getWidth();


        binding.bottomContainerAutoColorizeGeneral.getLayoutParams().height = bottomHeight;

        // Portrait images fill the main height and scale their width, then clamp to the window
        // width, e.g. 500x1000 with main 632 gives 316 wide. Landscape and square images fill the
        // width, then clamp to the main height. 1000x500 at width 375 gives 187.
        if (ogHeight > ogWidthF) {
            float resizeHeight = (float) mainHeight;
            float resizeWidth = resizeHeight * ogWidthF / ogHeight;
            if (resizeWidth > windowWidth) {
                resizeWidth = (float) windowWidth;
                resizeHeight = resizeWidth * ogHeight / ogWidthF;
            }
            binding.imageCanvas.getLayoutParams().height = (int) resizeHeight;
            binding.imageCanvas.getLayoutParams().width = (int) resizeWidth;

        } else {
            float resizeWidth = (float) windowWidth;
            float resizeHeight = resizeWidth * ogHeight / ogWidthF;
            if (resizeHeight > mainHeight) {
                resizeHeight = (float) mainHeight;
                resizeWidth = resizeHeight * ogWidthF / ogHeight;
            }
            binding.imageCanvas.getLayoutParams().width = (int) resizeWidth;
            binding.imageCanvas.getLayoutParams().height = (int) resizeHeight;
            ((FrameLayout.LayoutParams) binding.imageCanvas.getLayoutParams()).setMargins(0, 0, 0, 0);
        }


    }

    private void initColorPicker() {
        // When the palette closes, the chosen colour is stored, tints the colour button, becomes
        // the canvas paint colour, and the picker slides back down.
        binding.customColorPicker.setColorPaletteCloseListener((selectedColor, isColorSelected) -> {
            AIColorizeActivityPhone.this.selectedColor = selectedColor;
            binding.imColor.setColorFilter(this.selectedColor);
            binding.drawingCanvas.setPaintColor(AIColorizeActivityPhone.this.selectedColor);
            binding.colorPickerContainer.startAnimation(SlidingOption.topToBottomAnimationBottom(binding.colorPickerContainer, ANIMATION_DURATION));
        });

        binding.customColorPicker.requestLayout();
    }

    private void initDialogs() {
        confirmDialog = new ConfirmDialog(this, false, windowWidth, windowHeight, false);
    }

    private void setTokenPurchaseSuccessListener() {
        // After a successful token purchase, the colorize button's handler runs again so the user
        // does not have to press it again.
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnAiColorization.callOnClick());
    }

    private void setTokenCost() {
        SpannableString superPowerFormattedString = tokenManager.getSuperPowerFormattedString();
        // With no formatted cost string, the token label keeps its current text and the marquee is
        // not started.
        if (superPowerFormattedString == null) return;
        binding.tvTokenCount.setText(superPowerFormattedString);
        binding.tvAiColorization.startMarquee();
    }


    private void initDrawingView() {
        binding.drawingCanvas.setPaintColor(selectedColor);
        binding.drawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.PEN);
        binding.drawingCanvas.setBrushSize(brushSize);

        // All history buttons start disabled and hint mode off; the canvas callbacks below turn
        // them on as strokes are made.
        enableUndoBtn(false);
        enableRedoBtn(false);
        enableResetBtn(false);
        enablePaintBtn(false);

        binding.drawingCanvas.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                // Having undoable strokes enables undo and reset, and makes the next colorize
                // press use the hint path.
                enableUndoBtn(true);
                enableResetBtn(true);
                enablePaintBtn(true);
            }

            @Override
            public void disableUndo() {


                enableUndoBtn(false);
                enableResetBtn(false);
                enablePaintBtn(false);
            }

            @Override
            public void enableRedo() {
                enableRedoBtn(true);
            }

            @Override
            public void disableRedo() {
                // After a hint result exists, running out of redo strokes keeps redo enabled and
                // marks it so the next redo shows the colorized result again.
                if (shouldShowHintColorizedImage) {
                    isLastRedoForShowColorizedBitmap = true;
                    enableRedoBtn(true);
                    return;
                }
                enableRedoBtn(false);
            }
        });


        // A blank canvas has no hints to send, so the colorize button falls back to the automatic
        // path; any mark switches it to the hint path.
        binding.drawingCanvas.setBlankCanvasListener(new CWHDrawingCanvas.BlankCanvasListener() {
            @Override
            public void onCanvasBlank() {
                enablePaintBtn(false);
            }

            @Override
            public void onCanvasMarked() {
                enablePaintBtn(true);
            }
        });

    }


    private void initSeekBars() {
        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int sizePercentage, boolean fromUser) {


                // One seek bar serves both tools; the progress value is used directly as the size
                // of whichever tool is selected, and the other size keeps its last value.
                if (isBrushSelected) {
                    brushSize = sizePercentage;
                    binding.drawingCanvas.setBrushSize(brushSize);
                } else {
                    eraserSize = sizePercentage;
                    binding.drawingCanvas.setBrushSize(eraserSize);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Swaps to the selected thumb drawable while dragging and back when released.
                seekBar.setThumb(getDrawable(R.drawable.skp_progress_size_changer_phone_thumb_selected));
                seekBar.setSplitTrack(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setThumb(getDrawable(R.drawable.skp_progress_size_changer_phone_thumb));
                seekBar.setSplitTrack(false);
            }

        });
    }


    private void setOnClickListeners() {

        binding.btnAutoColorizeGeneralBack.setOnClickListener(v -> {
            // With no colorized result there is nothing to lose, so the activity finishes without
            // asking; otherwise only a dialog result of 1 cancels and finishes.
            if (colorizedBitmap == null) {
                finish();
                return;
            }
            confirmDialog.showDialog(
                    getString(R.string.ARE_YOU_SURE),
                    getString(R.string.LOSE_COLORIZATION_PROGRESS),
                    getString(R.string.YES),
                    getString(R.string.NO),
                    false,
                    result -> {
                        if (result == 1) {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });

        });


    }

    private void setPaintToolBarOnClicks() {

        binding.btnAiColorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNeedCustom is cleared after any hint attempt, whichever branch ran, so the
                // next press takes the automatic path unless a canvas callback sets it again.
                if (isNeedCustom) {

                    if (!NetworkConnectivity.isNetworkAvailable(AIColorizeActivityPhone.this)) {
                        NetworkConnectivity.showWarning(AIColorizeActivityPhone.this, false, windowWidth, windowHeight, false);
                    } else if (tokenManager.sufficientTokensAvailable()) {
                        processHintColorization();
                    } else if (subscriptionManager.isSubscribed()) {
                        tokenPurchaseDialog.showDialog();
                    } else {
                        subscriptionDialogPhone.showDialog("ai_colorize_hint");
                    }

                    isNeedCustom = false;
                    return;
                }
                if (!NetworkConnectivity.isNetworkAvailable(AIColorizeActivityPhone.this)) {
                    NetworkConnectivity.showWarning(AIColorizeActivityPhone.this, false, windowWidth, windowHeight, false);
                    return;
                }

                if (tokenManager.sufficientTokensAvailable()) {
                    // 540 is passed through as the filter value and also becomes the key in
                    // filterImageHashMap.
                    processAutoColorization(540);
                } else if (subscriptionManager.isSubscribed()) {
                    tokenPurchaseDialog.showDialog();
                } else {
                    subscriptionDialogPhone.showDialog("ai_colorize_auto");
                }

            }
        });

        binding.btnPaintReset.setOnClickListener(v -> {
            // On confirmation, reset drops the hint result, shows the original, clears all strokes
            // and restores default zoom, leaving hint mode and reset disabled.
            confirmDialog.showDialog(
                    null,
                    getString(R.string.LOSE_REPAIR_PROGRESS),
                    getString(R.string.YES),
                    getString(R.string.NO),
                    false,
                    result -> {
                        if (result != 1) return;
                        hintColorizedBitmap = null;
                        setOriginalBitmap();
                        binding.drawingCanvas.setVisibility(View.VISIBLE);
                        binding.drawingCanvas.clear();
                        enableResetBtn(false);
                        enablePaintBtn(false);
                        shouldShowHintColorizedImage = false;
                        binding.zoomView.smoothZoomToDefault();
                    });

        });

        binding.btnUndo.setOnClickListener(v -> {
            // When the colorized result is shown, undo first returns to the original with strokes
            // visible and arms redo to bring the result back; only after that does undo remove
            // strokes.
            if (isShowColoredImage) {
                binding.drawingCanvas.setVisibility(View.VISIBLE);
                setOriginalBitmap();
                enableRedoBtn(true);
                enablePaintBtn(true);
                isShowColoredImage = false;
                isLastRedoForShowColorizedBitmap = true;
                return;
            }
            binding.drawingCanvas.undo();
            isLastRedoForShowColorizedBitmap = false;
        });

        binding.btnRedo.setOnClickListener(v -> {
            // A redo armed by undo redisplays the hint result and turns off redo and hint mode
            // instead of replaying a canvas stroke.
            if (isLastRedoForShowColorizedBitmap) {
                showHintColorizationBitmapIfNotNull();
                enableRedoBtn(false);
                enablePaintBtn(false);
                return;
            }
            binding.drawingCanvas.redo();
        });


        // Selecting the brush restores the pen type, current colour and stored brush size, and
        // moves the seek bar to that size.
        binding.btnAiColorizeCustomBrush.setOnClickListener(v -> {

            binding.imAiColorizeCustomBrush.setColorFilter(
                    ContextCompat.getColor(this, R.color.themColor),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );
            binding.imAiColorizeEraser.setColorFilter(
                    ContextCompat.getColor(this, R.color.darker_gray),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );


            binding.drawingCanvas.setBrushSize(brushSize);
            binding.drawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.PEN);
            binding.drawingCanvas.setPaintColor(selectedColor);

            isBrushSelected = true;


            binding.drawingCanvas.setBrushSize(brushSize);
            binding.brushSizeChangeSeekBar.setProgress(brushSize);

        });

        binding.btnAiColorizeEraser.setOnClickListener(v -> {

            binding.imAiColorizeEraser.setColorFilter(
                    ContextCompat.getColor(this, R.color.themColor),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );
            binding.imAiColorizeCustomBrush.setColorFilter(
                    ContextCompat.getColor(this, R.color.darker_gray),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );
            // The brush size is applied first but is then replaced by the eraser size below, so
            // the eraser ends up using its own stored size.
            binding.drawingCanvas.setBrushSize(brushSize);
            binding.drawingCanvas.setBrushType(CWHDrawingCanvas.BrushType.ERASER);
            binding.drawingCanvas.setPaintColor(selectedColor);

            isBrushSelected = false;

            binding.drawingCanvas.setBrushSize(eraserSize);
            binding.brushSizeChangeSeekBar.setProgress(eraserSize);
        });

        // Slides the colour picker up and opens the palette preselected with the current colour.
        binding.imColor.setOnClickListener(v -> {
            binding.colorPickerContainer.startAnimation(SlidingOption.bottomToTopAnimationBottom(binding.colorPickerContainer, ANIMATION_DURATION));
            binding.customColorPicker.showPalette(true, selectedColor, false);
        });

    }

    private void processAutoColorization(int filterColor) {
        showLoadingView(true);

        // The first automatic result is cached. Later calls redisplay and save it again, with no
        // colorization call and no token charge.
        if (autoColorizedBitmap == null) {
            // Shows the original again so the request starts from the uncoloured image.
            setOriginalBitmap();
            AIColorizeResManager.getInstance(AIColorizeActivityPhone.this).processAutoColorizeImage(originalBitmap, new AIColorizeResManager.FirImageProcessListener() {
                @Override
                public void onImageProcessed(Bitmap finalImage) {
                    // Tokens are charged only inside the success callback; on failure the loading
                    // view is hidden and the screen stays as it was.
                    autoColorizedBitmap = finalImage;
                    colorizedBitmap = finalImage;
                    filterImageHashMap.put(filterColor, finalImage);
                    tokenManager.decreaseTokenCount();

                    saveColorizedImageAndFinish(finalImage);
                }

                @Override
                public void onImageFailedToProcessed(String errorMessage) {
                    showLoadingView(false);
                }
            }, filterColor);

        } else {
            Glide.with(AIColorizeActivityPhone.this).load(autoColorizedBitmap).priority(Priority.HIGH).into(binding.imDrawing);
            saveColorizedImageAndFinish(autoColorizedBitmap);
        }
        // Runs right after the request is issued, without waiting for the listener.
        resetZoomView();
    }

    private void processHintColorization() {
        showLoadingView(true);
        AIColorizeResManager.getInstance(this)
                .processHintColorizeImage(originalBitmap, binding.drawingCanvas.getBitmapFromView(), new AIColorizeResManager.FirImageProcessListener() {
                    @Override
                    public void onImageProcessed(Bitmap finalImage) {
                        hintColorizedBitmap = finalImage;
                        shouldShowHintColorizedImage = true;
                        colorizedBitmap = finalImage;
                        // Charging and saving follow the same order as the automatic path, and a
                        // failure hides the loading view without charging tokens.
                        tokenManager.decreaseTokenCount();
                        saveColorizedImageAndFinish(finalImage);
                    }

                    @Override
                    public void onImageFailedToProcessed(String errorMessage) {
                        showLoadingView(false);
                    }
                });
        resetZoomView();
    }

    /** Saves the colorized image; the activity returns RESULT_OK and finishes once it is saved. */
    private void saveColorizedImageAndFinish(Bitmap image) {
        AIColorizeResManager.getInstance(AIColorizeActivityPhone.this).SaveAIColorizedImage(image, new AIColorizeResManager.FirImageSaveListener() {
            @Override
            public void onImageSaved() {
                showLoadingView(false);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onImageFailedToSaved() {
                showLoadingView(false);
                confirmDialog.showDialog(getString(R.string.FAILED), getString(R.string.FAILED), getString(R.string.OK_TEXT), null, false, which -> {
                });
            }
        });
    }

    private void showHintContainer() {
        // The demo hint toast appears half a second after creation and hides at 2.5 seconds, so it
        // is visible for two seconds.
        handler.postDelayed(() -> binding.toastContainer.setVisibility(View.VISIBLE), 500);
        handler.postDelayed(() -> binding.toastContainer.setVisibility(View.GONE), 2500);
    }

    /**
     * Disabled buttons are dimmed to 40% opacity, and clicking, focus and enabled state are
     * switched together; undo and redo dim their icon while reset dims the button itself.
     */
    private void enableUndoBtn(boolean enable) {

        if (enable) {
            binding.imUndo.setAlpha(1f);
        } else {
            binding.imUndo.setAlpha(0.4f);
        }
        binding.btnUndo.setClickable(enable);
        binding.btnUndo.setFocusable(enable);
        binding.btnUndo.setEnabled(enable);

    }

    private void enableRedoBtn(boolean enable) {
        if (enable) {
            binding.imRedo.setAlpha(1f);
        } else {
            binding.imRedo.setAlpha(0.4f);
        }
        binding.btnRedo.setClickable(enable);
        binding.btnRedo.setFocusable(enable);
        binding.btnRedo.setEnabled(enable);
    }

    private void enableResetBtn(boolean enable) {

        if (enable) {
            binding.btnPaintReset.setAlpha(1f);
        } else {
            binding.btnPaintReset.setAlpha(0.4f);
        }
        binding.btnPaintReset.setClickable(enable);
        binding.btnPaintReset.setFocusable(enable);
        binding.btnPaintReset.setEnabled(enable);
    }

    /**
     * Changes no view; it only selects which request the next colorize press sends.
     */
    private void enablePaintBtn(boolean enable) {
        isNeedCustom = enable;
    }

    private void showLoadingView(boolean show) {
        if (show) {
            binding.loadingLottieContainer.setVisibility(View.VISIBLE);
            // While loading, only the back button's alpha changes, to half opacity.
            binding.btnAutoColorizeGeneralBack.setAlpha(0.5f);

        } else {
            binding.loadingLottieContainer.setVisibility(View.GONE);
            binding.btnAutoColorizeGeneralBack.setAlpha(1);
        }
    }

    private void showHintColorizationBitmapIfNotNull() {
        if (hintColorizedBitmap != null) {
            // Showing the hint result hides the stroke canvas so it does not cover the colorized
            // image, and enables undo to step back to the strokes.
            Glide.with(this).load(hintColorizedBitmap).priority(Priority.HIGH).into(binding.imDrawing);
            binding.drawingCanvas.setVisibility(View.GONE);
            enableUndoBtn(true);
            enablePaintBtn(false);
            isShowColoredImage = true;
        } else {
            binding.drawingCanvas.setVisibility(View.VISIBLE);
            isShowColoredImage = false;
        }
        resetZoomView();
    }

    private void setOriginalBitmap() {
        Glide.with(this).load(originalBitmap).priority(Priority.HIGH).into(binding.imDrawing);
        resetZoomView();
    }

    /**
     * Invalidates and re-lays out the zoom view after the displayed image changes.
     */
    private void resetZoomView() {
        binding.zoomView.invalidate();
        binding.zoomView.requestLayout();
    }

    @Override
    public void refreshWithSubscription() {
        // Token text is updated on the UI thread, because views may only be changed there.
        runOnUiThread(this::setTokenCost);
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        // data must be a non-null Intent: any other type fails the cast and null fails at
        // getBooleanExtra.
        Intent intent = (Intent) data;
        intent.getBooleanExtra("isSubscribed", true);
        refreshWithSubscription();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the purchase callback so a later successful purchase no longer clicks this
        // activity's colorize button.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }
}
