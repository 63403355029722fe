/*
 * Holds final references to the views, and to four nested binding objects, of the
 * activity_test_engine_phone layout, and offers static factories that create the binding. The
 * inflate overloads build a new view tree from that layout, while bind wraps a view tree that
 * already exists. Each non-deprecated factory looks up DataBindingUtil's default component and
 * passes it to a deprecated overload taking an explicit component. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_test_engine_phone. The class is
 * abstract, so any object these factories return is an instance of a concrete subclass, which
 * fills every field once through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.cce.CCEEngineView;
import com.dortedex.colorpickerlibs.ColorPickerPhoneViewLibs;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerPhoneView;
import com.dortedex.sketchpro.ui.reference.ReferenceView;
import com.dortedex.sketchpro.utils.dragndrop.DragAndDropViewPhone;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.card.MaterialCardView;

/**
 * Extends ViewDataBinding, so getRoot and the library's pending-binding machinery come from the
 * base class. Four fields are typed as Binding classes from this package rather than as widgets:
 * bottomToolContainerFilterActionBar, cutterToolLayout, topActionBar and
 * topToolContainerFilterNewActionBar. Fields and constructor parameters are ordered by name, with
 * uppercase letters sorting before lowercase, so imUndo comes before imageImportBackground and
 * secondUndoRedoBtnContainer before secondimRedo.
 */
public abstract class ActivityTestEnginePhoneBinding extends ViewDataBinding {
  /**
   * One of two LottieAnimationView fields; loadingLottie is the other. Code that starts or stops a
   * loading animation has to name the right one, because nothing here ties the two together.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout bottomToolContainerFilter;

  /**
   * Holds a FilterSettingBottomContainerBinding object rather than a widget. Views in that section
   * are reached through that object's own members, not through fields of this class.
   */
  @NonNull
  public final FilterSettingBottomContainerBinding bottomToolContainerFilterActionBar;

  /**
   * AppCompatSeekBar extends the platform SeekBar, so the listener and progress API match the
   * plain SeekBar fields further down. On the platform SeekBar, setProgress called from code also
   * fires onProgressChanged, with fromUser set to false. Handlers that should react only to the
   * user must check that flag.
   */
  @NonNull
  public final AppCompatSeekBar brushOpacityChangeSeekBar;

  /**
   * MaterialCardView extends the androidx CardView. CardView calls such as setCardBackgroundColor
   * therefore work on both card types, which are mixed in this class; editQuickShape1 and the
   * toast backgrounds, for example, are plain CardView.
   */
  @NonNull
  public final MaterialCardView brushPreviewCardView;

  @NonNull
  public final RelativeLayout brushPreviewImageContainer;

  @NonNull
  public final ImageView brushPreviewImageView;

  @NonNull
  public final TextView brushPreviewOpacityText;

  /**
   * A TextView that shows a value. setText(int) treats its argument as a string resource id, so a
   * numeric value such as an opacity of 80 must be turned into a String first. Otherwise the
   * lookup fails with Resources.NotFoundException.
   */
  @NonNull
  public final TextView brushPreviewOpacityValue;

  @NonNull
  public final TextView brushPreviewSizeText;

  @NonNull
  public final TextView brushPreviewSizeValue;

  @NonNull
  public final AppCompatSeekBar brushSizeChangeSeekBar;

  /**
   * This FloatingActionButton comes from com.github.clans.fab, not from Google's Material library.
   * Its methods and listeners are that library's, and so are those of the other
   * FloatingActionButton fields and of superPowerToolMenu.
   */
  @NonNull
  public final FloatingActionButton btnAiColorize;

  /**
   * The click target is a RelativeLayout and has no image API. Its icon is the separate field
   * imAiToolForNoOpenCVDevices, so attaching a listener and changing the picture go through two
   * different fields.
   */
  @NonNull
  public final RelativeLayout btnAiToolForNoOpenCVDevices;

  @NonNull
  public final FloatingActionButton btnBGRemove;

  /**
   * A ConstraintLayout, so it has no text API. The label for the same entry is the separate
   * TextView tvBloom. The other filter entries follow the same pattern, for example
   * btnGaussianBlur with tvGaussianFilter, where the names do not match word for word.
   */
  @NonNull
  public final ConstraintLayout btnBloom;

  @NonNull
  public final ConstraintLayout btnCamera;

  /**
   * A LinearLayout. It sits next to seekBarColorFillThreshold and tvColorFillThresholdValue, which
   * hold the slider and its shown value; keeping the text in step with the slider means writing to
   * the TextView from the slider's listener.
   */
  @NonNull
  public final LinearLayout btnColorFillThreshold;

  @NonNull
  public final ConstraintLayout btnDrawingGuideSettingsBack;

  @NonNull
  public final ConstraintLayout btnDrawingGuideSettingsColorPicker;

  @NonNull
  public final ConstraintLayout btnDrawingGuideSettingsDone;

  @NonNull
  public final FloatingActionButton btnExpandArtwork;

  @NonNull
  public final ConstraintLayout btnFiles;

  /**
   * The filter undo and redo controls are MaterialCardView instances with icons in imFilterUndo
   * and imFilterRedo. They are separate from btnUndo and btnRedo, which are RelativeLayout
   * instances.
   */
  @NonNull
  public final MaterialCardView btnFilterRedo;

  @NonNull
  public final MaterialCardView btnFilterUndo;

  /**
   * One of three full-screen controls: btnFullScreenTool, btnFullScreenTool1 and
   * secondBtnFullScreenTool. Their icons are imFullScreenTool, imFullScreenTool1 and
   * secondImFullScreenTool. No field links them, so each icon has to be updated on its own.
   */
  @NonNull
  public final RelativeLayout btnFullScreenTool;

  @NonNull
  public final RelativeLayout btnFullScreenTool1;

  @NonNull
  public final ConstraintLayout btnGallery;

  @NonNull
  public final ConstraintLayout btnGaussianBlur;

  @NonNull
  public final ConstraintLayout btnHSB;

  @NonNull
  public final FloatingActionButton btnInsertObject;

  @NonNull
  public final FloatingActionButton btnLineArt;

  @NonNull
  public final ConstraintLayout btnMotionBlur;

  @NonNull
  public final ConstraintLayout btnNoise;

  @NonNull
  public final FloatingActionButton btnObjRemove;

  @NonNull
  public final ConstraintLayout btnPerspectiveBlur;

  /**
   * btnRedo and secondBtnRedo are both RelativeLayout redo controls. Their icons are imRedo and
   * secondimRedo; the second uses a lowercase i, so a search for secondImRedo finds nothing.
   */
  @NonNull
  public final RelativeLayout btnRedo;

  @NonNull
  public final ConstraintLayout btnSharpen;

  @NonNull
  public final FloatingActionButton btnSketchToImage;

  @NonNull
  public final RelativeLayout btnSquareTool;

