// Stand-in for the data-binding mapper of the library com.vbft.filetransmission: like the base adapters' mapper, it
// binds no layouts here.
package com.vbft.filetransmission;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
