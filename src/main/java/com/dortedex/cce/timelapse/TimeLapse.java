/*
 * Collects drawing snapshots as OpenCV Mats and encodes them into an MP4 time-lapse, plus a copy
 * that plays in about thirty seconds. Frames come from two places: bitmaps passed to addFrames
 * wait in tempFrames, and numbered PNG files in the document's timelapseFrames folder are loaded
 * into frames by createFrames. writeVideo encodes frames into output.mp4 through TimelapseEncoder,
 * copyFiles archives that file under a timestamped name in the videos folder and into
 * timelapse.mp4, and mergeVideos joins the archived clips back into timelapse.mp4 before
 * generateThirtySecondVideo derives timelapse_30.mp4. setDocumentPath and setContext must run
 * before this file and bitmap work. The singleton's frame lists, frame size and flags are shared
 * between the caller's thread and the daemon threads started by createVideo and
 * stopTimelapseVideo.
 */
package com.dortedex.cce.timelapse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.ColorConversionUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.opencv.core.CvException;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.videoio.VideoWriter;

public class TimeLapse {
    final private static String TAG = "TimeLapse";
    private Context context;

    // Singleton
    private static TimeLapse instance = null;
    /**
     * Output of generateThirtySecondVideo. stopTimelapseVideo sets it to null after archiving, and
     * generateThirtySecondVideo then returns at its first check.
     */
    private File resultTimeLapse30VideoFile = null;
    /**
     * While false, createMatFromBitmap passes every captured bitmap through overlay, so each frame
     * carries the watermark icon.
     */
    private boolean isSubscribed = false;



    /**
     * Frame rate given to the encoder and the divisor for video length: 1800 frames at 60 fps last
     * 30 seconds, the limit above which generateThirtySecondVideo re-times the video.
     */
    private final int fps = 60;
    /**
     * Scale applied by setFrameSize when either side exceeds 2000 pixels, e.g. 2560x1600 becomes
     * 1792x1120.
     */
    private final float adjustment = 0.7f;

    // Files root folder
    private File saveArtFolder;

    /**
     * Holds one timestamped MP4 per finished session. mergeVideos joins these clips by
     * modification time, and isTimeLapseVideoAvailable counts them.
     */
    private File videosFolder;
    /**
     * Cleared by createVideo's worker while writeVideo runs, so addFrames drops incoming snapshots
     * instead of growing tempFrames during encoding.
     */
    private boolean videoWriteFinished = true;

    // frame dimentions
    private int frameWidth = 0;
    private int frameHeight = 0;
    /**
     * Index of the last frame-N.png consumed; createFrames resumes at the next index. addFrames
     * also advances it, which moves the next file number createFrames looks for.
     */
    private int lastProcessedFrameId = -1;

    /**
     * Document folder passed to setDocumentPath; its timelapseFrames subfolder holds the PNG
     * snapshots that createFrames reads.
     */
    private File saveArtFile = null;
    /**
     * Computes the frame size once and reuses it until createTimelapseFiles zeroes both sides.
     * Without scaling, 1081x721 becomes 1080x720, since odd sides are rounded down to even.
     */
    private void setFrameSize() {
        if (frameWidth != 0 && frameHeight != 0) {return;}
        frameWidth = (int) CCEApp.getScaleWidth();
        frameHeight = (int) CCEApp.getScaleHeight();

        if (frameWidth > 2000 || frameHeight > 2000){
            frameWidth = (int)(frameWidth * adjustment);
            frameHeight = (int)(frameHeight * adjustment);
        }

        frameWidth = frameWidth % 2 != 0 ? frameWidth - 1 : frameWidth;
        frameHeight = frameHeight % 2 != 0 ? frameHeight - 1: frameHeight;
    }

    // Current recording timelapse file
    private File timeLapseFile = null;
    // Outut timelapse video
    private File resultTimeLapseVideoFile = null;

    // the last created video
    private boolean isTimeLapseVideoAvailable = false;
    private boolean isTimeLapse30VideoAvailable = false;
    private boolean isEncoderInitialized = false;

