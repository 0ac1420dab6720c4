/*
 * View binding for the categorypagev1old layout, whose root is a DMMagicScrollView holding the
 * main, menu, empty and navigation views. inflate always inflates without attaching and then adds
 * the root to the parent itself when asked. bind finds each required child by ID and throws a
 * NullPointerException that names the first ID not found. The root view is exposed twice, as root
 * and as scrollView.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.module.category.R;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.CategoryPageMenu;
import com.df.module.category.views.CategoryPageNavigationBar;
import com.priberix.garouter.view.DMMagicScrollView;

public final class CategoryPageBinding implements ViewBinding {
    @NonNull
    public final DMMagicScrollView root;

    @NonNull
    public final CategoryPageMain categoryPageMain;

    @NonNull
    public final CategoryPageMenu categoryPageMenu;

    @NonNull
    public final EmptyView mPageEmpty;

    @NonNull
    public final DMMagicScrollView scrollView;

    @NonNull
    public final CategoryPageNavigationBar navigationBar;

    public CategoryPageBinding(@NonNull DMMagicScrollView root,
            @NonNull CategoryPageMain categoryPageMain, @NonNull CategoryPageMenu categoryPageMenu,
            @NonNull EmptyView mPageEmpty, @NonNull DMMagicScrollView scrollView,
            @NonNull CategoryPageNavigationBar navigationBar) {
        this.root = root;
        this.categoryPageMain = categoryPageMain;
        this.categoryPageMenu = categoryPageMenu;
        this.mPageEmpty = mPageEmpty;
        this.scrollView = scrollView;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public DMMagicScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps parent only as the source of layout parameters. When
        // attachToParent is true the root is added by hand just below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.categorypagev1old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order inside the labeled block. id always holds the ID just
        // searched, so a break leaves the missing one there for the error message.
        missingId: {
            id = R.id.categoryPageMain;
            CategoryPageMain categoryPageMain = ViewBindings.findChildViewById(rootView, id);
            if (categoryPageMain == null) {
                break missingId;
            }

            id = R.id.categoryPageMenu;
            CategoryPageMenu categoryPageMenu = ViewBindings.findChildViewById(rootView, id);
            if (categoryPageMenu == null) {
                break missingId;
            }

            id = R.id.mPageEmpty;
            EmptyView mPageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (mPageEmpty == null) {
                break missingId;
            }

            // There is no lookup here: the root itself serves as the scroll view, so rootView must
            // be a DMMagicScrollView or the cast throws ClassCastException.
            DMMagicScrollView scrollView = (DMMagicScrollView) rootView;

            id = R.id.navigationBar;
            CategoryPageNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            return new CategoryPageBinding((DMMagicScrollView) rootView, categoryPageMain,
                    categoryPageMenu, mPageEmpty, scrollView, navigationBar);
        }
        // Reached only through a break; it turns the missing ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
