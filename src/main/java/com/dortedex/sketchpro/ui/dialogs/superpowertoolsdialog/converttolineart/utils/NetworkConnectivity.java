/*
 * Static helpers that check whether the device has an active network and, when it does not, show a
 * single-button warning dialog built from string resources.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils;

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

    public ConfirmDialog confirmDialog ;



    public static boolean isNetworkAvailable(Context c)
    {
        if (c == null){
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without braces this check guards the whole version branch below, so a missing
        // ConnectivityManager falls through to the false result.
        if (cm != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On API 29 and up the active network counts as available only if it uses a
                // cellular, Wi-Fi or Ethernet transport; any other transport, or no capabilities,
                // ends in false.
                Network network = cm.getActiveNetwork();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }

            }else {


                try
                {
                    // Older versions use the active NetworkInfo and its connected state;
                    // exceptions are logged and treated as no network.
                    NetworkInfo ni = cm.getActiveNetworkInfo();

                    if (ni != null && ni.isConnected()) {
                        Log.i("update_status", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_status", "" + e.getMessage());
                }
            }


        Log.i("update_status", "Network is available : FALSE ");
        return false;
    }



    public static void showWarning(Context context, boolean isLandscape, int screenWidth, int screenHeight,
                                   boolean isLargeTablet)
    {
        // Screen size, orientation and tablet flag are passed through to ConfirmDialog unchanged.
        ConfirmDialog confirmDialog =
                new ConfirmDialog(context, isLargeTablet, screenWidth, screenHeight,isLandscape);
        // The second button label is null, and the listener dismisses the dialog only when the
        // click index is 1.
        confirmDialog.showDialog(context.getString(R.string.NO_INTERNET_TITLE),
                context.getString(R.string.NO_INTERNET_MESSEGE), null,
                context.getString(R.string.OK_TEXT), isLandscape,
                new ConfirmDialog.ConfirmDialogListener()
                {
                    @Override
                    public void onButtonClick(int i)
                    {
                        if (i == 1) {
                            confirmDialog.dismissDialog();
                        }
                    }
                });
    }
}
