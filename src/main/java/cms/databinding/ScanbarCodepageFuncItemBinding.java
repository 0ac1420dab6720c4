/*
 * Gives typed access to the function image, title and mark image in the scanbar_codepage_func_tiem
 * layout. A caller gets an instance by inflating that layout or by binding a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the forms
 * that take one, and those forms hand the layout id to ViewDataBinding. The three fields are final
 * and set once by the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ScanbarCodepageFuncItemBinding extends ViewDataBinding {

    /**
     * funcImage and markImage share the NetImageView type, so the two are told apart only by
     * argument position.
     */
    @NonNull
    public final NetImageView funcImage;

    @NonNull
    public final TextView funcTitle;

    @NonNull
    public final NetImageView markImage;

    /**
     * The order is function image, title, then mark image. Swapping the two image arguments
     * compiles without error.
     */
    public ScanbarCodepageFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NetImageView funcImage, TextView funcTitle, NetImageView markImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funcImage = funcImage;
        this.funcTitle = funcTitle;
        this.markImage = markImage;
    }

    public static ScanbarCodepageFuncItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanbarCodepageFuncItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves scanbar_codepage_func_tiem to this binding type.
        return (ScanbarCodepageFuncItemBinding) ViewDataBinding.bind(component, view, R.layout.scanbar_codepage_func_tiem);
    }

    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root stays unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root becomes a child of root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_func_tiem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent and false, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_func_tiem, null, false, component);
    }
}
