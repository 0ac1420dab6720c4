/*
 * Abstract binding for a tab view with one title TextView. The generated implementation finds the
 * view and passes it up through the constructor with the root and field count.
 */
package cms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on theme_recommend_tab_view: the tab's title.
 */
public abstract class ThemeRecommendTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tabTitle;

    /**
     * The title reference is final, so the view found when the binding is built stays the one used
     * for the binding's whole life.
     */
    public ThemeRecommendTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
    }
}
