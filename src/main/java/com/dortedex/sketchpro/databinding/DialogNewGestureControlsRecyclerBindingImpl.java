/*
 * Concrete binding for the gesture controls row: it collects eight views into an array, the root
 * plus seven by id, passes them cast to the parent constructor, and marks itself dirty. Its
 * binding methods carry no bound values, so a rebind only clears mDirtyFlags.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewGestureControlsRecyclerBindingImpl extends DialogNewGestureControlsRecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 go by view id; slot 0 holds the root, layoutCustomCanvasRecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutCustomCanvasRecyclerViewCard, 1);
    sViewsWithIds.put(R.id.topicInGesture, 2);
    sViewsWithIds.put(R.id.descriptionInGesture, 3);
    sViewsWithIds.put(R.id.buttonRadio, 4);
    sViewsWithIds.put(R.id.linearLayoutSeekBar, 5);
    sViewsWithIds.put(R.id.seekBarGestureControl, 6);
    sViewsWithIds.put(R.id.valueOfSeekBar, 7);
  }

  public DialogNewGestureControlsRecyclerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 equals the root slot plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogNewGestureControlsRecyclerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, buttonRadio is registered at slot 4 and is the first view parameter, so
    // bindings[4] is cast to AppCompatToggleButton first.
    super(bindingComponent, root, 0
        , (AppCompatToggleButton) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[5]
        , (SeekBar) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    // Clears the root's layout tag now that the view tree has been mapped.
    this.layoutCustomCanvasRecyclerView.setTag(null);
    // Attaches this binding to the root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every id is accepted and nothing is stored.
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
        // Only resets the flags; no view is touched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
