/*
 * Gives typed access to the views of the dialog_tool_tips layout. The static inflate and bind
 * methods pass the layout id to the ViewDataBinding library, which builds the concrete binding.
 * The constructor then stores each resolved view in a final public field. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and defer to the overload that
 * takes one, so both paths reach the same library call. DialogToolTipsBindingImpl supplies the
 * views by casting slots of its bindings array into this constructor's parameters.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogToolTipsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor. For example,
   * arrowContainer receives slot 5 of the Impl's bindings array, so these references cannot be
   * swapped for other views later.
   */
  @NonNull
  public final RelativeLayout arrowContainer;

  @NonNull
  public final RelativeLayout arrowContainerLeft;

  @NonNull
  public final RelativeLayout bottomArrowContainer;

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
  public final FrameLayout dialogContainerParent;

  @NonNull
  public final ImageView imArrowBottom;

  @NonNull
  public final ImageView imArrowLeft;

  @NonNull
  public final ImageView imArrowRight;

  @NonNull
  public final ImageView imArrowTop;

  @NonNull
  public final View lineOneMiddle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topArrowContainer;

  @NonNull
  public final View view;

  /**
   * Parameters are positional and must match the order of the casts in DialogToolTipsBindingImpl.
   * Swapping two RelativeLayout arguments would still compile but would wire the wrong views.
   * _localFieldCount tells the base class how many observable fields it tracks, and the Impl
   * passes 0.
   */
  protected DialogToolTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout arrowContainer, RelativeLayout arrowContainerLeft,
      RelativeLayout bottomArrowContainer, RelativeLayout btn1, TextView btn1Text,
      RelativeLayout btn2, TextView btn2Text, RelativeLayout btn3, TextView btn3Text,
      CardView cvToolContainer, LinearLayout dialogContainer, FrameLayout dialogContainerParent,
      ImageView imArrowBottom, ImageView imArrowLeft, ImageView imArrowRight,
      ImageView imArrowTop, View lineOneMiddle, TextView message, TextView title,
      RelativeLayout topArrowContainer, View view) {
    // The base class must be initialized before any field is assigned, so this call stays first.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowContainer = arrowContainer;
    this.arrowContainerLeft = arrowContainerLeft;
    this.bottomArrowContainer = bottomArrowContainer;
    this.btn1 = btn1;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Text = btn2Text;
    this.btn3 = btn3;
    this.btn3Text = btn3Text;
    this.cvToolContainer = cvToolContainer;
    this.dialogContainer = dialogContainer;
    this.dialogContainerParent = dialogContainerParent;
    this.imArrowBottom = imArrowBottom;
    this.imArrowLeft = imArrowLeft;
    this.imArrowRight = imArrowRight;
    this.imArrowTop = imArrowTop;
    this.lineOneMiddle = lineOneMiddle;
    this.message = message;
    this.title = title;
    this.topArrowContainer = topArrowContainer;
    this.view = view;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static DialogToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tool_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding the library creates for R.layout.dialog_tool_tips is a
    // DialogToolTipsBinding.
    return (DialogToolTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tool_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tool_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add the binding's root view to a parent itself.
    return (DialogToolTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tool_tips, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static DialogToolTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogToolTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so the base class binds it as dialog_tool_tips; the
    // result is then cast to this type.
    return (DialogToolTipsBinding)bind(component, view, R.layout.dialog_tool_tips);
  }
}
