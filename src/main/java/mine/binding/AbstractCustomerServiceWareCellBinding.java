/*
 * Holds typed references to six child views of the view_customer_service_for_ware_cell layout:
 * three TextViews, a CheckBox, a RelativeLayout and a TagsImageView. A subclass resolves these
 * views and passes them to the constructor, which stores each one once in a final field. The
 * static inflate overloads create the layout through the library's inflateInternal with this
 * layout id. The bind overloads wrap a view that is already inflated. Each overload that takes no
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * variant that takes one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public abstract class AbstractCustomerServiceWareCellBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productNumber;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final CheckBox editCheck;
    @NonNull
    public final RelativeLayout editLayout;
    @NonNull
    public final TagsImageView collectionImage;

    /**
     * localFieldCount is passed to the base class, which uses it as the number of observable
     * fields to track for this binding. CollectionItemBinding2 passes 0.
     */
    public AbstractCustomerServiceWareCellBinding(Object bindingComponent, View root, int localFieldCount
        , TextView productName
        , TextView productNumber
        , TextView productPrice
        , CheckBox editCheck
        , RelativeLayout editLayout
        , TagsImageView collectionImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.productName = productName;
        this.productNumber = productNumber;
        this.productPrice = productPrice;
        this.editCheck = editCheck;
        this.editLayout = editLayout;
        this.collectionImage = collectionImage;
    }

    @NonNull
    public static AbstractCustomerServiceWareCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call, so a component set later through
        // DataBindingUtil is still picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractCustomerServiceWareCellBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the layout_ attributes on its root element are
        // not turned into layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractCustomerServiceWareCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library chooses the concrete binding class from the layout id. When attachToRoot is
        // true, the new view is added to root.
        return ViewDataBinding.<AbstractCustomerServiceWareCellBinding>inflateInternal(inflater, R.layout.view_customer_service_for_ware_cell, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AbstractCustomerServiceWareCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AbstractCustomerServiceWareCellBinding>inflateInternal(inflater, R.layout.view_customer_service_for_ware_cell, null, false, bindingComponent);
    }
    public static AbstractCustomerServiceWareCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractCustomerServiceWareCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's result is cast to this type, so view must have been inflated from
        // view_customer_service_for_ware_cell.
        return (AbstractCustomerServiceWareCellBinding)bind(bindingComponent, view, R.layout.view_customer_service_for_ware_cell);
    }
}
