package androidx.databinding;

/**
 * The app's merged data-binding mapper that {@link DataBindingUtil} loads (the Android build
 * generates it): the app module's mapper, whose dependencies the merged mapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvoro.common.DataBinderMapperImpl());
    }
}
