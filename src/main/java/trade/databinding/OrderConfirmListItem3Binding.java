/*
 * Holds typed references to 28 child views of the order_confirm_list_item_layout3 layout, and
 * offers static factories that inflate that layout or wrap a view built from it. The views fall
 * into name groups: two store blocks, each with an image, a name, a list and a "more" label, and
 * vendorcoupon, coupon, jifen, yuezhifu and anfield groups, each with one RelativeLayout plus text
 * views. The jifen and yuezhifu groups also have a toggle. The constructor only stores the views
 * it receives. All factories end in inflateInternal or bind with this layout id.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.SelfListView;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;

public abstract class OrderConfirmListItem3Binding extends ViewDataBinding {
    /**
     * Like every field here, this is assigned once in the constructor and never reassigned, so the
     * reference stays fixed for the binding's life.
     */
    @NonNull
    public final RelativeLayout anfieldAlreadyBindLayout;
    @NonNull
    public final TextView anfieldBindNum;
    @NonNull
    public final TextView couponCount;
    @NonNull
    public final TextView couponDisplay;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final TextView couponName;
    @NonNull
    public final TextView jifen;
    /**
     * jifenCheck and yuezhifuCheck are the only toggle fields. Their type is the ToggleButton
     * imported from the togglebutton widget package, not android.widget.ToggleButton.
     */
    @NonNull
    public final ToggleButton jifenCheck;
    @NonNull
    public final TextView jifenCount;
    @NonNull
    public final RelativeLayout jifenLayout;
    @NonNull
    public final TextView jifenMoney;
    /**
     * storeImage and storeTwoImage are NetImageView. This class only holds the references and
     * loads no image.
     */
    @NonNull
    public final NetImageView storeImage;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final NetImageView storeTwoImage;
    @NonNull
    public final TextView storeTwoName;
    @NonNull
    public final TextView vendorcouponCount;
    @NonNull
    public final TextView vendorcouponDesc;
    @NonNull
    public final RelativeLayout vendorcouponLayout;
    @NonNull
    public final TextView vendorcouponName;
    /**
     * wareListLayout and wareListTwoLayout are SelfListView. The binding sets no adapter on them,
     * so filling them is left to the caller.
     */
    @NonNull
    public final SelfListView wareListLayout;
    @NonNull
    public final SelfListView wareListTwoLayout;
    @NonNull
    public final TextView wareMore;
    @NonNull
    public final TextView wareTwoMore;
    @NonNull
    public final TextView yuezhifu;
    @NonNull
    public final ToggleButton yuezhifuCheck;
    @NonNull
    public final TextView yuezhifuCount;
    @NonNull
    public final RelativeLayout yuezhifuLayout;
    @NonNull
    public final TextView yuezhifuMoney;

    /**
     * Takes the 28 views after the three base arguments, in alphabetical order of field name. The
     * subclass's super call must match this order exactly. Many neighbouring parameters share the
     * TextView type, so a swap would still compile but would wire the wrong view to a field.
     */
    public OrderConfirmListItem3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout anfieldAlreadyBindLayout
        , TextView anfieldBindNum
        , TextView couponCount
        , TextView couponDisplay
        , RelativeLayout couponLayout
        , TextView couponName
        , TextView jifen
        , ToggleButton jifenCheck
        , TextView jifenCount
        , RelativeLayout jifenLayout
        , TextView jifenMoney
        , NetImageView storeImage
        , TextView storeName
        , NetImageView storeTwoImage
        , TextView storeTwoName
        , TextView vendorcouponCount
        , TextView vendorcouponDesc
        , RelativeLayout vendorcouponLayout
        , TextView vendorcouponName
        , SelfListView wareListLayout
        , SelfListView wareListTwoLayout
        , TextView wareMore
        , TextView wareTwoMore
        , TextView yuezhifu
        , ToggleButton yuezhifuCheck
        , TextView yuezhifuCount
        , RelativeLayout yuezhifuLayout
        , TextView yuezhifuMoney) {
        // Receives the binding component, the root and the count of observed local fields. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.anfieldAlreadyBindLayout = anfieldAlreadyBindLayout;
        this.anfieldBindNum = anfieldBindNum;
        this.couponCount = couponCount;
        this.couponDisplay = couponDisplay;
        this.couponLayout = couponLayout;
        this.couponName = couponName;
        this.jifen = jifen;
        this.jifenCheck = jifenCheck;
        this.jifenCount = jifenCount;
        this.jifenLayout = jifenLayout;
        this.jifenMoney = jifenMoney;
        this.storeImage = storeImage;
        this.storeName = storeName;
        this.storeTwoImage = storeTwoImage;
        this.storeTwoName = storeTwoName;
        this.vendorcouponCount = vendorcouponCount;
        this.vendorcouponDesc = vendorcouponDesc;
        this.vendorcouponLayout = vendorcouponLayout;
        this.vendorcouponName = vendorcouponName;
        this.wareListLayout = wareListLayout;
        this.wareListTwoLayout = wareListTwoLayout;
        this.wareMore = wareMore;
        this.wareTwoMore = wareTwoMore;
        this.yuezhifu = yuezhifu;
        this.yuezhifuCheck = yuezhifuCheck;
        this.yuezhifuCount = yuezhifuCount;
        this.yuezhifuLayout = yuezhifuLayout;
        this.yuezhifuMoney = yuezhifuMoney;
    }

    @NonNull
    public static OrderConfirmListItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderConfirmListItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderConfirmListItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for this layout id to this abstract type.
        return (OrderConfirmListItem3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout3, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrderConfirmListItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload, with a null parent and no attach.
        return (OrderConfirmListItem3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout3, null, false, bindingComponent);
    }

    public static OrderConfirmListItem3Binding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmListItem3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast gives callers the 28 typed fields without needing the concrete class.
        return (OrderConfirmListItem3Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_confirm_list_item_layout3);
    }

}
