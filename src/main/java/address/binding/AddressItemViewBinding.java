/*
 * Holds typed references to the views of the address_item_view layout under a ConstraintLayout
 * root. The views are a checkbox view, two Layer helpers for edit and remove, and texts for name,
 * address, label, default marker, edit and remove. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and returns the concrete binding cast to
 * this type. bind wraps a view that is already inflated. Callers then read the public final fields
 * directly, which keep pointing at the same views for the life of the binding.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public abstract class AddressItemViewBinding extends ViewDataBinding {
    @NonNull
    public final View checkbox;
    @NonNull
    public final Layer editLayer;
    @NonNull
    public final Layer removeLayer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressDefaultText;
    @NonNull
    public final TextView addressLabelText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView removeText;

    /**
     * Each argument is stored unchanged, so the caller must pass the views in this exact order.
     * Several of them are TextViews, so a swap would not fail any cast.
     */
    public AddressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View checkbox, Layer editLayer, Layer removeLayer, ConstraintLayout rootView, TextView addressText, TextView addressDefaultText, TextView addressLabelText, TextView editText, TextView nameText, TextView removeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.editLayer = editLayer;
        this.removeLayer = removeLayer;
        this.rootView = rootView;
        this.addressText = addressText;
        this.addressDefaultText = addressDefaultText;
        this.addressLabelText = addressLabelText;
        this.editText = editText;
        this.nameText = nameText;
        this.removeText = removeText;
    }

    @NonNull
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, does not attach, and takes the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation ends here; the cast holds only because the layout id belongs
        // to this binding type.
        return (AddressItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddressItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_view, null, false, component);
    }

    public static AddressItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from address_item_view; the cast relies on the
        // view coming from that layout.
        return (AddressItemViewBinding) ViewDataBinding.bind(component, view, R.layout.address_item_view);
    }
}
