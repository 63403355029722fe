/*
 * Phone screen for composing styled text. It reads an ExportTextToolModel from the launching
 * intent as Gson JSON, or builds a new one, then replays its text, alignment, spacing, font and
 * fill onto binding.editText. The user restyles the text through bottom panels for fonts, solid
 * colour with an HSV picker, gradient, pattern and adjustments. Every control writes into
 * exportTextToolModel and reapplies its effect on the edit text at once, so that model is the
 * shared state that leaves the screen. Done renders the edit text to a bitmap, saves it through
 * textUtilsManager and returns the model JSON with RESULT_OK. Close returns RESULT_CANCELED, first
 * asking for confirmation when isTextChange is set.
 */
package com.dortedex.texttool.textTool;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.ActivityTextToolPhoneBinding;
import com.dortedex.texttool.eyeDropper.EyeDropperDialog;
import com.dortedex.texttool.textTool.constants.PortraitFontToolID;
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

/**
 * Gets keyboard visibility through onKeyboardShowing as a SoftInputAssist listener. Members used
 * here without a declaration, such as textUtilsManager, windowSize, isTab, isTextChange,
 * delayMethod, closeKeyboard, enableFullScreen, seekBarThumb and getScaledTextBitmap, are
 * inherited.
 */
public class TextToolActivityPhone extends BaseTextToolActivity implements SoftInputAssist.SoftInputListener {
    /**
     * Copy of the gradient list from textUtilsManager. The gradient scroll listener indexes it by
     * the item that is snapped to the centre.
     */
    private ArrayList<GradientColorModel> gradientColorList;
    private LinearLayoutManager gradientLinearLayoutManager;
    private LinearLayoutManager solidLinearLayoutManager;
    private LinearLayoutManager patternLinearLayoutManager;
    private CenterSmoothScroller gradientCenterSmoothScroller;
    private CenterSmoothScroller patternCenterSmoothScroller;
    /**
     * The first time each panel opens, it scrolls its list to the position saved in the model.
     * These flags are cleared once that scroll has been scheduled.
     */
    private boolean fontFirstTime = true;
    private boolean gradientFirstTime = true;
    private boolean solidFirstTime = true;
    private TextFontsAdapter textFontsAdapter;
    private TextFontCategoriesAdapter textFontCategoriesAdapter;
    /**
     * Stays true while the scroll to the saved gradient is running. During that time onScrolled
     * does not touch the model, and the idle callback applies the saved gradient and then clears
     * the flag.
     */
    private boolean gradientFirstTimeScroll;

    private CenterSmoothScroller solidCenterSmoothScroller;
    private ArrayList<String> solidColorList;
    private boolean patternFirstTime = true;
    private boolean solidFirstTimeScroll;
    private boolean fontFirstTimeScroll;

    private boolean patternFirstTimeScroll;
    public int windowWidth;
    public int windowHeight;
    private ArrayList<Typeface> typefaceArrayList;
    private LinearLayoutManager linearLayoutManagerFonts;
    private Bitmap passedImage;
    private HexCodeDialog hexCodeDialog;
    private EyeDropperDialog eyeDropperDialog;
    private TTProgressDialog ttProgressDialog;
    private SoftInputAssist softInputAssist;
    private boolean isKeyBoardShow;
    /**
     * The last fill chosen for each tool. Reopening the tool puts that choice back on the text
     * even if another tool was used in between.
     */
    private GradientColorModel previousGradientColorModel = null;
    /**
     * -1 here and in previousPatternResID means nothing has been remembered yet.
     */
    private int previousSolidColor = -1;
    private int previousPatternResID = -1;
    private FontModel previousFontModel = null;
    /**
     * Colour being edited in the picker. It drives the swatch tint, the hex label and the three
     * HSV bars. It reaches the text only through Done, the eye dropper or a list pick.
     */
    private int currentSelectedCPColor = Color.RED;
    private ArrayList<Integer> patternList;
    /**
     * Last centred list position. The gradient, solid and pattern scroll listeners all share it.
     * It is reset to -1 when a list is set up and whenever the panels are hidden, so the first
     * scroll after a panel opens always counts as a change.
     */
    private int previousPosition;
    /**
     * Turned off when the solid panel first opens with a custom colour (solid position -1). The
     * centring scroll then cannot overwrite that colour. Tapping a swatch or reopening the panel
     * turns it back on.
     */
    private boolean enableSolidScrollChanging = true;
    /**
     * Decides whether a scroll listener applies its item to the text at once, or only stores it in
     * previous* for when that tool is selected.
     */
    private int currentSelectedToolID = ToolID.none;
    /**
     * Sent back with the result so the caller can tell an edit from a new text. It is true when
     * the intent brought no saved model.
     */
    private boolean isNewText;
    private FontChooserDialog fontChooserDialog;
    private ArrayList<CategorizedFontModel> fontCategoriesList;
    private ArrayList<FontModel> fontsList;
    private boolean isSearchOptionShowing = false;
    private boolean isFontSearchKeyboardOpened = false;
    /**
     * Category index of the starting font. The first time the font panel opens, the category list
     * scrolls to it.
     */
    private int firstTimeSelectedFontPosition = 0;

    /**
     * The four padding sides are kept in fields because each padding bar changes only two of them.
     * The other two must be passed back unchanged on every setTextPadding call.
     */
    private int textPaddingTop = 0;
    private int textPaddingBottom = 0;
    private int textPaddingLeft = 0;
    private int textPaddingRight = 0;
    private ActivityTextToolPhoneBinding binding;
    private ExecutorService executor;
    /**
     * The single source of state that is serialized on Done. Setup, tools and seek bars all write
     * into it.
     */
    private ExportTextToolModel exportTextToolModel;

    /**
     * The order of the init calls matters. Sizes and model come first, then the views, lists and
     * listeners, and only then initStartupEditTextFeatures. Its setProgress calls therefore reach
     * listeners that are already installed, and they push the saved values onto the edit text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextToolPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the navigation bars and applies window insets by hand to the root, so the layout
        // extends under the system bars.
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        executor = Executors.newSingleThreadExecutor();
        // Must run first, because initViews and every adapter size themselves from windowWidth and
        // windowHeight, and the startup replay reads exportTextToolModel.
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
        // Replays the saved model. It relies on the seek bar listeners installed just before it
        // and on the category adapter built by initFontCategoriesAdapter.
        initStartupEditTextFeatures();
        if (softInputAssist != null) {
            softInputAssist.setOrientation(false);
        }
        // Runs again after 500 ms, once the layout has settled, so the screen opens with all
        // panels closed and the keyboard shown.
        delayMethod(500, () -> {
            hideAllBottomTools();
            binding.editText.showKeyboard();
        });
    }

    /**
     * Cleared only while the saved text is being set, so the text watcher does not mark the edit
     * as changed by the user.
     */
    private boolean textChangeFromUser = true;

    /**
     * Window sizes come from intent extras and fall back to windowSize. When
     * extra_available_export_model is true, the model is parsed from the extra_export_model JSON.
     * Otherwise a new ExportTextToolModel is created.
     */
    private void initExtraData() {
        windowHeight = getIntent().getIntExtra("extra_window_height", windowSize.x);
        windowWidth = getIntent().getIntExtra("extra_window_width", windowSize.y);
        boolean availableExportTextToolModel = getIntent().getBooleanExtra("extra_available_export_model", false);
        isNewText = !availableExportTextToolModel;
        if (availableExportTextToolModel) {
            exportTextToolModel = new Gson().fromJson(getIntent().getStringExtra("extra_export_model"), ExportTextToolModel.class);
        } else {
            exportTextToolModel = new ExportTextToolModel(this);
        }
    }

