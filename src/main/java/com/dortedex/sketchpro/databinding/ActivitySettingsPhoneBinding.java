/*
 * Holds typed references to the views of the activity_settings_phone layout. Static factories
 * build an instance either by inflating that layout or by wrapping a view tree that is already
 * inflated. Each view reference is a public final field set once by the constructor, which takes
 * the views as a positional list in field order. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass the layout id to ViewDataBinding, which decides the concrete subclass that
 * comes back.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.settingsedittext.SettingsEditText;

/**
 * The class is abstract, so instances come only from the static factories or a subclass
 * constructor. It declares no binding variables or setters of its own, only view references.
 */
public abstract class ActivitySettingsPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assistedDrawing;

  @NonNull
  public final CardView btnEditImage;

  @NonNull
  public final RelativeLayout btnSettingsBack;

  @NonNull
  public final RelativeLayout btnSettingsDone;

  @NonNull
  public final RelativeLayout canvasContainer;

  @NonNull
  public final RelativeLayout canvasReference;

  @NonNull
  public final LinearLayout changeToJpeg;

  @NonNull
  public final LinearLayout changeToPng;

  @NonNull
  public final RelativeLayout containerAdvancedSettings;

  @NonNull
  public final RelativeLayout containerAutoHideUI;

  @NonNull
  public final RelativeLayout containerExportFormat;

  @NonNull
  public final RelativeLayout containerImDropdown;

  @NonNull
  public final RelativeLayout containerImSpinner;

  @NonNull
  public final RelativeLayout containerLightMode;

  @NonNull
  public final RelativeLayout containerRememberToolColor;

  @NonNull
  public final RelativeLayout containerResetAll;

  @NonNull
  public final FrameLayout containerSpinner;

  @NonNull
  public final RelativeLayout containerUISounds;

  @NonNull
  public final RelativeLayout containerWatermark;

  @NonNull
  public final RelativeLayout drawingGuide;

  @NonNull
  public final FrameLayout exportOptionsContainer;

  @NonNull
  public final RelativeLayout gestureControlContainer;

  @NonNull
  public final RelativeLayout gestureControlOptionContainer;

  @NonNull
  public final RelativeLayout guideContainer;

  @NonNull
  public final RelativeLayout helpContainer;

  @NonNull
  public final ImageView imDropdown;

  @NonNull
  public final ImageView imSettingsBack;

  @NonNull
  public final ImageView imSettingsDone;

  @NonNull
  public final ImageView imSpinner;

  @NonNull
  public final RelativeLayout mainSettingsContainer;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final RelativeLayout preferenceContainer;

  @NonNull
  public final CardView profileBG;

  @NonNull
  public final CardView profileBGChild;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final LinearLayout profileDataContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageContainer;

  @NonNull
  public final FrameLayout profileNameContainer;

  /**
   * The RecyclerView fields hold the list views themselves; this class sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView rvGestureControlSettings;

  @NonNull
  public final RecyclerView rvGuideSettings;

  @NonNull
  public final RecyclerView rvHelpSettings;

  @NonNull
  public final RecyclerView rvMainSettings;

  @NonNull
  public final RecyclerView rvgestureControlOption;

  @NonNull
  public final CardView settingsActionBar;

  @NonNull
  public final RelativeLayout settingsContainer;

  @NonNull
  public final LinearLayout settingsParent;

  @NonNull
  public final CardView signOut;

  @NonNull
  public final RelativeLayout signOutContainer;

  @NonNull
  public final CardView signOutParent;

  /**
   * Typed as a plain Spinner. This class attaches no adapter or selection listener, so callers
   * must set these before it shows any items.
   */
  @NonNull
  public final Spinner spinnerExportFormat;

  @NonNull
  public final RelativeLayout storageTVContainer;

  @NonNull
  public final AppCompatToggleButton tbAssistedDrawing;

  @NonNull
  public final AppCompatToggleButton tbAutoHideUI;

  @NonNull
  public final AppCompatToggleButton tbCanvasReference;

  @NonNull
  public final AppCompatToggleButton tbDrawingGuide;

  @NonNull
  public final AppCompatToggleButton tbLightMode;

  @NonNull
  public final AppCompatToggleButton tbRememberToolColor;

  @NonNull
  public final AppCompatToggleButton tbUISounds;

  @NonNull
  public final AppCompatToggleButton tbWatermark;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvAdvancedSettings;

  @NonNull
  public final TextView tvAssistedDrawing;

  @NonNull
  public final TextView tvAutoHideUI;

  @NonNull
  public final TextView tvCanvasReference;

  @NonNull
  public final TextView tvCloudPublishedCount;

  @NonNull
  public final TextView tvDrawingGuide;

  @NonNull
  public final TextView tvExportFormat;

  @NonNull
  public final TextView tvLightMode;

  @NonNull
  public final TextView tvLocalPublishedCount;

  @NonNull
  public final TextView tvProfileEmail;

  /**
   * Typed as SettingsEditText rather than TextView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final SettingsEditText tvProfileName;

  @NonNull
  public final TextView tvProfileNameShowDots;

  @NonNull
  public final TextView tvRememberToolColor;

  @NonNull
  public final TextView tvResetAll;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final TextView tvUISounds;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final CardView viewStorage;

  /**
   * The parameters are positional, and many share a type, such as RelativeLayout, TextView and
   * AppCompatToggleButton. Swapping two arguments of the same type still compiles but leaves
   * fields pointing at the wrong views. Callers must pass views in exactly this order, which is
   * also the order the fields are declared and assigned.
   */
  protected ActivitySettingsPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assistedDrawing, CardView btnEditImage, RelativeLayout btnSettingsBack,
      RelativeLayout btnSettingsDone, RelativeLayout canvasContainer,
      RelativeLayout canvasReference, LinearLayout changeToJpeg, LinearLayout changeToPng,
      RelativeLayout containerAdvancedSettings, RelativeLayout containerAutoHideUI,
      RelativeLayout containerExportFormat, RelativeLayout containerImDropdown,
      RelativeLayout containerImSpinner, RelativeLayout containerLightMode,
      RelativeLayout containerRememberToolColor, RelativeLayout containerResetAll,
      FrameLayout containerSpinner, RelativeLayout containerUISounds,
      RelativeLayout containerWatermark, RelativeLayout drawingGuide,
      FrameLayout exportOptionsContainer, RelativeLayout gestureControlContainer,
      RelativeLayout gestureControlOptionContainer, RelativeLayout guideContainer,
      RelativeLayout helpContainer, ImageView imDropdown, ImageView imSettingsBack,
      ImageView imSettingsDone, ImageView imSpinner, RelativeLayout mainSettingsContainer,
      FrameLayout mainView, RelativeLayout preferenceContainer, CardView profileBG,
      CardView profileBGChild, RelativeLayout profileContainer, LinearLayout profileDataContainer,
      ImageView profileImage, RelativeLayout profileImageContainer,
      FrameLayout profileNameContainer, RecyclerView rvGestureControlSettings,
      RecyclerView rvGuideSettings, RecyclerView rvHelpSettings, RecyclerView rvMainSettings,
      RecyclerView rvgestureControlOption, CardView settingsActionBar,
      RelativeLayout settingsContainer, LinearLayout settingsParent, CardView signOut,
      RelativeLayout signOutContainer, CardView signOutParent, Spinner spinnerExportFormat,
      RelativeLayout storageTVContainer, AppCompatToggleButton tbAssistedDrawing,
      AppCompatToggleButton tbAutoHideUI, AppCompatToggleButton tbCanvasReference,
      AppCompatToggleButton tbDrawingGuide, AppCompatToggleButton tbLightMode,
      AppCompatToggleButton tbRememberToolColor, AppCompatToggleButton tbUISounds,
      AppCompatToggleButton tbWatermark, TextView tvActionBarTitle, TextView tvAdvancedSettings,
      TextView tvAssistedDrawing, TextView tvAutoHideUI, TextView tvCanvasReference,
      TextView tvCloudPublishedCount, TextView tvDrawingGuide, TextView tvExportFormat,
      TextView tvLightMode, TextView tvLocalPublishedCount, TextView tvProfileEmail,
      SettingsEditText tvProfileName, TextView tvProfileNameShowDots, TextView tvRememberToolColor,
      TextView tvResetAll, TextView tvSignOut, TextView tvSpinner, TextView tvUISounds,
      TextView tvWatermark, CardView viewStorage) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks. The
    // root view and the component are kept by the base class, not by fields here.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies in declaration order. No view is checked for null or for its type, so a wrong
    // argument only shows up when a caller uses the field.
    this.assistedDrawing = assistedDrawing;
    this.btnEditImage = btnEditImage;
    this.btnSettingsBack = btnSettingsBack;
    this.btnSettingsDone = btnSettingsDone;
    this.canvasContainer = canvasContainer;
    this.canvasReference = canvasReference;
    this.changeToJpeg = changeToJpeg;
    this.changeToPng = changeToPng;
    this.containerAdvancedSettings = containerAdvancedSettings;
    this.containerAutoHideUI = containerAutoHideUI;
    this.containerExportFormat = containerExportFormat;
    this.containerImDropdown = containerImDropdown;
    this.containerImSpinner = containerImSpinner;
    this.containerLightMode = containerLightMode;
    this.containerRememberToolColor = containerRememberToolColor;
    this.containerResetAll = containerResetAll;
    this.containerSpinner = containerSpinner;
    this.containerUISounds = containerUISounds;
    this.containerWatermark = containerWatermark;
    this.drawingGuide = drawingGuide;
    this.exportOptionsContainer = exportOptionsContainer;
    this.gestureControlContainer = gestureControlContainer;
    this.gestureControlOptionContainer = gestureControlOptionContainer;
    this.guideContainer = guideContainer;
    this.helpContainer = helpContainer;
    this.imDropdown = imDropdown;
    this.imSettingsBack = imSettingsBack;
    this.imSettingsDone = imSettingsDone;
    this.imSpinner = imSpinner;
    this.mainSettingsContainer = mainSettingsContainer;
    this.mainView = mainView;
    this.preferenceContainer = preferenceContainer;
    this.profileBG = profileBG;
    this.profileBGChild = profileBGChild;
    this.profileContainer = profileContainer;
    this.profileDataContainer = profileDataContainer;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileNameContainer = profileNameContainer;
    this.rvGestureControlSettings = rvGestureControlSettings;
    this.rvGuideSettings = rvGuideSettings;
    this.rvHelpSettings = rvHelpSettings;
    this.rvMainSettings = rvMainSettings;
    this.rvgestureControlOption = rvgestureControlOption;
    this.settingsActionBar = settingsActionBar;
    this.settingsContainer = settingsContainer;
    this.settingsParent = settingsParent;
    this.signOut = signOut;
    this.signOutContainer = signOutContainer;
    this.signOutParent = signOutParent;
    this.spinnerExportFormat = spinnerExportFormat;
    this.storageTVContainer = storageTVContainer;
    this.tbAssistedDrawing = tbAssistedDrawing;
    this.tbAutoHideUI = tbAutoHideUI;
    this.tbCanvasReference = tbCanvasReference;
    this.tbDrawingGuide = tbDrawingGuide;
    this.tbLightMode = tbLightMode;
    this.tbRememberToolColor = tbRememberToolColor;
    this.tbUISounds = tbUISounds;
    this.tbWatermark = tbWatermark;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvAdvancedSettings = tvAdvancedSettings;
    this.tvAssistedDrawing = tvAssistedDrawing;
    this.tvAutoHideUI = tvAutoHideUI;
    this.tvCanvasReference = tvCanvasReference;
    this.tvCloudPublishedCount = tvCloudPublishedCount;
    this.tvDrawingGuide = tvDrawingGuide;
    this.tvExportFormat = tvExportFormat;
    this.tvLightMode = tvLightMode;
    this.tvLocalPublishedCount = tvLocalPublishedCount;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameShowDots = tvProfileNameShowDots;
    this.tvRememberToolColor = tvRememberToolColor;
    this.tvResetAll = tvResetAll;
    this.tvSignOut = tvSignOut;
    this.tvSpinner = tvSpinner;
    this.tvUISounds = tvUISounds;
    this.tvWatermark = tvWatermark;
    this.viewStorage = viewStorage;
  }

  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_settings_phone under the given root and attach
    // rules, then returns the binding for that layout typed as this class. The component may be
    // null.
    return ViewDataBinding.<ActivitySettingsPhoneBinding>inflateInternal(inflater, R.layout.activity_settings_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and default component, so the returned tree is detached and gets no
    // layout parameters from a parent. It must be added to a container or set as content before it
    // is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with an explicit component. A null root and false for
    // attaching give a detached view tree.
    return ViewDataBinding.<ActivitySettingsPhoneBinding>inflateInternal(inflater, R.layout.activity_settings_phone, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The view must be
   * the root of an activity_settings_phone layout for the binding returned to be of this type.
   * Uses the default component.
   */
  public static ActivitySettingsPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingsPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the result. The cast only holds if
    // the library maps this layout id to a subclass of this class.
    return (ActivitySettingsPhoneBinding)bind(component, view, R.layout.activity_settings_phone);
  }
}
