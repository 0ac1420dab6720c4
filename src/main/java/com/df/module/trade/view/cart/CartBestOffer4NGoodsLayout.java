/*
 * Shows one cart promotion group as a card with a select checkbox, the promotion tag, the group
 * subtotal, the saved amount, an optional delivery-time label and a grid of its wares laid out
 * four per row. setData fills the header views. When the ware count differs from the number of
 * grid cells, it returns inner views to the pool, drops the old cells and rows, and builds new
 * ones through addItemViews. Each cell is a lazy-load frame: its loader pulls a child view from
 * this instance's pool through obtainView, and its populator binds one ware. Taps on the select
 * area go to the CartActionListener, and taps on the add-more link go to the router.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.module.bean.trade.cart.resp.RespSukCount;
import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMLazyLoadFrameLayout;

import app.util.DensityUtils;

import analytics.trade.TradeTracker;

import cart.CartActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.PriceUtils;
import app.text.StringHelper;

import app.media.ScreenDimens;

/**
 * Only a Context constructor exists, so this view is built from code and cannot be inflated from
 * XML, which needs a Context and AttributeSet constructor.
 */
public class CartBestOffer4NGoodsLayout extends FrameLayout implements View.OnClickListener {

    public static final String TAG = "CartBestOffer4NGoodsLayout";

    /**
     * Pool of detached views keyed by their concrete class. Each instance of this layout has its
     * own. recycleView fills it and obtainView drains it.
     */
    public HashMap<Class, ArrayList<View>> VIEW_CACHE = new HashMap<>();

    /**
     * Every lazy cell made by getLazyLoadFrameLayoutFromCache is recorded here so recycleAll can
     * reach its inner view; setData empties it after recycling and before new cells are made.
     */
    public ArrayList<DMLazyLoadFrameLayout> createdLazyLayouts = new ArrayList<>();

    public LinearLayout rowContainer;

    public FrameLayout goodsContent;
    public RelativeLayout selectLayout;
    public CheckBox selectCheckBox;
    public TextView addMoreView;
    public TextView promotionView;
    public TextView groupPriceView;
    public TextView savedView;
    /**
     * Size of the current item's wareList, set in setData and used by addItemViews as the number
     * of cells to build.
     */
    public int wareCount;

    /**
     * Selection mode passed to setData: when true the checkbox shows item.isEditSelected instead
     * of item.isSelected(), and the flag is handed to each child and to onItemChecked.
     */
    public boolean selected;
    public CartActionListener listener;
    public RespCartItem cartItem;

    /**
     * Cell size in pixels, computed once in initViews; every cell gets exactly this width and
     * height.
     */
    public int itemHeight;
    public int itemWidth;
    public static final int ITEMS_PER_ROW = 4;

    /**
     * Rows needed for wareCount, a ceiling of wareCount / ITEMS_PER_ROW: 9 wares give 1 + 2 = 3
     * rows, 8 give 2, and 0 give 0.
     */
    public int rowCount;

    /**
     * Cells in ware order, so index i binds to wareList.get(i); setData compares its size with the
     * new ware count to decide whether to rebuild.
     */
    public List<DMLazyLoadFrameLayout> itemLayouts;

    public RelativeLayout commonLayout;
    public FrameLayout deliveryLabel;
    public TextView deliveryLabelText;


    /**
     * These static accessors read the fields at call time, so a cell populated later sees the
     * current selection mode and listener, not the ones in effect when its populator was set.
     */
    public static boolean isSelected(CartBestOffer4NGoodsLayout layout){
        return layout.selected;
    }
    public static CartActionListener getListener(CartBestOffer4NGoodsLayout layout){
        return layout.listener;
    }

