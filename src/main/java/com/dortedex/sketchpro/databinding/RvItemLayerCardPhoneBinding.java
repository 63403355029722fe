/*
 * Exposes the views of the rv_item_layer_card_phone layout as typed fields. The layout has a top
 * and a bottom constraint area, RelativeLayout buttons for background colour, background
 * transparency, delete, duplicate, visibility, lock and more options, and a card for the layer
 * image. It also has icons inside those buttons, a name that exists both as an editable field and
 * as a text view, and labels for delete, duplicate and lock. The inflate overloads build this tree
 * from the layout resource, while bind wraps a tree that is already inflated. The component-less
 * overloads forward DataBindingUtil's default component to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so a subclass maps the views and passes them to the protected constructor.
 */
public abstract class RvItemLayerCardPhoneBinding extends ViewDataBinding {
  /**
   * The fields are declared in case-sensitive alphabetical order, and the constructor takes them
   * in the same order.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final RelativeLayout btnBgColorPicker;

  @NonNull
  public final RelativeLayout btnBgLayerTransparent;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnDuplicate;

  /**
   * Unlike the other btn fields, which are RelativeLayouts, this one is a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView btnLayerImage;

  @NonNull
  public final RelativeLayout btnLayerVisible;

  @NonNull
  public final RelativeLayout btnLock;

  @NonNull
  public final RelativeLayout btnMoreOptions;

  /**
   * Kept apart from tvLayerName, so the editable name and the displayed name are separate views
   * whose text is not linked by this class.
   */
  @NonNull
  public final EditText evLayerName;

  @NonNull
  public final ImageView imBGLayer;

  @NonNull
  public final ImageView imBgColorPicker;

  @NonNull
  public final ImageView imBgLayerTransparent;

  @NonNull
  public final ImageView imLayerImage;

  @NonNull
  public final ImageView imLayerLock;

  @NonNull
  public final ImageView imLayerVisible;

  @NonNull
  public final ImageView imLockAlpha;

  @NonNull
  public final ImageView imMoreOptions;

  @NonNull
  public final ImageView imTransparentLayer;

  /**
   * These two containers wrap the lock icons imLayerLock and imLockAlpha, separate from the
   * btnLock button.
   */
  @NonNull
  public final RelativeLayout layerLockImageContainer;

  @NonNull
  public final RelativeLayout lockAlphaImageContainer;

  /**
   * The card that holds the whole item, distinct from btnLayerImage, which is also a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvLayerName;

  @NonNull
  public final TextView tvLock;

  /**
   * view01 and view02 are plain View fields with no typed behaviour.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Many parameters share a type, such as the RelativeLayout buttons and the ImageView icons. A
   * subclass that passes two of them in the wrong order still compiles but wires clicks and images
   * to the wrong views, so the argument order must match the field order exactly.
   */
  protected RvItemLayerCardPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomConstraintLayout, RelativeLayout btnBgColorPicker,
      RelativeLayout btnBgLayerTransparent, RelativeLayout btnDelete, RelativeLayout btnDuplicate,
      MaterialCardView btnLayerImage, RelativeLayout btnLayerVisible, RelativeLayout btnLock,
      RelativeLayout btnMoreOptions, EditText evLayerName, ImageView imBGLayer,
      ImageView imBgColorPicker, ImageView imBgLayerTransparent, ImageView imLayerImage,
      ImageView imLayerLock, ImageView imLayerVisible, ImageView imLockAlpha,
      ImageView imMoreOptions, ImageView imTransparentLayer, RelativeLayout layerLockImageContainer,
      RelativeLayout lockAlphaImageContainer, MaterialCardView mainCardView,
      ConstraintLayout topConstraintLayout, TextView tvDelete, TextView tvDuplicate,
      TextView tvLayerName, TextView tvLock, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.btnBgColorPicker = btnBgColorPicker;
    this.btnBgLayerTransparent = btnBgLayerTransparent;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnLayerImage = btnLayerImage;
    this.btnLayerVisible = btnLayerVisible;
    this.btnLock = btnLock;
    this.btnMoreOptions = btnMoreOptions;
    this.evLayerName = evLayerName;
    this.imBGLayer = imBGLayer;
    this.imBgColorPicker = imBgColorPicker;
    this.imBgLayerTransparent = imBgLayerTransparent;
    this.imLayerImage = imLayerImage;
    this.imLayerLock = imLayerLock;
    this.imLayerVisible = imLayerVisible;
    this.imLockAlpha = imLockAlpha;
    this.imMoreOptions = imMoreOptions;
    this.imTransparentLayer = imTransparentLayer;
    this.layerLockImageContainer = layerLockImageContainer;
    this.lockAlphaImageContainer = lockAlphaImageContainer;
    this.mainCardView = mainCardView;
    this.topConstraintLayout = topConstraintLayout;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvLayerName = tvLayerName;
    this.tvLock = tvLock;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static RvItemLayerCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLayerCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the card
    // later.
    return ViewDataBinding.<RvItemLayerCardPhoneBinding>inflateInternal(inflater, R.layout.rv_item_layer_card_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLayerCardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLayerCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and carries no container layout params
    // until it is attached.
    return ViewDataBinding.<RvItemLayerCardPhoneBinding>inflateInternal(inflater, R.layout.rv_item_layer_card_phone, null, false, component);
  }

  @NonNull
  public static RvItemLayerCardPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLayerCardPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated rv_item_layer_card_phone tree for the lookup and cast
    // to succeed.
    return (RvItemLayerCardPhoneBinding)bind(component, view, R.layout.rv_item_layer_card_phone);
  }
}
