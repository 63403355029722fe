/*
 * Runs the sign-in screen. One layout holds five panels: home, email login, registration, password
 * reset and congratulations. Click handlers swap the panels and push panel IDs onto
 * viewStackArrayList, so the back buttons can return to the panel shown before. Email login,
 * registration and password reset call FirebaseAuth directly, while Google sign-in asks
 * SignInManager for a credential and exchanges its ID token with FirebaseAuth. A completed sign-in
 * ends in finishWithResults, which stores the user, returns RESULT_OK and closes after a short
 * delay; the close button returns RESULT_CANCELED instead. All sizes are computed in code from the
 * stored window size, and on phones an orientation listener rotates the panel by hand.
 */
package com.dortedex.sketchpro.ui.signinview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.dortedex.sketchpro.constants.ScreenRotation;
import com.dortedex.sketchpro.databinding.ActivityNewSignInTabBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.onboardview.utils.SurveyResultHandler;
import com.dortedex.sketchpro.utils.KeyboardUtils;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SimpleOrientationListener;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.texttool.textTool.utils.focusableEditText.EditTextKeyboardListener;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements EditTextKeyboardListener so fullscreen and rotation can be restored when the soft
 * keyboard closes. It uses members inherited from SKPBaseActivity without declaring them here:
 * appPreferencesDataSource, handler, sharedPref, userManager, setCurrentUser, enableFullScreen and
 * filterErrorMessages.
 */
public class SignInActivityTab extends SKPBaseActivity implements EditTextKeyboardListener {

    private FirebaseAuth mAuth;
    private SignInManager signInManager;
    /**
     * Buffer filled with the display size in onCreate. SharedPref then turns it into windowWidth
     * and windowHeight.
     */
    private final Point windowSize = new Point();
    /**
     * windowWidth and windowHeight drive every size formula in initViews. They are also passed to
     * ConfirmDialog and to each network warning.
     */
    private int windowWidth, windowHeight, deskColor;
    /**
     * Back stack of SignInViewIDs values. setupViewStackArrayList puts HOME_VIEW at the bottom,
     * each forward navigation pushes the panel it shows, and onBackBtnPressed pops the top entry.
     */
    private final ArrayList<Integer> viewStackArrayList = new ArrayList<>();

    private static final int SIGN_IN_REQUEST = 200;
    private static final int HUAWEI_ID_REQ_CODE = 9901;
    /**
     * isLandscape starts true, is overwritten from the intent, and is then flipped by the
     * orientation listener. btnClicked blocks a second Google request until a cancel or failure
     * clears it. clickedConggratzBtn changes what a back step onto a REGISTER entry shows.
     */
    private boolean isTab, isLandscape = true, isRotationEnabled = true, isOpenSignUp = false, isOpenSignIn = false, loginPWordVisible = false, regPWordVisible = false, btnClicked = false, clickedConggratzBtn = false;
    private ConfirmDialog confirmDialog;
    private SimpleOrientationListener orientationListener;
    /**
     * Set only after a Google sign-in that created a new account. The congratulations Done button
     * then finishes the activity instead of opening the login panel.
     */
    private boolean isLoggedGoogleSignIn = false;
    /**
     * Passed to userManager.signInUser in finishWithResults. It is set from the Google result, or
     * set to true after a successful email sign-up; otherwise it stays false.
     */
    private boolean isNewUser = false;
    /**
     * Guard for finishWithResults. The result is set and the delayed finish is posted once, even
     * if a second Done tap or callback arrives during the 500 ms wait.
     */
    private boolean isFinishingWithResults = false;

