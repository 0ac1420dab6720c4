/*
 * Shows one shopping-list product row and turns its two tap targets into actions. setData stores
 * the WareInfoVOBean and fills the image, title, count tag and styled price. onClick then reads
 * the stored bean and either opens the product page through GANavigator or adds the product to the
 * cart. The detail jump first posts a map of this row's image, title and price views on the
 * EventBus. The cart action plays a fly animation toward the cart page's target view, then hands
 * an OrderDetail to the cart bridge. Both actions need an earlier setData call with a non-null
 * bean.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mine.binding.ItemViewMineShoppingListBinding;

import cart.CartManager;


import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import com.df.framework.module.bean.ware.WareInfoVOBean;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;

import app.model.ParamsHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.span.SpannableBuilder;

import app.text.StringHelper;
import org.greenrobot.eventbus.EventBus;
import app.media.FlyCartAnimator;

public class MineShoppingListItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Set only by setData with a non-null bean. While it is null, onClick ignores every click.
     */
    public WareInfoVOBean wareInfo;

    public NetImageView imageView;
    public TextView titleView;
    public TextView countTagView;
    public TextView priceView;

    /**
     * Assigned only by the one-argument constructor. The two-argument constructor leaves it null.
     */
    public Context context;

    public MineShoppingListItemView(@NonNull Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Builds the cart request from wareInfo. The two try blocks are separate, so an exception
     * while filling extras or product is printed and the remaining steps still run, including the
     * final selectItems call.
     */
    public final void addToShopCart(){
        FlyCartAnimator.fly(imageView,
                AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());

        // Stays empty when the navigator or its top page is null. Otherwise it is the top page's
        // simple class name, which is stored as the product tag.
        String sourceAppPageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null){
            sourceAppPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderDetail = new OrderDetail();

        // orderNo is left unset when venderId is 0. Any other value is used as its decimal string,
        // e.g. venderId 1234 becomes "1234".
        if (wareInfo.venderId != 0) {
            orderDetail.orderNo = wareInfo.venderId + "";
        }

        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.sku = wareInfo.skuId;
            // Same page type value that jumpToGarvoVo sends as stPageType.
            extraInfo.pageType = "26";
            extraInfo.source = "1";
            orderDetail.extras = extraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = wareInfo.storeId;
            productInfo.name = wareInfo.venderId + "";
            productInfo.imageUrl = wareInfo.skuId;
            productInfo.tag = sourceAppPageName; // 来源页面标识
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 加入购物车
        CartManager.getInstance().getCartBridge().selectItems(wareInfo.storeId, wareInfo.skuId, orderDetail);
    }

    public final void jumpToGarvoVo(){
        String skuId = wareInfo.skuId;

        if("-1".equals(skuId))
            return;

        List<String> imgUrlList = wareInfo.imgUrlList;
        String imageUrl = imgUrlList != null && imgUrlList.size() > 0 ? imgUrlList.get(0) : "";

        //共享元素动画集合
        EventBus.getDefault().post(new ParamsHolder(getMagicMoveSet()));

        // The image URL and the title go through UrlEncoder.escape before they enter the query
        // string. The sku, price, store id and vender id are appended as they are.
        GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove&sku=" + skuId
                + "&magicImageUrl=" + UrlEncoder.escape(imageUrl)
                + "&title=" + UrlEncoder.escape(wareInfo.name) + "&price=" + wareInfo.promotionPrice
                + "&stPageType=26&pageStoreId=" + wareInfo.storeId + "&pageVenderId=" + wareInfo.venderId);
    }

    /**
     * Returns a new raw map from the keys image, title and price to this row's views. This is the
     * shared-element set posted before the detail jump.
     */
    public Map getMagicMoveSet() {
        Map views = new HashMap();
        views.put("image", imageView);
        views.put("title", titleView);
        views.put("price", priceView);
        return views;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Clicks from any other id, or any click while wareInfo is null,
        // are ignored.
        int id = view.getId();
        if (id == R.id.root_layout) {
            if (wareInfo != null) {
                jumpToGarvoVo();
            }

        } else if (id == R.id.add_to_shop_cart) {
            if (wareInfo != null) {
                addToShopCart();
            }
        }
    }

    public MineShoppingListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout attached to this FrameLayout and caches the bound views. The click
        // listener is set only on subView and icon.
        ItemViewMineShoppingListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_view_mine_shopping_list, this, true);
        imageView = binding.picture;
        titleView = binding.textTwo;
        countTagView = binding.textOne;
        priceView = binding.textZero;

        binding.subView.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
    }

    /**
     * A null bean is ignored, and the previous bean and views stay as they were. An empty image
     * list or a blank price likewise leaves the old image or the old price text in place.
     */
    public void setData(WareInfoVOBean wareInfo) {
        if (wareInfo != null) {
            this.wareInfo = wareInfo;
            List<String> imgUrlList = wareInfo.imgUrlList;
            if (imgUrlList != null && imgUrlList.size() > 0) {
                imageView.setImageUrl(imgUrlList.get(0));
            }
            titleView.setText(wareInfo.name);
            countTagView.setText(wareInfo.userBuyCountTag);
            String content = StringHelper.formatCentsAsDollars(wareInfo.promotionPrice);
            if (!StringHelper.isBlank(content)) {
                SpannableBuilder sSpannableBuilder = new SpannableBuilder(content);
                // Both spans start at index 1, not 0, so the first character of the formatted
                // price stays out of the larger, bold styling.
                sSpannableBuilder.setAbsoluteSize(16, 1, sSpannableBuilder.length());
                sSpannableBuilder.setBold(1, sSpannableBuilder.length());
                priceView.setText(sSpannableBuilder);
            }
        }
    }
}
