package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build generates it): it merges the app's
 * mapper with the mappers that the app's collectDependencies names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendaren.code.DataBinderMapperImpl());
    }
}