  @NonNull
  public final RelativeLayout btnSquareTool1;

  /**
   * The four numbered symmetry controls, 01 to 04, are separate fields with matching icons
   * imSymmetricTool01 to imSymmetricTool04. No array of them is kept, so code that loops over them
   * must list each field itself.
   */
  @NonNull
  public final ConstraintLayout btnSymmetricTool01;

  @NonNull
  public final ConstraintLayout btnSymmetricTool02;

  @NonNull
  public final ConstraintLayout btnSymmetricTool03;

  @NonNull
  public final ConstraintLayout btnSymmetricTool04;

  @NonNull
  public final ConstraintLayout btnSymmetricToolBack;

  @NonNull
  public final ConstraintLayout btnSymmetricToolColorPicker;

  @NonNull
  public final ConstraintLayout btnSymmetricToolCustomBrush;

  @NonNull
  public final ConstraintLayout btnSymmetricToolDone;

  @NonNull
  public final ConstraintLayout btnSymmetricToolEraser;

  @NonNull
  public final ConstraintLayout btnSymmetricToolFillBucket;

  @NonNull
  public final ConstraintLayout btnSymmetricToolMirror;

  @NonNull
  public final ConstraintLayout btnSymmetricToolRotational;

  @NonNull
  public final ConstraintLayout btnSymmetricToolRuler;

  /**
   * The transform tool controls are ConstraintLayout containers, each paired with an ImageView of
   * the same suffix, such as btnTransformToolFlipH with imTransformToolFlipH. Marking one as
   * selected usually means changing the ImageView, since the ConstraintLayout has no image API.
   */
  @NonNull
  public final ConstraintLayout btnTransformToolBack;

  @NonNull
  public final ConstraintLayout btnTransformToolDistort;

  @NonNull
  public final ConstraintLayout btnTransformToolDone;

  @NonNull
  public final ConstraintLayout btnTransformToolFlipH;

  @NonNull
  public final ConstraintLayout btnTransformToolFlipV;

  @NonNull
  public final ConstraintLayout btnTransformToolFreeForm;

  @NonNull
  public final ConstraintLayout btnTransformToolReset;

  @NonNull
  public final ConstraintLayout btnTransformToolRotate;

  @NonNull
  public final ConstraintLayout btnTransformToolScale;

  @NonNull
  public final ConstraintLayout btnTransformToolUniform;

  @NonNull
  public final RelativeLayout btnUndo;

  /**
   * A CameraX PreviewView. It shows frames only after a Preview use case has been given this
   * view's surface provider and has been bound to a lifecycle.
   */
  @NonNull
  public final PreviewView cameraPreview;

  /**
   * A plain FrameLayout named separately from cameraPreview. Showing or hiding the camera area
   * through this field does not change the visibility of the PreviewView field itself.
   */
  @NonNull
  public final FrameLayout cameraView;

  @NonNull
  public final MaterialCardView cardCutterToolClose;

  @NonNull
  public final MaterialCardView cardCutterToolCopy;

  @NonNull
  public final MaterialCardView cardCutterToolDelete;

  /**
   * Typed as ColorPaletteView from the app's addnewpalettedialog package, so its members can be
   * called without a cast.
   */
  @NonNull
  public final ColorPaletteView colorPaletteView;

  @NonNull
  public final ConstraintLayout colorPickerContainer;

  @NonNull
  public final MaterialCardView compassAdditionalToolsContainer;

  /**
   * A RecyclerView shows no items until it has both an adapter and a LayoutManager. Without a
   * LayoutManager it lays out nothing, even when its adapter holds data. The same holds for
   * hammerAdditionalToolsRecyclerView, idCourseRV and idCourseRVSecondRow.
   */
  @NonNull
  public final RecyclerView compassAdditionalToolsRecyclerView;

  /**
   * Holds a LayoutPhoneCutterToolOptionsBinding object, not a view. The cutter options inside it
   * are reached through that object's members, while the cardCutterTool fields above are direct
   * MaterialCardView references.
   */
  @NonNull
  public final LayoutPhoneCutterToolOptionsBinding cutterToolLayout;

  @NonNull
  public final MaterialCardView cutterToolOptionsContainer;

  /**
   * Typed as DragAndDropViewPhone from the app's dragndrop utilities; any behaviour beyond the
   * View API comes from that class.
   */
  @NonNull
  public final DragAndDropViewPhone dragAndDrop;

  @NonNull
  public final MaterialCardView drawingGuideGridOptionCardView;

  @NonNull
  public final ConstraintLayout drawingGuideGridSizeContainer;

  /**
   * A platform SeekBar. Its progress is an int that is clamped to the bar's range. setMin and
   * getMin exist only from API 26, so on older devices the minimum stays at 0 and any offset has
   * to be added in code.
   */
  @NonNull
  public final SeekBar drawingGuideGridSizeSeekBar;

  @NonNull
  public final ConstraintLayout drawingGuideOpacityContainer;

  @NonNull
  public final SeekBar drawingGuideOpacitySeekBar;

  @NonNull
  public final MaterialCardView drawingGuideSettingCardView;

  @NonNull
  public final ConstraintLayout drawingGuideSettingsBottomContainer;

  @NonNull
  public final ConstraintLayout drawingGuideSettingsTopContainer;

  @NonNull
  public final ConstraintLayout drawingGuideThicknessContainer;

  @NonNull
  public final SeekBar drawingGuideThicknessSeekBar;

  /**
   * A plain androidx CardView rather than a MaterialCardView, so Material-only calls such as
   * setStrokeColor are not available on it.
   */
  @NonNull
  public final CardView editQuickShape1;

  @NonNull
  public final RelativeLayout editQuickShapeView;

  /**
   * An EditText, so its content is user-typed Editable text rather than a number. Any numeric
   * parse of it has to cope with empty or non-numeric input; Integer.parseInt on an empty string,
   * for example, throws NumberFormatException.
   */
  @NonNull
  public final EditText evTransformToolRotationValue;

  @NonNull
  public final FrameLayout fillBucketOptionsContainer;

  @NonNull
  public final ConstraintLayout filterBackground;

  @NonNull
  public final MaterialCardView filterCardViewContainer;

  @NonNull
  public final LinearLayout fullScreenSquareBtnContainer;

  /**
   * Typed as CCEEngineView from the com.dortedex.cce package. Its members are those of that class,
   * used without a cast.
   */
  @NonNull
  public final CCEEngineView glview;

  /**
   * Typed as GradientColorPickerPhoneView from the app's gradientColorPicker dialog package.
   */
  @NonNull
  public final GradientColorPickerPhoneView gradientColorPickerTabView;

  @NonNull
  public final MaterialCardView hammerAdditionalToolsContainer;

  @NonNull
  public final RecyclerView hammerAdditionalToolsRecyclerView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackgroundColor apply.
   * The same is true of symmetricToolAdditionalOptionsMiddleView.
   */
  @NonNull
  public final View horizontalLine;

