/*
 * Declares the typed view holder for the layout activity_new_sign_in_tab, with one public final
 * field per view that has an id. The fields cover home, login, register, forgot-password and
 * congratulations panels, plus Google and Facebook login controls. A subclass supplies the views
 * through the protected constructor, and callers obtain an instance through the static inflate and
 * bind methods. All of these pass the layout resource id to the framework's ViewDataBinding
 * helpers. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.texttool.textTool.utils.focusableEditText.FocusableEditText;
import com.facebook.login.widget.LoginButton;

public abstract class ActivityNewSignInTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnCongratzClose;

  @NonNull
  public final CardView btnCongratzDone;

  @NonNull
  public final CardView btnEmailSignUp;

  @NonNull
  public final CardView btnEmailSignUpBG;

  @NonNull
  public final CardView btnFBLogin;

  @NonNull
  public final CardView btnForget;

  @NonNull
  public final RelativeLayout btnForgetBack;

  @NonNull
  public final CardView btnGoogleLogin;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final RelativeLayout btnLoginBack;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final RelativeLayout btnRegisterBack;

  @NonNull
  public final RelativeLayout btnVisiblePassword;

  @NonNull
  public final RelativeLayout btnVisiblePasswordReg;

  /**
   * Unlike btnFBLogin and btnGoogleLogin, which are CardView containers, this field is the
   * Facebook SDK's own LoginButton widget.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final AppCompatImageView congratzBack;

  /**
   * congratzView, forgetView, homeView, loginView and registerView are all typed FrameLayout, so
   * code can handle the five panels through one type.
   */
  @NonNull
  public final FrameLayout congratzView;

  /**
   * The five input fields use FocusableEditText from the text-tool package rather than a platform
   * EditText, so their focus behaviour follows that class.
   */
  @NonNull
  public final FocusableEditText etLogInEmail;

  @NonNull
  public final FocusableEditText etLogInPassword;

  @NonNull
  public final FocusableEditText etRegEmail;

  @NonNull
  public final FocusableEditText etRegName;

  @NonNull
  public final FocusableEditText etRegPassword;

  @NonNull
  public final LinearLayout fbLoginContainerTab;

  @NonNull
  public final AppCompatImageView forgetBack;

  @NonNull
  public final FrameLayout forgetView;

  @NonNull
  public final LinearLayout googleLoginContainerTab;

  @NonNull
  public final FrameLayout homeView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imFBLogo;

  @NonNull
  public final AppCompatImageView imGoogleLogo;

  @NonNull
  public final AppCompatImageView imVisiblePassword;

  @NonNull
  public final AppCompatImageView imVisiblePasswordReg;

  @NonNull
  public final CardView logInEmail;

  @NonNull
  public final CardView logInPassword;

  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final FrameLayout loginView;

  @NonNull
  public final LinearLayout orContainer;

  @NonNull
  public final LinearLayout passwordHint;

  @NonNull
  public final CardView regEmail;

  @NonNull
  public final CardView regName;

  @NonNull
  public final CardView regPassword;

  @NonNull
  public final AppCompatImageView registerBack;

  @NonNull
  public final FrameLayout registerView;

  @NonNull
  public final LinearLayout signInBtnContainer;

  @NonNull
  public final CardView signInView;

  @NonNull
  public final FrameLayout signInViewContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout topLoginTitleContainer;

  @NonNull
  public final LinearLayout topTitleContainer;

  @NonNull
  public final TextView tvAlreadyHave;

  @NonNull
  public final TextView tvAlreadyHaveReg;

  @NonNull
  public final TextView tvCongratzDescription;

  @NonNull
  public final TextView tvCongratzDone;

  @NonNull
  public final TextView tvCongratzTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDontHave;

  @NonNull
  public final TextView tvDontReceive;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFBLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvForgetDescription;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvForgetPasswordTitle;

  @NonNull
  public final TextView tvFreeAccount;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvLogInToFreeAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegDescription;

  @NonNull
  public final TextView tvRegister;

  /**
   * Despite the tv prefix, this field is a LinearLayout, so it cannot be cast to TextView; any
   * text inside it must be reached through its children.
   */
  @NonNull
  public final LinearLayout tvRegisterPrivacy;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInInRegister;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUpInLogin;

  /**
   * The two connecting views are RelativeLayouts, one for each external login provider.
   */
  @NonNull
  public final RelativeLayout viewConnectingFacebook;

  @NonNull
  public final RelativeLayout viewConnectingGoogle;

  /**
   * Parameters arrive in a fixed order that each subclass must follow when it calls this
   * constructor. Many neighbouring parameters share a type, so passing two of them in swapped
   * order still compiles and binds the wrong view to a field.
   */
  protected ActivityNewSignInTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClose, RelativeLayout btnCongratzClose, CardView btnCongratzDone,
      CardView btnEmailSignUp, CardView btnEmailSignUpBG, CardView btnFBLogin, CardView btnForget,
      RelativeLayout btnForgetBack, CardView btnGoogleLogin, CardView btnLogin,
      RelativeLayout btnLoginBack, CardView btnRegister, RelativeLayout btnRegisterBack,
      RelativeLayout btnVisiblePassword, RelativeLayout btnVisiblePasswordReg,
      LoginButton buttonFacebookLogin, AppCompatImageView congratzBack, FrameLayout congratzView,
      FocusableEditText etLogInEmail, FocusableEditText etLogInPassword,
      FocusableEditText etRegEmail, FocusableEditText etRegName, FocusableEditText etRegPassword,
      LinearLayout fbLoginContainerTab, AppCompatImageView forgetBack, FrameLayout forgetView,
      LinearLayout googleLoginContainerTab, FrameLayout homeView, AppCompatImageView imClose,
      AppCompatImageView imFBLogo, AppCompatImageView imGoogleLogo,
      AppCompatImageView imVisiblePassword, AppCompatImageView imVisiblePasswordReg,
      CardView logInEmail, CardView logInPassword, AppCompatImageView loginBack,
      FrameLayout loginView, LinearLayout orContainer, LinearLayout passwordHint, CardView regEmail,
      CardView regName, CardView regPassword, AppCompatImageView registerBack,
      FrameLayout registerView, LinearLayout signInBtnContainer, CardView signInView,
      FrameLayout signInViewContainer, LinearLayout titleContainer,
      LinearLayout topLoginTitleContainer, LinearLayout topTitleContainer, TextView tvAlreadyHave,
      TextView tvAlreadyHaveReg, TextView tvCongratzDescription, TextView tvCongratzDone,
      TextView tvCongratzTitle, TextView tvDescription, TextView tvDontHave,
      TextView tvDontReceive, TextView tvErrorMessage, TextView tvFBLogin, TextView tvForget,
      TextView tvForgetDescription, TextView tvForgetPassword, TextView tvForgetPasswordTitle,
      TextView tvFreeAccount, TextView tvGoogleLogin, TextView tvLogInToFreeAccount,
      TextView tvLogin, TextView tvPrivacyPolicy, TextView tvRegDescription, TextView tvRegister,
      LinearLayout tvRegisterPrivacy, TextView tvRegisterTitle, TextView tvResend,
      TextView tvSignIn, TextView tvSignInInRegister, TextView tvSignUp, TextView tvSignUpInLogin,
      RelativeLayout viewConnectingFacebook, RelativeLayout viewConnectingGoogle) {
    // The superclass keeps the component, the root view and the local field count, which sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCongratzClose = btnCongratzClose;
    this.btnCongratzDone = btnCongratzDone;
    this.btnEmailSignUp = btnEmailSignUp;
    this.btnEmailSignUpBG = btnEmailSignUpBG;
    this.btnFBLogin = btnFBLogin;
    this.btnForget = btnForget;
    this.btnForgetBack = btnForgetBack;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.btnLoginBack = btnLoginBack;
    this.btnRegister = btnRegister;
    this.btnRegisterBack = btnRegisterBack;
    this.btnVisiblePassword = btnVisiblePassword;
    this.btnVisiblePasswordReg = btnVisiblePasswordReg;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.congratzBack = congratzBack;
    this.congratzView = congratzView;
    this.etLogInEmail = etLogInEmail;
    this.etLogInPassword = etLogInPassword;
    this.etRegEmail = etRegEmail;
    this.etRegName = etRegName;
    this.etRegPassword = etRegPassword;
    this.fbLoginContainerTab = fbLoginContainerTab;
    this.forgetBack = forgetBack;
    this.forgetView = forgetView;
    this.googleLoginContainerTab = googleLoginContainerTab;
    this.homeView = homeView;
    this.imClose = imClose;
    this.imFBLogo = imFBLogo;
    this.imGoogleLogo = imGoogleLogo;
    this.imVisiblePassword = imVisiblePassword;
    this.imVisiblePasswordReg = imVisiblePasswordReg;
    this.logInEmail = logInEmail;
    this.logInPassword = logInPassword;
    this.loginBack = loginBack;
    this.loginView = loginView;
    this.orContainer = orContainer;
    this.passwordHint = passwordHint;
    this.regEmail = regEmail;
    this.regName = regName;
    this.regPassword = regPassword;
    this.registerBack = registerBack;
    this.registerView = registerView;
    this.signInBtnContainer = signInBtnContainer;
    this.signInView = signInView;
    this.signInViewContainer = signInViewContainer;
    this.titleContainer = titleContainer;
    this.topLoginTitleContainer = topLoginTitleContainer;
    this.topTitleContainer = topTitleContainer;
    this.tvAlreadyHave = tvAlreadyHave;
    this.tvAlreadyHaveReg = tvAlreadyHaveReg;
    this.tvCongratzDescription = tvCongratzDescription;
    this.tvCongratzDone = tvCongratzDone;
    this.tvCongratzTitle = tvCongratzTitle;
    this.tvDescription = tvDescription;
    this.tvDontHave = tvDontHave;
    this.tvDontReceive = tvDontReceive;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFBLogin = tvFBLogin;
    this.tvForget = tvForget;
    this.tvForgetDescription = tvForgetDescription;
    this.tvForgetPassword = tvForgetPassword;
    this.tvForgetPasswordTitle = tvForgetPasswordTitle;
    this.tvFreeAccount = tvFreeAccount;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLogInToFreeAccount = tvLogInToFreeAccount;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegDescription = tvRegDescription;
    this.tvRegister = tvRegister;
    this.tvRegisterPrivacy = tvRegisterPrivacy;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvResend = tvResend;
    this.tvSignIn = tvSignIn;
    this.tvSignInInRegister = tvSignInInRegister;
    this.tvSignUp = tvSignUp;
    this.tvSignUpInLogin = tvSignUpInLogin;
    this.viewConnectingFacebook = viewConnectingFacebook;
    this.viewConnectingGoogle = viewConnectingGoogle;
  }

  /**
   * attachToParent follows LayoutInflater rules: when true, the inflated root is added to parent;
   * when false, parent is only used to produce layout parameters for the root.
   */
  public static ActivityNewSignInTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed Object. The overloads without it supply
   * DataBindingUtil.getDefaultComponent instead.
   */
  @Deprecated
  public static ActivityNewSignInTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal inflates R.layout.activity_new_sign_in_tab and returns the binding the
    // framework builds for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewSignInTabBinding>inflateInternal(inflater, R.layout.activity_new_sign_in_tab, parent, attachToParent, component);
  }

  /**
   * Use this form when there is no parent yet; the root is created detached and without
   * parent-derived layout parameters.
   */
  public static ActivityNewSignInTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSignInTabBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root gets no parent-supplied layout
    // parameters and stays detached until the caller adds it to a view hierarchy.
    return ViewDataBinding.<ActivityNewSignInTabBinding>inflateInternal(inflater, R.layout.activity_new_sign_in_tab, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated activity_new_sign_in_tab layout, for
   * example one set as an activity's content view.
   */
  public static ActivityNewSignInTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSignInTabBinding bind(View view, Object component) {
    // The framework call returns the general ViewDataBinding type, so the result is cast here. The
    // layout id passed is how the framework selects which binding class to build for this view.
    return (ActivityNewSignInTabBinding)bind(component, view, R.layout.activity_new_sign_in_tab);
  }
}
