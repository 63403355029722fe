/*
 * Callback run when the text layer at an index is deleted.
 */
package com.dortedex.cce;

public interface TextLayerListener {
    void onTextLayerDelete(int layerIndex);
}
