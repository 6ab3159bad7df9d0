// Stand-in for the maker's base library: runtime permissions with an optional rationale dialog first.
package com.viterbi.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class PermissionUtil {

    public interface PermissionCallback {
        void requestResult(boolean allGranted);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Fragment fragment, boolean showRationale, String title, String message,
                                          PermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), showRationale, title, message, callback, permissions);
    }

    /** All granted: callback(true) at once; else the rationale (if asked for), then the system request. */
    public static void requestPermissions(FragmentActivity activity, boolean showRationale, String title, String message,
                                          PermissionCallback callback, String... permissions) {
        if (isGranted(activity, permissions)) {
            callback.requestResult(true);
        } else if (!showRationale) {
            request(activity, callback, permissions);
        } else {
            DialogUtil.showConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    request(activity, callback, permissions);
                }

                @Override
                public void cancel() {
                    callback.requestResult(false);
                }
            });
        }
    }

    private static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks once and passes the answer on, then removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(requireArguments().getStringArray("permissions"), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // After the activity was recreated the callback is gone with the old screen.
            if (callback != null) {
                callback.requestResult(all);
            }
        }
    }
}
