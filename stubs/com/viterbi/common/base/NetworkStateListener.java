// Stand-in for the maker's base library: told when the network comes or goes.
package com.viterbi.common.base;

public interface NetworkStateListener {
    void networkstateChange(boolean isConnect);
}