    public CartBestOffer4NGoodsLayout(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Runs once from the constructor, and clearContent removes whatever the inflated layout put in
     * goodsContent. The vertical rowContainer then becomes its child and holds every row.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cart_best_offer_goods_layout, this);
        commonLayout = (RelativeLayout) findViewById(R.id.bestoffer_ware_common_layout);
        goodsContent = (FrameLayout) findViewById(R.id.best_offer_goods_content);
        selectCheckBox = (CheckBox) findViewById(R.id.best_offer_select_cb);
        selectLayout = (RelativeLayout) findViewById(R.id.best_offer_select_layout);
        addMoreView = (TextView) findViewById(R.id.best_offer_tv_add_more);
        promotionView = (TextView) findViewById(R.id.best_offer_tv_promotion);
        groupPriceView = (TextView) findViewById(R.id.best_offer_group_price_tv);
        savedView = (TextView) findViewById(R.id.best_offer_group_saved_tv);
        deliveryLabel = (FrameLayout) findViewById(R.id.cart_item_delivery_label);
        deliveryLabelText = (TextView) findViewById(R.id.item_delivery_label_text);
        selectCheckBox.setButtonDrawable(R.drawable.selector_cart_delivery_check);

        selectLayout.setOnClickListener(this);
        addMoreView.setOnClickListener(this);

        clearContent();
        FrameLayout.LayoutParams layoutParams;
        // Width is the result of getWidthMinusDp(136) split four ways, and height keeps a 58:78
        // width-to-height ratio; for a result of 1000 px the width is 250 and the height 78 * 250
        // / 58 = 336.
        itemWidth = getScaledSize(136, 4);
        itemHeight = calcScaledSize(58, 78, itemWidth);
        itemLayouts = new ArrayList<>();

