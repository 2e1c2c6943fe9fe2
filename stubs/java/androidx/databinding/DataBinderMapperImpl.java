// Stands in for the mapper the AndroidX data-binding compiler generates for the application
// (the runtime is not served by Maven Central): it merges the app's own mappers, which are
// looked up by name so that the build may leave one out while its binding classes are missing.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper: it hands on to com.prirevik.fd's and the base adapters' mappers.
        addMapper("com.selvevan.android.DataBinderMapperImpl");
        addMapper("com.prirevik.fd.DataBinderMapperImpl");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
