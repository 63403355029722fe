/*
 * Lets the user frame an artwork inside a resizable area, drag the image within that area, and
 * send the margins and a prompt to an image-expansion service, then shows the returned picture.
 * onCreate loads the bitmap and wires the listeners. onWindowFocusChanged sizes the image and the
 * frame once views are measured, and only then builds the undo manager. Frame changes, image drags
 * and generated results are each pushed as an ExpandArtworkUndoModel tagged with one of three type
 * codes, and undo and redo replay them onto the image view and the expander view. The expander
 * border fields are shared state: they are written by setExpanderBoundaries and the touch-up
 * callback, and read by dragging and by result sizing.
 */
package com.dortedex.sketchpro.ui.superPowerTools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityExpandArtworkBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.AIToolsResults;
import com.dortedex.sketchpro.ui.superPowerTools.utils.ExpandArtworkUndoManager;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.NewExpander;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SwearWordFilter;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkBoundaryModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkImageModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkImagePositionModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.ExpandArtworkUndoModel;
import com.dortedex.sketchpro.ui.superPowerTools.utils.models.SuperPowerToolUploadModel;
import com.dortedex.sketchpro.utils.AIReportHandler;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.google.gson.Gson;

import java.util.Collections;

public class ExpandArtworkActivity extends SKPBaseActivity {
    // undo/redo entry types
    private static final int BOUNDARY_UNDO_REDO_TYPE = 101;
    private static final int IMAGE_UNDO_REDO_TYPE = 102;
    private static final int IMAGE_POSITION_UNDO_REDO_TYPE = 103;
    /**
     * Pixel size that the on-screen frame side expanderMaxHeightAndWidth is scaled up to when
     * dimensions are sent to the service or shown in the dimension label; both places also cap
     * each side at this value.
     */
    private static final float IMAGE_MAX_SIZE_FOR_API = 2048f;

    ActivityExpandArtworkBinding binding;
    /**
     * Pixel padding removed from the free area around the image, and also the gap between the
     * frame and the bars above and below it.
     */
    private final int MARGIN = 32;

    private InputMethodManager imm;
    /**
     * isResizingDone limits the layout sizing to one run. shouldRegenerate is recomputed from the
     * label text in setGenerateText. textChangeFromUser is false only while setPromptText writes a
     * stored prompt, so the text watcher can tell those writes from typing.
     */
    private boolean isKeyboardVisible = false, isResizingDone = false, shouldRegenerate = false, shouldRegenerateWithUpdatedPrompt = false, shouldSaveNewPosition = false, textChangeFromUser = true;
    /**
     * Last label passed to setGenerateText; the marquee restarts only when a different label
     * arrives.
     */
    private String previousGenText;
    /**
     * dX and dY hold the offset between the image view and the raw touch point at ACTION_DOWN, so
     * a drag keeps the image where the finger grabbed it. originalImageScalar is short side over
     * long side of the artwork, so it is at most 1. expanderMaxHeightAndWidth is the side of the
     * largest square frame that fits on screen.
     */
    private float dX, dY, originalImageScalar, iWidth, iHeight, expanderMaxHeightAndWidth;
    /**
     * Last drag position that kept the image inside the frame borders; a move outside the borders
     * falls back to these values, one axis at a time.
     */
    float lastAcceptableXPos, lastAcceptableYPos;
    /**
     * Current on-screen size of the image view in pixels; written by layout sizing, undo, redo,
     * reset and result sizing.
     */
    private int bottomInset = 0, midImageWidth, midImageHeight;

