package com.dortedex.coloringview.Utils;

/**
 * Playback progress of a colouring canvas, in percent (100 when the playback has ended).
 */
public interface GetAnimationProgressListener {
    void getProgress(float percent);
}
