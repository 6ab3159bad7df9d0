/*
 * Registers the app's own mapper with the merged mapper when constructed, so binding lookups are
 * resolved through it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler would generate it: the app's own mapper,
 * which brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tool.newtool18.DataBinderMapperImpl());
    }
}
