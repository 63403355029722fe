/*
 * Binds a phone screen's child views, found under a ConstraintLayout root, to the typed fields
 * declared by the parent binding class. A static table maps each layout view id to a slot index.
 * The public constructor asks the framework to fill a 41-slot array from the root using that
 * table, and the private constructor casts each slot to its widget type and passes them to the
 * superclass. The layout has no bound variables or observed fields, so a rebind only clears the
 * dirty flag that invalidateAll sets.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import com.dortedex.sketchpro.R;

public class ActivityAiColorizePhoneBindingImpl extends ActivityAiColorizePhoneBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for this table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because it is reserved for the root view, and ids fill slots 1
        // through 40. For example, R.id.btnUndo maps to slot 27, which the private constructor
        // casts to a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomViewContainer, 1);
        sViewsWithIds.put(R.id.zoomView, 2);
        sViewsWithIds.put(R.id.imageCanvas, 3);
        sViewsWithIds.put(R.id.imDrawing, 4);
        sViewsWithIds.put(R.id.magicWandTransparentImage, 5);
        sViewsWithIds.put(R.id.aiColourizeDrawingView, 6);
        sViewsWithIds.put(R.id.drawingCanvas, 7);
        sViewsWithIds.put(R.id.seekBarMainContainer, 8);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 9);
        sViewsWithIds.put(R.id.aiColorizeRightContainer, 10);
        sViewsWithIds.put(R.id.btnAiColorizeCustomBrush, 11);
        sViewsWithIds.put(R.id.imAiColorizeCustomBrush, 12);
        sViewsWithIds.put(R.id.btnAiColorizeEraser, 13);
        sViewsWithIds.put(R.id.imAiColorizeEraser, 14);
        sViewsWithIds.put(R.id.toastContainer, 15);
        sViewsWithIds.put(R.id.promptText, 16);
        sViewsWithIds.put(R.id.topContainerAutoColorizeGeneral, 17);
        sViewsWithIds.put(R.id.btnAutoColorizeGeneralBack, 18);
        sViewsWithIds.put(R.id.imBack, 19);
        sViewsWithIds.put(R.id.btnPaintReset, 20);
        sViewsWithIds.put(R.id.imPaintReset, 21);
        sViewsWithIds.put(R.id.btnInspiration, 22);
        sViewsWithIds.put(R.id.imInspiration, 23);
        sViewsWithIds.put(R.id.btnColorPicker, 24);
        sViewsWithIds.put(R.id.imColor, 25);
        sViewsWithIds.put(R.id.undoRedoContainer, 26);
        sViewsWithIds.put(R.id.btnUndo, 27);
        sViewsWithIds.put(R.id.imUndo, 28);
        sViewsWithIds.put(R.id.btnRedo, 29);
        sViewsWithIds.put(R.id.imRedo, 30);
        sViewsWithIds.put(R.id.bottomContainerAutoColorizeGeneral, 31);
        sViewsWithIds.put(R.id.btnAiColorization, 32);
        sViewsWithIds.put(R.id.tvAiColorization, 33);
        sViewsWithIds.put(R.id.tvTokenCount, 34);
        sViewsWithIds.put(R.id.colorPickerContainer, 35);
        sViewsWithIds.put(R.id.customColorPicker, 36);
        sViewsWithIds.put(R.id.cameraView, 37);
        sViewsWithIds.put(R.id.cameraPreview, 38);
        sViewsWithIds.put(R.id.colorPaletteView, 39);
        sViewsWithIds.put(R.id.loadingLottieContainer, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public ActivityAiColorizePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 41 slots are the root plus the 40 mapped ids, so this count must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAiColorizePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly, not slot
        // order. The 0 is the count of local observable fields, which is why onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.AIColorizeDrawingView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.camera.view.PreviewView) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.dortedex.colorpickerlibs.ColorPickerPhoneViewLibs) bindings[36]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview.AiColorizeZoomView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root sits in slot 0, where mapBindings puts it rather than through the id table. Its
        // tag is reset to null once mapping is done.
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit stands for "rebind everything". Any nonzero value reads as
                // pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them, so a check never sees a half-made update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared in the layout, nothing is stored, and true is returned for
        // whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the entire bind step.
            // Afterward, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
