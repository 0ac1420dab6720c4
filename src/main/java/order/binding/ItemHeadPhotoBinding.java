/*
 * Wraps the item_head_photo layout, whose only exposed view is a NetImageView, and provides static
 * bind and inflate entry points. Every overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_head_photo. Where the caller passes no
 * component, it supplies DataBindingUtil.getDefaultComponent(), and it casts the returned binding
 * to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class ItemHeadPhotoBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView headPhoto;

    /**
     * A subclass passes the view in after locating it in the layout; this class only stores it in
     * a final field.
     */
    public ItemHeadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetImageView headPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headPhoto = headPhoto;
    }

    //region bind
    public static ItemHeadPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemHeadPhotoBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (ItemHeadPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_head_photo);
    }

    @NonNull
    public static ItemHeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (ItemHeadPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_head_photo,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Null root and no attach: the view is inflated standalone, with no layout parameters
        // taken from a container.
        return (ItemHeadPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_head_photo,
                null, false, component);
    }
    //endregion
}
