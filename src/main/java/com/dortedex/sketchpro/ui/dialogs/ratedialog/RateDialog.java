/*
 * Shows a full-screen rating prompt with five tappable stars, a review button and a "not now"
 * button that fades in after a delay, all sized in proportion to the window size the caller passes
 * in. The first show() runs onCreate, which inflates and scales the layout, wires the clicks,
 * starts a Firebase read of the close-button delay and builds the fade animation. Each visible
 * showDialog call then runs resetView to clear the stars, disable review and schedule the fade. A
 * review tap stores a rated flag in SharedPref, which later showDialog calls check, and sends
 * ratings of 1 to 3 to an email intent and 4 or 5 to the store page.
 */
package com.dortedex.sketchpro.ui.dialogs.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogNewRateTabBinding;
import com.dortedex.sketchpro.managers.downloadmanager.FirDBManager;
import com.dortedex.sketchpro.managers.downloadmanager.FirManagerListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public class RateDialog extends Dialog {

    private final Activity activity;
    private DialogNewRateTabBinding binding;
    private int windowWidth;
    private int windowHeight;
    private int viewWidth;
    private int viewHeight;
    /**
     * Milliseconds handed to postDelayed in resetView; keeps its default 0 until the Firebase
     * callback assigns it.
     */
    private int delayToShowCloseOption;
    private AlphaAnimation notNowAnimation;
    /**
     * 0 means no star has been picked yet; a star tap sets it to 1 through 5.
     */
    int userRating = 0;
    ImageView[] starViews;


    /**
     * The context must be an Activity, or the cast throws ClassCastException; the activity is
     * later used for SharedPref, starting intents and copying its system UI flags.
     */
    public RateDialog(@NonNull Context context, int windowWidth, int windowHeight) {
        super(context);
        this.activity = (Activity) context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_rate_tab, null, false);
        setContentView(binding.getRoot());

        // The dialog window takes exactly the caller's width and height, centred, so the
        // proportional sizes in initViews are fractions of that area.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        getWindow().setAttributes(layoutParams);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        // initClicks builds starViews, which resetView iterates, so resetView only works once
        // onCreate has run.
        initClicks();
        // The read is asynchronous, so the delay may still be 0 when the first resetView schedules
        // the fade.
        getFirebaseData();
        initAnimations();
    }

    /**
     * Does nothing while already showing; otherwise shows only when opened from settings or when
     * the user has not yet tapped review.
     */
    public void showDialog(boolean isOpenedFromSettings) {
        if (!isShowing()) {
            boolean ratedStatus = SharedPref.getInstance(activity).getIsRated();
            if (isOpenedFromSettings || !ratedStatus) {
                // The window is shown unfocusable, takes the activity's system UI visibility, and
                // only then gets focus back, so it adopts the activity's bar flags before it can
                // take focus.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                show();
                getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setBackgroundDrawableResource(R.color.semiTransparentBlack);
                // Runs after show() because show() triggers onCreate on first use, which creates
                // the views and starViews that resetView touches.
                resetView();
            }
        }
    }

    /**
     * Each size is window dimension × design value / viewWidth or viewHeight; multiplying first
     * keeps integer precision and the fraction is truncated. On a tablet, a 2388×1668 window gives
     * a container of 2388*484/1194 = 968 by 1668*434/834 = 868. On a phone, a 750-wide window
     * gives 750*343/375 = 686.
     */
    private void initViews() {
        if (MyDevice.isTab(getContext())) {
            viewWidth = 1194;
            viewHeight = 834;
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescriptionPhone.setVisibility(View.GONE);
            binding.dialogContainer.getLayoutParams().width = windowWidth * 484 / viewWidth;
            binding.dialogContainer.getLayoutParams().height = windowHeight * 434 / viewHeight;
            binding.btnNotNow.getLayoutParams().width = windowWidth * 80 / viewWidth;
            binding.btnNotNow.getLayoutParams().height = windowHeight * 50 / viewHeight;
            binding.starContainer.getLayoutParams().width = windowWidth * 268 / viewWidth;
            binding.starContainer.getLayoutParams().height = windowHeight * 44 / viewHeight;
            binding.btnReview.getLayoutParams().width = windowWidth * 138 / viewWidth;
            binding.btnReview.getLayoutParams().height = windowHeight * 44 / viewHeight;
            binding.descriptionContainer.getLayoutParams().width = windowWidth * 452 / viewWidth;
        } else {
            viewWidth = 375;
            viewHeight = 812;
            binding.tvDescription.setVisibility(View.GONE);
            binding.tvDescriptionPhone.setVisibility(View.VISIBLE);
            binding.dialogContainer.getLayoutParams().width = windowWidth * 343 / viewWidth;
            binding.dialogContainer.getLayoutParams().height = windowHeight * 363 / viewHeight;
            binding.btnNotNow.getLayoutParams().width = windowWidth * 80 / viewWidth;
            binding.btnNotNow.getLayoutParams().height = windowHeight * 40 / viewHeight;
            binding.starContainer.getLayoutParams().width = windowWidth * 220 / viewWidth;
            binding.starContainer.getLayoutParams().height = windowHeight * 34 / viewHeight;
            binding.btnReview.getLayoutParams().width = windowWidth * 138 / viewWidth;
            binding.btnReview.getLayoutParams().height = windowHeight * 44 / viewHeight;
            binding.descriptionContainer.getLayoutParams().width = windowWidth * 311 / viewWidth;
            binding.tvDescriptionPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * "Not now" only dismisses and leaves the rated flag unset, so the prompt can appear again.
     */
    private void initClicks() {
        binding.btnNotNow.setOnClickListener(view -> {
            dismiss();
        });
        binding.btnReview.setOnClickListener(view -> {
            dismiss();
            // The flag is saved before branching, so either path stops later automatic prompts.
            SharedPref.getInstance(activity).setIsRated(true);
            // The review button stays unclickable until a star is tapped, so this sees 1 to 5: 1
            // to 3 opens feedback email, 4 or 5 opens the store.
            if (userRating <= 3) {
                openEmailIntent();
            } else {
                goRateApp();
            }
        });

        starViews = new ImageView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};

        for (int i = 0; i < starViews.length; i++) {
            // A final copy of i is needed for the lambda to capture this star's index.
            final int starIndex = i;
            starViews[i].setOnClickListener(view -> {
                // Tapping the third star (index 2) sets rating 3, enables review and fills stars 0
                // to 2, leaving the last two empty.
                userRating = starIndex + 1;
                binding.btnReview.setAlpha(1f);
                binding.btnReview.setClickable(true);
                for (int j = 0; j < starViews.length; j++) {
                    starViews[j].setImageResource(j <= starIndex ? R.drawable.skp_rate_star_selected : R.drawable.skp_rate_star);
                }
            });
        }
    }

    /**
     * A missing CLOSE_APPEARS_IN child resets the delay to 0, so the button fades in at once; on
     * cancellation the field keeps its current value.
     */
    private void getFirebaseData() {
        FirDBManager.getInstance().getRateViewData(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Firebase hands numeric values back as Long or Double
                if (dataSnapshot.child("CLOSE_APPEARS_IN").getValue() != null)
                    delayToShowCloseOption = ((Number) dataSnapshot.child("CLOSE_APPEARS_IN").getValue()).intValue();
                else
                    delayToShowCloseOption = 0;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * The listener holds the button invisible while the one-second fade runs and makes it visible
     * at the end; fillAfter keeps the final alpha of 1.
     */
    private void initAnimations() {
        notNowAnimation = new AlphaAnimation(0.0f, 1.0f);
        notNowAnimation.setDuration(1000);
        notNowAnimation.setInterpolator(new AccelerateInterpolator());
        notNowAnimation.setFillAfter(true);
        notNowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.btnNotNow.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.btnNotNow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Builds a plain-text send intent with a fixed recipient plus subject and body from string
     * resources, and starts it from the activity.
     */
    private void openEmailIntent() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.RATE_FEEDBACK_EMAIL_SUBJECT));
        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getText(R.string.FEEDBACK_TEXT));
        activity.startActivity(emailIntent);
    }

    private void goRateApp() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dortedex.sketchpro&hl=en");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Started for a result, so the activity's onActivityResult receives request code 800 when
        // the user returns.
        activity.startActivityForResult(browserIntent, 800);
    }

    /**
     * Puts the dialog back to its unrated state on every show: rating 0, review dimmed to 0.4 and
     * unclickable, stars empty, "not now" hidden.
     */
    private void resetView() {
        userRating = 0;
        binding.btnReview.setAlpha(0.4f);
        binding.btnReview.setClickable(false);
        binding.btnNotNow.setVisibility(View.INVISIBLE);
        for (ImageView i : starViews)
            i.setImageResource(R.drawable.skp_rate_star);
        // Reads delayToShowCloseOption at this moment, so a value that arrives from Firebase later
        // affects only later shows.
        new Handler().postDelayed(() -> binding.btnNotNow.startAnimation(notNowAnimation), delayToShowCloseOption);
    }
}
