/*
 * Builds the onboarding phone binding from an inflated view tree. A static id table gives 24 views
 * slots 1 to 24, mapBindings fills a 25-entry array from the tree, and the constructor casts each
 * slot into the matching superclass field. Slot 0, the root, becomes mainView. Since no variables
 * or observable fields exist, rebinding only sets the single dirty bit in invalidateAll and clears
 * it in executeBindings.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ActivityOnBoardViewPhoneNewBindingImpl extends ActivityOnBoardViewPhoneNewBinding {

  /**
   * Null, so mapBindings resolves no included binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers must agree with the indices cast in the constructor. For example, R.id.btnSkip is
   * slot 9 and bindings[9] is cast to CardView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.onBoardVideoMainView, 1);
    sViewsWithIds.put(R.id.onBoardVideoView, 2);
    sViewsWithIds.put(R.id.onBoardGradient, 3);
    sViewsWithIds.put(R.id.autoColorizeBanner, 4);
    sViewsWithIds.put(R.id.tvOnBoardTitle, 5);
    sViewsWithIds.put(R.id.tvOnBoardDescription, 6);
    sViewsWithIds.put(R.id.pageIndicatorView, 7);
    sViewsWithIds.put(R.id.surveryMainView, 8);
    sViewsWithIds.put(R.id.btnSkip, 9);
    sViewsWithIds.put(R.id.surveyTitle, 10);
    sViewsWithIds.put(R.id.surveyOptionsRecyclerView, 11);
    sViewsWithIds.put(R.id.btnNext, 12);
    sViewsWithIds.put(R.id.createAccountMainView, 13);
    sViewsWithIds.put(R.id.createAccountTitle, 14);
    sViewsWithIds.put(R.id.animationOnboard, 15);
    sViewsWithIds.put(R.id.instructionText1, 16);
    sViewsWithIds.put(R.id.greenImage1, 17);
    sViewsWithIds.put(R.id.instructionText2, 18);
    sViewsWithIds.put(R.id.greenImage2, 19);
    sViewsWithIds.put(R.id.instructionText3, 20);
    sViewsWithIds.put(R.id.greenImage3, 21);
    sViewsWithIds.put(R.id.instructionText4, 22);
    sViewsWithIds.put(R.id.greenImage4, 23);
    sViewsWithIds.put(R.id.btnCreateAccount, 24);
  }

  public ActivityOnBoardViewPhoneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the highest slot, 24, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityOnBoardViewPhoneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, matching onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.dortedex.sketchpro.utils.AutoScrollRecyclerView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.VideoView) bindings[2]
        , (com.rd.PageIndicatorView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // mainView is bindings[0], the root, so this clears the layout tag mapBindings read from it.
    mainView.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so a first rebind is scheduled; until it runs, hasPendingBindings
    // returns true.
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
    // Reports success for any id but stores nothing and marks nothing dirty.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings. The all-ones starting value of
    // mDirtyFlags is replaced by invalidateAll in the constructor, so this is the only place the
    // flags return to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
