/*
 * Gives dialog code typed fields for the views of the dialog_new_export_view_portrait layout:
 * export and share option rows, watermark images and their containers, a bottom sheet, a progress
 * bar and a top bar. Callers get an instance only through the static inflate and bind methods.
 * Each of these passes R.layout.dialog_new_export_view_portrait to the androidx data binding
 * library, with the default binding component unless one is given. The library then runs the
 * protected constructor, which stores each view once in a public final field, so no field changes
 * after construction. The simple inflate and bind forms only fill in defaults and delegate to the
 * forms that take a component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.DraggableBottomSheetExportView;

/**
 * Abstract with a protected constructor, so outside code cannot write new; instances come back
 * from ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the layout id.
 */
public abstract class DialogNewExportViewPortraitBinding extends ViewDataBinding {
  @NonNull
  public final CardView ExportImageContainer;

  /**
   * Field names keep their exact case, so code must write ExportImageContainer and
   * MessengerImagePortrait with capital first letters. Fields are sorted in ASCII order of name,
   * capitals before lowercase, which is why these two come first.
   */
  @NonNull
  public final ImageView MessengerImagePortrait;

  @NonNull
  public final LinearLayout bottomSheetLinearLayout;

  @NonNull
  public final RelativeLayout btnCloseWatermark;

  /**
   * From here the options appear as sets sharing a stem. For example, btnContinuePortrait and
   * btnContinueImageContainerPortrait are RelativeLayouts, continueImagePortrait is an ImageView,
   * tvContinuePortrait is a TextView and viewContinuePortrait is a LinearLayout. Because of the
   * alphabetical order, one set's members are spread across the class.
   */
  @NonNull
  public final RelativeLayout btnContinueImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnContinuePortrait;

  /**
   * The Messenger set breaks the usual stem: its container is named
   * btnEMessengerImageContainerPortrait and its image MessengerImagePortrait. A search for the
   * plain stem "btnMessengerImage" or "messengerImage" therefore finds neither field.
   */
  @NonNull
  public final RelativeLayout btnEMessengerImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnEmailImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnEmailPortrait;

  @NonNull
  public final RelativeLayout btnExportAsProjectImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnExportAsProjectPortrait;

  @NonNull
  public final RelativeLayout btnExportPNGImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnExportPNGPortrait;

  @NonNull
  public final RelativeLayout btnExportPsdImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnExportPsdPortrait;

  @NonNull
  public final RelativeLayout btnFacebookImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnFacebookPortrait;

  @NonNull
  public final RelativeLayout btnGoogleClassRoomImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnGoogleClassRoomPortrait;

  @NonNull
  public final RelativeLayout btnMessengerPortrait;

  @NonNull
  public final RelativeLayout btnPrintImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnPrintPortrait;

  @NonNull
  public final RelativeLayout btnPublishToCommunityImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnPublishToCommunityPortrait;

  @NonNull
  public final RelativeLayout btnQuickExportImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnQuickExportPortrait;

  /**
   * The SaveToDevice and TimeLapse sets are shaped differently from the others. Each has a Card
   * RelativeLayout in place of an ImageContainer, an image field prefixed btn, and a LinearLayout
   * named viewBtn...Portrait rather than view...Portrait.
   */
  @NonNull
  public final RelativeLayout btnSaveToDeviceCardPortrait;

  @NonNull
  public final ImageView btnSaveToDeviceImagePortrait;

  @NonNull
  public final RelativeLayout btnSaveToDevicePortrait;

  @NonNull
  public final RelativeLayout btnTimeLapseCardPortrait;

  @NonNull
  public final ImageView btnTimeLapseImagePortrait;

  @NonNull
  public final RelativeLayout btnTimeLapsePortrait;

  @NonNull
  public final RelativeLayout btnTwitterImageContainerPortrait;

  @NonNull
  public final RelativeLayout btnTwitterPortrait;

  /**
   * The only ProgressBar in the binding, so it is the one field here that exposes setProgress and
   * indeterminate state without a cast.
   */
  @NonNull
  public final ProgressBar communityPublishProgressBar;

  @NonNull
  public final ImageView continueImagePortrait;

  @NonNull
  public final RelativeLayout done;

  /**
   * Declared as plain View rather than a widget subclass, so only View methods are reachable
   * unless the caller casts.
   */
  @NonNull
  public final View dragViewStep;

  @NonNull
  public final ImageView emailImagePortrait;

  @NonNull
  public final ImageView exportAsProjectImagePortrait;

