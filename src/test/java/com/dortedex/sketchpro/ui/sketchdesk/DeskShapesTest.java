/*
 * Checks the shapes library on phone and tablet desks against a catalogue that is written into the
 * local database before each test. The catalogue holds one pack listing two contents, a free ring
 * and a locked star; the ring's SVG is saved as a file and the network reports Wi-Fi. Each test
 * opens a desk and its shapes dialog, then finds a cell by the content's image name and clicks it.
 * It then reads the shape flag and the engine's composite bitmap. The catalogue must exist before
 * the desk opens, which the Before method ensures.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shapes library: the catalogue the database stand-in holds (a pack with a free ring and a
 * locked star), the ring's SVG served by the Storage stand-in. Picking the ring draws it with the
 * brush, centred at half the canvas size; the locked star opens the subscription dialog and draws
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskShapesTest {

    /**
     * Closes every desk the test opened, so the next test starts with no live activity.
     */
    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    /**
     * A circle of radius 40 in the middle of a 100 by 100 view box, stroked with no fill. Once
     * drawn, only its outline takes the brush colour and its middle stays white.
     */
    private static final String RING = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"100\" viewBox=\"0 0 100 100\">"
            + "<circle cx=\"50\" cy=\"50\" r=\"40\" stroke=\"black\" fill=\"none\"/></svg>";

    @Before
    public void catalogue() throws Exception {
        // Written before any desk opens, so the shapes dialog finds this catalogue the first time
        // it reads the database.
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("CONTENT_DB_V1");
        db.child("CATEGORIES").child("shapes").child("API_VERSION1").child("1").setValue(1);
        Map<String, Object> pack = new HashMap<>();
        pack.put("TITLE", "Basic Shapes");
        Map<String, Object> contents = new HashMap<>();
        contents.put("shapes_basic1", true);
        contents.put("shapes_basic2", true);
        pack.put("CONTENTS", contents);
        db.child("PACKS").child("shapes_1").setValue(pack);
        db.child("CONTENTS").child("shapes_basic1").setValue(content("ring", "NO"));
        db.child("CONTENTS").child("shapes_basic2").setValue(content("star", "YES"));
        // Only the ring gets a file, because the locked star is never drawn. mkdirs makes the
        // parent folders first, since Files.write does not create them.
        File svg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local/storage/shapes_android/basic/svg/ring.svg");
        svg.getParentFile().mkdirs();
        Files.write(svg.toPath(), RING.getBytes(StandardCharsets.UTF_8));
        // The device is online (Wi-Fi).
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with the Wi-Fi transport are set on the active network, so any check of the
        // active network's capabilities sees Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * One content record: the image name that the cell helper matches on, and the lock flag, "NO"
     * for free and "YES" for locked.
     */
    private static Map<String, Object> content(String imageName, String locked) {
        Map<String, Object> content = new HashMap<>();
        content.put("IMAGE_NAME", imageName);
        content.put("LOCKED_ANDROID", locked);
        return content;
    }

    @Test
    public void phonePicksAFreeShapeAndALockedOneAsksForTheSubscription() throws Exception {
        ToolDesk desk = ToolDesk.open(false);
        desk.compassTool(SelectedToolPhone.SHAPES);
        ToolDesk.idle();
        Dialog shapes = ToolDesk.shown(ShapesDialogPhone.class);
        RecyclerView items = shapes.findViewById(R.id.rvShapeItems);
        // Two cells, one for each key in the pack's CONTENTS map.
        assertEquals(2, items.getAdapter().getItemCount());

        // The locked star: the subscription dialog, no shape.
        cell(items, "shapeItemsList", "star").findViewById(R.id.mainView).performClick();
        ToolDesk.idle();
        ToolDesk.shown(SubscriptionDialogPhone.class).dismiss();
        // The locked cell only opened the subscription dialog, so the shape flag is still false.
        assertFalse(CCEApp.getIsShapeEnabled());

        // The free ring: downloaded, drawn with the brush (radius 40 x 1.5 around the centre).
        cell(items, "shapeItemsList", "ring").findViewById(R.id.mainView).performClick();
        ToolDesk.idle();
        assertTrue(CCEApp.getIsShapeEnabled());
        // Worked check: the ring is centred at (150, 200) with radius 40 x 1.5 = 60. So (210, 200)
        // is on its right edge, (150, 140) is on its top edge, and the centre stays white because
        // the SVG has no fill.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(210, 200));
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(150, 140));
        assertEquals(Color.WHITE, ShadowCCEApp.getComposite().getPixel(150, 200));

        // Picking another tool closes the shape; it stays drawn.
        desk.click(R.id.btnEraserTool);
        assertFalse(CCEApp.getIsShapeEnabled());
        // The edge pixel keeps the brush colour, so ending the shape leaves the drawing in place.
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(210, 200));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletPicksAShapeFromItsShapesDialog() throws Exception {
        ToolDesk desk = ToolDesk.open(true);
        desk.click(R.id.btnShapeTool);
        // The tablet dialog keeps its shapes in another view and under another adapter field name.
        // Here the cell itself takes the click, not an inner main view.
        RecyclerView items = ToolDesk.shown(ShapesDialog.class).findViewById(R.id.shapesInRectangleView);
        cell(items, "shapeTypesDialogModelList", "ring").performClick();
        ToolDesk.idle();
        assertTrue(CCEApp.getIsShapeEnabled());
        assertEquals(desk.brushColor, ShadowCCEApp.getComposite().getPixel(210, 200));
    }

    /** The cell of the adapter's list (field listField) showing the content with this image name. */
    private static View cell(RecyclerView items, String listField, String imageName) {
        // Reads the adapter's list by field name with reflection, because the phone and tablet
        // adapters use different names. The list index found is also the adapter position.
        List<Contents> list = ReflectionHelpers.getField(items.getAdapter(), listField);
        for (int i = 0; i < list.size(); i++) {
            // The cell must already be laid out: findViewHolderForAdapterPosition returns null for
            // a position with no bound view, and this line would then throw a
            // NullPointerException.
            if (imageName.equals(list.get(i).getIMAGE_NAME())) return items.findViewHolderForAdapterPosition(i).itemView;
        }
        // No content has this image name, so the test fails with the name in the message.
        throw new AssertionError("no cell " + imageName);
    }
}
