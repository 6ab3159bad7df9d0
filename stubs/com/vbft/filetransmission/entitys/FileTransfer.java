// Replacement of the file-transfer library com.vbft.filetransmission: the description of one file sent over the socket.
package com.vbft.filetransmission.entitys;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

public class FileTransfer implements Serializable {
    private final String fileName;
    private final String filePath;
    private final long fileSize;
    private int fileType;
    private String senderName;
    private String extra;
    private String md5;

    public FileTransfer(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        fileSize = file.length();
    }

    /** The folder holding received files of a type (1 pictures, 2 videos and audio, 3 contacts, 4 archives), created if missing. */
    public static File getReceiveDir(Context context, int fileType) {
        File dir = new File(context.getExternalFilesDir(null), "receive/" + fileType);
        dir.mkdirs();
        return dir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String toString() {
        return "FileTransfer{fileName='" + fileName + "', filePath='" + filePath + "', fileSize=" + fileSize
                + ", fileType=" + fileType + ", senderName='" + senderName + "', extra='" + extra
                + "', md5='" + md5 + "'}";
    }
}
