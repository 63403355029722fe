/*
 * Shows a thumbnail taken from AIColorizeResManager and, shortly after creation, turns it into a
 * black-and-white line drawing with an OpenCV difference-of-Gaussians pass. The user can then
 * keep, reset or discard the result. midImageView acts as the shared holder of the current image:
 * processImage reads its source from the view and writes the result back, and Done reads from it
 * too. The isLineExtractDone flag links processing to the Done button. Only while it is true is
 * the shown bitmap saved as processedImage and RESULT_OK returned; otherwise the activity cancels.
 */
package com.dortedex.sketchpro.ui.mlFeatures.phone;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.ActivityLineExtractPhoneBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class LineExtractActivityPhone extends SKPBaseActivity {
    ActivityLineExtractPhoneBinding binding;
    /**
     * Becomes true after the user confirms a reset, and from then on clicks on the reset button no
     * longer open the dialog.
     */
    private boolean isLineExtractReset = false;
    /**
     * Original thumbnail, kept so a reset can put it back on screen after processImage has
     * replaced the view's image.
     */
    private Bitmap bitmap;
    /**
     * Set by processImage and cleared by reset; it decides whether Done saves and returns
     * RESULT_OK or just cancels.
     */
    private boolean isLineExtractDone = false;
    private int windowWidth;
    private int windowHeight;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_extract_phone);

        setMidImage();

        sharedPref = SharedPref.getInstance(this);
        windowWidth = SharedPref.getInstance(this).getWidth(375);
        windowHeight = SharedPref.getInstance(this).getHeight(812);
        initBtns();
        initViews();
        initDialog();
        enableFullScreen();
        // Posted to the main thread, so the first extraction runs 100 ms after onCreate returns,
        // on the full-size thumbnail without the 512 px resize.
        new Handler().postDelayed(() -> processImage(false), 100);
    }

    private void setMidImage() {
        bitmap = AIColorizeResManager.getInstance(this).getAIThumbnail();
        if (bitmap != null) {
            binding.midImageView.setImageBitmap(bitmap);

        }
    }

    private void initViews() {
        binding.btnReset.setCardBackgroundColor(getColor(R.color.themColor));
        binding.btnReset.setClickable(true);
    }

    private void initDialog() {

        confirmDialog = new ConfirmDialog(
                this,
                false,
                windowWidth,
                windowHeight,
                false);

    }


    private void initBtns() {


        binding.btnClose.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();

        });

        binding.btnReset.setOnClickListener(v -> {


            if (!isLineExtractReset) {
                // Restoring the original bitmap also clears isLineExtractDone, so a later Done
                // cancels instead of saving the untouched thumbnail.
                confirmDialog.showDialog(null, this.getString(R.string.LOSE_REPAIR_PROGRESS), this.getString(R.string.NO), this.getString(R.string.YES), false, (which -> {
                    // 2: the YES button
                    if (which != 2) return;
                    if (bitmap != null) {
                        binding.midImageView.setImageBitmap(bitmap);
                        binding.zoomView.invalidate();
                        binding.zoomView.requestLayout();
                    }

                    isLineExtractDone = false;
                    isLineExtractReset = true;
                    // Greys the button and stops clicks, so a reset can be confirmed only once.
                    binding.btnReset.setCardBackgroundColor(getColor(R.color.myArtworksActionIcon));
                    binding.btnReset.setClickable(false);
                }));
            }
        });


        binding.btnDone.setOnClickListener(v -> {

            if (isLineExtractDone) {
                // Reads back whatever processImage last put on the view and writes it to app
                // storage under the name processedImage. On failure the callback does nothing, so
                // the activity stays open.
                Bitmap processedImage = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();
                MLResManager.getInstance(this).saveMLImageForActivities(processedImage, "processedImage", new MLResManager.MlImageSaveListener() {
                    @Override
                    public void onImageSaveStart() {

                    }

                    @Override
                    public void onImageSaveSuccessful() {
                        // runOnUiThread runs the block at once when it is already called on the UI
                        // thread; the shown save path calls back synchronously.
                        runOnUiThread(() -> {
                            setResult(RESULT_OK);
                            finish();
                        });


                    }

                    @Override
                    public void onImageSaveFailed() {

                    }
                });
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }

        });

    }

    /**
     * Scales so the shorter side becomes 512 px and the longer side keeps the aspect ratio. For
     * example, 1024x768 gives scaleWidth 1024/768*512 = 682.67, truncated to 682, so the result is
     * 682x512; a square image takes the else branch and becomes 512x512.
     */
    private Bitmap resizeImage(Bitmap img) {
        Bitmap bm = img;
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth;
        float scaleHeight;
        if (width > height) {
            scaleHeight = 512;
            scaleWidth = width / ((float) height) * scaleHeight;
            bm = Bitmap.createScaledBitmap(bm, (int) scaleWidth, (int) scaleHeight, true);
        } else {
            scaleWidth = 512;
            scaleHeight = height / ((float) width) * scaleWidth;
            bm = Bitmap.createScaledBitmap(bm, (int) scaleWidth, (int) scaleHeight, true);
        }
        return bm;
    }

    private void processImage(boolean isResize) {

        //region XDoG implementation
        Size nullSize = new Size(0, 0);
        double thres = -0.058823529411764705;
        double sigma1 = 0.6;
        double sigma2 = 1.5;
        // Random in [0.97, 0.98), so repeated runs on the same image can give slightly different
        // lines.
        double tau = 0.97 + Math.random() * 0.01;
        int phi = 8;

        Bitmap sourceBitmap = ((BitmapDrawable) binding.midImageView.getDrawable()).getBitmap();

        Mat srcMat = new Mat();
        Mat grayMat = new Mat();
        Mat blur1Mat = new Mat();
        Mat blur2Mat = new Mat();


        if (isResize) {
            sourceBitmap = resizeImage(sourceBitmap);
            Utils.bitmapToMat(sourceBitmap, srcMat);
        } else {
            Utils.bitmapToMat(sourceBitmap, srcMat);
        }


        grayMat = ColorConversionUtils.convertRGBtoGRAY(srcMat);

        // Two blurs of the gray image with sigma 0.6 and 1.5; a zero Size lets OpenCV derive the
        // kernel size from sigma.
        Imgproc.GaussianBlur(grayMat, blur1Mat, nullSize, sigma1);
        Imgproc.GaussianBlur(grayMat, blur2Mat, nullSize, sigma2);
        Mat diffMat = new Mat();

        // diff = blur1 - tau*blur2, stored as 32-bit integers. Because tau < 1, flat areas give a
        // small positive value, while the dark side of an edge, where the narrow blur is darker
        // than the wide one, goes negative.
        Core.addWeighted(blur1Mat, 1, blur2Mat, tau * -1, 0, diffMat, CvType.CV_32S);
        Core.MinMaxLocResult minMaxLocResult = Core.minMaxLoc(diffMat);
        // Largest difference, used to normalize every pixel to at most 1.
        double maxi = minMaxLocResult.maxVal;

        // Single-channel output that starts all white; the loop result overwrites it through put.
        Mat dstMat = new Mat(diffMat.rows(), diffMat.cols(), CvType.CV_8UC1, new Scalar(255d));
        diffMat.convertTo(diffMat, CvType.CV_64FC3);

        // koef = 10^8, a very steep tanh that makes the output almost binary.
        double koef = Math.pow(10, (phi / 1.0));
        int size = (int) diffMat.total();
        double[] buff = new double[size];
        diffMat.get(0, 0, buff);
        double pixelValue4d;

        // For each pixel, v = diff/maxi, then tanh(1e8*(v - thres)) + 1, capped at 1. When v is
        // above thres the tanh is about 1, giving 2, which is capped to 1 and becomes 255 (white).
        // For v = -0.1, v - thres ≈ -0.041, times 1e8 gives a tanh of about -1, plus 1 gives 0, so
        // the pixel is black. Only values in a tiny band around thres end up gray.
        for (int i = 0; i < buff.length; i++) {
            pixelValue4d = buff[i];
            pixelValue4d = pixelValue4d / maxi;

            pixelValue4d = Math.tanh(koef * (pixelValue4d - thres));
            pixelValue4d = pixelValue4d + 1;

            if (pixelValue4d >= 1) pixelValue4d = 1;
            buff[i] = pixelValue4d * 255d;
        }
        dstMat.put(0, 0, buff);


        // Bitmap the same size as the processed mat, so it matches the resized image when isResize
        // is true.
        Bitmap bmp32 = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(dstMat, bmp32);

        //endregion

        isLineExtractDone = true;
        // Done and reset both depend on this drawable swap; the zoom view is invalidated and laid
        // out again so it shows the new image.
        binding.midImageView.setImageBitmap(bmp32);
        binding.zoomView.invalidate();
        binding.zoomView.requestLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableFullScreen();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        enableFullScreen();
        super.onWindowFocusChanged(hasFocus);
    }
}
