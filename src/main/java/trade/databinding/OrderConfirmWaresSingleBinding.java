/*
 * Exposes the four views of layout order_confirm_wares_single (a TagsImageView and three
 * TextViews) as final fields. Creation either inflates a new tree or binds an existing root, and
 * the overloads without a component forward to the deprecated ones with the default component. The
 * layout root is not among these fields; OrderConfirmWaresSingleBindingImpl keeps it separately.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public abstract class OrderConfirmWaresSingleBinding extends ViewDataBinding {
    @NonNull
    public final TagsImageView imageView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * The three TextViews are told apart only by position; OrderConfirmWaresSingleBindingImpl
     * passes slots 4, 2 and 3 for tvCount, tvName and tvPrice, so both sides must change together.
     */
    public OrderConfirmWaresSingleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TagsImageView imageView, TextView tvCount, TextView tvName,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static OrderConfirmWaresSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmWaresSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and the caller attaches the view itself.
        return (OrderConfirmWaresSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_wares_single, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmWaresSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmWaresSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root's layout_ attributes give no layout parameters until the
        // view is added to a container.
        return (OrderConfirmWaresSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_wares_single, null, false, component);
    }

    public static OrderConfirmWaresSingleBinding bind(@NonNull View view) {
        // Forwards view with the default component to the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmWaresSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only for the root of an order_confirm_wares_single tree, as the library
        // selects the binding class from that layout id.
        return (OrderConfirmWaresSingleBinding) ViewDataBinding.bind(component, view, R.layout.order_confirm_wares_single);
    }
}
