/*
 * Holds typed references to the prompt-settings dialog's views and offers static factories that
 * inflate or bind that layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal, or the base bind,
 * with R.layout.dialog_prompt_settings. A concrete subclass, such as the portrait or land one,
 * fills the four final fields once through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

/**
 * Views of dialog_prompt_settings: the panel with its close button and the style and filter
 * grids.
 */
public abstract class DialogPromptSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCloseDialog;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final RecyclerView rvStyleOptions;

  /**
   * Each field is assigned exactly once here. Because they are final, the views a caller reads
   * stay the same for the binding's life.
   */
  protected DialogPromptSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCloseDialog, RelativeLayout parentContainer, RecyclerView rvFilterOptions,
      RecyclerView rvStyleOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDialog = btnCloseDialog;
    this.parentContainer = parentContainer;
    this.rvFilterOptions = rvFilterOptions;
    this.rvStyleOptions = rvStyleOptions;
  }

  @NonNull
  public static DialogPromptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptSettingsBinding>inflateInternal(inflater, R.layout.dialog_prompt_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromptSettingsBinding>inflateInternal(inflater, R.layout.dialog_prompt_settings, null, false, component);
  }

  public static DialogPromptSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_prompt_settings. The layout id tells the library
    // which binding to build for it.
    return (DialogPromptSettingsBinding)bind(component, view, R.layout.dialog_prompt_settings);
  }
}