  @NonNull
  public final LinearLayout exportOptionsContainer;

  @NonNull
  public final ImageView exportPNGImagePortrait;

  @NonNull
  public final ImageView exportPsdImagePortrait;

  @NonNull
  public final FrameLayout exportViewMainContainer;

  @NonNull
  public final ImageView facebookImagePortrait;

  @NonNull
  public final ImageView googleClassRoomImagePortrait;

  /**
   * LottieAnimationView comes from the Lottie library and extends the AppCompat image view. It can
   * take ordinary image calls as well as Lottie animation calls such as playAnimation.
   */
  @NonNull
  public final LottieAnimationView imCloseWatermark;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imDrawnImage;

  @NonNull
  public final CardView imageContainer;

  /**
   * The watermark images (imageWatermark, then 1 to 3) and the watermark FrameLayouts
   * (watermarkContainer, then 1 to 3) are separate fields rather than an array. Code that treats
   * all four alike must name each one, and the unnumbered field is the first of the four.
   */
  @NonNull
  public final ImageView imageWatermark;

  @NonNull
  public final ImageView imageWatermark1;

  @NonNull
  public final ImageView imageWatermark2;

  @NonNull
  public final ImageView imageWatermark3;

  /**
   * Typed with the app's own DraggableBottomSheetExportView, so that class's methods are available
   * on this field without a cast.
   */
  @NonNull
  public final DraggableBottomSheetExportView layersBottomSheetView;

  @NonNull
  public final CardView leftPartContainer;

  @NonNull
  public final ImageView printImagePortrait;

  @NonNull
  public final ImageView publishToCommunityImagePortrait;

  @NonNull
  public final ImageView quickExportImagePortrait;

  @NonNull
  public final LinearLayout settingMainPage;

  @NonNull
  public final RelativeLayout shareOptionsContainer;

  @NonNull
  public final ScrollView sideScrollViewPortrait;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final CardView topContainerCard;

  @NonNull
  public final TextView tvContinuePortrait;

  @NonNull
  public final TextView tvEmailPortrait;

  @NonNull
  public final TextView tvExportAsProjectPortrait;

  @NonNull
  public final TextView tvExportPNGPortrait;

  @NonNull
  public final TextView tvExportPsdPortrait;

  @NonNull
  public final TextView tvFacebookPortrait;

  @NonNull
  public final TextView tvGoogleClassRoomPortrait;

  @NonNull
  public final TextView tvMessengerPortrait;

  @NonNull
  public final TextView tvPrintPortrait;

  @NonNull
  public final TextView tvPublishToCommunityPortrait;

  @NonNull
  public final TextView tvQuickExportPortrait;

  @NonNull
  public final TextView tvSaveToDevicePortrait;

  @NonNull
  public final TextView tvTimeLapsePortrait;

  @NonNull
  public final TextView tvTwitterPortrait;

  @NonNull
  public final ImageView twitterImagePortrait;

  @NonNull
  public final LinearLayout viewBtnSaveToDevicePortrait;

  @NonNull
  public final LinearLayout viewBtnTimeLapsePortrait;

  @NonNull
  public final LinearLayout viewContinuePortrait;

  @NonNull
  public final LinearLayout viewEmailPortrait;

  @NonNull
  public final LinearLayout viewExportAsProjectPortrait;

  @NonNull
  public final LinearLayout viewExportPNGPortrait;

  @NonNull
  public final LinearLayout viewExportPsdPortrait;

  @NonNull
  public final LinearLayout viewFacebookPortrait;

  @NonNull
  public final LinearLayout viewGoogleClassRoomPortrait;

  @NonNull
  public final LinearLayout viewMessengerPortrait;

  @NonNull
  public final LinearLayout viewPrintPortrait;

  @NonNull
  public final LinearLayout viewPublishToCommunityPortrait;

  @NonNull
  public final LinearLayout viewQuickExportPortrait;

  @NonNull
  public final LinearLayout viewTwitterPortrait;

  /**
   * The numbered containers match the numbered watermark images by suffix, for example
   * watermarkContainer2 with imageWatermark2.
   */
  @NonNull
  public final FrameLayout watermarkContainer;

  @NonNull
  public final FrameLayout watermarkContainer1;

  @NonNull
  public final FrameLayout watermarkContainer2;

  @NonNull
  public final FrameLayout watermarkContainer3;

