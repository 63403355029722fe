/*
 * Connects the views of the gradient picker layout to the abstract binding above. A static table
 * maps each view id to a slot, and mapBindings fills an array of views by walking the root tree.
 * The constructor then passes those slots to the parent constructor in its fixed order. The
 * dirty-flag methods follow the ViewDataBinding rebind cycle, but the class has no variables or
 * expressions, so a rebind only clears the flag.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogGradientColorPickerBindingImpl extends DialogGradientColorPickerBinding  {

    /**
     * Stays null because no included layouts need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slot 0 is not in the table;
        // mapBindings gives it to the root. For example, R.id.btnClose goes to slot 20, and slot
        // 20 later becomes the btnClose argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradientColorPickerBackground, 1);
        sViewsWithIds.put(R.id.dragView, 2);
        sViewsWithIds.put(R.id.dialogCPSmall, 3);
        sViewsWithIds.put(R.id.dragMinimizeSmall, 4);
        sViewsWithIds.put(R.id.btnCloseSmall, 5);
        sViewsWithIds.put(R.id.btnColorPickerSmall, 6);
        sViewsWithIds.put(R.id.btnDeleteSmall, 7);
        sViewsWithIds.put(R.id.imDeleteSmall, 8);
        sViewsWithIds.put(R.id.gradientSliderViewSmall, 9);
        sViewsWithIds.put(R.id.colorPickerViewSmall, 10);
        sViewsWithIds.put(R.id.btnLinearSmall, 11);
        sViewsWithIds.put(R.id.imLinearContainerSmall, 12);
        sViewsWithIds.put(R.id.imLinearSmall, 13);
        sViewsWithIds.put(R.id.btnRadialSmall, 14);
        sViewsWithIds.put(R.id.imRadialContainerSmall, 15);
        sViewsWithIds.put(R.id.imRadialSmall, 16);
        sViewsWithIds.put(R.id.gradientPickerView, 17);
        sViewsWithIds.put(R.id.dialogCP, 18);
        sViewsWithIds.put(R.id.dragMinimize, 19);
        sViewsWithIds.put(R.id.btnClose, 20);
        sViewsWithIds.put(R.id.btnColorPicker, 21);
        sViewsWithIds.put(R.id.btnDelete, 22);
        sViewsWithIds.put(R.id.imDelete, 23);
        sViewsWithIds.put(R.id.gradientSliderView, 24);
        sViewsWithIds.put(R.id.colorPickerView, 25);
        sViewsWithIds.put(R.id.rvGradientColors, 26);
        sViewsWithIds.put(R.id.btnLinear, 27);
        sViewsWithIds.put(R.id.imLinearContainer, 28);
        sViewsWithIds.put(R.id.imLinear, 29);
        sViewsWithIds.put(R.id.tvLinear, 30);
        sViewsWithIds.put(R.id.btnRadial, 31);
        sViewsWithIds.put(R.id.imRadialContainer, 32);
        sViewsWithIds.put(R.id.imRadial, 33);
        sViewsWithIds.put(R.id.tvRadial, 34);
    }
    /**
     * Holds slot 0, the root of the layout, cast to FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogGradientColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots means the root plus the 34 ids in the table. The array must be large enough for
        // the highest index, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogGradientColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. Each cast must match the
        // parameter type at that position. For example, bindings[25] is cast to
        // ColorPickerCirCleView because colorPickerView is the eleventh view parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[25]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientSliderView) bindings[24]
            , (com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientSliderView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout before setRootTag stores this binding on the root
        // view, which lets a later bind on the same view find it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags after the parent constructor
        // returns. This call then replaces that value with 0x1, so one rebind is pending once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 under the lock marks the whole binding dirty. requestRebind runs outside
        // the lock, so scheduling never blocks other threads that read the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains. It turns false only after executeBindings has
        // run and set the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored. The result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions to apply, running the bindings only resets the dirty flags
        // to zero under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