    private boolean isCanvasChanged = false;


    /**
     * Creates the instance on the first call; later calls return the same object, so frames and
     * flags persist between callers.
     */
    public static TimeLapse getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new TimeLapse();
        return instance;
    }

    /**
     * The names are fixed, so each session reuses the same three paths. createFile leaves an
     * existing file's contents alone. Zeroing the size makes the next frame recompute it from the
     * current CCEApp scale.
     */
    public void createTimelapseFiles() {
        String newFileSuffix = (new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")).format(new Date());
        this.timeLapseFile = new File(this.saveArtFolder, "output.mp4");
        this.resultTimeLapseVideoFile = new File(this.saveArtFolder, "timelapse.mp4");
        this.resultTimeLapse30VideoFile = new File(this.saveArtFolder, "timelapse_30.mp4");

        createFile(timeLapseFile);
        createFile(this.resultTimeLapseVideoFile);
        createFile(this.resultTimeLapse30VideoFile);

        frameWidth = 0;
        frameHeight = 0;
    }

    /**
     * The flag keeps the files from being recreated until createVideo, mergeVideos, stopVideo,
     * stopTimelapseVideo or reset clears it.
     */
    public void startEncoder() {
        if (!this.isEncoderInitialized) {
                createTimelapseFiles();
            this.isEncoderInitialized = true;
        }
    }

    /**
     * Returns an empty string until createTimelapseFiles has set the output file.
     */
    public String getVideoUri() {
        return this.resultTimeLapseVideoFile !=null ? resultTimeLapseVideoFile.getAbsolutePath() :"";
    }

    public Uri getFullVideoUri() {
        return resultTimeLapseVideoFile !=null ? Uri.parse(resultTimeLapseVideoFile.getAbsolutePath()) :null;
    }
    public Uri getThirtySecondVideoUri() {
        return resultTimeLapse30VideoFile !=null ? Uri.parse(resultTimeLapse30VideoFile.getAbsolutePath()) :null;
    }


    /**
     * Copies in 1024-byte chunks until read reports end of stream. If either file is null it
     * returns without copying. Open, read and write failures are printed here rather than passed
     * to the caller.
     */
    private void copyTimeLapseVideoToTempVideo(File timeLapseFile, File tempTimeLapseFile) throws IOException {
        if (timeLapseFile == null || tempTimeLapseFile == null) {
            return;
        }
        try (FileInputStream finp = new FileInputStream(timeLapseFile); FileOutputStream fout = new FileOutputStream(tempTimeLapseFile)) {
            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = finp.read(buffer)) > 0) {
                fout.write(buffer, 0, offset);
            }

        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by generateVideo. It is counted down either by mergeVideos or by createVideo's early
     * exit, so a waiting caller resumes once merging is done or skipped.
     */
    public CountDownLatch latch;
    /**
     * Loads the pending PNG frames into frames on the calling thread, then calls
     * CCEApp.getTimelapseFrames(false).
     */
    public void generateVideo()
    {
        latch = new CountDownLatch(1);
        createFrames();
        CCEApp.getTimelapseFrames(false);
    }

    /**
     * Encoding and merging run on a daemon thread, which does not keep the process alive. Bitmaps
     * queued through addFrames are appended after the PNG frames.
     */
    public void createVideo()
    {
        Runnable runnable = () -> {
            if (!tempFrames.isEmpty()) {
                frames.addAll(tempFrames);

            }
            // With nothing to encode, existing clips are still merged so that timelapse.mp4
            // reflects them. With an empty videos folder, only the latch is released.
            if (frames.isEmpty() && videosFolder != null) {
                if (new File(videosFolder.getAbsolutePath()).listFiles().length > 0) {
                    mergeVideos();
                    return;
                }
                latch.countDown();
                return;
            }
            // Brackets the encode so that addFrames ignores snapshots taken while writeVideo runs.
            videoWriteFinished = false;
            writeVideo();
            videoWriteFinished = true;
            // Only a readable, non-empty output is archived. After a failed encode, mergeVideos
            // still runs over the earlier clips.
            if (timeLapseFile != null && timeLapseFile.canRead() && timeLapseFile.length() != 0) {
                copyFiles();
                isTimeLapseVideoAvailable = true;
                this.isEncoderInitialized = false;
            }
            mergeVideos();
        };

        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The yyyy.MM.dd.HH.mm.ss suffix separates sessions that end in different seconds. The
     * archived copy is then copied into timelapse.mp4, so that file holds at least this session
     * before mergeVideos runs. Copy errors are wrapped in RuntimeException.
     */
    private void copyFiles() {
        String newFileSuffix = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
        File tempOutFile = new File(videosFolder, "timelapse_"+newFileSuffix + ".mp4");
        createFile(tempOutFile);
        try {
            copyTimeLapseVideoToTempVideo(timeLapseFile, tempOutFile);
            copyTimeLapseVideoToTempVideo(tempOutFile, this.resultTimeLapseVideoFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Encodes frames into timeLapseFile at the frame size and fps. The finally block releases
     * every Mat and empties frames whether or not encoding succeeds, so the next session starts
     * with an empty list.
     */
    private void writeVideo() {
        if (this.frames.isEmpty()) return;
        setFrameSize();

        // Pad with copies of the last frame up to a minimum frame count
        int desiredCount = Math.max(1, 10);
        while (this.frames.size() < desiredCount) {
            frames.add(frames.get(frames.size() - 1).clone());
        }
        // Snapshot of the frames to encode
        final ArrayList<Mat> optimizedFrames = new ArrayList<>(frames);

        try {
            // The lambda is given a Canvas and a frame index, and draws optimizedFrames at that
            // index as an RGBA bitmap of exactly frameWidth by frameHeight.
            TimelapseEncoder.encodeWithRenderer(
                    frameWidth,
                    frameHeight,
                    optimizedFrames.size(),
                    fps,
                    6_000_000, // 6 Mbps target bitrate
                    timeLapseFile,
                    (canvas, frameIndex) -> {
                        Mat mat = optimizedFrames.get(frameIndex);
                        Mat rgbaMat = new Mat();
                        // bitmapToMat produces 4-channel RGBA, so frames from createMatFromBitmap
                        // take the second branch. Three channels are treated as BGR, and any other
                        // count as grayscale.
                        if (mat.channels() == 3) {
                            // Convert RGB/BGR to RGBA if needed
                            rgbaMat = ColorConversionUtils.convertBGRtoRGBA(mat);
                        } else if (mat.channels() == 4) {
                            // Aliases the source frame instead of copying it. This is why the
                            // resize step releases rgbaMat only when it differs from mat.
                            rgbaMat = mat;
                        } else {
                            // Grayscale to RGBA
                            rgbaMat = ColorConversionUtils.convertGRAYtoRGBA(mat);
                        }
        
                        // Resize if necessary
                        if (rgbaMat.cols() != frameWidth || rgbaMat.rows() != frameHeight) {
                            Mat resizedMat = new Mat();
                            Imgproc.resize(rgbaMat, resizedMat, new org.opencv.core.Size(frameWidth, frameHeight));
                            if(rgbaMat != mat) {
                                rgbaMat.release();
                            }
                            rgbaMat = resizedMat;
                        }
        
                        // Convert to Bitmap
                        Bitmap bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
                        // matToBitmap needs the Mat and the bitmap to have the same size, which
                        // the resize step ensures.
                        org.opencv.android.Utils.matToBitmap(rgbaMat, bitmap);
                        rgbaMat.release();
                        
                        // Draw to canvas
                        android.graphics.Rect src = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        android.graphics.Rect dst = new android.graphics.Rect(0, 0, frameWidth, frameHeight);
                        // Source and destination rectangles match, so the draw is a 1:1 copy. A
                        // bitmap is created per frame, so it is recycled straight after drawing.
                        canvas.drawBitmap(bitmap, src, dst, null);
                        bitmap.recycle();
                    }
                );
            } catch (Exception e) {
                // Encoder errors are only printed. createVideo later decides from timeLapseFile's
                // length whether anything was produced.
                e.printStackTrace();
            } finally {
                for (Mat frame : optimizedFrames) {
                    frame.release();
                }
                optimizedFrames.clear();
                frames.clear();
            }

    }

    /**
     * Returns a new bitmap of bmp1's size with the icon in the bottom-right corner, 5 pixels from
     * each edge; bmp1 itself is not changed. The smaller icon is used when either scaled side is
     * under 550. The icon's long side becomes one sixth of the canvas side chosen at the next
     * step, keeping the aspect ratio: for a landscape canvas 1200 wide, a 400x100 icon becomes
     * 200x50.
     */
    public Bitmap overlay(Bitmap bmp1) {
        Bitmap bmOverlay;
        if (CCEApp.getScaleWidth() < 550 || CCEApp.getScaleHeight() < 550) {// for small screens
            bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.skp_icon);
        } else {
            bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.sketch);
        }
        int width = bmOverlay.getWidth();
        int height = bmOverlay.getHeight();
        float ratio = (float) width / height;

        int finalWidth, finalHeight;
        // Uses canvasWidth when the scaled width is the larger side, and canvasHeight otherwise.
        // Integer division drops the remainder.
        int sizeDivider = (CCEApp.getScaleWidth() > CCEApp.getScaleHeight() ? CCEApp.canvasWidth : CCEApp.canvasHeight) / 6;
        if (width > height)
        {
            finalWidth = sizeDivider;
            finalHeight = (int) (finalWidth / ratio);
        } else
        {
            finalHeight = sizeDivider;
            finalWidth = (int) (finalHeight * ratio);
        }
        bmOverlay = Bitmap.createScaledBitmap(bmOverlay, finalWidth, finalHeight, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        Bitmap bmOverlay1 = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay1);
        canvas.drawBitmap(bmp1, new Matrix(), paint);
        canvas.drawBitmap(bmOverlay, bmp1.getWidth() - bmOverlay.getWidth() - 5, bmp1.getHeight() - bmOverlay.getHeight() - 5, paint);
        return bmOverlay1;
    }

    /**
     * Snapshots are accepted only while no encode is in progress. A null image produces no Mat and
     * is skipped.
     */
    public void addFrames(Bitmap image) {
        if (videoWriteFinished) {
            Mat frame = this.createMatFromBitmap(image);
            if (frame != null) {
                this.tempFrames.add(frame);
                this.lastProcessedFrameId++;
            }
        }


    }

    public void stopRecording() {

    }

    public void resetFrames() {
        this.tempFrames.clear();
    }

    /**
     * Creates Time-lapse and Time-lapse/videos under the document folder. createTimelapseFiles,
     * copyFiles, mergeVideos and reset all work inside these folders.
     */
    public void setDocumentPath(File documentFile) {
        saveArtFile = documentFile;

        this.saveArtFolder = new File(documentFile, "Time-lapse");
        if (!this.saveArtFolder.exists()) {
            this.saveArtFolder.mkdirs();
        }

        this.videosFolder = new File(this.saveArtFolder, "videos");
        if (!this.videosFolder.exists()) {
            this.videosFolder.mkdirs();
        }
    }

    /**
     * Mats for the next encode. createFrames and tempFrames fill it, and writeVideo releases and
     * empties it.
     */
    ArrayList<Mat> frames = new ArrayList<Mat>();
    /**
     * Mats from addFrames wait here until createVideo or stopTimelapseVideo appends them to
     * frames.
     */
    ArrayList<Mat> tempFrames = new ArrayList<>();
    /**
     * Starts at the canvas size; generateThirtySecondVideo replaces it with the computed frame
     * size before opening the writer.
     */
    Size frameSize = new Size(CCEApp.canvasWidth, CCEApp.canvasHeight);


    /**
     * createNewFile returns false for an existing file and leaves it unchanged. An IOException is
     * logged under the missing-parent message.
     */
    public void createFile(File file) {
        try {
            file.createNewFile();

        } catch (IOException e) {
            Log.e(TAG, "Parent directory doesn't exist");
        }
    }

    public void initialize() {
        this.startEncoder();
    }
    /**
     * Clips are sorted oldest first by lastModified. They are merged only when the folder holds
     * more than one file; zero-length files are deleted along the way. Clips that make
     * MovieCreator throw NullPointerException are skipped. The result overwrites timelapse.mp4.
     * The latch is released before the thirty-second step, which then runs on this same thread.
     */
    public void mergeVideos() {

        if (this.videosFolder == null) {
            latch.countDown();
            return;
        }
        ArrayList<DataSource> dataSources = new ArrayList<>();
        try {
            ArrayList<Movie> inputMovies = new ArrayList<>();
            File[] files = new File(videosFolder.getAbsolutePath()).listFiles();
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f1.lastModified(), f2.lastModified());
                }
            });

            // With a single file nothing is rebuilt, and timelapse.mp4 keeps whatever copyFiles
            // last wrote.
            if (files.length > 1) {
                for (File file : files) {
                    if (file.length() <= 0L) {
                        file.delete();
                    } else {
                        if (file.canRead()) {
                            try {
                                DataSource dataSource = new FileDataSourceImpl(file);
                                dataSources.add(dataSource);
                                Movie movie = MovieCreator.build(dataSource);
                                inputMovies.add(movie);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
                List<Track> videoTracks = new LinkedList<Track>();

                for (Movie movie : inputMovies) {
                    for (Track movTrack : movie.getTracks()) {
                        // "vide" is the MP4 handler type for video tracks; audio and other tracks
                        // are left out of the merge.
                        if (movTrack.getHandler().equals("vide")) {
                            videoTracks.add(movTrack);
                        }
                    }
                }


                Movie outMovie = new Movie();
                if (!videoTracks.isEmpty() && resultTimeLapseVideoFile != null) {
                    // AppendTrack plays the collected tracks back to back, in the sorted clip
                    // order.
                    outMovie.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
                    Container mp4file = new DefaultMp4Builder().build(outMovie);

                    try (FileOutputStream fos = new FileOutputStream(this.resultTimeLapseVideoFile.getAbsolutePath())) {
                        FileChannel fc = fos.getChannel();
                        mp4file.writeContainer(fc);
                    }
                    isTimeLapseVideoAvailable = true;
                    isEncoderInitialized = false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sources are closed only after the merged container has been written, because the movies
        // read their samples from them.
        for (DataSource dataSource : dataSources) {
            try {
                dataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        latch.countDown();
        if (isTimeLapseVideoAvailable) {
            generateThirtySecondVideo();
        }
    }


    /**
     * Reads the frame count from the metadata, falling back to 1 when it is absent, and divides by
     * fps. Up to 30 seconds the full video is copied as is, e.g. 1800 frames give exactly 30.0 and
     * are copied. Longer videos are re-encoded with every frame kept at a rate of frames / 30:
     * 3600 frames play at 120 fps, lasting 3600 / 120 = 30 seconds.
     */
    public void generateThirtySecondVideo() {
        if (this.resultTimeLapseVideoFile == null || this.resultTimeLapse30VideoFile == null) {
            return;
        }
        if (this.resultTimeLapseVideoFile.length() > 0L) {
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this.resultTimeLapseVideoFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                if (retriever != null) {
                    releaseRetriever(retriever);
                }
                return;
            }
            String frameCount = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            int vlen = frameCount != null ? Integer.parseInt(frameCount) : 1;

            float time = (float) vlen / fps;
            if (time > 30) {
                float fullSpeedFrameRates = 60;
                VideoWriter vo = null;
                try {
                    fullSpeedFrameRates = ( vlen / 30f);

                    this.setFrameSize();
                    this.frameSize = new Size(this.frameWidth, this.frameHeight);
                    vo = new VideoWriter(resultTimeLapse30VideoFile.getAbsolutePath(), VideoWriter.fourcc('H', '2', '6', '4'), 60.0f, this.frameSize, true);

                    // open first closes the writer made by the constructor, so the file is written
                    // at fullSpeedFrameRates rather than 60.
                    vo.open(resultTimeLapse30VideoFile.getAbsolutePath(), VideoWriter.fourcc('H', '2', '6', '4'), fullSpeedFrameRates, frameSize, true);

                    for (int i = 0; i < vlen; i++) {
                        // getFrameAtIndex exists from API 28. On older devices no frames are
                        // written, and the length check below reports that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            Bitmap currentFrame = retriever.getFrameAtIndex(i);
                            if (currentFrame != null) {
                                // Each frame is scaled to frameSize, the size the writer was
                                // opened with, and written before the next one is read.
                                Mat mat = this.createBgrMatFromVideoFrame(currentFrame);
                                currentFrame.recycle();
                                try {
                                    vo.write(mat);
                                } catch (CvException e) {
                                    e.printStackTrace();
                                }
                                mat.release();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Frame extraction errors stop the loop; whatever was written is kept
                    e.printStackTrace();
                } finally {
                    if (vo != null) {
                        vo.release();
                    }
                    releaseRetriever(retriever);
                }
                // The short video counts as available only if the writer left a non-empty file.
                isTimeLapse30VideoAvailable = resultTimeLapse30VideoFile.length() > 0;
            } else {
                // The video already fits in thirty seconds, so it is copied byte for byte.
                releaseRetriever(retriever);
                try {
                    if(resultTimeLapse30VideoFile == null) {
                        if(saveArtFolder == null && saveArtFile != null) {
                            saveArtFolder =  new File(saveArtFile, "Time-lapse");
                        }
                        if(saveArtFolder != null) {
                            resultTimeLapse30VideoFile = new File(this.saveArtFolder, "timelapse_30.mp4");
                        }
                    }
                    copyTimeLapseVideoToTempVideo(this.resultTimeLapseVideoFile, resultTimeLapse30VideoFile);
                    isTimeLapse30VideoAvailable = resultTimeLapse30VideoFile != null && resultTimeLapse30VideoFile.length() > 0;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Release errors are printed, so cleanup in finally blocks cannot throw.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * createScaledBitmap can return the input bitmap itself when the size already matches, hence
     * the identity check before recycling. The writer was opened for colour frames, which OpenCV
     * expects as 3-channel BGR, so RGBA is converted.
     */
    private Mat createBgrMatFromVideoFrame(Bitmap frame) {
        Bitmap scaled = Bitmap.createScaledBitmap(frame, frameWidth, frameHeight, true);
        Mat rgba = new Mat();
        org.opencv.android.Utils.bitmapToMat(scaled, rgba);
        if (scaled != frame) {
            scaled.recycle();
        }
        Mat bgr = new Mat();
        Imgproc.cvtColor(rgba, bgr, Imgproc.COLOR_RGBA2BGR);
        rgba.release();
        return bgr;
    }

    /**
     * overlay and createFrames read resources and files through this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void stopVideo() {
        isEncoderInitialized = false;
        CCEApp.getTimelapseFrames(true);
    }

    /**
     * On a daemon thread, loads pending PNGs, encodes them and archives the result, but does not
     * merge clips or count down the latch. After a successful archive, the thirty-second file is
     * dropped and both availability flags are cleared, so isTimeLapseVideoAvailable then depends
     * on the videos folder. Resetting the index and recreating an empty timelapseFrames folder
     * makes the next session start at frame-0.
     */
    public void stopTimelapseVideo() {

        Runnable runnable = () -> {
            createFrames();
            if (!tempFrames.isEmpty()) {
                frames.addAll(tempFrames);
            }
            if (!frames.isEmpty()) {
                writeVideo();

                if (timeLapseFile != null && timeLapseFile.canRead() && timeLapseFile.length() != 0) {
                    copyFiles();
                    resultTimeLapse30VideoFile = null;
                    isEncoderInitialized = false;
                    isTimeLapseVideoAvailable = false;
                    isTimeLapse30VideoAvailable = false;
                }
            } else {
                this.isEncoderInitialized = false;
            }

            lastProcessedFrameId = -1;
            if(saveArtFile != null) {
                File timelapseFolder = new File(saveArtFile.getAbsolutePath(), "timelapseFrames");
                if (timelapseFolder.exists()) {
                    deleteDirectoriesRecursively(timelapseFolder);
                }
                timelapseFolder.mkdirs();
            }
        };

        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }


    /**
     * Deletes depth-first because File.delete removes a directory only when it is empty.
     */
    private void deleteDirectoriesRecursively(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectoriesRecursively(file);
                } else {
                    file.delete();
                }
            }
        }
        directory.delete();
    }

    /**
     * True after a successful merge or copy, or whenever the videos folder holds at least one
     * entry.
     */
    public boolean isTimeLapseVideoAvailable() {
        if (this.videosFolder != null) {
            File[] files = new File(videosFolder.getAbsolutePath()).listFiles();
            return (isTimeLapseVideoAvailable || files.length >= 1);
        }
        return false;
    }

    public boolean isTimeLapseVideo30Available() {
        return isTimeLapse30VideoAvailable;
    }


    public long getDelay() {
        return 3000;
    }

    /**
     * Deletes plain files in Time-lapse and videos but keeps subfolders. requireNonNull throws
     * NullPointerException if listing a folder fails, so setDocumentPath must have created both
     * folders.
     */
    public void reset() {
        for (File file : Objects.requireNonNull(saveArtFolder.listFiles())) {
            if (!file.isDirectory())
                file.delete();
        }
        for (File file : Objects.requireNonNull(videosFolder.listFiles())) {
            if (!file.isDirectory())
                file.delete();
        }
        this.frames.clear();
        this.isEncoderInitialized = false;
        isTimeLapseVideoAvailable = false;
        this.lastProcessedFrameId = -1;
    }

    /**
     * The bitmap is scaled to the shared frame size. It is converted to ARGB_8888 when needed,
     * because bitmapToMat accepts only ARGB_8888 or RGB_565; the result is a 4-channel RGBA Mat. A
     * null image returns null.
     */
    public Mat createMatFromBitmap(Bitmap image) {
        if(image == null) {
            return null;
        }
        Bitmap newImage = isSubscribed ? image : overlay(image);
        isCanvasChanged = true;
        this.setFrameSize();
        Bitmap bitmap = Bitmap.createScaledBitmap(newImage, frameWidth, frameHeight, true);
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        Mat mat = new Mat();
        org.opencv.android.Utils.bitmapToMat(bitmap, mat);
        return mat;
    }

    /**
     * Reads frame-N.png upward from lastProcessedFrameId + 1, stopping at the first missing index
     * or after index 999. Each file is deleted once decoded, and the index advanced, so a repeated
     * call does not load it twice. With lastProcessedFrameId at 4 and frame-5 to frame-7 present,
     * three frames load and the index ends at 7.
     */
    private void createFrames() {
        int i = this.lastProcessedFrameId + 1;
        while (i < 1000) {
            if (this.saveArtFile == null) {
                return;
            }
            File file = new File(this.saveArtFile.getAbsolutePath() + "/timelapseFrames/frame-" + i + ".png");
            if (!file.exists()) {
                return;
            }
            Bitmap bitmap = ResManager.getInstance(this.context).getImageInExternalStorageFromPath(this.saveArtFile.getAbsolutePath() + "/timelapseFrames/frame-" + i + ".png");
            Mat mat = this.createMatFromBitmap(bitmap);
            // A file that decodes to null yields no Mat but is still counted and deleted.
            if (mat != null) {
                this.frames.add(mat);
            }
            this.lastProcessedFrameId = i;
            file.delete();
            i = this.lastProcessedFrameId + 1;
        }
        return;
    }
}
