/*
 * Shows WareInfoVOBean products in a RecyclerView with image, promotion tags, price, an optional
 * struck-through original price, and either an add button or a sold-out tip. Tapping a product
 * image calls openDetail, which posts the image, name and price views on EventBus and then
 * forwards a built app link to GANavigator. Adding through the number button hands the ware and
 * its image view to the WareImageCallback. Each WareViewHolder keeps the ware it last bound, and
 * its click handlers read that field.
 */
package mine.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.ware.WareInfoVOBean;
import com.df.framework.views.NetImageView;
import com.df.framework.views.NumberAddButton;
import com.df.module.mine.R;
import com.df.module.mine.view.SimplePromotionTagContainer;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import app.model.OptionsHolder;
import app.span.SpannableBuilder;
import app.text.StringHelper;
import app.callback2.WareImageCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class WareListAdapter extends RecyclerView.Adapter<WareListAdapter.WareViewHolder> {

    public List<WareInfoVOBean> wares;
    /**
     * Read when the add button is pressed, so a callback set after binding still takes effect;
     * while it is null, adding reports to no one.
     */
    public WareImageCallback listener;

    @Override
    public int getItemCount() {
        return wares == null ? 0 : wares.size();
    }

    /**
     * The first URL of imgUrlList, if any, goes into the link. A sku of "-1" opens
     * nothing.
     */
    public final void openDetail(WareInfoVOBean ware, NetImageView imageView, TextView nameView, TextView priceView) {
        String sku = ware.skuId;
        if (!"-1".equals(sku)) {
            //打开商品详情
            Map<String, Object> extParams = new HashMap<>();
            // The shown views go into the event under the keys image, title and price, the same
            // names used as parameters in the link.
            extParams.put("image", imageView);
            extParams.put("title", nameView);
            extParams.put("price", priceView);
            // 发送数据
            EventBus.getDefault().post(new OptionsHolder(extParams));
            String imageUrl = ware.imgUrlList != null && !ware.imgUrlList.isEmpty() ? ware.imgUrlList.get(0) : "";
            // The image URL and name are escaped with UrlEncoder.escape, while sku, price, store
            // id and vender id are appended as they are; stPageType is always 25 here.
            String url = "app://DMGarvoVoPage?@animate=magicmove&sku=" + sku
                    + "&magicImageUrl=" + UrlEncoder.escape(imageUrl)
                    + "&title=" + UrlEncoder.escape(ware.name)
                    + "&price=" + ware.promotionPrice
                    + "&stPageType=" + 25
                    + "&pageStoreId=" + ware.storeId
                    + "&pageVenderId=" + ware.venderId;
            GANavigator.getInstance().forward(url);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WareViewHolder holder, int position) {
        // Binding is delegated to the holder, so the ware it keeps and the views it fills stay in
        // one place.
        WareInfoVOBean item = wares.get(position);
        holder.bindWare(item);
    }

    @NonNull
    @Override
    public WareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_life_tag_detail, parent, false);
        return new WareViewHolder(view);
    }

    public void setWares(List<WareInfoVOBean> wares) {
        // Only stores the list; rows do not change until the adapter is notified separately.
        this.wares = wares;
    }

    public void setListener(WareImageCallback listener) {
        this.listener = listener;
    }

    /**
     * Declared as an inner class rather than a static one, so its handlers can reach the adapter's
     * listener and openDetail.
     */
    public class WareViewHolder extends RecyclerView.ViewHolder {

        public NetImageView imageView;
        public TextView nameView;
        public SimplePromotionTagContainer tagContainer;
        public TextView priceView;
        public TextView originPriceView;
        public NumberAddButton numberButton;
        public TextView saleOutView;
        public WareInfoVOBean ware;

        public WareViewHolder(View itemView) {
            super(itemView);
            //加载视图ID
            imageView = itemView.findViewById(R.id.net_image_view);
            nameView = itemView.findViewById(R.id.tv_ware_name);
            tagContainer = itemView.findViewById(R.id.simple_promotion_tag_container);
            priceView = itemView.findViewById(R.id.tv_ware_price);
            originPriceView = itemView.findViewById(R.id.tv_ware_origin_price);
            numberButton = itemView.findViewById(R.id.number_add_button);
            saleOutView = itemView.findViewById(R.id.tv_sale_out_tip);
            //商品详情
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ware != null) {
                        openDetail(ware, imageView, nameView, priceView);
                    }
                }
            });
        }

        public void bindWare(WareInfoVOBean ware) {
            this.ware = ware;
            if (ware != null) {
                List<String> imgUrlList = ware.imgUrlList;
                if (imgUrlList != null && imgUrlList.size() > 0) {
                    imageView.setImageUrl(imgUrlList.get(0));
                } else {
                    imageView.setImageUrl(null);
                }
                //促销活动标签
                tagContainer.setTags(ware.promotionTags);
                //商品名称
                nameView.setText(ware.name);
                String promotionPrice = StringHelper.formatCentsAsDollars(ware.promotionPrice);
                SpannableBuilder builder = new SpannableBuilder(promotionPrice);
                // Size 15 and bold apply from index 1 to the end, so the first character of the
                // formatted price keeps the view's default style.
                builder.setAbsoluteSize(15, 1, builder.length());
                builder.setBold(1, builder.length());
                priceView.setText(builder);
                String originPrice = ware.originalPrice;
                // The original price shows only when showOriginalPrice is set and the value is not
                // blank.
                if (!ware.showOriginalPrice || StringHelper.isBlank(originPrice)) {
                    originPriceView.setVisibility(View.GONE);
                } else {
                    originPriceView.setVisibility(View.VISIBLE);
                    //价钱
                    originPrice = StringHelper.formatCentsAsDollars(originPrice);
                    // setFlags replaces all paint flags, so strike-through and anti-aliasing are
                    // the only ones left set.
                    originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    originPriceView.setText(originPrice);
                }
                // Any stock above 0 shows the add button; 0 or less shows the sold-out tip
                // instead.
                if (ware.stock > 0) {
                    //有货
                    numberButton.setVisibility(View.VISIBLE);
                    saleOutView.setVisibility(View.GONE);
                    // The listener is replaced on every bind so that an add reports the ware bound
                    // now; subtracting reports nothing.
                    numberButton.setNumberChangeListener(new NumberAddButton.NumberChangeListener() {
                        @Override
                        public void onAdd() {
                            if (listener != null) {
                                listener.onBindImage(ware, imageView);
                            }
                        }

                        @Override
                        public void onSubtract() {

                        }
                    });
                } else {
                    numberButton.setVisibility(View.GONE);
                    saleOutView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
