/*
 * Wraps a list header layout in a holder of typed view references. inflate creates the layout,
 * optionally attaches it and passes the root to bind. bind looks up six required children by id
 * and builds the immutable holder from them. If any child is absent, bind throws
 * NullPointerException naming the first missing id, so a layout without these views never yields a
 * binding.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind, which checks every child, or from the constructor, which does not.
 */
public final class CardBagMtSecondListHeadBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cardBagDigitalGoDetail;

    @NonNull
    public final TextView cardBagDigitalGoPay;

    @NonNull
    public final NetImageView cardBagMtDigitalIcon;

    @NonNull
    public final TextView cardBagMtDigitalMoney;

    @NonNull
    public final TextView cardBagMtRealCardTitle;

    @NonNull
    public final TextView cardbagUseRules;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the concrete LinearLayout type, so callers need no cast.
        return this.rootView;
    }

    /**
     * Stores the references exactly as given, with no null checks; only bind verifies that the
     * views exist.
     */
    public CardBagMtSecondListHeadBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cardBagDigitalGoDetail,
            @NonNull TextView cardBagDigitalGoPay,
            @NonNull NetImageView cardBagMtDigitalIcon,
            @NonNull TextView cardBagMtDigitalMoney,
            @NonNull TextView cardBagMtRealCardTitle,
            @NonNull TextView cardbagUseRules) {
        this.rootView = rootView;
        this.cardBagDigitalGoDetail = cardBagDigitalGoDetail;
        this.cardBagDigitalGoPay = cardBagDigitalGoPay;
        this.cardBagMtDigitalIcon = cardBagMtDigitalIcon;
        this.cardBagMtDigitalMoney = cardBagMtDigitalMoney;
        this.cardBagMtRealCardTitle = cardBagMtRealCardTitle;
        this.cardbagUseRules = cardbagUseRules;
    }

    @NonNull
    public static CardBagMtSecondListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater to use.
     * @param parent to use.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static CardBagMtSecondListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, because attaching would make it return the parent
        // rather than the layout's own root that bind needs; attachment is done separately below.
        View root = inflater.inflate(R.layout.card_bag_mt_second_list_head, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBagMtSecondListHeadBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        // Each failed lookup breaks out of this block into the error path below, with id still set
        // to the view that was missing. The block itself cannot fall through because it ends in a
        // return.
        missingId: {
            // The lookup order decides which id gets reported; if both go_pay and use_rules are
            // missing, the message names card_bag_digital_go_pay.
            id = R.id.card_bag_digital_go_detail;
            // Searches the children under rootView for the id and returns null when none matches.
            TextView cardBagDigitalGoDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBagDigitalGoDetail == null) {
                break missingId;
            }

            id = R.id.card_bag_digital_go_pay;
            TextView cardBagDigitalGoPay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBagDigitalGoPay == null) {
                break missingId;
            }

            id = R.id.card_bag_mt_digtal_icon;
            NetImageView cardBagMtDigitalIcon = (NetImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardBagMtDigitalIcon == null) {
                break missingId;
            }

            id = R.id.card_bag_mt_digtal_money;
            TextView cardBagMtDigitalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBagMtDigitalMoney == null) {
                break missingId;
            }

            id = R.id.card_bag_mt_real_card_title;
            TextView cardBagMtRealCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBagMtRealCardTitle == null) {
                break missingId;
            }

            id = R.id.cardbag_use_rules;
            TextView cardbagUseRules = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardbagUseRules == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new CardBagMtSecondListHeadBinding((LinearLayout) rootView, cardBagDigitalGoDetail,
                    cardBagDigitalGoPay, cardBagMtDigitalIcon, cardBagMtDigitalMoney,
                    cardBagMtRealCardTitle, cardbagUseRules);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
