/*
 * Builds the rate dialog binding from a view array of fifteen slots, the root plus fourteen views
 * found by id. It then tags the root with this binding and requests a first rebind. Since
 * executeBindings only clears mDirtyFlags, a rebind sets no view values.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewRateTabBindingImpl extends DialogNewRateTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // One slot per view id, from 1 to 14; the root, rateDialogMainView, takes slot 0 and is not
    // listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogContainer, 1);
    sViewsWithIds.put(R.id.dialogContainerChild, 2);
    sViewsWithIds.put(R.id.btnNotNow, 3);
    sViewsWithIds.put(R.id.titleContainer, 4);
    sViewsWithIds.put(R.id.starContainer, 5);
    sViewsWithIds.put(R.id.star1, 6);
    sViewsWithIds.put(R.id.star2, 7);
    sViewsWithIds.put(R.id.star3, 8);
    sViewsWithIds.put(R.id.star4, 9);
    sViewsWithIds.put(R.id.star5, 10);
    sViewsWithIds.put(R.id.descriptionContainer, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.tvDescriptionPhone, 13);
    sViewsWithIds.put(R.id.btnReview, 14);
  }

  public DialogNewRateTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root slot plus the fourteen ids, so it must grow with any id added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogNewRateTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's alphabetical order. star1 is at slot 6 and is the seventh
    // view parameter, so bindings[6] becomes an ImageView there, and bindings[1] becomes the
    // CardView dialogContainer.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (CardView) bindings[14]
        , (RelativeLayout) bindings[11]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    // Clears the tag the root carried for layout lookup once mapping is done.
    this.rateDialogMainView.setTag(null);
    // Records this binding on the root so it can be fetched from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the one pending rebind, set under the lock before requestRebind so
        // hasPendingBindings already sees it.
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
    // Accepts any id and value without storing them.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind does, ending the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
