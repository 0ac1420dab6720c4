/*
 * Holds typed references to the views of the about page layout: a root LinearLayout, seven about
 * icons, three follow icons and a CustomActionBar. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find, so an instance only
 * exists when all eleven child views are present. The fields are final and set once in the
 * constructor, so each instance is tied to one inflated view tree.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class AboutPageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CustomActionBar actionBar;

    @NonNull
    public final ImageView aboutIcon1;

    @NonNull
    public final ImageView aboutIcon2;

    @NonNull
    public final ImageView aboutIcon3;

    @NonNull
    public final ImageView aboutIcon4;

    @NonNull
    public final ImageView aboutIcon5;

    @NonNull
    public final ImageView aboutIcon6;

    @NonNull
    public final ImageView aboutIcon7;

    @NonNull
    public final ImageView followIcon1;

    @NonNull
    public final ImageView followIcon2;

    @NonNull
    public final ImageView followIcon3;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Views are taken by position, and ten of the parameters are ImageViews. Swapping two of them
     * still compiles but binds the wrong icon, so bind must pass them in exactly this order.
     */
    public AboutPageBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView aboutIcon1, @NonNull ImageView aboutIcon2,
                            @NonNull ImageView aboutIcon3, @NonNull ImageView aboutIcon4, @NonNull ImageView aboutIcon5,
                            @NonNull ImageView aboutIcon6, @NonNull ImageView aboutIcon7, @NonNull ImageView followIcon1,
                            @NonNull ImageView followIcon2, @NonNull ImageView followIcon3, @NonNull CustomActionBar actionBar) {
        this.rootLayout = rootLayout;
        this.aboutIcon1 = aboutIcon1;
        this.aboutIcon2 = aboutIcon2;
        this.aboutIcon3 = aboutIcon3;
        this.aboutIcon4 = aboutIcon4;
        this.aboutIcon5 = aboutIcon5;
        this.aboutIcon6 = aboutIcon6;
        this.aboutIcon7 = aboutIcon7;
        this.followIcon1 = followIcon1;
        this.followIcon2 = followIcon2;
        this.followIcon3 = followIcon3;
        this.actionBar = actionBar;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }


    @NonNull
    public static AboutPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. attachToRoot
        // is false so the view is never added twice, and the addView below does the attaching when
        // asked. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dmaboutpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static AboutPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static AboutPageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that, after a break, the error path knows which view was
        // missing.
        int id;
        // Each lookup breaks out of this labelled block on a null result, so the return at the end
        // of the block is only reached when every view was found.
        missingId:
        {
            id = R.id.about_icon1;
            ImageView aboutIcon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon1 == null) {
                break missingId;
            }

            id = R.id.about_icon2;
            ImageView aboutIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon2 == null) {
                break missingId;
            }

            id = R.id.about_icon3;
            ImageView aboutIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon3 == null) {
                break missingId;
            }

            id = R.id.about_icon4;
            ImageView aboutIcon4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon4 == null) {
                break missingId;
            }

            id = R.id.about_icon5;
            ImageView aboutIcon5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon5 == null) {
                break missingId;
            }

            id = R.id.about_icon6;
            ImageView aboutIcon6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon6 == null) {
                break missingId;
            }

            id = R.id.about_icon7;
            ImageView aboutIcon7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon7 == null) {
                break missingId;
            }

            id = R.id.follow_icon1;
            ImageView followIcon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (followIcon1 == null) {
                break missingId;
            }

            id = R.id.follow_icon2;
            ImageView followIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (followIcon2 == null) {
                break missingId;
            }

            id = R.id.follow_icon3;
            ImageView followIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (followIcon3 == null) {
                break missingId;
            }

            id = R.id.mCustomActionBar;
            CustomActionBar actionBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // The cast requires the inflated root itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new AboutPageBinding((LinearLayout) rootView, aboutIcon1, aboutIcon2, aboutIcon3, aboutIcon4, aboutIcon5,
                    aboutIcon6, aboutIcon7, followIcon1, followIcon2, followIcon3, actionBar);
        }
        // Reached only through a break. For example, if about_icon1 through about_icon4 resolve
        // but about_icon5 does not, id still holds about_icon5 and that resource's name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
