/*
 * Builds ACTION_SEND intents that hand a drawing, or an existing file, to other apps. Bitmap-based
 * methods first write the image through FileUtils, then turn that path into a content URI from the
 * FileProvider whose authority is the package name plus ".provider", and attach it as
 * EXTRA_STREAM. Some methods send the intent to one app by matching a package-name prefix among
 * the resolved activities. Others open a chooser, some started for result with a request code so
 * the calling Activity gets onActivityResult.
 */
package com.dortedex.sketchpro.managers.sharemanager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.print.PrintHelper;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.io.File;
import java.util.List;

public class ShareManager {

    /**
     * The whole flow is inside a try, so any failure while writing the file, building the URI or
     * starting the activity is printed and shown as a short toast on the UI thread instead of
     * propagating. EXTRA_EMAIL holds one empty recipient.
     */
    public static void emailShare(Bitmap bitmap, Activity mContext) {
        try {
            Uri capturedImageURI =
                    FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                            new File(FileUtils.getImageFileName(bitmap, mContext)));

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Hello! This is my drawing !!");
            intent.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                    "I drew this from SketchPro by Example Studio.");
            //put here attachment from the device
            intent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);
            final PackageManager pm = mContext.getPackageManager();

            // queryIntentActivities lists the activities that can take this intent. The first one
            // whose package name starts with the prefix becomes the explicit target, and break
            // stops at that match. If none matches, the intent stays implicit.
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (final ResolveInfo info : matches) {
                if (info.activityInfo.packageName.startsWith("com.google.android.gm")) {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    break;
                }
            }
            // Whether or not a target was set above, the intent is passed through createChooser,
            // with the subject text as the chooser title.
            mContext.startActivity(Intent.createChooser(intent, "Hello! This is my drawing !!"));
        } catch (Exception e) {
            System.out.println("export share" + e.getMessage());
            mContext.runOnUiThread(() -> {
                Toast.makeText(mContext, "Unable to share the image", Toast.LENGTH_SHORT).show();
            });
        }
    }


    /**
     * Uses message/html as the MIME type rather than an image type, so the chooser lists the apps
     * that declare that type. There is no try block, so an exception from the file write,
     * FileProvider or startActivity reaches the caller.
     */
    public static void shareOnlyThroughEmailApp(Bitmap bitmap, Activity mContext) {

        Uri capturedImageURI =
                FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                        new File(FileUtils.getImageFileName(bitmap, mContext)));
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("message/html");
        // Set the email address and subject.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello! This is my drawing !!");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                "I drew this from SketchPro  by Example Studio");
        //put here attachment from the device
        emailIntent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);
        final Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
        mContext.startActivity(chooser);
    }

    /**
     * Sends the exported image with the prompt and, when a user ID is stored, that ID, to a fixed
     * recipient. Example: prompt "cat" and ID "abc" give the body "Used Prompt: cat\n User ID
     * abc".
     */
    public static void emailReportGeneratedImage(Bitmap bitmap, Activity mContext, String mUserPrompt) {
        Uri capturedImageURI =
                FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                        new File(FileUtils.getImageFileName(bitmap, mContext)));


        String messageBody = "Used Prompt: " + mUserPrompt;

        // The ID is appended only when SharedPref returns a non-null ID. Otherwise the body holds
        // just the prompt line.
        if (SharedPref.getInstance(mContext).getFirebaseUserID() != null) {
            messageBody = messageBody + "\n User ID " + SharedPref.getInstance(mContext).getFirebaseUserID();
        }

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("message/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@company.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Reporting Generated AI Content");
        intent.putExtra(Intent.EXTRA_TEXT, messageBody);
        //put here attachment from the device
        intent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);
        final PackageManager pm = mContext.getPackageManager();

        // Uses the same package-prefix targeting as emailShare, but there is no try block, so
        // failures reach the caller.
        final List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.startsWith("com.google.android.gm")) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                break;
            }
        }
        mContext.startActivity(Intent.createChooser(intent, "Send mail..."));
    }


    /**
     * The file is written and the URI is built before the try, so exceptions there reach the
     * caller. Only failures while building or launching the intent are caught, and they are
     * printed with no toast.
     */
    public static void twitterShare(Bitmap bitmap, Activity mContext) {
        Uri capturedImageURI =
                FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                        new File(FileUtils.getImageFileName(bitmap, mContext)));
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                    "I drew this from SketchPro  by Example Studio");
            final PackageManager pm = mContext.getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (final ResolveInfo info : matches) {
                if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                    shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    break;
                }
            }
            // Starts without a chooser. If a matching package was found, the intent is explicit;
            // otherwise the system resolves the implicit intent.
            mContext.startActivity(shareIntent);
        } catch (Exception e) {
            System.out.println("export share" + e.getMessage());
        }
    }

    /**
     * Prints the in-memory bitmap directly, so no file is written. SCALE_MODE_FIT scales the whole
     * image to fit inside the page, and the string is used as the print job name.
     */
    public static void doPhotoPrint(Bitmap bitmap, Activity mContext) {
        PrintHelper photoPrinter = new PrintHelper(mContext);
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        photoPrinter.printBitmap("MadeWithSketchPro.jpg", bitmap);
    }

    public static void instagramShare(Bitmap bitmap, Activity mContext) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri uri;
        uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                new File(FileUtils.getImageFileName(bitmap, mContext)));

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                "I drew this from SketchPro  by Example Studio");

        mContext.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * Takes its attachment from getImageFileNameForPngShare, so the path is always the .png file.
     * The read grant lets the receiving app open the content URI. The chooser is started for
     * result with request code 54756, which arrives in the Activity's onActivityResult.
     */
    public static void openOtherShare(Bitmap bitmap, Activity mContext) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.
                getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider",
                        new File(FileUtils.getImageFileNameForPngShare(bitmap,
                                mContext))));
        share.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                "I drew this from SketchPro  by Example Studio");
        mContext.startActivityForResult(Intent.createChooser(share, "Share to"),
                54756);
    }

    public static void sharePSDThroughApp(File file, Activity activity){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.
                getUriForFile(activity, activity.getApplicationContext().getPackageName() +
                        ".provider", file));
        share.putExtra(Intent.EXTRA_TEXT, "Hello , have a look at my SketchPro art !!. " +
                "I drew this from SketchPro  by Example Studio");
        activity.startActivityForResult(Intent.createChooser(share, "Share to"),
                54756);
    }


    /**
     * Returns silently on a null Uri. Only getPath() of the Uri is used, so it must carry a
     * file-system path, such as a file: Uri. That path is then exposed again through the
     * FileProvider.
     */
    public static void sharePSD(Uri filePath,   Activity activity) {
        if (filePath == null) {
            return;
        }

        Uri uri = FileProvider.getUriForFile(activity,
                activity.getApplicationContext().getPackageName() + ".provider",
                new File(filePath.getPath()));

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing PSD");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this PSD!");
        // Without this grant, the chosen app could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(
                Intent.createChooser(shareIntent, "Share PSD"),123);

    }

    /**
     * Returns with no feedback when the file does not exist. Only ActivityNotFoundException is
     * caught; it is reported with a toast posted to the UI thread. Request code 131 goes to
     * onActivityResult.
     */
    public static void shareSkpFile(Activity activity, File skpFile) {
        if (!skpFile.exists()) {
            return;
        }

        Uri capturedImageURI =
                FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider",
                        skpFile);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("application/x-koan");
        //put here attachment from the device
        intent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Shared successfully"),131);
        } catch (ActivityNotFoundException e) {
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, "No app available to share the file", Toast.LENGTH_SHORT).show();
            });

        }
    }

    /**
     * Does nothing at all when the file is missing.
     */
    public static void shareCBFile(Activity activity, File cbFile) {
        if (cbFile.exists()) {
            Uri capturedImageURI =
                    FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".provider",
                            cbFile);

             Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            // FileProvider works out the type from the file extension and returns
            // application/octet-stream when the extension is unknown.
            String mimeType = activity.getContentResolver().getType(capturedImageURI);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, capturedImageURI);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // ActivityNotFoundException is swallowed here without feedback, unlike in
                // shareSkpFile, which shows a toast.
                activity.startActivityForResult(Intent.createChooser(intent, "Shared successfully"),131);
            } catch (ActivityNotFoundException e) {
                //ignore
            }
        }
    }



}
