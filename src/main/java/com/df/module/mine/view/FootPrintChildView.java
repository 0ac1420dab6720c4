/*
 * Renders one product row of a footprint list: image with corner tags, name, promotion tags,
 * price, stock state, a quantity stepper and a see-similar link. setData is the main entry point.
 * It switches between a select mode, which shows the check box and hides the stepper and the
 * similar link, and a normal mode. User actions go out through ChildActionListener: check toggles
 * in select mode, and +1 or -1 quantity changes once a delivery address is ensured.
 * setSimilarityData fills a reduced version of the same row.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cart.CartManager;
import app.text.StringHelper;
import track.SeeSimilarityTracker;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.views.NetImageView;
import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.FavVO;
import com.df.module.mine.pages.DMSeeSimilarityPage;
import com.priberix.garouter.navigator.GANavigator;

import mine.binding.FootprintItemChildBinding;

import java.util.List;

public class FootPrintChildView extends FrameLayout implements View.OnClickListener {

    /**
     * Set by setData; onClick reads it to decide which clicks are acted on.
     */
    public boolean selectMode;

    public CheckBox checkBox;
    public RelativeLayout checkLayout;

    public TagsImageView imageView;
    public TextView titleText;
    public LinearLayout tagsLayout;

    public TextView priceText;
    public TextView linePriceText;
    public View divider;
    public TextView stateText;//下架，已售完

    public NumberAddButton numberButton;
    public RelativeLayout bottomLayout;
    public RelativeLayout similarityLayout;
    public TextView seeSimilarText;

    public Context context;
    /**
     * Item last bound by setData; the see-similar click uses its sku.
     */
    public FavVO data;

    public ChildActionListener listener;
    /**
     * Image edge in pixels for 75 dp, for example 150 px on a density-2 screen.
     */
    public final int imageSize;

    public FootPrintChildView(Context context) {
        super(context);
        this.context = context;
        FootprintItemChildBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.footprint_item_child_layout, this, true);
        checkBox = childBinding.cbSelect;
        checkLayout = childBinding.rlRoot;
        checkBox.setOnClickListener(this);
        imageView = childBinding.tagsImage;
        titleText = childBinding.tvFootprintPrice;
        tagsLayout = childBinding.llExtra;
        divider = childBinding.divider;
        priceText = childBinding.tvFootprintStatus;
        linePriceText = childBinding.tvFootprintName;
        stateText = childBinding.tvFootprintDate;
        numberButton = childBinding.numberAddButton;
        similarityLayout = childBinding.rlQuantity;
        bottomLayout = childBinding.rlBottom;
        seeSimilarText = childBinding.tvExtra;
        seeSimilarText.setOnClickListener(this);
        imageSize = DensityUtils.dp2px(context, 75);
    }

    /**
     * Builds one small promotion tag and appends it to tagsLayout; padding and margin are raw
     * pixels, not dp.
     */
    public final void addTag(String proType, String proTag, LinearLayout tagsLayout) {
        TextView tag = new TextView(context);
        tag.setText(proTag);
        tag.setTextColor(context.getResources().getColor(R.color.black_222));
        tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        tag.setGravity(Gravity.CENTER);
        if (!StringHelper.isBlank(proType) &&  proType.equalsIgnoreCase("单品买赠促销")) {
            tag.setBackground(context.getResources().getDrawable(R.drawable.common_f9e7a4_2));//单品买赠促销
        } else {
            tag.setBackground(context.getResources().getDrawable(R.drawable.common_f9e7a4_2));//其它促销
        }
        tag.setPadding(10, 2, 10, 2);
        // Only tags after the first get a 10 px left margin, so the first sits flush and the rest
        // are spaced apart.
        if (tagsLayout.getChildCount() != 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 10;
            tag.setLayoutParams(lp);
        }
        tagsLayout.addView(tag);
    }

    /**
     * Clears ll, then adds one tag per promotion whose display tag is not blank. A null vo or ll
     * returns without clearing, and an empty promotion list leaves ll empty.
     */
    public final void renderPromotions(PromotionWareVO vo, LinearLayout ll) {
        if (vo == null) {
            return;
        }
        if (ll == null) {
            return;
        }
        if (ll.getChildCount() != 0) {
            ll.removeAllViews();
        }
        List<PromotionInfoVO> promotionInfoList = vo.promotionInfoList;
        if (promotionInfoList == null || promotionInfoList.size() == 0) {
            return;
        }
        for (PromotionInfoVO infoVO : promotionInfoList) {
            // Assumes displayInfo is non-null for every promotion entry.
            if (!StringHelper.isBlank(infoVO.displayInfo.proTag)) {
                addTag(infoVO.proType, infoVO.displayInfo.proTag, ll);
            }
        }
    }

    /**
     * A non-empty priceDisplay from the server takes priority and hides the line price. Otherwise
     * the price is built from unitProPrice in cents, so 1299 becomes 12.99 before formatting.
     */
    public final void showPrice(FavVO favVO) {
        if (TextUtils.isEmpty(favVO.priceDisplay)) {
            try {
                PromotionWareVO vo = favVO.prmoPromotionWareVO;
                long itemvalue = vo != null ? vo.unitProPrice : 0;
                String price = StringHelper.formatPrice(itemvalue * 0.01);
                price = context.getString(R.string.collection_product_price, price);

                SpannableString spannableString = new SpannableString(price);
                // The first character gets the label style and the rest get the price style, so
                // the formatted string must be at least one character long.
                spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price_laber), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price), 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannableString);

                // With no promotion object, the price above was rendered from 0, and reading
                // showLinePrice here throws, which sends control to the catch.
                PromotionWareVO promotionWareVO = favVO.prmoPromotionWareVO;
                if (promotionWareVO.showLinePrice) {
                    String linePriceStr = StringHelper.formatPrice(promotionWareVO.marketPrice * 0.01);
                    linePriceStr = context.getString(R.string.collection_product_price, linePriceStr);
                    // The strike-through shows the market price as the former price.
                    linePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    linePriceText.setText(linePriceStr);
                    linePriceText.setVisibility(View.VISIBLE);
                } else {
                    linePriceText.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure falls back to a fixed zero price with no line price.
                priceText.setText("$0.00");
                linePriceText.setVisibility(View.GONE);
            }
        } else {
            priceText.setText( favVO.priceDisplay);
            linePriceText.setVisibility(View.GONE);
        }
    }

    /**
     * Check box clicks are forwarded only in select mode. See-similar clicks act only outside it,
     * first sending a tracking event for the bound sku and then opening the similarity page.
     */
    @Override
    public void onClick(View v) {
        if (v == checkBox) {
            if (selectMode) {
                if (listener != null) {
                    listener.onCheckChanged(checkBox.isChecked());
                }
            }
        }

        if (v == seeSimilarText) {
            if(!selectMode){
                BasePage mPage = (BasePage) GANavigator.getInstance().getTopPage();
                SeeSimilarityTracker tracker = new SeeSimilarityTracker(getContext(), mPage);
                tracker.track("3", "4", data.sku);
                DMSeeSimilarityPage.enter(data);
            }
        }

    }

    /**
     * Mode-dependent visibility is applied before the null check, so a null data still switches
     * the layout but leaves the previous content on screen.
     */
    public void setData(boolean selectMode, FavVO data, boolean showRecommend) {
        this.selectMode = selectMode;
        checkLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        // The similar link appears only when recommendations are allowed and the row is not in
        // select mode.
        if (showRecommend) {
            seeSimilarText.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        } else {
            seeSimilarText.setVisibility(View.GONE);
        }
        if (data == null) {
            return;
        }
        this.data = data;
        // Status 2 or 5, and status 1, each show a state label and hide the stepper. Any other
        // value hides the label and shows the stepper only outside select mode.
        if (data.wareStatus == 2 || data.wareStatus == 5) {
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(context.getString(R.string.collection_pro_down_online));
            numberButton.setVisibility(View.GONE);
        } else if (data.wareStatus == 1) {//已售完
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(context.getString(R.string.collection_pro_soal_complete));
            numberButton.setVisibility(View.GONE);
        } else {
            stateText.setVisibility(View.GONE);
            numberButton.setVisibility(selectMode ? GONE : VISIBLE);
        }

        showPrice(data);
        imageView.setImageUrl(data.imageUrl, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
        imageView.setImageTags(data.cornerMarkImgList);

        titleText.setText(StringHelper.isBlank(data.wareName) ? "" : data.wareName);
        // Cleared here as well as inside renderPromotions, because renderPromotions returns early
        // for a null promotion object and would otherwise leave the old tags.
        tagsLayout.removeAllViews();
        renderPromotions(data.prmoPromotionWareVO, tagsLayout);

        //设置数量
        int number = CartManager.getInstance().getCartService().getWareCount(data.storeId, String.valueOf(data.sku));
        numberButton.setNumber(number);
        // The listener is replaced on every bind, so a reused view reports changes for its current
        // item. Nothing is reported until setListener has supplied a listener, and the address
        // check can cancel the change.
        numberButton.setNumberChangeListener(new NumberAddButton.NumberChangeListener() {
            @Override
            public void onAdd() {
                if (listener != null) {
                    if (!DeliveryAddressManager.ensureAddress(getContext())) {
                        return;
                    }
                    listener.onNumberChanged(1, imageView);
                }
            }

            @Override
            public void onSubtract() {
                if (listener != null) {
                    if (!DeliveryAddressManager.ensureAddress(getContext())) {
                        return;
                    }
                    listener.onNumberChanged(-1, imageView);
                }
            }
        });


        // The check state is restored only in select mode; outside it the box is hidden.
        if (selectMode) {
            checkBox.setChecked(data.isSelected);
        }
    }


    /**
     * Fills a reduced row for the similarity list: hides the stepper and sets price, image and
     * title, leaving state text, tags and check box as they were.
     */
    public void setSimilarityData(String wareName, FavVO favVO, String picHttpUrl, String storeId, String wareId) {
        numberButton.setVisibility(View.GONE);
        showPrice(favVO);
        imageView.setImageUrl(picHttpUrl, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);

        titleText.setText(StringHelper.isBlank(wareName) ? "" : wareName);

    }

    public void setListener(ChildActionListener listener) {
        this.listener = listener;
    }

    public interface ChildActionListener {
        void onCheckChanged(boolean checked);

        void onNumberChanged(int value, TagsImageView imageView);
    }
}
