/*
 * Gives typed access to the five views of garvovo_recommand_item: an add icon, a tagged image, the
 * root and two text views. The bind variants work on a view that is already inflated, and the
 * inflate variants create one. The variants without a component use
 * DataBindingUtil.getDefaultComponent() and pass on to the component versions. Those call
 * ViewDataBinding with the layout id and cast the result to this type.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;

/**
 * Base type for the garvovo_recommand_item layout. It holds non-null references to its views
 * and declares no binding variables.
 */
public abstract class GarvoVoRecommandItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivAdd;
	@NonNull
	public final TagsImageView ivRecommend;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvPrice;

	/**
	 * GarvoVoRecommandItemBindingImpl passes slots 4, 1, 0, 2 and 3 in this parameter order. A
	 * subclass must keep that pairing, or the casts there will fail.
	 */
	public GarvoVoRecommandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivAdd
			, TagsImageView ivRecommend
			, RelativeLayout rootLayout
			, TextView tvName
			, TextView tvPrice
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAdd = ivAdd;
		this.ivRecommend = ivRecommend;
		this.rootLayout = rootLayout;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
	}
	/**
	 * The view must already be inflated from garvovo_recommand_item. Binding any other layout
	 * fails the lookup.
	 */
	public static GarvoVoRecommandItemBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static GarvoVoRecommandItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The layout id is written with its full package because this file has no R import; the
		// binding found for it must be of this type for the cast to succeed.
		return (GarvoVoRecommandItemBinding)bind(component, view, com.df.module.garvovo.R.layout.garvovo_recommand_item);
	}
	@NonNull
	public static GarvoVoRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static GarvoVoRecommandItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static GarvoVoRecommandItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		// The root is added to container only when attachToParent is true, and container may be
		// null only when it is false.
		return (GarvoVoRecommandItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.df.module.garvovo.R.layout.garvovo_recommand_item, container, attachToParent, component);
	}
	@Deprecated
	@NonNull
	public static GarvoVoRecommandItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// This inflates with no parent, so the caller has to add the root and give it layout
		// parameters.
		return (GarvoVoRecommandItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.df.module.garvovo.R.layout.garvovo_recommand_item, null, false, component);
	}
}
