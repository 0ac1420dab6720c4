/*
 * Renders a list of previously bought products as shopping cards and turns taps on them into cart,
 * detail and "find similar" actions. onBindViewHolder fills in the image, name, prices, spec and
 * shop badge, then calls bindPromotionTags before bindCartControls. bindCartControls reads the
 * promotion text that bindPromotionTags wrote, so that order matters. The row's quantity is read
 * from CartManager when the row is bound, and add, reduce and count taps are sent to the
 * OnCartOperationListener as types 1, 2 and 3 once DeliveryAddressManager approves them. Heights
 * and margins are worked out once in the constructor, and each view holder reads them when it is
 * built.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ScreenDimens;
import app.text.PriceUtils;
import app.ui.toast.CommonToast;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

import address2.AppStorage;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.common.NoAddressOperationBean;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.cms.bean.resp.homepage.HistoryBuyItemBean;
import com.df.module.category.bean.resp.PromotionTagItem;
import com.df.module.category.pages.CategoryPageV1;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import cart.CartManager;

import java.util.ArrayList;
import java.util.List;

public class HistoryBuyAdapter extends RecyclerView.Adapter<HistoryBuyAdapter.HistoryBuyViewHolder> {
    /**
     * Used for resource lookups, toasts and the address checks made before a cart change.
     */
    public Context context;
    /**
     * Replaced by reference in setHistoryList. It can become null that way; getItemCount allows
     * for this, but onBindViewHolder does not.
     */
    public List<HistoryBuyItemBean> historyList = new ArrayList<>();
    public int itemHeight = 0;
    public int imageHeight = 0;

    public OnItemClickListener itemClickListener;
    public OnCartOperationListener cartListener;
    public static final int DEFAULT_VIEW_TYPE = 0x0002;
    public static final int MAX_QUANTITY = 100;
    public int horizontalMargin;

    public int imageSize;

    /**
     * Target view for the drop animation played after an add. It is set only through
     * setAnchorView.
     */
    public View anchorView;

    public HistoryBuyAdapter(Context context) {
        this.context = context;
        // The image is loaded at 105 dp square, whatever size layoutImage later gives the view.
        imageSize = DensityUtils.dp2px(context, 105);
        // Row height and image height are taken from the framework context, not the context passed
        // in. View holders apply both when they are constructed.
        itemHeight= DensityUtils.dp2px(FrameworkConfig.getInstance().getContext(), 262);
        // Image height is the scaled screen value minus 6 dp top and bottom padding, so any change
        // to the 6 dp must match the top margin in the holder constructor.
        imageHeight= ScreenDimens.getInstance().getScaledPx(25,3.0F)- 2* DensityUtils.dp2px(FrameworkConfig.getInstance().getContext(),6);
        this.horizontalMargin= DensityUtils.dp2px(context, 8);
    }

    public void setCartListener(OnCartOperationListener listener) {
        this.cartListener = listener;
    }

    public void setHistoryList(List<HistoryBuyItemBean> historyList) {
        this.historyList = historyList;
        // A full refresh is needed because the whole list reference is swapped and there is no
        // diff.
        notifyDataSetChanged();
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero when a null list was set, so the RecyclerView shows nothing rather than
        // failing.
        return historyList != null ? historyList.size() : 0;
    }

    /**
     * Shows the first promotion name that is not empty on the single promotion line. Returns true
     * when two or more tags exist, which tells the caller to show the multi-promotion indicator
     * instead. For example, promotions "A" and "B" put "A" on the line and return true.
     */
    public final boolean bindPromotionTags(final HistoryBuyViewHolder holder, final HistoryBuyItemBean item, List<String> promotionTags) {
        // 标签的集合
        final List<PromotionTagItem> tagList = new ArrayList<>();
        if (item != null) {
            // 促销标签
            if (item.promotionList != null && item.promotionList.size() > 0) {
                // Item promotions come first, so one of them wins over the extra promotionTags
                // when both hold text.
                for (PromotionListPo promotionListPo : item.promotionList) {
                    tagList.add(new PromotionTagItem(promotionListPo.subTypeName, true));
                }
            }
        }

        // 预留标签
        if (promotionTags != null && promotionTags.size() > 0) {
            // onBindViewHolder passes null here, so in that path only the item's own promotions
            // count.
            for (String tagText : promotionTags) {
                tagList.add(new PromotionTagItem(tagText, false));
            }
        }

        if (tagList.size() > 0) {
            // 找出有内容不为空的
            for (PromotionTagItem promotionTagItem : tagList) {
                // Clearing the text on each empty entry means a recycled row never keeps an old
                // label when every tag is blank.
                if (!TextUtils.isEmpty(promotionTagItem.proDisplayName)) {
                    holder.getPromotionView().setText(promotionTagItem.proDisplayName);
                    break;
                } else {
                    holder.getPromotionView().setText("");
                }
            }
        } else {
            holder.getPromotionView().setText("");
        }

        // The count includes tags with empty names, so two blank promotions still return true.
        // bindCartControls then hides everything anyway because the promotion text is empty.
        if (tagList.size() < 2) {
            // 少于两个标签不需要展开
            return false;
        }

        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryBuyViewHolder holder, final int position) {
        final HistoryBuyItemBean item = historyList.get(position);

        // Only the first image URL is used, and a null URL is passed on when the list is missing
        // or empty.
        String url = null;
        if (item.imgUrlList != null && item.imgUrlList.size() > 0) {
            url = item.imgUrlList.get(0);
        }
        holder.getPictureView().setImageUrl(url, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        holder.getNameView().setText(item.name);

        // The original price is struck through only when the flag is set and the value is
        // positive; otherwise the view is hidden so a recycled row never keeps an old value.
        if (item.showOriginalPrice && item.originalPrice > 0) {
            // 如果原价标识为可显示，并且原价>0
            holder.getOriginalPriceView().setVisibility(View.VISIBLE);
            holder.getOriginalPriceView().getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prices are divided by 100 before formatting, so 1299 becomes 12.99 through the
            // currency_unit string.
            String formatedOriginPrice = context.getResources().getString(R.string.currency_unit, (item.originalPrice/100D));
            holder.getOriginalPriceView().setText(formatedOriginPrice);
        } else {
            holder.getOriginalPriceView().setVisibility(View.GONE);
        }
        String packingSpecification = TextUtils.isEmpty(item.packingSpecification) ? "" : item.packingSpecification;
        holder.getSpecView().setText(packingSpecification);

        String formatedPrice = context.getResources().getString(R.string.currency_unit, item.promotionPrice / 100D);
        PriceUtils.setPriceText(holder.getPriceView(), formatedPrice, 15, 12);

        // The delivery mode is read from storage on every bind. The shop badge shows only in mode
        // 1 for items whose allowCc is not "1".
        int storePattern = AppStorage.getIntValue("ecom_delivery_way", 0);
        if (!"1".equals(item.allowCc) && storePattern==1) {
            holder.getShopContainer().setVisibility(View.VISIBLE);
        } else {
            holder.getShopContainer().setVisibility(View.GONE);
        }

        // Must run before bindCartControls, which decides promotion visibility from the text this
        // call leaves in the promotion view.
        final boolean ifShowPromotionNum = bindPromotionTags(holder, item, null);

        // 绑定加购件数相关
        bindCartControls(holder, item, position, ifShowPromotionNum);

        // position is captured when the row is bound, so the click reports the index the row had
        // at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    /**
     * Opens the similar-products page through a route URL with the sku, store and vendor ids
     * appended as query parameters.
     */
    public static void openSimilarPage(HistoryBuyItemBean item, View view) {
        GANavigator.getInstance().forward("app://DMSimilarPage"
                + "?isBackward=true"
                + "&sku=" + item.skuId
                + "&storeId=" + item.storeId
                + "&venderId=" + item.venderId);
    }

    /**
     * Sets up the stock status, quantity stepper, add button, find-similar button and promotion
     * views for one row. multiPromotion is the result of bindPromotionTags.
     */
    public final void bindCartControls(final HistoryBuyViewHolder holder, final HistoryBuyItemBean item, final int position, boolean multiPromotion) {
        final String skuId = item.skuId + "";

        // The cart quantity is read once here. Every handler below uses this bound value, so it
        // changes only when the row is bound again.
        final int count = CartManager.getInstance().getCartInfo().getSkuCount(item.storeId + "", skuId);
        // Status 1 and status 2 both hide the stepper and show the out-of-stock text. They differ
        // only in the button block further down.
        if (item.wareStatus == 1) {
            holder.getNumberButton().setVisibility(View.GONE);
            holder.getStatusView().setVisibility(View.VISIBLE);
            holder.getStatusView().setText(R.string.garvovo_status_out);
        } else if (item.wareStatus == 2) {
            holder.getNumberButton().setVisibility(View.GONE);
            holder.getStatusView().setVisibility(View.VISIBLE);
            holder.getStatusView().setText(R.string.garvovo_status_out);
        } else {
            // 其他状态
            holder.getStatusView().setVisibility(View.GONE);
            holder.getNumberButton().setVisibility(View.VISIBLE);
            holder.getNumberButton().setNumber(count);

            // Records whether the category page is on top: 1 for the category page, 2 for anything
            // else. Each handler passes this value on to the address check.
            boolean isCategoryType = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? true : false;

            int categorySourceType = isCategoryType ? 1 : 2;
            double currentSkuPrice = item.promotionPrice;
            holder.getNumberButton().setNumberChangeListener(new CateNuberAddButton.OnNumberChangeListener() {
                @Override
                public void onAddClick() {
                    // Stores whether this cart action started on the category page. The flag is
                    // read again when each tap happens, not taken from the value computed at bind
                    // time.
                    AppStorage.setBooleanValue("key_is_category_cart_operation",
                            (GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? true : false));
                    NoAddressOperationBean addressOperationBean = new NoAddressOperationBean(item.skuId + "",
                            count + 1, false,
                            currentSkuPrice,
                            item.storeId + "",
                            categorySourceType);
                    DeliveryAddressManager.getInstance().copyOperationBean(addressOperationBean);
                    // The operation is copied into DeliveryAddressManager before the check. If the
                    // check rejects it, nothing else happens: no callback and no animation.
                    boolean checkOk = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context,
                            item.skuId + "", count + 1, false, currentSkuPrice, item.storeId + "", categorySourceType);
                    if (!checkOk) {
                        return;
                    }

                    if (cartListener != null) {
                        // The limit is 99 per item, or 9999 when the cart reports a large limit.
                        // For example, a bound count of 99 under the normal limit shows the
                        // max-quantity toast and stops.
                        int maxQuantity = 99;
                        if (CartManager.getInstance().getCartInfo().isLargeLimit()) {
                            maxQuantity = 9999;
                        }
                        // The limit is only checked when a listener is set. Without one, the code
                        // goes straight to the animation.
                        if (count >= maxQuantity) {
                            CommonToast.showNormal(context, String.format(context.getString(R.string.cart_buy_max), maxQuantity),
                                    Toast.LENGTH_SHORT);
                            return;
                        } else {
                            cartListener.onCartOperation(1, item, position);
                        }
                    }

                    // The animation plays after a successful add and also when no listener is set.
                    // It does not play after a failed check or a toast.
                    DropBoxAnimation.animate(holder.getPictureView(), anchorView);
                }

                @Override
                public void onReduceClick() {
                    // Reduce and count taps do nothing at all, not even the address check, when no
                    // cart listener is set.
                    if (cartListener != null) {
                        AppStorage.setBooleanValue("key_is_category_cart_operation",
                                (GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? true : false));
                        NoAddressOperationBean addressOperationBean = new NoAddressOperationBean(item.skuId + "",
                                count - 1, false,
                                currentSkuPrice,
                                item.storeId + "",
                                categorySourceType);
                        DeliveryAddressManager.getInstance().copyOperationBean(addressOperationBean);
                        boolean checkOk = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context,
                                item.skuId + "", count - 1, false, currentSkuPrice, item.storeId + "", categorySourceType);
                        if (!checkOk) {
                            return;
                        }
                        // Type 2 is sent with the item. The listener works out the new quantity
                        // itself; count - 1 is only used for the check.
                        cartListener.onCartOperation(2, item, position);
                    }
                }

                @Override
                public void onCountClick() {
                    if (cartListener != null) {
                        AppStorage.setBooleanValue("key_is_category_cart_operation",
                                (GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? true : false));
                        // A count tap is checked with quantity 0 and a true flag, unlike add and
                        // reduce, which pass the target quantity with false.
                        NoAddressOperationBean addressOperationBean = new NoAddressOperationBean(item.skuId + "",
                                0, true,
                                currentSkuPrice,
                                item.storeId + "",
                                categorySourceType);
                        DeliveryAddressManager.getInstance().copyOperationBean(addressOperationBean);
                        boolean checkOk = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context,
                                item.skuId + "", 0, true, currentSkuPrice, item.storeId + "", categorySourceType);
                        if (!checkOk) {
                            return;
                        }
                        cartListener.onCartOperation(3, item, position);
                    }
                }
            });
        }

        // Status 1 hides all promotion views and the add button, and shows find-similar instead.
        if (item.wareStatus == 1) {
            holder.getPromotionView().setVisibility(View.GONE);
            holder.getMultiPromotionTextView().setVisibility(View.GONE);
            holder.getMultiPromotionView().setVisibility(View.GONE);

            holder.getAddToCartButton().setVisibility(View.GONE);
            holder.getFindSimilarButton().setVisibility(View.VISIBLE);
            holder.getFindSimilarButton().setOnClickListener(v -> openSimilarPage(item, v));
        } else {
            // Status 2 keeps the add button visible but disabled and greyed out. The grey
            // background set here is why the other branch has to restore the original background.
            if (item.wareStatus == 2) {
                holder.getPromotionView().setVisibility(View.GONE);
                holder.getMultiPromotionTextView().setVisibility(View.GONE);
                holder.getMultiPromotionView().setVisibility(View.GONE);
                holder.getAddToCartButton().setVisibility(View.VISIBLE);
                holder.getAddToCartButton().setEnabled(false);
                holder.getAddToCartButton().setTextColor(context.getResources().getColor(R.color.color_c4c4c4));
                holder.getAddToCartButton().setBackgroundResource(R.drawable.common_e5e5e5_5);
                holder.getFindSimilarButton().setVisibility(View.GONE);
            } else {
                // Reads the text bindPromotionTags just set. An empty or blank label hides the
                // single and multi promotion views alike.
                if (TextUtils.isEmpty(holder.getPromotionView().getText().toString().trim())) {
                    // 如果promotion没有内容，那么多个Promotion，单个Promotion都隐藏START
                    holder.getPromotionView().setVisibility(View.GONE);
                    holder.getMultiPromotionTextView().setVisibility(View.GONE);
                    holder.getMultiPromotionView().setVisibility(View.GONE);
                    // 如果promotion没有内容，那么多个Promotion，单个Promotion都隐藏END
                } else {
                    // With two or more tags, the multi-promotion indicator replaces the single
                    // label.
                    if (multiPromotion) {
                        // 多个Promotion的标识需要显示
                        holder.getPromotionView().setVisibility(View.GONE);
                        holder.getMultiPromotionTextView().setVisibility(View.VISIBLE);
                        holder.getMultiPromotionView().setVisibility(View.VISIBLE);
                    } else {
                        // 单个Promotion ，promotion的文字需要显示
                        holder.getPromotionView().setVisibility(View.VISIBLE);
                        holder.getMultiPromotionTextView().setVisibility(View.GONE);
                        holder.getMultiPromotionView().setVisibility(View.GONE);
                    }
                }

                holder.getPriceView().setVisibility(View.VISIBLE);
                // When the item is already in the cart, the add button stays hidden and the
                // stepper made visible above remains.
                if (count > 0) {
                    holder.getAddToCartButton().setVisibility(View.GONE);
                } else {
                    holder.getAddToCartButton().setVisibility(View.VISIBLE);
                    holder.getAddToCartButton().setEnabled(true);
                    holder.getAddToCartButton().setTextColor(context.getResources().getColor(R.color.btn_add_cart_text_color));
                    // Restores the background saved when the holder was created, because a
                    // recycled holder may still carry the grey status-2 background.
                    holder.getAddToCartButton().setBackground(holder.addToCartBackground);
                    holder.getNumberButton().resetCount();
                    holder.getNumberButton().setVisibility(View.GONE);
                }
                holder.getFindSimilarButton().setVisibility(View.GONE);

                // The handler gets the bound count, so addToCart checks count + 1.
                holder.getAddToCartButton().setOnClickListener(v -> {
                    addToCart(item, count, holder, position, v);
                });
            }
        }
    }

    /**
     * Handles the first add from the standalone button. It runs the plain address check, not the
     * typed one used by the stepper, with currentCount + 1.
     */
    public final void addToCart(HistoryBuyItemBean item, int currentCount, HistoryBuyViewHolder holder, int position, View anchorView) {
        double currentSkuPrice = item.promotionPrice;
        boolean checkOk = DeliveryAddressManager.getInstance().checkBeforeAdd(context,
                item.skuId + "", currentCount + 1, false, currentSkuPrice, item.storeId + "");
        if (!checkOk) {
            return;
        }

        // The add button is swapped for the stepper before the listener runs. This swap happens
        // even when no listener is set.
        holder.getAddToCartButton().setVisibility(View.GONE);
        holder.getNumberButton().setVisibility(View.VISIBLE);

        if (cartListener != null) {
            cartListener.onCartOperation(1, item, position);
            // The animation uses the adapter's anchorView field, not the anchorView parameter.
            DropBoxAnimation.animate(holder.getPictureView(), this.anchorView);
        }
    }

    @NonNull
    @Override
    public HistoryBuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder's constructor sizes the row and image right away from the adapter's fields.
        return new HistoryBuyViewHolder(View.inflate(context, R.layout.categorypage_warelist_item_2n_new_two, null));
    }

    public List<HistoryBuyItemBean> getHistoryList() {
        return historyList;
    }

    public interface OnCartOperationListener {
        void onCartOperation(int type, HistoryBuyItemBean item, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(HistoryBuyItemBean item, int position);
    }

    /**
     * An inner class, so it can read the adapter's itemHeight, imageHeight and horizontalMargin.
     * Those are set in the adapter constructor before any holder exists.
     */
    public class HistoryBuyViewHolder extends RecyclerView.ViewHolder {
        public TagsImageView pictureView;
        public RelativeLayout rightRoot;
        public LinearLayout priceContainer;
        public View videoView;
        public View presaleView;
        public TextView nameView;
        public TextView promotionView;
        public TextView priceView;
        public TextView originalPriceView;
        public TextView statusView;
        public CateNuberAddButton numberButton;
        public View dividerView;
        public LinearLayout cornerMarkContainer;
        public Button findSimilarButton;
        public Button addToCartButton;
        /**
         * Background taken from the inflated layout, kept so bindCartControls can undo the grey
         * disabled style.
         */
        private Drawable addToCartBackground;
        public LinearLayout shopContainer;
        public TextView storeNameView;
        public View multiPromotionView;
        public View multiPromotionTextView;
        public TextView specView;

        public HistoryBuyViewHolder(View itemView) {
            super(itemView);

            rightRoot = itemView.findViewById(R.id.rightRoot);

            priceContainer = itemView.findViewById(R.id.priceRoot);

            pictureView = itemView.findViewById(R.id.cart_ware_picture_iv);

            presaleView = itemView.findViewById(R.id.ware_presale_iv);
            videoView = itemView.findViewById(R.id.ware_video_iv);
            nameView = itemView.findViewById(R.id.cart_ware_name_tv);
            promotionView = itemView.findViewById(R.id.ware_tv_promotion);
            cornerMarkContainer = itemView.findViewById(R.id.cornerMarkRoot);

            priceView = itemView.findViewById(R.id.cart_ware_price_tv);
            originalPriceView = itemView.findViewById(R.id.ware_origin_price_tv);
            statusView = itemView.findViewById(R.id.ware_status_tv);
            numberButton = itemView.findViewById(R.id.ware_number_btn);
            dividerView = itemView.findViewById(R.id.ware_divider_view);

            findSimilarButton = itemView.findViewById(R.id.btn_find_bottom);
            addToCartButton = itemView.findViewById(R.id.ware_add_to_cart);
            addToCartBackground = addToCartButton.getBackground();

            shopContainer = itemView.findViewById(R.id.llShop);
            storeNameView = itemView.findViewById(R.id.storeName);
            multiPromotionView = itemView.findViewById(R.id.multi_promotion_view);
            multiPromotionTextView = itemView.findViewById(R.id.multi_promotion_tv);

            View layout_root= itemView.findViewById(R.id.layoutRoot);
            ViewGroup.LayoutParams layoutParams= layout_root.getLayoutParams();
            // Forces the root height to itemHeight. When the root has no layout params it gets
            // match-parent width; otherwise the params are rewritten only when the height differs.
            if(layoutParams==null){
                layout_root.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getItemHeight()));
            }else{
                if(layoutParams.height!=getItemHeight()){
                    layoutParams.height=getItemHeight();
                    layout_root.setLayoutParams(layoutParams);
                }
            }
            // Sizes the picture from imageHeight, with a 6 dp top margin matching the 6 dp
            // subtracted in the adapter constructor, and a 4 dp bottom margin.
            layoutImage(pictureView, getImageHeight(), DensityUtils.dp2px(FrameworkConfig.getInstance().getContext(),6),DensityUtils.dp2px(FrameworkConfig.getInstance().getContext(),4));

            specView = itemView.findViewById(R.id.product_spec_tv);

        }

        public TagsImageView getPictureView() {
            return pictureView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getPromotionView() {
            return promotionView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getOriginalPriceView() {
            return originalPriceView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public CateNuberAddButton getNumberButton() {
            return numberButton;
        }

        public Button getFindSimilarButton() {
            return findSimilarButton;
        }

        public Button getAddToCartButton() {
            return addToCartButton;
        }

        public LinearLayout getShopContainer() {
            return shopContainer;
        }

        public View getMultiPromotionView() {
            return multiPromotionView;
        }

        public View getMultiPromotionTextView() {
            return multiPromotionTextView;
        }

        public TextView getSpecView() {
            return specView;
        }

        /**
         * The image's layout params must be RelativeLayout params for the cast to work. For
         * example, imageWidth 300 with horizontalMargin 24 gives a view 276 wide and 300 tall.
         */
        public void layoutImage(TagsImageView imageView, int imageWidth, int topMargin, int bottomMargin) {
            if (imageView == null) return;
            RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            imageLp.width = imageWidth - getHorizontalMargin();
            imageLp.height = imageWidth;
            imageLp.topMargin = topMargin;
            imageLp.bottomMargin = bottomMargin;
            imageView.setLayoutParams(imageLp);
        }
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }
}
