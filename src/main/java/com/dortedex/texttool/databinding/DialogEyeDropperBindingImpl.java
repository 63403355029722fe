/*
 * Creates the eye dropper binding for an inflated root by mapping the view tree into a 5-slot
 * array. sViewsWithIds assigns slots 1 to 4 to the views with ids, and the constructor casts each
 * slot into its base field. No variables exist, so the dirty flag is only set by invalidateAll and
 * cleared by executeBindings, with no view updates in between.
 */
package com.dortedex.texttool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;
import com.dortedex.texttool.eyeDropper.ColorPickerImageView;

/**
 * Binding for dialog_eye_dropper. The root is a RelativeLayout without an id, so it takes slot 0
 * and has no public field.
 */
public class DialogEyeDropperBindingImpl extends DialogEyeDropperBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four views with ids plus the root in slot 0 give the count of 5 that is passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageContainer, 1);
    sViewsWithIds.put(R.id.imageColorPicker, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
    sViewsWithIds.put(R.id.btnDone, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogEyeDropperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogEyeDropperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: btnClose is slot 3, btnDone is slot 4, the
    // picker is slot 2 and the container is slot 1. Each cast must match the layout's view type.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[3]
      , (RelativeLayout) bindings[4]
      , (ColorPickerImageView) bindings[2]
      , (FrameLayout) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the layout tag and then calling setRootTag leaves the root holding this binding
    // instead of the string the mapper checked.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since no variables contribute flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction until the first executeBindings call clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, but nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
