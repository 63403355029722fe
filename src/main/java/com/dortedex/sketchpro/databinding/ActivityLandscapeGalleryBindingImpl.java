/*
 * Connects an inflated gallery tree to ActivityLandscapeGalleryBinding. Fifteen ids get slots 1 to
 * 15, and mapBindings fills a 16-slot array from root. The private constructor casts each slot
 * into the base constructor and keeps slot 0, the LinearLayout root, in its own field. Rebinding
 * is tracked by one synchronized long of dirty bits. Because there are no variables or observed
 * fields, executeBindings only clears those bits.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityLandscapeGalleryBindingImpl extends ActivityLandscapeGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: topBarCardView gets slot 1, and bindings[1] is cast to CardView as the base
        // constructor's twelfth view argument.
        sViewsWithIds.put(R.id.topBarCardView, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.imDone, 5);
        sViewsWithIds.put(R.id.viewAlbum, 6);
        sViewsWithIds.put(R.id.rvGalleryAlbum, 7);
        sViewsWithIds.put(R.id.viewImages, 8);
        sViewsWithIds.put(R.id.rvGalleryImages, 9);
        sViewsWithIds.put(R.id.tvSelectedPhotos, 10);
        sViewsWithIds.put(R.id.btnDeleteSelectedImage, 11);
        sViewsWithIds.put(R.id.imDeleteSelectedImage, 12);
        sViewsWithIds.put(R.id.selectedImageView, 13);
        sViewsWithIds.put(R.id.imSelectedImage, 14);
        sViewsWithIds.put(R.id.selectedView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLandscapeGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15; root itself fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name-sorted order, so slot 2, btnBack, comes
        // first. Each cast fails at run time if the layout gives an id to another widget type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The root is held only here, since the base type declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag, so later getTag calls on it return null rather than a layout
        // marker.
        this.mboundView0.setTag(null);
        // Registers this binding on root; invalidateAll then runs last so the first rebind sees
        // every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so the flags are overwritten, under the same lock
                // that executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, as the flags start all ones, until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as no expressions are applied to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
