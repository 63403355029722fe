/*
 * Opens with the thumbnail held by AIColorizeResManager, immediately replaces it with a
 * black-and-white line drawing computed by a difference of Gaussians, and lets the user keep or
 * discard that result. onCreate binds views, sizes them from the window dimensions, and posts
 * processImage to run once onCreate has returned. The reset button puts the original thumbnail
 * back and clears isLineExtractDone. The forward button reads that flag to decide whether to save
 * the shown bitmap through AIColorizeResManager before finishing. Full-screen immersive flags are
 * reapplied on resume and on every window focus change.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart;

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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.MLResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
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

public class LineExtractActivity extends SKPBaseActivity {

    FrameLayout bottomAppBar;
    private Bitmap drawnImage;
    ImageView midImage;
    private AIColorizeResManager aiColorizeResManager;
    private MLResManager mlResManager;

    Toolbar topBar;
    TextView topBarText;

    RelativeLayout btnBack;
    RelativeLayout btnForward;

    ImageView imBack;
    ImageView imForward;
    TextView resetButton;

    LinearLayout undoBtn;
    LinearLayout redoBtn;
    ConfirmDialog confirmDialog;

    LottieAnimationView lottieAnimationView;
    private static Bitmap bitmap;
    private SharedPref sharedPref;


    private final Point windowSize = new Point();
    private int windowWidth;
    private int windowHeight;
    /**
     * Always true, and passed to ConfirmDialog so the dialog lays itself out for landscape.
     */
    private final boolean isLandscape = true;
    private boolean isTab = true;

    int UIDeviceHeight;
    int UIDeviceWidth;

    CardView resetButtonCard;
    FrameLayout animationViewLayout;
    LinearLayout resetBtnGroup;
    ZoomView zoomView;

    private boolean isProcessingDone = false;
    /**
     * Set true by processImage and false by a confirmed reset; the forward button saves the
     * displayed bitmap only while it is true.
     */
    private boolean isLineExtractDone = false;
    /**
     * Once set, later taps on reset do nothing, because nothing shown here clears it again.
     */
    private boolean isLineExtractReset = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_extract);
        initBinding();
        sharedPref = SharedPref.getInstance(this);
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        // Both dimensions come from SharedPref, which takes the raw display size as its argument;
        // initViews scales every view against these values.
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        aiColorizeResManager = AIColorizeResManager.getInstance(this);
        // The original image; reset restores it, so it is kept separately from whatever midImage
        // currently shows.
        drawnImage = aiColorizeResManager.getAIThumbnail();
        setMidImage(drawnImage);
        isTab = MyDevice.isTab(this);
        initBtns();
        initViews();
        enableFullScreen();

        // Posting with a 1 ms delay on the main looper defers the extraction until after onCreate
        // returns, so the activity finishes its setup before the work runs on the UI thread. The
        // extraction reads midImage's drawable, so setMidImage must have run first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processImage(false);
            }
        }, 1);

    }

    private void setMidImage(Bitmap bm) {
        // Reads the private app file into the static bitmap; if the file is missing, the exception
        // is only printed and the method carries on.
        try (FileInputStream in = getApplicationContext().openFileInput("lineExtractedImage")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // With a null thumbnail midImage keeps its layout drawable, so processImage's
        // BitmapDrawable cast depends on this image being set.
        if (bm != null) {
            midImage.setImageBitmap(bm);
        }
    }

    private void initBtns() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller sees result code 101 when the user backs out; no data intent is
                // attached.
                setResult(101);
                finish();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLineExtractReset) {
                    confirmDialog.showDialog(null, getString(R.string.LOSE_REPAIR_PROGRESS),
                            getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onButtonClick(int index) {
                                    switch (index) {

                                        // Index 2 is the confirming choice passed as the dialog's
                                        // fourth label; any other index leaves the line art
                                        // untouched.
                                        case 2:
                                            Bitmap temp = null;
                                            if (isProcessingDone) {
                                                temp = drawnImage;
                                            } else {
                                                temp = drawnImage;
                                            }
                                            if (temp != null) {
                                                midImage.setImageBitmap(temp);
                                                zoomView.invalidate();
                                                zoomView.requestLayout();
                                            }


                                            // Clearing this makes the forward button finish
                                            // without saving, since the screen now shows the
                                            // unprocessed image.
                                            isLineExtractDone = false;
                                            isLineExtractReset = true;
                                            // Dims the card as a visual sign that reset is no
                                            // longer available.
                                            resetButtonCard.setAlpha(0.4f);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                }
            }
        });

        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("zoomVal", zoomView.getZoom());
                resultIntent.putExtra("zoomX", zoomView.getSmoothZoomX());
                resultIntent.putExtra("zoomY", zoomView.getSmoothZoomY());

                // midImage then holds the bitmap created in processImage, so the cast to
                // BitmapDrawable holds.
                if (isLineExtractDone) {
                    Bitmap imgToSave = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
                    // finish runs only from the success callback; if saving fails the activity
                    // stays open with the line art still shown.
                    AIColorizeResManager.getInstance(LineExtractActivity.this).SaveAIColorizedImage(imgToSave, new AIColorizeResManager.FirImageSaveListener() {
                        @Override
                        public void onImageSaved() {
                            finish();
                        }

                        @Override
                        public void onImageFailedToSaved() {

                        }
                    });
                } else {
                    finish();
                }
            }
        });

        // Built after the listeners are attached but before the user can tap, so the reset handler
        // always finds a dialog; it needs windowWidth and windowHeight, which onCreate has already
        // read.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, isLandscape);
    }

    private void initBinding() {

        //Views
        bottomAppBar = findViewById(R.id.bottom_action_bar);
        midImage = findViewById(R.id.midImageView);

        //TextView
        topBarText = findViewById(R.id.top_bar_text);


        //Imageviews
        imBack = findViewById(R.id.imBack);
        imForward = findViewById(R.id.imforward);

        //Relative layouts
        btnBack = findViewById(R.id.btnBack);
        btnForward = findViewById(R.id.btnForward);

        //Textviews
        resetButton = findViewById(R.id.reset_button);

        //Linear layouts
        undoBtn = findViewById(R.id.undo_btn);
        redoBtn = findViewById(R.id.redo_btn);

        //Toolbars
        topBar = findViewById(R.id.top_action_bar);
        lottieAnimationView = findViewById(R.id.animationView);
        resetButtonCard = findViewById(R.id.resetButtonCard);
        animationViewLayout = findViewById(R.id.animationViewLayout);
        resetBtnGroup = findViewById(R.id.resetBtnGroup);
        zoomView = findViewById(R.id.zoomView);



    }

    /**
     * Scales so the shorter side becomes 512 px and keeps the aspect ratio. For 1024×768 the width
     * is the longer side, so scale = 512/768 ≈ 0.667 and w = (int) 682.67 = 682, giving 682×512. A
     * square image takes the else branch and becomes 512×512.
     */
    private Bitmap resizeImage(Bitmap img) {
        float bmw = img.getWidth();
        float bmh = img.getHeight();
        final int RESIZE_SIZE = 512;
        if (bmw > bmh) {
            float scale = RESIZE_SIZE / bmh;
            int w = (int) (scale * bmw);
            img = Bitmap.createScaledBitmap(img, w, RESIZE_SIZE, true);

        } else {
            float scale = RESIZE_SIZE / bmw;
            int h = (int) (scale * bmh);
            img = Bitmap.createScaledBitmap(img, RESIZE_SIZE, h, true);
        }

        return img;
    }

    /**
     * Extracts line art from the current image using a difference of Gaussians
     * followed by a steep tanh threshold.
     *
     * @param isResize whether to scale the image to a 512 px short side first
     */
    private void processImage(boolean isResize) {

        Size sz = new Size(0, 0);
        // Normalised difference values above this line become white and values below it become
        // black.
        double threshold = -0.058823529411764705;

        // Jitters gamma between 0.97 and 0.98 on each run, so repeated runs can produce slightly
        // different line art.
        double rnd = Math.random() * 0.01;
        double gamma = 0.97 + rnd;
        double sigmad = 0.6;
        double sigmar = 1.5;
        double sigmam = 0.0;

        // A gain this large drives tanh to almost exactly −1 or +1, turning the soft curve into a
        // hard threshold.
        double k = Math.pow(10, 8);

        Bitmap tempRes = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
        Mat origImage = new Mat(), program = new Mat();

        Mat gaus1 = new Mat(), gaus2 = new Mat();

        if (isResize) {
            tempRes = resizeImage(tempRes);
            Utils.bitmapToMat(tempRes, origImage);
        } else {
            Utils.bitmapToMat(tempRes, origImage);
        }
        Mat bwImg = ColorConversionUtils.convertRGBtoGRAY(origImage);
        // A size of (0,0) tells OpenCV to derive each kernel size from its sigma, so gaus1 is the
        // narrow blur (0.6) and gaus2 the wide one (1.5).
        Imgproc.GaussianBlur(bwImg, gaus1, sz, sigmad);
        Imgproc.GaussianBlur(bwImg, gaus2, sz, sigmar);

        Mat differenceOfGaussian = new Mat();
        // Computes gaus1 − gamma·gaus2 + 0 into signed 32-bit integers, so negative responses are
        // kept instead of being clipped at zero as 8-bit output would do.
        Core.addWeighted(gaus1, 1.0, gaus2, gamma * -1, sigmam, differenceOfGaussian, CvType.CV_32S);
        Mat blureff = differenceOfGaussian;
        // Every value is divided by this maximum, so the strongest positive response maps to 1.0.
        double maxVal = Core.minMaxLoc(differenceOfGaussian).maxVal;

        // Filled with 255 (white); every pixel is overwritten by the put below.
        Mat result = new Mat(blureff.rows(), blureff.cols(), CvType.CV_8UC1, new Scalar(255));

        blureff.convertTo(blureff, CvType.CV_64FC3);
        int siz = (int) blureff.total();
        double[] dat = new double[siz];
        blureff.get(0, 0, dat);
        // Worked case: a normalised value of −0.1 becomes −0.1 + 0.0588 = −0.0412, times 1e8 ≈
        // −4.1e6, tanh ≈ −1, plus 1 ≈ 0, giving a black pixel. A value of 0.2 gives tanh ≈ +1,
        // then 2, which is clamped to 1 and becomes 255 (white).
        for (int i = 0; i < siz; i++) {
            dat[i] = dat[i] / maxVal;
            dat[i] = dat[i] - threshold;
            dat[i] *= k;
            dat[i] = Math.tanh(dat[i]);
            dat[i] += 1;
            // Clamping the upper half at 1 means the output only ranges from 0 to 255, and a value
            // exactly at the threshold (tanh 0 → 1) comes out white.
            if (dat[i] >= 1) dat[i] = 1;
            dat[i] = dat[i] * 255;
        }
        result.put(0, 0, dat);

        // matToBitmap expands the single grey channel into ARGB_8888, which is why the bitmap is
        // allocated with the result's columns and rows.
        Bitmap returnImage = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(result, returnImage);
        // Marks the displayed bitmap as line art, so forward will save it.
        isLineExtractDone = true;
        midImage.setImageBitmap(returnImage);
        // The result can differ in size from the thumbnail (for example when resized), so the zoom
        // view is invalidated and re-laid out.
        zoomView.invalidate();
        zoomView.requestLayout();

    }

    @Override
    public void enableFullScreen() {
        // The sticky immersive flag brings the system bars back only briefly when the user swipes
        // from an edge; the layout flags let content draw under the space the bars would take.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void initViews() {

        resetButtonCard.setAlpha(1.0f);

            // Sizes are given in design units for one of two reference screens and scaled by
            // windowHeight/UIDeviceHeight or windowWidth/UIDeviceWidth. Multiplying before
            // dividing keeps integer precision: for a window height of 1668 on a tablet, the
            // bottom bar is 74·1668/834 = 148 px.
            if (isTab) {
                UIDeviceHeight = 834;
                UIDeviceWidth = 1194;

                final int bottomBarHeight = 74 * windowHeight / UIDeviceHeight;

                final int imageWidth = 796 * windowWidth / UIDeviceWidth;
                final int imageHeight = 494 * windowHeight / UIDeviceHeight;

                final int btnMargin = 16 * windowWidth / UIDeviceWidth;

                //Bottom Action Bar
                bottomAppBar.getLayoutParams().height = bottomBarHeight;

                //Mid image
                midImage.getLayoutParams().width = imageWidth;
                midImage.getLayoutParams().height = imageHeight;

                //Reset buttons

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) resetBtnGroup.getLayoutParams();
                params.setMargins(btnMargin, 0, 0, 0);
            } else {
                UIDeviceHeight = 375;
                UIDeviceWidth = 812;

                final int bottomBarHeight = 60 * windowHeight / UIDeviceHeight;

                final int imageWidth = 398 * windowWidth / UIDeviceWidth;
                final int imageHeight = 248 * windowHeight / UIDeviceHeight;

                final int btnMargin = 30 * windowWidth / UIDeviceWidth;

                //Bottom Action Bar
                bottomAppBar.getLayoutParams().height = bottomBarHeight;

                //Mid image
                midImage.getLayoutParams().width = imageWidth;
                midImage.getLayoutParams().height = imageHeight;

                //Reset buttons
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) resetBtnGroup.getLayoutParams();
                params.setMargins(btnMargin, 0, 0, 0);
            }


        //Content views
        int topBarHeight = 52 * windowHeight / UIDeviceHeight;
        int buttonWidth = 44 * windowWidth / UIDeviceWidth;
        int buttonHeight = 44 * windowHeight / UIDeviceHeight;

        int resetButtonHeight = 36 * windowHeight / UIDeviceHeight;
        int resetButtonWidth = 67 * windowWidth / UIDeviceWidth;

        topBar.getLayoutParams().height = topBarHeight;

        btnBack.getLayoutParams().height = buttonHeight;
        btnBack.getLayoutParams().width = buttonWidth;

        // Icons are drawn at a fraction of their button (a third for back, a half for forward), so
        // they shrink along with the button.
        imBack.getLayoutParams().width = buttonWidth / 3;
        imBack.getLayoutParams().height = buttonHeight / 3;

        btnForward.getLayoutParams().width = buttonHeight;
        btnForward.getLayoutParams().height = buttonHeight;

        imForward.getLayoutParams().width = (buttonWidth / 2);
        imForward.getLayoutParams().height = buttonHeight / 2;

        resetButtonCard.getLayoutParams().height = resetButtonHeight;
        resetButtonCard.getLayoutParams().width = resetButtonWidth;


        topBarText.setText(getString(R.string.AI_EXTRACTING_LINE_ART));

        animationViewLayout.setVisibility(View.GONE);
        // Turns off ZoomView's drawing canvas, so the view is used only for viewing and zooming.
        zoomView.setDrawingCanvasAvailable(false);

    }


    /**
     * Shows the overlay that initViews hid; neither this nor removeLoadingScreen is called from
     * the code here.
     */
    private void displayLoadingScreen() {
        animationViewLayout.setVisibility(View.VISIBLE);
    }

    private void removeLoadingScreen() {
        animationViewLayout.setVisibility(View.GONE);
    }

    /**
     * Reapplied on resume because the system may drop the visibility flags while the activity is
     * in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        enableFullScreen();
    }

    /**
     * Called on both gaining and losing focus, so the bars are hidden again after dialogs such as
     * the reset confirmation close.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        enableFullScreen();
        super.onWindowFocusChanged(hasFocus);
    }
}
