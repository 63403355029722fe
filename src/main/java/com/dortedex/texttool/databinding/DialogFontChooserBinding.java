/*
 * Exposes the font chooser dialog layout's single named view, its RecyclerView, and the static
 * methods that return this binding for the layout. The inflate variants all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_font_chooser. bind resolves an already
 * inflated root through the data-binding mapper, and the concrete class is
 * DialogFontChooserBindingImpl.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.R;

/**
 * Binding for R.layout.dialog_font_chooser: the list of downloadable fonts.
 */
public abstract class DialogFontChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownloadableFonts;

  /**
   * The subclass passes 0 for _localFieldCount and the RecyclerView from its slot 1.
   */
  protected DialogFontChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloadableFonts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloadableFonts = rvDownloadableFonts;
  }

  /**
   * With a null root nothing is attached; with a root and attachToRoot true, the inflated tree is
   * added to that root.
   */
  @NonNull
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontChooserBinding>inflateInternal(inflater, R.layout.dialog_font_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFontChooserBinding>inflateInternal(inflater, R.layout.dialog_font_chooser, null, false, component);
  }

  /**
   * The mapper rejects a view whose root tag is missing or belongs to another layout by throwing;
   * a null result from the mapper is returned as null.
   */
  public static DialogFontChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFontChooserBinding)bind(component, view, R.layout.dialog_font_chooser);
  }
}
