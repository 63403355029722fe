/*
 * Gives typed access to dialog_portrait_settings through seven final view fields, all set in the
 * constructor. The inflate overloads all end in inflateInternal with
 * R.layout.dialog_portrait_settings and differ only in the parent, the attach flag and the
 * component. bind wraps a view already inflated from that layout. The forms with no component fall
 * back to DataBindingUtil's default.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_portrait_settings: the full-window layer that closes the dialog and the card with
 * the settings, preference and export entries.
 */
public abstract class DialogPortraitSettingsBinding extends ViewDataBinding {
  /**
   * The binding root itself; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout dialogBottomLayer;

  @NonNull
  public final RelativeLayout exportContainer;

  @NonNull
  public final ImageView icExport;

  @NonNull
  public final ImageView icSettings;

  /**
   * Typed as MaterialCardView, so its slot is cast to that class rather than to RelativeLayout.
   */
  @NonNull
  public final MaterialCardView portraitSettingsContainer;

  @NonNull
  public final RelativeLayout preferenceContainer;

  @NonNull
  public final RelativeLayout settingsContainer;

  /**
   * The parameters follow alphabetical field-name order (dialogBottomLayer first,
   * settingsContainer last), and the subclass's casts follow the same order. A new field changes
   * the position of every argument after it.
   */
  protected DialogPortraitSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogBottomLayer, RelativeLayout exportContainer,
      ImageView icExport, ImageView icSettings, MaterialCardView portraitSettingsContainer,
      RelativeLayout preferenceContainer, RelativeLayout settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomLayer = dialogBottomLayer;
    this.exportContainer = exportContainer;
    this.icExport = icExport;
    this.icSettings = icSettings;
    this.portraitSettingsContainer = portraitSettingsContainer;
    this.preferenceContainer = preferenceContainer;
    this.settingsContainer = settingsContainer;
  }

  @NonNull
  public static DialogPortraitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated form; attachToRoot decides whether
    // root gains the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPortraitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPortraitSettingsBinding>inflateInternal(inflater, R.layout.dialog_portrait_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPortraitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPortraitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPortraitSettingsBinding>inflateInternal(inflater, R.layout.dialog_portrait_settings, null, false, component);
  }

  public static DialogPortraitSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPortraitSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind gives for view under this layout id.
    return (DialogPortraitSettingsBinding)bind(component, view, R.layout.dialog_portrait_settings);
  }
}
