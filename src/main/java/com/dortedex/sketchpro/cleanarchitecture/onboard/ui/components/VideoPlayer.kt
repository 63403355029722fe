/*
 * Shows a looping video from an app resource inside Compose by wrapping one remembered VideoView
 * in AndroidView. Playback follows the host lifecycle: it starts on resume and pauses on pause.
 * The factory sets focus, z-order and restart-on-completion on the view, while update points it at
 * the resource URI and starts it. The lifecycle observer is tied to the current owner and removed
 * when the effect is disposed.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    fillWidth: Boolean, // width = true ; height = false
    videoRes: Int
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps a single VideoView across recompositions, so the observer and AndroidView
    // both act on the same instance.
    val videoView = remember {
        VideoView(context)
    }

    // Keyed on lifecycleOwner, so a new owner disposes the old observer before a new one is
    // registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    videoView.start()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    videoView.pause()
                }

                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops the lifecycle from starting or pausing the view after this
        // composable leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    AndroidView(
        modifier = modifier
            .then(
                if (fillWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.fillMaxHeight()
                }
            )
        ,
        factory = { videoView.also {
            it.requestFocus()
            it.setZOrderOnTop(false)
            // Loop playback when the video ends
            it.setOnCompletionListener { mp ->
                mp.start()
            }
        } },
        update = {
            val uri = Uri.parse("android.resource://${context.packageName}/$videoRes")
            it.setVideoURI(uri)
            it.start()
            Unit
        }
    )
}
