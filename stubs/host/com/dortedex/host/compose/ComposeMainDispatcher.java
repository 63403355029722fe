// Host helper for Compose under Robolectric (tests only). Compose keeps one main-thread dispatcher per JVM
// (AndroidUiDispatcher.Main). Robolectric clears the main looper between tests; a frame dispatch that was posted
// and not yet run is then lost while the dispatcher still counts it as scheduled, so in the next test no
// composition recomposes (robolectric#9043). reset() drops that lost dispatch and the waiting callbacks of the
// previous test's compositions, and ties the dispatcher to the current test's Choreographer.
package com.dortedex.host.compose;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;

public final class ComposeMainDispatcher {

    private ComposeMainDispatcher() {}

    /** Call in @Before of a test that drives Compose, and in @After of a test that composed anything. */
    public static void reset() {
        AndroidUiDispatcher ui = (AndroidUiDispatcher)
                AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        synchronized (ReflectionHelpers.<Object>getField(ui, "lock")) {
            ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance());
            ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false);
            ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false);
            ReflectionHelpers.<List<?>>getField(ui, "toRunOnFrame").clear();
            ReflectionHelpers.<List<?>>getField(ui, "toRunTrampolined").clear();
        }
    }
}
