package com.dortedex.texttool.textTool.utils;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * GPUImage's zoom blur centred on the middle of the image, with the given blur size.
 */
public class GPUImageZoomBlur extends GPUImageZoomBlurFilter {

    public GPUImageZoomBlur(float blurSize) {
        super(new PointF(0.5f, 0.5f), blurSize);
    }
}
