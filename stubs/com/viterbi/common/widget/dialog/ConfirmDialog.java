// Stand-in for the maker's base library: the answer of the confirm dialog DialogUtil shows.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
