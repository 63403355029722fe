/*
 * Runs the phone sign-in screen, which switches between five panels (home, login, register, forgot
 * password and congratulations) inside one activity and drives Firebase Authentication for Google,
 * email sign-in, registration and password reset. Each panel change first calls hideAllViews and
 * then shows or slides in the target panel. The shouldShowHomeView flag records whether the back
 * buttons on login and register return home or to the other form. Google ID tokens come through
 * SignInManager, and Firebase task listeners update the panels and button labels as each request
 * completes. Successful sign-ins end in finishWithResults, which records the user, returns
 * RESULT_OK with an isSignIn extra and closes the screen after a short delay.
 */
package com.dortedex.sketchpro.ui.signinview;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalMessageRedirectHelper;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityNewSignInPhoneBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.onboardview.utils.SurveyResultHandler;
import com.dortedex.sketchpro.utils.KeyboardUtils;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.texttool.textTool.utils.focusableEditText.EditTextKeyboardListener;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.HashMap;

/**
 * Implements EditTextKeyboardListener so that closing the keyboard restores fullscreen mode;
 * onEditTextClicked is left empty.
 */
public class SignInActivityPhone extends SKPBaseActivity implements EditTextKeyboardListener {

    private final Point windowSize = new Point();

    /**
     * Screen size values read from SharedPref in onCreate. initViews scales every panel size from
     * them, and they are passed to the network warnings and to ConfirmDialog.
     */
    private int windowWidth;
    private int windowHeight;
    private int deskColor;

    private ActivityNewSignInPhoneBinding binding;
    private SignInManager signInManager;
    private FirebaseAuth mAuth;

