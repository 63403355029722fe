/*
 * Implements the item_gradient_color binding with no variables. It maps the root card and the two
 * views with ids into the fields, then tracks one dirty flag that is cleared by executeBindings,
 * which writes nothing into the views.
 */
package com.dortedex.texttool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;

public class ItemGradientColorBindingImpl extends ItemGradientColorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are positions in the bindings array: 1 and 2 match the casts in the constructor
    // below, and position 0 is the root card.
    sViewsWithIds.put(R.id.imColor, 1);
    sViewsWithIds.put(R.id.tvID, 2);
  }

  public ItemGradientColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 3 sizes the array as the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGradientColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // The root's tag is cleared, then setRootTag stores this binding on the root, so bind can find
    // it later.
    this.colorContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because there are no variables or observable fields to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings resets the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push into the views, so a rebind only clears the dirty flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
