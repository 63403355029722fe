/*
 * Contract for PSD section writers that emit their bytes onto a shared stream.
 */
package com.dortedex.cce.psd;

import java.io.BufferedOutputStream;
import java.io.IOException;

public interface WriterFace {
    void writeBytes(BufferedOutputStream bufferedOutputStream) throws IOException;
    byte[] toByte();
}
