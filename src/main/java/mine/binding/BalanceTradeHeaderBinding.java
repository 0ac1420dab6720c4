/*
 * Holds the four views of the balance header that code reaches by name: the root layout, the
 * points value and its note, and the bottom row. A subclass resolves them from the inflated layout
 * and the constructor stores each once, so the references never change after construction.
 */
package mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.balance_trade_header: the balance header with the points, their note and the bottom tabs.
 */
public abstract class BalanceTradeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointDesc;

    public BalanceTradeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBottom, RelativeLayout root, TextView tvPoint, TextView tvPointDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.root = root;
        this.tvPoint = tvPoint;
        this.tvPointDesc = tvPointDesc;
    }
}
