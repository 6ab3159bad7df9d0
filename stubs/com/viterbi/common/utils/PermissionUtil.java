// Stand-in for the maker's base library: the same permission request, handed on to util.PermissionUtil.
package com.viterbi.common.utils;

import androidx.fragment.app.FragmentActivity;

public class PermissionUtil {

    public interface PermissionCallback extends com.viterbi.common.util.PermissionUtil.PermissionCallback {
    }

    public static void requestPermissions(FragmentActivity activity, boolean showRationale, String title, String message,
                                          PermissionCallback callback, String... permissions) {
        com.viterbi.common.util.PermissionUtil.requestPermissions(activity, showRationale, title, message, callback, permissions);
    }
}
