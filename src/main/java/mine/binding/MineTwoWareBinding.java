/*
 * Holds typed references to two NetImageView images and a title TextView in the mine_two_ware_view
 * layout. Its static factories inflate that layout or bind a view that already exists, through the
 * data binding runtime. The runtime's mapper picks the concrete subclass for the layout id, so
 * callers receive this abstract type. Overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated overloads.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class MineTwoWareBinding extends ViewDataBinding {
	@NonNull
	public final NetImageView firstImage;
	@NonNull
	public final NetImageView secondImage;
	@NonNull
	public final TextView titleText;

	/**
	 * localFieldCount is passed on to size ViewDataBinding's observed-field table. The three views
	 * arrive already resolved by the concrete subclass.
	 */
	public MineTwoWareBinding(Object bindingComponent, View root, int localFieldCount
		, NetImageView firstImage
		, NetImageView secondImage
		, TextView titleText
		) {
		super(bindingComponent, root, localFieldCount);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.titleText = titleText;
	}
	@NonNull
	public static MineTwoWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MineTwoWareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static MineTwoWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is false, root only contributes layout params to the new view.
		return ViewDataBinding.inflateInternal(inflater, R.layout.mine_two_ware_view, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static MineTwoWareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.mine_two_ware_view, null, false, bindingComponent);
	}
	public static MineTwoWareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static MineTwoWareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// view must come from mine_two_ware_view, because the runtime looks up the binding class
		// by this layout id.
		return (MineTwoWareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_two_ware_view);
	}
}
