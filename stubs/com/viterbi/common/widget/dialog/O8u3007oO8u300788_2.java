// Stand-in for the maker's base library: the obfuscated confirm dialog's listener.
package com.viterbi.common.widget.dialog;

public class O8u3007oO8u300788_2 {

    public interface u3007O8_2 {
        /** Confirm. */
        void O8〇oO8〇88();

        void cancel();
    }
}
