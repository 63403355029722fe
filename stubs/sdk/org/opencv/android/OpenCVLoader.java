// Stand-in for OpenCV's org.opencv.android.OpenCVLoader (not in the JVM build of OpenCV): initDebug() loads the
// native libraries of the org.bytedeco OpenCV build for this machine (linux-arm64 / linux-x86_64) through
// JavaCPP's Loader, as the Android class loads libopencv_java4.so; true when OpenCV is usable. Under Robolectric
// each sandbox class loader gets its own binding of libopencv_java (a copy), so OpenCV works in every sandbox.
package org.opencv.android;

import android.util.Log;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.opencv.core.Mat;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class OpenCVLoader {

    private static final String TAG = "OpenCV/StaticHelper";

    public static boolean initDebug() {
        try {
            Loader.load(opencv_java.class);
            bindToThisClassLoader();
            Log.d(TAG, "OpenCV libs init was ok!");
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "OpenCV error: Cannot load native library", e);
            return false;
        }
    }

    /**
     * The JVM binds a JNI library to the first class loader that loads it. When OpenCV's classes
     * come from another class loader of this JVM (another Robolectric sandbox), a copy of
     * libopencv_java under its own file name is bound to this one.
     */
    private static void bindToThisClassLoader() throws Exception {
        try {
            new Mat().release();
        } catch (UnsatisfiedLinkError boundElsewhere) {
            // libopencv_java lies beside JavaCPP's own glue library for it.
            File library = null;
            for (Map.Entry<String, String> loaded : Loader.getLoadedLibraries().entrySet()) {
                if (loaded.getKey().startsWith("jniopencv_java")) {
                    library = new File(new File(loaded.getValue()).getParentFile(), System.mapLibraryName("opencv_java"));
                }
            }
            if (library == null || !library.isFile()) throw boundElsewhere;
            File copy = File.createTempFile("libopencv_java", ".so");
            copy.deleteOnExit();
            Files.copy(library.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
            new Mat().release();
        }
    }
}
