/*
 * Declares typed handles for the eight views of the view_garvovo_market_top_item layout, the
 * bindable item that drives them, and the static factories that create a binding. The inflate and
 * bind overloads that take no component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads do the work through ViewDataBinding and cast the
 * result to this type. Storing a new item and reacting to it is left to the subclass through
 * setItem, and getItem reads the same field back.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoMarketTopItemView;

/**
 * Typed view handles for R.layout.view_garvovo_market_top_item plus the bindable item; the
 * subclass does the actual binding work.
 */
abstract public class GarvoVoMarketTopItemBinding extends ViewDataBinding {

    @NonNull
    final public ImageView ivAdornment;
    @NonNull
    final public ImageView ivRank;
    @NonNull
    final public NetImageView ivTop;
    @NonNull
    final public RelativeLayout rootLayout;
    @NonNull
    final public TextView tvTag;
    @NonNull
    final public TextView tvTopOrigprice;
    @NonNull
    final public TextView tvTopPrice;
    @NonNull
    final public TextView tvTopTitle;
    /**
     * The item whose click handlers the subclass attaches to the views; it is null until setItem
     * is called.
     */
    @Bindable
    public GarvoVoMarketTopItemView item;

    /**
     * The parameter order differs from the field order above: ivRank, ivTop, ivAdornment,
     * rootLayout, then the four TextViews, so a subclass must pass its views in exactly this
     * sequence. The local field count is forwarded to ViewDataBinding unchanged.
     */
    public GarvoVoMarketTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRank, NetImageView ivTop, ImageView ivAdornment, RelativeLayout rootLayout, TextView tvTag, TextView tvTopOrigprice, TextView tvTopPrice, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
        this.ivTop = ivTop;
        this.ivAdornment = ivAdornment;
        this.rootLayout = rootLayout;
        this.tvTag = tvTag;
        this.tvTopOrigprice = tvTopOrigprice;
        this.tvTopPrice = tvTopPrice;
        this.tvTopTitle = tvTopTitle;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted and clears the
     * current item.
     */
    public abstract void setItem(@Nullable GarvoVoMarketTopItemView item);

    @Nullable
    public GarvoVoMarketTopItemView getItem() {
        return item;
    }

    @NonNull
    public static GarvoVoMarketTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarvoVoMarketTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GarvoVoMarketTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the inflated layout is not view_garvovo_market_top_item.
        return (GarvoVoMarketTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_market_top_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GarvoVoMarketTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached, matching the
        // two-argument overload above.
        return (GarvoVoMarketTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_market_top_item, null, false, component);
    }

    public static GarvoVoMarketTopItemBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one, and passes
        // the default component on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarvoVoMarketTopItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_garvovo_market_top_item layout.
        return (GarvoVoMarketTopItemBinding) ViewDataBinding.bind(component, view, R.layout.view_garvovo_market_top_item);
    }
}
