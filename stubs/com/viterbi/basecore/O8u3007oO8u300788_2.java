// Stand-in for the ad SDK (not rebuilt): names of the pages that ask for ads.
package com.viterbi.basecore;

public class O8u3007oO8u300788_2 {
    public static final String 〇o0〇o0 = "mine";
    public static final String O8〇oO8〇88 = "home";
    public static final String 〇O8 = "tools";
    public static final String 〇Ooo = "media";
}
