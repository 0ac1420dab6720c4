/*
 * Gives typed access to eight views of the dialog_confirm_address layout: the poi, detail, change
 * and sure text views, the ignore checkbox and its enclosing layout, and the store logo and name.
 * A caller gets an instance in one of two ways: by inflating that layout, or by binding a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component, which may be null, to the forms that take one. Those forms hand the layout id to
 * ViewDataBinding. The fields are final and set once in the constructor, so a binding always
 * points at the same view objects.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class DialogConfirmAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView changeView;

    @NonNull
    public final CheckBox ignoreCheckBox;

    @NonNull
    public final LinearLayout ignoreLayout;

    @NonNull
    public final TextView poiView;

    @NonNull
    public final TextView sureView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final NetImageView storeLogo;
    @NonNull
    public final TextView storeName;

    /**
     * The parameter order is not the field order. A subclass must pass poi, detail, change,
     * checkbox, ignore layout, sure, logo, name in exactly this sequence. Swapping two TextView
     * arguments still compiles but puts each text in the wrong view. The first three arguments go
     * unchanged to ViewDataBinding.
     */
    public DialogConfirmAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView poiView, TextView detailView, TextView changeView, CheckBox ignoreCheckBox, LinearLayout ignoreLayout, TextView sureView, NetImageView storeLogo, TextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiView = poiView;
        this.detailView = detailView;
        this.changeView = changeView;
        this.ignoreCheckBox = ignoreCheckBox;
        this.ignoreLayout = ignoreLayout;
        this.sureView = sureView;
        this.storeLogo = storeLogo;
        this.storeName = storeName;
    }

    public static DialogConfirmAddressBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds, which is null unless
        // one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is handed to the library as the binding component; null means none.
        return (DialogConfirmAddressBinding) ViewDataBinding.bind(component, view, R.layout.dialog_confirm_address);
    }

    @NonNull
    public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the new root is not attached to anything.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, so the layout id is fixed in
        // these two places only. With attachToRoot true the inflated root becomes a child of root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and false. The root's XML layout params have no parent to
        // be resolved against, so the caller must supply params when adding the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_address, null, false, component);
    }
}
