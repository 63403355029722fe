/*
 * Builds the concrete data-binding object for a phone sign-in layout that holds home, login,
 * register, forgot-password and congratulations panels. A static table maps 69 view ids to slot
 * numbers. The public constructor has the framework walk the inflated view tree into a 70-slot
 * array using that table. The private constructor then casts each slot to its widget type and
 * hands them all to the superclass. The layout has no binding expressions, variables or observed
 * fields, so the rebind cycle only sets and clears a dirty flag under the instance lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ActivityNewSignInPhoneBindingImpl extends ActivityNewSignInPhoneBinding  {

    /**
     * Null because the layout declares no included layouts that need binding objects of their own,
     * so the tree walk creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array the tree walk fills. The
        // indexes run from 1 to 69 with no gaps or repeats, which leaves slot 0 for the root view
        // that the layout marks by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeViewPortrait, 1);
        sViewsWithIds.put(R.id.btnClosePortrait, 2);
        sViewsWithIds.put(R.id.imClosePortrait, 3);
        sViewsWithIds.put(R.id.homeViewContainerPortrait, 4);
        sViewsWithIds.put(R.id.tvFreeAccountPortrait, 5);
        sViewsWithIds.put(R.id.tvDescriptionPortrait, 6);
        sViewsWithIds.put(R.id.tvAlreadyHavePortrait, 7);
        sViewsWithIds.put(R.id.btnGoogleLoginPortrait, 8);
        sViewsWithIds.put(R.id.googleLoginContainerTabPortrait, 9);
        sViewsWithIds.put(R.id.imGoogleLogoPortrait, 10);
        sViewsWithIds.put(R.id.tvGoogleLoginPortrait, 11);
        sViewsWithIds.put(R.id.viewConnectingGooglePortrait, 12);
        sViewsWithIds.put(R.id.orContainerPortrait, 13);
        sViewsWithIds.put(R.id.btnEmailSignUpBGPortrait, 14);
        sViewsWithIds.put(R.id.tvSignUpPortrait, 15);
        sViewsWithIds.put(R.id.tvPrivacyPolicyPortrait, 16);
        sViewsWithIds.put(R.id.loginViewPortrait, 17);
        sViewsWithIds.put(R.id.btnLoginBackPortrait, 18);
        sViewsWithIds.put(R.id.loginBackPortrait, 19);
        sViewsWithIds.put(R.id.loginViewContainerPortrait, 20);
        sViewsWithIds.put(R.id.topLoginTitleContainerPortrait, 21);
        sViewsWithIds.put(R.id.tvLogInToFreeAccountPortrait, 22);
        sViewsWithIds.put(R.id.logInEmailPortrait, 23);
        sViewsWithIds.put(R.id.etLogInEmailPortrait, 24);
        sViewsWithIds.put(R.id.logInPasswordPortrait, 25);
        sViewsWithIds.put(R.id.etLogInPasswordPortrait, 26);
        sViewsWithIds.put(R.id.btnVisiblePasswordPortrait, 27);
        sViewsWithIds.put(R.id.imVisiblePasswordPortrait, 28);
        sViewsWithIds.put(R.id.tvForgetPasswordPortrait, 29);
        sViewsWithIds.put(R.id.btnLoginPortrait, 30);
        sViewsWithIds.put(R.id.tvLoginPortrait, 31);
        sViewsWithIds.put(R.id.tvDontHavePortrait, 32);
        sViewsWithIds.put(R.id.registerViewPortrait, 33);
        sViewsWithIds.put(R.id.btnRegisterBackPortrait, 34);
        sViewsWithIds.put(R.id.registerBackPortrait, 35);
        sViewsWithIds.put(R.id.registerViewContainerPortrait, 36);
        sViewsWithIds.put(R.id.tvRegisterTitlePortrait, 37);
        sViewsWithIds.put(R.id.tvRegDescriptionPortrait, 38);
        sViewsWithIds.put(R.id.regNamePortrait, 39);
        sViewsWithIds.put(R.id.etRegNamePortrait, 40);
        sViewsWithIds.put(R.id.regEmailPortrait, 41);
        sViewsWithIds.put(R.id.etRegEmailPortrait, 42);
        sViewsWithIds.put(R.id.regPasswordPortrait, 43);
        sViewsWithIds.put(R.id.etRegPasswordPortrait, 44);
        sViewsWithIds.put(R.id.btnVisiblePasswordRegPortrait, 45);
        sViewsWithIds.put(R.id.imVisiblePasswordRegPortrait, 46);
        sViewsWithIds.put(R.id.regHintContainer, 47);
        sViewsWithIds.put(R.id.tvErrorMessagePortrait, 48);
        sViewsWithIds.put(R.id.btnRegisterPortrait, 49);
        sViewsWithIds.put(R.id.tvRegisterPortrait, 50);
        sViewsWithIds.put(R.id.tvAlreadyHaveRegPortrait, 51);
        sViewsWithIds.put(R.id.forgetViewPortrait, 52);
        sViewsWithIds.put(R.id.btnForgetBackPortrait, 53);
        sViewsWithIds.put(R.id.forgetBackPortrait, 54);
        sViewsWithIds.put(R.id.forgotViewContainerPortrait, 55);
        sViewsWithIds.put(R.id.tvForgetPasswordTitlePortrait, 56);
        sViewsWithIds.put(R.id.tvForgetDescriptionPortrait, 57);
        sViewsWithIds.put(R.id.btnForgetPortrait, 58);
        sViewsWithIds.put(R.id.tvForgetPortrait, 59);
        sViewsWithIds.put(R.id.tvDontReceivePortrait, 60);
        sViewsWithIds.put(R.id.tvResendPortrait, 61);
        sViewsWithIds.put(R.id.congratzViewPortrait, 62);
        sViewsWithIds.put(R.id.btnCongratzClosePortrait, 63);
        sViewsWithIds.put(R.id.congratzBackPortrait, 64);
        sViewsWithIds.put(R.id.congratzViewPortraitContainer, 65);
        sViewsWithIds.put(R.id.tvCongratzTitlePortrait, 66);
        sViewsWithIds.put(R.id.tvCongratzDescriptionPortrait, 67);
        sViewsWithIds.put(R.id.btnCongratzDonePortrait, 68);
        // 69 is the highest index in the table, which is why the array size passed to mapBindings
        // below is 70.
        sViewsWithIds.put(R.id.tvCongratzDonePortrait, 69);
    }

    /**
     * The slot count 70 must stay one more than the largest index in sViewsWithIds. If a view is
     * added to the table with index 70 and this number is not raised, the walk has no slot for it.
     */
    public ActivityNewSignInPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is bindings[i] cast to the widget type the layout uses for that id. For
     * example, tvGoogleLoginPortrait is put at 11 in the table, so bindings[11] arrives here and
     * is cast to TextView. The argument order must match the superclass constructor's parameter
     * order, and a slot whose view has a different type fails with ClassCastException when the
     * binding is created.
     */
    private ActivityNewSignInPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, because the layout binds to no observable
        // objects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[65]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[24]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[26]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[42]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[40]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the tag on this container once the walk has located it, so the view's tag no
        // longer holds data-binding bookkeeping.
        this.portraitViewContainer.setTag(null);
        // Stores this binding on the root view, which lets a later lookup of the binding for the
        // same root return this object instead of building another.
        setRootTag(root);
        // Replaces the all-bits starting value of the dirty flags with a single bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because the scheduled rebind may run on a different thread
        // from the one calling invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from creation until the first executeBindings has run, because both the
            // starting value and invalidateAll leave bits set.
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

    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