    private ConfirmDialog confirmDialog;
    /**
     * Whether each password field shows plain text. The eye buttons flip these flags, and the
     * reset methods set them back to false.
     */
    private boolean loginPWordVisible = false;
    private boolean regPWordVisible = false;
    /**
     * Ignores repeated Google button taps while an attempt is running. It is set right after
     * googleSignIn starts and cleared only when that attempt is cancelled or fails.
     */
    private boolean btnClicked = false;
    /**
     * Chooses where the login and register back buttons go. True returns to the home panel; false
     * returns to the other form and then sets the flag back to true.
     */
    private boolean shouldShowHomeView = true;
    /**
     * Set when a new Google account reaches the congratulations panel, so its close and done
     * buttons finish the activity instead of returning to the login panel.
     */
    private boolean isLoggedGoogleSignIn = false;
    /**
     * Passed to userManager.signInUser. It is set from Firebase's additional user info after
     * Google sign-in, or to true after a successful email registration.
     */
    private boolean isNewUser = false;
    private boolean isOpenSignUp = false;
    private boolean isOpenSignIn = false;
    /**
     * Makes finishWithResults run its work once. The activity only finishes 500 ms after the first
     * call, so taps or callbacks inside that delay would otherwise repeat the sign-in bookkeeping
     * and the result.
     */
    private boolean isFinishingWithResults = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the window goes fullscreen without a title. requestWindowFeature must run
        // before the content view is set, so this block comes before super.onCreate and
        // setContentView.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sign_in_phone);


        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);

        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        // Widths in initViews are scaled from windowWidth against 375, and heights from
        // windowHeight against 812.
        windowWidth = SharedPref.getInstance(this).getWidth(2436);
        windowHeight = SharedPref.getInstance(this).getHeight(1125);
        // Callers can open the screen straight onto the register or login panel through these
        // extras. checkAndRedirect applies them after initViews has shown the home panel.
        isOpenSignUp = getIntent().getBooleanExtra("openSignUp", false);
        isOpenSignIn = getIntent().getBooleanExtra("openSignIn", false);

        // The order matters. initViews shows the home panel, so checkAndRedirect must run after it
        // to override that choice, and initDialogs must run before any click can reach
        // showAlertDialog.
        enableFullScreen();
        initAuthData();
        initViews();
        initTextViews();
        initDialogs();
        setOnClickListeners();
        // Shows the error line with no text and schedules it to become INVISIBLE after five
        // seconds.
        showErrorMessage(null);
        checkAndRedirect();
        // Turns the helper's display status off while this screen is open. The close button and
        // finishWithResults set it back to true.
        OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(false);
        // Warns at launch when there is no network, but still builds the screen so the user can
        // retry later.
        if (!NetworkConnectivity.isNetworkAvailable(SignInActivityPhone.this)) {
            NetworkConnectivity.showWarning(SignInActivityPhone.this, false, windowWidth, windowHeight,
                    false, true);
        }
        // From API 34 the open transition is set with overrideActivityTransition; older versions
        // use overridePendingTransition.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.slide_top, R.anim.fade_out);
        } else {

            overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change the activity handles itself also dismisses the soft keyboard.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Builds the coloured titles, the footer links and three inline links between panels. Each
     * link clears the target form, hides all panels, slides the current panel out and the target
     * panel in.
     */
    private void initTextViews() {
        setColoredText(binding.tvFreeAccountPortrait, getString(R.string.SIGN_IN_TITLE), getString(R.string.FREE));
        setTermsAndPolicySpan();
        setClickableText(binding.tvAlreadyHavePortrait, getString(R.string.ALREADY_HAVE_ACCOUNT_TEXT), getString(R.string.SIGN_IN), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                resetLoginData();
                hideAllViews();
                slideLeftGone(binding.homeViewPortrait);
                slideLeftVisible(binding.loginViewPortrait);
                binding.loginViewPortrait.setVisibility(View.VISIBLE);
                // Reached from home, so the login back button returns home.
                shouldShowHomeView = true;
            }
        });
        // Adds the underline flag to the existing paint flags instead of replacing them.
        binding.tvForgetPasswordPortrait.setPaintFlags(binding.tvForgetPasswordPortrait.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setClickableText(binding.tvDontHavePortrait, getString(R.string.DONT_HAVE_ACCOUNT_TEXT), getString(R.string.SIGN_UP), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                resetRegisterData();
                hideAllViews();
                slideLeftGone(binding.loginViewPortrait);
                slideLeftVisible(binding.registerViewPortrait);
                binding.registerViewPortrait.setVisibility(View.VISIBLE);
                // Reached from login, so the register back button returns to login instead of
                // home.
                shouldShowHomeView = false;
            }
        });
        setColoredText(binding.tvRegisterTitlePortrait, getString(R.string.SIGN_UP_TITLE), getString(R.string.ONE_TEXT));
        setClickableText(binding.tvAlreadyHaveRegPortrait, getString(R.string.ALREADY_HAVE_ACCOUNT_TEXT), getString(R.string.SIGN_IN), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                resetLoginData();
                hideAllViews();
                slideLeftGone(binding.registerViewPortrait);
                slideLeftVisible(binding.loginViewPortrait);
                binding.loginViewPortrait.setVisibility(View.VISIBLE);
                // Reached from register, so the login back button returns to register.
                shouldShowHomeView = false;
            }
        });
    }

    /**
     * Finds the target word case-insensitively and makes it clickable. For example, the text
     * "Already have an account? Sign In" with the target "Sign In" gives a start of 25 and an end
     * of 32. If the target is missing, indexOf returns -1 and the TextView keeps its layout text
     * with no link.
     */
    private void setClickableText(TextView tv, String text, String textToClick, ClickableSpan clickableSpan) {
        int clickStartIndex = text.toLowerCase().indexOf(textToClick.toLowerCase().trim());
        int clickEndIndex = clickStartIndex + textToClick.toLowerCase().trim().length();
        SpannableString ss = new SpannableString(text);
        if (clickStartIndex >= 0 && clickEndIndex >= 0) {
            ss.setSpan(clickableSpan, clickStartIndex, clickEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Links the terms and privacy words in the sign-up footer to browser pages through ACTION_VIEW
     * intents. Both words must be found; otherwise neither span is applied and the footer keeps
     * its layout text.
     */
    private void setTermsAndPolicySpan() {
        String text = getString(R.string.SIGN_UP_DESC_BOTTOM);
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/terms-of-use"));
                startActivity(browserIntent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy-policy"));
                startActivity(browserIntent);
            }
        };
        String textToClickTerms = getString(R.string.TERMS);
        String textToClickPrivacy = getString(R.string.PRIVACY_POLICY);
        int clickTermsStartIndex = text.toLowerCase().indexOf(textToClickTerms.toLowerCase().trim());
        int clickTermsEndIndex = clickTermsStartIndex + textToClickTerms.toLowerCase().trim().length();
        int clickPrivacyStartIndex = text.toLowerCase().indexOf(textToClickPrivacy.toLowerCase().trim());
        int clickPrivacyEndIndex = clickPrivacyStartIndex + textToClickPrivacy.toLowerCase().trim().length();
        // The end checks add nothing beyond the start checks, because a found start of 0 or more
        // always gives an end of 0 or more.
        if (clickTermsStartIndex >= 0 && clickTermsEndIndex >= 0 && clickPrivacyStartIndex >= 0 && clickPrivacyEndIndex >= 0) {
            ss.setSpan(clickableSpanTerms, clickTermsStartIndex, clickTermsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpanPrivacy, clickPrivacyStartIndex, clickPrivacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPrivacyPolicyPortrait.setText(ss);
            binding.tvPrivacyPolicyPortrait.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Colours the first case-insensitive match of the target with signUpEmailText. Nothing changes
     * when the text does not contain the target.
     */
    private void setColoredText(TextView textView, String text, String textToClick) {
        int start_index = text.toLowerCase().indexOf(textToClick.toLowerCase().trim());
        int end_index = start_index + textToClick.toLowerCase().trim().length();
        if (text.toLowerCase().contains(textToClick.toLowerCase())) {
            Spannable spannable = new SpannableString(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.signUpEmailText));
            spannable.setSpan(foregroundColorSpan, start_index, end_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    /**
     * Shows only the home panel and sizes each panel from ratios of a 375 by 812 layout. For
     * example, with windowWidth 750 and windowHeight 1624, buttons become 120 px tall, fields 104
     * px tall, back buttons 32 by 32 px, and content 654 px wide.
     */
    private void initViews() {
        deskColor = ContextCompat.getColor(this, R.color.colorBlue);
        hideAllViews();
        binding.homeViewPortrait.setVisibility(View.VISIBLE);
        // Multiplying before dividing keeps integer precision; with windowHeight 1000, 60*1000/812
        // truncates to 73.
        int buttonsHeight = (60 * windowHeight) / 812;
        int editTextsHeight = (52 * windowHeight) / 812;
        int backButtonSize = (16 * windowWidth) / 375;
        int backButtonHeightSize = (16 * windowHeight) / 812;
        int contentWidth = (327 * windowWidth) / 375;
        //Home View
        binding.homeViewContainerPortrait.getLayoutParams().width = contentWidth;
        binding.btnClosePortrait.getLayoutParams().width = backButtonSize;
        binding.btnClosePortrait.getLayoutParams().height = backButtonHeightSize;
        binding.btnGoogleLoginPortrait.getLayoutParams().height = buttonsHeight;
        binding.btnEmailSignUpBGPortrait.getLayoutParams().height = buttonsHeight;
        // The forgot link and the forgot panel title both append a question mark to the same
        // string resource.
        binding.tvForgetPasswordPortrait.setText(getString(R.string.FORGOT_PASSWORD) + "?");
        //Login View
        binding.btnLoginBackPortrait.getLayoutParams().width = backButtonSize;
        binding.btnLoginBackPortrait.getLayoutParams().height = backButtonHeightSize;
        binding.loginViewContainerPortrait.getLayoutParams().width = contentWidth;
        binding.logInEmailPortrait.getLayoutParams().height = editTextsHeight;
        binding.logInPasswordPortrait.getLayoutParams().height = editTextsHeight;
        binding.btnVisiblePasswordPortrait.getLayoutParams().width = backButtonSize;
        binding.btnLoginPortrait.getLayoutParams().height = buttonsHeight;
        //Register View
        binding.btnRegisterBackPortrait.getLayoutParams().width = backButtonSize;
        binding.btnRegisterBackPortrait.getLayoutParams().height = backButtonHeightSize;
        binding.registerViewContainerPortrait.getLayoutParams().width = contentWidth;
        binding.regNamePortrait.getLayoutParams().height = editTextsHeight;
        binding.regEmailPortrait.getLayoutParams().height = editTextsHeight;
        binding.regPasswordPortrait.getLayoutParams().height = editTextsHeight;
        binding.btnVisiblePasswordRegPortrait.getLayoutParams().width = backButtonSize;
        binding.btnRegisterPortrait.getLayoutParams().height = buttonsHeight;
        //Forgot View
        binding.tvForgetPasswordTitlePortrait.setText(getString(R.string.FORGOT_PASSWORD) + "?");
        binding.btnForgetBackPortrait.getLayoutParams().width = backButtonSize;
        binding.btnForgetBackPortrait.getLayoutParams().height = backButtonHeightSize;
        binding.forgotViewContainerPortrait.getLayoutParams().width = contentWidth;
        binding.btnForgetPortrait.getLayoutParams().height = buttonsHeight;
        //Congratz View
        binding.congratzViewPortraitContainer.getLayoutParams().width = contentWidth;
        binding.btnCongratzClosePortrait.getLayoutParams().width = backButtonSize;
        binding.btnCongratzClosePortrait.getLayoutParams().height = backButtonHeightSize;
        binding.btnCongratzDonePortrait.getLayoutParams().height = buttonsHeight;
        binding.tvCongratzTitlePortrait.setText(getString(R.string.CONGRATULATIONS) + "!");
    }

    /**
     * If both extras are true, the login panel wins because it is applied last. No slide animation
     * runs here, and shouldShowHomeView stays true, so back from either panel returns home.
     */
    private void checkAndRedirect() {
        if (isOpenSignUp) {
            hideAllViews();
            binding.registerViewPortrait.setVisibility(View.VISIBLE);
        }
        if (isOpenSignIn) {
            hideAllViews();
            binding.loginViewPortrait.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListeners() {
        // Cancels without a result intent and restores the helper's display status before closing
        // with the slide-down exit.
        binding.btnClosePortrait.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(true);
            finish();
            overridePendingTransition(0, R.anim.slide_bottom);
        });
        // The connecting view replaces the Google button. btnClicked ignores later taps until
        // handleGoogleSignInCancelled or the failure branch clears it.
        binding.btnGoogleLoginPortrait.setOnClickListener(view -> {
            if (!btnClicked) {
                binding.googleLoginContainerTabPortrait.setVisibility(View.GONE);
                binding.viewConnectingGooglePortrait.setVisibility(View.VISIBLE);
                googleSignIn();
                btnClicked = true;
            }
        });
        binding.btnEmailSignUpBGPortrait.setOnClickListener(view -> {
            hideAllViews();
            slideLeftGone(binding.homeViewPortrait);
            slideLeftVisible(binding.registerViewPortrait);
            // Reached from home, so the register back button returns home.
            shouldShowHomeView = true;
        });
        // Checks run in order: network, empty email, email format, empty password. Each failure
        // shows a dialog. On success the button is disabled and relabelled until
        // signInWithEmailAndPassword's listener restores it.
        binding.btnLoginPortrait.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(SignInActivityPhone.this)) {
                NetworkConnectivity.showWarning(SignInActivityPhone.this, false,
                        windowWidth, windowHeight, false);
            } else if (binding.etLogInEmailPortrait.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etLogInEmailPortrait.getText().toString())) {
                showAlertDialog(null, getResources().getString(R.string.INVALID_EMAIL));
            } else if (binding.etLogInPasswordPortrait.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_PASSWORD));
            } else {
                binding.tvLoginPortrait.setText(R.string.CONNECTING);
                binding.btnLoginPortrait.setEnabled(false);
                signInWithEmailAndPassword(binding.etLogInEmailPortrait.getText().toString(),
                        binding.etLogInPasswordPortrait.getText().toString());
                KeyboardUtils.hideKeyboard(this);
                enableFullScreen();
            }
        });
        // Removing the transformation shows the password as plain text. After each switch the
        // cursor is placed after the last character.
        binding.btnVisiblePasswordPortrait.setOnClickListener(view -> {
            if (loginPWordVisible) {
                binding.etLogInPasswordPortrait.setTransformationMethod(new PasswordTransformationMethod());
                binding.etLogInPasswordPortrait.setSelection(binding.etLogInPasswordPortrait.length());
                binding.imVisiblePasswordPortrait.setImageResource(R.drawable.ic_password_invisible);
                loginPWordVisible = false;
            } else {
                binding.etLogInPasswordPortrait.setTransformationMethod(null);
                binding.etLogInPasswordPortrait.setSelection(binding.etLogInPasswordPortrait.length());
                binding.imVisiblePasswordPortrait.setImageResource(R.drawable.ic_password_visible);
                loginPWordVisible = true;
            }
        });
        // Clears the login form, then returns home or to the register panel depending on
        // shouldShowHomeView.
        binding.btnLoginBackPortrait.setOnClickListener(view -> {
            resetLoginData();
            hideAllViews();
            slideRightGone(binding.loginViewPortrait);
            if (shouldShowHomeView) {
                slideRightVisible(binding.homeViewPortrait);
                binding.homeViewPortrait.setVisibility(View.VISIBLE);
            } else {
                slideRightVisible(binding.registerViewPortrait);
                binding.registerViewPortrait.setVisibility(View.VISIBLE);
                shouldShowHomeView = true;
            }
        });
        // The reset link needs a valid address in the login email field. That address replaces the
        // XXXX placeholder in the forgot panel's description, and btnForgetPortrait later sends
        // the reset to it.
        binding.tvForgetPasswordPortrait.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(SignInActivityPhone.this)) {
                NetworkConnectivity.showWarning(SignInActivityPhone.this, false,
                        windowWidth, windowHeight, false);
            } else if (binding.etLogInEmailPortrait.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etLogInEmailPortrait.getText().toString())) {
                showAlertDialog(null, getResources().getString(R.string.INVALID_EMAIL));
            } else {
                binding.tvForgetDescriptionPortrait.setText(getString(R.string.SEND_LINK_DES).replace("XXXX", binding.etLogInEmailPortrait.getText()));
                hideAllViews();
                slideLeftGone(binding.loginViewPortrait);
                slideLeftVisible(binding.forgetViewPortrait);
            }
        });
        // Mirrors the login back button: returns home or to the login panel and restores
        // shouldShowHomeView to true.
        binding.btnRegisterBackPortrait.setOnClickListener(view -> {
            resetRegisterData();
            hideAllViews();
            slideRightGone(binding.registerViewPortrait);
            if (shouldShowHomeView) {
                slideRightVisible(binding.homeViewPortrait);
                binding.homeViewPortrait.setVisibility(View.VISIBLE);
            } else {
                slideRightVisible(binding.loginViewPortrait);
                binding.loginViewPortrait.setVisibility(View.VISIBLE);
                shouldShowHomeView = true;
            }
        });
        binding.btnVisiblePasswordRegPortrait.setOnClickListener(view -> {
            if (regPWordVisible) {
                binding.etRegPasswordPortrait.setTransformationMethod(new PasswordTransformationMethod());
                binding.etRegPasswordPortrait.setSelection(binding.etRegPasswordPortrait.length());
                binding.imVisiblePasswordRegPortrait.setImageResource(R.drawable.ic_password_invisible);
                regPWordVisible = false;
            } else {
                binding.etRegPasswordPortrait.setTransformationMethod(null);
                binding.etRegPasswordPortrait.setSelection(binding.etRegPasswordPortrait.length());
                binding.imVisiblePasswordRegPortrait.setImageResource(R.drawable.ic_password_visible);
                regPWordVisible = true;
            }
        });
        // Register errors go to the inline error line instead of a dialog. Emptiness and the
        // six-character minimum are tested on trimmed text, while the untrimmed values are sent.
        // For example, " abc12 " trims to five characters and is rejected.
        binding.btnRegisterPortrait.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(SignInActivityPhone.this)) {
                NetworkConnectivity.showWarning(SignInActivityPhone.this, false,
                        windowWidth, windowHeight, false);
            } else if (binding.etRegNamePortrait.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_NAME));
            } else if (binding.etRegEmailPortrait.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etRegEmailPortrait.getText().toString())) {
                showErrorMessage(getResources().getString(R.string.INVALID_EMAIL));
            } else if (binding.etRegPasswordPortrait.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_PASSWORD));
            } else if (binding.etRegPasswordPortrait.getText().toString().trim().length() < 6) {
                showErrorMessage(getResources().getString(R.string.INVALID_PASSWORD));
            } else {
                signUpWithEmailAndPassword(binding.etRegEmailPortrait.getText().toString(),
                        binding.etRegPasswordPortrait.getText().toString(), binding.etRegNamePortrait.getText().toString());
                binding.tvRegisterPortrait.setText(R.string.CONNECTING);
                binding.btnRegisterPortrait.setEnabled(false);
                KeyboardUtils.hideKeyboard(this);
                enableFullScreen();
            }
        });
        // Only a new Google account finishes here. After email registration or a verification
        // email, the user goes to the login panel to sign in.
        binding.btnCongratzClosePortrait.setOnClickListener(view -> {
            if (isLoggedGoogleSignIn) {
                finishWithResults();
            } else {
                hideAllViews();
                binding.loginViewPortrait.setVisibility(View.VISIBLE);
            }
        });
        // Same rule as the close button, so both congratulations buttons behave alike.
        binding.btnCongratzDonePortrait.setOnClickListener(view -> {
            if (isLoggedGoogleSignIn) {
                finishWithResults();
            } else {
                hideAllViews();
                binding.loginViewPortrait.setVisibility(View.VISIBLE);
            }
        });
        // Clears the login form, including the email the reset was based on, before showing the
        // login panel again.
        binding.btnForgetBackPortrait.setOnClickListener(view -> {
            resetLoginData();
            hideAllViews();
            slideLeftGone(binding.forgetViewPortrait);
            slideLeftVisible(binding.loginViewPortrait);
            binding.loginViewPortrait.setVisibility(View.VISIBLE);
        });
        // Sends the reset to the login email field, which the forgot link has already checked for
        // emptiness and format.
        binding.btnForgetPortrait.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(SignInActivityPhone.this)) {
                NetworkConnectivity.showWarning(SignInActivityPhone.this, false,
                        windowWidth, windowHeight, false);
            } else {
                sendPasswordResetEmail(binding.etLogInEmailPortrait.getText().toString());
                KeyboardUtils.hideKeyboard(this);
                enableFullScreen();
            }
        });
    }

    /**
     * One shared ConfirmDialog serves every alert and the reset confirmation.
     */
    private void initDialogs() {
        confirmDialog = new ConfirmDialog(this, false, windowWidth, windowHeight,
                false);
    }

    /**
     * Clears the register form and restores the masked password state so the next visit starts
     * hidden.
     */
    private void resetRegisterData() {
        binding.etRegNamePortrait.setText("");
        binding.etRegEmailPortrait.setText("");
        binding.etRegPasswordPortrait.setText("");
        binding.etRegPasswordPortrait.setTransformationMethod(new PasswordTransformationMethod());
        binding.imVisiblePasswordRegPortrait.setImageResource(R.drawable.ic_password_invisible);
        regPWordVisible = false;
    }

    /**
     * Clears the login form and restores the masked password state.
     */
    private void resetLoginData() {
        binding.etLogInEmailPortrait.setText("");
        binding.etLogInPasswordPortrait.setText("");
        binding.etLogInPasswordPortrait.setTransformationMethod(new PasswordTransformationMethod());
        binding.imVisiblePasswordPortrait.setImageResource(R.drawable.ic_password_invisible);
        loginPWordVisible = false;
    }

    /**
     * Hides all five panels. GONE takes them out of the layout, and callers then show or slide in
     * the panel they want.
     */
    private void hideAllViews() {
        binding.homeViewPortrait.setVisibility(View.GONE);
        binding.loginViewPortrait.setVisibility(View.GONE);
        binding.registerViewPortrait.setVisibility(View.GONE);
        binding.forgetViewPortrait.setVisibility(View.GONE);
        binding.congratzViewPortrait.setVisibility(View.GONE);
    }

    /**
     * Offers a single OK button; the callback ignores which button was pressed.
     */
    private void showAlertDialog(String title, String msg) {
        confirmDialog.showDialog(title, msg, null, getString(R.string.OK_TEXT), false, number -> {
        });
    }

    /**
     * INVISIBLE instead of GONE keeps the line's space in the layout. A null message leaves the
     * line blank.
     */
    private void showErrorMessage(String message) {
        binding.tvErrorMessagePortrait.setVisibility(View.VISIBLE);
        binding.tvErrorMessagePortrait.setText(message);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvErrorMessagePortrait.setVisibility(View.INVISIBLE);
            }
        }, 5000);
    }

    /**
     * Only logs the signed-in user's id; a null user does nothing.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {
            String userID = user.getUid();
            System.out.println("LOGGED_USER_ID    " + userID);
        }
    }

    /**
     * Creates the Firebase and SignInManager handles before initViews and the click listeners can
     * use them.
     */
    private void initAuthData() {
        mAuth = FirebaseAuth.getInstance();
        signInManager = SignInManager.getInstance(this);
        if (mAuth.getCurrentUser() != null) {
            updateUI(mAuth.getCurrentUser());
        }
    }

    /**
     * Accepts only a CustomCredential whose type is the Google ID token type and passes its token
     * to firebaseAuthWithGoogle. Any other credential, or an error, is handled like a cancel.
     */
    private void googleSignIn() {
        signInManager.launchGoogleSignIn(new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse response) {
                Credential credential = response.getCredential();
                if (credential instanceof CustomCredential) {
                    if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                        GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                        firebaseAuthWithGoogle(googleIdTokenCredential.getIdToken());
                    } else {
                        handleGoogleSignInCancelled();
                    }
                } else {
                    handleGoogleSignInCancelled();
                }
            }

            @Override
            public void onError(@NonNull GetCredentialException e) {
                handleGoogleSignInCancelled();
            }
        });
    }

    private void handleGoogleSignInCancelled() {
        // runOnUiThread makes sure the view changes run on the main thread, whichever thread the
        // credential callback uses. It restores the Google button and allows it to be tapped
        // again.
        runOnUiThread(() -> {
            binding.googleLoginContainerTabPortrait.setVisibility(View.VISIBLE);
            binding.viewConnectingGooglePortrait.setVisibility(View.GONE);
            btnClicked = false;
        });
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // Exchanges the Google ID token for a Firebase credential; the listener is bound to this
        // activity.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                FirebaseUser user = mAuth.getCurrentUser();
                SharedPref.getInstance(this).setFirebaseUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
                setCurrentUser();
                try {
                    // If the additional user info cannot be read, isNewUser keeps its earlier
                    // value and the account is treated as returning unless it was set before.
                    isNewUser = task.getResult().getAdditionalUserInfo().isNewUser();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new account sees the account-created panel and finishes from its buttons; a
                // returning account finishes at once.
                if (isNewUser) {
                    appPreferencesDataSource.setUserPlatformUpdated(false);
                    showSuccessDialog(false);
                    isLoggedGoogleSignIn = true;
                } else {
                    finishWithResults();
                }
                updateUI(user);
            } else {
                // On failure the filtered error is shown and the Google button returns to its
                // tappable state.
                if (task.getException() != null) {
                    showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                }
                updateUI(null);
                handleGoogleSignInCancelled();
                binding.btnGoogleLoginPortrait.setAlpha(1);
                btnClicked = false;
            }
        });
    }

    /**
     * On success, marks the platform flag as not updated, stores the name two seconds later and
     * sends a verification link. When that send succeeds, the congratulations panel shows the
     * verify message. A failed send only shows a toast.
     */
    private void signUpWithEmailAndPassword(String email, String password, String name) {
        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                appPreferencesDataSource.setUserPlatformUpdated(false);
                FirebaseUser user = mAuth.getCurrentUser();
                // The name write is posted 2000 ms later on the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DBManager.getInstance().updateUserName(user.getUid(), name);
                    }
                }, 2000);

                if (user != null) {
                    user.sendEmailVerification().addOnCompleteListener(task1 -> {
                        if (task1.isSuccessful()) {
                            showSuccessDialog(true);
                        } else {
                            if (task1.getException() != null) {
                                Toast.makeText(this, task1.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    isNewUser = true;
                }
            } else {
                if (task.getException() != null) {
                    showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                }
                updateUI(null);
            }
            // The register button's label and enabled state are restored in every outcome, success
            // or failure.
            binding.tvRegisterPortrait.setText(R.string.GET_STARTED);
            binding.btnRegisterPortrait.setEnabled(true);
        });
    }

    /**
     * A verified account finishes at once. An unverified account gets an error alert and a fresh
     * verification email, and the congratulations panel with the verify message appears once the
     * send succeeds.
     */
    private void signInWithEmailAndPassword(String email, String password) {
        mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                FirebaseUser user = mAuth.getCurrentUser();
                if (user != null) {
                    if (user.isEmailVerified()) {
                        finishWithResults();
                    } else {
                        showAlertDialog(getResources().getString(R.string.ERROR_TEXT), getResources().getString(R.string.VERIFY_MSG));
                        user.sendEmailVerification().addOnCompleteListener(task1 -> {
                            if (task1.isSuccessful()) {
                                showSuccessDialog(true);
                            }
                        });
                    }
                }
            } else {
                if (task.getException() != null) {
                    showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                }
                updateUI(null);
            }
            // The login button's label and enabled state are restored in every outcome.
            binding.tvLoginPortrait.setText(R.string.SIGN_IN);
            binding.btnLoginPortrait.setEnabled(true);
        });
    }

    /**
     * On success, the dialog callback's number 1 signs out everywhere and returns to the login
     * panel, while number 2 only dismisses the dialog. Failures show the filtered error.
     */
    private void sendPasswordResetEmail(String email) {
        mAuth.sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                confirmDialog.showDialog(getString(R.string.SUCCESSFULL_TEXT), getString(R.string.EMAIL_INSTRUCTIONS_TEXT)
                        + " " + email, null, getString(R.string.OK_TEXT), false, number -> {
                    switch (number) {
                        case 1:
                            logout();
                            hideAllViews();
                            slideLeftGone(binding.forgetViewPortrait);
                            slideLeftVisible(binding.loginViewPortrait);
                            binding.loginViewPortrait.setVisibility(View.VISIBLE);
                            confirmDialog.dismissDialog();
                            break;
                        case 2:
                            confirmDialog.dismissDialog();
                            break;
                    }
                });
            } else {
                if (task.getException() != null) {
                    showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                }
                updateUI(null);
            }
        });
    }

    /**
     * Shows the congratulations panel rather than a dialog. True selects the verification message
     * and false the account-created text; the register form is cleared either way, and exceptions
     * are only printed.
     */
    private void showSuccessDialog(boolean isSignedIn) {
        try {
            hideAllViews();
            binding.congratzViewPortrait.setVisibility(View.VISIBLE);
            if (isSignedIn)
                binding.tvCongratzDescriptionPortrait.setText(getString(R.string.VERIFY_MSG));
            else
                binding.tvCongratzDescriptionPortrait.setText(getString(R.string.ACCOUNT_CREATED));
            resetRegisterData();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Signs out of Firebase, clears the stored user id and current user, signs out userManager and
     * clears the credential manager state; both credential callbacks are ignored.
     */
    private void logout() {
        FirebaseAuth.getInstance().signOut();
        SharedPref.getInstance(this).setFirebaseUserID(null);
        SharedPref.getInstance(this).setCurrentUser(null);
        userManager.signOutUser();
        signInManager.signOutFromCredentialManger(new CredentialManagerCallback<Void, ClearCredentialException>() {
            @Override
            public void onResult(Void unused) {
                // No need to do anything
            }

            @Override
            public void onError(@NonNull ClearCredentialException e) {
                // No need to do anything
            }
        });
    }

    /**
     * Ends each successful sign-in path. Later calls return at once because of
     * isFinishingWithResults.
     */
    private void finishWithResults() {
        if (isFinishingWithResults) {
            return;
        }
        isFinishingWithResults = true;
        // With a current user, its id, its current-user record and the new-user flag are saved.
        // Otherwise each stored identity is cleared.
        if (mAuth.getCurrentUser() != null) {
            SharedPref.getInstance(this).setFirebaseUserID(mAuth.getCurrentUser().getUid());
            setCurrentUser();
            userManager.signInUser(mAuth.getCurrentUser().getUid(), mAuth.getCurrentUser().getEmail(), isNewUser);
        } else {
            SharedPref.getInstance(this).setFirebaseUserID(null);
            sharedPref.setCurrentUser(null);
            userManager.signOutUser();
        }
        // Saves the survey option the user selected earlier; this runs whether or not a user is
        // present.
        SurveyResultHandler.getInstance(this).checkAndSaveUserSurveyDetails(sharedPref.getUserSelectedSurveyOption());
        // Set result and finish
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isSignIn", true);
        setResult(Activity.RESULT_OK, returnIntent);
        // Replaces the stored artwork map with an empty one before leaving.
        SharedPref.getInstance(this).setArtworkHashMap(new HashMap<>());
        OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(true);
        // Finishing is delayed 500 ms, and the slide-down exit animation is applied after finish.
        new Handler().postDelayed(() -> {
            finish();
            overridePendingTransition(0, R.anim.slide_bottom);
        }, 500);
    }

    /**
     * Null or empty input returns false before the standard email pattern is tested.
     */
    private boolean isValidEmail(final CharSequence target) {
        return target != null && !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Restores fullscreen whenever the keyboard closes, because showing the keyboard can bring the
     * system bars back.
     */
    @Override
    public void onKeyboardGone() {
        enableFullScreen();
    }

    @Override
    public void onEditTextClicked() {
    }

    /**
     * Each slide helper starts a 300 ms SlidingOption animation on the view. Some callers also set
     * VISIBLE explicitly afterwards.
     */
    private void slideLeftGone(final View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimation(view, 300));
    }

    private void slideLeftVisible(final View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimationRight(view, 300));
    }

    private void slideRightGone(final View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationHideView(view, 300));
    }

    private void slideRightVisible(final View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationRightVisibleView(view, 300));
    }
}
