/*
 * Adapts a list of recommended products into fixed-size cards showing image, name, first named
 * promotion, struck-through original price, packing spec, price, a shop row and corner-mark icons.
 * Each bind ends in bindStatus, which picks one of three bottom areas from wareStatus: quantity
 * stepper or add-to-cart button, a coming-soon button, or an out-of-stock label with a
 * find-similar button. Every cart action first passes DeliveryAddressManager's check and then
 * reports an operation type to CartChangeListener; the adapter never writes to the cart itself.
 * Sizes are computed once in the constructor and read by each view holder as it is created.
 */
package app.garvovo.recommend;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import address2.AppStorage;

import cart.CartManager;
import app.media.FlyCartAnimator;
import app.media.ScreenDimens;
import app.text.PriceUtils;
import app.ui.toast.CommonToast;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.RankWareAdditionalInfo;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.cms.GarvoVoRecommendItemBean;
import com.df.framework.module.bean.common.NoAddressOperationBean;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.CartLogoDFView;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品推荐列表的Adapter
 *
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setItems and may become null there; getItemCount treats null as empty,
     * so no bind happens for a null list.
     */
    public List<GarvoVoRecommendItemBean> items = new ArrayList<>();
    public boolean visible = true;
    //itemHeight
    public int itemHeight = 0;
    /**
     * Set in the constructor; layoutPicture uses it as the picture height and, minus imagePadding,
     * as the picture width.
     */
    public int imageWidth = 0;

    /**
     * Used both to look up the cart count in bindStatus and in every cart operation bean; venderId
     * below only goes into the find-similar route.
     */
    public String storeId;
    public String venderId;

    /**
     * Target of the fly-to-cart animation; when it is null animateAddToCart does nothing.
     */
    public CartLogoDFView cartLogoView;

    /**
     * itemWidth is not read anywhere in this adapter; imageSize is the size requested from the
     * image loader, and imagePadding is subtracted from the picture width.
     */
    public int itemWidth, imageSize, imagePadding;
    public ItemClickListener itemClickListener;
    public Context context;
    public String tag;
    public CartChangeListener cartChangeListener;

    public RecommendAdapter(Context context, String storeId, String venderId, CartLogoDFView logoDFView) {
        this.context = context;
        this.storeId = storeId;
        this.venderId = venderId;
        this.cartLogoView = logoDFView;
        // One third of the screen after 54dp of gaps, e.g. a 1080px screen at density 3 gives
        // (1080 - 162) / 3 = 306px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 54)) / 3;
        imageSize = DensityUtils.dpToPx(context, 105);

        // Uses the framework context rather than the passed one; both give the same dp conversion
        // as long as they share display metrics.
        itemHeight = DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 252);
        // Scaled width minus 6dp on each side, so the picture is 12dp narrower than the scaled
        // cell.
        imageWidth = (ScreenDimens.getInstance().getScaledPx(25, 3f)) - DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 6) * 2;

        imagePadding = DensityUtils.dpToPx(context, 10);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * item点击事件
     *
     * @param position
     */
    private void onItemClick(int position, View view) {
        // With no listener set, taps on a card are silently ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void onEmptyClick(View view) {
    }


    /**
     * 敬请期待点击
     *
     * @param view
     */
    public final void showComingSoon(View view) {
        // 敬请期待
        CommonToast.showNormal(context, context.getString(R.string.common_comingsoon), Toast.LENGTH_SHORT);
    }

    /**
     * 跳转找相似商品页面
     *
     * @param view
     */
    public final void openSimilarPage(GarvoVoRecommendItemBean item, View view) {
        // 调往找相似
        GANavigator.getInstance().forward("app://DMSimilarPage?isBackward=true&sku="
                + item.additional.sku + "&storeId=" + storeId + "&venderId=" + venderId);
    }

    /**
     * 购物车数量变化回调
     */
    public interface CartChangeListener {
        /**
         * opType is 1 for add, 2 for reduce and 3 for a tap on the count; position is the adapter
         * position captured when the row was bound.
         */
        void onCartChanged(int opType, GarvoVoRecommendItemBean itemBean, int position);
    }

    public void setCartChangeListener(CartChangeListener listener) {
        this.cartChangeListener = listener;
    }

    public List<GarvoVoRecommendItemBean> getItems() {
        return items;
    }

    public void setItems(List<GarvoVoRecommendItemBean> items) {
        // The old list is emptied only when it is a different, non-empty object, so a caller that
        // passes the same list again after editing it keeps its contents; a caller still holding
        // the old list will see it cleared.
        if (this.items != null && this.items != items && this.items.size() > 0) {
            this.items.clear();
        }
        this.items = items;
        // Always a full rebind, so every visible card redraws even if only one item changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield zero rows.
        int size = 0;
        if (items != null && items.size() > 0) {
            size = items.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates RecommendViewHolder, so this cast holds for every
        // holder this adapter receives.
        RecommendViewHolder h = (RecommendViewHolder) holder;
        GarvoVoRecommendItemBean item = items.get(position);
        // A null item or null additional returns before any view of the recycled holder is
        // touched.
        if (item == null) return;
        RankWareAdditionalInfo additional = item.additional;
        if (additional == null) return;

        //图片
        RecommendViewHolder.getPictureView(h).setImageUrl(item.spImgUrl, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        // The additional info is stored as the tag on both picture and name so click handling
        // elsewhere can read it from the view.
        RecommendViewHolder.getPictureView(h).setTag(additional);
        //名字
        RecommendViewHolder.getNameView(h).setText(additional.name);
        RecommendViewHolder.getNameView(h).setTag(additional);


        boolean isMultiPromotion = false;
        // Two or more promotions mark the card as multi-promotion; bindStatus then shows the
        // multi-promotion views instead of the single text.
        if (additional.promotionList != null && additional.promotionList.size() >= 2) {
            isMultiPromotion = true;
        }


        // 展示单个促销，取第一个显示
        if (additional.promotionList != null && additional.promotionList.size() > 0) {
            // The first promotion with a non-empty subTypeName wins; empty ones clear the text as
            // the loop passes them, so for names ["", "A", "B"] the text ends as "A", and if none
            // has a name it ends as "".
            for (PromotionListPo promotion : additional.promotionList) {
                if (!TextUtils.isEmpty(promotion.subTypeName)) {
                    RecommendViewHolder.getPromotionView(h).setText(promotion.subTypeName);
                    break;
                }
                RecommendViewHolder.getPromotionView(h).setText("");
            }
        } else {
            RecommendViewHolder.getPromotionView(h).setText("");
        }


        // 显示原价
        if (additional.showOriginalPrice && additional.originalPrice > 0) {
            RecommendViewHolder.getOriginalPriceView(h).setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through plus anti-alias, rather than
            // adding to the existing ones.
            RecommendViewHolder.getOriginalPriceView(h).getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            RecommendViewHolder.getOriginalPriceView(h).setText(
                    context.getResources().getString(R.string.currency_unit, additional.originalPrice / 100.0));
        } else {
            RecommendViewHolder.getOriginalPriceView(h).setVisibility(View.GONE);
        }

        // 包装规格
        String specTxt = "";
        if (!TextUtils.isEmpty(additional.packingSpecification)) {
            specTxt = additional.packingSpecification;
        }
        // Always assigned, even when empty, so a recycled card never keeps the previous product's
        // spec.
        RecommendViewHolder.getSpecView(h).setText(specTxt);

        // 显示价格
        double price = additional.promotionPrice / 100.0;
        PriceUtils.setFormattedPrice(RecommendViewHolder.getPriceView(h), context.getResources().getString(R.string.currency_unit, price), 16, 12);

        // The stored delivery way defaults to 0; only the value 1 can make the shop row visible.
        int currentWay = AppStorage.getIntValue("ecom_delivery_way", 0);
        // allowCc 为null 为true
        boolean isAllowCc = !"1".equals(additional.allowCc);
        if (isAllowCc && currentWay == 1) {
            RecommendViewHolder.getShopLayout(h).setVisibility(View.VISIBLE);
        } else {
            RecommendViewHolder.getShopLayout(h).setVisibility(View.GONE);
        }


        // 角标
        if (RecommendViewHolder.getCornerMarkRoot(h).getVisibility() != View.GONE) {
            bindCornerMarks(h, additional.cornerMarkList);
        }

        // 状态
        bindStatus(h, item, position, isMultiPromotion);

        // The position is captured at bind time; if items move without a rebind, the click reports
        // the old position.
        final int pos = position;
        h.itemView.setOnClickListener(v -> onItemClick(pos, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches it
        // itself.
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categorypage_warelist_item_2n_new_two, parent, false);
        View layoutRoot = layout.findViewById(R.id.layoutRoot);
        // Forces the card root to 135dp wide; the holder constructor then forces its height to
        // itemHeight.
        layoutRoot.getLayoutParams().width = DensityUtils.dpToPx(context, 135);
        return new RecommendViewHolder(layout);
    }

    /**
     * Builds tracking fields from the position and sku; for sku "123" at position 4 the map holds
     * layer_second_order_no "4" and sku_id "123". A null additional, a null sku or the sku "0"
     * gives an empty sku_id.
     */
    public final HashMap<String, String> buildTrackingParams(GarvoVoRecommendItemBean tag, int position) {
        HashMap<String, String> params = new HashMap<String, String>();
        String skuId = "";
        if(tag.additional != null && tag.additional.sku != null && !"0".equals(tag.additional.sku)) {
            skuId = tag.additional.sku + "";
        }

        params.put("layer_second_order_no", position + "");
        params.put("sku_id", skuId);

        return params;
    }

    /**
     * Declared as an inner class so its constructor can read the adapter's itemHeight, imageWidth
     * and imagePadding, which therefore must be set before any holder is created.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        public TagsImageView pictureView;
        //商品名字
        public TextView nameView;
        //存放角标icon的layout
        public LinearLayout cornerMarkRoot;
        //商品价格
        public TextView priceView;
        //商品原价
        public TextView originalPriceView;
        //加减
        public CateNuberAddButton numberButton;
        //店铺layout
        public LinearLayout shopLayout;
        //店铺name view
        public TextView storeNameView;

        public RelativeLayout rightRoot;
        public LinearLayout priceRoot;

        public Button addToCartButton;
        public Button findButton;

        public View dividerView, presaleView, videoView, multiPromotionView, multiPromotionTextView;

        public TextView statusView;

        public TextView promotionView;
        /**
         * 包装规格
         */
        public TextView specView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            rightRoot = itemView.findViewById(R.id.rightRoot);
            priceRoot = itemView.findViewById(R.id.priceRoot);
            pictureView = itemView.findViewById(R.id.cart_ware_picture_iv);
            presaleView = itemView.findViewById(R.id.ware_presale_iv);
            videoView = itemView.findViewById(R.id.ware_video_iv);
            nameView = itemView.findViewById(R.id.cart_ware_name_tv);
            promotionView = itemView.findViewById(R.id.ware_tv_promotion);
            cornerMarkRoot = itemView.findViewById(R.id.cornerMarkRoot);
            priceView = itemView.findViewById(R.id.cart_ware_price_tv);
            originalPriceView = itemView.findViewById(R.id.ware_origin_price_tv);
            statusView = itemView.findViewById(R.id.ware_status_tv);
            numberButton = itemView.findViewById(R.id.ware_number_btn);
            dividerView = itemView.findViewById(R.id.ware_divider_view);
            findButton = itemView.findViewById(R.id.btn_find_bottom);
            addToCartButton = itemView.findViewById(R.id.ware_add_to_cart);
            shopLayout = itemView.findViewById(R.id.llShop);
            storeNameView = itemView.findViewById(R.id.storeName);
            View layoutRoot = itemView.findViewById(R.id.layoutRoot);
            specView = itemView.findViewById(R.id.product_spec_tv);
            multiPromotionView = itemView.findViewById(R.id.multi_promotion_view);
            multiPromotionTextView = itemView.findViewById(R.id.multi_promotion_tv);
            // When the root has no params, new ones use MATCH_PARENT width; otherwise only the
            // height is changed, and only when it differs, to avoid a needless layout request.
            ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
            if (params == null) {
                layoutRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            } else {
                if (params.height != itemHeight) {
                    params.height = itemHeight;
                    layoutRoot.setLayoutParams(params);
                }
            }

            // The picture gets a 6dp top and 4dp bottom margin around a square cell of imageWidth.
            layoutPicture(pictureView, imageWidth, DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 6), DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 4));
        }

        /**
         * Width is the cell size minus imagePadding and height is the full cell size, e.g. a 300px
         * cell with 30px padding gives 270 x 300. The cast requires the picture to sit inside a
         * RelativeLayout and to already have layout params.
         */
        public void layoutPicture(TagsImageView pictureIv, int cellHeightW, int topMargin, int bottomMargin) {
            if (pictureIv == null) {
                return;
            }

            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) pictureIv.getLayoutParams();
            rp.width = cellHeightW - imagePadding;
            rp.height = cellHeightW;
            rp.topMargin = topMargin;
            rp.bottomMargin = bottomMargin;
            pictureIv.setLayoutParams(rp);
        }

        /**
         * These static accessors only return the holder's fields; the bind code reads views
         * through them.
         */
        public static TagsImageView getPictureView(RecommendViewHolder h) {
            return h.pictureView;
        }

        public static TextView getNameView(RecommendViewHolder h) {
            return h.nameView;
        }

        public static TextView getPromotionView(RecommendViewHolder h) {
            return h.promotionView;
        }

        public static LinearLayout getCornerMarkRoot(RecommendViewHolder h) {
            return h.cornerMarkRoot;
        }

        public static TextView getPriceView(RecommendViewHolder h) {
            return h.priceView;
        }

        public static TextView getOriginalPriceView(RecommendViewHolder h) {
            return h.originalPriceView;
        }

        public static TextView getStatusView(RecommendViewHolder h) {
            return h.statusView;
        }

        public static CateNuberAddButton getNumberButton(RecommendViewHolder h) {
            return h.numberButton;
        }


        public static LinearLayout getShopLayout(RecommendViewHolder h) {
            return h.shopLayout;
        }

        public static View getMultiPromotionTextView(RecommendViewHolder h) {
            return h.multiPromotionTextView;
        }

        public static View getMultiPromotionView(RecommendViewHolder h) {
            return h.multiPromotionView;
        }

        public static TextView getSpecView(RecommendViewHolder h) {
            return h.specView;
        }

        public static Button getAddToCartButton(RecommendViewHolder h) {
            return h.addToCartButton;
        }
        public static Button getFindButton(RecommendViewHolder h) {
            return h.findButton;
        }
    }

    /**
     * 绑定商品至小图标
     */
    public final void bindCornerMarks(RecommendViewHolder h, List<CornerMark> cornerMarks) {
        // Icons are 20dp square. The container is emptied on every bind so a recycled card never
        // accumulates icons from earlier products.
        int size = DensityUtils.dpToPx(context, 20);
        if (cornerMarks == null || cornerMarks.size() <= 0) {
            RecommendViewHolder.getCornerMarkRoot(h).removeAllViews();
        } else {
            RecommendViewHolder.getCornerMarkRoot(h).removeAllViews();
            for (int i = 0; i < cornerMarks.size(); i++) {
                NetImageView imageView = new NetImageView(context);
                imageView.setImageUrl(cornerMarks.get(i).imgUrl, size, size);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
                // The left margin grows with the index: 0dp for the first icon, 4dp for the
                // second, 8dp for the third.
                lp.leftMargin = DensityUtils.dpToPx(context, i * 4);
                RecommendViewHolder.getCornerMarkRoot(h).addView(imageView, lp);
            }
        }
    }

    /**
     * 绑定购买状态
     *
     * @param h                商品布局
     * @param item             商品详情
     * @param position         商品位置
     * @param isMultiPromotion 是否有多个促销
     */
    public final void bindStatus(RecommendViewHolder h,
                            GarvoVoRecommendItemBean item, final int position,
                            boolean isMultiPromotion) {
        // additional is not null-checked here; onBindViewHolder returns earlier when it is null.
        RankWareAdditionalInfo additional = item.additional;
        final String sku = additional.sku + "";
        // The cart count is read once per bind and captured by every handler below, so taps use
        // this bind-time count until the row is rebound.
        final int count = CartManager.getInstance().getCart().getWareNumber(storeId, sku);
        // Holds the raw promotionPrice in cents, not the divided display value, and this is the
        // price passed into every operation bean.
        final double price = Double.parseDouble(item.additional.promotionPrice + "");// 价格
        CateNuberAddButton.OnNumberChangeListener listener = new CateNuberAddButton.OnNumberChangeListener() {
            @Override
            public void onAddClick() {
                // Each cart handler follows the same order: clear the category-operation flag,
                // hand a copy of the pending operation to DeliveryAddressManager, then run its
                // check; a false result stops before any callback.
                AppStorage.setBooleanValue("key_is_category_cart_operation", false);
                NoAddressOperationBean bean = new NoAddressOperationBean(sku, count + 1, false, price, storeId, 2);
                DeliveryAddressManager.getInstance().copyOperationBean(bean);
                boolean result = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, sku, count + 1, false, price, storeId, 2);
                if (!result) {
                    return;
                }
                if (cartChangeListener != null) {
                    // The limit is 9999 when the cart allows large quantities, otherwise 99; with
                    // count 99 and the normal limit a toast is shown and no add is reported. The
                    // limit is only checked when a listener is set.
                    int maxNum = CartManager.getInstance().getCart().isLargeLimit() ? 9999 : 99;
                    if (count >= maxNum) { //加购数量已达最大值
                        CommonToast.showNormal(context, String.format(context.getString(R.string.cart_buy_max), maxNum), Toast.LENGTH_SHORT);
                        return;
                    }

                    cartChangeListener.onCartChanged(1, item, position);
                }
            }

            @Override
            public void onReduceClick() {
                // Unlike add, the whole reduce path including the address check is skipped when no
                // listener is set. The target count is count - 1, so a count of 1 asks for 0.
                if (cartChangeListener != null) {
                    AppStorage.setBooleanValue("key_is_category_cart_operation", false);
                    NoAddressOperationBean bean = new NoAddressOperationBean(sku, count - 1, false, price, storeId, 2);
                    DeliveryAddressManager.getInstance().copyOperationBean(bean);
                    boolean result = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, sku, count - 1, false, price, storeId, 2);
                    if (!result) {
                        return;
                    }
                    cartChangeListener.onCartChanged(2, item, position);
                }
            }

            @Override
            public void onCountClick() {
                if (cartChangeListener != null) {
                    AppStorage.setBooleanValue("key_is_category_cart_operation", false);
                    // A count tap passes 0 with the flag set to true instead of a target quantity.
                    NoAddressOperationBean bean = new NoAddressOperationBean(sku, 0, true, price, storeId, 2);
                    DeliveryAddressManager.getInstance().copyOperationBean(bean);
                    boolean result = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, sku, 0, true, price, storeId, 2);
                    if (!result) {
                        return;
                    }
                    cartChangeListener.onCartChanged(3, item, position);
                }
            }
        };
        // wareStatus 0 is purchasable, -1 is coming soon, and every other value is treated as not
        // purchasable.
        if (additional.wareStatus == 0) {
            // 正常商品，可加购物车
            RecommendViewHolder.getStatusView(h).setVisibility(View.GONE);
            RecommendViewHolder.getNumberButton(h).setVisibility(View.VISIBLE);
            RecommendViewHolder.getNumberButton(h).setNumber(count);

            RecommendViewHolder.getNumberButton(h).setNumberChangeListener(listener);
            RecommendViewHolder.getNumberButton(h).setTag(item);

            // Whitespace-only text counts as empty because of the trim; empty hides all promotion
            // views, otherwise the multi flag picks between the single text and the
            // multi-promotion pair.
            if (TextUtils.isEmpty(RecommendViewHolder.getPromotionView(h).getText().toString().trim())) {
                RecommendViewHolder.getPromotionView(h).setVisibility(View.GONE);
                RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.GONE);
                RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.GONE);
            } else {
                if (isMultiPromotion) {
                    RecommendViewHolder.getPromotionView(h).setVisibility(View.GONE);
                    RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.VISIBLE);
                    RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.VISIBLE);
                } else {
                    RecommendViewHolder.getPromotionView(h).setVisibility(View.VISIBLE);
                    RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.GONE);
                    RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.GONE);
                }
            }
            RecommendViewHolder.getPriceView(h).setVisibility(View.VISIBLE);

            h.addToCartButton.setText(R.string.common_add_to_cart);
            h.addToCartButton.setTextColor(context.getColor(R.color.btn_add_cart_text_color));
            h.addToCartButton.setBackgroundResource(R.drawable.common_bg_add_to_cart);

            // A product already in the cart shows the stepper instead of the button; otherwise the
            // stepper is reset and hidden and the add button takes its place.
            if (count > 0) {
                h.addToCartButton.setVisibility(View.GONE);
            } else {
                h.addToCartButton.setVisibility(View.VISIBLE);
                h.addToCartButton.setEnabled(true);
                h.addToCartButton.setTextColor(context.getResources().getColor(R.color.btn_add_cart_text_color));
                RecommendViewHolder.getNumberButton(h).resetCount();
                RecommendViewHolder.getNumberButton(h).setVisibility(View.GONE);
            }

            h.findButton.setVisibility(View.GONE);
            // Passes the bind-time count, so the add targets count + 1 as seen at bind time.
            h.addToCartButton.setOnClickListener(v -> {
                addItemToCart(sku, count, price, 2, h, item, position, v);
            });
        } else if (additional.wareStatus == -1) {
            // 敬请期待，状态同不可购买，底部按钮样式不同
            RecommendViewHolder.getNumberButton(h).setVisibility(View.GONE);
            RecommendViewHolder.getStatusView(h).setVisibility(View.GONE);
            if (TextUtils.isEmpty(RecommendViewHolder.getPromotionView(h).getText().toString().trim())) {
                RecommendViewHolder.getPromotionView(h).setVisibility(View.GONE);
                RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.GONE);
                RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.GONE);
            } else {
                if (isMultiPromotion) {
                    RecommendViewHolder.getPromotionView(h).setVisibility(View.GONE);
                    RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.VISIBLE);
                    RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.VISIBLE);
                } else {
                    RecommendViewHolder.getPromotionView(h).setVisibility(View.VISIBLE);
                    RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.GONE);
                    RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.GONE);
                }
            }
            RecommendViewHolder.getPriceView(h).setVisibility(View.VISIBLE);

            // The button stays enabled in the coming-soon style so a tap can still show the
            // coming-soon toast.
            h.findButton.setVisibility(View.GONE);
            h.addToCartButton.setVisibility(View.VISIBLE);
            h.addToCartButton.setEnabled(true);
            h.addToCartButton.setText(R.string.common_comingsoon);
            h.addToCartButton.setTextColor(context.getColor(R.color.color_c4c4c4));
            h.addToCartButton.setBackgroundResource(R.drawable.common_c4c4c4_border_8);
            h.addToCartButton.setOnClickListener(v -> {
                showComingSoon(v);
            });
        } else {
            // 不可购买状态
            RecommendViewHolder.getNumberButton(h).setVisibility(View.GONE);
            RecommendViewHolder.getStatusView(h).setVisibility(View.VISIBLE);
            RecommendViewHolder.getStatusView(h).setText(R.string.garvovo_status_out);

            // Promotion views are hidden whatever text was set earlier in the bind.
            RecommendViewHolder.getPromotionView(h).setVisibility(View.GONE);
            RecommendViewHolder.getMultiPromotionTextView(h).setVisibility(View.GONE);
            RecommendViewHolder.getMultiPromotionView(h).setVisibility(View.GONE);

            h.addToCartButton.setVisibility(View.GONE);

            // Only this state shows the find-similar button, which opens the similar-products
            // route for the item's sku.
            h.findButton.setVisibility(View.VISIBLE);
            h.findButton.setOnClickListener(v -> {
                openSimilarPage(item, v);
            });
        }
    }

    /**
     * 显示加购动画
     *
     * @param cartButton 加购按钮
     */
    public final void animateAddToCart(View cartButton) {
        // A zero width or height means the button is not laid out yet, so there is no start point
        // for the flight.
        if (cartButton == null || cartButton.getWidth() <= 0 || cartButton.getHeight() <= 0
                || cartLogoView == null) {
            // 加购按钮未显示或购物车图标未显示
            return;
        }
        FlyCartAnimator.fly(cartButton, cartLogoView);
    }

    /**
     * 商品加入购物车
     *
     * @param sku
     * @param count
     * @param price
     * @param typeOfCart
     */
    public final void addItemToCart(String sku, int count, double price, int typeOfCart, RecommendViewHolder h,
                               GarvoVoRecommendItemBean item, final int position, View v) {
        // Runs the same address check as the stepper's add before changing any view.
        AppStorage.setBooleanValue("key_is_category_cart_operation", false);
        NoAddressOperationBean bean = new NoAddressOperationBean(sku, count + 1, false, price, storeId, typeOfCart);
        DeliveryAddressManager.getInstance().copyOperationBean(bean);
        boolean result = DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, sku, count + 1, false, price, storeId, typeOfCart);
        if (!result) {
            return;
        }
        // On success the button is swapped for the stepper straight away; the stepper's number is
        // not set here, and the add itself is only reported through the listener.
        RecommendViewHolder.getAddToCartButton(h).setVisibility(View.GONE);
        RecommendViewHolder.getNumberButton(h).setVisibility(View.VISIBLE);
        // Without a listener the views still swap although no add is reported.
        if (cartChangeListener != null) {
            cartChangeListener.onCartChanged(1, item, position);
        }
    }
}
