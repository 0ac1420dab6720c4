/*
 * Shows goods of the same kind in a GridView, with prices, promotion tags and cart controls in
 * each cell, and reports taps to a SimilarWareListener. getView fills the shared fields of a
 * recycled SimilarWareHolder and, for the new layout, hands the row to bindActions. bindActions
 * picks status controls or cart controls from the item's wareStatus and the current cart count.
 * Cart changes first go through the delivery address manager's checks and only then reach the
 * listener. openSimilarPage navigates to the similar-goods page for out-of-stock items.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.FrameworkConfig;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.SimilarWareItemBean;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import cart.CartManager;
import app.media.ScreenDimens;
import store.StoreManager;
import app.text.PriceUtils;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.TagLayout;

import java.util.List;

/**
 *
 * Description: 同款顶和更多同类同款商品adapter
 */
public class SimilarWareAdapter extends BaseAdapter {

    /**
     * Chooses between the two row layouts and decides which holder views are looked up; the
     * constructor sets it to true.
     */
    public boolean useNewLayout = false;
    /**
     * Width of one of three columns after 40 dp (10 dp four times) is taken from the screen width;
     * in the older layout it bounds the promotion tags.
     */
    public int columnWidth;
    public int imageSize;

    /**
     * Fixed row height of 252 dp, applied to each row's root in the new layout.
     */
    public int itemHeight = 0;

    public List<SimilarWareItemBean> wares;
    public Context context;
    public SimilarWareListener listener;
    public GridView gridView;


