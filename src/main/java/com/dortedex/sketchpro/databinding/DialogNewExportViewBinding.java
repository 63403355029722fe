/*
 * Binds the views of the R.layout.dialog_new_export_view layout to typed, final fields, and
 * provides static factories that either inflate that layout or bind a view that is already
 * inflated. The class is abstract with a protected constructor, so only a concrete subclass
 * creates instances. That subclass passes in each view, and the constructor hands the binding
 * component, root view and local field count to ViewDataBinding before storing every view. The
 * component-free inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component. Those overloads make the single call
 * into ViewDataBinding that uses the layout id. After creation, callers read the public fields
 * directly; no setters exist.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class DialogNewExportViewBinding extends ViewDataBinding {

  @NonNull
  public final CardView ExportImageContainer;

  @NonNull
  public final ImageView MessengerImage;

  /**
   * The only Lottie view in the binding. Its animation API comes from the Lottie library rather
   * than from ImageView.
   */
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnCloseWatermark;

  @NonNull
  public final FrameLayout btnCommunityBottom;

  @NonNull
  public final RelativeLayout btnCommunityBottomContainer;

  @NonNull
  public final ImageView btnCommunityBottomImage;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final FrameLayout btnContinueBottom;

  @NonNull
  public final ImageView btnContinueBottomImage;

  @NonNull
  public final RelativeLayout btnContinueBottomImageContainer;

  @NonNull
  public final RelativeLayout btnContinueImageContainer;

  /**
   * This container's stem is "EMessenger", while its label is tvMessenger and its icon is
   * MessengerImage. The Messenger option therefore does not follow the btnX / btnXImageContainer /
   * xImage naming that most options share, and searches by a common stem will miss some of its
   * views.
   */
  @NonNull
  public final RelativeLayout btnEMessengerImageContainer;

  @NonNull
  public final RelativeLayout btnEmail;

  @NonNull
  public final RelativeLayout btnEmailImageContainer;

  /**
   * Typical option group: btnExportAsPng, btnExportAsPngImageContainer, exportAsPngImage,
   * tvExportAsPng and viewExportAsPng share one stem. Email, ExportAsProject, ExportPsd, Facebook,
   * GoogleClassRoom, Print, QuickExport and Twitter use the same pattern, so work on one option
   * usually touches all five fields.
   */
  @NonNull
  public final RelativeLayout btnExportAsPng;

  @NonNull
  public final RelativeLayout btnExportAsPngImageContainer;

  @NonNull
  public final RelativeLayout btnExportAsProject;

  @NonNull
  public final RelativeLayout btnExportAsProjectImageContainer;

  @NonNull
  public final RelativeLayout btnExportPsd;

  @NonNull
  public final RelativeLayout btnExportPsdImageContainer;

  @NonNull
  public final RelativeLayout btnExportTimelapse;

  /**
   * Spelled "Timelaspe", unlike btnExportTimelapse and viewExportTimelapse. The same spelling
   * appears in exportTimelaspeImage and tvExportTimelaspe, so references must match each field's
   * exact spelling.
   */
  @NonNull
  public final RelativeLayout btnExportTimelaspeImageContainer;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnFacebookImageContainer;

  @NonNull
  public final RelativeLayout btnGoogleClassRoom;

  @NonNull
  public final RelativeLayout btnGoogleClassRoomImageContainer;

  @NonNull
  public final RelativeLayout btnMessenger;

  @NonNull
  public final RelativeLayout btnPrint;

  @NonNull
  public final RelativeLayout btnPrintImageContainer;

  @NonNull
  public final RelativeLayout btnQuickExport;

  @NonNull
  public final RelativeLayout btnQuickExportImageContainer;

  /**
   * The save-to-device group departs from the common pattern. It has btnSaveToDeviceCard instead
   * of an image container, btnSaveToDeviceImage instead of saveToDeviceImage, and
   * viewBtnSaveToDevice instead of viewSaveToDevice.
   */
  @NonNull
  public final RelativeLayout btnSaveToDevice;

  @NonNull
  public final RelativeLayout btnSaveToDeviceCard;

  @NonNull
  public final ImageView btnSaveToDeviceImage;

  @NonNull
  public final RelativeLayout btnTwitter;

  @NonNull
  public final RelativeLayout btnTwitterImageContainer;

  @NonNull
  public final ImageView continueImage;

  @NonNull
  public final RelativeLayout done;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final ImageView exportAsPngImage;

  @NonNull
  public final ImageView exportAsProjectImage;

  @NonNull
  public final ImageView exportPsdImage;

  @NonNull
  public final ImageView exportTimelaspeImage;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final ImageView googleClassRoomImage;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imDrawnImage;

  @NonNull
  public final ImageView imExport;

  @NonNull
  public final CardView imageContainer;

  /**
   * imageWatermark, watermarkContainer and btnCloseWatermark share the "Watermark" stem but are
   * declared far apart, because fields are ordered alphabetically rather than by layout position.
   */
  @NonNull
  public final ImageView imageWatermark;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout leftContainerRoot;

  @NonNull
  public final CardView leftPartContainer;

  @NonNull
  public final ImageView printImage;

  @NonNull
  public final ImageView quickExportImage;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * The only ScrollView in the binding. It is typed as ScrollView rather than as a generic layout,
   * so callers can use its scrolling methods directly.
   */
  @NonNull
  public final ScrollView sideScrollView;

  @NonNull
  public final LinearLayout socialBtnContainer;

  @NonNull
  public final CardView topActionBar;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final CardView topContainerCard;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvExportAsPng;

  @NonNull
  public final TextView tvExportAsProject;

  @NonNull
  public final TextView tvExportPsd;

  @NonNull
  public final TextView tvExportTimelaspe;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogleClassRoom;

  @NonNull
  public final TextView tvMessenger;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvQuickExport;

  @NonNull
  public final TextView tvSaveToDevice;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final LinearLayout viewBtnSaveToDevice;

  @NonNull
  public final LinearLayout viewCommunityBottom;

  @NonNull
  public final LinearLayout viewContinue;

  @NonNull
  public final LinearLayout viewContinueBottom;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewExportAsPng;

  @NonNull
  public final LinearLayout viewExportAsProject;

  @NonNull
  public final LinearLayout viewExportPsd;

  @NonNull
  public final LinearLayout viewExportTimelapse;

  @NonNull
  public final LinearLayout viewFacebook;

  @NonNull
  public final LinearLayout viewGoogleClassRoom;

  @NonNull
  public final LinearLayout viewMessenger;

  @NonNull
  public final LinearLayout viewPrint;

  @NonNull
  public final LinearLayout viewQuickExport;

  @NonNull
  public final LinearLayout viewTwitter;

  @NonNull
  public final FrameLayout watermarkContainer;

  /**
   * The parameter order matches the field order exactly, and each parameter is assigned to the
   * field of the same name. A subclass must pass the views in this order, and adding or removing a
   * field means changing the signature, the assignments and the subclass call together.
   */
  protected DialogNewExportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ExportImageContainer, ImageView MessengerImage, LottieAnimationView animLoading,
      RelativeLayout bottomContainer, RelativeLayout btnBack, RelativeLayout btnCloseWatermark,
      FrameLayout btnCommunityBottom, RelativeLayout btnCommunityBottomContainer,
      ImageView btnCommunityBottomImage, RelativeLayout btnContinue, FrameLayout btnContinueBottom,
      ImageView btnContinueBottomImage, RelativeLayout btnContinueBottomImageContainer,
      RelativeLayout btnContinueImageContainer, RelativeLayout btnEMessengerImageContainer,
      RelativeLayout btnEmail, RelativeLayout btnEmailImageContainer,
      RelativeLayout btnExportAsPng, RelativeLayout btnExportAsPngImageContainer,
      RelativeLayout btnExportAsProject, RelativeLayout btnExportAsProjectImageContainer,
      RelativeLayout btnExportPsd, RelativeLayout btnExportPsdImageContainer,
      RelativeLayout btnExportTimelapse, RelativeLayout btnExportTimelaspeImageContainer,
      RelativeLayout btnFacebook, RelativeLayout btnFacebookImageContainer,
      RelativeLayout btnGoogleClassRoom, RelativeLayout btnGoogleClassRoomImageContainer,
      RelativeLayout btnMessenger, RelativeLayout btnPrint, RelativeLayout btnPrintImageContainer,
      RelativeLayout btnQuickExport, RelativeLayout btnQuickExportImageContainer,
      RelativeLayout btnSaveToDevice, RelativeLayout btnSaveToDeviceCard,
      ImageView btnSaveToDeviceImage, RelativeLayout btnTwitter,
      RelativeLayout btnTwitterImageContainer, ImageView continueImage, RelativeLayout done,
      ImageView emailImage, ImageView exportAsPngImage, ImageView exportAsProjectImage,
      ImageView exportPsdImage, ImageView exportTimelaspeImage, ImageView facebookImage,
      ImageView googleClassRoomImage, ImageView imBack, ImageView imDrawnImage, ImageView imExport,
      CardView imageContainer, ImageView imageWatermark, RelativeLayout leftContainer,
      LinearLayout leftContainerRoot, CardView leftPartContainer, ImageView printImage,
      ImageView quickExportImage, LinearLayout rightContainer, ScrollView sideScrollView,
      LinearLayout socialBtnContainer, CardView topActionBar, RelativeLayout topContainer,
      CardView topContainerCard, TextView tvContinue, TextView tvEmail, TextView tvExport,
      TextView tvExportAsPng, TextView tvExportAsProject, TextView tvExportPsd,
      TextView tvExportTimelaspe, TextView tvFacebook, TextView tvGoogleClassRoom,
      TextView tvMessenger, TextView tvPrint, TextView tvQuickExport, TextView tvSaveToDevice,
      TextView tvTwitter, ImageView twitterImage, LinearLayout viewBtnSaveToDevice,
      LinearLayout viewCommunityBottom, LinearLayout viewContinue, LinearLayout viewContinueBottom,
      LinearLayout viewEmail, LinearLayout viewExportAsPng, LinearLayout viewExportAsProject,
      LinearLayout viewExportPsd, LinearLayout viewExportTimelapse, LinearLayout viewFacebook,
      LinearLayout viewGoogleClassRoom, LinearLayout viewMessenger, LinearLayout viewPrint,
      LinearLayout viewQuickExport, LinearLayout viewTwitter, FrameLayout watermarkContainer) {
    // Java requires the superclass constructor to run before any field assignment. ViewDataBinding
    // keeps the binding component, the root view and the local field count, which sizes its
    // tracking of observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ExportImageContainer = ExportImageContainer;
    this.MessengerImage = MessengerImage;
    this.animLoading = animLoading;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnCloseWatermark = btnCloseWatermark;
    this.btnCommunityBottom = btnCommunityBottom;
    this.btnCommunityBottomContainer = btnCommunityBottomContainer;
    this.btnCommunityBottomImage = btnCommunityBottomImage;
    this.btnContinue = btnContinue;
    this.btnContinueBottom = btnContinueBottom;
    this.btnContinueBottomImage = btnContinueBottomImage;
    this.btnContinueBottomImageContainer = btnContinueBottomImageContainer;
    this.btnContinueImageContainer = btnContinueImageContainer;
    this.btnEMessengerImageContainer = btnEMessengerImageContainer;
    this.btnEmail = btnEmail;
    this.btnEmailImageContainer = btnEmailImageContainer;
    this.btnExportAsPng = btnExportAsPng;
    this.btnExportAsPngImageContainer = btnExportAsPngImageContainer;
    this.btnExportAsProject = btnExportAsProject;
    this.btnExportAsProjectImageContainer = btnExportAsProjectImageContainer;
    this.btnExportPsd = btnExportPsd;
    this.btnExportPsdImageContainer = btnExportPsdImageContainer;
    this.btnExportTimelapse = btnExportTimelapse;
    this.btnExportTimelaspeImageContainer = btnExportTimelaspeImageContainer;
    this.btnFacebook = btnFacebook;
    this.btnFacebookImageContainer = btnFacebookImageContainer;
    this.btnGoogleClassRoom = btnGoogleClassRoom;
    this.btnGoogleClassRoomImageContainer = btnGoogleClassRoomImageContainer;
    this.btnMessenger = btnMessenger;
    this.btnPrint = btnPrint;
    this.btnPrintImageContainer = btnPrintImageContainer;
    this.btnQuickExport = btnQuickExport;
    this.btnQuickExportImageContainer = btnQuickExportImageContainer;
    this.btnSaveToDevice = btnSaveToDevice;
    this.btnSaveToDeviceCard = btnSaveToDeviceCard;
    this.btnSaveToDeviceImage = btnSaveToDeviceImage;
    this.btnTwitter = btnTwitter;
    this.btnTwitterImageContainer = btnTwitterImageContainer;
    this.continueImage = continueImage;
    this.done = done;
    this.emailImage = emailImage;
    this.exportAsPngImage = exportAsPngImage;
    this.exportAsProjectImage = exportAsProjectImage;
    this.exportPsdImage = exportPsdImage;
    this.exportTimelaspeImage = exportTimelaspeImage;
    this.facebookImage = facebookImage;
    this.googleClassRoomImage = googleClassRoomImage;
    this.imBack = imBack;
    this.imDrawnImage = imDrawnImage;
    this.imExport = imExport;
    this.imageContainer = imageContainer;
    this.imageWatermark = imageWatermark;
    this.leftContainer = leftContainer;
    this.leftContainerRoot = leftContainerRoot;
    this.leftPartContainer = leftPartContainer;
    this.printImage = printImage;
    this.quickExportImage = quickExportImage;
    this.rightContainer = rightContainer;
    this.sideScrollView = sideScrollView;
    this.socialBtnContainer = socialBtnContainer;
    this.topActionBar = topActionBar;
    this.topContainer = topContainer;
    this.topContainerCard = topContainerCard;
    this.tvContinue = tvContinue;
    this.tvEmail = tvEmail;
    this.tvExport = tvExport;
    this.tvExportAsPng = tvExportAsPng;
    this.tvExportAsProject = tvExportAsProject;
    this.tvExportPsd = tvExportPsd;
    this.tvExportTimelaspe = tvExportTimelaspe;
    this.tvFacebook = tvFacebook;
    this.tvGoogleClassRoom = tvGoogleClassRoom;
    this.tvMessenger = tvMessenger;
    this.tvPrint = tvPrint;
    this.tvQuickExport = tvQuickExport;
    this.tvSaveToDevice = tvSaveToDevice;
    this.tvTwitter = tvTwitter;
    this.twitterImage = twitterImage;
    this.viewBtnSaveToDevice = viewBtnSaveToDevice;
    this.viewCommunityBottom = viewCommunityBottom;
    this.viewContinue = viewContinue;
    this.viewContinueBottom = viewContinueBottom;
    this.viewEmail = viewEmail;
    this.viewExportAsPng = viewExportAsPng;
    this.viewExportAsProject = viewExportAsProject;
    this.viewExportPsd = viewExportPsd;
    this.viewExportTimelapse = viewExportTimelapse;
    this.viewFacebook = viewFacebook;
    this.viewGoogleClassRoom = viewGoogleClassRoom;
    this.viewMessenger = viewMessenger;
    this.viewPrint = viewPrint;
    this.viewQuickExport = viewQuickExport;
    this.viewTwitter = viewTwitter;
    this.watermarkContainer = watermarkContainer;
  }

  /**
   * Inflates a new instance of the layout. With attachToRoot true, the inflated root is added to
   * root. With false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static DialogNewExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so that the deprecated four-argument overload
    // remains the only path that inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation with this layout id. The explicit type argument makes
    // the returned binding come back as DialogNewExportViewBinding without a cast at the call
    // site.
    return ViewDataBinding.<DialogNewExportViewBinding>inflateInternal(inflater, R.layout.dialog_new_export_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all. Because LayoutInflater gets no parent, it cannot resolve the
   * layout parameters declared on the layout's root element against a container.
   */
  @NonNull
  public static DialogNewExportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which leads to the deprecated two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new hierarchy is never attached
    // anywhere. The caller must place the binding's root view into a dialog or container.
    return ViewDataBinding.<DialogNewExportViewBinding>inflateInternal(inflater, R.layout.dialog_new_export_view, null, false, component);
  }

  public static DialogNewExportViewBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewExportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id, then casts the result to
    // this class. The caller is expected to pass a view inflated from dialog_new_export_view.
    return (DialogNewExportViewBinding)bind(component, view, R.layout.dialog_new_export_view);
  }
}
