/*
 * Abstract data binding base for the df_card_list_item layout: it holds seven non-null view
 * references that a subclass constructor passes in, and offers static factories to get an
 * instance. Every factory ends in one of two library calls, ViewDataBinding.bind for a view that
 * is already inflated or ViewDataBinding.inflateInternal for a new one, each given
 * R.layout.df_card_list_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class DfCardListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NetImageView image;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final LinearLayout messagePrice;
    @NonNull
    public final RelativeLayout subView;
    @NonNull
    public final ImageView vmImage;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount is
     * only forwarded to ViewDataBinding.
     */
    public DfCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , NetImageView image
        , TextView line1
        , TextView line2
        , LinearLayout messagePrice
        , RelativeLayout subView
        , ImageView vmImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.line1 = line1;
        this.line2 = line2;
        this.messagePrice = messagePrice;
        this.subView = subView;
        this.vmImage = vmImage;
    }

    public static DfCardListItemBinding bind(@NonNull View view) {
        // Binds an inflated view with DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfCardListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library builds for this layout is a
        // DfCardListItemBinding subclass.
        return (DfCardListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.df_card_list_item);
    }

    @NonNull
    public static DfCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches inflateInternal with no parent and attachToRoot
        // false, so the caller adds the returned root to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DfCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() as the component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DfCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root during inflation; with
        // false, root only supplies layout params.
        return (DfCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.df_card_list_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DfCardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root means the layout params declared on the layout's root element are not
        // applied by the inflater.
        return (DfCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.df_card_list_item, null, false, bindingComponent);
    }
}
