/*
 * Supplies the concrete binding for the phone artworks layout: it locates each identified view in
 * an inflated tree, passes them to the abstract parent's constructor, and answers the rebind cycle
 * that ViewDataBinding drives. The static table sViewsWithIds assigns each view id a slot,
 * mapBindings fills a 39-slot array from the tree using that table, and the private constructor
 * casts each slot to the type the parent expects. The binding stores no variables and observes no
 * fields, so the rebind cycle only toggles mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityMyArtworksPhoneNewBindingImpl extends ActivityMyArtworksPhoneNewBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; the numbers start at 1 because
     * slot 0 holds the root, which the constructor passes as mainView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.anim_loading is stored as 38, so that view lands in bindings[38], which
        // the private constructor casts to LottieAnimationView for animLoading. Adding a view
        // means adding its id here, raising the slot count given to mapBindings, and placing the
        // slot at the matching constructor position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolContainer, 1);
        sViewsWithIds.put(R.id.tvLogoSketch, 2);
        sViewsWithIds.put(R.id.tvLogoPro, 3);
        sViewsWithIds.put(R.id.btnPremium, 4);
        sViewsWithIds.put(R.id.imPremium, 5);
        sViewsWithIds.put(R.id.btnProfile, 6);
        sViewsWithIds.put(R.id.profilePicContainer, 7);
        sViewsWithIds.put(R.id.imProfilePicture, 8);
        sViewsWithIds.put(R.id.btnNewCanvas, 9);
        sViewsWithIds.put(R.id.imNewCanvas, 10);
        sViewsWithIds.put(R.id.btnLocalArtworks, 11);
        sViewsWithIds.put(R.id.imLocalArtworks, 12);
        sViewsWithIds.put(R.id.btnCloudArtworks, 13);
        sViewsWithIds.put(R.id.imCloudArtworks, 14);
        sViewsWithIds.put(R.id.btnTokens, 15);
        sViewsWithIds.put(R.id.tvTokenCount, 16);
        sViewsWithIds.put(R.id.imTokens, 17);
        sViewsWithIds.put(R.id.bottomContainer, 18);
        sViewsWithIds.put(R.id.localArtworksContainer, 19);
        sViewsWithIds.put(R.id.rvLocalArtworksList, 20);
        sViewsWithIds.put(R.id.tvEmptyArtworks, 21);
        sViewsWithIds.put(R.id.cloudArtworksContainer, 22);
        sViewsWithIds.put(R.id.cloudArtworksRVContainer, 23);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 24);
        sViewsWithIds.put(R.id.rvCloudArtworksList, 25);
        sViewsWithIds.put(R.id.tvEmptyCloudArtworks, 26);
        sViewsWithIds.put(R.id.cloudArtworksLoginContainer, 27);
        sViewsWithIds.put(R.id.cloudArtowrksLoginTitle, 28);
        sViewsWithIds.put(R.id.cloudArtowrksLoginDescription, 29);
        sViewsWithIds.put(R.id.btnCloudArtwoksSignIn, 30);
        sViewsWithIds.put(R.id.tvSignUpPortrait, 31);
        sViewsWithIds.put(R.id.btnRedirectNewApp, 32);
        sViewsWithIds.put(R.id.redirectAppImageCardView, 33);
        sViewsWithIds.put(R.id.imRedirectApp, 34);
        sViewsWithIds.put(R.id.tvRedirectAppName, 35);
        sViewsWithIds.put(R.id.btnDiscordIcon, 36);
        sViewsWithIds.put(R.id.progressView, 37);
        sViewsWithIds.put(R.id.anim_loading, 38);
    }

    public ActivityMyArtworksPhoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count: the root at 0 plus the 38 ids in the table, numbered 1 to 38; a
        // smaller count would leave no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMyArtworksPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, consistent with onFieldChange never having a field to
        // react to. Slots are passed in the parent's parameter order, not slot order, which is why
        // bindings[38] comes first: animLoading is the first view parameter.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            );
        // The root's tag was only needed while mapBindings matched views; clearing it before
        // setRootTag leaves the root carrying this binding instead.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so a rebind is scheduled.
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
    /**
     * Starts with every bit set so a new instance counts as pending; Java runs this initializer
     * after the parent constructor returns and before the rest of this class's constructor, where
     * invalidateAll narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