    private ActivityNewSignInTabBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below Android 15 the window is made fullscreen and title-less before super.onCreate and
        // setContentView. A window feature can only be requested before content is added, so this
        // step cannot move below the binding call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sign_in_tab);
        isTab = MyDevice.isTab(this);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), true);

        // getSize fills windowSize with the default display size in pixels. SharedPref derives the
        // width and height used for layout from these two values.
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        // The intent extras pick the starting orientation and whether to open straight on
        // registration or login. Missing extras mean landscape and the home panel.
        isLandscape = getIntent().getBooleanExtra("isLandscape", true);
        isOpenSignUp = getIntent().getBooleanExtra("openSignUp", false);
        isOpenSignIn = getIntent().getBooleanExtra("openSignIn", false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // In-app message display is switched off through the redirect helper while this screen is
        // open. The close button and finishWithResults both switch it back on before finishing.
        OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(false);

        enableFullScreen();

        // The order of these calls matters. Auth and SignInManager must exist before any listener
        // can start a sign-in. The dialog must exist before a handler can show an alert. HOME_VIEW
        // must be on the stack before checkAndRedirect pushes a target panel above it.
        initAuthData();
        initViews();
        initLinks();
        initDialogs();
        setOnClickListeners();
        setupViewStackArrayList();
        checkAndRedirect();

        // Only phones get the listener that keeps the activity landscape and rotates the panel by
        // hand.
        if (!isTab) {
            getDeviceRotation();
        }
        // Called with null, so the error TextView is shown empty and then hidden by the 5-second
        // timer. It ends INVISIBLE but keeps its space in the layout.
        showErrorMessage(null);

        // An offline start shows the warning at once. Each network action below checks again
        // before calling FirebaseAuth.
        if (!NetworkConnectivity.isNetworkAvailable(this)) {
            NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
        }

        // API 34 added overrideActivityTransition. Older versions get the same slide in from the
        // top through overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SignInActivityTab.this.overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.slide_top, R.anim.fade_out);
        } else {
            overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
        }
    }

    /**
     * Seeds the stack with HOME_VIEW. onBackBtnPressed only pops while more than one entry
     * remains, so this bottom entry is never removed.
     */
    private void setupViewStackArrayList() {
        viewStackArrayList.add(SignInViewIDs.HOME_VIEW);
    }

    /**
     * The activity itself stays landscape. When a portrait reading arrives, signInView is rotated
     * by -90 degrees, so the panels keep their landscape layout but read upright for the user.
     */
    private void getDeviceRotation() {

        orientationListener = new SimpleOrientationListener(this) {
            @Override
            public void onSimpleOrientationChanged(int orientation) {
                try {
                    // Every reading is forwarded to the dialog, even while panel rotation is
                    // switched off, so it can turn along with the device.
                    if (confirmDialog != null) {
                        confirmDialog.onSimpleOrientationChanged(orientation);
                    }
                    // isLandscape records the rotation already applied. Repeated portrait or
                    // landscape readings therefore don't reapply the same rotation; only a change
                    // flips it.
                    if (isRotationEnabled) {
                        // 2: landscape, 1: portrait
                        if (orientation == ScreenRotation.LANDSCAPE) {
                            if (!isLandscape) {
                                binding.signInView.setRotation(0f);
                                isLandscape = true;
                            }
                        } else if (orientation == ScreenRotation.PORTRAIT) {
                            if (isLandscape) {
                                binding.signInView.setRotation(-90f);
                                isLandscape = false;
                            }
                        }
                    }

                    // 4: reversed landscape, 3: landscape
                    if (orientation == ScreenRotation.ROTATE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            }
                        }, 500);
                    } else if (orientation == ScreenRotation.ROTATE_REVERSE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    // A failure while handling a reading is printed and dropped, so the listener
                    // stays enabled for the next reading.
                    e.printStackTrace();
                }
            }
        };
        orientationListener.enable();
    }

    @Override
    protected void onDestroy() {
        // The listener is null on tablets because getDeviceRotation is skipped there. Disabling it
        // stops sensor callbacks once the activity is destroyed.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onDestroy();
    }

    //    ====================================================================================
    //    ================================ set views =========================================
    //    ====================================================================================
    private void initViews() {

        deskColor = ContextCompat.getColor(this, R.color.colorBlue);
        if (isTab) {
            // Tablet sizes scale width and height separately. Example: windowWidth 2388 and
            // windowHeight 1668 give a panel 848 wide and 1170 high, a container 720 wide, compGap
            // 70, viewGap 40, btnHeight 120 and a corner radius of 30.
            int signInViewWidth = windowWidth * 424 / 1194;
            int signInViewHeight = windowHeight * 585 / 834;
            int signInViewContainerWidth = windowWidth * 360 / 1194;

            int compGap = windowHeight * 35 / 834;
            int viewGap = windowHeight * 20 / 834;
            int btnHeight = windowHeight * 60 / 834;
            float btnRadius = btnHeight / 4.0f;

            binding.tvFreeAccount.setText(getString(R.string.SIGN_IN));

            //region get free account
            binding.signInView.getLayoutParams().width = signInViewWidth;
            binding.signInView.getLayoutParams().height = signInViewHeight;

            binding.signInViewContainer.getLayoutParams().width = signInViewContainerWidth;

            binding.btnClose.getLayoutParams().width = btnHeight;
            binding.btnClose.getLayoutParams().height = btnHeight;

            // Each close or back icon is 3/10 of its square button, for example 36 pixels inside a
            // 120 pixel button.
            binding.imClose.getLayoutParams().width = btnHeight * 3 / 10;

            binding.btnFBLogin.getLayoutParams().height = btnHeight;
            binding.btnFBLogin.setRadius(btnRadius);
            // Logos take half the button height, so a 120 pixel button carries a 60 pixel logo.
            binding.imFBLogo.getLayoutParams().width = btnHeight / 2;

            binding.btnGoogleLogin.getLayoutParams().height = btnHeight;
            binding.btnGoogleLogin.setRadius(btnRadius);
            binding.imGoogleLogo.getLayoutParams().width = btnHeight / 2;


            binding.btnEmailSignUpBG.getLayoutParams().height = btnHeight;
            binding.btnEmailSignUpBG.setRadius(btnRadius);
            binding.btnEmailSignUp.setRadius(btnRadius);

            ((LinearLayout.LayoutParams) binding.titleContainer.getLayoutParams()).setMargins(0, compGap * 3 / 2, 0, viewGap);
            ((LinearLayout.LayoutParams) binding.signInBtnContainer.getLayoutParams()).setMargins(0, viewGap * 3 / 2, 0, 0);
            ((LinearLayout.LayoutParams) binding.orContainer.getLayoutParams()).setMargins(0, viewGap * 3 / 2, 0, 0);
            ((LinearLayout.LayoutParams) binding.btnFBLogin.getLayoutParams()).setMargins(0, viewGap * 3 / 2, 0, 0);
            ((LinearLayout.LayoutParams) binding.btnGoogleLogin.getLayoutParams()).setMargins(0, viewGap, 0, 0);
            ((LinearLayout.LayoutParams) binding.btnEmailSignUpBG.getLayoutParams()).setMargins(0, viewGap * 3 / 2, 0, 0);
            ((LinearLayout.LayoutParams) binding.tvPrivacyPolicy.getLayoutParams()).setMargins(0, viewGap * 3, 0, viewGap);
            //endregion

            //region login
            binding.tvLogInToFreeAccount.setText(getString(R.string.SIGN_IN_WITH_EMAIL));

            binding.btnLoginBack.getLayoutParams().width = btnHeight;
            binding.btnLoginBack.getLayoutParams().height = btnHeight;

            binding.loginBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.logInEmail.getLayoutParams().height = btnHeight;
            binding.logInPassword.getLayoutParams().height = btnHeight;
            binding.btnVisiblePassword.getLayoutParams().width = btnHeight;

            binding.btnLogin.getLayoutParams().height = btnHeight;
            binding.btnLogin.setRadius(btnRadius);

            ((LinearLayout.LayoutParams) binding.logInEmail.getLayoutParams()).setMargins(0, compGap, 0, 0);
            ((LinearLayout.LayoutParams) binding.logInPassword.getLayoutParams()).setMargins(0, viewGap, 0, viewGap);
            ((LinearLayout.LayoutParams) binding.btnLogin.getLayoutParams()).setMargins(0, viewGap, 0, viewGap);

            // Only when the title contains "one" (case-insensitive) is a colour span added. The
            // span covers the three characters where the match was found. Otherwise the layout's
            // own title text stays.
            String title = getString(R.string.SIGN_UP_TITLE);
            if (title.toLowerCase().contains("ONE".toLowerCase())) {
                String targetText = "ONE";
                SpannableString spannableString = new SpannableString(title);
                int start = title.toLowerCase().indexOf(targetText.toLowerCase());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.signUpEmailText)), start, start + targetText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvRegisterTitle.setText(spannableString);
            }
            binding.btnRegisterBack.getLayoutParams().width = btnHeight;
            binding.btnRegisterBack.getLayoutParams().height = btnHeight;

            binding.registerBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.regName.getLayoutParams().height = btnHeight;
            binding.regEmail.getLayoutParams().height = btnHeight;
            binding.regPassword.getLayoutParams().height = btnHeight;
            binding.btnVisiblePasswordReg.getLayoutParams().width = btnHeight;

            binding.btnRegister.getLayoutParams().height = btnHeight;
            binding.btnRegister.setRadius(btnRadius);

            ((LinearLayout.LayoutParams) binding.tvRegDescription.getLayoutParams()).setMargins(0, viewGap, 0, compGap);
            ((LinearLayout.LayoutParams) binding.regEmail.getLayoutParams()).setMargins(0, viewGap, 0, 0);
            ((LinearLayout.LayoutParams) binding.regPassword.getLayoutParams()).setMargins(0, viewGap, 0, 0);
            ((LinearLayout.LayoutParams) binding.passwordHint.getLayoutParams()).setMargins(0, viewGap, 0, 0);
            ((LinearLayout.LayoutParams) binding.btnRegister.getLayoutParams()).setMargins(0, compGap * 2 / 3, 0, 0);
            //endregion

            //region forget password
            binding.btnForgetBack.getLayoutParams().width = btnHeight;
            binding.btnForgetBack.getLayoutParams().height = btnHeight;

            binding.forgetBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.btnForget.getLayoutParams().height = btnHeight;
            binding.btnForget.setRadius(btnRadius);

            ((LinearLayout.LayoutParams) binding.tvForgetDescription.getLayoutParams()).setMargins(0, viewGap, 0, compGap);
            //endregion

            //region congratz
            binding.btnCongratzClose.getLayoutParams().width = btnHeight;
            binding.btnCongratzClose.getLayoutParams().height = btnHeight;
            binding.congratzBack.getLayoutParams().width = btnHeight * 3 / 10;

            ((LinearLayout.LayoutParams) binding.tvCongratzDescription.getLayoutParams()).setMargins(0, viewGap, 0, compGap);

            binding.btnCongratzDone.getLayoutParams().height = btnHeight;
            binding.btnCongratzDone.setRadius(btnRadius);
            //endregion
        } else {
            // Phone sizes come from the height alone, which makes the panel square. Example:
            // windowHeight 1080 gives a 972 by 972 panel and viewGap 162. Integer division then
            // gives btnHeight 141 and fieldHeight 121. socialBtnHeight becomes 188 with a radius
            // of 94.
            int signInViewWidth = windowHeight * 9 / 10;
            int signInViewHeight = windowHeight * 9 / 10;

            int viewGap = signInViewHeight / 6;
            int btnHeight = viewGap * 7 / 8;
            int fieldHeight = viewGap * 3 / 4;
            int socialBtnHeight = btnHeight * 4 / 3;
            float socialBtnRadius = socialBtnHeight / 2.0f;

            binding.signInView.getLayoutParams().width = signInViewWidth;
            binding.signInView.getLayoutParams().height = signInViewHeight;

            binding.tvFreeAccount.setText(getString(R.string.SIGN_IN));

            binding.btnClose.getLayoutParams().width = btnHeight;
            binding.btnClose.getLayoutParams().height = btnHeight;

            binding.imClose.getLayoutParams().width = btnHeight * 3 / 10;

            // The social buttons are made square with a radius of half their side, so they render
            // as circles holding only the logo.
            binding.btnFBLogin.getLayoutParams().height = socialBtnHeight;
            binding.btnFBLogin.getLayoutParams().width = socialBtnHeight;
            binding.btnFBLogin.setRadius(socialBtnRadius);
            binding.imFBLogo.getLayoutParams().width = socialBtnHeight / 2;

            binding.btnGoogleLogin.getLayoutParams().height = socialBtnHeight;
            binding.btnGoogleLogin.getLayoutParams().width = socialBtnHeight;
            binding.btnGoogleLogin.setRadius(socialBtnRadius);
            binding.imGoogleLogo.getLayoutParams().width = socialBtnHeight / 2;

            // The email and login buttons use half their height as radius, giving pill ends. The
            // register and done buttons below use a quarter.
            binding.btnEmailSignUpBG.getLayoutParams().height = btnHeight;
            binding.btnEmailSignUpBG.setRadius(btnHeight / 2.0f);

            binding.tvLogInToFreeAccount.setText(getString(R.string.SIGN_IN_WITH_EMAIL));

            binding.btnLoginBack.getLayoutParams().width = btnHeight;
            binding.btnLoginBack.getLayoutParams().height = btnHeight;

            binding.loginBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.logInEmail.getLayoutParams().height = fieldHeight;
            binding.logInPassword.getLayoutParams().height = fieldHeight;
            binding.btnVisiblePassword.getLayoutParams().width = fieldHeight;
            binding.imVisiblePassword.getLayoutParams().width = fieldHeight * 2 / 5;

            binding.btnLogin.getLayoutParams().height = btnHeight;
            binding.btnLogin.setRadius(btnHeight / 2.0f);

            // Same title highlight as the tablet branch. The phone branch does not size regName,
            // so that field keeps the height from the layout file.
            String title = getString(R.string.SIGN_UP_TITLE);
            if (title.toLowerCase().contains("ONE".toLowerCase())) {
                String targetText = "ONE";
                SpannableString spannableString = new SpannableString(title);
                int start = title.toLowerCase().indexOf(targetText.toLowerCase());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.signUpEmailText)), start, start + targetText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvRegisterTitle.setText(spannableString);
            }
            binding.btnRegisterBack.getLayoutParams().width = btnHeight;
            binding.btnRegisterBack.getLayoutParams().height = btnHeight;

            binding.registerBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.regEmail.getLayoutParams().height = fieldHeight;
            binding.regPassword.getLayoutParams().height = fieldHeight;
            binding.btnVisiblePasswordReg.getLayoutParams().width = fieldHeight;
            binding.imVisiblePasswordReg.getLayoutParams().width = fieldHeight * 2 / 5;

            binding.btnRegister.getLayoutParams().height = btnHeight;
            binding.btnRegister.setRadius(btnHeight / 4.0f);

            binding.btnForgetBack.getLayoutParams().width = btnHeight;
            binding.btnForgetBack.getLayoutParams().height = btnHeight;

            binding.forgetBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.btnForget.getLayoutParams().height = btnHeight;
            binding.btnForget.setRadius(btnHeight / 2.0f);

            binding.btnCongratzClose.getLayoutParams().width = btnHeight;
            binding.btnCongratzClose.getLayoutParams().height = btnHeight;
            binding.congratzBack.getLayoutParams().width = btnHeight * 3 / 10;

            binding.btnCongratzDone.getLayoutParams().height = btnHeight;
            binding.btnCongratzDone.setRadius(btnHeight / 4.0f);
        }

        // These steps run for both device branches. Titles get their punctuation, and each text
        // link gets an UnderlineSpan over its full length.
        binding.tvForgetPasswordTitle.setText(getString(R.string.FORGOT_PASSWORD) + "?");

        binding.tvCongratzTitle.setText(getString(R.string.CONGRATULATIONS) + "!");

        SpannableString signInContent = new SpannableString(getString(R.string.SIGN_IN));
        signInContent.setSpan(new UnderlineSpan(), 0, signInContent.length(), 0);
        binding.tvSignIn.setText(signInContent);

        SpannableString forgetContent = new SpannableString(getString(R.string.FORGOT_PASSWORD) + "?");
        forgetContent.setSpan(new UnderlineSpan(), 0, forgetContent.length(), 0);
        binding.tvForgetPassword.setText(forgetContent);

        SpannableString signUpContent = new SpannableString(getString(R.string.SIGN_UP));
        signUpContent.setSpan(new UnderlineSpan(), 0, signUpContent.length(), 0);
        binding.tvSignUpInLogin.setText(signUpContent);

        SpannableString signInContentBis = new SpannableString(getString(R.string.SIGN_IN));
        signInContentBis.setSpan(new UnderlineSpan(), 0, signInContentBis.length(), 0);
        binding.tvSignInInRegister.setText(signInContentBis);

        SpannableString resendContentTwo = new SpannableString(getString(R.string.RESEND));
        resendContentTwo.setSpan(new UnderlineSpan(), 0, resendContentTwo.length(), 0);
        binding.tvResend.setText(resendContentTwo);
    }

    /**
     * Runs after HOME_VIEW is on the stack. If both extras are true, both blocks run and login
     * wins: the second hideAllViews hides registration, and the stack ends as HOME, REGISTER,
     * LOGIN. Back from login then shows registration.
     */
    private void checkAndRedirect() {
        if (isOpenSignUp) {
            hideAllViews(false);
            binding.registerView.setVisibility(View.VISIBLE);
            viewStackArrayList.add(SignInViewIDs.REGISTER);
        }
        if (isOpenSignIn) {
            hideAllViews(false);
            binding.loginView.setVisibility(View.VISIBLE);
            viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
        }
    }

    /**
     * The bottom legal text gets two clickable ranges. Each one opens a web page through an
     * ACTION_VIEW intent.
     */
    private void initLinks() {
        // Initialize String Source
        String content = getString(R.string.SIGN_UP_DESC_BOTTOM);
        // Initialize a new SpannableString
        SpannableString spannableString = new SpannableString(content);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/terms-of-use"));
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy-policy"));
                startActivity(intent);

            }
        };
        try {
            // The ranges are fixed character offsets into the translated string. If a translation
            // is too short, setSpan throws and the catch prints the exception. The text then keeps
            // only the spans added before the failure.
            spannableString.setSpan(clickableSpan1, 31, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 46, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set the TextView text and ClickableSpan
        binding.tvPrivacyPolicy.setText(spannableString);
        // Make the clickable spans respond to touches
        binding.tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //    ====================================================================================
//    ============================= initialize views =====================================
//    ====================================================================================
    private void initDialogs() {
        // Created once with the starting orientation. Later changes reach it through
        // onSimpleOrientationChanged in the phone listener.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, isLandscape);
    }

    //    ====================================================================================
//    ============================= on click listeners ===================================
//    ====================================================================================
    private void setOnClickListeners() {
        // While btnClicked is true, repeated taps do nothing. Tablets swap the button content for
        // a connecting view; phones dim the button to half alpha.
        binding.btnGoogleLogin.setOnClickListener(v -> {
            if (!btnClicked) {
                if (isTab) {
                    binding.googleLoginContainerTab.setVisibility(View.GONE);
                    binding.viewConnectingGoogle.setVisibility(View.VISIBLE);
                } else {
                    binding.btnGoogleLogin.setAlpha(0.5f);
                }

                googleSignIn();

                btnClicked = true;
            }
        });

        // Closing returns RESULT_CANCELED and re-enables in-app messages. Passing 0 as the enter
        // animation with slide_bottom slides this screen out downward.
        binding.btnClose.setOnClickListener(v ->
        {
            setResult(Activity.RESULT_CANCELED);
            OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(true);
            SignInActivityTab.this.finish();
            SignInActivityTab.this.overridePendingTransition(0, R.anim.slide_bottom);
        });
        // After a new Google account, Done completes sign-in. After an email sign-up or
        // verification resend, it opens the login panel and sets clickedConggratzBtn, which
        // changes how back treats a REGISTER entry.
        binding.btnCongratzDone.setOnClickListener(v ->
        {
            if (isLoggedGoogleSignIn) {
                finishWithResults();
            } else {
                hideAllViews(false);

                clickedConggratzBtn = true;

                binding.loginView.setVisibility(View.VISIBLE);
                viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
            }

        });
        // Close on the congratulations panel runs the Done handler through callOnClick, so both
        // buttons behave the same.
        binding.btnCongratzClose.setOnClickListener(v -> binding.btnCongratzDone.callOnClick());

        // From home, the login panel slides in from the right and LOGIN_VIEW is pushed.
        binding.tvSignIn.setOnClickListener(v ->
        {
            hideAllViews(false);

            binding.loginView.setVisibility(View.VISIBLE);

            slideLeftGone(binding.homeView);
            slideLeftVisible(binding.loginView);
            viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
        });

        // Leaving registration for login clears the registration fields first, so returning later
        // starts with an empty, masked form.
        binding.tvSignInInRegister.setOnClickListener(v ->
        {
            resetRegisterData();
            hideAllViews(false);

            slideLeftVisible(binding.loginView);
            viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
        });

        // Tablets go from this button to registration. Phones go to the login panel, where
        // registration is reached through tvSignUpInLogin.
        binding.btnEmailSignUpBG.setOnClickListener(v ->
        {
            hideAllViews(false);
            if (isTab) {
                binding.registerView.setVisibility(View.VISIBLE);
                viewStackArrayList.add(SignInViewIDs.REGISTER);

                slideLeftGone(binding.homeView);
                slideLeftVisible(binding.registerView);
            } else {
                binding.loginView.setVisibility(View.VISIBLE);
                viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
            }
        });

        // Checks run in order: network, empty email, email format, empty password. Only the first
        // failing check shows a dialog. On success the button is disabled and shows CONNECTING
        // until the sign-in listener restores it.
        binding.btnLogin.setOnClickListener(v ->
        {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            if (binding.etLogInEmail.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etLogInEmail.getText().toString())) {
                showAlertDialog(null, getResources().getString(R.string.INVALID_EMAIL));
            } else if (binding.etLogInPassword.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_PASSWORD));
            } else {
                binding.tvLogin.setText(R.string.CONNECTING);
                binding.btnLogin.setEnabled(false);
                signInWithEmailAndPassword(binding.etLogInEmail.getText().toString(), binding.etLogInPassword.getText().toString());
                KeyboardUtils.hideKeyboard(SignInActivityTab.this);
                enableFullScreen();
            }
        });
        // The back buttons on the login and forgot panels clear the typed email and password. The
        // register back button clears the registration fields instead.
        binding.btnLoginBack.setOnClickListener(v ->
        {
            resetLoginData();
            onBackBtnPressed();
        });
        binding.btnRegisterBack.setOnClickListener(v ->
        {
            resetRegisterData();
            onBackBtnPressed();
        });
        binding.btnForgetBack.setOnClickListener(v ->
        {
            resetLoginData();
            onBackBtnPressed();
        });

        // A null transformation shows the password as plain text; a new
        // PasswordTransformationMethod masks it again. setSelection moves the cursor back to the
        // end. The flag and icon change together so the next tap reverses the state.
        binding.btnVisiblePassword.setOnClickListener(v -> {
            if (loginPWordVisible) {
                binding.etLogInPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.etLogInPassword.setSelection(binding.etLogInPassword.length());

                binding.imVisiblePassword.setImageResource(R.drawable.ic_password_invisible);
                loginPWordVisible = false;
            } else {
                binding.etLogInPassword.setTransformationMethod(null);
                binding.etLogInPassword.setSelection(binding.etLogInPassword.length());

                binding.imVisiblePassword.setImageResource(R.drawable.ic_password_visible);
                loginPWordVisible = true;
            }
        });
        // The login email must be present and valid before the reset panel opens, because
        // btnForget later sends to this same field. The XXXX placeholder in SEND_LINK_DES is
        // replaced with that email.
        binding.tvForgetPassword.setOnClickListener(v ->
        {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            if (binding.etLogInEmail.getText().toString().equals("")) {
                showAlertDialog(null, getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etLogInEmail.getText().toString())) {
                showAlertDialog(null, getResources().getString(R.string.INVALID_EMAIL));
            } else {
                hideAllViews(false);
                String text = getString(R.string.SEND_LINK_DES);
                text = text.replace("XXXX", binding.etLogInEmail.getText());
                binding.tvForgetDescription.setText(text);
                binding.forgetView.setVisibility(View.VISIBLE);
                viewStackArrayList.add(SignInViewIDs.FORGOT_VIEW);
            }
        });
        // Switching from login to registration clears the login fields and pushes REGISTER.
        binding.tvSignUpInLogin.setOnClickListener(v ->
        {
            resetLoginData();
            hideAllViews(false);

            slideLeftVisible(binding.registerView);
            viewStackArrayList.add(SignInViewIDs.REGISTER);
        });
        binding.btnVisiblePasswordReg.setOnClickListener(v -> {
            if (regPWordVisible) {
                binding.etRegPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.etRegPassword.setSelection(binding.etRegPassword.length());

                binding.imVisiblePasswordReg.setImageResource(R.drawable.ic_password_invisible);
                regPWordVisible = false;
            } else {
                binding.etRegPassword.setTransformationMethod(null);
                binding.etRegPassword.setSelection(binding.etRegPassword.length());

                binding.imVisiblePasswordReg.setImageResource(R.drawable.ic_password_visible);
                regPWordVisible = true;
            }
        });
        // Registration errors appear inline through showErrorMessage rather than as dialogs. The
        // checks use trimmed text, but the raw values are sent. For example, " abcdef" passes the
        // six-character check and is submitted as seven characters, leading space included.
        binding.btnRegister.setOnClickListener(v ->
        {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            if (binding.etRegName.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_NAME));
            } else if (binding.etRegEmail.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_EMAIL));
            } else if (!isValidEmail(binding.etRegEmail.getText().toString())) {
                showErrorMessage(getResources().getString(R.string.INVALID_EMAIL));
            } else if (binding.etRegPassword.getText().toString().trim().length() == 0) {
                showErrorMessage(getResources().getString(R.string.ENTER_PASSWORD));
            } else if (binding.etRegPassword.getText().toString().trim().length() < 6) {
                showErrorMessage(getResources().getString(R.string.INVALID_PASSWORD));
            } else {
                // The sign-up request starts before the button is disabled. The completion
                // listener sets GET_STARTED and re-enables the button for both outcomes.
                signUpWithEmailAndPassword(binding.etRegEmail.getText().toString(), binding.etRegPassword.getText().toString(), binding.etRegName.getText().toString());
                binding.tvRegister.setText(R.string.CONNECTING);
                binding.btnRegister.setEnabled(false);
                KeyboardUtils.hideKeyboard(SignInActivityTab.this);
                enableFullScreen();
            }
        });
        // Sends to the email typed on the login panel, which was checked before the forgot panel
        // opened.
        binding.btnForget.setOnClickListener(v ->
        {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            sendPasswordResetEmail(binding.etLogInEmail.getText().toString());
            KeyboardUtils.hideKeyboard(SignInActivityTab.this);
            enableFullScreen();
        });

    }

    /**
     * Pops the current panel and slides in the one below it. Example: HOME, LOGIN, REGISTER
     * becomes HOME, LOGIN, and login is shown. With only HOME left, home is shown and HOME is
     * pushed again, so the stack holds two HOME entries until the next back.
     */
    private void onBackBtnPressed() {
        hideAllViews(true);
        if (viewStackArrayList.size() > 1) {
            viewStackArrayList.remove(viewStackArrayList.size() - 1);
            switch (viewStackArrayList.get(viewStackArrayList.size() - 1)) {
                case SignInViewIDs.HOME_VIEW:
                    slideRightVisible(binding.homeView);
                    break;
                case SignInViewIDs.LOGIN_VIEW:
                    slideRightVisible(binding.loginView);
                    break;
                case SignInViewIDs.REGISTER:
                    // After the congratulations button was used, a REGISTER entry under the login
                    // panel leads back to home rather than to the cleared registration form.
                    if (clickedConggratzBtn) {
                        slideRightVisible(binding.homeView);
                    } else {
                        slideRightVisible(binding.registerView);
                    }
                    break;
                case SignInViewIDs.FORGOT_VIEW:
                    slideRightVisible(binding.forgetView);
                    break;
                // Any ID without its own case falls back to the home panel.
                default:
                    slideRightVisible(binding.homeView);
                    break;
            }
        } else {
            slideRightVisible(binding.homeView);
            viewStackArrayList.add(SignInViewIDs.HOME_VIEW);
        }
    }

    /**
     * Clears every registration field and re-masks the password. The icon and regPWordVisible are
     * reset together, so the toggle stays in step with what is shown.
     */
    private void resetRegisterData() {

        binding.etRegName.setText("");
        binding.etRegEmail.setText("");
        binding.etRegPassword.setText("");
        binding.etRegPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.imVisiblePasswordReg.setImageResource(R.drawable.ic_password_invisible);
        regPWordVisible = false;
    }

    /**
     * Same reset for the login form, keeping loginPWordVisible matched with the icon and the
     * masked field.
     */
    private void resetLoginData() {

        binding.etLogInEmail.setText("");
        binding.etLogInPassword.setText("");
        binding.etLogInPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.imVisiblePassword.setImageResource(R.drawable.ic_password_invisible);
        loginPWordVisible = false;
    }

    /**
     * Makes all five panels INVISIBLE rather than GONE, so they keep their layout space. Callers
     * then make one panel VISIBLE and push its ID.
     */
    private void hideAllViews(boolean isFromBackPressed) {
        binding.homeView.setVisibility(View.INVISIBLE);
        binding.loginView.setVisibility(View.INVISIBLE);
        binding.registerView.setVisibility(View.INVISIBLE);
        binding.forgetView.setVisibility(View.INVISIBLE);
        binding.congratzView.setVisibility(View.INVISIBLE);

        if (binding.homeView.getVisibility() == View.VISIBLE) {

            if (isFromBackPressed) {
                slideRightGone(binding.homeView);
            } else {
                slideLeftGone(binding.homeView);
            }
        } else if (binding.loginView.getVisibility() == View.VISIBLE) {
            if (isFromBackPressed) {
                slideRightGone(binding.loginView);
            } else {
                slideLeftGone(binding.loginView);
            }
        } else if (binding.registerView.getVisibility() == View.VISIBLE) {
            if (isFromBackPressed) {
                slideRightGone(binding.registerView);
            } else {
                slideLeftGone(binding.registerView);
            }
        } else if (binding.forgetView.getVisibility() == View.VISIBLE) {
            if (isFromBackPressed) {
                slideRightGone(binding.forgetView);
            } else {
                slideLeftGone(binding.forgetView);
            }

        } else if (binding.congratzView.getVisibility() == View.VISIBLE) {

            if (isFromBackPressed) {
                slideRightGone(binding.congratzView);
            } else {
                slideLeftGone(binding.congratzView);
            }
        }
    }

    //    ====================================================================================
