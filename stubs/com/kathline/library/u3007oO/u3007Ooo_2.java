// Replacement of com.kathline.library's file search: finds files by extension under external storage.
package com.kathline.library.u3007oO;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.common.u3007o0u3007o0;
import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class u3007Ooo_2 {
    private final O8u3007oO8u300788_2.u3007Ooo_2 callback;

    public u3007Ooo_2(Context context, O8u3007oO8u300788_2.u3007Ooo_2 callback) {
        this.callback = callback;
    }

    /**
     * Searches external storage on a background thread for files whose extension (without dot,
     * any case) is listed, and hands them to the callback on the main thread, newest first.
     */
    public void 〇o〇0O〇0O(String[] extensions) {
        List<String> wanted = new ArrayList<>();
        for (String extension : extensions) {
            wanted.add(extension.toLowerCase(Locale.ROOT));
        }
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), wanted, found);
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            List<ZFileBean> beans = new ArrayList<>();
            for (File file : found) {
                beans.add(new ZFileBean(file));
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.O8〇oO8〇88(beans));
        }).start();
    }

    private static void collect(File dir, List<String> extensions, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, extensions, found);
            } else if (extensions.contains(u3007o0u3007o0.extension(file.getName()))) {
                found.add(file);
            }
        }
    }
}
