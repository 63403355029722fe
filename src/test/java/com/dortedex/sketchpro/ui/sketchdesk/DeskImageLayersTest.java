/*
 * Tests how pictures brought in from the gallery, the camera and the file chooser become layers in
 * ShadowCCEApp, and how a placed picture reacts to drags on the canvas. Each test opens a desk
 * through DeskRun and starts an import. The test then answers the started activity itself with
 * shadowOf(desk).receiveResult, after writing a solid-colour picture file where the desk will look
 * for it. Checks read pixels of the composite or of one layer, using the 300x400 canvas and the
 * centred 100x100 placement given in the class comment. closeDesks closes every desk after each
 * test.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.DeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.utils.CCELayerType;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.ui.imageImport.camera.CameraManager;
import com.dortedex.sketchpro.ui.imageImport.gallery.LandscapeGalleryActivity;
import com.dortedex.sketchpro.ui.imageImport.gallery.PortraitGalleryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Image and sticker layers: a picture from the gallery, the camera or the files becomes a layer
 * the engine shows, and the placed picture moves, scales, turns and duplicates on the canvas.
 * The canvas is 300x400; a 100x100 picture lands centred on (100..200, 150..250).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskImageLayersTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /**
     * Checks that the desk started the expected gallery activity. It then writes a 100x100 red
     * picture under PHDProImages in the app's external files folder and returns request code 1122
     * with the picture's name in extraGalleryImageName. The file is written before the result is
     * delivered, so it is already there when the desk handles the result.
     */
    private static void answerGallery(android.app.Activity desk, Class<?> gallery) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(gallery.getName(), started.intent.getComponent().getClassName());
        DeskRun.picture(new File(desk.getExternalFilesDir(null), "PHDProImages/choosed_image.jpg"), 100, 100, Color.RED);
        shadowOf(desk).receiveResult(started.intent, 1122, new Intent().putExtra("extraGalleryImageName", "choosed_image.jpg"));
        idle();
    }

    @Test
    public void galleryPictureBecomesALayerThatMovesByDragging() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.IMPORT);
        desk.findViewById(R.id.btnGallery).performClick();
        answerGallery(desk, PortraitGalleryActivity.class);

        // The picture becomes layer 1 above drawing layer 0, typed IMAGE, and its red covers the
        // canvas centre.
        assertEquals(2, ShadowCCEApp.getLayerCount());
        assertEquals(CCELayerType.IMAGE, ShadowCCEApp.getLayer(1).type);
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(150, 200));

        // A drag on the picture moves it by the finger's way.
        DeskRun.drag(desk, 150, 200, 180, 230);
        // The drag moves the picture by (+30, +30) to span 130..230 by 180..280. (110, 160) now
        // lies outside it and shows the white background, while (220, 270) lies inside.
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(110, 160));
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(220, 270));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletImportButtonOpensTheGalleryAndAddsALayerRow() throws Exception {
        SketchProActivityTab desk = DeskRun.openNew(SketchProActivityTab.class);
        // The tablet keeps its layer rows in a side list, so the count is taken first and the
        // check only needs one more row.
        RecyclerView rows = desk.findViewById(R.id.rvLayers);
        int rowsBefore = rows.getAdapter().getItemCount();
        desk.findViewById(R.id.btnImportImageTool).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.btnGalleryContainer).performClick();
        answerGallery(desk, LandscapeGalleryActivity.class);

        assertEquals(rowsBefore + 1, rows.getAdapter().getItemCount());
        assertEquals(CCELayerType.IMAGE, ShadowCCEApp.getLayer(1).type);
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(150, 200));
    }

    @Test
    public void cameraPhotoBecomesAnImageLayerAndAPickedFileASticker() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        // Registers an activity named camera.app.Capture for ACTION_IMAGE_CAPTURE, so the desk
        // finds a handler and starts the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(desk.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(desk.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));

        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.IMPORT);
        desk.findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo is written to the path CameraManager holds for this capture, and RESULT_OK
        // comes back with no data, so the desk has to find the photo by that path.
        DeskRun.picture(new File(CameraManager.getInstance(desk).getCurrentCaptureFilePath()), 100, 100, Color.BLUE);
        shadowOf(desk).receiveResult(capture.intent, android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals(CCELayerType.IMAGE, ShadowCCEApp.getLayer(1).type);
        assertEquals(Color.BLUE, ShadowCCEApp.getComposite().getPixel(150, 200));

        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.IMPORT);
        desk.findViewById(R.id.btnFiles).performClick();
        // The files button starts a chooser, and the answer carries a file Uri to a 50x50 green
        // picture in the cache folder.
        ShadowActivity.IntentForResult chooser = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File picked = DeskRun.picture(new File(desk.getCacheDir(), "picked.png"), 50, 50, Color.GREEN);
        shadowOf(desk).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        // The file becomes a third layer, typed STICKER, and its green covers the canvas centre.
        assertEquals(3, ShadowCCEApp.getLayerCount());
        assertEquals(CCELayerType.STICKER, ShadowCCEApp.getLayer(2).type);
        assertEquals(Color.GREEN, ShadowCCEApp.getComposite().getPixel(150, 200));
        // Argument 3 of the recorded nStickerLayer call is the sticker's file path, and that file
        // must exist on disk.
        String stickerPath = (String) ShadowCCEApp.getKept("nStickerLayer")[3];
        assertTrue(new File(stickerPath).exists());
    }

    @Test
    public void cornerScalesHandleTurnsAndTheLayersPanelDuplicatesThePicture() throws Exception {
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        DeskRun.pressGridTool(desk, R.id.btnCompassTool, R.id.compassAdditionalToolsRecyclerView, SelectedToolPhone.IMPORT);
        desk.findViewById(R.id.btnGallery).performClick();
        answerGallery(desk, PortraitGalleryActivity.class);

        // Dragging the bottom-right corner outwards makes the picture larger about its centre.
        DeskRun.drag(desk, 200, 250, 215, 265, 230, 280);
        // The corner moves by (+30, +30) while the centre stays at (150, 200), so each half side
        // grows from 50 to 80. The picture then spans 70..230 by 120..280, which puts both (85,
        // 135) and (215, 265) inside it.
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(85, 135));
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(215, 265));

        // Turning the handle above the (now 160 px wide) picture's top edge an eighth of a turn
        // about its centre takes the corners off their places.
        float handleY = 120 - handleDistance();
        // r is the handle's distance from the centre (150, 200). The drag repeats its first point
        // and then moves to the point 45 degrees clockwise on the same circle, so the picture
        // turns by an eighth of a turn.
        double r = 200 - handleY;
        DeskRun.drag(desk, 150, handleY, 150, handleY,
                (float) (150 + r * Math.sin(Math.PI / 4)), (float) (200 - r * Math.cos(Math.PI / 4)));
        // After the turn, the old top-left corner area at (75, 125) is white. A corner now points
        // straight up, about 80 times the square root of 2, or 113 px, above the centre, so it
        // covers (150, 90) above the old top edge at 120.
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(75, 125));
        assertEquals(Color.RED, ShadowCCEApp.getComposite().getPixel(150, 90));

        // The layers panel duplicates the picture's layer as an image layer.
        desk.findViewById(R.id.btnLayers).performClick();
        idle();
        // Row 2 of the panel is the picture's layer (native layer 1). Its duplicate button adds
        // layer 2, an IMAGE copy that holds the red at (150, 200).
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.layerItemRecyclerView);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnDuplicate).performClick();
        idle();
        assertEquals(3, ShadowCCEApp.getLayerCount());
        assertEquals(CCELayerType.IMAGE, ShadowCCEApp.getLayer(2).type);
        assertEquals(Color.RED, ShadowCCEApp.getLayer(2).bitmap.getPixel(150, 200));
    }

    /** The turn handle's distance from the top edge, in canvas pixels. */
    private static float handleDistance() {
        // Measures how many view pixels 100 canvas pixels span vertically and scales 40 by the
        // inverse of that ratio. For example, if 100 canvas pixels span 200 view pixels, the
        // result is 40 * 100 / 200 = 20.
        float[] a = ShadowCCEApp.canvasToView(0, 0);
        float[] b = ShadowCCEApp.canvasToView(0, 100);
        return 40f * 100f / (b[1] - a[1]);
    }
}
