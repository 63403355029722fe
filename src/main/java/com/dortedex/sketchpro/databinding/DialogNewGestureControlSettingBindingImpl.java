/*
 * Builds the gesture control settings binding by collecting the inflated views into an array,
 * casting each entry to the type the parent constructor expects, then registering the binding on
 * the root view. No values flow from variables into views: setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears the dirty flags. mDirtyFlags
 * therefore just records whether a rebind request is still outstanding, and the methods shown
 * touch it only under this instance's lock.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public class DialogNewGestureControlSettingBindingImpl extends DialogNewGestureControlSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, from 1 to 22; slot 0 is not listed
    // because it holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newDialogGestureControlSettings, 1);
    sViewsWithIds.put(R.id.llGestureControl, 2);
    sViewsWithIds.put(R.id.gestureControlCloseButton, 3);
    sViewsWithIds.put(R.id.llMainGestureView, 4);
    sViewsWithIds.put(R.id.smudgeInSettings, 5);
    sViewsWithIds.put(R.id.smudgeInSettingsText, 6);
    sViewsWithIds.put(R.id.erase, 7);
    sViewsWithIds.put(R.id.eraseText, 8);
    sViewsWithIds.put(R.id.assistedDrawing, 9);
    sViewsWithIds.put(R.id.assistedDrawingText, 10);
    sViewsWithIds.put(R.id.eyeDropper, 11);
    sViewsWithIds.put(R.id.eyeDropperText, 12);
    sViewsWithIds.put(R.id.quickShape, 13);
    sViewsWithIds.put(R.id.quickShapeText, 14);
    sViewsWithIds.put(R.id.clearLayer, 15);
    sViewsWithIds.put(R.id.clearLayerText, 16);
    sViewsWithIds.put(R.id.general, 17);
    sViewsWithIds.put(R.id.generalText, 18);
    sViewsWithIds.put(R.id.recyclerViewRelative, 19);
    sViewsWithIds.put(R.id.newSettingGestureControlRecycler, 20);
    sViewsWithIds.put(R.id.restoreDefault, 21);
    sViewsWithIds.put(R.id.cardViewWidthSeekBar, 22);
  }

  public DialogNewGestureControlSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots: the root at 0 plus the 22 ids above, so the count must stay one above the highest
    // slot put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private DialogNewGestureControlSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passing 0 observed fields matches onFieldChange never reporting one. Each slot is cast in
    // the parent's alphabetical order: gestureControlCloseButton sits at slot 3, so bindings[3]
    // goes in as the thirteenth view, an ImageView.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[10]
        , (CardView) bindings[22]
        , (RelativeLayout) bindings[15]
        , (TextView) bindings[16]
        , (FrameLayout) bindings[0]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[17]
        , (TextView) bindings[18]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[20]
        , (RelativeLayout) bindings[13]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[19]
        , (LinearLayout) bindings[21]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        );
    // The root, dialogContainer at slot 0, still carries the tag used to find its layout during
    // mapping, and clearing it frees that tag.
    this.dialogContainer.setTag(null);
    // Stores this binding on the root so a later lookup of the binding by view returns this
    // instance.
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock before requestRebind, so hasPendingBindings reports true as soon as
        // the request is made.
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
    // Reports success for any id and value while storing nothing.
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
        // Clearing is the only work done here, and it ends the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
