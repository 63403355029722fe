/*
 * Holds typed, final references to the views of the layer-options row and offers static ways to
 * get an instance. An instance comes either from inflating R.layout.rv_item_layer_options or from
 * binding a view that is already inflated. The subclass maps the inflated tree and passes each
 * view to the protected constructor, which only stores them. Callers then reach the views through
 * these fields instead of repeated lookups. Each overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload, which makes the
 * framework call.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class RvItemLayerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView addNewContainer;

  @NonNull
  public final RelativeLayout bgBtnColorPicker;

  @NonNull
  public final RelativeLayout bgBtnLayerTransparent;

  @NonNull
  public final ImageView bgImColorPicker;

  @NonNull
  public final ImageView bgImLayerImage;

  @NonNull
  public final ImageView bgImLayerTransparent;

  @NonNull
  public final CardView bgLayerContainer;

  @NonNull
  public final RelativeLayout bgLayerImageContainer;

  @NonNull
  public final RelativeLayout btnLayerLock;

  @NonNull
  public final RelativeLayout btnLayerLockAlpha;

  @NonNull
  public final RelativeLayout btnLayerSettings;

  @NonNull
  public final RelativeLayout btnLayerVisible;

  @NonNull
  public final CardView defaultStroke;

  @NonNull
  public final ImageView imAddNew;

  @NonNull
  public final ImageView imLayerImage;

  @NonNull
  public final ImageView imLayerLock;

  @NonNull
  public final ImageView imLayerLockAlpha;

  @NonNull
  public final ImageView imLayerSettings;

  @NonNull
  public final ImageView imLayerVisible;

  @NonNull
  public final ImageView imTransparentLayer;

  @NonNull
  public final CardView layerImageContainer;

  @NonNull
  public final CardView rvItemContainer;

  @NonNull
  public final RelativeLayout selectedStroke;

  /**
   * Receives views that the subclass has already found and cast. The parameters follow the field
   * names alphabetically, and a subclass must pass them in exactly this order. Neighbours of the
   * same type, such as the RelativeLayouts btnLayerLock and btnLayerLockAlpha, would be swapped
   * without any error if passed out of order. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected RvItemLayerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addNewContainer, RelativeLayout bgBtnColorPicker,
      RelativeLayout bgBtnLayerTransparent, ImageView bgImColorPicker, ImageView bgImLayerImage,
      ImageView bgImLayerTransparent, CardView bgLayerContainer,
      RelativeLayout bgLayerImageContainer, RelativeLayout btnLayerLock,
      RelativeLayout btnLayerLockAlpha, RelativeLayout btnLayerSettings,
      RelativeLayout btnLayerVisible, CardView defaultStroke, ImageView imAddNew,
      ImageView imLayerImage, ImageView imLayerLock, ImageView imLayerLockAlpha,
      ImageView imLayerSettings, ImageView imLayerVisible, ImageView imTransparentLayer,
      CardView layerImageContainer, CardView rvItemContainer, RelativeLayout selectedStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewContainer = addNewContainer;
    this.bgBtnColorPicker = bgBtnColorPicker;
    this.bgBtnLayerTransparent = bgBtnLayerTransparent;
    this.bgImColorPicker = bgImColorPicker;
    this.bgImLayerImage = bgImLayerImage;
    this.bgImLayerTransparent = bgImLayerTransparent;
    this.bgLayerContainer = bgLayerContainer;
    this.bgLayerImageContainer = bgLayerImageContainer;
    this.btnLayerLock = btnLayerLock;
    this.btnLayerLockAlpha = btnLayerLockAlpha;
    this.btnLayerSettings = btnLayerSettings;
    this.btnLayerVisible = btnLayerVisible;
    this.defaultStroke = defaultStroke;
    this.imAddNew = imAddNew;
    this.imLayerImage = imLayerImage;
    this.imLayerLock = imLayerLock;
    this.imLayerLockAlpha = imLayerLockAlpha;
    this.imLayerSettings = imLayerSettings;
    this.imLayerVisible = imLayerVisible;
    this.imTransparentLayer = imTransparentLayer;
    this.layerImageContainer = layerImageContainer;
    this.rvItemContainer = rvItemContainer;
    this.selectedStroke = selectedStroke;
  }

  /**
   * attachToRoot follows LayoutInflater. When it is true, the row is added to root at once. When
   * it is false, root only supplies layout params, which suits list rows that the list attaches
   * itself.
   */
  @NonNull
  public static RvItemLayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework creates for it,
    // typed by the type argument.
    return ViewDataBinding.<RvItemLayerOptionsBinding>inflateInternal(inflater, R.layout.rv_item_layer_options, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout width and height attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach leave the new view detached.
    return ViewDataBinding.<RvItemLayerOptionsBinding>inflateInternal(inflater, R.layout.rv_item_layer_options, null, false, component);
  }

  @NonNull
  public static RvItemLayerOptionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLayerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind finds or creates the binding for this view and layout id; the cast
    // expects a view built from rv_item_layer_options.
    return (RvItemLayerOptionsBinding)bind(component, view, R.layout.rv_item_layer_options);
  }
}
