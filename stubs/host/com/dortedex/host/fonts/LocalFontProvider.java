// Stand-in for the downloadable-fonts provider app (Google Play services' font provider, authority com.google.android.gms.fonts; host tests only): see the class comment.
package com.dortedex.host.fonts;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontsContractCompat.Columns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * The font provider that another app runs for FontsContractCompat.requestFont: it serves the
 * font files kept in its folder ({@link #folder}, one {@code <family name>.ttf} a family). A query
 * for a family answers with its file (weight 400, upright), or with no row when it has none;
 * the file is opened read-only. {@link #install} puts the provider's package
 * (com.google.android.gms, unsigned, as the app's empty certificate lists expect) into the
 * package manager and registers the provider; a run puts the font files in the folder.
 */
public class LocalFontProvider extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";
    public static final String PACKAGE = "com.google.android.gms";

    public static File folder(Context context) {
        return new File(context.getFilesDir(), "font-provider");
    }

    public static void install(Context context) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = PACKAGE;
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        provider.name = LocalFontProvider.class.getName();
        provider.applicationInfo = app;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = PACKAGE;
        pkg.applicationInfo = app;
        pkg.providers = new ProviderInfo[]{provider};
        pkg.signatures = new Signature[0];
        shadowOf(context.getPackageManager()).installPackage(pkg);
        Robolectric.buildContentProvider(LocalFontProvider.class).create(provider);
        folder(context).mkdirs();
    }

    /** The folder's font files in name order; a file's place is its id. */
    private File[] fonts() {
        File[] files = folder(getContext()).listFiles();
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX,
                Columns.VARIATION_SETTINGS, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
        String family = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : "";
        File[] files = fonts();
        for (int id = 0; id < files.length; id++) {
            if (files[id].getName().equals(family + ".ttf")) {
                cursor.addRow(new Object[]{id, id, 0, null, 400, 0, Columns.RESULT_CODE_OK});
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] files = fonts();
        long id = ContentUris.parseId(uri);
        if (id < 0 || id >= files.length) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files[(int) id], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
