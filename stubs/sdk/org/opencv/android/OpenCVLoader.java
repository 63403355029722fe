// Stand-in for OpenCV's org.opencv.android.OpenCVLoader (not in the JVM build of OpenCV): initDebug() loads the
// native libraries of the org.bytedeco OpenCV build for this machine (linux-arm64 / linux-x86_64) through
// JavaCPP's Loader, as the Android class loads libopencv_java4.so; true when OpenCV is usable.
package org.opencv.android;

import android.util.Log;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

public class OpenCVLoader {

    private static final String TAG = "OpenCV/StaticHelper";

    public static boolean initDebug() {
        try {
            Loader.load(opencv_java.class);
            Log.d(TAG, "OpenCV libs init was ok!");
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "OpenCV error: Cannot load native library", e);
            return false;
        }
    }
}