//    ========================= inline alerts / dialogs ==================================
//    ====================================================================================
    private void showAlertDialog(String title, String message) {
        // Shows the title and message with a single OK label. The click callback does nothing, so
        // nothing else follows the tap.
        confirmDialog.showDialog(
                title,
                message,
                null,
                getString(R.string.OK),
                true, v ->
                {
                }
        );
    }

    /**
     * Shows the message, then hides the view 5000 ms later. Each call posts its own hide. A
     * message shown 3 seconds after an earlier one is therefore hidden 2 seconds later by the
     * earlier timer.
     */
    private void showErrorMessage(String msg) {
        binding.tvErrorMessage.setVisibility(View.VISIBLE);
        binding.tvErrorMessage.setText(msg);

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvErrorMessage.setVisibility(View.INVISIBLE);
            }
        }, 5000);

    }

    /**
     * Only prints the UID to standard output. A null user does nothing, so the failure paths that
     * call updateUI(null) change no state.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {

            String userID = user.getUid();

            System.out.println("LOGGED_USER_ID    " + userID);
        }
    }

    //    ====================================================================================
    //    ============================= Firbase Authenticaion ================================
    //    ====================================================================================
    private void initAuthData() {
        mAuth = FirebaseAuth.getInstance();

        signInManager = SignInManager.getInstance(this);

        // A user already signed in is only logged here; the screen is still shown and waits for a
        // sign-in action.
        if (mAuth.getCurrentUser() != null) {
            updateUI(mAuth.getCurrentUser());
        }
    }

    private void googleSignIn() {
        // Only a CustomCredential whose type matches the Google ID token credential is exchanged
        // with FirebaseAuth. Any other credential, and any error, restores the Google button
        // through handleGoogleSignInCancelled.
        signInManager.launchGoogleSignIn(new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {

            @Override
            public void onResult(GetCredentialResponse getCredentialResponse) {
                Credential credential = getCredentialResponse.getCredential();
                if (credential instanceof CustomCredential) {
                    if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.getType())) {
                        GoogleIdTokenCredential googleIdTokenCredential =
                                GoogleIdTokenCredential.createFrom(credential.getData());
                        firebaseAuthWithGoogle(googleIdTokenCredential.getIdToken());

                    } else {
                        // Catch any unrecognized custom credential type here.
                        handleGoogleSignInCancelled();
                    }
                } else {
                    // Catch any unrecognized credential type here.
                    handleGoogleSignInCancelled();
                }
            }

            @Override
            public void onError(@NonNull GetCredentialException e) {
                handleGoogleSignInCancelled();
            }
        });
    }

    /**
     * Posts to the UI thread so the view changes run there, whichever thread delivers the
     * callback. It resets both the tablet and phone button states and clears btnClicked, allowing
     * another attempt.
     */
    private void handleGoogleSignInCancelled() {
        SignInActivityTab.this.runOnUiThread(() -> {
            binding.googleLoginContainerTab.setVisibility(View.VISIBLE);
            binding.viewConnectingGoogle.setVisibility(View.GONE);
            binding.btnGoogleLogin.setAlpha(1);
            btnClicked = false;
        });
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // null is passed as the access token, so only the ID token is used.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {

                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        FirebaseUser user = mAuth.getCurrentUser();
                        // The UID is stored as soon as the sign-in succeeds. finishWithResults
                        // stores it again for existing users.
                        SharedPref.getInstance(this).setFirebaseUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
                        setCurrentUser();

                        try {
                            // If the additional user info is missing, the exception is printed and
                            // isNewUser keeps its earlier value, false unless an email sign-up set
                            // it.
                            isNewUser = task.getResult().getAdditionalUserInfo().isNewUser();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A new account resets the platform flag and shows the congratulations
                        // panel with ACCOUNT_CREATED. It also sets isLoggedGoogleSignIn, so Done
                        // finishes. An existing account finishes right away.
                        if (isNewUser) {
                            appPreferencesDataSource.setUserPlatformUpdated(false);
                            showSuccessDialog(false);
                            isLoggedGoogleSignIn = true;
                        } else {
                            finishWithResults();
                        }

                        updateUI(user);

                    } else {
                        if (task.getException() != null) {
                            // Failure shows an error dialog with the filtered message, then
                            // restores the Google button and clears btnClicked for a retry.
                            showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                        }
                        // If sign in fails, display a message to the user.
                        updateUI(null);

                        if (isTab) {
                            binding.googleLoginContainerTab.setVisibility(View.VISIBLE);
                            binding.viewConnectingGoogle.setVisibility(View.GONE);
                        } else {
                            binding.btnGoogleLogin.setAlpha(1);
                        }
                        btnClicked = false;
                    }
                });
    }

    private void signUpWithEmailAndPassword(String email, String password, String userName) {
        // After creating the account, the stored name is written later, a verification email is
        // sent, and the congratulations panel is shown only once the email send succeeds.
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign up success, update UI with the signed-in user's information
                        appPreferencesDataSource.setUserPlatformUpdated(false);
                        FirebaseUser user = mAuth.getCurrentUser();
                        // The name update goes through the inherited handler 2000 ms after sign-up
                        // succeeds, using the user captured at that moment.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DBManager.getInstance().updateUserName(user.getUid(), userName);
                            }
                        }, 2000);

                        if (user != null) {

                            user.sendEmailVerification()
                                    .addOnCompleteListener(task1 ->
                                    {
                                        // If the verification email fails, the congratulations
                                        // panel is not shown; the error message appears in a short
                                        // toast, and the user stays on registration.
                                        if (task1.isSuccessful()) {
                                            showSuccessDialog(true);
                                        } else {
                                            if (task1.getException() != null)
                                                Toast.makeText(SignInActivityTab.this, task1.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            // Set as soon as the user exists, before the verification email result
                            // arrives. It is later passed on if finishWithResults runs in this
                            // activity.
                            isNewUser = true;
                        }
                    } else {
//                            Catch failures
                        if (task.getException() != null) {
                            showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                        }
//                            If sign up fails, display a message to the user.
                        updateUI(null);
                    }
                    // Runs for both success and failure, so the register button leaves the
                    // CONNECTING state whenever the task completes.
                    binding.tvRegister.setText(R.string.GET_STARTED);
                    binding.btnRegister.setEnabled(true);
                });
    }

    private void signInWithEmailAndPassword(String email, String password) {
        mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Sign in success, update UI with the signed-in user's information
                FirebaseUser user = mAuth.getCurrentUser();

                if (user != null) {

                    // An unverified account gets an error dialog and a new verification email.
                    // Only a successful send shows the congratulations panel; a failed send leaves
                    // just the dialog.
                    if (user.isEmailVerified()) {
                        finishWithResults();
                    } else {
                        showAlertDialog(getResources().getString(R.string.ERROR_TEXT), getResources().getString(R.string.VERIFY_MSG));
                        user.sendEmailVerification().addOnCompleteListener(task1 ->
                        {
                            if (task1.isSuccessful()) {
                                showSuccessDialog(true);
                            }
                        });
                    }
                }
            } else {
//                    Catch failures
                if (task.getException() != null) {
                    showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                }
                // If sign in fails, display a message to the user.
                updateUI(null);

            }
            // Restores the login button for both outcomes once the task completes.
            binding.tvLogin.setText(R.string.LOG_IN);
            binding.btnLogin.setEnabled(true);
        });
    }

    private void sendPasswordResetEmail(String email) {
        mAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(task ->
                {
                    if (task.isSuccessful()) {
                        // On success the dialog names the address the instructions went to. Its
                        // callback value decides what follows.
                        confirmDialog.showDialog(
                                getString(R.string.SUCCESSFULL_TEXT),
                                getString(R.string.EMAIL_INSTRUCTIONS_TEXT) + " " + email,
                                null,
                                getString(R.string.OK_TEXT),
                                isLandscape, v ->
                                {
                                    // Value 1 signs out, returns to the login panel, pushes
                                    // LOGIN_VIEW and dismisses the dialog. Value 2 only dismisses.
                                    // Other values do nothing.
                                    switch (v) {

                                        case 1:
                                            logout();

                                            hideAllViews(false);
                                            binding.loginView.setVisibility(View.VISIBLE);
                                            viewStackArrayList.add(SignInViewIDs.LOGIN_VIEW);
                                            confirmDialog.dismissDialog();
                                            break;
                                        case 2:
                                            confirmDialog.dismissDialog();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                        );
                    } else {
//                            Catch failures
                        if (task.getException() != null) {
                            // On failure an error dialog shows the filtered message, and the user
                            // stays on the forgot panel.
                            showAlertDialog(getResources().getString(R.string.ERROR_TEXT), filterErrorMessages(task.getException().getLocalizedMessage()));
                        }
                        updateUI(null);
                    }
                });
    }

    /**
     * Shows the congratulations panel. isEmail picks VERIFY_MSG for email flows or ACCOUNT_CREATED
     * for a new Google account. The registration form is cleared in the same step, and any
     * exception is printed instead of thrown.
     */
    private void showSuccessDialog(boolean isEmail) {
        try {
            hideAllViews(false);
            binding.congratzView.setVisibility(View.VISIBLE);
            if (isEmail)
                binding.tvCongratzDescription.setText(getString(R.string.VERIFY_MSG));
            else
                binding.tvCongratzDescription.setText(getString(R.string.ACCOUNT_CREATED));
            resetRegisterData();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * Signs out of FirebaseAuth, clears the stored ID and current user, signs out userManager and
     * clears the credential manager state. Both credential callbacks are empty, so a failure there
     * is ignored.
     */
    private void logout() {
        FirebaseAuth.getInstance().signOut();
        sharedPref.setFirebaseUserID(null);
        sharedPref.setCurrentUser(null);
        userManager.signOutUser();

        signInManager.signOutFromCredentialManger(new CredentialManagerCallback<Void, ClearCredentialException>() {

            @Override
            public void onResult(Void unused) {
                // Nothing to do once the credential state is cleared.
            }

            @Override
            public void onError(@NonNull ClearCredentialException e) {
                // Errors while clearing the credential state are ignored.
            }
        });
    }

    private void finishWithResults() {
        if (isFinishingWithResults) {
            return;
        }
        isFinishingWithResults = true;
        // With a signed-in user, this stores the UID and current user, then passes the UID, email
        // and isNewUser to userManager. Without one, it clears the same state and signs
        // userManager out, and the result below is still RESULT_OK.
        if (mAuth.getCurrentUser() != null) {
            SharedPref.getInstance(this).setFirebaseUserID(mAuth.getCurrentUser().getUid());

            setCurrentUser();
            userManager.signInUser(mAuth.getCurrentUser().getUid(), mAuth.getCurrentUser().getEmail(), isNewUser);
        } else {
            SharedPref.getInstance(this).setFirebaseUserID(null);
            userManager.signOutUser();
            sharedPref.setCurrentUser(null);
        }

        // Saves the survey details for the survey option the user selected earlier, read from
        // shared preferences.
        SurveyResultHandler.getInstance(this).checkAndSaveUserSurveyDetails(sharedPref.getUserSelectedSurveyOption());

        Intent intent = new Intent();
        intent.putExtra("isSignIn", true);
        setResult(Activity.RESULT_OK, intent);
        // The stored artwork map is replaced with an empty one on every completed sign-in.
        SharedPref.getInstance(this).setArtworkHashMap(new HashMap<>());
        OneSignalMessageRedirectHelper.INSTANCE.setOneSignalIAMDisplayStatus(true);
        // finish waits 500 ms, then the screen slides out downward. Taps during the wait are
        // absorbed by isFinishingWithResults.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finish();
            overridePendingTransition(0, R.anim.slide_bottom);
        }, 500);
    }

    private boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty rejects null and empty input before the platform EMAIL_ADDRESS pattern
        // must match the whole text.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onKeyboardGone() {
        enableFullScreen();

        isRotationEnabled = true;
    }

    @Override
    public void onEditTextClicked() {
    }


    /**
     * The four slide helpers differ only in which SlidingOption factory builds the animation. Each
     * uses a 300 ms duration and starts it on the given view.
     */
    private void slideLeftGone(final View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimation(view, 300));
    }

    private void slideLeftVisible(View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimationRight(view, 300));
    }

    private void slideRightGone(final View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationHideView(view, 300));
    }

    private void slideRightVisible(View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationRightVisibleView(view, 300));
    }
}
