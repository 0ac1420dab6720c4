/*
 * Holds typed references to the views of now_later_tab_layout: a frame that contains a row holding
 * a left and a right section, plus a "now" and a "later" text view. The static inflateView methods
 * create the tree through ViewDataBinding.inflateInternal, optionally attached to a parent, and
 * bindView wraps a tree that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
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

public abstract class NowLaterTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout tabContainer;
    @NonNull
    public final android.widget.TextView laterText;
    @NonNull
    public final android.widget.TextView nowText;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;

    /**
     * Subclasses pass the views in field order; two TextViews and two RelativeLayouts sit next to
     * each other, so a swapped pair would still compile but wire the wrong views.
     */
    public NowLaterTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout tabContainer
        , android.widget.TextView laterText
        , android.widget.TextView nowText
        , android.widget.LinearLayout tabLayout
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
    ) {
        // The base class is initialised with the root and observer count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.laterText = laterText;
        this.nowText = nowText;
        this.tabLayout = tabLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public static NowLaterTabBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowLaterTabBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the tree unattached; the caller places getRoot() into its own container.
        return (NowLaterTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.now_later_tab_layout, null, false, bindingComponent);
    }
    @NonNull
    public static NowLaterTabBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the single-argument form, this one can attach the inflated tree to root directly.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowLaterTabBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NowLaterTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.now_later_tab_layout, root, attachToRoot, bindingComponent);
    }
    public static NowLaterTabBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NowLaterTabBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast to this type relies on root being the top view of a now_later_tab_layout tree.
        return (NowLaterTabBinding)bind(bindingComponent, root, R.layout.now_later_tab_layout);
    }
}
