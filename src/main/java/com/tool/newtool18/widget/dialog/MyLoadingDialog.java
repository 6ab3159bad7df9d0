/*
 * A DialogFragment whose dialog is only a spinning progress bar, shown and hidden through fragment
 * transactions that tolerate a saved state.
 */
package com.tool.newtool18.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner shown while something loads.
 */
public class MyLoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        // Taps outside do not close it; the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Shows the dialog even after the activity saved its state. */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void hideDialog() {
        // Skipped when the fragment is not yet added, as before the asynchronous show commit has
        // run.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
