/*
 * Runs a full-screen text editor that styles one edit text and returns the result as a JSON model.
 * onCreate sets up state in a fixed order: it reads or creates the ExportTextToolModel, sizes
 * views from the window height, creates the dialogs in a deferred task, wires the solid, gradient
 * and pattern carousels and the font lists, installs the seek bar and click listeners, and then
 * replays the stored model through those listeners. Each styling control writes its value into
 * exportTextToolModel, which Gson serializes into the result when Done is pressed. The text fill
 * is set as a shader on the edit text's paint, so the solid, gradient and pattern modes replace
 * one another. SoftInputAssist reports keyboard changes, and these decide which bottom panel is
 * visible and which tool icon is highlighted.
 */
package com.dortedex.texttool.textTool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.ActivityTextToolBinding;
import com.dortedex.texttool.eyeDropper.EyeDropperDialog;
import com.dortedex.texttool.textTool.constants.SelectedToolID;
import com.dortedex.texttool.textTool.constants.ToolID;
import com.dortedex.texttool.textTool.dialogs.HexCodeDialog;
import com.dortedex.texttool.textTool.dialogs.TTConfirmDialog;
import com.dortedex.texttool.textTool.dialogs.TTProgressDialog;
import com.dortedex.texttool.textTool.dialogs.dialogDownloadableFonts.FontChooserDialog;
import com.dortedex.texttool.textTool.fonts.TextFontCategoriesAdapter;
import com.dortedex.texttool.textTool.fonts.TextFontsAdapter;
import com.dortedex.texttool.textTool.gradientColorText.TextGradientColorAdapter;
import com.dortedex.texttool.textTool.model.CategorizedFontModel;
import com.dortedex.texttool.textTool.model.CustomFontModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.model.GradientColorModel;
import com.dortedex.texttool.textTool.model.ReturnedFontPositions;
import com.dortedex.texttool.textTool.model.TextCapsType;
import com.dortedex.texttool.textTool.patternText.TextPatternAdapter;
import com.dortedex.texttool.textTool.solidColorText.TextSolidColorAdapter;
import com.dortedex.texttool.textTool.utils.AutoWrapFilter;
import com.dortedex.texttool.textTool.utils.CenterSmoothScroller;
import com.dortedex.texttool.textTool.utils.GPUImageZoomBlur;
import com.dortedex.texttool.textTool.utils.SoftInputAssist;
import com.dortedex.texttool.textTool.utils.TextUtilsManager;
import com.dortedex.texttool.textTool.utils.WindowInsetUtil;
import com.dortedex.texttool.textTool.utils.focusableEditText.EditTextKeyboardListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * This class is the SoftInputListener for the SoftInputAssist built in initMethods, which reports
 * keyboard visibility to onKeyboardShowing. Members used here but not declared here, such as
 * isTab, windowSize, textUtilsManager, isTextChange, delayMethod, closeKeyboard and seekBarThumb,
 * come from its supertypes.
 */
public class TextToolActivity extends BaseTextToolActivity implements SoftInputAssist.SoftInputListener {

