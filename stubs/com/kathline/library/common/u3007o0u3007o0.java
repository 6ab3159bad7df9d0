// Replacement of com.kathline.library's file helper: tells a file's type and opens it in the system viewer.
package com.kathline.library.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.kathline.library.u3007O.ZFileType;
import com.kathline.library.u3007O.u3007ou30070Ou30070O;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class u3007o0u3007o0 {
    private static final u3007o0u3007o0 INSTANCE = new u3007o0u3007o0();
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm", "m4v", "ts");

    public static u3007o0u3007o0 〇O8() {
        return INSTANCE;
    }

    /** Lower-case extension of a file name or path without the dot; "" when there is none. */
    public static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Type of the file, decided by its extension. */
    public ZFileType O8〇oO8〇88(String path) {
        return VIDEOS.contains(extension(path)) ? new u3007ou30070Ou30070O() : new ZFileType();
    }

    /** Opens the file in the app the system picks for its MIME type, through this app's FileProvider. */
    public void Oo0(String path, View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
