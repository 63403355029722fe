package com.dortedex.cce.psd;

import com.dortedex.cce.CCEApp;

import java.nio.ByteBuffer;

/**
 * One PSD layer: the engine's RGBA pixels of a canvas-sized layer (rows bottom-up, as read back),
 * its name, its visibility and the channel info that LayerMaskWriter fills in. The layer always
 * covers the whole canvas, so its bounds run from (0, 0) to (canvasWidth, canvasHeight).
 */
public class Layer {
    public byte[] byteArray;
    private String name = "";
    private boolean visible = true;
    private boolean transparencyProtected = false;
    private boolean obsolete = false;
    private boolean pixelDataIrrelevantValueUseful = false;
    private boolean pixelDataIrrelevant = false;
    private ByteBuffer chanelInfo;

    public Layer(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    public byte[] getImage() {
        return byteArray;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isTransparencyProtected() {
        return transparencyProtected;
    }

    public boolean isObsolete() {
        return obsolete;
    }

    public boolean isPixelDataIrrelevantValueUseful() {
        return pixelDataIrrelevantValueUseful;
    }

    public boolean isPixelDataIrrelevant() {
        return pixelDataIrrelevant;
    }

    public int getWidth() {
        return CCEApp.canvasWidth;
    }

    public int getHeight() {
        return CCEApp.canvasHeight;
    }

    public int getTop() {
        return 0;
    }

    public int getLeft() {
        return 0;
    }

    public int getBottom() {
        return getHeight();
    }

    public int getRight() {
        return getWidth();
    }

    public ByteBuffer getChanelInfo() {
        return chanelInfo;
    }

    public void setChanelInfo(ByteBuffer chanelInfo) {
        this.chanelInfo = chanelInfo;
    }
}
