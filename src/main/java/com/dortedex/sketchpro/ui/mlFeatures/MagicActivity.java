package com.dortedex.sketchpro.ui.mlFeatures;

import com.dortedex.sketchpro.ui.SKPBaseActivity;

/**
 * The Magic tool screen that SelectorActivity opens on its image (extras zoomVal, zoomX, zoomY,
 * isProcessingDone, isLineExtractDone). Its own screen is not in this tree; closing it returns
 * RESULT_CANCELED, which leaves the selector's image as it was.
 */
public class MagicActivity extends SKPBaseActivity {
}
