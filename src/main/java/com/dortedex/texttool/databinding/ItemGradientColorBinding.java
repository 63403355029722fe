/*
 * Declares the binding for the item_gradient_color layout, which holds a card root, an image view
 * and a text view. Every inflate and bind overload funnels into ViewDataBinding, so callers get
 * the same typed access to those three views whichever entry point they use.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;

public abstract class ItemGradientColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorContainer;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final TextView tvID;

  /**
   * Subclasses pass the views already found in the layout; the fields are final, so they are fixed
   * for the life of the binding.
   */
  protected ItemGradientColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView colorContainer, ImageView imColor, TextView tvID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorContainer = colorContainer;
    this.imColor = imColor;
    this.tvID = tvID;
  }

  @NonNull
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload behaving like the four-argument one with
    // no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_gradient_color under the given parent; when attachToRoot is false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ItemGradientColorBinding>inflateInternal(inflater, R.layout.item_gradient_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ItemGradientColorBinding>inflateInternal(inflater, R.layout.item_gradient_color, null, false, component);
  }

  public static ItemGradientColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from item_gradient_color, and
    // casts it to this type.
    return (ItemGradientColorBinding)bind(component, view, R.layout.item_gradient_color);
  }
}
