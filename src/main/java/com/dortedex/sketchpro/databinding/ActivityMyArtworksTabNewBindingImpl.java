/*
 * Concrete data binding for a layout that has no binding variables or expressions. A static table
 * gives each view id a slot number, mapBindings fills a 58-slot array from the root view, and the
 * private constructor casts each slot into the typed view references the superclass stores. The
 * only state is the dirty-flag field. invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it, so hasPendingBindings goes from true to false
 * across one rebind cycle.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityMyArtworksTabNewBindingImpl extends ActivityMyArtworksTabNewBinding  {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the index in the bindings array where mapBindings stores each view with that id; here
     * it is read only during construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 57 with no gaps. Slot 0 is not listed because the root takes it,
        // which is why the constructor asks mapBindings for 58 slots. Adding a view needs an entry
        // here, a larger count and a matching cast in the superclass call.
        sViewsWithIds.put(R.id.topToolContainerBG, 1);
        sViewsWithIds.put(R.id.topToolContainer, 2);
        sViewsWithIds.put(R.id.marginUpLeft, 3);
        sViewsWithIds.put(R.id.btnLocalArtworks, 4);
        sViewsWithIds.put(R.id.imLocalArtworks, 5);
        sViewsWithIds.put(R.id.btnUploadedArtworks, 6);
        sViewsWithIds.put(R.id.imUploadedArtworks, 7);
        sViewsWithIds.put(R.id.tokenSeparatorView, 8);
        sViewsWithIds.put(R.id.btnTokens, 9);
        sViewsWithIds.put(R.id.tvTokenCount, 10);
        sViewsWithIds.put(R.id.imTokens, 11);
        sViewsWithIds.put(R.id.containerSketchPro, 12);
        sViewsWithIds.put(R.id.logoIcon, 13);
        sViewsWithIds.put(R.id.btnPremium, 14);
        sViewsWithIds.put(R.id.imPremium, 15);
        sViewsWithIds.put(R.id.btnProfile, 16);
        sViewsWithIds.put(R.id.profilePicContainer, 17);
        sViewsWithIds.put(R.id.imSignIn, 18);
        sViewsWithIds.put(R.id.btnPlus, 19);
        sViewsWithIds.put(R.id.imPlus, 20);
        sViewsWithIds.put(R.id.folderContainer, 21);
        sViewsWithIds.put(R.id.rvFoldersList, 22);
        sViewsWithIds.put(R.id.folderViewBottomMargin, 23);
        sViewsWithIds.put(R.id.artworksListContainer, 24);
        sViewsWithIds.put(R.id.rvArtworksList, 25);
        sViewsWithIds.put(R.id.noLocalArtworkView, 26);
        sViewsWithIds.put(R.id.cloudArtworksListContainer, 27);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 28);
        sViewsWithIds.put(R.id.cloudRvArtworksList, 29);
        sViewsWithIds.put(R.id.noCloudArtworkView, 30);
        sViewsWithIds.put(R.id.noSignInBackup, 31);
        sViewsWithIds.put(R.id.noSignInBackupDataContainer, 32);
        sViewsWithIds.put(R.id.signInTitile, 33);
        sViewsWithIds.put(R.id.noBackupArtViewTop, 34);
        sViewsWithIds.put(R.id.btnSignIn, 35);
        sViewsWithIds.put(R.id.tvSignIn, 36);
        sViewsWithIds.put(R.id.btnRedirectNewApp, 37);
        sViewsWithIds.put(R.id.redirectAppImageCardView, 38);
        sViewsWithIds.put(R.id.imRedirectApp, 39);
        sViewsWithIds.put(R.id.tvRedirectAppName, 40);
        sViewsWithIds.put(R.id.btnDiscordIcon, 41);
        sViewsWithIds.put(R.id.bottomToolContainerBG, 42);
        sViewsWithIds.put(R.id.bottomToolContainer, 43);
        sViewsWithIds.put(R.id.btnMoveArtwork, 44);
        sViewsWithIds.put(R.id.imMoveArtwork, 45);
        sViewsWithIds.put(R.id.btnExport, 46);
        sViewsWithIds.put(R.id.imExport, 47);
        sViewsWithIds.put(R.id.btnRecolor, 48);
        sViewsWithIds.put(R.id.imRecolor, 49);
        sViewsWithIds.put(R.id.btnUpload, 50);
        sViewsWithIds.put(R.id.imUpload, 51);
        sViewsWithIds.put(R.id.btnDelete, 52);
        sViewsWithIds.put(R.id.imDelete, 53);
        sViewsWithIds.put(R.id.bgForOpenDeskFromArtworkGallery, 54);
        sViewsWithIds.put(R.id.progressView, 55);
        sViewsWithIds.put(R.id.anim_loading, 56);
        sViewsWithIds.put(R.id.freezeLayout, 57);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyArtworksTabNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is slot 0 plus the 57 mapped ids. A smaller size would put indices such as
        // bindings[57] out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityMyArtworksTabNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the superclass constructor's
        // parameter order, each cast from its slot. For example, bindings[56] holds the
        // R.id.anim_loading view and must be a LottieAnimationView or the cast throws
        // ClassCastException. bindings[0], the root, is the one slot with no id entry.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[56]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            );
        this.mainView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a rebind on another
        // thread sees a consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The value is -1 before construction finishes, 1
            // after invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no binding variables, so every id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing observable is registered and this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work is clearing the flags so that
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
