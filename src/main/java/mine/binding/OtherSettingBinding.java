/*
 * Gives typed access to the othersetting layout: four icons (cache, language and loading) and the
 * title and tip texts for push and SMS. inflate passes the inflated root to bind. bind resolves
 * the eight children by id in a fixed order and stops at the first one that is absent. When all
 * are present the binding is built; otherwise a NullPointerException names the missing resource.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView cleanCacheIcon;

    @NonNull
    public final ImageView languageIconView;

    @NonNull
    public final ImageView languageIcon;

    @NonNull
    public final ImageView smartLoadingIcon;

    @NonNull
    public final TextView tvPushTip;

    @NonNull
    public final TextView tvPushTitle;

    @NonNull
    public final TextView tvSmsTip;

    @NonNull
    public final TextView tvSmsTitle;

    /**
     * The parameter ivLanguage is stored as languageIconView, while languageIcon holds a different
     * view found under language_icon. When calling this constructor directly, keep the two apart:
     * both are ImageViews, so swapping them still compiles.
     */
    public OtherSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView cleanCacheIcon,
            @NonNull ImageView ivLanguage, @NonNull ImageView languageIcon,
            @NonNull ImageView smartLoadingIcon, @NonNull TextView tvPushTip,
            @NonNull TextView tvPushTitle, @NonNull TextView tvSmsTip, @NonNull TextView tvSmsTitle) {
        this.root = rootView;
        this.cleanCacheIcon = cleanCacheIcon;
        this.languageIconView = ivLanguage;
        this.languageIcon = languageIcon;
        this.smartLoadingIcon = smartLoadingIcon;
        this.tvPushTip = tvPushTip;
        this.tvPushTitle = tvPushTitle;
        this.tvSmsTip = tvSmsTip;
        this.tvSmsTitle = tvSmsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root for bind; addView attaches it
        // afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.othersetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Each lookup first stores its id, so on a break the id names the failed view. For
            // example, if tv_push_tip is absent, the four icon lookups pass, the fifth breaks, and
            // the message names tv_push_tip rather than a later view.
            id = R.id.clean_cache_icon;
            ImageView cleanCacheIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanCacheIcon == null) {
                break missingId;
            }

            // The view found under iv_language ends up in the field languageIconView, not in
            // languageIcon.
            id = R.id.iv_language;
            ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.language_icon;
            ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.smart_loading_icon;
            ImageView smartLoadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smartLoadingIcon == null) {
                break missingId;
            }

            id = R.id.tv_push_tip;
            TextView tvPushTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPushTip == null) {
                break missingId;
            }

            id = R.id.tv_push_title;
            TextView tvPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPushTitle == null) {
                break missingId;
            }

            id = R.id.tv_sms_tip;
            TextView tvSmsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSmsTip == null) {
                break missingId;
            }

            id = R.id.tv_sms_title;
            TextView tvSmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSmsTitle == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. The arguments follow the constructor's
            // order, and the cast assumes a LinearLayout root.
            return new OtherSettingBinding((LinearLayout) rootView, cleanCacheIcon, ivLanguage,
                    languageIcon, smartLoadingIcon, tvPushTip, tvPushTitle, tvSmsTip, tvSmsTitle);
        }
        // Converts the failed id to its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
