/*
 * Gives typed, named access to the views of the layout R.layout.activity_test_engine_tab. Each
 * view is reached through a field rather than looked up by id at each use. The abstract class
 * keeps one public final reference per view, plus five nested binding objects for sub-layouts, and
 * its protected constructor sets all of them once. Callers get an instance only through the static
 * inflate and bind methods. These pass the layout id to ViewDataBinding and return the concrete
 * subclass it builds: inflate creates a new view tree from the layout, and bind wraps a tree
 * already inflated from it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.cce.CCEEngineView;
import com.dortedex.colorpickerlibs.ColorPickerTabViewLibs;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerTabView;
import com.dortedex.sketchpro.ui.reference.ReferenceView;
import com.dortedex.sketchpro.utils.dragndrop.DragAndDropView;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is abstract, so it can never be created with new directly. ViewDataBinding, its
 * superclass, owns the root view returned by getRoot() and the binding's update scheduling. This
 * class adds only the view references and the static factory methods.
 */
public abstract class ActivityTestEngineTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImXFlip;
    @NonNull
    public final ImageView ImYFlip;
    /**
     * animLoading, animLoadingFilling and loadingLottie are three separate LottieAnimationView
     * instances. Starting, pausing or hiding one has no effect on the other two, so each must be
     * driven on its own.
     */
    @NonNull
    public final LottieAnimationView animLoading;
    @NonNull
    public final LottieAnimationView animLoadingFilling;
    /**
     * The bg-prefixed fields are typed RelativeLayout, ImageView and CardView. Without a cast,
     * calls on them are limited to what those classes offer. The final modifier stops a caller
     * from swapping in another view, although the view itself stays fully mutable.
     */
    @NonNull
    public final RelativeLayout bgBtnLayerSettings;
    @NonNull
    public final RelativeLayout bgBtnLayerVisible;
    @NonNull
    public final ImageView bgImLayerImage;
    @NonNull
    public final ImageView bgImLayerSettings;
    @NonNull
    public final ImageView bgImLayerVisible;
    /**
     * bgLayerContainer is a CardView while its neighbours bgLayerImageContainer and the bgBtn
     * fields are RelativeLayouts. Corner-radius and elevation calls from CardView work only on
     * this one of the group.
     */
    @NonNull
    public final CardView bgLayerContainer;
    @NonNull
    public final RelativeLayout bgLayerImageContainer;
    @NonNull
    public final LinearLayout bottomToolBar;
    /**
     * This field holds the binding object of a nested layout, not a View. Reach that layout's
     * views through its own fields, and its top view through its getRoot(). Being final, the same
     * nested binding is returned for the whole life of this binding.
     */
    @NonNull
    public final BottomContainerFiltersBinding bottomToolContainerFilterActionBar;
    @NonNull
    public final LinearLayout brushAdjustmentToolBar;
    @NonNull
    public final LinearLayout brushAdjustmentToolBarContainer;
    @NonNull
    public final LinearLayout brushOpacityChangeContainer;
    /**
     * AppCompatSeekBar extends SeekBar. The same SeekBar.OnSeekBarChangeListener code used for
     * seekBarHue, seekBarDivision and seekBarPhase therefore also fits this field,
     * brushSizeChangeSeekBar and seekBarColorFillThreshold.
     */
    @NonNull
    public final AppCompatSeekBar brushOpacityChangeSeekBar;
    @NonNull
    public final LinearLayout brushOpacityChangeSeekBarContainer;
    @NonNull
    public final RelativeLayout brushOpacityImageIcon;
    @NonNull
    public final LinearLayout brushSizeChangeContainer;
    @NonNull
    public final AppCompatSeekBar brushSizeChangeSeekBar;
    @NonNull
    public final LinearLayout brushSizeChangeSeekBarContainer;
    @NonNull
    public final RelativeLayout brushSizeImageIcon;
    /**
     * btnAddNewLayer is a CardView while most btn fields are RelativeLayouts. setOnClickListener
     * and other View calls work the same on every one of them, but CardView-only calls need this
     * exact type.
     */
    @NonNull
    public final CardView btnAddNewLayer;
    @NonNull
    public final RelativeLayout btnBackSymmetricTool;
    /**
     * btnColorFillThreshold, btnDistortForm, btnFreeForm and btnUniformForm are LinearLayouts,
     * unlike most btn fields. Code that casts btn fields to RelativeLayout in bulk would throw
     * ClassCastException on these four.
     */
    @NonNull
    public final LinearLayout btnColorFillThreshold;
    @NonNull
    public final RelativeLayout btnColorPicker;
    @NonNull
    public final RelativeLayout btnCustomBrushTool;
    @NonNull
    public final RelativeLayout btnCutterTool;
    @NonNull
    public final LinearLayout btnDistortForm;
    @NonNull
    public final RelativeLayout btnDone;
    @NonNull
    public final RelativeLayout btnDoneTransFromTool;
    @NonNull
    public final RelativeLayout btnEraserTool;
    @NonNull
    public final RelativeLayout btnExport;
    @NonNull
    public final RelativeLayout btnFillBrushTool;
    @NonNull
    public final RelativeLayout btnFillBucketTool;
    @NonNull
    public final RelativeLayout btnFilters;
    /**
     * btnFilters and btnFilters1 are two distinct RelativeLayout fields, matched by the distinct
     * ImageViews imFilters and imFilters1. Acting on one never touches the other.
     */
    @NonNull
    public final RelativeLayout btnFilters1;
    @NonNull
    public final LinearLayout btnFreeForm;
    @NonNull
    public final RelativeLayout btnFullScreenTool;
    @NonNull
    public final RelativeLayout btnGuideSettings;
    @NonNull
    public final RelativeLayout btnImFitToScale;
    @NonNull
    public final RelativeLayout btnImRotate;
    @NonNull
    public final RelativeLayout btnImXFlip;
    @NonNull
    public final RelativeLayout btnImYFlip;
    @NonNull
    public final RelativeLayout btnImportImageTool;
    @NonNull
    public final RelativeLayout btnLayer;
    @NonNull
    public final RelativeLayout btnLocalArtworks;
    /**
     * btnPlay and btnPlay1 are separate views with separate ImageViews imPlay and imPlay1. A
     * listener or visibility change set on one is not shared with the other.
     */
    @NonNull
    public final RelativeLayout btnPlay;
    @NonNull
    public final RelativeLayout btnPlay1;
    @NonNull
    public final RelativeLayout btnPremium;
    @NonNull
    public final RelativeLayout btnQuickMenuTool;
    @NonNull
    public final RelativeLayout btnRedoTool;
    @NonNull
    public final RelativeLayout btnReset;
    @NonNull
    public final RelativeLayout btnRulerTool;
    @NonNull
    public final RelativeLayout btnSettings;
    @NonNull
    public final RelativeLayout btnShapeTool;
    @NonNull
    public final RelativeLayout btnSmudgeTool;
    @NonNull
    public final RelativeLayout btnSuperPowerTool;
    @NonNull
    public final RelativeLayout btnSymmetricTool;
    /**
     * btnSymmetricTool and btnSymmetricTool1 through btnSymmetricTool7 are eight separate
     * RelativeLayout fields. imSymmetricTool and imSymmetricTool1 through imSymmetricTool7 are
     * eight ImageViews with matching suffixes. Nothing in this class links them by index, so any
     * grouping into arrays or loops is the caller's job.
     */
    @NonNull
    public final RelativeLayout btnSymmetricTool1;
    @NonNull
    public final RelativeLayout btnSymmetricTool2;
    @NonNull
    public final RelativeLayout btnSymmetricTool3;
    @NonNull
    public final RelativeLayout btnSymmetricTool4;
    @NonNull
    public final RelativeLayout btnSymmetricTool5;
    @NonNull
    public final RelativeLayout btnSymmetricTool6;
    @NonNull
    public final RelativeLayout btnSymmetricTool7;
    @NonNull
    public final RelativeLayout btnTVDistortForm;
    @NonNull
    public final RelativeLayout btnTVFreeForm;
    @NonNull
    public final RelativeLayout btnTVUniformForm;
    @NonNull
    public final RelativeLayout btnTextTool;
    @NonNull
    public final RelativeLayout btnTimeLapse;
    /**
     * btnTokens is the only MaterialCardView field. MaterialCardView extends CardView, so it
     * accepts every CardView call plus Material-only ones such as stroke and checked state.
     */
    @NonNull
    public final MaterialCardView btnTokens;
    @NonNull
    public final RelativeLayout btnTransformBack;
    @NonNull
    public final RelativeLayout btnTransformTool;
    @NonNull
    public final RelativeLayout btnUndoTool;
    @NonNull
    public final LinearLayout btnUniformForm;
    /**
     * cameraPreview is a CameraX PreviewView. It shows camera frames only after a Preview use
     * case's surface provider is connected to it and the use case is bound to a lifecycle.
     */
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final FrameLayout cameraView;
    /**
     * colorPaletteView, colorPickerTab, drawingGuideColorPicker and gradientColorPickerTabView are
     * typed by their own classes rather than View. Their specific methods are therefore callable
     * without a cast.
     */
    @NonNull
    public final ColorPaletteView colorPaletteView;
    @NonNull
    public final ColorPickerTabViewLibs colorPickerTab;
    /**
     * Like bottomToolContainerFilterActionBar, cutterToolLayout is a nested binding object rather
     * than a view. Its views are fields of LayoutTabCutterToolOptionsBinding.
     */
    @NonNull
    public final LayoutTabCutterToolOptionsBinding cutterToolLayout;
    @NonNull
    public final CardView cvColorPicker;
    @NonNull
    public final CardView cvColorPickerChild;
    @NonNull
    public final RelativeLayout defaultStrokeBGLayer;
    @NonNull
    public final TextView divisionColor;
    @NonNull
    public final TextView divisionValue;
    @NonNull
    public final DragAndDropView dragAndDrop;
    /**
     * drawingGuideColorPicker has the same type as colorPickerTab but is a different instance.
     * Colour state or listeners set on one do not carry over to the other.
     */
    @NonNull
    public final ColorPickerTabViewLibs drawingGuideColorPicker;
    @NonNull
    public final CardView drawingGuideToastMessage;
    /**
     * drawingGuideTopActionBar and guideBottomOptionsLayout are further nested bindings, of
     * DrawingGuideSettingsTopActionBarBinding and LayoutTabGuideBottomOptionsBinding. Each exposes
     * its own views and its own getRoot().
     */
    @NonNull
    public final DrawingGuideSettingsTopActionBarBinding drawingGuideTopActionBar;
    @NonNull
    public final CardView editQuickShape;
    /**
     * glview is held as CCEEngineView rather than View, so that class's own methods can be called
     * on it directly.
     */
    @NonNull
    public final CCEEngineView glview;
    @NonNull
    public final GradientColorPickerTabView gradientColorPickerTabView;
    @NonNull
    public final LayoutTabGuideBottomOptionsBinding guideBottomOptionsLayout;
    @NonNull
    public final TextView hueValue;
    @NonNull
    public final ImageView imAddNew;
    @NonNull
    public final ImageView imBackSymmetricTool;
    @NonNull
    public final ImageView imBrushSizeOpacityPreview;
    @NonNull
    public final ImageView imColorPicker;
    @NonNull
    public final ImageView imCustomBrushTool;
    @NonNull
    public final ImageView imCutterTool;
    @NonNull
    public final ImageView imDistortForm;
    @NonNull
    public final ImageView imDone;
    @NonNull
    public final ImageView imDoneTransFromTool;
    @NonNull
    public final ImageView imEraserTool;
    @NonNull
    public final ImageView imExport;
    @NonNull
    public final ImageView imFillBrushTool;
    @NonNull
    public final ImageView imFillBucketTool;
    @NonNull
    public final ImageView imFilters;
    @NonNull
    public final ImageView imFilters1;
    @NonNull
    public final ImageView imFitToScale;
    @NonNull
    public final ImageView imFreeForm;
    @NonNull
    public final ImageView imFullScreenTool;
    @NonNull
    public final ImageView imImportImageTool;
    @NonNull
    public final ImageView imLayer;
    @NonNull
    public final ImageView imLocalArtworks;
    @NonNull
    public final ImageView imMirror;
    @NonNull
    public final ImageView imPlay;
    @NonNull
    public final ImageView imPlay1;
    @NonNull
    public final ImageView imPremium;
    @NonNull
    public final ImageView imQuickMenuTool;
    @NonNull
    public final ImageView imQuickShapeCircle;
    @NonNull
    public final ImageView imQuickShapeEllipse;
    @NonNull
    public final ImageView imQuickShapeHexagon;
    @NonNull
    public final ImageView imQuickShapePentagon;
    @NonNull
    public final ImageView imQuickShapePolyline;
    @NonNull
    public final ImageView imQuickShapeRectangle;
    @NonNull
    public final ImageView imQuickShapeSquare;
    @NonNull
    public final ImageView imRedoTool;
    @NonNull
    public final ImageView imReset;
    @NonNull
    public final ImageView imRotate;
    @NonNull
    public final ImageView imRotational;
    @NonNull
    public final ImageView imRulerTool;
    @NonNull
    public final ImageView imSettings;
    @NonNull
    public final ImageView imShapeTool;
    @NonNull
    public final ImageView imSmudgeTool;
    @NonNull
    public final ImageView imSuperPowerTool;
    @NonNull
    public final ImageView imSymmetricTool;
    @NonNull
    public final ImageView imSymmetricTool1;
    @NonNull
    public final ImageView imSymmetricTool2;
    @NonNull
    public final ImageView imSymmetricTool3;
    @NonNull
    public final ImageView imSymmetricTool4;
    @NonNull
    public final ImageView imSymmetricTool5;
    @NonNull
    public final ImageView imSymmetricTool6;
    @NonNull
    public final ImageView imSymmetricTool7;
    @NonNull
    public final ImageView imSymmetricToolColorPicker;
    /**
     * Despite the im prefix, imTVDistortForm, imTVFreeForm and imTVUniformForm are TextViews, not
     * ImageViews. Calls such as setImageResource do not exist on them, while setText does.
     */
    @NonNull
    public final TextView imTVDistortForm;
    @NonNull
    public final TextView imTVFreeForm;
    @NonNull
    public final TextView imTVUniformForm;
    @NonNull
    public final ImageView imTextTool;
    @NonNull
    public final ImageView imTimeLapse;
    @NonNull
    public final ImageView imTokens;
    @NonNull
    public final ImageView imTransformTool;
    @NonNull
    public final ImageView imUndoTool;
    @NonNull
    public final ImageView imUniformForm;
    @NonNull
    public final LinearLayout layerContainer;
    @NonNull
    public final RelativeLayout layerParentContainer;
    @NonNull
    public final LinearLayout leftToolBar;
    @NonNull
    public final LinearLayout llUndoRedo;
    /**
     * loadingLottie sits alongside loadingLottieContainer, loadingParent and loadingText, which
     * are a RelativeLayout, a LinearLayout and a TextView. Visibility set on a parent view also
     * hides its children, but these fields are independent references and each keeps its own
     * visibility value.
     */
    @NonNull
    public final LottieAnimationView loadingLottie;
    @NonNull
    public final RelativeLayout loadingLottieContainer;
    @NonNull
    public final LinearLayout loadingParent;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final LinearLayout mainLinearLayout;
    @NonNull
    public final FrameLayout mainView;
    @NonNull
    public final TextView phaseValue;
    @NonNull
    public final CardView previewView;
    @NonNull
    public final RelativeLayout previewViewContainer;
    @NonNull
    public final FrameLayout progressView;
    @NonNull
    public final FrameLayout progressViewFilling;
    /**
     * Each quick-shape entry is split across several fields: a CardView (quickShapeCircle), an
     * ImageView (imQuickShapeCircle), a TextView (tvQuickShapeCircle) and, for some shapes, a
     * plain View. Updating a shape's look may need more than one of them.
     */
    @NonNull
    public final CardView quickShapeCircle;
    /**
     * quickShapeCircleView and the other quickShape...View fields are typed as plain View. Only
     * View methods such as setVisibility or setBackgroundColor are available on them without a
     * cast.
     */
    @NonNull
    public final View quickShapeCircleView;
    /**
     * Six of the seven quick shapes (circle, hexagon, pentagon, polyline, rectangle, square) have
     * a quickShape...View field. The ellipse has only quickShapeEllipse, imQuickShapeEllipse and
     * tvQuickShapeEllipse, so a loop over all seven shapes cannot assume a View partner exists.
     */
    @NonNull
    public final CardView quickShapeEllipse;
    @NonNull
    public final CardView quickShapeHexagon;
    @NonNull
    public final View quickShapeHexagonView;
    @NonNull
    public final CardView quickShapePentagon;
    @NonNull
    public final View quickShapePentagonView;
    @NonNull
    public final CardView quickShapePolyline;
    @NonNull
    public final View quickShapePolylineView;
    @NonNull
    public final CardView quickShapeRectangle;
    @NonNull
    public final View quickShapeRectangleView;
    @NonNull
    public final CardView quickShapeSquare;
    @NonNull
    public final View quickShapeSquareView;
    /**
     * quickShapeView, referenceDragView, relativeLayout1 and several other containers are
     * FrameLayouts. Despite its name, relativeLayout1 is a FrameLayout, so
     * RelativeLayout.LayoutParams do not apply to its children.
     */
    @NonNull
    public final FrameLayout quickShapeView;
    @NonNull
    public final FrameLayout referenceDragView;
    /**
     * referenceViewImage is typed as ReferenceView, so its own methods are callable directly.
     * referenceDragView is a separate FrameLayout field.
     */
    @NonNull
    public final ReferenceView referenceViewImage;
    @NonNull
    public final FrameLayout relativeLayout1;
    /**
     * rvLayers is a RecyclerView. It lays out and shows items only once it has a LayoutManager and
     * an adapter.
     */
    @NonNull
    public final RecyclerView rvLayers;
    @NonNull
    public final AppCompatSeekBar seekBarColorFillThreshold;
    @NonNull
    public final LinearLayout seekBarContainer;
    /**
     * seekBarDivision, seekBarHue and seekBarPhase are plain SeekBars, while the brush and
     * threshold bars are AppCompatSeekBars. Both kinds share SeekBar's progress range and listener
     * API.
     */
    @NonNull
    public final SeekBar seekBarDivision;
    @NonNull
    public final SeekBar seekBarHue;
    @NonNull
    public final SeekBar seekBarPhase;
    @NonNull
    public final RelativeLayout selectedStrokeBGLayer;
    @NonNull
    public final FrameLayout symmetricOptions;
    @NonNull
    public final LinearLayout symmetricToolBarTopEnd;
    @NonNull
    public final RelativeLayout symmetricToolColorPicker;
    @NonNull
    public final LinearLayout symmetricToolDivisionContainer;
    @NonNull
    public final LinearLayout symmetricToolHueContainer;
    @NonNull
    public final CardView symmetricToolMirror;
    @NonNull
    public final LinearLayout symmetricToolPhaseContainer;
    @NonNull
    public final CardView symmetricToolRotational;
    @NonNull
    public final TextView textMirror;
    @NonNull
    public final TextView textRotational;
    @NonNull
    public final TextView titlePhase;
    @NonNull
    public final CardView toastBackground;
    @NonNull
    public final ImageView toastImageBG;
    @NonNull
    public final RelativeLayout topToolContainerBGSketchPro;
    /**
     * topToolContainerBGSketchPro and topToolContainerBGSketchPro1 are two distinct
     * RelativeLayouts, paired by suffix with the CardViews topToolContainerSketchPro and
     * topToolContainerSketchPro1.
     */
    @NonNull
    public final RelativeLayout topToolContainerBGSketchPro1;
    /**
     * topToolContainerFilterActionBar is a nested TopContainerFiltersBinding. Together with
     * bottomToolContainerFilterActionBar, these are the two filter-related nested bindings.
     */
    @NonNull
    public final TopContainerFiltersBinding topToolContainerFilterActionBar;
    @NonNull
    public final CardView topToolContainerSketchPro;
    @NonNull
    public final CardView topToolContainerSketchPro1;
    @NonNull
    public final RelativeLayout topToolContainerSymmetricTool;
    @NonNull
    public final TextView tvBrushOpacity;
    @NonNull
    public final TextView tvBrushSize;
    @NonNull
    public final TextView tvColorFillThreshold;
    @NonNull
    public final TextView tvColorFillThresholdValue;
    /**
     * Despite the tv prefix, tvEditToolBar is an EditText. Its getText() returns an Editable, and
     * it accepts input listeners such as TextWatcher.
     */
    @NonNull
    public final EditText tvEditToolBar;
    @NonNull
    public final TextView tvHue;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvQuickShapeCircle;
    @NonNull
    public final TextView tvQuickShapeEllipse;
    @NonNull
    public final TextView tvQuickShapeHexagon;
    @NonNull
    public final TextView tvQuickShapePentagon;
    @NonNull
    public final TextView tvQuickShapePolyline;
    @NonNull
    public final TextView tvQuickShapeRectangle;
    @NonNull
    public final TextView tvQuickShapeSquare;
    @NonNull
    public final TextView tvTokenCount;
    /**
     * viewThreshold is the last field. It matches the constructor's last parameter and its last
     * assignment, which keeps fields, parameters and assignments in the same order.
     */
    @NonNull
    public final CardView viewThreshold;

    /**
     * Every parameter after the first three maps to the field of the same name. Many share a type,
     * such as the long runs of RelativeLayout and ImageView. Swapping two same-typed arguments
     * would still compile but would wire each field to the wrong view, so the argument order must
     * match exactly. _localFieldCount is passed on to ViewDataBinding for its own observable-field
     * bookkeeping.
     */
    protected ActivityTestEngineTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ImXFlip, ImageView ImYFlip,
            LottieAnimationView animLoading, LottieAnimationView animLoadingFilling,
            RelativeLayout bgBtnLayerSettings, RelativeLayout bgBtnLayerVisible,
            ImageView bgImLayerImage, ImageView bgImLayerSettings, ImageView bgImLayerVisible,
            CardView bgLayerContainer, RelativeLayout bgLayerImageContainer,
            LinearLayout bottomToolBar,
            BottomContainerFiltersBinding bottomToolContainerFilterActionBar,
            LinearLayout brushAdjustmentToolBar, LinearLayout brushAdjustmentToolBarContainer,
            LinearLayout brushOpacityChangeContainer, AppCompatSeekBar brushOpacityChangeSeekBar,
            LinearLayout brushOpacityChangeSeekBarContainer,
            RelativeLayout brushOpacityImageIcon, LinearLayout brushSizeChangeContainer,
            AppCompatSeekBar brushSizeChangeSeekBar, LinearLayout brushSizeChangeSeekBarContainer,
            RelativeLayout brushSizeImageIcon, CardView btnAddNewLayer,
            RelativeLayout btnBackSymmetricTool, LinearLayout btnColorFillThreshold,
            RelativeLayout btnColorPicker, RelativeLayout btnCustomBrushTool,
            RelativeLayout btnCutterTool, LinearLayout btnDistortForm, RelativeLayout btnDone,
            RelativeLayout btnDoneTransFromTool, RelativeLayout btnEraserTool,
            RelativeLayout btnExport, RelativeLayout btnFillBrushTool,
            RelativeLayout btnFillBucketTool, RelativeLayout btnFilters, RelativeLayout btnFilters1,
            LinearLayout btnFreeForm, RelativeLayout btnFullScreenTool,
            RelativeLayout btnGuideSettings, RelativeLayout btnImFitToScale,
            RelativeLayout btnImRotate, RelativeLayout btnImXFlip, RelativeLayout btnImYFlip,
            RelativeLayout btnImportImageTool, RelativeLayout btnLayer,
            RelativeLayout btnLocalArtworks, RelativeLayout btnPlay, RelativeLayout btnPlay1,
            RelativeLayout btnPremium, RelativeLayout btnQuickMenuTool,
            RelativeLayout btnRedoTool, RelativeLayout btnReset, RelativeLayout btnRulerTool,
            RelativeLayout btnSettings, RelativeLayout btnShapeTool, RelativeLayout btnSmudgeTool,
            RelativeLayout btnSuperPowerTool, RelativeLayout btnSymmetricTool,
            RelativeLayout btnSymmetricTool1, RelativeLayout btnSymmetricTool2,
            RelativeLayout btnSymmetricTool3, RelativeLayout btnSymmetricTool4,
            RelativeLayout btnSymmetricTool5, RelativeLayout btnSymmetricTool6,
            RelativeLayout btnSymmetricTool7, RelativeLayout btnTVDistortForm,
            RelativeLayout btnTVFreeForm, RelativeLayout btnTVUniformForm,
            RelativeLayout btnTextTool, RelativeLayout btnTimeLapse, MaterialCardView btnTokens,
            RelativeLayout btnTransformBack, RelativeLayout btnTransformTool,
            RelativeLayout btnUndoTool, LinearLayout btnUniformForm, PreviewView cameraPreview,
            FrameLayout cameraView, ColorPaletteView colorPaletteView,
            ColorPickerTabViewLibs colorPickerTab,
            LayoutTabCutterToolOptionsBinding cutterToolLayout, CardView cvColorPicker,
            CardView cvColorPickerChild, RelativeLayout defaultStrokeBGLayer,
            TextView divisionColor, TextView divisionValue, DragAndDropView dragAndDrop,
            ColorPickerTabViewLibs drawingGuideColorPicker,
            CardView drawingGuideToastMessage,
            DrawingGuideSettingsTopActionBarBinding drawingGuideTopActionBar,
            CardView editQuickShape, CCEEngineView glview,
            GradientColorPickerTabView gradientColorPickerTabView,
            LayoutTabGuideBottomOptionsBinding guideBottomOptionsLayout, TextView hueValue,
            ImageView imAddNew, ImageView imBackSymmetricTool, ImageView imBrushSizeOpacityPreview,
            ImageView imColorPicker, ImageView imCustomBrushTool, ImageView imCutterTool,
            ImageView imDistortForm, ImageView imDone, ImageView imDoneTransFromTool,
            ImageView imEraserTool, ImageView imExport, ImageView imFillBrushTool,
            ImageView imFillBucketTool, ImageView imFilters, ImageView imFilters1,
            ImageView imFitToScale, ImageView imFreeForm, ImageView imFullScreenTool,
            ImageView imImportImageTool, ImageView imLayer, ImageView imLocalArtworks,
            ImageView imMirror, ImageView imPlay, ImageView imPlay1, ImageView imPremium,
            ImageView imQuickMenuTool, ImageView imQuickShapeCircle,
            ImageView imQuickShapeEllipse, ImageView imQuickShapeHexagon,
            ImageView imQuickShapePentagon, ImageView imQuickShapePolyline,
            ImageView imQuickShapeRectangle, ImageView imQuickShapeSquare, ImageView imRedoTool,
            ImageView imReset, ImageView imRotate, ImageView imRotational, ImageView imRulerTool,
            ImageView imSettings, ImageView imShapeTool, ImageView imSmudgeTool,
            ImageView imSuperPowerTool, ImageView imSymmetricTool, ImageView imSymmetricTool1,
            ImageView imSymmetricTool2, ImageView imSymmetricTool3, ImageView imSymmetricTool4,
            ImageView imSymmetricTool5, ImageView imSymmetricTool6, ImageView imSymmetricTool7,
            ImageView imSymmetricToolColorPicker, TextView imTVDistortForm,
            TextView imTVFreeForm, TextView imTVUniformForm, ImageView imTextTool,
            ImageView imTimeLapse, ImageView imTokens, ImageView imTransformTool,
            ImageView imUndoTool, ImageView imUniformForm, LinearLayout layerContainer,
            RelativeLayout layerParentContainer, LinearLayout leftToolBar,
            LinearLayout llUndoRedo, LottieAnimationView loadingLottie,
            RelativeLayout loadingLottieContainer, LinearLayout loadingParent,
            TextView loadingText, LinearLayout mainLinearLayout, FrameLayout mainView,
            TextView phaseValue, CardView previewView, RelativeLayout previewViewContainer,
            FrameLayout progressView, FrameLayout progressViewFilling,
            CardView quickShapeCircle, View quickShapeCircleView, CardView quickShapeEllipse,
            CardView quickShapeHexagon, View quickShapeHexagonView, CardView quickShapePentagon,
            View quickShapePentagonView, CardView quickShapePolyline,
            View quickShapePolylineView, CardView quickShapeRectangle,
            View quickShapeRectangleView, CardView quickShapeSquare, View quickShapeSquareView,
            FrameLayout quickShapeView, FrameLayout referenceDragView,
            ReferenceView referenceViewImage, FrameLayout relativeLayout1,
            RecyclerView rvLayers, AppCompatSeekBar seekBarColorFillThreshold,
            LinearLayout seekBarContainer, SeekBar seekBarDivision, SeekBar seekBarHue,
            SeekBar seekBarPhase, RelativeLayout selectedStrokeBGLayer,
            FrameLayout symmetricOptions, LinearLayout symmetricToolBarTopEnd,
            RelativeLayout symmetricToolColorPicker, LinearLayout symmetricToolDivisionContainer,
            LinearLayout symmetricToolHueContainer, CardView symmetricToolMirror,
            LinearLayout symmetricToolPhaseContainer, CardView symmetricToolRotational,
            TextView textMirror, TextView textRotational, TextView titlePhase,
            CardView toastBackground, ImageView toastImageBG,
            RelativeLayout topToolContainerBGSketchPro,
            RelativeLayout topToolContainerBGSketchPro1,
            TopContainerFiltersBinding topToolContainerFilterActionBar,
            CardView topToolContainerSketchPro, CardView topToolContainerSketchPro1,
            RelativeLayout topToolContainerSymmetricTool, TextView tvBrushOpacity,
            TextView tvBrushSize, TextView tvColorFillThreshold,
            TextView tvColorFillThresholdValue, EditText tvEditToolBar, TextView tvHue,
            TextView tvMessage, TextView tvQuickShapeCircle, TextView tvQuickShapeEllipse,
            TextView tvQuickShapeHexagon, TextView tvQuickShapePentagon,
            TextView tvQuickShapePolyline, TextView tvQuickShapeRectangle,
            TextView tvQuickShapeSquare, TextView tvTokenCount, CardView viewThreshold) {
        // Java requires the superclass constructor to run first. ViewDataBinding thus holds the
        // root view and binding component before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once in this constructor, or the class fails
        // to compile. A field added above therefore needs both a new parameter and a matching
        // assignment here.
        this.ImXFlip = ImXFlip;
        this.ImYFlip = ImYFlip;
        this.animLoading = animLoading;
        this.animLoadingFilling = animLoadingFilling;
        this.bgBtnLayerSettings = bgBtnLayerSettings;
        this.bgBtnLayerVisible = bgBtnLayerVisible;
        this.bgImLayerImage = bgImLayerImage;
        this.bgImLayerSettings = bgImLayerSettings;
        this.bgImLayerVisible = bgImLayerVisible;
        this.bgLayerContainer = bgLayerContainer;
        this.bgLayerImageContainer = bgLayerImageContainer;
        this.bottomToolBar = bottomToolBar;
        // A nested binding is stored like any view reference. It is already built when passed in,
        // and this class only keeps the reference.
        this.bottomToolContainerFilterActionBar = bottomToolContainerFilterActionBar;
        this.brushAdjustmentToolBar = brushAdjustmentToolBar;
        this.brushAdjustmentToolBarContainer = brushAdjustmentToolBarContainer;
        this.brushOpacityChangeContainer = brushOpacityChangeContainer;
        this.brushOpacityChangeSeekBar = brushOpacityChangeSeekBar;
        this.brushOpacityChangeSeekBarContainer = brushOpacityChangeSeekBarContainer;
        this.brushOpacityImageIcon = brushOpacityImageIcon;
        this.brushSizeChangeContainer = brushSizeChangeContainer;
        this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
        this.brushSizeChangeSeekBarContainer = brushSizeChangeSeekBarContainer;
        this.brushSizeImageIcon = brushSizeImageIcon;
        this.btnAddNewLayer = btnAddNewLayer;
        this.btnBackSymmetricTool = btnBackSymmetricTool;
        this.btnColorFillThreshold = btnColorFillThreshold;
        this.btnColorPicker = btnColorPicker;
        this.btnCustomBrushTool = btnCustomBrushTool;
        this.btnCutterTool = btnCutterTool;
        this.btnDistortForm = btnDistortForm;
        this.btnDone = btnDone;
        this.btnDoneTransFromTool = btnDoneTransFromTool;
        this.btnEraserTool = btnEraserTool;
        this.btnExport = btnExport;
        this.btnFillBrushTool = btnFillBrushTool;
        this.btnFillBucketTool = btnFillBucketTool;
        this.btnFilters = btnFilters;
        this.btnFilters1 = btnFilters1;
        this.btnFreeForm = btnFreeForm;
        this.btnFullScreenTool = btnFullScreenTool;
        this.btnGuideSettings = btnGuideSettings;
        this.btnImFitToScale = btnImFitToScale;
        this.btnImRotate = btnImRotate;
        this.btnImXFlip = btnImXFlip;
        this.btnImYFlip = btnImYFlip;
        this.btnImportImageTool = btnImportImageTool;
        this.btnLayer = btnLayer;
        this.btnLocalArtworks = btnLocalArtworks;
        this.btnPlay = btnPlay;
        this.btnPlay1 = btnPlay1;
        this.btnPremium = btnPremium;
        this.btnQuickMenuTool = btnQuickMenuTool;
        this.btnRedoTool = btnRedoTool;
        this.btnReset = btnReset;
        this.btnRulerTool = btnRulerTool;
        this.btnSettings = btnSettings;
        this.btnShapeTool = btnShapeTool;
        this.btnSmudgeTool = btnSmudgeTool;
        this.btnSuperPowerTool = btnSuperPowerTool;
        this.btnSymmetricTool = btnSymmetricTool;
        this.btnSymmetricTool1 = btnSymmetricTool1;
        this.btnSymmetricTool2 = btnSymmetricTool2;
        this.btnSymmetricTool3 = btnSymmetricTool3;
        this.btnSymmetricTool4 = btnSymmetricTool4;
        this.btnSymmetricTool5 = btnSymmetricTool5;
        this.btnSymmetricTool6 = btnSymmetricTool6;
        this.btnSymmetricTool7 = btnSymmetricTool7;
        this.btnTVDistortForm = btnTVDistortForm;
        this.btnTVFreeForm = btnTVFreeForm;
        this.btnTVUniformForm = btnTVUniformForm;
        this.btnTextTool = btnTextTool;
        this.btnTimeLapse = btnTimeLapse;
        this.btnTokens = btnTokens;
        this.btnTransformBack = btnTransformBack;
        this.btnTransformTool = btnTransformTool;
        this.btnUndoTool = btnUndoTool;
        this.btnUniformForm = btnUniformForm;
        this.cameraPreview = cameraPreview;
        this.cameraView = cameraView;
        this.colorPaletteView = colorPaletteView;
        this.colorPickerTab = colorPickerTab;
        this.cutterToolLayout = cutterToolLayout;
        this.cvColorPicker = cvColorPicker;
        this.cvColorPickerChild = cvColorPickerChild;
        this.defaultStrokeBGLayer = defaultStrokeBGLayer;
        this.divisionColor = divisionColor;
        this.divisionValue = divisionValue;
        this.dragAndDrop = dragAndDrop;
        this.drawingGuideColorPicker = drawingGuideColorPicker;
        this.drawingGuideToastMessage = drawingGuideToastMessage;
        this.drawingGuideTopActionBar = drawingGuideTopActionBar;
        this.editQuickShape = editQuickShape;
        // glview is stored by reference like the plain views. Any setup of the engine view itself
        // happens outside this constructor.
        this.glview = glview;
        this.gradientColorPickerTabView = gradientColorPickerTabView;
        this.guideBottomOptionsLayout = guideBottomOptionsLayout;
        this.hueValue = hueValue;
        this.imAddNew = imAddNew;
        this.imBackSymmetricTool = imBackSymmetricTool;
        this.imBrushSizeOpacityPreview = imBrushSizeOpacityPreview;
        this.imColorPicker = imColorPicker;
        this.imCustomBrushTool = imCustomBrushTool;
        this.imCutterTool = imCutterTool;
        this.imDistortForm = imDistortForm;
        this.imDone = imDone;
        this.imDoneTransFromTool = imDoneTransFromTool;
        this.imEraserTool = imEraserTool;
        this.imExport = imExport;
        this.imFillBrushTool = imFillBrushTool;
        this.imFillBucketTool = imFillBucketTool;
        this.imFilters = imFilters;
        this.imFilters1 = imFilters1;
        this.imFitToScale = imFitToScale;
        this.imFreeForm = imFreeForm;
        this.imFullScreenTool = imFullScreenTool;
        this.imImportImageTool = imImportImageTool;
        this.imLayer = imLayer;
        this.imLocalArtworks = imLocalArtworks;
        this.imMirror = imMirror;
        this.imPlay = imPlay;
        this.imPlay1 = imPlay1;
        this.imPremium = imPremium;
        this.imQuickMenuTool = imQuickMenuTool;
        this.imQuickShapeCircle = imQuickShapeCircle;
        this.imQuickShapeEllipse = imQuickShapeEllipse;
        this.imQuickShapeHexagon = imQuickShapeHexagon;
        this.imQuickShapePentagon = imQuickShapePentagon;
        this.imQuickShapePolyline = imQuickShapePolyline;
        this.imQuickShapeRectangle = imQuickShapeRectangle;
        this.imQuickShapeSquare = imQuickShapeSquare;
        this.imRedoTool = imRedoTool;
        this.imReset = imReset;
        this.imRotate = imRotate;
        this.imRotational = imRotational;
        this.imRulerTool = imRulerTool;
        this.imSettings = imSettings;
        this.imShapeTool = imShapeTool;
        this.imSmudgeTool = imSmudgeTool;
        this.imSuperPowerTool = imSuperPowerTool;
        this.imSymmetricTool = imSymmetricTool;
        this.imSymmetricTool1 = imSymmetricTool1;
        this.imSymmetricTool2 = imSymmetricTool2;
        this.imSymmetricTool3 = imSymmetricTool3;
        this.imSymmetricTool4 = imSymmetricTool4;
        this.imSymmetricTool5 = imSymmetricTool5;
        this.imSymmetricTool6 = imSymmetricTool6;
        this.imSymmetricTool7 = imSymmetricTool7;
        this.imSymmetricToolColorPicker = imSymmetricToolColorPicker;
        this.imTVDistortForm = imTVDistortForm;
        this.imTVFreeForm = imTVFreeForm;
        this.imTVUniformForm = imTVUniformForm;
        this.imTextTool = imTextTool;
        this.imTimeLapse = imTimeLapse;
        this.imTokens = imTokens;
        this.imTransformTool = imTransformTool;
        this.imUndoTool = imUndoTool;
        this.imUniformForm = imUniformForm;
        this.layerContainer = layerContainer;
        this.layerParentContainer = layerParentContainer;
        this.leftToolBar = leftToolBar;
        this.llUndoRedo = llUndoRedo;
        this.loadingLottie = loadingLottie;
        this.loadingLottieContainer = loadingLottieContainer;
        this.loadingParent = loadingParent;
        this.loadingText = loadingText;
        this.mainLinearLayout = mainLinearLayout;
        this.mainView = mainView;
        this.phaseValue = phaseValue;
        this.previewView = previewView;
        this.previewViewContainer = previewViewContainer;
        this.progressView = progressView;
        this.progressViewFilling = progressViewFilling;
        this.quickShapeCircle = quickShapeCircle;
        this.quickShapeCircleView = quickShapeCircleView;
        this.quickShapeEllipse = quickShapeEllipse;
        this.quickShapeHexagon = quickShapeHexagon;
        this.quickShapeHexagonView = quickShapeHexagonView;
        this.quickShapePentagon = quickShapePentagon;
        this.quickShapePentagonView = quickShapePentagonView;
        this.quickShapePolyline = quickShapePolyline;
        this.quickShapePolylineView = quickShapePolylineView;
        this.quickShapeRectangle = quickShapeRectangle;
        this.quickShapeRectangleView = quickShapeRectangleView;
        this.quickShapeSquare = quickShapeSquare;
        this.quickShapeSquareView = quickShapeSquareView;
        this.quickShapeView = quickShapeView;
        this.referenceDragView = referenceDragView;
        this.referenceViewImage = referenceViewImage;
        this.relativeLayout1 = relativeLayout1;
        this.rvLayers = rvLayers;
        this.seekBarColorFillThreshold = seekBarColorFillThreshold;
        this.seekBarContainer = seekBarContainer;
        this.seekBarDivision = seekBarDivision;
        this.seekBarHue = seekBarHue;
        this.seekBarPhase = seekBarPhase;
        this.selectedStrokeBGLayer = selectedStrokeBGLayer;
        this.symmetricOptions = symmetricOptions;
        this.symmetricToolBarTopEnd = symmetricToolBarTopEnd;
        this.symmetricToolColorPicker = symmetricToolColorPicker;
        this.symmetricToolDivisionContainer = symmetricToolDivisionContainer;
        this.symmetricToolHueContainer = symmetricToolHueContainer;
        this.symmetricToolMirror = symmetricToolMirror;
        this.symmetricToolPhaseContainer = symmetricToolPhaseContainer;
        this.symmetricToolRotational = symmetricToolRotational;
        this.textMirror = textMirror;
        this.textRotational = textRotational;
        this.titlePhase = titlePhase;
        this.toastBackground = toastBackground;
        this.toastImageBG = toastImageBG;
        this.topToolContainerBGSketchPro = topToolContainerBGSketchPro;
        this.topToolContainerBGSketchPro1 = topToolContainerBGSketchPro1;
        this.topToolContainerFilterActionBar = topToolContainerFilterActionBar;
        this.topToolContainerSketchPro = topToolContainerSketchPro;
        this.topToolContainerSketchPro1 = topToolContainerSketchPro1;
        this.topToolContainerSymmetricTool = topToolContainerSymmetricTool;
        this.tvBrushOpacity = tvBrushOpacity;
        this.tvBrushSize = tvBrushSize;
        this.tvColorFillThreshold = tvColorFillThreshold;
        this.tvColorFillThresholdValue = tvColorFillThresholdValue;
        // The EditText is assigned to tvEditToolBar just like the TextViews around it. Only the
        // field type marks the difference.
        this.tvEditToolBar = tvEditToolBar;
        this.tvHue = tvHue;
        this.tvMessage = tvMessage;
        this.tvQuickShapeCircle = tvQuickShapeCircle;
        this.tvQuickShapeEllipse = tvQuickShapeEllipse;
        this.tvQuickShapeHexagon = tvQuickShapeHexagon;
        this.tvQuickShapePentagon = tvQuickShapePentagon;
        this.tvQuickShapePolyline = tvQuickShapePolyline;
        this.tvQuickShapeRectangle = tvQuickShapeRectangle;
        this.tvQuickShapeSquare = tvQuickShapeSquare;
        this.tvTokenCount = tvTokenCount;
        // This is the last assignment. Once the constructor returns, every field of the binding
        // has been set.
        this.viewThreshold = viewThreshold;
    }

    /**
     * This is the usual entry point for inflating with a parent. It delegates to the four-argument
     * overload, passing DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ActivityTestEngineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was last given to
        // DataBindingUtil.setDefaultComponent. That may be null when none was set, and the
        // four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated, and the non-deprecated three-argument form above
     * forwards to it. Callers normally use that form instead.
     */
    @Deprecated
    @NonNull
    public static ActivityTestEngineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_test_engine_tab with root used for layout
        // parameters. When attachToRoot is true, the new tree is also added to root. It returns
        // the binding built for that tree, typed through the explicit generic argument.
        return ViewDataBinding.<ActivityTestEngineTabBinding>inflateInternal(inflater, R.layout.activity_test_engine_tab, root, attachToRoot, component);
    }

    /**
     * This is the parentless form. It delegates with the default component, so no parent ViewGroup
     * is used and the new tree is not attached anywhere.
     */
    @NonNull
    public static ActivityTestEngineTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which fixes root to null and attachToRoot to
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload inflates without a parent for an explicit binding component. It is
     * reached through the one-argument inflate above.
     */
    @Deprecated
    @NonNull
    public static ActivityTestEngineTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the inflated tree has no parent. The caller must
        // add binding.getRoot() to a container, or pass it to setContentView, before it is shown.
        return ViewDataBinding.<ActivityTestEngineTabBinding>inflateInternal(inflater, R.layout.activity_test_engine_tab, null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one. The view passed should
     * be the root of a tree inflated from R.layout.activity_test_engine_tab, using the default
     * component.
     */
    public static ActivityTestEngineTabBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil.getDefaultComponent(), the same
        // component the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component. The one-argument bind forwards here.
     */
    @Deprecated
    public static ActivityTestEngineTabBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it to this class. The
        // layout id tells the Data Binding library which binding to build for the given view.
        return (ActivityTestEngineTabBinding)bind(component, view, R.layout.activity_test_engine_tab);
    }
}
