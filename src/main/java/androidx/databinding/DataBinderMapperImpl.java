package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data binding compiler would generate it: one mapper
 * per package of bindings. Each module's mapper is added here once its bindings are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
        addMapper(new com.df.module.category.DataBinderMapperImpl());
    }
}
