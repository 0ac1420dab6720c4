/*
 * Abstract data-binding holder for the view_life_record_load_failed layout, exposing its two text
 * views. Every factory leads to ViewDataBinding.inflateInternal, which inflates the layout, or to
 * ViewDataBinding.bind, which wraps an existing view. The library returns the concrete subclass it
 * maps to this layout id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.module.mine.R;

public abstract class LifeRecordLoadFailedBinding extends ViewDataBinding {
	@NonNull
	public final TextView textFirst;
	@NonNull
	public final TextView textSecond;

	/**
	 * tvFirst and tvSecond are stored as textFirst and textSecond. The subclass supplies them
	 * already found in the view tree.
	 */
	public LifeRecordLoadFailedBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView tvFirst, TextView tvSecond) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textFirst = tvFirst;
		this.textSecond = tvSecond;
	}

	/**
	 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
	 */
	@NonNull
	public static LifeRecordLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LifeRecordLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Returns a detached root, because no parent is passed and attachToRoot is false.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_life_record_load_failed, null, false, component);
	}

	@NonNull
	public static LifeRecordLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LifeRecordLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When root is non-null it supplies layout params, and attachToRoot decides whether the
		// new view is added to it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_life_record_load_failed, root, attachToRoot, component);
	}

	public static LifeRecordLoadFailedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LifeRecordLoadFailedBinding bind(@NonNull View view, @Nullable Object component) {
		// view must have been inflated from view_life_record_load_failed for the cast to this type
		// to succeed.
		return (LifeRecordLoadFailedBinding) ViewDataBinding.bind(component, view, R.layout.view_life_record_load_failed);
	}
}
