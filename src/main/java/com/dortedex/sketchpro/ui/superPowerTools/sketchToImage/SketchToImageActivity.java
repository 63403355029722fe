/*
 * Turns a sketch bitmap into a generated image from a text prompt and a filter, then lets the user
 * keep, undo, reset or report the result. onCreate takes the sketch from SuperPowerToolHandler (a
 * demo bitmap or the current artwork), seeds the undo history with it and wires the views. The
 * Generate button checks the network, the token balance and the swear-word filter before
 * processImageSketchToImage hands the bitmap, prompt and filterText to the handler. Each result is
 * shown, paid for in tokens, recorded in the handler's output list and pushed on the undo stack,
 * whose ButtonEnabler callbacks then switch the undo, reset, done and generate buttons.
 */
package com.dortedex.sketchpro.ui.superPowerTools.sketchToImage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivitySketchToImageBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.mlFeatures.utils.DrawingCanvas.undo.ButtonEnabler;
import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.PromptSettingsDialog;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SwearWordFilter;
import com.dortedex.sketchpro.utils.AIReportHandler;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SuperpowerToolUndoManager;

/**
 * Reads inherited fields such as tokenManager, sharedPref, handler, isTab, topInset, windowWidth
 * and windowHeight, which are used here but not declared in this class.
 */
public class SketchToImageActivity extends SKPBaseActivity
{

    /**
     * Set in onCreate right after super.onCreate; every other method reaches the views through it.
     */
    private ActivitySketchToImageBinding binding;
    private InputMethodManager imm;
    /**
     * One dialog serves the back, reset and report buttons; each call passes its own listener, and
     * each listener acts only when button 2, the one labelled YES here, is pressed.
     */
    private ConfirmDialog confirmDialog;

