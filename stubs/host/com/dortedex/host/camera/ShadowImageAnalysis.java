// Part of the camera stand-in (ShadowProcessCameraProvider): keeps the analyzer a bound ImageAnalysis hands frames to.
package com.dortedex.host.camera;

import androidx.camera.core.ImageAnalysis;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

@Implements(ImageAnalysis.class)
public class ShadowImageAnalysis {

    Executor executor;
    ImageAnalysis.Analyzer analyzer;

    @Implementation
    protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Implementation
    protected void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }
}
