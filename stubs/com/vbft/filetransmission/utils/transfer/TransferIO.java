// Replacement of the file-transfer library com.vbft.filetransmission: the port and stream copy shared by sender and receiver.
package com.vbft.filetransmission.utils.transfer;

import com.vbft.filetransmission.entitys.FileTransfer;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TransferIO {
    /** The TCP port the receiver listens on. */
    public static final int PORT = 37615;

    /**
     * Copies exactly total bytes, feeding md if given, and reports progress each time the percentage
     * changes. Stops when the thread is interrupted.
     */
    public static void copy(InputStream in, OutputStream out, long total, MessageDigest md,
                            FileTransfer fileTransfer, OnTransferChangeListener listener) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0, lastDone = 0, start = System.currentTimeMillis(), last = start;
        int lastProgress = -1;
        while (done < total) {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException();
            }
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
            if (n < 0) {
                throw new EOFException("stream ended at " + done + " of " + total);
            }
            out.write(buffer, 0, n);
            if (md != null) {
                md.update(buffer, 0, n);
            }
            done += n;
            int progress = (int) (done * 100 / total);
            if (progress != lastProgress) {
                long now = System.currentTimeMillis();
                double speed = (done - lastDone) * 1000.0 / Math.max(1, now - last);
                double averageSpeed = done * 1000.0 / Math.max(1, now - start);
                listener.onProgressChanged(fileTransfer, total, progress, speed, (long) ((total - done) / speed),
                        averageSpeed, (long) ((total - done) / averageSpeed));
                lastProgress = progress;
                lastDone = done;
                last = now;
            }
        }
        out.flush();
    }

    public static String md5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
        }
        return hex(md);
    }

    public static String hex(MessageDigest md) {
        return String.format("%032x", new BigInteger(1, md.digest()));
    }
}
