package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

/**
 * Typed access to the views of dialog_order_remark; the concrete subclass fills the fields through
 * this constructor.
 */
public abstract class DialogOrderRemarkBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleView;

	@NonNull
	public final EditText remarkInput;

	@NonNull
	public final TextView cancelView;

	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final RecyclerView remarkList;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView okView;

	@NonNull
	public final LinearLayout rightLayout;

	/**
	 * Parameter order is not field order. The two LinearLayouts become left then right, textView2
	 * becomes cancel and textView3 becomes ok, so callers must pass views in this order.
	 */
	public DialogOrderRemarkBinding(Object bindingComponent, View root, int i, TextView textView,
		 EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2
			, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView2, TextView textView3
		) {
		// i is the observed-field count handed to ViewDataBinding.
		super(bindingComponent, root, i);
		this.titleView = textView;
		this.remarkInput = editText;
		this.leftLayout = linearLayout;
		this.rightLayout = linearLayout2;
		this.remarkList = recyclerView;
		this.scrollView = nestedScrollView;
		this.cancelView = textView2;
		this.okView = textView3;
	}

	public static DialogOrderRemarkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogOrderRemarkBinding bind(@NonNull View view, @Nullable Object obj) {
		// The cast throws ClassCastException if the binding made for this layout id is of another
		// class.
		return (DialogOrderRemarkBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_order_remark);
	}

	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
												   boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
												   boolean z, @Nullable Object obj) {
		return (DialogOrderRemarkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_order_remark, viewGroup, z
				, obj);
	}

	@Deprecated
	@NonNull
	public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		// Inflates with no parent and without attaching, so the root gets no layout params from a
		// parent.
		return (DialogOrderRemarkBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_order_remark, null, false, obj);
	}
}
