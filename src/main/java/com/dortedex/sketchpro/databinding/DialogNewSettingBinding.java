/*
 * Holds typed references to every view with an id in the dialog_new_setting layout, so callers
 * reach the dialog's toggle buttons, text views, cards, containers and RecyclerView without
 * calling findViewById. Callers get an instance only through the static inflate and bind methods.
 * Each of these routes to ViewDataBinding, which inflates or binds R.layout.dialog_new_setting and
 * returns a binding whose constructor fills the final fields once. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take it explicitly. The fields never change after construction.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the other rebinding
 * hooks to a subclass, such as DialogNewSettingBindingImpl in this package.
 */
public abstract class DialogNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsInSettings;

  @NonNull
  public final TextView aboutUsInSettingsText;

  @NonNull
  public final AppCompatToggleButton assistedDrawingRadioButton;

  @NonNull
  public final RelativeLayout canvasActions;

  @NonNull
  public final TextView canvasActionsText;

  @NonNull
  public final RelativeLayout canvasInSettings;

  @NonNull
  public final TextView canvasInSettingsText;

  @NonNull
  public final RelativeLayout cardViewWidthAssistedDrawing;

  @NonNull
  public final RelativeLayout cardViewWidthDrawingGuide;

  @NonNull
  public final CardView cardViewWidthExportFormat;

  @NonNull
  public final CardView cardViewWidthRememberToolColor;

  @NonNull
  public final CardView cardViewWidthWaterMark;

  @NonNull
  public final RelativeLayout cardViewWithReference;

  @NonNull
  public final AppCompatToggleButton drawingGuideToggle;

  @NonNull
  public final LinearLayout exportFormat;

  @NonNull
  public final ImageView exportFormatDropDown;

  @NonNull
  public final RelativeLayout gestureControls;

  @NonNull
  public final TextView gestureControlsText;

  @NonNull
  public final RelativeLayout guideInSettings;

  @NonNull
  public final TextView guideInSettingsText;

  @NonNull
  public final RelativeLayout helpInSettings;

  @NonNull
  public final TextView helpInSettingsText;

  @NonNull
  public final ConstraintLayout layoutExportFormat;

  @NonNull
  public final LinearLayout leftViewCanvas;

  @NonNull
  public final LinearLayout leftViewPreference;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llMainViewInSettings;

  /**
   * The first view looked up by id; the subclass fills it from slot 1 of the bindings array.
   */
  @NonNull
  public final FrameLayout newDialogSettings;

  @NonNull
  public final RelativeLayout preferencesInSettings;

  @NonNull
  public final TextView preferencesInSettingsText;

  @NonNull
  public final RecyclerView recyclerViewNewSetting;

  @NonNull
  public final AppCompatToggleButton referenceRadioButton;

  /**
   * The field name keeps the spelling of the layout id R.id.remeberToolColorToggleButton, so
   * renaming one means renaming the other.
   */
  @NonNull
  public final AppCompatToggleButton remeberToolColorToggleButton;

  @NonNull
  public final LinearLayout rememberTool;

  /**
   * The layout's root view. The subclass passes bindings[0], the tree root, here rather than a
   * view found through the id table.
   */
  @NonNull
  public final FrameLayout surroundingView;

  @NonNull
  public final TextView tvExportFormat;

  @NonNull
  public final LinearLayout watermarkInGesture;

  @NonNull
  public final AppCompatToggleButton watermarkToggleBtn;

  /**
   * Parameters follow the field order, and each is stored unchanged. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsInSettings, TextView aboutUsInSettingsText,
      AppCompatToggleButton assistedDrawingRadioButton, RelativeLayout canvasActions,
      TextView canvasActionsText, RelativeLayout canvasInSettings, TextView canvasInSettingsText,
      RelativeLayout cardViewWidthAssistedDrawing, RelativeLayout cardViewWidthDrawingGuide,
      CardView cardViewWidthExportFormat, CardView cardViewWidthRememberToolColor,
      CardView cardViewWidthWaterMark, RelativeLayout cardViewWithReference,
      AppCompatToggleButton drawingGuideToggle, LinearLayout exportFormat,
      ImageView exportFormatDropDown, RelativeLayout gestureControls, TextView gestureControlsText,
      RelativeLayout guideInSettings, TextView guideInSettingsText, RelativeLayout helpInSettings,
      TextView helpInSettingsText, ConstraintLayout layoutExportFormat, LinearLayout leftViewCanvas,
      LinearLayout leftViewPreference, LinearLayout llAction, LinearLayout llMainViewInSettings,
      FrameLayout newDialogSettings, RelativeLayout preferencesInSettings,
      TextView preferencesInSettingsText, RecyclerView recyclerViewNewSetting,
      AppCompatToggleButton referenceRadioButton,
      AppCompatToggleButton remeberToolColorToggleButton, LinearLayout rememberTool,
      FrameLayout surroundingView, TextView tvExportFormat, LinearLayout watermarkInGesture,
      AppCompatToggleButton watermarkToggleBtn) {
    // The subclass passes 0 for the count, so no observers are set up for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsInSettings = aboutUsInSettings;
    this.aboutUsInSettingsText = aboutUsInSettingsText;
    this.assistedDrawingRadioButton = assistedDrawingRadioButton;
    this.canvasActions = canvasActions;
    this.canvasActionsText = canvasActionsText;
    this.canvasInSettings = canvasInSettings;
    this.canvasInSettingsText = canvasInSettingsText;
    this.cardViewWidthAssistedDrawing = cardViewWidthAssistedDrawing;
    this.cardViewWidthDrawingGuide = cardViewWidthDrawingGuide;
    this.cardViewWidthExportFormat = cardViewWidthExportFormat;
    this.cardViewWidthRememberToolColor = cardViewWidthRememberToolColor;
    this.cardViewWidthWaterMark = cardViewWidthWaterMark;
    this.cardViewWithReference = cardViewWithReference;
    this.drawingGuideToggle = drawingGuideToggle;
    this.exportFormat = exportFormat;
    this.exportFormatDropDown = exportFormatDropDown;
    this.gestureControls = gestureControls;
    this.gestureControlsText = gestureControlsText;
    this.guideInSettings = guideInSettings;
    this.guideInSettingsText = guideInSettingsText;
    this.helpInSettings = helpInSettings;
    this.helpInSettingsText = helpInSettingsText;
    this.layoutExportFormat = layoutExportFormat;
    this.leftViewCanvas = leftViewCanvas;
    this.leftViewPreference = leftViewPreference;
    this.llAction = llAction;
    this.llMainViewInSettings = llMainViewInSettings;
    this.newDialogSettings = newDialogSettings;
    this.preferencesInSettings = preferencesInSettings;
    this.preferencesInSettingsText = preferencesInSettingsText;
    this.recyclerViewNewSetting = recyclerViewNewSetting;
    this.referenceRadioButton = referenceRadioButton;
    this.remeberToolColorToggleButton = remeberToolColorToggleButton;
    this.rememberTool = rememberTool;
    this.surroundingView = surroundingView;
    this.tvExportFormat = tvExportFormat;
    this.watermarkInGesture = watermarkInGesture;
    this.watermarkToggleBtn = watermarkToggleBtn;
  }

  /**
   * Uses the default component, which is whatever was last set through
   * DataBindingUtil.setDefaultComponent, or null if nothing was set.
   */
  @NonNull
  public static DialogNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, root supplies layout params, and attachToRoot decides whether
   * the new view is added to it.
   */
  @Deprecated
  @NonNull
  public static DialogNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_new_setting through DataBindingUtil and returns the
    // binding tied to the new view tree.
    return ViewDataBinding.<DialogNewSettingBinding>inflateInternal(inflater, R.layout.dialog_new_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to add getRoot() to a parent itself.
    return ViewDataBinding.<DialogNewSettingBinding>inflateInternal(inflater, R.layout.dialog_new_setting, null, false, component);
  }

  /**
   * For a view that is already inflated. It should be the root of dialog_new_setting, because the
   * binding is looked up for that layout id.
   */
  public static DialogNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (DialogNewSettingBinding) bind(component, view, R.layout.dialog_new_setting);
  }
}