    /**
     * Sizes the controls in proportion to windowWidth. For windowWidth 828: top bar 100, panels
     * 250, tool icons 50, colour wheel 70, seek bars 80 high with 33 side padding and 36 vertical
     * padding, and iconWidth 50. Integer division truncates each result.
     */
    private void initViews() {
        // The edit text may grow to nine tenths of windowHeight in width, for example 1440 for
        // windowHeight 1600.
        binding.editText.setMaxWidth((windowHeight * 9) / 10);
        int topToolContainerHeight = (windowWidth * 50) / 414;
        int solidViewHeight = (windowWidth * 125) / 414;
        int toolsHeight = topToolContainerHeight * 5 / 10;
        int colorWheelImageSize = topToolContainerHeight * 7 / 10;
        int seekBarHeight = (topToolContainerHeight * 4) / 5;
        int seekBarPadding = topToolContainerHeight / 3;
        // The top and bottom padding together take nine tenths of the bar height, so the visible
        // track stays thin: 80 minus 2×36 leaves 8.
        int seekBarTopBottomPadding = (seekBarHeight * 9) / 20;
        int iconWidth = topToolContainerHeight / 2;

        //region top tools
        binding.topToolContainer.getLayoutParams().height = topToolContainerHeight;
        binding.imKeyboard.getLayoutParams().height = toolsHeight;
        binding.imFont.getLayoutParams().height = toolsHeight;
        binding.imColor.getLayoutParams().height = toolsHeight;
        binding.imGradient.getLayoutParams().height = toolsHeight;
        binding.imPattern.getLayoutParams().height = toolsHeight;
        binding.imAdjustments.getLayoutParams().height = toolsHeight;
        //endregion

        //region color picker tools
        binding.btnColorCodeCP.getLayoutParams().width = topToolContainerHeight * 3;
        binding.imSelectedColorCP.getLayoutParams().height = toolsHeight;
        //endregion

        //region view solid plus color picker
        binding.viewSolid.getLayoutParams().height = solidViewHeight;
        binding.pickerContainer.getLayoutParams().width = topToolContainerHeight * 2;

        binding.imColorWheel.getLayoutParams().width = colorWheelImageSize;
        binding.imColorPicker.getLayoutParams().width = colorWheelImageSize;
        binding.seekBarH.getLayoutParams().height = seekBarHeight;
        binding.seekBarH.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarS.getLayoutParams().height = seekBarHeight;
        binding.seekBarS.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarL.getLayoutParams().height = seekBarHeight;
        binding.seekBarL.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        //endregion

        //region view gradient
        binding.viewGradient.getLayoutParams().height = solidViewHeight;
        //endregion

        //region view adjustments
        binding.iconTextSpace.getLayoutParams().width = iconWidth * 2;
        binding.iconFontSize.getLayoutParams().width = iconWidth * 2;
        binding.iconLineSpace.getLayoutParams().width = iconWidth * 2;
        binding.iconFontOpacity.getLayoutParams().width = iconWidth * 2;
        binding.iconPaddingVertical.getLayoutParams().width = iconWidth * 2;
        binding.iconPaddingHorizontal.getLayoutParams().width = iconWidth * 2;

        // (iconWidth*4)/2 equals iconWidth*2, so each value label is at least as wide as its icon
        // box, 100 in the example above.
        binding.tvPaddingVertical.setMinWidth((iconWidth * 4) / 2);
        binding.tvPaddingHorizontal.setMinWidth((iconWidth * 4) / 2);
        binding.tvTextSpace.setMinWidth((iconWidth * 4) / 2);
        binding.tvFontSize.setMinWidth((iconWidth * 4) / 2);
        binding.tvLineSpace.setMinWidth((iconWidth * 4) / 2);
        binding.tvFontOpacity.setMinWidth((iconWidth * 4) / 2);

        binding.viewAdjustments.getLayoutParams().height = solidViewHeight;
        binding.textAlignContainer.getLayoutParams().width = (topToolContainerHeight * 2);
        binding.btnAlignRight.getLayoutParams().height = (iconWidth * 2);
        binding.imAlignRight.getLayoutParams().width = iconWidth;
        binding.btnAlignCenter.getLayoutParams().height = (iconWidth * 2);
        binding.imAlignCenter.getLayoutParams().width = iconWidth;
        binding.btnAlignLeft.getLayoutParams().height = (iconWidth * 2);
        binding.imAlignLeft.getLayoutParams().width = iconWidth;
        binding.btnAlignFill.getLayoutParams().height = (iconWidth * 2);
        binding.imAlignFill.getLayoutParams().width = iconWidth;
        binding.btnUnderline.getLayoutParams().height = (iconWidth * 2);
        binding.btnVerticalText.getLayoutParams().height = (iconWidth * 2);
        binding.btnCurveText.getLayoutParams().height = (iconWidth * 2);
        binding.btnCapitalText.getLayoutParams().height = (iconWidth * 2);
        binding.btnSimpleText.getLayoutParams().height = (iconWidth * 2);
        binding.btnCapitalFirst.getLayoutParams().height = (iconWidth * 2);

        binding.seekBarTextSpace.getLayoutParams().height = seekBarHeight;
        binding.seekBarTextSpace.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarFontSize.getLayoutParams().height = seekBarHeight;
        binding.seekBarFontSize.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarLineSpace.getLayoutParams().height = seekBarHeight;
        binding.seekBarLineSpace.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarFontOpacity.getLayoutParams().height = seekBarHeight;
        binding.seekBarFontOpacity.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.seekBarPaddingVertical.getLayoutParams().height = seekBarHeight;
        binding.seekBarPaddingVertical.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        // The middle marker on the padding bars is half the bar height, 40 when the bar is 80.
        binding.middleIconPaddingVertical.getLayoutParams().height = (seekBarHeight / 2);

        binding.seekBarPaddingHorizontal.getLayoutParams().height = seekBarHeight;
        binding.seekBarPaddingHorizontal.setPadding(seekBarPadding, seekBarTopBottomPadding, seekBarPadding, seekBarTopBottomPadding);
        binding.middleIconPaddingHorizontal.getLayoutParams().height = (seekBarHeight / 2);
        //endregion

        //region view pattern
        binding.viewPattern.getLayoutParams().height = solidViewHeight;
        //endregion

        //region view fonts
        binding.viewFonts.getLayoutParams().height = solidViewHeight;
        binding.containerFontImport.getLayoutParams().width = topToolContainerHeight * 2;
        binding.btnFontImport.getLayoutParams().width = topToolContainerHeight;
        binding.btnFontImport.getLayoutParams().width = topToolContainerHeight;
        binding.imFontPlus.getLayoutParams().width = (topToolContainerHeight * 2) / 5;
        //endregion
    }

    /**
     * Pushes every saved setting into the views. Several steps are inverses of the seek bar
     * listeners, so that setting the progress makes the listener recompute the same value and
     * write it back to the model.
     */
    private void initStartupEditTextFeatures() {
        // Turned off around setText so the startup text does not count as a user edit in the text
        // watcher.
        textChangeFromUser = false;
        binding.editText.setText(exportTextToolModel.getText());
        textChangeFromUser = true;
        selectUnderLine(exportTextToolModel.getTextAlignmentModel().isUnderline());
        setCapsType(exportTextToolModel.getTextAlignmentModel().getCapsType());
        selectTextAlignment(exportTextToolModel.getTextAlignmentModel().getGravity());
        binding.editText.setGravity(exportTextToolModel.getTextAlignmentModel().getGravity());
        binding.seekBarLineSpace.setProgress((int) exportTextToolModel.getTextAlignmentModel().getLineSpace());

        // Inverse of the letter-space listener, which uses 0.03 per step. A saved 0.15 em gives
        // progress 5.
        float letterSpaceProgress = exportTextToolModel.getTextAlignmentModel().getLetterSpace() / 0.03f;
        binding.seekBarTextSpace.setProgress((int) letterSpaceProgress);
        // Inverse of the opacity listener's mapping from progress 0..255 to 50..255. Saved 255
        // gives 255, saved 50 gives 0, and saved 152.5 gives 127. The cast truncates, so the value
        // read back can be slightly lower.
        binding.seekBarFontOpacity.setProgress((int) ((255 * (exportTextToolModel.getTextAlignmentModel().getTextOpacity() - 50)) / 205));
        binding.seekBarPaddingHorizontal.setProgress((int) exportTextToolModel.getTextAlignmentModel().getPaddingHorizontal());
        binding.seekBarPaddingVertical.setProgress((int) exportTextToolModel.getTextAlignmentModel().getPaddingVertical());
        // Font size is stored as 80 plus progress. A saved 120 becomes progress 40.
        binding.seekBarFontSize.setProgress((int) (exportTextToolModel.getTextAlignmentModel().getTextSize() - 80));
        hideAllBottomTools();
        binding.editText.showKeyboard();
        setStartupFontData();
        // The picker starts from the saved colour only when it was a custom one (position -1).
        // Otherwise it keeps Color.RED.
        if (exportTextToolModel.getSolidColorPosition() == -1) {
            currentSelectedCPColor = exportTextToolModel.getSolidColor();
        }
        binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
        // Masks off alpha and prints six upper-case hex digits. 0xFF3366CC gives "#3366CC".
        String hexCodeCP = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
        binding.tvColorCodeCP.setText(hexCodeCP);
        updateColorPickerSeekbarsWithColor();
        //region select last tool
        switch (exportTextToolModel.getSelectedToolID()) {
            case SelectedToolID.GRADIENT_TOOL:
                delayMethod(100, () -> setTextGradient(exportTextToolModel.getGradientColorModel()));
                delayMethod(500, () -> setTextGradient(exportTextToolModel.getGradientColorModel()));
                break;
            case SelectedToolID.PATTERN_TOOL:
                setTextPattern(exportTextToolModel.getPatternDrawableID());
                break;
            case SelectedToolID.SOLID_TOOL:
                setTextSolid(exportTextToolModel.getSolidColor());
                break;
        }
        //endregion

        currentSelectedToolID = ToolID.none;
    }

    /**
     * A bundled font is loaded from its resource at once and selected in both lists. A
     * downloadable font goes through an asynchronous request, and the lists are selected only once
     * it arrives.
     */
    private void setStartupFontData() {
        if (!exportTextToolModel.getFontModel().isDownloadableFont()) {
            setSelectedFontPosition(getFirstTimeFontPosition());
            binding.editText.setTypeface(ResourcesCompat.getFont(this, exportTextToolModel.getFontModel().getFontResource()));
        } else {
            requestDownloadFont(exportTextToolModel.getFontModel());
        }
    }

    /**
     * Fallback when a downloadable font cannot be fetched. It stores a fresh FontModel and applies
     * its bundled resource, selecting it in the lists as well.
     */
    private void startsWithDefaultFont() {
        FontModel fontModel = new FontModel();
        exportTextToolModel.setFontModel(fontModel);
        setSelectedFontPosition(getFirstTimeFontPosition());
        binding.editText.setTypeface(ResourcesCompat.getFont(this, exportTextToolModel.getFontModel().getFontResource()));
    }

