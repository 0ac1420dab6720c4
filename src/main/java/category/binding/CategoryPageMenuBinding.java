/*
 * Binds the menu layout, whose root is a FrameLayout holding an AnimatedExpandableListView with id
 * category_menu. inflate loads the layout and hands it to bind, which looks up the list, casts the
 * root and throws if the list is absent.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.AnimatedExpandableListView;
import com.df.module.category.R;

public final class CategoryPageMenuBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AnimatedExpandableListView categoryMenu;

    /**
     * Refers to the same FrameLayout object as rootView, because bind passes the one cast root
     * into both constructor slots.
     */
    @NonNull
    public final FrameLayout rootView02;

    public CategoryPageMenuBinding(@NonNull FrameLayout rootView,
                                   @NonNull AnimatedExpandableListView categoryMenu,
                                   @NonNull FrameLayout rootView2) {
        this.rootView = rootView;
        this.categoryMenu = categoryMenu;
        this.rootView02 = rootView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps parent's layout params on the root;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.categorypagemenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPageMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.category_menu;
            AnimatedExpandableListView categoryMenu = ViewBindings.findChildViewById(rootView, id);
            if (categoryMenu == null) {
                break missingId;
            }

            FrameLayout rootView2 = (FrameLayout) rootView;

            return new CategoryPageMenuBinding((FrameLayout) rootView, categoryMenu, rootView2);
        }
        // getResourceName yields a name of the form package:id/entry, so the message names the
        // missing view; here that is always category_menu, since it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
