/*
 * Holds typed references to the views of the dialog_new_tool_tips layout: a card container, a
 * title and message, a plain view, and three button containers, each with its own label. The
 * constructor copies the views a subclass supplies into final fields. Static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those overloads pass R.layout.dialog_new_tool_tips to
 * ViewDataBinding.inflateInternal or to the protected ViewDataBinding.bind.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoResizeTextView;

public abstract class DialogNewToolTipsBinding extends ViewDataBinding {

  /**
   * Each button is a RelativeLayout container paired with a separate TextView label, so the label
   * text is set on btn1Text, btn2Text or btn3Text, not on the container.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final TextView btn1Text;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final TextView btn2Text;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final TextView btn3Text;

  @NonNull
  public final CardView cvToolContainer;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView message;

  /**
   * The title uses the app's AutoResizeTextView type, while message is a plain TextView.
   */
  @NonNull
  public final AutoResizeTextView title;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are ordered alphabetically by field name. The subclass passes views cast from slots
   * in this same order, so adding a field changes both lists.
   */
  protected DialogNewToolTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn1, TextView btn1Text, RelativeLayout btn2, TextView btn2Text,
      RelativeLayout btn3, TextView btn3Text, CardView cvToolContainer, LinearLayout dialogContainer,
      TextView message, AutoResizeTextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Text = btn2Text;
    this.btn3 = btn3;
    this.btn3Text = btn3Text;
    this.cvToolContainer = cvToolContainer;
    this.dialogContainer = dialogContainer;
    this.message = message;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static DialogNewToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, cast to this type.
    return ViewDataBinding.<DialogNewToolTipsBinding>inflateInternal(inflater, R.layout.dialog_new_tool_tips, null, false, component);
  }

  @NonNull
  public static DialogNewToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the tree detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewToolTipsBinding>inflateInternal(inflater, R.layout.dialog_new_tool_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewToolTipsBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewToolTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a subclass of this type.
    return (DialogNewToolTipsBinding)bind(component, view, R.layout.dialog_new_tool_tips);
  }
}
