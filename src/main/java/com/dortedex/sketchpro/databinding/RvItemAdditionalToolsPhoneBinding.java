/*
 * Exposes the three views of the rv_item_additional_tools_phone layout, a card, an image and a
 * text, as typed final fields. The static inflate and bind factories reach the data binding
 * library with R.layout.rv_item_additional_tools_phone. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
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

public abstract class RvItemAdditionalToolsPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final ImageView toolImageView;

  @NonNull
  public final TextView toolTextView;

  /**
   * Assigns each view once after the superclass is built; _localFieldCount is the number of
   * observed fields the concrete subclass tracks.
   */
  protected RvItemAdditionalToolsPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mainCardView, ImageView toolImageView,
      TextView toolTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardView = mainCardView;
    this.toolImageView = toolImageView;
    this.toolTextView = toolTextView;
  }

  @NonNull
  public static RvItemAdditionalToolsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAdditionalToolsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns it typed as
    // this binding.
    return ViewDataBinding.<RvItemAdditionalToolsPhoneBinding>inflateInternal(inflater, R.layout.rv_item_additional_tools_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAdditionalToolsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAdditionalToolsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached and without container layout
    // params.
    return ViewDataBinding.<RvItemAdditionalToolsPhoneBinding>inflateInternal(inflater, R.layout.rv_item_additional_tools_phone, null, false, component);
  }

  public static RvItemAdditionalToolsPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAdditionalToolsPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to pair with view, and the cast narrows
    // the result.
    return (RvItemAdditionalToolsPhoneBinding)bind(component, view, R.layout.rv_item_additional_tools_phone);
  }
}
