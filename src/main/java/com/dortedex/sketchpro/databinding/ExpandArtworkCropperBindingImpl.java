/*
 * Concrete binding for expand_artwork_cropper. A static table assigns each child id a slot,
 * mapBindings fills an array from the root, and the constructor casts those slots into the
 * parent's fields. It then tags the root and schedules a rebind. With no variables or observable
 * fields, mDirtyFlags is the only state, and executeBindings only clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ExpandArtworkCropperBindingImpl extends ExpandArtworkCropperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.mainCenterController, 2);
    sViewsWithIds.put(R.id.topLeftController, 3);
    sViewsWithIds.put(R.id.topRightController, 4);
    sViewsWithIds.put(R.id.bottomLeftController, 5);
    sViewsWithIds.put(R.id.bottomRightController, 6);
    sViewsWithIds.put(R.id.topCenterController, 7);
    sViewsWithIds.put(R.id.leftCenterController, 8);
    sViewsWithIds.put(R.id.bottomCenterController, 9);
    sViewsWithIds.put(R.id.rightCenterController, 10);
  }

  public ExpandArtworkCropperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is one root slot plus the ten child slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ExpandArtworkCropperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the table. For example, bottomCenterController maps to 9, so bindings[9]
    // comes first, and the root mainContainerView is bindings[0].
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        );
    this.mainContainerView.setTag(null);
    // The root's layout tag, already read by mapBindings, is cleared, and then setRootTag stores
    // this binding on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit is ever used.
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
    // Any variableId is accepted and ignored, since the layout declares no variables.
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
      // There are no expressions to evaluate, so clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
