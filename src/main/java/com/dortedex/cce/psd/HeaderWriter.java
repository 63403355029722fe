package com.dortedex.cce.psd;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Fixed 26-byte PSD header: 4+2+6+2+4+4+2+2 bytes, big-endian as ByteBuffer writes by default.
 */
public class HeaderWriter implements WriterFace {
    /**
     * Used when the no-argument constructor is chosen.
     */
    int width = 1080;
    int height = 1920;
    private static final String TAG = "HeaderWriter";

    public HeaderWriter(){

    }
    public HeaderWriter(int width,int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public byte[] toByte(){
        ByteBuffer headerByte =  ByteBuffer.allocate(26);
        headerByte.put("8BPS".getBytes());//Signature
        headerByte.putShort((short) 1);//Version must to always be 1
        headerByte.put(new byte[6]);//6 Reserved must to always be 0
        headerByte.putShort((short)4);//Channels: RGB plus alpha
        // Height goes before width; the order is part of the format.
        headerByte.putInt(height);//Height
        headerByte.putInt(width);//Width
        headerByte.putShort((short)8);//Depth , bits per channel
        headerByte.putShort((short)3);//color mode 3 = RGB
        return headerByte.array();
    }

    @Override
    public void writeBytes(BufferedOutputStream fileOutputStream)  throws IOException{
        fileOutputStream.write(toByte());
    }
}
