/*
 * Abstract data binding for the item_cart_member layout, with two final view fields that the
 * constructor sets once: a root view and a YuuMemberView. The inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and pass it on. The deprecated overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_cart_member and
 * cast the result to this type.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.YuuMemberView;
import com.df.module.trade.R;

public abstract class CartMemberBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final YuuMemberView memberView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields a
     * concrete subclass can track. Both views are stored exactly as passed in.
     */
    public CartMemberBinding(Object bindingComponent, View root, int localFieldCount, View rootView,
            YuuMemberView memberView) {

        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.memberView = memberView;
    }

    @NonNull
    public static CartMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. Either way, root supplies
        // layout params for the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast works only if the binding the library creates for R.layout.item_cart_member is
        // a CartMemberBinding subclass.
        return (CartMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_member, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CartMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument overload with a null parent and attachToRoot false, so
        // the new view is neither attached nor given parent layout params.
        return (CartMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_member, null, false, component);
    }

    public static CartMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.item_cart_member, and the binding found
        // for it must be of this type for the cast to pass.
        return (CartMemberBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_member);
    }
}