    /**
     * Keeps the given list, not a copy; the image size and item height are converted from dp to
     * pixels once here.
     */
    public SimilarWareAdapter(Context context, GridView grideView, List<SimilarWareItemBean> wares) {
        this.context = context;
        this.gridView = grideView;
        this.wares = wares;
        imageSize = DensityUtils.dpToPx(context, 105);
        columnWidth = ScreenDimens.getInstance().getWidthMinusDp(10 * 4) / 3;
        itemHeight = DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 252);
        useNewLayout = true;
    }


    @Override
    public int getCount() {
        // A null or empty list gives 0 cells.
        if (wares != null && wares.size() > 0) {
            return wares.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is set; otherwise a position outside the list throws from
        // List.get.
        if (wares == null) {
            return null;
        }
        return wares.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SimilarWareHolder holder;

        if (convertView == null) {
            holder = new SimilarWareHolder();
            // Inflating against parent without attaching keeps the layout's own size parameters;
            // the new layout's extra views are found only when useNewLayout is true.
            convertView = LayoutInflater.from(context).inflate(useNewLayout ? R.layout.similar_item_new : R.layout.similar_item, parent, false);
            holder.rootView = convertView.findViewById(R.id.root);
            holder.iconView = (TagsImageView) convertView.findViewById(R.id.icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.tvName);
            holder.tagsLayout = (LinearLayout) convertView.findViewById(R.id.llPromotionTags);
            holder.originalPriceText = (TextView) convertView.findViewById(R.id.tvOriginalPrice);
            holder.promotionPriceText = (TextView) convertView.findViewById(R.id.tvPromotionPrice);
            holder.favoriteButton = (ImageButton) convertView.findViewById(R.id.ibAdd);

            if (useNewLayout) {
                holder.statusText = (TextView) convertView.findViewById(R.id.ware_status_tv);
                holder.promotionText = (TextView) convertView.findViewById(R.id.ware_tv_promotion);
                holder.specText = (TextView) convertView.findViewById(R.id.product_spec_tv);
                holder.numberButton = (CateNuberAddButton) convertView.findViewById(R.id.ware_number_btn);
                holder.addToCartButton = (Button) convertView.findViewById(R.id.ware_add_to_cart);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_ware_status);
                holder.findButton = (Button) convertView.findViewById(R.id.btn_find_bottom);
                holder.multiPromotionText = convertView.findViewById(R.id.multi_promotion_tv);
                holder.multiPromotionView = convertView.findViewById(R.id.multi_promotion_view);
            }
            convertView.setTag(holder);
        } else {
            holder = (SimilarWareHolder) convertView.getTag();
        }

        // Uses the first image URL, so each item needs a non-empty imgUrlList; the image is
        // requested at imageSize square and center-cropped.
        holder.iconView.setImageUrl(wares.get(position).imgUrlList.get(0), imageSize, imageSize, ScalingUtils.ScaleType.CENTER_CROP);

        holder.nameText.setText(wares.get(position).name);

        if (wares.get(position).showOriginalPrice) {
            holder.originalPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prices are held in cents: an originalPrice of 1299 becomes 12.99 before
            // currency_unit formats it.
            holder.originalPriceText.setText(context.getResources().getString(R.string.currency_unit, wares.get(position).originalPrice / 100.0));
        } else {
            // The text is cleared rather than left alone so a recycled cell does not show another
            // item's price.
            holder.originalPriceText.setText("");
        }

        if (listener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the grid, the clicked view, the whole list and the
                    // bind-time position.
                    listener.onItemClick(gridView, v, wares, position);
                }
            });

            holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add stops when ensureAddress returns false, so the listener only hears
                    // of adds made with a delivery address in place.
                    if (!DeliveryAddressManager.ensureAddress(context)) {
                        return;
                    }
                    listener.onAddToCart(wares, position);
                }
            });
        }

        if (useNewLayout) {
            // 设置item的高度
            ViewGroup.LayoutParams lp = holder.rootView.getLayoutParams();
            // The root may have no layout params yet; otherwise they are replaced only when the
            // height differs, which avoids an extra layout request.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                holder.rootView.setLayoutParams(lp);
            } else if (lp.height != itemHeight) {
                lp.height = itemHeight;
                holder.rootView.setLayoutParams(lp);
            }

            // 促销标签不少于两个时显示多促销view
            boolean showMultiPromotion = (wares.get(position).promotionTags != null && wares.get(position).promotionTags.size() >= 2);
            // Only the first tag goes into promotionText; with no tags the text is cleared.
            if (wares.get(position).promotionTags != null && wares.get(position).promotionTags.size() > 0) {
                holder.promotionText.setText(wares.get(position).promotionTags.get(0));
            } else {
                holder.promotionText.setText("");
            }
            // A null or empty packing specification shows as empty text.
            String spec = TextUtils.isEmpty(wares.get(position).packingSpecification) ? "" : wares.get(position).packingSpecification;
            holder.specText.setText(spec);

            //设置促销价
            PriceUtils.setPriceText(holder.promotionPriceText, context.getResources().getString(R.string.currency_unit, wares.get(position).promotionPrice / 100.0),
                    15, 10);

            // This call comes after promotionText is filled, because bindActions decides the
            // promotion visibility from that text.
            bindActions(holder, wares.get(position), position, showMultiPromotion);
        } else {

            //设置角标
            holder.iconView.setCornerMark(wares.get(position).cornerMarkList);

            //设置标签
            TagLayout.addTags(context,
                    holder.tagsLayout,
                    columnWidth, wares.get(position).promotionTags, R.drawable.promotion_laber_yellow_bg);

            //设置促销价
            holder.promotionPriceText.setText(context.getResources().getString(R.string.currency_unit, wares.get(position).promotionPrice / 100.0));
        }

        return convertView;
    }

    /**
     * Checks the add with the delivery address manager using a count one higher than number, then
     * swaps the add button for the quantity control and notifies the listener; a failed check
     * changes nothing.
     */
    public final void addToCart(final SimilarWareItemBean bean, int number, double price, SimilarWareHolder holder, int position, View v) {
        if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, "" + bean.skuId, number + 1, false, price, "" + bean.storeId)) {
            return;
        }

        holder.addToCartButton.setVisibility(View.GONE);
        holder.numberButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onAddToCart(wares, position);
        }
    }

    public void setListener(SimilarWareListener listener) {
        this.listener = listener;
    }

    /**
     * Views of one cell; the status, cart and multi-promotion fields are looked up only for the
     * new layout and stay null otherwise.
     */
    public class SimilarWareHolder {
        public View multiPromotionText;
        public View multiPromotionView;
        public View rootView;
        public TagsImageView iconView;
        public TextView nameText;
        public TextView originalPriceText;
        public TextView promotionPriceText;
        public LinearLayout tagsLayout;
        public ImageButton favoriteButton;
        public TextView statusText;
        public TextView promotionText;
        public TextView specText;
        public CateNuberAddButton numberButton;
        public Button addToCartButton;
        public Button statusButton;
        public Button findButton;
    }


    /**
     * Sets every status and cart control on each bind, because rows are recycled. wareStatus 1
     * shows the status text and the find-similar button. wareStatus 2 shows the status text and a
     * status button labelled garvovo_status_undercarriage. Any other value shows the quantity
     * controls.
     */
    public final void bindActions(final SimilarWareHolder holder, final SimilarWareItemBean bean,
                             final int position, boolean showMultiProinfo) {

        // The cart count for this store and sku is read once per bind and drives both the quantity
        // shown and whether the add button appears.
        String skuId = bean.skuId + "";
        int sizeNumber = CartManager.getInstance().getCartInfo().getSkuCount(
                bean.storeId + "", skuId);
        if (bean.wareStatus == 1) {
            holder.promotionText.setVisibility(View.GONE);
            // The multi-promotion views exist only in the new layout, hence the flag checks around
            // them.
            if(useNewLayout){
                holder.multiPromotionText.setVisibility(View.GONE);
                holder.multiPromotionView.setVisibility(View.GONE);
            }
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(R.string.garvovo_status_out);
            holder.addToCartButton.setVisibility(View.GONE);
            holder.numberButton.setVisibility(View.GONE);
            holder.statusButton.setVisibility(View.GONE);
            holder.findButton.setVisibility(View.VISIBLE);
            // The lambda captures this row's skuId and bean, so the find button opens the page for
            // the item bound last.
            holder.findButton.setOnClickListener(v -> openSimilarPage(skuId, bean, v));

        } else if (bean.wareStatus == 2) {
            holder.addToCartButton.setVisibility(View.GONE);
            holder.promotionText.setVisibility(View.GONE);
            if(useNewLayout){
                holder.multiPromotionText.setVisibility(View.GONE);
                holder.multiPromotionView.setVisibility(View.GONE);
            }
            holder.numberButton.setVisibility(View.GONE);
            holder.findButton.setVisibility(View.GONE);
            holder.statusButton.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(R.string.garvovo_status_out);
            holder.statusButton.setText(R.string.garvovo_status_undercarriage);

        } else {
            holder.statusText.setVisibility(View.GONE);
            // Blank promotion text hides every promotion view; otherwise two or more tags show the
            // multi-promotion views in place of the single label.
            if (TextUtils.isEmpty(holder.promotionText.getText().toString().trim())) {
                holder.promotionText.setVisibility(View.GONE);
                if(useNewLayout){
                    holder.multiPromotionText.setVisibility(View.GONE);
                    holder.multiPromotionView.setVisibility(View.GONE);
                }
            } else {
                if (showMultiProinfo) {
                    holder.promotionText.setVisibility(View.GONE);
                    if(useNewLayout){
                        holder.multiPromotionText.setVisibility(View.VISIBLE);
                        holder.multiPromotionView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.promotionText.setVisibility(View.VISIBLE);
                    if(useNewLayout){
                        holder.multiPromotionText.setVisibility(View.GONE);
                        holder.multiPromotionView.setVisibility(View.GONE);
                    }
                }
            }

            holder.numberButton.setVisibility(View.VISIBLE);
            holder.numberButton.setNumber(sizeNumber);
            // Both prices go from cents to a formatted currency string and then through
            // toCentString; minPositive combines them into the price used by every cart check
            // below.
            String originalPrice = DeliveryAddressManager.getInstance().toCentString(context.getResources().getString(R.string.currency_unit, bean.originalPrice / 100.0));
            String promotionPrice = DeliveryAddressManager.getInstance().toCentString(context.getResources().getString(R.string.currency_unit, bean.promotionPrice / 100.0));
            final double minPrice = DeliveryAddressManager.getInstance().minPositive(originalPrice, promotionPrice);
            // number is fixed at bind time: with 3 in the cart, add checks 4 and reduce checks 2
            // until the row is bound again.
            final int number = sizeNumber;
            CateNuberAddButton.OnNumberChangeListener changeListener = new CateNuberAddButton.OnNumberChangeListener() {
                @Override
                public void onAddClick() {
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, "" + bean.skuId, number + 1, false, minPrice, "" + bean.storeId)) {
                        return;
                    }

                    if (listener != null) {
                        listener.onAddToCart(wares, position);
                    }
                }

                @Override
                public void onReduceClick() {
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, "" + bean.skuId, number - 1, false, minPrice, "" + bean.storeId)) {
                        return;
                    }

                    if (listener != null) {
                        listener.onDecrease(wares, position);
                    }
                }

                @Override
                public void onCountClick() {
                    // The count tap runs the check with a count of 0 and the true flag instead of
                    // a changed count.
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, "" + bean.skuId, 0, true, minPrice, "" + bean.storeId)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onCountClick(wares, position);
                    }
                }
            };

            // Replacing the listener on each bind keeps a recycled control from acting on an
            // earlier item.
            holder.numberButton.setNumberChangeListener(changeListener);

            // With items in the cart the quantity control stays visible; with none, it is reset
            // and hidden and the add button shows.
            if (sizeNumber > 0) {
                holder.addToCartButton.setVisibility(View.GONE);
            } else {
                holder.addToCartButton.setVisibility(View.VISIBLE);
                holder.numberButton.resetCount();
                holder.numberButton.setVisibility(View.GONE);
            }
            holder.findButton.setVisibility(View.GONE);
            holder.statusButton.setVisibility(View.GONE);
            // The add button goes through addToCart, which repeats the number + 1 check and then
            // reveals the quantity control.
            holder.addToCartButton.setOnClickListener((View v)-> {
                addToCart(bean, number, minPrice, holder, position, v);
            });
        }
    }


    /**
     * Builds an in-app route from the sku, the bean's store id and the current vendor id from
     * StoreManager, then forwards it through the navigator.
     */
    public static void openSimilarPage(String skuId, SimilarWareItemBean bean, View v){
        String venderId = StoreManager.getInstance().getVenderId();
        String url = "app://DMSimilarPage?isBackward=true&sku=" + skuId
                + "&storeId=" + bean.storeId + "&venderId=" + venderId;
        GANavigator.getInstance().forward(url);
    }

    /**
     * Replaces the list reference and rebinds every cell.
     */
    public void setWares(List<SimilarWareItemBean> wares) {
        this.wares = wares;
        notifyDataSetChanged();
    }

    /**
     * Each callback receives the whole list and a position; onAddToCart, onDecrease and
     * onCountClick are called only after the matching address check passes.
     */
    public interface SimilarWareListener {
        void onItemClick(GridView gridView, View view, List<SimilarWareItemBean> data, int position);

        void onAddToCart(List<SimilarWareItemBean> data, int position);

        void onCountClick(List<SimilarWareItemBean> data, int position);

        void onDecrease(List<SimilarWareItemBean> data, int position);
    }
}
