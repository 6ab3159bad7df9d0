/*
 * Formats byte counts for display with two decimals: 1536 bytes give "1.50KB", and 1048576 bytes
 * reach 1024 KB and so give "1.00MB".
 */
package com.tool.newtool18.utils;

import java.util.Locale;

public class SystemUtil {

    /** Byte count as KB below 1 MB, as MB below 1 GB, else as GB, with two decimals. */
    public static String bytes2kb(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.2fMB", mb) : String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
