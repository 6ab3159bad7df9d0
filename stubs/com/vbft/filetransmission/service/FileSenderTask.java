// Replacement of the file-transfer library com.vbft.filetransmission: sends one file to a receiver over TCP.
package com.vbft.filetransmission.service;

import com.google.gson.Gson;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.utils.transfer.TransferIO;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Protocol: the FileTransfer as a JSON string (writeUTF), then fileSize bytes; the receiver answers
 * with one boolean telling whether the MD5 matched.
 */
public class FileSenderTask implements Runnable {
    private final FileTransfer fileTransfer;
    private final String address;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer fileTransfer, String address, OnTransferChangeListener listener) {
        this.fileTransfer = fileTransfer;
        this.address = address;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (Socket socket = new Socket()) {
            listener.onStartComputeMD5(fileTransfer);
            fileTransfer.setMd5(TransferIO.md5(new File(fileTransfer.getFilePath())));
            socket.connect(new InetSocketAddress(address, TransferIO.PORT), 10000);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeUTF(new Gson().toJson(fileTransfer));
            listener.onStartTransfer(fileTransfer);
            try (InputStream in = new FileInputStream(fileTransfer.getFilePath())) {
                TransferIO.copy(in, out, fileTransfer.getFileSize(), null, fileTransfer, listener);
            }
            if (!new DataInputStream(socket.getInputStream()).readBoolean()) {
                throw new IOException("MD5 check failed on the receiver");
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        }
    }
}
