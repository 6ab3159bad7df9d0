// Stand-in for the data-binding mapper of the library com.viterbi.common: like the base adapters' mapper, it
// binds no layouts here.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
