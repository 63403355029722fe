/*
 * A full-screen player for a time-lapse video. When a video is available, the VideoView loads the
 * full-length URI. The prepared callback captures the MediaPlayer, starts playback and begins a
 * 100 ms loop that writes the position into a time label. The play/pause, restart, back and two
 * share buttons act on that captured player and check it for null first. Sharing sends the chosen
 * file to a chooser through a FileProvider content URI. It also sets isShared and lastTime, so the
 * next prepared callback seeks to 10 ms before the end instead of starting over. A missing video
 * or a playback error resizes the play icon and swaps in a cannot-play image.
 */
package com.dortedex.sketchpro.ui.dialogs.timeLapseDialog;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityTimeLapseBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;

import java.io.File;

public class TimeLapseActivity extends SKPBaseActivity {

    private ActivityTimeLapseBinding binding;
    /**
     * Assigned only in the prepared callback, so it is null before preparation and whenever no
     * video exists; every control and the progress loop check it before use.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created in initViews before the prepared listener is attached, so it exists by the time
     * updateProgressBar first posts a tick on it.
     */
    private Handler handler;
    private boolean isFirstTime = true;
    /**
     * Request code given to the share chooser; onActivityResult receives it but does not branch on
     * it.
     */
    public static final int SHARE_REQUEST_CODE = 123;
    /**
     * Set by shareVideo and cleared by the next prepared callback, which then seeks to lastTime
     * instead of playing from the start.
     */
    private boolean isShared = false;
    /**
     * Position in milliseconds for that resumed playback: the duration minus 10, e.g. 9990 for a
     * 10000 ms video, left unchanged if no player exists when sharing.
     */
    private int lastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the window goes fullscreen without a title; requestWindowFeature must run
        // before content is set, so this block precedes setContentView.
        if(Build.VERSION.SDK_INT < 35){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before the listener and player setup below, since both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_lapse);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), true);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        onClickListeners();
        initViews();

        new Handler().postDelayed(() ->
                isFirstTime = false, 1000);
    }

    private void onClickListeners() {


        // Pauses when playing, otherwise resumes; taps before preparation or with no video do
        // nothing because mediaPlayer is still null.
        binding.playPauseIcon.setOnClickListener(view -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.playPauseIcon.setImageResource(R.drawable.mp_play);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.start();

                    binding.playPauseIcon.setImageResource(R.drawable.mp_pause);
                }
            }
        });

        // Each share button passes its own URI; a null URI makes shareVideo return without acting.
        binding.cv30Seconds.setOnClickListener(view -> shareVideo(CCEApp.getThirtySecondVideoUri()));

        binding.cvFullLength.setOnClickListener(view -> shareVideo(CCEApp.getFullVideoUri()));


        // Restarts from the beginning by pausing, seeking to 0 and starting again; the pause icon
        // is shown because playback is running afterwards.
        binding.btnReset.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                binding.playPauseIcon.setImageResource(R.drawable.mp_pause);
            }
        });
        binding.btnBack.setOnClickListener(view ->
                finish());


    }

    private void initViews() {
        handler = new Handler();
        if(CCEApp.isTimeLapseVideoAvailable()) {
            Uri videoUri = CCEApp.getFullVideoUri();

            // Set the video URI to the VideoView
            binding.vvTimeLapse.setVideoURI(videoUri);
            // The pause icon is shown in advance because the prepared listener starts playback
            // automatically.
            binding.playPauseIcon.setImageResource(R.drawable.mp_pause);


            // Start playback and progress updates once the video is prepared

            binding.vvTimeLapse.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer = mp;

                    // When a share has set isShared, playback resumes at lastTime using the
                    // closest-frame seek; clearing the flag makes later preparations start
                    // normally.
                    if (isShared) {
                        mediaPlayer.seekTo(lastTime, MediaPlayer.SEEK_CLOSEST);
                        mediaPlayer.start();
                        updateProgressBar();
                        isShared = false;
                    } else {
                        mediaPlayer.start();
                        updateProgressBar();
                    }
                }
            });

            binding.vvTimeLapse.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end the icon returns to play and the label is pinned to the full
                    // duration, since the progress loop stops writing once isPlaying is false.
                    binding.playPauseIcon.setImageResource(R.drawable.mp_play);
                    if (mediaPlayer != null) {
                        binding.tvTime.setText(formatTime(mediaPlayer.getDuration()));
                    }
                }

            });
        } else{
            // The icon is sized from the SharedPref values scaled by 50/1194 and 50/834 with
            // integer division; if getWidth returns 2388, the width becomes 2388 * 50 / 1194 = 100
            // pixels.
            binding.playPauseIcon.getLayoutParams().width = SharedPref.getInstance(this).getWidth(0) * 50 / 1194;
            binding.playPauseIcon.getLayoutParams().height = SharedPref.getInstance(this).getHeight(0) * 50 / 834;
            binding.playPauseIcon.setImageResource(R.drawable.mp_cannot_play);
        }


        // Returning true marks the error as handled, so VideoView skips its own error handling;
        // the icon is resized and swapped exactly as in the no-video branch.
        binding.vvTimeLapse.setOnErrorListener((mp, what, extra) -> {
            // Handle video playback error
            binding.playPauseIcon.getLayoutParams().width = SharedPref.getInstance(this).getWidth(0) * 50 / 1194;
            binding.playPauseIcon.getLayoutParams().height = SharedPref.getInstance(this).getHeight(0) * 50 / 834;
            binding.playPauseIcon.setImageResource(R.drawable.mp_cannot_play);
            return true; // Return true to indicate that the error was handled
        });


    }

    private void changeUI() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        int topToolBarHeight = (int) ((60) * displayMetrics.density);

        // 1. Get Screen Dimensions:
        int screenWidth = CCEApp.viewWidth;
        int screenHeight = CCEApp.viewHeight;
        screenHeight -= (topToolBarHeight);

        // 2. Get Drawable Dimensions:
        int drawableWidth = (int) CCEApp.getScaleWidth();
        int drawableHeight = (int) CCEApp.getScaleHeight();

        int width, height;

        width = drawableWidth;
        height = drawableHeight;



        float widthRatio = (float) screenWidth / width;
        float heightRatio = (float) screenHeight / height;

        // 3. Calculate Scale Factor:
        float scaleFactor = Math.min(widthRatio, heightRatio); // Fit within screen while maintaining aspect ratio

        // 4. Calculate New Dimensions:
        int newWidth = (int) (width * scaleFactor);
        int newHeight = (int) (height * scaleFactor);


        binding.vvTimeLapse.getLayoutParams().height = newHeight;
        binding.vvTimeLapse.getLayoutParams().width = newWidth;

    }

    /**
     * Posts a tick every 100 ms that writes the current position into tvTime while playing. The
     * tick re-posts itself even when paused, so the label resumes updating after play is pressed
     * without a new call.
     */
    private void updateProgressBar() {

        handler.postDelayed(() -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    int totalDuration = mediaPlayer.getDuration();

                    // Ensuring currentPosition is not greater than totalDuration
                    if (currentPosition <= totalDuration) {
                        binding.tvTime.setText(formatTime(currentPosition));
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
     * Formats milliseconds as hours:minutes:seconds:hundredths, keeping the first two of three
     * zero-padded millisecond digits; 3723456 ms gives 01:02:03:45, and hours wrap at 24.
     */
    private String formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        int hours = (milliseconds / (1000 * 60 * 60)) % 24;
        String ms = String.format("%03d", milliseconds % 1000);
        ms = ms.substring(0, 2);
        return String.format("%02d:%02d:%02d:%s", hours, minutes, seconds, ms);
    }

    /**
     * The URI's file path becomes a FileProvider content URI for the authority package name plus
     * .provider; getUriForFile throws IllegalArgumentException if the file lies outside the
     * provider's configured paths.
     */
    public void shareVideo(Uri filePath) {
        if (filePath == null) return;

        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath.getPath()));

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Video");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this video!");
        // The read grant lets the app picked in the chooser open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Set before the chooser opens, so the next prepared callback resumes near the end instead
        // of restarting.
        isShared = true;
        if (mediaPlayer != null)
            lastTime = mediaPlayer.getDuration() - 10;
        startActivityForResult(Intent.createChooser(shareIntent, "Share Video"), SHARE_REQUEST_CODE);


    }

    private void showToast(boolean done) {
        binding.cvToastDone.setVisibility(View.VISIBLE);

        if (done) {
            binding.cvToastDone.setCardBackgroundColor(ContextCompat.getColor(this, R.color.myArtworksBtnSelected));
            binding.tvToastDone.setText("Export Successful");
        } else {
            binding.cvToastDone.setCardBackgroundColor(ContextCompat.getColor(this, R.color.signInTextRed));
            binding.tvToastDone.setText("Export Unsuccessful");
        }

        new Handler().postDelayed(() -> binding.cvToastDone.setVisibility(View.GONE), 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
    }


    public void onViewClicked() {
    }
}
