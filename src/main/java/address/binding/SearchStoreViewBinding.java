/*
 * Gives typed access to the views of the search_store_view layout under a ConstraintLayout root.
 * These are a search EditText with clear and locate icons, and region and district selectors, each
 * a text paired with a Layer. There are also reset and result texts, an empty-state layout with
 * its icon and text, a PickUpView, and plain background and bottom views. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id. bind wraps a view that is
 * already inflated. Both return the concrete binding cast to this type, and its final fields keep
 * pointing at the same views.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;
import com.df.module.address.views.address.PickUpView;

public abstract class SearchStoreViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ImageView actionLocateView;
    @NonNull
    public final PickUpView pickUpView;
    @NonNull
    public final LinearLayout searchEmptyLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView selectDistrictText;
    @NonNull
    public final Layer selectDistrictLayer;
    @NonNull
    public final TextView selectRegionText;
    @NonNull
    public final Layer selectRegionLayer;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final TextView searchEmptyText;
    @NonNull
    public final TextView searchResultText;

    /**
     * Each argument is stored unchanged, so callers must keep this parameter order. The region and
     * district texts and layers share types, so swapping them would not fail a cast and would
     * quietly wire the wrong views.
     */
    public SearchStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowView,
                                     View backgroundView, View bottomView, ImageView emptyIcon, EditText searchEditText, ImageView imageView, ImageView clearView, ImageView actionLocateView, PickUpView pickUpView, LinearLayout searchEmptyLayout, ConstraintLayout rootView, TextView selectDistrictText, Layer selectDistrictLayer, TextView selectRegionText, Layer selectRegionLayer, TextView resetText, TextView searchEmptyText, TextView searchResultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.backgroundView = backgroundView;
        this.bottomView = bottomView;
        this.emptyIcon = emptyIcon;
        this.searchEditText = searchEditText;
        this.imageView = imageView;
        this.clearView = clearView;
        this.actionLocateView = actionLocateView;
        this.pickUpView = pickUpView;
        this.searchEmptyLayout = searchEmptyLayout;
        this.rootView = rootView;
        this.selectDistrictText = selectDistrictText;
        this.selectDistrictLayer = selectDistrictLayer;
        this.selectRegionText = selectRegionText;
        this.selectRegionLayer = selectRegionLayer;
        this.resetText = resetText;
        this.searchEmptyText = searchEmptyText;
        this.searchResultText = searchResultText;
    }

    @NonNull
    public static SearchStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, does not attach, and takes the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only provides layout params unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the parent-aware overloads; the cast relies on the layout id
        // matching this binding type.
        return (SearchStoreViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_store_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as above with no parent and no attach.
        return (SearchStoreViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_store_view, null, false, component);
    }

    public static SearchStoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchStoreViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from search_store_view; the cast relies on the
        // view coming from that layout.
        return (SearchStoreViewBinding) ViewDataBinding.bind(component, view, R.layout.search_store_view);
    }
}
