/*
 * Binds product cards (AddOnItemBean) for a RecyclerView and runs their cart controls.
 * onBindViewHolder fills in the image, name, prices stored in hundredths, pack spec and a shop
 * notice. It then calls bindCartButtons, which shows either a combo button that hands the item to
 * OnWareClickListener, or an add button plus a quantity stepper whose count comes from
 * CartManager. Each add, reduce or count action first stores a NoAddressOperationBean in
 * DeliveryAddressManager and must pass its address check before OnCartChangeListener is told, with
 * type 1, 2 or 3. Card and picture sizes are worked out once in the constructor and applied in
 * each WareViewHolder.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Paint;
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

import address2.AppStorage;
import cart.CartManager;
import exposure.ExposureManager;
import app.media.ScreenDimens;
import app.text.PriceUtils;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.DeliveryAddressManager;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.bean.common.NoAddressOperationBean;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.category.pages.CategoryPageV1;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

public class WareListAdapter extends RecyclerView.Adapter<WareListAdapter.WareViewHolder> {
    public  OnCartChangeListener cartListener;
    public OnWareClickListener itemClickListener;
    public  List<AddOnItemBean> items;
    public Context context;
    /**
     * Card height in pixels (252 dp), forced onto each holder's layoutRoot.
     */
    public int itemHeight = 0;
    public int imageSize;
    /**
     * How much narrower than imageWidth the picture is drawn: 8 dp.
     */
    public int imageGap = 0;
    public static final int SPAN_COUNT = 2;
    public static final int ITEM_LIMIT = 100;
    /**
     * Picture slot: getScaledPx(25, 3.0F) minus a 6 dp margin on each side. The picture's height
     * equals this value, and its width is this value less imageGap.
     */
    public int imageWidth = 0;
    /**
     * The view that DropBoxAnimation moves the product picture toward when an item is added.
     */
    public View cartView;
    public OnItemViewClickListener itemViewClickListener;

    @Override
    public int getItemCount() {
        // A null items list, possible after setItems(null), gives zero rows.
        if(items != null){
            return items.size();
        }
        return 0;
    }

    public List<AddOnItemBean> getItems() {
        return items;
    }

    public WareListAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;

        imageSize = DensityUtils.dip2px(context, 105);
        // itemHeight and the margin are converted with the application context from
        // FrameworkConfig, while imageSize and imageGap use the adapter's own context.
        this.itemHeight = DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 252);
        int priberixWidth = ScreenDimens.getInstance().getScaledPx(25, 3.0F);
        int margin = DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 6);
        this.imageWidth = priberixWidth - margin * 2;
        this.imageGap = DensityUtils.dip2px(context, 8);
    }

    public void setItemClickListener(OnWareClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCartListener(OnCartChangeListener cartListener) {
        this.cartListener = cartListener;
    }

    public void setItems(List<AddOnItemBean> list) {
        // Keeps the caller's list itself rather than a copy, so getItems returns that same list.
        this.items = list;
        notifyDataSetChanged();
        // Schedules an ExposureManager refresh 200 ms after the data change is posted.
        ExposureManager.getInstance().refreshDelayed(200L);
    }

    public void setCartView(View cartView) {
        this.cartView = cartView;
    }

    public void setItemViewClickListener(OnItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    @NonNull
    public WareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewtype) {
        return new WareViewHolder(View.inflate(context, R.layout.categorypage_warelist_item_2n_new_two,null));
    }

    @Override
    public void onBindViewHolder(@NonNull WareViewHolder holder, int position) {
        String posStr = position + "";
        final AddOnItemBean item = items.get(position);
        // The image is requested as a 105 dp square, regardless of the picture size set in the
        // holder.
        holder.picture.setImageUrl(item.imgUrl, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        holder.nameText.setText(item.name);
        TextView originPriceText = holder.originPriceText;
        // The struck-through original price shows only when the item enables it and the price is
        // above zero. Prices are in hundredths, so an originalPrice of 1299 is passed as 12.99 to
        // the currency_unit string.
        if(item.showOriginalPrice && item.originalPrice > 0){
            originPriceText.setVisibility(View.VISIBLE);
            originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            originPriceText.setText(context.getResources().getString(R.string.currency_unit, item.originalPrice * 1.0d/100));
        }else{
            originPriceText.setVisibility(View.GONE);
        }
        String spec = "";
        if(!TextUtils.isEmpty(item.packingSpecification)){
            spec = item.packingSpecification;
        }
        holder.specText.setText(spec);
        // The promotion price goes through the same divide-by-100 step before it reaches
        // PriceUtils.setPriceText.
        PriceUtils.setPriceText(holder.priceText,
                context.getResources().getString(R.string.currency_unit, item.promotionPrice * 1.0d/100),15,12);
        // The delivery way is read from AppStorage on every bind, defaulting to 0. The shop notice
        // shows only when that value is 1 and the item's allowCc is anything other than "1",
        // including null.
        int mDeliveryWay = AppStorage.getIntValue("ecom_delivery_way", 0);
        if (!"1".equals(item.allowCc) && mDeliveryWay == 1) {
            holder.shopLayout.setVisibility(View.VISIBLE);
        } else {
            holder.shopLayout.setVisibility(View.GONE);
        }
        bindCartButtons(holder, item, position);
        // The click reports the position captured at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemViewClickListener != null){
                    itemViewClickListener.onItemViewClick(view, position);
                }

            }
        });
    }
    public final void bindCartButtons(final WareViewHolder holder, final AddOnItemBean item, final int position) {
        final  String skuId = item.skuId;
        // The status text and find button are hidden on every bind because holders are reused for
        // other items.
        holder.statusText.setVisibility(View.GONE);
        holder.findButton.setVisibility(View.GONE);
        // Combo items (comboFlag 1) show only the combo button. The stepper is reset and hidden so
        // a reused holder shows no old count.
        if(item.comboFlag == 1){
            holder.numberButton.resetCount();
            holder.numberButton.setVisibility(View.GONE);
            holder.comboButton.setVisibility(View.VISIBLE);
            holder.addToCartButton.setVisibility(View.GONE);
            holder.comboButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onComboClick(item, view);
                }
            });
        }else{
            holder.comboButton.setVisibility(View.GONE);
            // count is a snapshot taken at bind, and each handler below builds its target quantity
            // from it (count + 1 or count - 1). The row must be bound again after a cart change
            // before the next click sees the new quantity.
            final int count = CartManager.getInstance().getCart().getWareCount(item.storeId, skuId);
            holder.numberButton.setVisibility(View.VISIBLE);
            holder.numberButton.setNumber(count);
            int sourceType;
            // sourceType is fixed at bind time: 1 when the top page is CategoryPageV1, 2
            // otherwise. The key_is_category_cart_operation flag, by contrast, is recomputed on
            // each click.
            if(GANavigator.getInstance().getTopPage() instanceof CategoryPageV1){
                sourceType = 1;
            }else{
                sourceType = 2;
            }
           final double price = item.promotionPrice;
            CateNuberAddButton.OnNumberChangeListener listener = new CateNuberAddButton.OnNumberChangeListener(){

                @Override
                public void onAddClick() {
                    boolean isCategoryPage = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1;
                    AppStorage.setBooleanValue("key_is_category_cart_operation", isCategoryPage);
                    NoAddressOperationBean bean = new NoAddressOperationBean(item.skuId, count + 1, false, price, item.storeId, sourceType);
                    // The operation bean is stored before checkBeforeAddWithType runs; when the
                    // check returns false, the handler stops here.
                    DeliveryAddressManager.getInstance().copyOperationBean(bean);
                    boolean selectAddress = DeliveryAddressManager.getInstance()
                            .checkBeforeAddWithType(WareListAdapter.this.context, item.skuId, count + 1, false, price, item.storeId, sourceType);
                    if(!selectAddress){
                        return;
                    }
                    if(cartListener != null){
                        // maximum quantity of one ware in the cart
                        int limit;
                        // The quantity limit applies only when a cartListener is set. Example:
                        // without the extended limit and with a count of 99, the toast shows 99
                        // and onCartChange is not called; with the extended limit the cap is 9999.
                        if(CartManager.getInstance().getCart().hasExtendedBuyLimit()){
                            limit = 9999;
                        }else{
                            limit = 99;
                        }
                        if(count >= limit){
                            CommonToast.showNormal(WareListAdapter.this.context, String.format(WareListAdapter.this.context.getString(R.string.cart_buy_max), limit),Toast.LENGTH_SHORT);
                            return;
                        }
                        cartListener.onCartChange(1, item, position);
                    }
                    // The drop animation runs whenever the address check passes and the limit is
                    // not hit, whether or not a cartListener is set.
                    DropBoxAnimation.animate(holder.picture, cartView);
                }

                @Override
                public void onReduceClick() {
                    // Without a cartListener, reduce does nothing at all, not even the address
                    // step.
                    if(cartListener != null){
                        boolean isCategoryPage = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1;
                        AppStorage.setBooleanValue("key_is_category_cart_operation", isCategoryPage);
                        NoAddressOperationBean bean = new NoAddressOperationBean(item.skuId, count - 1, false, price, item.storeId, sourceType);
                        DeliveryAddressManager.getInstance().copyOperationBean(bean);
                        boolean selectAddress = DeliveryAddressManager.getInstance()
                                .checkBeforeAddWithType(WareListAdapter.this.context, item.skuId, count - 1, false, price, item.storeId, sourceType);
                        if(!selectAddress){
                            return;
                        }
                        cartListener.onCartChange(2, item, position);
                    }
                }

                @Override
                public void onCountClick() {
                    if(cartListener != null){
                        boolean isCategoryPage = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1;
                        AppStorage.setBooleanValue("key_is_category_cart_operation", isCategoryPage);
                        // Passes a quantity of 0 with the flag set to true instead of a computed
                        // target, then reports type 3.
                        NoAddressOperationBean bean = new NoAddressOperationBean(item.skuId, 0, true, price, item.storeId, sourceType);
                        DeliveryAddressManager.getInstance().copyOperationBean(bean);
                        boolean selectAddress = DeliveryAddressManager.getInstance()
                                .checkBeforeAddWithType(WareListAdapter.this.context, item.skuId, 0, true, price, item.storeId, sourceType);
                        if(!selectAddress){
                            return;
                        }
                        cartListener.onCartChange(3, item, position);
                    }
                }
            };
            holder.numberButton.setNumberChangeListener(listener);
            // When the item is already in the cart, only the stepper shows. At zero, the add
            // button is shown and enabled, and the stepper is reset and hidden.
            if(count > 0){
                holder.addToCartButton.setVisibility(View.GONE);
            }else{
                holder.addToCartButton.setVisibility(View.VISIBLE);
                holder.addToCartButton.setEnabled(true);
                holder.addToCartButton.setTextColor(this.context.getResources().getColor(R.color.btn_add_cart_text_color));
                holder.numberButton.resetCount();
                holder.numberButton.setVisibility(View.GONE);
            }
            // Registered on both paths, using the count, price and sourceType captured at bind
            // time.
            holder.addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddToCartClick(item, count, price, sourceType, holder, position, view);
                }
            });
        }
    }

    /**
     * Follows the same address steps as onAddClick but makes no quantity-limit check. Once the
     * check passes, the add button is swapped for the stepper before the listener is told, and the
     * animation runs only when a cartListener is set.
     */
    public final void onAddToCartClick(AddOnItemBean item, int count, double price, int sourceType, WareViewHolder holder, int position, View v) {
        boolean isCategoryPage = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1;
        AppStorage.setBooleanValue("key_is_category_cart_operation", isCategoryPage);
        NoAddressOperationBean bean = new NoAddressOperationBean(item.skuId, count + 1, false, price, item.storeId, sourceType);
        DeliveryAddressManager.getInstance().copyOperationBean(bean);
        boolean selectAddress = DeliveryAddressManager.getInstance()
                .checkBeforeAddWithType(WareListAdapter.this.context, item.skuId, count + 1, false, price, item.storeId, sourceType);
        if(!selectAddress){
            return;
        }
        holder.addToCartButton.setVisibility(View.GONE);
        holder.numberButton.setVisibility(View.VISIBLE);
        if (cartListener != null) {
            cartListener.onCartChange(1, item, position);
            DropBoxAnimation.animate(holder.picture, cartView);
        }
    }
    /**
     * A combo item is handed to itemClickListener as a whole; the clicked view is not used.
     */
    public final void onComboClick(AddOnItemBean item, View v) {
        if(itemClickListener != null){
            itemClickListener.onItemClick(item);
        }
    }

    public class WareViewHolder extends RecyclerView.ViewHolder{
        public CateNuberAddButton numberButton;
        public View divider;
        public RelativeLayout rightRoot;
        public LinearLayout priceRoot;
        public View videoIcon;
        public View presaleIcon;
        public Button findButton;
        public Button addToCartButton;
        public Button comboButton;
        public LinearLayout shopLayout;
        public TextView storeNameText;
        public TagsImageView picture;
        public TextView nameText;
        public TextView promotionText;
        public LinearLayout cornerMarkRoot;
        public TextView priceText;
        public TextView originPriceText;
        public TextView statusText;
        public TextView specText;
        public View multiPromotionText;
        public View multiPromotionView;

        /**
         * As an inner class, the holder reads the adapter's itemHeight, imageWidth and imageGap,
         * which the adapter constructor has already set.
         */
        public WareViewHolder(View itemView) {
            super(itemView);
            this.rightRoot = itemView.findViewById(R.id.rightRoot);
            this.priceRoot = itemView.findViewById(R.id.priceRoot);
            this.picture = itemView.findViewById(R.id.cart_ware_picture_iv);
            this.presaleIcon = itemView.findViewById(R.id.ware_presale_iv);
            this.videoIcon = itemView.findViewById(R.id.ware_video_iv);
            this.nameText =
                    (TextView)itemView.findViewById(R.id.cart_ware_name_tv);
            this.promotionText =
            (TextView)itemView.findViewById(R.id.ware_tv_promotion);
            this.cornerMarkRoot = itemView.findViewById(R.id.cornerMarkRoot);
            this.priceText = (TextView)itemView.findViewById(R.id.cart_ware_price_tv);
            this.originPriceText =
                    (TextView)itemView.findViewById(R.id.ware_origin_price_tv);
            this.statusText =
                    (TextView)itemView.findViewById(R.id.ware_status_tv);
            this.numberButton =
                    (CateNuberAddButton)itemView.findViewById(R.id.ware_number_btn);
            this.divider = itemView.findViewById(R.id.ware_divider_view);
            this.findButton =
                    (Button)itemView.findViewById(R.id.btn_find_bottom);
            this.addToCartButton =
                    (Button)itemView.findViewById(R.id.ware_add_to_cart);
            this.comboButton = itemView.findViewById(R.id.btn_combo);
            this.shopLayout = itemView.findViewById(R.id.llShop);
            this.storeNameText = itemView.findViewById(R.id.storeName);
            View layoutRoot = itemView.findViewById(R.id.layoutRoot);
            // layoutRoot's height is forced to itemHeight; when it has no params yet, it is also
            // given MATCH_PARENT width.
            ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
            if(params == null){
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WareListAdapter.this.itemHeight);
                layoutRoot.setLayoutParams(params);
            }else if(params.height != WareListAdapter.this.itemHeight){
                params.height = WareListAdapter.this.itemHeight;
                layoutRoot.setLayoutParams(params);
            }
            // The picture gets a 6 dp top margin and a 4 dp bottom margin.
            setPictureSize(this.picture, WareListAdapter.this.imageWidth,
                    DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 6)
                    , DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 4));
            this.specText = (TextView)itemView.findViewById(R.id.product_spec_tv);
            this.multiPromotionView = itemView.findViewById(R.id.multi_promotion_view);
            this.multiPromotionText = itemView.findViewById(R.id.multi_promotion_tv);
        }

        public void setPictureSize(TagsImageView picture, int imageWidth, int topMargin, int bottomMargin) {
            if(picture == null){
                return;
            }
            // The cast requires the picture's params to be RelativeLayout params. Example: with
            // imageWidth at 300 px and imageGap at 24 px, the picture becomes 276 px wide and 300
            // px tall.
            RelativeLayout.LayoutParams lp =(RelativeLayout.LayoutParams)picture.getLayoutParams();
            lp.width = imageWidth - WareListAdapter.this.imageGap;
            lp.height = imageWidth;
            lp.topMargin = topMargin;
            lp.bottomMargin = bottomMargin;
            picture.setLayoutParams(lp);
        }



    }

    public interface OnWareClickListener{
        void onItemClick(AddOnItemBean item);
    }

    public interface OnItemViewClickListener{
        void onItemViewClick(View view, int position);
    }

    public interface  OnCartChangeListener{
        /**
         * type is 1 for add, 2 for reduce and 3 for a tap on the count.
         */
        void onCartChange(int type, AddOnItemBean item, int position);
    }
}