    /**
     * Asks the downloadable-fonts provider for the font by name, with the certificate array for
     * verification. The request runs on the handler from getHandlerThreadHandler. On failure the
     * text falls back to startsWithDefaultFont.
     */
    private void requestDownloadFont(FontModel fontModel) {
        FontsContractCompat.requestFont(this, new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontModel.getFontName(),
                R.array.com_google_android_gms_fonts_certs
        ), new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                // The font is registered as a custom font before the categories are reloaded. That
                // way getFirstTimeFontPosition can find it in the refreshed list and select it.
                textUtilsManager.addCustomFont(fontModel.getFontName());
                fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
                textFontCategoriesAdapter.setCategorizedFontModelArrayList(fontCategoriesList);
                setSelectedFontPosition(getFirstTimeFontPosition());
                binding.editText.setTypeface(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                startsWithDefaultFont();
            }
        }, getHandlerThreadHandler());
    }

    /**
     * Category index to reselect when the search view closes. Font selection and category taps
     * keep it updated.
     */
    private int selectedFontPositionAfterSearch;
    /**
     * Selects a category and a font. The category adapter is highlighted, then fontsList is
     * rebuilt from that category's fonts and the font row is highlighted. fontCategoriesList must
     * already hold the index being passed.
     */
    private void setSelectedFontPosition(ReturnedFontPositions returnedFontPositions) {
        selectedFontPositionAfterSearch = returnedFontPositions.getFontCategoryPosition();
        if (textFontCategoriesAdapter != null) {
            firstTimeSelectedFontPosition = returnedFontPositions.getFontCategoryPosition();
            textFontCategoriesAdapter.setSelectedFontPosition(returnedFontPositions.getFontCategoryPosition());
            textFontCategoriesAdapter.notifyDataSetChanged();
        }
        if (textFontsAdapter != null) {
            fontsList = new ArrayList<>(fontCategoriesList.get(returnedFontPositions.getFontCategoryPosition()).getFontModelArrayList());
            textFontsAdapter.setFontModelArrayList(fontsList);
            textFontsAdapter.setSelectedFontPosition(returnedFontPositions.getFontPosition());
            textFontsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds the model's font by a case-insensitive name match over all categories. The labelled
     * break stops at the first match. If nothing matches, the new ReturnedFontPositions is
     * returned as it was built.
     */
    private ReturnedFontPositions getFirstTimeFontPosition() {
        ReturnedFontPositions returnedFontPositions = new ReturnedFontPositions();
        categorizedFontLoop:
        for (CategorizedFontModel categorizedFontModel : fontCategoriesList) {
            for (FontModel fontModel : categorizedFontModel.getFontModelArrayList()) {
                if (fontModel.getFontName().equalsIgnoreCase(exportTextToolModel.getFontModel().getFontName())) {
                    // indexOf returns the first element equal to the loop item, which is the item
                    // being visited unless an equal one comes earlier.
                    int selectedCategoryPosition = fontCategoriesList.indexOf(categorizedFontModel);
                    int selectedFontPosition = categorizedFontModel.getFontModelArrayList().indexOf(fontModel);
                    returnedFontPositions.setFontCategoryPosition(selectedCategoryPosition);
                    returnedFontPositions.setFontPosition(selectedFontPosition);
                    break categorizedFontLoop;
                }
            }
        }
        return returnedFontPositions;
    }

    private TTConfirmDialog TTConfirmDialog;

    /**
     * All dialogs are built 2000 ms after onCreate. Until then the buttons that open them check
     * for null and do nothing.
     */
    private void initDialogs() {
        delayMethod(2000, () -> {
            TTConfirmDialog = new TTConfirmDialog(this, isTab, windowWidth, windowHeight);
            ttProgressDialog = new TTProgressDialog(this, isTab, windowWidth, windowHeight);
            // When a font is downloaded, the categories are reloaded, the new font's category is
            // selected (index 0 if no category name matches), the font is highlighted by display
            // name and applied, and the category list scrolls to it.
            fontChooserDialog = new FontChooserDialog(this, false, windowWidth, windowHeight, new FontChooserDialog.FontDownloadListener() {
                @Override
                public void onFontDownloaded(CustomFontModel customFontModel) {
                    fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
                    int fontCategoryPosition = 0;

                    // Case-insensitive name match, stopping at the first hit.
                    for (int i = 0; i < fontCategoriesList.size(); i++) {
                        CategorizedFontModel iCategory = fontCategoriesList.get(i);
                        if (iCategory.getCategoryName().equalsIgnoreCase(customFontModel.getCategoryName())) {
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
                        // Only the first font whose display name matches is selected and applied.
                        // If none matches, the selection is left alone.
                        for (FontModel fontModel : fontsList) {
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
            // The hex dialog hands back digits without '#'. The handler prefixes '#', shows the
            // code in upper case, parses it into the picker colour and moves the HSV bars to
            // match. The colour only reaches the text later, through Done.
            hexCodeDialog = new HexCodeDialog(this, false, windowWidth, windowHeight, new HexCodeDialog.HexCodeListener() {
                @Override
                public void onDoneClick(String hexCode) {
                    closeKeyboard(hexCodeDialog.getWindow());
                    hexCode = String.format("#%s", hexCode);
                    binding.tvColorCodeCP.setText(hexCode.toUpperCase(Locale.ROOT));
                    currentSelectedCPColor = Color.parseColor(hexCode);
                    binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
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
            // Image the eye dropper samples from. The eye dropper button does nothing while this
            // is null.
            passedImage = textUtilsManager.getPickerImage();
            // A colour picked with the eye dropper is applied as a custom solid fill (position -1)
            // and loaded into the picker's swatch, label and bars.
            eyeDropperDialog = new EyeDropperDialog(this, isTab, windowWidth, windowHeight, new EyeDropperDialog.EyeDropperListener() {
                @Override
                public void onDoneClick(int color) {
                    exportTextToolModel.setSolidColor(color);
                    exportTextToolModel.setSolidColorPosition(-1);
                    setTextSolid(color);
                    currentSelectedCPColor = color;
                    binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                    String hexCodeCP = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                    binding.tvColorCodeCP.setText(hexCodeCP);
                    updateColorPickerSeekbarsWithColor();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        });
    }

    /**
     * Converts the picker colour to HSV and moves the bars, hue to 0..360 and saturation and value
     * to 0..100. For 0xFF3366CC the bars go to 220, 75 and 80. Each bar that moves fires its
     * listener, which rebuilds currentSelectedCPColor from the bars' integer positions. The colour
     * therefore ends as a truncated HSV round trip of the input.
     */
    private void updateColorPickerSeekbarsWithColor() {
        float[] outHsv = new float[3];
        Color.RGBToHSV(Color.red(currentSelectedCPColor), Color.green(currentSelectedCPColor), Color.blue(currentSelectedCPColor), outHsv);
        float hue = outHsv[0];
        float sat = outHsv[1];
        float val = outHsv[2];

        sat = sat * 100;
        val = val * 100;

        binding.seekBarH.setProgress((int) hue);
        binding.seekBarS.setProgress((int) sat);
        binding.seekBarL.setProgress((int) val);
    }

    /**
     * Called when the keyboard closes while the hex dialog is open. It reopens the solid panel in
     * picker mode so the user lands back on the picker.
     */
    private void showColorPickerAfterHexDialog() {
        selectTextTool(ToolID.solidTool);
        hideAllBottomTools();
        binding.viewSolid.setVisibility(View.VISIBLE);
        showColorPickerView(true);
    }

    /**
     * Lighter font request used when a font is picked from the list. It only applies the typeface
     * on success and does not touch the category lists.
     */
    private void requestDownload(String fontName) {
        FontsContractCompat.requestFont(this, new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontName,
                R.array.com_google_android_gms_fonts_certs
        ), new FontsContractCompat.FontRequestCallback() {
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
        softInputAssist = new SoftInputAssist(this, this);
    }

    /**
     * Horizontal snapping list of gradients. The item centred by the snap helper is the selection,
     * and taps only scroll an item to the centre. When the view nears either end it jumps inward
     * to keep scrolling. With 30 items, reaching the end jumps to item 9 and reaching the start
     * jumps to item 20.
     */
    private void initGradientColorAdapter() {
        int recyclerviewWidth = windowHeight;
        gradientColorList = new ArrayList<>(textUtilsManager.getGradientColorsList());
        SnapHelper snapHelper = new LinearSnapHelper();
        TextGradientColorAdapter textGradientColorAdapter = new TextGradientColorAdapter(this, gradientColorList, windowHeight, windowWidth);
        gradientLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvGradient.setLayoutManager(gradientLinearLayoutManager);
        binding.rvGradient.setAdapter(textGradientColorAdapter);
        snapHelper.attachToRecyclerView(binding.rvGradient);
        previousPosition = -1;
        binding.rvGradient.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once the scroll to the saved gradient stops, that gradient is applied by its
                // stored position and normal tracking resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (gradientFirstTimeScroll) {
                        setTextGradient(gradientColorList.get(exportTextToolModel.getGradientColorPosition()));
                        gradientFirstTimeScroll = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The item under the snap view counts as selected. Position 0 is used when no snap
                // view exists.
                int position = getRVMiddlePosition(snapHelper, gradientLinearLayoutManager);
                if (position != previousPosition) {
                    // Skipped while the first-time scroll runs, so the items it passes over are
                    // not written into the model.
                    if (!gradientFirstTimeScroll) {
                        exportTextToolModel.setGradientColorModel(gradientColorList.get(position));
                        exportTextToolModel.setGradientColorPosition(position);
                        // Applied live only while the gradient tool is active. Otherwise it is
                        // remembered and applied when the gradient button is tapped.
                        if (currentSelectedToolID == ToolID.gradientTool) {
                            setTextGradient(gradientColorList.get(position));
                        } else {
                            previousGradientColorModel = gradientColorList.get(position);
                        }
                        previousPosition = position;
                    }

                    int visibleItemCount;
                    // if shift right
                    if (dx > 0) {
                        visibleItemCount = gradientLinearLayoutManager.getChildCount();
                        int totalItemCount = gradientLinearLayoutManager.getItemCount();
                        // The visible count plus the first visible index reaching the item count
                        // means the last item is on screen. The view then jumps back to the item
                        // at a third of the list, offset by the list width.
                        if ((visibleItemCount + gradientLinearLayoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                            gradientLinearLayoutManager.scrollToPositionWithOffset(gradientColorList.size() / 3 - 1, recyclerviewWidth);
                        }
                    }
                    // if shift left
                    if (dx < 0 && gradientLinearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                        gradientLinearLayoutManager.scrollToPositionWithOffset(gradientColorList.size() / 3 * 2, 0);
                    }
                }
            }
        });
        gradientCenterSmoothScroller = new CenterSmoothScroller(this);
        // A tap only starts a smooth scroll that centres the item. The selection itself then
        // happens in onScrolled when that item becomes the snap view.
        textGradientColorAdapter.setGradientColorClickListener(new TextGradientColorAdapter.GradientColorClickListener() {
            @Override
            public void onColorClick(int position) {
                isTextChange = true;
                gradientCenterSmoothScroller.setTargetPosition(position);
                gradientLinearLayoutManager.startSmoothScroll(gradientCenterSmoothScroller);
            }
        });
    }

    /**
     * Same scheme as the gradient list, applied to pattern drawable resource ids. The centred item
     * is written to the model and applied live only while the pattern tool is active.
     */
    private void initPatternAdapter() {
        int recyclerviewWidth = windowHeight;
        patternList = new ArrayList<>(textUtilsManager.getPatternList());
        SnapHelper snapHelper = new LinearSnapHelper();
        TextPatternAdapter textPatternAdapter = new TextPatternAdapter(this, patternList, windowHeight, windowWidth);
        patternLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPattern.setLayoutManager(patternLinearLayoutManager);
        binding.rvPattern.setAdapter(textPatternAdapter);
        snapHelper.attachToRecyclerView(binding.rvPattern);
        previousPosition = -1;

        binding.rvPattern.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (patternFirstTimeScroll) {
                        // On the first idle after the scroll to the saved pattern, the saved
                        // pattern is applied by its stored position.
                        setTextPattern(patternList.get(exportTextToolModel.getPatternPosition()));
                        patternFirstTimeScroll = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = getRVMiddlePosition(snapHelper, patternLinearLayoutManager);
                if (position != previousPosition) {
                    if (!patternFirstTimeScroll) {
                        exportTextToolModel.setPatternDrawableID(patternList.get(position));
                        exportTextToolModel.setPatternPosition(position);
                        if (currentSelectedToolID == ToolID.patternTool) {
                            setTextPattern(patternList.get(position));
                        } else {
                            previousPatternResID = patternList.get(position);
                        }
                        previousPosition = position;
                    }

                    int visibleItemCount;
                    // if shift right
                    if (dx > 0) {
                        visibleItemCount = patternLinearLayoutManager.getChildCount();
                        int totalItemCount = patternLinearLayoutManager.getItemCount();
                        if ((visibleItemCount + patternLinearLayoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                            // Right-end jump to the item at a third of the list, for example item
                            // 9 of 30.
                            patternLinearLayoutManager.scrollToPositionWithOffset(patternList.size() / 3 - 1, recyclerviewWidth);
                        }
                    }
                    // if shift left
                    if (dx < 0 && patternLinearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                        patternLinearLayoutManager.scrollToPositionWithOffset(patternList.size() / 3 * 2, 0);
                    }
                }
            }
        });
        patternCenterSmoothScroller = new CenterSmoothScroller(this);
        textPatternAdapter.setPatternClickListener(new TextPatternAdapter.PatternClickListener() {
            @Override
            public void onColorClick(int position) {
                isTextChange = true;
                patternCenterSmoothScroller.setTargetPosition(position);
                patternLinearLayoutManager.startSmoothScroll(patternCenterSmoothScroller);
            }
        });
    }

    /**
     * Vertical list of font categories. Tapping one makes it the selected category, loads and
     * applies its first font through setSelectedFontCategory, and closes the search view.
     */
    private void initFontCategoriesAdapter() {
        fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
        SnapHelper snapHelper = new LinearSnapHelper();
        textFontCategoriesAdapter = new TextFontCategoriesAdapter(this, fontCategoriesList, windowHeight, windowWidth);
        linearLayoutManagerFonts = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvFontCategories.setLayoutManager(linearLayoutManagerFonts);
        binding.rvFontCategories.setAdapter(textFontCategoriesAdapter);
        previousPosition = -1;

        textFontCategoriesAdapter.setFontsClickListener(position -> {
            selectedFontPositionAfterSearch = position;
            textFontCategoriesAdapter.setSelectedFontPosition(position);
            textFontCategoriesAdapter.notifyDataSetChanged();
            if (textFontsAdapter != null) {
                setSelectedFontCategory(position);
            }
            // A filtered list is shorter than the full list. In that case the tapped category is
            // mapped back to its index in the full list by name, so the right category is
            // reselected after the search closes. The last matching name wins.
            if (fontCategoriesList.size() < textUtilsManager.getCategorizedFontsList().size()) {
                for(int c = 0; c < textUtilsManager.getCategorizedFontsList().size(); c++) {
                    if (fontCategoriesList.get(position).getCategoryName().equals(textUtilsManager.getCategorizedFontsList().get(c).getCategoryName())){
                        selectedFontPositionAfterSearch = c;
                    }
                }
            }
            hideSearchOptionView();
        });
    }

    /**
     * Filters categories by a case-insensitive substring of their name. An empty string restores
     * the full list. The adapter's selection is cleared to -1, because indices change while
     * filtered.
     */
    private void searchFontByCategory(String searchString) {
        if (searchString.equals("")) {
            fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
        } else {
            ArrayList<CategorizedFontModel> filteredList = new ArrayList<>();
            fontCategoriesList = new ArrayList<>(textUtilsManager.getCategorizedFontsList());
            for (CategorizedFontModel categorizedFontModel : fontCategoriesList) {
                if (categorizedFontModel.getCategoryName().toLowerCase().contains(searchString.toLowerCase())) {
                    filteredList.add(categorizedFontModel);
                }
            }
            fontCategoriesList = new ArrayList<>(filteredList);
        }
        if (textFontCategoriesAdapter != null) {
            textFontCategoriesAdapter.setSelectedFontPosition(-1);
            textFontCategoriesAdapter.setCategorizedFontModelArrayList(fontCategoriesList);
            textFontCategoriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a category's fonts. The loop runs at most once: with a non-empty list and
     * fontFirstTimeScroll false, item 0 is highlighted and applied to the text.
     */
    private void setSelectedFontCategory(int position) {
        textFontCategoriesAdapter.setSelectedFontPosition(position);
        textFontCategoriesAdapter.notifyDataSetChanged();
        if (textFontsAdapter != null) {
            fontsList = new ArrayList<>(fontCategoriesList.get(position).getFontModelArrayList());
            textFontsAdapter.setFontModelArrayList(fontsList);
            for (FontModel m : fontsList) {
                if (!fontFirstTimeScroll) {
                    textFontsAdapter.setSelectedFontPosition(0);
                    setTextFont(m);
                    break;
                }
            }
            textFontsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the font list with the fonts of the first category. Tapping a row applies it,
     * highlights it and closes the search view.
     */
    private void initFonts() {
        fontsList = new ArrayList<>(textUtilsManager.getCategorizedFontsList().get(0).getFontModelArrayList());
        textFontsAdapter = new TextFontsAdapter(this, fontsList, windowHeight, windowWidth);
        LinearLayoutManager linearLayoutManagerFonts = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvFonts.setLayoutManager(linearLayoutManagerFonts);
        binding.rvFonts.setAdapter(textFontsAdapter);


        textFontsAdapter.setFontsClickListener(position -> {
            setTextFont(fontsList.get(position));
            textFontsAdapter.setSelectedFontPosition(position);
            textFontsAdapter.notifyDataSetChanged();
            hideSearchOptionView();
        });
    }

    /**
     * Same snapping and wrapping scheme for hex colour strings, with two differences. Every scroll
     * update is gated by enableSolidScrollChanging, and the left-end jump lands one item further
     * in: 21 instead of 20 for 30 items.
     */
    private void initSolidColorAdapter() {
        int recyclerviewWidth = windowHeight;
        solidColorList = new ArrayList<>(textUtilsManager.getSolidColorsList());
        SnapHelper snapHelper = new LinearSnapHelper();
        TextSolidColorAdapter textSolidColorAdapter = new TextSolidColorAdapter(this, solidColorList, windowHeight, windowWidth);
        solidLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvSolid.setLayoutManager(solidLinearLayoutManager);
        binding.rvSolid.setAdapter(textSolidColorAdapter);
        snapHelper.attachToRecyclerView(binding.rvSolid);
        previousPosition = -1;
        binding.rvSolid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Set on the first opening when the model holds a list position. That colour
                    // is applied once the scroll to it stops.
                    if (solidFirstTimeScroll) { //call when we comeback from exportModel
                        setTextSolid(Color.parseColor(solidColorList.get(exportTextToolModel.getSolidColorPosition())));
                        solidFirstTimeScroll = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (enableSolidScrollChanging) {
                    int position = getRVMiddlePosition(snapHelper, solidLinearLayoutManager);
                    if (position != previousPosition) {
                        // Writes the centred colour and its position into the model. A list pick
                        // replaces any custom colour.
                        if (!solidFirstTimeScroll) {
                            exportTextToolModel.setSolidColor(Color.parseColor(solidColorList.get(position)));
                            exportTextToolModel.setSolidColorPosition(position);
                            if (currentSelectedToolID == ToolID.solidTool) {
                                setTextSolid(Color.parseColor(solidColorList.get(position)));
                            } else {
                                previousSolidColor = Color.parseColor(solidColorList.get(position));
                            }
                            previousPosition = position;
                        }

                        int visibleItemCount;
                        // if shift right
                        if (dx > 0) {
                            visibleItemCount = solidLinearLayoutManager.getChildCount();
                            int totalItemCount = solidLinearLayoutManager.getItemCount();
                            if ((visibleItemCount + solidLinearLayoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                                // Right-end jump to the item at a third of the list, for example
                                // item 9 of 30.
                                solidLinearLayoutManager.scrollToPositionWithOffset(solidColorList.size() / 3 - 1, recyclerviewWidth);
                            }
                        }
                        // if shift left
                        if (dx < 0 && solidLinearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                            solidLinearLayoutManager.scrollToPositionWithOffset(solidColorList.size() / 3 * 2 + 1, 0);
                        }
                    }
                }
            }
        });
        solidCenterSmoothScroller = new CenterSmoothScroller(this);
        // A tap turns scroll tracking back on before scrolling, so a panel opened with a custom
        // colour starts following the list once the user picks a swatch.
        textSolidColorAdapter.setSolidColorClickListener(new TextSolidColorAdapter.SolidColorClickListener() {
            @Override
            public void onColorClick(int position) {
                isTextChange = true;
                enableSolidScrollChanging = true;
                solidCenterSmoothScroller.setTargetPosition(position);
                solidLinearLayoutManager.startSmoothScroll(solidCenterSmoothScroller);
            }
        });
    }

    /**
     * Adapter position of the view the snap helper would centre, or 0 when there is none, for
     * example with an empty list.
     */
    private int getRVMiddlePosition(SnapHelper snapHelper, LinearLayoutManager linearLayoutManager) {
        View centerView = snapHelper.findSnapView(linearLayoutManager);
        if (centerView != null) {
            return linearLayoutManager.getPosition(centerView);
        }
        return 0;
    }

    private void forceOpenKeyboard() {
        binding.editText.showKeyboard();
        binding.editText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.editText.requestFocus()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    InputMethodManager imm = (InputMethodManager) binding.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Every bar swaps to a larger thumb while it is being dragged and back afterwards. Each
     * listener applies its value to the edit text, stores it in the model and updates its label.
     */
    private void initSeekBars() {

        //region opacity
        binding.seekBarFontOpacity.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarFontOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0..255 maps to an opacity of 50..255, and that maps to an alpha of
                // 0.2..1.0. Progress 128 gives about 152.9 and an alpha of about 0.60, shown as
                // "60.16%". The alpha goes on scrollView, not on the edit text.
                float opacityPercent = (progress * (255 - 50) / 255f) + 50;
                float alphaFloat = (float) (((opacityPercent - 50) * 0.8f / 205f) + 0.2);
                binding.scrollView.setAlpha(alphaFloat);
                exportTextToolModel.getTextAlignmentModel().setTextOpacity(opacityPercent);
                // Rounds the percentage to two decimals: 0.6016 becomes 6016 and then 60.16.
                float value = (float) Math.round(alphaFloat * 100 * 100) / 100;
                String opacity = String.format("%s%%", value);
                binding.tvFontOpacity.setText(opacity);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontOpacity.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontOpacity.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region paddingVertical
        binding.seekBarPaddingVertical.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarPaddingVertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The bar is centred on zero. Below the middle it pads the bottom, above the
                // middle it pads the top. With max 100, progress 30 gives 20 bottom and shows
                // "-20pt", and progress 70 gives 20 top. The raw progress goes to the model so the
                // startup replay can restore it.
                int middlePoint = binding.seekBarPaddingVertical.getMax() / 2;
                int topPadding = 0;
                int bottomPadding = 0;
                int displayProgress = 0;

                if (progress == middlePoint) {
                    topPadding = 0;
                    bottomPadding = 0;
                    displayProgress = 0;
                } else if (progress < middlePoint) {
                    bottomPadding = (middlePoint - progress);
                    displayProgress = -bottomPadding;
                } else {
                    topPadding = (progress - middlePoint);
                    displayProgress = topPadding;
                }
                textPaddingTop = topPadding;
                textPaddingBottom = bottomPadding;
                binding.editText.setTextPadding(
                        textPaddingLeft,
                        textPaddingTop,
                        textPaddingRight,
                        textPaddingBottom
                );
                binding.editText.requestLayout();

                String paddingValue = String.format("%spt", displayProgress);
                binding.tvPaddingVertical.setText(paddingValue);
                exportTextToolModel.getTextAlignmentModel().setPaddingVertical(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingVertical.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingVertical.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region paddingHorizontal
        binding.seekBarPaddingHorizontal.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarPaddingHorizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Horizontal twin of the vertical bar. Below the middle it pads the right side,
                // above the middle the left, and the top and bottom values are passed back
                // unchanged.
                int middlePoint = binding.seekBarPaddingHorizontal.getMax() / 2;
                int leftPadding = 0;
                int rightPadding = 0;
                int displayProgress = 0;

                if (progress == middlePoint) {
                    leftPadding = 0;
                    rightPadding = 0;
                    displayProgress = 0;
                } else if (progress < middlePoint) {
                    rightPadding = (middlePoint - progress);
                    displayProgress = -rightPadding;
                } else {
                    leftPadding = (progress - middlePoint);
                    displayProgress = leftPadding;
                }
                textPaddingLeft = leftPadding;
                textPaddingRight = rightPadding;
                binding.editText.setTextPadding(
                        textPaddingLeft,
                        textPaddingTop,
                        textPaddingRight,
                        textPaddingBottom
                );
                binding.editText.requestLayout();

                String paddingValue = String.format("%spt", displayProgress);
                binding.tvPaddingHorizontal.setText(paddingValue);
                exportTextToolModel.getTextAlignmentModel().setPaddingHorizontal(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingHorizontal.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarPaddingHorizontal.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region font size
        binding.seekBarFontSize.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size is 80 plus progress, so progress 0 is size 80. The label shows only
                // the offset: progress 40 gives size 120 and "40pt".
                float newSize = 80 + progress;
                binding.editText.setTextSize(newSize);
                exportTextToolModel.getTextAlignmentModel().setTextSize(newSize);
                String textSizeValue = String.format("%spt", (int) (newSize - 80));
                binding.tvFontSize.setText(textSizeValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontSize.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarFontSize.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region text space
        binding.seekBarTextSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarTextSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Letter spacing in em, 0.03 per step. Progress 10 gives 0.3, shown rounded to two
                // decimals as "0.3em".
                float newSize = 0.03f * progress;
                binding.editText.setLetterSpacing(newSize);
                exportTextToolModel.getTextAlignmentModel().setLetterSpace(newSize);
                float value = (float) Math.round(newSize * 100) / 100;
                String textSizeValue = String.format("%sem", value);
                binding.tvTextSpace.setText(textSizeValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarTextSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarTextSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region line space
        binding.seekBarLineSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarLineSpace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is added as extra line spacing with a multiplier of 1, so progress 0
                // keeps the font's own spacing.
                binding.editText.setLineSpacing(progress * 1f, 1f);
                exportTextToolModel.getTextAlignmentModel().setLineSpace(progress);
                String textSizeValue = String.format("%spt", (float) progress);
                binding.tvLineSpace.setText(textSizeValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarLineSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarLineSpace.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion


        //region color picker seekbar

        //region h
        LinearGradient linearGradient = new LinearGradient(0f, 0.f, windowHeight, 0.0f,
                new int[]{0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF,
                        0xFFE32DDC, 0xFFFF0000},
                null, Shader.TileMode.CLAMP);
        // The hue bar's track is a fixed multi-stop gradient as wide as windowHeight, drawn behind
        // the 0..360 range.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setShader(linearGradient);
        binding.seekBarH.setProgressDrawable(shape);

        binding.seekBarH.setMax(360);

        binding.seekBarH.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarH.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Combines this hue with the saturation and value bars (0..100 scaled to 0..1) to
                // form the picker colour. A hue of 360 converts like 0.
                float hue = progress;
                float[] hsv = new float[3];
                hsv[0] = hue;
                hsv[1] = binding.seekBarS.getProgress() / 100f;
                hsv[2] = binding.seekBarL.getProgress() / 100f;

                currentSelectedCPColor = Color.HSVToColor(hsv);
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String hexCodeCP = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(hexCodeCP);

                // Rebuilds the saturation and value tracks for the new hue. Saturation runs from
                // white to the full hue, value from black to the full hue, so both bars show what
                // they will produce.
                float[] pureHueHsv = new float[3];
                pureHueHsv[0] = hue;
                pureHueHsv[1] = 1f;
                pureHueHsv[2] = 1f;
                int pureHueColor = Color.HSVToColor(pureHueHsv);

                int[] linearGradientSArray = {0xFFFFFFFF, pureHueColor};
                LinearGradient linearGradientHS = new LinearGradient(0f, 0.f, windowHeight / 2f, 0.0f,
                        linearGradientSArray,
                        null, Shader.TileMode.CLAMP);
                RectShape shape = new RectShape();
                ShapeDrawable shapeD = new ShapeDrawable(shape);
                shapeD.getPaint().setShader(linearGradientHS);
                binding.seekBarS.setProgressDrawable(shapeD);

                int[] linearGradientLArray = {0xFF000000, pureHueColor};
                LinearGradient linearGradientHL = new LinearGradient(0f, 0.f, windowHeight / 2f, 0.0f,
                        linearGradientLArray,
                        null, Shader.TileMode.CLAMP);
                RectShape shapeH = new RectShape();
                ShapeDrawable shapeDH = new ShapeDrawable(shapeH);
                shapeDH.getPaint().setShader(linearGradientHL);
                binding.seekBarL.setProgressDrawable(shapeDH);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarH.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarH.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region s
        LinearGradient linearGradientS = new LinearGradient(0f, 0.f, windowHeight / 2f, 0.0f,
                new int[]{0xFFFFFFFF, 0xFFFF0000},
                null, Shader.TileMode.CLAMP);
        // Saturation track before the hue bar first moves. It has a fixed end colour until the hue
        // listener replaces it.
        ShapeDrawable shapeS = new ShapeDrawable(new RectShape());
        shapeS.getPaint().setShader(linearGradientS);
        binding.seekBarS.setProgressDrawable(shapeS);

        binding.seekBarS.setMax(100);

        binding.seekBarS.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarS.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same combination as the hue bar, with this bar providing saturation.
                float sat = progress;
                float[] hsv = new float[3];
                hsv[0] = binding.seekBarH.getProgress();
                hsv[1] = sat / 100f;
                hsv[2] = binding.seekBarL.getProgress() / 100f;

                currentSelectedCPColor = Color.HSVToColor(hsv);
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String hexCodeCP = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(hexCodeCP);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarS.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarS.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //region l
        LinearGradient linearGradientL = new LinearGradient(0f, 0.f, windowHeight / 2f, 0.0f,
                new int[]{0xFF000000, 0xFFFF0000},
                null, Shader.TileMode.CLAMP);
        ShapeDrawable shapeL = new ShapeDrawable(new RectShape());
        shapeL.getPaint().setShader(linearGradientL);
        binding.seekBarL.setProgressDrawable(shapeL);

        binding.seekBarL.setMax(100);

        binding.seekBarL.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
        binding.seekBarL.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same combination, with this bar providing value. The field names it lum, but it
                // feeds the V of HSV.
                float lum = progress;
                float[] hsv = new float[3];
                hsv[0] = binding.seekBarH.getProgress();
                hsv[1] = binding.seekBarS.getProgress() / 100f;
                hsv[2] = lum / 100f;

                currentSelectedCPColor = Color.HSVToColor(hsv);
                binding.imSelectedColorCP.setColorFilter(currentSelectedCPColor, PorterDuff.Mode.SRC_ATOP);
                String hexCodeCP = String.format("#%06X", (0xFFFFFF & currentSelectedCPColor));
                binding.tvColorCodeCP.setText(hexCodeCP);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekBarL.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_start_tacking)));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekBarL.setThumb(seekBarThumb((int) getResources().getDimension(R.dimen.seekbar_thumb_size_tab)));
            }
        });
        //endregion

        //endregion
    }
    /**
     * Created on first use. Its HandlerThread is shared by all font requests and its looper is
     * quit in onDestroy.
     */
    private Handler mHandler;

    @Override
    public Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }
    /**
     * Wires the toolbar, panel and dialog buttons. Each tool button marks its tool active,
     * reapplies that tool's remembered fill, closes the keyboard if it is open and shows its
     * panel. Where the keyboard was open, the tool icon is highlighted 500 ms later, after the
     * keyboard has had time to go.
     */
    private void setOnClickListeners() {
        binding.btnKeyboard.setOnClickListener(view -> {
            hideAllBottomTools();
            binding.editText.showKeyboard();
        });

        binding.btnFont.setOnClickListener(view -> {
            // Lays out the font panel before it is shown. On the first opening, the category list
            // scrolls to the starting font's category 100 ms later.
            setFontViews();
            if (fontFirstTime) {
                delayMethod(100, () -> {
                    fontFirstTime = false;
                    binding.rvFontCategories.smoothScrollToPosition(firstTimeSelectedFontPosition);
                });
            }
            int duration = 0;
            if (isKeyBoardShow) {
                closeKeyboard();
                duration = 500;
                hideAllBottomTools();
                // The panel is shown 50 ms after the keyboard closes, not at once.
                delayMethod(50, () -> {
                    binding.viewFonts.setVisibility(View.VISIBLE);
                });
            } else {
                hideAllBottomTools();
                binding.viewFonts.setVisibility(View.VISIBLE);
            }
            delayMethod(duration, () -> {
                selectTextTool(ToolID.fontTool);
            });
        });
        binding.btnSolidColor.setOnClickListener(view -> {
            int duration = 0;
            // The tool is marked active before anything else, so the scroll that follows applies
            // its colour to the text.
            currentSelectedToolID = ToolID.solidTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.SOLID_TOOL);
            if (previousSolidColor != -1) {
                setTextSolid(previousSolidColor);
            }
            // First opening. A saved list position is scrolled to and applied when the scroll
            // stops. A custom colour (position -1) turns off scroll tracking and only centres the
            // middle of the list, item 15 of 30, without changing the text.
            if (solidFirstTime) {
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
                        solidCenterSmoothScroller.setTargetPosition(solidColorList.size() / 2);
                        solidLinearLayoutManager.startSmoothScroll(solidCenterSmoothScroller);
                    });
                }
            } else {
                enableSolidScrollChanging = true;
            }
            if (isKeyBoardShow) {
                closeKeyboard();
                duration = 500;
            }
            hideAllBottomTools();
            binding.viewSolid.setVisibility(View.VISIBLE);
            showColorPickerView(false);
            delayMethod(duration, () -> selectTextTool(ToolID.solidTool));
        });
        binding.btnGradient.setOnClickListener(view -> {
            int duration = 0;
            currentSelectedToolID = ToolID.gradientTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.GRADIENT_TOOL);
            if (previousGradientColorModel != null) {
                // Reapplies the last gradient before the panel opens, because the list scroll only
                // applies an item when the centred position changes.
                setTextGradient(previousGradientColorModel);
            }
            if (gradientFirstTime) {
                // The first opening scrolls to the saved gradient. The idle callback then applies
                // it.
                gradientFirstTimeScroll = true;
                delayMethod(100, () -> {
                    gradientFirstTime = false;
                    gradientCenterSmoothScroller.setTargetPosition(exportTextToolModel.getGradientColorPosition());
                    gradientLinearLayoutManager.startSmoothScroll(gradientCenterSmoothScroller);
                });
            }
            if (isKeyBoardShow) {
                closeKeyboard();
                duration = 500;
            }
            hideAllBottomTools();
            binding.viewGradient.setVisibility(View.VISIBLE);
            delayMethod(duration, () -> selectTextTool(ToolID.gradientTool));
        });
        binding.btnPattern.setOnClickListener(view -> {
            int duration = 0;
            currentSelectedToolID = ToolID.patternTool;
            exportTextToolModel.setSelectedToolID(SelectedToolID.PATTERN_TOOL);
            if (previousPatternResID != -1) {
                setTextPattern(previousPatternResID);
            }
            if (patternFirstTime) {
                // The first opening scrolls to the saved pattern. The idle callback then applies
                // it.
                patternFirstTimeScroll = true;
                delayMethod(100, () -> {
                    patternFirstTime = false;
                    patternCenterSmoothScroller.setTargetPosition(exportTextToolModel.getPatternPosition());
                    patternLinearLayoutManager.startSmoothScroll(patternCenterSmoothScroller);
                });
            }
            if (isKeyBoardShow) {
                closeKeyboard();
                duration = 500;
            }
            hideAllBottomTools();
            binding.viewPattern.setVisibility(View.VISIBLE);
            delayMethod(duration, () -> selectTextTool(ToolID.patternTool));
        });
        binding.btnAdjustments.setOnClickListener(view -> {
            // Adjustments has no fill to restore. It is highlighted right away, with no wait for
            // the keyboard.
            currentSelectedToolID = ToolID.adjustmentsTool;
            selectTextTool(ToolID.adjustmentsTool);
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            hideAllBottomTools();
            binding.viewAdjustments.setVisibility(View.VISIBLE);
        });

        binding.btnAlignLeft.setOnClickListener(view -> {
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
        // Fill records Gravity.FILL in the model and turns on inter-word justification, but does
        // not change the view's gravity.
        binding.btnAlignFill.setOnClickListener(view -> {
            selectTextAlignment(Gravity.FILL);
            binding.editText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        });

        binding.btnFontImport.setOnClickListener(view -> {
            if (fontChooserDialog != null) fontChooserDialog.showDialog();
        });

        //region color picker view
        binding.btnColorWheel.setOnClickListener(view -> {
            showColorPickerView(true);
        });
        binding.btnCancelCP.setOnClickListener(view -> {
            showColorPickerView(false);
        });
        // Commits the picker colour as a custom solid fill. Position -1 tells startup and the
        // solid panel that it is not a list item.
        binding.btnDoneCP.setOnClickListener(view -> {
            showColorPickerView(false);
            exportTextToolModel.setSolidColor(currentSelectedCPColor);
            exportTextToolModel.setSolidColorPosition(-1);
            setTextSolid(currentSelectedCPColor);
        });

        binding.btnColorCodeCP.setOnClickListener(view -> {
            if (hexCodeDialog != null) {
                hexCodeDialog.showDialog();
                // Turns off the full-screen extract input UI while the hex dialog is open.
                softInputAssist.enableUIExtract(false);
            }
        });
        binding.btnColorPicker.setOnClickListener(view -> {
            if (passedImage != null) {
                if (eyeDropperDialog != null) {
                    eyeDropperDialog.showDialog(passedImage);
                }
            }
        });
        //endregion


        binding.btnClose.setOnClickListener(view -> {
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            if (TTConfirmDialog != null) {
                if (isTextChange) {
                    // A which of 1 confirms and closes with RESULT_CANCELED. Any other value only
                    // dismisses the dialog.
                    TTConfirmDialog.showDialog(null, getString(R.string.WARNING_MESSAGE), getString(R.string.YES), getString(R.string.NO), which -> {
                        if (which == 1) {
                            TTConfirmDialog.dismiss();
                            setResult(RESULT_CANCELED);
                            finish();
                        } else {
                            TTConfirmDialog.dismiss();
                        }
                    });
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
        binding.btnDone.setOnClickListener(view -> {
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            if (ttProgressDialog != null) {
                ttProgressDialog.showDialog();
            }
            String text = binding.editText.getText().toString();
            // An empty text or a single space closes the screen with RESULT_CANCELED and saves
            // nothing.
            if (text.equals("")||text.equals(" ")) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                exportTextToolModel.setText(text);
                // The text is set again and the cursor hidden. Saving waits 100 ms so the captured
                // bitmap is drawn without the cursor.
                binding.editText.setText(text);
                binding.editText.setCursorVisible(false);
                delayMethod(100, () -> {
                    saveImageAndFinish();
                });
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            showSearchOptionView(true);
        });
        // While search is open, the rotated plus acts as a close button. Otherwise it opens the
        // font download dialog.
        binding.btnPlus.setOnClickListener(view -> {
            if (isSearchOptionShowing) {
                hideSearchOptionView();
            } else {
                if (fontChooserDialog != null) fontChooserDialog.showDialog();
            }
        });
        binding.etSearch.setEditTextKeyboardListener(new EditTextKeyboardListener() {
            @Override
            public void onEditTextClicked() {
                isFontSearchKeyboardOpened = true;
            }

            @Override
            public void onKeyboardGone() {

            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every keystroke in the search field filters the category list.
            @Override
            public void afterTextChanged(Editable editable) {
                String searchString = editable.toString();
                searchFontByCategory(searchString);
            }
        });

        // Toggles underline from the value stored in the model.
        binding.btnUnderline.setOnClickListener(view -> selectUnderLine(!exportTextToolModel.getTextAlignmentModel().isUnderline()));
        binding.btnCapitalText.setOnClickListener(view -> setCapsType(TextCapsType.allCaps));
        binding.btnCapitalFirst.setOnClickListener(view -> setCapsType(TextCapsType.firstLetterCap));
        binding.btnSimpleText.setOnClickListener(view -> setCapsType(TextCapsType.allSimple));
        binding.btnVerticalText.setOnClickListener(view -> verticalText());


        //region portrait
        binding.portraitBtnFontStyle.setOnClickListener(v -> {
            setPortraitFontTool(PortraitFontToolID.searchTool);
        });
        binding.portraitBtnDesign.setOnClickListener(v -> {
            setPortraitFontTool(PortraitFontToolID.designTool);
        });
        binding.portraitBtnAttributes.setOnClickListener(v -> {
            setPortraitFontTool(PortraitFontToolID.attributeTool);
        });
        //endregion
    }

    private boolean isVertical = false;

    /**
     * Does nothing unless search is open. It restores the full category list, reselects the
     * category remembered across the search, and scrolls to it 500 ms later.
     */
    private void hideSearchOptionView() {
        if (isSearchOptionShowing) {
            showSearchOptionView(false);
            if (isKeyBoardShow) {
                closeKeyboard();
            }
            searchFontByCategory("");
            setSelectedFontCategory(selectedFontPositionAfterSearch);
            delayMethod(500, () -> {
                binding.rvFontCategories.smoothScrollToPosition(selectedFontPositionAfterSearch);
            });
        }
    }

    /**
     * Sizes the font panel from windowHeight and windowWidth. For windowHeight 1624 and
     * windowWidth 750: panel 832 high, search bar 88, vertical padding 28, side padding 28, and
     * each attribute row (832 - (2×88 + 28)) / 6 - 5 = 99.
     */
    private void setFontViews() {
        currentSelectedToolID = ToolID.fontTool;
        int containerHeight = (windowHeight * 416) / 812;
        int searchContainerHeight = (windowHeight * 44) / 812;
        int padding = (windowWidth * 14) / 375;
        int verticalPadding = (windowHeight * 14) / 812;

        binding.viewFonts.getLayoutParams().height = containerHeight;
        ((ViewGroup.MarginLayoutParams) binding.viewFonts.getLayoutParams()).setMargins(padding / 2, 0, padding / 2, verticalPadding);
        binding.containerSearch.getLayoutParams().height = searchContainerHeight;

        ((FrameLayout.LayoutParams) binding.fontCategoriesContainer.getLayoutParams()).setMargins(padding, verticalPadding, padding, verticalPadding);
        binding.actionBarStyle.getLayoutParams().height = searchContainerHeight;
        ((FrameLayout.LayoutParams) binding.fontStyleContainer.getLayoutParams()).setMargins(padding, verticalPadding, padding, verticalPadding);
        binding.actionDesign.getLayoutParams().height = searchContainerHeight;
        ((LinearLayout.LayoutParams) binding.actionDesign.getLayoutParams()).setMargins(padding, verticalPadding, padding, verticalPadding);
        binding.actionAttributes.getLayoutParams().height = searchContainerHeight;
        ((LinearLayout.LayoutParams) binding.actionAttributes.getLayoutParams()).setMargins(padding, verticalPadding, padding, verticalPadding);

        int searchBtnSize = searchContainerHeight;
        int imageSize = searchBtnSize / 2;

        binding.btnSearch.getLayoutParams().width = searchBtnSize;
        binding.imSearch.getLayoutParams().width = imageSize;
        binding.margin1.getLayoutParams().width = searchBtnSize;
        binding.btnPlus.getLayoutParams().width = searchBtnSize;
        binding.imPlus.getLayoutParams().width = imageSize;

        binding.portraitImFontStyle.getLayoutParams().width = imageSize;
        binding.portraitImDesign.getLayoutParams().width = imageSize;
        binding.portraitImAttributes.getLayoutParams().width = imageSize;
        int containerSize = (int) (((float) containerHeight - (searchContainerHeight * 2 + verticalPadding)) / 6f) - 5;
        binding.containerFontSize.getLayoutParams().height = containerSize;
        binding.containerTextSpace.getLayoutParams().height = containerSize;
        binding.containerPaddingVertical.getLayoutParams().height = containerSize;
        binding.containerPaddingHorizontal.getLayoutParams().height = containerSize;
        binding.containerLineSpace.getLayoutParams().height = containerSize;
        binding.containerFontOpacity.getLayoutParams().height = containerSize;
    }

    /**
     * All three tabs are reset to the plain background and hidden, then the chosen one is
     * highlighted and shown. An unknown id leaves all three hidden.
     */
    private void setPortraitFontTool(int id) {
        binding.portraitBtnFontStyle.setCardBackgroundColor(ContextCompat.getColor(this, R.color.eyeDropperBG));
        binding.portraitBtnDesign.setCardBackgroundColor(ContextCompat.getColor(this, R.color.eyeDropperBG));
        binding.portraitBtnAttributes.setCardBackgroundColor(ContextCompat.getColor(this, R.color.eyeDropperBG));

        binding.fontContainer.setVisibility(View.GONE);
        binding.designContainer.setVisibility(View.GONE);
        binding.attributesContainer.setVisibility(View.GONE);

        switch (id) {
            case PortraitFontToolID.searchTool:
                binding.portraitBtnFontStyle.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bottom_text_tool_bg));
                binding.fontContainer.setVisibility(View.VISIBLE);
                break;
            case PortraitFontToolID.designTool:
                binding.portraitBtnDesign.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bottom_text_tool_bg));
                binding.designContainer.setVisibility(View.VISIBLE);
                break;
            case PortraitFontToolID.attributeTool:
                binding.portraitBtnAttributes.setCardBackgroundColor(ContextCompat.getColor(this, R.color.bottom_text_tool_bg));
                binding.attributesContainer.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Swaps the search label for the search field and rotates the plus into a close mark. Closing
     * clears the field, which makes the watcher restore the full category list.
     */
    private void showSearchOptionView(boolean show) {
        if (show) {
            binding.searchTvView.setVisibility(View.GONE);
            binding.searchEtView.setVisibility(View.VISIBLE);
            rotatePlusView(-45);
            isSearchOptionShowing = true;
        } else {
            binding.searchTvView.setVisibility(View.VISIBLE);
            binding.searchEtView.setVisibility(View.GONE);
            rotatePlusView(0);
            binding.etSearch.setText("");
            isSearchOptionShowing = false;
        }
    }

    /**
     * -45 turns the plus from 0 to -45 degrees about its centre. Any other value turns it back
     * from -45 to 0. fillAfter keeps the final angle.
     */
    private void rotatePlusView(int angel) {
        // Define start and end angles based on state
        int toAngle = 0;
        int fromAngle = 0;
        if (angel == -45) {
            toAngle = -45;
            fromAngle = 0;
        } else {
            toAngle = 0;
            fromAngle = -45;
        }

        // Define rotation animation
        RotateAnimation rotateAnimation = new RotateAnimation(
                fromAngle, toAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Set animation properties
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);  // Make the animation stick at the end

        // Start the animation on the plus view
        binding.imPlus.startAnimation(rotateAnimation);
    }

    /**
     * Only runs once the edit text has been measured. It captures the scaled bitmap, stores the
     * view's real measured size in the model, and saves both through textUtilsManager. On success
     * it waits 1 s, then on the UI thread dismisses the progress dialog and returns the model JSON
     * and isNewText with RESULT_OK.
     */
    private void saveImageAndFinish() {
        if (binding.editText.getMeasuredWidth() > 0) {

            Bitmap bitmap = getScaledTextBitmap(binding.editText);
            float realImageWidth = binding.editText.getMeasuredWidth();
            float realImageHeight = binding.editText.getMeasuredHeight();
            exportTextToolModel.setRealImageWidth(realImageWidth);
            exportTextToolModel.setRealImageHeight(realImageHeight);
            System.out.println(bitmap);
            textUtilsManager.saveEditedTextImage(exportTextToolModel, bitmap, new TextUtilsManager.ImageSaveListener() {
                @Override
                public void onImageSaved() {
                    delayMethod(1000, () -> {
                        runOnUiThread(() -> {
                            if (ttProgressDialog != null) {
                                ttProgressDialog.dismissDialog();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("extra_export_model", new Gson().toJson(exportTextToolModel));
                            intent.putExtra("extra_is_new_text", isNewText);
                            setResult(RESULT_OK, intent);
                            finish();
                        });
                    });
                }

                @Override
                public void onImageFailedToSaved() {
                    // On failure the screen stays open so the user can press Done again.
                    runOnUiThread(() -> {
                        Toast.makeText(TextToolActivityPhone.this, "Filed to save image! Try again!", Toast.LENGTH_SHORT).show();
                        if (ttProgressDialog != null) {
                            ttProgressDialog.dismissDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Switches the solid panel between the colour list with the tool bar and the HSV picker with
     * its own tool bar.
     */
    private void showColorPickerView(boolean show) {
        if (show) {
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

    /**
     * Sets or clears only the underline bit of the paint flags, so other flags are kept, and
     * stores the state in the model.
     */
    private void selectUnderLine(boolean selectState) {
        if (selectState) {
            binding.editText.setPaintFlags(binding.editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.imUnderline.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.editText.setPaintFlags(binding.editText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            binding.imUnderline.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        }
        exportTextToolModel.getTextAlignmentModel().setUnderline(selectState);
    }

    /**
     * Toggles vertical text through AutoWrapFilter, passing 1 when applying it. The current text
     * is then set again so the existing content goes through the new mode, and the cursor is moved
     * to the end.
     */
    private void verticalText() {
        if (isVertical) {
            binding.imVerticalText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
            AutoWrapFilter.applyAutoWrap(binding.editText, 1, false);
            String currentStringNow = binding.editText.getText().toString();
            binding.editText.setText(currentStringNow);
            binding.editText.setSelection(currentStringNow.length());
            isVertical = false;
        } else {
            binding.imVerticalText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
            AutoWrapFilter.applyAutoWrap(binding.editText, 1, true);
            String currentStringNow = binding.editText.getText().toString();
            binding.editText.setText(currentStringNow);
            binding.editText.setSelection(currentStringNow.length());
            isVertical = true;
        }
    }

    /**
     * Changes the input type's capitalization flags, which tell the keyboard how to capitalize new
     * input. Text already typed is not rewritten. Any type other than the two named ones falls
     * back to plain multi-line text.
     */
    private void setCapsType(int type) {
        binding.imCapitalFirst.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imCapitalText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imSimpleText.setColorFilter(getColor(R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);

        if (type == TextCapsType.firstLetterCap) {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imCapitalFirst.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else if (type == TextCapsType.allCaps) {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imCapitalText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        } else {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.imSimpleText.setColorFilter(getColor(R.color.selected_blue), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Stores the gravity in the model and highlights the matching alignment icon. A value matching
     * none of the four cases leaves all four dimmed.
     */
    private void selectTextAlignment(int gravityType) {
        exportTextToolModel.getTextAlignmentModel().setGravity(gravityType);
        binding.imAlignLeft.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignCenter.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignRight.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAlignFill.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        switch (gravityType) {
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

    /**
     * Dims all six tool icons and highlights the one for the id. The keyboard tool also brings
     * back the main tool bar in place of the picker bar. ToolID.none leaves everything dimmed.
     */
    private void selectTextTool(int id) {
        //region un select all
        binding.imFont.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imGradient.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imPattern.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imAdjustments.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        binding.imColor.setColorFilter(ContextCompat.getColor(this, R.color.deselected_button), PorterDuff.Mode.SRC_ATOP);
        //endregion

        //region select
        switch (id) {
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
        //endregion
    }

    /**
     * User edits set isTextChange, which makes Close ask for confirmation. When the text gets
     * shorter than AutoWrapFilter.startingText, that stored text is cut back to the current
     * content.
     */
    private void initListeners() {
        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (textChangeFromUser) {
                    isTextChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentString = editable.toString();

                if (AutoWrapFilter.startingText != null && currentString.length() < AutoWrapFilter.startingText.length()) {
                    AutoWrapFilter.setStartingText(currentString);
                }
            }
        });
    }

    /**
     * Keyboard tracking follows the activity lifecycle, so SoftInputAssist is paused, resumed and
     * destroyed together with it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        softInputAssist.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        softInputAssist.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        softInputAssist.onDestroy();
        // Stops the font HandlerThread, letting messages already queued finish first.
        if (mHandler != null) {
            mHandler.getLooper().quitSafely();
        }
    }

    /**
     * Hides all five bottom panels and resets the shared previousPosition, so the next list that
     * scrolls reports its centred item as new.
     */
    private void hideAllBottomTools() {
        isFontSearchKeyboardOpened = false;
        previousPosition = -1;
        binding.viewGradient.setVisibility(View.GONE);
        binding.viewSolid.setVisibility(View.GONE);
        binding.viewPattern.setVisibility(View.GONE);
        binding.viewAdjustments.setVisibility(View.GONE);
        binding.viewFonts.setVisibility(View.GONE);
    }

    /**
     * A two-stop gradient with the same colour at both ends acts as a solid fill across the view's
     * width. It goes on the text paint, and the view is given a software layer whose paint carries
     * the same shader.
     */
    private void setTextSolid(int color) {
        previousSolidColor = color;
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, binding.editText.getWidth(), 0.0f,
                new int[]{color, color},
                null, Shader.TileMode.CLAMP);
        Paint paintLayer = new Paint();
        paintLayer.setShader(linearGradient);
        binding.editText.getPaint().setShader(linearGradient);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paintLayer);
    }

    /**
     * Horizontal gradient from the first colour at x 0 to the second at the view's current width.
     * Both colours are parsed from the model's strings. With a width of 0, before layout, the two
     * stops fall on the same point.
     */
    private void setTextGradient(GradientColorModel colorModel) {
        previousGradientColorModel = colorModel;
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, binding.editText.getWidth(), 0.0f,
                new int[]{Color.parseColor(colorModel.getColor1()), Color.parseColor(colorModel.getColor2())},
                null, Shader.TileMode.CLAMP);
        Paint paintLayer = new Paint();
        paintLayer.setShader(linearGradient);
        binding.editText.getPaint().setShader(linearGradient);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paintLayer);
    }

    /**
     * Decodes the pattern drawable and tiles it in both directions behind the glyphs.
     */
    private void setTextPattern(int drawableID) {
        previousPatternResID = drawableID;
        BitmapShader bitmapShader = new BitmapShader(BitmapFactory.decodeResource(getResources(), drawableID), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Paint paintLayer = new Paint();
        paintLayer.setShader(bitmapShader);
        binding.editText.getPaint().setShader(bitmapShader);
        binding.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, paintLayer);
    }


    /**
     * Records the font in the model before loading it, so the saved state names the font even
     * while a download is still pending.
     */
    private void setTextFont(FontModel fontModel) {
        previousFontModel = fontModel;
        exportTextToolModel.setFontModel(fontModel);
        if (!fontModel.isDownloadableFont()) {
            binding.editText.setTypeface(ResourcesCompat.getFont(this, fontModel.getFontResource()));
        } else {
            requestDownload(fontModel.getFontName());
        }
    }

    private int randomDrawable() {
        TypedArray imgs = getResources().obtainTypedArray(R.array.drawableArray); // get ID from array
        Random rand = new Random();
        int rndInt = rand.nextInt(imgs.length()); // get a random number
        return imgs.getResourceId(rndInt, 0); // by index but returns resource ID
    }


    private Typeface getRandomTypeFace() {
        Random random = new Random();
        int index = random.nextInt(typefaceArrayList.size());
        return typefaceArrayList.get(index);
    }

    /**
     * Covers two keyboard cases. When it was opened from the font search, showing it shrinks the
     * font panel to a quarter of windowHeight (400 for 1600) and hides the tab buttons; hiding it
     * restores the panel to the measured keyboard height. For any other keyboard, showing it
     * closes the panels and highlights the keyboard tool.
     */
    @Override
    public void onKeyboardShowing(boolean isShowing) {
        isKeyBoardShow = isShowing;
        if (isFontSearchKeyboardOpened) {
            if (isShowing) {
                binding.viewFonts.getLayoutParams().height = windowHeight / 4;
                binding.portraitTextBtns.setVisibility(View.GONE);
            } else {
                binding.viewFonts.getLayoutParams().height = softInputAssist.keyboardHeight;
                binding.portraitTextBtns.setVisibility(View.VISIBLE);
                isFontSearchKeyboardOpened = false;
                enableFullScreen();
            }
        } else {
            if (isShowing) {
                hideAllBottomTools();
                selectTextTool(ToolID.keyboardTool);
            } else {
                // When the keyboard closes while the hex dialog is open, the user was typing a hex
                // code. The picker is reopened and the dialog dismissed. Otherwise no tool is
                // highlighted.
                if (hexCodeDialog != null) {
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

    private int getBottomNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 50;
    }
}
