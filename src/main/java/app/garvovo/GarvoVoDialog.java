/*
 * Shows a product popup that cannot be cancelled, for one WareSimpleInfo: an auto-scrolling image
 * pager with a page counter, the name, the prices, promotion slogans and an add-to-list button
 * with two states. Callers set the ware with setWare and then call show. Dialog.show creates the
 * dialog and runs onCreate on the first show, and only after that does bindWare fill the views, so
 * the binding, the view fields and the image adapter exist before any binding happens. The
 * button's own text holds its state, and GarvoVoTracker sends events on bind and on the first tap.
 */
package app.garvovo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.df.framework.R;
import com.df.framework.module.bean.cms.ShoppingHistory;
import com.df.framework.module.bean.ware.OfflinePromotionInfo;
import com.df.framework.module.bean.ware.WareSimpleInfo;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.framework.views.garvovo.PromotionSloganView;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import app.databinding.GarvoVoBinding;
import app.media.ScreenDimens;
import app.text.PriceUtils;
import app.ui.toast.CommonToast;

public class GarvoVoDialog extends Dialog {

    public static final int AUTO_SCROLL_INTERVAL = 4000;

    public WareSimpleInfo ware;

    public GarvoVoBinding binding;
    public FrameLayout imageContainer;
    public AutoScrollViewPager imagePager;
    public WareImagePagerAdapter imageAdapter;
    public RelativeLayout pageIndicatorLayout;
    public TextView currentPageText;
    public TextView totalPageText;

    public TextView nameText;
    public TextView promotionPriceText;
    public TextView priceText;
    public RelativeLayout promotionLayout;
    public LinearLayout promotionContainer;
    public TextView addToCartButton;

    /**
     * With both flags false, neither the back key nor a touch outside can close the dialog; it
     * closes through dismiss, which the close icon and the second button tap call.
     */
    public GarvoVoDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Must run after onCreate inflates the binding, because every field is read from it; it caches
     * the bound views and wires the button to addToCart and the close icon to dismiss.
     */
    public final void bindViews() {
        imageContainer = binding.coverLayout;
        imagePager = binding.bannerPager;
        pageIndicatorLayout = binding.actionLayout;
        currentPageText = binding.cartText;
        totalPageText = binding.countText;

        nameText = binding.buyText;
        promotionPriceText = binding.originalPriceText;
        priceText = binding.addText;
        promotionLayout = binding.bottomLayout;
        promotionContainer = binding.rootLayout;
        addToCartButton = binding.priceText;

        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart();
            }
        });

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Halts the auto scroll that bindWare starts, before the dialog closes.
        imagePager.stopAutoScroll();
        super.dismiss();
    }

    /**
     * The button text acts as the state. While it shows the add label that bindWare sets, a tap
     * saves the ware name to the shopping history, shows a toast, switches the button to the
     * view-list label and style, and tracks the add with detail flag "2" from the five-argument
     * tracker constructor. Any other text means the ware was already added, so the tap closes the
     * dialog and navigates to the shopping list page.
     */
    public final void addToCart() {
        if (ware == null) {
            return;
        }
        if (addToCartButton.getText().equals("加入购物清单")) {
            new ShoppingHistory(ware.name).save();
            CommonToast.showNormal(getContext(), "已加入购物清单", Toast.LENGTH_SHORT);

            // 更换为"查看购物清单"按钮样式
            addToCartButton.setText("查看购物清单");
            addToCartButton.setTextColor(Color.WHITE);
            addToCartButton.setBackgroundResource(R.drawable.common_main_4);
            new GarvoVoTracker(getContext(), null, "", "", ware.skuId).trackCartClick(GarvoVoTracker.CLICK_FLAG_ADD_LIST);
        } else {
            dismiss();
            GANavigator.getInstance().forward("app://DMShoppingListPage");
        }
    }

    public void setWare(WareSimpleInfo ware) {
        this.ware = ware;
    }
    /**
     * Runs on every show, so each time it resets the button to the add state and rebuilds the
     * promotion rows; with no ware set it returns without touching any view.
     */
    public final void bindWare() {
        if (ware == null) {
            return;
        }

        // 商品图片
        imageAdapter.setImageUrls(ware.rotationChat);
        imagePager.setAdapter(imageAdapter);
        imagePager.setScrollFactgor(imageAdapter.getCount());
        imagePager.startAutoScroll(AUTO_SCROLL_INTERVAL);
        imagePager.setCurrentItem(0);

        // 图片页码指示器
        pageIndicatorLayout.setVisibility(imageAdapter.getCount() <= 1 ? View.GONE : View.VISIBLE);
        currentPageText.setText("1");
        totalPageText.setText(String.format("/%1$s", imageAdapter.getCount()));

        // 商品名称
        nameText.setText(ware.name);

        // 促销价格
        PriceUtils.setPromotionPrice(promotionPriceText, ware.promotionPrice, 10, 16);

        // 原价
        PriceUtils.setOriginalPrice(priceText, ware.price);

        // 加入清单按钮
        addToCartButton.setText("加入购物清单");
        addToCartButton.setTextColor(getContext().getResources().getColor(R.color.color_app_main));
        addToCartButton.setBackgroundResource(R.drawable.selector_33000000_white_ff680a_15);

        // 优惠信息
        List<OfflinePromotionInfo> promotionList = ware.offlinePromotionList;
        if (promotionList == null || promotionList.isEmpty()) {
            promotionLayout.setVisibility(View.GONE);
        } else {
            promotionLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps slogans from an earlier show from piling up when the dialog is
            // shown again.
            promotionContainer.removeAllViews();
            for (int i = 0; i < promotionList.size(); ++i) {
                PromotionSloganView promotionView = new PromotionSloganView(getContext());
                promotionView.setData(promotionList.get(i));
                promotionContainer.addView(promotionView);
            }
        }
        // Uses the six-argument constructor with detail flag "1" and empty page and source names,
        // then sends a page-view event for the ware's page type.
        new GarvoVoTracker(getContext(), null, "1", "", "", ware.skuId).trackPageTypeView(ware.pageType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view, so bindViews can read the
        // views right after.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ware_detail, null, false);
        setContentView(binding.getRoot());
        bindViews();

        // 更新对话框属性
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // The width is set from ScreenDimens.getWidthMinusDp(46), and the cover height comes
            // from scaleByRatio with 330, 270 and that width; without a window the image container
            // keeps its layout height.
            WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
            dialogParams.width = ScreenDimens.getInstance().getWidthMinusDp(46);
            int coverHeight = ScreenDimens.getInstance().scaleByRatio(330, 270, dialogParams.width);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.dialogAnim);
            dialogWindow.setAttributes(dialogParams);

            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            imageLayoutParams.height = coverHeight;
            imageContainer.setLayoutParams(imageLayoutParams);
        }

        // 初始化商品图片
        imageAdapter = new WareImagePagerAdapter(getContext());
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                if (currentPage > imageAdapter.getCount()) {
                    return;
                }
                // The counter shows the selected index modulo the image count, plus one: with 3
                // images, page 1 shows "2" and page 3 wraps to "1".
                currentPageText.setText(String.format("%1$s", (currentPage % imageAdapter.getCount()) + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void show() {
        super.show();
        // Binding after super.show means onCreate has already run and the views exist.
        bindWare();
    }
}
