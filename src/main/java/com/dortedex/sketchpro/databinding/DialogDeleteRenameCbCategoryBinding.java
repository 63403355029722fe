/*
 * Exposes the three id'd views of the category rename/delete popup as non-null fields, with
 * factories that inflate R.layout.dialog_delete_rename_cb_category or bind to a view inflated from
 * it. Overloads that take no component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The generated subclass fills the fields through the
 * constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_delete_rename_cb_category: the arrow pointing at the category and its rename
 * and delete buttons.
 */
public abstract class DialogDeleteRenameCbCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cbCategoryDeleteBtn;

  @NonNull
  public final MaterialCardView cbCategoryRenameBtn;

  @NonNull
  public final ImageView leftArrowImage;

  /**
   * Parameters are in alphabetical field order, so the delete button comes first even though it is
   * last in the layout.
   */
  protected DialogDeleteRenameCbCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cbCategoryDeleteBtn,
      MaterialCardView cbCategoryRenameBtn, ImageView leftArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCategoryDeleteBtn = cbCategoryDeleteBtn;
    this.cbCategoryRenameBtn = cbCategoryRenameBtn;
    this.leftArrowImage = leftArrowImage;
  }

  /**
   * Inflates under root; with attachToRoot false, root only supplies layout parameters and does
   * not gain the view as a child.
   */
  @NonNull
  public static DialogDeleteRenameCbCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRenameCbCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRenameCbCategoryBinding>inflateInternal(inflater, R.layout.dialog_delete_rename_cb_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static DialogDeleteRenameCbCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRenameCbCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRenameCbCategoryBinding>inflateInternal(inflater, R.layout.dialog_delete_rename_cb_category, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static DialogDeleteRenameCbCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteRenameCbCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (DialogDeleteRenameCbCategoryBinding)bind(component, view, R.layout.dialog_delete_rename_cb_category);
  }
}
