/*
 * A callback interface with one method, onNotifyOpen, which takes no arguments.
 */
package com.dortedex.cce.timelapse;

public interface ExportTimeLapseListener {

    void onNotifyOpen();

}
