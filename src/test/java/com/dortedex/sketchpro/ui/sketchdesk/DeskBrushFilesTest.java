package com.dortedex.sketchpro.ui.sketchdesk;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The phone desk's brush library exports the selected brush as a .skpbrush file to the share sheet
 * and imports one through the file picker: the share sheet and the picker are answered as those
 * apps would (the picker hands back a copy of the shared file); the imported brush lands in the
 * "Imported" category, selected, and becomes the engine's brush.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DeskBrushFilesTest {

    @After
    public void closeDesks() {
        DeskRun.closeAll();
    }

    @Test
    public void exportABrushAndImportItBack() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        // Set before the desk opens, so the export step sees external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Read before the desk opens; index 1 matches the row tapped at adapter position 1, so its
        // size and opacity can be compared with the imported brush.
        CustomBrushItem exported = CustomBrushLibrary.getInstance(app).getStoredItems().get(0).getCustomBrushItemLibrary().get(1);
        SketchProActivityPhone desk = DeskRun.openNew(SketchProActivityPhone.class);
        desk.findViewById(R.id.btnCustomBrushTool).performClick();
        idle(500);
        Dialog library = ShadowDialog.getLatestDialog();
        RecyclerView list = library.findViewById(R.id.brushPreviewRecycleView);

        // Select the second brush, open its options and export it: the share sheet gets the file.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brushPreviewCardView).performClick();
        idle(500);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnPreviewOptions).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnExport).performClick();
        // The export starts the chooser for a result, so it is taken from Robolectric's queue of
        // activities started for result.
        Intent chooser = shadowOf(desk).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath().endsWith(".skpbrush"));
        File copy = new File(app.getCacheDir(), "received.skpbrush");
        // The file is read back through the content resolver, the way a receiving app would read
        // it. Files.copy with no options throws if received.skpbrush already exists.
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            Files.copy(in, copy.toPath());
        }
        // Set equality means the zip holds these four names and no others; a repeated name would
        // collapse into one.
        assertEquals(Set.of("properties.skpdata", "preview.skpimg", "grain.skpimg", "shape.skpimg"), entries(copy));

        // Import: the picker answers with the received file.
        library.findViewById(R.id.btnImport).performClick();
        // getUriForFile needs the authority to match a declared provider whose paths cover the
        // cache directory; otherwise it throws IllegalArgumentException.
        pickFile(desk, FileProvider.getUriForFile(app, app.getPackageName() + ".provider", copy));
        idle(1000);
        ArrayList<CustomBrushCategory> categories = CustomBrushLibrary.getInstance(app).getStoredItems();
        // The imported category is expected as the last stored category.
        CustomBrushCategory imported = categories.get(categories.size() - 1);
        assertEquals(app.getString(R.string.IMPORTED), imported.getName());
        CustomBrushItem brush = imported.getCustomBrushItemLibrary().get(0);
        assertEquals(exported.getSize(), brush.getSize());
        // The opacity is compared with a 0.001 tolerance, while the size is compared exactly.
        assertEquals(exported.getOpacity(), brush.getOpacity(), 0.001);
        assertNotNull(CustomBrushDB.getInstance(app).customBrushDao().getImportedCategory());
        assertEquals(imported.getCustomBrushItemLibrary().size(), list.getAdapter().getItemCount());
        assertEquals(brush.getName(), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brushPreviewTitle)).getText().toString());
        assertEquals(exported.getSize(), ShadowCCEApp.getBrushSize());
        assertEquals(512, ShadowCCEApp.getKept("nSetShapeTexture")[2]);
    }

    /** The document picker the import started answers with the given file. */
    private static void pickFile(Activity desk, Uri file) {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(desk).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The result is matched to the picker by its request intent and carries RESULT_OK with the
        // file URI as data, as a document picker returns it.
        shadowOf(desk).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    private static Set<String> entries(File zip) throws Exception {
        Set<String> names = new HashSet<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            // Only entry names are collected, and the loop ends when getNextEntry returns null;
            // entry contents are never read.
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) names.add(e.getName());
        }
        return names;
    }
}
