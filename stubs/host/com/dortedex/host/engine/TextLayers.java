// Part of the engine stand-in (ShadowCCEApp): text layers.
package com.dortedex.host.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.utils.CCELayerType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * What the engine does with text layers, kept plain: a text layer is a placed picture (see
 * PlacedImages) that also keeps its text model JSON, which the layer reports hand back. A new
 * picture of the text keeps the text's centre where the user placed it. The text's delete
 * control is its top-left corner: a touch there deletes the layer and tells Java (onTextDelete).
 * Saved, each text layer keeps its picture, placement and model beside the layer details, so a
 * reopened text is a text again.
 */
final class TextLayers {
    private TextLayers() {
    }

    /** nUpdateTextLayer: the layer shows the text's new picture, centred where the old one was. */
    static void update(int i, Bitmap picture, String json) {
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        Bitmap before = l.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (picture != null) {
            Matrix m = l.placement != null ? new Matrix(l.placement) : new Matrix();
            float[] centres = {0, 0, picture.getWidth() / 2f, picture.getHeight() / 2f};
            if (l.image != null && l.placement != null) {
                centres[0] = l.image.getWidth() / 2f;
                centres[1] = l.image.getHeight() / 2f;
                m.mapPoints(centres, 0, centres, 0, 1);
            } else {
                centres[0] = l.bitmap.getWidth() / 2f;
                centres[1] = l.bitmap.getHeight() / 2f;
            }
            m.mapPoints(centres, 2, centres, 2, 1);
            m.postTranslate(centres[0] - centres[2], centres[1] - centres[3]);
            l.image = picture;
            l.placement = m;
            l.bitmap.eraseColor(Color.TRANSPARENT);
            new Canvas(l.bitmap).drawBitmap(picture, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        l.textData = json != null ? json : "";
        ShadowCCEApp.pixelEdit(i, before);
    }

    /** nTouchBegan: a touch on the active text's top-left corner deletes the text layer. */
    static boolean touchBegan(float x, float y) {
        int i = ShadowCCEApp.activeLayer;
        if (i < 0 || i >= ShadowCCEApp.layers.size()) return false;
        ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
        if (l.type != CCELayerType.TEXT || l.image == null || l.placement == null || l.locked || l.hidden) return false;
        Matrix m = new Matrix(l.placement);
        m.postConcat(ShadowCCEApp.canvasToView);
        float[] corner = {0, 0};
        m.mapPoints(corner);
        if (Math.hypot(x - corner[0], y - corner[1]) > PlacedImages.HANDLE) return false;
        ShadowCCEApp.nDeleteLayer(i);
        if (ShadowCCEApp.hasActivity()) CCEApp.onTextDelete(i);
        return true;
    }

    /** nSaveDrawing: text-layer<i>.png (the text's picture) and text-layer<i>.txt (placement, then the JSON). */
    static void save(File detailsFolder) {
        for (int i = 0; i < ShadowCCEApp.layers.size(); i++) {
            ShadowCCEApp.EngineLayer l = ShadowCCEApp.layers.get(i);
            if (l.type != CCELayerType.TEXT || l.image == null || l.placement == null) continue;
            float[] values = new float[9];
            l.placement.getValues(values);
            StringBuilder placement = new StringBuilder();
            for (float v : values) placement.append(v).append(' ');
            try (FileOutputStream out = new FileOutputStream(new File(detailsFolder, "text-layer" + i + ".png"))) {
                l.image.compress(Bitmap.CompressFormat.PNG, 100, out);
                Files.write(new File(detailsFolder, "text-layer" + i + ".txt").toPath(),
                        (placement.toString().trim() + "\n" + l.textData).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * nReloadPaintings: the reloaded text layers get back what save kept. A text layer saved
     * without it (an .skp project carries only the layer pictures and details) is its saved
     * picture: the text is what is drawn on the layer, where it lies.
     */
    static void reload(File detailsFolder, List<ShadowCCEApp.EngineLayer> loaded) {
        for (int i = 0; i < loaded.size(); i++) {
            File picture = new File(detailsFolder, "text-layer" + i + ".png");
            File data = new File(detailsFolder, "text-layer" + i + ".txt");
            if (loaded.get(i).type != CCELayerType.TEXT) continue;
            if (!picture.exists() || !data.exists()) {
                fromLayerPicture(loaded.get(i));
                continue;
            }
            try {
                String[] lines = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).split("\n", 2);
                String[] parts = lines[0].split(" ");
                float[] values = new float[9];
                for (int k = 0; k < 9; k++) values[k] = Float.parseFloat(parts[k]);
                Matrix placement = new Matrix();
                placement.setValues(values);
                loaded.get(i).image = BitmapFactory.decodeFile(picture.getAbsolutePath());
                loaded.get(i).placement = placement;
                loaded.get(i).textData = lines.length > 1 ? lines[1] : "";
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** The text's picture is the box of the layer's drawn pixels, placed where the box lies. */
    private static void fromLayerPicture(ShadowCCEApp.EngineLayer l) {
        RectF box = ShapeToolsEngine.contentBounds(l.bitmap);
        if (box == null) return;
        l.image = Bitmap.createBitmap(l.bitmap, (int) box.left, (int) box.top, (int) box.width(), (int) box.height());
        l.placement = new Matrix();
        l.placement.setTranslate(box.left, box.top);
    }
}
