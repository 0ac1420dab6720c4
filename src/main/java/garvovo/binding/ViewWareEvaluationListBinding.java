/*
 * Holds the JazzyListView and EmptyView of the view_ware_evaluation_list layout and supplies the
 * inflate and bind entry points. Public methods fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated variants that take a component. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.view_ware_evaluation_list.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.garvovo.R;

public abstract class ViewWareEvaluationListBinding extends ViewDataBinding {

    @NonNull
    public final JazzyListView listView;
    @NonNull
    public final EmptyView emptyView;

    /**
     * Both views come from a subclass lookup; there are no bindable variables to set.
     */
    public ViewWareEvaluationListBinding(Object _bindingComponent, View _root, int _localFieldCount, JazzyListView listView, EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ViewWareEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, so the caller places the root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWareEvaluationListBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot has nothing to attach to.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWareEvaluationListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWareEvaluationListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ware_evaluation_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewWareEvaluationListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ware_evaluation_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewWareEvaluationListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Works only when the view is the root of a view_ware_evaluation_list layout; otherwise
        // the cast does not hold.
        return (ViewWareEvaluationListBinding) ViewDataBinding.bind(component, view, R.layout.view_ware_evaluation_list);
    }
}
