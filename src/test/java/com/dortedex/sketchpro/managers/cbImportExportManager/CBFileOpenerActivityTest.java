package com.dortedex.sketchpro.managers.cbImportExportManager;

import static com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushLibrary;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.BrushDeskRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * A .skpbrush file opened from another app: the VIEW intent resolves to CBFileOpenerActivity,
 * which imports the brush into the "Imported" category of the brush database; started as the root
 * of its task it goes on to the legacy onboarding, which runs; on top of the app it only closes.
 * The file is one the app's own export (CBFileWriter) made from a bundled brush.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CBFileOpenerActivityTest {

    @Test
    public void openABrushFileFromAnotherApp() {
        Application app = BrushDeskRun.freshBrushLibrary();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A device has an ANDROID_ID (the onboarding's UserManager reads it).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        CustomBrushItem bundled = CustomBrushLibrary.getInstance(app).getStoredItems().get(1).getCustomBrushItemLibrary().get(0);
        File brushFile = new CBFileWriter(Robolectric.buildActivity(Activity.class).setup().get()).createSKPFile(bundled);
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", brushFile);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, app.getContentResolver().getType(uri));

        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, handlers.size());
        assertEquals(CBFileOpenerActivity.class.getName(), handlers.get(0).activityInfo.name);

        // Root of its task: the brush is imported and the legacy onboarding is started.
        setTaskBase(app, CBFileOpenerActivity.class);
        CBFileOpenerActivity opener = Robolectric.buildActivity(CBFileOpenerActivity.class, view).setup().get();
        idle(500);
        CustomBrushDao dao = CustomBrushDB.getInstance(app).customBrushDao();
        int importedId = dao.getImportedCategoryId();
        assertEquals(1, dao.getItemCountInCategory(importedId));
        assertTrue(SharedPref.getInstance(app).getHasBrushBeenImportedFromFiles());
        assertTrue(opener.isFinishing());
        Intent next = shadowOf(opener).getNextStartedActivity();
        assertEquals(OnBoardActivityPhone.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(OnBoardActivityPhone.class, next).setup();

        // Opened over the app's own screens: a second import, and back to the screen behind.
        setTaskBase(app, OnBoardActivityPhone.class);
        opener = Robolectric.buildActivity(CBFileOpenerActivity.class, view).setup().get();
        idle(500);
        assertEquals(2, dao.getItemCountInCategory(importedId));
        assertTrue(opener.isFinishing());
        assertNull(shadowOf(opener).getNextStartedActivity());
    }

    @Test
    public void aBrushFileWithoutItsImagesAddsNoBrush() throws Exception {
        Application app = BrushDeskRun.freshBrushLibrary();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CustomBrushItem bundled = CustomBrushLibrary.getInstance(app).getStoredItems().get(1).getCustomBrushItemLibrary().get(0);
        File brushFile = new CBFileWriter(Robolectric.buildActivity(Activity.class).setup().get()).createSKPFile(bundled);
        setTaskBase(app, OnBoardActivityPhone.class);
        Robolectric.buildActivity(CBFileOpenerActivity.class, viewOf(app, brushFile)).setup();
        idle(500);
        CustomBrushDao dao = CustomBrushDB.getInstance(app).customBrushDao();
        assertEquals(1, dao.getItemCountInCategory(dao.getImportedCategoryId()));

        // The same brush file holding only its properties: no brush without images is added.
        File bare = new File(app.getFilesDir(), "Bare.skpbrush");
        try (ZipFile whole = new ZipFile(brushFile); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(bare))) {
            out.putNextEntry(new ZipEntry("properties.skpdata"));
            whole.getInputStream(whole.getEntry("properties.skpdata")).transferTo(out);
        }
        Robolectric.buildActivity(CBFileOpenerActivity.class, viewOf(app, bare)).setup();
        idle(500);
        assertEquals(1, dao.getItemCountInCategory(dao.getImportedCategoryId()));
    }

    private static Intent viewOf(Application app, File file) {
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, app.getContentResolver().getType(uri));
    }

    /** The app's task as the system reports it, with the given activity at its base. */
    private static void setTaskBase(Application app, Class<?> base) {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(app, base);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(task));
    }
}
