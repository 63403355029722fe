/*
 * Routes a launch to ComposeOnBoardActivity, carrying any notification target and deep-link
 * payload from the launching intent, then finishes. It also probes whether OpenCV's native code
 * works on this device and stores the answer in SharedPref. Results for request 2468 either reopen
 * the sketch desk with the previous artwork after a short delay or close the activity.
 */
package com.dortedex.sketchpro.ui.mainview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.DeepLinkTrimmer;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityTab;
import com.dortedex.sketchpro.utils.MyDevice;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    private boolean isTab;
    private boolean isSubscribed = false;
    /**
     * Delay, in milliseconds, before the desk is reopened after the artwork gallery returns.
     */
    private final static int artworkGalleryOpenMillis = 500;
    private SavedArtworksManager savedArtworksManager;

    @Inject
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        savedArtworksManager = SavedArtworksManager.getInstance(this);
        isTab = MyDevice.isTab(this);

        openSketchDeskActivity();

        checkIfOpenCVSupportedDevice();

    }

    private void openSketchDeskActivity() {
        // -11 marks that no integer redirect extra was sent.
        int intentRedirectTo = getIntent().getIntExtra("notificationRedirectTo", -11);

        final Intent intent = new Intent(MainActivity.this, ComposeOnBoardActivity.class);
        final String redirectTo = getIntent().getStringExtra("vc");
        final Uri deepLink = getIntent().getData();
        // The string "vc" extra wins over the integer one; a blank value counts as absent, and the
        // value is trimmed before it is converted to an ID.
        if (redirectTo != null && !redirectTo.trim().equals("")) {
            intent.putExtra("notificationRedirectTo",
                    SKPNotificationRedirectID.convertNotificationStringToID(redirectTo.trim()));
        } else if (intentRedirectTo != -11) {
            intent.putExtra("notificationRedirectTo", intentRedirectTo);
        }

        if (deepLink != null) {
            // Lowercasing with Locale.ENGLISH keeps the device locale from changing letters (such
            // as the Turkish dotted and dotless i) before DeepLinkTrimmer extracts the payload.
            intent.putExtra("DeepLinkRedirect", DeepLinkTrimmer.INSTANCE.getPayload(deepLink.toString().toLowerCase(Locale.ENGLISH)));
        }

        startActivity(intent);
        // finish() only schedules the close, so onCreate still goes on to run the OpenCV check.
        finish();
    }

    private void checkIfOpenCVSupportedDevice() {

        // Check if current device supports OpenCV functionality
        OpenCVLoader.initDebug();
        SharedPref sharedPref = SharedPref.getInstance(getApplicationContext());

        try {
            // Building a Mat calls native code; if the library did not load this throws
            // UnsatisfiedLinkError, which is an Error rather than an Exception, hence its own
            // catch. Both failures store false.
            new Mat();
            sharedPref.setIsOpencvSupportedDevice(true);
        } catch (UnsatisfiedLinkError e) {
            sharedPref.setIsOpencvSupportedDevice(false);
        } catch (Exception e) {
            sharedPref.setIsOpencvSupportedDevice(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 2468, result 240 reopens the desk using the "previous_artwork" and "deskID"
        // extras, and RESULT_OK closes this activity.
        if (requestCode == 2468) {
            if (resultCode == 240) {
                String previousArtwork = data.getStringExtra("previous_artwork");
                int previousDeskID = data.getIntExtra("deskID", -1);
                openDeskFromArtworkGallery(previousArtwork, previousDeskID);

            } else if (resultCode == RESULT_OK) {
                finish();
            }

        }

    }

    /**
     * Runs on the main looper after the delay. A non-empty path opens SketchProActivityTab on an
     * existing artwork with the same request code, so its result comes back through
     * onActivityResult again; an empty path finishes.
     */
    private void openDeskFromArtworkGallery(final String selectedArtworkPath, final int deskType) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!selectedArtworkPath.equals("")) {
                    Intent intent = new Intent(MainActivity.this, SketchProActivityTab.class);
                    intent.putExtra("art", selectedArtworkPath);
                    intent.putExtra("newArtwork", false);
                    startActivityForResult(intent, 2468);
                } else {
                    finish();
                }
            }
        }, artworkGalleryOpenMillis);
    }

}
