package com.dortedex.cce.psd;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Image resources section. No resource blocks are written, so the section is only its 4-byte
 * length, 0.
 */
public class ImageResWriter implements WriterFace {

    @Override
    public byte[] toByte() {
        ByteBuffer imageResByte = ByteBuffer.allocate(4);
        imageResByte.putInt(0);//Length of the image resources section
        return imageResByte.array();
    }

    @Override
    public void writeBytes(BufferedOutputStream fileOutputStream) throws IOException {
        fileOutputStream.write(toByte());
    }
}
