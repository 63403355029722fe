/*
 * Abstract binding for one row of the bundled font list: the row container and the text showing
 * the font name. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate R.layout.item_fonts through
 * inflateInternal. bind wraps a row view that is already inflated. ItemFontsBindingImpl supplies
 * both views through the protected constructor.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;

/**
 * Binding for R.layout.item_fonts: the font row and its name.
 */
public abstract class ItemFontsBinding extends ViewDataBinding {
  /**
   * The layout root; the Impl passes slot 0 here.
   */
  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final TextView tvFont;

  protected ItemFontsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fontContainer, TextView tvFont) {
    // _localFieldCount is the number of tracked observable fields, 0 from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.fontContainer = fontContainer;
    this.tvFont = tvFont;
  }

  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontsBinding>inflateInternal(inflater, R.layout.item_fonts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row is returned detached.
    return ViewDataBinding.<ItemFontsBinding>inflateInternal(inflater, R.layout.item_fonts, null, false, component);
  }

  public static ItemFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_fonts on this view and casts it to this type.
    return (ItemFontsBinding)bind(component, view, R.layout.item_fonts);
  }
}
