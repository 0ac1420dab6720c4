/*
 * Gives typed access to nine views of the dialog_store_close layout: two ConstraintLayouts, two
 * buttons, two text views, a plain divider View and two Guidelines. A subclass passes the
 * already-found views to the constructor. The static factories inflate the layout or wrap an
 * existing view through ViewDataBinding. Their short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogStoreCloseBinding extends ViewDataBinding {

	 /**
	  * Because this field is called root, the constructor names its parameter rootView; only
	  * rootView goes to ViewDataBinding as the binding root.
	  */
	 @NonNull
	 public final ConstraintLayout root;
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;

	/**
	 * Every field is final and set once here, so all nine views must be found before this runs.
	 */
	public DialogStoreCloseBinding(Object bindingComponent, View rootView, int localFieldCount
			, ConstraintLayout root
            , Button btnLeft
            , Button btnRight
            , ConstraintLayout contentLayout
            , View divider
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , TextView tvTitle
            , TextView tvMessage
	) {
		super(bindingComponent, rootView, localFieldCount);
		this.root = root;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
	}

	@NonNull
	public static DialogStoreCloseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogStoreCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the hierarchy comes back detached; the cast depends on the
		// library building the binding class mapped to dialog_store_close.
		return (DialogStoreCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_close, null, false, bindingComponent);
	}

	@NonNull
	public static DialogStoreCloseBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogStoreCloseBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// A true attachToParent adds the root to parent; false only borrows layout params from a
		// non-null parent.
		return (DialogStoreCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_close, parent, attachToParent, bindingComponent);
	}

	public static DialogStoreCloseBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogStoreCloseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps an existing view instead of inflating; that view must come from dialog_store_close
		// for the library to accept it.
		return (DialogStoreCloseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_store_close);
	}
}
