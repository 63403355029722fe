/*
 * Shows a stored image in a zoomable view, sends it for cloud line extraction right after
 * start-up, and lets the user keep or revert the result before returning to the caller. onCreate
 * binds views, uses intent flags to pick which app-private file to decode, sizes views against a
 * 1194 by 834 reference layout, and then posts processImageOnCloud to run after creation. The
 * static bitmap and the isLineExtractDone flag are the shared state: the cloud callback sets the
 * flag, the reset dialog clears it, and the forward button reads it. When the flag is set, the
 * forward button saves the current image as lineExtractedImage and finishes with result 103;
 * otherwise it finishes with 104. Zoom scale and centre travel both in and out as the zoomVal,
 * zoomX and zoomY extras.
 */
package com.dortedex.sketchpro.ui.mlFeatures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager;
import com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageProcessListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;
import com.dortedex.sketchpro.utils.MyDevice;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Line Extract AI Feature activity
 * implements line sketch extraction code
 */
public class LineExtractActivity extends SKPBaseActivity {

    private final boolean isLandscape = true;
    /**
     * Filled by getSize in onCreate with the display size in pixels, then passed through
     * SharedPref to produce windowWidth and windowHeight.
     */
    private final Point windowSize = new Point();
    FrameLayout bottomAppBar;
    ImageView midImage;
    TextView topBarText;
    ImageView imBack, imForward;
    RelativeLayout btnBack, btnForward;
    LinearLayout undoBtn, redoBtn;
    LinearLayout resetBtnGroup;
    ConstraintLayout topBar;
    LottieAnimationView lottieAnimationView;
    CardView resetButtonCard;
    FrameLayout animationViewLayout;
    ZoomView zoomView;
    ConfirmDialog confirmDialog;
    private SharedPref sharedPref;

