/*
 * Gives typed access to the views of the dialog_ware_detail_delivery layout, even though the class
 * name does not match that layout name. These are a title text, a close image, a top line, and
 * delivery and pick-up constraint layouts with their label and description texts, plus the root
 * constraint layout. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this class. When the caller gives no component, DataBindingUtil's default component is used.
 * The views are set once through the constructor and stay fixed in final fields.
 */
package app.databinding;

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

import com.df.framework.R;

public abstract class DialogGarvoVoDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout deliveryLayout;
    @NonNull
    public final TextView deliveryDescText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout pickUpLayout;
    @NonNull
    public final TextView pickUpDescText;
    @NonNull
    public final TextView pickUpText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topLine;

    /**
     * Parameters are assigned by name, and their order (root, delivery layout, close image,
     * pick-up layout, top line, then the five texts) is the order a subclass must follow, not the
     * field order.
     */
    public DialogGarvoVoDeliveryBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout deliveryLayout, ImageView closeImage,
            ConstraintLayout pickUpLayout, View topLine, TextView deliveryDescText, TextView labelText,
            TextView pickUpText, TextView pickUpDescText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deliveryLayout = deliveryLayout;
        this.closeImage = closeImage;
        this.pickUpLayout = pickUpLayout;
        this.topLine = topLine;
        this.deliveryDescText = deliveryDescText;
        this.labelText = labelText;
        this.pickUpText = pickUpText;
        this.pickUpDescText = pickUpDescText;
        this.titleText = titleText;
    }

    /**
     * Inflates a parentless tree through the component overload, which passes a null root and
     * attachToParent false.
     */
    @NonNull
    public static DialogGarvoVoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToParent is false, root only provides layout parameters; if it is true, the
     * inflated tree is added to it.
     */
    @NonNull
    public static DialogGarvoVoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGarvoVoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.dialog_ware_detail_delivery, the id any code looking for this binding
        // must use, and casts the returned binding to this type.
        return (DialogGarvoVoDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ware_detail_delivery, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DialogGarvoVoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogGarvoVoDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ware_detail_delivery, null, false, component);
    }

    /**
     * Attaches to a view that already exists instead of inflating, with the default component.
     */
    public static DialogGarvoVoDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGarvoVoDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from dialog_ware_detail_delivery, because
        // the binding is looked up under that id.
        return (DialogGarvoVoDeliveryBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ware_detail_delivery);
    }
}
