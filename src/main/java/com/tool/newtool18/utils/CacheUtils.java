/*
 * Measures and empties the internal and external cache folders by walking them recursively. Either
 * folder may be null, because getExternalCacheDir returns null when external storage is
 * unavailable; both helpers then treat it as empty.
 */
package com.tool.newtool18.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtils {

    /** Total cache size, such as "0KB", "12KB", "1.2MB" or "3.4GB". */
    public static String getTotalCacheSize(Context context) {
        // Bytes are summed before the integer division: 5,000,000 bytes become 4882 KB, and
        // 4882/1024 ≈ 4.77 prints as "4.8MB".
        long kb = (folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir())) / 1024;
        if (kb < 1024) {
            return kb + "KB";
        }
        double mb = kb / 1024.0;
        return mb < 1024 ? String.format(Locale.US, "%.1fMB", mb) : String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    /** Deletes everything inside both cache folders, keeping the folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        // listFiles gives null for a plain file, which then counts its own length.
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are deleted first because File.delete fails on a non-empty folder.
            deleteContents(child);
            child.delete();
        }
    }
}
