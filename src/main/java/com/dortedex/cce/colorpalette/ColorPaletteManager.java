/*
 * Collects camera frames for palette extraction on a background thread and holds the palette
 * display flags. Producers call addBitmap to queue frames. A single daemon consumer, started by
 * startColorPaletteConsumerThread, takes the frames in order, copies each bitmap's pixels to a
 * byte array and passes it with the bitmap's size to CCEApp.addPaletteFromImage. It runs until
 * stopColorPaletteConsumerThread interrupts it.
 */
package com.dortedex.cce.colorpalette;

import android.graphics.Bitmap;

import com.dortedex.cce.CCEApp;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class ColorPaletteManager {
    private boolean isVisual = true;
    private boolean isCamera = false;
    private Bitmap captureColorPalette = null;
    private static ColorPaletteManager instance = null;
    /**
     * Holds at most 100 pending frames.
     */
    BlockingQueue<Bitmap> queue = new ArrayBlockingQueue<Bitmap>(100);
    private Thread consumerThread = null;

    public void startColorPaletteConsumerThread() {
        if (consumerThread != null) {
            // already started
            return;
        }

        Runnable r = () -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Bitmap bitmap = queue.take();
                        addPaletteFromCam(bitmap);
                    } catch (InterruptedException e) {
                        // When take throws, it clears the interrupt flag, so the flag is set again
                        // here for the loop condition to see and end the thread.
                        Thread.currentThread().interrupt();
                    }
                }
            } finally {
                // the consumer thread has been destroyed so it sets the reference to null allowing another
                // to be created
                synchronized (this) {
                    consumerThread = null;
                }
            }
        };

        consumerThread = new Thread(r);
        consumerThread.setDaemon(true);
        consumerThread.start();
    }

    public void stopColorPaletteConsumerThread() {
        // Reads the field once so that the null check and the interrupt act on the same thread,
        // even if the consumer clears the field in between.
        Thread consumerThread = this.consumerThread;
        if (consumerThread != null) {
            consumerThread.interrupt();
        }
    }

    // converts the Bitmap to byte[] (RGBA) and adds a palette from it
    private void addPaletteFromCam(Bitmap bmp) {
        ByteBuffer buf = ByteBuffer.allocate(bmp.getByteCount());
        bmp.copyPixelsToBuffer(buf);
        CCEApp.addPaletteFromImage(buf.array(), bmp.getWidth(), bmp.getHeight());
    }

    public static ColorPaletteManager getInstance() {
        if (instance != null) return instance;
        instance = new ColorPaletteManager();
        return instance;
    }

    public void addBitmap(Bitmap bmp) {
        // When the queue already holds 100 frames, add throws IllegalStateException instead of
        // waiting.
        queue.add(bmp);
    }

    public boolean isVisual() {
        return isVisual;
    }

    public void changeColorPaletteVisualRange() {
        isVisual = !isVisual;
    }

    public void updateLastUpdateColorPaletteFromCamera(Bitmap bitmap) {
        captureColorPalette = bitmap;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
        // Leaving camera mode always resets the visual range flag to true.
        if(!isCamera) {
            isVisual = true;
        }
    }

    public Bitmap getCaptureColorPalette() {
        return captureColorPalette;
    }
}
