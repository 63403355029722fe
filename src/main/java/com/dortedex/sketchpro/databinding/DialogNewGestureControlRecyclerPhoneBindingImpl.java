/*
 * Concrete binding for layout dialog_new_gesture_control_recycler_phone that locates its views by
 * id and performs no data binding. mapBindings fills an 11-slot array, with slot 0 as the root
 * LinearLayout and slots 1 to 10 taken from the static id table. The private constructor then
 * casts each slot into the parent constructor. A dirty mask guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings, which has no expressions to run.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewGestureControlRecyclerPhoneBindingImpl extends DialogNewGestureControlRecyclerPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, this id gets slot 1, and the constructor casts bindings[1] to CardView for
        // layoutCustomCanvasRecyclerViewCard.
        sViewsWithIds.put(R.id.layoutCustomCanvasRecyclerViewCard, 1);
        sViewsWithIds.put(R.id.normalOption, 2);
        sViewsWithIds.put(R.id.topicInGesture, 3);
        sViewsWithIds.put(R.id.descriptionInGesture, 4);
        sViewsWithIds.put(R.id.buttonRadio, 5);
        sViewsWithIds.put(R.id.resetToDefault, 6);
        sViewsWithIds.put(R.id.topicInGestureR, 7);
        sViewsWithIds.put(R.id.linearLayoutSeekBar, 8);
        sViewsWithIds.put(R.id.seekBarGestureControl, 9);
        sViewsWithIds.put(R.id.valueOfSeekBar, 10);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1; only executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogNewGestureControlRecyclerPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above. A listed view whose class differs from its
        // cast makes the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNewGestureControlRecyclerPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the root LinearLayout's tag from slot 0 to null once mapping is done, then the
        // binding is recorded on the root.
        this.layoutCustomCanvasRecyclerView.setTag(null);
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

    /**
     * Returns true for any id and stores nothing, since this binding keeps no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because zero local fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire rebind; afterwards, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
