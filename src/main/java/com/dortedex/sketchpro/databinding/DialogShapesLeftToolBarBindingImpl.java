/*
 * Concrete binding for the left toolbar shapes layout: it finds each view that has an id once,
 * hands the views to the parent's fields and tracks whether a rebind is pending. The static table
 * sViewsWithIds assigns 25 view ids to slots 1 to 25. mapBindings walks the root to fill a 26-slot
 * array whose slot 0 holds the top FrameLayout, and the private constructor casts the slots in the
 * parent's parameter order. No variables or observed fields are kept, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogShapesLeftToolBarBindingImpl extends DialogShapesLeftToolBarBinding  {

    /**
     * Null because there are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example, R.id.btnDone
        // maps to 11, so bindings[11] is cast to RelativeLayout and becomes btnDone. Each slot
        // must be unique and below the count of 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newLeftBarShapes, 1);
        sViewsWithIds.put(R.id.llMainView, 2);
        sViewsWithIds.put(R.id.selectItemCloseButton, 3);
        sViewsWithIds.put(R.id.tvShapes, 4);
        sViewsWithIds.put(R.id.tvSelectItems, 5);
        sViewsWithIds.put(R.id.cardViewWidth, 6);
        sViewsWithIds.put(R.id.shapesSearchBox, 7);
        sViewsWithIds.put(R.id.shapesSearchIcon, 8);
        sViewsWithIds.put(R.id.shapesSearchEditText, 9);
        sViewsWithIds.put(R.id.shapesCloseIcon, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
        sViewsWithIds.put(R.id.tvBtnText, 12);
        sViewsWithIds.put(R.id.shapesTopicRecycler, 13);
        sViewsWithIds.put(R.id.flBottom, 14);
        sViewsWithIds.put(R.id.shapesInRectangleView, 15);
        sViewsWithIds.put(R.id.tvInFavouriteView, 16);
        sViewsWithIds.put(R.id.tvNoInternetView, 17);
        sViewsWithIds.put(R.id.llOfKeyWordSuggestionView, 18);
        sViewsWithIds.put(R.id.flBottomNext, 19);
        sViewsWithIds.put(R.id.keyWordSuggestionView, 20);
        sViewsWithIds.put(R.id.tvInNotFound, 21);
        sViewsWithIds.put(R.id.llOfDropDownSuggestion, 22);
        sViewsWithIds.put(R.id.dropdownSuggestionCard, 23);
        sViewsWithIds.put(R.id.recyclerDropDownView, 24);
        sViewsWithIds.put(R.id.dropDownSearchEmpty, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings scans root once and returns 26 slots: one for each entry in sViewsWithIds, plus
     * slot 0 for the top view.
     */
    public DialogShapesLeftToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogShapesLeftToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, which is by field name, not by slot. A
        // slot holding a different widget type throws ClassCastException at its cast. The 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the top FrameLayout. It has no entry in sViewsWithIds, so it gets no public
        // field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the top view's tag to null once the view has been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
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
