/*
 * Process-wide singleton that serves the text tool's data. It builds the colour, gradient and
 * pattern lists from constants and groups the stored fonts into labelled categories. It records
 * custom fonts in SharedPref. It also writes and reads two PNG files in app-private storage.
 * Writes run on one background thread, so they finish in the order they were submitted. Reads run
 * on the caller's thread and do not wait for pending writes, so a read right after a save may see
 * the older file or none.
 */
package com.dortedex.texttool.textTool.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dortedex.texttool.managers.SharedPref;
import com.dortedex.texttool.textTool.constants.TextToolConstants;
import com.dortedex.texttool.textTool.model.CategorizedFontModel;
import com.dortedex.texttool.textTool.model.CustomFontModel;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.model.FontModel;
import com.dortedex.texttool.textTool.model.GradientColorModel;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextUtilsManager {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static TextUtilsManager instance;
    private final SharedPref sharedPref;
    private Context context;
    private final ExecutorService executor;

    private TextUtilsManager(Context context) {
        // The first caller must pass an Activity, or this cast throws ClassCastException. Only the
        // application context is kept, so the singleton does not hold on to that Activity.
        this.context = ((Activity) context).getApplicationContext();
        sharedPref = SharedPref.getInstance(context);
        // A single worker thread means an image save never overlaps another save.
        executor = Executors.newSingleThreadExecutor();
    }

    public static TextUtilsManager getInstance(Context context) {
        // Later calls return the existing instance and ignore the context they pass.
        if (instance != null) return instance;
        instance = new TextUtilsManager(context);
        return instance;
    }

    /**
     * Returns the constant list three times over, so 10 constants give 30 entries. Each call
     * builds a fresh list, so callers may change it.
     */
    public ArrayList<String> getSolidColorsList() {
        ArrayList<String> solidColorsList = new ArrayList<>();
        solidColorsList.addAll(TextToolConstants.getSolidColorsList());
        solidColorsList.addAll(TextToolConstants.getSolidColorsList());
        solidColorsList.addAll(TextToolConstants.getSolidColorsList());
        return solidColorsList;
    }

    /**
     * Same tripling as the solid colours: each gradient constant appears three times in the
     * result.
     */
    public ArrayList<GradientColorModel> getGradientColorsList() {
        ArrayList<GradientColorModel> gradientColorsList = new ArrayList<>();
        gradientColorsList.addAll(TextToolConstants.getGradientColorsList());
        gradientColorsList.addAll(TextToolConstants.getGradientColorsList());
        gradientColorsList.addAll(TextToolConstants.getGradientColorsList());
        return gradientColorsList;
    }

    /**
     * Same tripling as the colour lists, applied to the pattern entries.
     */
    public ArrayList<Integer> getPatternList() {
        ArrayList<Integer> patternsList = new ArrayList<>();
        patternsList.addAll(TextToolConstants.getPatternsList());
        patternsList.addAll(TextToolConstants.getPatternsList());
        patternsList.addAll(TextToolConstants.getPatternsList());
        return patternsList;
    }

    public ArrayList<CategorizedFontModel> getCategorizedFontsList() {
        ArrayList<CategorizedFontModel> categorizedFontsList = new ArrayList<>();
        categorizedFontsList.addAll(new ArrayList<>(setupCategorizedFontsList()));
        return categorizedFontsList;
    }

    /**
     * Groups stored fonts by the first word of their name: "Roboto Bold" and "Roboto Italic" both
     * go under "Roboto". A name with no space is its own label. Group order follows HashSet
     * iteration, not storage order. Labels that differ only in case make one group.
     */
    public ArrayList<CategorizedFontModel> setupCategorizedFontsList() {
        ArrayList<CategorizedFontModel> categorizedFontsList = new ArrayList<>();

        ArrayList<FontModel> fontsList = new ArrayList<>(sharedPref.getAllFonts());
        HashSet<String> fontsLabelsSet = new HashSet<>();
        for (FontModel fontModel : fontsList) {
            String fontLabel = fontModel.getFontName().split(" ", 2)[0];
            // The case-insensitive check keeps the first spelling seen. If "roboto Thin" comes
            // before "Roboto Bold", the label is "roboto".
            if (fontsLabelsSet.stream().noneMatch(fontLabel::equalsIgnoreCase)) fontsLabelsSet.add(fontLabel);
        }

        ArrayList<String> fontsLabelsList = new ArrayList<>(fontsLabelsSet);

        for (String fontLabel : fontsLabelsList) {
            ArrayList<FontModel> lFontsList = new ArrayList<>();

            for (FontModel fontModel : fontsList) {
                // Each group keeps the fonts in stored order. Labels are unique ignoring case, so
                // each font lands in exactly one group. The work is labels × fonts.
                if (fontLabel.equalsIgnoreCase(fontModel.getFontName().split(" ", 2)[0])) {
                    lFontsList.add(fontModel);
                }
            }
            categorizedFontsList.add(new CategorizedFontModel(lFontsList, fontLabel));
        }
        return categorizedFontsList;
    }

    /**
     * Returns null without changing anything when the exact, case-sensitive name is already in the
     * downloaded list.
     */
    public CustomFontModel addCustomFont(String fontName) {
        if (!sharedPref.getDownloadedFonts().contains(fontName)) {
            String[] fontData = fontName.split(" ", 2);
            String fontLabel = fontData[0];
            // "Roboto Bold Italic" gives label "Roboto" and type "Bold Italic". "Lobster" gives
            // label "Lobster" and type "Regular".
            String fontType = fontData.length > 1 ? fontData[1] : "Regular";

            ArrayList<String> downloadedFontsList = new ArrayList<>(sharedPref.getDownloadedFonts());
            downloadedFontsList.add(fontName);
            // Two separate stored lists are updated, the downloaded names and the full font list.
            // That second list is what setupCategorizedFontsList reads, so the new font shows up
            // in its group on the next call.
            sharedPref.saveDownloadedFonts(downloadedFontsList);

            ArrayList<FontModel> fontsList = new ArrayList<>(sharedPref.getAllFonts());
            fontsList.add(new FontModel(fontName, -1, true, fontType));
            sharedPref.saveFontsList(fontsList);
            return new CustomFontModel(fontLabel, fontType);
        }
        return null;
    }

    /**
     * Returns at once; the write happens later on the executor. The caller must not use the bitmap
     * after this call, because it is recycled once written. Failures are only printed, and no
     * callback reports them.
     */
    public void savePickerImage(Bitmap image) {
        executor.execute(() -> {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // MODE_PRIVATE replaces any earlier file of the same name.
                try (FileOutputStream fileOutputStream = context.openFileOutput("phd_pro_image.png", Context.MODE_PRIVATE)) {
                    fileOutputStream.write(bytes.toByteArray());
                }
                // Reached only after the write succeeded.
                image.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns null if the file does not exist yet, since FileNotFoundException is an IOException.
     * Also returns null if the bytes cannot be decoded.
     */
    public Bitmap getPickerImage() {
        try (FileInputStream fis = context.openFileInput("phd_pro_image.png")) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Redraws the image onto a new ARGB_8888 bitmap with the text opacity applied as paint alpha,
     * then writes it as a PNG. Both listener callbacks run on the executor thread, not the main
     * thread, so UI work inside them must be posted back.
     */
    public void saveEditedTextImage(ExportTextToolModel exportTextToolModel, Bitmap image, ImageSaveListener imageSaveListener) {
        executor.execute(() -> {
            try {
                Bitmap finalBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(finalBitmap);
                Paint paint = new Paint();
                // Paint alpha takes 0–255, and the float is truncated, so an opacity of 127.9
                // becomes 127.
                paint.setAlpha((int)exportTextToolModel.getTextAlignmentModel().getTextOpacity());
                canvas.drawBitmap(image, 0f, 0f, paint);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                try (FileOutputStream fileOutputStream = context.openFileOutput("edited_text_image.png", Context.MODE_PRIVATE)) {
                    fileOutputStream.write(bytes.toByteArray());
                }

                // After a successful save the caller's bitmap is unusable; the composed copy is
                // freed as well.
                image.recycle();
                finalBitmap.recycle();

                imageSaveListener.onImageSaved();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, from compressing or from writing, ends up here and calls the
                // failure callback.
                imageSaveListener.onImageFailedToSaved();
            }
        });
    }

    /**
     * Same lookup as getPickerImage, but for the edited text file. It may run before a queued
     * saveEditedTextImage has finished.
     */
    public Bitmap getEditedTextImage() {
        try (FileInputStream fis = context.openFileInput("edited_text_image.png")) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface ImageSaveListener {
        void onImageSaved();
        void onImageFailedToSaved();
    }
}