  /**
   * Arguments after _localFieldCount are matched to fields by position, in the same ASCII order as
   * the field declarations. Many neighbouring slots share a type, such as runs of RelativeLayout,
   * TextView and LinearLayout. Swapping two of those arguments still compiles and silently binds
   * the wrong view to a field.
   */
  protected DialogNewExportViewPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView ExportImageContainer, ImageView MessengerImagePortrait,
      LinearLayout bottomSheetLinearLayout, RelativeLayout btnCloseWatermark,
      RelativeLayout btnContinueImageContainerPortrait, RelativeLayout btnContinuePortrait,
      RelativeLayout btnEMessengerImageContainerPortrait,
      RelativeLayout btnEmailImageContainerPortrait, RelativeLayout btnEmailPortrait,
      RelativeLayout btnExportAsProjectImageContainerPortrait,
      RelativeLayout btnExportAsProjectPortrait, RelativeLayout btnExportPNGImageContainerPortrait,
      RelativeLayout btnExportPNGPortrait, RelativeLayout btnExportPsdImageContainerPortrait,
      RelativeLayout btnExportPsdPortrait, RelativeLayout btnFacebookImageContainerPortrait,
      RelativeLayout btnFacebookPortrait, RelativeLayout btnGoogleClassRoomImageContainerPortrait,
      RelativeLayout btnGoogleClassRoomPortrait, RelativeLayout btnMessengerPortrait,
      RelativeLayout btnPrintImageContainerPortrait, RelativeLayout btnPrintPortrait,
      RelativeLayout btnPublishToCommunityImageContainerPortrait,
      RelativeLayout btnPublishToCommunityPortrait,
      RelativeLayout btnQuickExportImageContainerPortrait, RelativeLayout btnQuickExportPortrait,
      RelativeLayout btnSaveToDeviceCardPortrait, ImageView btnSaveToDeviceImagePortrait,
      RelativeLayout btnSaveToDevicePortrait, RelativeLayout btnTimeLapseCardPortrait,
      ImageView btnTimeLapseImagePortrait, RelativeLayout btnTimeLapsePortrait,
      RelativeLayout btnTwitterImageContainerPortrait, RelativeLayout btnTwitterPortrait,
      ProgressBar communityPublishProgressBar, ImageView continueImagePortrait, RelativeLayout done,
      View dragViewStep, ImageView emailImagePortrait, ImageView exportAsProjectImagePortrait,
      LinearLayout exportOptionsContainer, ImageView exportPNGImagePortrait,
      ImageView exportPsdImagePortrait, FrameLayout exportViewMainContainer,
      ImageView facebookImagePortrait, ImageView googleClassRoomImagePortrait,
      LottieAnimationView imCloseWatermark, ImageView imDone, ImageView imDrawnImage,
      CardView imageContainer, ImageView imageWatermark, ImageView imageWatermark1,
      ImageView imageWatermark2, ImageView imageWatermark3,
      DraggableBottomSheetExportView layersBottomSheetView, CardView leftPartContainer,
      ImageView printImagePortrait, ImageView publishToCommunityImagePortrait,
      ImageView quickExportImagePortrait, LinearLayout settingMainPage,
      RelativeLayout shareOptionsContainer, ScrollView sideScrollViewPortrait, TextView textDone,
      RelativeLayout topBar, RelativeLayout topContainer, CardView topContainerCard,
      TextView tvContinuePortrait, TextView tvEmailPortrait, TextView tvExportAsProjectPortrait,
      TextView tvExportPNGPortrait, TextView tvExportPsdPortrait, TextView tvFacebookPortrait,
      TextView tvGoogleClassRoomPortrait, TextView tvMessengerPortrait, TextView tvPrintPortrait,
      TextView tvPublishToCommunityPortrait, TextView tvQuickExportPortrait,
      TextView tvSaveToDevicePortrait, TextView tvTimeLapsePortrait, TextView tvTwitterPortrait,
      ImageView twitterImagePortrait, LinearLayout viewBtnSaveToDevicePortrait,
      LinearLayout viewBtnTimeLapsePortrait, LinearLayout viewContinuePortrait,
      LinearLayout viewEmailPortrait, LinearLayout viewExportAsProjectPortrait,
      LinearLayout viewExportPNGPortrait, LinearLayout viewExportPsdPortrait,
      LinearLayout viewFacebookPortrait, LinearLayout viewGoogleClassRoomPortrait,
      LinearLayout viewMessengerPortrait, LinearLayout viewPrintPortrait,
      LinearLayout viewPublishToCommunityPortrait, LinearLayout viewQuickExportPortrait,
      LinearLayout viewTwitterPortrait, FrameLayout watermarkContainer,
      FrameLayout watermarkContainer1, FrameLayout watermarkContainer2,
      FrameLayout watermarkContainer3) {
    // The super call must come first in a Java constructor. It hands the base class the binding
    // component, the root view, and _localFieldCount, the number of observable local fields it
    // tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference it was given, so the field and the live view hierarchy
    // are the same objects. Changing a field's view, for example its visibility, changes what is
    // on screen.
    this.ExportImageContainer = ExportImageContainer;
    this.MessengerImagePortrait = MessengerImagePortrait;
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.btnCloseWatermark = btnCloseWatermark;
    this.btnContinueImageContainerPortrait = btnContinueImageContainerPortrait;
    this.btnContinuePortrait = btnContinuePortrait;
    this.btnEMessengerImageContainerPortrait = btnEMessengerImageContainerPortrait;
    this.btnEmailImageContainerPortrait = btnEmailImageContainerPortrait;
    this.btnEmailPortrait = btnEmailPortrait;
    this.btnExportAsProjectImageContainerPortrait = btnExportAsProjectImageContainerPortrait;
    this.btnExportAsProjectPortrait = btnExportAsProjectPortrait;
    this.btnExportPNGImageContainerPortrait = btnExportPNGImageContainerPortrait;
    this.btnExportPNGPortrait = btnExportPNGPortrait;
    this.btnExportPsdImageContainerPortrait = btnExportPsdImageContainerPortrait;
    this.btnExportPsdPortrait = btnExportPsdPortrait;
    this.btnFacebookImageContainerPortrait = btnFacebookImageContainerPortrait;
    this.btnFacebookPortrait = btnFacebookPortrait;
    this.btnGoogleClassRoomImageContainerPortrait = btnGoogleClassRoomImageContainerPortrait;
    this.btnGoogleClassRoomPortrait = btnGoogleClassRoomPortrait;
    this.btnMessengerPortrait = btnMessengerPortrait;
    this.btnPrintImageContainerPortrait = btnPrintImageContainerPortrait;
    this.btnPrintPortrait = btnPrintPortrait;
    this.btnPublishToCommunityImageContainerPortrait = btnPublishToCommunityImageContainerPortrait;
    this.btnPublishToCommunityPortrait = btnPublishToCommunityPortrait;
    this.btnQuickExportImageContainerPortrait = btnQuickExportImageContainerPortrait;
    this.btnQuickExportPortrait = btnQuickExportPortrait;
    this.btnSaveToDeviceCardPortrait = btnSaveToDeviceCardPortrait;
    this.btnSaveToDeviceImagePortrait = btnSaveToDeviceImagePortrait;
    this.btnSaveToDevicePortrait = btnSaveToDevicePortrait;
    this.btnTimeLapseCardPortrait = btnTimeLapseCardPortrait;
    this.btnTimeLapseImagePortrait = btnTimeLapseImagePortrait;
    this.btnTimeLapsePortrait = btnTimeLapsePortrait;
    this.btnTwitterImageContainerPortrait = btnTwitterImageContainerPortrait;
    this.btnTwitterPortrait = btnTwitterPortrait;
    this.communityPublishProgressBar = communityPublishProgressBar;
    this.continueImagePortrait = continueImagePortrait;
    this.done = done;
    this.dragViewStep = dragViewStep;
    this.emailImagePortrait = emailImagePortrait;
    this.exportAsProjectImagePortrait = exportAsProjectImagePortrait;
    this.exportOptionsContainer = exportOptionsContainer;
    this.exportPNGImagePortrait = exportPNGImagePortrait;
    this.exportPsdImagePortrait = exportPsdImagePortrait;
    this.exportViewMainContainer = exportViewMainContainer;
    this.facebookImagePortrait = facebookImagePortrait;
    this.googleClassRoomImagePortrait = googleClassRoomImagePortrait;
    this.imCloseWatermark = imCloseWatermark;
    this.imDone = imDone;
    this.imDrawnImage = imDrawnImage;
    this.imageContainer = imageContainer;
    this.imageWatermark = imageWatermark;
    this.imageWatermark1 = imageWatermark1;
    this.imageWatermark2 = imageWatermark2;
    this.imageWatermark3 = imageWatermark3;
    this.layersBottomSheetView = layersBottomSheetView;
    this.leftPartContainer = leftPartContainer;
    this.printImagePortrait = printImagePortrait;
    this.publishToCommunityImagePortrait = publishToCommunityImagePortrait;
    this.quickExportImagePortrait = quickExportImagePortrait;
    this.settingMainPage = settingMainPage;
    this.shareOptionsContainer = shareOptionsContainer;
    this.sideScrollViewPortrait = sideScrollViewPortrait;
    this.textDone = textDone;
    this.topBar = topBar;
    this.topContainer = topContainer;
    this.topContainerCard = topContainerCard;
    this.tvContinuePortrait = tvContinuePortrait;
    this.tvEmailPortrait = tvEmailPortrait;
    this.tvExportAsProjectPortrait = tvExportAsProjectPortrait;
    this.tvExportPNGPortrait = tvExportPNGPortrait;
    this.tvExportPsdPortrait = tvExportPsdPortrait;
    this.tvFacebookPortrait = tvFacebookPortrait;
    this.tvGoogleClassRoomPortrait = tvGoogleClassRoomPortrait;
    this.tvMessengerPortrait = tvMessengerPortrait;
    this.tvPrintPortrait = tvPrintPortrait;
    this.tvPublishToCommunityPortrait = tvPublishToCommunityPortrait;
    this.tvQuickExportPortrait = tvQuickExportPortrait;
    this.tvSaveToDevicePortrait = tvSaveToDevicePortrait;
    this.tvTimeLapsePortrait = tvTimeLapsePortrait;
    this.tvTwitterPortrait = tvTwitterPortrait;
    this.twitterImagePortrait = twitterImagePortrait;
    this.viewBtnSaveToDevicePortrait = viewBtnSaveToDevicePortrait;
    this.viewBtnTimeLapsePortrait = viewBtnTimeLapsePortrait;
    this.viewContinuePortrait = viewContinuePortrait;
    this.viewEmailPortrait = viewEmailPortrait;
    this.viewExportAsProjectPortrait = viewExportAsProjectPortrait;
    this.viewExportPNGPortrait = viewExportPNGPortrait;
    this.viewExportPsdPortrait = viewExportPsdPortrait;
    this.viewFacebookPortrait = viewFacebookPortrait;
    this.viewGoogleClassRoomPortrait = viewGoogleClassRoomPortrait;
    this.viewMessengerPortrait = viewMessengerPortrait;
    this.viewPrintPortrait = viewPrintPortrait;
    this.viewPublishToCommunityPortrait = viewPublishToCommunityPortrait;
    this.viewQuickExportPortrait = viewQuickExportPortrait;
    this.viewTwitterPortrait = viewTwitterPortrait;
    this.watermarkContainer = watermarkContainer;
    this.watermarkContainer1 = watermarkContainer1;
    this.watermarkContainer2 = watermarkContainer2;
    // Java requires every final field to be assigned on each constructor path. Adding a field
    // therefore also needs a new constructor parameter in the matching position and an assignment
    // here.
    this.watermarkContainer3 = watermarkContainer3;
  }

  /**
   * The simplest entry point. It inflates with no parent and no attachment, using whatever
   * component DataBindingUtil.setDefaultComponent last installed, which is null if none was set.
   */
  @NonNull
  public static DialogNewExportViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated component form below, so the null-root, no-attach behaviour comes
    // from that method.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the usual LayoutInflater rule. A non-null root lets the layout's top-level layout_*
   * attributes take effect, and attachToRoot true also adds the inflated views to root.
   */
  @NonNull
  public static DialogNewExportViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewExportViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for the given layout id and returns the binding typed by
    // the explicit type argument, so no cast is needed here.
    return ViewDataBinding.<DialogNewExportViewPortraitBinding>inflateInternal(inflater, R.layout.dialog_new_export_view_portrait, root, attachToRoot, component);
  }

  /**
   * The deprecated form reached by inflate(LayoutInflater). It differs from the four-argument form
   * only by fixing root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static DialogNewExportViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated top view has no parent. Its XML layout_* attributes are not
    // applied, and the caller must add it to a container or window before it is shown.
    return ViewDataBinding.<DialogNewExportViewPortraitBinding>inflateInternal(inflater, R.layout.dialog_new_export_view_portrait, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists, for example one inflated elsewhere from this
   * layout, instead of inflating a new one. It uses the default component.
   */
  public static DialogNewExportViewPortraitBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, so both bind forms end in the same library call with
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewExportViewPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base ViewDataBinding type, so the cast
    // narrows it to this class. The layout id tells the library which binding type the view
    // belongs to.
    return (DialogNewExportViewPortraitBinding)bind(component, view, R.layout.dialog_new_export_view_portrait);
  }
}
