/*
 * Holds typed, final references to the four views of a style-option row and offers static
 * factories for R.layout.rv_item_prompt_settings_option. A subclass passes in the already-cast
 * views, and the constructor only stores them. Each overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload, which makes the
 * framework call.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RvItemPromptSettingsOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvStyleOptionImage;

  @NonNull
  public final ImageView imStyleOption;

  @NonNull
  public final MaterialCardView styleOptionMainContainer;

  @NonNull
  public final TextView tvStyleOption;

  /**
   * The parameters follow the field names alphabetically. cvStyleOptionImage and
   * styleOptionMainContainer are both MaterialCardViews, so passing them out of order would
   * compile but bind the wrong views.
   */
  protected RvItemPromptSettingsOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvStyleOptionImage, ImageView imStyleOption,
      MaterialCardView styleOptionMainContainer, TextView tvStyleOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStyleOptionImage = cvStyleOptionImage;
    this.imStyleOption = imStyleOption;
    this.styleOptionMainContainer = styleOptionMainContainer;
    this.tvStyleOption = tvStyleOption;
  }

  /**
   * When attachToRoot is false, root only lends layout params, so the row can be attached later by
   * its list.
   */
  @NonNull
  public static RvItemPromptSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromptSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemPromptSettingsOptionBinding>inflateInternal(inflater, R.layout.rv_item_prompt_settings_option, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPromptSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the new view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromptSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemPromptSettingsOptionBinding>inflateInternal(inflater, R.layout.rv_item_prompt_settings_option, null, false, component);
  }

  @NonNull
  public static RvItemPromptSettingsOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromptSettingsOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view built from rv_item_prompt_settings_option.
    return (RvItemPromptSettingsOptionBinding)bind(component, view, R.layout.rv_item_prompt_settings_option);
  }
}
