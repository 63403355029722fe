/*
 * A phone-layout time-lapse player that plays the full video in a VideoView. A 100 ms polling loop
 * mirrors playback into a time label and a percentage seek bar. The MediaPlayer becomes known only
 * in the prepared callback, so every control tests it for null first. Reset restarts from zero and
 * the forward button closes the screen. The two share buttons send either video through a
 * FileProvider content URI and a chooser started by a result launcher. A missing video or a
 * playback error leaves a cannot-play icon instead.
 */
package com.dortedex.sketchpro.ui.dialogs.timeLapseDialog;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityTimelapsePhoneBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

import java.io.File;

public class TimelapseActivityPhone extends AppCompatActivity {

    private ActivityTimelapsePhoneBinding binding;
    /**
     * Assigned in the prepared callback and null before it; the listeners, the completion handler
     * and the progress loop all test for that.
     */
    private MediaPlayer mediaPlayer;
    private SharedPref sharedPref;
    private int windowWidth, windowHeight;
    private int btnWidth, btnHeight;
    private int topToolBarHeight, bottomToolBarHeight;
    private int btnHorizontalMargin;
    private boolean isTab = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title feature is requested before super.onCreate and again below API 35 after the
        // fullscreen flags; both calls come before setContentView, as requestWindowFeature
        // requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT < 35){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        isTab = MyDevice.isTab(this);
        // The binding is created before initPlayer and setOnClickListeners, which both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timelapse_phone);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        sharedPref = SharedPref.getInstance(this);
        windowWidth = sharedPref.getHeight(926);
        windowHeight = sharedPref.getWidth(428);
        // Player setup runs before the listeners are attached; taps that arrive before preparation
        // find mediaPlayer null and are ignored.
        initPlayer();

