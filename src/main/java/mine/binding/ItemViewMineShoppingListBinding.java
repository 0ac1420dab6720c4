/*
 * Abstract data binding base for the item_view_mine_shopping_list layout, holding six non-null
 * views that a subclass constructor supplies. Its static factories either bind an already inflated
 * view through ViewDataBinding.bind or inflate the layout through ViewDataBinding.inflateInternal,
 * both with R.layout.item_view_mine_shopping_list, and cast the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ItemViewMineShoppingListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final NetImageView picture;
    @NonNull
    public final RelativeLayout subView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textZero;

    /**
     * Each view is stored unchanged in the field of the same name; _localFieldCount is only
     * forwarded to ViewDataBinding.
     */
    public ItemViewMineShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , NetImageView picture
        , RelativeLayout subView
        , TextView textOne
        , TextView textTwo
        , TextView textZero
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.picture = picture;
        this.subView = subView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textZero = textZero;
    }

    public static ItemViewMineShoppingListBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil.getDefaultComponent() as the binding component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewMineShoppingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library creates for this layout extends
        // ItemViewMineShoppingListBinding.
        return (ItemViewMineShoppingListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_mine_shopping_list);
    }

    @NonNull
    public static ItemViewMineShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and attachToRoot false, so the caller attaches
        // the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewMineShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewMineShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root while inflating; false uses root only for
        // layout params.
        return (ItemViewMineShoppingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_mine_shopping_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewMineShoppingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root means the layout params declared on the layout's root element are not
        // applied by the inflater.
        return (ItemViewMineShoppingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_mine_shopping_list, null, false, bindingComponent);
    }
}
