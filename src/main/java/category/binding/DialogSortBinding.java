/*
 * Declares the data-binding class for the dialog_sort layout, holding its root ConstraintLayout
 * and its sort icon, divider, list and title views. The overloads that take no component supply
 * DataBindingUtil's default one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_sort layout id, which selects the concrete subclass.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

public abstract class DialogSortBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView sortList;
    @NonNull
    public final TextView sortTitle;

    /**
     * Subclasses must pass the views in this parameter order: root, sortIcon, divider, sortList,
     * sortTitle. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public DialogSortBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root,
            ImageView sortIcon, View divider, RecyclerView sortList,
            TextView sortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.sortIcon = sortIcon;
        this.divider = divider;
        this.sortList = sortList;
        this.sortTitle = sortTitle;
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with no parent, so the root gets no layout params from a container.
        return (DialogSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // No cast is written here because inflateInternal is generic, so its result type is
        // inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, parent, attachToParent, component);
    }

    /**
     * The view must come from dialog_sort, since that layout id selects the binding class.
     */
    public static DialogSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSortBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sort);
    }
}