    /**
     * The history's bottom entry is the untouched sketch, pushed in onCreate and again on reset,
     * so undo can always return to it.
     */
    private SuperpowerToolUndoManager superpowerToolUndoManager;
    // brush type 101 = pen, 102 = eraser
    private int penSize = 50, eraserSize = 50, brushType = 101;
    //Bitmaps
    private Bitmap unchangedBitmap, processedBitmap;
    /**
     * filterText starts as the NO_FILTER string and is replaced by the settings dialog;
     * enableGenerateBtn keeps Generate off while it is null. previousGenText holds the last label
     * shown so the marquee restarts only when the label really changes.
     */
    private String filterText, previousGenText;
    /**
     * Shared singleton that supplies the sketch, runs the generation and keeps the list of outputs
     * made in this session.
     */
    private SuperPowerToolHandler superPowerToolHandler;
    /**
     * Taken from the demo bitmap or from the customWidth and customHeight extras; the generation
     * call itself uses CCEApp's canvas size or the image view's size instead.
     */
    private int canvasWidth, canvasHeight;
    private PromptSettingsDialog promptSettingsDialog;
    /**
     * isKeyboardVisible is written by the global layout listener and read by the settings and
     * generate buttons; shouldRegenerate is true exactly when setGenerateText last set the
     * REGENERATE label, unless a later line overrides it.
     */
    private boolean isKeyboardVisible = false, shouldRegenerate = true;
    /**
     * Kept in a field so the same listener instance stays referenced after registration on
     * mainView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private SwearWordFilter swearWordFilter;
    /**
     * Read from the is_sp_tool_demo extra; in demo mode the requested output size is the image
     * view's size rather than the app canvas size.
     */
    private boolean isDemo = false;
    /**
     * Bottom system-bar inset in pixels, written by the insets listener and subtracted in the
     * keyboard-height calculation; it stays 0 until the first insets pass.
     */
    private int bottomInset = 0;


    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window flags and the no-title feature are applied before super.onCreate and
        // setContentView, because a window feature must be requested before content is set; on API
        // 35 and above this step is skipped.
        if(Build.VERSION.SDK_INT < 35){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.requestWindowFeature(this.getWindow().FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sketch_to_image);

        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), isTab);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());

        // topInset is read from preferences so the keyboard calculation and the settings dialog
        // share one top offset.
        topInset = sharedPref.getTopInsetMargin();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        filterText           = getString(R.string.NO_FILTER);
        superPowerToolHandler = SuperPowerToolHandler.getInstance(this);
        swearWordFilter = SwearWordFilter.getInstance(this);
        previousGenText = getString(R.string.GENERATE);

        // The assignment inside the condition stores the demo flag and tests it in one step.
        if(isDemo = getIntent().getBooleanExtra("is_sp_tool_demo", false))
        {
            // 107 = sketch to image tool
            unchangedBitmap = superPowerToolHandler.getSPToolDemoBitmap(107);
            // If no demo bitmap exists the sizes stay 0 and the null check below closes the
            // screen.
            if(unchangedBitmap != null)
            {
                canvasWidth = unchangedBitmap.getWidth();
                canvasHeight = unchangedBitmap.getHeight();
            }
        }
        else
        {
            unchangedBitmap      = superPowerToolHandler.getArtwork();
            // A caller that passes no size gets 2048 by 2048.
            canvasWidth          = getIntent().getIntExtra("customWidth", 2048);
            canvasHeight         = getIntent().getIntExtra("customHeight", 2048);
        }
        // processedBitmap starts as the same object as the sketch; Generate sends it and
        // btnGeneratedOutputDone pushes it, and no line in this class reassigns it, so each
        // generation starts from the original sketch rather than from the last output.
        processedBitmap           = unchangedBitmap;
        superpowerToolUndoManager = new SuperpowerToolUndoManager(this);

        // resetStacks followed by pushToUndoStack leaves the sketch as the sole history entry; the
        // reset button repeats the same pair.
        superpowerToolUndoManager.resetStacks(true);
        superpowerToolUndoManager.pushToUndoStack(unchangedBitmap);

        // Clearing the output list matters to the back button, which leaves without asking only
        // while this list is empty.
        superPowerToolHandler.resetSuperPowerToolOutputArrayList();

        // Fetches the token cost for this tool; setTokenCost below shows the formatted cost once
        // tokenManager can supply it.
        tokenManager.getTokenCost("SKETCH_TO_IMAGE");

        // With no bitmap the activity returns RESULT_CANCELED and finishes, but the setup calls
        // below still run, because finish only schedules the close.
        if (unchangedBitmap == null)
        {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        else
        {
            binding.mainImageView.setImageBitmap(unchangedBitmap);
        }

        enableFullScreen();
        initViews();
        initDialogs();
        initBottomInsetListener();
        initKeyboardHeightListener();
        setOnClickListeners();
        // Sets the GENERATE label and so also leaves shouldRegenerate false at start.
        setGenerateText(getString(R.string.GENERATE));
        setTokenCost();
        setTokenPurchaseSuccessListener();
        // The swipe gesture on the bottom bar exists only on phones, where the prompt card can be
        // shown or hidden.
        if(!isTab) initBottomSection();
    }

    private void initViews() {

        binding.editTextPrompt.clearFocus();
        // The Done IME action together with a plain text raw input type makes the keyboard show a
        // Done key; the editor action listener then hides the keyboard on it.
        binding.editTextPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.editTextPrompt.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // On tablets the clear button stays hidden until the prompt has text.
        if(isTab) binding.btnPromptClear.setVisibility(View.GONE);
        else
        {
            // The 100 ms delay lets bottomActionBar be measured first; the image then gets 20 px
            // margins with a bottom margin of bar height plus 20, for example a 180 px bar gives
            // 200 px.
            handler.postDelayed(() -> {
                int height = binding.bottomActionBar.getHeight();
                int finalHeight = height + 20;
                ((ViewGroup.MarginLayoutParams) binding.mainImageView.getLayoutParams()).setMargins(20, 20, 20, finalHeight);
            },
            100L);
        }

        binding.toastContainer.setVisibility(View.GONE);
        binding.btnReset.setVisibility(View.VISIBLE);
        // Every action starts disabled; typing a prompt or a change in the undo history turns them
        // on.
        disableAllBtns();

    }

    /**
     * Updates the generate label, restarts its marquee 100 ms later only when the text differs
     * from previousGenText, and sets shouldRegenerate true only for the REGENERATE string, so any
     * call with GENERATE clears it.
     */
    private void setGenerateText(String text){
        binding.tvGenerate.setText(text);
        if(!previousGenText.equals(text))
        {
            previousGenText = text;
            new Handler().postDelayed(() -> binding.tvGenerate.startMarquee(), 100);

        }
        if(text.equals(getString(R.string.REGENERATE))){
            shouldRegenerate = true;
        }else{
            shouldRegenerate = false;
        }
    }

    private void setTokenCost(){
        SpannableString spannableString = tokenManager.getSuperPowerFormattedString();
        // A null string leaves the previously shown cost in place.
        if(spannableString == null) return;
        binding.tvTokenCount.setText(spannableString);
        binding.tvGenerate.startMarquee();
    }

    private void setTokenPurchaseSuccessListener(){
        // After a successful purchase the generate button is clicked in code, so the network,
        // token and swear-word checks all run again before generating.
        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> binding.btnGenerate.callOnClick());
    }

    private void initDialogs() {
        // The settings callback gives strength, iterations and a filter; only the filter is kept,
        // and Generate is re-enabled, still subject to enableGenerateBtn's prompt and filter rule,
        // with the label back to GENERATE.
        promptSettingsDialog = new PromptSettingsDialog(this, windowWidth, windowHeight, isTab, 107, topInset, (strength, iter,filterText) -> {
             this.filterText = filterText;
            enableGenerateBtn(true);
            setGenerateText(getString(R.string.GENERATE));
        });

        // Undoes the icon and stroke highlight that the settings button applies when it opens the
        // dialog.
        promptSettingsDialog.setOnDismissListener(dialog -> {
            binding.imSettings.setColorFilter(getColor(R.color.myArtworksActionIcon));
            binding.btnSettings.setStrokeColor(getColor(R.color.transparent));
        });

        if(isTab) promptSettingsDialog.removeCloseBtn();
        confirmDialog = new ConfirmDialog(this,isTab, windowWidth, windowHeight, false);
    }

    private void initBottomInsetListener(){
        // Pads the root by the system-bar insets and records the bottom one; returning the insets
        // unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);
            bottomInset = safeInsets.bottom;
            return insets;
        });
    }

    private void initKeyboardHeightListener(){

        // Keyboard height is the root height minus the visible frame and both insets: with a 2400
        // px root, a 1500 px frame and insets of 80 and 120, it is 2400 - (1500 + 200) = 700,
        // above the 360 px threshold of 15 percent, so the keyboard counts as visible.
        listener = () -> {

                Rect rect = new Rect();
                binding.mainView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = binding.getRoot().getHeight();
                int offset = topInset + bottomInset;
                int keypadHeight = screenHeight - (rect.height() + offset);
                isKeyboardVisible = keypadHeight > (int) (screenHeight * 0.15);
                // Full-screen mode is reapplied whenever the keyboard is judged hidden.
                if(!isKeyboardVisible) enableFullScreen();

                // Only a changed height is laid out again; relaying out each time would call this
                // listener again at every frame.
                if (binding.keyboardContainer.getLayoutParams().height == keypadHeight) return;
                // The spacer takes the keyboard's height so the views above it move up; when
                // hidden the height is near 0, or negative if the frame is taller than the root
                // minus insets.
                binding.keyboardContainer.getLayoutParams().height = keypadHeight;
                binding.keyboardContainer.requestLayout();
                binding.keyboardContainer.invalidate();
        };

        binding.mainView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBottomSection()
    {
        // The bar may be missing from some layout variants, in which case data binding leaves the
        // field null and no swipe is installed.
        if(binding.bottomActionBar == null) return;

        binding.bottomActionBar.setOnTouchListener(new View.OnTouchListener()
        {
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // Records where the touch began; returning true here is what makes the
                        // later move events arrive.
                        startY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Each move is compared with the down point: any upward drag shows the
                        // prompt card and any downward drag hides the keyboard and the card, and
                        // the visibility checks make repeated moves in one direction do nothing
                        // further.
                        if ((event.getRawY() - startY) < 0 && binding.editTextPromptCardView.getVisibility() == View.GONE){
                            binding.editTextPromptCardView.setVisibility(View.VISIBLE);
                        }else if ((event.getRawY() - startY) > 0 && binding.editTextPromptCardView.getVisibility() == View.VISIBLE)
                        {
                            hideKeyboard();
                            binding.editTextPromptCardView.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        return true;
                }
                return false;
            }
        });
    }

    private void setOnClickListeners(){
        binding.btnBack.setOnClickListener(
                view -> {
                    // With no generated output there is nothing to lose, so the screen closes
                    // without asking.
                    if(superPowerToolHandler.getSketchToImageOutputArrayList().isEmpty()){
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                    confirmDialog.showDialog(getString(R.string.SP_TOOL_EXIT_TITLE), getString(R.string.SP_TOOL_EXIT_DESC)
                            , getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onButtonClick(int buttonNum) {
                                    if(buttonNum != 2){
                                        return;
                                    }
                                    setResult(RESULT_CANCELED);
                                    finish();
                                }
                            });

                }
        );

        binding.btnDone.setOnClickListener(
                view -> {
                    // Returns RESULT_OK with no intent data attached.
                    setResult(RESULT_OK);
                    finish();
                }
        );

        binding.btnSettings.setOnClickListener(
                v-> {
                    // While the keyboard is open the first tap only hides it; a second tap opens
                    // the dialog and highlights the button.
                    if(isKeyboardVisible) hideKeyboard();
                    else{
                        promptSettingsDialog.showDialog(v);
                        binding.imSettings.setColorFilter(getColor(R.color.themColor));
                        binding.btnSettings.setStrokeColor(getColor(R.color.themColor));
                    }
                }
        );

        binding.btnGenerate.setOnClickListener(
                view -> {
                    // Checks run in order: hide the keyboard, require a network, require enough
                    // tokens, reject swear words, and only then show the loader and start the
                    // request.
                    if(isKeyboardVisible) hideKeyboard();
                    if (!NetworkConnectivity.isNetworkAvailable(this))
                    {
                        NetworkConnectivity.showWarning(this,false, windowWidth, windowHeight, isTab);
                        return;
                    }
                    if (tokenManager.sufficientTokensAvailable())
                    {
                        String prompt = binding.editTextPrompt.getText().toString();
                        boolean isSwearWordAvailable = swearWordFilter.checkIfSwearWordsAvailable(prompt);
                        if(isSwearWordAvailable) {
                            showSwearWordWarning();
                            return;
                        }
                        showLoadingView(true);
                        processImageSketchToImage();
                    }
                    else
                    {
                        // Without enough tokens, subscribers get the purchase dialog, whose
                        // success listener clicks Generate again; others see the subscription
                        // screen.
                        if(subscriptionManager.isSubscribed()){
                            tokenPurchaseDialog.showDialog();
                        }
                        else{
                            showSubscriptionView("sketch_to_image");
                        }
                    }
                }
        );
        binding.btnReset.setOnClickListener(
                view -> {
                    confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener()
                    {
                        @Override
                        public void onButtonClick(int buttonNum) {
                            if (buttonNum != 2) return;

                            // Restores the sketch and reseeds its history; clearing the prompt
                            // then also disables Generate through the text watcher, and the filter
                            // returns to NO_FILTER.
                            binding.mainImageView.setImageBitmap(unchangedBitmap);
                            superpowerToolUndoManager.resetStacks(true);
                            superpowerToolUndoManager.pushToUndoStack(unchangedBitmap);
                            disableAllBtns();
                            binding.editTextPrompt.setText("");
                            setGenerateText(getString(R.string.GENERATE));
                            filterText = getString(R.string.NO_FILTER);
                            shouldRegenerate = false;
                        }
                    });
                }
        );
        binding.btnUndo.setOnClickListener(
                view -> {
                    // A null bitmap means there is no earlier entry, so the image stays as it is;
                    // the enable state of the buttons comes from the ButtonEnabler callbacks.
                    Bitmap bitmap = superpowerToolUndoManager.getUndoImage();
                    if(bitmap != null)
                        binding.mainImageView.setImageBitmap(bitmap);
                }
        );
        binding.btnRedo.setOnClickListener(
                view -> {
                    Bitmap bitmap = superpowerToolUndoManager.getRedoImage();
                    if(bitmap != null)
                        binding.mainImageView.setImageBitmap(bitmap);
                }
        );
        binding.btnBrushTool.setOnClickListener(
                view -> {
                    // Each tool keeps its own size; setProgress fires onProgressChanged with
                    // brushType already switched, so it writes the same value back into that
                    // tool's size.
                    brushType = 101;
                    binding.imBrushTool.setColorFilter(getColor(R.color.themColor));
                    binding.imEraserTool.setColorFilter(getColor(R.color.myArtworksActionIcon));

                    binding.brushSizeChangeSeekBar.setProgress(penSize);
                }
        );

        binding.btnEraserTool.setOnClickListener(
                view -> {
                    brushType = 102;
                    binding.imEraserTool.setColorFilter(getColor(R.color.themColor));
                    binding.imBrushTool.setColorFilter(getColor(R.color.myArtworksActionIcon));

                    binding.brushSizeChangeSeekBar.setProgress(eraserSize);
                }
        );

        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Any other brushType than 101 updates the eraser size.
                if (brushType == 101) penSize = i;
                else eraserSize = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The undo manager calls these as its history changes; enableUndo also treats a result as
        // present by enabling reset, done and the Regenerate label, and disableUndo reverses all
        // of these.
        superpowerToolUndoManager.setButtonEnabler(
                new ButtonEnabler()
                {
                    @Override
                    public void enableUndo()
                    {
                        enableBtn(binding.btnUndo, true);
                        enableBtn(binding.btnReset, true);
                        setGenerateText(getString(R.string.REGENERATE));
                        enableGenerateBtn(true);
                        enableBtn(binding.btnDone, true);

                    }

                    @Override
                    public void disableUndo()
                    {
                        disableUndoBtn();
                        enableBtn(binding.btnReset, false);
                        setGenerateText(getString(R.string.GENERATE));
                        enableGenerateBtn(false);
                        enableBtn(binding.btnDone, false);

                    }

                    @Override
                    public void enableRedo()
                    {
                        enableBtn(binding.btnRedo, true);
                    }

                    @Override
                    public void disableRedo()
                    {
                        disableRedoBtn();
                    }
                }
        );

        binding.editTextPrompt.setOnFocusChangeListener(
                (view, b) -> {
                    if(b){
                        // On gaining focus the keyboard is requested and the cursor is moved to
                        // the end of the existing prompt.
                        imm.showSoftInput(binding.editTextPrompt, InputMethodManager.SHOW_IMPLICIT);
                        Selection.setSelection(binding.editTextPrompt.getText(), binding.editTextPrompt.length());
                    }
                }
        );

        binding.editTextPrompt.setOnEditorActionListener(
                (TextView.OnEditorActionListener) (textView, actionId, keyEvent) -> {
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard();
                        return true;
                    }
                    return false;
                }
        );

        binding.editTextPrompt.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // A blank or whitespace-only prompt disables Generate and shows 0/300 even
                        // when spaces are present, while any other text shows its full length with
                        // spaces, so "  cat" shows 5/300.
                        if(charSequence.toString().trim().equals("")){
                            enableBtn(binding.btnPromptClear, false);
                            enableGenerateBtn(false);
                            if(isTab) binding.btnPromptClear.setVisibility(View.GONE);
                            else{
                                binding.tvPromptCount.setText("0/300");
                            }
                        }else{
                            enableBtn(binding.btnPromptClear, true);
                            enableGenerateBtn(true);
                            // Any edit to a non-blank prompt resets the label to GENERATE.
                            shouldRegenerate = true;
                            setGenerateText(getString(R.string.GENERATE));
                            if(isTab) binding.btnPromptClear.setVisibility(View.VISIBLE);
                            else
                            {
                                binding.tvPromptCount.setText(charSequence.length() + "/300");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                }
        );

        binding.btnPromptClear.setOnClickListener(
                view -> {
                    binding.editTextPrompt.setText("");
                    enableBtn(binding.btnPromptClear, false);
                    if(isTab) view.setVisibility(View.GONE);
                }
        );

        binding.btnGeneratedOutputDone.setOnClickListener(
                view -> {
                    // Pushes processedBitmap onto the history, which the undo manager can report
                    // through enableUndo.
                    superpowerToolUndoManager.pushToUndoStack(processedBitmap);
                    enableBtn(binding.btnReset, true);
                    enableDoneBtn(true);
                }
        );

        binding.btnGeneratedOutputCancel.setOnClickListener(
                view -> {
                    binding.generatedObjectContainerCardView.setVisibility(View.GONE);
                }
        );

        binding.btnReport.setOnClickListener(
                view -> {
                    // The snapshot is drawn at the image view's size before the dialog opens, so
                    // it captures what was on screen at the tap.
                    Bitmap reportBitmap = Bitmap.createBitmap(binding.mainImageView.getWidth(), binding.mainImageView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas       = new Canvas(reportBitmap);
                    binding.mainImageView.draw(canvas);

                    confirmDialog.showDialog(getString(R.string.REPORT_TITLE), getString(R.string.REPORT_ALERT), getString(R.string.NO), getString(R.string.YES), true, buttonNum -> {
                        if (buttonNum != 2) return;

                        showProgressHudDialog(getString(R.string.REPORTING));
                        // A null editor text is reported as an empty prompt.
                        String prompt = binding.editTextPrompt.getText() != null ? binding.editTextPrompt.getText().toString() : "";
                        AIReportHandler.getInstance(SketchToImageActivity.this).reportAIContent(reportBitmap, prompt, new AIReportHandler.ReportCallback() {
                            @Override
                            public void onReportSuccess() {
                                // The boolean passed to hideProgressHudDialog marks success or
                                // failure.
                                hideProgressHudDialog(true);
                            }

                            @Override
                            public void onFailure() {
                                hideProgressHudDialog(false);
                            }
                        });
                    });
                }
        );
    }

    private void showSwearWordWarning()
    {
        // Shows the warning in the red toast container and hides it after 4 seconds.
        binding.toastContainer.setCardBackgroundColor(Color.RED);
        binding.promptText.setText(getString(R.string.SP_TOOL_SWEAR_WORD_WARNING));
        binding.toastContainer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> binding.toastContainer.setVisibility(View.GONE), 4000);
    }

    private void processImageSketchToImage()
    {
        // Demo runs ask for the image view's size; normal runs ask for the app-wide canvas size
        // held in CCEApp.
        int width = isDemo ? binding.mainImageView.getWidth() : CCEApp.canvasWidth;
        int height = isDemo ? binding.mainImageView.getHeight() : CCEApp.canvasHeight;
        superPowerToolHandler.processSketchToImage(processedBitmap, binding.editTextPrompt.getText().toString(), filterText, width,
                height, new ImageProcessListener() {
                    @Override
                    public void onImageProcessed(Bitmap outImage)
                    {
                        // Success shows the output, takes the tokens, adds the output to the
                        // handler list that the back button checks, and pushes it on the history;
                        // tokens are only deducted on this path.
                        setGenerateText(getString(R.string.REGENERATE));
                        showProgressDialog(false);
                        showLoadingView(false);
                        binding.mainImageView.setImageBitmap(outImage);
                        tokenManager.decreaseTokenCount();
                        superPowerToolHandler.addSuperPowerToolOutputBitmap(outImage);
                        superpowerToolUndoManager.pushToUndoStack(outImage);
                        enableGenerateBtn(true);
                        shouldRegenerate = true;
                        enableBtn(binding.btnReset, true);
                        enableBtn(binding.btnReport, true);
                        enableDoneBtn(true);
                    }

                    @Override
                    public void onImageProcessFailed(String message)
                    {
                        // Failure only logs the message and clears the loading state; no tokens
                        // are deducted and the history is unchanged.
                        Log.d("SKETCHChecker", message);
                        showProgressDialog(false);
                        showLoadingView(false);
                        enableDoneBtn(false);
                    }
                }
        );
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void disableAllBtns(){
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
     * Disabled views are dimmed to 40 percent opacity and made neither clickable nor enabled.
     */
    private void enableBtn(View view, boolean enable){
        if(enable){
            view.setAlpha(1);
        }else{
            view.setAlpha(0.4f);
        }
        view.setClickable(enable);
        view.setEnabled(enable);
    }

    private void disableUndoBtn(){
        binding.btnUndo.setEnabled(false);
        binding.btnUndo.setClickable(false);
        binding.btnUndo.setAlpha(0.4f);
    }

    private void disableRedoBtn(){
        binding.btnRedo.setEnabled(false);
        binding.btnRedo.setClickable(false);
        binding.btnRedo.setAlpha(0.4f);
    }

    /**
     * Besides dimming, the done icon is tinted with the selected colour when enabled and the plain
     * text colour when not.
     */
    private void enableDoneBtn(boolean enable){
        if(enable){
            binding.btnDone.setAlpha(1);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolSelectedBtnBG));
        }else{
            binding.btnDone.setAlpha(0.4f);
            binding.imDone.setColorFilter(getColor(R.color.superPowerToolTextColor));
        }
        binding.btnDone.setClickable(enable);
        binding.btnDone.setEnabled(enable);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void enableGenerateBtn(boolean enable){
        if(!enable || filterText == null || binding.editTextPrompt.getText().toString().trim().equals(""))
        {
            binding.btnGenerate.setAlpha(0.4f);
            binding.btnGenerate.setClickable(false);
            binding.btnGenerate.setEnabled(false);
            return;
        }
        binding.btnGenerate.setAlpha(1);
        binding.btnGenerate.setClickable(true);
        binding.btnGenerate.setEnabled(true);
    }

    /**
     * While loading, settings and generate are disabled but the back button is only dimmed, so it
     * can still be clicked.
     */
    private void showLoadingView(boolean show){
        if(show){
            binding.loadingLottieContainer.setVisibility(View.VISIBLE);
            enableBtn(binding.btnSettings, false);
            enableBtn(binding.btnGenerate, false);
            binding.btnBack.setAlpha(0.4f);
        }
        else{
            binding.loadingLottieContainer.setVisibility(View.GONE);
            enableBtn(binding.btnSettings, true);
            enableBtn(binding.btnGenerate, true);
            binding.btnBack.setAlpha(1);
        }
    }

    /**
     * Clears focus before hiding so the focus listener shows the keyboard again on the next tap;
     * with no focused view nothing happens.
     */
    private void hideKeyboard(){
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void refreshWithSubscription() {
        // Posted to the UI thread because setTokenCost changes views and this may be called from
        // another thread.
        runOnUiThread(this::setTokenCost);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full-screen mode is reapplied on resume and on focus changes, since dialogs or the
        // keyboard can bring the system bars back.
        enableFullScreen();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes the purchase listener so the dialog does not click the generate button of a
        // destroyed activity.
        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }

}
