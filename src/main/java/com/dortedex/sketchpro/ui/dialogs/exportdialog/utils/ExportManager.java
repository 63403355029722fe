/*
 * Builds the export option list for the dialog and opens fixed web addresses through view intents.
 * A single shared instance comes from getInstance and keeps the Context passed on the first call.
 * That Context is used both to load the strings and drawables for the list and to start the
 * browser activities.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.dortedex.sketchpro.R;

import java.util.ArrayList;

public class ExportManager {

    private Context context;
    private ArrayList<ExportModel> exportDataLists;
    /**
     * Shared instance; once it is created, it is returned for the life of the process.
     */
    private static ExportManager instance;

    private ExportManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is stored, and context arguments passed on later calls are
     * ignored.
     */
    public static ExportManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new ExportManager(context);
            return instance;
        }
    }

    /**
     * List order is display order. The true hasGap flags on PNG, Twitter and Continue close three
     * groups: quick export, save and PNG first; then messenger, Facebook, email and Twitter; then
     * print and continue. The adapter puts a wider bottom margin after the last row of each group.
     */
    public ArrayList<ExportModel> getExportDetailsList() {
        // A new list is built on every call, so callers never share one; the field only keeps the
        // latest list.
        exportDataLists = new ArrayList<>();
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.QUICK_EXPORT),ExportIDs.QuickExport,
                ContextCompat.getDrawable(context, R.drawable.skp_export_quick_export),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.SAVE_TO_DEVICE), ExportIDs.SaveToDevice,
                ContextCompat.getDrawable(context, R.drawable.skp_export_save_to_device),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.EXPORT_PNG), ExportIDs.ExportPNG,
                ContextCompat.getDrawable(context, R.drawable.skp_export_as_png),true));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.MESSENGER),ExportIDs.Messenger,
                ContextCompat.getDrawable(context, R.drawable.skp_export_messanger),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.FACEBOOK_TEXT),ExportIDs.Facebook,
                ContextCompat.getDrawable(context, R.drawable.skp_export_facebook),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.EMAIL),ExportIDs.Email,
                ContextCompat.getDrawable(context, R.drawable.skp_export_email),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.TWITTER),ExportIDs.Twitter,
                ContextCompat.getDrawable(context, R.drawable.skp_export_twitter),true));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.PRINT),ExportIDs.Print,
                ContextCompat.getDrawable(context, R.drawable.skp_export_print),false));
        exportDataLists.add(new ExportModel(context.getResources().getString(R.string.CONTINUE),ExportIDs.Continue,
                ContextCompat.getDrawable(context, R.drawable.skp_export_continue),true));

        return exportDataLists;
    }

    /**
     * Each go method sends an ACTION_VIEW intent for a fixed address and lets the system pick the
     * app. startActivity throws ActivityNotFoundException when no app can handle the intent, and
     * none of these methods catches it.
     */
    public void goDrawingDeskWeb() {
        Uri uri = Uri.parse("http://app.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goInstagram(){
        Uri uri = Uri.parse("https://www.instagram.com/exampleapp/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goFacebook(){
        Uri uri = Uri.parse("https://www.facebook.com/ExamplePage/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goTwitter(){
        Uri uri = Uri.parse("https://twitter.com/exampleapp");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goYoutube(){
        Uri uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goTermsAndConditions(){
        Uri uri = Uri.parse("http://company.example/terms-of-use");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goPrivacyPolicy(){
        Uri uri = Uri.parse("http://company.example/privacy-policy");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goCustomerSupport(){
        // Opens the same address as goDrawingDeskWeb.
        Uri uri = Uri.parse("http://app.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

    public void goAboutUs(){
        Uri uri = Uri.parse("http://company.example/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }
}
