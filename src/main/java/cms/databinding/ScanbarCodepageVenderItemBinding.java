/*
 * Gives typed access to the single vendorImage view of the scanbar_codepage_vender_item layout. A
 * caller gets an instance by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the forms that
 * take one, and those forms hand the layout id to ViewDataBinding. The field is final and assigned
 * once by the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ScanbarCodepageVenderItemBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView vendorImage;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the one image view.
     */
    public ScanbarCodepageVenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NetImageView vendorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vendorImage = vendorImage;
    }

    public static ScanbarCodepageVenderItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanbarCodepageVenderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is handed to the library as the binding component; null means none.
        return (ScanbarCodepageVenderItemBinding) ViewDataBinding.bind(component, view, R.layout.scanbar_codepage_vender_item);
    }

    @NonNull
    public static ScanbarCodepageVenderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanbarCodepageVenderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageVenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root, if given,
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_vender_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageVenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null parent with false. The caller must add the returned root to a parent and
        // give it layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_vender_item, null, false, component);
    }
}
