/*
 * Concrete binding for the dialog_custom_canvas layout: it resolves views through a fixed
 * id-to-slot table and hands them, cast to their types, to the abstract parent's constructor. A
 * static table assigns view ids to slots 1 to 63. mapBindings then fills a 64-entry array from the
 * inflated tree, and the constructor picks entries out by slot. Binding state is a single
 * dirty-flag word guarded by the instance lock: the constructor marks it dirty and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public class DialogCustomCanvasBindingImpl extends DialogCustomCanvasBinding {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry here, and the
        // constructor reads it as the dialogContainer view.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.closeBtnContainer maps to 1, so mapBindings stores that view at
        // bindings[1], which the constructor passes as the closeBtnContainer argument.
        sViewsWithIds.put(R.id.closeBtnContainer, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.navbarContainer, 3);
        sViewsWithIds.put(R.id.customCanvasOptionsNavBar, 4);
        sViewsWithIds.put(R.id.recentButton, 5);
        sViewsWithIds.put(R.id.recent, 6);
        sViewsWithIds.put(R.id.recentLine, 7);
        sViewsWithIds.put(R.id.saveButton, 8);
        sViewsWithIds.put(R.id.saved, 9);
        sViewsWithIds.put(R.id.savedLine, 10);
        sViewsWithIds.put(R.id.digitalButton, 11);
        sViewsWithIds.put(R.id.digitalNavbar, 12);
        sViewsWithIds.put(R.id.digitalLine, 13);
        sViewsWithIds.put(R.id.printButton, 14);
        sViewsWithIds.put(R.id.printNavbar, 15);
        sViewsWithIds.put(R.id.printLine, 16);
        sViewsWithIds.put(R.id.aiButton, 17);
        sViewsWithIds.put(R.id.aiNavText, 18);
        sViewsWithIds.put(R.id.aiNavLine, 19);
        sViewsWithIds.put(R.id.importButton, 20);
        sViewsWithIds.put(R.id.importNavbar, 21);
        sViewsWithIds.put(R.id.importLine, 22);
        sViewsWithIds.put(R.id.canvasTitleContainer, 23);
        sViewsWithIds.put(R.id.bottomContainer, 24);
        sViewsWithIds.put(R.id.customCanvasRecycleView, 25);
        sViewsWithIds.put(R.id.noRecentText, 26);
        sViewsWithIds.put(R.id.noRecentTextLine1, 27);
        sViewsWithIds.put(R.id.beforeSaved, 28);
        sViewsWithIds.put(R.id.invisibleTextView, 29);
        sViewsWithIds.put(R.id.viewMargin, 30);
        sViewsWithIds.put(R.id.customCanvasNameContainer, 31);
        sViewsWithIds.put(R.id.editTextCustomCanvasName, 32);
        sViewsWithIds.put(R.id.textviewWidth, 33);
        sViewsWithIds.put(R.id.cardViewWidth, 34);
        sViewsWithIds.put(R.id.clickableLL, 35);
        sViewsWithIds.put(R.id.customCanvasEditWidth, 36);
        sViewsWithIds.put(R.id.pxAtWidth, 37);
        sViewsWithIds.put(R.id.textviewHeight, 38);
        sViewsWithIds.put(R.id.cardViewHeight, 39);
        sViewsWithIds.put(R.id.clickableLLHeight, 40);
        sViewsWithIds.put(R.id.customCanvasEditHeight, 41);
        sViewsWithIds.put(R.id.pxAtHeight, 42);
        sViewsWithIds.put(R.id.textviewBackground, 43);
        sViewsWithIds.put(R.id.bgSelectionCardView, 44);
        sViewsWithIds.put(R.id.tvBgSelected, 45);
        sViewsWithIds.put(R.id.bgSelectionArrrowIcon, 46);
        sViewsWithIds.put(R.id.textviewSavethis, 47);
        sViewsWithIds.put(R.id.saveSizeCheckbox, 48);
        sViewsWithIds.put(R.id.invisibleNewCustom, 49);
        sViewsWithIds.put(R.id.newCanvasSizeName, 50);
        sViewsWithIds.put(R.id.newCanvasSizeLine, 51);
        sViewsWithIds.put(R.id.btnCreate, 52);
        sViewsWithIds.put(R.id.tvBtnText, 53);
        sViewsWithIds.put(R.id.aiOptionsContainer, 54);
        sViewsWithIds.put(R.id.aiLeftContainer, 55);
        sViewsWithIds.put(R.id.aiColorizeCardView, 56);
        sViewsWithIds.put(R.id.magicEditCardView, 57);
        sViewsWithIds.put(R.id.expandArtworkCardView, 58);
        sViewsWithIds.put(R.id.sketchToImageCardView, 59);
        sViewsWithIds.put(R.id.aiRightContainer, 60);
        sViewsWithIds.put(R.id.videoPlayerCardView, 61);
        sViewsWithIds.put(R.id.aiOptionVideoView, 62);
        sViewsWithIds.put(R.id.btnTryAINow, 63);
    }

    /**
     * mapBindings gets 64 slots, one more than the highest index 63 in the table, so slot 63
     * (btnTryAINow) fits in the array.
     */
    public DialogCustomCanvasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent parameter at the same position; for example bindings[17] is
     * cast to LinearLayout and becomes aiButton, matching R.id.aiButton -> 17 in the table. A view
     * of a different class in a slot fails here with ClassCastException.
     */
    private DialogCustomCanvasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange can return
        // false unconditionally.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (MaterialCardView) bindings[56]
            , (ConstraintLayout) bindings[55]
            , (View) bindings[19]
            , (TextView) bindings[18]
            , (VideoView) bindings[62]
            , (ConstraintLayout) bindings[54]
            , (MaterialCardView) bindings[60]
            , (RelativeLayout) bindings[28]
            , (ImageView) bindings[46]
            , (CardView) bindings[44]
            , (LinearLayout) bindings[24]
            , (CardView) bindings[52]
            , (RelativeLayout) bindings[63]
            , (LinearLayout) bindings[23]
            , (CardView) bindings[39]
            , (CardView) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (EditText) bindings[41]
            , (EditText) bindings[36]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[25]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[11]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (EditText) bindings[32]
            , (MaterialCardView) bindings[58]
            , (LinearLayout) bindings[20]
            , (View) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[49]
            , (TextView) bindings[29]
            , (MaterialCardView) bindings[57]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[51]
            , (EditText) bindings[50]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[14]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[42]
            , (TextView) bindings[37]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[48]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (MaterialCardView) bindings[59]
            , (TextView) bindings[43]
            , (TextView) bindings[38]
            , (TextView) bindings[47]
            , (TextView) bindings[33]
            , (TextView) bindings[45]
            , (TextView) bindings[53]
            , (MaterialCardView) bindings[61]
            , (View) bindings[30]
        );
        this.dialogContainer.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // finds this instance instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with hasPendingBindings and
        // executeBindings, which may run on another thread or on a later frame.
        synchronized(this) {
                // Only bit 0 is used, so invalidating everything means the value 1; this replaces
                // the all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; once executeBindings resets the
            // word to 0, this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; the method returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and touches no view, so the views keep whatever
            // state the layout or the calling code gave them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the parent constructor returns, so this all-ones value is in
     * place before invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
