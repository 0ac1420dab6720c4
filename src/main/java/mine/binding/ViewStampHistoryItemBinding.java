/*
 * Exposes the stamp count and transaction date texts of one stamp history row, and inflates that
 * row through data binding. inflate creates the views from the layout with the default binding
 * component and returns the binding that resolved them, optionally attaching the row to the given
 * parent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

/**
 * Abstract binding for R.layout.view_stamp_history_item: one e-stamp issue record, its count and date.
 */
public abstract class ViewStampHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStampCount;

    @NonNull
    public final TextView tvTransactionDate;

    public ViewStampHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvStampCount, TextView tvTransactionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStampCount = tvStampCount;
        this.tvTransactionDate = tvTransactionDate;
    }

    @NonNull
    public static ViewStampHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row takes root's layout params but is not added to it.
        return ViewDataBinding.<ViewStampHistoryItemBinding>inflateInternal(inflater, R.layout.view_stamp_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
