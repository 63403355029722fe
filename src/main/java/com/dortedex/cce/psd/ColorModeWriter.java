package com.dortedex.cce.psd;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Color mode data section. RGB documents carry no color mode data, so the section is only its
 * 4-byte length, 0.
 */
public class ColorModeWriter implements WriterFace {

    @Override
    public byte[] toByte() {
        ByteBuffer colorModeByte = ByteBuffer.allocate(4);
        colorModeByte.putInt(0);//Length of the color mode data
        return colorModeByte.array();
    }

    @Override
    public void writeBytes(BufferedOutputStream fileOutputStream) throws IOException {
        fileOutputStream.write(toByte());
    }
}
