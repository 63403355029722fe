package com.dortedex.cce.timelapse;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Simple H.264 MP4 encoder for timelapse export.
 */
public class TimelapseEncoder {

    /**
     * Called once per frame, in index order, with a canvas already cleared to black. An exception
     * stops encoding and propagates after the canvas is posted.
     */
    public interface FrameDrawer {
        /**
         * Draw frame index to canvas.
         */
        void draw(Canvas canvas, int frameIndex) throws Exception;
    }

    /**
     * Encodes frames supplied by FrameDrawer into an MP4 file.
     *
     * @param width  video width
     * @param height video height
     * @param frames total frames to generate
     * @param fps    frames per second (min 1)
     * @param bitrateBps bitrate in bits/sec
     * @param outFile output mp4 file
     * @param renderer drawer per-frame
     * @throws Exception on IO/codec errors
     */
    public static void encodeWithRenderer(
            int width,
            int height,
            int frames,
            int fps,
            int bitrateBps,
            File outFile,
            FrameDrawer renderer
    ) throws Exception {
        final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        // Use Surface input so frames can be drawn via Canvas
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrateBps);
        // An fps of 0 or below is sent as 1.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.max(1, fps));
        // Requests a keyframe every 2 seconds of video.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);

        MediaCodec codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Surface surface = codec.createInputSurface();
        codec.start();

        MediaMuxer muxer = new MediaMuxer(outFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // One-element arrays let the lambda below update this state.
        int[] trackIndex = {-1};
        boolean[] muxerStarted = {false};
        long[] sampleCount = {0};
        long[] drainTimeoutUs = {0};
        final int frameRate = Math.max(1, fps);

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        // While frames are drawn it uses a zero timeout, so it returns as soon as the encoder has
        // nothing ready. It runs after every frame so output does not back up. The final drain
        // waits until end of stream.
        final Runnable drainEncoder = () -> {
            while (true) {
                int outIndex = codec.dequeueOutputBuffer(bufferInfo, drainTimeoutUs[0]);
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    break;
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track format is only known from the codec's output format, and the muxer
                    // must have its track before it starts. So starting waits for the first format
                    // change.
                    if (!muxerStarted[0]) {
                        trackIndex[0] = muxer.addTrack(codec.getOutputFormat());
                        muxer.start();
                        muxerStarted[0] = true;
                    }
                } else if (outIndex >= 0) {
                    // Codec config data is not written as a sample
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0) {
                        // Samples are timed by their index at the configured frame rate
                        bufferInfo.presentationTimeUs = sampleCount[0]++ * 1000000L / frameRate;
                        ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                        buffer.position(bufferInfo.offset);
                        buffer.limit(bufferInfo.offset + bufferInfo.size);
                        muxer.writeSampleData(trackIndex[0], buffer, bufferInfo);
                    }
                    boolean eos = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    codec.releaseOutputBuffer(outIndex, false);
                    if (eos) break;
                }
            }
        };

        try {
            // Render each frame, then drain the encoder
            for (int i = 0; i < frames; i++) {
                // lock canvas, draw
                Canvas canvas = surface.lockCanvas(null);
                try {
                    // Clear background
                    canvas.drawColor(Color.BLACK, PorterDuff.Mode.SRC);
                    renderer.draw(canvas, i);
                } finally {
                    // In finally so the surface is never left locked if the renderer throws.
                    surface.unlockCanvasAndPost(canvas);
                }
                // drain encoder
                drainEncoder.run();
            }

            // signal EOS to end stream
            codec.signalEndOfInputStream();
            drainTimeoutUs[0] = -1;
            drainEncoder.run();
        } finally {
            // cleanup
            try {
                codec.stop();
            } finally {
                codec.release();
                surface.release();
                try {
                    // MediaMuxer throws on stop() if it never started. That happens when no output
                    // format arrived, for example when frames is 0.
                    if (muxerStarted[0]) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }
}
