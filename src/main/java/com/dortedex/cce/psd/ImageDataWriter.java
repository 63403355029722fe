/*
 * Builds the PSD merged image data block from a flat pixel array sized by the app's canvas width
 * and height. toByte flips the rows, splits each pixel into red, green, blue and alpha planes and
 * RLE-compresses every plane row by row. It then emits the compression flag, a table of every
 * compressed row's length and all compressed rows in channel order. writeBytes writes that result
 * to the given stream.
 */
package com.dortedex.cce.psd;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.psd.util.RleCompassion;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageDataWriter implements WriterFace {
    private byte[] prevImageByteArray;
    private Bitmap prevImg;

    public ImageDataWriter(byte[] prevImageByteArray) {
        this.prevImageByteArray = prevImageByteArray;

    }

    @Override
    public byte[] toByte() {

        List<byte[]> channels = new ArrayList<>();
        // The pixel array must hold at least width * height * 4 bytes for the current canvas size.
        int width = CCEApp.canvasWidth;
        int height = CCEApp.canvasHeight;
        byte[] byteArray = prevImageByteArray;
        Log.e("psdWriter","length: "+byteArray.length);
        int n = width * height;
        int outData[] = new int[n];

        // Source rows are stored bottom-up, so they are flipped here
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // For height 3, output row 0 reads source row 2 at byte offset (2 * width + col) *
                // 4, in R, G, B, A order.
                int tmp = ((height - 1 - row) * width + col) * 4;
                int r = byteArray[tmp] & 0xFF;
                int g = byteArray[tmp + 1] & 0xFF;
                int b = byteArray[tmp + 2] & 0xFF;
                outData[row * width + col] = Color.argb(byteArray[tmp + 3] & 0xFF, r, g, b);
            }
        }

        int channelsCount = 4;
        // Room for one 2-byte compressed-row length per row of each of the four channels: 4 *
        // height * 2 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8 * height);

        for (int channel = 0; channel < channelsCount; channel++) {
            byte[] channelByte = new byte[n];
            for (int index2 = 0; index2 < outData.length; index2++) {
                int pixelCompressedStructure = outData[index2];
                if (channel == 0) {
                    channelByte[index2] = (byte) (Color.red(pixelCompressedStructure));
                } else if (channel == 1) {
                    channelByte[index2] = (byte) (Color.green(pixelCompressedStructure));
                } else if (channel == 2) {
                    channelByte[index2] = (byte) (Color.blue(pixelCompressedStructure));
                }else{
                    channelByte[index2] = (byte) (Color.alpha(pixelCompressedStructure));
                }
            }

            for (int rowCount = 0; rowCount < height; rowCount++) {
                // Each channel yields height compressed pieces, added in R, G, B, A order.
                byte[] compressedStructure = RleCompassion.compassion(Arrays.copyOfRange(channelByte, rowCount * width, (rowCount + 1) * width));
                byteBuffer.putShort((short) compressedStructure.length);
                channels.add(compressedStructure);
            }
        }
        // The length table goes in front, so the output is the compression flag, all 4 * height
        // lengths, then every compressed row.
        channels.add(0, byteBuffer.array());
        int structureLength = 0;
        for (byte[] i : channels) {
            structureLength += i.length;
        }
        ByteBuffer structure = ByteBuffer.allocate(2+structureLength);
        structure.putShort((short) 1);//Compression ::  value = 1
        for (byte[] i : channels) {
            structure.put(i);
        }
        channels.clear();
        return structure.array();
    }

    @Override
    public void writeBytes(BufferedOutputStream fileOutputStream) throws IOException {
        fileOutputStream.write(toByte());
    }
}
