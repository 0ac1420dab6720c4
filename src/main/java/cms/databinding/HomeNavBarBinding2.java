/*
 * Holds typed references to the seventeen views of the view_home_nav_bar_new layout: the bar root,
 * the store, search, address and bottom sections, their icons and texts, a status-bar spacer and a
 * bottom divider. Callers get an instance either by inflating that layout through one of the
 * inflateView overloads or by wrapping an existing tree with bindView, and then reach each view
 * through its public final field instead of searching by id. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it
 * explicitly.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class HomeNavBarBinding2 extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group deliveryGroup;
    @NonNull
    public final android.widget.RelativeLayout navBarRoot;
    @NonNull
    public final android.widget.FrameLayout storeLayout;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.RelativeLayout addressLayout;
    @NonNull
    public final android.widget.ImageView storeIcon;
    /**
     * Framework text view that shows the search hint inside searchLayout.
     */
    @NonNull
    public final com.df.framework.views.AutoAnimationTextView searchTips;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView searchLogo;
    @NonNull
    public final android.widget.ImageView topBgImage;
    @NonNull
    public final android.widget.ImageView changeIcon;
    /**
     * Plain View, so its size rather than its content reserves room for the status bar.
     */
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.Button searchButton;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView expressText;
    @NonNull
    public final android.view.View bottomLine;

    /**
     * The views arrive in the same order as the fields are declared; a subclass that swaps two
     * arguments of the same type, such as two RelativeLayouts, would compile but wire the wrong
     * views.
     */
    public HomeNavBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group deliveryGroup
        , android.widget.RelativeLayout navBarRoot
        , android.widget.FrameLayout storeLayout
        , android.widget.RelativeLayout searchLayout
        , android.widget.RelativeLayout addressLayout
        , android.widget.ImageView storeIcon
        , com.df.framework.views.AutoAnimationTextView searchTips
        , android.widget.ImageView backIcon
        , android.widget.ImageView searchLogo
        , android.widget.ImageView topBgImage
        , android.widget.ImageView changeIcon
        , android.view.View statusBarView
        , android.widget.RelativeLayout bottomLayout
        , android.widget.Button searchButton
        , android.widget.TextView tipText
        , android.widget.TextView expressText
        , android.view.View bottomLine
    ) {
        // ViewDataBinding must be set up first so the final fields below are assigned on an
        // initialised binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryGroup = deliveryGroup;
        this.navBarRoot = navBarRoot;
        this.storeLayout = storeLayout;
        this.searchLayout = searchLayout;
        this.addressLayout = addressLayout;
        this.storeIcon = storeIcon;
        this.searchTips = searchTips;
        this.backIcon = backIcon;
        this.searchLogo = searchLogo;
        this.topBgImage = topBgImage;
        this.changeIcon = changeIcon;
        this.statusBarView = statusBarView;
        this.bottomLayout = bottomLayout;
        this.searchButton = searchButton;
        this.tipText = tipText;
        this.expressText = expressText;
        this.bottomLine = bottomLine;
    }

    @NonNull
    public static HomeNavBarBinding2 inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNavBarBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout parameters from the layout's root are not resolved
        // against any container.
        return (HomeNavBarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_nav_bar_new, null, false, bindingComponent);
    }
    @NonNull
    public static HomeNavBarBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root as well as returned inside the
        // binding.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeNavBarBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end here with the same layout id, which is what makes the cast to
        // this type hold.
        return (HomeNavBarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_nav_bar_new, root, attachToRoot, bindingComponent);
    }
    public static HomeNavBarBinding2 bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeNavBarBinding2 bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Wraps an already inflated view_home_nav_bar_new tree; root has to be that layout's top
        // view for the cast to match.
        return (HomeNavBarBinding2)bind(bindingComponent, root, R.layout.view_home_nav_bar_new);
    }
}
