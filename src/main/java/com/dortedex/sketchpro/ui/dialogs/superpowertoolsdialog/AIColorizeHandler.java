/*
 * Cuts a foreground out of a bitmap by running OpenCV grabCut on a copy whose longest side is 256
 * pixels. It then scales the resulting label mask back up, softens it, and uses it as the alpha of
 * the full-size image. Each edit mode (magic, snap to shape, background selection, magic wand)
 * refines its own local mask, and saveToGlobalMask commits the active one into globalMask, which
 * later edits start from once isGrabCutDoneBefore is set. Grab-cut edits push a 0/255 mask onto
 * undoImageStack, and undo and redo move bitmaps between the two stacks. The magic wand instead
 * flood-fills the full-size image and removes the chosen areas through magicWandGlobalMask.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

import android.graphics.Bitmap;
import android.util.Log;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;

import java.util.Stack;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Range;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class AIColorizeHandler {
    private static AIColorizeHandler instance;
    /**
     * Seed of the last magic-wand touch, in original-image pixels; the threshold-only
     * performMagicWand reuses it, so the touch overload has to run first.
     */
    private Point scaledTouchedPoint;
    /**
     * undoDone makes saveToGlobalMask rebuild globalMask from the top undo bitmap.
     * isGrabCutDoneBefore makes edits refine globalMask and hand raw grabCut labels to
     * extractImageWithMat, and globalCopiedToLocalMask limits that seeding to once. firstTimeFgBg
     * and magicWandDoneBefore mark first runs, and insideMagicWand keeps masks at full size during
     * extraction.
     */
    private Boolean undoDone = false, isGrabCutDoneBefore = false, globalCopiedToLocalMask = false, firstTimeFgBg = true, magicWandDoneBefore = false, insideMagicWand = false;
    private Bitmap originalBitmap, downsizedBitmap;
    /**
     * grabCut rectangle inset one pixel from every edge of the downsized image, so
     * GC_INIT_WITH_RECT fixes only that one-pixel border as background.
     */
    Rect rect;

    /**
     * Full-size RGBA copy of the source; every extract method copies its pixels through an
     * upscaled mask.
     */
    private final Mat originalImageMat = new Mat();
    /**
     * Holds one 0/255 mask bitmap at downsized size per grab-cut edit; undoImage never pops the
     * bottom entry.
     */
    public Stack<Bitmap> undoImageStack = new Stack<>();
    public Stack<Bitmap> redoImageStack = new Stack<>();
    /**
     * The local and global masks hold grabCut labels (GC_BGD 0, GC_FGD 1, GC_PR_BGD 2, GC_PR_FGD
     * 3) at downsized size. The magic-wand mats, transparentAreaMat and the two zero fills match
     * the original size. bgdModel and fgdModel carry grabCut's colour models from one call to the
     * next.
     */
    private Mat bgdModel = new Mat(), fgdModel = new Mat(), globalMask = new Mat(),
            downsizedImageMat = new Mat(), magicLocalMask = new Mat(), snapLocalMask = new Mat(),
            fgBgLocalMask = new Mat(), magicWandLocalMask = new Mat(), magicWandGlobalMask = new Mat(), magicWandCurrentMat = new Mat(), transparentAreaMat = new Mat(),
            zeroMat, zerosMat;

    public void setInsideMagicWand(Boolean bool) {
        insideMagicWand = bool;
    }

    public void setGlobalCopiedToLocalMask(Boolean bool) {
        globalCopiedToLocalMask = bool;
    }

    public void setGrabCutDoneBefore(Boolean bool) {
        isGrabCutDoneBefore = bool;
    }

    public void setUndoDone(Boolean bool) {
        undoDone = bool;
    }

    /**
     * Returns a clone so callers cannot alter the mask that extractImageWithMat reads.
     */
    public Mat getMagicWandGlobalMask() {
        return magicWandGlobalMask.clone();
    }

    public AIColorizeHandler(Bitmap originalImageBitmap) {
        OpenCVLoader.initDebug();
        originalBitmap = originalImageBitmap;
        Utils.bitmapToMat(originalImageBitmap, originalImageMat);
        downsizedBitmap = downscaleImage(originalImageBitmap);
        Utils.bitmapToMat(downsizedBitmap, downsizedImageMat);
        // grabCut needs a 3-channel 8-bit image, so the alpha channel is dropped here.
        downsizedImageMat = ColorConversionUtils.convertBGRAtoBGR(downsizedImageMat);
        // For a 256x192 downsized image this gives Rect(1, 1, 254, 190).
        rect = new Rect(1, 1, downsizedBitmap.getWidth() - 2, downsizedBitmap.getHeight() - 2);
        // Full-size one-channel and four-channel zero fills, copied through masks to clear wand
        // labels and extracted pixels.
        zeroMat = new Mat(originalImageMat.rows(), originalImageMat.cols(), CvType.CV_8UC1, new Scalar(0));
        zerosMat = new Mat(originalImageMat.rows(), originalImageMat.cols(), CvType.CV_8UC4, new Scalar(0, 0, 0, 0));
    }

    /**
     * Commits the active mode's local mask into globalMask. After an undo, magic and background
     * selection rebuild it from the top undo bitmap instead, since undo leaves their local masks
     * unchanged. Any other mode code changes nothing.
     */
    public void saveToGlobalMask(int currentActivity) {
        switch (currentActivity) {
            case AIColorizationTypes.magicEdit:
                if (undoDone) {
                    copyUndoBitmapToGlobal();
                } else {
                    magicLocalMask.copyTo(globalMask);
                }
                break;
            case AIColorizationTypes.snapToShapeEdit:
                snapLocalMask.copyTo(globalMask);
                break;
            case AIColorizationTypes.backgroundSelectionEdit:
                if (undoDone) {
                    copyUndoBitmapToGlobal();
                } else {
                    fgBgLocalMask.copyTo(globalMask);
                }
                break;
            case AIColorizationTypes.magicWandEdit:
                saveToMagicWandGlobalMask(magicWandLocalMask);
                // The wand mask is full size, so a clone is shrunk with nearest-neighbour
                // sampling; this keeps labels at 0 or 3 and leaves magicWandGlobalMask at full
                // resolution for extraction.
                downscaleMat(magicWandGlobalMask.clone()).copyTo(globalMask);
                magicWandDoneBefore = true;
                break;
        }
    }

    /**
     * Undo bitmaps hold 0/255 masks. Rounding division by 255 then times 3 yields GC_BGD or
     * GC_PR_FGD, e.g. grey 200 → 1 → 3 and grey 100 → 0. peek throws EmptyStackException on an
     * empty stack.
     */
    private void copyUndoBitmapToGlobal() {
        Bitmap btmp = undoImageStack.peek();
        Mat mat = new Mat();
        Utils.bitmapToMat(btmp, mat);
        mat = ColorConversionUtils.convertRGBAtoGRAY(mat);
        Core.divide(mat, new Scalar(255), mat);
        Core.multiply(mat, new Scalar(3), mat);
        mat.copyTo(globalMask);
    }

    //Edit methods start
    //Edit method for Magic
    public Bitmap performMagic() {
        Mat grabcutMask = new Mat();
        Mat tempMaskmat = new Mat();
        // Five iterations from the inset rectangle; the colour models learnt here stay in bgdModel
        // and fgdModel for later mask-based calls.
        Imgproc.grabCut(downsizedImageMat, grabcutMask, rect, bgdModel, fgdModel, 5, Imgproc.GC_INIT_WITH_RECT);
        grabcutMask.copyTo(magicLocalMask);
        // Only GC_PR_FGD pixels become 255, giving the 0/255 mask used for undo and extraction.
        Core.compare(grabcutMask, new Scalar(Imgproc.GC_PR_FGD), tempMaskmat, Core.CMP_EQ);
        saveToUndoStack(tempMaskmat);
        return extractImageWithMat(tempMaskmat);
    }

    //Edit method for Magic with mask
    public Bitmap performMagicWithMask() {
        Mat grabcutMask = magicLocalMask.clone();
        Mat tempMaskmat = new Mat();

        // After an earlier commit, the first call seeds the local mask from globalMask; the flag
        // stops later calls from overwriting local refinements.
        if (!globalCopiedToLocalMask && isGrabCutDoneBefore) {
            globalMask.copyTo(magicLocalMask);
            globalCopiedToLocalMask = true;
        }

        magicLocalMask.copyTo(grabcutMask);
        // Collapses the labels to binary: probable foreground becomes 3 (GC_PR_FGD) and everything
        // else 0 (GC_BGD), so each pass restarts from the last probable-foreground region.
        Core.compare(grabcutMask, new Scalar(Imgproc.GC_PR_FGD), tempMaskmat, Core.CMP_EQ);
        Core.divide(tempMaskmat, new Scalar(255), tempMaskmat);
        Core.multiply(tempMaskmat, new Scalar(3), tempMaskmat);
        Imgproc.grabCut(downsizedImageMat, tempMaskmat, rect, bgdModel, fgdModel, 5, Imgproc.GC_INIT_WITH_MASK);

        tempMaskmat.copyTo(magicLocalMask);

        Core.compare(magicLocalMask, new Scalar(Imgproc.GC_PR_FGD), tempMaskmat, Core.CMP_EQ);
        saveToUndoStack(tempMaskmat);

        // With a prior commit, extractImageWithMat expects raw labels and rewrites its argument,
        // so it gets a clone of magicLocalMask; otherwise it gets the 0/255 mask.
        return isGrabCutDoneBefore ? extractImageWithMat(magicLocalMask.clone()) : extractImageWithMat(tempMaskmat);
    }

    private void saveToUndoStack(Mat inputMat) {
        Bitmap btmp = Bitmap.createBitmap(inputMat.cols(), inputMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(inputMat, btmp);
        undoImageStack.push(btmp);
    }

    //Edit method for Snap to Shape
    public Bitmap processSnapToShape(Bitmap snapToShapeBitmap) {
        Mat mat = new Mat();
        // Resized without filtering so drawn pixels are not blended with their neighbours.
        snapToShapeBitmap = downscaleMat(snapToShapeBitmap);
        Utils.bitmapToMat(snapToShapeBitmap, mat);
        mat = ColorConversionUtils.convertRGBtoGRAY(mat);
        // Rounding integer division turns grey 128 and above into 1 and the rest into 0. Times 3
        // marks the drawn shape GC_PR_FGD and everything else GC_BGD.
        Core.divide(mat, new Scalar(255), mat);
        Core.multiply(mat, new Scalar(3), mat);

        if (isGrabCutDoneBefore) {
            // Starts all-background and copies committed labels only inside the drawn shape, so
            // grabCut refines the earlier result within that shape.
            Mat tempGlobalMask = new Mat(mat.rows(), mat.cols(), CvType.CV_8UC1, new Scalar(0));
            globalMask.copyTo(tempGlobalMask, mat);
            // Returns null when the shape holds no foreground, checked both before and after
            // grabCut.
            if (isMarkedAreaBlank(tempGlobalMask))
                return null;
            Imgproc.grabCut(downsizedImageMat, tempGlobalMask, rect, bgdModel, fgdModel, 5, Imgproc.GC_INIT_WITH_MASK);
            if (isMarkedAreaBlank(tempGlobalMask))
                return null;
            tempGlobalMask.copyTo(snapLocalMask);
            return extractImageWithMat(tempGlobalMask);
        }

        Imgproc.grabCut(downsizedImageMat, mat, rect, bgdModel, fgdModel, 5, Imgproc.GC_INIT_WITH_MASK);

        if (isMarkedAreaBlank(mat))
            return null;

        mat.copyTo(snapLocalMask);

        // Without a prior commit, the full labels are kept in snapLocalMask and only GC_PR_FGD
        // pixels are extracted.
        Core.compare(mat, new Scalar(Imgproc.GC_PR_FGD), mat, Core.CMP_EQ);
        return extractImageWithMat(mat);
    }

    // True when every pixel is background or probable background
    private Boolean isMarkedAreaBlank(Mat mat) {
        Mat indexMat = new Mat();
        Mat probableBackgroundMat = new Mat();
        Core.compare(mat, new Scalar(Imgproc.GC_BGD), indexMat, Core.CMP_EQ);
        Core.compare(mat, new Scalar(Imgproc.GC_PR_BGD), probableBackgroundMat, Core.CMP_EQ);
        // The two comparisons are disjoint, so the saturated sum is 255 on either background label
        // and 0 elsewhere. checkRange over [255, 256) then passes only if no pixel is 0.
        Core.add(indexMat, probableBackgroundMat, indexMat);
        return Core.checkRange(indexMat, true, 255, 256);
    }

    //Edit method for common to check if mask is blank
    public boolean isMaskBlank(Bitmap tempMaskBitmap) {
        Mat tempMaskmat = new Mat();
        Utils.bitmapToMat(tempMaskBitmap, tempMaskmat);
        return Core.checkRange(tempMaskmat, true, 0, 1);
    }

    //Edit method for common to check if the mask has both black and white areas
    public Boolean checkFgBgAvailable(Bitmap tempMaskBitmap) {
        Log.d("DD_Base_Tag", "checkFgBgAvailable: " + tempMaskBitmap);
        Mat tempMaskmat = new Mat(), blackMat = new Mat(), whiteMat = new Mat();
        Utils.bitmapToMat(tempMaskBitmap, tempMaskmat);
        tempMaskmat = ColorConversionUtils.convertRGBAtoGRAY(tempMaskmat);
        Core.compare(tempMaskmat, new Scalar(0), blackMat, Core.CMP_EQ);
        Core.compare(tempMaskmat, new Scalar(255), whiteMat, Core.CMP_EQ);
        // Only exact 0 and 255 count, so a mask holding just 0 and grey 128 returns false.
        return !(Core.countNonZero(blackMat) == 0 || Core.countNonZero(whiteMat) == 0);
    }

    //Edit method for Background Selection
    public Bitmap performFgBg(Bitmap fgBgBitmap) {

        Mat mat = new Mat();
        fgBgBitmap = downscaleMat(fgBgBitmap);
        Utils.bitmapToMat(fgBgBitmap, mat);
        mat = ColorConversionUtils.convertRGBAtoGRAY(mat);
        Mat greyThran = new Mat(), finalMask = new Mat();

        // Builds labels from grey levels. tempMat starts at 0, since only the Scalar's first value
        // fills this one-channel Mat. Grey exactly 29 adds 3 and grey above 29 adds 1, so grey 10
        // → GC_BGD, 29 → GC_PR_FGD and 200 → GC_FGD.
        Mat tempMat = new Mat(mat.rows(), mat.cols(), CvType.CV_8U, new Scalar(0, 0, 0, 255)), tempMat2 = new Mat();
        Core.compare(mat, new Scalar(29), greyThran, Core.CMP_GT);
        Core.divide(greyThran, new Scalar(255), finalMask);
        Core.compare(mat, new Scalar(29), tempMat2, Core.CMP_EQ);
        Core.divide(tempMat2, new Scalar(255), tempMat2);
        Core.multiply(tempMat2,new Scalar(3),tempMat2);
        Core.add(tempMat, tempMat2, tempMat);
        Core.add(tempMat, finalMask, tempMat);

        Mat tempMask = new Mat();
        // 255 where the stroke labels are GC_BGD, used to copy background strokes below.
        Core.compare(tempMat, new Scalar(0), tempMask, Core.CMP_EQ);

        if (!globalCopiedToLocalMask && isGrabCutDoneBefore) {
            globalMask.copyTo(fgBgLocalMask);
            globalCopiedToLocalMask = true;
        }

        // Except on a first background selection without a prior commit, strokes are laid over the
        // existing local labels. Grey above 29 is set to GC_FGD and grey below 29 to GC_BGD, while
        // grey 29 keeps the earlier label.
        if (!(firstTimeFgBg && !isGrabCutDoneBefore)) {
            tempMat.copyTo(fgBgLocalMask, greyThran);
            tempMat.copyTo(fgBgLocalMask, tempMask);
            fgBgLocalMask.copyTo(tempMat);
        }

        Imgproc.grabCut(downsizedImageMat, tempMat, rect, bgdModel, fgdModel, 5, Imgproc.GC_INIT_WITH_MASK);

        tempMat.copyTo(fgBgLocalMask);

        Mat resultingMask = new Mat();
        Mat indexMat = new Mat();
        Mat foregroundMat = new Mat();

        Core.compare(tempMat, new Scalar(Imgproc.GC_FGD), indexMat, Core.CMP_EQ);
        Core.compare(tempMat, new Scalar(Imgproc.GC_PR_FGD), foregroundMat, Core.CMP_EQ);

        // The comparisons are disjoint, so the sum is 255 exactly on definite or probable
        // foreground.
        Core.add(foregroundMat, indexMat, resultingMask);

        // Later calls merge strokes into fgBgLocalMask instead of using them alone.
        firstTimeFgBg = false;
        saveToUndoStack(resultingMask);

        return isGrabCutDoneBefore ? extractImageWithMat(fgBgLocalMask.clone()) : extractImageWithMat(resultingMask);
    }
    //Edit methods end

    //Undo Redo Implementations start
    public Bitmap undoImage() {
        // At least two entries are needed so one remains to show after popping. For example, undo
        // [A, B] becomes undo [A] and redo [B], and A is shown. Returns null otherwise.
        if (undoImageStack.size() >= 2) {
            Bitmap bitmap;
            redoImageStack.push(undoImageStack.pop());
            bitmap = undoImageStack.peek();
            undoDone = true;
            return extractImageWithBitmap(bitmap);
        }
        return null;
    }

    public Bitmap redoImage() {
        // Stack.pop throws EmptyStackException when redoImageStack is empty, so callers must check
        // it first.
        Bitmap b = redoImageStack.pop();
        undoImageStack.push(b);
        return extractImageWithBitmap(b);
    }
    //Undo Redo Implementations end

    //Magic Wand functions start
    public Bitmap performMagicWand(android.graphics.Point screenPoint, float width, float height, int threshold, Bitmap bitmap) {
        float scX = originalBitmap.getWidth(), scY = originalBitmap.getHeight();

        // Maps the view touch to original-image pixels; for an original 2000 wide, a view 1000
        // wide and touch x 300, x becomes 600.
        double x = scX / width * screenPoint.x, y = scY / height * screenPoint.y;
        scaledTouchedPoint = new Point(x, y);

        Utils.bitmapToMat(bitmap, magicWandCurrentMat);

        // Alpha is saved before the RGB conversion drops it; saveToMagicWandGlobalMask later
        // clears fully transparent pixels.
        if (isGrabCutDoneBefore)
            Core.extractChannel(magicWandCurrentMat.clone(), transparentAreaMat, 3);

        // floodFill requires its mask to be two pixels wider and taller than the image.
        Mat floodFill = new Mat(magicWandCurrentMat.rows() + 2, magicWandCurrentMat.cols() + 2, CvType.CV_8UC1, new Scalar(0));
        magicWandCurrentMat = ColorConversionUtils.convertRGBAtoRGB(magicWandCurrentMat);

        // Perform flood fill
        int flags = 4 | (255 << 8) | Imgproc.FLOODFILL_FIXED_RANGE | Imgproc.FLOODFILL_MASK_ONLY;
        // The flags give 4-connectivity and write 255 into the mask only, leaving the image
        // unchanged. FIXED_RANGE compares each pixel with the seed colour, so seed (100,100,100)
        // with threshold 20 accepts channels 80 to 120.
        Imgproc.floodFill(magicWandCurrentMat, floodFill, scaledTouchedPoint, new Scalar(255), new Rect(), new Scalar(threshold, threshold, threshold), new Scalar(threshold, threshold, threshold), flags);

        // Drops the one-pixel mask border so the mask lines up with the image.
        Range rangeRow = new Range(1, floodFill.rows() - 1);
        Range rangeCols = new Range(1, floodFill.cols() - 1);
        Mat crop = new Mat(floodFill, rangeRow, rangeCols);

        int blurFactor = 5;
        // Softens the selection edge, leaving a partial value around the fill.
        Imgproc.GaussianBlur(crop, crop, new Size(blurFactor, blurFactor), 3, 3);
        crop.copyTo(magicWandLocalMask);
        return redAreaExtractor(crop);
    }

    /**
     * Re-runs the fill with a new threshold on the stored RGB image and seed. The mask is sized
     * from originalImageMat, so the bitmap given to the touch overload must match the original
     * size.
     */
    public Bitmap performMagicWand(int threshold) {
        Mat floodFill = new Mat(originalImageMat.rows() + 2, originalImageMat.cols() + 2, CvType.CV_8UC1, new Scalar(0));

        // Perform flood fill
        int flags = 4 | (255 << 8) | Imgproc.FLOODFILL_FIXED_RANGE | Imgproc.FLOODFILL_MASK_ONLY;
        Imgproc.floodFill(magicWandCurrentMat, floodFill, scaledTouchedPoint, new Scalar(255), new Rect(), new Scalar(threshold, threshold, threshold), new Scalar(threshold, threshold, threshold), flags);
        Range rangeRow = new Range(1, floodFill.rows() - 1);
        Range rangeCols = new Range(1, floodFill.cols() - 1);
        Mat crop = new Mat(floodFill, rangeRow, rangeCols);

        int blurFactor = 5;
        Imgproc.GaussianBlur(crop, crop, new Size(blurFactor, blurFactor), 3, 3);
        crop.copyTo(magicWandLocalMask);
        return redAreaExtractor(crop);
    }

    /**
     * The first call stores 3 outside the selection and 0 inside, counting any blurred pixel above
     * 0 as inside; this rewrites the caller's Mat in place. Later calls zero each new selection,
     * so removed areas accumulate.
     */
    private void saveToMagicWandGlobalMask(Mat tempMat) {
        if (!magicWandDoneBefore) {
            Core.compare(tempMat, new Scalar(0), tempMat, Core.CMP_EQ);
            Core.divide(tempMat, new Scalar(255), tempMat);
            Core.multiply(tempMat, new Scalar(3), tempMat);
            tempMat.copyTo(magicWandGlobalMask);
        } else {
            zeroMat.copyTo(magicWandGlobalMask, tempMat);
        }
        if (isGrabCutDoneBefore) {
            // Pixels whose saved alpha was 0 are also zeroed, so areas already cut out stay
            // removed.
            Core.compare(transparentAreaMat, new Scalar(0), transparentAreaMat, Core.CMP_EQ);
            zeroMat.copyTo(magicWandGlobalMask, transparentAreaMat);
        }
    }

    //Magic Wand functions end
    private Bitmap redAreaExtractor(Mat inputMat) {
        // Puts the mask into red and alpha, giving a red overlay whose opacity follows the mask:
        // 255 is opaque red, 128 is half-transparent and 0 is invisible.
        Mat fourChannelMat = new Mat(inputMat.rows(), inputMat.cols(), CvType.CV_8UC4, new Scalar(0, 0, 0, 0));

        Core.insertChannel(inputMat, fourChannelMat, 0);
        Core.insertChannel(inputMat, fourChannelMat, 3);
        Bitmap btmp = Bitmap.createBitmap(fourChannelMat.cols(), fourChannelMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(fourChannelMat, btmp);
        return btmp;
    }

    //Bitmap and Mat resizing and extracting functions start
    private Bitmap downscaleImage(Bitmap original) {
        // Scales the longest side to 256 and keeps the aspect ratio; 1000x2000 becomes 128x256,
        // and a square takes the landscape branch to 256x256.
        boolean isPortrait;
        int w, h;
        float orW = original.getWidth(), orH = original.getHeight();

        isPortrait = orW < orH;

        if (isPortrait) {
            w = (int) ((orW / orH) * 256);
            h = 256;
        } else {
            w = 256;
            h = (int) ((orH / orW) * 256);
        }

        return Bitmap.createScaledBitmap(original, w, h, true);
    }

    private Bitmap downscaleMat(Bitmap interactionBitmap) {
        // Unfiltered scaling keeps mask colours unblended.
        return Bitmap.createScaledBitmap(interactionBitmap, downsizedImageMat.cols(), downsizedImageMat.rows(), false);
    }

    private Mat downscaleMat(Mat mat) {
        // Resizes in place and returns the same Mat; nearest-neighbour keeps label values intact.
        Imgproc.resize(mat, mat, new Size(downsizedImageMat.cols(), downsizedImageMat.rows()), 0, 0, Imgproc.INTER_NEAREST);
        return mat;
    }

    private Mat upscaleMask(Mat downscaledMask, int width, int height) {
        // Resizes in place with linear interpolation. The blur kernel is always odd, as
        // GaussianBlur needs: 2048x1536 gives ratio 4 and a 9x9 kernel, while 500x400 gives
        // ceil(0.98) = 1 and 3x3.
        Imgproc.resize(downscaledMask, downscaledMask, new Size(width, height), 0, 0, Imgproc.INTER_LINEAR);
        float ratio = Math.max(width, height) / 512.0f;
        int blurKernelSize = (int) (Math.ceil(ratio) * 2 + 1);
        Imgproc.GaussianBlur(downscaledMask, downscaledMask, new Size(blurKernelSize, blurKernelSize), 0);
        return downscaledMask;
    }

    /**
     * Turns an undo bitmap into a soft full-size mask, copies the original pixels through it and
     * uses the mask as alpha, so edges fade.
     */
    private Bitmap extractImageWithBitmap(Bitmap inputBitmap) {

        Mat maskToUse;
        Mat currentMat = new Mat();
        Utils.bitmapToMat(inputBitmap, currentMat);
        currentMat = ColorConversionUtils.convertRGBAtoGRAY(currentMat);

        maskToUse = upscaleMask(currentMat, originalBitmap.getWidth(), originalBitmap.getHeight());

        Mat extractedMat = new Mat();
        originalImageMat.copyTo(extractedMat, maskToUse);
        Core.insertChannel(maskToUse, extractedMat, 3);

        Bitmap extractedBitmap = Bitmap.createBitmap(maskToUse.cols(), maskToUse.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(extractedMat, extractedBitmap);
        return extractedBitmap;
    }

    public Bitmap extractImageWithMat(Mat extractionMat) {
        Mat maskToUse;

        // Raw grabCut labels are turned into 255 on definite or probable foreground. The argument
        // is overwritten, which is why callers pass clones of their local masks.
        if (isGrabCutDoneBefore && !insideMagicWand) {
            Mat tempMask = new Mat();
            Mat foregroundMat = new Mat();
            Core.compare(extractionMat, new Scalar(Imgproc.GC_FGD), tempMask, Core.CMP_EQ);
            Core.compare(extractionMat, new Scalar(Imgproc.GC_PR_FGD), foregroundMat, Core.CMP_EQ);
            Core.add(tempMask, foregroundMat, tempMask);
            tempMask.copyTo(extractionMat);
        }

        // Grab-cut masks are at downsized size and need upscaling, while magic-wand masks already
        // match the original.
        if (!insideMagicWand) {
            maskToUse = upscaleMask(extractionMat, originalBitmap.getWidth(), originalBitmap.getHeight());
        } else {
            maskToUse = extractionMat;
        }

        Mat extractedMat = new Mat();
        // Pixels outside the mask are left zero in the newly allocated destination.
        originalImageMat.copyTo(extractedMat, maskToUse);
        // Inside the magic wand, the copied pixels keep the original alpha.
        if (!insideMagicWand)
            Core.insertChannel(maskToUse, extractedMat, 3);
        // Wherever the wand's global mask is 0, meaning an area removed by the wand, the output is
        // made fully transparent.
        if (magicWandDoneBefore) {
            Mat tempMat = new Mat();
            Core.compare(magicWandGlobalMask, new Scalar(0), tempMat, Core.CMP_EQ);
            zerosMat.copyTo(extractedMat, tempMat);
        }
        Bitmap extractedBitmap = Bitmap.createBitmap(maskToUse.cols(), maskToUse.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(extractedMat, extractedBitmap);
        return extractedBitmap;
    }

    //Bitmap and Mat resizing and extracting functions end

    //re initiate local mask
    public void resetLocalMask(int currentActivity) {
        // Releases the mode's local mask so its next session starts empty; background selection
        // also restores firstTimeFgBg so its next strokes are used as they are.
        switch (currentActivity) {
            case AIColorizationTypes.magicEdit:
                magicLocalMask.release();
                break;
            case AIColorizationTypes.snapToShapeEdit:
                snapLocalMask.release();
                break;
            case AIColorizationTypes.backgroundSelectionEdit:
                fgBgLocalMask.release();
                firstTimeFgBg = true;
                break;
            case AIColorizationTypes.magicWandEdit:
                magicWandLocalMask.release();
                break;
        }
    }
}
