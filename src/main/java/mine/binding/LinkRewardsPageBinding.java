/*
 * Wraps the linkyuupage layout: a LinearLayout root holding a button, two ConstraintLayout Group
 * helpers, a background image, an input container and ten TextViews, each exposed as a final
 * field. The inflate overloads build the view tree and pass its root to bind. bind resolves the
 * fifteen children one at a time and keeps the id under test in a local, so the first lookup that
 * returns null leaves the labeled block and is reported by name in a NullPointerException. No
 * binding is created unless every child is present.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so an instance describes exactly the view
 * tree it was built from; a new inflation needs a new instance.
 */
public final class LinkRewardsPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button linkButton;

    /**
     * Group is a ConstraintLayout helper but still a View, which is why findChildViewById returns
     * it like any other child.
     */
    @NonNull
    public final Group hkGroup;

    @NonNull
    public final Group sgGroup;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final TextView skipContent;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView orText;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text1No;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text2No;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rewardsIdText;

    /**
     * Parameters arrive in the order bind passes them. Ten of them are TextViews side by side, so
     * swapping two would still compile but attach the wrong views to the fields.
     */
    public LinkRewardsPageBinding(@NonNull LinearLayout rootView, @NonNull Button linkButton,
            @NonNull Group hkGroup, @NonNull Group sgGroup, @NonNull ImageView bgImage,
            @NonNull LinearLayout inputLayout, @NonNull TextView skipContent,
            @NonNull TextView warningText, @NonNull TextView orText, @NonNull TextView subTitle,
            @NonNull TextView text1, @NonNull TextView text1No, @NonNull TextView text2,
            @NonNull TextView text2No, @NonNull TextView titleText, @NonNull TextView rewardsIdText) {
        this.rootView = rootView;
        this.linkButton = linkButton;
        this.hkGroup = hkGroup;
        this.sgGroup = sgGroup;
        this.bgImage = bgImage;
        this.inputLayout = inputLayout;
        this.skipContent = skipContent;
        this.warningText = warningText;
        this.orText = orText;
        this.subTitle = subTitle;
        this.text1 = text1;
        this.text1No = text1No;
        this.text2 = text2;
        this.text2No = text2No;
        this.titleText = titleText;
        this.rewardsIdText = rewardsIdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkRewardsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkRewardsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which the root cast in bind depends on; parent, if given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.linkyuupage, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkRewardsPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this listed order and id is overwritten before each one. When several
            // views are missing, only the first is named: for example, btn_link_yuu is reported
            // before group_link_yuu_hk.
            id = R.id.btn_link_yuu;
            Button linkButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (linkButton == null) {
                break missingId;
            }

            id = R.id.group_link_yuu_hk;
            // The cast is not checked against the layout: a view with this id but of another type
            // throws ClassCastException instead of taking the missing-view path.
            Group hkGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (hkGroup == null) {
                break missingId;
            }

            id = R.id.group_link_yuu_sg;
            Group sgGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (sgGroup == null) {
                break missingId;
            }

            id = R.id.link_yuu_bg_iv;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.ll_input_yuu_id;
            LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_continue_skip_content;
            TextView skipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skipContent == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_continue_warning_text;
            TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_or;
            TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orText == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_text1_no;
            TextView text1No = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1No == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_text2_no;
            TextView text2No = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2No == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_link_yuu_yuuid_text;
            TextView rewardsIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rewardsIdText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root cast requires the layout's
            // root to be a LinearLayout.
            return new LinkRewardsPageBinding((LinearLayout) rootView, linkButton, hkGroup, sgGroup,
                    bgImage, inputLayout, skipContent, warningText, orText, subTitle, text1,
                    text1No, text2, text2No, titleText, rewardsIdText);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view's resource in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
