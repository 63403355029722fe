/*
 * Concrete binding for the onboarding layout. It tells ViewDataBinding which view ids to collect
 * and at which array slots, then passes the collected views, cast to their field types, to the
 * parent constructor. A static SparseIntArray fixes the id-to-slot assignment once per class load.
 * The public constructor has mapBindings fill a 72-slot array from the root, and the private
 * constructor unpacks it. The layout declares no variables or expressions, so the rebinding cycle
 * only toggles a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, all under the lock on this instance.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Its public constructor takes a component and a root view; the parent's inflate and bind helpers
 * reach instances through ViewDataBinding.
 */
public class ActivityOnBoardViewTabNewBindingImpl extends ActivityOnBoardViewTabNewBinding {
  /**
   * Null because the layout includes no other layouts that need their own binding objects.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  // Maps each view id to its index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Slots run from 1 to 71 without gaps. The constructor reads slot 0 as mainView, which is why
    // mapBindings is asked for 72 slots.
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index the private constructor reads. For example,
    // pageIndicatorView is stored at 18 and bindings[18] becomes the pageIndicatorView field, so
    // renumbering here without changing that index moves the wrong view into a field.
    sViewsWithIds.put(R.id.mainContainer, 1);
    sViewsWithIds.put(R.id.view1, 2);
    sViewsWithIds.put(R.id.videoView1, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.videoView2, 5);
    sViewsWithIds.put(R.id.view3, 6);
    sViewsWithIds.put(R.id.videoView3, 7);
    sViewsWithIds.put(R.id.view4, 8);
    sViewsWithIds.put(R.id.videoView4, 9);
    sViewsWithIds.put(R.id.onBoardGradient, 10);
    sViewsWithIds.put(R.id.bottomContainer, 11);
    sViewsWithIds.put(R.id.autoColorizeBanner, 12);
    sViewsWithIds.put(R.id.textContainerHead, 13);
    sViewsWithIds.put(R.id.tvDescriptionHead, 14);
    sViewsWithIds.put(R.id.textContainer, 15);
    sViewsWithIds.put(R.id.tvDescription, 16);
    sViewsWithIds.put(R.id.indicatorContainer, 17);
    sViewsWithIds.put(R.id.pageIndicatorView, 18);
    sViewsWithIds.put(R.id.emptyBottomMargin, 19);
    sViewsWithIds.put(R.id.imTopProductivity, 20);
    sViewsWithIds.put(R.id.surveyView, 21);
    sViewsWithIds.put(R.id.selections, 22);
    sViewsWithIds.put(R.id.skipButtonRl, 23);
    sViewsWithIds.put(R.id.btnSkip, 24);
    sViewsWithIds.put(R.id.txtHead, 25);
    sViewsWithIds.put(R.id.txtBody, 26);
    sViewsWithIds.put(R.id.firstLayout, 27);
    sViewsWithIds.put(R.id.btnCompany, 28);
    sViewsWithIds.put(R.id.company, 29);
    sViewsWithIds.put(R.id.imCompany, 30);
    sViewsWithIds.put(R.id.txtCompany, 31);
    sViewsWithIds.put(R.id.btnTeacher, 32);
    sViewsWithIds.put(R.id.teacher, 33);
    sViewsWithIds.put(R.id.imTeacher, 34);
    sViewsWithIds.put(R.id.txtTeacher, 35);
    sViewsWithIds.put(R.id.btnStudent, 36);
    sViewsWithIds.put(R.id.student, 37);
    sViewsWithIds.put(R.id.imStudent, 38);
    sViewsWithIds.put(R.id.txtStudent, 39);
    sViewsWithIds.put(R.id.secondLayout, 40);
    sViewsWithIds.put(R.id.btnPersonal, 41);
    sViewsWithIds.put(R.id.personal, 42);
    sViewsWithIds.put(R.id.imPersonal, 43);
    sViewsWithIds.put(R.id.txtPersonal, 44);
    sViewsWithIds.put(R.id.btnStartup, 45);
    sViewsWithIds.put(R.id.startup, 46);
    sViewsWithIds.put(R.id.imStartup, 47);
    sViewsWithIds.put(R.id.txtStartup, 48);
    sViewsWithIds.put(R.id.btnCharity, 49);
    sViewsWithIds.put(R.id.charity, 50);
    sViewsWithIds.put(R.id.imCharity, 51);
    sViewsWithIds.put(R.id.txtCharity, 52);
    sViewsWithIds.put(R.id.btnNext, 53);
    sViewsWithIds.put(R.id.createAccountView, 54);
    sViewsWithIds.put(R.id.topText, 55);
    sViewsWithIds.put(R.id.middleText, 56);
    sViewsWithIds.put(R.id.animationOnboard, 57);
    sViewsWithIds.put(R.id.imageAndText, 58);
    sViewsWithIds.put(R.id.greenImageAndText, 59);
    sViewsWithIds.put(R.id.instructionText1, 60);
    sViewsWithIds.put(R.id.greenImage1, 61);
    sViewsWithIds.put(R.id.instructionText2, 62);
    sViewsWithIds.put(R.id.greenImage2, 63);
    sViewsWithIds.put(R.id.instructionText3, 64);
    sViewsWithIds.put(R.id.greenImage3, 65);
    sViewsWithIds.put(R.id.instructionText4, 66);
    sViewsWithIds.put(R.id.greenImage4, 67);
    sViewsWithIds.put(R.id.instructionText5, 68);
    sViewsWithIds.put(R.id.greenImage5, 69);
    sViewsWithIds.put(R.id.btnCreateAccount, 70);
    sViewsWithIds.put(R.id.btnCloseOnboard, 71);
  }

  public ActivityOnBoardViewTabNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds at
    // its slot. The filled array then goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
  }
  private ActivityOnBoardViewTabNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because nothing in this layout is observed. Every other
    // argument is one array slot cast to the parameter type, so a layout change that alters a
    // view's class makes the cast throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.dortedex.sketchpro.utils.AutoScrollRecyclerView) bindings[57]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.RelativeLayout) bindings[71]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[70]
        , (androidx.cardview.widget.CardView) bindings[53]
        , (android.widget.LinearLayout) bindings[41]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[32]
        , (com.google.android.material.card.MaterialCardView) bindings[50]
        , (com.google.android.material.card.MaterialCardView) bindings[29]
        , (android.widget.FrameLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[61]
        , (android.widget.ImageView) bindings[63]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[67]
        , (android.widget.ImageView) bindings[69]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.LinearLayout) bindings[64]
        , (android.widget.LinearLayout) bindings[66]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[56]
        , (android.widget.ImageView) bindings[10]
        , (com.rd.PageIndicatorView) bindings[18]
        , (com.google.android.material.card.MaterialCardView) bindings[42]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[23]
        , (com.google.android.material.card.MaterialCardView) bindings[46]
        , (com.google.android.material.card.MaterialCardView) bindings[37]
        , (android.widget.FrameLayout) bindings[21]
        , (com.google.android.material.card.MaterialCardView) bindings[33]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[55]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[31]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[35]
        , (android.widget.VideoView) bindings[3]
        , (android.widget.VideoView) bindings[5]
        , (android.widget.VideoView) bindings[7]
        , (android.widget.VideoView) bindings[9]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        );
    // Clears the tag of mainView, the view held at slot 0, once mapBindings has finished reading
    // the tree.
    this.mainView.setTag(null);
    // Records this binding on the root view, so a later bind call on the same root can find this
    // instance instead of building another.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind; with no expressions, the rebind only clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x1, the one flag this binding uses, discarding the initial
        // -1L.
        mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so scheduling the rebind does not hold the lock on
    // this instance.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
    // latest write to mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout: the value is ignored and true is returned for any
    // variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Never reports a change, matching the zero local field count passed to the parent.
      return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding step; after it, hasPendingBindings returns false
    // until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
