/*
 * Gives typed access to the four views of the promotion_number_add_button layout: reduce and add
 * buttons, a count text between them and the root RelativeLayout. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type. When no component is passed, DataBindingUtil's default component
 * is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class PromotionNumberAddButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final Button reduceButton;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * A subclass must pass views in this parameter order (add, reduce, root, count). The fields
     * are assigned by name, so their declaration order does not matter.
     */
    public PromotionNumberAddButtonBinding(Object bindingComponent, View root, int localFieldCount,
            Button addButton, Button reduceButton, RelativeLayout rootLayout, AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.reduceButton = reduceButton;
        this.rootLayout = rootLayout;
        this.countText = countText;
    }

    /**
     * Inflates a standalone tree through the component overload with a null root and
     * attachToParent false.
     */
    @NonNull
    public static PromotionNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the tree is added to root; otherwise root only supplies layout
     * parameters for the new root view.
     */
    @NonNull
    public static PromotionNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.promotion_number_add_button and casts the returned binding to this
        // type.
        return (PromotionNumberAddButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_number_add_button, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static PromotionNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PromotionNumberAddButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_number_add_button, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating, using the default component.
     */
    public static PromotionNumberAddButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionNumberAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from promotion_number_add_button, because the binding is looked up
        // under that layout id.
        return (PromotionNumberAddButtonBinding) ViewDataBinding.bind(component, view, R.layout.promotion_number_add_button);
    }
}
