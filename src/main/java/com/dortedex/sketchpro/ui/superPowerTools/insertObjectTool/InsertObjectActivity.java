/*
 * Lets the user paint a red mask over an artwork, type a prompt and pick a style, then has
 * SuperPowerToolHandler generate an object in the marked area. Two undo layers work together:
 * DrawingCanvas keeps the mask strokes, and InsertObjectUndoManager keeps one
 * InsertObjectUndoModel per shown image (its bitmap, upload model and output index). Undo and redo
 * first step through strokes and move between results only when the canvas stack is at its base.
 * Each result is appended to the handler's shared output list, and Done moves the chosen one to
 * the list's end before returning RESULT_OK. The shouldRegenerate and
 * shouldRegenerateWithUpdatedParams flags choose among three generation paths, and
 * enableGenerateBtn gates the Generate button on the mask, the prompt and those flags.
 */
package com.dortedex.sketchpro.ui.superPowerTools.insertObjectTool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityInsertObjectBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.PromptSettingsDialog;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.AIToolsResults;
import com.dortedex.sketchpro.ui.superPowerTools.utils.InsertObjectUndoManager;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SwearWordFilter;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.InsertObjectUndoModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SuperPowerToolUploadModel;
import com.dortedex.sketchpro.utils.AIReportHandler;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.drawingCanvas.DrawingCanvas;
import com.google.gson.Gson;

import java.util.Collections;

