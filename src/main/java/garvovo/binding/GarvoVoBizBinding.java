/*
 * Gives typed access to the five views of view_garvovo_biz: the root, a content container, a logo
 * image and two text views. The bind variants wrap a view that is already inflated, and the
 * inflate variants inflate the layout first. The variants without a component supply
 * DataBindingUtil.getDefaultComponent() and pass on to the component versions. Those call
 * ViewDataBinding with R.layout.view_garvovo_biz and cast the result to this type.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

/**
 * Base type for view_garvovo_biz. It has five non-null view references and no binding
 * variables.
 */
public abstract class GarvoVoBizBinding extends ViewDataBinding {
	@NonNull
	public final NetImageView bizLogo;
	@NonNull
	public final TextView storeText;
	@NonNull
	public final TextView timeDescText;
	@NonNull
	public final RelativeLayout rlContent;
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * The parameters start with the root and container, unlike the field order;
	 * GarvoVoBizBindingImpl passes slots 0 to 4 in this sequence.
	 */
	public GarvoVoBizBinding(Object _bindingComponent, View _root, int _localFieldCount
			, RelativeLayout rootLayout
			, RelativeLayout rlContent
			, NetImageView bizLogo
			, TextView storeText
			, TextView timeDescText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.rlContent = rlContent;
		this.bizLogo = bizLogo;
		this.storeText = storeText;
		this.timeDescText = timeDescText;
	}
	/**
	 * The view must already be inflated from view_garvovo_biz. This overload uses the default
	 * binding component.
	 */
	public static GarvoVoBizBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static GarvoVoBizBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast requires the binding found for R.layout.view_garvovo_biz to be of this type.
		return (GarvoVoBizBinding)bind(component, view, R.layout.view_garvovo_biz);
	}
	@NonNull
	public static GarvoVoBizBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static GarvoVoBizBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static GarvoVoBizBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		// The inflated root is added to container only when attachToParent is true.
		return (GarvoVoBizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_biz, container, attachToParent, component);
	}
	@Deprecated
	@NonNull
	public static GarvoVoBizBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// This inflates with no parent and no attaching, so the caller must add the root to a view
		// hierarchy itself.
		return (GarvoVoBizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_biz, null, false, component);
	}
}
