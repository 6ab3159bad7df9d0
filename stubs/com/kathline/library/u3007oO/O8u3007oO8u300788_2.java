// Replacement of com.kathline.library's search-callback holder: the interface that receives found files.
package com.kathline.library.u3007oO;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public interface O8u3007oO8u300788_2 {
    /** Gets the files found by {@link u3007Ooo_2}, on the main thread. */
    interface u3007Ooo_2 {
        void O8〇oO8〇88(List<ZFileBean> files);
    }
}
