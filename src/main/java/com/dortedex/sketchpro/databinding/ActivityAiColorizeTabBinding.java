/*
 * Holds typed references to the views of the layout R.layout.activity_ai_colorize_tab, so callers
 * reach them as fields rather than by repeated findViewById lookups. The inflate overloads build
 * the view tree from that layout id through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that is already inflated. Both paths return an instance of the
 * concrete subclass that the data binding library maps to this layout id; that subclass passes
 * every view to the protected constructor, which stores it in a final field. The overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent() and then delegate to
 * the deprecated overloads that take one.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.colorpickerlibs.ColorPickerTabViewLibs;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.AIColorizeDrawingView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview.AiColorizeZoomView;
import com.dortedex.sketchpro.utils.AutoResizeTextView;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so it is never instantiated directly; obtain one only through inflate or bind. The
 * fields are public and final, and there are no setters, so a caller can use the views but cannot
 * swap one for another through this object.
 */
public abstract class ActivityAiColorizeTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton RBBackground;

  @NonNull
  public final RadioButton RBForeground;

  /**
   * Typed as RadioGroup. A check-change listener set here reports the id of the checked button,
   * which callers can compare against RBBackground.getId() and RBForeground.getId().
   */
  @NonNull
  public final RadioGroup RBGroup;

  /**
   * The field is spelled "Colourize", unlike the "Colorization" used by other members, and
   * references must match that spelling. Its type is a custom view from the superpowertoolsdialog
   * utils package.
   */
  @NonNull
  public final AIColorizeDrawingView aiColourizeDrawingView;

  /**
   * A RecyclerView shows no rows until code in the screen gives it a layout manager and an
   * adapter. This binding sets neither.
   */
  @NonNull
  public final RecyclerView aiFilters;

  @NonNull
  public final RelativeLayout autoColorizationImContainer;

  /**
   * Several toolbars are typed as CardView rather than as a layout class. Calling code must
   * therefore treat them as plain Views or FrameLayouts, because CardView extends FrameLayout.
   */
  @NonNull
  public final CardView autoColorizationToolBar;

  @NonNull
  public final LinearLayout bottomToolBar;

  /**
   * A FrameLayout stacks its children on top of each other, so toggling each child's visibility
   * decides which one shows. This binding does not change visibility itself.
   */
  @NonNull
  public final FrameLayout bottomToolContainer;

  @NonNull
  public final LinearLayout brushAdjustmentToolBar;

  @NonNull
  public final LinearLayout brushAdjustmentToolBarContainer;

  @NonNull
  public final LinearLayout brushContainer;

  @NonNull
  public final LinearLayout brushSizeChangeContainer;

  /**
   * Typed as AppCompatSeekBar. Because that type extends SeekBar, it takes the same
   * SeekBar.OnSeekBarChangeListener as the plain SeekBar fields further down.
   */
  @NonNull
  public final AppCompatSeekBar brushSizeChangeSeekBar;

  @NonNull
  public final LinearLayout brushSizeChangeSeekBarContainer;

  @NonNull
  public final RelativeLayout brushSizeCloseImContainer;

  @NonNull
  public final LinearLayout brushSizeContainer;

  @NonNull
  public final RelativeLayout brushSizeImContainer;

  @NonNull
  public final RelativeLayout brushSizeImageIcon;

  /**
   * Typed as MaterialCardView, which extends CardView, so CardView calls such as
   * setCardBackgroundColor also work here.
   */
  @NonNull
  public final MaterialCardView btnAiColorization;

  /**
   * Despite the btn prefix, these are LinearLayout or RelativeLayout containers, not Button
   * widgets. A click listener set on one of them fires only for taps that no clickable child
   * handles first.
   */
  @NonNull
  public final LinearLayout btnAutoColorization;

  @NonNull
  public final RelativeLayout btnAutoColorizationClose;

  @NonNull
  public final RelativeLayout btnAutoColorizationDone;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnBackComplete;

  @NonNull
  public final RelativeLayout btnBackEdit;

  @NonNull
  public final RelativeLayout btnBrush;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final RelativeLayout btnColorizationDone;

  @NonNull
  public final RelativeLayout btnColorizationDoneEdit;

  @NonNull
  public final RelativeLayout btnColorizationNextComplete;

  @NonNull
  public final RelativeLayout btnColorizeWithHintsClose;

  @NonNull
  public final RelativeLayout btnColorizeWithHintsDone;

  @NonNull
  public final RelativeLayout btnCustomBrushTool;

  @NonNull
  public final RelativeLayout btnDifferencesComplete;

  @NonNull
  public final RelativeLayout btnDiffsEdit;

  @NonNull
  public final RelativeLayout btnEditCompleteClose;

  @NonNull
  public final RelativeLayout btnEditCompleteDone;

  @NonNull
  public final RelativeLayout btnEraser;

  @NonNull
  public final RelativeLayout btnEraserTool;

  @NonNull
  public final LinearLayout btnHintsColorization;

  @NonNull
  public final RelativeLayout btnHueCancel;

  @NonNull
  public final RelativeLayout btnHueColorPicker;

  @NonNull
  public final RelativeLayout btnHueDone;

  @NonNull
  public final RelativeLayout btnInspiration;

  @NonNull
  public final RelativeLayout btnInspirationComplete;

  @NonNull
  public final RelativeLayout btnInspirationCompleteNew;

  @NonNull
  public final LinearLayout btnMagic;

  @NonNull
  public final RelativeLayout btnMagicOptimize;

  @NonNull
  public final RelativeLayout btnMagicRedo;

  @NonNull
  public final RelativeLayout btnMagicReset;

  @NonNull
  public final RelativeLayout btnMagicUndo;

  @NonNull
  public final LinearLayout btnMagicWand;

  @NonNull
  public final LinearLayout btnManualSelection;

  /**
   * The manual-selection apply, clear-stroke, and undo/redo card entries are CardViews. Each undo
   * and redo action also has a separate RelativeLayout field, so a listener attached to one of the
   * pair does not cover the other.
   */
  @NonNull
  public final CardView btnManualSelectionApply;

  @NonNull
  public final CardView btnManualSelectionClearStroke;

  @NonNull
  public final RelativeLayout btnManualSelectionRedo;

  @NonNull
  public final CardView btnManualSelectionRedoCardView;

  @NonNull
  public final RelativeLayout btnManualSelectionUndo;

  @NonNull
  public final CardView btnManualSelectionUndoCardView;

  @NonNull
  public final RelativeLayout btnPaint;

  @NonNull
  public final RelativeLayout btnPaintReset;

  @NonNull
  public final RelativeLayout btnRedo;

  @NonNull
  public final RelativeLayout btnRedoTool;

  @NonNull
  public final RelativeLayout btnResetComplete;

  @NonNull
  public final LinearLayout btnSnapToShape;

  @NonNull
  public final RelativeLayout btnUndo;

  @NonNull
  public final RelativeLayout btnUndoTool;

  /**
   * A CameraX PreviewView stays blank until a Preview use case is bound to a lifecycle with this
   * view's surface provider. This binding only exposes the view.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final FrameLayout cameraView;

  /**
   * A custom view from the addnewpalettedialog package. It is exposed here only as a reference,
   * and the binding never configures it.
   */
  @NonNull
  public final ColorPaletteView colorPaletteView;

  @NonNull
  public final RelativeLayout colorPaletteViewContainer;

  /**
   * Comes from the separate colorpickerlibs package rather than this app's own packages, so its
   * API is defined in that library.
   */
  @NonNull
  public final ColorPickerTabViewLibs colorPickerTab;

  @NonNull
  public final CardView colorizationBtnContainer;

  @NonNull
  public final LinearLayout colorizationContainer;

  @NonNull
  public final FrameLayout colorizationDoneContainer;

  @NonNull
  public final FrameLayout colorizationMainContainer;

  @NonNull
  public final CardView colorizationToolBar;

  @NonNull
  public final CardView colorizeWithHintsToolBar;

  @NonNull
  public final RelativeLayout containerBtnMagic;

  @NonNull
  public final RelativeLayout containerBtnMagicWand;

  @NonNull
  public final RelativeLayout containerBtnManualSelection;

  @NonNull
  public final RelativeLayout containerBtnManualSelectionApply;

  @NonNull
  public final RelativeLayout containerBtnSnapToShape;

  @NonNull
  public final RelativeLayout containerMagicTools;

  @NonNull
  public final RelativeLayout containerMagicWandTools;

  @NonNull
  public final RelativeLayout containerManualSelectionClearStroke;

  @NonNull
  public final RelativeLayout containerManualSelectionTools;

  /**
   * Typed as CWHDrawingCanvas. It is a different custom type from aiColourizeDrawingView, so the
   * two canvases expose different APIs.
   */
  @NonNull
  public final CWHDrawingCanvas drawingCanvas2;

  @NonNull
  public final LinearLayout editBtnContainer;

  @NonNull
  public final CardView editCompleteToolBar;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final CardView editToolBar;

  @NonNull
  public final RelativeLayout eraserSizeCloseImContainer;

  @NonNull
  public final LinearLayout eraserSizeContainer;

  @NonNull
  public final RelativeLayout eraserSizeImContainer;

  @NonNull
  public final CardView filterContainer;

  @NonNull
  public final FrameLayout filterListContainer;

  @NonNull
  public final RelativeLayout hintsColorizationImContainer;

  @NonNull
  public final RelativeLayout hueBtnContainer;

  @NonNull
  public final RelativeLayout hueCircleContainer;

  @NonNull
  public final FrameLayout hueSeekbarContainer;

  /**
   * The im-prefixed fields are mostly ImageView, but a few are TextView. Check each declared type
   * before calling ImageView methods such as setImageResource.
   */
  @NonNull
  public final ImageView imAutoColorization;

  @NonNull
  public final ImageView imAutoColorizationClose;

  @NonNull
  public final ImageView imAutoColorizationDone;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBackComplete;

  @NonNull
  public final ImageView imBackEdit;

  @NonNull
  public final ImageView imBrush;

  @NonNull
  public final ImageView imBrushSize;

  @NonNull
  public final ImageView imBrushSizeClose;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imColorizationDone;

  @NonNull
  public final ImageView imColorizationDoneEdit;

  /**
   * Declared as TextView, not ImageView, even though it has the im prefix. Only TextView methods
   * apply to it.
   */
  @NonNull
  public final TextView imColorizationNextComplete;

  @NonNull
  public final ImageView imColorizeWithHintsClose;

  @NonNull
  public final ImageView imColorizeWithHintsDone;

  @NonNull
  public final ImageView imCustomBrushTool;

  @NonNull
  public final ImageView imDifferencesComplete;

  @NonNull
  public final ImageView imDiffsEdit;

  @NonNull
  public final ImageView imDrawing;

  @NonNull
  public final ImageView imEditCompleteClose;

  @NonNull
  public final ImageView imEditCompleteDone;

  @NonNull
  public final ImageView imEraser;

  @NonNull
  public final ImageView imEraserSize;

  @NonNull
  public final ImageView imEraserSizeClose;

  @NonNull
  public final ImageView imEraserTool;

  @NonNull
  public final ImageView imHintsColorization;

  @NonNull
  public final ImageView imHueCircle;

  @NonNull
  public final ImageView imHueColorPicker;

  @NonNull
  public final ImageView imInspiration;

  @NonNull
  public final ImageView imInspirationComplete;

  @NonNull
  public final ImageView imInspirationCompleteNew;

  @NonNull
  public final ImageView imLargeCircle;

  @NonNull
  public final ImageView imMagic;

  /**
   * Also a TextView despite the im prefix, as is imMagicReset below. Content is set on it with
   * setText, not with an image call.
   */
  @NonNull
  public final TextView imMagicOptimize;

  @NonNull
  public final ImageView imMagicRedo;

  @NonNull
  public final TextView imMagicReset;

  @NonNull
  public final ImageView imMagicUndo;

  @NonNull
  public final ImageView imMagicWand;

  @NonNull
  public final ImageView imManualSelection;

  @NonNull
  public final ImageView imManualSelectionRedo;

  @NonNull
  public final ImageView imManualSelectionUndo;

  @NonNull
  public final ImageView imPaintReset;

  @NonNull
  public final ImageView imRedo;

  @NonNull
  public final ImageView imRedoTool;

  @NonNull
  public final ImageView imResetComplete;

  @NonNull
  public final ImageView imSmallCircle;

  @NonNull
  public final ImageView imSnapToShape;

  @NonNull
  public final ImageView imUndo;

  @NonNull
  public final ImageView imUndoTool;

  /**
   * Typed as FrameLayout. Its children are stacked, so their order in the layout decides which one
   * draws on top.
   */
  @NonNull
  public final FrameLayout imageCanvas;

  /**
   * The name is spelled "larg" as in the layout id, and references must use that exact spelling.
   */
  @NonNull
  public final RelativeLayout largCircleImContainer;

  @NonNull
  public final LinearLayout leftToolBar;

  @NonNull
  public final LinearLayout llUndoRedo;

  /**
   * Exposed only as a RelativeLayout. Any child inside it is reachable through this container, not
   * through a field of its own.
   */
  @NonNull
  public final RelativeLayout loadingLottieContainer;

  @NonNull
  public final LinearLayout magicLeftBtnGroup;

  @NonNull
  public final LinearLayout magicWandToolChild;

  @NonNull
  public final ImageView magicWandTransparentImage;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final CardView paintToolsContainer;

  /**
   * Standard SeekBar progress runs from 0 to getMax(). Any mapping from progress to a brush,
   * eraser, hue or wand value happens in the code that listens, not in this binding.
   */
  @NonNull
  public final SeekBar seekBarBrushSize;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final SeekBar seekBarEraserSize;

  @NonNull
  public final SeekBar seekBarHue;

  @NonNull
  public final SeekBar seekBarMagicWand;

  @NonNull
  public final RelativeLayout smallCircleContainer;

  /**
   * Declared as a CardView, which pairs with the tvToast text field. Showing or hiding it is left
   * to the caller.
   */
  @NonNull
  public final CardView toastContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Typed as MarqueeTextView, a custom class in the app's utils package. Its scrolling behavior
   * comes from that class, not from this binding.
   */
  @NonNull
  public final MarqueeTextView tvAiColorization;

  @NonNull
  public final TextView tvAutoColorization;

  @NonNull
  public final TextView tvAutoColorizationToolBar;

  @NonNull
  public final TextView tvColorizeWithHintsToolBar;

  @NonNull
  public final TextView tvEditCompleteToolBar;

  @NonNull
  public final TextView tvEditToolBar;

  @NonNull
  public final TextView tvHintsColorization;

  @NonNull
  public final TextView tvHueCancel;

  @NonNull
  public final TextView tvHueDone;

  @NonNull
  public final TextView tvMagic;

  @NonNull
  public final TextView tvMagicWand;

  @NonNull
  public final TextView tvManualSelection;

  /**
   * Typed as AutoResizeTextView from the app's utils package, and the other text fields are plain
   * TextView. Sizing behavior therefore comes from that class.
   */
  @NonNull
  public final AutoResizeTextView tvManualSelectionApply;

  @NonNull
  public final TextView tvManualSelectionClearStroke;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvSnapToShape;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvTokenCount;

  /**
   * Typed as AiColorizeZoomView from the zoomview package. It is stored like the other views, with
   * no extra setup here.
   */
  @NonNull
  public final AiColorizeZoomView zoomView;

  /**
   * Protected, so only subclasses can call it. The view parameters come in the same order as the
   * field declarations, sorted by name with the uppercase RB names first. Adding or removing a
   * view means changing the field, the parameter and the assignment together, and every subclass
   * call must pass arguments in this exact order.
   */
  protected ActivityAiColorizeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton RBBackground, RadioButton RBForeground, RadioGroup RBGroup,
      AIColorizeDrawingView aiColourizeDrawingView, RecyclerView aiFilters,
      RelativeLayout autoColorizationImContainer, CardView autoColorizationToolBar,
      LinearLayout bottomToolBar, FrameLayout bottomToolContainer,
      LinearLayout brushAdjustmentToolBar, LinearLayout brushAdjustmentToolBarContainer,
      LinearLayout brushContainer, LinearLayout brushSizeChangeContainer,
      AppCompatSeekBar brushSizeChangeSeekBar, LinearLayout brushSizeChangeSeekBarContainer,
      RelativeLayout brushSizeCloseImContainer, LinearLayout brushSizeContainer,
      RelativeLayout brushSizeImContainer, RelativeLayout brushSizeImageIcon,
      MaterialCardView btnAiColorization, LinearLayout btnAutoColorization,
      RelativeLayout btnAutoColorizationClose, RelativeLayout btnAutoColorizationDone,
      RelativeLayout btnBack, RelativeLayout btnBackComplete, RelativeLayout btnBackEdit,
      RelativeLayout btnBrush, RelativeLayout btnColor, RelativeLayout btnColorizationDone,
      RelativeLayout btnColorizationDoneEdit, RelativeLayout btnColorizationNextComplete,
      RelativeLayout btnColorizeWithHintsClose, RelativeLayout btnColorizeWithHintsDone,
      RelativeLayout btnCustomBrushTool, RelativeLayout btnDifferencesComplete,
      RelativeLayout btnDiffsEdit, RelativeLayout btnEditCompleteClose,
      RelativeLayout btnEditCompleteDone, RelativeLayout btnEraser, RelativeLayout btnEraserTool,
      LinearLayout btnHintsColorization, RelativeLayout btnHueCancel,
      RelativeLayout btnHueColorPicker, RelativeLayout btnHueDone, RelativeLayout btnInspiration,
      RelativeLayout btnInspirationComplete, RelativeLayout btnInspirationCompleteNew,
      LinearLayout btnMagic, RelativeLayout btnMagicOptimize, RelativeLayout btnMagicRedo,
      RelativeLayout btnMagicReset, RelativeLayout btnMagicUndo, LinearLayout btnMagicWand,
      LinearLayout btnManualSelection, CardView btnManualSelectionApply,
      CardView btnManualSelectionClearStroke, RelativeLayout btnManualSelectionRedo,
      CardView btnManualSelectionRedoCardView, RelativeLayout btnManualSelectionUndo,
      CardView btnManualSelectionUndoCardView, RelativeLayout btnPaint, RelativeLayout btnPaintReset,
      RelativeLayout btnRedo, RelativeLayout btnRedoTool, RelativeLayout btnResetComplete,
      LinearLayout btnSnapToShape, RelativeLayout btnUndo, RelativeLayout btnUndoTool,
      PreviewView cameraPreview, FrameLayout cameraView, ColorPaletteView colorPaletteView,
      RelativeLayout colorPaletteViewContainer, ColorPickerTabViewLibs colorPickerTab,
      CardView colorizationBtnContainer, LinearLayout colorizationContainer,
      FrameLayout colorizationDoneContainer, FrameLayout colorizationMainContainer,
      CardView colorizationToolBar, CardView colorizeWithHintsToolBar,
      RelativeLayout containerBtnMagic, RelativeLayout containerBtnMagicWand,
      RelativeLayout containerBtnManualSelection, RelativeLayout containerBtnManualSelectionApply,
      RelativeLayout containerBtnSnapToShape, RelativeLayout containerMagicTools,
      RelativeLayout containerMagicWandTools, RelativeLayout containerManualSelectionClearStroke,
      RelativeLayout containerManualSelectionTools, CWHDrawingCanvas drawingCanvas2,
      LinearLayout editBtnContainer, CardView editCompleteToolBar, LinearLayout editContainer,
      CardView editToolBar, RelativeLayout eraserSizeCloseImContainer, LinearLayout eraserSizeContainer,
      RelativeLayout eraserSizeImContainer, CardView filterContainer, FrameLayout filterListContainer,
      RelativeLayout hintsColorizationImContainer, RelativeLayout hueBtnContainer,
      RelativeLayout hueCircleContainer, FrameLayout hueSeekbarContainer, ImageView imAutoColorization,
      ImageView imAutoColorizationClose, ImageView imAutoColorizationDone, ImageView imBack,
      ImageView imBackComplete, ImageView imBackEdit, ImageView imBrush, ImageView imBrushSize,
      ImageView imBrushSizeClose, ImageView imColor, ImageView imColorizationDone,
      ImageView imColorizationDoneEdit, TextView imColorizationNextComplete,
      ImageView imColorizeWithHintsClose, ImageView imColorizeWithHintsDone,
      ImageView imCustomBrushTool, ImageView imDifferencesComplete, ImageView imDiffsEdit,
      ImageView imDrawing, ImageView imEditCompleteClose, ImageView imEditCompleteDone,
      ImageView imEraser, ImageView imEraserSize, ImageView imEraserSizeClose,
      ImageView imEraserTool, ImageView imHintsColorization, ImageView imHueCircle,
      ImageView imHueColorPicker, ImageView imInspiration, ImageView imInspirationComplete,
      ImageView imInspirationCompleteNew, ImageView imLargeCircle, ImageView imMagic,
      TextView imMagicOptimize, ImageView imMagicRedo, TextView imMagicReset, ImageView imMagicUndo,
      ImageView imMagicWand, ImageView imManualSelection, ImageView imManualSelectionRedo,
      ImageView imManualSelectionUndo, ImageView imPaintReset, ImageView imRedo,
      ImageView imRedoTool, ImageView imResetComplete, ImageView imSmallCircle,
      ImageView imSnapToShape, ImageView imUndo, ImageView imUndoTool, FrameLayout imageCanvas,
      RelativeLayout largCircleImContainer, LinearLayout leftToolBar, LinearLayout llUndoRedo,
      RelativeLayout loadingLottieContainer, LinearLayout magicLeftBtnGroup,
      LinearLayout magicWandToolChild, ImageView magicWandTransparentImage,
      LinearLayout mainLinearLayout, CardView paintToolsContainer, SeekBar seekBarBrushSize,
      LinearLayout seekBarContainer, SeekBar seekBarEraserSize, SeekBar seekBarHue,
      SeekBar seekBarMagicWand, RelativeLayout smallCircleContainer, CardView toastContainer,
      FrameLayout toolbarContainer, MarqueeTextView tvAiColorization,
      TextView tvAutoColorization, TextView tvAutoColorizationToolBar,
      TextView tvColorizeWithHintsToolBar, TextView tvEditCompleteToolBar, TextView tvEditToolBar,
      TextView tvHintsColorization, TextView tvHueCancel, TextView tvHueDone, TextView tvMagic,
      TextView tvMagicWand, TextView tvManualSelection, AutoResizeTextView tvManualSelectionApply,
      TextView tvManualSelectionClearStroke, TextView tvPaint, TextView tvSnapToShape,
      TextView tvToast, TextView tvTokenCount, AiColorizeZoomView zoomView) {
    // Java requires the super call first. _bindingComponent and _root go to ViewDataBinding, and
    // _localFieldCount sets how many observable variables the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its final field of the same name. Nothing is
    // null-checked, so a null passed in would only fail later, when a caller uses the field.
    this.RBBackground = RBBackground;
    this.RBForeground = RBForeground;
    this.RBGroup = RBGroup;
    this.aiColourizeDrawingView = aiColourizeDrawingView;
    this.aiFilters = aiFilters;
    this.autoColorizationImContainer = autoColorizationImContainer;
    this.autoColorizationToolBar = autoColorizationToolBar;
    this.bottomToolBar = bottomToolBar;
    this.bottomToolContainer = bottomToolContainer;
    this.brushAdjustmentToolBar = brushAdjustmentToolBar;
    this.brushAdjustmentToolBarContainer = brushAdjustmentToolBarContainer;
    this.brushContainer = brushContainer;
    this.brushSizeChangeContainer = brushSizeChangeContainer;
    this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
    this.brushSizeChangeSeekBarContainer = brushSizeChangeSeekBarContainer;
    this.brushSizeCloseImContainer = brushSizeCloseImContainer;
    this.brushSizeContainer = brushSizeContainer;
    this.brushSizeImContainer = brushSizeImContainer;
    this.brushSizeImageIcon = brushSizeImageIcon;
    this.btnAiColorization = btnAiColorization;
    this.btnAutoColorization = btnAutoColorization;
    this.btnAutoColorizationClose = btnAutoColorizationClose;
    this.btnAutoColorizationDone = btnAutoColorizationDone;
    this.btnBack = btnBack;
    this.btnBackComplete = btnBackComplete;
    this.btnBackEdit = btnBackEdit;
    this.btnBrush = btnBrush;
    this.btnColor = btnColor;
    this.btnColorizationDone = btnColorizationDone;
    this.btnColorizationDoneEdit = btnColorizationDoneEdit;
    this.btnColorizationNextComplete = btnColorizationNextComplete;
    this.btnColorizeWithHintsClose = btnColorizeWithHintsClose;
    this.btnColorizeWithHintsDone = btnColorizeWithHintsDone;
    this.btnCustomBrushTool = btnCustomBrushTool;
    this.btnDifferencesComplete = btnDifferencesComplete;
    this.btnDiffsEdit = btnDiffsEdit;
    this.btnEditCompleteClose = btnEditCompleteClose;
    this.btnEditCompleteDone = btnEditCompleteDone;
    this.btnEraser = btnEraser;
    this.btnEraserTool = btnEraserTool;
    this.btnHintsColorization = btnHintsColorization;
    this.btnHueCancel = btnHueCancel;
    this.btnHueColorPicker = btnHueColorPicker;
    this.btnHueDone = btnHueDone;
    this.btnInspiration = btnInspiration;
    this.btnInspirationComplete = btnInspirationComplete;
    this.btnInspirationCompleteNew = btnInspirationCompleteNew;
    this.btnMagic = btnMagic;
    this.btnMagicOptimize = btnMagicOptimize;
    this.btnMagicRedo = btnMagicRedo;
    this.btnMagicReset = btnMagicReset;
    this.btnMagicUndo = btnMagicUndo;
    this.btnMagicWand = btnMagicWand;
    this.btnManualSelection = btnManualSelection;
    this.btnManualSelectionApply = btnManualSelectionApply;
    this.btnManualSelectionClearStroke = btnManualSelectionClearStroke;
    this.btnManualSelectionRedo = btnManualSelectionRedo;
    this.btnManualSelectionRedoCardView = btnManualSelectionRedoCardView;
    this.btnManualSelectionUndo = btnManualSelectionUndo;
    this.btnManualSelectionUndoCardView = btnManualSelectionUndoCardView;
    this.btnPaint = btnPaint;
    this.btnPaintReset = btnPaintReset;
    this.btnRedo = btnRedo;
    this.btnRedoTool = btnRedoTool;
    this.btnResetComplete = btnResetComplete;
    this.btnSnapToShape = btnSnapToShape;
    this.btnUndo = btnUndo;
    this.btnUndoTool = btnUndoTool;
    this.cameraPreview = cameraPreview;
    this.cameraView = cameraView;
    this.colorPaletteView = colorPaletteView;
    this.colorPaletteViewContainer = colorPaletteViewContainer;
    this.colorPickerTab = colorPickerTab;
    this.colorizationBtnContainer = colorizationBtnContainer;
    this.colorizationContainer = colorizationContainer;
    this.colorizationDoneContainer = colorizationDoneContainer;
    this.colorizationMainContainer = colorizationMainContainer;
    this.colorizationToolBar = colorizationToolBar;
    this.colorizeWithHintsToolBar = colorizeWithHintsToolBar;
    this.containerBtnMagic = containerBtnMagic;
    this.containerBtnMagicWand = containerBtnMagicWand;
    this.containerBtnManualSelection = containerBtnManualSelection;
    this.containerBtnManualSelectionApply = containerBtnManualSelectionApply;
    this.containerBtnSnapToShape = containerBtnSnapToShape;
    this.containerMagicTools = containerMagicTools;
    this.containerMagicWandTools = containerMagicWandTools;
    this.containerManualSelectionClearStroke = containerManualSelectionClearStroke;
    this.containerManualSelectionTools = containerManualSelectionTools;
    // Both drawing surfaces, this canvas and aiColourizeDrawingView, are stored the same way as
    // the plain layout views.
    this.drawingCanvas2 = drawingCanvas2;
    this.editBtnContainer = editBtnContainer;
    this.editCompleteToolBar = editCompleteToolBar;
    this.editContainer = editContainer;
    this.editToolBar = editToolBar;
    this.eraserSizeCloseImContainer = eraserSizeCloseImContainer;
    this.eraserSizeContainer = eraserSizeContainer;
    this.eraserSizeImContainer = eraserSizeImContainer;
    this.filterContainer = filterContainer;
    this.filterListContainer = filterListContainer;
    this.hintsColorizationImContainer = hintsColorizationImContainer;
    this.hueBtnContainer = hueBtnContainer;
    this.hueCircleContainer = hueCircleContainer;
    this.hueSeekbarContainer = hueSeekbarContainer;
    this.imAutoColorization = imAutoColorization;
    this.imAutoColorizationClose = imAutoColorizationClose;
    this.imAutoColorizationDone = imAutoColorizationDone;
    this.imBack = imBack;
    this.imBackComplete = imBackComplete;
    this.imBackEdit = imBackEdit;
    this.imBrush = imBrush;
    this.imBrushSize = imBrushSize;
    this.imBrushSizeClose = imBrushSizeClose;
    this.imColor = imColor;
    this.imColorizationDone = imColorizationDone;
    this.imColorizationDoneEdit = imColorizationDoneEdit;
    this.imColorizationNextComplete = imColorizationNextComplete;
    this.imColorizeWithHintsClose = imColorizeWithHintsClose;
    this.imColorizeWithHintsDone = imColorizeWithHintsDone;
    this.imCustomBrushTool = imCustomBrushTool;
    this.imDifferencesComplete = imDifferencesComplete;
    this.imDiffsEdit = imDiffsEdit;
    this.imDrawing = imDrawing;
    this.imEditCompleteClose = imEditCompleteClose;
    this.imEditCompleteDone = imEditCompleteDone;
    this.imEraser = imEraser;
    this.imEraserSize = imEraserSize;
    this.imEraserSizeClose = imEraserSizeClose;
    this.imEraserTool = imEraserTool;
    this.imHintsColorization = imHintsColorization;
    this.imHueCircle = imHueCircle;
    this.imHueColorPicker = imHueColorPicker;
    this.imInspiration = imInspiration;
    this.imInspirationComplete = imInspirationComplete;
    this.imInspirationCompleteNew = imInspirationCompleteNew;
    this.imLargeCircle = imLargeCircle;
    this.imMagic = imMagic;
    this.imMagicOptimize = imMagicOptimize;
    this.imMagicRedo = imMagicRedo;
    this.imMagicReset = imMagicReset;
    this.imMagicUndo = imMagicUndo;
    this.imMagicWand = imMagicWand;
    this.imManualSelection = imManualSelection;
    this.imManualSelectionRedo = imManualSelectionRedo;
    this.imManualSelectionUndo = imManualSelectionUndo;
    this.imPaintReset = imPaintReset;
    this.imRedo = imRedo;
    this.imRedoTool = imRedoTool;
    this.imResetComplete = imResetComplete;
    this.imSmallCircle = imSmallCircle;
    this.imSnapToShape = imSnapToShape;
    this.imUndo = imUndo;
    this.imUndoTool = imUndoTool;
    // The final fields can be assigned only here. After the constructor returns, every reference
    // in this binding is fixed for the life of the object.
    this.imageCanvas = imageCanvas;
    this.largCircleImContainer = largCircleImContainer;
    this.leftToolBar = leftToolBar;
    this.llUndoRedo = llUndoRedo;
    this.loadingLottieContainer = loadingLottieContainer;
    this.magicLeftBtnGroup = magicLeftBtnGroup;
    this.magicWandToolChild = magicWandToolChild;
    this.magicWandTransparentImage = magicWandTransparentImage;
    this.mainLinearLayout = mainLinearLayout;
    this.paintToolsContainer = paintToolsContainer;
    this.seekBarBrushSize = seekBarBrushSize;
    this.seekBarContainer = seekBarContainer;
    this.seekBarEraserSize = seekBarEraserSize;
    this.seekBarHue = seekBarHue;
    this.seekBarMagicWand = seekBarMagicWand;
    this.smallCircleContainer = smallCircleContainer;
    this.toastContainer = toastContainer;
    this.toolbarContainer = toolbarContainer;
    this.tvAiColorization = tvAiColorization;
    this.tvAutoColorization = tvAutoColorization;
    this.tvAutoColorizationToolBar = tvAutoColorizationToolBar;
    this.tvColorizeWithHintsToolBar = tvColorizeWithHintsToolBar;
    this.tvEditCompleteToolBar = tvEditCompleteToolBar;
    this.tvEditToolBar = tvEditToolBar;
    this.tvHintsColorization = tvHintsColorization;
    this.tvHueCancel = tvHueCancel;
    this.tvHueDone = tvHueDone;
    this.tvMagic = tvMagic;
    this.tvMagicWand = tvMagicWand;
    this.tvManualSelection = tvManualSelection;
    this.tvManualSelectionApply = tvManualSelectionApply;
    this.tvManualSelectionClearStroke = tvManualSelectionClearStroke;
    this.tvPaint = tvPaint;
    this.tvSnapToShape = tvSnapToShape;
    this.tvToast = tvToast;
    this.tvTokenCount = tvTokenCount;
    // This last assignment completes the set. The object is fully populated before any inflate or
    // bind caller receives it.
    this.zoomView = zoomView;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, the layout
   * params on the layout's top element are not resolved against a parent.
   */
  @NonNull
  public static ActivityAiColorizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), which is null unless the
    // app has called DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that receives the component explicitly; the non-deprecated overloads reach
   * it by delegation. The component is handed on to the binding it creates.
   */
  @Deprecated
  @NonNull
  public static ActivityAiColorizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast. It
    // resolves R.layout.activity_ai_colorize_tab and passes root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<ActivityAiColorizeTabBinding>inflateInternal(inflater, R.layout.activity_ai_colorize_tab, root, attachToRoot, component);
  }

  /**
   * A convenience overload with no parent. The result is detached, so the caller must place
   * getRoot() into a window or parent, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAiColorizeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload rather than the three-argument one. Both
    // paths still use the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiColorizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot. As a result, the root element's layout_width
    // and layout_height are not turned into LayoutParams until the caller adds the view to a
    // parent.
    return ViewDataBinding.<ActivityAiColorizeTabBinding>inflateInternal(inflater, R.layout.activity_ai_colorize_tab, null, false, component);
  }

  public static ActivityAiColorizeTabBinding bind(@NonNull View view) {
    // Supplies the default component, so the result matches bind(view, component) called with the
    // same default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiColorizeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind helper returns the base ViewDataBinding type, so the cast narrows
    // it to this class. It passes this layout's id so the library can select the matching binding.
    return (ActivityAiColorizeTabBinding)bind(component, view, R.layout.activity_ai_colorize_tab);
  }
}
