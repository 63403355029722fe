/*
 * Abstract data binding for R.layout.activity_new_sign_in_phone that exposes each view of that
 * layout as a public final field, so callers reach the views without findViewById. A concrete
 * subclass supplies the views through the protected constructor, which stores each one once. The
 * static inflate overloads create the view tree and its binding together, while the bind overloads
 * wrap a tree that already exists. The non-deprecated overloads fetch the default
 * DataBindingComponent and delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityNewSignInPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClosePortrait;

  @NonNull
  public final RelativeLayout btnCongratzClosePortrait;

  /**
   * A field's declared type must be the view's class in the layout or a superclass of it. A
   * MaterialCardView would still pass as a CardView, but not the reverse, and a mismatch fails
   * with ClassCastException when the subclass casts it.
   */
  @NonNull
  public final CardView btnCongratzDonePortrait;

  @NonNull
  public final MaterialCardView btnEmailSignUpBGPortrait;

  @NonNull
  public final RelativeLayout btnForgetBackPortrait;

  @NonNull
  public final CardView btnForgetPortrait;

  @NonNull
  public final CardView btnGoogleLoginPortrait;

  @NonNull
  public final RelativeLayout btnLoginBackPortrait;

  @NonNull
  public final CardView btnLoginPortrait;

  @NonNull
  public final RelativeLayout btnRegisterBackPortrait;

  @NonNull
  public final CardView btnRegisterPortrait;

  @NonNull
  public final RelativeLayout btnVisiblePasswordPortrait;

  @NonNull
  public final RelativeLayout btnVisiblePasswordRegPortrait;

  @NonNull
  public final AppCompatImageView congratzBackPortrait;

  @NonNull
  public final ConstraintLayout congratzViewPortrait;

  @NonNull
  public final LinearLayout congratzViewPortraitContainer;

  /**
   * FocusableEditText comes from the com.dortedex.texttool package, so this binding needs that
   * code to compile. Five fields share this type.
   */
  @NonNull
  public final FocusableEditText etLogInEmailPortrait;

  @NonNull
  public final FocusableEditText etLogInPasswordPortrait;

  @NonNull
  public final FocusableEditText etRegEmailPortrait;

  @NonNull
  public final FocusableEditText etRegNamePortrait;

  @NonNull
  public final FocusableEditText etRegPasswordPortrait;

  @NonNull
  public final AppCompatImageView forgetBackPortrait;

  @NonNull
  public final ConstraintLayout forgetViewPortrait;

  @NonNull
  public final ConstraintLayout forgotViewContainerPortrait;

  @NonNull
  public final LinearLayout googleLoginContainerTabPortrait;

  @NonNull
  public final ConstraintLayout homeViewContainerPortrait;

  @NonNull
  public final ConstraintLayout homeViewPortrait;

  @NonNull
  public final AppCompatImageView imClosePortrait;

  @NonNull
  public final AppCompatImageView imGoogleLogoPortrait;

  @NonNull
  public final AppCompatImageView imVisiblePasswordPortrait;

  @NonNull
  public final AppCompatImageView imVisiblePasswordRegPortrait;

  @NonNull
  public final CardView logInEmailPortrait;

  @NonNull
  public final CardView logInPasswordPortrait;

  @NonNull
  public final AppCompatImageView loginBackPortrait;

  @NonNull
  public final ConstraintLayout loginViewContainerPortrait;

  @NonNull
  public final ConstraintLayout loginViewPortrait;

  @NonNull
  public final LinearLayout orContainerPortrait;

  @NonNull
  public final ConstraintLayout portraitViewContainer;

  @NonNull
  public final CardView regEmailPortrait;

  @NonNull
  public final LinearLayout regHintContainer;

  @NonNull
  public final CardView regNamePortrait;

  @NonNull
  public final CardView regPasswordPortrait;

  @NonNull
  public final AppCompatImageView registerBackPortrait;

  @NonNull
  public final ConstraintLayout registerViewContainerPortrait;

  @NonNull
  public final ConstraintLayout registerViewPortrait;

  @NonNull
  public final LinearLayout topLoginTitleContainerPortrait;

  @NonNull
  public final TextView tvAlreadyHavePortrait;

  @NonNull
  public final TextView tvAlreadyHaveRegPortrait;

  @NonNull
  public final TextView tvCongratzDescriptionPortrait;

  @NonNull
  public final TextView tvCongratzDonePortrait;

  @NonNull
  public final TextView tvCongratzTitlePortrait;

  @NonNull
  public final TextView tvDescriptionPortrait;

  @NonNull
  public final TextView tvDontHavePortrait;

  @NonNull
  public final TextView tvDontReceivePortrait;

  @NonNull
  public final TextView tvErrorMessagePortrait;

  @NonNull
  public final TextView tvForgetDescriptionPortrait;

  @NonNull
  public final TextView tvForgetPasswordPortrait;

  @NonNull
  public final TextView tvForgetPasswordTitlePortrait;

  @NonNull
  public final TextView tvForgetPortrait;

  @NonNull
  public final TextView tvFreeAccountPortrait;

  @NonNull
  public final TextView tvGoogleLoginPortrait;

  @NonNull
  public final TextView tvLogInToFreeAccountPortrait;

  @NonNull
  public final TextView tvLoginPortrait;

  @NonNull
  public final TextView tvPrivacyPolicyPortrait;

  @NonNull
  public final TextView tvRegDescriptionPortrait;

  @NonNull
  public final TextView tvRegisterPortrait;

  @NonNull
  public final TextView tvRegisterTitlePortrait;

  @NonNull
  public final TextView tvResendPortrait;

  @NonNull
  public final TextView tvSignUpPortrait;

  @NonNull
  public final RelativeLayout viewConnectingGooglePortrait;

  /**
   * Protected, so only a subclass builds this binding, passing the views in exactly this order,
   * which lists the field names in sorted order. Many neighbours share a type, such as
   * btnClosePortrait and btnCongratzClosePortrait, both RelativeLayout. Swapping two such
   * arguments still compiles and silently points fields at the wrong views.
   */
  protected ActivityNewSignInPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClosePortrait, RelativeLayout btnCongratzClosePortrait,
      CardView btnCongratzDonePortrait, MaterialCardView btnEmailSignUpBGPortrait,
      RelativeLayout btnForgetBackPortrait, CardView btnForgetPortrait,
      CardView btnGoogleLoginPortrait, RelativeLayout btnLoginBackPortrait, CardView btnLoginPortrait,
      RelativeLayout btnRegisterBackPortrait, CardView btnRegisterPortrait,
      RelativeLayout btnVisiblePasswordPortrait, RelativeLayout btnVisiblePasswordRegPortrait,
      AppCompatImageView congratzBackPortrait, ConstraintLayout congratzViewPortrait,
      LinearLayout congratzViewPortraitContainer, FocusableEditText etLogInEmailPortrait,
      FocusableEditText etLogInPasswordPortrait, FocusableEditText etRegEmailPortrait,
      FocusableEditText etRegNamePortrait, FocusableEditText etRegPasswordPortrait,
      AppCompatImageView forgetBackPortrait, ConstraintLayout forgetViewPortrait,
      ConstraintLayout forgotViewContainerPortrait, LinearLayout googleLoginContainerTabPortrait,
      ConstraintLayout homeViewContainerPortrait, ConstraintLayout homeViewPortrait,
      AppCompatImageView imClosePortrait, AppCompatImageView imGoogleLogoPortrait,
      AppCompatImageView imVisiblePasswordPortrait, AppCompatImageView imVisiblePasswordRegPortrait,
      CardView logInEmailPortrait, CardView logInPasswordPortrait,
      AppCompatImageView loginBackPortrait, ConstraintLayout loginViewContainerPortrait,
      ConstraintLayout loginViewPortrait, LinearLayout orContainerPortrait,
      ConstraintLayout portraitViewContainer, CardView regEmailPortrait,
      LinearLayout regHintContainer, CardView regNamePortrait, CardView regPasswordPortrait,
      AppCompatImageView registerBackPortrait, ConstraintLayout registerViewContainerPortrait,
      ConstraintLayout registerViewPortrait, LinearLayout topLoginTitleContainerPortrait,
      TextView tvAlreadyHavePortrait, TextView tvAlreadyHaveRegPortrait,
      TextView tvCongratzDescriptionPortrait, TextView tvCongratzDonePortrait,
      TextView tvCongratzTitlePortrait, TextView tvDescriptionPortrait,
      TextView tvDontHavePortrait, TextView tvDontReceivePortrait,
      TextView tvErrorMessagePortrait, TextView tvForgetDescriptionPortrait,
      TextView tvForgetPasswordPortrait, TextView tvForgetPasswordTitlePortrait,
      TextView tvForgetPortrait, TextView tvFreeAccountPortrait,
      TextView tvGoogleLoginPortrait, TextView tvLogInToFreeAccountPortrait,
      TextView tvLoginPortrait, TextView tvPrivacyPolicyPortrait,
      TextView tvRegDescriptionPortrait, TextView tvRegisterPortrait,
      TextView tvRegisterTitlePortrait, TextView tvResendPortrait, TextView tvSignUpPortrait,
      RelativeLayout viewConnectingGooglePortrait) {
    // Hands the component, the root and the number of observable fields the subclass tracks to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigns all 70 fields, one per parameter, exactly as given. No null check happens here, so
    // the @NonNull promise rests on what the subclass passes.
    this.btnClosePortrait = btnClosePortrait;
    this.btnCongratzClosePortrait = btnCongratzClosePortrait;
    this.btnCongratzDonePortrait = btnCongratzDonePortrait;
    this.btnEmailSignUpBGPortrait = btnEmailSignUpBGPortrait;
    this.btnForgetBackPortrait = btnForgetBackPortrait;
    this.btnForgetPortrait = btnForgetPortrait;
    this.btnGoogleLoginPortrait = btnGoogleLoginPortrait;
    this.btnLoginBackPortrait = btnLoginBackPortrait;
    this.btnLoginPortrait = btnLoginPortrait;
    this.btnRegisterBackPortrait = btnRegisterBackPortrait;
    this.btnRegisterPortrait = btnRegisterPortrait;
    this.btnVisiblePasswordPortrait = btnVisiblePasswordPortrait;
    this.btnVisiblePasswordRegPortrait = btnVisiblePasswordRegPortrait;
    this.congratzBackPortrait = congratzBackPortrait;
    this.congratzViewPortrait = congratzViewPortrait;
    this.congratzViewPortraitContainer = congratzViewPortraitContainer;
    this.etLogInEmailPortrait = etLogInEmailPortrait;
    this.etLogInPasswordPortrait = etLogInPasswordPortrait;
    this.etRegEmailPortrait = etRegEmailPortrait;
    this.etRegNamePortrait = etRegNamePortrait;
    this.etRegPasswordPortrait = etRegPasswordPortrait;
    this.forgetBackPortrait = forgetBackPortrait;
    this.forgetViewPortrait = forgetViewPortrait;
    this.forgotViewContainerPortrait = forgotViewContainerPortrait;
    this.googleLoginContainerTabPortrait = googleLoginContainerTabPortrait;
    this.homeViewContainerPortrait = homeViewContainerPortrait;
    this.homeViewPortrait = homeViewPortrait;
    this.imClosePortrait = imClosePortrait;
    this.imGoogleLogoPortrait = imGoogleLogoPortrait;
    this.imVisiblePasswordPortrait = imVisiblePasswordPortrait;
    this.imVisiblePasswordRegPortrait = imVisiblePasswordRegPortrait;
    this.logInEmailPortrait = logInEmailPortrait;
    this.logInPasswordPortrait = logInPasswordPortrait;
    this.loginBackPortrait = loginBackPortrait;
    this.loginViewContainerPortrait = loginViewContainerPortrait;
    this.loginViewPortrait = loginViewPortrait;
    this.orContainerPortrait = orContainerPortrait;
    this.portraitViewContainer = portraitViewContainer;
    this.regEmailPortrait = regEmailPortrait;
    this.regHintContainer = regHintContainer;
    this.regNamePortrait = regNamePortrait;
    this.regPasswordPortrait = regPasswordPortrait;
    this.registerBackPortrait = registerBackPortrait;
    this.registerViewContainerPortrait = registerViewContainerPortrait;
    this.registerViewPortrait = registerViewPortrait;
    this.topLoginTitleContainerPortrait = topLoginTitleContainerPortrait;
    this.tvAlreadyHavePortrait = tvAlreadyHavePortrait;
    this.tvAlreadyHaveRegPortrait = tvAlreadyHaveRegPortrait;
    this.tvCongratzDescriptionPortrait = tvCongratzDescriptionPortrait;
    this.tvCongratzDonePortrait = tvCongratzDonePortrait;
    this.tvCongratzTitlePortrait = tvCongratzTitlePortrait;
    this.tvDescriptionPortrait = tvDescriptionPortrait;
    this.tvDontHavePortrait = tvDontHavePortrait;
    this.tvDontReceivePortrait = tvDontReceivePortrait;
    this.tvErrorMessagePortrait = tvErrorMessagePortrait;
    this.tvForgetDescriptionPortrait = tvForgetDescriptionPortrait;
    this.tvForgetPasswordPortrait = tvForgetPasswordPortrait;
    this.tvForgetPasswordTitlePortrait = tvForgetPasswordTitlePortrait;
    this.tvForgetPortrait = tvForgetPortrait;
    this.tvFreeAccountPortrait = tvFreeAccountPortrait;
    this.tvGoogleLoginPortrait = tvGoogleLoginPortrait;
    this.tvLogInToFreeAccountPortrait = tvLogInToFreeAccountPortrait;
    this.tvLoginPortrait = tvLoginPortrait;
    this.tvPrivacyPolicyPortrait = tvPrivacyPolicyPortrait;
    this.tvRegDescriptionPortrait = tvRegDescriptionPortrait;
    this.tvRegisterPortrait = tvRegisterPortrait;
    this.tvRegisterTitlePortrait = tvRegisterTitlePortrait;
    this.tvResendPortrait = tvResendPortrait;
    this.tvSignUpPortrait = tvSignUpPortrait;
    this.viewConnectingGooglePortrait = viewConnectingGooglePortrait;
  }

  /**
   * Inflates the layout using the default component. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout params for the tree's top view.
   */
  @NonNull
  public static ActivityNewSignInPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation. The component parameter is typed Object, and the returned object is
   * the concrete binding class registered for this layout id, not this abstract class itself.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSignInPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSignInPhoneBinding>inflateInternal(inflater, R.layout.activity_new_sign_in_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes have nothing to build
   * LayoutParams from until it is attached somewhere.
   */
  @NonNull
  public static ActivityNewSignInPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form that takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSignInPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the only combination that works without a
    // parent.
    return ViewDataBinding.<ActivityNewSignInPhoneBinding>inflateInternal(inflater, R.layout.activity_new_sign_in_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one set with setContentView, instead
   * of creating new views.
   */
  public static ActivityNewSignInPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSignInPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_new_sign_in_phone. The cast relies on the
    // base bind returning the binding registered for that layout id.
    return (ActivityNewSignInPhoneBinding)bind(component, view, R.layout.activity_new_sign_in_phone);
  }
}
