/*
 * Gives typed access to four views of the dialog_retire layout: two images, a button and a text
 * view. A subclass constructor receives the views already found in the hierarchy. Callers get an
 * instance through the static inflate, inflateWithAttach or bind factories. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and defer to the longer ones, which call
 * ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogRetireBinding extends ViewDataBinding {

	 @NonNull
	 public final ImageView bgImage;
    @NonNull
    public final Button btnSwitch;
	 @NonNull
	 public final ImageView ivClose;
    @NonNull
    public final TextView tvRemindMeLater;

	/**
	 * The fields are final and assigned only here, so every view must be located before this runs.
	 */
	public DialogRetireBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView bgImage
            , Button btnSwitch
            , ImageView ivClose
            , TextView tvRemindMeLater
	) {
		super(bindingComponent, root, localFieldCount);
		this.bgImage = bgImage;
        this.btnSwitch = btnSwitch;
		this.ivClose = ivClose;
        this.tvRemindMeLater = tvRemindMeLater;
	}

	@NonNull
	public static DialogRetireBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRetireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Returns a detached hierarchy; the cast relies on the library building the binding class
		// mapped to dialog_retire.
		return (DialogRetireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_retire, null, false, bindingComponent);
	}

	@NonNull
	public static DialogRetireBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRetireBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// Adds the root to parent only when attachToParent is true; otherwise parent, if not null,
		// only supplies layout params.
		return (DialogRetireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_retire, parent, attachToParent, bindingComponent);
	}

	public static DialogRetireBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogRetireBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view already inflated from dialog_retire, without inflating again; a view from
		// another layout will not match.
		return (DialogRetireBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_retire);
	}
}
