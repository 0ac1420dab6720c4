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
    @NonNull
    public final View maskView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView nameLabelTv;

    @NonNull
    public final TextView phoneLabelTv;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView cancelTv;

    /**
     * Views are passed by position in this order. nameEt and phoneEt are both EditText, and the
     * four TextViews share a type too. Swapping any of them in a subclass compiles without error
     * but binds the wrong view.
     */
    public DialogCartYuuEditUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View maskView, NestedScrollView scrollView,
            LinearLayout contentLayout, LinearLayout buttonLayout, EditText nameEt,
            EditText phoneEt, TextView nameLabelTv, TextView phoneLabelTv, TextView saveTv,
            TextView cancelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.nameLabelTv = nameLabelTv;
        this.phoneLabelTv = phoneLabelTv;
        this.saveTv = saveTv;
        this.cancelTv = cancelTv;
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
        // Passes a null parent and false for attachToRoot.
        return (DialogCartYuuEditUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_yuu_edit_user, null, false, component);
    }

    public static DialogCartYuuEditUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCartYuuEditUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as both inflate paths, so renaming it means updating all three.
        return (DialogCartYuuEditUserBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cart_yuu_edit_user);
    }
}
