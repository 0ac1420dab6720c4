/*
 * Binds a layout whose RelativeLayout root holds a list view and an empty view, and hands those
 * two children to CardBagTradeViewBinding. It declares no variables or observable fields, so its
 * binding cycle only moves a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public class MtDetailBinding extends CardBagTradeViewBinding {

    //默认includes
	@Nullable
    public static final IncludedLayouts sIncludes = null;

	//控件id和绑定下标的对应关系
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Index 0 of the mapped array is the root, so child indexes start at 1; the size 3 passed
		// to mapBindings must exceed the highest index used here.
		sViewsWithIds.put(R.id.mt_detail_listview, 1);
    	sViewsWithIds.put(R.id.mt_detail_emptyview, 2);
	}
	/**
	 * Starts non-zero so that hasPendingBindings reports true until the first executeBindings call
	 * clears it.
	 */
	public long mDirtyFlags = -1L; //待绑定标志
	// views for binding
	@NonNull
	public final RelativeLayout root;

	@Override
	public boolean setVariable(int aVariableId, @Nullable Object aValue) {
		// Reports success for any variable id without storing the value.
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	public MtDetailBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

    public MtDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		//其余参数是映射出的控件
    	super(bindingComponent, root, 0
			, (com.df.framework.views.EmptyView)bindings[2]
			, (com.df.lib.ui.widget.jazzylistview.JazzyListView)bindings[1]
			);
    	this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
		// setRootTag registers this binding on the root view, and invalidateAll then schedules the
		// first binding pass.
		setRootTag(root);
		invalidateAll();
	}

}
