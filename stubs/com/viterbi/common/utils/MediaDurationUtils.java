// Stand-in for the maker's base library: length of an audio or video file and its display text.
package com.viterbi.common.utils;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

public class MediaDurationUtils {

    /** Duration in milliseconds, 0 when the file cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long ms) {
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
