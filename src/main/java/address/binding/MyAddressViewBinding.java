/*
 * Typed view holder for the my-address section layout, select_address_myaddress_view. It exposes
 * the title, login prompt, empty-state views, address list and show-more row as final fields.
 * Static factories inflate that layout or bind an existing tree of it. The class name and the
 * layout name differ, so searches by layout file must use select_address_myaddress_view. All
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;
import com.df.framework.views.GradientButton;

/**
 * Callers reach each view of the section directly through these fields; the subclass supplies them
 * and keeps the LinearLayout root.
 */
public abstract class MyAddressViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView createAddressTv;
    @NonNull
    public final LinearLayout emptyLl;
    @NonNull
    public final FrameLayout emptyViewCreateAddressBtn;
    @NonNull
    public final TextView emptyViewErrorTv;
    /**
     * Typed as GradientButton, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final GradientButton loginBtn;
    @NonNull
    public final TextView loginTipsTv;
    @NonNull
    public final TextView myAddressTitleTv;
    @NonNull
    public final JazzyListView myAddressList;
    @NonNull
    public final LinearLayout showMoreLl;
    @NonNull
    public final TextView showMoreTv;
    @NonNull
    public final View spaceLl;
    @NonNull
    public final TextView tvCreateAddressBtn;
    /**
     * Takes twelve views after the base arguments. Several are TextView, so their order matters
     * beyond what the compiler checks.
     */
    public MyAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView createAddressTv, LinearLayout emptyLl, FrameLayout emptyViewCreateAddressBtn,
        TextView emptyViewErrorTv, GradientButton loginBtn, TextView loginTipsTv,
        TextView myAddressTitleTv, JazzyListView myAddressList, LinearLayout showMoreLl,
        TextView showMoreTv, View spaceLl, TextView tvCreateAddressBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAddressTv = createAddressTv;
        this.emptyLl = emptyLl;
        this.emptyViewCreateAddressBtn = emptyViewCreateAddressBtn;
        this.emptyViewErrorTv = emptyViewErrorTv;
        this.loginBtn = loginBtn;
        this.loginTipsTv = loginTipsTv;
        this.myAddressTitleTv = myAddressTitleTv;
        this.myAddressList = myAddressList;
        this.showMoreLl = showMoreLl;
        this.showMoreTv = showMoreTv;
        this.spaceLl = spaceLl;
        this.tvCreateAddressBtn = tvCreateAddressBtn;
    }
    /**
     * Inflates a detached tree with no parent, under the default component.
     */
    @NonNull
    public static MyAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component form that the three-argument overload delegates to.
     */
    @Deprecated
    @NonNull
    public static MyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_myaddress_view, root, attachToRoot, component);
    }

    /**
     * Passing the container lets the root's layout_ attributes be applied even when attachToRoot
     * is false.
     */
    @NonNull
    public static MyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_address_myaddress_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from select_address_myaddress_view, using the default
     * component.
     */
    public static MyAddressViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyAddressViewBinding)ViewDataBinding.bind(component, view, R.layout.select_address_myaddress_view);
    }
}
