/*
 * Exposes the views of the dialog_super_power_confirm_dialog layout as typed, non-null fields: two
 * card buttons with their labels, a title and a token-count text. Callers get an instance only
 * through the static inflate and bind methods. Each short overload fills in DataBindingUtil's
 * default component and forwards to a longer overload, which hands this layout id to the
 * ViewDataBinding base class. The base class returns a binding whose views are already mapped and
 * passed to the protected constructor, so the six fields are set once and never change.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogSuperPowerConfirmDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView btn1;

  @NonNull
  public final TextView btn1Text;

  @NonNull
  public final MaterialCardView btn2;

  /**
   * Typed as the project's MarqueeTextView rather than a plain TextView, so callers reach that
   * subtype without casting.
   */
  @NonNull
  public final MarqueeTextView btn2Text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTokenCount;

  /**
   * Stores the views in argument order after the base class records the root and observed-field
   * count, so a swapped argument would put the wrong widget behind a field.
   */
  protected DialogSuperPowerConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btn1, TextView btn1Text, MaterialCardView btn2,
      MarqueeTextView btn2Text, TextView title, TextView tvTokenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Text = btn2Text;
    this.title = title;
    this.tvTokenCount = tvTokenCount;
  }

  /**
   * With a null root, LayoutInflater ignores the layout's own root params and attachToRoot has no
   * effect; with a root and attachToRoot true, the inflated tree is also added to that root.
   */
  @NonNull
  public static DialogSuperPowerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXX, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static DialogSuperPowerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperPowerConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_super_power_confirm_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so nothing is
   * attached.
   */
  @NonNull
  public static DialogSuperPowerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperPowerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperPowerConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_super_power_confirm_dialog, null, false, component);
  }

  @NonNull
  public static DialogSuperPowerConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogSuperPowerConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view, and the result
    // is then narrowed to this type.
    return (DialogSuperPowerConfirmDialogBinding)bind(component, view, R.layout.dialog_super_power_confirm_dialog);
  }
}
