/*
 * Compresses a byte array with run-length encoding. Runs of repeated bytes become a count byte
 * plus one value, and other bytes are grouped into literal blocks that start with their length
 * minus one.
 */
package com.dortedex.cce.psd.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RleCompassion {

    static final int MAX_LENGTH = 127;


    // PackBits-style run-length encoding; returns null for empty input.
    public static byte[] compassion(byte[] srcBytes) {
        // Sized at twice the input to leave room for the count bytes, then trimmed to destPos on
        // return.
        byte[] destBytes = new byte[srcBytes.length*2];
        int destPos = 0;
        // stat is 0 while collecting literal bytes and 1 inside a repeat run. length counts the
        // equal neighbour pairs seen in the run, which is one less than the run's byte count.
        int stat = 0, length = 0;
        List<Byte> records = new ArrayList<>();

        if (srcBytes.length == 0) {
            return null;
        } else if (srcBytes.length == 1) {
            destBytes[0] = 0x00;
            destBytes[1] = srcBytes[0];
            return Arrays.copyOfRange(destBytes, 0, 2);
        }

        int i;
        // Stops one byte short because each step compares srcBytes[i] with srcBytes[i + 1]. The
        // last byte is handled after the loop, with i left pointing at it.
        for (i = 0; i <srcBytes.length-1; i++) {
            if (srcBytes[i] == srcBytes[i+1]) {
                if (stat == 0) {
                    // Before a run starts, any pending literals are emitted with header size − 1.
                    // For example, two literals get header 1.
                    if (records.size() != 0) {
                        destBytes[destPos++] = (byte) (records.size() - 1);
                        for (Byte b : records) {
                            destBytes[destPos++] = b;
                        }
                        records.clear();
                    }
                    stat = 1;
                    length = 1;
                } else if (stat == 1) {
                    if (length == MAX_LENGTH) {
                        // Splits an overlong run: a chunk is written and the count restarts, so
                        // one header never has to cover more bytes than a single count byte can
                        // express.
                        destBytes[destPos++] = (byte) (256 - length + 1);
                        destBytes[destPos++] = srcBytes[i];
                        length = 0;
                    }
                    //extend the current run
                    length++;
                }
            } else {
                //current byte differs from the next one
                if (stat == 0) {
                    if (records.size() == MAX_LENGTH && records.size() != 0) {
                        destBytes[destPos++] = (byte) (records.size() - 1);
                        for (Byte b : records) {
                            destBytes[destPos++] = b;
                        }
                        records.clear();
                    }
                    records.add(srcBytes[i]);
                } else if (stat == 1) {
                    // A run of n equal bytes has length n − 1 and header 256 − (n − 1). For input
                    // {5,5,5,7}, the run gives header 254, that is −2 as a signed byte, followed
                    // by 5.
                    destBytes[destPos++] = (byte) (256 - length);
                    destBytes[destPos++] = srcBytes[i];
                    stat = 0;
                }
                length = 0;
            }
        }

        // Continuing the {5,5,5,7} example, the trailing 7 becomes a one-byte literal {0, 7}. The
        // full result is {−2, 5, 0, 7}.
        if (stat == 0) {
            records.add(srcBytes[i]);
            if (records.size() != 0) {
                destBytes[destPos++] = (byte) (records.size() - 1);
                for (Byte b : records) {
                    destBytes[destPos++] = b;
                }
                records.clear();
            }
        } else {
            // The input ended inside a run, so the run is closed using the final byte as its
            // value.
            destBytes[destPos++] = (byte) (256 - length);
            destBytes[destPos++] = srcBytes[i];
        }
        return Arrays.copyOfRange(destBytes, 0, destPos);
    }
}
