/*
 * Abstract data-binding holder for the view_mine_single_image_with_mark layout, exposing its two
 * NetImageViews; ViewMineSingleImageWithMarkBindingImpl supplies the concrete instance. The static
 * factories default the binding component through DataBindingUtil and let ViewDataBinding inflate
 * or map the layout, then return the result as this type.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ViewMineSingleImageWithMarkBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView niv_ware;

    @NonNull
    public final NetImageView niv_ware_mark;

    public ViewMineSingleImageWithMarkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NetImageView niv_ware, NetImageView niv_ware_mark) {
        // _localFieldCount goes to ViewDataBinding unchanged;
        // ViewMineSingleImageWithMarkBindingImpl passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.niv_ware = niv_ware;
        this.niv_ware_mark = niv_ware_mark;
    }

    @NonNull
    public static ViewMineSingleImageWithMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMineSingleImageWithMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMineSingleImageWithMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching to root only when attachToRoot is true,
        // and returns the binding data binding creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_single_image_with_mark, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMineSingleImageWithMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_single_image_with_mark, null, false, component);
    }

    public static ViewMineSingleImageWithMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMineSingleImageWithMarkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The returned binding is cast to this type, which holds only when the layout ID maps to a
        // subclass such as ViewMineSingleImageWithMarkBindingImpl.
        return (ViewMineSingleImageWithMarkBinding) ViewDataBinding.bind(component, view, R.layout.view_mine_single_image_with_mark);
    }
}
