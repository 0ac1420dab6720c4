/*
 * Binds the stamps detail page, whose root is a NestedScrollView, to typed references. These are
 * an action bar, a NetImageView, the module's StampInfoView and StampMemberView, and seven
 * AppCompatTextViews for promotion, redemption, detail, name and terms text. bind resolves eleven
 * children by id, in the same order the constructor takes them, and returns a binding only when
 * all are present. Otherwise it reports the first missing id through a NullPointerException.
 * inflate inflates the layout, attaches it if asked, and passes the root to bind; getRoot returns
 * the scroll view that bind cast from that root.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.view.StampInfoView;
import com.df.module.mine.view.StampMemberView;

public final class StampsDetailPageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CustomActionBar actionBar;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Shares its name with bind's parameter, but bind is static, so inside it the name always
     * means the parameter, never this field.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final NetImageView stampImage;

    @NonNull
    public final StampInfoView stampInfo;

    @NonNull
    public final StampMemberView stampMember;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final AppCompatTextView promotionTitle;

    @NonNull
    public final AppCompatTextView promotionValue;

    @NonNull
    public final AppCompatTextView redemptionTitle;

    @NonNull
    public final AppCompatTextView redemptionValue;

    /**
     * Seven AppCompatTextView parameters follow one another here. Swapping any two at the call
     * site compiles but puts, for instance, redemption text in a promotion view. bind passes them
     * promotion title and value, then redemption title and value, then detail, name and terms.
     */
    public StampsDetailPageBinding(@NonNull NestedScrollView rootView, @NonNull CustomActionBar actionBar,
                                   @NonNull NetImageView stampImage, @NonNull StampInfoView stampInfo,
                                   @NonNull StampMemberView stampMember,
                                   @NonNull AppCompatTextView promotionTitle,
                                   @NonNull AppCompatTextView promotionValue,
                                   @NonNull AppCompatTextView redemptionTitle,
                                   @NonNull AppCompatTextView redemptionValue,
                                   @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView nameText,
                                   @NonNull AppCompatTextView termsText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.stampImage = stampImage;
        this.stampInfo = stampInfo;
        this.stampMember = stampMember;
        this.promotionTitle = promotionTitle;
        this.promotionValue = promotionValue;
        this.redemptionTitle = redemptionTitle;
        this.redemptionValue = redemptionValue;
        this.detailText = detailText;
        this.nameText = nameText;
        this.termsText = termsText;
    }


    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }


    @NonNull
    public static StampsDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The addView below attaches
        // the view when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dfstampsdetailpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static StampsDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the scroll view gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static StampsDetailPageBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress out of the labelled block for the error
        // message.
        int id;
        missingId:
        {
            id = R.id.bar_stamps;
            CustomActionBar actionBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.niv_stamps;
            // The cast requires the view at niv_stamps to be a NetImageView. Another class there
            // throws ClassCastException, not the missing view error.
            NetImageView stampImage = (NetImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stampImage == null) {
                break missingId;
            }

            id = R.id.stamp_info;
            // StampInfoView and StampMemberView are module view classes, so the layout must
            // declare these exact classes at stamp_info and stamp_member.
            StampInfoView stampInfo = (StampInfoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stampInfo == null) {
                break missingId;
            }
            id = R.id.stamp_member;
            StampMemberView stampMember = (StampMemberView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stampMember == null) {
                break missingId;
            }
            id = R.id.tv_promotion_title;
            AppCompatTextView promotionTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promotionTitle == null) {
                break missingId;
            }
            id = R.id.tv_promotion_value;
            AppCompatTextView promotionValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (promotionValue == null) {
                break missingId;
            }


            id = R.id.tv_redemption_title;
            AppCompatTextView redemptionTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (redemptionTitle == null) {
                break missingId;
            }
            id = R.id.tv_redemption_value;
            AppCompatTextView redemptionValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (redemptionValue == null) {
                break missingId;
            }


            // The three stamps texts are looked up last. So a page missing both a redemption view
            // and a stamps text reports the redemption id first.
            id = R.id.tv_stamps_detail;
            AppCompatTextView detailText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tv_stamps_name;
            AppCompatTextView nameText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_stamps_terms;
            AppCompatTextView termsText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            // The root must be a NestedScrollView. The arguments follow the constructor order, not
            // the field declaration order.
            return new StampsDetailPageBinding((NestedScrollView) rootView,
                    actionBar,
                    stampImage,
                    stampInfo,
                    stampMember,
                    promotionTitle,
                    promotionValue,
                    redemptionTitle,
                    redemptionValue,
                    detailText,
                    nameText,
                    termsText);
        }
        // Only reached through a break. For example, if tv_promotion_value is absent, every lookup
        // after it is skipped and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
