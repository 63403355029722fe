/*
 * Checks whether the device has a usable connection and shows a no-internet dialog.
 * isNetworkAvailable chooses its check by Android version. From Android 10 it inspects the
 * transports of the active network; on earlier versions it asks the older NetworkInfo whether it
 * is connected. Both showWarning overloads build a ConfirmDialog with the same title, message and
 * OK label; the second also passes isPhoneOrientationEnabled.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;

public class NetworkConnectivity {

    public static boolean isNetworkAvailable(Context ctx) {
        if (ctx == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Only cellular, Wi-Fi and Ethernet count; any other transport, or missing
                // capabilities, reaches the false return below. A matching transport counts as
                // available even if the network has not been checked for internet access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {           // android 10 and above
                    Network network = connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return true;
                        }
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true;
                        }
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return true;
                        }
                    }
                } else {
                    // Any exception from the older call is logged with its message and treated as
                    // no connection.
                    try {
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnected()) {
                            Log.i("update_status", "Network is available : true");
                            return true;
                        }
                    } catch (Exception e) {
                        Log.i("update_status", "" + e.getMessage());
                    }
                }
            }
                // Shared exit for a null manager, no matching transport, a disconnected network or
                // a caught exception; the Android 10 path returns true without logging.
                Log.i("update_status", "Network is available : FALSE ");
                return false;
            }

    }


    public static void showWarning(Context context, boolean isLandscape, int windowWidth, int windowHeight, boolean isTab) {
        ConfirmDialog dialog = new ConfirmDialog(context, isTab, windowWidth, windowHeight, isLandscape);
        dialog.showDialog(context.getString(R.string.NO_INTERNET_TITLE),
                context.getString(R.string.NO_INTERNET_MESSEGE),
                null,
                context.getString(R.string.OK_TEXT), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int position) {
                        // Only position 1 dismisses the dialog; a click reported with any other
                        // position leaves it open.
                        if(position==1){
                            dialog.dismissDialog();
                        }
                    }
                });
    }

    public static void showWarning(Context context, boolean isLandscape, int windowWidth, int windowHeight, boolean isTab, boolean isPhoneOrientationEnabled) {
        // Same dialog as the overload above, with isPhoneOrientationEnabled also handed to
        // ConfirmDialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, isTab, windowWidth, windowHeight, isLandscape, isPhoneOrientationEnabled);
        confirmDialog.showDialog(context.getString(R.string.NO_INTERNET_TITLE),
                context.getString(R.string.NO_INTERNET_MESSEGE),
                null,
                context.getString(R.string.OK_TEXT), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int position) {
                        if(position==1){
                            confirmDialog.dismissDialog();
                        }
                    }
                });
    }

}
