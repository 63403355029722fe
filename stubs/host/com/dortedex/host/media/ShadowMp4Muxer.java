// Stand-in for the device's MediaMuxer writing MP4 (host tests only): see the class comment.
package com.dortedex.host.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.boxes.mp4.ESDescriptorBox;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.DecoderConfigDescriptor;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.ESDescriptor;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * What a device's MediaMuxer makes of one video track with MUXER_OUTPUT_MPEG_4, which
 * Robolectric's muxer writes as bare samples: the samples written (ShadowSurfaceInputEncoder's
 * JPEG pictures) are kept with their times, and stop() hands them to mp4parser, which writes the
 * MP4 file (an 'mp4v' track of JPEG pictures, MPEG-4 object type 0x6C, of the track format's size;
 * a sample lasts until the next one starts). Registered with robolectric.properties shadows=.
 */
@Implements(MediaMuxer.class)
public class ShadowMp4Muxer {
    private String path;
    private MediaFormat format;
    private final List<Sample> samples = new ArrayList<>();
    private final List<Long> timesUs = new ArrayList<>();

    /**
     * The outputFormat argument is ignored and the file is always written as MP4, whereas
     * MediaMuxer also writes other formats such as WebM.
     */
    @Implementation
    protected void __constructor__(String path, int outputFormat) throws IOException {
        this.path = path;
        new FileOutputStream(path).close();
    }

    /**
     * Every call returns track index 0 and replaces the kept format, so only one track is ever
     * written; MediaMuxer gives each added track its own index.
     */
    @Implementation
    protected int addTrack(MediaFormat format) {
        this.format = format;
        return 0;
    }

    /**
     * This start() does nothing, and writes are not checked against it, unlike MediaMuxer, which
     * throws IllegalStateException on writeSampleData before start.
     */
    @Implementation
    protected void start() {
    }

    /**
     * Here trackIndex and info.flags are ignored; MediaMuxer files each sample under its track and
     * uses its flags, such as key frames.
     */
    @Implementation
    protected void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) {
        ByteBuffer sample = data.duplicate();
        sample.limit(info.offset + info.size).position(info.offset);
        samples.add(new SampleImpl(ByteBuffer.allocate(info.size).put(sample).flip()));
        timesUs.add(info.presentationTimeUs);
    }

    @Implementation
    protected void stop() {
        Movie movie = new Movie();
        movie.addTrack(new JpegTrack());
        try (FileOutputStream out = new FileOutputStream(path)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void release() {
    }

    private class JpegTrack extends AbstractTrack {
        private final TrackMetaData metaData = new TrackMetaData();
        private final SampleDescriptionBox description = new SampleDescriptionBox();

        JpegTrack() {
            super("video");
            int width = format.getInteger(MediaFormat.KEY_WIDTH);
            int height = format.getInteger(MediaFormat.KEY_HEIGHT);
            metaData.setTimescale(1_000_000);
            metaData.setWidth(width);
            metaData.setHeight(height);
            VisualSampleEntry entry = new VisualSampleEntry(VisualSampleEntry.TYPE1);
            entry.setDataReferenceIndex(1);
            entry.setWidth(width);
            entry.setHeight(height);
            entry.setFrameCount(1);
            entry.setDepth(24);
            DecoderConfigDescriptor decoder = new DecoderConfigDescriptor();
            decoder.setObjectTypeIndication(0x6C);
            decoder.setStreamType(4);
            SLConfigDescriptor sl = new SLConfigDescriptor();
            sl.setPredefined(2);
            ESDescriptor es = new ESDescriptor();
            es.setDecoderConfigDescriptor(decoder);
            es.setSlConfigDescriptor(sl);
            ESDescriptorBox esds = new ESDescriptorBox();
            esds.setEsDescriptor(es);
            entry.addBox(esds);
            description.addBox(entry);
        }

        @Override
        public SampleDescriptionBox getSampleDescriptionBox() {
            return description;
        }

        @Override
        public long[] getSampleDurations() {
            long[] durations = new long[timesUs.size()];
            for (int i = 0; i + 1 < durations.length; i++) durations[i] = timesUs.get(i + 1) - timesUs.get(i);
            if (durations.length > 1) durations[durations.length - 1] = durations[durations.length - 2];
            return durations;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public String getHandler() {
            return "vide";
        }

        @Override
        public List<Sample> getSamples() {
            return samples;
        }

        @Override
        public void close() {
        }
    }
}
