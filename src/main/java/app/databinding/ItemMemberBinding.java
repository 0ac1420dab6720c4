/*
 * Exposes the member item layout's button, left and right images, three RelativeLayout sections
 * and four text views as final typed fields. The static factories inflate R.layout.item_yuu_member
 * or bind to a view already inflated from it. The forms without a component argument pass
 * DataBindingUtil's default component and end in the same ViewDataBinding calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

/**
 * Abstract: instances come from inflate or bind, and all ten view fields are fixed at
 * construction.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {

    @NonNull

    public final Button btnMember;

    @NonNull

    public final ImageView ivMemberLeft;

    @NonNull

    public final ImageView ivMemberRight;

    @NonNull

    public final RelativeLayout memberLeftRoot;

    @NonNull

    public final RelativeLayout memberMidRoot;

    @NonNull

    public final RelativeLayout memberRightRoot;

    @NonNull

    public final TextView tvMemberTitle;

    @NonNull

    public final TextView tvMemberDesc;

    @NonNull

    public final TextView tvMemberPrice;

    @NonNull

    public final TextView tvMemberOrigin;

    /**
     * Ten views in one positional list: the three RelativeLayouts and four TextViews can be
     * swapped without a compile error, so the order must match the subclass's slot mapping.
     */
    public ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,

            Button btnMember, ImageView ivMemberLeft, ImageView ivMemberRight,

            RelativeLayout memberLeftRoot, RelativeLayout memberMidRoot,

            RelativeLayout memberRightRoot, TextView tvMemberTitle,

            TextView tvMemberDesc, TextView tvMemberPrice, TextView tvMemberOrigin) {

        // The base constructor must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnMember = btnMember;

        this.ivMemberLeft = ivMemberLeft;

        this.ivMemberRight = ivMemberRight;

        this.memberLeftRoot = memberLeftRoot;

        this.memberMidRoot = memberMidRoot;

        this.memberRightRoot = memberRightRoot;

        this.tvMemberTitle = tvMemberTitle;

        this.tvMemberDesc = tvMemberDesc;

        this.tvMemberPrice = tvMemberPrice;

        this.tvMemberOrigin = tvMemberOrigin;

    }

    /**
     * Returns an unattached binding whose root has no parent.
     */
    @NonNull

    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * attach true with a non-null root adds the view to root; otherwise root only supplies layout
     * params.
     */
    @NonNull

    public static ItemMemberBinding inflateWithAttach(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach) {

        return inflateWithAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Deprecated, but inflateWithAttach still calls it.
     */
    @Deprecated

    @NonNull

    public static ItemMemberBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {

        // inflateInternal inflates item_yuu_member and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_yuu_member, root, attach, component);

    }

    @Deprecated

    @NonNull

    public static ItemMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater,

            @Nullable Object component) {

        // No parent and no attach, the path used by inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_yuu_member, null, false, component);

    }

    /**
     * Wraps an existing view; the view must come from item_yuu_member for the cast below to hold.
     */
    public static ItemMemberBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemMemberBinding bindWithComponent(@NonNull View view,

            @Nullable Object component) {

        // bind chooses the binding class from the layout id given here, so this method works only
        // with that one layout.
        return (ItemMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_yuu_member);

    }

}
