/*
 * Declares the data-binding type for the view_category_warelist_header layout, with its two
 * NetImageView banners, promotion filter view, ruler view and LinearLayout root as final fields.
 * The static bind and inflate overloads all go through ViewDataBinding's factories keyed by that
 * layout resource, which return the concrete binding instance. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.views.search.SearchFilterPromotionView;

public abstract class CategoryWarelistHeaderBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView banner;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SearchFilterPromotionView vFilterPromo;

    @NonNull
    public final NetImageView vMilkbanner;

    @NonNull
    public final View vRuler;

    /**
     * root is handed to ViewDataBinding, while root2 is what gets stored in the field named root.
     */
    public CategoryWarelistHeaderBinding(Object component, View root, int index, NetImageView banner, LinearLayout root2, SearchFilterPromotionView vFilterPromo, NetImageView vMilkbanner, View vRuler) {
        super(component, root, index);
        this.banner = banner;
        this.root = root2;
        this.vFilterPromo = vFilterPromo;
        this.vMilkbanner = vMilkbanner;
        this.vRuler = vRuler;
    }

    public static CategoryWarelistHeaderBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryWarelistHeaderBinding bind(@NonNull View root, @Nullable Object component) {
        // Wraps an already inflated view in the binding registered for this layout resource; the
        // cast assumes that binding is this type.
        return (CategoryWarelistHeaderBinding) ViewDataBinding.bind(component, root, R.layout.view_category_warelist_header);
    }

    @NonNull
    public static CategoryWarelistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryWarelistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryWarelistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one step; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_warelist_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CategoryWarelistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_warelist_header, null, false, component);
    }
}
