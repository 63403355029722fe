/*
 * Cuts a bitmap into overlapping square tiles and stitches processed tiles back into one image
 * twice the size. splitImage stores the segment size and source dimensions in instance fields that
 * mergeImages reads. So a merge must follow a split on the same instance, with tiles in the same
 * order and each tile upscaled by scaleFactor. The grid side is floor(height / segSize) and is
 * used for both axes.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.provider.MediaStore;

import java.util.ArrayList;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;

public class ImageSplitter {

  private static ImageSplitter instance;

  private Context context;


  /**
   * Each tile carries padSize (3) pixels of overlap on every side, hence 6 over the segment size.
   */
  private float segSize = 512, segSizeWithPad = segSize + 6;
  /**
   * The size ratio mergeImages expects between a processed tile and the tile it was cut from.
   */
  private float scaleFactor = 2;
  private int padSize = 3;
  private float height_orig = 0, width_orig = 0;


  private ImageSplitter(Context context) {
    // Holds the application context, so the singleton does not keep an Activity alive.
    this.context = context.getApplicationContext();
  }

  public static ImageSplitter getInstance(Context context) {
    if (instance != null) {
      return instance;
    } else {
      instance = new ImageSplitter(context);
      return instance;
    }
  }

  /**
   * Pads 3 white pixels on every side and drops alpha before cutting. Example: 1024x1024 with size
   * 512 gives a 2x2 grid of 518-pixel tiles cut from a 1030-pixel canvas, starting at 0 and 512.
   * The outer loop walks x, so tiles are listed column by column.
   */
  public ArrayList<Bitmap> splitImage(Bitmap bitmap, int bitmapSize) {
    segSize = bitmapSize;
    segSizeWithPad = segSize + 6;

    width_orig = bitmap.getWidth();
    height_orig = bitmap.getHeight();

    int patchSize = (int) (height_orig / segSize);


    Mat oriImage = new Mat();
    Utils.bitmapToMat(bitmap, oriImage);
    Core.copyMakeBorder(oriImage, oriImage, padSize, padSize, padSize, padSize, Core.BORDER_CONSTANT, new Scalar(255, 255, 255, 255));
    oriImage = ColorConversionUtils.convertRGBAtoRGB(oriImage);

    ArrayList<Bitmap> splitBitmap = new ArrayList<>();

    for (int i = 0; i < patchSize; i++) {
      for (int j = 0; j < patchSize; j++) {
        Rect rect = new Rect((int) (i * segSize), (int) (j * segSize), (int) (segSizeWithPad), (int) (segSizeWithPad));
        Mat patchMat = new Mat(oriImage, rect);
        Bitmap processedBitmap = Bitmap.createBitmap(patchMat.cols(), patchMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(patchMat, processedBitmap);
        splitBitmap.add(processedBitmap);
      }
    }
    return splitBitmap;
  }

  /**
   * Tile p goes to row p % patchSize and column p / patchSize, which matches the column-major
   * order of splitImage. Example: in a 2x2 grid, p = 1 was cut at x 0, y 512 and is drawn at (0,
   * 1024).
   */
  public Bitmap mergeImages(ArrayList<Bitmap> splitImages) {
    int patchSize = (int) (height_orig / segSize);

    float colored_w = scaleFactor * width_orig;
    float colored_h = scaleFactor * height_orig;

    Bitmap finalBitmap = Bitmap.createBitmap((int) colored_w, (int) colored_h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(finalBitmap);

    Mat oriMergeColor = new Mat();
    Utils.bitmapToMat(finalBitmap, oriMergeColor);

    for (int p = 0; p < splitImages.size(); p++) {
      int i = p % patchSize;
      int j = p / patchSize;
      Mat colored_tmp = new Mat();
      Utils.bitmapToMat(splitImages.get(p), colored_tmp);
      // drop the scaled padding around each patch
      Rect rCrop = new Rect((int) (padSize * scaleFactor), (int) (padSize * scaleFactor), (int) (segSize * scaleFactor), (int) (segSize * scaleFactor));
      Mat mCrop = new Mat(colored_tmp, rCrop);
      Bitmap croppedBitmap = Bitmap.createBitmap(mCrop.cols(), mCrop.rows(), Bitmap.Config.ARGB_8888);
      Utils.matToBitmap(mCrop, croppedBitmap);
      mCrop.release();
      colored_tmp.release();

      Paint paint = new Paint();
      // Each cropped tile is 1024 pixels wide at scale 2, so neighbouring tiles meet without
      // overlap.
      canvas.drawBitmap(croppedBitmap, j * segSize * scaleFactor, i * segSize * scaleFactor, paint);
    }

    return finalBitmap;
  }

  /**
   * Writes the drawing to the gallery under a fixed title.
   */
  private void saveDrawingIntoGallery(Bitmap finalDrawing) {
    String sampleImageSuffix = "ai_sample_image";

    MediaStore.Images.Media.insertImage(context.getContentResolver(), finalDrawing, sampleImageSuffix, "Drawing Desk AI COLORIZE");
  }

  /**
   * Prints a debug line to standard output with a fixed tag.
   */
  private void showLog(String s) {
    System.out.println("TENSOR_LOG " + " " + s);
  }
}
