/*
 * Abstract data-binding holder for the item_life_tag_detail layout, exposing its image, number
 * button, tag container and four text lines as fields set once in the constructor. The static
 * factories fill in the default binding component when none is given and delegate to
 * ViewDataBinding, which inflates or maps the layout and returns the binding registered for it;
 * that result is cast to this type.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.NumberAddButton;
import com.df.module.mine.R;
import com.df.module.mine.view.SimplePromotionTagContainer;

public abstract class ItemLifeTagDetailBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView image;

    @NonNull
    public final NumberAddButton ware_number_btn;

    @NonNull
    public final SimplePromotionTagContainer ware_tag_container;

    @NonNull
    public final TextView ware_tv_line1;

    @NonNull
    public final TextView ware_tv_line2;

    @NonNull
    public final TextView ware_tv_line3;

    @NonNull
    public final TextView ware_tv_line4;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * concrete binding can track.
     */
    public ItemLifeTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetImageView image, NumberAddButton ware_number_btn,
            SimplePromotionTagContainer ware_tag_container, TextView ware_tv_line1,
            TextView ware_tv_line2, TextView ware_tv_line3, TextView ware_tv_line4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ware_number_btn = ware_number_btn;
        this.ware_tag_container = ware_tag_container;
        this.ware_tv_line1 = ware_tv_line1;
        this.ware_tv_line2 = ware_tv_line2;
        this.ware_tv_line3 = ware_tv_line3;
        this.ware_tv_line4 = ware_tv_line4;
    }

    @NonNull
    public static ItemLifeTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLifeTagDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLifeTagDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding that data binding creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_tag_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLifeTagDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_tag_detail, null, false, component);
    }

    public static ItemLifeTagDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLifeTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the layout ID passed must map to a subclass of it.
        return (ItemLifeTagDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_life_tag_detail);
    }
}
