/*
 * Exposes eight views of the category_store_tab_layout layout as final fields: two image views,
 * two text views and four containers. A concrete subclass finds each view and passes it to the
 * constructor. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so both paths end in the same library call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class CategoryStoreTabLayoutBinding extends ViewDataBinding {

	 @NonNull
	 public final FrameLayout tab;
    @NonNull
    public final NetImageView ivLeftLogo;
    @NonNull
    public final NetImageView ivRightLogo;
    @NonNull
    public final LinearLayout tabLeftLayout;
    @NonNull
    public final RelativeLayout tabLeftContent;
    @NonNull
    public final RelativeLayout tabRightContent;
    @NonNull
    public final TextView tvLeftCount;
    @NonNull
    public final TextView tvRightCount;

	/**
	 * Assigns each view exactly as received. The fields are final and set only here, so the
	 * subclass must locate every view before calling this; localFieldCount goes straight to
	 * ViewDataBinding.
	 */
	public CategoryStoreTabLayoutBinding(Object bindingComponent, View root, int localFieldCount
			, FrameLayout tab
            , NetImageView ivLeftLogo
            , NetImageView ivRightLogo
            , LinearLayout tabLeftLayout
            , RelativeLayout tabLeftContent
            , RelativeLayout tabRightContent
            , TextView tvLeftCount
            , TextView tvRightCount
	) {
		super(bindingComponent, root, localFieldCount);
		this.tab = tab;
        this.ivLeftLogo = ivLeftLogo;
        this.ivRightLogo = ivRightLogo;
        this.tabLeftLayout = tabLeftLayout;
        this.tabLeftContent = tabLeftContent;
        this.tabRightContent = tabRightContent;
        this.tvLeftCount = tvLeftCount;
        this.tvRightCount = tvRightCount;
	}

	@NonNull
	public static CategoryStoreTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CategoryStoreTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent with false returns the new hierarchy detached; the cast holds because the
		// library builds the binding class it maps to this layout id.
		return (CategoryStoreTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_store_tab_layout, null, false, bindingComponent);
	}

	@NonNull
	public static CategoryStoreTabLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CategoryStoreTabLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// With attachToParent true the inflated root is added to parent before returning; with
		// false, parent only supplies layout params, and a null parent supplies none.
		return (CategoryStoreTabLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_store_tab_layout, parent, attachToParent, bindingComponent);
	}

	public static CategoryStoreTabLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CategoryStoreTabLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Nothing is inflated here: the library walks the given view, which must come from
		// category_store_tab_layout for its views to be found.
		return (CategoryStoreTabLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.category_store_tab_layout);
	}
}
