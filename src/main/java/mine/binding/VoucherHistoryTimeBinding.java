/*
 * Wraps R.layout.item_voucher_history_time, whose root LinearLayout is the only view kept. bind
 * just checks the view and casts it, with no child lookups.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class VoucherHistoryTimeBinding implements ViewBinding {

	/**
	 * 顶部最外层的布局
	 */
	@NonNull
	public final LinearLayout rootView;

	public VoucherHistoryTimeBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}


	/**
	 * 解析，将xml对应的android控件转为代码中的 java对象
	 * parse and bind, transfer xml object to java object in memory
	 */
	@NonNull
	public static VoucherHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static VoucherHistoryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		//这里开始执行解析；另一种是绑定方式，将xml中已解析的控件对应为内存中的java控件
		View root = inflater.inflate(R.layout.item_voucher_history_time, parent, false);
		// Attaching happens after inflation so that bind always receives the layout root rather
		// than the parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static VoucherHistoryTimeBinding bind(@NonNull View rootView) {
      // Turns a null argument into a NullPointerException with the message "rootView", even though
      // the parameter is annotated @NonNull.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new VoucherHistoryTimeBinding((LinearLayout) rootView);
    }
}
