// Replacement of the file-transfer library com.vbft.filetransmission: transfer callbacks, called off the main thread.
package com.vbft.filetransmission.utils.transfer;

import com.vbft.filetransmission.entitys.FileTransfer;

public interface OnTransferChangeListener {

    void onReceiveFileTransfer(FileTransfer fileTransfer);

    void onStartTransfer(FileTransfer fileTransfer);

    /** progress is 0..100, speeds in bytes per second, remain times in seconds. */
    void onProgressChanged(FileTransfer fileTransfer, long total, int progress, double speed, long remain,
                           double averageSpeed, long averageRemain);

    void onStartComputeMD5(FileTransfer fileTransfer);

    void onTransferSucceed(FileTransfer fileTransfer);

    void onTransferFailed(FileTransfer fileTransfer, Exception e);
}
