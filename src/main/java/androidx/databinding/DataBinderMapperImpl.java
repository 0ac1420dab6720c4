package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data binding compiler would generate it: one mapper
 * per package of bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
        addMapper(new com.df.module.category.DataBinderMapperImpl());
        addMapper(new com.df.framework.DataBinderMapperImpl());
        addMapper(new com.df.module.address.DataBinderMapperImpl());
        addMapper(new com.df.module.cms.DataBinderMapperImpl());
        addMapper(new com.df.module.garvovo.DataBinderMapperImpl());
        addMapper(new com.df.module.mine.DataBinderMapperImpl());
        addMapper(new com.df.module.order.DataBinderMapperImpl());
        addMapper(new com.df.module.pay.DataBinderMapperImpl());
        addMapper(new com.df.module.trade.DataBinderMapperImpl());
        addMapper(new com.df.module.web.DataBinderMapperImpl());
    }
}