    /**
     * Artwork as first loaded. It goes into the starting image entry and is put back on reset.
     */
    private Bitmap unchangedBitmap;
    /**
     * Upload data of the latest result. It is attached to new boundary and image entries so
     * undoing them keeps the REGENERATE state. It is cleared on reset and whenever redo is
     * disabled.
     */
    private @Nullable SuperPowerToolUploadModel uploadModel;
    /**
     * Image entry now on screen; its id decides which output the done button moves to the end of
     * the output list.
     */
    private @Nullable ExpandArtworkImageModel currentUndoRedoImageModel;
    /**
     * firstUndoImageModel holds the starting image state, which only resetImageAndBoundary reads.
     * currentUndoRedoModel is the entry most recently restored or saved, and the generate branch
     * reads its upload model.
     */
    private @Nullable ExpandArtworkUndoModel firstUndoImageModel, currentUndoRedoModel;
    private @Nullable ExpandArtworkBoundaryModel firstUndoBoundaryModel;
    /**
     * Canvas size handed to processExpandArtwork. It comes from the intent extras (2048 each when
     * absent), or from the demo bitmap's own size.
     */
    private int canvasWidth, canvasHeight;
    /**
     * Current frame edges in view coordinates; dragging keeps the image strictly inside them, and
     * setGeneratedImageDimensions sizes the result to them.
     */
    private float expanderLeftBorder, expanderTopBorder, expanderRightBorder, expanderBottomBorder;
    private ConfirmDialog confirmDialog;
    private SuperPowerToolHandler superPowerToolHandler;
    private SwearWordFilter swearWordFilter;
    private ExpandArtworkUndoManager expandArtworkUndoManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The fullscreen flag and the no-title feature are requested before super.onCreate and
        // setContentView, because Android rejects requestWindowFeature once content has been
        // added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM){
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expand_artwork);

        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), isTab);

        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());

        superPowerToolHandler = SuperPowerToolHandler.getInstance(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        swearWordFilter = SwearWordFilter.getInstance(this);
        // Outputs from an earlier run are cleared here, because the back button decides whether to
        // ask for confirmation by checking whether this list is empty.
        superPowerToolHandler.resetSuperPowerToolOutputArrayList();

        tokenManager.getTokenCost("EXPAND_ARTWORK");
        // Starting with the GENERATE label means the setGenerateText(GENERATE) call below sees no
        // change and does not start the marquee a second time.
        previousGenText = getString(R.string.GENERATE);

        // The demo path takes both the bitmap and the canvas size from the handler's demo image.
        // The normal path takes the artwork from the handler and the canvas size from the intent.
        if (getIntent().getBooleanExtra("is_sp_tool_demo", false)) {
            unchangedBitmap = superPowerToolHandler.getSPToolDemoBitmap(106);
            if (unchangedBitmap != null){
                canvasWidth = unchangedBitmap.getWidth();
                canvasHeight = unchangedBitmap.getHeight();
            }
        }else {
            unchangedBitmap = superPowerToolHandler.getArtwork();
            canvasWidth = getIntent().getIntExtra("customWidth", 2048);
            canvasHeight = getIntent().getIntExtra("customHeight", 2048);
        }

        // finish() only schedules the close, so the setup calls that follow still run in this call
        // even when no bitmap was found.
        if (unchangedBitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            binding.mainImageView.setImageBitmap(unchangedBitmap);
        }

        enableFullScreen();

        initViews();

        setOnClickListeners();

        initBottomInsetListener();

        initKeyboardHeightListener();

        setGenerateText(getString(R.string.GENERATE));

        setTokenCost();

        setTokenPurchaseSuccessListener();

        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, false);

        // The swipe-to-show prompt section exists only in the phone layout.
        if (!isTab) {
            initBottomSection();
        }
    }

    /**
     * Sizing runs on the first focus gain, when views have measured sizes; the flag keeps later
     * focus changes from resizing again. For example, a free area of 1000 by 1400 gives a frame
     * side of 1000. A 2000 by 1000 artwork then gets scalar 0.5, so the image view becomes 562 by
     * 281 (1000 × 0.5625, then half of that).
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (isResizingDone) {
            return;
        }

        isResizingDone = true;

        int mainPadding = MARGIN;
        // Bottom edge of the top action bar, measured from below the top inset.
        int topViewBottom = (int) (binding.topActionBarContainer.getHeight() + binding.topActionBarContainer.getY() - topInset);

        // On tablets the free area ends at the dimensions card. On phones it ends at the undo/redo
        // row, shifted by the top inset like topViewBottom.
        int viewTop;
        if (isTab) {
            viewTop = (int) binding.dimensionsCardView.getY();
        }else {
            viewTop = (int) binding.undoRedoContainer.getY() - topInset;
        }

        int expandableHeight = viewTop - topViewBottom - mainPadding;
        int expandableWidth = binding.mainView.getWidth() - mainPadding;

        iWidth = binding.mainImageView.getDrawable().getIntrinsicWidth();
        iHeight = binding.mainImageView.getDrawable().getIntrinsicHeight();

        expanderMaxHeightAndWidth = (float) Math.min(expandableWidth, expandableHeight);
        // The ratio is always at most 1: for example, 1000/2000 and 2000/1000 give 0.5.
        originalImageScalar = Math.min((iHeight / iWidth), (iWidth / iHeight));

        // The longer side of the artwork gets 0.5625 of the frame side, and the shorter side is
        // that length times the ratio, so the aspect ratio is kept.
        if (iWidth > iHeight) {
            midImageWidth = (int) (expanderMaxHeightAndWidth * ExpandArtworkActivity.this.FINAL_DIMENSIONS_RESIZE_SCALER);
            midImageHeight = (int) (midImageWidth * originalImageScalar);
        } else {
            midImageHeight = (int) (expanderMaxHeightAndWidth * ExpandArtworkActivity.this.FINAL_DIMENSIONS_RESIZE_SCALER);
            midImageWidth = (int) (midImageHeight * originalImageScalar);
        }
        binding.mainImageView.getLayoutParams().width = midImageWidth;
        binding.mainImageView.getLayoutParams().height = midImageHeight;

        // The image view's position is read after a 100 ms delay, giving the new layout size a
        // pass to take effect before getX and getY are used.
        handler.postDelayed(() -> {
            // These locals shadow the fields of the same name. They only set the expander's outer
            // limits, and the fields get their own values from setExpanderBoundaries below.
            float expanderLeftBorder, expanderTopBorder, expanderRightBorder, expanderBottomBorder;

            float imageViewX = binding.mainImageView.getX();
            float imageViewY = binding.mainImageView.getY() - topInset;

            // On tablets, and on phones whose free area is wider than it is tall, the frame is
            // centred horizontally on the image and runs vertically from MARGIN below the top bar
            // to MARGIN above the lower view. Otherwise it is a square centred on the image on
            // both axes.
            if (isTab) {
                expanderLeftBorder = imageViewX + (midImageWidth - expanderMaxHeightAndWidth) / 2;
                expanderTopBorder = topViewBottom + MARGIN;
                expanderRightBorder = imageViewX + (midImageWidth + expanderMaxHeightAndWidth) / 2;
                expanderBottomBorder = viewTop - MARGIN;
            } else {
                // expander limited by width: center it vertically around the image
                if (expandableHeight > expandableWidth) {
                    expanderLeftBorder = imageViewX + (midImageWidth - expanderMaxHeightAndWidth) / 2;
                    expanderTopBorder = imageViewY + (midImageHeight - expanderMaxHeightAndWidth) / 2;
                    expanderRightBorder = imageViewX + (midImageWidth + expanderMaxHeightAndWidth) / 2;
                    expanderBottomBorder = imageViewY + (midImageHeight + expanderMaxHeightAndWidth) / 2;
                } else {
                    expanderLeftBorder = imageViewX + (midImageWidth - expanderMaxHeightAndWidth) / 2;
                    expanderTopBorder = topViewBottom + MARGIN;
                    expanderRightBorder = imageViewX + (midImageWidth + expanderMaxHeightAndWidth) / 2;
                    expanderBottomBorder = viewTop - MARGIN;
                }
            }

            binding.expanderView.setExpanderBounds(expanderLeftBorder, expanderTopBorder, expanderRightBorder, expanderBottomBorder);

            binding.expanderView.setInitialData(expanderMaxHeightAndWidth, midImageHeight, midImageWidth, midImageHeight, imageViewX, imageViewY);
            // The frame starts at full frame width and at exactly the image's height. Example: a
            // 562 by 281 image at x 219 in a 1000-wide frame gives a left edge of (562 − 1000) / 2
            // + 219 = 0 and a right edge of 1000.
            setExpanderBoundaries((midImageWidth - expanderMaxHeightAndWidth) / 2 + imageViewX, imageViewY, imageViewX + (midImageWidth + expanderMaxHeightAndWidth) / 2, imageViewY + midImageHeight);

            // The undo manager is created only here, after the image and frame sizes are known,
            // because its first boundary entry is built from them.
            initUndoManger();

        }, 100);

    }

    /**
     * Fraction of the frame side given to the image's longer side. The same ratio ties the 1152
     * image size to 2048 in processExpandArtwork.
     */
    final float FINAL_DIMENSIONS_RESIZE_SCALER = 0.5625f; // relation to expander Size

    /**
     * Clears both stacks and pushes one boundary entry for the starting frame. The starting image
     * entry is kept aside for reset and is not pushed. It then maps the manager's enable and
     * disable callbacks to the undo, reset, redo and done buttons.
     */
    private void initUndoManger() {
        expandArtworkUndoManager = new ExpandArtworkUndoManager(this);
        expandArtworkUndoManager.resetStacks(true);
        // The Y position is stored minus topInset, which matches the coordinates passed to the
        // expander view.
        ExpandArtworkImageModel firstUndoCopyModel = new ExpandArtworkImageModel(unchangedBitmap, binding.mainImageView.getWidth(), binding.mainImageView.getHeight(), binding.mainImageView.getX(), binding.mainImageView.getY() - topInset);
        firstUndoImageModel = new ExpandArtworkUndoModel(IMAGE_UNDO_REDO_TYPE, null, firstUndoCopyModel);

        // Arguments are x, y, width and height; here the width is the full frame side and the
        // height is the image height.
        firstUndoBoundaryModel = new ExpandArtworkBoundaryModel(binding.mainImageView.getX() + (midImageWidth - expanderMaxHeightAndWidth) / 2, binding.mainImageView.getY() - topInset, expanderMaxHeightAndWidth, midImageHeight);
        currentUndoRedoModel = new ExpandArtworkUndoModel(BOUNDARY_UNDO_REDO_TYPE, uploadModel, firstUndoBoundaryModel);
        expandArtworkUndoManager.pushToUndoStack(currentUndoRedoModel);

        expandArtworkUndoManager.setButtonEnabler(new ButtonEnabler() {
            @Override
            public void enableUndo() {
                enableBtn(binding.btnUndo, true);
                enableBtn(binding.btnReset, true);
                // Done is enabled only when the current entry is an image entry. The check waits
                // 100 ms because the undo click handler assigns currentUndoRedoModel only after
                // getUndoModel returns.
                handler.postDelayed(() -> {
                    if (currentUndoRedoModel.getUndoRedoType() == IMAGE_UNDO_REDO_TYPE){
                        enableDoneBtn(true);
                    }

                }, 100);
                if (binding.btnReset.getVisibility() == View.GONE) {
                    binding.btnReset.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void disableUndo() {
                enableBtn(binding.btnUndo, false);
                enableBtn(binding.btnReset, false);
                enableDoneBtn(false);
            }

            @Override
            public void enableRedo() {
                enableBtn(binding.btnRedo, true);
            }

            @Override
            public void disableRedo() {
                enableBtn(binding.btnRedo, false);
                // Losing redo also drops the stored upload model, so boundary entries pushed
                // afterwards carry none until a new result sets it again.
                uploadModel = null;
            }
        });
    }

    /**
     * Makes the prompt single-line with a Done action, limits the loading animation's frame range,
     * hides (tablet) or dims (phone) the clear button, and disables every action button. Generate
     * stays usable.
     */
    private void initViews() {
        binding.toastContainer.setVisibility(View.VISIBLE);
        binding.editTextPrompt.clearFocus();
        binding.editTextPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.editTextPrompt.setRawInputType(InputType.TYPE_CLASS_TEXT);

        binding.loadingLottie.setMinFrame(0);
        binding.loadingLottie.setMaxFrame(148);

        if (isTab) {
            binding.btnPromptClear.setVisibility(View.GONE);
        } else {
            enableBtn(binding.btnPromptClear, false);
        }

        disableAllBtns();

    }

    private void setOnClickListeners() {

        // With no results yet the screen closes at once. Otherwise the dialog closes it only when
        // the callback reports position 2, and any other position is ignored.
        binding.btnBack.setOnClickListener(view -> {

            if (superPowerToolHandler.getSuperPowerToolOutputArrayList().isEmpty()) {

                setResult(RESULT_CANCELED);
                finish();
            } else {
                confirmDialog.showDialog(getString(R.string.SP_TOOL_EXIT_TITLE), getString(R.string.SP_TOOL_EXIT_DESC),
                        getString(R.string.NO), getString(R.string.YES), true, position -> {

                            if (position != 2){
                                return;
                            }

                            setResult(RESULT_CANCELED);
                            finish();
                        });
            }
        });

        // The swap runs immediately, and RESULT_OK and finish() follow 500 ms later behind the
        // loading view.
        binding.btnDone.setOnClickListener(view -> {
            showLoadingView(true, false);
            handler.postDelayed(() -> {
                showLoadingView(false, false);
                setResult(RESULT_OK);
                finish();
            }, 500);

            // The result on screen is swapped into the last slot of the output list. For example,
            // with three outputs and id 0 shown, indexes 0 and 2 swap. An id already at the last
            // index, or a negative id, leaves the list as it is.
            if (currentUndoRedoImageModel != null) {
                int currentDisplayedImageId = currentUndoRedoImageModel.getImageId();
                if (currentDisplayedImageId >= 0 && currentDisplayedImageId < superPowerToolHandler.getSuperPowerToolOutputArrayList().size()-1){
                    Collections.swap(superPowerToolHandler.getSuperPowerToolOutputArrayList(), currentDisplayedImageId, superPowerToolHandler.getSuperPowerToolOutputArrayListSize()-1);
                }
            }
        });

        binding.btnPromptClear.setOnClickListener(view -> {
            binding.editTextPrompt.setText("");
            enableBtn(binding.btnPromptClear, false);
            if (isTab) {
                view.setVisibility(View.GONE);
            }
        });

        binding.expanderView.setExpanderChangeListener(new NewExpander.ExpanderChangeListener() {
            @Override
            public void onDimensionsChangedWhileMoving(int expanderWidth, int expanderHeight) {
                // Maps the frame's live size to service pixels for the label. With a 1000 frame
                // side the factor is 2.048, so a 600 by 1000 frame reads "1228 X 2048".
                float finalDimensionAdjuster = IMAGE_MAX_SIZE_FOR_API / expanderMaxHeightAndWidth;
                int finalWidth = (int) Math.min((expanderWidth * finalDimensionAdjuster), IMAGE_MAX_SIZE_FOR_API);
                int finalHeight = (int) Math.min(expanderHeight * finalDimensionAdjuster, IMAGE_MAX_SIZE_FOR_API);
                binding.tvDimensions.setText(finalWidth + " X " + finalHeight);
            }

            @Override
            public void onDimensionsChangedOnTouchUp(float eLeftBorder, float eTopBorder, float eRightBorder, float eBottomBorder) {

                // Top and bottom are shifted down by topInset before being stored, while left and
                // right are stored as received.
                expanderLeftBorder = eLeftBorder;
                expanderTopBorder = eTopBorder + topInset;
                expanderRightBorder = eRightBorder;
                expanderBottomBorder = eBottomBorder + topInset;

                if (binding.toastContainer.getVisibility() == View.VISIBLE) {
                    binding.toastContainer.setVisibility(View.GONE);
                }

                // The new frame becomes a boundary entry that carries the current upload model, so
                // undoing back to it still restores the REGENERATE label.
                ExpandArtworkBoundaryModel secondUndoBoundaryModel = new ExpandArtworkBoundaryModel(expanderLeftBorder, expanderTopBorder, expanderRightBorder  - expanderLeftBorder, expanderBottomBorder - expanderTopBorder);
                ExpandArtworkUndoModel secondUndoModel = new ExpandArtworkUndoModel(BOUNDARY_UNDO_REDO_TYPE, uploadModel, secondUndoBoundaryModel);
                expandArtworkUndoManager.pushToUndoStack(secondUndoModel);

                // Going back to GENERATE also sets shouldRegenerate to false through
                // setGenerateText, so the next generate is a fresh expand.
                if (shouldRegenerate) {
                    setGenerateText(getString(R.string.GENERATE));
                }
                // New borders ask for a new expand, not a resend of the last one with an edited prompt.
                shouldRegenerateWithUpdatedPrompt = false;
            }
        });

        // Checks run in this order: network, token balance, prompt filter. Only after all three
        // pass is the request started. With too few tokens, subscribers get the purchase dialog,
        // whose success listener clicks generate again. The hint toast is hidden whatever the
        // outcome.
        binding.btnGenerate.setOnClickListener(view -> {

            if (isKeyboardVisible) {
                hideKeyboard();
            }

            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, isTab);
            } else if (tokenManager.sufficientTokensAvailable()) {
                if (swearWordFilter.checkIfSwearWordsAvailable(binding.editTextPrompt.getText().toString())) {
                    showSwearWordWarning();
                } else {
                    showLoadingView(true, false);
                    // Path choice: REGENERATE state with an upload model resends it unchanged. A
                    // prompt edited after a result resends a copy with the new text. Everything
                    // else, or a missing upload model, measures the frame and does a fresh expand.
                    if (shouldRegenerate && currentUndoRedoModel.getUploadModel() != null) {
                        processExpandArtworkRegenerate();
                    } else if (shouldRegenerateWithUpdatedPrompt && currentUndoRedoModel.getUploadModel() != null) {
                        processExpandArtworkWithUpdatedPrompt();
                    } else {
                        processExpandArtwork();
                    }
                }
            } else {
                if (subscriptionManager.isSubscribed()) {
                    tokenPurchaseDialog.showDialog();
                } else {
                    showSubscriptionView("expand_artwork");
                }
            }

            if (binding.toastContainer.getVisibility() == View.VISIBLE) {
                binding.toastContainer.setVisibility(View.GONE);
            }

        });

        // On focus the cursor moves to the end of the prompt, so typing appends to any restored
        // text.
        binding.editTextPrompt.setOnFocusChangeListener((view, b) -> {
            if (b) {
                imm.showSoftInput(binding.editTextPrompt, InputMethodManager.SHOW_IMPLICIT);
                Selection.setSelection(binding.editTextPrompt.getText(), binding.editTextPrompt.length());
            }
        });

        binding.editTextPrompt.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        binding.editTextPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A blank or whitespace-only prompt disables the clear button. It hides that
                // button on tablets, or resets the counter on phones. The regenerate flags are
                // left alone in this case.
                if (charSequence.toString().trim().equals("")) {
                    enableBtn(binding.btnPromptClear, false);
                    if (isTab) {
                        binding.btnPromptClear.setVisibility(View.GONE);
                    } else {
                        binding.tvPromptCount.setText("0/300");
                    }
                } else {
                    enableBtn(binding.btnPromptClear, true);
                    // Only typing changes the mode. shouldRegenerateWithUpdatedPrompt is set
                    // before setGenerateText(GENERATE) clears shouldRegenerate, so the next
                    // generate resends the previous request with the new prompt. Text written by
                    // setPromptText skips this block, including the counter update.
                    if (textChangeFromUser) {
                        if (shouldRegenerate) {
                            shouldRegenerateWithUpdatedPrompt = true;
                        }
                        setGenerateText(getString(R.string.GENERATE));

                        if (isTab) {
                            binding.btnPromptClear.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvPromptCount.setText(charSequence.length() + "/300");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnReset.setOnClickListener(view -> {
            // Only position 2 resets. The image and frame go back to their starting state, the
            // stacks are cleared, and a single starting boundary entry with no upload model is
            // pushed. The buttons, prompt, label and both regenerate flags are then returned to
            // their initial values.
            confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onButtonClick(int position) {
                    if (position != 2){
                        return;
                    }

                    resetImageAndBoundary();

                    expandArtworkUndoManager.resetStacks(true);
                    uploadModel = null;

                    ExpandArtworkUndoModel firstUndoModel = new ExpandArtworkUndoModel(BOUNDARY_UNDO_REDO_TYPE, null, firstUndoBoundaryModel);
                    expandArtworkUndoManager.pushToUndoStack(firstUndoModel);

                    disableAllBtns();

                    // Clearing the prompt takes the watcher's blank branch, so it changes no
                    // regenerate flag; those are set explicitly on the next lines.
                    binding.editTextPrompt.setText("");
                    setGenerateText(getString(R.string.GENERATE));
                    shouldRegenerateWithUpdatedPrompt = false;
                }
            });

        });

        // Pops an entry and applies it according to its type code. The label follows whether the
        // entry has an upload model. Image entries restore size, position, bitmap and prompt.
        // Boundary entries restore the frame and the border fields. Position entries move the
        // image view.
        binding.btnUndo.setOnClickListener(view -> {
            ExpandArtworkUndoModel undoModel = expandArtworkUndoManager.getUndoModel();
            if (undoModel == null) {
                return;
            }
            currentUndoRedoModel = undoModel;

            if (undoModel.getUploadModel() == null){
                setGenerateText(getString(R.string.GENERATE));
            }else {
                setGenerateText(getString(R.string.REGENERATE));
            }

            if (undoModel.getUndoRedoType() == IMAGE_UNDO_REDO_TYPE) {
                ExpandArtworkImageModel expandArtworkImageModel = undoModel.getExpandArtworkImageModel();
                currentUndoRedoImageModel = expandArtworkImageModel;

                Bitmap undoBitmap = expandArtworkImageModel.getCurrentImage();
                // The prompt is restored before the bitmap is shown, with the watcher told the
                // text is not typed.
                setPromptText();
                if (undoBitmap != null) {
                    // The layout size is set first; position and bitmap follow 10 ms later, so the
                    // expander is given the view's resized width and height.
                    midImageWidth = expandArtworkImageModel.getImageWidth();
                    midImageHeight = expandArtworkImageModel.getImageHeight();
                    binding.mainImageView.getLayoutParams().width = midImageWidth;
                    binding.mainImageView.getLayoutParams().height = midImageHeight;
                    handler.postDelayed(() -> {
                        binding.mainImageView.setX(expandArtworkImageModel.getImageXpos());
                        binding.mainImageView.setY(expandArtworkImageModel.getImageYpos());
                        binding.mainImageView.setImageBitmap(undoBitmap);
                        binding.expanderView.setNewImagePosition(binding.mainImageView.getX(), binding.mainImageView.getY() - topInset);
                        binding.expanderView.setNewImageDimensions(binding.mainImageView.getWidth(), binding.mainImageView.getHeight());
                    }, 10);
                }
            } else if (undoModel.getUndoRedoType() == BOUNDARY_UNDO_REDO_TYPE) {
                ExpandArtworkBoundaryModel expandArtworkBoundaryModel = undoModel.getExpandArtworkBoundaryModel();
                if (expandArtworkBoundaryModel != null) {
                    // The expander view and the border fields are both restored, because dragging
                    // and result sizing read the fields and not the view.
                    binding.expanderView.setNewExpanderDimensions(expandArtworkBoundaryModel.getExpanderWidth(),
                            expandArtworkBoundaryModel.getExpanderHeight(),
                            expandArtworkBoundaryModel.getExpanderXpos(),
                            expandArtworkBoundaryModel.getExpanderYpos());
                    setExpanderBoundaries(expandArtworkBoundaryModel.getExpanderXpos(),
                            expandArtworkBoundaryModel.getExpanderYpos(),
                            (expandArtworkBoundaryModel.getExpanderXpos() + expandArtworkBoundaryModel.getExpanderWidth()),
                            expandArtworkBoundaryModel.getExpanderYpos() + expandArtworkBoundaryModel.getExpanderHeight());
                }
            } else {
                ExpandArtworkImagePositionModel expandArtworkImagePositionModel = undoModel.getExpandArtworkImagePositionModel();

                if (expandArtworkImagePositionModel != null) {
                    binding.mainImageView.setX(expandArtworkImagePositionModel.getImageXPos());
                    binding.mainImageView.setY(expandArtworkImagePositionModel.getImageYPos());
                    binding.expanderView.setNewImagePosition(expandArtworkImagePositionModel.getImageXPos(), expandArtworkImagePositionModel.getImageYPos());
                }
            }

            expandArtworkUndoManager.getUndoModel();
        });

        // Replays a redo entry with the same per-type handling as undo: label from the upload
        // model, then image, boundary or position restore.
        binding.btnRedo.setOnClickListener(view -> {

            expandArtworkUndoManager.getRedoModel();
            ExpandArtworkUndoModel expandArtworkUndoModel = expandArtworkUndoManager.getRedoModel();
            if (expandArtworkUndoModel == null){
                return;
            }
            currentUndoRedoModel = expandArtworkUndoModel;

            if (expandArtworkUndoModel.getUploadModel() == null){
                setGenerateText(getString(R.string.GENERATE));
            }else {
                setGenerateText(getString(R.string.REGENERATE));
            }

            if (expandArtworkUndoModel.getUndoRedoType() == IMAGE_UNDO_REDO_TYPE) {
                ExpandArtworkImageModel redoImageModel = expandArtworkUndoModel.getExpandArtworkImageModel();
                currentUndoRedoImageModel = redoImageModel;
                Bitmap redoBitmap = redoImageModel.getCurrentImage();
                setPromptText();
                if (redoBitmap != null) {
                    midImageWidth = redoImageModel.getImageWidth();
                    midImageHeight = redoImageModel.getImageHeight();
                    binding.mainImageView.getLayoutParams().width = midImageWidth;
                    binding.mainImageView.getLayoutParams().height = midImageHeight;
                    handler.postDelayed(() -> {
                        binding.mainImageView.setX(redoImageModel.getImageXpos());
                        binding.mainImageView.setY(redoImageModel.getImageYpos());
                        binding.mainImageView.setImageBitmap(redoBitmap);
                        binding.expanderView.setNewImagePosition(binding.mainImageView.getX(), binding.mainImageView.getY() - topInset);
                        binding.expanderView.setNewImageDimensions(binding.mainImageView.getWidth(), binding.mainImageView.getHeight());
                    }, 10);
                }
            } else if (expandArtworkUndoModel.getUndoRedoType() == BOUNDARY_UNDO_REDO_TYPE) {
                ExpandArtworkBoundaryModel expandArtworkBoundaryModel = expandArtworkUndoModel.getExpandArtworkBoundaryModel();
                if (expandArtworkBoundaryModel != null) {
                    binding.expanderView.setNewExpanderDimensions(expandArtworkBoundaryModel.getExpanderWidth(),
                            expandArtworkBoundaryModel.getExpanderHeight(),
                            expandArtworkBoundaryModel.getExpanderXpos(),
                            expandArtworkBoundaryModel.getExpanderYpos());
                    setExpanderBoundaries(expandArtworkBoundaryModel.getExpanderXpos(),
                            expandArtworkBoundaryModel.getExpanderYpos(),
                            expandArtworkBoundaryModel.getExpanderXpos() + expandArtworkBoundaryModel.getExpanderWidth(),
                            expandArtworkBoundaryModel.getExpanderYpos() + expandArtworkBoundaryModel.getExpanderHeight());
                }
            } else {
                ExpandArtworkImagePositionModel expandArtworkImagePositionModel = expandArtworkUndoModel.getExpandArtworkImagePositionModel();

                if (expandArtworkImagePositionModel != null) {
                    binding.mainImageView.setX(expandArtworkImagePositionModel.getImageXPos());
                    binding.mainImageView.setY(expandArtworkImagePositionModel.getImageYPos());
                    binding.expanderView.setNewImagePosition(expandArtworkImagePositionModel.getImageXPos(), expandArtworkImagePositionModel.getImageYPos());
                }
            }
        });

        // Drags the image inside the frame. Down records the starting position as an undo entry,
        // move applies only positions that stay inside the borders, and up records the final
        // position when any move was applied. A tap with no movement still leaves the down entry
        // on the stack. Actions other than down, move and up return false so they are not
        // consumed.
        binding.mainImageView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Offset from the raw touch to the view's corner, so each move places the view
                    // at the finger plus this offset.
                    dX = view.getX() - event.getRawX();
                    dY = view.getY() - event.getRawY();

                    shouldSaveNewPosition = false;

                    ExpandArtworkImagePositionModel expandArtworkImagePositionModel = new ExpandArtworkImagePositionModel(view.getX(), view.getY() - topInset);
                    ExpandArtworkUndoModel undoModel = new ExpandArtworkUndoModel(IMAGE_POSITION_UNDO_REDO_TYPE, expandArtworkImagePositionModel);
                    expandArtworkUndoManager.pushToUndoStack(undoModel);
                    lastAcceptableXPos = view.getX();
                    lastAcceptableYPos = view.getY();

                    break;

                case MotionEvent.ACTION_MOVE:

                    float tempXPos = event.getRawX() + dX;
                    float tempYPos = event.getRawY() + dY;

                    // Each axis is checked on its own and must stay strictly inside the borders.
                    // For example, with borders 0 and 1000 and a 562-wide image, x is accepted
                    // only for 0 < x < 438; otherwise the last accepted value is kept.
                    if (tempXPos > expanderLeftBorder && tempXPos + midImageWidth < expanderRightBorder) {
                        lastAcceptableXPos = tempXPos;
                    }

                    if (tempYPos > expanderTopBorder && tempYPos + midImageHeight < expanderBottomBorder) {
                        lastAcceptableYPos = tempYPos;
                    }

                    // The view moves only when both stored positions are above zero; a duration of
                    // 0 applies the position at once.
                    if (lastAcceptableXPos > 0 && lastAcceptableYPos > 0) {
                        shouldSaveNewPosition = true;
                        view.animate().x(lastAcceptableXPos).y(lastAcceptableYPos).setDuration(0).start();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A moved image changes the request, so the label returns to GENERATE, which
                    // clears shouldRegenerate, and the final position is pushed as an entry.
                    if (shouldSaveNewPosition) {
                        binding.expanderView.setNewImagePosition(lastAcceptableXPos, lastAcceptableYPos - topInset);
                        setGenerateText(getString(R.string.GENERATE));

                        ExpandArtworkImagePositionModel model = new ExpandArtworkImagePositionModel(lastAcceptableXPos, lastAcceptableYPos);
                        ExpandArtworkUndoModel upUndoModel = new ExpandArtworkUndoModel(IMAGE_POSITION_UNDO_REDO_TYPE, model);
                        expandArtworkUndoManager.pushToUndoStack(upUndoModel);
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });

        binding.btnReport.setOnClickListener(view -> {
            // Capture the bitmap from the mainImageView
            Bitmap bitmap = Bitmap.createBitmap(binding.mainImageView.getWidth(), binding.mainImageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.mainImageView.draw(canvas);

            confirmDialog.showDialog(
                    getString(R.string.REPORT_TITLE),
                    getString(R.string.REPORT_ALERT),
                    getString(R.string.NO),
                    getString(R.string.YES),
                    true,
                    position -> {
                        if (position == 2) {
                            // User clicked "YES"
                            showProgressHudDialog(getString(R.string.REPORTING));

                            // A null prompt text is sent as an empty string.
                            String prompt = binding.editTextPrompt.getText() != null ?
                                    binding.editTextPrompt.getText().toString() : "";

                            AIReportHandler reportHandler = AIReportHandler.getInstance(this);
                            reportHandler.reportAIContent(bitmap, prompt, new AIReportHandler.ReportCallback() {
                                @Override
                                public void onReportSuccess() {
                                    // The progress dialog is closed with a flag telling success
                                    // from failure.
                                    hideProgressHudDialog(true);
                                }

                                @Override
                                public void onFailure() {
                                    hideProgressHudDialog(false);
                                }
                            });
                        }
                    }
            );
        });
    }

    /**
     * Copies the current entry's prompt into the field, or clears it when there is no upload model
     * or no prompt. setText runs the watcher synchronously, so turning textChangeFromUser off
     * around it keeps the watcher from changing the label or the regenerate flags.
     */
    private void setPromptText() {
        if (currentUndoRedoModel == null) {
            return;
        }
        String prompt = (currentUndoRedoModel.getUploadModel() == null) ? "" : currentUndoRedoModel.getUploadModel().getPrompt();
        textChangeFromUser = false;
        if (prompt == null) {
            binding.editTextPrompt.setText("");
        } else {
            binding.editTextPrompt.setText(prompt);
        }
        textChangeFromUser = true;
    }

    /**
     * Restores the starting image and frame. The layout size is applied first, then position and
     * original bitmap after 10 ms, while the frame and border fields change at once. After 100 ms
     * the expander is given the image view's resulting position and size. It depends on
     * initUndoManger having built both starting models.
     */
    private void resetImageAndBoundary() {
        midImageWidth = firstUndoImageModel.getExpandArtworkImageModel().getImageWidth();
        midImageHeight = firstUndoImageModel.getExpandArtworkImageModel().getImageHeight();
        binding.mainImageView.getLayoutParams().width = midImageWidth;
        binding.mainImageView.getLayoutParams().height = midImageHeight;
        handler.postDelayed(() -> {
            binding.mainImageView.setX(firstUndoImageModel.getExpandArtworkImageModel().getImageXpos());
            binding.mainImageView.setY(firstUndoImageModel.getExpandArtworkImageModel().getImageYpos());
            binding.mainImageView.setImageBitmap(unchangedBitmap);
        }, 10);
        binding.expanderView.setNewExpanderDimensions(firstUndoBoundaryModel.getExpanderWidth(),
                firstUndoBoundaryModel.getExpanderHeight(),
                firstUndoBoundaryModel.getExpanderXpos(),
                firstUndoBoundaryModel.getExpanderYpos());
        setExpanderBoundaries(firstUndoBoundaryModel.getExpanderXpos(),
                firstUndoBoundaryModel.getExpanderYpos(),
                firstUndoBoundaryModel.getExpanderXpos() + firstUndoBoundaryModel.getExpanderWidth(),
                firstUndoBoundaryModel.getExpanderYpos() + firstUndoBoundaryModel.getExpanderHeight());

        handler.postDelayed(() -> {
            binding.expanderView.setNewImagePosition(binding.mainImageView.getX(), binding.mainImageView.getY() - topInset);
            binding.expanderView.setNewImageDimensions(binding.mainImageView.getWidth(), binding.mainImageView.getHeight());
        }, 100);
    }

    /**
     * Stores the four frame edges that the drag limits and setGeneratedImageDimensions read.
     */
    private void setExpanderBoundaries(float expanderLeftBorder, float expanderTopBorder, float expanderRightBorder, float expanderBottomBorder) {
        this.expanderLeftBorder = expanderLeftBorder;
        this.expanderTopBorder = expanderTopBorder;
        this.expanderRightBorder = expanderRightBorder;
        this.expanderBottomBorder = expanderBottomBorder;
    }

    /**
     * Shows the prompt-filter message in a red toast and hides it after 4 seconds; no request is
     * sent.
     */
    private void showSwearWordWarning() {

        binding.toastContainer.setCardBackgroundColor(Color.RED);
        binding.promptText.setText(getString(R.string.SP_TOOL_SWEAR_WORD_WARNING));
        binding.toastContainer.setVisibility(View.VISIBLE);

        handler.postDelayed(() -> binding.toastContainer.setVisibility(View.GONE), 4000);
    }

    private void processExpandArtworkWithUpdatedPrompt() {
        // just regenerate for same dims regardless with new prompt
        // A copy (as Gson sends it), so the entry it came from keeps its own prompt.
        SuperPowerToolUploadModel prevUploadModel = new Gson().fromJson(new Gson().toJson(currentUndoRedoModel.getUploadModel()), SuperPowerToolUploadModel.class);
        // The copy gets the edited prompt and is sent through the regenerate call. The result
        // listener later fills this new image entry's bitmap and makes it current.
        prevUploadModel.setPrompt(binding.editTextPrompt.getText().toString());

        ExpandArtworkUndoModel undoModel = new ExpandArtworkUndoModel(IMAGE_UNDO_REDO_TYPE);
        undoModel.setUploadModel(prevUploadModel);
        ImageProcessListener listener = getImageProcessListener(undoModel);
        superPowerToolHandler.processExpandArtworkRegenerate(prevUploadModel, listener);

    }

    private void processExpandArtworkRegenerate() {
        // just regenerate for same dims
        ExpandArtworkUndoModel undoModel = new ExpandArtworkUndoModel(IMAGE_UNDO_REDO_TYPE);
        // The upload model object itself is shared with the new entry, since the prompt is
        // unchanged.
        undoModel.setUploadModel(currentUndoRedoModel.getUploadModel());
        ImageProcessListener listener = getImageProcessListener(undoModel);
        superPowerToolHandler.processExpandArtworkRegenerate(currentUndoRedoModel.getUploadModel(), listener);
    }

    private void processExpandArtwork() {
        // Converts the frame and its four margins from screen pixels to service pixels, then
        // corrects the margins so they plus the scaled image add up to the scaled frame.
        binding.expanderView.getNewExpanderDimensions((expanderWidth,
                                                       expanderHeight,
                                                       leftBorderSize,
                                                       topBorderSize,
                                                       rightBorderSize,
                                                       bottomBorderSize) -> {

            // here we scale it against MAX_SIZE 2048
            float scaler = IMAGE_MAX_SIZE_FOR_API / expanderMaxHeightAndWidth;

            // With a 1000 frame side the scaler is 2.048. For a 1000 by 600 frame with margins
            // 219/219/160/159 around a 2:1 image, this gives 2048 by 1228, with margins
            // 448/448/327/325.
            int scaledExpanderWidth = (int) Math.min((expanderWidth * scaler), IMAGE_MAX_SIZE_FOR_API);
            int scaledExpanderHeight = (int) Math.min(expanderHeight * scaler, IMAGE_MAX_SIZE_FOR_API);
            int scaledLeftBorderSize = (int) (leftBorderSize * scaler);
            int scaledTopBorderSize = (int) (topBorderSize * scaler);
            int scaledRightBorderSize = (int) (rightBorderSize * scaler);
            int scaledBottomBorderSize = (int) (scaler * bottomBorderSize);
            // longer image side at API scale (2048 * 0.5625)
            int maxImageSize = 1152;

            int excessSizeWidth, excessSizeHeight;

            // The longer side of the image is taken as 1152 at service scale and the shorter side
            // as ratio times 1152. In the example, width gives 2048 − (448 + 448 + 1152) = 0 and
            // height gives 1228 − (327 + 325 + 576) = 0.
            if (iWidth > iHeight) {
                excessSizeWidth = scaledExpanderWidth - (scaledLeftBorderSize + scaledRightBorderSize + maxImageSize);
                excessSizeHeight = (int) (scaledExpanderHeight - (scaledTopBorderSize + scaledBottomBorderSize + originalImageScalar * maxImageSize));
            } else {
                excessSizeWidth = (int) (scaledExpanderWidth - (scaledLeftBorderSize + scaledRightBorderSize + originalImageScalar * maxImageSize));
                excessSizeHeight = scaledExpanderHeight - (scaledTopBorderSize + scaledBottomBorderSize + maxImageSize);
            }

            // Any difference, positive or negative, is added to the larger margin on each axis, or
            // to the right or bottom margin on a tie. Margins are then clamped at zero.
            if (scaledLeftBorderSize > scaledRightBorderSize) {
                scaledLeftBorderSize += excessSizeWidth;
            } else {
                scaledRightBorderSize += excessSizeWidth;
            }

            if (scaledTopBorderSize > scaledBottomBorderSize) {
                scaledTopBorderSize += excessSizeHeight;
            } else {
                scaledBottomBorderSize += excessSizeHeight;
            }

            scaledTopBorderSize = Math.max(0, scaledTopBorderSize);
            scaledBottomBorderSize = Math.max(0, scaledBottomBorderSize);
            scaledLeftBorderSize = Math.max(0, scaledLeftBorderSize);
            scaledRightBorderSize = Math.max(0, scaledRightBorderSize);

            String prompt = binding.editTextPrompt.getText() != null ? binding.editTextPrompt.getText().toString() : "";

            ExpandArtworkUndoModel undoModel = new ExpandArtworkUndoModel(IMAGE_UNDO_REDO_TYPE);
            // The bitmap now shown is what gets expanded, so a fresh generate after a result
            // expands that result and not the original artwork.
            Bitmap artworkToProcess = ((BitmapDrawable) binding.mainImageView.getDrawable()).getBitmap();

            superPowerToolHandler.processExpandArtwork(artworkToProcess,
                    prompt,
                    scaledExpanderWidth,
                    scaledExpanderHeight,
                    scaledLeftBorderSize,
                    scaledTopBorderSize,
                    scaledRightBorderSize,
                    scaledBottomBorderSize,
                    canvasWidth,
                    canvasHeight,
                    undoModel, getImageProcessListener(undoModel));

        });
    }

    /**
     * Builds the callback shared by all three request paths. On success it first pushes an entry
     * holding the view's bitmap and geometry before the result arrives, and sizes the view to the
     * frame. After 150 ms it shows the output, switches to REGENERATE, spends tokens and saves the
     * output entry. On failure it hides the loading view and shows the error dialog.
     */
    @NonNull
    private ImageProcessListener getImageProcessListener(ExpandArtworkUndoModel undoModel) {
        return new ImageProcessListener() {
            @Override
            public void onImageProcessed(Bitmap outImage) {
                ExpandArtworkImageModel expandArtworkImageModel = new ExpandArtworkImageModel(((BitmapDrawable) binding.mainImageView.getDrawable()).getBitmap(),
                        binding.mainImageView.getWidth(), binding.mainImageView.getHeight(),
                        binding.mainImageView.getX(), binding.mainImageView.getY());
                // Size minus one is the index of the newest stored output before this one is
                // added, or −1 when there is none; done ignores negative ids.
                expandArtworkImageModel.setImageId(superPowerToolHandler.getSuperPowerToolOutputArrayListSize()-1);

                ExpandArtworkUndoModel imageUndoModel = new ExpandArtworkUndoModel(IMAGE_UNDO_REDO_TYPE, uploadModel, expandArtworkImageModel);
                expandArtworkUndoManager.pushToUndoStack(imageUndoModel);
                // The image view takes the frame's size and corner, because the result fills the
                // whole frame.
                setGeneratedImageDimensions();

                handler.postDelayed(() -> {
                    shouldRegenerate = true;
                    showLoadingView(false, false);

                    binding.mainImageView.setImageBitmap(outImage);

                    enableBtn(binding.btnReset, true);
                    binding.btnReset.setVisibility(View.VISIBLE);
                    setGenerateText(getString(R.string.REGENERATE));
                    enableDoneBtn(true);

                    tokenManager.decreaseTokenCount();

                    // Saving sets currentUndoRedoModel and uploadModel to the new entry's values,
                    // so the next generate can take a regenerate path.
                    saveToUndoStack(outImage, undoModel);

                    binding.expanderView.setNewImageDimensions(binding.mainImageView.getWidth(), binding.mainImageView.getHeight());

                    enableBtn(binding.btnReport, true);    // gen image is AI art

                }, 150);

            }

            @Override
            public void onImageProcessFailed(String message) {
                showLoadingView(false, true);
            }
        };
    }

    /**
     * Fills the pre-built entry with the output and the view's geometry, makes it the current
     * entry, and pushes it. It then records the output in the handler's list. The id is the list
     * size before the add, which is also the position given to AIToolsResults.
     */
    private void saveToUndoStack(Bitmap outImage, ExpandArtworkUndoModel preBuiltUndoModel) {

        int currentImagePosition = superPowerToolHandler.getSuperPowerToolOutputArrayListSize();

        ExpandArtworkUndoModel undoModel = preBuiltUndoModel;
        undoModel.setExpandArtworkImageModel(new ExpandArtworkImageModel(outImage, binding.mainImageView.getWidth(), binding.mainImageView.getHeight(), binding.mainImageView.getX(), binding.mainImageView.getY()));
        undoModel.getExpandArtworkImageModel().setImageId(currentImagePosition);
        currentUndoRedoImageModel = undoModel.getExpandArtworkImageModel();

        // For the regenerate paths this is the upload model set on the entry before the request
        // was sent.
        uploadModel = undoModel.getUploadModel();
        currentUndoRedoModel = undoModel;
        expandArtworkUndoManager.pushToUndoStack(undoModel);

        AIToolsResults aiToolsResults = new AIToolsResults(currentImagePosition, outImage);
        superPowerToolHandler.addSuperPowerToolResultModel(aiToolsResults);

    }

    /**
     * Fits the image view to the stored frame edges. For example, edges 0, 100, 1000 and 700 give
     * a 1000 by 600 view placed at (0, 100) after a 100 ms delay.
     */
    private void setGeneratedImageDimensions() {
        midImageWidth = (int) (expanderRightBorder - expanderLeftBorder);
        midImageHeight = (int) (expanderBottomBorder - expanderTopBorder);

        binding.mainImageView.getLayoutParams().width = midImageWidth;
        binding.mainImageView.getLayoutParams().height = midImageHeight;
        handler.postDelayed(() -> {
            binding.mainImageView.setX(expanderLeftBorder);
            binding.mainImageView.setY(expanderTopBorder);
            binding.expanderView.setNewImagePosition(expanderLeftBorder, expanderTopBorder);

        }, 100);
    }

    /**
     * The label text is what sets shouldRegenerate, so every call here also decides whether the
     * next generate resends the previous request.
     */
    private void setGenerateText(String text) {
        binding.tvGenerate.setText(text);
        if (!previousGenText.equals(text)){
            previousGenText = text;
            handler.postDelayed(() -> binding.tvGenerate.startMarquee(),100);
        }
        shouldRegenerate = text.equals(getString(R.string.REGENERATE));
    }

    /**
     * After a successful token purchase, generate is clicked again, so the request goes through
     * the same checks and path choice.
     */
    private void setTokenPurchaseSuccessListener(){
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnGenerate.callOnClick());
    }

    /**
     * A null formatted cost leaves the token label as it was.
     */
    private void setTokenCost(){

        SpannableString promptString = tokenManager.getSuperPowerFormattedString();

        if (promptString == null){
            return;
        }

        binding.tvTokenCount.setText(promptString);
        binding.tvGenerate.startMarquee();
    }

    private void disableAllBtns() {
        enableBtn(binding.btnUndo, false);
        enableBtn(binding.btnRedo, false);
        enableBtn(binding.btnReset, false);
        enableBtn(binding.btnReport, false);

        binding.btnReset.setVisibility(View.GONE);
        enableDoneBtn(false);
    }

    /**
     * Disabled views are dimmed to 40% opacity and stop taking clicks.
     */
    private void enableBtn(View v, boolean enabled) {

        if (enabled) {
            v.setAlpha(1f);
        } else {
            v.setAlpha(0.4f);
        }
        v.setClickable(enabled);
        v.setEnabled(enabled);
    }

    /**
     * Besides dimming, the done icon's tint switches between the selected and plain tool colours.
     */
    private void enableDoneBtn(boolean enabled) {

        if (enabled) {
            binding.btnDone.setAlpha(1);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolSelectedBtnBG));
        } else {
            binding.btnDone.setAlpha(0.4f);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolTextColor));
        }
        binding.btnDone.setClickable(enabled);
        binding.btnDone.setEnabled(enabled);

    }

    /**
     * While loading, the back button is only dimmed, not disabled. showErrorMessage adds an error
     * dialog whose button does nothing.
     */
    private void showLoadingView(boolean show, boolean showErrorMessage) {
        if (show) {
            binding.loadingLottieContainer.setVisibility(View.VISIBLE);
            binding.btnBack.setAlpha(0.4f);
        } else {
            binding.loadingLottieContainer.setVisibility(View.GONE);
            binding.btnBack.setAlpha(1f);
        }

        if (showErrorMessage) {
            confirmDialog.showDialog(getString(R.string.ERROR_TEXT), getString(R.string.SP_TOOL_ERROR_DESC),
                    null, getString(R.string.OK_TEXT), isTab, position -> {});
        }
    }

    /**
     * Pads the root by the system bars and keeps the bottom inset for the keyboard height
     * calculation.
     */
    private void initBottomInsetListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, ins) -> {
            Insets inset = ins.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
            bottomInset = inset.bottom;

            return ins;
        });
    }

    /**
     * Each layout pass estimates the keyboard height from the root height, the visible frame and
     * both insets, and treats more than 15% of the root height as a visible keyboard. For example,
     * a root of 2000, a visible frame of 1200 and insets of 80 and 50 give 670, which is above
     * 300. A spacer is resized to that height, and fullscreen is reapplied when the keyboard is
     * gone.
     */
    private void initKeyboardHeightListener() {

        double keyboardHeightConstraint = 0.15;

        binding.mainView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binding.mainView.getWindowVisibleDisplayFrame(r);

            int screenHeight = binding.getRoot().getHeight();

            int keypadHeight = screenHeight - r.height() - (topInset + bottomInset);

            isKeyboardVisible = keypadHeight > screenHeight * keyboardHeightConstraint;

            if (!isKeyboardVisible) {
                enableFullScreen();
            }

            // Only a changed height is laid out again; relaying out each time would call this
            // listener again at every frame.
            if (binding.keyboardContainer.getLayoutParams().height == keypadHeight) return;
            binding.keyboardContainer.getLayoutParams().height = keypadHeight;

            binding.keyboardContainer.requestLayout();
            binding.keyboardContainer.invalidate();
        });

    }

    /**
     * On phones, a vertical drag on the bottom bar shows or hides the prompt card, compared
     * against the raw Y at touch down. Returning true for down is what makes the move events
     * arrive.
     */
    private void initBottomSection() {

        if (binding.bottomActionBar == null) {
            return;
        }

        binding.bottomActionBar.setOnTouchListener(new View.OnTouchListener() {

            private float startY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        startY = motionEvent.getRawY(); // Get initial Y position
                        return true;

                    case MotionEvent.ACTION_MOVE:

                        if ((motionEvent.getRawY() - startY) < 0 && binding.editTextPromptCardView.getVisibility() == View.GONE) {
                            // Swipe Up
                            binding.editTextPromptCardView.setVisibility(View.VISIBLE);

                        } else if ((motionEvent.getRawY() - startY) > 0 && binding.editTextPromptCardView.getVisibility() == View.VISIBLE) {
                            // Swipe Down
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

    /**
     * Clears focus before hiding the keyboard; with nothing focused nothing happens.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The token label is refreshed on the UI thread, so this works when the subscription change is
     * reported from another thread.
     */
    @Override
    public void refreshWithSubscription() {
        runOnUiThread(this::setTokenCost);
    }

    /**
     * The purchase listener is removed here because it clicks this screen's generate button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }
}
