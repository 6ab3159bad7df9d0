/*
 * Writes contact JSON into the internal cache folder as UTF-8 bytes. An existing file with the
 * same name is overwritten, and a write failure only prints the stack trace before returning null.
 */
package com.tool.newtool18.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * Writes the contacts JSON to name + ".json" in the cache folder and returns its absolute
     * path, or null when it cannot be written.
     */
    public static String createContactsTransferFile(Context context, String name, String json) {
        File file = new File(context.getCacheDir(), name + ".json");
        // try-with-resources closes the stream before the path is returned, and also when the
        // write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
