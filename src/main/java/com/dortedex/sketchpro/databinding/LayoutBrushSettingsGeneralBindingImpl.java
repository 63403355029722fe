/*
 * Concrete binding for the brush settings layout that locates its views by id and hands them to
 * the superclass. The static table maps each view id to a slot from 1 to 28 in the array that
 * mapBindings fills by walking the view tree, and slot 0 holds the root LinearLayout. The private
 * constructor passes those slots to the superclass in its parameter order. The layout has no
 * variables or observed fields, so setVariable stores nothing, onFieldChange reports no change,
 * and executeBindings only clears the dirty flag that invalidateAll sets during construction.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class LayoutBrushSettingsGeneralBindingImpl extends LayoutBrushSettingsGeneralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so there is no include table.
    sIncludes = null;
    // Each entry ties a view id to its slot in the bindings array. For example,
    // R.id.headSizeSeekBar goes to slot 4, which the constructor casts to SeekBar and passes as
    // headSizeSeekBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headSizeSeekBarContainer, 1);
    sViewsWithIds.put(R.id.headSizeTitile, 2);
    sViewsWithIds.put(R.id.headSizeValue, 3);
    sViewsWithIds.put(R.id.headSizeSeekBar, 4);
    sViewsWithIds.put(R.id.headFallOfSeekBarContainer, 5);
    sViewsWithIds.put(R.id.headFallOfTitile, 6);
    sViewsWithIds.put(R.id.headFallOfValue, 7);
    sViewsWithIds.put(R.id.headFallOfSeekBar, 8);
    sViewsWithIds.put(R.id.tailSizeSeekBarContainer, 9);
    sViewsWithIds.put(R.id.tailSizeTitle, 10);
    sViewsWithIds.put(R.id.tailSizeValue, 11);
    sViewsWithIds.put(R.id.tailSizeSeekBar, 12);
    sViewsWithIds.put(R.id.tallFalloffDistanceSeekBarContainer, 13);
    sViewsWithIds.put(R.id.tallFalloffDistanceTitle, 14);
    sViewsWithIds.put(R.id.tallFalloffDistanceSizeValue, 15);
    sViewsWithIds.put(R.id.tallFalloffDistanceSeekBar, 16);
    sViewsWithIds.put(R.id.spacingSeekBarContainer, 17);
    sViewsWithIds.put(R.id.spacingTitle, 18);
    sViewsWithIds.put(R.id.spacingValue, 19);
    sViewsWithIds.put(R.id.spacingSeekBar, 20);
    sViewsWithIds.put(R.id.sizeSeekBarContainer, 21);
    sViewsWithIds.put(R.id.sizeTitle, 22);
    sViewsWithIds.put(R.id.sizeValue, 23);
    sViewsWithIds.put(R.id.sizeSeekBar, 24);
    sViewsWithIds.put(R.id.jitterSeekBarContainer, 25);
    sViewsWithIds.put(R.id.jitterTitle, 26);
    sViewsWithIds.put(R.id.jitterValue, 27);
    sViewsWithIds.put(R.id.jitterSeekBar, 28);
  }

  @NonNull
  private final LinearLayout rootContainer;

  /**
   * All bits start set; invalidateAll then sets the value to 1 and executeBindings sets it to 0.
   * Every read and write is made inside synchronized(this).
   */
  private long dirtyFlags = -1;

  public LayoutBrushSettingsGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the size of the bindings array: slot 0 for the root plus slots 1 to 28 for the mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private LayoutBrushSettingsGeneralBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The slot order follows the superclass parameters, not the slot numbers:
    // the first argument is slot 8 (headFallOfSeekBar), and the tall falloff group passes slot 15
    // (value) before slot 14 (title) because the superclass takes them in that order.
    super(bindingComponent, root, 0
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.SeekBar) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.SeekBar) bindings[28]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.SeekBar) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.SeekBar) bindings[20]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.SeekBar) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.SeekBar) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // The root container's tag is cleared after it has been mapped into slot 0, and setRootTag
    // then attaches this binding to root.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty on creation so a first bind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The rebind is requested outside the lock, so only the flag update is guarded.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a bind pass has not run since the last invalidation.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every variable id and stores nothing, because this layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so the pass only clears the flags; after that,
        // hasPendingBindings returns false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }
}
