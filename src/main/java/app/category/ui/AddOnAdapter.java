/*
 * Builds ListView rows for add-on items. Each row shows an image with tags and corner marks, a
 * name, and scrolling promotion tags. Below those it shows either a numeric price with a quantity
 * button or a display-price text. Rows are recycled through a ViewHolder stored as the view's tag.
 * The quantity button starts from the count in CartManager's cart and checks for a delivery
 * address before reporting a change to the QuantityListener; an add also plays a drop animation
 * from the row image to targetView.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.views.NetImageView;
import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.priberix.garouter.animation.DropBoxAnimation;

import java.util.List;

import cart.CartManager;
import exposure.ExposureManager;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

public class AddOnAdapter extends BaseAdapter {
    public Context context;
    public List<AddOnItemBean> items;
    public ItemClickListener clickListener;
    /**
     * Side length in pixels for every row image, converted once from 75 dip in the constructor.
     */
    public int imageSize;
    /**
     * Called with type 1 after an add and type 2 on a subtract, together with the item and its row
     * position.
     */
    public QuantityListener addListener;
    /**
     * End point of the drop animation played on add; it is set through setTargetView.
     */
    public View targetView;

    public interface ItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface QuantityListener {
        void onQuantityChanged(int type, AddOnItemBean item, int position);
    }

    public AddOnAdapter(Context context) {
        this.context = context;
        this.imageSize = DensityUtils.dip2px(context, 75);
    }

    @Override
    public int getCount() {
        // A list that has not been set yet counts as zero rows, so the ListView can be attached
        // before setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run only for newly inflated rows.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.categorypage_warelist_item, null);
            holder = new ViewHolder();
            holder.pictureView = (TagsImageView) view.findViewById(R.id.cart_ware_picture_iv);
            holder.presaleView = view.findViewById(R.id.ware_presale_iv);
            holder.nameView = (TextView) view.findViewById(R.id.cart_ware_name_tv);
            holder.promotionContainer = (RelativeLayout) view.findViewById(R.id.ware_tv_promotion);
            holder.promotionScroll = (HorizontalScrollView) view.findViewById(R.id.ware_promotion_layout);
            holder.priceView = (TextView) view.findViewById(R.id.cart_ware_price_tv);
            holder.originalPriceView = (TextView) view.findViewById(R.id.ware_origin_price_tv);
            holder.statusView = (TextView) view.findViewById(R.id.ware_status_tv);
            holder.numberButton = (NumberAddButton) view.findViewById(R.id.ware_number_btn);
            holder.dividerView = view.findViewById(R.id.ware_divider_view);
            view.setTag(holder);
        }
        // For a null entry, no child view is rebound; only the row click listener below is
        // replaced.
        if (items.get(position) != null) {
            AddOnItemBean item = items.get(position);
            holder.pictureView.setImageUrl(item.imgUrl, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
            holder.pictureView.setImageTags(item.cornerSign);
            holder.pictureView.setCornerMark(item.cornerMarkList);
            // The presale marker is always hidden, which overrides any state left from the row's
            // previous use.
            holder.presaleView.setVisibility(View.GONE);
            holder.nameView.setText(item.name);
            bindPromotionTags(holder, item.promotionTags);

            // A blank priceDisplay selects the numeric price with a quantity button. Otherwise the
            // display text is shown, and the button and original price are hidden, since a
            // recycled row may still show them.
            if (StringHelper.isBlank(item.priceDisplay)) {
                PriceUtils.setPriceText(holder.priceView, item.promotionPrice, 12, 17, 17);
                if (item.showOriginalPrice) {
                    // The strike-through flag, together with anti-aliasing, draws the original
                    // price crossed out.
                    holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // The cast to double keeps the fraction: an originalPrice of 1250 is formatted
                    // as 12.5, not the 12 an integer division would give.
                    holder.originalPriceView.setText(context.getResources().getString(R.string.currency_unit, (double) item.originalPrice / 100));
                    holder.originalPriceView.setVisibility(View.VISIBLE);
                } else {
                    holder.originalPriceView.setVisibility(View.GONE);
                }
                
                holder.numberButton.setVisibility(View.VISIBLE);
                // reset clears any state left from a previous item before the count for this
                // item's storeId and skuId is loaded from the cart.
                holder.numberButton.reset();
                holder.numberButton.setNumber(CartManager.getInstance().getCart().getWareCount(item.storeId, item.skuId));
                // holder is assigned in two branches, so it is not effectively final; this copy
                // lets the anonymous listener use it.
                final ViewHolder capturedHolder = holder;
                // A new listener is set on each bind, replacing the recycled row's listener, so
                // callbacks carry this item and position.
                holder.numberButton.setNumberChangeListener(new NumberAddButton.NumberChangeListener() {
                    @Override
                    public void onAdd() {
                        // Without a delivery address the add is dropped: the count stays
                        // unchanged, and neither the listener nor the animation runs.
                        if (!DeliveryAddressManager.ensureAddress(context)) {
                            return;
                        }
                        // The button shows the new count at once, before the listener receives
                        // type 1 for this item.
                        capturedHolder.numberButton.increase();
                        if (addListener != null) {
                            addListener.onQuantityChanged(1, item, position);
                        }
                        DropBoxAnimation.animate(capturedHolder.pictureView, targetView);
                    }

                    @Override
                    public void onSubtract() {
                        // Unlike onAdd, a subtract does not change the button's count. When no
                        // listener is set it does nothing at all, not even the address check.
                        if (addListener != null) {
                            if (!DeliveryAddressManager.ensureAddress(context)) {
                                return;
                            }
                            addListener.onQuantityChanged(2, item, position);
                        }
                    }
                });
            } else {
                holder.numberButton.setVisibility(View.GONE);
                holder.originalPriceView.setVisibility(View.GONE);
                // The text is 14 dp.
                holder.priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder.priceView.setText(item.priceDisplay);
            }
        }
        // The click listener is replaced on every bind, so it reports the row's current position
        // rather than the position from when the view was inflated.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
        return view;
    }

    public final void bindPromotionTags(ViewHolder holder, List<String> promotionTags) {
        // Old tags are removed first so a recycled row does not keep the previous item's tags; a
        // new LinearLayout is built on each call.
        holder.promotionScroll.removeAllViews();
        LinearLayout container = new LinearLayout(context);
        // A null or empty list hides the whole promotion area and returns before any view is
        // added.
        if (promotionTags == null || promotionTags.size() <= 0) {
            holder.promotionContainer.setVisibility(View.GONE);
            return;
        }
        holder.promotionContainer.setVisibility(View.VISIBLE);
        for (String tag : promotionTags) {
            // Null or empty tag strings are skipped, so a list holding only such entries leaves
            // the area visible but empty.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            View tagView = View.inflate(context, R.layout.category_promotion_layout, null);
            TextView tagText = (TextView) tagView.findViewById(R.id.highlight_promotion_laber_tv);
            tagText.setBackgroundResource(R.drawable.common_f9e7a4_2);
            tagText.setText(tag);
            container.addView(tagView);
        }
        holder.promotionScroll.addView(container);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear after the
     * next refresh.
     */
    public void setItems(List<AddOnItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
        // The exposure check is requested only after the refresh, with 200L passed as its delay.
        ExposureManager.getInstance().checkExposureDelayed(200L);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setAddListener(QuantityListener listener) {
        this.addListener = listener;
    }

    /**
     * Holds each row's child views so a recycled row skips findViewById; one is stored as each row
     * view's tag.
     */
    public class ViewHolder {
        public View dividerView;
        public TagsImageView pictureView;
        public View presaleView;
        public TextView nameView;
        public RelativeLayout promotionContainer;
        public HorizontalScrollView promotionScroll;
        public TextView priceView;
        public TextView originalPriceView;
        public TextView statusView;
        public NumberAddButton numberButton;
    }

}