  /**
   * idCourseRV and idCourseRVSecondRow are two separate RecyclerView instances. Each needs its own
   * adapter and LayoutManager set.
   */
  @NonNull
  public final RecyclerView idCourseRV;

  @NonNull
  public final RecyclerView idCourseRVSecondRow;

  /**
   * The matching label is tv2DGrid, but the card for the same option is twoDGridOptionCardView,
   * spelled out in words. A search for 2DGrid therefore misses the card.
   */
  @NonNull
  public final ImageView im2DGrid;

  @NonNull
  public final ImageView imAiToolForNoOpenCVDevices;

  @NonNull
  public final ImageView imDrawingGuideSettingsBack;

  @NonNull
  public final ImageView imDrawingGuideSettingsColorPicker;

  @NonNull
  public final ImageView imDrawingGuideSettingsDone;

  @NonNull
  public final ImageView imFilterRedo;

  @NonNull
  public final ImageView imFilterUndo;

  @NonNull
  public final ImageView imFullScreenTool;

  @NonNull
  public final ImageView imFullScreenTool1;

  @NonNull
  public final ImageView imImportCamera;

  @NonNull
  public final ImageView imImportFiles;

  @NonNull
  public final ImageView imImportGallery;

  @NonNull
  public final ImageView imIsometricGrid;

  @NonNull
  public final ImageView imRedo;

  @NonNull
  public final ImageView imSquareTool;

  @NonNull
  public final ImageView imSquareTool1;

  @NonNull
  public final ImageView imSymmetricTool01;

  @NonNull
  public final ImageView imSymmetricTool02;

  @NonNull
  public final ImageView imSymmetricTool03;

  @NonNull
  public final ImageView imSymmetricTool04;

  @NonNull
  public final ImageView imSymmetricToolBack;

  @NonNull
  public final ImageView imSymmetricToolColorPicker;

  @NonNull
  public final ImageView imSymmetricToolCustomBrush;

  @NonNull
  public final ImageView imSymmetricToolDone;

  @NonNull
  public final ImageView imSymmetricToolEraser;

  @NonNull
  public final ImageView imSymmetricToolFillBucket;

  @NonNull
  public final ImageView imSymmetricToolMirror;

  @NonNull
  public final ImageView imSymmetricToolRotational;

  @NonNull
  public final ImageView imSymmetricToolRuler;

  @NonNull
  public final ImageView imTransformToolBack;

  @NonNull
  public final ImageView imTransformToolDistort;

  @NonNull
  public final ImageView imTransformToolDone;

  @NonNull
  public final ImageView imTransformToolFlipH;

  @NonNull
  public final ImageView imTransformToolFlipV;

  @NonNull
  public final ImageView imTransformToolFreeForm;

  @NonNull
  public final ImageView imTransformToolReset;

  @NonNull
  public final ImageView imTransformToolRotate;

  @NonNull
  public final ImageView imTransformToolScale;

  @NonNull
  public final ImageView imTransformToolUniform;

  @NonNull
  public final ImageView imUndo;

  @NonNull
  public final ConstraintLayout imageImportBackground;

  @NonNull
  public final MaterialCardView imageImportCardViewContainer;

  @NonNull
  public final MaterialCardView isometricGridOptionCardView;

  /**
   * The second LottieAnimationView. It is distinct from animLoading, and the names alone do not
   * show which one a given loading state uses.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout loadingLottieContainer;

  /**
   * A LinearLayout that sits alongside loadingLottieContainer and loadingText among the loading
   * fields. Their visibility is set field by field, since this class keeps no grouping of them.
   */
  @NonNull
  public final LinearLayout loadingParent;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Typed as ColorPickerPhoneViewLibs from the com.dortedex.colorpickerlibs package; its API is
   * that class's own.
   */
  @NonNull
  public final ColorPickerPhoneViewLibs newCustomColorPicker;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout quickShapeView;

  /**
   * referenceDragView is a FrameLayout, while referenceViewImage is the ReferenceView itself.
   * Calls specific to ReferenceView must go through referenceViewImage.
   */
  @NonNull
  public final FrameLayout referenceDragView;

  @NonNull
  public final ReferenceView referenceViewImage;

  /**
   * Despite the name, its type is FrameLayout. RelativeLayout rules do not apply to its children,
   * and a cast of this field to RelativeLayout always throws ClassCastException, since no view can
   * be both.
   */
  @NonNull
  public final FrameLayout relativeLayout1;

  @NonNull
  public final RelativeLayout secondBtnFullScreenTool;

  @NonNull
  public final RelativeLayout secondBtnRedo;

  @NonNull
  public final RelativeLayout secondBtnSquareTool;

  @NonNull
  public final RelativeLayout secondBtnUndo;

  /**
   * secondFullScreenSquareBtnContainer and secondUndoRedoBtnContainer are LinearLayout groups
   * parallel to fullScreenSquareBtnContainer and undoRedoContainer. Changing the visibility of one
   * group leaves its counterpart unchanged.
   */
  @NonNull
  public final LinearLayout secondFullScreenSquareBtnContainer;

  @NonNull
  public final ImageView secondImFullScreenTool;

  @NonNull
  public final ImageView secondImSquareTool;

  @NonNull
  public final LinearLayout secondUndoRedoBtnContainer;

  @NonNull
  public final ImageView secondimRedo;

  @NonNull
  public final ImageView secondimUndo;

  /**
   * Like brushSizeChangeSeekBar, this is an AppCompatSeekBar. Its value is an int progress, and
   * tvColorFillThresholdValue shows it only if code writes the text each time the progress
   * changes.
   */
  @NonNull
  public final AppCompatSeekBar seekBarColorFillThreshold;

  @NonNull
  public final ConstraintLayout seekBarMainContainer;

  /**
   * selectGradientFillBucket and selectSolidFillBucket are LinearLayout choices inside the fill
   * bucket options. Any selected state between them has to be kept by code, since LinearLayout has
   * no checked state.
   */
  @NonNull
  public final LinearLayout selectGradientFillBucket;

  @NonNull
  public final LinearLayout selectSolidFillBucket;

  @NonNull
  public final FrameLayout sketchProViewContainer;

  /**
   * A FloatingActionMenu from com.github.clans.fab, the same library as the FloatingActionButton
   * fields. Opening and closing it uses that library's methods.
   */
  @NonNull
  public final FloatingActionMenu superPowerToolMenu;

  @NonNull
  public final MaterialCardView symmetricToolAdditionalOptionsCardView;

  @NonNull
  public final ConstraintLayout symmetricToolAdditionalOptionsContainer;

  @NonNull
  public final View symmetricToolAdditionalOptionsMiddleView;

  @NonNull
  public final ConstraintLayout symmetricToolBottomContainer;

  @NonNull
  public final ConstraintLayout symmetricToolColorSeekbarContainer;

