/*
 * Abstract data binding base for the view_coupon_list_item_offline layout, holding eleven non-null
 * views that a subclass constructor supplies. Static factories produce an instance either from a
 * view that is already inflated, through ViewDataBinding.bind, or by inflating the layout through
 * ViewDataBinding.inflateInternal, always with R.layout.view_coupon_list_item_offline, and cast
 * the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ViewCouponListItemOfflineBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView text2;
    /**
     * Uses the CustomTextView type from the framework views package, not a plain TextView, so the
     * layout must declare that type for this view.
     */
    @NonNull
    public final CustomTextView text4;
    @NonNull
    public final ImageView voucherLeftIcon;
    @NonNull
    public final ImageView voucherRightIcon;
    @NonNull
    public final NetImageView voucherShopLogo;
    @NonNull
    public final LinearLayout voucherShopLogoLayout;
    @NonNull
    public final TextView voucherText3;
    @NonNull
    public final TextView voucherText6;
    @NonNull
    public final TextView voucherText7;
    /**
     * Typed LinearLayout even though its name sits among the text views, so it is a container and
     * not a TextView.
     */
    @NonNull
    public final LinearLayout voucherText81;

    /**
     * Each view is stored unchanged in the field of the same name; _localFieldCount is only
     * forwarded to ViewDataBinding.
     */
    public ViewCouponListItemOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailTitle
        , TextView text2
        , CustomTextView text4
        , ImageView voucherLeftIcon
        , ImageView voucherRightIcon
        , NetImageView voucherShopLogo
        , LinearLayout voucherShopLogoLayout
        , TextView voucherText3
        , TextView voucherText6
        , TextView voucherText7
        , LinearLayout voucherText81
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTitle = detailTitle;
        this.text2 = text2;
        this.text4 = text4;
        this.voucherLeftIcon = voucherLeftIcon;
        this.voucherRightIcon = voucherRightIcon;
        this.voucherShopLogo = voucherShopLogo;
        this.voucherShopLogoLayout = voucherShopLogoLayout;
        this.voucherText3 = voucherText3;
        this.voucherText6 = voucherText6;
        this.voucherText7 = voucherText7;
        this.voucherText81 = voucherText81;
    }

    public static ViewCouponListItemOfflineBinding bind(@NonNull View view) {
        // Binds an inflated view with DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCouponListItemOfflineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library creates for this layout extends
        // ViewCouponListItemOfflineBinding.
        return (ViewCouponListItemOfflineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_coupon_list_item_offline);
    }

    @NonNull
    public static ViewCouponListItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and attachToRoot false, so the returned root
        // is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCouponListItemOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCouponListItemOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root while inflating; false uses root only to build
        // layout params.
        return (ViewCouponListItemOfflineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_list_item_offline, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewCouponListItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root means the layout params declared on the layout's root element are not
        // applied by the inflater.
        return (ViewCouponListItemOfflineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_list_item_offline, null, false, bindingComponent);
    }
}
