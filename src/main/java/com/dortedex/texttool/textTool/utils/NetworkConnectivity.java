/*
 * Tells whether the device has an active cellular, Wi-Fi or Ethernet connection and shows a "no
 * internet" dialog. The check takes one of two paths by API level, and every path that finds no
 * match ends in a logged false. showWarning creates a new ConfirmDialog on each call and closes it
 * when button 1 is pressed.
 */
package com.dortedex.texttool.textTool.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.dortedex.texttool.textTool.dialogs.ConfirmDialog;

public class NetworkConnectivity {
    public ConfirmDialog confirmDialog;

    public NetworkConnectivity() {
    }

    /**
     * Check for network availability
     *
     * @param context context used to get the connectivity service; null yields false
     * @return true if a cellular, wifi or ethernet network is connected
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        // Neither path below finds a match when the service is missing, so execution goes straight
        // to the final false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // From Android 10 (API 29) the capabilities of the active network are read. Older
            // releases use the deprecated NetworkInfo path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // With no active network getActiveNetwork returns null, the capabilities are then
                // null, and the method returns false.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

                if (capabilities != null) {
                    // Any other transport, for example Bluetooth on its own, falls through to
                    // false.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Any exception from the older API is logged and treated as no connection.
                try {
                    @SuppressLint("MissingPermission")
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_status", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_status", "" + e.getMessage());
                }
            }
        }
        Log.i("update_status", "Network is available : FALSE ");
        return false;
    }


    public static void showWarning(Context context, boolean isCancelable, int width, int height, boolean isFullScreen) {

        ConfirmDialog confirmDialog = new ConfirmDialog(context, isFullScreen, width, height, isCancelable);

        // The callback uses the local dialog, not the unset confirmDialog field. Button indexes
        // other than 1 are ignored.
        confirmDialog.showDialog("No internet connection", "Check your network settings and try again", "OK", null, isCancelable, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onButtonClick(int x) {
                switch (x) {
                    case 1:
                        confirmDialog.dismissDialog();
                        break;
                }
            }
        });
    }
}
