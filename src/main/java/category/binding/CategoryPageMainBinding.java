/*
 * Holds typed references to the views of the category page layout, whose root is a RelativeLayout
 * with brand images, filter containers, the product list, an empty-state view and brand text
 * views. Callers either inflate the layout through one of the inflate overloads, which pass the
 * new root to bind, or call bind on a view tree they already have. bind looks up every required
 * child by ID and builds the instance only when all fifteen are found; otherwise it throws and
 * names the first missing ID. All fields are final and are set once in the constructor.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.views.AutoFilterLayout;

/**
 * View binding implementation for {@code categorypagemain.xml} resource.
 */
public final class CategoryPageMainBinding implements ViewBinding {
    /**
     * Root of the layout and the same view that was passed to bind; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NetImageView brandAdImage;

    @NonNull
    public final NetImageView brandLogo;

    /**
     * Filled from the ID category_fileter_layout, whose spelling differs from this field's name.
     */
    @NonNull
    public final FrameLayout categoryFilterLayout;

    @NonNull
    public final RelativeLayout categorySortAdLayout;

    @NonNull
    public final AutoFilterLayout filterBrand;

    @NonNull
    public final AutoFilterLayout filterCategory;

    /**
     * Filled from the ID fl_content; the field name and the ID do not match word for word.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView ivEnterSearchFeedbackPage;

    @NonNull
    public final ImageView ivScrollTop;

    /**
     * Filled from the ID mEmptyView.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final LinearLayout outerSortFilterRoot;

    @NonNull
    public final RecyclerView rwWarelist;

    /**
     * Filled from the ID top.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvBrandFans;

    @NonNull
    public final TextView tvBrandName;

    /**
     * Stores the views exactly as given and does no checks; bind is the path that makes sure each
     * argument is non-null.
     */
    public CategoryPageMainBinding(@NonNull RelativeLayout rootView, @NonNull NetImageView brandAdImage,
                                    @NonNull NetImageView brandLogo, @NonNull FrameLayout categoryFilterLayout,
                                    @NonNull RelativeLayout categorySortAdLayout,
                                    @NonNull AutoFilterLayout filterBrand,
                                    @NonNull AutoFilterLayout filterCategory, @NonNull FrameLayout contentLayout,
                                    @NonNull ImageView ivEnterSearchFeedbackPage,
                                    @NonNull ImageView ivScrollTop, @NonNull EmptyView emptyView,
                                    @NonNull LinearLayout outerSortFilterRoot, @NonNull RecyclerView rwWarelist,
                                    @NonNull LinearLayout topLayout, @NonNull TextView tvBrandFans,
                                    @NonNull TextView tvBrandName) {
        this.rootView = rootView;
        this.brandAdImage = brandAdImage;
        this.brandLogo = brandLogo;
        this.categoryFilterLayout = categoryFilterLayout;
        this.categorySortAdLayout = categorySortAdLayout;
        this.filterBrand = filterBrand;
        this.filterCategory = filterCategory;
        this.contentLayout = contentLayout;
        this.ivEnterSearchFeedbackPage = ivEnterSearchFeedbackPage;
        this.ivScrollTop = ivScrollTop;
        this.emptyView = emptyView;
        this.outerSortFilterRoot = outerSortFilterRoot;
        this.rwWarelist = rwWarelist;
        this.topLayout = topLayout;
        this.tvBrandFans = tvBrandFans;
        this.tvBrandName = tvBrandName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to anything.
     */
    @NonNull
    public static CategoryPageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPageMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent to build the root's layout params.
        // Attaching is done separately, so the value handed to bind is always the inflated root
        // and never the parent, which inflate would return if it attached the view itself.
        View root = inflater.inflate(R.layout.categorypagemain, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPageMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID whose lookup
        // failed.
        int id;
        // Each step sets id first and then breaks out on a null lookup, so only the first absent
        // view in this order is reported. For example, if both brand_logo and tv_brand_name are
        // absent, the message names brand_logo.
        missingId: {
            id = R.id.brand_ad_img;
            NetImageView brandAdImage = ViewBindings.findChildViewById(rootView, id);
            if (brandAdImage == null) {
                break missingId;
            }

            id = R.id.brand_logo;
            NetImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.category_fileter_layout;
            FrameLayout categoryFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryFilterLayout == null) {
                break missingId;
            }

            id = R.id.category_sort_ad_layout;
            RelativeLayout categorySortAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (categorySortAdLayout == null) {
                break missingId;
            }

            id = R.id.filterBrand;
            AutoFilterLayout filterBrand = ViewBindings.findChildViewById(rootView, id);
            if (filterBrand == null) {
                break missingId;
            }

            id = R.id.filterCategory;
            AutoFilterLayout filterCategory = ViewBindings.findChildViewById(rootView, id);
            if (filterCategory == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivEnterSearchFeedbackPage;
            ImageView ivEnterSearchFeedbackPage = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterSearchFeedbackPage == null) {
                break missingId;
            }

            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }

            id = R.id.mEmptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.outerSortFilterRoot;
            LinearLayout outerSortFilterRoot = ViewBindings.findChildViewById(rootView, id);
            if (outerSortFilterRoot == null) {
                break missingId;
            }

            id = R.id.rw_warelist;
            RecyclerView rwWarelist = ViewBindings.findChildViewById(rootView, id);
            if (rwWarelist == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_brand_fans;
            TextView tvBrandFans = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandFans == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. Any other root type throws
            // ClassCastException here, even when every child was found.
            return new CategoryPageMainBinding((RelativeLayout) rootView, brandAdImage, brandLogo,
                    categoryFilterLayout, categorySortAdLayout, filterBrand, filterCategory, contentLayout,
                    ivEnterSearchFeedbackPage, ivScrollTop, emptyView, outerSortFilterRoot, rwWarelist,
                    topLayout, tvBrandFans, tvBrandName);
        }
        // getResourceName turns the ID that failed into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never get a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
