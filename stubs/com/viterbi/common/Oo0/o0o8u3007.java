// Stand-in for the maker's base library: the obfuscated permission requests, handed on to PermissionUtil.
package com.viterbi.common.Oo0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class o0o8u3007 {

    public interface Oo0 extends PermissionUtil.PermissionCallback {
    }

    public static void 〇00oOOo(Fragment fragment, boolean showRationale, String title, String message, Oo0 callback,
                                String... permissions) {
        PermissionUtil.requestPermissions(fragment, showRationale, title, message, callback, permissions);
    }

    public static void 〇〇(FragmentActivity activity, boolean showRationale, String title, String message, Oo0 callback,
                          String... permissions) {
        PermissionUtil.requestPermissions(activity, showRationale, title, message, callback, permissions);
    }

    /**
     * Two steps: a dialog with the message; confirming shows the detail text (when showDetail) and
     * then asks. Nothing is shown when all permissions are already granted.
     */
    public static void OO〇8(FragmentActivity activity, boolean showRationale, boolean showMessage, String title,
                            String message, boolean showDetail, String detail, Oo0 callback, String... permissions) {
        boolean detailFirst = showRationale && showDetail;
        if (!showRationale || !showMessage || PermissionUtil.isGranted(activity, permissions)) {
            PermissionUtil.requestPermissions(activity, detailFirst, title, detail, callback, permissions);
            return;
        }
        DialogUtil.showConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                PermissionUtil.requestPermissions(activity, detailFirst, title, detail, callback, permissions);
            }

            @Override
            public void cancel() {
                callback.requestResult(false);
            }
        });
    }
}
