// Stand-in for the device's video encoder behind MediaCodec's input surface (host tests only): see the class comment.
package com.dortedex.host.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Robolectric's MediaCodec (ShadowMediaCodec: buffers, formats, a codec that passes its input
 * through) plus what a device's encoder does with an input surface, which the host has no encoder
 * for: createInputSurface gives a surface that draws into a frame of the configured video size
 * (ShadowEncoderInputSurface), each frame posted there is compressed as a JPEG picture and queued
 * as the codec's next input, stamped with the time it was posted (as a device's surface stamps it),
 * and signalEndOfInputStream queues the end. So the encoder's output,
 * and the samples MediaMuxer (ShadowMp4Muxer) writes, are JPEG pictures (Motion-JPEG), not H.264.
 * Registered with robolectric.properties shadows=.
 */
@Implements(MediaCodec.class)
public class ShadowSurfaceInputEncoder extends ShadowMediaCodec {
    private static final int BUFFER_SIZE = 1 << 20;

    @RealObject
    private MediaCodec codec;
    private Bitmap frame;

    @Override
    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        if (encoder && nameIsType) {
            addEncoder(name, new CodecConfig(BUFFER_SIZE, BUFFER_SIZE, (in, out) -> out.put(in)));
        }
        super.__constructor__(name, nameIsType, encoder);
    }

    @Implementation
    protected Surface createInputSurface() {
        MediaFormat format = getInputFormat();
        frame = Bitmap.createBitmap(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT),
                Bitmap.Config.ARGB_8888);
        Surface surface = new Surface(new SurfaceTexture(0));
        ShadowEncoderInputSurface.drawInto(surface, new Canvas(frame), this::onFramePosted);
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    private void onFramePosted() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        queue(jpeg.toByteArray(), 0);
    }

    private void queue(byte[] data, int flags) {
        int index = codec.dequeueInputBuffer(0);
        if (index < 0) return;
        ByteBuffer buffer = codec.getInputBuffer(index);
        buffer.put(data);
        codec.queueInputBuffer(index, 0, data.length, System.nanoTime() / 1000, flags);
    }
}
