/*
 * Binds the navigation bar layout: a LinearLayout root holding three RadioButtons, a FrameLayout,
 * a search EditText and a hint ImageView, all required. inflate loads the layout and defers to
 * bind, which resolves the six children in a fixed order and fails on the first one missing. The
 * returned object only holds final references to those views for the caller to use.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryPageNavigationBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton buttonOne;

    @NonNull
    public final RadioButton buttonThree;

    @NonNull
    public final RadioButton buttonTwo;

    @NonNull
    public final FrameLayout categoryActionRightLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearchHint;

    /**
     * Arguments follow the order bind passes them, with buttonThree before buttonTwo, so
     * positional callers must keep that order or the two radio buttons swap.
     */
    public CategoryPageNavigationBarBinding(@NonNull LinearLayout rootView,
                                            @NonNull RadioButton buttonOne,
                                            @NonNull RadioButton buttonThree,
                                            @NonNull RadioButton buttonTwo,
                                            @NonNull FrameLayout categoryActionRightLayout,
                                            @NonNull EditText etSearch,
                                            @NonNull ImageView ivSearchHint) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.categoryActionRightLayout = categoryActionRightLayout;
        this.etSearch = etSearch;
        this.ivSearchHint = ivSearchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryPageNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPageNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added to parent by hand; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.categorypagenavigationbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPageNavigationBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below stores its id before searching, so on a break id names the view that
        // was missing. For example, if buttons one and three exist but button_two does not, the
        // block breaks at the third check and the message reports button_two, never the later ids.
        missingId:
        {
            id = R.id.button_one;
            RadioButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.button_three;
            RadioButton buttonThree = ViewBindings.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = R.id.button_two;
            RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = R.id.category_action_right_layout;
            FrameLayout categoryActionRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryActionRightLayout == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_hint;
            ImageView ivSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchHint == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new CategoryPageNavigationBarBinding((LinearLayout) rootView, buttonOne,
                    buttonThree, buttonTwo, categoryActionRightLayout, etSearch, ivSearchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The layout must carry every required id, or binding fails here with the resource name
        // instead of leaving a null field for later use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
