package com.dortedex.sketchpro.cleanarchitecture.core.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Write-storage permission for exports. From Android 10 on, exports go through MediaStore and
 * app folders, which need no permission.
 */
object PermissionHelper {

    private const val WRITE_PERMISSION_REQUEST_CODE = 6667

    enum class PermissionState {
        GRANTED,
        REQUEST_PERMISSION,
        // The user refused before: explain and offer the app settings instead of asking again.
        SHOW_CUSTOM_PERMISSION_REQUEST
    }

    fun getWritePermissionState(activity: Activity): PermissionState {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return PermissionState.GRANTED
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED
        }
        return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionState.SHOW_CUSTOM_PERMISSION_REQUEST
        } else {
            PermissionState.REQUEST_PERMISSION
        }
    }

    fun requestWritePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_PERMISSION_REQUEST_CODE)
    }

    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
