package trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.YuuMemberView;

/**
 * Holds the views of R.layout.item_cart_member: the gap line above and the member view.
 */
public abstract class GapMemberBinding extends ViewDataBinding {
    @NonNull
    public final View viewGapLine;

    @NonNull
    public final YuuMemberView viewMember;

    protected GapMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewGapLine, YuuMemberView viewMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewGapLine = viewGapLine;
        this.viewMember = viewMember;
    }
}
