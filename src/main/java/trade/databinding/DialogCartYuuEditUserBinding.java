/*
 * Holds the ten views of layout dialog_cart_yuu_edit_user as final fields: two EditText inputs, a
 * NestedScrollView, two LinearLayout containers, four TextViews and a plain View. The inflate
 * overloads create a fresh tree and the bind overloads wrap an existing one. The overloads without
 * a component pass the default component to their deprecated counterparts, which call
 * ViewDataBinding and cast the result to this type. Every field is fixed for the life of the
 * binding.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class DialogCartYuuEditUserBinding extends ViewDataBinding {
    /**
     * Typed only as View, so click listeners can be set directly but TextView methods would need a
     * cast.
     */
    @NonNull
    public final View cancelButton;

    /**
     * The scroll container from the layout; the binding only keeps the reference and does no
     * scrolling of its own.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout countryCodeLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView confirmButton;

    /**
     * Views are passed by position in this order. nameEdit and phoneEdit are both EditText, and the
     * four TextViews share a type too. Swapping any of them in a subclass compiles without error
     * but binds the wrong view.
     */
    public DialogCartYuuEditUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View cancelButton, NestedScrollView scrollView,
            LinearLayout countryCodeLayout, LinearLayout buttonLayout, EditText nameEdit,
            EditText phoneEdit, TextView nameLabel, TextView countryCodeText, TextView phoneLabel,
            TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.countryCodeLayout = countryCodeLayout;
        this.buttonLayout = buttonLayout;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.nameLabel = nameLabel;
        this.countryCodeText = countryCodeText;
        this.phoneLabel = phoneLabel;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogCartYuuEditUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartYuuEditUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters and the caller adds the view, for example as a dialog's content.
        return (DialogCartYuuEditUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_yuu_edit_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCartYuuEditUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartYuuEditUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root view's layout_ attributes yield no layout parameters until it
        // is placed in a container.
        return (DialogCartYuuEditUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_yuu_edit_user, null, false, component);
    }

    public static DialogCartYuuEditUserBinding bind(@NonNull View view) {
        // Forwards view with the default component to the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCartYuuEditUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a dialog_cart_yuu_edit_user tree, since
        // the binding class is chosen by that layout id.
        return (DialogCartYuuEditUserBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cart_yuu_edit_user);
    }
}
