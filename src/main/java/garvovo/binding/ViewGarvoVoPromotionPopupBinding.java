/*
 * Builds instances either by inflating view_garvovo_promotion_popup or by binding a view already
 * inflated from it, and hands out the three typed view handles. The overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those call ViewDataBinding and cast the result to this type.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;
import com.df.module.garvovo.view.DetailPromotionListPopupView;

/**
 * Handles to the close icon, the promotion container and the promotion list of
 * R.layout.view_garvovo_promotion_popup; there are no bindable variables.
 */
abstract public class ViewGarvoVoPromotionPopupBinding extends ViewDataBinding {

    @NonNull
    final public ImageView ivClose;
    @NonNull
    final public LinearLayout llPromotion;
    @NonNull
    final public DetailPromotionListPopupView viewPromotion;

    /**
     * Takes ivClose, llPromotion and viewPromotion in that order and forwards the local field
     * count to ViewDataBinding unchanged.
     */
    public ViewGarvoVoPromotionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llPromotion, DetailPromotionListPopupView viewPromotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llPromotion = llPromotion;
        this.viewPromotion = viewPromotion;
    }

    @NonNull
    public static ViewGarvoVoPromotionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGarvoVoPromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGarvoVoPromotionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the inflated layout is not view_garvovo_promotion_popup.
        return (ViewGarvoVoPromotionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_promotion_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGarvoVoPromotionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached, as in the
        // single-argument overload.
        return (ViewGarvoVoPromotionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_promotion_popup, null, false, component);
    }

    /**
     * The view must be the root of a view_garvovo_promotion_popup layout.
     */
    public static ViewGarvoVoPromotionPopupBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGarvoVoPromotionPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type.
        return (ViewGarvoVoPromotionPopupBinding) ViewDataBinding.bind(component, view, R.layout.view_garvovo_promotion_popup);
    }
}
