/*
 * Card for one ware item: image with corner tags, name, price, an optional struck-through line
 * price, promotion tags and an add button. The constructor inflates the layout into itself and
 * caches its views. setData fills them from a WareListVO, using either the ready price text or a
 * price built from promotion data, then rebuilds tags through addPromotionTags and addTag.
 * setListener supplies the callback and position used when the add button is tapped.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import mine.binding.ItemSimilarityWareBinding;

import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.WareListVO;

import java.util.List;

public class SimilarityItemView extends FrameLayout {
    public final Context context;
    public ItemListener listener;
    public int position;
    public TagsImageView imageView;
    public TextView nameView;
    public TextView priceView;
    public TextView linePriceView;
    public ImageView addButton;
    public LinearLayout tagContainer;
    public final int imageSize;
    public SimilarityItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        ItemSimilarityWareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_similarity_ware, this, true);
        imageView = binding.tagsImage;
        nameView = binding.secondText;
        tagContainer = binding.container;
        priceView = binding.thirdText;
        linePriceView = binding.firstText;
        addButton = binding.image;
        // Image load size, 75 dp converted to px, passed as both width and height in setData.
        imageSize = DensityUtils.dip2px(context, 75);
    }

    /**
     * Builds one small 9 dp label with the title as its text and appends it to the given
     * container.
     */
    public final void addTag(String tag, String title, LinearLayout tagContainer) {
        TextView tagTextView = new TextView(context);
        tagTextView.setText(title);
        tagTextView.setTextColor(context.getResources().getColor(R.color.black_222));
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        tagTextView.setGravity(Gravity.CENTER);
        if (StringHelper.isBlank(tag) || !tag.equalsIgnoreCase("单品买赠促销")) {
            tagTextView.setBackground(context.getResources().getDrawable(R.drawable.common_f9e7a4_2));
        } else {
            tagTextView.setBackground(context.getResources().getDrawable(R.drawable.common_f9e7a4_2));
        }
        // Padding here and the margin below are raw px, not dp.
        tagTextView.setPadding(10, 2, 10, 2);
        // Only tags after the first get a 5 px left gap; the first keeps the default params.
        if (tagContainer.getChildCount() != 0) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.leftMargin = 5;
            tagTextView.setLayoutParams(p);
        }
        tagContainer.addView(tagTextView);
    }

    /**
     * Clears the container, then adds one tag for each promotion whose display tag is not blank,
     * passing proType as the tag type and proTag as the text. A null ware or container leaves the
     * container untouched.
     */
    public final void addPromotionTags(PromotionWareVO promotionWare, LinearLayout tagContainer) {
        if (null == promotionWare) {
            return;
        }
        if (null == tagContainer) return;
        if (tagContainer.getChildCount() != 0) {
            tagContainer.removeAllViews();
        }

        List<PromotionInfoVO> proInfoList = promotionWare.promotionInfoList;
        if (proInfoList == null || proInfoList.size() == 0) {
        } else {
            for (PromotionInfoVO promotionInfoVO : proInfoList) {
                if (StringHelper.isBlank(promotionInfoVO.displayInfo.proTag)) {
                    continue;
                }
                addTag(promotionInfoVO.proType, promotionInfoVO.displayInfo.proTag, tagContainer);
            }
        }
    }


    public void setListener(ItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public void setData(WareListVO wareInfo) {
        // A null item leaves every view as it was.
        if (wareInfo != null) {
            imageView.setImageUrl(wareInfo.wareImg, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
            imageView.setImageTags(wareInfo.cornerMarkImgList);
            nameView.setText(StringHelper.isBlank(wareInfo.wareName) ? "" : wareInfo.wareName);
            // A ready price text takes precedence, and the line price is hidden in that case.
            if (!TextUtils.isEmpty(wareInfo.priceDisplay)) {
                priceView.setText(wareInfo.priceDisplay);
                linePriceView.setVisibility(GONE);
            } else {
                try {
                    PromotionWareVO promotionWare = wareInfo.promotionWareVO;
                    // Prices are in cents: unitProPrice 1299 becomes 12.99 before formatting, and
                    // with no promotion data the price is 0.
                    long unitPrice = promotionWare != null ? promotionWare.unitProPrice : 0;
                    String priceStr = context.getString(R.string.collection_product_price,
                            StringHelper.formatPrice(unitPrice * 0.01));
                    SpannableString spannableString = new SpannableString(priceStr);
                    // The first character of the formatted price gets the label style, and the
                    // rest gets the price style.
                    spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price_laber), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price), 1, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceView.setText(spannableString);
                    // This reads promotionWareVO directly, so null promotion data throws here and
                    // the catch below shows the fallback price.
                    if (wareInfo.promotionWareVO.showLinePrice) {
                        String wareLinePrice = context.getString(R.string.collection_product_price,
                                StringHelper.formatPrice(wareInfo.promotionWareVO.marketPrice * 0.01));
                        linePriceView.setText(wareLinePrice);
                        // setFlags replaces the paint flags, leaving only strike-through and
                        // anti-aliasing.
                        linePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        linePriceView.setVisibility(VISIBLE);
                    } else {
                        linePriceView.setVisibility(GONE);
                    }
                } catch (Exception e) {
                    // Any failure while building the price falls back to a fixed $0.00 text with
                    // no line price.
                    e.printStackTrace();
                    priceView.setText("$0.00");
                    linePriceView.setVisibility(GONE);
                }
            }
            // addPromotionTags also clears, but it returns early on null promotion data; this
            // clear keeps old tags from showing in that case.
            tagContainer.removeAllViews();
            addPromotionTags(wareInfo.promotionWareVO, tagContainer);
            // The listener and position are read at tap time, so a later setListener still
            // applies; the item passed is the one captured here.
            addButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick(wareInfo, position, imageView);
                    }
                }
            });
        }
    }

    public interface ItemListener {
        void onItemClick(WareListVO goodsVO, int position);

        void onAddClick(WareListVO goodsVO, int position, TagsImageView imageView);
    }
}
