/*
 * Exposes the views of the dialog_super_power_tool_recycler layout as typed fields: a card, the
 * root LinearLayout, an icon and a topic text. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the versions
 * without a component argument use DataBindingUtil's default component.
 * DialogSuperPowerToolRecyclerBindingImpl walks the inflated tree into an array and passes its
 * entries to the protected constructor, which fixes the four fields for the lifetime of the
 * binding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogSuperPowerToolRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardViewSuperPowerTool;

  /**
   * Holds the layout's root view: the subclass passes slot 0 of its mapped array here, and that
   * slot is the root it was given.
   */
  @NonNull
  public final LinearLayout layoutCustomCanvasRecyclerView;

  @NonNull
  public final ImageView superPowerToolsIcon;

  @NonNull
  public final TextView tvSuperPowerTopic;

  /**
   * Assigns the views in parameter order, and the subclass casts its array slots to match that
   * order; for example, slot 2 becomes superPowerToolsIcon.
   */
  protected DialogSuperPowerToolRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewSuperPowerTool,
      LinearLayout layoutCustomCanvasRecyclerView, ImageView superPowerToolsIcon,
      TextView tvSuperPowerTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSuperPowerTool = cardViewSuperPowerTool;
    this.layoutCustomCanvasRecyclerView = layoutCustomCanvasRecyclerView;
    this.superPowerToolsIcon = superPowerToolsIcon;
    this.tvSuperPowerTopic = tvSuperPowerTopic;
  }

  /**
   * With a null root, no parent layout params are applied; with attachToRoot true, the inflated
   * layout is added to root as well as returned.
   */
  @NonNull
  public static DialogSuperPowerToolRecyclerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogSuperPowerToolRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil, so the binding it returns
    // already holds the mapped views.
    return ViewDataBinding.<DialogSuperPowerToolRecyclerBinding>inflateInternal(inflater, R.layout.dialog_super_power_tool_recycler, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent is equivalent to passing null and false to the four-argument
   * inflate.
   */
  @NonNull
  public static DialogSuperPowerToolRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperPowerToolRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperPowerToolRecyclerBinding>inflateInternal(inflater, R.layout.dialog_super_power_tool_recycler, null, false, component);
  }

  @NonNull
  public static DialogSuperPowerToolRecyclerBinding bind(@NonNull View view) {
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
  public static DialogSuperPowerToolRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the layout id tells the base class
    // which binding to build before the cast.
    return (DialogSuperPowerToolRecyclerBinding)bind(component, view, R.layout.dialog_super_power_tool_recycler);
  }
}
