/*
 * Turns a line drawing, and optionally a color-hint bitmap, into fixed-size PNG byte arrays for a
 * colorizer, then pastes the colored result back into the source image. All heavy work runs on one
 * background thread, and results are posted to listeners on the main thread. The auto path trims
 * the white margin, scales the long edge to 504 and pads to 512, then extracts lines with a
 * difference of Gaussians. The hint path also aligns the hint to the line image and crops both to
 * one shared box. The TrimmedBitmapUtils handed to a listener records that crop, and
 * mergeColoredImage needs the same object to undo it.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.TrimmedBitmapUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class ColorizeImageUtils {

  /**
   * Long-edge target for hints; with LINEHINT_PADDING_SIZE on each side the padded hint is 504 + 2
   * * 4 = 512 square.
   */
  private static final int HINT_SCALE_SIZE = 504;

  /**
   * Long-edge target for line art, padded by LINE_PADDING_SIZE per side to 512;
   * mergedScaledColorImage removes this same padding.
   */
  private static final int LINE_SCALE_SIZE = 504;
  private static final int LINE_PADDING_SIZE = 4;
  private static final int LINEHINT_PADDING_SIZE = 4;


  /**
   * Kept for MediaStore access when saving.
   */
  private Context context;
  /**
   * The constructor casts the context, so the first caller must pass an Activity or a
   * ClassCastException is thrown.
   */
  private Activity activity;
  /**
   * Created once by the first getInstance call; every later call reuses it and ignores its context
   * argument.
   */
  private static ColorizeImageUtils instance;
  /**
   * A single worker thread, so queued tasks run one at a time in submission order.
   */
  private final ExecutorService executor;
  /**
   * Bound to the main looper, so every listener callback runs on the UI thread.
   */
  private final Handler handler;
  private final TensorFlowImageUtils tensorFlowImageUtils;

  private ColorizeImageUtils(Context context) {
    this.context = context;
    this.activity = (Activity) context;

    executor = Executors.newSingleThreadExecutor();
    handler = new Handler(Looper.getMainLooper());
    tensorFlowImageUtils = TensorFlowImageUtils.getInstance(activity);
  }

  public static ColorizeImageUtils getInstance(Context context) {
    if (instance != null) {
      return instance;
    } else {
      instance = new ColorizeImageUtils(context);
      return instance;
    }
  }


  /**
   * byteArray is the PNG-encoded 512x512 line image; trimmedBitmapUtils holds the crop needed
   * later by mergeColoredImage.
   */
  public interface ImageProcessListener {
    void onImageProcessed(byte[] byteArray, TrimmedBitmapUtils trimmedBitmapUtils);

    void onImageFailedToProcessed();
  }

  public interface HintImageProcessListener {
    void onImageProcessed(byte[] byteArray, byte[] byteHintArray, TrimmedBitmapUtils trimmedBitmapUtils);

    void onImageFailedToProcessed();
  }

  public interface ImageMergeListener {
    void onImageProcessed(Bitmap mergedBitmap);

    void onImageFailedToMerged();
  }


  /**
   * Fails only when trimBitmap finds no non-white pixel, that is, when the whole bitmap is white.
   */
  public void getImageForAutoColorization(Bitmap imageBitmap, ImageProcessListener imageProcessListener) {
    executor.execute(() -> {
      TrimmedBitmapUtils trimmedBitmapUtils = trimBitmap(imageBitmap, false);

      if (trimmedBitmapUtils == null)
        handler.post(imageProcessListener::onImageFailedToProcessed);
      else {
        Mat processedMat = resizeLineBitmap(trimmedBitmapUtils.getTrimmedImageBitmap());
        byte[] finalByteArray = imageLineExtract(processedMat);

        handler.post(() -> imageProcessListener.onImageProcessed(finalByteArray, trimmedBitmapUtils));
      }
    });
  }

  public void getImageForHintColorization(Bitmap imageLineBitmap, Bitmap imageHintBitmap, HintImageProcessListener hintImageProcessListener) {
    executor.execute(() -> {
      // The hint is scaled to the line bitmap's size first, so the two bounding boxes share one
      // coordinate system.
      Bitmap resizedHintBitmap = resizeHintIntoLineBitmapSize(imageLineBitmap, imageHintBitmap);

      TrimmedBitmapUtils trimmedLineBitmapUtils = trimBitmap(imageLineBitmap, false);
      TrimmedBitmapUtils trimmedHintBitmapUtils = trimBitmap(resizedHintBitmap, true);

      if (trimmedLineBitmapUtils != null && trimmedHintBitmapUtils != null) {
        // Union of the two bounding boxes, so neither the strokes nor the hints are cut off.
        // Example: line x 10..200 and hint x 5..150 give 5..200, width 196.
        int finalStartWidth = Math.min(trimmedLineBitmapUtils.getStartWidth(), trimmedHintBitmapUtils.getStartWidth());
        int finalEndWidth = Math.max(trimmedLineBitmapUtils.getEndWidth(), trimmedHintBitmapUtils.getEndWidth());
        int finalStartHeight = Math.min(trimmedLineBitmapUtils.getStartHeight(), trimmedHintBitmapUtils.getStartHeight());
        int finalEndHeight = Math.max(trimmedLineBitmapUtils.getEndHeight(), trimmedHintBitmapUtils.getEndHeight());

        int finalWidth = finalEndWidth - finalStartWidth + 1;
        int finalHeight = finalEndHeight - finalStartHeight + 1;

        // Cropping starts from the uncropped bitmaps, because the union box can reach past either
        // single trimmed box.
        Bitmap trimmedLineBitmap = cropImageMat(trimmedLineBitmapUtils.getOriginalImageBitmap(), finalStartWidth, finalStartHeight, finalWidth, finalHeight);
        Bitmap trimmedHintBitmap = cropImageMat(trimmedHintBitmapUtils.getOriginalImageBitmap(), finalStartWidth, finalStartHeight, finalWidth, finalHeight);


        Mat processedLineMat = resizeLineBitmap(trimmedLineBitmap);


        // Flat hint areas are cleared at full resolution, before the nearest-neighbour downscale.
        Bitmap preparedHintBitmap = prepareHint(trimmedHintBitmap);
        Mat processedHintMat = resizeHintBitmap(preparedHintBitmap);

        byte[] processedLineByteArray = imageLineExtract(processedLineMat);
        // imencode expects BGRA channel order
        Mat colorHintDrawingMat = ColorConversionUtils.convertRGBAtoBGRA(processedHintMat);
        MatOfByte byteMat = new MatOfByte();
        Imgcodecs.imencode(".png", colorHintDrawingMat, byteMat);
        byte[] processedHintByteArray = byteMat.toArray();

        // Records the union box with the same argument order trimBitmap uses, so merging pastes
        // the colored result at the union offset.
        TrimmedBitmapUtils unionBitmapUtils = new TrimmedBitmapUtils(trimmedLineBitmapUtils.getOriginalImageBitmap(), trimmedLineBitmap,
                finalStartWidth, finalStartHeight, finalWidth, finalHeight,
                finalStartWidth, finalEndWidth, finalStartHeight, finalEndHeight);
        handler.post(() -> hintImageProcessListener.onImageProcessed(processedLineByteArray, processedHintByteArray, unionBitmapUtils));
      } else
        handler.post(hintImageProcessListener::onImageFailedToProcessed);
    });
  }

  /**
   * Clears every pixel that equals at least two of its four direct neighbours to transparent
   * white, keeping only thin strokes and region edges. The six two-neighbour tests cover every
   * pair, so the three-neighbour tests never change the result. Because the Mat is changed in
   * place while scanning, the left and top neighbours are compared using their already-updated
   * values. A 2-pixel frame is always cleared.
   */
  public Bitmap prepareHint(Bitmap hintBitmap) {
    Mat hintMat = new Mat();
    Utils.bitmapToMat(hintBitmap, hintMat);

    // bitmapToMat normally gives four channels; a three-channel Mat is widened so the four-value
    // put calls match.
    if (hintMat.channels() == 3)
      hintMat = ColorConversionUtils.convertRGBtoRGBA(hintMat);


    int rows = hintMat.rows();
    int cols = hintMat.cols();

    for (int y = 0; y < rows; y++) {
      for (int x = 0; x < cols; x++) {
        if (y >= 2 && x >= 2 && y < rows - 2 && x < cols - 2) {
          // clear the pixel if it matches enough of its neighbours
          double[] thisBgr = hintMat.get(y, x);
          double[] nextBgr = hintMat.get(y, x + 1);
          double[] prevBgr = hintMat.get(y, x - 1);
          double[] topBgr = hintMat.get(y - 1, x);
          double[] botBgr = hintMat.get(y + 1, x);
          if ((arrayEquals(thisBgr, nextBgr) && arrayEquals(thisBgr, prevBgr) && arrayEquals(thisBgr, topBgr)) ||
                  (arrayEquals(thisBgr, nextBgr) && arrayEquals(thisBgr, prevBgr) && arrayEquals(thisBgr, botBgr)) ||
                  (arrayEquals(thisBgr, topBgr) && arrayEquals(thisBgr, botBgr) && arrayEquals(thisBgr, nextBgr)) ||
                  (arrayEquals(thisBgr, topBgr) && arrayEquals(thisBgr, botBgr) && arrayEquals(thisBgr, prevBgr)) ||
                  (arrayEquals(thisBgr, nextBgr) && arrayEquals(thisBgr, prevBgr)) ||
                  (arrayEquals(thisBgr, topBgr) && arrayEquals(thisBgr, botBgr)) ||
                  (arrayEquals(thisBgr, topBgr) && arrayEquals(thisBgr, nextBgr)) ||
                  (arrayEquals(thisBgr, topBgr) && arrayEquals(thisBgr, prevBgr)) ||
                  (arrayEquals(thisBgr, botBgr) && arrayEquals(thisBgr, nextBgr)) ||
                  (arrayEquals(thisBgr, botBgr) && arrayEquals(thisBgr, prevBgr))) {
            hintMat.put(y, x, new double[]{0xff, 0xff, 0xff, 0x0});
          }
        } else {
          // Pixels within 2 of an edge have no full neighbourhood and are cleared outright.
          hintMat.put(y, x, new double[]{0xff, 0xff, 0xff, 0x0});
        }
      }
    }
    Bitmap preparedHintBitmap = Bitmap.createBitmap(hintMat.cols(), hintMat.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(hintMat, preparedHintBitmap);
    return preparedHintBitmap;
  }

  /**
   * Compares over a's length, so b must have at least as many channels as a.
   */
  private boolean arrayEquals(double[] a, double[] b) {
    for (int i = 0; i < a.length; i++) {
      if (a[i] != b[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * The rectangle must fit inside the bitmap for the sub-Mat to be built. The sub-Mat is a view
   * that is then copied into a new bitmap.
   */
  private Bitmap cropImageMat(Bitmap trimmedImageBitmap, int finalStartWidth, int finalStartHeight,
                              int finalWidth, int finalHeight) {
    Mat inputMat = new Mat();
    Utils.bitmapToMat(trimmedImageBitmap, inputMat);
    Rect cropRect = new Rect(finalStartWidth, finalStartHeight, finalWidth, finalHeight);
    Mat croppedImageMat = new Mat(inputMat, cropRect);
    Bitmap croppedImageBitmap = Bitmap.createBitmap(croppedImageMat.cols(), croppedImageMat.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(croppedImageMat, croppedImageBitmap);
    return croppedImageBitmap;
  }

  /**
   * Finds the bounding box of pixels that differ from the background (white for line art,
   * transparent for hints). Each side stops at the first column or row with content. Example:
   * 100x100 white with ink at x 10..20 and y 30..40 gives smallX 10, largeX 20, width 11, height
   * 11. With no content, smallX stays imgWidth and largeX stays 0, so the width is at most 0 and
   * null is returned.
   */
  private TrimmedBitmapUtils trimBitmap(Bitmap bmp, boolean isHint) {
    int imgHeight = bmp.getHeight();
    int imgWidth = bmp.getWidth();
    int smallX = imgWidth;
    int largeX = 0;
    int smallY = imgHeight;
    int largeY = 0;

    int checkColor = isHint ? Color.TRANSPARENT : Color.WHITE;

    //check X coordinate start
    for (int i = 0; i < imgWidth; i++) {
      // Once smallX moves off its sentinel, the column that holds the left edge has been found.
      if (smallX != imgWidth) {
        break;
      }
      for (int j = 0; j < imgHeight; j++) {
        if (bmp.getPixel(i, j) != checkColor) {
          smallX = i;
          break;
        }
      }
    }

    //check X coordinate end
    for (int i = imgWidth - 1; i >= 0; i--) {
      if (largeX != 0) {
        break;
      }
      for (int j = 0; j < imgHeight; j++) {
        if (bmp.getPixel(i, j) != checkColor) {
          largeX = i;
          break;
        }
      }
    }

    //check Y coordinate start
    for (int i = 0; i < imgHeight; i++) {
      if (smallY != imgHeight) {
        break;
      }
      for (int j = 0; j < imgWidth; j++) {
        if (bmp.getPixel(j, i) != checkColor) {
          smallY = i;
          break;
        }
      }
    }

    //check Y coordinate end
    for (int i = imgHeight - 1; i >= 0; i--) {
      if (largeY != 0) {
        break;
      }
      for (int j = 0; j < imgWidth; j++) {
        if (bmp.getPixel(j, i) != checkColor) {
          largeY = i;
          break;
        }
      }
    }

    // end minus start plus one, so the last content column and row stay inside the crop.
    int trimmedImageWidth = largeX - smallX + 1;
    int trimmedImageHeight = largeY - smallY + 1;

    if (trimmedImageWidth > 0 && trimmedImageHeight > 0) {
      Bitmap trimedBitmap = Bitmap.createBitmap(bmp, smallX, smallY, trimmedImageWidth, trimmedImageHeight);

      return new TrimmedBitmapUtils(bmp, trimedBitmap, smallX, smallY, trimmedImageWidth,
              trimmedImageHeight, smallX, largeX, smallY, largeY);
    } else
      return null;
  }

  /**
   * Nearest-neighbour scaling copies existing pixels and blends none, so the exact colour-equality
   * tests in trimBitmap and prepareHint still hold.
   */
  private Bitmap resizeHintIntoLineBitmapSize(Bitmap imageLineBitmap, Bitmap imageHintBitmap) {
    Mat inputHintMat = new Mat();
    Utils.bitmapToMat(imageHintBitmap, inputHintMat);
    Size sz = new Size(imageLineBitmap.getWidth(), imageLineBitmap.getHeight());
    Imgproc.resize(inputHintMat, inputHintMat, sz, 0, 0, Imgproc.INTER_NEAREST);

    Bitmap hintBitmap = Bitmap.createBitmap(inputHintMat.cols(), inputHintMat.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(inputHintMat, hintBitmap);

    return hintBitmap;
  }


  /**
   * Scales the long edge to 504 and centres the image in a 512 square with transparent padding.
   * Example: 300x150 gives height 150 * 504 / 300 = 252, padHeight 126, padTop 130, padBottom 512
   * - 382 = 130. An odd remainder goes to the bottom or right. Only the padded Mat is returned.
   */
  private Mat resizeHintBitmap(Bitmap trimmedHintBitmap) {
    // resize the hint image making the long edge to im_size=504
    // pad top and bottom or left and right with zeros to make it 512x512
    int currWidth = trimmedHintBitmap.getWidth();
    int currHeight = trimmedHintBitmap.getHeight();

    Mat resizeHintMat = new Mat();

    Utils.bitmapToMat(trimmedHintBitmap, resizeHintMat);

    int finalSize = HINT_SCALE_SIZE + 2 * LINEHINT_PADDING_SIZE;

    int padTop = 0, padBottom = 0, padLeft = 0, padRight = 0;

    // A square input takes the else branch and comes out 504x504 with a 4-pixel border on every
    // side.
    if (currWidth > currHeight) {
      int nonZeroValue = (currHeight * HINT_SCALE_SIZE) / currWidth;

      int padHeight = (HINT_SCALE_SIZE - nonZeroValue) / 2;
      padTop = LINEHINT_PADDING_SIZE + padHeight;
      padBottom = finalSize - (padTop + nonZeroValue);

      padRight = LINEHINT_PADDING_SIZE;
      padLeft = LINEHINT_PADDING_SIZE;

      currWidth = HINT_SCALE_SIZE;
      currHeight = nonZeroValue;
    } else {
      int nonZeroValue = (currWidth * HINT_SCALE_SIZE) / currHeight;

      int padWidth = (HINT_SCALE_SIZE - nonZeroValue) / 2;
      padTop = LINEHINT_PADDING_SIZE;
      padBottom = LINEHINT_PADDING_SIZE;

      padLeft = LINEHINT_PADDING_SIZE + padWidth;
      padRight = finalSize - (padLeft + nonZeroValue);

      currWidth = nonZeroValue;
      currHeight = HINT_SCALE_SIZE;
    }

    Size sz = new Size(currWidth, currHeight);
    Imgproc.resize(resizeHintMat, resizeHintMat, sz, 0, 0, Imgproc.INTER_NEAREST);
    Mat paddedMat = new Mat();
    Core.copyMakeBorder(resizeHintMat, paddedMat, padTop, padBottom, padLeft, padRight, Core.BORDER_CONSTANT, new Scalar(0, 0, 0, 0));

    Bitmap hintBitmap = Bitmap.createBitmap(paddedMat.cols(), paddedMat.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(paddedMat, hintBitmap);

    return paddedMat;
  }

  /**
   * Same geometry as resizeHintBitmap, but with bilinear scaling and a white, opaque border.
   * Example: 200x400 gives width 252, padLeft 4 + 126 = 130, padRight 512 - 382 = 130.
   */
  private Mat resizeLineBitmap(Bitmap trimmedBitmap) {
    // resize the line image making the long edge to im_size=504
    // pad top and bottom or left and right with white to make it 512x512
    int currWidth = trimmedBitmap.getWidth();
    int currHeight = trimmedBitmap.getHeight();

    Mat resizeLineMat = new Mat();

    Utils.bitmapToMat(trimmedBitmap, resizeLineMat);

    int finalSize = LINE_SCALE_SIZE + 2 * LINE_PADDING_SIZE;

    int padTop = 0, padBottom = 0, padLeft = 0, padRight = 0;

    if (currWidth > currHeight) {
      int nonZeroValue = (currHeight * LINE_SCALE_SIZE) / currWidth;

      int padHeight = (LINE_SCALE_SIZE - nonZeroValue) / 2;
      padTop = LINE_PADDING_SIZE + padHeight;
      padBottom = finalSize - (padTop + nonZeroValue);

      padRight = LINE_PADDING_SIZE;
      padLeft = LINE_PADDING_SIZE;

      currWidth = LINE_SCALE_SIZE;
      currHeight = nonZeroValue;
    } else {
      int nonZeroValue = (currWidth * LINE_SCALE_SIZE) / currHeight;

      int padWidth = (LINE_SCALE_SIZE - nonZeroValue) / 2;
      padTop = LINE_PADDING_SIZE;
      padBottom = LINE_PADDING_SIZE;

      padLeft = LINE_PADDING_SIZE + padWidth;
      padRight = finalSize - (padLeft + nonZeroValue);

      currWidth = nonZeroValue;
      currHeight = LINE_SCALE_SIZE;
    }

    Size sz = new Size(currWidth, currHeight);
    Imgproc.resize(resizeLineMat, resizeLineMat, sz, 0, 0, Imgproc.INTER_LINEAR);
    Mat paddedMat = new Mat();
    Core.copyMakeBorder(resizeLineMat, paddedMat, padTop, padBottom, padLeft, padRight, Core.BORDER_CONSTANT, new Scalar(255, 255, 255, 255));

    Bitmap lineBitmap = Bitmap.createBitmap(paddedMat.cols(), paddedMat.rows(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(paddedMat, lineBitmap);

    return paddedMat;
  }

  /**
   * Extracts line work as a single-channel PNG by subtracting a wide blur, weighted by gamma, from
   * a narrow blur of the grayscale image. The result is normalised by its maximum and pushed
   * through a steep tanh. Because gamma is drawn at random from about 0.97 to 0.98, repeated calls
   * on the same image can give slightly different output.
   */
  private byte[] imageLineExtract(Mat originalImageMat) {
    double CROWDING_CONST = 8;

    double blur_std1 = 0.6;
    double blur_std2 = 1.5;
    double gamma = Math.random() * 0.01 + 0.97;

    // A factor of 1e8 makes tanh act as a near-step: any positive argument saturates to 2 and any
    // negative one to 0.
    double ypower = Math.pow(10, CROWDING_CONST);

    // Gives 5 for sigma 0.6, and both blurs use this 5x5 kernel, including the sigma 1.5 blur.
    int kerf = calculateKernelSize(blur_std1);
    Size kernelSize = new Size(kerf, kerf);

    Mat blur_1 = new Mat();
    Mat blur_2 = new Mat();

    Mat inputMat = ColorConversionUtils.convertRGBtoGRAY(originalImageMat);

    Imgproc.GaussianBlur(inputMat, blur_1, kernelSize, blur_std1);
    Imgproc.GaussianBlur(inputMat, blur_2, kernelSize, blur_std2);
    Mat outd = new Mat();

    // A signed 32-bit output keeps the negative differences that an 8-bit result would clip to
    // zero.
    Core.addWeighted(blur_1, 1.0, blur_2, -1 * gamma, 0.0, outd, CvType.CV_32S);

    Core.MinMaxLocResult minMaxLocResult = Core.minMaxLoc(outd);
    double immax = minMaxLocResult.maxVal;

    Mat outline = new Mat(outd.rows(), outd.cols(), CvType.CV_8UC1, new Scalar(255));

    // convertTo takes only the depth from the type, so the Mat stays one channel and total()
    // equals the pixel count.
    outd.convertTo(outd, CvType.CV_64FC3);

    int pixelCount = (int) outd.total();

    double[] pixelValues = new double[pixelCount];
    outd.get(0, 0, pixelValues);

    // soft threshold of the difference of Gaussians, values at or above 1 become white
    for (int index = 0; index < pixelCount; index++) {
      // A sum at or above 0 gives 1 or more, which clamps to 255 (white); strongly negative sums
      // give about 0 (black).
      pixelValues[index] = Math.tanh((pixelValues[index] / immax + 0.058823529411764705) * ypower) + 1.0;
      if (pixelValues[index] >= 1.0) {
        pixelValues[index] = 1.0;
      }
      pixelValues[index] *= 255;
    }

    MatOfByte byteMat = new MatOfByte();
    outline.put(0, 0, pixelValues);
    Imgcodecs.imencode(".png", outline, byteMat);

    return byteMat.toArray();
  }

  /**
   * Upscales through TensorFlowImageUtils first; if that fails, the unscaled colored bitmap is
   * merged with factor 0, which is then treated as 1.
   */
  public void mergeColoredImage(Bitmap coloredBitmap, TrimmedBitmapUtils trimmedBitmapUtils, ImageMergeListener imageMergeListener) {
    executor.execute(() -> tensorFlowImageUtils.scaleBitmap(coloredBitmap, trimmedBitmapUtils, new TensorFlowImageUtils.ImageMergeListener() {
      @Override
      public void onImageProcessed(Bitmap scaledMergedBitmap, int factor) {
        mergedScaledColorImage(scaledMergedBitmap, trimmedBitmapUtils, factor, imageMergeListener);
      }

      @Override
      public void onImageFailedToMerged(Bitmap coloredBitmap) {
        mergedScaledColorImage(coloredBitmap, trimmedBitmapUtils, 0, imageMergeListener);
      }
    }));
  }

  /**
   * Reverses the preparation step. It crops away the padding scaled by factor, then the letterbox,
   * resizes to the trimmed size and draws the result onto the original at the trimmed offset. The
   * input is taken as square, since its width sets both crop sides. Example: factor 2 and width
   * 1024 give margin 8 and size 1008; a 300x150 trim gives a band height of 504 starting at y 504
   * - 252 = 252.
   */
  private void mergedScaledColorImage(Bitmap scaledMergedBitmap, TrimmedBitmapUtils trimmedBitmapUtils, int factor, ImageMergeListener imageMergeListener) {
    Mat mergedColorMat = new Mat();
    Utils.bitmapToMat(scaledMergedBitmap, mergedColorMat);

    if (factor <= 0) {
      factor = 1;
    }
    int keepMarginTune = LINE_PADDING_SIZE * factor;
    int keepSizeTune = scaledMergedBitmap.getWidth() - (8 * factor);
    Rect rCrop = new Rect(keepMarginTune, keepMarginTune,
            keepSizeTune, keepSizeTune);

    Mat tempMat = new Mat(mergedColorMat, rCrop);

    int nonZeroValue;
    Rect nColored;
    if (trimmedBitmapUtils.getImageWidth() > trimmedBitmapUtils.getImageHeight()) {

      nonZeroValue = (trimmedBitmapUtils.getImageHeight() * keepSizeTune) / trimmedBitmapUtils.getImageWidth();

      nColored = new Rect(0, keepSizeTune / 2 - nonZeroValue / 2, keepSizeTune, nonZeroValue);
    } else {
      nonZeroValue = (trimmedBitmapUtils.getImageWidth() * keepSizeTune) / trimmedBitmapUtils.getImageHeight();

      nColored = new Rect(keepSizeTune / 2 - nonZeroValue / 2, 0, nonZeroValue, keepSizeTune);
    }

    Mat temp1Mat = new Mat(tempMat, nColored);
    Mat tempResized = new Mat();
    Imgproc.resize(temp1Mat, tempResized, new Size(trimmedBitmapUtils.getImageWidth(), trimmedBitmapUtils.getImageHeight()));
    Bitmap final_color_bitmap = Bitmap.createBitmap(tempResized.cols(), tempResized.rows(), Bitmap.Config.ARGB_8888);

    Utils.matToBitmap(tempResized, final_color_bitmap);
    Bitmap finalBitmap = overlay(trimmedBitmapUtils.getOriginalImageBitmap(), final_color_bitmap, trimmedBitmapUtils);

    handler.post(() -> imageMergeListener.onImageProcessed(finalBitmap));
  }


  /**
   * Saves to the system gallery through MediaStore, with the title given an "ai_" prefix and a
   * fixed description.
   */
  public void saveDrawingIntoGallery(Bitmap finalDrawing, String sampleImageSuffix) {
    sampleImageSuffix = "ai_" + sampleImageSuffix;


    MediaStore.Images.Media.insertImage(context.getContentResolver(),
            finalDrawing,
            sampleImageSuffix, "Drawing Desk AI COLORIZE");
  }

  /**
   * Returns a new bitmap with bmp1's size and config: a copy of bmp1 with bmp2 drawn on top at the
   * trimmed offset. bmp1 itself is left untouched.
   */
  public Bitmap overlay(Bitmap bmp1, Bitmap bmp2, TrimmedBitmapUtils trimmedBitmapUtils) {
    Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
    Canvas canvas = new Canvas(bmOverlay);
    canvas.drawBitmap(bmp1, new Matrix(), null);
    canvas.drawBitmap(bmp2, trimmedBitmapUtils.getImageX(), trimmedBitmapUtils.getImageY(), null);
    return bmOverlay;
  }


  /**
   * 2 * ceil(3 * sigma) + 1 is always odd, so the increment never runs; the floor is 3. Example:
   * sigma 0.6 gives 2 * 2 + 1 = 5.
   */
  private int calculateKernelSize(double stdDev) {
    int k = (int) (2 * (Math.ceil(3 * stdDev)) + 1);
    if ((k % 2) == 0) {
      k++;
    }
    if (k < 3) {
      return 3;
    }
    return k;
  }


}
