/*
 * Implements the color palette binding. A static table maps nine view IDs to slots 1 through 9,
 * and mapBindings fills a ten-slot array that includes the root at slot 0. The private constructor
 * casts each slot into the superclass parameter order. With no variables and no observed fields,
 * the dirty flag only tracks whether executeBindings is still due, and that method just clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortedex.sketchpro.R;

public class LayoutColorPaletteViewBindingImpl extends LayoutColorPaletteViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slots here need not follow the superclass parameter order; the constructor below
    // reorders them, for example slot 7 goes first as btnCancelColor.
    sViewsWithIds.put(R.id.topToolContainerBGReference, 1);
    sViewsWithIds.put(R.id.topToolContainerReference, 2);
    sViewsWithIds.put(R.id.btnTitle, 3);
    sViewsWithIds.put(R.id.btnTVTitle, 4);
    sViewsWithIds.put(R.id.imTVTitle, 5);
    sViewsWithIds.put(R.id.imagecolor, 6);
    sViewsWithIds.put(R.id.btnCancelColor, 7);
    sViewsWithIds.put(R.id.btnCapture, 8);
    sViewsWithIds.put(R.id.btnOption, 9);
  }

  public LayoutColorPaletteViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the nine ID slots plus slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutColorPaletteViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    // colorPalleteView was filled from slot 0, so this clears the tag on the root view after
    // mapping.
    this.colorPalleteView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit and then requesting a rebind makes hasPendingBindings return true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
