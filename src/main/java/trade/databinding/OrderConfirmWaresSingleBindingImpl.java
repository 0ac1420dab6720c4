package trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public class OrderConfirmWaresSingleBindingImpl extends OrderConfirmWaresSingleBinding {
    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 has no id entry; it is the RelativeLayout root held in rootLayout below.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    /**
     * Declared here rather than in the parent, so it can only be reached through this type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags;

    public OrderConfirmWaresSingleBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // 5 covers slots 0 through 4, with tv_count at 4 as the highest.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderConfirmWaresSingleBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (TagsImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Assigned after super because the parent constructor has no parameter for it. It must be
        // set before setTag below dereferences it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        w0(root);
        this.S();
    }

    @Override
    public void S() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean P0(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean X(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
