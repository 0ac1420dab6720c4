/*
 * Binds the newdmaddonitempage layout: a ConstraintLayout root holding a title bar, a promotion
 * detail view, a label view, a price view, a RecyclerView and a hint text. inflate creates the
 * layout and passes its root to bind. bind resolves six required children in a fixed order and
 * throws with the resource name of the first one that is missing. Three of the children are custom
 * views from this module's promotion package, so the layout must declare those classes for the
 * typed lookups to succeed.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.category.R;
import com.df.module.category.views.promotion.PromotionAvailableLabelView;
import com.df.module.category.views.promotion.PromotionPriceView;
import com.df.module.category.views.promotion.PromotionWareItemView;

public final class NewDmAddOnItemPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PromotionWareItemView promotionDetail;

    @NonNull
    public final PromotionAvailableLabelView promotionLabelTitle;

    @NonNull
    public final PromotionPriceView promotionPrice;

    /**
     * No adapter or layout manager is attached here; the caller must set both before the
     * RecyclerView shows any items.
     */
    @NonNull
    public final RecyclerView recyclerPromotion;

    @NonNull
    public final CustomActionBar titleBar;

    @NonNull
    public final AppCompatTextView tvCoudanHint;

    public NewDmAddOnItemPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull PromotionWareItemView promotionDetail,
            @NonNull PromotionAvailableLabelView promotionLabelTitle,
            @NonNull PromotionPriceView promotionPrice,
            @NonNull RecyclerView recyclerPromotion, @NonNull CustomActionBar titleBar,
            @NonNull AppCompatTextView tvCoudanHint) {
        this.rootView = rootView;
        this.promotionDetail = promotionDetail;
        this.promotionLabelTitle = promotionLabelTitle;
        this.promotionPrice = promotionPrice;
        this.recyclerPromotion = recyclerPromotion;
        this.titleBar = titleBar;
        this.tvCoudanHint = tvCoudanHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewDmAddOnItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewDmAddOnItemPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root; parent must be non-null
        // when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.newdmaddonitempage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewDmAddOnItemPageBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id a failure reports: promotion_detail is checked first
        // and tv_coudan_hint last.
        missingId: {
            id = R.id.promotion_detail;
            PromotionWareItemView promotionDetail = ViewBindings.findChildViewById(rootView, id);
            if (promotionDetail == null) {
                break missingId;
            }

            id = R.id.promotion_label_title;
            PromotionAvailableLabelView promotionLabelTitle = ViewBindings.findChildViewById(rootView, id);
            if (promotionLabelTitle == null) {
                break missingId;
            }

            id = R.id.promotion_price;
            PromotionPriceView promotionPrice = ViewBindings.findChildViewById(rootView, id);
            if (promotionPrice == null) {
                break missingId;
            }

            id = R.id.recycler_promotion;
            RecyclerView recyclerPromotion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPromotion == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomActionBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_coudan_hint;
            AppCompatTextView tvCoudanHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCoudanHint == null) {
                break missingId;
            }

            // Reached only when all six children are found; the cast here still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new NewDmAddOnItemPageBinding((ConstraintLayout) rootView, promotionDetail,
                    promotionLabelTitle, promotionPrice, recyclerPromotion, titleBar, tvCoudanHint);
        }
        // For example, a layout lacking titleBar passes the first four lookups, breaks at the
        // fifth, and the exception names the titleBar resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
