/*
 * Binds a product list in a RecyclerView. Each element of items is a product row, a suggestion
 * block or a section title, chosen by its resultType, and one footer row always follows the last
 * element. onCreateViewHolder only inflates a layout per view type. onBindViewHolder wraps the
 * item view in a light holder class on every bind and routes to bindWareItem, bindSuggestion or
 * the title and footer code. bindWareItem fills image, name, promotion tags and price, then
 * bindCartControls sets up the quantity button from the cart and the out-of-stock actions.
 * Quantity presses go out through NumberChangeListener, suggestion taps through tagClickListener
 * and row taps through ItemClickListener.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.CategoryListTagBean;
import com.df.framework.module.bean.cms.CategoryListTagItemBean;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.PromotionTagItem;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtil;
import app.util.DensityUtils;
import app.util.DeliveryAddressManager;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.cms.callback.CmsTagCallback;
import app.category.CategoryViewHolder;
import cart.CartManager;
import config.AppConfigHolder;

import java.util.ArrayList;
import java.util.List;
import app.media.FlyCartAnimator;

/**
 * 商品列表
 */
public class WareListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Compared with listType in onAdd: this value and 2 both animate the product picture into
     * cartView with DropBoxAnimation.
     */
    public static final int MODE_CART = 3;

    /**
     * Defaults to true, which makes product rows use TYPE_ITEM_TWO_COLUMN. It also picks the row
     * height in bindCartControls: 140dp when true, 125dp when false. setCompact does not refresh
     * rows already on screen.
     */
    public boolean compact = true;

    /**
     * The list being shown; getItemCount adds one footer row after it. addItems appends into this
     * same object, so a list passed in by the caller is changed in place.
     */
    public List<GarvoVoSummary> items;

    public Context context;

    /**
     * Receives status 1 for add and 2 for subtract. When null, onAdd still raises the button's
     * number, but onSubtract does nothing at all.
     */
    public NumberChangeListener numberChangeListener;

    /**
     * Picture size in pixels, converted from 105dp, for example 315px at density 3. It is used as
     * both width and height when loading product images.
     */
    public int imageSize;

    /**
     * Screen width minus 138dp, and also minus the category menu width unless listType is 2. For
     * example, a 1080px screen at density 3 gives 1080 - 414 = 666px before the menu width comes
     * off. The fixed-mode constructor never subtracts the menu width.
     */
    public int contentWidth;

    /**
     * Chooses behavior by value. 2 keeps the full width, uses the right-side similar button and
     * the drop animation. 1 uses the bottom similar button. MODE_CART also drops into cartView. 4
     * gets no add animation.
     */
    public int listType;

    public ItemClickListener itemClickListener;

    /**
     * Target of DropBoxAnimation in onAdd when listType is MODE_CART or 2; set through
     * setCartView.
     */
    public View cartView;

    /**
     * When true, the footer's no-more-data text stays invisible even when the list has rows.
     */
    public boolean hideNoMoreTip;

    /**
     * 是否已加载到总数
     */
    public boolean hasReachedTotal()
    {
        // totalCount stays -1 unless the fixed-mode constructor sets it, so any non-null list
        // counts as reached, even an empty one (0 >= -1). A null list never does.
        return items != null && items.size() >= totalCount;
    }

    public interface NumberChangeListener
    {

        /**
         * 商品数量变化
         *
         * @param status  1加 2 减
         */
        void onNumberChanged(int status, GarvoVoSummary summary, int position);
    }

    /**
     * Plain view lookup for one product row, not a RecyclerView holder. onBindViewHolder builds a
     * new one around the item view on every bind, so every findViewById runs again each time.
     */
    public class WareViewHolder
    {

        public RelativeLayout rightRoot;

        public TagsImageView pictureView;

        public View presaleIcon;//预售标签


        public TextView nameText;

        public RelativeLayout promotionLayout;

        public HorizontalScrollView promotionScroll;

        public TextView priceText;

        public TextView originPriceText;

        public TextView statusText;//商品状态

        public NumberAddButton numberButton;//加减号按钮

        public View divider;

        public View videoIcon;

        public Button rightButton;

        public Button bottomButton;

        public WareViewHolder(View itemView)
        {

            rightRoot = (RelativeLayout) itemView.findViewById(R.id.rightRoot);
            pictureView = itemView.findViewById(R.id.cart_ware_picture_iv);
            presaleIcon = itemView.findViewById(R.id.ware_presale_iv);
            videoIcon = itemView.findViewById(R.id.ware_video_iv);

            nameText = itemView.findViewById(R.id.cart_ware_name_tv);
            promotionLayout = itemView.findViewById(R.id.ware_tv_promotion);
            promotionScroll = itemView.findViewById(R.id.ware_promotion_layout);

            priceText = (TextView) itemView.findViewById(R.id.cart_ware_price_tv);
            originPriceText = (TextView) itemView.findViewById(R.id.ware_origin_price_tv);
            statusText = itemView.findViewById(R.id.ware_status_tv);
            numberButton = (NumberAddButton) itemView.findViewById(R.id.ware_number_btn);
            divider = itemView.findViewById(R.id.ware_divider_view);
            rightButton = (Button) itemView.findViewById(R.id.btn_find_right);
            bottomButton = (Button) itemView.findViewById(R.id.btn_find_bottom);
        }

        /**
         * These static accessors only return the stored field; they do no lookup and no null
         * check.
         */
        public static Button getBottomButton(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.bottomButton;
        }

        public static Button getRightButton(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.rightButton;
        }

        public static View getDivider(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.divider;
        }

        public static TextView getNameText(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.nameText;
        }

        public static NumberAddButton getNumberButton(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.numberButton;
        }

        public static TextView getOriginPriceText(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.originPriceText;
        }

        public static TagsImageView getPictureView(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.pictureView;
        }

        public static View getPresaleIcon(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.presaleIcon;
        }

        public static TextView getPriceText(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.priceText;
        }

        public static HorizontalScrollView getPromotionScroll(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.promotionScroll;
        }

        public static RelativeLayout getPromotionLayout(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.promotionLayout;
        }

        public static RelativeLayout getRightRoot(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.rightRoot;
        }

        public static TextView getStatusText(WareViewHolder wareViewHolder)
        {

            return wareViewHolder.statusText;
        }

        public static View getVideoIcon(WareViewHolder wareViewHolder)
        {
            return wareViewHolder.videoIcon;
        }
    }

    /**
     * Wraps a suggestion row: the tip text, plus the layout that bindSuggestion clears and refills
     * with tag views.
     */
    public class SuggestionViewHolder
    {

        public RelativeLayout suggestionLayout;

        public TextView tipText;

        public SuggestionViewHolder(View itemView)
        {
            suggestionLayout = itemView.findViewById(R.id.category_suggestion_layout);
            tipText = itemView.findViewById(R.id.sugestion_tip);
        }

        public static RelativeLayout getSuggestionLayout(SuggestionViewHolder suggestionViewHolder)
        {
            return suggestionViewHolder.suggestionLayout;
        }

        public static TextView getTipText(SuggestionViewHolder suggestionViewHolder)
        {
            return suggestionViewHolder.tipText;
        }
    }

    public class FooterViewHolder
    {

        public TextView loadMoreText;

        public FooterViewHolder(View itemView)
        {

            loadMoreText = itemView.findViewById(R.id.load_nore);
        }
    }

    /**
     * As an inner class it reads the adapter's items, so showSearchTitle takes searchRecTitle from
     * the element at the given adapter position.
     */
    public class TitleViewHolder
    {
        public TextView titleText;

        public TitleViewHolder(View itemView)
        {
            titleText = itemView.findViewById(R.id.category_recomment_title);
        }

        public static void bindTitle(TitleViewHolder titleViewHolder, int position)
        {
            titleViewHolder.showSearchTitle(position);
        }

        public final void showSearchTitle(int position)
        {
            titleText.setText(items.get(position).searchRecTitle);
        }
    }

    /**
     * Non-fixed constructor: row clicks go to itemClickListener, and a product's divider hides
     * when a title row follows it. totalCount and lastIndex keep their default of -1.
     */
    public WareListAdapter2(Context context, List<GarvoVoSummary> items, int listType)
    {
        this.context = context;
        this.items = items;
        this.listType = listType;
        imageSize = DensityUtils.dp2px(context, 105);
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 138);
        // Only listType 2 keeps the full width. Every other type shares the screen with the
        // category menu, whose pixel width is subtracted.
        if (this.listType != 2)
        {
            int dimens = context.getResources().getDimensionPixelSize(R.dimen.category_menu_layout_width);
            contentWidth -= dimens;
        }
    }

    /**
     * Same as the three-argument constructor, plus hideNoMoreTip for the footer.
     */
    public WareListAdapter2(Context context, List<GarvoVoSummary> items, int listType, boolean hideNoMoreTip)
    {
        this.context = context;
        this.items = items;
        this.listType = listType;
        imageSize = DensityUtils.dp2px(context, 105);
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 138);
        if (this.listType != 2)
        {
            int dimens = context.getResources().getDimensionPixelSize(R.dimen.category_menu_layout_width);
            contentWidth -= dimens;
        }
        this.hideNoMoreTip = hideNoMoreTip;
    }

    /**
     * Turns on fixedMode, which stops row click listeners and switches the divider rule to
     * lastIndex and dividerEnabled. totalCount feeds hasReachedTotal.
     */
    public WareListAdapter2(Context ctx, List<GarvoVoSummary> items, boolean dividerEnabled, int lastIndex,
                            int totalCount, int listType)
    {
        this.context = ctx;
        this.items = items;
        this.dividerEnabled = dividerEnabled;
        this.lastIndex = lastIndex;
        this.totalCount = totalCount;
        this.fixedMode = true;
        this.listType = listType;

        imageSize = DensityUtils.dp2px(ctx, 105);
        // Unlike the other constructors, the menu width is not subtracted here, whatever listType
        // is.
        contentWidth = DensityUtils.getScreenWidth(ctx) - DensityUtils.dp2px(ctx, 138);

    }

    public void setNumberChangeListener(NumberChangeListener listener)
    {
        this.numberChangeListener = listener;
    }

    /**
     * Swaps in the new list object and redraws every row, footer included.
     */
    public void setItems(List<GarvoVoSummary> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<GarvoVoSummary> getItems()
    {
        return items;
    }

    public void setCartView(View cartView)
    {
        this.cartView = cartView;

    }

    /**
     * 是否显示Item之间分割线
     */
    public boolean dividerEnabled = true;

    /**
     * true: 显示Item之间分割线
     */
    public boolean isDividerEnabled()
    {
        return dividerEnabled;
    }


    public void setDividerEnabled(boolean dividerEnabled)
    {
        this.dividerEnabled = dividerEnabled;
    }

    public void setCompact(boolean compact)
    {
        this.compact = compact;
    }

    /**
     * SKU to add automatically once, compared case-insensitively with the product at position 0.
     * bindCartControls clears it after a match, so later binds do not add again.
     */
    public String highlightSku;

    public boolean flag;

    public void setHighlightSku(String highlightSku)
    {
        this.highlightSku = highlightSku;
    }

    /**
     * Runs on every product bind, so it resets each view it touches. Stock status picks between
     * the quantity button and a status text. Out-of-stock rows then get a similar-items button and
     * a row height that depends on listType. In-stock rows take their starting count from the cart
     * for the product's store and SKU.
     */
    public final void bindCartControls(final WareViewHolder holder, final GarvoVoSummary product, final int position)
    {

        String sku = product.sku;
        // Any wareStatus other than 1 or 2 falls to the in-stock branch.
        if (product.wareStatus == 1)
        {
            // 无货
            WareViewHolder.getNumberButton(holder).setVisibility(View.GONE);
            WareViewHolder.getStatusText(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getStatusText(holder).setText(R.string.garvovo_status_out);
        }
        else if (product.wareStatus == 2)
        {
            // 下架
            WareViewHolder.getNumberButton(holder).setVisibility(View.GONE);
            WareViewHolder.getStatusText(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getStatusText(holder).setText(R.string.garvovo_status_undercarriage);
        }
        else
        {
            // 有货
            WareViewHolder.getStatusText(holder).setVisibility(View.GONE);
            WareViewHolder.getNumberButton(holder).setVisibility(View.VISIBLE);
            // The button is reset and then given this product's cart count, since a recycled row
            // may still hold an earlier product's number.
            WareViewHolder.getNumberButton(holder).reset();

            int count = CartManager.getInstance().getCart().getWareCount(product.storeId, sku);
            WareViewHolder.getNumberButton(holder).setNumber(count);

            // Kept in a final local so the highlight path below can call onAdd directly. That runs
            // the same address check, count increase, callback and animation as a tap.
            final NumberAddButton.NumberChangeListener addListener = new NumberAddButton.NumberChangeListener()
                {

                    @Override
                    public void onAdd()
                    {
                        // 增加数量

                        if (!DeliveryAddressManager.ensureAddress(context))
                        {
                            // Without a delivery address nothing happens: the number is not
                            // raised, and no callback or animation runs.
                            return;
                        }
                        // The button's own number is raised here. The listener then gets status 1
                        // with the product and the position captured at bind time.
                        WareViewHolder.getNumberButton(holder).increase();

                        if (numberChangeListener != null)
                        {
                            numberChangeListener.onNumberChanged(1, product, position);
                        }
                        //商品到购物车动画

                        if (listType == MODE_CART)
                        {
                            // MODE_CART and listType 2 both drop the picture into cartView. Any
                            // other listType except 4 flies it using the cart animation from app
                            // config, and 4 shows no animation.
                            DropBoxAnimation.animate((WareViewHolder.getPictureView(holder)), cartView);
                        }
                        else if (listType == 2)
                        {
                            DropBoxAnimation.animate((WareViewHolder.getPictureView(holder)), cartView);
                        }
                        else if (listType != 4)
                        {
                            FlyCartAnimator.fly(WareViewHolder.getPictureView(holder), AppConfigHolder.getInstance()
                                    .getCartPageView().getCartAnimation());
                        }
                    }

                    @Override
                    public void onSubtract()
                    {
                        // 减少商品

                        if (numberChangeListener != null)
                        {
                            // Unlike onAdd, the address is checked only when a listener exists.
                            // The button's number is not lowered here; only status 2 is reported.
                            if (!DeliveryAddressManager.ensureAddress(context))
                            {
                                return;
                            }
                            numberChangeListener.onNumberChanged(2, product, position);
                        }
                    }
                };

            WareViewHolder.getNumberButton(holder).setNumberChangeListener(addListener);
            // The product is stored as the button's tag so it can be read back from the view
            // alone.
            WareViewHolder.getNumberButton(holder).setTag(product);
            // Fires only for the first row. highlightSku is cleared before posting, so rebinding
            // that row does not add the item a second time.
            if (position == 0 && !StringHelper.isBlank(highlightSku) && product.sku.equalsIgnoreCase(highlightSku))
            {
                highlightSku = null;
                // The add runs 300ms later on the UI thread. The address is checked here and again
                // inside onAdd.
                ThreadUtils.postOnUIThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!DeliveryAddressManager.ensureAddress(context))
                        {
                            return;
                        }
                        addListener.onAdd();
                    }
                }, 300);
            }
        }

        // Second pass on stock status. Out-of-stock rows get a similar-items button placed by
        // listType. For list types other than 1 and 2, an out-of-stock row's buttons and height
        // stay as they were. Delisted and in-stock rows both take the else branch.
        if (product.wareStatus == 1)
        {
            if (listType == 1)
            {
                WareViewHolder.getBottomButton(holder).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WareViewHolder.getRightRoot(holder)
                        .getLayoutParams();
                // Out-of-stock rows in list type 1 are set to 165dp with the bottom button shown.
                params.height = DensityUtils.dp2px(context, 165);
                WareViewHolder.getRightRoot(holder).setLayoutParams(params);
                WareViewHolder.getBottomButton(holder).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        WareListAdapter2.navigateSimilarPage(product, v);
                    }
                });
            }
            else if (listType == 2)
            {
                WareViewHolder.getRightButton(holder).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WareViewHolder.getRightRoot(holder)
                        .getLayoutParams();
                // Rows are 140dp when compact and 125dp otherwise. In compact layout the price is
                // hidden. Otherwise the status text gets a 106dp right margin.
                params.height = DensityUtils.dp2px(context, compact ? 140 : 125);
                WareViewHolder.getRightRoot(holder).setLayoutParams(params);
                WareViewHolder.getPriceText(holder).setVisibility(compact ? View.GONE : View.VISIBLE);
                if (!compact)
                {
                    RelativeLayout.LayoutParams sParams = (RelativeLayout.LayoutParams) WareViewHolder.getStatusText(
                            holder).getLayoutParams();
                    sParams.rightMargin = DensityUtils.dp2px(context, 106);
                    WareViewHolder.getStatusText(holder).setLayoutParams(sParams);
                }
                WareViewHolder.getRightButton(holder).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        openSimilarPage(product, v);
                    }
                });
            }
        }
        else
        {
            // A recycled row may come from an out-of-stock product, so price visibility, both
            // buttons and the row height are all set back here.
            WareViewHolder.getPriceText(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getRightButton(holder).setVisibility(View.GONE);
            WareViewHolder.getBottomButton(holder).setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WareViewHolder.getRightRoot(holder)
                    .getLayoutParams();
            params.height = DensityUtils.dp2px(context, compact ? 140 : 125);
            WareViewHolder.getRightRoot(holder).setLayoutParams(params);
        }


    }

    private static void navigateSimilarPage(GarvoVoSummary summary, View v)
    {
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append("app://DMSimilarPage");
        paramBuilder.append("?isBackward=true");
        paramBuilder.append("&sku=" + summary.sku);
        paramBuilder.append("&storeId=" + summary.storeId);
        paramBuilder.append("&venderId=" + summary.venderId);
        GANavigator.getInstance().forward(paramBuilder.toString());
    }

    /**
     * Public entry used by the list type 2 right button; it only delegates.
     */
    public static void openSimilarPage(GarvoVoSummary summary, final View view)
    {
        navigateSimilarPage(summary, view);
    }

    /**
     * Used only in fixed mode. With dividers disabled, the row at lastIndex - 1 hides its divider,
     * for example lastIndex 5 hides the divider under position 4.
     */
    public int lastIndex = -1;

    /**
     * True only through the six-argument constructor. It stops row click listeners and selects the
     * fixed divider rule.
     */
    public boolean fixedMode;

    /**
     * Expected total for hasReachedTotal; -1 unless the fixed-mode constructor sets it.
     */
    public int totalCount = -1;

    @Override
    public int getItemCount()
    {
        // One extra position holds the footer. So 3 items give 4 rows, an empty list still gives 1
        // row (the footer), and a null list gives none.
        if (items != null)
        {
            return items.size() + 1;
        }
        return 0;
    }

    public final static int TYPE_ITEM = 100;

    public final static int TYPE_TITLE = 101;

    public final static int TYPE_ITEM_TWO_COLUMN = 200;

    public final static int TYPE_SUGGESTION = 300;

    public static final int TYPE_FOOTER = 2;

    @Override
    public int getItemViewType(int position)
    {
        // Only position items.size() lies past the list, and with getItemCount that is the footer.
        // resultType 2 is a suggestion, 3 a title, and any other value a product whose layout
        // follows compact.
        if (position < items.size())
        {
            int resultType = items.get(position).resultType;
            if (resultType == 2)
            {
                return TYPE_SUGGESTION;
            }
            else if (resultType == 3)
            {
                return TYPE_TITLE;
            }
            else
            {
                if (compact)
                {
                    return TYPE_ITEM_TWO_COLUMN;
                }
                else
                {
                    return TYPE_ITEM;
                }
            }
        }
        else
        {
            return TYPE_FOOTER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {

        // The holder from onCreateViewHolder carries only the view. The typed wrapper is built
        // here on every bind, so it keeps no state between binds.
        final int itemViewType = getItemViewType(position);
        View view = holder.itemView;
        if (itemViewType == TYPE_ITEM)
        {
            WareViewHolder wareViewHolder = new WareViewHolder(view);
            bindWareItem(wareViewHolder, position);

        }
        else if (itemViewType == TYPE_ITEM_TWO_COLUMN)
        {

            WareViewHolder wareViewHolder = new WareViewHolder(view);
            bindWareItem(wareViewHolder, position);
        }
        else if (itemViewType == TYPE_SUGGESTION)
        {

            SuggestionViewHolder suggestionViewHolder = new SuggestionViewHolder(view);
            bindSuggestion(suggestionViewHolder, position);
        }
        else if (itemViewType == TYPE_TITLE)
        {
            TitleViewHolder.bindTitle(new TitleViewHolder(view), position);

        }
        else if (itemViewType == TYPE_FOOTER)
        {
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            footerViewHolder.loadMoreText.setText(R.string.no_more_data);
            footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
            // A footer at position 0 means the list is empty, so the no-more-data text is hidden.
            // hideNoMoreTip hides it for any list.
            if (position == 0)
            {
                footerViewHolder.loadMoreText.setVisibility(View.INVISIBLE);
            }
            if (hideNoMoreTip)
            {
                footerViewHolder.loadMoreText.setVisibility(View.INVISIBLE);
            }
        }


        // In non-fixed mode every row, footer included, gets a click listener that reports the
        // position captured at this bind. It does nothing while itemClickListener is null.
        if (!fixedMode)
        {

            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        View view;
        // Each view type inflates its own layout without a parent. An unknown type gets an empty
        // View, so a holder is always returned.
        if (viewType == TYPE_ITEM)
        {
            view = View.inflate(context, R.layout.categorypage_warelist_item, null);
        }
        else if (viewType == TYPE_ITEM_TWO_COLUMN)
        {
            view = View.inflate(context, R.layout.categorypage_warelist_item_2n, null);
        }
        else if (viewType == TYPE_SUGGESTION)
        {
            view = View.inflate(context, R.layout.categorypage_suggestionlist_item, null);
        }
        else if (viewType == TYPE_TITLE)
        {
            view = View.inflate(context, R.layout.categorypage_recomment_title_item, null);
        }
        else if (viewType == TYPE_FOOTER)
        {
            view = View.inflate(context, R.layout.item_listview_footer, null);
        }
        else
        {
            view = new View(context);
        }
        return new CategoryViewHolder(view);
    }

    /**
     * Appends to the list the adapter already holds without any notify call, so new rows appear
     * only once the caller notifies the adapter.
     */
    public void addItems(List<GarvoVoSummary> list)
    {
        items.addAll(list);
    }

    /**
     * Rebuilds the whole suggestion block on each bind. The old content is removed, a new wrapping
     * view group is added, and one fixed-width tag is made for each entry in resultData.tagList.
     */
    public final void bindSuggestion(SuggestionViewHolder suggestionViewHolder, int position)
    {

        GarvoVoSummary detailSummary = items.get(position);
        CategoryListTagItemBean dataBean = detailSummary.resultData;
        SuggestionViewHolder.getTipText(suggestionViewHolder).setText(dataBean.title);
        List<CategoryListTagBean> tagList = dataBean.tagList;

        // A fresh group on each bind plus removeAllViews keeps tags from a recycled row from
        // piling up. The spacing 20 is passed as a raw value, not converted from dp.
        AutoChangeLineViewGroup autoChangeLineViewGroup = new AutoChangeLineViewGroup(context);
        autoChangeLineViewGroup.setHorizontalSpacing(20);
        autoChangeLineViewGroup.setVerticalSpacing(20);

        SuggestionViewHolder.getSuggestionLayout(suggestionViewHolder).removeAllViews();
        SuggestionViewHolder.getSuggestionLayout(suggestionViewHolder).addView(autoChangeLineViewGroup);

        // Tag padding is 8dp left and right and 5dp top and bottom, converted to pixels once
        // before the loop.
        int Vpadding = (int) DensityUtil.dpToPx(context, 5);
        int Hpadding = (int) DensityUtil.dpToPx(context, 8);
        for (int i = 0; i < tagList.size(); i++)
        {

            final TextView tag = new TextView(context);
            tag.setWidth((int) DensityUtil.dpToPx(context, 76));
            tag.setText(tagList.get(i).display);
            // The bean is stored on the view and read back in the click handler, which hands it to
            // tagClickListener.
            tag.setTag(tagList.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tag.setTextColor(Color.parseColor("#36383f"));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(Hpadding, Vpadding, Hpadding, Vpadding);
            tag.setBackgroundResource(R.drawable.selector_category_ware_list_recommend);
            // Long labels stay on one line and end in an ellipsis inside the 76dp width.
            tag.setSingleLine();
            tag.setEllipsize(TextUtils.TruncateAt.END);
            tag.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    getTagClickListener(WareListAdapter2.this).onTagSelected((CategoryListTagBean) tag.getTag());
                }
            });
            autoChangeLineViewGroup.addView(tag);
        }
    }

    /**
     * Fills one product row from items at position: picture with corner marks, video icon, name,
     * promotion tags, price, then cart controls and divider. The product is also set as the tag of
     * the picture and name views.
     */
    public final void bindWareItem(WareViewHolder viewHolder, int position)
    {

        GarvoVoSummary product = items.get(position);

        WareViewHolder.getPictureView(viewHolder).setImageUrl(product.wareImg,
                imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        WareViewHolder.getPictureView(viewHolder).setTag(product);
        WareViewHolder.getPictureView(viewHolder).setImageTags(product.cornerMarkImgList);
        WareViewHolder.getPictureView(viewHolder).setCornerMark(product.cornerMarkList);
        WareViewHolder.getPresaleIcon(viewHolder).setVisibility(product.tagPreSell ? View.VISIBLE : View.GONE);
        WareViewHolder.getPresaleIcon(viewHolder).setVisibility(View.GONE);
        //true 显示短视频
        if (product.hasVideo())
        {
            WareViewHolder.getVideoIcon(viewHolder).setVisibility(View.VISIBLE);

        }
        else
        {
            WareViewHolder.getVideoIcon(viewHolder).setVisibility(View.GONE);

        }
        WareViewHolder.getNameText(viewHolder).setText(product.wareName);
        WareViewHolder.getNameText(viewHolder).setTag(product);

        bindPromotionTags(viewHolder, product.promotionWareVO, product.skuTagDataList);

        // 价格
        if (TextUtils.isEmpty(product.priceDisplay))
        {
            // With no display text, the price comes from numbers: the promotion's unitProPrice
            // when promotionWareVO exists, otherwise warePrice cast to long.
            if (null != product.promotionWareVO)
            {
                if (product.promotionWareVO.showLinePrice)
                {//显示原价
                    WareViewHolder.getOriginPriceText(viewHolder).setVisibility(View.VISIBLE);
                    WareViewHolder.getOriginPriceText(viewHolder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
                    // marketPrice is divided by 100.0 before formatting, so 1990 becomes 19.9 in
                    // the currency_unit string. setFlags replaces the paint's existing flags with
                    // strike-through plus anti-alias.
                    WareViewHolder.getOriginPriceText(viewHolder).setText(context.getResources()
                            .getString(R.string.currency_unit,
                                    product.promotionWareVO.marketPrice / 100.0));
                }
                else
                {//不显示原价
                    WareViewHolder.getOriginPriceText(viewHolder).setVisibility(View.GONE);
                }
                // PriceUtils.setPrice gets unitProPrice as is, without the division by 100 applied
                // to marketPrice, along with the sizes 12, 16 and 16.
                PriceUtils.setPrice(WareViewHolder.getPriceText(viewHolder),
                        product.promotionWareVO.unitProPrice, 12, 16, 16);
            }
            else
            {
                WareViewHolder.getOriginPriceText(viewHolder).setVisibility(View.GONE);
                PriceUtils.setPrice(WareViewHolder.getPriceText(viewHolder),
                        (long) product.warePrice, 12, 16, 16);
            }
        }
        else
        {
            // A non-empty priceDisplay wins over any numeric price. It is shown as plain 14dp
            // text, and the line price is hidden.
            WareViewHolder.getOriginPriceText(viewHolder).setVisibility(View.GONE);
            WareViewHolder.getPriceText(viewHolder).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            WareViewHolder.getPriceText(viewHolder).setText(product.priceDisplay);
        }

        // 加减按钮
        bindCartControls(viewHolder, product, position);

        // 分割线
        if (fixedMode)
        {
            // Fixed mode hides the divider under the last item. When dividerEnabled is false it
            // also hides the one at lastIndex - 1. With lastIndex at -1 that second case means
            // position -2, which never matches.
            if ((position == items.size() - 1) || (!dividerEnabled && position == lastIndex - 1))
            {
                WareViewHolder.getDivider(viewHolder).setVisibility(View.INVISIBLE);
            }
            else
            {
                WareViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Otherwise the divider hides only when the next row is a title. The last product's
            // next row is the footer, so its divider stays visible.
            if (getItemViewType(position + 1) == TYPE_TITLE)
            {
                WareViewHolder.getDivider(viewHolder).setVisibility(View.INVISIBLE);
            }
            else
            {
                WareViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Rebuilds the promotion strip on each bind. Promotion labels come first in the filled style,
     * then SKU tag strings in the outlined style, each in list order.
     */
    public final void bindPromotionTags(WareViewHolder viewHolder, PromotionWareVO promotionWareVO, List<String> skuTagDataList)
    {
        WareViewHolder.getPromotionScroll(viewHolder).removeAllViews();
        LinearLayout tagLayout = new LinearLayout(context);

        List<PromotionTagItem> promotionTagItems = new ArrayList<>();
        if (promotionWareVO != null && promotionWareVO.promotionInfoList != null)
        {
            for (PromotionInfoVO info : promotionWareVO.promotionInfoList)
            {
                // Each promotion entry is read through displayInfo.proTag, and true marks it as
                // filled.
                promotionTagItems.add(new PromotionTagItem(info.displayInfo.proTag, true));
            }
        }
        if (skuTagDataList != null && skuTagDataList.size() > 0)
        {
            for (String skuData : skuTagDataList)
            {
                PromotionTagItem skuPromotionItem = new PromotionTagItem(skuData, false);
                promotionTagItems.add(skuPromotionItem);
            }
        }
        // Visibility follows the item count before blank names are dropped, so a list of only
        // blank names still shows the layout with an empty strip.
        if (promotionTagItems.size() > 0)
        {
            WareViewHolder.getPromotionLayout(viewHolder).setVisibility(View.VISIBLE);
            for (int j = 0; j < promotionTagItems.size(); j++)
            {
                PromotionTagItem promotionTagItem = promotionTagItems.get(j);
                if (!StringHelper.isBlank(promotionTagItem.proDisplayName))
                {
                    // Each tag inflates its own layout with no parent and joins one horizontal
                    // LinearLayout that goes into the scroll view.
                    View view = View.inflate(context, R.layout.category_promotion_layout, null);
                    TextView textView = (TextView) view.findViewById(R.id.highlight_promotion_laber_tv);
                    if (promotionTagItem.isFilled)
                    {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setBackgroundResource(R.drawable.common_f9e7a4_2);
                    }
                    else
                    {
                        textView.setTextColor(Color.parseColor("#FF4444"));
                        textView.setBackgroundResource(R.drawable.promotion_laber_empty_bg);
                    }
                    textView.setText(promotionTagItem.proDisplayName);
                    tagLayout.addView(view);
                }
            }
            WareViewHolder.getPromotionScroll(viewHolder).addView(tagLayout);
        }
        else
        {
            WareViewHolder.getPromotionLayout(viewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Receives taps on whole rows, only in non-fixed mode; position is the one captured at bind
     * time.
     */
    public static interface ItemClickListener
    {

        void onItemClick(View v, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called by suggestion tag taps with the tapped CategoryListTagBean; set through
     * setTagClickListener.
     */
    public CmsTagCallback tagClickListener;

    /**
     * These static accessors read the adapter's fields directly and add no checks.
     */
    public static NumberChangeListener getNumberChangeListener(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.numberChangeListener;
    }

    public static CmsTagCallback getTagClickListener(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.tagClickListener;
    }

    public static Context getContext(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.context;
    }

    public static View getCartView(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.cartView;
    }

    public static ItemClickListener getItemClickListener(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.itemClickListener;
    }

    /**
     * Returns the same list object the adapter binds from, as a raw List.
     */
    public static List getItemsOf(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.items;
    }

    public static int getListType(WareListAdapter2 wareListAdapter)
    {
        return wareListAdapter.listType;
    }

    public void setTagClickListener(CmsTagCallback tagClickListener)
    {
        this.tagClickListener = tagClickListener;
    }
}
