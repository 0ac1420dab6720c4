/*
 * Keeps two LinearLayouts and three TextViews of the view_voucher_history_item layout in final
 * fields, which the constructor sets once from views a subclass has already resolved. The static
 * inflate and bind overloads create the binding through the data binding library for this layout
 * id. Those without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one, so every path ends in inflateInternal or the base bind.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class VoucherHistoryItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * localFieldCount tells the base class how many observable fields to track for this binding.
     */
    public VoucherHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on every call rather than cached, so a later change
        // through DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the layout_ attributes on the root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library picks the concrete subclass for this layout id. When attachToRoot is true,
        // the new view is added to root.
        return ViewDataBinding.<VoucherHistoryItemBinding>inflateInternal(inflater, R.layout.view_voucher_history_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VoucherHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VoucherHistoryItemBinding>inflateInternal(inflater, R.layout.view_voucher_history_item, null, false, bindingComponent);
    }
    public static VoucherHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VoucherHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type only succeeds when view was inflated from
        // view_voucher_history_item.
        return (VoucherHistoryItemBinding)bind(bindingComponent, view, R.layout.view_voucher_history_item);
    }
}
