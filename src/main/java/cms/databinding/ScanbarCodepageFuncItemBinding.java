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

/**
 * Typed holder for the three views of scanbar_codepage_func_tiem. It has no bindable variables.
 */
public abstract class ScanbarCodepageFuncItemBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView funcImage;

    @NonNull
    public final TextView funcTitle;

    @NonNull
    public final NetImageView markImage;

    /**
     * The argument order is image, title, mark. The Impl fills them from bindings[1], [3] and [2],
     * so the title is array slot 3 even though it is the second parameter.
     */
    public ScanbarCodepageFuncItemBinding(Object obj, View view, int i, NetImageView netImageView, TextView textView, NetImageView netImageView2) {
        super(obj, view, i);
        this.funcImage = netImageView;
        this.funcTitle = textView;
        this.markImage = netImageView2;
    }

    public static ScanbarCodepageFuncItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanbarCodepageFuncItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The returned binding is cast to this type, so the view must come from this layout id.
        return (ScanbarCodepageFuncItemBinding) ViewDataBinding.bind(obj, view, R.layout.scanbar_codepage_func_tiem);
    }

    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_func_tiem, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ScanbarCodepageFuncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // The view is not attached to any parent, and no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.scanbar_codepage_func_tiem, null, false, obj);
    }
}
