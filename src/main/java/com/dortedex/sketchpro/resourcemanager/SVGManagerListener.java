/*
 * Callbacks for an SVG download: the saved file path, or the failure's exception.
 */
package com.dortedex.sketchpro.resourcemanager;

public interface SVGManagerListener {

    void onSVGDownloadSuccess(String filePath);

    void onSVGDownloadFailure(Exception e);
}
