package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.drawingGuide.CanvasDrawingGuideAttributeModel;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.ui.reference.OnImageDragListener;
import com.dortedex.sketchpro.ui.reference.OnImageImportListener;
import com.dortedex.sketchpro.ui.reference.ReferenceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * The reference picture and the drawing guide as both desks run them. The reference panel floats
 * over the canvas: its gallery button imports a picture, close hides it, delete clears it
 * (ReferenceView forgets the saved file), and its handle drags it. The guide and assisted drawing
 * follow the settings' result and the artwork's saved state; the desk keeps its own guide settings
 * bars, which this shows and fills as the engine reports.
 */
final class DeskReferenceGuide {

    /** The desk's guide settings bars: the engine's opacity (percent), thickness and grid size. */
    interface GuideAttributesView {
        void showGuideAttributes(int opacity, int thickness, int gridSize);
    }

    private final CCEActivity desk;
    private final ReferenceView referenceView;
    private final SaveArt saveArt;
    private final Consumer<Boolean> showGuideSettings;
    private final ActivityResultLauncher<Intent> referenceGalleryLauncher;
    private float referenceDragX;
    private float referenceDragY;
    private int guideColor = Color.BLACK;

    /**
     * The engine reports the guide through three listeners: a change (settings mode turned on or
     * off), the attributes the settings bars show, and the attributes kept when the settings
     * close, which are saved with the artwork.
     */
    DeskReferenceGuide(CCEActivity desk, ReferenceView referenceView, SaveArt saveArt, Class<?> gallery,
                       Consumer<Boolean> showGuideSettings, GuideAttributesView guideAttributesView) {
        this.desk = desk;
        this.referenceView = referenceView;
        this.saveArt = saveArt;
        this.showGuideSettings = showGuideSettings;
        referenceGalleryLauncher = desk.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1122 && result.getData() != null) {
                setReferencePicture(CropImageManager.getInstance(desk).getLocalImageFile(
                        result.getData().getStringExtra("extraGalleryImageName")));
            }
        });
        referenceView.setSaveArt(saveArt);
        referenceView.setOnImageImportListener(new OnImageImportListener() {
            @Override
            public void onClose() {
                showReference(false);
            }

            @Override
            public void onDelete() {
                CCEApp.resetReferenceImageGestures();
            }

            @Override
            public void onImageImport() {
                referenceGalleryLauncher.launch(new Intent(desk, gallery));
            }
        });
        referenceView.setOnImageDragListener(new OnImageDragListener() {
            @Override
            public void touchBegan(MotionEvent event) {
                referenceDragX = event.getRawX();
                referenceDragY = event.getRawY();
            }

            @Override
            public void touchMove(MotionEvent event) {
                referenceView.setX(referenceView.getX() + event.getRawX() - referenceDragX);
                referenceView.setY(referenceView.getY() + event.getRawY() - referenceDragY);
                referenceDragX = event.getRawX();
                referenceDragY = event.getRawY();
            }

            @Override
            public void touchEnd(MotionEvent event) {
            }
        });
        CCEApp.setGuideChangeListener(() -> desk.runOnUiThread(() -> showGuideSettings.accept(CCEApp.isDrawingGuideSettingsEnabled())));
        CCEApp.setGuideAttribListener((opacity, thickness, gridSize, r, g, b) -> desk.runOnUiThread(() -> {
            guideAttributesView.showGuideAttributes(Math.round(opacity * 100), Math.round(thickness), gridSize);
            guideColor = Color.rgb(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
        }));
        CCEApp.setGuideAttribNextClickedListener((isGrid2D, opacity, thickness, gridSize, color, position, rotation, matrix) -> {
            CanvasDrawingGuideAttributeModel attributes = new CanvasDrawingGuideAttributeModel(opacity, thickness, gridSize, color, position, rotation, matrix);
            saveArt.setCanvasDrawingGuideGrid2D(isGrid2D);
            if (isGrid2D) saveArt.setDrawingGuide2DGridAttributes(attributes);
            else saveArt.setDrawingGuideIsometricGridAttributes(attributes);
        });
    }

    /** Once the engine runs on the artwork: the reference and the guide as they were saved. */
    void restore() {
        if (saveArt.isReferenceEnabled()) showReference(true);
        if (saveArt.isCanvasDrawingGuideEnabled()) enableDrawingGuide(true, false);
        if (saveArt.isAssistedDrawingEnabled()) enableAssistedDrawing(true);
    }

    /** Settings closed with result 104: the drawing guide, assisted drawing and the reference. */
    void applySettings(Intent data) {
        if (data.getBooleanExtra("drawing_guide", false) != saveArt.isCanvasDrawingGuideEnabled()) {
            enableDrawingGuide(data.getBooleanExtra("drawing_guide", false), true);
        }
        if (data.getBooleanExtra("assisted_drawing", false) != saveArt.isAssistedDrawingEnabled()) {
            enableAssistedDrawing(data.getBooleanExtra("assisted_drawing", false));
        }
        if (data.getBooleanExtra("reference", false) != saveArt.isReferenceEnabled()) {
            showReference(data.getBooleanExtra("reference", false));
        }
    }

    /**
     * Shows or hides the panel and tells the engine; shown again, it brings back the artwork's
     * saved picture at its saved size once the panel is laid out.
     */
    private void showReference(boolean show) {
        saveArt.setReferenceEnabled(show);
        referenceView.setVisibility(show ? View.VISIBLE : View.GONE);
        CCEApp.setReferenceView(show);
        String file = saveArt.getReferenceImageGalleryName();
        if (!show || file == null || file.isEmpty() || !new File(file).exists()) return;
        if (saveArt.getReferenceWidth() > 0 && saveArt.getReferenceHeight() > 0) {
            referenceView.setWidthAndHeight(saveArt.getReferenceWidth(), saveArt.getReferenceHeight());
        }
        referenceView.post(() -> {
            Bitmap picture = BitmapFactory.decodeFile(file);
            if (picture != null) referenceView.addImageReferenceViewOnReopen(picture);
        });
    }

    /** The picture is copied into the artwork's folder, which keeps it for the next opening. */
    private void setReferencePicture(File picked) {
        Bitmap picture = BitmapFactory.decodeFile(picked.getAbsolutePath());
        if (picture == null) return;
        File kept = new File(saveArt.getArtworkPath(), "reference.png");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        saveArt.setReferenceImageFile(kept.getAbsolutePath());
        referenceView.addImageReferenceView(picture);
    }

    /** Turns the guide on or off; turned on, the engine gets its controller and opens its settings. */
    private void enableDrawingGuide(boolean enable, boolean openSettings) {
        saveArt.setCanvasDrawingGuideEnabled(enable);
        CCEApp.enableDrawingGuide(enable);
        if (!enable) {
            if (CCEApp.isDrawingGuideSettingsEnabled()) CCEApp.drawingGuideSettingsClicked();
            showGuideSettings.accept(false);
            return;
        }
        Drawable icon = ContextCompat.getDrawable(desk, R.drawable.skp_setting_guide);
        Bitmap controller = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 64, 64);
        icon.draw(new Canvas(controller));
        ByteBuffer pixels = ByteBuffer.allocate(controller.getByteCount());
        controller.copyPixelsToBuffer(pixels);
        CCEApp.createGuideControllerTexture(pixels.array(), 64, 64);
        CanvasDrawingGuideAttributeModel saved = saveArt.isCanvasDrawingGuideGrid2D()
                ? saveArt.getDrawingGuide2DGridAttributes() : saveArt.getDrawingGuideIsometricGridAttributes();
        if (saved != null) {
            CCEApp.setDrawingGuideAttributesWhenReopening(saveArt.isCanvasDrawingGuideGrid2D(), saved.getOpacity(),
                    saved.getThickness(), saved.getGridSize(), saved.getColor(), saved.getPanTranslationValues(),
                    saved.getRotationControllerEndPoint(), saved.getGridMatrix());
        }
        if (openSettings) CCEApp.drawingGuideSettingsClicked();
    }

    /** Assisted drawing joins the guide's lines to the strokes while it is on. */
    private void enableAssistedDrawing(boolean enable) {
        saveArt.setAssistedDrawingEnabled(enable);
        if (enable) CCEApp.addAssistedDrawing();
        CCEApp.setAssistedDrawing(enable);
    }

    /** The guide's colour, which the settings bars' colour picker opens on. */
    int getGuideColor() {
        return guideColor;
    }

    void setGuideColor(int color) {
        guideColor = color;
        CCEApp.setGuideColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
    }

    /** Done keeps the settings (next), back leaves them as they were; the engine then reports them. */
    static void closeGuideSettings(boolean keep) {
        CCEApp.drawingGuideSettingsNavClicked(keep);
    }

    /** A seek bar that shows its value and hands it on as the user moves it. */
    static void onGuideSeekBar(SeekBar seekBar, TextView value, IntConsumer change) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                value.setText(String.valueOf(progress));
                if (fromUser) change.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