        setOnClickListeners();

    }

    private void setOnClickListeners() {
        // Pauses when playing, otherwise resumes, swapping between the play and pause icons;
        // nothing happens while the player is not yet prepared.
        binding.playPauseIcon.setOnClickListener(view -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.playPauseIcon.setImageResource(R.drawable.timelapse_play);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.start();

                    binding.playPauseIcon.setImageResource(R.drawable.timelapse_pause);
                }
            }
        });

        // The forward button only closes the screen.
        binding.btnForward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restarts from zero and writes the time label at once rather than waiting for the next
        // 100 ms tick of updateProgressBar.
        binding.btnReset.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                binding.tvTimeForPhones.setText(formatTime(mediaPlayer.getCurrentPosition()));

                binding.playPauseIcon.setImageResource(R.drawable.timelapse_pause);
            }
        });

        // Each share button passes its own URI; a null URI makes shareVideo return early.
        binding.cv30Seconds.setOnClickListener(view -> shareVideo(CCEApp.getThirtySecondVideoUri()));

        binding.cvFullLength.setOnClickListener(view -> shareVideo(CCEApp.getFullVideoUri()));

    }
    private void shareVideo(Uri filePath) {
        if (filePath == null) return;

        // The URI's file path becomes a FileProvider content URI for the authority package name
        // plus .provider; getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath.getPath()));

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Video");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this video!");
        // The read grant lets the app picked in the chooser open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser goes through the launcher registered as a field, not through
        // startActivityForResult.
        launchExportTimeLapseActivity.launch(Intent.createChooser(shareIntent, "Share Video"));

    }

    private void initCommonViews(){
        btnWidth = windowWidth * 44 / 428;
        btnHeight = windowHeight * 44 / 926;
        topToolBarHeight = windowHeight * 52 / 926;
        bottomToolBarHeight = windowHeight * 62 / 926;
        btnHorizontalMargin = windowWidth * 8 / 428;

        ((ViewGroup.MarginLayoutParams) binding.tvTitle.getLayoutParams()).setMargins(btnHorizontalMargin, 0, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.tvTimeForPhones.getLayoutParams()).setMargins(btnHorizontalMargin, btnHeight/4, 0, 0);

        binding.timeLapseTopToolBar.getLayoutParams().height = topToolBarHeight;
        binding.timeLapseBottomToolBar.getLayoutParams().height = bottomToolBarHeight;

        binding.btnForward.getLayoutParams().width = btnWidth;
        binding.btnForward.getLayoutParams().height = btnHeight;
        ((ViewGroup.MarginLayoutParams) binding.btnForward.getLayoutParams()).setMargins(0, 0, 2*btnHorizontalMargin, 0);
    }
    private void initViewsForExport(){
        if(isTab){
            binding.bottomToolBarText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            binding.tvTimeForPhones.setVisibility(View.GONE);
            binding.btnReset.setVisibility(View.GONE);
            binding.imForward.setVisibility(View.GONE);
            binding.imClose.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) binding.bottomToolBarText.getLayoutParams()).setMargins(0, 0, 3*btnHorizontalMargin, 0);
        } else {
            binding.tvTimeForPhones.setVisibility(View.VISIBLE);
            binding.btnReset.setVisibility(View.VISIBLE);

            binding.tvTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            binding.bottomToolBarText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            binding.bottomToolBarText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            ((ViewGroup.MarginLayoutParams) binding.bottomToolBarText.getLayoutParams()).setMargins(btnHorizontalMargin, 0, 0, 0);

        }
        binding.tvTitle.setText(R.string.TIME_LAPSE_EXPORT_VIDEO);
        binding.timeLapseBottomToolBar.setVisibility(View.VISIBLE);
        binding.videoProgressSeekbar.setVisibility(View.VISIBLE);

        binding.cvFullLength.getLayoutParams().height = btnHeight;
        binding.cvFullLength.getLayoutParams().width = 3*btnWidth;
        binding.cv30Seconds.getLayoutParams().height = btnHeight;
        binding.cv30Seconds.getLayoutParams().width = 3*btnWidth;
        ((ViewGroup.MarginLayoutParams) binding.cvFullLength.getLayoutParams()).setMargins(0, 0, btnHorizontalMargin, 0);
        ((ViewGroup.MarginLayoutParams) binding.cv30Seconds.getLayoutParams()).setMargins( 0, 0, 2 * btnHorizontalMargin, 0);

    }

    /**
     * With a video, this wires the VideoView to the full-length URI and its prepared and
     * completion listeners; without one, it shows the cannot-play icon. The error listener is set
     * in both cases.
     */
    private void initPlayer() {

        if(CCEApp.isTimeLapseVideoAvailable()) {

            Uri videoUri = CCEApp.getFullVideoUri();

            // Set the video URI to the VideoView
            binding.vvTimeLapse.setVideoURI(videoUri);
            // The pause icon is shown in advance because the prepared listener starts playback
            // automatically.
            binding.playPauseIcon.setImageResource(R.drawable.timelapse_pause);


            // Start playback and progress updates once the video is prepared

            binding.vvTimeLapse.setOnPreparedListener(mp -> {
                // Each preparation captures the player, starts it and begins a progress loop.
                mediaPlayer = mp;

                mediaPlayer.start();
                updateProgressBar();
            });

            binding.vvTimeLapse.setOnCompletionListener(mp -> {
                // At the end the icon shows play, the label shows the full duration and the seek
                // bar is forced to 100. The loop's last tick may have landed short of the end, and
                // the loop stops writing once playback stops.
                binding.playPauseIcon.setImageResource(R.drawable.timelapse_play);
                if (mediaPlayer != null) {
                    binding.tvTimeForPhones.setText(formatTime(mediaPlayer.getDuration()));
                    binding.videoProgressSeekbar.setProgress(100,true);
                }
            });
        } else{
            // No listeners are attached in this branch, so mediaPlayer stays null and the play,
            // reset and progress code do nothing.
            binding.playPauseIcon.setImageResource(R.drawable.timelapse_cannot_play);
        }


        // Returning true marks the error as handled, so VideoView skips its own error handling and
        // only the icon changes.
        binding.vvTimeLapse.setOnErrorListener((mp, what, extra) -> {
            // Handle video playback error
            binding.playPauseIcon.setImageResource(R.drawable.timelapse_cannot_play);
            return true; // Return true to indicate that the error was handled
        });


    }
    /**
     * Each call posts one delayed tick on a new Handler bound to the calling thread's looper. The
     * tick re-posts itself whether or not the player is playing, so updates resume after play is
     * pressed.
     */
    private void updateProgressBar() {
        new Handler().postDelayed(() -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    int totalDuration = mediaPlayer.getDuration();
                    float progress;
                    // Ensuring currentPosition is not greater than totalDuration
                    if (currentPosition <= totalDuration) {
                        binding.tvTimeForPhones.setText(formatTime(currentPosition));
                        progress = getProgressPercent(mediaPlayer.getDuration(), currentPosition);
                        // The float percent is truncated by the int cast, so 25.9 shows as 25 on
                        // the seek bar.
                        binding.videoProgressSeekbar.setProgress((int) progress, true);
                    }
                }
                // Re-run updateProgressBar after 100 milliseconds
                updateProgressBar();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    /**
     * Returns the position as a float percentage of the duration: 2500 of 10000 ms gives 25.0. A
     * zero duration with position 0 yields NaN, which the caller's int cast turns into 0.
     */
    private float getProgressPercent(int totalDuration, int currentDuration) {
        return (((float) currentDuration / totalDuration) * 100);
    }

    /**
     * Formats milliseconds as hours:minutes:seconds:hundredths, keeping the first two of three
     * zero-padded millisecond digits; 59999 ms gives 00:00:59:99, and hours wrap at 24.
     */
    private String formatTime(int milliSeconds){
        int seconds = (milliSeconds / 1000) % 60;
        int minutes = (milliSeconds / (1000 * 60)) % 60;
        int hours = (milliSeconds / (1000 * 60 * 60)) % 24;
        String ms = String.format("%03d", milliSeconds % 1000);
        ms = ms.substring(0, 2);
        return String.format ("%02d:%02d:%02d:%s", hours, minutes, seconds, ms);
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launchExportTimeLapseActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    result.getResultCode();
                }
            });
}
