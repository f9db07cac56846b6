// The mapper DataBindingUtil loads: it merges in the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Merging in the app mapper lets lookups for this app's layouts reach it.
        addMapper(new com.calroria.forest.DataBinderMapperImpl());
    }
}
