/*
 * Callbacks for close, delete and image-import requests, each invoked by a button click.
 */
package com.dortedex.sketchpro.ui.reference;

public interface OnImageImportListener {
    void onClose();
    void onDelete();
    void onImageImport();


}
