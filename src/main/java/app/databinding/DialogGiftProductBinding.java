/*
 * Exposes the views of the dialog_gift_product layout as final typed fields. These are two
 * RecyclerViews, a confirm button, a close image, title and description text, two divider views
 * and a ConstraintLayout Group. The static bind and inflate methods pass this layout id to
 * ViewDataBinding and cast the result, so they only work on views built from that layout. Each
 * field is set once in the constructor by parameter position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.R;

public abstract class DialogGiftProductBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final View bottomDivider;
    /**
     * A ConstraintLayout Group has no content of its own. Changing its visibility applies to every
     * view it references in the layout.
     */
    @NonNull
    public final Group giftGroup;
    @NonNull
    public final RecyclerView giftRecycler;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Fields are matched to parameters purely by position. An implementation must therefore cast
     * its mapped slots in this exact order, or a field gets the wrong view.
     */
    public DialogGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View topDivider, Button confirmButton, ConstraintLayout dialogLayout, ImageView closeImage,
                                       View bottomDivider, Group giftGroup, RecyclerView giftRecycler, RecyclerView productRecycler, TextView titleText,
                                       TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.confirmButton = confirmButton;
        this.dialogLayout = dialogLayout;
        this.closeImage = closeImage;
        this.bottomDivider = bottomDivider;
        this.giftGroup = giftGroup;
        this.giftRecycler = giftRecycler;
        this.productRecycler = productRecycler;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static DialogGiftProductBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id matching this class.
        return (DialogGiftProductBinding) bind(bindingComponent, view, R.layout.dialog_gift_product);
    }

    @NonNull
    public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // With root given and attachToRoot false, root only supplies layout parameters and the
        // view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one call, returning the binding for the layout's
        // root.
        return (DialogGiftProductBinding) inflateInternal(inflater, R.layout.dialog_gift_product, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Equivalent to calling the overload above with root null and attachToRoot false.
        return (DialogGiftProductBinding) inflateInternal(inflater, R.layout.dialog_gift_product, null, false, bindingComponent);
    }
}