    /**
     * View binding inflated first in onCreate. Every view in this class is reached through it, so
     * no other method may run before onCreate has set it.
     */
    private ActivityTextToolBinding binding;
    /**
     * Working copies of the lists held by textUtilsManager, taken once during init. Carousel
     * adapter positions index straight into these copies, and the end-of-list jumps in onScrolled
     * are computed from their sizes.
     */
    private ArrayList<GradientColorModel> gradientColorList;
    private ArrayList<Integer> patternList;
    private LinearLayoutManager gradientLinearLayoutManager;
    private LinearLayoutManager patternLinearLayoutManager;
    /**
     * Layout manager of the vertical font category list rvFontCategories. The font list rvFonts
     * uses a separate local manager created in initFonts.
     */
    private LinearLayoutManager linearLayoutManagerFonts;
    /**
     * One scroller per carousel, reused for every tap and for the first scroll after a tool opens.
     * Each use sets a new target position before startSmoothScroll is called.
     */
    private CenterSmoothScroller gradientCenterSmoothScroller;
    private CenterSmoothScroller patternCenterSmoothScroller;
    private CenterSmoothScroller solidCenterSmoothScroller;
    /**
     * True until the tool's panel has been opened once and its delayed initial scroll has run.
     * While true, tapping the tool button scrolls its list to the position saved in the model, or,
     * for fonts, to the starting category.
     */
    private boolean fontFirstTime = true;
    private boolean solidFirstTime = true;
    private boolean gradientFirstTime = true;
    private boolean patternFirstTime = true;
    private SoftInputAssist softInputAssist;
    /**
     * Last fill applied by each mode, or the carousel value seen while another mode was active.
     * The matching tool button reapplies it when tapped. null or -1 means no value has been
     * recorded yet.
     */
    private GradientColorModel previousGradientColorModel = null;
    private int previousSolidColor = -1;
    private int previousPatternResID = -1;
    private FontModel previousFontModel = null;
    /**
     * Last snapped adapter position reported by a carousel scroll. The solid, gradient and pattern
     * carousels share this one field. hideAllBottomTools resets it to -1 each time panels switch,
     * so the first snapped position in a newly shown panel always counts as a change.
     */
    private int previousPosition;
    private final boolean isLandscape = true;
    /**
     * Window size used for every proportional size in this class. It comes from the intent extras
     * when they are present and otherwise from the base activity's windowSize.
     */
    public int windowWidth;
    public int windowHeight;
    /**
     * Kept current by onKeyboardShowing. Tool buttons check it to close the keyboard first and to
     * delay their icon highlight until the keyboard has gone.
     */
    private boolean isKeyBoardShow;
    private ExecutorService executor;
    /**
     * While one of these flags is true, onScrolled does not write the positions it passes into the
     * model. The next SCROLL_STATE_IDLE applies the model's stored position instead and clears the
     * flag. The tool buttons set these flags just before the initial smooth scroll.
     */
    private boolean fontFirstTimeScroll;
    private boolean gradientFirstTimeScroll;
    private boolean patternFirstTimeScroll;
    private boolean solidFirstTimeScroll;
    /**
     * When false, the solid carousel's onScrolled ignores scrolling, so a custom picker color is
     * not replaced by whichever swatch ends up centered. Tapping a swatch, or opening the solid
     * tool again after the first time, sets it back to true.
     */
    private boolean enableSolidScrollChanging = true;
    private LinearLayoutManager solidLinearLayoutManager;
    private ArrayList<String> solidColorList;
    /**
     * Fill tool whose panel is active. A carousel scroll repaints the text only when this matches
     * its own tool. Otherwise it records the value in the model and in the matching previous*
     * field.
     */
    private int currentSelectedToolID = ToolID.none;
    private boolean isSearchOptionShowing = false;
    /**
     * Set when the font search field is tapped. While it is true, onKeyboardShowing resizes the
     * font panel instead of hiding the bottom tools.
     */
    private boolean isFontSearchKeyboardOpened = false;
    /**
     * Category index of the starting font. The font panel scrolls to it the first time it is
     * opened.
     */
    private int firstTimeSelectedFontPosition = 0;
    /**
     * Current text padding per side. Each padding seek bar makes at most one side of its pair
     * nonzero. Both pairs are passed together to setTextPadding, so moving one bar keeps the other
     * bar's values.
     */
    private int textPaddingTop = 0;
    private int textPaddingBottom = 0;
    private int textPaddingLeft = 0;
    private int textPaddingRight = 0;
    private TextFontsAdapter textFontsAdapter;
    private TextFontCategoriesAdapter textFontCategoriesAdapter;
    private ArrayList<FontModel> fontsList;
    private ArrayList<CategorizedFontModel> fontCategoriesList;
    private final boolean enableTextChange = false;
    private HexCodeDialog hexCodeDialog;
    private ArrayList<Typeface> typefaceArrayList;
    private FontChooserDialog fontChooserDialog;
    private EyeDropperDialog eyeDropperDialog;
    private Bitmap passedImage;
    private TTConfirmDialog TTConfirmDialog;
    private TTProgressDialog ttProgressDialog;
    /**
     * Color shown by the picker swatch and the code label, kept in step with the H, S and L seek
     * bars. It starts as red unless the model holds a custom color.
     */
    private int currentSelectedCPColor = Color.RED;
    private boolean isVertical = false;
    /**
     * Index into the full category list that hideSearchOptionView reselects and scrolls to once
     * the search filter is cleared.
     */
    private int selectedFontPositionAfterSearch;
    /**
     * Sent back with the result as extra_is_new_text. It is false when the activity was opened
     * with an existing model to edit.
     */
    private boolean isNewText = true;
    /**
     * Shared styling state: text, font, fill mode and fill values, alignment and spacing. It is
     * read at startup, updated by each control, and serialized with Gson into the result intent.
     */
    private ExportTextToolModel exportTextToolModel;
    /**
     * Cleared only around programmatic setText calls, so the edit text's watcher does not count
     * the change as a user edit in isTextChange.
     */
    private boolean textChangeFromUser = true;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), true);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        executor = Executors.newSingleThreadExecutor();
        // The order of these calls matters. initExtraData comes first because later steps read
        // windowWidth and exportTextToolModel. The adapters must exist before
        // initStartupEditTextFeatures selects fonts and colors. initSeekBars must precede it so
        // that setting seek bar progress there runs the listeners that apply each value.
        initExtraData();
        initViews();
        initDialogs();
        initMethods();
        initGradientColorAdapter();
        initSolidColorAdapter();
        initPatternAdapter();
        initFonts();
        initFontCategoriesAdapter();
        initListeners();
        initSeekBars();
        setOnClickListeners();
        initStartupEditTextFeatures();
    }

    private void initExtraData() {
        // Intent extras override the window size. When they are absent, the base activity's
        // windowSize is used.
        windowWidth = getIntent().getIntExtra("extra_window_width", windowSize.x);
        windowHeight = getIntent().getIntExtra("extra_window_height", windowSize.y);
        boolean isAvailable = getIntent().getBooleanExtra("extra_available_export_model", false);
        // isNewText is the inverse of the extra_available_export_model flag.
        isNewText = !isAvailable;
        if (isAvailable) {
            String jsonModel = getIntent().getStringExtra("extra_export_model");
            // Gson restores the whole model from the JSON string. Gson returns null for a null
            // string, and every later init step reads this model.
            exportTextToolModel = new Gson().fromJson(jsonModel, ExportTextToolModel.class);
        } else exportTextToolModel = new ExportTextToolModel(TextToolActivity.this);
    }

    private void initViews() {
        // The edit text never grows wider than nine tenths of the window. For example, a 1000 px
        // wide window allows 900 px.
        binding.editText.setMaxWidth(windowWidth * 9 / 10);
        // Decodes the blur_bg drawable, runs it through GPUImage with a GPUImageZoomBlur filter
        // built with 1.0f, and shows the filtered bitmap as the background.
        Bitmap blurredBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur_bg);
        GPUImage mGPUImage = new GPUImage(this);
        mGPUImage.setImage(blurredBitmap);
        GPUImageZoomBlur mFilter = new GPUImageZoomBlur(1.0f);
        mGPUImage.setFilter(mFilter);
        binding.imBlurBG.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());

        int topToolHeight;
        int bottomToolHeight;
        int margin;
        int cpViewWidth;

        // Tool sizes scale with the window height using separate ratios for tablets and phones. A
        // tablet with windowHeight 834 gets a 50 px top bar, a 176 px bottom panel, a 25 px icon
        // size and a 50 px picker view. A phone with windowHeight 414 gets 50, 125, 25 and 35.
        if (isTab) {
            topToolHeight = windowHeight * 50 / 834;
            bottomToolHeight = windowHeight * 176 / 834;
            margin = topToolHeight / 2;
            cpViewWidth = topToolHeight;
        } else {
            topToolHeight = windowHeight * 50 / 414;
            bottomToolHeight = windowHeight * 125 / 414;
            margin = topToolHeight * 5 / 10;
            cpViewWidth = topToolHeight * 7 / 10;
        }
        // Every other size derives from the top bar height. With a 50 px top bar: seekbarHeight is
        // 40, the seek bar end padding is 25, the vertical padding is 40*9/20 = 18, the icon width
        // is 50 and the value label's minimum width is 25*5/2 = 62 with integer division.
        int toolPadding = topToolHeight;
        int seekbarHeight = topToolHeight * 4 / 5;
        int seekBarPaddingAfterSetHeight = topToolHeight / 2;
        int seekbarVerticalPadding = seekbarHeight * 9 / 20;
        int seekbarSidePadding = seekBarPaddingAfterSetHeight * 2;
        int seekbarMinWidth = seekBarPaddingAfterSetHeight * 5 / 2;

        // The layout params are changed in place before the first layout pass, so no requestLayout
        // is needed here.
        binding.topToolContainer.getLayoutParams().height = topToolHeight;

        binding.imKeyboard.getLayoutParams().height = margin;
        binding.imFont.getLayoutParams().height = margin;
        binding.imColor.getLayoutParams().height = margin;
        binding.imGradient.getLayoutParams().height = margin;
        binding.imPattern.getLayoutParams().height = margin;
        binding.imAdjustments.getLayoutParams().height = margin;
        // The hex code button is three top-bar heights wide, and the selected-color swatch uses
        // the same icon height as the tool icons.
        binding.btnColorCodeCP.getLayoutParams().width = toolPadding * 3;
        binding.imSelectedColorCP.getLayoutParams().height = margin;

        // Each bottom panel gets the same bottomToolHeight, so switching between panels does not
        // move the edit text area.
        binding.viewSolid.getLayoutParams().height = bottomToolHeight;
        binding.pickerContainer.getLayoutParams().width = toolPadding * 2;
        binding.imColorWheel.getLayoutParams().width = cpViewWidth;
        binding.imColorPicker.getLayoutParams().width = cpViewWidth;

        // All seek bars share one height and padding. The side padding of half a top bar leaves
        // room for the thumb at both ends. The vertical padding of 9/20 of the height on each side
        // leaves 40 - 2*18 = 4 px for the track in the phone example.
        binding.seekBarH.getLayoutParams().height = seekbarHeight;
        binding.seekBarH.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarS.getLayoutParams().height = seekbarHeight;
        binding.seekBarS.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarL.getLayoutParams().height = seekbarHeight;
        binding.seekBarL.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);

        binding.viewGradient.getLayoutParams().height = bottomToolHeight;

        // Icons and value labels get fixed widths, so every adjustment row lines up whatever text
        // the label shows.
        binding.iconTextSpace.getLayoutParams().width = seekbarSidePadding;
        binding.iconFontSize.getLayoutParams().width = seekbarSidePadding;
        binding.iconLineSpace.getLayoutParams().width = seekbarSidePadding;
        binding.iconFontOpacity.getLayoutParams().width = seekbarSidePadding;
        binding.iconPaddingVertical.getLayoutParams().width = seekbarSidePadding;
        binding.iconPaddingHorizontal.getLayoutParams().width = seekbarSidePadding;
        binding.tvPaddingVertical.setMinWidth(seekbarMinWidth);
        binding.tvPaddingHorizontal.setMinWidth(seekbarMinWidth);
        binding.tvTextSpace.setMinWidth(seekbarMinWidth);
        binding.tvFontSize.setMinWidth(seekbarMinWidth);
        binding.tvLineSpace.setMinWidth(seekbarMinWidth);
        binding.tvFontOpacity.setMinWidth(seekbarMinWidth);

        // The adjustments panel's alignment and style buttons all use seekbarSidePadding as
        // height, and their icons use half a top bar as width.
        binding.viewAdjustments.getLayoutParams().height = bottomToolHeight;
        binding.textAlignContainer.getLayoutParams().width = toolPadding * 2;
        binding.btnAlignRight.getLayoutParams().height = seekbarSidePadding;
        binding.imAlignRight.getLayoutParams().width = seekBarPaddingAfterSetHeight;
        binding.btnAlignCenter.getLayoutParams().height = seekbarSidePadding;
        binding.imAlignCenter.getLayoutParams().width = seekBarPaddingAfterSetHeight;
        binding.btnAlignLeft.getLayoutParams().height = seekbarSidePadding;
        binding.imAlignLeft.getLayoutParams().width = seekBarPaddingAfterSetHeight;
        binding.btnAlignFill.getLayoutParams().height = seekbarSidePadding;
        binding.imAlignFill.getLayoutParams().width = seekBarPaddingAfterSetHeight;

        binding.btnUnderline.getLayoutParams().height = seekbarSidePadding;
        binding.btnVerticalText.getLayoutParams().height = seekbarSidePadding;
        binding.btnCurveText.getLayoutParams().height = seekbarSidePadding;
        binding.btnCapitalText.getLayoutParams().height = seekbarSidePadding;
        binding.btnSimpleText.getLayoutParams().height = seekbarSidePadding;
        binding.btnCapitalFirst.getLayoutParams().height = seekbarSidePadding;

        binding.seekBarTextSpace.getLayoutParams().height = seekbarHeight;
        binding.seekBarTextSpace.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarFontSize.getLayoutParams().height = seekbarHeight;
        binding.seekBarFontSize.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarLineSpace.getLayoutParams().height = seekbarHeight;
        binding.seekBarLineSpace.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarFontOpacity.getLayoutParams().height = seekbarHeight;
        binding.seekBarFontOpacity.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.seekBarPaddingVertical.getLayoutParams().height = seekbarHeight;
        binding.seekBarPaddingVertical.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        // The padding rows' middle icons are half a seek bar tall.
        binding.middleIconPaddingVertical.getLayoutParams().height = seekbarHeight / 2;
        binding.seekBarPaddingHorizontal.getLayoutParams().height = seekbarHeight;
        binding.seekBarPaddingHorizontal.setPadding(seekBarPaddingAfterSetHeight, seekbarVerticalPadding, seekBarPaddingAfterSetHeight, seekbarVerticalPadding);
        binding.middleIconPaddingHorizontal.getLayoutParams().height = seekbarHeight / 2;

        binding.viewPattern.getLayoutParams().height = bottomToolHeight;
        binding.viewFonts.getLayoutParams().height = bottomToolHeight;

        // The import container is two top bars wide, and its plus icon is two fifths of a top bar.
        binding.containerFontImport.getLayoutParams().width = toolPadding * 2;
        binding.btnFontImport.getLayoutParams().width = toolPadding;
        binding.btnFontImport.getLayoutParams().width = toolPadding;
        binding.imFontPlus.getLayoutParams().width = toolPadding * 2 / 5;
    }

    private void initStartupEditTextFeatures() {
        // The starting text is set with textChangeFromUser cleared, so loading a saved text does
        // not count as a user edit and Close does not ask for confirmation.
        textChangeFromUser = false;
        binding.editText.setText(exportTextToolModel.getText());
        textChangeFromUser = true;
        // Underline, caps mode and alignment are restored from the model. Gravity is also set
        // directly on the edit text, because selectTextAlignment only updates the model and the
        // icons.
        selectUnderLine(exportTextToolModel.getTextAlignmentModel().isUnderline());
        setCapsType(exportTextToolModel.getTextAlignmentModel().getCapsType());
        selectTextAlignment(exportTextToolModel.getTextAlignmentModel().getGravity());
        binding.editText.setGravity(exportTextToolModel.getTextAlignmentModel().getGravity());
        // Each setProgress below reaches the listener installed by initSeekBars whenever the value
        // changes. The listener applies the value to the edit text and writes it back into the
        // model, so the seek bars and the text stay consistent.
        binding.seekBarLineSpace.setProgress((int) exportTextToolModel.getTextAlignmentModel().getLineSpace());
        float letterSpace = exportTextToolModel.getTextAlignmentModel().getLetterSpace();
        // Inverse of the letter spacing listener, which maps progress p to p * 0.03 em. A stored
        // 0.3 em gives a progress of about 10.
        letterSpace = letterSpace / 0.03f;
        binding.seekBarTextSpace.setProgress((int) letterSpace);
        float fontOpacity = exportTextToolModel.getTextAlignmentModel().getTextOpacity();
        // Inverse of the opacity listener, which maps progress p to p * 205 / 255 + 50. A stored
        // opacity of 152.9 gives 255 * 102.9 / 205 ≈ 128.
        fontOpacity = 255 * (fontOpacity - 50) / 205;
        binding.seekBarFontOpacity.setProgress((int) fontOpacity);
        binding.seekBarPaddingHorizontal.setProgress((int) exportTextToolModel.getTextAlignmentModel().getPaddingHorizontal());
        binding.seekBarPaddingVertical.setProgress((int) exportTextToolModel.getTextAlignmentModel().getPaddingVertical());
        // The font size bar is offset by 80. A stored size of 100 becomes progress 20, and the
        // listener adds the 80 back.
        binding.seekBarFontSize.setProgress((int) (exportTextToolModel.getTextAlignmentModel().getTextSize() - 80));
        // Startup shows no bottom panel and opens the keyboard so the user can type at once.
        hideAllBottomTools();
        binding.editText.showKeyboard();
        // Must run after initFontCategoriesAdapter, because choosing the starting font looks it up
        // in fontCategoriesList.
        setStartupFontData();
        // A solid color position of -1 marks a custom color from the picker or eye dropper. Only
        // then does the picker start from the saved color; otherwise it stays red.
        if (exportTextToolModel.getSolidColorPosition() == -1) currentSelectedCPColor = exportTextToolModel.getSolidColor();
        binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
        // Masking with 0xFFFFFF drops the alpha byte before formatting. Color.RED, 0xFFFF0000,
        // becomes "#FF0000".
        String colorCode = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
        binding.tvColorCodeCP.setText(colorCode);
        // Moving the H, S and L bars here runs their listeners, which call setTextSolid. The
        // switch below comes afterwards, so the saved fill mode is the one left on the text.
        updateColorPickerSeekbarsWithColor();
        switch (exportTextToolModel.getSelectedToolID()) {
            case SelectedToolID.GRADIENT_TOOL:
                // The gradient shader spans editText.getWidth(), which is zero before the view is
                // laid out. The gradient is therefore applied again at 100 ms and at 500 ms, when
                // a real width is more likely.
                delayMethod(100, () -> setTextGradient(exportTextToolModel.getGradientColorModel()));
                delayMethod(500, () -> setTextGradient(exportTextToolModel.getGradientColorModel()));
                break;
            case SelectedToolID.PATTERN_TOOL:
                // A pattern tiles a bitmap and a solid color is uniform, so neither depends on the
                // view width and both are applied at once.
                setTextPattern(exportTextToolModel.getPatternDrawableID());
                break;
            case SelectedToolID.SOLID_TOOL:
                setTextSolid(exportTextToolModel.getSolidColor());
                break;
        }
        // After the replay, no tool counts as active. Carousel scrolls then only record values
        // until a tool button is tapped.
        currentSelectedToolID = ToolID.none;
    }

    private void setStartupFontData() {
        // Bundled fonts are applied at once from their font resource. Downloadable fonts are
        // fetched first and selected in the request callback.
        if (!exportTextToolModel.getFontModel().isDownloadableFont()) {
            setSelectedFontPosition(getFirstTimeFontPosition());
            binding.editText.setTypeface(ResourcesCompat.getFont(TextToolActivity.this, exportTextToolModel.getFontModel().getFontResource()));
        } else requestDownloadFont(exportTextToolModel.getFontModel());
    }

    private void startsWithDefaultFont() {
        // Fallback when a downloadable font cannot be fetched. It replaces the model's font with a
        // default FontModel and selects that font in the lists.
        FontModel fontModel = new FontModel();
        exportTextToolModel.setFontModel(fontModel);
        setSelectedFontPosition(getFirstTimeFontPosition());
        binding.editText.setTypeface(ResourcesCompat.getFont(TextToolActivity.this, exportTextToolModel.getFontModel().getFontResource()));
    }

    private void requestDownloadFont(FontModel fontModel) {
        // Asks the Google Play services font provider for the font by name, checked against the
        // certificates in the font certs array.
        FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontModel.getFontName(),  // Google Font Name
                R.array.com_google_android_gms_fonts_certs
        );
        FontsContractCompat.requestFont(TextToolActivity.this, request, new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                // On success, the font is registered as a custom font and the category list is
                // rebuilt, so that getFirstTimeFontPosition can find it and select it before the
                // typeface is applied.
                textUtilsManager.addCustomFont(fontModel.getFontName());
                fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
                textFontCategoriesAdapter.setCategorizedFontModelArrayList(fontCategoriesList);
                setSelectedFontPosition(getFirstTimeFontPosition());
                binding.editText.setTypeface(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                // On any failure reason, the editor continues with the default font.
                startsWithDefaultFont();
            }
        }, getHandlerThreadHandler());
    }

    private void setSelectedFontPosition(ReturnedFontPositions returnedFontPositions) {
        // selectedFontPositionAfterSearch is always updated. firstTimeSelectedFontPosition is only
        // updated when the category adapter exists, since it feeds the first scroll of that list.
        selectedFontPositionAfterSearch = returnedFontPositions.getFontCategoryPosition();
        if (textFontCategoriesAdapter != null) {
            firstTimeSelectedFontPosition = returnedFontPositions.getFontCategoryPosition();
            textFontCategoriesAdapter.setSelectedFontPosition(returnedFontPositions.getFontCategoryPosition());
            textFontCategoriesAdapter.notifyDataSetChanged();
        }
        if (textFontsAdapter != null) {
            // The font list is replaced with the fonts of the chosen category, and the chosen font
            // within it is highlighted.
            fontsList = new ArrayList<>(fontCategoriesList.get(returnedFontPositions.getFontCategoryPosition()).getFontModelArrayList());
            textFontsAdapter.setFontModelArrayList(fontsList);
            textFontsAdapter.setSelectedFontPosition(returnedFontPositions.getFontPosition());
            textFontsAdapter.notifyDataSetChanged();
        }
    }

    private ReturnedFontPositions getFirstTimeFontPosition() {
        // Searches the categories in order and stops both loops at the first font whose name
        // matches the model's font name, ignoring case. If nothing matches, the object is returned
        // without its setters having been called.
        ReturnedFontPositions returnedFontPositions = new ReturnedFontPositions();
        adapter:
        for (CategorizedFontModel categorizedFontModel : fontCategoriesList) {
            for (FontModel fontModel : categorizedFontModel.getFontModelArrayList()) {
                if (fontModel.getFontName().equalsIgnoreCase(exportTextToolModel.getFontModel().getFontName())) {
                    int adapterPosition = fontCategoriesList.indexOf(categorizedFontModel);
                    int selectedFontPosition = categorizedFontModel.getFontModelArrayList().indexOf(fontModel);
                    returnedFontPositions.setFontCategoryPosition(adapterPosition);
                    returnedFontPositions.setFontPosition(selectedFontPosition);
                    break adapter;
                }
            }
        }
        return returnedFontPositions;
    }

    private void initDialogs() {
        // The dialogs are built in a deferred task, so these fields are null until it runs. The
        // click handlers check them for null before use.
        delayMethod(0, () -> {
            TTConfirmDialog = new TTConfirmDialog(this, isTab, windowWidth, windowHeight);
            ttProgressDialog = new TTProgressDialog(this, isTab, windowWidth, windowHeight);
            // Called after the font chooser has downloaded a custom font. It reloads the
            // categories, selects the downloaded font's category (or 0 if no name matches),
            // highlights the font within it, applies it and scrolls the category list there.
            fontChooserDialog = new FontChooserDialog(this, true, windowWidth, windowHeight, new FontChooserDialog.FontDownloadListener() {
                @Override
                public void onFontDownloaded(CustomFontModel customFontModel) {
                    fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
                    int fontCategoryPosition = 0;
                    // Category names are compared ignoring case. The first match wins.
                    for (int i = 0; i < fontCategoriesList.size(); i++){
                        if (fontCategoriesList.get(i).getCategoryName().equalsIgnoreCase(customFontModel.getCategoryName())){
                            fontCategoryPosition = i;
                            break;
                        }
                    }
                    textFontCategoriesAdapter.setSelectedFontPosition(fontCategoryPosition);
                    textFontCategoriesAdapter.setCategorizedFontModelArrayList(fontCategoriesList);
                    textFontCategoriesAdapter.notifyDataSetChanged();

                    if (textFontsAdapter != null) {
                        fontsList = new ArrayList<>(fontCategoriesList.get(fontCategoryPosition).getFontModelArrayList());
                        textFontsAdapter.setFontModelArrayList(fontsList);
                        for (FontModel fontModel : fontsList) {
                            // The downloaded font is matched by display name, and setTextFont both
                            // applies it and stores it in the model.
                            if (customFontModel.getDisplayName().equals(fontModel.getDisplayedFontName())) {
                                textFontsAdapter.setSelectedFontPosition(fontsList.indexOf(fontModel));
                                setTextFont(fontModel);
                                break;
                            }
                        }
                        textFontsAdapter.notifyDataSetChanged();
                    }
                    binding.rvFontCategories.smoothScrollToPosition(fontCategoryPosition);
                }

                @Override
                public void onFontChooserDismissed() {
                }
            });
            hexCodeDialog = new HexCodeDialog(this, true, windowWidth, windowHeight, new HexCodeDialog.HexCodeListener() {
                @Override
                public void onDoneClick(String hexCode) {
                    // Whichever way the hex dialog ends, the keyboard it opened is closed.
                    closeKeyboard(hexCodeDialog.getWindow());
                    // The dialog returns the code without '#', for example "ff8800". It becomes
                    // "#ff8800", is shown as "#FF8800", and Color.parseColor then accepts the
                    // #RRGGBB or #AARRGGBB forms and throws IllegalArgumentException for anything
                    // else.
                    hexCode = String.format("#%s", hexCode);
                    binding.tvColorCodeCP.setText(hexCode.toUpperCase(Locale.ROOT));
                    currentSelectedCPColor = Color.parseColor(hexCode);
                    binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                    // The picker bars are moved to the typed color, and their listeners repaint
                    // the text with it.
                    updateColorPickerSeekbarsWithColor();
                }

                @Override
                public void hideKeyboardIfShowing() {
                    closeKeyboard(hexCodeDialog.getWindow());
                }

                @Override
                public void onHexCodeDialogDismissed() {
                    closeKeyboard(hexCodeDialog.getWindow());
                }
            });
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The eye dropper samples colors from the image textUtilsManager provides. When that
            // image is null, the picker button does nothing.
            passedImage = textUtilsManager.getPickerImage();
            eyeDropperDialog = new EyeDropperDialog(this, isTab, windowWidth, windowHeight, new EyeDropperDialog.EyeDropperListener() {
                @Override
                public void onCancelClicked() {
                }

                @Override
                public void onDoneClick(int color) {
                    // A sampled color is stored as a custom solid color with position -1. At the
                    // next startup this makes the picker load it instead of a carousel swatch.
                    exportTextToolModel.setSolidColor(color);
                    exportTextToolModel.setSolidColorPosition(-1);
                    setTextSolid(color);
                    currentSelectedCPColor = color;
                    binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                    String colorCode = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                    binding.tvColorCodeCP.setText(colorCode);
                    updateColorPickerSeekbarsWithColor();
                }
            });
        });
    }

    private void updateColorPickerSeekbarsWithColor() {
        // Converts the picker color to HSV and scales it to the bar ranges. Hue 0–360 goes to
        // seekBarH, saturation ×100 to seekBarS, and value ×100 to seekBarL. Red gives 0, 100 and
        // 100; grey 0xFF808080 gives 0, 0 and 50.
        float[] hsv = new float[3];
        Color.RGBToHSV(Color.red(currentSelectedCPColor), Color.green(currentSelectedCPColor), Color.blue(currentSelectedCPColor), hsv);
        float h = hsv[0];
        float s = hsv[1] * 100;
        float l = hsv[2] * 100;
        // H is set before S and L, so its listener builds a color from the old S and L. The last
        // setProgress that changes a value leaves the intended color on the text.
        binding.seekBarH.setProgress((int) h);
        binding.seekBarS.setProgress((int) s);
        binding.seekBarL.setProgress((int) l);
    }

    private void showColorPickerAfterHexDialog() {
        // Used when the keyboard closes while the hex dialog is open. It reopens the solid panel
        // with the picker showing, so the typed color can be seen.
        selectTextTool(ToolID.solidTool);
        hideAllBottomTools();
        binding.viewSolid.setVisibility(View.VISIBLE);
        showColorPickerView(true);
    }

    private void requestDownload(String fontName) {
        // Same provider request as requestDownloadFont, but only the typeface is applied. A failed
        // request leaves the current typeface in place.
        FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontName,  // Google Font Name
                R.array.com_google_android_gms_fonts_certs
        );
        FontsContractCompat.requestFont(TextToolActivity.this, request, new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                binding.editText.setTypeface(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
            }
        }, getHandlerThreadHandler());
    }

    private void initMethods() {
        // SoftInputAssist measures the keyboard height that sizes the font panel, and it calls
        // onKeyboardShowing on this activity.
        softInputAssist = new SoftInputAssist(this, this);
    }

    private void initGradientColorAdapter() {
        // The end-jump offset uses the window width as the carousel width.
        int recyclerviewWidth = windowWidth;
        gradientColorList = new ArrayList<>(textUtilsManager.getGradientColorsList());
        // The snap helper keeps one item centered, and getRVMiddlePosition reads that centered
        // item as the selection.
        LinearSnapHelper gradientSnapHelper = new LinearSnapHelper();
        TextGradientColorAdapter textGradientColorAdapter = new TextGradientColorAdapter(this, gradientColorList, windowWidth, windowHeight);
        gradientLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvGradient.setLayoutManager(gradientLinearLayoutManager);
        binding.rvGradient.setAdapter(textGradientColorAdapter);
        gradientSnapHelper.attachToRecyclerView(binding.rvGradient);
        previousPosition = -1;
        binding.rvGradient.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs only after the first-open smooth scroll has settled. It applies the
                // gradient at the model's stored position and then allows normal scroll tracking.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && gradientFirstTimeScroll) {
                    setTextGradient(gradientColorList.get(exportTextToolModel.getGradientColorPosition()));
                    gradientFirstTimeScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The selection is the snapped center item, not the touched item. Scrolling alone
                // changes the gradient once the snap view changes.
                int position = getRVMiddlePosition(gradientSnapHelper, gradientLinearLayoutManager);
                if (position != previousPosition) {
                    // During the first-open scroll, passing items are not saved, so the model
                    // keeps the position it was opened with.
                    if (!gradientFirstTimeScroll){
                        exportTextToolModel.setGradientColorModel(gradientColorList.get(position));
                        exportTextToolModel.setGradientColorPosition(position);
                        // With the gradient tool active, the text is repainted live. Otherwise the
                        // choice is only remembered and applied when the gradient button is
                        // tapped.
                        if (currentSelectedToolID == ToolID.gradientTool) {
                            setTextGradient(gradientColorList.get(position));
                        } else {
                            previousGradientColorModel = gradientColorList.get(position);
                        }
                        previousPosition = position;
                    }
                    // Endless scrolling: jump back into the middle third when reaching either end
                    if (dx > 0) {
                        // Moving forward, once the last item is visible the list jumps back. With
                        // 30 gradients, item 9 is placed windowWidth pixels from the start edge.
                        int visibleItemCount = gradientLinearLayoutManager.getChildCount();
                        int totalItemCount = gradientLinearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = gradientLinearLayoutManager.findFirstVisibleItemPosition();
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            gradientLinearLayoutManager.scrollToPositionWithOffset((gradientColorList.size() / 3) - 1, recyclerviewWidth);
                        }
                    }
                    // Moving backward, reaching item 0 jumps forward. With 30 gradients, item 20
                    // is placed at offset 0.
                    if (dx < 0) {
                        int firstVisibleItemPosition = gradientLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition <= 0) {
                            gradientLinearLayoutManager.scrollToPositionWithOffset((gradientColorList.size() / 3) * 2, 0);
                        }
                    }
                }
            }
        });
        gradientCenterSmoothScroller = new CenterSmoothScroller(TextToolActivity.this);
        textGradientColorAdapter.setGradientColorClickListener(new TextGradientColorAdapter.GradientColorClickListener() {
            @Override
            public void onColorClick(int position) {
                // A tap marks the text as edited and centers the tapped item. The resulting scroll
                // reaches onScrolled, which applies it.
                isTextChange = true;
                gradientCenterSmoothScroller.setTargetPosition(position);
                gradientLinearLayoutManager.startSmoothScroll(gradientCenterSmoothScroller);
            }
        });
    }

    private void initPatternAdapter() {
        int recyclerviewWidth = windowWidth;
        // Uses the same carousel scheme as the gradient list: snap to center, save and apply on
        // change, and jump by thirds of the list size at either end. Items here are drawable
        // resource ids.
        patternList = new ArrayList<>(textUtilsManager.getPatternList());
        LinearSnapHelper patternSnapHelper = new LinearSnapHelper();
        TextPatternAdapter textPatternAdapter = new TextPatternAdapter(this, patternList, windowWidth, windowHeight);
        patternLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPattern.setLayoutManager(patternLinearLayoutManager);
        binding.rvPattern.setAdapter(textPatternAdapter);
        patternSnapHelper.attachToRecyclerView(binding.rvPattern);
        previousPosition = -1;
        binding.rvPattern.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && patternFirstTimeScroll) {
                    // After the first-open scroll settles, the pattern at the model's stored
                    // position is applied.
                    setTextPattern(patternList.get(exportTextToolModel.getPatternPosition()));
                    patternFirstTimeScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = getRVMiddlePosition(patternSnapHelper, patternLinearLayoutManager);
                if (position != previousPosition) {
                    if (!patternFirstTimeScroll){
                        // The model keeps both the drawable id and its position. The id is
                        // replayed at startup, and the position is used for the first scroll.
                        exportTextToolModel.setPatternDrawableID(patternList.get(position));
                        exportTextToolModel.setPatternPosition(position);
                        if (currentSelectedToolID == ToolID.patternTool) {
                            setTextPattern(patternList.get(position));
                        } else {
                            previousPatternResID = patternList.get(position);
                        }
                        previousPosition = position;
                    }
                    if (dx > 0) {
                        int visibleItemCount = patternLinearLayoutManager.getChildCount();
                        int totalItemCount = patternLinearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = patternLinearLayoutManager.findFirstVisibleItemPosition();
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            patternLinearLayoutManager.scrollToPositionWithOffset((patternList.size() / 3) - 1, recyclerviewWidth);
                        }
                    }
                    if (dx < 0) {
                        int firstVisibleItemPosition = patternLinearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition <= 0) {
                            patternLinearLayoutManager.scrollToPositionWithOffset((patternList.size() / 3) * 2, 0);
                        }
                    }
                }
            }
        });
        patternCenterSmoothScroller = new CenterSmoothScroller(TextToolActivity.this);
        textPatternAdapter.setPatternClickListener(new TextPatternAdapter.PatternClickListener() {
            @Override
            public void onColorClick(int position) {
                isTextChange = true;
                patternCenterSmoothScroller.setTargetPosition(position);
                patternLinearLayoutManager.startSmoothScroll(patternCenterSmoothScroller);
            }
        });
    }

    private void initFontCategoriesAdapter() {
        // The category list is fixed at init. The search filter and downloads later replace
        // fontCategoriesList and push it into this adapter.
        fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
        LinearSnapHelper fontCategoriesSnapHelper = new LinearSnapHelper();
        textFontCategoriesAdapter = new TextFontCategoriesAdapter(this, fontCategoriesList, windowWidth, windowHeight);
        linearLayoutManagerFonts = new LinearLayoutManager(TextToolActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rvFontCategories.setLayoutManager(linearLayoutManagerFonts);
        binding.rvFontCategories.setAdapter(textFontCategoriesAdapter);
        previousPosition = -1;
        // A category tap highlights the category and loads its fonts through
        // setSelectedFontCategory. That call uses the filtered position, because
        // fontCategoriesList is still the filtered list at that moment.
        textFontCategoriesAdapter.setFontsClickListener(position -> {
            selectedFontPositionAfterSearch = position;
            textFontCategoriesAdapter.setSelectedFontPosition(position);
            textFontCategoriesAdapter.notifyDataSetChanged();
            if (textFontsAdapter != null) {
                setSelectedFontCategory(position);
            }

            // While a search filter is active, map the filtered position back to the full list
            if (fontCategoriesList.size() < textUtilsManager.getCategorizedFontsList().size()){
                // The loop has no break, so if names repeat, the last full-list index with the
                // tapped category's name is kept.
                for (int i = 0; i < textUtilsManager.getCategorizedFontsList().size(); i++){
                    if(fontCategoriesList.get(position).getCategoryName().equals(textUtilsManager.getCategorizedFontsList().get(i).getCategoryName())){
                        selectedFontPositionAfterSearch = i;
                    }
                }
            }

            // Closing the search restores the full list and reselects the mapped category. This
            // does nothing when search was not open.
            hideSearchOptionView();
        });
    }

    private void searchFontByCategory(String searchText) {
        // An empty query restores the full list. Otherwise, categories whose name contains the
        // query, ignoring case, are kept in their original order; for example "ser" keeps "Serif"
        // and "Sans Serif".
        if (searchText.equals("")) {
            fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
        } else {
            ArrayList<CategorizedFontModel> searchedCategorisedFonts;
            searchedCategorisedFonts = new ArrayList<>();
            fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
            for (CategorizedFontModel categorizedFontModel : fontCategoriesList) {
                String name = categorizedFontModel.getCategoryName().toLowerCase();
                if (name.contains(searchText.toLowerCase())) {
                    searchedCategorisedFonts.add(categorizedFontModel);
                }
            }
            fontCategoriesList = new ArrayList<>(searchedCategorisedFonts);
        }
        if (textFontCategoriesAdapter != null) {
            // Selection is cleared to -1 because positions in a filtered list do not match the
            // full list.
            textFontCategoriesAdapter.setSelectedFontPosition(-1);
            textFontCategoriesAdapter.setCategorizedFontModelArrayList(fontCategoriesList);
            textFontCategoriesAdapter.notifyDataSetChanged();
        }
    }

    private void setSelectedFontCategory(int position) {
        textFontCategoriesAdapter.setSelectedFontPosition(position);
        textFontCategoriesAdapter.notifyDataSetChanged();
        if (textFontsAdapter != null) {
            // The font list is replaced by the chosen category's fonts.
            fontsList = new ArrayList<>(fontCategoriesList.get(position).getFontModelArrayList());
            textFontsAdapter.setFontModelArrayList(fontsList);
            // The loop stops after its first pass. When fontFirstTimeScroll is false and the
            // category has fonts, the first font is highlighted and applied. An empty category
            // leaves the current font.
            for (FontModel fontModel : fontsList) {
                if (!fontFirstTimeScroll) {
                    textFontsAdapter.setSelectedFontPosition(0);
                    setTextFont(fontModel);
                    break;
                }
            }
            textFontsAdapter.notifyDataSetChanged();
        }
    }

    private void initFonts() {
        // Starts with the fonts of category 0. setSelectedFontPosition later swaps in the starting
        // font's category.
        fontsList = new ArrayList<>(textUtilsManager.getCategorizedFontsList().get(0).getFontModelArrayList());
        textFontsAdapter = new TextFontsAdapter(this, fontsList, windowWidth, windowHeight);
        LinearLayoutManager fontsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvFonts.setLayoutManager(fontsLayoutManager);
        binding.rvFonts.setAdapter(textFontsAdapter);
        // A font tap applies the font, stores it in the model, highlights it and closes any open
        // search.
        textFontsAdapter.setFontsClickListener(position -> {
            setTextFont(fontsList.get(position));
            textFontsAdapter.setSelectedFontPosition(position);
            textFontsAdapter.notifyDataSetChanged();
            hideSearchOptionView();
        });
    }

    private void initSolidColorAdapter() {
        int recyclerviewWidth = windowWidth;
        // Entries are color strings, parsed with Color.parseColor each time they are applied or
        // stored.
        solidColorList = new ArrayList<>(textUtilsManager.getSolidColorsList());
        LinearSnapHelper solidSnapHelper = new LinearSnapHelper();
        TextSolidColorAdapter textSolidColorAdapter = new TextSolidColorAdapter(this, solidColorList, windowWidth, windowHeight);
        solidLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSolid.setLayoutManager(solidLinearLayoutManager);
        binding.rvSolid.setAdapter(textSolidColorAdapter);
        solidSnapHelper.attachToRecyclerView(binding.rvSolid);
        previousPosition = -1;
        binding.rvSolid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // After the first-open scroll settles, the swatch at the model's stored position
                // is applied. This is reached only when that position is not -1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (solidFirstTimeScroll) {
                        setTextSolid(Color.parseColor(solidColorList.get(exportTextToolModel.getSolidColorPosition())));
                        solidFirstTimeScroll = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While changes are disabled, scrolling neither records nor repaints, and the end
                // jumps are also skipped.
                if (enableSolidScrollChanging) {
                    int position = getRVMiddlePosition(solidSnapHelper, solidLinearLayoutManager);
                    if (position != previousPosition) {
                        if (!solidFirstTimeScroll){
                            // A scrolled-to swatch replaces any custom color in the model, because
                            // it stores a real position instead of -1.
                            exportTextToolModel.setSolidColor(Color.parseColor(solidColorList.get(position)));
                            exportTextToolModel.setSolidColorPosition(position);
                            if (currentSelectedToolID == ToolID.solidTool) {
                                setTextSolid(Color.parseColor(solidColorList.get(position)));
                            } else {
                                previousSolidColor = Color.parseColor(solidColorList.get(position));
                            }
                            previousPosition = position;
                        }
                        if (dx > 0) {
                            int visibleItemCount = solidLinearLayoutManager.getChildCount();
                            int totalItemCount = solidLinearLayoutManager.getItemCount();
                            int firstVisibleItemPosition = solidLinearLayoutManager.findFirstVisibleItemPosition();
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                solidLinearLayoutManager.scrollToPositionWithOffset((solidColorList.size() / 3) - 1, recyclerviewWidth);
                            }
                        }
                        if (dx < 0) {
                            int firstVisibleItemPosition = solidLinearLayoutManager.findFirstVisibleItemPosition();
                            if (firstVisibleItemPosition <= 0) {
                                // The backward jump for solid colors lands one item further than
                                // the other carousels. With 30 colors, it lands on item 21.
                                solidLinearLayoutManager.scrollToPositionWithOffset(((solidColorList.size() / 3) * 2) + 1, 0);
                            }
                        }
                    }
                }
            }
        });
        solidCenterSmoothScroller = new CenterSmoothScroller(TextToolActivity.this);
        textSolidColorAdapter.setSolidColorClickListener(new TextSolidColorAdapter.SolidColorClickListener() {
            @Override
            public void onColorClick(int position) {
                // Tapping a swatch turns scroll tracking back on, so the custom-color lock set
                // when the tool opened ends here.
                isTextChange = true;
                enableSolidScrollChanging = true;
                solidCenterSmoothScroller.setTargetPosition(position);
                solidLinearLayoutManager.startSmoothScroll(solidCenterSmoothScroller);
            }
        });
    }

    private int getRVMiddlePosition(SnapHelper snapHelper, LinearLayoutManager linearLayoutManager) {
        // Returns the adapter position of the snapped center view, or 0 when there is no snap
        // view, such as before layout or with an empty list.
        int returnPosition = 0;
        View centerView = snapHelper.findSnapView(linearLayoutManager);
        if (centerView != null) {
            returnPosition = linearLayoutManager.getPosition(centerView);
        }
        return returnPosition;
    }

    private void forceOpenKeyboard() {
        // The focus request and showSoftInput are posted, so they run after the edit text has been
        // attached and laid out. If focus is refused, the keyboard is not requested.
        binding.editText.showKeyboard();
        binding.editText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.editText.requestFocus()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) binding.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private void initSeekBars() {
        // Each bar starts with the normal thumb size. It switches to the larger start-tracking
        // size while touched and back when released.
        int fontOpacityThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarFontOpacity.setThumb(seekBarThumb(fontOpacityThumbSize));
        binding.seekBarFontOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to an opacity from 50 upward and to a view alpha from 0.2 upward.
                // Progress 0 gives 50 and alpha 0.2; progress 255 gives 255 and alpha 1.0. Alpha
                // is applied to the scroll view holding the text, and the 50-based opacity is
                // stored in the model.
                float fontOpacity = progress * 205 / 255f;
                fontOpacity += 50f;
                double alphaRange = 0.2;
                float newAlpha = (float) ((((fontOpacity - 50f) * 0.8f) / 205f) + alphaRange);
                binding.scrollView.setAlpha(newAlpha);
                exportTextToolModel.getTextAlignmentModel().setTextOpacity(fontOpacity);
                // The label shows the alpha as a percentage with two decimals. Progress 128 gives
                // alpha 0.60157, shown as "60.16%".
                fontOpacity = Math.round((100f * newAlpha) * 100) / 100f;
                String displayValue = String.format("%s%%", fontOpacity);
                binding.tvFontOpacity.setText(displayValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontOpacity.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontOpacity.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        int paddingVThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarPaddingVertical.setThumb(seekBarThumb(paddingVThumbSize));
        binding.seekBarPaddingVertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's midpoint means no vertical padding. If max were 40, progress 15 gives
                // bottom padding 5, shown as "-5pt", and progress 27 gives top padding 7, shown as
                // "7pt".
                int seekbarMidValue = binding.seekBarPaddingVertical.getMax() / 2;
                int displayValue;
                int top = 0;
                int bottom = 0;
                if (progress == seekbarMidValue) {
                    displayValue = 0;
                } else if (progress < seekbarMidValue) {
                    bottom = seekbarMidValue - progress;
                    displayValue = -(bottom);
                } else {
                    top = progress - seekbarMidValue;
                    displayValue = top;
                }
                textPaddingTop = top;
                textPaddingBottom = bottom;
                binding.editText.setTextPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
                // requestLayout lets the changed padding resize the edit text.
                binding.editText.requestLayout();
                String displayValueStr = String.format("%spt", displayValue);
                binding.tvPaddingVertical.setText(displayValueStr);
                // The raw progress is stored, not the padding, so startup can set it straight back
                // onto the bar.
                exportTextToolModel.getTextAlignmentModel().setPaddingVertical(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingVertical.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingVertical.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        int paddingHThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarPaddingHorizontal.setThumb(seekBarThumb(paddingHThumbSize));
        binding.seekBarPaddingHorizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same midpoint scheme as vertical padding. Below the midpoint pads the right side
                // and above it pads the left side.
                int seekbarMidValue = binding.seekBarPaddingHorizontal.getMax() / 2;
                int displayValue;
                int left = 0;
                int right = 0;
                if (progress == seekbarMidValue) {
                    displayValue = 0;
                } else if (progress < seekbarMidValue) {
                    right = seekbarMidValue - progress;
                    displayValue = -(right);
                } else {
                    left = progress - seekbarMidValue;
                    displayValue = left;
                }
                textPaddingLeft = left;
                textPaddingRight = right;
                binding.editText.setTextPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
                binding.editText.requestLayout();
                String displayValueStr = String.format("%spt", displayValue);
                binding.tvPaddingHorizontal.setText(displayValueStr);
                exportTextToolModel.getTextAlignmentModel().setPaddingHorizontal(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingHorizontal.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingHorizontal.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        int textSizeThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarFontSize.setThumb(seekBarThumb(textSizeThumbSize));
        binding.seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size is progress + 80 in the default sp unit of setTextSize. Progress 20
                // gives size 100, shown as "20pt".
                progress = progress + 80;
                float displayValue = progress;
                binding.editText.setTextSize(displayValue);
                exportTextToolModel.getTextAlignmentModel().setTextSize(displayValue);
                displayValue = displayValue - 80;
                String displayValueStr = String.format("%spt", (int) displayValue);
                binding.tvFontSize.setText(displayValueStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontSize.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontSize.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        int textSpaceThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarTextSpace.setThumb(seekBarThumb(textSpaceThumbSize));
        binding.seekBarTextSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step adds 0.03 em of letter spacing. Progress 10 gives 0.3 em, shown
                // rounded to two decimals as "0.3em".
                float displayValue = progress * 0.03f;
                binding.editText.setLetterSpacing(displayValue);
                exportTextToolModel.getTextAlignmentModel().setLetterSpace(displayValue);
                displayValue = Math.round(displayValue * 100) / 100f;
                String displayValueStr = String.format("%sem", displayValue);
                binding.tvTextSpace.setText(displayValueStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarTextSpace.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarTextSpace.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        int lineSpaceThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarLineSpace.setThumb(seekBarThumb(lineSpaceThumbSize));
        binding.seekBarLineSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float displayValue = progress;
                // The progress is added as extra line spacing with a multiplier of 1, and the same
                // float is stored in the model.
                binding.editText.setLineSpacing(displayValue * 1f, 1f);
                exportTextToolModel.getTextAlignmentModel().setLineSpace(displayValue);
                String displayValueStr = String.format("%spt", displayValue);
                binding.tvLineSpace.setText(displayValueStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarLineSpace.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarLineSpace.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        // The hue track runs through the listed colors across the window width. With max 360, the
        // progress is the hue in degrees.
        LinearGradient trackShader = new LinearGradient(0, 0, windowWidth, 0,
                new int[]{
                        Color.RED,
                        Color.YELLOW,
                        Color.GREEN,
                        Color.BLUE,
                        Color.parseColor("#e32ddc"),
                        Color.RED,
                }, null, Shader.TileMode.CLAMP);
        ShapeDrawable trackDrawable = new ShapeDrawable(new RectShape());
        trackDrawable.getPaint().setShader(trackShader);
        binding.seekBarH.setProgressDrawable(trackDrawable);
        binding.seekBarH.setMax(360);
        int hThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarH.setThumb(seekBarThumb(hThumbSize));
        binding.seekBarH.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = progress;
                // Hue changes combine with the current S and L bars into a new picker color.
                currentSelectedCPColor = Color.HSVToColor(new float[]{
                        value, binding.seekBarS.getProgress() / 100f, binding.seekBarL.getProgress() / 100f
                });
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String colorCode = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(colorCode);

                // The S track (white to full hue) and the L track (black to full hue) are rebuilt
                // so they show the range for the new hue. Each spans half the window, and CLAMP
                // extends the end color beyond that.
                int startColor = Color.WHITE;
                int endColor = Color.HSVToColor(new float[]{value, 1f, 1f});
                int[] sColors = new int[]{startColor, endColor};
                LinearGradient sShader = new LinearGradient(0, 0, windowWidth / 2f, 0, sColors, null, Shader.TileMode.CLAMP);
                ShapeDrawable sDrawable = new ShapeDrawable(new RectShape());
                sDrawable.getPaint().setShader(sShader);
                binding.seekBarS.setProgressDrawable(sDrawable);

                startColor = Color.BLACK;
                endColor = Color.HSVToColor(new float[]{value, 1f, 1f});
                int[] lColors = new int[]{startColor, endColor};
                LinearGradient lShader = new LinearGradient(0, 0, windowWidth / 2f, 0, lColors, null, Shader.TileMode.CLAMP);
                ShapeDrawable lDrawable = new ShapeDrawable(new RectShape());
                lDrawable.getPaint().setShader(lShader);
                binding.seekBarL.setProgressDrawable(lDrawable);

                // Each picker move repaints the text as a solid color at once. The model is only
                // updated when Done is pressed in the picker.
                setTextSolid(currentSelectedCPColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarH.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarH.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });

        // Initial S and L tracks for hue 0, red, until the hue listener replaces them.
        trackShader = new LinearGradient(0, 0, windowWidth / 2f, 0,
                new int[]{
                        Color.WHITE,
                        Color.RED,
                }, null, Shader.TileMode.CLAMP);
        trackDrawable = new ShapeDrawable(new RectShape());
        trackDrawable.getPaint().setShader(trackShader);
        binding.seekBarS.setProgressDrawable(trackDrawable);
        binding.seekBarS.setMax(100);
        hThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarS.setThumb(seekBarThumb(hThumbSize));
        binding.seekBarS.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = progress;
                // Saturation runs 0–100 and is divided by 100 for HSV. Hue is read from its bar.
                currentSelectedCPColor = Color.HSVToColor(new float[]{
                        binding.seekBarH.getProgress(), value / 100f, binding.seekBarL.getProgress() / 100f
                });
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String colorCode = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(colorCode);
                setTextSolid(currentSelectedCPColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarS.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarS.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });

        trackShader = new LinearGradient(0, 0, windowWidth / 2f, 0,
                new int[]{
                        Color.BLACK,
                        Color.RED,
                }, null, Shader.TileMode.CLAMP);
        trackDrawable = new ShapeDrawable(new RectShape());
        trackDrawable.getPaint().setShader(trackShader);
        binding.seekBarL.setProgressDrawable(trackDrawable);
        binding.seekBarL.setMax(100);
        hThumbSize = (int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab);
        binding.seekBarL.setThumb(seekBarThumb(hThumbSize));
        binding.seekBarL.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value = progress;
                // The third HSV component, value, comes from seekBarL divided by 100, so 0 is
                // always black.
                currentSelectedCPColor = Color.HSVToColor(new float[]{
                        binding.seekBarH.getProgress(), binding.seekBarS.getProgress() / 100f, value / 100f
                });
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String colorCode = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(colorCode);
                setTextSolid(currentSelectedCPColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarL.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarL.setThumb(seekBarThumb((int) TextToolActivity.this.getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
    }

    private void setOnClickListeners() {
        binding.btnKeyboard.setOnClickListener(view -> {
            // The keyboard button hides all panels and shows the keyboard. onKeyboardShowing then
            // highlights the keyboard icon.
            hideAllBottomTools();
            binding.editText.showKeyboard();
        });
        binding.btnFont.setOnClickListener(view -> {
            // The font panel takes the measured keyboard height, so it fills the same space the
            // keyboard used.
            binding.viewFonts.getLayoutParams().height = softInputAssist.getKeyboardHeight();

            int delayMethodTime = 0;
            currentSelectedToolID = ToolID.fontTool;
            setFontViews();
            // On the first open, the category list is scrolled to the starting font's category
            // after 100 ms, once the panel is visible.
            if (fontFirstTime) {
                delayMethod(100, () -> {
                    fontFirstTime = false;
                    binding.rvFontCategories.smoothScrollToPosition(firstTimeSelectedFontPosition);
                });
            }
            // With the keyboard up, the panel appears 50 ms after the keyboard is closed, and the
            // icon highlight waits 100 ms. Without a keyboard, both happen at once.
            if (isKeyBoardShow) {
                closeKeyboard();
                hideAllBottomTools();
                delayMethod(50, () -> binding.viewFonts.setVisibility(View.VISIBLE));
                delayMethodTime = 100;
            } else {
                hideAllBottomTools();
                binding.viewFonts.setVisibility(View.VISIBLE);
            }
            delayMethod(delayMethodTime, () -> selectTextTool(ToolID.fontTool));
        });
        binding.btnSolidColor.setOnClickListener(view -> {
            currentSelectedToolID = ToolID.solidTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.SOLID_TOOL);
            // Switching to solid reapplies the last solid color, replacing any gradient or pattern
            // shader.
            if (previousSolidColor != -1) {
                setTextSolid(previousSolidColor);
            }
            if (solidFirstTime) {
                // A stored swatch position gets a first-open scroll to it with tracking on. A
                // custom color (-1) turns tracking off and only centers the middle of the list, so
                // the custom color stays on the text.
                if (exportTextToolModel.getSolidColorPosition() != -1) {
                    enableSolidScrollChanging = true;
                    solidFirstTimeScroll = true;
                    delayMethod(100, () -> {
                        solidFirstTime = false;
                        solidCenterSmoothScroller.setTargetPosition(exportTextToolModel.getSolidColorPosition());
                        solidLinearLayoutManager.startSmoothScroll(solidCenterSmoothScroller);
                    });
                } else {
                    enableSolidScrollChanging = false;
                    solidFirstTimeScroll = false;
                    solidFirstTime = false;
                    delayMethod(100, () -> {
                        solidFirstTime = false;
                        solidCenterSmoothScroller.setTargetPosition((solidColorList.size() / 2));
                        solidLinearLayoutManager.startSmoothScroll(solidCenterSmoothScroller);
                    });
                }
            } else enableSolidScrollChanging = true;
            // The icon highlight waits 500 ms when the keyboard had to be closed first.
            int delayMethodTime = 0;
            if (isKeyBoardShow) {
                closeKeyboard();
                delayMethodTime = 500;
            }
            hideAllBottomTools();
            binding.viewSolid.setVisibility(View.VISIBLE);
            // The solid panel always opens on the swatch list, not on the picker.
            showColorPickerView(false);
            int finalDelayMethodTime = delayMethodTime;
            delayMethod(finalDelayMethodTime, () -> selectTextTool(ToolID.solidTool));
        });
        binding.btnGradient.setOnClickListener(view -> {
            currentSelectedToolID = ToolID.gradientTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.GRADIENT_TOOL);
            // Uses the same pattern as the solid button: reapply the last gradient, do a
            // first-open scroll to the stored position, and delay the highlight if the keyboard
            // was up.
            if (previousGradientColorModel != null) {
                setTextGradient(previousGradientColorModel);
            }
            if (gradientFirstTime) {
                gradientFirstTimeScroll = true;
                delayMethod(100, () -> {
                    gradientFirstTime = false;
                    gradientCenterSmoothScroller.setTargetPosition(exportTextToolModel.getGradientColorPosition());
                    gradientLinearLayoutManager.startSmoothScroll(gradientCenterSmoothScroller);
                });
            }
            int delayMethodTime = 0;
            if (isKeyBoardShow) {
                closeKeyboard();
                delayMethodTime = 500;
            }
            hideAllBottomTools();
            binding.viewGradient.setVisibility(View.VISIBLE);
            int finalDelayMethodTime = delayMethodTime;
            delayMethod(finalDelayMethodTime, () -> selectTextTool(ToolID.gradientTool));
        });
        binding.btnPattern.setOnClickListener(view -> {
            currentSelectedToolID = ToolID.patternTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.PATTERN_TOOL);
            // Reapplies the last pattern. The first open scrolls to the model's pattern position.
            if (previousPatternResID != -1) {
                setTextPattern(previousPatternResID);
            }
            if (patternFirstTime) {
                patternFirstTimeScroll = true;
                delayMethod(100, () -> {
                    patternFirstTime = false;
                    patternCenterSmoothScroller.setTargetPosition(exportTextToolModel.getPatternPosition());
                    patternLinearLayoutManager.startSmoothScroll(patternCenterSmoothScroller);
                });
            }
            int delayMethodTime = 0;
            if (isKeyBoardShow) {
                closeKeyboard();
                delayMethodTime = 500;
            }
            hideAllBottomTools();
            binding.viewPattern.setVisibility(View.VISIBLE);
            int finalDelayMethodTime = delayMethodTime;
            delayMethod(finalDelayMethodTime, () -> selectTextTool(ToolID.patternTool));
        });
        binding.btnAdjustments.setOnClickListener(view -> {
            // Adjustments do not change the fill, so the icon is highlighted at once and no fill
            // is reapplied.
            currentSelectedToolID = ToolID.adjustmentsTool;
            selectTextTool(ToolID.adjustmentsTool);
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            hideAllBottomTools();
            binding.viewAdjustments.setVisibility(View.VISIBLE);
        });
        binding.btnAlignLeft.setOnClickListener(view -> {
            // Start, center and end set the gravity directly. Fill is recorded as the alignment
            // but is applied as inter-word justification.
            selectTextAlignment(Gravity.START);
            binding.editText.setGravity(Gravity.START);
        });
        binding.btnAlignCenter.setOnClickListener(view -> {
            selectTextAlignment(Gravity.CENTER);
            binding.editText.setGravity(Gravity.CENTER);
        });
        binding.btnAlignRight.setOnClickListener(view -> {
            selectTextAlignment(Gravity.END);
            binding.editText.setGravity(Gravity.END);
        });
        binding.btnAlignFill.setOnClickListener(view -> {
            selectTextAlignment(Gravity.FILL);
            binding.editText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        });
        // Both the import button and the plus button open the font chooser, but only once the
        // deferred dialog creation has run.
        binding.btnFontImport.setOnClickListener(view -> {
            if (fontChooserDialog != null) {
                fontChooserDialog.showDialog();
            }
        });
        binding.btnColorWheel.setOnClickListener(view -> showColorPickerView(true));
        binding.btnCancelCP.setOnClickListener(view -> showColorPickerView(false));
        binding.btnDoneCP.setOnClickListener(view -> {
            // Confirming the picker stores its color as a custom solid color (position -1) and
            // applies it.
            showColorPickerView(false);
            exportTextToolModel.setSolidColor(currentSelectedCPColor);
            exportTextToolModel.setSolidColorPosition(-1);
            setTextSolid(currentSelectedCPColor);
        });
        binding.btnColorCodeCP.setOnClickListener(view -> {
            if (hexCodeDialog != null) {
                hexCodeDialog.showDialog();
                // UI extraction is turned off while the hex dialog is up.
                softInputAssist.enableUIExtract(false);
            }
        });
        binding.btnColorPicker.setOnClickListener(view -> {
            // The eye dropper opens only when a picker image exists and the dialog has been
            // created.
            if (passedImage != null) {
                if (eyeDropperDialog != null) {
                    eyeDropperDialog.showDialog(passedImage);
                }
            }
        });
        binding.btnClose.setOnClickListener(view -> {
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            if (TTConfirmDialog != null) {
                // Closing with edits asks for confirmation. Result 1 keeps editing; any other
                // result discards and finishes with RESULT_CANCELED. Closing without edits
                // finishes at once. Nothing happens before the confirm dialog exists.
                if (isTextChange) {
                    TTConfirmDialog.showDialog(null, getString(R.string.WARNING_MESSAGE), getString(R.string.NO), getString(R.string.YES), result -> {
                        if (result == 1) {
                            TTConfirmDialog.dismiss();
                        } else {
                            TTConfirmDialog.dismiss();
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }
                    });
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        });
        binding.btnDone.setOnClickListener(view -> {
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            String text = binding.editText.getText().toString();
            // Empty text, or a single space, cancels instead of saving a blank image.
            if (text.equals("") || text.equals(" ")) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                exportTextToolModel.setText(text);
                binding.editText.setText(text);
                // The cursor is hidden, and saving waits 100 ms so the edit text redraws without
                // it before being captured.
                binding.editText.setCursorVisible(false);
                delayMethod(100, () -> saveImageAndFinish());
            }
        });
        binding.btnSearch.setOnClickListener(view -> showSearchOptionView(true));
        binding.btnPlus.setOnClickListener(view -> {
            // While search is open, the plus button closes search. Otherwise it opens the font
            // chooser.
            if (isSearchOptionShowing) {
                hideSearchOptionView();
            } else {
                if (fontChooserDialog != null) {
                    fontChooserDialog.showDialog();
                }
            }
        });
        binding.etSearch.setEditTextKeyboardListener(new EditTextKeyboardListener() {
            @Override
            public void onKeyboardGone() {
            }

            @Override
            public void onEditTextClicked() {
                // Marks the next keyboard change as belonging to font search, so the font panel
                // shrinks instead of closing.
                isFontSearchKeyboardOpened = true;

            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search text refilters the categories, including the clear done
                // by showSearchOptionView(false).
                String searchText = s.toString();
                searchFontByCategory(searchText);
            }
        });
        binding.btnUnderline.setOnClickListener(view -> {
            // Underline toggles against the model's current value.
            selectUnderLine(!exportTextToolModel.getTextAlignmentModel().isUnderline());
        });
        binding.btnCapitalText.setOnClickListener(view -> setCapsType(TextCapsType.allCaps));
        binding.btnCapitalFirst.setOnClickListener(view -> setCapsType(TextCapsType.firstLetterCap));
        binding.btnSimpleText.setOnClickListener(view -> setCapsType(TextCapsType.allSimple));
        // Vertical text is toggled through AutoWrapFilter.
        binding.btnVerticalText.setOnClickListener(view -> verticalText());
    }

    private void hideSearchOptionView() {
        // Closing search restores the full category list and reselects the category saved in
        // selectedFontPositionAfterSearch. The scroll to it waits 500 ms so the list has been
        // refilled first.
        if (isSearchOptionShowing) {
            showSearchOptionView(false);
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            searchFontByCategory("");
            setSelectedFontCategory(selectedFontPositionAfterSearch);
            delayMethod(500, () -> binding.rvFontCategories.smoothScrollToPosition(selectedFontPositionAfterSearch));
        }
    }

    private void setFontViews() {
        // Sizes the search bar and action rows, then splits the keyboard height left over among
        // six adjustment rows. With windowHeight 834 and a 600 px keyboard: the rows are 55 high
        // with a 5 margin, 600 - 65 = 535, 535 / 6 = 89, and minus 5 gives 84 px per row.
        int containerHeight = windowHeight * 55 / 834;
        int containerMargin = containerHeight / 10;

        binding.containerSearch.getLayoutParams().height = containerHeight;
        ((LinearLayout.LayoutParams) binding.containerSearch.getLayoutParams()).setMargins(containerMargin, containerMargin, containerMargin, containerMargin);
        binding.actionBarStyle.getLayoutParams().height = containerHeight;
        ((LinearLayout.LayoutParams) binding.actionBarStyle.getLayoutParams()).setMargins(containerMargin, containerMargin, containerMargin, containerMargin);
        binding.actionDesign.getLayoutParams().height = containerHeight;
        ((LinearLayout.LayoutParams) binding.actionDesign.getLayoutParams()).setMargins(containerMargin, containerMargin, containerMargin, containerMargin);
        binding.actionAttributes.getLayoutParams().height = containerHeight;
        ((LinearLayout.LayoutParams) binding.actionAttributes.getLayoutParams()).setMargins(containerMargin, containerMargin, containerMargin, containerMargin);
        int editTextContainerHeight = softInputAssist.getKeyboardHeight() - (containerHeight + containerMargin * 2);
        editTextContainerHeight = (int) (editTextContainerHeight / 6f) - 5;
        binding.containerFontSize.getLayoutParams().height = editTextContainerHeight;
        binding.containerTextSpace.getLayoutParams().height = editTextContainerHeight;
        binding.containerPaddingVertical.getLayoutParams().height = editTextContainerHeight;
        binding.containerPaddingHorizontal.getLayoutParams().height = editTextContainerHeight;
        binding.containerLineSpace.getLayoutParams().height = editTextContainerHeight;
        binding.containerFontOpacity.getLayoutParams().height = editTextContainerHeight;
    }

    private void showSearchOptionView(boolean showSearch) {
        // Swaps the search label for the search field and turns the plus icon 45°, so it reads as
        // a close control.
        if (showSearch) {
            binding.searchTvView.setVisibility(View.GONE);
            binding.searchEtView.setVisibility(View.VISIBLE);
            rotatePlusView(-45);
            isSearchOptionShowing = true;
        } else {
            binding.searchTvView.setVisibility(View.VISIBLE);
            binding.searchEtView.setVisibility(View.GONE);
            rotatePlusView(0);
            // Clearing the field triggers the watcher, which restores the full category list.
            binding.etSearch.setText("");
            isSearchOptionShowing = false;
        }
    }

    private void rotatePlusView(int angle) {
        // Only -45 is treated as "open". Any other angle animates from -45 back to 0.
        int startValue = 0;
        int endValue = -45;
        if (angle == -45) {
            endValue = -45;
            startValue = 0;
        } else {
            endValue = 0;
            startValue = -45;
        }
        RotateAnimation rotate = new RotateAnimation(
                startValue,
                endValue,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
        );
        rotate.setDuration(200);
        rotate.setInterpolator(new LinearInterpolator());
        // setFillAfter keeps the icon at its final angle after the 200 ms animation.
        rotate.setFillAfter(true);
        binding.imPlus.startAnimation(rotate);
    }

    private void saveImageAndFinish() {
        // Does nothing until the edit text has been measured. The measured size is stored as the
        // real image size next to the captured bitmap.
        if (binding.editText.getMeasuredWidth() > 0) {
            Bitmap textBitmap = getScaledTextBitmap(binding.editText);
            float realImageWidth = binding.editText.getMeasuredWidth();
            float realImageHeight = binding.editText.getMeasuredHeight();
            exportTextToolModel.setRealImageWidth(realImageWidth);
            exportTextToolModel.setRealImageHeight(realImageHeight);
            System.out.println(textBitmap);
            // textUtilsManager writes the model and bitmap and reports back through
            // ImageSaveListener. Results are moved to the UI thread before views are touched.
            textUtilsManager.saveEditedTextImage(exportTextToolModel, textBitmap, new TextUtilsManager.ImageSaveListener() {
                @Override
                public void onImageSaved() {
                    // After saving, and a further 1000 ms, the activity returns RESULT_OK with the
                    // model as JSON and the isNewText flag.
                    delayMethod(1000, () -> runOnUiThread(() -> {
                        if (ttProgressDialog != null){
                            ttProgressDialog.dismissDialog();
                        }
                        ttProgressDialog.dismissDialog();
                        Intent intent = new Intent();
                        intent.putExtra("extra_export_model", new Gson().toJson(exportTextToolModel));
                        intent.putExtra("extra_is_new_text", isNewText);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }));
                }
                @Override
                public void onImageFailedToSaved() {
                    // If saving fails, only the progress dialog is dismissed, and the editor stays
                    // open.
                    runOnUiThread(() -> {
                        if (ttProgressDialog != null){
                            ttProgressDialog.dismissDialog();
                        }
                    });
                }
            });
        }
    }

    private void showColorPickerView(boolean showColorPicker) {
        // The picker and the swatch list share the solid panel, and the top tool bar and picker
        // bar swap at the same time.
        if (showColorPicker) {
            binding.solidColorsContainer.setVisibility(View.GONE);
            binding.viewColorPicker.setVisibility(View.VISIBLE);
            binding.toolsContainerToolBar.setVisibility(View.GONE);
            binding.colorPickerToolBar.setVisibility(View.VISIBLE);
        } else {
            binding.solidColorsContainer.setVisibility(View.VISIBLE);
            binding.viewColorPicker.setVisibility(View.GONE);
            binding.toolsContainerToolBar.setVisibility(View.VISIBLE);
            binding.colorPickerToolBar.setVisibility(View.GONE);
        }
    }

    private void selectUnderLine(boolean isUnderlined) {
        if (isUnderlined) {
            // Only the underline bit of the paint flags is set or cleared, and the other flags are
            // kept.
            binding.editText.setPaintFlags(binding.editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.imUnderline.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.editText.setPaintFlags(binding.editText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            binding.imUnderline.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        }
        exportTextToolModel.getTextAlignmentModel().setUnderline(isUnderlined);
    }

    private void verticalText() {
        // Turning vertical text on appends a space to the text. Either way the text is set again
        // and the cursor is moved to the end. Since textChangeFromUser is true, this counts as an
        // edit.
        if (isVertical) {
            binding.imVerticalText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
            AutoWrapFilter.applyAutoWrap(binding.editText, 1, false);
            String text = binding.editText.getText().toString();
            binding.editText.setText(text);
            binding.editText.setSelection(text.length());
            isVertical = false;
        } else {
            binding.imVerticalText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
            AutoWrapFilter.applyAutoWrap(binding.editText, 1, true);
            String text = binding.editText.getText().toString();
            text = text + " ";
            binding.editText.setText(text);
            binding.editText.setSelection(text.length());
            isVertical = true;
        }
    }

    private void setCapsType(int type) {
        // Resets all three icons and then highlights one. The flags ask the keyboard to capitalize
        // words or characters for new input; text that already exists is not rewritten here. Any
        // other type falls to plain text.
        binding.imCapitalFirst.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imCapitalText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imSimpleText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        if (type == TextCapsType.firstLetterCap) {
            binding.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imCapitalFirst.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else if (type == TextCapsType.allCaps) {
            binding.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imCapitalText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imSimpleText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void selectTextAlignment(int alignment) {
        // Records the alignment and highlights its icon. Gravities other than START, CENTER, END
        // and FILL leave every icon grey.
        exportTextToolModel.getTextAlignmentModel().setGravity(alignment);
        binding.imAlignLeft.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignCenter.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignRight.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignFill.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        switch (alignment) {
            case Gravity.START:
                binding.imAlignLeft.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case Gravity.CENTER:
                binding.imAlignCenter.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case Gravity.END:
                binding.imAlignRight.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case Gravity.FILL:
                binding.imAlignFill.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
        }
    }

    private void selectTextTool(int selected) {
        // Greys out every tool icon and then highlights the selected one. ToolID.none leaves all
        // of them grey. The keyboard case also brings back the tool bar in place of the picker
        // bar.
        binding.imFont.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imGradient.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imPattern.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAdjustments.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imColor.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        switch (selected) {
            case ToolID.fontTool:
                binding.imFont.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case ToolID.gradientTool:
                binding.imGradient.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case ToolID.patternTool:
                binding.imPattern.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case ToolID.adjustmentsTool:
                binding.imAdjustments.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case ToolID.solidTool:
                binding.imColor.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case ToolID.keyboardTool:
                binding.toolsContainerToolBar.setVisibility(View.VISIBLE);
                binding.colorPickerToolBar.setVisibility(View.GONE);
                binding.imKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
                break;
        }
    }

    private void initListeners() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only user edits mark the text as changed. This is what makes Close ask for
                // confirmation.
                if (textChangeFromUser) {
                    isTextChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text gets shorter than AutoWrapFilter's starting text, the starting
                // text is updated to the current text.
                String t = s.toString();
                if (AutoWrapFilter.startingText != null) {
                    int textLength = t.length();
                    if (textLength < AutoWrapFilter.startingText.length()) {
                        AutoWrapFilter.setStartingText(t);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // SoftInputAssist follows the activity lifecycle through these three forwarding calls.
        softInputAssist.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        softInputAssist.onResume();
    }

    protected void onDestroy() {
        super.onDestroy();
        softInputAssist.onDestroy();
    }

    private void hideAllBottomTools() {
        // Hides every bottom panel, ends font-search keyboard mode and resets the shared carousel
        // position, so the next panel starts fresh.
        isFontSearchKeyboardOpened = false;
        previousPosition = -1;
        binding.viewGradient.setVisibility(View.GONE);
        binding.viewSolid.setVisibility(View.GONE);
        binding.viewPattern.setVisibility(View.GONE);
        binding.viewAdjustments.setVisibility(View.GONE);
        binding.viewFonts.setVisibility(View.GONE);
    }

    private void setTextSolid(int solidColor) {
        // A two-stop gradient with the same color at both ends gives a flat fill as a shader. This
        // lets it replace a gradient or pattern shader the same way they replace each other.
        // Software layer rendering is used for the shaded text.
        previousSolidColor = solidColor;
        Shader textShader = new LinearGradient(0, 0, binding.editText.getWidth(), 0,
                new int[]{
                        solidColor,
                        solidColor,
                }, null, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(textShader);
        binding.editText.getPaint().setShader(textShader);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
    }

    private void setTextGradient(GradientColorModel gradientColorModel) {
        // Runs horizontally from color1 at the left edge to color2 at the current width. A width
        // of 0, before layout, leaves no span for the gradient.
        previousGradientColorModel = gradientColorModel;
        Shader textShader = new LinearGradient(0, 0, binding.editText.getWidth(), 0,
                new int[]{
                        Color.parseColor(gradientColorModel.getColor1()),
                        Color.parseColor(gradientColorModel.getColor2()),
                }, null, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(textShader);
        binding.editText.getPaint().setShader(textShader);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
    }

    private void setTextPattern(int pattern) {
        // Decodes the drawable and tiles it in both directions across the text.
        previousPatternResID = pattern;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), pattern);
        Shader textShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Paint paint = new Paint();
        paint.setShader(textShader);
        binding.editText.getPaint().setShader(textShader);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
    }

    private void setTextFont(FontModel fontModel) {
        // Stores the font in the model before applying it. A downloadable font changes on screen
        // only when its request succeeds.
        previousFontModel = fontModel;
        exportTextToolModel.setFontModel(fontModel);
        if (!fontModel.isDownloadableFont()) {
            binding.editText.setTypeface(ResourcesCompat.getFont(this, fontModel.getFontResource()));
        } else {
            requestDownload(fontModel.getFontName());
        }
    }

    private int randomDrawable() {
        // Picks a uniformly random entry of drawableArray. getResourceId returns 0 if the entry is
        // not a resource.
        TypedArray drawables = getResources().obtainTypedArray(R.array.drawableArray);
        Random random = new Random();
        int index = random.nextInt(drawables.length());
        int drawableResId = drawables.getResourceId(index, 0);
        return drawableResId;
    }

    private Typeface getRandomTypeFace() {
        // Uniformly random typeface from typefaceArrayList. It requires the list to be set and
        // non-empty.
        Random random = new Random();
        Typeface randomItem = typefaceArrayList.get(random.nextInt(typefaceArrayList.size()));
        return randomItem;
    }

    // Hide Show Keyboard Methods
    @Override
    public void onKeyboardShowing(boolean isShowing) {
        // Keyboard changes during font search only resize the font panel: a quarter of the window
        // height while the keyboard is up (1080 gives 270), and the keyboard height again when it
        // goes. That mode ends when the keyboard hides.
        this.isKeyBoardShow = isShowing;
        if (isFontSearchKeyboardOpened) {
            if (isShowing) {
                binding.viewFonts.getLayoutParams().height = windowHeight / 4;
            } else {
                binding.viewFonts.getLayoutParams().height = softInputAssist.getKeyboardHeight();
                isFontSearchKeyboardOpened = false;
            }
        } else {
            // Outside search, showing the keyboard hides every panel and highlights the keyboard
            // icon. Hiding it restores full screen and clears the highlight.
            if (isShowing) {
                hideAllBottomTools();
                selectTextTool(ToolID.keyboardTool);
            } else {
                if (hexCodeDialog != null) {
                    // If the hex dialog is still open when the keyboard goes, the solid panel with
                    // the picker is shown and the dialog is dismissed.
                    if (hexCodeDialog.isShowing()) {
                        showColorPickerAfterHexDialog();
                        hexCodeDialog.dismissDialog();
                        enableFullScreen();
                    } else {
                        enableFullScreen();
                        selectTextTool(ToolID.none);
                    }
                } else {
                    enableFullScreen();
                    selectTextTool(ToolID.none);
                }
            }
        }
    }

}
