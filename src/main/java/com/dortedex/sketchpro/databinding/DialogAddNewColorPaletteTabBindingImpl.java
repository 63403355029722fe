/*
 * Concrete binding for the color palette tab layout. Its constructor walks the inflated tree once,
 * putting the root in slot 0 and each id-bearing view in the slot given by a static id table, then
 * casts the slots into the parent constructor's parameters. The layout has no variables or
 * observable fields, so each rebind does no view work: invalidateAll sets a flag and requests a
 * rebind, and executeBindings just clears the flags. Flag reads and writes happen inside
 * synchronized blocks on this instance.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogAddNewColorPaletteTabBindingImpl extends DialogAddNewColorPaletteTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; for example
        // R.id.btnCamera maps to 8, so bindings[8] is cast to LinearLayout and becomes btnCamera
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_dialog_add_new_layer, 1);
        sViewsWithIds.put(R.id.btnGalleryContainer, 2);
        sViewsWithIds.put(R.id.btnGallery, 3);
        sViewsWithIds.put(R.id.containerAddImageLayer, 4);
        sViewsWithIds.put(R.id.imAddImageLayer, 5);
        sViewsWithIds.put(R.id.tvAddImageLayer, 6);
        sViewsWithIds.put(R.id.btnCameraContainer, 7);
        sViewsWithIds.put(R.id.btnCamera, 8);
        sViewsWithIds.put(R.id.containerAddDrawingLayer, 9);
        sViewsWithIds.put(R.id.imAddDrawingLayer, 10);
        sViewsWithIds.put(R.id.tvAddDrawingLayer, 11);
        sViewsWithIds.put(R.id.btnFilesContainer, 12);
        sViewsWithIds.put(R.id.btnFiles, 13);
        sViewsWithIds.put(R.id.containerAddStickerLayer, 14);
        sViewsWithIds.put(R.id.imAddStickerLayer, 15);
        sViewsWithIds.put(R.id.tvAddStickerLayer, 16);
    }

    public DialogAddNewColorPaletteTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root at index 0 plus the sixteen ids in the table, one more than its
        // highest index; adding an id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAddNewColorPaletteTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; each cast must match both the view's
        // type in the layout and the parameter's position in the parent constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[13]
            , (CardView) bindings[12]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[2]
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            );
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view so a later bind on that view finds this instance.
        this.dialogContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first pass, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mean that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the field starts with all
        // bits set and invalidateAll leaves bit 0x1 set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist in this layout: any id is answered with true and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flags and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones (-1); field initializers run after super returns and before the rest of
     * the constructor body, where invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
