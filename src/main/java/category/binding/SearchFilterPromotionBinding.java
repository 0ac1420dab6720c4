/*
 * Declares the data binding type for the search filter promotion layout, with final fields for its
 * image, layout and text views. The static factories come in pairs. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding to inflate or bind the view and casts the
 * result to this type.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public abstract class SearchFilterPromotionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView text;
    /**
     * The three views come from the caller. SearchFilterPromotionBindingImpl passes them from the
     * array that data binding maps out of the layout.
     */
    public SearchFilterPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, LinearLayout layout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
        this.text = text;
    }
    @Deprecated
    public static SearchFilterPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchFilterPromotionBinding)ViewDataBinding.bind(component, view, R.layout.view_search_filter_promotion);
    }
    public static SearchFilterPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (SearchFilterPromotionBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.view_search_filter_promotion, root, attachToRoot, component);
    }
    @NonNull
    public static SearchFilterPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through inflate(inflater, component) to the four-argument form with a null root
        // and attachToRoot false, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static SearchFilterPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
