/*
 * Builds the layer and mask section of a PSD file from the layers list, which callers fill before
 * toByte runs. A first pass flips each layer's pixels, splits them into R, G, B and alpha planes
 * and RLE-compresses them row by row into layerByteList. It also stores each layer's channel IDs
 * and data lengths via setChanelInfo. A second pass writes one record per layer that reads that
 * channel info back, so the passes must run in this order. All records come before all channel
 * data, and the whole block is wrapped with two length fields and a trailing zero int.
 */
package com.dortedex.cce.psd;

import android.graphics.Color;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.psd.util.RleCompassion;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LayerMaskWriter implements WriterFace {
    /**
     * Written in list order; each layer must supply pixel bytes, bounds, flags and a name.
     */
    public List<Layer> layers;

    public LayerMaskWriter() {
        layers = new ArrayList<>();
    }

    @Override
    public byte[] toByte() {
        List<byte[]> layerByteList = new ArrayList<>();
        List<byte[]> imageDataArray = new ArrayList<>();
        // Pixels are gathered with the canvas size but rows are sliced with the layer's own width
        // and height, so the two are expected to match.
        int width = CCEApp.canvasWidth;
        int height = CCEApp.canvasHeight;

        for (Layer layer : layers) {
            layer.getImage();
            byte[] byteArray = layer.byteArray;
            ByteBuffer byteBufferAlternativePreCompressionLayer = ByteBuffer.allocate(2);
            short alternativePreCompressionLayer = 1;
            byteBufferAlternativePreCompressionLayer.putShort(alternativePreCompressionLayer);//Compression of data: Raw data = 0, RLE compressed = 1.

            int n = width * height;
            int outData[] = new int[n];
            // Source rows are stored bottom-up, so they are flipped here
            for (int row = 0; row < height; row++) {

                for (int col = 0; col < width; col++) {
                    int tmp = ((height - 1 - row)*width+col)*4;
                    int r = byteArray[tmp] & 0xFF;
                    int g = byteArray[tmp+1]& 0xFF;
                    int b = byteArray[tmp+2]& 0xFF;
                    outData[row * width + col] = Color.argb(byteArray[tmp+3]& 0xFF,r,g,b);
                }

            }
            // Four channels of 6 bytes each: a 2-byte channel ID and a 4-byte data length.
            ByteBuffer byteBufferChanelCount = ByteBuffer.allocate(24);
            int channelsCount = 4;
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
                if(channel==3)
                    byteBufferChanelCount.putShort((short) -1);//Channel ID: -1 = transparency mask
                else
                    byteBufferChanelCount.putShort((short) channel);//Channel ID: 0 = red, 1 = green, etc.

                // Starts with the 2-byte compression flag plus 2 bytes per row for the length
                // table, then each compressed row is added: 2 rows compressing to 5 and 7 bytes
                // give 2 + 4 + 12 = 18.
                int length = layer.getHeight() * 2 + 2;
                layerByteList.add(byteBufferAlternativePreCompressionLayer.array());
                // Marks the slot right after the flag so the row-length table, known only after
                // all rows are compressed, is inserted there, giving flag, table, rows.
                int pointer = layerByteList.size();
                ByteBuffer structureLength = ByteBuffer.allocate(layer.getHeight() * 2);
                for (int rowCount = 0; rowCount < layer.getHeight(); rowCount++) {
                    byte[] compressedStructure = RleCompassion.compassion(Arrays.copyOfRange(channelByte, rowCount * layer.getWidth(), (rowCount + 1) * layer.getWidth()));
                    layerByteList.add(compressedStructure);
                    length += compressedStructure.length;
                    structureLength.putShort((short) compressedStructure.length);
                }
                byteBufferChanelCount.putInt(length);//length of the corresponding channel data (PSD)
                layerByteList.add(pointer, structureLength.array());
            }

            layer.setChanelInfo(byteBufferChanelCount);
        }


        ByteBuffer byteBufferLayerCount = ByteBuffer.allocate(2);
        byteBufferLayerCount.putShort((short) layers.size());
        imageDataArray.add(byteBufferLayerCount.array());//Short Count of layer

        for (Layer layer : layers) {
            ByteBuffer layerByteBuffer = ByteBuffer.allocate(16);

            layerByteBuffer.putInt(layer.getTop());
            layerByteBuffer.putInt(layer.getLeft());
            layerByteBuffer.putInt(layer.getBottom());
            layerByteBuffer.putInt(layer.getRight());
            imageDataArray.add(layerByteBuffer.array());
            ByteBuffer byteBufferChannels = ByteBuffer.allocate(2);
            byteBufferChannels.putShort((short) 4);
            imageDataArray.add(byteBufferChannels.array());
            imageDataArray.add(layer.getChanelInfo().array());
            ByteBuffer byteBufferSignature = ByteBuffer.allocate(4);
            byteBufferSignature.put("8BIM".getBytes());//blend mode signature;The signature should always be 8BIM
            imageDataArray.add(byteBufferSignature.array());
            ByteBuffer byteBufferBlendingMode = ByteBuffer.allocate(4);
            byteBufferBlendingMode.put("norm".getBytes());//blend mode key
            imageDataArray.add(byteBufferBlendingMode.array());
            imageDataArray.add(new byte[]{(byte) 255});//Opacity, 0 = transparent ... 255 = opaque
            imageDataArray.add(new byte[]{(byte) 0});//Clipping key, 0 = base, 1 = non-base

            // Bit 0 marks transparency protection, bit 1 is set when the layer is not visible, bit
            // 2 marks obsolete, bit 3 marks bit 4 as meaningful, and bit 4 marks pixel data as
            // irrelevant.
            byte flagsByte = (byte) 0;
            if (layer.isTransparencyProtected())
                flagsByte |= (1 << 0);
            if (!layer.isVisible())
                flagsByte |= (1 << 1);
            if (layer.isObsolete()) {
                flagsByte |= (1 << 2);
            }
            if (layer.isPixelDataIrrelevantValueUseful()) {
                flagsByte |= (1 << 3);
            }
            if (layer.isPixelDataIrrelevant())
                flagsByte |= (1 << 4);
            imageDataArray.add(new byte[]{flagsByte});//Flags:
            imageDataArray.add(new byte[]{(byte) 0});//Filler (zeros)
            ByteBuffer byteBufferLayerWithoutHandler = ByteBuffer.allocate(4);


            // Four zero bytes: a layer mask data length of 0, so no mask follows.
            byte[] layerMaskData = new byte[4];
            ByteBuffer layerMaskBlendingRangeLength = ByteBuffer.allocate(44);

            // Ten 4-byte ranges of 65535 follow the length field, 44 bytes in all.
            int l = 40;
            layerMaskBlendingRangeLength.putInt(l);//Length of layer blending ranges data
            for (int i = 0; i < l / 4; i++)
                layerMaskBlendingRangeLength.putInt(65535);
            byte[] layerMaskBlendingRangeData = layerMaskBlendingRangeLength.array();
            String layerNameString = layer.getName();
            // Length byte plus name, padded to a multiple of 4: a 7-byte name gives (7 + 4) & ~3 =
            // 8, exactly 1 + 7, while an 8-byte name gives 12 and leaves three zero bytes.
            int layerNameStringLength = (layerNameString.getBytes().length  & 0xFF ) + 4;
            layerNameStringLength = layerNameStringLength & ~0x3;
            ByteBuffer byteBufferNameLayer =  ByteBuffer.allocate(layerNameStringLength);
            byteBufferNameLayer.put((byte)(layerNameString.getBytes().length & 0xFF));//length byte: name byte count
            byteBufferNameLayer.put(layerNameString.getBytes());
            byte[] layerNameData = byteBufferNameLayer.array();//Name of layer, a Pascal string (first byte is length, followed by the string), divisible by 4.
            char[] layerNameChar = layer.getName().toCharArray();
            // Signature, key, block length and character count take 16 bytes, then 2 bytes per
            // UTF-16 unit; a 7-char name gives a block length of 18 and a 30-byte block.
            ByteBuffer byteBufferNameUnicodeLayer = ByteBuffer.allocate(4 + 4 + 4 + 4+(layerNameChar.length*2));
            byteBufferNameUnicodeLayer.put("8BIM".getBytes());
            byteBufferNameUnicodeLayer.put("luni".getBytes());
            byteBufferNameUnicodeLayer.putInt(4+(layerNameChar.length*2));
            byteBufferNameUnicodeLayer.putInt(layerNameChar.length);
            for (char c : layerNameChar)
                byteBufferNameUnicodeLayer.putShort((short) c);
            byte[] layerNameUnicodeData = byteBufferNameUnicodeLayer.array();//Unicode name of layer ("luni" additional layer info)

            // The leading 4 counts layerMaskData; the sum covers the four fields added next.
            int byteBufferLayerWithoutHandlerValue = 4 + layerMaskBlendingRangeData.length + layerNameData.length+ layerNameUnicodeData.length;
            byteBufferLayerWithoutHandler.putInt(byteBufferLayerWithoutHandlerValue);//Length of the extra data field ( = the total length of the next four fields).
            imageDataArray.add(byteBufferLayerWithoutHandler.array());
            imageDataArray.add(layerMaskData);
            imageDataArray.add(layerMaskBlendingRangeData);
            imageDataArray.add(layerNameData);
            imageDataArray.add(layerNameUnicodeData);

        }
        // Channel data for all layers follows all records, in the same layer order.
        imageDataArray.addAll(layerByteList);

        int imageDataArrayLength = 0;
        for (byte[] i : imageDataArray) {
            imageDataArrayLength += i.length;
        }
        ByteBuffer structure = ByteBuffer.allocate(4+4+4+imageDataArrayLength);
        // The outer length also covers the inner length field and the trailing zero int, hence +8;
        // the inner length counts the layer count, records and channel data.
        structure.putInt(imageDataArrayLength + 8);
        structure.putInt(imageDataArrayLength);
        for (byte[] i : imageDataArray) {
            structure.put(i);
        }
        structure.putInt(0);
        imageDataArray.clear();

        return structure.array();
    }

    @Override
    public void writeBytes(BufferedOutputStream fileOutputStream) throws IOException {
        fileOutputStream.write(toByte());
    }
}