public class InsertObjectActivity extends SKPBaseActivity {
    private ActivityInsertObjectBinding binding;
    private InputMethodManager imm;
    /**
     * Style sent with each request. It starts as the NO_FILTER string, is replaced by the settings
     * dialog callback and is restored on reset.
     */
    private String filterText;
    private PromptSettingsDialog promptSettingsDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Pen and eraser keep separate sizes, so switching tools puts the right value back on the
     * shared seek bar. brushType is 101 after the brush button and 102 after the eraser button.
     */
    private int penSize = 50;
    private int eraserSize = 50;
    private int brushType = 101;
    /**
     * Output size passed to processInsertObject. It comes from the demo bitmap, or from intent
     * extras that default to 2048 x 2048.
     */
    private int canvasWidth, canvasHeight;
    /**
     * Kept current by the global layout listener. While it is true, Settings and Generate hide the
     * keyboard first.
     */
    private boolean isKeyboardVisible = false;
    /**
     * Last label shown on Generate, so the marquee restarts only when the text actually changes.
     */
    private String previousGenText;
    /**
     * The artwork as it arrived. It is the base for reset and for the first undo entry, and its
     * size is the size the mask is scaled to before upload.
     */
    private Bitmap unchangedBitmap;
    private SuperPowerToolHandler superPowerToolHandler;
    private SwearWordFilter swearWordFilter;
    /**
     * shouldRegenerate tracks whether a result with a reusable request is shown; it is derived
     * from the Generate label in setGenerateText. The second flag means the prompt or style
     * changed since then, so the previous request should be resent with the new values.
     */
    private boolean shouldRegenerate = false, shouldRegenerateWithUpdatedParams = false;
    private InsertObjectUndoManager insertObjectUndoManager;
    /**
     * The entry whose image is on screen. Its upload model feeds the regenerate paths, and its
     * image id decides which output Done moves to the end.
     */
    private InsertObjectUndoModel currentUndoRedoModel;
    /**
     * Bottom system bar height, recorded by the insets listener and subtracted in the keyboard
     * height calculation.
     */
    private int bottomInset = 0;
    /**
     * Cleared around programmatic setText calls so the text watcher does not treat a restored
     * prompt as a user edit that resets the label and flags.
     */
    private boolean textChangeFromUser = true;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag and no-title feature must be set before content is added, so this
        // runs ahead of super.onCreate and setContentView. It is skipped from API 35 onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insert_object);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), isTab);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        filterText = getString(R.string.NO_FILTER);
        superPowerToolHandler = SuperPowerToolHandler.getInstance(this);
        swearWordFilter = SwearWordFilter.getInstance(this);
        this.previousGenText = getString(R.string.GENERATE);
        // Each session starts with an empty output list; the back button uses that emptiness to
        // decide whether to ask before leaving.
        superPowerToolHandler.resetSuperPowerToolOutputArrayList();
        tokenManager.getTokenCost("INSERT_OBJECT");
        // In demo mode the canvas size is taken from the demo bitmap itself. Otherwise it comes
        // from the intent, with 2048 as the fallback for each side.
        if (getIntent().getBooleanExtra("is_sp_tool_demo",false)){
            unchangedBitmap = superPowerToolHandler.getSPToolDemoBitmap(105);
            if (unchangedBitmap != null) {
                canvasWidth = unchangedBitmap.getWidth();
                canvasHeight = unchangedBitmap.getHeight();
            }
        }
        else {
            unchangedBitmap = superPowerToolHandler.getArtwork();
            canvasWidth = getIntent().getIntExtra("customWidth", 2048);
            canvasHeight = getIntent().getIntExtra("customHeight", 2048);
        }
        // With no bitmap there is nothing to edit. Returning here also keeps initViews from
        // reading the image view's drawable, which would not be set.
        if (unchangedBitmap == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        } else
            binding.mainImageView.setImageBitmap(unchangedBitmap);
        // initViews reads the drawable set just above, and initUndoManager needs unchangedBitmap,
        // so both must follow setImageBitmap.
        enableFullScreen();
        initViews();
        initUndoManager();
        initDialogs();
        initBottomInsetListener();
        initKeyboardHeightListener();
        setOnClickListeners();
        setGenerateText(getString(R.string.GENERATE));
        setTokenCost();
        setTokenPurchaseSuccessListener();
        // The swipe-to-toggle prompt area exists only in the phone layout.
        if (!isTab)
            initBottomSection();
    }

    /**
     * Sizes the image view to a fixed fraction of the window and fits the mask canvas to the
     * image's aspect ratio, so strokes line up with image pixels. Example: a 1194 x 834 window
     * gives 1000 x 650 (ratio 0.65). A 2048 x 2048 image (ratio 1.0) takes the else branch: height
     * 650 and width 650 + 1 = 651. A 2048 x 1024 image (ratio 0.5) gets width 1000 and height 500
     * + 1 = 501.
     */
    private void initViews() {
        int canvasWidth = windowWidth * 1000 / 1194;
        int canvasHeight = windowHeight * 650 / 834;
        float imgWidth = binding.mainImageView.getDrawable().getIntrinsicWidth();
        float imgHeight = binding.mainImageView.getDrawable().getIntrinsicHeight();
        binding.mainImageView.getLayoutParams().width = canvasWidth;
        binding.mainImageView.getLayoutParams().height = canvasHeight;
        float canvasRatio = (float) canvasHeight / canvasWidth;
        float imageRatio = imgHeight / imgWidth;

        // The taller ratio decides which side is pinned. The other side is derived from the image
        // ratio, truncated by the int cast, and has one pixel added.
        if (canvasRatio > imageRatio) {
            binding.drawingCanvas.getLayoutParams().width = canvasWidth;
            binding.drawingCanvas.getLayoutParams().height = (int) (canvasWidth * imageRatio) + 1;
        } else {
            binding.drawingCanvas.getLayoutParams().height = canvasHeight;
            binding.drawingCanvas.getLayoutParams().width = (int) (canvasHeight * (imgWidth / imgHeight)) + 1;
        }
        // Starts in brush mode with a red brush at penSize, matching the highlighted brush icon.
        binding.drawingCanvas.setBrushType(brushType);
        binding.imBrushTool.setColorFilter(getColor(R.color.themColor));
        binding.imEraserTool.setColorFilter(getColor(R.color.myArtworksActionIcon));
        binding.drawingCanvas.setBrushColor(Color.RED);
        binding.brushSizeChangeSeekBar.setProgress(penSize);
        binding.drawingCanvas.setBrushSize(penSize);
        binding.editTextPrompt.clearFocus();
        binding.editTextPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.editTextPrompt.setRawInputType(InputType.TYPE_CLASS_TEXT);
        if (isTab)
            binding.btnPromptClear.setVisibility(View.GONE);
        binding.toastContainer.setVisibility(View.VISIBLE);
        binding.btnReset.setVisibility(View.GONE);
        // Limits the loading animation to frames 0 to 148.
        binding.loadingLottie.setMinFrame(0);
        binding.loadingLottie.setMaxFrame(148);
        // Nothing can be undone, cleared or generated yet, because there is no mask, no prompt and
        // no result.
        disableAllBtns();
    }

    private void initUndoManager() {
        insertObjectUndoManager = new InsertObjectUndoManager(this);
        insertObjectUndoManager.resetStacks(true);
        // Base entry for the untouched artwork. Id -1 keeps Done from swapping any output, and the
        // null upload model makes undo to it restore the GENERATE label and an empty prompt.
        currentUndoRedoModel = new InsertObjectUndoModel(-1, null, unchangedBitmap);
        insertObjectUndoManager.pushToUndoStack(currentUndoRedoModel);

        // Callbacks from the result-level stack, parallel to the canvas callbacks set in
        // setOnClickListeners.
        insertObjectUndoManager.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableBtn(binding.btnUndo, true);
                enableBtn(binding.btnReset, true);
                enableDoneBtn(true);
            }

            @Override
            public void disableUndo() {
                // Reached when the result stack is back at its base. Undo is greyed only if the
                // canvas has no strokes either. Reset and Done go off, and the label returns to
                // GENERATE, which also clears shouldRegenerate.
                disableUndoBtn();
                enableBtn(binding.btnReset, false);
                setGenerateText(getString(R.string.GENERATE));
                enableGenerateBtn(false);
                enableDoneBtn(false);
            }

            @Override
            public void enableRedo() {
                enableBtn(binding.btnRedo, true);

            }

            @Override
            public void disableRedo() {
                disableRedoBtn();
            }
        });
    }

    /**
     * Every call also sets shouldRegenerate: it becomes true only for the REGENERATE label, so the
     * label and the flag never disagree. The marquee is restarted 100 ms later, and only when the
     * text differs from previousGenText.
     */
    private void setGenerateText(String toolName) {
        binding.tvGenerate.setText(toolName);
        if (!previousGenText.equals(toolName)) {
            previousGenText = toolName;
            new Handler().postDelayed(() -> binding.tvGenerate.startMarquee(), 100);
        }
        shouldRegenerate = toolName.equals(getString(R.string.REGENERATE));
    }

    private void setTokenCost() {
        SpannableString tokenCostString = tokenManager.getSuperPowerFormattedString();
        // If no formatted cost is available, the previous token text stays.
        if (tokenCostString == null) return;
        binding.tvTokenCount.setText(tokenCostString);
        binding.tvGenerate.startMarquee();
    }

    private void setTokenPurchaseSuccessListener() {
        // After a successful token purchase, Generate is clicked again so the request goes on
        // without another tap.
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnGenerate.callOnClick());
    }

    private void initDialogs() {
        // When the settings dialog applies, the filter is stored. If a result is shown, the
        // updated-params flag is set before setGenerateText clears shouldRegenerate; in the other
        // order the flag would never be set. enableGenerateBtn also runs while shouldRegenerate
        // still holds.
        promptSettingsDialog = new PromptSettingsDialog(this,
                windowWidth,
                windowHeight,
                isTab,
                105,
                topInset,
                (positionId, imageId, filterText) -> {
                    this.filterText = filterText;
                    if (shouldRegenerate)
                        shouldRegenerateWithUpdatedParams = true;
                    enableGenerateBtn(true);
                    setGenerateText(getString(R.string.GENERATE));
                });
        // Undoes the highlight that the Settings button applies when it opens the dialog.
        promptSettingsDialog.setOnDismissListener(dialogInterface -> {
            binding.imSettings.setColorFilter(getColor(R.color.myArtworksActionIcon));
            binding.btnSettings.setStrokeColor(getColor(R.color.transparent));
        });
        if (isTab)
            promptSettingsDialog.removeCloseBtn();
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, false);
    }

    private void initBottomInsetListener() {
        // Pads the root by the system bars and keeps the bottom inset for the keyboard listener.
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom
            );
            bottomInset = systemInsets.bottom;
            return windowInsets;
        });
    }

    private void initKeyboardHeightListener() {
        // Example: a root height of 2400, a visible frame of 1400 and insets of 80 + 120 give 800.
        // That is above 2400 x 0.15 = 360, so the keyboard counts as visible. Fullscreen is
        // re-applied whenever it is not visible.
        listener = () -> {
            Rect r = new Rect();
            binding.mainView.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.getRoot().getHeight();
            // Space taken by the soft keyboard, excluding system bar insets
            int keypadHeight = screenHeight - r.height() - (topInset + bottomInset);
            isKeyboardVisible = (keypadHeight > screenHeight * 0.15);
            if (!isKeyboardVisible)
                enableFullScreen();
            // The spacer takes the keyboard's height so the prompt stays above the keyboard.
            // Only a changed height is laid out again; relaying out each time would call this
            // listener again at every frame.
            if (binding.keyboardContainer.getLayoutParams().height == keypadHeight) return;
            binding.keyboardContainer.getLayoutParams().height = keypadHeight;
            binding.keyboardContainer.requestLayout();
            binding.keyboardContainer.invalidate();
        };
        binding.mainView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void initBottomSection() {
        // The binding field is null in layouts without the bottom bar.
        if (binding.bottomActionBar == null)
            return;
        binding.bottomActionBar.setOnTouchListener(new View.OnTouchListener() {
            private float startY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Consuming DOWN is required to receive the MOVE events that follow. An upward
                    // drag shows the prompt card and a downward drag hides the keyboard and the
                    // card, each only when the card is in the opposite state.
                    case MotionEvent.ACTION_DOWN:
                        startY = motionEvent.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if ((motionEvent.getRawY() - startY) < 0 && binding.editTextPromptCardView.getVisibility() == View.GONE)
                            binding.editTextPromptCardView.setVisibility(View.VISIBLE);
                        else if ((motionEvent.getRawY() - startY) > 0 && binding.editTextPromptCardView.getVisibility() == View.VISIBLE) {
                            hideKeyboard();
                            binding.editTextPromptCardView.setVisibility(View.GONE);
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                        return false;
                }
                return true;
            }
        });
    }

    private void setOnClickListeners() {
        // With no generated outputs the screen closes at once. Otherwise a confirm dialog is
        // shown, and any position other than 2 keeps the screen open.
        binding.btnBack.setOnClickListener(view -> {
            if (superPowerToolHandler.getSuperPowerToolOutputArrayList().isEmpty()) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                confirmDialog.showDialog(getString(R.string.SP_TOOL_EXIT_TITLE),
                        getString(R.string.SP_TOOL_EXIT_DESC),
                        getString(R.string.NO),
                        getString(R.string.YES), true,
                        new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onButtonClick(int position) {
                                if (position != 2)
                                    return;
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            }
                        });
            }
        });
        // The loading overlay shows for 500 ms before finishing. Meanwhile the shown result is
        // swapped to the end of the shared list. Example: with outputs 0, 1 and 2 and current id
        // 1, items 1 and 2 are swapped. Id 2 is already last, and id -1 is the untouched artwork,
        // so neither swaps.
        binding.btnDone.setOnClickListener(view -> {
            showLoadingView(true, false);
            new Handler().postDelayed(() -> {
                showLoadingView(false, false);
                setResult(Activity.RESULT_OK);
                finish();
            }, 500);

            int currentOutputId = currentUndoRedoModel.getImageId();
            if (currentOutputId >= 0 && currentOutputId < superPowerToolHandler.getSuperPowerToolOutputArrayList().size() - 1) {
                Collections.swap(superPowerToolHandler.getSuperPowerToolOutputArrayList(), currentOutputId, superPowerToolHandler.getSuperPowerToolOutputArrayListSize() - 1);
            }
        });
        binding.btnSettings.setOnClickListener(view -> {
            // While the keyboard is up, the first tap only dismisses it and a second tap opens
            // settings.
            if (isKeyboardVisible)
                hideKeyboard();
            else {
                promptSettingsDialog.showDialog(view);
                binding.imSettings.setColorFilter(getColor(R.color.themColor));
                binding.btnSettings.setStrokeColor(getColor(R.color.themColor));
            }
        });
        // Checks run in order: network, then tokens, then the prompt word filter. With a blank
        // mask and a shown result that has an upload model, the same request is sent again. If the
        // prompt or style changed, a copy with the new values is sent. Otherwise a fresh insert
        // uses the current mask. A marked mask always takes the fresh path unless the
        // updated-params flag is set.
        binding.btnGenerate.setOnClickListener(view -> {
            if (isKeyboardVisible)
                hideKeyboard();
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, isTab);
            } else {
                if (tokenManager.sufficientTokensAvailable()) {
                    if (swearWordFilter.checkIfSwearWordsAvailable(binding.editTextPrompt.getText().toString())) {
                        showSwearWordWarning();
                    } else {
                        showLoadingView(true, false);
                        if (shouldRegenerate && binding.drawingCanvas.isCanvasBlank() && currentUndoRedoModel.getUploadModel() != null) {
                            processRegenerateObjectInsert();
                        } else if (shouldRegenerateWithUpdatedParams && currentUndoRedoModel.getUploadModel() != null) {
                            processGenerateInsertObjectWithUpdatedParams();
                        } else
                            processObjectInsert();
                    }
                } else {
                    // When tokens run short, subscribers get the purchase dialog and everyone else
                    // gets the subscription screen.
                    if (subscriptionManager.isSubscribed())
                        tokenPurchaseDialog.showDialog();
                    else
                        showSubscriptionView("insert_object");
                }
            }
        });
        binding.btnReset.setOnClickListener(view -> {
            confirmDialog.showDialog(null,
                    getString(R.string.LOSE_REPAIR_PROGRESS),
                    getString(R.string.NO),
                    getString(R.string.YES), true,
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onButtonClick(int position) {
                            // Only position 2 resets. The mask, image and both flags return to
                            // their starting state, and the result stack is rebuilt with a fresh
                            // base entry, as in initUndoManager.
                            if (position != 2)
                                return;
                            binding.drawingCanvas.clear();
                            binding.mainImageView.setImageBitmap(unchangedBitmap);
                            insertObjectUndoManager.resetStacks(true);
                            InsertObjectUndoModel resetUndoRedoModel = new InsertObjectUndoModel(-1, null, unchangedBitmap);
                            insertObjectUndoManager.pushToUndoStack(resetUndoRedoModel);
                            disableAllBtns();
                            binding.zoomView.invalidate();
                            binding.zoomView.requestLayout();
                            binding.editTextPrompt.setText("");
                            setGenerateText(getString(R.string.GENERATE));
                            filterText = getString(R.string.NO_FILTER);
                            shouldRegenerate = false;
                            shouldRegenerateWithUpdatedParams = false;
                        }
                    });
        });
        binding.btnUndo.setOnClickListener(view -> {
            // A canvas stack of one entry means there are no strokes left to remove, so undo moves
            // to the previous generated result instead. The prompt is restored with
            // textChangeFromUser cleared, so the watcher does not reset the label that was just
            // set.
            if (binding.drawingCanvas.undoStackSize() == 1) {
                InsertObjectUndoModel undoRedoModel = insertObjectUndoManager.getUndoModel();
                if (undoRedoModel != null) {
                    currentUndoRedoModel = undoRedoModel;
                    if (undoRedoModel.getUploadModel() == null) {
                        setGenerateText(getString(R.string.GENERATE));
                        textChangeFromUser = false;
                        binding.editTextPrompt.setText("");
                        textChangeFromUser = true;
                    } else {
                        setGenerateText(getString(R.string.REGENERATE));
                        textChangeFromUser = false;
                        binding.editTextPrompt.setText(undoRedoModel.getUploadModel().getPrompt());
                        textChangeFromUser = true;
                    }
                    // The request still goes through the checks in enableGenerateBtn. An empty
                    // restored prompt keeps Generate disabled.
                    enableGenerateBtn(true);
                    if (undoRedoModel.getCurrentImage() != null) {
                        binding.mainImageView.setImageBitmap(undoRedoModel.getCurrentImage());
                    }
                }
            } else
                binding.drawingCanvas.undo(true);
        });
        binding.btnRedo.setOnClickListener(view -> {

            // Mirrors undo: once the canvas has no strokes to redo, redo steps forward through
            // generated results, restoring the image, the prompt and the matching label.
            if (binding.drawingCanvas.redoStackSize() == 0) {
                InsertObjectUndoModel undoRedoModel = insertObjectUndoManager.getRedoModel();
                if (undoRedoModel != null) {
                    currentUndoRedoModel = undoRedoModel;
                    textChangeFromUser = false;
                    if (undoRedoModel.getUploadModel() == null) {
                        setGenerateText(getString(R.string.GENERATE));
                        binding.editTextPrompt.setText("");
                    } else {
                        setGenerateText(getString(R.string.REGENERATE));
                        binding.editTextPrompt.setText(undoRedoModel.getUploadModel().getPrompt());
                    }
                    textChangeFromUser = true;
                    enableGenerateBtn(true);
                    if (undoRedoModel.getCurrentImage() != null) {
                        binding.mainImageView.setImageBitmap(undoRedoModel.getCurrentImage());
                    }
                }
            } else
                binding.drawingCanvas.redo();
        });
        // Restores the pen's own size on the seek bar. If that value differs from the current
        // progress, the seek bar callback applies it to the canvas.
        binding.btnBrushTool.setOnClickListener(view -> {
            brushType = 101;
            binding.drawingCanvas.setBrushType(brushType);
            binding.imBrushTool.setColorFilter(getColor(R.color.themColor));
            binding.imEraserTool.setColorFilter(getColor(R.color.myArtworksActionIcon));
            binding.brushSizeChangeSeekBar.setProgress(penSize);
        });
        binding.btnEraserTool.setOnClickListener(view -> {
            brushType = 102;
            binding.drawingCanvas.setBrushType(brushType);
            binding.imEraserTool.setColorFilter(getColor(R.color.themColor));
            binding.imBrushTool.setColorFilter(getColor(R.color.myArtworksActionIcon));
            binding.brushSizeChangeSeekBar.setProgress(eraserSize);
        });
        // The new size goes to the canvas and is remembered for the tool in use, so the next tool
        // switch can restore it.
        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                binding.drawingCanvas.setBrushSize(progress);
                if (brushType == 101)
                    penSize = progress;
                else
                    eraserSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The first stroke makes Generate a fresh insert with the mask. A shown result's
        // REGENERATE label goes back to GENERATE, clearing shouldRegenerate, and any pending
        // updated-params request is dropped. The hint card is hidden and Reset appears.
        binding.drawingCanvas.setButtonEnabler(new DrawingCanvas.DrawingCanvasButtonEnabler() {
            @Override
            public void enableUndo() {
                enableBtn(binding.btnUndo, true);
                enableBtn(binding.btnReset, true);
                enableGenerateBtn(true);
                if (shouldRegenerate)
                    setGenerateText(getString(R.string.GENERATE));
                shouldRegenerateWithUpdatedParams = false;
                if (binding.toastContainer.getVisibility() == View.VISIBLE)
                    binding.toastContainer.setVisibility(View.GONE);
                if (binding.btnReset.getVisibility() == View.GONE)
                    binding.btnReset.setVisibility(View.VISIBLE);
            }

            @Override
            public void disableUndo() {
                // When strokes run out, Generate stays usable and relabelled only if
                // shouldRegenerate is still set.
                disableUndoBtn();
                enableBtn(binding.btnReset, false);
                enableGenerateBtn(shouldRegenerate);
                if (shouldRegenerate)
                    setGenerateText(getString(R.string.REGENERATE));
            }

            @Override
            public void enableRedo() {
                enableBtn(binding.btnRedo, true);
            }

            @Override
            public void disableRedo() {
                disableRedoBtn();
            }
        });
        // A blank mask leaves Generate usable only while a result can be regenerated. Marking the
        // canvas requests enabling, still subject to the prompt check.
        binding.drawingCanvas.setBlankCanvasListener(new DrawingCanvas.BlankCanvasListener() {
            @Override
            public void onCanvasBlank() {
                enableGenerateBtn(shouldRegenerate);
            }

            @Override
            public void onCanvasMarked() {
                enableGenerateBtn(true);
            }
        });
        // On gaining focus, the keyboard is requested and the cursor moves to the end of the
        // existing prompt.
        binding.editTextPrompt.setOnFocusChangeListener((view, b) -> {
            if (b) {
                imm.showSoftInput(binding.editTextPrompt, InputMethodManager.SHOW_IMPLICIT);
                Selection.setSelection(binding.editTextPrompt.getText(), binding.editTextPrompt.length());
            }
        });
        // The Done key closes the keyboard and consumes the action.
        binding.editTextPrompt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // A blank or whitespace-only prompt disables Clear and Generate. Non-blank user edits mark
        // a shown result for resending with the new prompt, then reset the label; the flag is set
        // first for the same reason as in the settings callback. Example: typing "cat" shows 3/300
        // on phones.
        binding.editTextPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().equals("")) {
                    enableBtn(binding.btnPromptClear, false);
                    enableGenerateBtn(false);
                    if (isTab)
                        binding.btnPromptClear.setVisibility(View.GONE);
                    else
                        binding.tvPromptCount.setText("0/300");
                } else {
                    if (textChangeFromUser) {
                        if (shouldRegenerate)
                            shouldRegenerateWithUpdatedParams = true;
                        enableBtn(binding.btnPromptClear, true);
                        enableGenerateBtn(true);
                        setGenerateText(getString(R.string.GENERATE));
                    }
                    if (isTab)
                        binding.btnPromptClear.setVisibility(View.VISIBLE);
                    else
                        binding.tvPromptCount.setText(charSequence.length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Setting empty text runs the watcher's blank branch, which also disables Generate.
        binding.btnPromptClear.setOnClickListener(v -> {
            binding.editTextPrompt.setText("");
            enableBtn(binding.btnPromptClear, false);
            if (isTab)
                v.setVisibility(View.GONE);
        });
        // The image view is drawn into an ARGB_8888 bitmap at its on-screen size when the button
        // is tapped, before the dialog opens. On position 2, that snapshot and the current prompt
        // are reported, and the progress HUD closes with the outcome.
        binding.btnReport.setOnClickListener(view -> {
            Bitmap bitmap = Bitmap.createBitmap(binding.mainImageView.getWidth(), binding.mainImageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.mainImageView.draw(canvas);
            confirmDialog.showDialog(getString(R.string.REPORT_TITLE),
                    getString(R.string.REPORT_ALERT),
                    getString(R.string.NO),
                    getString(R.string.YES), true,
                    position -> {
                        if (position == 2) {
                            showProgressHudDialog(getString(R.string.REPORTING));
                            String prompt = binding.editTextPrompt.getText() != null ? binding.editTextPrompt.getText().toString() : "";
                            AIReportHandler.getInstance(InsertObjectActivity.this).reportAIContent(
                                    bitmap,
                                    prompt,
                                    new AIReportHandler.ReportCallback() {
                                        @Override
                                        public void onReportSuccess() {
                                            hideProgressHudDialog(true);
                                        }

                                        @Override
                                        public void onFailure() {
                                            hideProgressHudDialog(false);
                                        }
                                    });
                        }
                    });
        });
    }

    /**
     * Reuses the hint card, turned red, to show the warning for 4 seconds.
     */
    private void showSwearWordWarning() {
        binding.toastContainer.setCardBackgroundColor(Color.RED);
        binding.promptText.setText(getString(R.string.SP_TOOL_SWEAR_WORD_WARNING));
        binding.toastContainer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> binding.toastContainer.setVisibility(View.GONE), 4000);
    }

    /**
     * Resends the previous request with the current prompt and filter. The edited copy goes into a
     * new undo entry, and the shown entry's upload model is left unchanged.
     */
    private void processGenerateInsertObjectWithUpdatedParams() {
        // A copy (as Gson sends it), so the entry it came from keeps its own prompt and style.
        SuperPowerToolUploadModel superPowerToolUploadModel = new Gson().fromJson(new Gson().toJson(currentUndoRedoModel.getUploadModel()), SuperPowerToolUploadModel.class);
        superPowerToolUploadModel.setPrompt(binding.editTextPrompt.getText().toString());
        superPowerToolUploadModel.setStyle(filterText);

        InsertObjectUndoModel insertObjectUndoModel = new InsertObjectUndoModel();
        insertObjectUndoModel.setUploadModel(superPowerToolUploadModel);

        superPowerToolHandler.processRegenerateInsertObject(superPowerToolUploadModel, new ImageProcessListener() {
            @Override
            public void onImageProcessed(Bitmap outImage) {
                setGeneratedImageToMainView(outImage, insertObjectUndoModel);
            }

            @Override
            public void onImageProcessFailed(String errorMessage) {
                showLoadingView(false, true);
            }
        });
    }

    /**
     * Sends the shown entry's request unchanged. The new undo entry shares that same upload model
     * instance, so this entry can also be regenerated later.
     */
    private void processRegenerateObjectInsert() {
        InsertObjectUndoModel insertObjectUndoModel = new InsertObjectUndoModel();
        insertObjectUndoModel.setUploadModel(currentUndoRedoModel.getUploadModel());
        superPowerToolHandler.processRegenerateInsertObject(currentUndoRedoModel.getUploadModel(), new ImageProcessListener() {
            @Override
            public void onImageProcessed(Bitmap outImage) {
                setGeneratedImageToMainView(outImage, insertObjectUndoModel);
            }

            @Override
            public void onImageProcessFailed(String errorMessage) {
                showLoadingView(false, true);
            }
        });
    }

    /**
     * Uses the image now on screen as the base, so objects can stack on an earlier result. The
     * mask is scaled to the original artwork's pixel size, and the prompt, filter, output size and
     * the new undo entry go along with it.
     */
    private void processObjectInsert() {
        InsertObjectUndoModel insertObjectUndoModel = new InsertObjectUndoModel();
        superPowerToolHandler.processInsertObject(((BitmapDrawable) binding.mainImageView.getDrawable()).getBitmap(),
                binding.drawingCanvas.getScaledBitmapFromView(unchangedBitmap.getWidth(), unchangedBitmap.getHeight()),
                binding.editTextPrompt.getText().toString(),
                filterText,
                canvasWidth,
                canvasHeight,
                insertObjectUndoModel,
                new ImageProcessListener() {
                    @Override
                    public void onImageProcessed(Bitmap outImage) {
                        setGeneratedImageToMainView(outImage, insertObjectUndoModel);

                    }

                    @Override
                    public void onImageProcessFailed(String errorMessage) {
                        // On failure Done is disabled and the generated-object card is hidden, in
                        // addition to the error dialog.
                        showLoadingView(false, true);
                        enableDoneBtn(false);
                        binding.generatedObjectContainerCardView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Runs only after a successful generation, so tokens are deducted only then. shouldRegenerate
     * is set before the mask is cleared, so canvas callbacks that run during clear keep Generate
     * enabled and labelled REGENERATE. The blank mask then makes the next Generate regenerate
     * rather than insert.
     */
    private void setGeneratedImageToMainView(Bitmap outImage, InsertObjectUndoModel insertObjectUndoModel) {
        shouldRegenerate = true;
        showLoadingView(false, false);
        binding.mainImageView.setImageBitmap(outImage);
        binding.drawingCanvas.clear();
        binding.zoomView.requestLayout();
        binding.zoomView.invalidate();
        setGenerateText(getString(R.string.REGENERATE));
        enableGenerateBtn(true);
        tokenManager.decreaseTokenCount();
        saveToUndoStack(outImage, insertObjectUndoModel);
        enableBtn(binding.btnReset, true);
        enableDoneBtn(true);
        enableBtn(binding.btnReport, true);
    }

    /**
     * The id is the list size before adding, so it equals the new result's index. Example: with
     * two outputs the id is 2 and the result lands at index 2. Done's swap depends on this match.
     */
    private void saveToUndoStack(Bitmap outImage, InsertObjectUndoModel insertObjectUndoModel) {
        int id = superPowerToolHandler.getSuperPowerToolOutputArrayListSize();
        insertObjectUndoModel.setCurrentImage(outImage);
        insertObjectUndoModel.setImageId(id);
        currentUndoRedoModel = insertObjectUndoModel;
        insertObjectUndoManager.pushToUndoStack(insertObjectUndoModel);
        AIToolsResults toolsResults = new AIToolsResults(id, outImage);
        superPowerToolHandler.addSuperPowerToolResultModel(toolsResults);
    }

    private void disableAllBtns() {
        enableBtn(binding.btnReset, false);
        enableBtn(binding.btnUndo, false);
        enableBtn(binding.btnRedo, false);
        enableBtn(binding.btnGeneratedOutputDone, false);
        enableBtn(binding.btnPromptClear, false);
        enableBtn(binding.btnReport, false);
        enableDoneBtn(false);
        enableGenerateBtn(false);
    }

    /**
     * Disabled buttons are dimmed to 0.4 alpha and stop taking clicks.
     */
    private void enableBtn(View btnView, boolean toEnable) {
        if (toEnable) {
            btnView.setAlpha(1f);
        } else {
            btnView.setAlpha((float) 0.4);
        }
        btnView.setClickable(toEnable);
        btnView.setEnabled(toEnable);
    }

    /**
     * Undo is greyed only when neither stack can go back, meaning at most one entry on each.
     * Otherwise the other layer still has steps.
     */
    private void disableUndoBtn() {
        if (binding.drawingCanvas.undoStackSize() <= 1 && insertObjectUndoManager.getUndoStackSize() <= 1) {
            binding.btnUndo.setEnabled(false);
            binding.btnUndo.setClickable(false);
            binding.btnUndo.setAlpha((float) 0.4);
        }
    }

    /**
     * Redo is greyed only when the canvas has nothing to redo and the result stack holds at most
     * one redo entry.
     */
    private void disableRedoBtn() {
        if (binding.drawingCanvas.redoStackSize() < 1 && insertObjectUndoManager.getRedoStackSize() <= 1) {
            binding.btnRedo.setEnabled(false);
            binding.btnRedo.setClickable(false);
            binding.btnRedo.setAlpha((float) 0.4);
        }
    }

    /**
     * Besides alpha and clickability, the Done icon is tinted to show its state.
     */
    private void enableDoneBtn(boolean toEnable) {
        if (toEnable) {
            binding.btnDone.setAlpha(1f);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolSelectedBtnBG));
        } else {
            binding.btnDone.setAlpha((float) 0.4);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolTextColor));
        }
        binding.btnDone.setClickable(toEnable);
        binding.btnDone.setEnabled(toEnable);
    }

    /**
     * Enabling needs all of the following: a marked mask or one of the regenerate flags, a
     * non-null filter and a non-blank prompt. Passing false always disables. Example: prompt "cat"
     * with a blank mask and no result stays disabled.
     */
    private void enableGenerateBtn(boolean toEnable) {
        if (toEnable && (!binding.drawingCanvas.isCanvasBlank() || shouldRegenerate || shouldRegenerateWithUpdatedParams) && filterText != null && !binding.editTextPrompt.getText().toString().trim().equals("")) {
            binding.btnGenerate.setAlpha(1f);
            binding.btnGenerate.setClickable(true);
            binding.btnGenerate.setEnabled(true);
        } else {
            binding.btnGenerate.setAlpha((float) 0.4);
            binding.btnGenerate.setClickable(false);
            binding.btnGenerate.setEnabled(false);
        }
    }

    /**
     * The overlay covers the screen while a request runs, and Back is only dimmed. With
     * showFailed, an error dialog with just an OK button is also shown.
     */
    private void showLoadingView(boolean bool, boolean showFailed) {
        if (bool) {
            binding.loadingLottieContainer.setVisibility(View.VISIBLE);
            binding.btnBack.setAlpha((float) 0.4);
        } else {
            binding.loadingLottieContainer.setVisibility(View.GONE);
            binding.btnBack.setAlpha(1f);
        }
        if (showFailed)
            confirmDialog.showDialog(getString(R.string.ERROR_TEXT),
                    getString(R.string.SP_TOOL_ERROR_DESC),
                    null,
                    getString(R.string.OK_TEXT), isTab, position -> {
                    });
    }

    /**
     * Does nothing when no view has focus. Clearing focus first removes the cursor from the prompt
     * before the keyboard is hidden.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void refreshWithSubscription() {
        // Posted to the UI thread because it updates views.
        runOnUiThread(this::setTokenCost);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fullscreen is re-applied on resume and whenever the window regains focus, for example
        // after a dialog or the keyboard closes.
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
        // Drops the purchase callback that would otherwise click Generate on this finished screen.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }
}
