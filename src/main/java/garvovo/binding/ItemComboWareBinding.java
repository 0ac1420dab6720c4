/*
 * Exposes typed handles to the nine views of item_combo_ware: an image, name, price and status
 * texts, two buttons, a CateNuberAddButton, a constraint Group and the ConstraintLayout root.
 * There are no bindable variables. Instances come from the static inflate and bind overloads.
 * Those without a component read DataBindingUtil's default component and forward it to the
 * deprecated overloads, which call ViewDataBinding and cast the result to this type.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

abstract public class ItemComboWareBinding extends ViewDataBinding {

    @NonNull
    final public CateNuberAddButton cateNumberAddButton;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references.
     */
    @NonNull
    final public Group group;
    @NonNull
    final public NetImageView image;
    @NonNull
    final public Button leftButton;
    @NonNull
    final public Button rightButton;
    @NonNull
    final public ConstraintLayout rootLayout;
    @NonNull
    final public TextView tvName;
    @NonNull
    final public TextView tvPrice;
    @NonNull
    final public TextView tvStatus;

    /**
     * The parameter order is leftButton, cateNumberAddButton, rightButton, rootLayout, group,
     * image, then the three TextViews, which differs from the field order; a subclass must pass
     * its views in this sequence.
     */
    public ItemComboWareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, CateNuberAddButton cateNumberAddButton, Button rightButton, ConstraintLayout rootLayout, Group group, NetImageView image, TextView tvName, TextView tvPrice, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.cateNumberAddButton = cateNumberAddButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.group = group;
        this.image = image;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemComboWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComboWareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComboWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the inflated layout must map to an
        // ItemComboWareBinding or the cast throws.
        return (ItemComboWareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_ware, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemComboWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached.
        return (ItemComboWareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_ware, null, false, component);
    }

    public static ItemComboWareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComboWareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_combo_ware layout for the cast to succeed.
        return (ItemComboWareBinding) ViewDataBinding.bind(component, view, R.layout.item_combo_ware);
    }
}
