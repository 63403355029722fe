/*
 * Holds typed references to the views of the activity_text_tool layout, so callers reach them as
 * fields instead of through repeated findViewById calls. Both inflate methods build the view tree
 * and hand its root to bind. bind looks up each required child id beneath that root, in a fixed
 * order, and stops at the first id that is absent, throwing with that id's resource name. When
 * every lookup succeeds, bind passes the found views positionally to the private constructor,
 * which stores them in public final fields. getRoot returns the outermost FrameLayout, and the
 * rootView field holds that same object.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.texttool.R;
import com.dortedex.texttool.textTool.utils.TextToolEditText;
import com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from bind because
 * the constructor is private, and each field is final and non-null once built, so one binding
 * always reflects one fixed view tree. If the layout is inflated again, a new binding must be made
 * for the new tree; the old binding's fields still point at the old views.
 */
public final class ActivityTextToolBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, returned by getRoot. It carries a trailing underscore
   * because the public rootView field already uses the plain name; bind fills both fields with the
   * same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * The action* fields are FrameLayouts found by the ids of the same names. Like every public
   * field here, each is set once in the constructor and is never null after bind succeeds, so
   * callers need no null checks before using them.
   */
  @NonNull
  public final FrameLayout actionAttributes;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final FrameLayout actionBarStyle;

  @NonNull
  public final FrameLayout actionDesign;

  /**
   * Declared as CardView, so the layout element with this id must be a CardView or a subclass. Any
   * other type makes the assignment in bind fail with ClassCastException instead of producing the
   * missing-view message.
   */
  @NonNull
  public final CardView attributesContainer;

  /**
   * Most btn* fields are RelativeLayouts, but btnColorCodeCP is a LinearLayout and btnFontImport
   * is a FrameLayout. Each field type mirrors its element in the layout, so changing an element's
   * class means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout btnAdjustments;

  @NonNull
  public final RelativeLayout btnAlignCenter;

  @NonNull
  public final RelativeLayout btnAlignFill;

  @NonNull
  public final RelativeLayout btnAlignLeft;

  @NonNull
  public final RelativeLayout btnAlignRight;

  @NonNull
  public final RelativeLayout btnCancelCP;

  @NonNull
  public final RelativeLayout btnCapitalFirst;

  @NonNull
  public final RelativeLayout btnCapitalText;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout btnColorCodeCP;

  @NonNull
  public final RelativeLayout btnColorPicker;

  @NonNull
  public final RelativeLayout btnColorWheel;

  @NonNull
  public final RelativeLayout btnCurveText;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final RelativeLayout btnDoneCP;

  @NonNull
  public final RelativeLayout btnFont;

  @NonNull
  public final FrameLayout btnFontImport;

  @NonNull
  public final RelativeLayout btnGradient;

  @NonNull
  public final RelativeLayout btnKeyboard;

  @NonNull
  public final RelativeLayout btnPattern;

  @NonNull
  public final RelativeLayout btnPlus;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final RelativeLayout btnSelectedColorCP;

  @NonNull
  public final RelativeLayout btnSimpleText;

  @NonNull
  public final RelativeLayout btnSolidColor;

  @NonNull
  public final RelativeLayout btnUnderline;

  @NonNull
  public final RelativeLayout btnVerticalText;

  /**
   * colorPickerToolBar, containerFontImport and containerSearch are FrameLayouts, while the other
   * container* fields are LinearLayouts. Each is bound by its own id and is not checked against
   * any other field.
   */
  @NonNull
  public final FrameLayout colorPickerToolBar;

  @NonNull
  public final FrameLayout containerFontImport;

  @NonNull
  public final LinearLayout containerFontOpacity;

  @NonNull
  public final LinearLayout containerFontSize;

  @NonNull
  public final LinearLayout containerLineSpace;

  @NonNull
  public final LinearLayout containerPaddingHorizontal;

  @NonNull
  public final LinearLayout containerPaddingVertical;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final LinearLayout containerTextSpace;

  /**
   * designContainer, fontContainer, styleContainer and attributesContainer are all CardViews. The
   * binding only finds these views and leaves their visibility and children as the layout declares
   * them.
   */
  @NonNull
  public final CardView designContainer;

  /**
   * Declared with the app's own TextToolEditText type, so callers can use that class's members
   * without casting. bind only succeeds when the layout uses that class, or a subclass, for the
   * editText id.
   */
  @NonNull
  public final TextToolEditText editText;

  /**
   * Declared as FocusableEditText, which is also an app class. The same type rule as for editText
   * applies: another class in the layout fails the cast inside bind.
   */
  @NonNull
  public final FocusableEditText etSearch;

  @NonNull
  public final CardView fontContainer;

  /**
   * The icon* fields are RelativeLayouts. Each is looked up by its own id, and the binding records
   * no relation to the container*, seekBar* or tv* fields that share a suffix with it.
   */
  @NonNull
  public final RelativeLayout iconFontOpacity;

  @NonNull
  public final RelativeLayout iconFontSize;

  @NonNull
  public final RelativeLayout iconLineSpace;

  @NonNull
  public final RelativeLayout iconPaddingHorizontal;

  @NonNull
  public final RelativeLayout iconPaddingVertical;

  @NonNull
  public final RelativeLayout iconTextSpace;

  /**
   * The im* fields are ImageViews. Several share a suffix with a btn* field, such as imDone with
   * btnDone, but each is looked up separately by its own id, and the binding keeps no link between
   * the pair.
   */
  @NonNull
  public final ImageView imAdjustments;

  @NonNull
  public final ImageView imAlignCenter;

  @NonNull
  public final ImageView imAlignFill;

  @NonNull
  public final ImageView imAlignLeft;

  @NonNull
  public final ImageView imAlignRight;

  @NonNull
  public final ImageView imBlurBG;

  @NonNull
  public final ImageView imCapitalFirst;

  @NonNull
  public final ImageView imCapitalText;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imColorPicker;

  @NonNull
  public final ImageView imColorWheel;

  @NonNull
  public final ImageView imCurveText;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imFont;

  @NonNull
  public final ImageView imFontPlus;

  @NonNull
  public final ImageView imGradient;

  @NonNull
  public final ImageView imKeyboard;

  @NonNull
  public final ImageView imPattern;

  @NonNull
  public final ImageView imPlus;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSelectedColorCP;

  @NonNull
  public final ImageView imSimpleText;

  @NonNull
  public final ImageView imUnderline;

  @NonNull
  public final ImageView imVerticalText;

  /**
   * margin0 and margin1 are bound like any other id. Because bind requires every listed id,
   * removing one of these from the layout makes bind throw unless the field, the parameter and the
   * lookup are removed as well.
   */
  @NonNull
  public final RelativeLayout margin0;

  @NonNull
  public final RelativeLayout margin1;

  /**
   * Both middleIcon* fields are CardViews, unlike the RelativeLayout icon* fields. The type of
   * each field must match its element in the layout.
   */
  @NonNull
  public final CardView middleIconPaddingHorizontal;

  @NonNull
  public final CardView middleIconPaddingVertical;

  @NonNull
  public final LinearLayout pickerContainer;

  /**
   * Not found by id. bind casts the root it was given and stores it here, so this is the same
   * object as rootView_ and as the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The rv* fields are RecyclerViews. The binding sets nothing on them, so any adapter or layout
   * manager comes from the layout attributes or from callers.
   */
  @NonNull
  public final RecyclerView rvFontCategories;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final RecyclerView rvGradient;

  @NonNull
  public final RecyclerView rvPattern;

  @NonNull
  public final RecyclerView rvSolid;

  /**
   * Must be the platform ScrollView or a subclass. Another scrolling container under this id fails
   * the cast in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * searchEtView is a CardView and searchTvView is a LinearLayout. The two types differ even
   * though the names are parallel, and each must match the layout.
   */
  @NonNull
  public final CardView searchEtView;

  @NonNull
  public final LinearLayout searchTvView;

  /**
   * The seekBar* fields are SeekBars handed over exactly as found. Ranges, progress and listeners
   * are not touched here, so each keeps what the layout declares until a caller changes it.
   */
  @NonNull
  public final SeekBar seekBarFontOpacity;

  @NonNull
  public final SeekBar seekBarFontSize;

  @NonNull
  public final SeekBar seekBarH;

  @NonNull
  public final SeekBar seekBarL;

  @NonNull
  public final SeekBar seekBarLineSpace;

  @NonNull
  public final SeekBar seekBarPaddingHorizontal;

  @NonNull
  public final SeekBar seekBarPaddingVertical;

  @NonNull
  public final SeekBar seekBarS;

  @NonNull
  public final SeekBar seekBarTextSpace;

  /**
   * shadeBG is a RelativeLayout and solidColorsContainer is a FrameLayout. Both are required, so
   * bind fails if either id is absent.
   */
  @NonNull
  public final RelativeLayout shadeBG;

  @NonNull
  public final FrameLayout solidColorsContainer;

  @NonNull
  public final CardView styleContainer;

  @NonNull
  public final LinearLayout textAlignContainer;

  @NonNull
  public final LinearLayout toolsContainerToolBar;

  @NonNull
  public final LinearLayout topToolContainer;

  /**
   * The tv* fields are TextViews. The binding neither reads nor sets their text.
   */
  @NonNull
  public final TextView tvCancelCP;

  @NonNull
  public final TextView tvColorCodeCP;

  @NonNull
  public final TextView tvDoneCP;

  @NonNull
  public final TextView tvFontOpacity;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvLineSpace;

  @NonNull
  public final TextView tvPaddingHorizontal;

  @NonNull
  public final TextView tvPaddingVertical;

  @NonNull
  public final TextView tvTextSpace;

  /**
   * The view* fields are LinearLayouts. Like every field here, their visibility is not changed by
   * the binding.
   */
  @NonNull
  public final LinearLayout viewAdjustments;

  @NonNull
  public final LinearLayout viewColorPicker;

  @NonNull
  public final LinearLayout viewFonts;

  @NonNull
  public final LinearLayout viewGradient;

  @NonNull
  public final LinearLayout viewPattern;

  @NonNull
  public final LinearLayout viewSolid;

  /**
   * Private, so only bind creates instances, and only after every view has been found. The
   * parameters are positional and many share a type, such as the long runs of RelativeLayouts and
   * ImageViews. Swapping two of them in the call inside bind would still compile but would wire
   * fields to the wrong views. Keep this parameter list, that call and the assignments below in
   * the same order.
   */
  private ActivityTextToolBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout actionAttributes, @NonNull FrameLayout actionBar,
      @NonNull FrameLayout actionBarStyle, @NonNull FrameLayout actionDesign,
      @NonNull CardView attributesContainer, @NonNull RelativeLayout btnAdjustments,
      @NonNull RelativeLayout btnAlignCenter, @NonNull RelativeLayout btnAlignFill,
      @NonNull RelativeLayout btnAlignLeft, @NonNull RelativeLayout btnAlignRight,
      @NonNull RelativeLayout btnCancelCP, @NonNull RelativeLayout btnCapitalFirst,
      @NonNull RelativeLayout btnCapitalText, @NonNull RelativeLayout btnClose,
      @NonNull LinearLayout btnColorCodeCP, @NonNull RelativeLayout btnColorPicker,
      @NonNull RelativeLayout btnColorWheel, @NonNull RelativeLayout btnCurveText,
      @NonNull RelativeLayout btnDone, @NonNull RelativeLayout btnDoneCP,
      @NonNull RelativeLayout btnFont, @NonNull FrameLayout btnFontImport,
      @NonNull RelativeLayout btnGradient, @NonNull RelativeLayout btnKeyboard,
      @NonNull RelativeLayout btnPattern, @NonNull RelativeLayout btnPlus,
      @NonNull RelativeLayout btnSearch, @NonNull RelativeLayout btnSelectedColorCP,
      @NonNull RelativeLayout btnSimpleText, @NonNull RelativeLayout btnSolidColor,
      @NonNull RelativeLayout btnUnderline, @NonNull RelativeLayout btnVerticalText,
      @NonNull FrameLayout colorPickerToolBar, @NonNull FrameLayout containerFontImport,
      @NonNull LinearLayout containerFontOpacity, @NonNull LinearLayout containerFontSize,
      @NonNull LinearLayout containerLineSpace, @NonNull LinearLayout containerPaddingHorizontal,
      @NonNull LinearLayout containerPaddingVertical, @NonNull FrameLayout containerSearch,
      @NonNull LinearLayout containerTextSpace, @NonNull CardView designContainer,
      @NonNull TextToolEditText editText, @NonNull FocusableEditText etSearch,
      @NonNull CardView fontContainer, @NonNull RelativeLayout iconFontOpacity,
      @NonNull RelativeLayout iconFontSize, @NonNull RelativeLayout iconLineSpace,
      @NonNull RelativeLayout iconPaddingHorizontal, @NonNull RelativeLayout iconPaddingVertical,
      @NonNull RelativeLayout iconTextSpace, @NonNull ImageView imAdjustments,
      @NonNull ImageView imAlignCenter, @NonNull ImageView imAlignFill,
      @NonNull ImageView imAlignLeft, @NonNull ImageView imAlignRight,
      @NonNull ImageView imBlurBG, @NonNull ImageView imCapitalFirst,
      @NonNull ImageView imCapitalText, @NonNull ImageView imClose, @NonNull ImageView imColor,
      @NonNull ImageView imColorPicker, @NonNull ImageView imColorWheel,
      @NonNull ImageView imCurveText, @NonNull ImageView imDone, @NonNull ImageView imFont,
      @NonNull ImageView imFontPlus, @NonNull ImageView imGradient, @NonNull ImageView imKeyboard,
      @NonNull ImageView imPattern, @NonNull ImageView imPlus, @NonNull ImageView imSearch,
      @NonNull ImageView imSelectedColorCP, @NonNull ImageView imSimpleText,
      @NonNull ImageView imUnderline, @NonNull ImageView imVerticalText,
      @NonNull RelativeLayout margin0, @NonNull RelativeLayout margin1,
      @NonNull CardView middleIconPaddingHorizontal, @NonNull CardView middleIconPaddingVertical,
      @NonNull LinearLayout pickerContainer, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFontCategories, @NonNull RecyclerView rvFonts,
      @NonNull RecyclerView rvGradient, @NonNull RecyclerView rvPattern,
      @NonNull RecyclerView rvSolid, @NonNull ScrollView scrollView,
      @NonNull CardView searchEtView, @NonNull LinearLayout searchTvView,
      @NonNull SeekBar seekBarFontOpacity, @NonNull SeekBar seekBarFontSize,
      @NonNull SeekBar seekBarH, @NonNull SeekBar seekBarL, @NonNull SeekBar seekBarLineSpace,
      @NonNull SeekBar seekBarPaddingHorizontal, @NonNull SeekBar seekBarPaddingVertical,
      @NonNull SeekBar seekBarS, @NonNull SeekBar seekBarTextSpace,
      @NonNull RelativeLayout shadeBG, @NonNull FrameLayout solidColorsContainer,
      @NonNull CardView styleContainer, @NonNull LinearLayout textAlignContainer,
      @NonNull LinearLayout toolsContainerToolBar, @NonNull LinearLayout topToolContainer,
      @NonNull TextView tvCancelCP, @NonNull TextView tvColorCodeCP, @NonNull TextView tvDoneCP,
      @NonNull TextView tvFontOpacity, @NonNull TextView tvFontSize, @NonNull TextView tvLineSpace,
      @NonNull TextView tvPaddingHorizontal, @NonNull TextView tvPaddingVertical,
      @NonNull TextView tvTextSpace, @NonNull LinearLayout viewAdjustments,
      @NonNull LinearLayout viewColorPicker, @NonNull LinearLayout viewFonts,
      @NonNull LinearLayout viewGradient, @NonNull LinearLayout viewPattern,
      @NonNull LinearLayout viewSolid) {
    // The first parameter is the root passed to bind; the later rootView parameter receives the
    // same object.
    this.rootView_ = rootView_;
    this.actionAttributes = actionAttributes;
    this.actionBar = actionBar;
    this.actionBarStyle = actionBarStyle;
    this.actionDesign = actionDesign;
    this.attributesContainer = attributesContainer;
    this.btnAdjustments = btnAdjustments;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignFill = btnAlignFill;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnCancelCP = btnCancelCP;
    this.btnCapitalFirst = btnCapitalFirst;
    this.btnCapitalText = btnCapitalText;
    this.btnClose = btnClose;
    this.btnColorCodeCP = btnColorCodeCP;
    this.btnColorPicker = btnColorPicker;
    this.btnColorWheel = btnColorWheel;
    this.btnCurveText = btnCurveText;
    this.btnDone = btnDone;
    this.btnDoneCP = btnDoneCP;
    this.btnFont = btnFont;
    this.btnFontImport = btnFontImport;
    this.btnGradient = btnGradient;
    this.btnKeyboard = btnKeyboard;
    this.btnPattern = btnPattern;
    this.btnPlus = btnPlus;
    this.btnSearch = btnSearch;
    this.btnSelectedColorCP = btnSelectedColorCP;
    this.btnSimpleText = btnSimpleText;
    this.btnSolidColor = btnSolidColor;
    this.btnUnderline = btnUnderline;
    this.btnVerticalText = btnVerticalText;
    this.colorPickerToolBar = colorPickerToolBar;
    this.containerFontImport = containerFontImport;
    this.containerFontOpacity = containerFontOpacity;
    this.containerFontSize = containerFontSize;
    this.containerLineSpace = containerLineSpace;
    this.containerPaddingHorizontal = containerPaddingHorizontal;
    this.containerPaddingVertical = containerPaddingVertical;
    this.containerSearch = containerSearch;
    this.containerTextSpace = containerTextSpace;
    this.designContainer = designContainer;
    // editText and etSearch keep their app-specific types in the fields as well.
    this.editText = editText;
    this.etSearch = etSearch;
    this.fontContainer = fontContainer;
    this.iconFontOpacity = iconFontOpacity;
    this.iconFontSize = iconFontSize;
    this.iconLineSpace = iconLineSpace;
    this.iconPaddingHorizontal = iconPaddingHorizontal;
    this.iconPaddingVertical = iconPaddingVertical;
    this.iconTextSpace = iconTextSpace;
    this.imAdjustments = imAdjustments;
    this.imAlignCenter = imAlignCenter;
    this.imAlignFill = imAlignFill;
    this.imAlignLeft = imAlignLeft;
    this.imAlignRight = imAlignRight;
    this.imBlurBG = imBlurBG;
    this.imCapitalFirst = imCapitalFirst;
    this.imCapitalText = imCapitalText;
    this.imClose = imClose;
    this.imColor = imColor;
    this.imColorPicker = imColorPicker;
    this.imColorWheel = imColorWheel;
    this.imCurveText = imCurveText;
    this.imDone = imDone;
    this.imFont = imFont;
    this.imFontPlus = imFontPlus;
    this.imGradient = imGradient;
    this.imKeyboard = imKeyboard;
    this.imPattern = imPattern;
    this.imPlus = imPlus;
    this.imSearch = imSearch;
    this.imSelectedColorCP = imSelectedColorCP;
    this.imSimpleText = imSimpleText;
    this.imUnderline = imUnderline;
    this.imVerticalText = imVerticalText;
    this.margin0 = margin0;
    this.margin1 = margin1;
    this.middleIconPaddingHorizontal = middleIconPaddingHorizontal;
    this.middleIconPaddingVertical = middleIconPaddingVertical;
    this.pickerContainer = pickerContainer;
    // Same object as the rootView_ value assigned above, so callers can use either name.
    this.rootView = rootView;
    this.rvFontCategories = rvFontCategories;
    this.rvFonts = rvFonts;
    this.rvGradient = rvGradient;
    this.rvPattern = rvPattern;
    this.rvSolid = rvSolid;
    this.scrollView = scrollView;
    this.searchEtView = searchEtView;
    this.searchTvView = searchTvView;
    this.seekBarFontOpacity = seekBarFontOpacity;
    this.seekBarFontSize = seekBarFontSize;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarLineSpace = seekBarLineSpace;
    this.seekBarPaddingHorizontal = seekBarPaddingHorizontal;
    this.seekBarPaddingVertical = seekBarPaddingVertical;
    this.seekBarS = seekBarS;
    this.seekBarTextSpace = seekBarTextSpace;
    this.shadeBG = shadeBG;
    this.solidColorsContainer = solidColorsContainer;
    this.styleContainer = styleContainer;
    this.textAlignContainer = textAlignContainer;
    this.toolsContainerToolBar = toolsContainerToolBar;
    this.topToolContainer = topToolContainer;
    this.tvCancelCP = tvCancelCP;
    this.tvColorCodeCP = tvColorCodeCP;
    this.tvDoneCP = tvDoneCP;
    this.tvFontOpacity = tvFontOpacity;
    this.tvFontSize = tvFontSize;
    this.tvLineSpace = tvLineSpace;
    this.tvPaddingHorizontal = tvPaddingHorizontal;
    this.tvPaddingVertical = tvPaddingVertical;
    this.tvTextSpace = tvTextSpace;
    this.viewAdjustments = viewAdjustments;
    this.viewColorPicker = viewColorPicker;
    this.viewFonts = viewFonts;
    this.viewGradient = viewGradient;
    this.viewPattern = viewPattern;
    this.viewSolid = viewSolid;
  }

  /**
   * Satisfies ViewBinding by returning the outermost FrameLayout, whose subtree contains every
   * other field's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the inflater has nothing to
   * build layout params from, so the root's own width and height attributes take effect only once
   * the caller attaches it somewhere that supplies params.
   */
  @NonNull
  public static ActivityTextToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is needed here: with attachToParent true, the three-argument method would call
    // addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the result. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityTextToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own top view rather than
    // the parent. A non-null parent still lets the inflater build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_text_tool, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs. With attachToParent false, the caller has to add the root to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on parent, so lookups stay inside this layout even when
    // parent already holds other views with the same ids.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one from the inflate methods
   * here. It throws NullPointerException naming the first required id it cannot find. It throws
   * ClassCastException if a found view, or the root, has a different type than its field.
   */
  @NonNull
  public static ActivityTextToolBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id that was missing. The error
    // path below depends on this order.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block. The success
    // path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.actionAttributes;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result type comes from the assignment target, so the null
      // check catches a missing view, while a wrong type fails at the assignment.
      FrameLayout actionAttributes = ViewBindings.findChildViewById(rootView, id);
      if (actionAttributes == null) {
        // Stops at the first missing view, and later ids are not checked, so a layout missing
        // several ids reports one per run. Lookups run in the order written, which is alphabetical
        // by id name. For example, if btnDone and viewSolid are both absent, the message names
        // btnDone.
        break missingId;
      }

      id = R.id.actionBar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBarStyle;
      FrameLayout actionBarStyle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarStyle == null) {
        break missingId;
      }

      id = R.id.actionDesign;
      FrameLayout actionDesign = ViewBindings.findChildViewById(rootView, id);
      if (actionDesign == null) {
        break missingId;
      }

      id = R.id.attributesContainer;
      CardView attributesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributesContainer == null) {
        break missingId;
      }

      id = R.id.btnAdjustments;
      RelativeLayout btnAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustments == null) {
        break missingId;
      }

      id = R.id.btnAlignCenter;
      RelativeLayout btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btnAlignFill;
      RelativeLayout btnAlignFill = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignFill == null) {
        break missingId;
      }

      id = R.id.btnAlignLeft;
      RelativeLayout btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnAlignRight;
      RelativeLayout btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.btnCancelCP;
      RelativeLayout btnCancelCP = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCP == null) {
        break missingId;
      }

      id = R.id.btnCapitalFirst;
      RelativeLayout btnCapitalFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnCapitalFirst == null) {
        break missingId;
      }

      id = R.id.btnCapitalText;
      RelativeLayout btnCapitalText = ViewBindings.findChildViewById(rootView, id);
      if (btnCapitalText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnColorCodeCP;
      // Looked up as a LinearLayout, unlike the neighbouring btn* lookups, to match the field
      // type.
      LinearLayout btnColorCodeCP = ViewBindings.findChildViewById(rootView, id);
      if (btnColorCodeCP == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      RelativeLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnColorWheel;
      RelativeLayout btnColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnColorWheel == null) {
        break missingId;
      }

      id = R.id.btnCurveText;
      RelativeLayout btnCurveText = ViewBindings.findChildViewById(rootView, id);
      if (btnCurveText == null) {
        break missingId;
      }

      id = R.id.btnDone;
      RelativeLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneCP;
      RelativeLayout btnDoneCP = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneCP == null) {
        break missingId;
      }

      id = R.id.btnFont;
      RelativeLayout btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btnFontImport;
      // Looked up as a FrameLayout, unlike the other btn* lookups, to match the field type.
      FrameLayout btnFontImport = ViewBindings.findChildViewById(rootView, id);
      if (btnFontImport == null) {
        break missingId;
      }

      id = R.id.btnGradient;
      RelativeLayout btnGradient = ViewBindings.findChildViewById(rootView, id);
      if (btnGradient == null) {
        break missingId;
      }

      id = R.id.btnKeyboard;
      RelativeLayout btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btnPattern;
      RelativeLayout btnPattern = ViewBindings.findChildViewById(rootView, id);
      if (btnPattern == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      RelativeLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSelectedColorCP;
      RelativeLayout btnSelectedColorCP = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedColorCP == null) {
        break missingId;
      }

      id = R.id.btnSimpleText;
      RelativeLayout btnSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpleText == null) {
        break missingId;
      }

      id = R.id.btnSolidColor;
      RelativeLayout btnSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidColor == null) {
        break missingId;
      }

      id = R.id.btnUnderline;
      RelativeLayout btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.btnVerticalText;
      RelativeLayout btnVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalText == null) {
        break missingId;
      }

      id = R.id.colorPickerToolBar;
      FrameLayout colorPickerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerToolBar == null) {
        break missingId;
      }

      id = R.id.containerFontImport;
      FrameLayout containerFontImport = ViewBindings.findChildViewById(rootView, id);
      if (containerFontImport == null) {
        break missingId;
      }

      id = R.id.containerFontOpacity;
      LinearLayout containerFontOpacity = ViewBindings.findChildViewById(rootView, id);
      if (containerFontOpacity == null) {
        break missingId;
      }

      id = R.id.containerFontSize;
      LinearLayout containerFontSize = ViewBindings.findChildViewById(rootView, id);
      if (containerFontSize == null) {
        break missingId;
      }

      id = R.id.containerLineSpace;
      LinearLayout containerLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (containerLineSpace == null) {
        break missingId;
      }

      id = R.id.containerPaddingHorizontal;
      LinearLayout containerPaddingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (containerPaddingHorizontal == null) {
        break missingId;
      }

      id = R.id.containerPaddingVertical;
      LinearLayout containerPaddingVertical = ViewBindings.findChildViewById(rootView, id);
      if (containerPaddingVertical == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.containerTextSpace;
      LinearLayout containerTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (containerTextSpace == null) {
        break missingId;
      }

      id = R.id.designContainer;
      CardView designContainer = ViewBindings.findChildViewById(rootView, id);
      if (designContainer == null) {
        break missingId;
      }

      id = R.id.editText;
      // The cast to TextToolEditText happens at this assignment. If the layout declares a
      // different class for editText, bind throws ClassCastException here and never reaches the
      // missing-id message.
      TextToolEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Same rule as for editText: only a FocusableEditText, or a subclass, passes this
      // assignment.
      FocusableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fontContainer;
      CardView fontContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontContainer == null) {
        break missingId;
      }

      id = R.id.iconFontOpacity;
      RelativeLayout iconFontOpacity = ViewBindings.findChildViewById(rootView, id);
      if (iconFontOpacity == null) {
        break missingId;
      }

      id = R.id.iconFontSize;
      RelativeLayout iconFontSize = ViewBindings.findChildViewById(rootView, id);
      if (iconFontSize == null) {
        break missingId;
      }

      id = R.id.iconLineSpace;
      RelativeLayout iconLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (iconLineSpace == null) {
        break missingId;
      }

      id = R.id.iconPaddingHorizontal;
      RelativeLayout iconPaddingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (iconPaddingHorizontal == null) {
        break missingId;
      }

      id = R.id.iconPaddingVertical;
      RelativeLayout iconPaddingVertical = ViewBindings.findChildViewById(rootView, id);
      if (iconPaddingVertical == null) {
        break missingId;
      }

      id = R.id.iconTextSpace;
      RelativeLayout iconTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (iconTextSpace == null) {
        break missingId;
      }

      id = R.id.imAdjustments;
      ImageView imAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (imAdjustments == null) {
        break missingId;
      }

      id = R.id.imAlignCenter;
      ImageView imAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imAlignCenter == null) {
        break missingId;
      }

      id = R.id.imAlignFill;
      ImageView imAlignFill = ViewBindings.findChildViewById(rootView, id);
      if (imAlignFill == null) {
        break missingId;
      }

      id = R.id.imAlignLeft;
      ImageView imAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imAlignLeft == null) {
        break missingId;
      }

      id = R.id.imAlignRight;
      ImageView imAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imAlignRight == null) {
        break missingId;
      }

      id = R.id.imBlurBG;
      ImageView imBlurBG = ViewBindings.findChildViewById(rootView, id);
      if (imBlurBG == null) {
        break missingId;
      }

      id = R.id.imCapitalFirst;
      ImageView imCapitalFirst = ViewBindings.findChildViewById(rootView, id);
      if (imCapitalFirst == null) {
        break missingId;
      }

      id = R.id.imCapitalText;
      ImageView imCapitalText = ViewBindings.findChildViewById(rootView, id);
      if (imCapitalText == null) {
        break missingId;
      }

      id = R.id.imClose;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imColor;
      ImageView imColor = ViewBindings.findChildViewById(rootView, id);
      if (imColor == null) {
        break missingId;
      }

      id = R.id.imColorPicker;
      ImageView imColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imColorPicker == null) {
        break missingId;
      }

      id = R.id.imColorWheel;
      ImageView imColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (imColorWheel == null) {
        break missingId;
      }

      id = R.id.imCurveText;
      ImageView imCurveText = ViewBindings.findChildViewById(rootView, id);
      if (imCurveText == null) {
        break missingId;
      }

      id = R.id.imDone;
      ImageView imDone = ViewBindings.findChildViewById(rootView, id);
      if (imDone == null) {
        break missingId;
      }

      id = R.id.imFont;
      ImageView imFont = ViewBindings.findChildViewById(rootView, id);
      if (imFont == null) {
        break missingId;
      }

      id = R.id.imFontPlus;
      ImageView imFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (imFontPlus == null) {
        break missingId;
      }

      id = R.id.imGradient;
      ImageView imGradient = ViewBindings.findChildViewById(rootView, id);
      if (imGradient == null) {
        break missingId;
      }

      id = R.id.imKeyboard;
      ImageView imKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imKeyboard == null) {
        break missingId;
      }

      id = R.id.imPattern;
      ImageView imPattern = ViewBindings.findChildViewById(rootView, id);
      if (imPattern == null) {
        break missingId;
      }

      id = R.id.imPlus;
      ImageView imPlus = ViewBindings.findChildViewById(rootView, id);
      if (imPlus == null) {
        break missingId;
      }

      id = R.id.imSearch;
      ImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.imSelectedColorCP;
      ImageView imSelectedColorCP = ViewBindings.findChildViewById(rootView, id);
      if (imSelectedColorCP == null) {
        break missingId;
      }

      id = R.id.imSimpleText;
      ImageView imSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (imSimpleText == null) {
        break missingId;
      }

      id = R.id.imUnderline;
      ImageView imUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imUnderline == null) {
        break missingId;
      }

      id = R.id.imVerticalText;
      ImageView imVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (imVerticalText == null) {
        break missingId;
      }

      id = R.id.margin0;
      RelativeLayout margin0 = ViewBindings.findChildViewById(rootView, id);
      if (margin0 == null) {
        break missingId;
      }

      id = R.id.margin1;
      RelativeLayout margin1 = ViewBindings.findChildViewById(rootView, id);
      if (margin1 == null) {
        break missingId;
      }

      id = R.id.middleIconPaddingHorizontal;
      CardView middleIconPaddingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (middleIconPaddingHorizontal == null) {
        break missingId;
      }

      id = R.id.middleIconPaddingVertical;
      CardView middleIconPaddingVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleIconPaddingVertical == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id. This runs only after every earlier
      // lookup has succeeded, so a root that is not a FrameLayout fails here with
      // ClassCastException, while a missing id listed before this point is reported first.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.rvFontCategories;
      // Lookups resume after the root cast, and ids from rvFontCategories onward follow the same
      // first-missing-wins rule.
      RecyclerView rvFontCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvFontCategories == null) {
        break missingId;
      }

      id = R.id.rvFonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.rvGradient;
      RecyclerView rvGradient = ViewBindings.findChildViewById(rootView, id);
      if (rvGradient == null) {
        break missingId;
      }

      id = R.id.rvPattern;
      RecyclerView rvPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPattern == null) {
        break missingId;
      }

      id = R.id.rvSolid;
      RecyclerView rvSolid = ViewBindings.findChildViewById(rootView, id);
      if (rvSolid == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Expects the platform ScrollView type for this id.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchEtView;
      // Looked up as a CardView, while the next id, searchTvView, is looked up as a LinearLayout.
      CardView searchEtView = ViewBindings.findChildViewById(rootView, id);
      if (searchEtView == null) {
        break missingId;
      }

      id = R.id.searchTvView;
      LinearLayout searchTvView = ViewBindings.findChildViewById(rootView, id);
      if (searchTvView == null) {
        break missingId;
      }

      id = R.id.seekBarFontOpacity;
      SeekBar seekBarFontOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFontOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarFontSize;
      SeekBar seekBarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFontSize == null) {
        break missingId;
      }

      id = R.id.seekBarH;
      SeekBar seekBarH = ViewBindings.findChildViewById(rootView, id);
      if (seekBarH == null) {
        break missingId;
      }

      id = R.id.seekBarL;
      SeekBar seekBarL = ViewBindings.findChildViewById(rootView, id);
      if (seekBarL == null) {
        break missingId;
      }

      id = R.id.seekBarLineSpace;
      SeekBar seekBarLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLineSpace == null) {
        break missingId;
      }

      id = R.id.seekBarPaddingHorizontal;
      SeekBar seekBarPaddingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPaddingHorizontal == null) {
        break missingId;
      }

      id = R.id.seekBarPaddingVertical;
      SeekBar seekBarPaddingVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPaddingVertical == null) {
        break missingId;
      }

      id = R.id.seekBarS;
      SeekBar seekBarS = ViewBindings.findChildViewById(rootView, id);
      if (seekBarS == null) {
        break missingId;
      }

      id = R.id.seekBarTextSpace;
      SeekBar seekBarTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSpace == null) {
        break missingId;
      }

      id = R.id.shadeBG;
      RelativeLayout shadeBG = ViewBindings.findChildViewById(rootView, id);
      if (shadeBG == null) {
        break missingId;
      }

      id = R.id.solidColorsContainer;
      FrameLayout solidColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (solidColorsContainer == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      CardView styleContainer = ViewBindings.findChildViewById(rootView, id);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.textAlignContainer;
      LinearLayout textAlignContainer = ViewBindings.findChildViewById(rootView, id);
      if (textAlignContainer == null) {
        break missingId;
      }

      id = R.id.toolsContainerToolBar;
      LinearLayout toolsContainerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainerToolBar == null) {
        break missingId;
      }

      id = R.id.topToolContainer;
      LinearLayout topToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (topToolContainer == null) {
        break missingId;
      }

      id = R.id.tvCancelCP;
      TextView tvCancelCP = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCP == null) {
        break missingId;
      }

      id = R.id.tvColorCodeCP;
      TextView tvColorCodeCP = ViewBindings.findChildViewById(rootView, id);
      if (tvColorCodeCP == null) {
        break missingId;
      }

      id = R.id.tvDoneCP;
      TextView tvDoneCP = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneCP == null) {
        break missingId;
      }

      id = R.id.tvFontOpacity;
      TextView tvFontOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvFontOpacity == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvLineSpace;
      TextView tvLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpace == null) {
        break missingId;
      }

      id = R.id.tvPaddingHorizontal;
      TextView tvPaddingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaddingHorizontal == null) {
        break missingId;
      }

      id = R.id.tvPaddingVertical;
      TextView tvPaddingVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvPaddingVertical == null) {
        break missingId;
      }

      id = R.id.tvTextSpace;
      TextView tvTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSpace == null) {
        break missingId;
      }

      id = R.id.viewAdjustments;
      LinearLayout viewAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (viewAdjustments == null) {
        break missingId;
      }

      id = R.id.viewColorPicker;
      LinearLayout viewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPicker == null) {
        break missingId;
      }

      id = R.id.viewFonts;
      LinearLayout viewFonts = ViewBindings.findChildViewById(rootView, id);
      if (viewFonts == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      LinearLayout viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewPattern;
      LinearLayout viewPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewPattern == null) {
        break missingId;
      }

      // Last lookup. Passing its null check means every required id was found.
      id = R.id.viewSolid;
      LinearLayout viewSolid = ViewBindings.findChildViewById(rootView, id);
      if (viewSolid == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The first argument casts rootView
      // again, and the rootView_ local goes into the rootView slot, so the new binding's rootView_
      // and rootView fields refer to the same object.
      return new ActivityTextToolBinding((FrameLayout) rootView, actionAttributes, actionBar,
          actionBarStyle, actionDesign, attributesContainer, btnAdjustments, btnAlignCenter,
          btnAlignFill, btnAlignLeft, btnAlignRight, btnCancelCP, btnCapitalFirst, btnCapitalText,
          btnClose, btnColorCodeCP, btnColorPicker, btnColorWheel, btnCurveText, btnDone, btnDoneCP,
          btnFont, btnFontImport, btnGradient, btnKeyboard, btnPattern, btnPlus, btnSearch,
          btnSelectedColorCP, btnSimpleText, btnSolidColor, btnUnderline, btnVerticalText,
          colorPickerToolBar, containerFontImport, containerFontOpacity, containerFontSize,
          containerLineSpace, containerPaddingHorizontal, containerPaddingVertical, containerSearch,
          containerTextSpace, designContainer, editText, etSearch, fontContainer, iconFontOpacity,
          iconFontSize, iconLineSpace, iconPaddingHorizontal, iconPaddingVertical, iconTextSpace,
          imAdjustments, imAlignCenter, imAlignFill, imAlignLeft, imAlignRight, imBlurBG,
          imCapitalFirst, imCapitalText, imClose, imColor, imColorPicker, imColorWheel, imCurveText,
          imDone, imFont, imFontPlus, imGradient, imKeyboard, imPattern, imPlus, imSearch,
          imSelectedColorCP, imSimpleText, imUnderline, imVerticalText, margin0, margin1,
          middleIconPaddingHorizontal, middleIconPaddingVertical, pickerContainer, rootView_,
          rvFontCategories, rvFonts, rvGradient, rvPattern, rvSolid, scrollView, searchEtView,
          searchTvView, seekBarFontOpacity, seekBarFontSize, seekBarH, seekBarL, seekBarLineSpace,
          seekBarPaddingHorizontal, seekBarPaddingVertical, seekBarS, seekBarTextSpace, shadeBG,
          solidColorsContainer, styleContainer, textAlignContainer, toolsContainerToolBar,
          topToolContainer, tvCancelCP, tvColorCodeCP, tvDoneCP, tvFontOpacity, tvFontSize,
          tvLineSpace, tvPaddingHorizontal, tvPaddingVertical, tvTextSpace, viewAdjustments,
          viewColorPicker, viewFonts, viewGradient, viewPattern, viewSolid);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/name. The message then shows the id as written in the layout rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and inflate need no try block.
    // The message is the fixed prefix followed by the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
