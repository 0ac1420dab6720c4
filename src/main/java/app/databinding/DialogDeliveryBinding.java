/*
 * Gives typed, final references to the views of the dialog_delivery layout: a title, description,
 * close icon and privacy text, plus two parallel groups named standard and express, each with a
 * row, icon, scroll view, list layout and selection row. The static bind and inflate methods pass
 * that layout id to ViewDataBinding and cast the binding it returns to this type. Each field is
 * set once by the constructor and never reassigned, so callers read views straight off the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout expressSelectLayout;
    /**
     * DialogDeliveryBindingImpl fills this from the view with id iv_close, at slot 2 of its mapped
     * array.
     */
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView expressDeliveryIcon;
    @NonNull
    public final ImageView expressSelectIcon;
    @NonNull
    public final ImageView standardDeliveryIcon;
    @NonNull
    public final ImageView standardSelectIcon;
    @NonNull
    public final LinearLayout layoutExpress;
    @NonNull
    public final LinearLayout layoutStandard;
    @NonNull
    public final RelativeLayout rlExpressDelivery;
    @NonNull
    public final RelativeLayout rlStandardDelivery;
    @NonNull
    public final ConstraintLayout standardSelectLayout;
    @NonNull
    public final ScrollView svExpress;
    @NonNull
    public final ScrollView svStandard;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvExpressDelivery;
    @NonNull
    public final TextView tvExpressSelect;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvStandardDelivery;
    @NonNull
    public final TextView tvStandardSelect;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are assigned by position, so a subclass must pass its views in exactly this
     * order. DialogDeliveryBindingImpl casts slot 17 first, then 2, 14, 18 and so on to match.
     * _localFieldCount goes to the superclass, which sizes its table of observed fields from it.
     */
    public DialogDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout expressSelectLayout, ImageView closeIcon,
                                    ImageView expressDeliveryIcon, ImageView expressSelectIcon, ImageView standardDeliveryIcon,
                                    ImageView standardSelectIcon, LinearLayout layoutExpress, LinearLayout layoutStandard,
                                    RelativeLayout rlExpressDelivery, RelativeLayout rlStandardDelivery, ConstraintLayout standardSelectLayout,
                                    ScrollView svExpress, ScrollView svStandard, TextView tvDescription, TextView tvExpressDelivery,
                                    TextView tvExpressSelect, TextView tvPrivacy, TextView tvStandardDelivery, TextView tvStandardSelect, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressSelectLayout = expressSelectLayout;
        this.closeIcon = closeIcon;
        this.expressDeliveryIcon = expressDeliveryIcon;
        this.expressSelectIcon = expressSelectIcon;
        this.standardDeliveryIcon = standardDeliveryIcon;
        this.standardSelectIcon = standardSelectIcon;
        this.layoutExpress = layoutExpress;
        this.layoutStandard = layoutStandard;
        this.rlExpressDelivery = rlExpressDelivery;
        this.rlStandardDelivery = rlStandardDelivery;
        this.standardSelectLayout = standardSelectLayout;
        this.svExpress = svExpress;
        this.svStandard = svStandard;
        this.tvDescription = tvDescription;
        this.tvExpressDelivery = tvExpressDelivery;
        this.tvExpressSelect = tvExpressSelect;
        this.tvPrivacy = tvPrivacy;
        this.tvStandardDelivery = tvStandardDelivery;
        this.tvStandardSelect = tvStandardSelect;
        this.tvTitle = tvTitle;
    }

    public static DialogDeliveryBinding bind(@NonNull View view) {
        // Uses the process-wide default component. The view is expected to be the root of an
        // inflated dialog_delivery layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeliveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the one this class models.
        return (DialogDeliveryBinding) bind(bindingComponent, view, R.layout.dialog_delivery);
    }

    @NonNull
    public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // When attachToRoot is true and root is given, the inflated layout is added to root. When
        // root is null, the layout parameters from the XML root are not applied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next method. inflateInternal inflates the
        // resource and returns the binding for its root view.
        return (DialogDeliveryBinding) inflateInternal(inflater, R.layout.dialog_delivery, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (DialogDeliveryBinding) inflateInternal(inflater, R.layout.dialog_delivery, null, false, bindingComponent);
    }
}
