/*
 * Binds the sign-in layout's 80 id-bearing views and its root to typed fields. A static table
 * gives each view a slot, and the data binding library's mapBindings fills an array from the
 * inflated tree. The constructor then casts each slot and passes it to the superclass. No
 * variables or observable fields are bound, so the rebind cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one bit. Construction ends with invalidateAll, so a new
 * binding reports pending bindings until its first executeBindings run.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

/**
 * Concrete binding whose view references are held by ActivityNewSignInTabBinding; this class adds
 * only the root FrameLayout field and the dirty-flag hooks.
 */
public class ActivityNewSignInTabBindingImpl extends ActivityNewSignInTabBinding {

    /**
     * Null, so mapBindings treats no child view as an included binding layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 80 and the array given to mapBindings must hold 81 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts for that view. For example,
        // R.id.btnClose maps to 4 and bindings[4] is cast to RelativeLayout, so a changed number
        // or view type either throws ClassCastException or hands the wrong view to a field.
        sViewsWithIds.put(R.id.signInView, 1);
        sViewsWithIds.put(R.id.signInViewContainer, 2);
        sViewsWithIds.put(R.id.homeView, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.imClose, 5);
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.topTitleContainer, 7);
        sViewsWithIds.put(R.id.tvFreeAccount, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.signInBtnContainer, 10);
        sViewsWithIds.put(R.id.tvAlreadyHave, 11);
        sViewsWithIds.put(R.id.tvSignIn, 12);
        sViewsWithIds.put(R.id.buttonFacebookLogin, 13);
        sViewsWithIds.put(R.id.btnFBLogin, 14);
        sViewsWithIds.put(R.id.fbLoginContainerTab, 15);
        sViewsWithIds.put(R.id.imFBLogo, 16);
        sViewsWithIds.put(R.id.tvFBLogin, 17);
        sViewsWithIds.put(R.id.viewConnectingFacebook, 18);
        sViewsWithIds.put(R.id.btnGoogleLogin, 19);
        sViewsWithIds.put(R.id.googleLoginContainerTab, 20);
        sViewsWithIds.put(R.id.imGoogleLogo, 21);
        sViewsWithIds.put(R.id.tvGoogleLogin, 22);
        sViewsWithIds.put(R.id.viewConnectingGoogle, 23);
        sViewsWithIds.put(R.id.orContainer, 24);
        sViewsWithIds.put(R.id.btnEmailSignUpBG, 25);
        sViewsWithIds.put(R.id.btnEmailSignUp, 26);
        sViewsWithIds.put(R.id.tvSignUp, 27);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 28);
        sViewsWithIds.put(R.id.loginView, 29);
        sViewsWithIds.put(R.id.btnLoginBack, 30);
        sViewsWithIds.put(R.id.loginBack, 31);
        sViewsWithIds.put(R.id.topLoginTitleContainer, 32);
        sViewsWithIds.put(R.id.tvLogInToFreeAccount, 33);
        sViewsWithIds.put(R.id.logInEmail, 34);
        sViewsWithIds.put(R.id.etLogInEmail, 35);
        sViewsWithIds.put(R.id.logInPassword, 36);
        sViewsWithIds.put(R.id.etLogInPassword, 37);
        sViewsWithIds.put(R.id.btnVisiblePassword, 38);
        sViewsWithIds.put(R.id.imVisiblePassword, 39);
        sViewsWithIds.put(R.id.tvForgetPassword, 40);
        sViewsWithIds.put(R.id.btnLogin, 41);
        sViewsWithIds.put(R.id.tvLogin, 42);
        sViewsWithIds.put(R.id.tvDontHave, 43);
        sViewsWithIds.put(R.id.tvSignUpInLogin, 44);
        sViewsWithIds.put(R.id.registerView, 45);
        sViewsWithIds.put(R.id.btnRegisterBack, 46);
        sViewsWithIds.put(R.id.registerBack, 47);
        sViewsWithIds.put(R.id.tvRegisterTitle, 48);
        sViewsWithIds.put(R.id.tvRegDescription, 49);
        sViewsWithIds.put(R.id.regName, 50);
        sViewsWithIds.put(R.id.etRegName, 51);
        sViewsWithIds.put(R.id.regEmail, 52);
        sViewsWithIds.put(R.id.etRegEmail, 53);
        sViewsWithIds.put(R.id.regPassword, 54);
        sViewsWithIds.put(R.id.etRegPassword, 55);
        sViewsWithIds.put(R.id.btnVisiblePasswordReg, 56);
        sViewsWithIds.put(R.id.imVisiblePasswordReg, 57);
        sViewsWithIds.put(R.id.passwordHint, 58);
        sViewsWithIds.put(R.id.tvErrorMessage, 59);
        sViewsWithIds.put(R.id.btnRegister, 60);
        sViewsWithIds.put(R.id.tvRegister, 61);
        sViewsWithIds.put(R.id.tvRegisterPrivacy, 62);
        sViewsWithIds.put(R.id.tvAlreadyHaveReg, 63);
        sViewsWithIds.put(R.id.tvSignInInRegister, 64);
        sViewsWithIds.put(R.id.forgetView, 65);
        sViewsWithIds.put(R.id.btnForgetBack, 66);
        sViewsWithIds.put(R.id.forgetBack, 67);
        sViewsWithIds.put(R.id.tvForgetPasswordTitle, 68);
        sViewsWithIds.put(R.id.tvForgetDescription, 69);
        sViewsWithIds.put(R.id.btnForget, 70);
        sViewsWithIds.put(R.id.tvForget, 71);
        sViewsWithIds.put(R.id.tvDontReceive, 72);
        sViewsWithIds.put(R.id.tvResend, 73);
        sViewsWithIds.put(R.id.congratzView, 74);
        sViewsWithIds.put(R.id.btnCongratzClose, 75);
        sViewsWithIds.put(R.id.congratzBack, 76);
        sViewsWithIds.put(R.id.tvCongratzTitle, 77);
        sViewsWithIds.put(R.id.tvCongratzDescription, 78);
        sViewsWithIds.put(R.id.btnCongratzDone, 79);
        sViewsWithIds.put(R.id.tvCongratzDone, 80);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the root's view tree, stores the root and each view
     * listed in sViewsWithIds at its slot, and passes the result to the private constructor. The
     * count 81 is the highest slot, 80, plus one.
     */
    public ActivityNewSignInTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array. The casts are positional, so their order must follow the
     * superclass constructor's parameters, and each index must agree with sViewsWithIds.
     */
    private ActivityNewSignInTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no objects; this matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (android.widget.RelativeLayout) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.FrameLayout) bindings[74]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[35]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[37]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[53]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[51]
            , (com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText) bindings[55]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Slot 0 holds the root FrameLayout, which has no entry in sViewsWithIds and so is kept
        // only in this field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, since the views are
        // already mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find this instance from
        // the view.
        setRootTag(root);
        // Runs after all view setup, so the rebind it schedules sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this binding because hasPendingBindings and executeBindings use the same lock
        // on mDirtyFlags, so a flag set here is not lost to a concurrent clear.
        synchronized(this) {
                // 0x1 is the only bit this binding uses, since there are no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when executeBindings has cleared the flags and no invalidateAll has run
        // since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is answered with true, but the value is neither stored nor marked
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces that with
        // 0x1. This clear is the only place the flags return to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
