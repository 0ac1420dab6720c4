/*
 * Gives typed access to the introducewebviewpage layout: a web view, a loading progress bar, a
 * toolbar, and the no-data and inactive-promotion panels with their text and image. inflate
 * inflates the layout and passes its root to bind. bind resolves the eight child views by id, then
 * either builds the binding or throws with the resource name of the absent id. An instance only
 * stores what bind found, and getRoot returns the RelativeLayout that bind received.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroduceWebviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView commonPageNodataBtn;

    @NonNull
    public final ImageView commonPageNodataImg;

    @NonNull
    public final RelativeLayout commonPageNodataLayout;

    @NonNull
    public final WebView commonWebview;

    @NonNull
    public final RelativeLayout promotionUnactionLayout;

    @NonNull
    public final CustomActionBar toolbar;

    @NonNull
    public final TextView unactionTextNotice;

    @NonNull
    public final ProgressBar webloadingProgressbar;

    public IntroduceWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commonPageNodataBtn, @NonNull ImageView commonPageNodataImg,
            @NonNull RelativeLayout commonPageNodataLayout, @NonNull WebView commonWebview,
            @NonNull RelativeLayout promotionUnactionLayout, @NonNull CustomActionBar toolbar,
            @NonNull TextView unactionTextNotice, @NonNull ProgressBar webloadingProgressbar) {
        // root is the view handed to bind itself, not a child looked up by id.
        this.root = rootView;
        this.commonPageNodataBtn = commonPageNodataBtn;
        this.commonPageNodataImg = commonPageNodataImg;
        this.commonPageNodataLayout = commonPageNodataLayout;
        this.commonWebview = commonWebview;
        this.promotionUnactionLayout = promotionUnactionLayout;
        this.toolbar = toolbar;
        this.unactionTextNotice = unactionTextNotice;
        this.webloadingProgressbar = webloadingProgressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IntroduceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroduceWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root instead of
        // parent, which is what bind needs; addView then attaches it when asked. Requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.introducewebviewpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroduceWebviewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that failed.
            // For example, if common_webview is absent, the first three lookups succeed, id holds
            // that view's id, and the exception names it.
            id = R.id.common_page_nodata_btn;
            TextView commonPageNodataBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonPageNodataBtn == null) {
                break missingId;
            }

            id = R.id.common_page_nodata_img;
            ImageView commonPageNodataImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (commonPageNodataImg == null) {
                break missingId;
            }

            id = R.id.common_page_nodata_layout;
            // The casts trust the view type: a view with this id but a different class raises
            // ClassCastException here, not the missing-view exception.
            RelativeLayout commonPageNodataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (commonPageNodataLayout == null) {
                break missingId;
            }

            id = R.id.common_webview;
            WebView commonWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (commonWebview == null) {
                break missingId;
            }

            id = R.id.promotion_unaction_layout;
            RelativeLayout promotionUnactionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionUnactionLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomActionBar toolbar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.unaction_text_notice;
            TextView unactionTextNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unactionTextNotice == null) {
                break missingId;
            }

            id = R.id.webloading_progressbar;
            ProgressBar webloadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webloadingProgressbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The cast assumes the layout
            // root is a RelativeLayout.
            return new IntroduceWebviewBinding((RelativeLayout) rootView, commonPageNodataBtn,
                    commonPageNodataImg, commonPageNodataLayout, commonWebview, promotionUnactionLayout,
                    toolbar, unactionTextNotice, webloadingProgressbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time, not later at first use of
        // the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
