/*
 * Plain mutable holder of a file name and path; it carries no Room annotations, so it is not
 * stored as a table row.
 */
package com.tool.newtool18.entitys;

/**
 * A received file: its name and its path on the device.
 */
public class ReceiveRecordEntity {
    private String fileName;
    private String filePath;

    /**
     * Neither value is checked; both may be null.
     */
    public ReceiveRecordEntity(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