  @NonNull
  public final MaterialCardView symmetricToolDividerColorCardView;

  @NonNull
  public final MaterialCardView symmetricToolDivisionCardView;

  /**
   * A platform SeekBar in the symmetric tool panel, shown next to
   * tvSymmetricToolDividerColorValue. Its int progress means nothing as a colour until code maps
   * it to one.
   */
  @NonNull
  public final SeekBar symmetricToolDivisionColorSeekBar;

  /**
   * The division and phase sliders report int progress. tvSymmetricToolDivisionValue and
   * tvSymmetricToolPhaseValue show a number only if code sets it as a String, since setText with
   * an int looks up a resource.
   */
  @NonNull
  public final SeekBar symmetricToolDivisionSeekBar;

  @NonNull
  public final ConstraintLayout symmetricToolDivisionSeekbarContainer;

  @NonNull
  public final MaterialCardView symmetricToolPhaseCardView;

  @NonNull
  public final SeekBar symmetricToolPhaseSeekBar;

  @NonNull
  public final ConstraintLayout symmetricToolPhaseSeekbarContainer;

  @NonNull
  public final ConstraintLayout symmetricToolRightContainer;

  @NonNull
  public final ConstraintLayout symmetricToolTopContainer;

  /**
   * There are three parallel toast sets: toastBackground with toastImageBG and tvMessage, the
   * Filter set, and the Symmetric set. Code that shows a message must pick the matching trio, or
   * the text and image land in a card that is not visible.
   */
  @NonNull
  public final CardView toastBackground;

  @NonNull
  public final CardView toastBackgroundFilter;

  @NonNull
  public final CardView toastBackgroundSymmetric;

  @NonNull
  public final ImageView toastImageBG;

  @NonNull
  public final ImageView toastImageBGFilter;

  @NonNull
  public final ImageView toastImageBGSymmetric;

  @NonNull
  public final ConstraintLayout toolContainer;

  /**
   * Holds a SkpPhoneTopActionBarBinding object. Views of the top action bar are reached through
   * that object rather than through fields here.
   */
  @NonNull
  public final SkpPhoneTopActionBarBinding topActionBar;

  @NonNull
  public final RelativeLayout topToolContainerFilterNew;

  /**
   * Not the same as topToolContainerFilterNew: that field is a RelativeLayout, while this one
   * holds a TopToolContainerPhoneBinding object whose own members give the views inside.
   */
  @NonNull
  public final TopToolContainerPhoneBinding topToolContainerFilterNewActionBar;

  @NonNull
  public final ConstraintLayout transformToolBottomContainer;

  @NonNull
  public final MaterialCardView transformToolRotationCardView;

  @NonNull
  public final ConstraintLayout transformToolTopContainer;

  @NonNull
  public final TextView tv2DGrid;

  @NonNull
  public final TextView tvBloom;

  @NonNull
  public final TextView tvColorFillThreshold;

  @NonNull
  public final TextView tvColorFillThresholdValue;

  @NonNull
  public final TextView tvDrawingGuideGridSize;

  /**
   * Although it has the tv prefix, this field and the other Container fields with that prefix are
   * RelativeLayout instances, not TextView, so they have no setText. The text sits in the TextView
   * fields without the Container suffix.
   */
  @NonNull
  public final RelativeLayout tvDrawingGuideGridSizeContainer;

  @NonNull
  public final TextView tvDrawingGuideGridSizeValue;

  @NonNull
  public final RelativeLayout tvDrawingGuideGridSizeValueContainer;

  @NonNull
  public final TextView tvDrawingGuideOpacity;

  @NonNull
  public final RelativeLayout tvDrawingGuideOpacityContainer;

  @NonNull
  public final TextView tvDrawingGuideOpacityValue;

  @NonNull
  public final RelativeLayout tvDrawingGuideOpacityValueContainer;

  @NonNull
  public final TextView tvDrawingGuideThickness;

  @NonNull
  public final RelativeLayout tvDrawingGuideThicknessContainer;

  @NonNull
  public final TextView tvDrawingGuideThicknessValue;

  @NonNull
  public final RelativeLayout tvDrawingGuideThicknessValueContainer;

  @NonNull
  public final TextView tvGaussianFilter;

  @NonNull
  public final TextView tvHSB;

  @NonNull
  public final TextView tvImportCamera;

  @NonNull
  public final TextView tvImportFiles;

  @NonNull
  public final TextView tvImportGallery;

  @NonNull
  public final TextView tvIsometricGrid;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageFilter;

  @NonNull
  public final TextView tvMessageSymmetric;

  @NonNull
  public final TextView tvMotionBlur;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvPerspectiveBlur;

  @NonNull
  public final TextView tvSharpen;

  @NonNull
  public final TextView tvSymmetricToolDividerColor;

  @NonNull
  public final TextView tvSymmetricToolDividerColorValue;

  @NonNull
  public final TextView tvSymmetricToolDivisionText;

  @NonNull
  public final TextView tvSymmetricToolDivisionValue;

  @NonNull
  public final TextView tvSymmetricToolPhaseText;

  @NonNull
  public final TextView tvSymmetricToolPhaseValue;

  @NonNull
  public final MaterialCardView twoDGridOptionCardView;

  @NonNull
  public final LinearLayout undoRedoContainer;

  /**
   * A plain androidx CardView named viewThreshold. Its type lacks MaterialCardView methods such as
   * setStrokeWidth.
   */
  @NonNull
  public final CardView viewThreshold;

