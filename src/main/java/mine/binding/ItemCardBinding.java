/*
 * Abstract data-binding holder for the item_card layout, exposing ten of its views as final
 * fields. The static factories come in pairs. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which do the work
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The data-binding library picks
 * the concrete subclass for item_card, so callers get that subclass and not this abstract type.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ItemCardBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final LinearLayout linearLayout;
	@NonNull
	public final NetImageView netImage;
	@NonNull
	public final TextView textView1;
	@NonNull
	public final TextView textView2;
	@NonNull
	public final TextView textView3;
	@NonNull
	public final TextView textView4;
	@NonNull
	public final TextView textView5;
	@NonNull
	public final TextView textView6;

	/**
	 * The concrete subclass calls this with views it has already located. Each field is assigned
	 * once here and never changes.
	 */
	public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout frameLayout, ImageView imageView,
			LinearLayout linearLayout, NetImageView netImageView, TextView textView1,
			TextView textView2, TextView textView3, TextView textView4,
			TextView textView5, TextView textView6) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.netImage = netImageView;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
	}

	/**
	 * Passes DataBindingUtil.getDefaultComponent() as the component, just as the three-argument inflate and the one-argument
	 * bind do.
	 */
	@NonNull
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the root comes back detached and without layout params from a
		// parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_card, null, false, component);
	}

	@NonNull
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When root is non-null it supplies layout params, and attachToRoot decides whether the
		// inflated view is added to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
	}

	public static ItemCardBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if view came from item_card, because the library chooses the binding
		// class by that layout id.
		return (ItemCardBinding) ViewDataBinding.bind(component, view, R.layout.item_card);
	}
}
