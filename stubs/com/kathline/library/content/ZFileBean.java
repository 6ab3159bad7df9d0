// Replacement of com.kathline.library's ZFileBean: one found file with its name, path, size and date.
package com.kathline.library.content;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final long originalSize;
    private final long lastModified;

    public ZFileBean(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        originalSize = file.length();
        lastModified = file.lastModified();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Size in bytes. */
    public long getOriginalSize() {
        return originalSize;
    }

    /** Size for display, such as "512B", "12.5KB" or "1.20MB". */
    public String getSize() {
        if (originalSize < 1024) {
            return originalSize + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = originalSize / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Modification time, "yyyy-MM-dd HH:mm". */
    public String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastModified));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZFileBean && filePath.equals(((ZFileBean) o).filePath);
    }

    @Override
    public int hashCode() {
        return filePath.hashCode();
    }
}
