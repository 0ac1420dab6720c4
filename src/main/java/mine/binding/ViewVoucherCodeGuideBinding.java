/*
 * Abstract data binding base for the view_voucher_code_guide layout, holding a LinearLayout and an
 * ImageView set by a subclass constructor. Its static factories bind an inflated view or inflate
 * the layout, always with R.layout.view_voucher_code_guide; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the library and
 * cast the result.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.module.mine.R;

public abstract class ViewVoucherCodeGuideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout guide;
    @NonNull
    public final ImageView guideImage;

    /**
     * Both views are stored unchanged; _localFieldCount is only forwarded to ViewDataBinding.
     */
    public ViewVoucherCodeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout guide
        , ImageView guideImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
        this.guideImage = guideImage;
    }

    public static ViewVoucherCodeGuideBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVoucherCodeGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library creates for this layout extends
        // ViewVoucherCodeGuideBinding.
        return (ViewVoucherCodeGuideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_voucher_code_guide);
    }

    @NonNull
    public static ViewVoucherCodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVoucherCodeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVoucherCodeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root while inflating; false uses root only for
        // layout params.
        return (ViewVoucherCodeGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_code_guide, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewVoucherCodeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means the layout params declared on the layout's root element are not
        // applied by the inflater.
        return (ViewVoucherCodeGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_code_guide, null, false, bindingComponent);
    }
}
