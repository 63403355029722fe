/*
 * Binds the portrait gallery layout, rooted in a LinearLayout, to fifteen child views found by id,
 * and has no variables or expressions to evaluate. A static id table gives each view a slot in the
 * array that mapBindings fills, and the private constructor passes those slots to the superclass
 * before marking the binding dirty. invalidateAll sets mDirtyFlags, hasPendingBindings reads it
 * and executeBindings clears it, each under this object's lock, and a rebind never writes to any
 * view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityPortraitGalleryBindingImpl extends ActivityPortraitGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so ids take slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.imTopContainerTitle, 2);
        sViewsWithIds.put(R.id.tvTopContainerTitle, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.viewAlbum, 5);
        sViewsWithIds.put(R.id.rvGalleryAlbum, 6);
        sViewsWithIds.put(R.id.viewImages, 7);
        sViewsWithIds.put(R.id.rvGalleryImages, 8);
        sViewsWithIds.put(R.id.bottomContainer, 9);
        sViewsWithIds.put(R.id.tvSelectedPhotos, 10);
        sViewsWithIds.put(R.id.selectedImageContainer, 11);
        sViewsWithIds.put(R.id.selectedImageCardView, 12);
        sViewsWithIds.put(R.id.imSelectedImage, 13);
        sViewsWithIds.put(R.id.btnDeleteSelectedImage, 14);
        sViewsWithIds.put(R.id.imDeleteSelectedImage, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPortraitGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array in which index 0 is the root and
        // index n is the view whose id maps to n. For example, btnDone lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPortraitGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, which is why
        // bindings[9], the bottomContainer view, comes first. A cast that does not match the
        // inflated view's type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned, leaving every bit of mDirtyFlags set;
        // invalidateAll narrows it to 1 and schedules a first rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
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