        rowContainer = new LinearLayout(context);
        rowContainer.setOrientation(LinearLayout.VERTICAL);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        addToContent(rowContainer, layoutParams);
    }


    public int getScaledSize(int size, float ratio) {
        return (int) (ScreenDimens.getInstance().getWidthMinusDp(size) / ratio);
    }

    /**
     * Multiplies in double arithmetic and truncates only at the end, so 78 * 250 / 58 gives 336
     * without an early integer rounding step.
     */
    public synchronized int calcScaledSize(int originWidth, int originHeight, int scaledSize) {
        return Double.valueOf(Integer.valueOf(originHeight).doubleValue() * scaledSize
            / originWidth).intValue();
    }

    /**
     * A new params object is made for each cell, because the params passed to addView are stored
     * on that view.
     */
    private LinearLayout.LayoutParams getLayoutParamsFake() {
        return new LinearLayout.LayoutParams(itemWidth, itemHeight);
    }

    public synchronized void addToContent(View view, FrameLayout.LayoutParams layoutParams) {
        goodsContent.addView(view, layoutParams);
    }

    /**
     * Uses the same ceiling formula as setData to tell whether a new item needs a different row
     * count than the one shown; a null item or wareList reports no change.
     */
    public boolean isRowCountChanged(RespCartItem item){
        if(item != null && item.wareList != null){
            int wareCount = item.wareList.size();
            int rowCount = (wareCount % ITEMS_PER_ROW != 0 ? 1 : 0) + wareCount / ITEMS_PER_ROW;
            return rowCount != this.rowCount;
        }
        return false;
    }


    /**
     * Starts a new horizontal row at each index divisible by ITEMS_PER_ROW, so rowView is set on
     * the first pass. Rows are only appended, so clearRows must have emptied rowContainer first.
     */
    public final void addItemViews() {
        itemLayouts.clear();
        LinearLayout rowView = null;

        for (int i = 0; i < wareCount; i++) {
            if (i % ITEMS_PER_ROW == 0) {
                rowView = new LinearLayout(getContext());
                rowView.setOrientation(LinearLayout.HORIZONTAL);
                rowContainer.addView(rowView);
            }
            DMLazyLoadFrameLayout view = getChildViewFromCache();
            rowView.addView(view, getLayoutParamsFake());
            itemLayouts.add(view);
        }
    }

    /**
     * Hands back the most recently recycled view of that exact class, or builds one by reflection
     * when its pool is empty or absent.
     */
    public View obtainView(Class clazz) {
        ArrayList<View> list = VIEW_CACHE.get(clazz);

        if (list != null && !list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        return createView(clazz);
    }

    /**
     * Builds a white rounded rectangle with a 1 px light-gray stroke and 8 dp corners, as a new
     * drawable on each call.
     */
    public Drawable getBorderRadiusDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getContext().getResources().getColor(R.color.white));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(1, Color.parseColor("#eeeeee"));
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 8));
        return gradientDrawable;
    }

    /**
     * The inner child view is obtained only when the loader runs, and it is drawn from the pool at
     * that time.
     */
    public DMLazyLoadFrameLayout getChildViewFromCache(){
        final DMLazyLoadFrameLayout layout = getLazyLoadFrameLayoutFromCache();
        layout.setViewLoader(new DMLazyLoadFrameLayout.ViewLoader() {
            @Override
            public View loadView() {
                return obtainView(CartBestOffer4NGoodsChildView.class);
            }
        });
        return layout;
    }


    /**
     * Always constructs a new cell rather than reusing one, since only inner views are pooled;
     * recording it is what lets recycleAll reclaim its inner view.
     */
    public DMLazyLoadFrameLayout getLazyLoadFrameLayoutFromCache(){
        DMLazyLoadFrameLayout layout = new DMLazyLoadFrameLayout(getContext());
        createdLazyLayouts.add(layout);
        return layout;
    }

    /**
     * Calls the class's public constructor that takes a Context; a missing constructor or any
     * failure during construction is rethrown as an unchecked exception carrying the cause.
     */
    public final View createView(Class<?> clazz) {
        try {
            return (View) clazz.getConstructor(Context.class).newInstance(getContext());
        } catch (Throwable t) {
            throw new RuntimeException("cannot create instance", t);
        }
    }


    /**
     * Detaches the view first, because Android will not add a view that still has a parent, then
     * files it under its runtime class so obtainView can return it. Null is ignored.
     */
    public final void recycleView(View view) {
        if (view == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        Class clazz = view.getClass();
        ArrayList<View> list = VIEW_CACHE.get(clazz);

        if (list == null) {
            list = new ArrayList<>();
            VIEW_CACHE.put(clazz, list);
        }
        list.add(view);
    }

    /**
     * Returns inner views to the pool and empties each lazy cell. The cells themselves stay
     * in createdLazyLayouts.
     */
    public void recycleAll(){
        for(DMLazyLoadFrameLayout layout : createdLazyLayouts){
            recycleView(layout.getInnerView());
            layout.clear();
        }
    }


    public synchronized void clearContent() {
        goodsContent.removeAllViews();
    }

    /**
     * Empties each row before dropping the rows, so every cell is detached from its row.
     */
    public final void clearRows(){
        for(int i = 0;i < rowContainer.getChildCount();i ++){
            LinearLayout rowView = (LinearLayout) rowContainer.getChildAt(i);
            rowView.removeAllViews();
        }
        rowContainer.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        // The two ids are checked separately. The select area passes the current checkbox and
        // selection mode to the listener, and does nothing when there is no listener.
        if (v.getId() == R.id.best_offer_select_layout) {
            if (listener != null) {
                listener.onItemChecked(cartItem, selectCheckBox, selected);
            }
        }
        if (v.getId() == R.id.best_offer_tv_add_more) {
            // Any exception here, such as from a null cartItem or an empty promotionList, is
            // caught and printed, and the click goes no further.
            try {
                String proActUrl = cartItem.promotionList.get(0).promotionDisplay.proActUrl;
                if (!TextUtils.isEmpty(proActUrl)) {
                    // mSku is added only when the first count entry has a non-empty skuId, while
                    // storePerformanceType is always added; with skuId 12 and shipType 1 the url
                    // gains mSku set to 12 and storePerformanceType set to 1 before it is tracked
                    // and opened.
                    String skuId = "";
                    if (cartItem.bestOfferWareCountList != null && cartItem.bestOfferWareCountList.size() > 0) {
                        RespSukCount respSukCount = cartItem.bestOfferWareCountList.get(0);
                        if (null != respSukCount) {
                            skuId = respSukCount.skuId;
                        }
                    }
                    if (!TextUtils.isEmpty(skuId)) {
                        proActUrl = StringHelper.appendQueryParam(proActUrl, "mSku", skuId);
                    }
                    proActUrl = StringHelper.appendQueryParam(proActUrl, "storePerformanceType", String.valueOf(shipType));
                    TradeTracker.trackPromotionDialog(proActUrl);
                    GANavigator.getInstance().forward(proActUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns without changing anything when the item or its ware list is null. promotionList must
     * hold at least one entry, since its first element is read directly.
     */
    public void setData(final RespCartItem item, boolean isSelected, CartActionListener listener) {
        if (item == null || item.wareList == null) {
            return;
        }
        selected = isSelected;
        selectCheckBox.setChecked(selected ? item.isEditSelected : item.isSelected());
        cartItem = item;

        this.listener = listener;

        RespCartPromotion respCartPromotion = item.promotionList.get(0);
        if (respCartPromotion != null) {
            PriceUtils.setPriceText(groupPriceView, PriceUtils.formatPrice(respCartPromotion.itemSubtotalPrice), 15, 12);
            String priceText = String.format(getContext().getString(R.string.item_promotion_format),
                    PriceUtils.formatPrice(respCartPromotion.promotionAmount));
            savedView.setText(priceText);

            String proTag = "";
            String proActUrl = "";
            if (respCartPromotion.promotionDisplay != null) {
                proTag = respCartPromotion.promotionDisplay.proTag;
                proActUrl = respCartPromotion.promotionDisplay.proActUrl;
            }
            promotionView.setText(proTag);

            // The add-more link shows only when the first promotion has a non-empty activity url,
            // and is hidden when that promotion is null.
            if (!TextUtils.isEmpty(proActUrl)) {
                addMoreView.setVisibility(View.VISIBLE);
            } else {
                addMoreView.setVisibility(View.GONE);
            }
        } else {
            addMoreView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.itemTiming)) {
            deliveryLabelText.setText(item.itemTiming);
            deliveryLabel.setVisibility(View.VISIBLE);
        } else {
            deliveryLabelText.setText("");              //防止复用，导致错乱显示
            deliveryLabel.setVisibility(View.GONE);
        }

        this.wareCount = item.wareList.size();
        rowCount = (wareCount % ITEMS_PER_ROW != 0 ? 1 : 0) + wareCount / ITEMS_PER_ROW;

        // Rebuilds only when the cell count changes, in this order: recycleAll runs while
        // createdLazyLayouts still lists the old cells, so their inner views return to the pool,
        // and clearRows empties rowContainer before addItemViews appends. When the count is equal
        // the cells are kept and only rebound below.
        if (itemLayouts.size() != wareCount) {
            recycleAll();
            createdLazyLayouts.clear();
            clearRows();
            addItemViews();
        }

        // Populators are replaced on every call so that kept cells bind the new ware. Item and
        // ware are captured now, while selection mode and listener are read when populate runs.
        for (int i = 0; i < wareCount; i++) {
            final RespCartWare ware = item.wareList.get(i);
            final DMLazyLoadFrameLayout lazyLayout = itemLayouts.get(i);
            lazyLayout.setViewPopulator(new DMLazyLoadFrameLayout.ViewPopulator() {
                @Override
                public void populate() {
                    ((CartBestOffer4NGoodsChildView)lazyLayout.getInnerView()).setData(item, ware, isSelected(CartBestOffer4NGoodsLayout.this), getListener(CartBestOffer4NGoodsLayout.this));
                }
            });
        }


        // A measure spec of 0 means unspecified, so commonLayout reports its natural height, and
        // the select area is set to that height.
        commonLayout.measure(0, 0);
        int commonHeight = commonLayout.getMeasuredHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectLayout.getLayoutParams();
        if (params != null) {
            params.height = commonHeight;
            selectLayout.requestLayout();
        }

    }

    /**
     * Store performance type appended to the add-more url; it is 0 until setShipType is called.
     */
    public int shipType;

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }
}