  /**
   * Protected, so only a subclass can call it; the class is abstract and the factories below never
   * call it directly. Parameters arrive in the same order as the fields are declared, and the
   * order of arguments in the caller must match it exactly. Because many neighbouring parameters
   * share a type, such as the long runs of ConstraintLayout and ImageView, a swap would still
   * compile.
   */
  protected ActivityTestEnginePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, ConstraintLayout bottomToolContainerFilter,
      FilterSettingBottomContainerBinding bottomToolContainerFilterActionBar,
      AppCompatSeekBar brushOpacityChangeSeekBar, MaterialCardView brushPreviewCardView,
      RelativeLayout brushPreviewImageContainer, ImageView brushPreviewImageView,
      TextView brushPreviewOpacityText, TextView brushPreviewOpacityValue,
      TextView brushPreviewSizeText, TextView brushPreviewSizeValue,
      AppCompatSeekBar brushSizeChangeSeekBar, FloatingActionButton btnAiColorize,
      RelativeLayout btnAiToolForNoOpenCVDevices, FloatingActionButton btnBGRemove,
      ConstraintLayout btnBloom, ConstraintLayout btnCamera, LinearLayout btnColorFillThreshold,
      ConstraintLayout btnDrawingGuideSettingsBack, ConstraintLayout btnDrawingGuideSettingsColorPicker,
      ConstraintLayout btnDrawingGuideSettingsDone, FloatingActionButton btnExpandArtwork,
      ConstraintLayout btnFiles, MaterialCardView btnFilterRedo, MaterialCardView btnFilterUndo,
      RelativeLayout btnFullScreenTool, RelativeLayout btnFullScreenTool1,
      ConstraintLayout btnGallery, ConstraintLayout btnGaussianBlur, ConstraintLayout btnHSB,
      FloatingActionButton btnInsertObject, FloatingActionButton btnLineArt,
      ConstraintLayout btnMotionBlur, ConstraintLayout btnNoise, FloatingActionButton btnObjRemove,
      ConstraintLayout btnPerspectiveBlur, RelativeLayout btnRedo, ConstraintLayout btnSharpen,
      FloatingActionButton btnSketchToImage, RelativeLayout btnSquareTool,
      RelativeLayout btnSquareTool1, ConstraintLayout btnSymmetricTool01,
      ConstraintLayout btnSymmetricTool02, ConstraintLayout btnSymmetricTool03,
      ConstraintLayout btnSymmetricTool04, ConstraintLayout btnSymmetricToolBack,
      ConstraintLayout btnSymmetricToolColorPicker, ConstraintLayout btnSymmetricToolCustomBrush,
      ConstraintLayout btnSymmetricToolDone, ConstraintLayout btnSymmetricToolEraser,
      ConstraintLayout btnSymmetricToolFillBucket, ConstraintLayout btnSymmetricToolMirror,
      ConstraintLayout btnSymmetricToolRotational, ConstraintLayout btnSymmetricToolRuler,
      ConstraintLayout btnTransformToolBack, ConstraintLayout btnTransformToolDistort,
      ConstraintLayout btnTransformToolDone, ConstraintLayout btnTransformToolFlipH,
      ConstraintLayout btnTransformToolFlipV, ConstraintLayout btnTransformToolFreeForm,
      ConstraintLayout btnTransformToolReset, ConstraintLayout btnTransformToolRotate,
      ConstraintLayout btnTransformToolScale, ConstraintLayout btnTransformToolUniform,
      RelativeLayout btnUndo, PreviewView cameraPreview, FrameLayout cameraView,
      MaterialCardView cardCutterToolClose, MaterialCardView cardCutterToolCopy,
      MaterialCardView cardCutterToolDelete, ColorPaletteView colorPaletteView,
      ConstraintLayout colorPickerContainer, MaterialCardView compassAdditionalToolsContainer,
      RecyclerView compassAdditionalToolsRecyclerView,
      LayoutPhoneCutterToolOptionsBinding cutterToolLayout,
      MaterialCardView cutterToolOptionsContainer, DragAndDropViewPhone dragAndDrop,
      MaterialCardView drawingGuideGridOptionCardView,
      ConstraintLayout drawingGuideGridSizeContainer, SeekBar drawingGuideGridSizeSeekBar,
      ConstraintLayout drawingGuideOpacityContainer, SeekBar drawingGuideOpacitySeekBar,
      MaterialCardView drawingGuideSettingCardView,
      ConstraintLayout drawingGuideSettingsBottomContainer,
      ConstraintLayout drawingGuideSettingsTopContainer,
      ConstraintLayout drawingGuideThicknessContainer, SeekBar drawingGuideThicknessSeekBar,
      CardView editQuickShape1, RelativeLayout editQuickShapeView,
      EditText evTransformToolRotationValue, FrameLayout fillBucketOptionsContainer,
      ConstraintLayout filterBackground, MaterialCardView filterCardViewContainer,
      LinearLayout fullScreenSquareBtnContainer, CCEEngineView glview,
      GradientColorPickerPhoneView gradientColorPickerTabView,
      MaterialCardView hammerAdditionalToolsContainer,
      RecyclerView hammerAdditionalToolsRecyclerView, View horizontalLine, RecyclerView idCourseRV,
      RecyclerView idCourseRVSecondRow, ImageView im2DGrid, ImageView imAiToolForNoOpenCVDevices,
      ImageView imDrawingGuideSettingsBack, ImageView imDrawingGuideSettingsColorPicker,
      ImageView imDrawingGuideSettingsDone, ImageView imFilterRedo, ImageView imFilterUndo,
      ImageView imFullScreenTool, ImageView imFullScreenTool1, ImageView imImportCamera,
      ImageView imImportFiles, ImageView imImportGallery, ImageView imIsometricGrid,
      ImageView imRedo, ImageView imSquareTool, ImageView imSquareTool1,
      ImageView imSymmetricTool01, ImageView imSymmetricTool02, ImageView imSymmetricTool03,
      ImageView imSymmetricTool04, ImageView imSymmetricToolBack,
      ImageView imSymmetricToolColorPicker, ImageView imSymmetricToolCustomBrush,
      ImageView imSymmetricToolDone, ImageView imSymmetricToolEraser,
      ImageView imSymmetricToolFillBucket, ImageView imSymmetricToolMirror,
      ImageView imSymmetricToolRotational, ImageView imSymmetricToolRuler,
      ImageView imTransformToolBack, ImageView imTransformToolDistort, ImageView imTransformToolDone,
      ImageView imTransformToolFlipH, ImageView imTransformToolFlipV,
      ImageView imTransformToolFreeForm, ImageView imTransformToolReset,
      ImageView imTransformToolRotate, ImageView imTransformToolScale,
      ImageView imTransformToolUniform, ImageView imUndo, ConstraintLayout imageImportBackground,
      MaterialCardView imageImportCardViewContainer, MaterialCardView isometricGridOptionCardView,
      LottieAnimationView loadingLottie, RelativeLayout loadingLottieContainer,
      LinearLayout loadingParent, TextView loadingText, ConstraintLayout mainView,
      ColorPickerPhoneViewLibs newCustomColorPicker, FrameLayout progressView,
      FrameLayout quickShapeView, FrameLayout referenceDragView, ReferenceView referenceViewImage,
      FrameLayout relativeLayout1, RelativeLayout secondBtnFullScreenTool,
      RelativeLayout secondBtnRedo, RelativeLayout secondBtnSquareTool,
      RelativeLayout secondBtnUndo, LinearLayout secondFullScreenSquareBtnContainer,
      ImageView secondImFullScreenTool, ImageView secondImSquareTool,
      LinearLayout secondUndoRedoBtnContainer, ImageView secondimRedo, ImageView secondimUndo,
      AppCompatSeekBar seekBarColorFillThreshold, ConstraintLayout seekBarMainContainer,
      LinearLayout selectGradientFillBucket, LinearLayout selectSolidFillBucket,
      FrameLayout sketchProViewContainer, FloatingActionMenu superPowerToolMenu,
      MaterialCardView symmetricToolAdditionalOptionsCardView,
      ConstraintLayout symmetricToolAdditionalOptionsContainer,
      View symmetricToolAdditionalOptionsMiddleView,
      ConstraintLayout symmetricToolBottomContainer,
      ConstraintLayout symmetricToolColorSeekbarContainer,
      MaterialCardView symmetricToolDividerColorCardView,
      MaterialCardView symmetricToolDivisionCardView, SeekBar symmetricToolDivisionColorSeekBar,
      SeekBar symmetricToolDivisionSeekBar, ConstraintLayout symmetricToolDivisionSeekbarContainer,
      MaterialCardView symmetricToolPhaseCardView, SeekBar symmetricToolPhaseSeekBar,
      ConstraintLayout symmetricToolPhaseSeekbarContainer,
      ConstraintLayout symmetricToolRightContainer, ConstraintLayout symmetricToolTopContainer,
      CardView toastBackground, CardView toastBackgroundFilter, CardView toastBackgroundSymmetric,
      ImageView toastImageBG, ImageView toastImageBGFilter, ImageView toastImageBGSymmetric,
      ConstraintLayout toolContainer, SkpPhoneTopActionBarBinding topActionBar,
      RelativeLayout topToolContainerFilterNew,
      TopToolContainerPhoneBinding topToolContainerFilterNewActionBar,
      ConstraintLayout transformToolBottomContainer,
      MaterialCardView transformToolRotationCardView, ConstraintLayout transformToolTopContainer,
      TextView tv2DGrid, TextView tvBloom, TextView tvColorFillThreshold,
      TextView tvColorFillThresholdValue, TextView tvDrawingGuideGridSize,
      RelativeLayout tvDrawingGuideGridSizeContainer, TextView tvDrawingGuideGridSizeValue,
      RelativeLayout tvDrawingGuideGridSizeValueContainer, TextView tvDrawingGuideOpacity,
      RelativeLayout tvDrawingGuideOpacityContainer, TextView tvDrawingGuideOpacityValue,
      RelativeLayout tvDrawingGuideOpacityValueContainer, TextView tvDrawingGuideThickness,
      RelativeLayout tvDrawingGuideThicknessContainer, TextView tvDrawingGuideThicknessValue,
      RelativeLayout tvDrawingGuideThicknessValueContainer, TextView tvGaussianFilter,
      TextView tvHSB, TextView tvImportCamera, TextView tvImportFiles, TextView tvImportGallery,
      TextView tvIsometricGrid, TextView tvMessage, TextView tvMessageFilter,
      TextView tvMessageSymmetric, TextView tvMotionBlur, TextView tvNoise,
      TextView tvPerspectiveBlur, TextView tvSharpen, TextView tvSymmetricToolDividerColor,
      TextView tvSymmetricToolDividerColorValue, TextView tvSymmetricToolDivisionText,
      TextView tvSymmetricToolDivisionValue, TextView tvSymmetricToolPhaseText,
      TextView tvSymmetricToolPhaseValue, MaterialCardView twoDGridOptionCardView,
      LinearLayout undoRedoContainer, CardView viewThreshold) {
    // Java requires the superclass call first. It hands the binding component, root view and local
    // field count to ViewDataBinding, and the library uses that count to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as is. The @NonNull on the fields is not checked here, so a null
    // argument would end up unchanged in a field that callers treat as never null.
    this.animLoading = animLoading;
    this.bottomToolContainerFilter = bottomToolContainerFilter;
    this.bottomToolContainerFilterActionBar = bottomToolContainerFilterActionBar;
    this.brushOpacityChangeSeekBar = brushOpacityChangeSeekBar;
    this.brushPreviewCardView = brushPreviewCardView;
    this.brushPreviewImageContainer = brushPreviewImageContainer;
    this.brushPreviewImageView = brushPreviewImageView;
    this.brushPreviewOpacityText = brushPreviewOpacityText;
    this.brushPreviewOpacityValue = brushPreviewOpacityValue;
    this.brushPreviewSizeText = brushPreviewSizeText;
    this.brushPreviewSizeValue = brushPreviewSizeValue;
    this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
    this.btnAiColorize = btnAiColorize;
    this.btnAiToolForNoOpenCVDevices = btnAiToolForNoOpenCVDevices;
    this.btnBGRemove = btnBGRemove;
    this.btnBloom = btnBloom;
    this.btnCamera = btnCamera;
    this.btnColorFillThreshold = btnColorFillThreshold;
    this.btnDrawingGuideSettingsBack = btnDrawingGuideSettingsBack;
    this.btnDrawingGuideSettingsColorPicker = btnDrawingGuideSettingsColorPicker;
    this.btnDrawingGuideSettingsDone = btnDrawingGuideSettingsDone;
    this.btnExpandArtwork = btnExpandArtwork;
    this.btnFiles = btnFiles;
    this.btnFilterRedo = btnFilterRedo;
    this.btnFilterUndo = btnFilterUndo;
    this.btnFullScreenTool = btnFullScreenTool;
    this.btnFullScreenTool1 = btnFullScreenTool1;
    this.btnGallery = btnGallery;
    this.btnGaussianBlur = btnGaussianBlur;
    this.btnHSB = btnHSB;
    this.btnInsertObject = btnInsertObject;
    this.btnLineArt = btnLineArt;
    this.btnMotionBlur = btnMotionBlur;
    this.btnNoise = btnNoise;
    this.btnObjRemove = btnObjRemove;
    this.btnPerspectiveBlur = btnPerspectiveBlur;
    this.btnRedo = btnRedo;
    this.btnSharpen = btnSharpen;
    this.btnSketchToImage = btnSketchToImage;
    this.btnSquareTool = btnSquareTool;
    this.btnSquareTool1 = btnSquareTool1;
    this.btnSymmetricTool01 = btnSymmetricTool01;
    this.btnSymmetricTool02 = btnSymmetricTool02;
    this.btnSymmetricTool03 = btnSymmetricTool03;
    this.btnSymmetricTool04 = btnSymmetricTool04;
    this.btnSymmetricToolBack = btnSymmetricToolBack;
    this.btnSymmetricToolColorPicker = btnSymmetricToolColorPicker;
    this.btnSymmetricToolCustomBrush = btnSymmetricToolCustomBrush;
    this.btnSymmetricToolDone = btnSymmetricToolDone;
    this.btnSymmetricToolEraser = btnSymmetricToolEraser;
    this.btnSymmetricToolFillBucket = btnSymmetricToolFillBucket;
    this.btnSymmetricToolMirror = btnSymmetricToolMirror;
    this.btnSymmetricToolRotational = btnSymmetricToolRotational;
    this.btnSymmetricToolRuler = btnSymmetricToolRuler;
    this.btnTransformToolBack = btnTransformToolBack;
    this.btnTransformToolDistort = btnTransformToolDistort;
    this.btnTransformToolDone = btnTransformToolDone;
    this.btnTransformToolFlipH = btnTransformToolFlipH;
    this.btnTransformToolFlipV = btnTransformToolFlipV;
    this.btnTransformToolFreeForm = btnTransformToolFreeForm;
    this.btnTransformToolReset = btnTransformToolReset;
    this.btnTransformToolRotate = btnTransformToolRotate;
    this.btnTransformToolScale = btnTransformToolScale;
    this.btnTransformToolUniform = btnTransformToolUniform;
    this.btnUndo = btnUndo;
    this.cameraPreview = cameraPreview;
    this.cameraView = cameraView;
    this.cardCutterToolClose = cardCutterToolClose;
    this.cardCutterToolCopy = cardCutterToolCopy;
    this.cardCutterToolDelete = cardCutterToolDelete;
    this.colorPaletteView = colorPaletteView;
    this.colorPickerContainer = colorPickerContainer;
    this.compassAdditionalToolsContainer = compassAdditionalToolsContainer;
    this.compassAdditionalToolsRecyclerView = compassAdditionalToolsRecyclerView;
    this.cutterToolLayout = cutterToolLayout;
    this.cutterToolOptionsContainer = cutterToolOptionsContainer;
    this.dragAndDrop = dragAndDrop;
    this.drawingGuideGridOptionCardView = drawingGuideGridOptionCardView;
    this.drawingGuideGridSizeContainer = drawingGuideGridSizeContainer;
    this.drawingGuideGridSizeSeekBar = drawingGuideGridSizeSeekBar;
    this.drawingGuideOpacityContainer = drawingGuideOpacityContainer;
    this.drawingGuideOpacitySeekBar = drawingGuideOpacitySeekBar;
    this.drawingGuideSettingCardView = drawingGuideSettingCardView;
    this.drawingGuideSettingsBottomContainer = drawingGuideSettingsBottomContainer;
    this.drawingGuideSettingsTopContainer = drawingGuideSettingsTopContainer;
    this.drawingGuideThicknessContainer = drawingGuideThicknessContainer;
    this.drawingGuideThicknessSeekBar = drawingGuideThicknessSeekBar;
    this.editQuickShape1 = editQuickShape1;
    this.editQuickShapeView = editQuickShapeView;
    this.evTransformToolRotationValue = evTransformToolRotationValue;
    this.fillBucketOptionsContainer = fillBucketOptionsContainer;
    this.filterBackground = filterBackground;
    this.filterCardViewContainer = filterCardViewContainer;
    this.fullScreenSquareBtnContainer = fullScreenSquareBtnContainer;
    this.glview = glview;
    this.gradientColorPickerTabView = gradientColorPickerTabView;
    this.hammerAdditionalToolsContainer = hammerAdditionalToolsContainer;
    this.hammerAdditionalToolsRecyclerView = hammerAdditionalToolsRecyclerView;
    this.horizontalLine = horizontalLine;
    this.idCourseRV = idCourseRV;
    this.idCourseRVSecondRow = idCourseRVSecondRow;
    this.im2DGrid = im2DGrid;
    this.imAiToolForNoOpenCVDevices = imAiToolForNoOpenCVDevices;
    this.imDrawingGuideSettingsBack = imDrawingGuideSettingsBack;
    this.imDrawingGuideSettingsColorPicker = imDrawingGuideSettingsColorPicker;
    this.imDrawingGuideSettingsDone = imDrawingGuideSettingsDone;
    this.imFilterRedo = imFilterRedo;
    this.imFilterUndo = imFilterUndo;
    this.imFullScreenTool = imFullScreenTool;
    this.imFullScreenTool1 = imFullScreenTool1;
    this.imImportCamera = imImportCamera;
    this.imImportFiles = imImportFiles;
    this.imImportGallery = imImportGallery;
    this.imIsometricGrid = imIsometricGrid;
    this.imRedo = imRedo;
    this.imSquareTool = imSquareTool;
    this.imSquareTool1 = imSquareTool1;
    this.imSymmetricTool01 = imSymmetricTool01;
    this.imSymmetricTool02 = imSymmetricTool02;
    this.imSymmetricTool03 = imSymmetricTool03;
    this.imSymmetricTool04 = imSymmetricTool04;
    this.imSymmetricToolBack = imSymmetricToolBack;
    this.imSymmetricToolColorPicker = imSymmetricToolColorPicker;
    this.imSymmetricToolCustomBrush = imSymmetricToolCustomBrush;
    this.imSymmetricToolDone = imSymmetricToolDone;
    this.imSymmetricToolEraser = imSymmetricToolEraser;
    this.imSymmetricToolFillBucket = imSymmetricToolFillBucket;
    this.imSymmetricToolMirror = imSymmetricToolMirror;
    this.imSymmetricToolRotational = imSymmetricToolRotational;
    this.imSymmetricToolRuler = imSymmetricToolRuler;
    this.imTransformToolBack = imTransformToolBack;
    this.imTransformToolDistort = imTransformToolDistort;
    this.imTransformToolDone = imTransformToolDone;
    this.imTransformToolFlipH = imTransformToolFlipH;
    this.imTransformToolFlipV = imTransformToolFlipV;
    this.imTransformToolFreeForm = imTransformToolFreeForm;
    this.imTransformToolReset = imTransformToolReset;
    this.imTransformToolRotate = imTransformToolRotate;
    this.imTransformToolScale = imTransformToolScale;
    this.imTransformToolUniform = imTransformToolUniform;
    this.imUndo = imUndo;
    this.imageImportBackground = imageImportBackground;
    this.imageImportCardViewContainer = imageImportCardViewContainer;
    this.isometricGridOptionCardView = isometricGridOptionCardView;
    this.loadingLottie = loadingLottie;
    this.loadingLottieContainer = loadingLottieContainer;
    this.loadingParent = loadingParent;
    this.loadingText = loadingText;
    this.mainView = mainView;
    this.newCustomColorPicker = newCustomColorPicker;
    this.progressView = progressView;
    this.quickShapeView = quickShapeView;
    this.referenceDragView = referenceDragView;
    this.referenceViewImage = referenceViewImage;
    this.relativeLayout1 = relativeLayout1;
    this.secondBtnFullScreenTool = secondBtnFullScreenTool;
    this.secondBtnRedo = secondBtnRedo;
    this.secondBtnSquareTool = secondBtnSquareTool;
    this.secondBtnUndo = secondBtnUndo;
    this.secondFullScreenSquareBtnContainer = secondFullScreenSquareBtnContainer;
    this.secondImFullScreenTool = secondImFullScreenTool;
    this.secondImSquareTool = secondImSquareTool;
    this.secondUndoRedoBtnContainer = secondUndoRedoBtnContainer;
    this.secondimRedo = secondimRedo;
    this.secondimUndo = secondimUndo;
    this.seekBarColorFillThreshold = seekBarColorFillThreshold;
    this.seekBarMainContainer = seekBarMainContainer;
    this.selectGradientFillBucket = selectGradientFillBucket;
    this.selectSolidFillBucket = selectSolidFillBucket;
    this.sketchProViewContainer = sketchProViewContainer;
    this.superPowerToolMenu = superPowerToolMenu;
    this.symmetricToolAdditionalOptionsCardView = symmetricToolAdditionalOptionsCardView;
    this.symmetricToolAdditionalOptionsContainer = symmetricToolAdditionalOptionsContainer;
    this.symmetricToolAdditionalOptionsMiddleView = symmetricToolAdditionalOptionsMiddleView;
    this.symmetricToolBottomContainer = symmetricToolBottomContainer;
    this.symmetricToolColorSeekbarContainer = symmetricToolColorSeekbarContainer;
    this.symmetricToolDividerColorCardView = symmetricToolDividerColorCardView;
    this.symmetricToolDivisionCardView = symmetricToolDivisionCardView;
    this.symmetricToolDivisionColorSeekBar = symmetricToolDivisionColorSeekBar;
    this.symmetricToolDivisionSeekBar = symmetricToolDivisionSeekBar;
    this.symmetricToolDivisionSeekbarContainer = symmetricToolDivisionSeekbarContainer;
    this.symmetricToolPhaseCardView = symmetricToolPhaseCardView;
    this.symmetricToolPhaseSeekBar = symmetricToolPhaseSeekBar;
    this.symmetricToolPhaseSeekbarContainer = symmetricToolPhaseSeekbarContainer;
    this.symmetricToolRightContainer = symmetricToolRightContainer;
    this.symmetricToolTopContainer = symmetricToolTopContainer;
    this.toastBackground = toastBackground;
    this.toastBackgroundFilter = toastBackgroundFilter;
    this.toastBackgroundSymmetric = toastBackgroundSymmetric;
    this.toastImageBG = toastImageBG;
    this.toastImageBGFilter = toastImageBGFilter;
    this.toastImageBGSymmetric = toastImageBGSymmetric;
    this.toolContainer = toolContainer;
    this.topActionBar = topActionBar;
    this.topToolContainerFilterNew = topToolContainerFilterNew;
    this.topToolContainerFilterNewActionBar = topToolContainerFilterNewActionBar;
    this.transformToolBottomContainer = transformToolBottomContainer;
    this.transformToolRotationCardView = transformToolRotationCardView;
    this.transformToolTopContainer = transformToolTopContainer;
    this.tv2DGrid = tv2DGrid;
    this.tvBloom = tvBloom;
    this.tvColorFillThreshold = tvColorFillThreshold;
    this.tvColorFillThresholdValue = tvColorFillThresholdValue;
    this.tvDrawingGuideGridSize = tvDrawingGuideGridSize;
    this.tvDrawingGuideGridSizeContainer = tvDrawingGuideGridSizeContainer;
    this.tvDrawingGuideGridSizeValue = tvDrawingGuideGridSizeValue;
    this.tvDrawingGuideGridSizeValueContainer = tvDrawingGuideGridSizeValueContainer;
    this.tvDrawingGuideOpacity = tvDrawingGuideOpacity;
    this.tvDrawingGuideOpacityContainer = tvDrawingGuideOpacityContainer;
    this.tvDrawingGuideOpacityValue = tvDrawingGuideOpacityValue;
    this.tvDrawingGuideOpacityValueContainer = tvDrawingGuideOpacityValueContainer;
    this.tvDrawingGuideThickness = tvDrawingGuideThickness;
    this.tvDrawingGuideThicknessContainer = tvDrawingGuideThicknessContainer;
    this.tvDrawingGuideThicknessValue = tvDrawingGuideThicknessValue;
    this.tvDrawingGuideThicknessValueContainer = tvDrawingGuideThicknessValueContainer;
    this.tvGaussianFilter = tvGaussianFilter;
    this.tvHSB = tvHSB;
    this.tvImportCamera = tvImportCamera;
    this.tvImportFiles = tvImportFiles;
    this.tvImportGallery = tvImportGallery;
    this.tvIsometricGrid = tvIsometricGrid;
    this.tvMessage = tvMessage;
    this.tvMessageFilter = tvMessageFilter;
    this.tvMessageSymmetric = tvMessageSymmetric;
    this.tvMotionBlur = tvMotionBlur;
    this.tvNoise = tvNoise;
    this.tvPerspectiveBlur = tvPerspectiveBlur;
    this.tvSharpen = tvSharpen;
    this.tvSymmetricToolDividerColor = tvSymmetricToolDividerColor;
    this.tvSymmetricToolDividerColorValue = tvSymmetricToolDividerColorValue;
    this.tvSymmetricToolDivisionText = tvSymmetricToolDivisionText;
    this.tvSymmetricToolDivisionValue = tvSymmetricToolDivisionValue;
    this.tvSymmetricToolPhaseText = tvSymmetricToolPhaseText;
    this.tvSymmetricToolPhaseValue = tvSymmetricToolPhaseValue;
    this.twoDGridOptionCardView = twoDGridOptionCardView;
    this.undoRedoContainer = undoRedoContainer;
    this.viewThreshold = viewThreshold;
  }

  /**
   * Builds a new view tree from the layout under the given parent. With attachToRoot true, the
   * inflated views are added to root. With root given but attachToRoot false, root only supplies
   * layout parameters. With a null root, attachToRoot must be false.
   */
  @NonNull
  public static ActivityTestEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent,
    // which may be null. That value is passed unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above. It accepts the binding component as a plain
   * Object, so no type check happens at this call site.
   */
  @Deprecated
  @NonNull
  public static ActivityTestEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal, which is generic over ViewDataBinding
    // subtypes, return this class without a cast. The layout id fixes which layout is inflated.
    return ViewDataBinding.<ActivityTestEnginePhoneBinding>inflateInternal(inflater, R.layout.activity_test_engine_phone, root, attachToRoot, component);
  }

  /**
   * The no-parent form of inflate. The views come back without layout parameters from any parent
   * and unattached, so the caller adds getRoot() to a view hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityTestEnginePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so this call behaves like inflate(inflater, null, false)
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated companion of the no-parent inflate, taking an explicit component as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTestEnginePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here are what make the no-parent overloads produce a
    // detached tree.
    return ViewDataBinding.<ActivityTestEnginePhoneBinding>inflateInternal(inflater, R.layout.activity_test_engine_phone, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, for example one set
   * earlier with setContentView. The view is expected to be the root of this same layout, since
   * the layout id passed on below is fixed.
   */
  public static ActivityTestEnginePhoneBinding bind(@NonNull View view) {
    // As with inflate, the default component is read at call time and passed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes the component explicitly.
   */
  @Deprecated
  public static ActivityTestEnginePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static helper takes the component first and the view second, the reverse of
    // this method's own parameters, and returns a general binding type. That is why the result is
    // cast to this class.
    return (ActivityTestEnginePhoneBinding)bind(component, view, R.layout.activity_test_engine_phone);
  }
}