    /**
     * Scaled window size used for all proportional sizing in initViews and for the confirm dialog;
     * it must be set before initBtns builds confirmDialog.
     */
    private int windowWidth;
    private int windowHeight;
    private boolean isTab = true;
    /**
     * When set, setMidImage and the reset dialog use processedImage instead of originalImage as
     * the pre-extraction image.
     */
    private boolean isProcessingDone = false;
    /**
     * True once the view shows a line-extracted image, whether loaded from lineExtractedImage or
     * returned by processing; the forward button saves the image only when it is set.
     */
    private boolean isLineExtractDone = false;
    /**
     * Static, so it outlives a single instance; onCreate reads it only to decide whether the cloud
     * request starts.
     */
    private static Bitmap bitmap;
    /**
     * Reference layout size, set in initViews, against which every view dimension is scaled.
     */
    int UIDeviceWidth;
    int UIDeviceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_extract_image);
        // initBinding must run before setMidImage, which uses midImage and zoomView.
        initBinding();
        setMidImage();
        sharedPref = SharedPref.getInstance(this);
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        isTab = MyDevice.isTab(this);
        // initBtns constructs confirmDialog from windowWidth and windowHeight, so those must
        // already be assigned.
        initBtns();
        initViews();
        enableFullScreen();

        // Posting defers the cloud request until after onCreate and the start-up work already
        // queued; it is skipped when no stored image could be decoded.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (bitmap != null) processImageOnCloud();
            }
        }, 1);

    }

    private void setMidImage() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // getBoolean returns false for a missing key, so an intent without these flags falls
            // through to originalImage.
            isProcessingDone = extras.getBoolean("isProcessingDone");
            isLineExtractDone = extras.getBoolean("isLineExtractDone");

            // Restores the zoom passed in, using the same keys the forward button writes.
            zoomView.smoothZoomTo(extras.getFloat("zoomVal"),
                    extras.getFloat("zoomX"), extras.getFloat("zoomY"));
        }

        // Lookup order is line-extracted, then processed, then original. The bitmap field is
        // static, so it is cleared first and a bitmap from an earlier instance is never shown.
        bitmap = null;
        if (isLineExtractDone) {
            try {
                bitmap = decodeStoredImage("lineExtractedImage");
            } catch (FileNotFoundException e) {
                // A missing file leaves bitmap null, so the view keeps its layout image and
                // onCreate skips the cloud request.
                e.printStackTrace();
            }

        } else if (isProcessingDone) {
            try {
                bitmap = decodeStoredImage("processedImage");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                bitmap = decodeStoredImage("originalImage");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            midImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Opens a file from the app's private storage by name and decodes it. A missing file throws
     * FileNotFoundException to the caller, while BitmapFactory returns null for data it cannot
     * decode. The stream is closed in finally, and a failed close is only logged.
     */
    private Bitmap decodeStoredImage(String name) throws FileNotFoundException {
        FileInputStream in = getApplicationContext().openFileInput(name);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Initialises button listeners
     */
    private void initBtns() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 101, with no data, marks leaving through the back button.
                setResult(101);
                finish();
            }
        });


        resetButtonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog warns that progress will be lost; only button number 2 changes
                // anything.
                confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS),
                        getString(R.string.NO), getString(R.string.YES), true,
                        new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onButtonClick(int buttonNum) {
                                switch (buttonNum) {
                                    case 1:
                                        break;
                                    case 2:
                                        // This local shadows the static field, so the static field
                                        // keeps the start-up image.
                                        Bitmap bitmap = null;
                                        // Reverts to the pre-extraction image: processedImage if
                                        // the caller marked processing done, otherwise
                                        // originalImage. lineExtractedImage is never reloaded
                                        // here.
                                        if (isProcessingDone) {
                                            try {
                                                bitmap = decodeStoredImage("processedImage");
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                bitmap = decodeStoredImage("originalImage");
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if (bitmap != null) {
                                            midImage.setImageBitmap(bitmap);
                                            // Invalidate and requestLayout make the zoom view
                                            // redraw and re-measure for the new bitmap.
                                            zoomView.invalidate();
                                            zoomView.requestLayout();
                                        }

                                        // Clearing the flag makes the forward button finish with
                                        // 104 without saving. The card is dimmed and disabled, and
                                        // only initViews sets it back to full opacity.
                                        isLineExtractDone = false;
                                        resetButtonCard.setAlpha(0.4f);
                                        resetButtonCard.setClickable(false);
                                        break;
                                }

                            }
                        });
            }
        });

        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zoom scale and centre are returned under the keys setMidImage reads.
                Intent intent = new Intent();
                intent.putExtra("zoomVal", zoomView.getZoom());
                intent.putExtra("zoomX", zoomView.getSmoothZoomX());
                intent.putExtra("zoomY", zoomView.getSmoothZoomY());

                if (isLineExtractDone) {

                    showProgressDialog(true);

                    // The save runs on a worker thread; both callbacks go back through
                    // runOnUiThread before touching the dialog, the result or finish.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            Bitmap bitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
                            MLResManager.getInstance(LineExtractActivity.this).saveMLImageForActivities(bitmap, "lineExtractedImage",
                                    new MLResManager.MlImageSaveListener() {

                                        @Override
                                        public void onImageSaveStart() {
                                        }

                                        @Override
                                        public void onImageSaveSuccessful() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showProgressDialog(false);
                                                    // Result 103 signals that the shown image was saved
                                                    // as lineExtractedImage.
                                                    setResult(103, intent);
                                                    finish();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onImageSaveFailed() {
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    showProgressDialog(false);
                                                    // On failure the activity stays open and the flag
                                                    // stays set, so pressing forward again retries the
                                                    // save.
                                                    Toast.makeText(LineExtractActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }
                                    });
                        }
                    }).start();

                } else {

                    // Result 104 carries only the zoom state; nothing is saved.
                    setResult(104, intent);
                    finish();
                }
            }
        });

        // Built last, once windowWidth and windowHeight are known; the reset listener uses it only
        // when clicked.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, true);

    }

    /**
     * initialises Activity layout views
     */
    private void initBinding() {
        bottomAppBar = findViewById(R.id.bottom_action_bar);
        midImage = findViewById(R.id.midImageView);
        topBarText = findViewById(R.id.top_bar_text);
        imBack = findViewById(R.id.imBack);
        imForward = findViewById(R.id.imforward);
        btnBack = findViewById(R.id.btnBack);
        btnForward = findViewById(R.id.btnForward);
        undoBtn = findViewById(R.id.undo_btn);
        redoBtn = findViewById(R.id.redo_btn);
        topBar = findViewById(R.id.top_action_bar);
        lottieAnimationView = findViewById(R.id.animationView);
        resetButtonCard = findViewById(R.id.resetButtonCard);
        animationViewLayout = findViewById(R.id.animationViewLayout);
        resetBtnGroup = findViewById(R.id.resetBtnGroup);
        zoomView = findViewById(R.id.zoomView);
    }

    /**
     * Scales up or down, and the int casts truncate. For example, 2000x1000 has ratio 2.0 and
     * becomes 1024x512, 1000x1500 becomes 512x768, and a square takes the else branch and becomes
     * 512x512.
     */
    private Bitmap resizeImage(Bitmap img) {

        int imgHeight = img.getHeight();
        int imgWidth = img.getWidth();
        Bitmap outBitmap = null;

        float aspectRatio = (float) imgWidth / imgHeight;

        // Scale so that the shorter side becomes 512 px, keeping the aspect ratio
        if (imgWidth > imgHeight) {
            int scaledHeight = 512;
            int scaledWidth = (int) (aspectRatio * 512);
            outBitmap = Bitmap.createScaledBitmap(img, scaledWidth, scaledHeight, true);
        } else {
            int scaledWidth = 512;
            int scaledHeight = (int) ((float) imgHeight / imgWidth * 512);
            outBitmap = Bitmap.createScaledBitmap(img, scaledWidth, scaledHeight, true);
        }
        return outBitmap;
    }




    private void processImageOnCloud() {

        // The cast relies on midImage holding a BitmapDrawable, which setMidImage provides via
        // setImageBitmap.
        Bitmap bitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();

        displayLoadingScreen();

        // The image is sent with the mode string "line"; the loading overlay stays up until one of
        // the two callbacks removes it.
        SuperPowerToolHandler.getInstance(this)
                .processImage(bitmap, "line", new ImageProcessListener() {
                    @Override
                    public void onImageProcessed(Bitmap outImage) {
                        isLineExtractDone = true;
                        midImage.setImageBitmap(outImage);
                        zoomView.invalidate();
                        zoomView.requestLayout();
                        removeLoadingScreen();
                        // A token is deducted only on success; failures cost none.
                        tokenManager.decreaseTokenCount();
                    }

                    @Override
                    public void onImageProcessFailed(String errorMsg) {
                        removeLoadingScreen();

                        // The error dialog has only an OK button and its listener does nothing, so
                        // the image and isLineExtractDone stay as they were.
                        confirmDialog.showDialog(getString(R.string.ERROR_TEXT),
                                getString(R.string.SP_TOOL_ERROR_DESC),
                                null, getString(R.string.OK_TEXT), isTab, buttonNum -> {
                                });
                    }
                });
    }

    /**
     * Local line extraction with OpenCV: the difference of two Gaussian blurs is turned into black
     * lines on white by a steep tanh step, and the 8-bit result replaces the shown bitmap and sets
     * isLineExtractDone.
     */
    private void processImage(boolean isResize) {

        double sigmaX = 0.6;
        double sigmaY = 1.5;
        // k falls in [0.97, 0.98) and changes on each call; it weights the wider blur in the
        // difference.
        double k=0.97 +  Math.random() * 0.01;


        double gamma = -0.058823529411764705;
        // Multiplying by 1e8 makes tanh act as a hard step around zero.
        double phi = Math.pow(10.0, 8.0);

        // A (0,0) size lets GaussianBlur derive each kernel size from its sigma.
        Size kernal = new Size(0,0);

        Bitmap bitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
        Mat rgbMat = new Mat();
        Mat grayMat = new Mat();
        Mat gaussian1 = new Mat();
        Mat gaussian2 = new Mat();

        // isResize first brings the shorter side to 512 via resizeImage; otherwise the full
        // resolution is used.
        if (isResize) {
            Bitmap bitmapResize = resizeImage(bitmap);
            Utils.bitmapToMat(bitmapResize, rgbMat);
        } else {
            Utils.bitmapToMat(bitmap, rgbMat);
        }


        grayMat = ColorConversionUtils.convertRGBtoGRAY(rgbMat);

        Imgproc.GaussianBlur(grayMat, gaussian1, kernal, sigmaX);
        Imgproc.GaussianBlur(grayMat, gaussian2, kernal, sigmaY);

        Mat dst = new Mat();
        // dst = gaussian1 - k*gaussian2 with output depth 4, OpenCV's signed 32-bit integer depth,
        // so negative differences are kept instead of being clipped at zero as 8-bit would.
        Core.addWeighted(gaussian1, 1.0, gaussian2, (-1.0 * k), 0.0, dst, 4);

        Core.MinMaxLocResult dstMinMaxResult = Core.minMaxLoc(dst);
        // The largest positive response becomes 1 after the division in the loop below.
        double dstMaxVal = dstMinMaxResult.maxVal;

        // Output starts as all-white 8-bit pixels of the same size.
        Mat dstNormalised = new Mat(dst.rows(), dst.cols(), CvType.CV_8UC1, new Scalar(255));

        // Only the depth changes, because convertTo keeps the channel count; dst becomes 64-bit
        // float so it can be read into a double array.
        dst.convertTo(dst, CvType.CV_64FC3);

        // total() is rows times cols, so with a single-channel difference the array holds one
        // double per pixel.
        int dataSize = (int) (dst.total());
        double[] grayPixel = new double[dataSize];
        dst.get(0,0, grayPixel);

        // Worked example: a ratio of 0.5 gives 0.5588 times 1e8, tanh near 1, plus 1 is 2, clamped
        // to 1, so 255 (white). A ratio of -0.1 gives -0.0412 times 1e8, tanh near -1, plus 1 is
        // 0, so black. Pixels below about -0.0588 of the maximum become lines.
        for (int i = 0; i < dataSize; i++) {
            grayPixel[i] = grayPixel[i] / dstMaxVal;
            grayPixel[i] = grayPixel[i] - gamma;
            grayPixel[i] = grayPixel[i] * phi;
            grayPixel[i] = Math.tanh(grayPixel[i]) + 1.0;

            // Caps the upper half so non-line pixels end at 255 rather than 510.
            if (grayPixel[i] >= 1.0)
                grayPixel[i] = 1.0;

            grayPixel[i] = grayPixel[i] * 255.0;
        }

        // put converts the doubles to the 8-bit depth of dstNormalised.
        dstNormalised.put(0, 0, grayPixel);

        Bitmap lineBitmap = null;
        // matToBitmap needs a bitmap of the matrix size and expands the single grey channel into
        // ARGB.
        lineBitmap = Bitmap.createBitmap(dstNormalised.cols(), dstNormalised.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dstNormalised, lineBitmap);

        isLineExtractDone = true;
        midImage.setImageBitmap(lineBitmap);
        zoomView.invalidate();
        zoomView.requestLayout();

    }

    /**
     * Enables full screen mode
     */
    @Override
    public void enableFullScreen() {
        // Immersive sticky hides the status and navigation bars; the layout flags let content draw
        // under them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    /**
     * Sizes views as fractions of the reference layout. For a 2388x1668 window the image is
     * 2388*796/1194 = 1592 by 1668*494/834 = 988, the bottom bar is 148 high, the reset card is
     * 144 by 80, and its left margin is 32.
     */
    private void initViews() {
        UIDeviceHeight = 834;
        UIDeviceWidth = 1194;

        // Multiplying before dividing keeps integer results from rounding down to zero.
        int imageWidth = (windowWidth * (UIDeviceWidth - 398) / UIDeviceWidth);
        int imageHeight = windowHeight * 494 / UIDeviceHeight;

        int bottomAppBarHeight = windowHeight * 74/834 ;
        int leftMarginRepairBtn = windowWidth * 16 / UIDeviceWidth;

        bottomAppBar.getLayoutParams().height = bottomAppBarHeight;
        midImage.getLayoutParams().width = imageWidth;
        midImage.getLayoutParams().height = imageHeight;

        FrameLayout.LayoutParams resetBtnGrp = (FrameLayout.LayoutParams) resetBtnGroup.getLayoutParams();
        resetBtnGrp.setMargins(leftMarginRepairBtn, 0, 0, 0);


        int resetBtnH = (windowHeight * 40) / UIDeviceHeight;
        int resetBtnW = (windowWidth * 72) / UIDeviceWidth;
        resetButtonCard.getLayoutParams().height = resetBtnH;
        resetButtonCard.getLayoutParams().width = resetBtnW;
        // The reset card starts enabled; the reset dialog later dims and disables it.
        resetButtonCard.setAlpha(1.0f);
        resetButtonCard.setClickable(true);


        topBarText.setText(getString(R.string.AI_LINE_EXTRACT));//set text of TopBarText
        imBack.setImageResource(R.drawable.im_btn_close);
        lottieAnimationView.setMinAndMaxFrame(0, 100);
        zoomView.setDrawingCanvasAvailable(false);


    }

    /**
     * Covers the view while the cloud request runs; both processing callbacks hide it again.
     */
    private void displayLoadingScreen() {
        animationViewLayout.setVisibility(View.VISIBLE);
    }

    private void removeLoadingScreen() {
        animationViewLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied here and on every focus change because the system can clear the hide flags,
        // for example after a dialog takes focus.
        enableFullScreen();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        enableFullScreen();
        super.onWindowFocusChanged(hasFocus);
    }


}
