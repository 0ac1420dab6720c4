/*
 * Binds add-on promotion items into list rows and turns taps into cart actions. convert fills in
 * the picture, name, spec and prices. It then shows either a combo button that hands the item to
 * showComboAction, or an add button or a number stepper, chosen by how many of the item the cart
 * holds. A cart tap stores a NoAddressOperationBean and runs DeliveryAddressManager's check. Only
 * a passing check lets the tap reach the OnAddOnActionListener, as type 1 for add, 2 for reduce or
 * 3 for a count tap. getItemCount caps the list at three rows unless showAll is set.
 */
package app.promotion;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import address2.AppStorage;
import app.text.PriceUtils;
import app.ui.toast.CommonToast;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import cart.CartManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.bean.common.NoAddressOperationBean;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.category.pages.CategoryPageV1;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionAddOnAdapter extends BaseQuickAdapter<AddOnItemBean, BaseViewHolder> {
    /**
     * When false the list shows at most three rows; see getItemCount.
     */
    public final boolean showAll;
    @NotNull
    public final Function1<AddOnItemBean, Unit> showComboAction;
    /**
     * Destination of the drop animation from the item picture after an add; set through
     * setAnimTarget and may be null.
     */
    @Nullable
    public View animTarget;
    /**
     * Receives cart actions. When it is null, reduce and count taps have no effect, while add taps
     * still run the check.
     */
    @Nullable
    public OnAddOnActionListener actionListener;

    public PromotionAddOnAdapter(boolean showAll, @NotNull Function1<? super AddOnItemBean, Unit> showComboAction) {
        super(R.layout.item_promotion_list, null);
        Intrinsics.checkNotNullParameter(showComboAction, "mShowComboAction");
        this.showAll = showAll;
        this.showComboAction = (Function1<AddOnItemBean, Unit>) showComboAction;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final AddOnItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final TagsImageView pictureIV = holder.getView(R.id.cart_ware_picture_iv);
        pictureIV.setImageUrl(
                item.imgUrl,
                DensityUtils.dp2px(this.getContext(), 105),
                DensityUtils.dp2px(this.getContext(), 105),
                NetImageView.NetImageType.DEFAULT_SQUARE_150);
        holder.setText(R.id.cart_ware_name_tv, item.name).setText(
                R.id.product_spec_tv,
                TextUtils.isEmpty(item.packingSpecification) ? "" : item.packingSpecification);
        // Prices are in hundredths: an originalPrice of 1299 shows as 12.99 through the
        // currency_unit format, struck through, and only when showOriginalPrice is set and the
        // price is above zero.
        if (item.showOriginalPrice && item.originalPrice > 0L) {
            holder.setVisible(R.id.ware_origin_price_tv, true);
            ((TextView) holder.getView(R.id.ware_origin_price_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.setText(R.id.ware_origin_price_tv, getContext().getResources().getString(R.string.currency_unit, (double) item.originalPrice / 100D));
        } else {

            holder.setVisible(R.id.ware_origin_price_tv, false);
        }

        PriceUtils.setPriceText((TextView) holder.getView(R.id.cart_ware_price_tv), getContext().getResources().getString(R.string.currency_unit,
                Double.valueOf((double) item.promotionPrice / 100D)), 15, 12);

        // Read from storage, with 0 when absent; the llShop marker is shown only when way is 1 and
        // allowCc is not "1", so way 1 with allowCc "0" or null shows it.
        int way = AppStorage.getIntValue("ecom_delivery_way", 0);

        // 外部开关确认是否需要开启按钮

        if (!Intrinsics.areEqual("1", item.allowCc) && way == 1) {
            holder.setVisible(R.id.llShop, true);
        } else {
            holder.setVisible(R.id.llShop, false);
        }

        // 组合购

        if (item.comboFlag == 1) {
            // Combo items get only the combo button; the stepper is reset so a recycled row does
            // not carry another item's number, and the early return skips all single-item wiring.
            holder.setVisible(R.id.btn_combo, true);
            holder.setVisible(R.id.ware_add_to_cart, false);

            ((CateNuberAddButton) holder.getView(R.id.ware_number_btn)).resetCount();
            holder.setVisible(R.id.ware_number_btn, false);
            ((Button) holder.getView(R.id.btn_combo)).setOnClickListener(
                    (view) -> {
                        Intrinsics.checkNotNullParameter(this, "this$0");
                        Intrinsics.checkNotNullParameter(item, "$item");
                        this.showComboAction.invoke(item);
                    });
            return;
        }

        // Hidden here because a recycled row may have shown it for a combo item.
        holder.setVisible(R.id.btn_combo, false);

        // 单品购

        // 操作来源：当前页为分类页时为1，否则为2
        int sourceScene = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? 1 : 2;
        // Read once at bind time, and every listener below works from this snapshot until the row
        // is bound again: for a count of 3, add requests 4 and reduce requests 2. sourceScene is
        // fixed at bind time too, while the category-page flag in storage is recomputed on each
        // tap.
        final int count = CartManager.getInstance().getCartStore().getWareCount(item.storeId, item.skuId,
                item.wareGroupNum);

        final CateNuberAddButton numberBTN = (CateNuberAddButton) holder.getView(R.id.ware_number_btn);
        numberBTN.setNumber(count);

        numberBTN.setNumberChangeListener(
                new CateNuberAddButton.OnNumberChangeListener() {
                    @Override
                    public void onAddClick() {
                        // Written before the check, so it is stored even when the check then stops
                        // the tap.
                        AppStorage.setBooleanValue("key_is_category_cart_operation", GANavigator.getInstance()
                                .getTopPage() instanceof CategoryPageV1);
                        DeliveryAddressManager.getInstance().copyOperationBean(
                                new NoAddressOperationBean(
                                        item.skuId,
                                        count + 1,
                                        false,
                                        item.promotionPrice,
                                        item.storeId,
                                        sourceScene
                                )
                        );
                        // A false result ends the tap with no action and no animation.
                        if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(
                                getContext(), item.skuId, count + 1, false, item.promotionPrice,
                                item.storeId, sourceScene)) {
                            return;
                        }
                        if (actionListener != null) {
                            // The limit is 9999 when large limits are on, otherwise 99. At count
                            // 99 or more under the normal limit, tapping add only shows the max toast.
                            int maxCount = CartManager.getInstance().getCartStore().isLargeLimit() ? 9999 : 99;

                            if (count >= maxCount) {
                                Context context = getContext();
                                String text = getContext().getString(R.string.cart_buy_max);
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                // maxCount is the format's single argument, so the toast names the
                                // limit in force.
                                String message = String.format(text,
                                        Arrays.copyOf(new Object[]{maxCount}, 1));
                                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");

                                CommonToast.showNormal(context, message, Toast.LENGTH_SHORT);
                                return;
                            }
                            OnAddOnActionListener listener = actionListener;
                            Intrinsics.checkNotNull(listener);
                            // Type 1 means add; the holder position is read at tap time.
                            listener.onAction(1, item, holder.getPosition());
                        }

                        // Runs whenever the check passed and the limit was not hit, even when no
                        // listener is set.
                        DropBoxAnimation.animate(pictureIV, animTarget);

                    }

                    @Override
                    public void onReduceClick() {
                        // Unlike add, the whole reduce path sits behind the listener, so with none
                        // set the tap has no effect; with a count of 1 the requested quantity is
                        // 0.
                        if (actionListener != null) {

                            AppStorage.setBooleanValue(
                                    "key_is_category_cart_operation",
                                    GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);

                            DeliveryAddressManager.getInstance().copyOperationBean(
                                    new NoAddressOperationBean(
                                            item.skuId,
                                            count - 1,
                                            false,
                                            item.promotionPrice,
                                            item.storeId,
                                            sourceScene));

                            if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(
                                    getContext(),
                                    item.skuId,
                                    count - 1,
                                    false,
                                    item.promotionPrice,
                                    item.storeId,
                                    sourceScene)) {
                                return;
                            }
                            OnAddOnActionListener listener = actionListener;
                            Intrinsics.checkNotNull(listener);

                            // Type 2 means reduce.
                            listener.onAction(2, item, holder.getPosition());
                        }
                    }

                    @Override
                    public void onCountClick() {
                        if (PromotionAddOnAdapter.this.actionListener != null) {
                            AppStorage.setBooleanValue(
                                    "key_is_category_cart_operation",
                                    GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);
                            // A count tap passes quantity 0 with the true flag instead of a new
                            // count, and reaches the listener as type 3.
                            DeliveryAddressManager.getInstance().copyOperationBean(
                                    new NoAddressOperationBean(
                                            item.skuId,
                                            0,
                                            true,
                                            item.promotionPrice,
                                            item.storeId,
                                            sourceScene));
                            if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(
                                    getContext(),
                                    item.skuId,
                                    0,
                                    true,
                                    item.promotionPrice,
                                    item.storeId,
                                    sourceScene)) {
                                return;
                            }
                            OnAddOnActionListener listener = actionListener;
                            Intrinsics.checkNotNull(listener);

                            listener.onAction(3, item, holder.getPosition());
                        }
                    }
                }
        );
        // With items in the cart the stepper replaces the add button; otherwise the add button is
        // enabled and recolored, and the stepper is reset and hidden, since the row may be
        // recycled.
        if (count > 0) {
            holder.setVisible(R.id.ware_add_to_cart, false);
            numberBTN.setVisibility(View.VISIBLE);
        } else {
            holder.setVisible(R.id.ware_add_to_cart, true).setTextColor(
                    R.id.ware_add_to_cart,
                    getContext().getResources().getColor(R.color.btn_add_cart_text_color)
            ).setEnabled(R.id.ware_add_to_cart, true);

            numberBTN.resetCount();
            numberBTN.setVisibility(View.GONE);
        }

        ((Button) holder.getView(R.id.ware_add_to_cart))
                .setOnClickListener(view -> {
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(PromotionAddOnAdapter.this, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(numberBTN, "$numberBTN");
                    Intrinsics.checkNotNullParameter(pictureIV, "$pictureIV");

                    AppStorage.setBooleanValue(
                            "key_is_category_cart_operation",
                            GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);

                    // Requests count + 1, which is 1 when count is 0.
                    NoAddressOperationBean bean = new NoAddressOperationBean(
                            item.skuId,
                            count + 1,
                            false,
                            item.promotionPrice,
                            item.storeId,
                            GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? 1 : 2);
                    DeliveryAddressManager.getInstance().copyOperationBean(bean);

                    if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(
                            PromotionAddOnAdapter.this.getContext(),
                            item.skuId,
                            count + 1,
                            false,
                            item.promotionPrice,
                            item.storeId, sourceScene)) {
                        return;
                    }
                    // After a passing check the button gives way to the stepper at once, even with
                    // no listener; the action and animation run only when a listener is set.
                    holder.setVisible(R.id.ware_add_to_cart, false);
                    numberBTN.setVisibility(View.VISIBLE);

                    OnAddOnActionListener listener = PromotionAddOnAdapter.this.actionListener;
                    if (listener != null) {
                        Intrinsics.checkNotNull(listener);
                        listener.onAction(1, item, holder.getPosition());
                        DropBoxAnimation.animate(pictureIV, animTarget);
                    }
                });
    }

    public final void setActionListener(@Nullable OnAddOnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public final void setAnimTarget(@Nullable View animTarget) {
        this.animTarget = animTarget;
    }

    @Override
    public int getItemCount() {
        // For example, five items give five rows with showAll and three without; with fewer than
        // three items, all of them are shown.
        return this.showAll ? super.getItemCount() : Math.min(super.getItemCount(), 3);
    }

    // 加价购数量操作监听器

    public interface OnAddOnActionListener {
        /**
         * type is 1 for add, 2 for reduce and 3 for a count tap; position is the holder's position
         * at tap time.
         */
        void onAction(int type, @NotNull AddOnItemBean item, int position);
    }
}
