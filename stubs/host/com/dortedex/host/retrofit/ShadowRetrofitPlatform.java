// Host stand-in for the platform Retrofit detects (host tests only): see the class comment.
package com.dortedex.host.retrofit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Retrofit picks its platform once, by the VM's name: on a device ("Dalvik") its callbacks are
 * delivered on the main thread through its AndroidMainExecutor; on this JVM it finds no Android
 * and delivers them on OkHttp's thread, where the app's callbacks can't touch their views. This
 * lets Retrofit set itself up as on the JVM, then gives it the callback executor it gives a
 * device, so callbacks arrive on the main looper. Registered with robolectric.properties shadows=.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static void __staticInitializer__() throws ClassNotFoundException {
        ClassLoader loader = ShadowRetrofitPlatform.class.getClassLoader();
        Class<?> platform = Class.forName("retrofit2.Platform", false, loader);
        Shadow.directInitialize(platform);
        Object mainExecutor = ReflectionHelpers.callConstructor(Class.forName("retrofit2.AndroidMainExecutor", false, loader));
        ReflectionHelpers.setStaticField(platform, "callbackExecutor", mainExecutor);
    }
}
