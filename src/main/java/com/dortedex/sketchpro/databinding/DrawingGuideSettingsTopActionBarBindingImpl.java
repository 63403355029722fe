/*
 * Concrete binding for the top action bar layout. A static table gives every child with an id a
 * slot in the array that mapBindings fills from the root. The constructor casts those slots into
 * the parent's fields, then tags the root and schedules a rebind. The layout declares no variables
 * or observable fields, so the only state is mDirtyFlags, which records whether a rebind is
 * pending and is cleared by executeBindings.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DrawingGuideSettingsTopActionBarBindingImpl extends DrawingGuideSettingsTopActionBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnGuideSettingsBack, 1);
    sViewsWithIds.put(R.id.imBack, 2);
    sViewsWithIds.put(R.id.btnGuideSettings2DGrid, 3);
    sViewsWithIds.put(R.id.im2DGrid, 4);
    sViewsWithIds.put(R.id.text2DGrid, 5);
    sViewsWithIds.put(R.id.btnGuideSettingsIsometricGrid, 6);
    sViewsWithIds.put(R.id.imIsometric, 7);
    sViewsWithIds.put(R.id.textIsometric, 8);
    sViewsWithIds.put(R.id.headerText, 9);
    sViewsWithIds.put(R.id.btnGuideColorPicker, 10);
    sViewsWithIds.put(R.id.imColorPicker, 11);
    sViewsWithIds.put(R.id.btnGuideSettingsNext, 12);
    sViewsWithIds.put(R.id.imNext, 13);
  }

  public DrawingGuideSettingsTopActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: one root slot plus the 13 child slots. A smaller count would leave no
    // room for slot 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DrawingGuideSettingsTopActionBarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast reads the slot set in the static table. For example, btnGuideColorPicker maps to
    // 10, so bindings[10] is the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // The root's layout tag has already been read by mapBindings; setRootTag then stores this
    // binding on the root so the view can be mapped back to it.
    this.guideSettingsTopActionBarConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since nothing else in this binding can become dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any variableId returns true and nothing is stored.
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
      // There is nothing to write into views. Clearing the flags is all a rebind does, and it
      // makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run before the constructor body, so invalidateAll then replaces this
   * all-ones value with 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
