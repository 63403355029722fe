/*
 * Builds the concrete binding for the variant of dialog_token_purchase in which every field of
 * DialogTokenPurchaseBinding gets a view. The public constructor runs mapBindings over the root
 * with the 62-entry sViewsWithIds table and collects the views into a 63-slot array. The private
 * constructor casts each slot to the parent's field type in field order, so no field receives a
 * literal null here. The dirty-flag methods work as in DialogTokenPurchaseBindingImpl:
 * invalidateAll sets mDirtyFlags to 1 and asks for a rebind, and executeBindings sets it back to 0
 * without writing to any view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogTokenPurchaseBindingLandImpl extends DialogTokenPurchaseBinding  {

    /**
     * Null, because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 62 to view ids, with slot 0 for the root. The numbering shares
        // only btnBack's slot 1 with DialogTokenPurchaseBindingImpl, so an index from one table
        // means nothing in the other. Example: R.id.btnProduct01Purchase is slot 23 here but slot
        // 8 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.guideLine01, 2);
        sViewsWithIds.put(R.id.titleNDescContainer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.guideLine02, 6);
        sViewsWithIds.put(R.id.guideLine03, 7);
        sViewsWithIds.put(R.id.horizontalGuideline01, 8);
        sViewsWithIds.put(R.id.tokenCardsContainer, 9);
        sViewsWithIds.put(R.id.product01CardView, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.token1Guideline1, 12);
        sViewsWithIds.put(R.id.tvProduct01Title, 13);
        sViewsWithIds.put(R.id.token1Guideline2, 14);
        sViewsWithIds.put(R.id.product01Divider, 15);
        sViewsWithIds.put(R.id.imProduct01, 16);
        sViewsWithIds.put(R.id.token1Guideline3, 17);
        sViewsWithIds.put(R.id.tvProduct01Count, 18);
        sViewsWithIds.put(R.id.token1Guideline4, 19);
        sViewsWithIds.put(R.id.tvProduct01Description, 20);
        sViewsWithIds.put(R.id.token1Guideline5, 21);
        sViewsWithIds.put(R.id.token1VerticalGuideline1, 22);
        sViewsWithIds.put(R.id.btnProduct01Purchase, 23);
        sViewsWithIds.put(R.id.tvProduct01Price, 24);
        sViewsWithIds.put(R.id.token1VerticalGuideline2, 25);
        sViewsWithIds.put(R.id.token1Guideline6, 26);
        sViewsWithIds.put(R.id.product02CardView, 27);
        sViewsWithIds.put(R.id.constraintLayout2, 28);
        sViewsWithIds.put(R.id.token2Guideline1, 29);
        sViewsWithIds.put(R.id.tvProduct02Title, 30);
        sViewsWithIds.put(R.id.token2Guideline2, 31);
        sViewsWithIds.put(R.id.product02Divider, 32);
        sViewsWithIds.put(R.id.imProduct02, 33);
        sViewsWithIds.put(R.id.token2Guideline3, 34);
        sViewsWithIds.put(R.id.tvProduct02Count, 35);
        sViewsWithIds.put(R.id.token2Guideline4, 36);
        sViewsWithIds.put(R.id.tvProduct02Description, 37);
        sViewsWithIds.put(R.id.token2Guideline5, 38);
        sViewsWithIds.put(R.id.token2VerticalGuideline1, 39);
        sViewsWithIds.put(R.id.btnProduct02Purchase, 40);
        sViewsWithIds.put(R.id.tvProduct02Price, 41);
        sViewsWithIds.put(R.id.token2VerticalGuideline2, 42);
        sViewsWithIds.put(R.id.token2Guideline6, 43);
        sViewsWithIds.put(R.id.product03CardView, 44);
        sViewsWithIds.put(R.id.constraintLayout4, 45);
        sViewsWithIds.put(R.id.token3Guideline1, 46);
        sViewsWithIds.put(R.id.tvProduct03Title, 47);
        sViewsWithIds.put(R.id.token3Guideline2, 48);
        sViewsWithIds.put(R.id.product03Divider, 49);
        sViewsWithIds.put(R.id.imProduct03, 50);
        sViewsWithIds.put(R.id.token3Guideline3, 51);
        sViewsWithIds.put(R.id.tvProduct03Count, 52);
        sViewsWithIds.put(R.id.token3Guideline4, 53);
        sViewsWithIds.put(R.id.tvProduct03Description, 54);
        sViewsWithIds.put(R.id.token3Guideline5, 55);
        sViewsWithIds.put(R.id.token3VerticalGuideline1, 56);
        sViewsWithIds.put(R.id.btnProduct03Purchase, 57);
        sViewsWithIds.put(R.id.tvProduct03Price, 58);
        sViewsWithIds.put(R.id.token3VerticalGuideline2, 59);
        sViewsWithIds.put(R.id.token3Guideline6, 60);
        sViewsWithIds.put(R.id.horizontalGuideline02, 61);
        sViewsWithIds.put(R.id.tokenCardsBottomGuideline, 62);
    }
    /**
     * Starts nonzero, so a bind pass counts as pending from creation; after that, only 0 and 1 are
     * written.
     */
    private long mDirtyFlags = -1L;

    public DialogTokenPurchaseBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 slots hold the root at 0 plus the 62 ids. Raising the highest index in sViewsWithIds
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private DialogTokenPurchaseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot numbers jump. token1Guideline5 comes
        // from slot 21, but token1Guideline6 comes from slot 26, after token1VerticalGuideline1
        // and token1VerticalGuideline2 at 22 and 25. The parent lists the six numbered guidelines
        // before the two vertical ones, while sViewsWithIds numbers them in a different order. The
        // same pattern repeats for token2 (38, 43, 39, 42) and token3 (55, 60, 56, 59). Each cast
        // must match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.view.View) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.view.View) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mainView.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read in hasPendingBindings and the clear in
                // executeBindings, so the three methods see a consistent value if called from
                // different threads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later; here that pass only resets
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count is 0 in the constructor), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass: no view is written.
            mDirtyFlags = 0;
        }
    }
}
