/*
 * Feeds a RecyclerView with a mixed list of ware summaries and renders each entry as a ware card,
 * a row of suggestion tags or a recommendation title, chosen by the entry's resultType.
 * onCreateViewHolder inflates a layout for the type, and onBindViewHolder wraps the item view in a
 * lightweight inner holder and hands it to bindWareItem, bindSuggestion or the title binder. For
 * ware cards, bindWareItem fills picture, name and price, then calls bindPromotionTags,
 * bindCornerMarks and bindButtons in that order, because bindButtons reads the promotion text and
 * the multi-promotion flag that bindPromotionTags leaves behind. Cart taps first pass
 * DeliveryAddressManager's check and only then reach the CartChangeListener, usually followed by
 * an animation toward animTarget. Pixel sizes computed once in the constructors, together with the
 * twoColumn and compactMode flags, decide which layout and sizing each card gets.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cart.CartManager;
import app.category.CategoryViewHolder;
import app.cms.callback.CmsTagCallback;
import combo.ComboLauncher;
import app.media.ScreenDimens;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtil;
import app.util.DensityUtils;
import app.util.DeliveryAddressManager;
import address2.AppStorage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.CategoryListTagBean;
import com.df.framework.module.bean.cms.CategoryListTagItemBean;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.common.NoAddressOperationBean;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.PromotionTagItem;
import com.df.module.category.pages.CategoryPageV1;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;
import app.media.FlyCartAnimator;

public class CategoryWareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType: TYPE_WARE is the single-column ware card and
     * TYPE_WARE_COMPACT the two-column card, chosen by twoColumn for every entry that is neither a
     * suggestion nor a title.
     */
    public static final int TYPE_WARE = 100;
    public static final int TYPE_WARE_COMPACT = 200;

    /**
     * Entries whose resultType is 3 become a title row, and those whose resultType is 2 become a
     * row of suggestion tags.
     */
    public static final int TYPE_RECOMMEND_TITLE = 101;
    public static final int TYPE_SUGGESTION = 300;

    /**
     * TYPE_FOOTER is returned for any position at or past wares.size(). getItemViewType never
     * returns TYPE_OTHER, and onCreateViewHolder would give that type a blank View.
     */
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_OTHER = 3;

    public Context context;
    /**
     * Read on each getItemViewType call, so a change through setTwoColumn affects ware rows from
     * their next bind on.
     */
    public boolean twoColumn = true;
    public List<GarvoVoSummary> wares;
    /**
     * Edge of the square picture in pixels (105dp). It is also the upper bound in bindWareItem's
     * price-row width test.
     */
    public int imageSize;
    /**
     * Screen width minus 138dp, minus the category menu width unless listType is 2. For example, a
     * 1080px screen at density 3 gives 1080 - 414 = 666px before the menu deduction.
     */
    public int contentWidth;
    /**
     * Sku to add to the cart automatically, once, when it turns up at position 0. bindButtons
     * clears it before scheduling the add.
     */
    public String pendingSku;
    public ItemClickListener itemClickListener;
    public CmsTagCallback recommendListener;
    public boolean hasMore = true;
    public boolean showFooter;
    /**
     * Width available to the price row. 0 turns off the horizontal/vertical switch in
     * bindWareItem.
     */
    public int lineWidthLimit = 0;
    /**
     * Kind of list hosting the adapter. 2 skips the menu-width deduction, widens the status-text
     * margin in single-column cards and, like 4, suppresses the add animation. 3 selects the
     * drop-box animation.
     */
    public int listType;
    /**
     * Read only when interceptClick is set and hasMore is false, to hide the divider of the ware
     * at lastVisibleIndex - 1. With the default -1 the comparison is against -2, which no position
     * matches.
     */
    public int lastVisibleIndex = -1;
    public boolean hideFooter;
    /**
     * Stays -1 until set. Until then isListFull is true for any non-null list, since a size is
     * never below -1.
     */
    public int totalCount = -1;
    /**
     * View that the fly or drop animation moves the ware picture toward.
     */
    public View animTarget;
    /**
     * When true, onBindViewHolder attaches no item click listener, and dividers follow the
     * last-item rule instead of the next-row-type rule.
     */
    public boolean interceptClick = false;
    public CartChangeListener cartListener;
    /**
     * Together with TYPE_WARE_COMPACT, selects the newer two-column layout, fixes row and picture
     * sizes in WareViewHolder, and turns on the spec text, the formatted price and the
     * multi-promotion views.
     */
    public boolean compactMode = true;
    /**
     * Compact card sizes set in the constructors. itemHeight (262dp) is the fixed row height,
     * itemWidth feeds layoutPicture, and padding (8dp) is taken off the picture width.
     */
    public int itemHeight = 0;
    public int itemWidth = 0;
    public int padding = 0;

    /**
     * Derives every pixel size once, from the passed context and from the framework context. The
     * sizes stay fixed for the adapter's life.
     */
    public CategoryWareAdapter(Context context, List<GarvoVoSummary> wares, int listType) {
        this.context = context;
        this.wares = wares;
        this.listType = listType;

        // At density 3, 105dp gives a 315px square picture.
        imageSize = DensityUtils.dip2px(context, 105);
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 138);
        if (this.listType != 2) {
            // The category_menu_layout_width dimension is subtracted for every listType other than
            // 2.
            contentWidth -= this.context.getResources().getDimensionPixelSize(com.df.module.category.R.dimen.category_menu_layout_width);
        }

        // Compact row height, resolved through the framework context rather than the passed one.
        itemHeight = DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 262);
        // The scaled width minus 6dp on each side. If getScaledPx returned 400 at density 3,
        // itemWidth would be 400 - 36 = 364px.
        itemWidth = ScreenDimens.getInstance().getScaledPx(25, 3.0F) - DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 6) * 2;
        padding = DensityUtils.dip2px(context, 8);
    }

    /**
     * Same sizing as the three-argument constructor, plus hideFooter, which keeps the footer text
     * invisible.
     */
    public CategoryWareAdapter(Context context, List<GarvoVoSummary> wares, int listType, boolean hideFooter) {
        this.context = context;
        this.wares = wares;
        this.listType = listType;

        imageSize = DensityUtils.dip2px(context, 105);
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 138);
        if (this.listType != 2) {
            contentWidth -= this.context.getResources().getDimensionPixelSize(com.df.module.category.R.dimen.category_menu_layout_width);
        }
        this.hideFooter = hideFooter;

        itemHeight = DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 262);
        itemWidth = ScreenDimens.getInstance().getScaledPx(25, 3.0F) - DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 6) * 2;
        padding = DensityUtils.dip2px(context, 8);
    }

    public void setCartListener(CartChangeListener cartListener) {
        this.cartListener = cartListener;
    }

    /**
     * Replaces the list reference and redraws every row. The adapter keeps the caller's list, so a
     * later addWares appends into that same list.
     */
    public void setWares(List<GarvoVoSummary> wares) {
        this.wares = wares;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list without notifying the RecyclerView, so the caller has to issue
     * the matching notify call. It needs a non-null list already set.
     */
    public void addWares(List<GarvoVoSummary> wares) {
        this.wares.addAll(wares);
    }

    public void setAnimTarget(View view) {
        animTarget = view;
    }

    public List<GarvoVoSummary> getWares() {
        return wares;
    }

    /**
     * In the shown code, hasMore only feeds the intercept-mode divider rule in bindWareItem.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Sends no notification; visible rows change type only when they are next bound.
     */
    public void setTwoColumn(boolean twoColumn) {
        this.twoColumn = twoColumn;
    }

    /**
     * Also sets the price-row width limit used by bindWareItem. A width of 0 turns the orientation
     * switch off.
     */
    public void setTwoColumnAndWidth(boolean twoColumn, final int width) {
        this.twoColumn = twoColumn;
        this.lineWidthLimit = width;
    }

    /**
     * Matched case-insensitively against the sku of the ware bound at position 0.
     */
    public void setPendingSku(String pendingSku) {
        this.pendingSku = pendingSku;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRecommendListener(CmsTagCallback recommendListener) {
        this.recommendListener = recommendListener;
    }

    /**
     * Compares the loaded count with totalCount. With the default -1 even an empty list counts as
     * full, because 0 >= -1.
     */
    public boolean isListFull() {
        return wares != null && wares.size() >= totalCount;
    }

    /**
     * Counts only the wares and adds no footer slot. A null list yields 0.
     */
    @Override
    public int getItemCount() {
        int i = 0;
        if (wares != null) {
            i = wares.size();
        }
        return i;
    }

    /**
     * Maps resultType 2 to a suggestion row and 3 to a title row. Any other value becomes a ware
     * card whose type depends on twoColumn. Positions past the list report TYPE_FOOTER, which
     * bindWareItem relies on when it asks about position + 1 for the last ware.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < wares.size()) {
            int type = wares.get(position).resultType;
            if (type == 2) {
                return TYPE_SUGGESTION;
            }
            if (type == 3) {
                return TYPE_RECOMMEND_TITLE;
            }
        } else {
            return TYPE_FOOTER;
        }
        return twoColumn ? TYPE_WARE_COMPACT : TYPE_WARE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Child views are looked up again on every bind, by wrapping holder.itemView in a new
        // inner holder, and the work is then dispatched by view type.
        int itemViewType = getItemViewType(position);
        View itemView = holder.itemView;
        if (itemViewType == TYPE_WARE) {
            // Single-column cards skip the compact sizing, which only the two-argument
            // WareViewHolder constructor applies.
            bindWareItem(new WareViewHolder(itemView), position);
        } else if (itemViewType == TYPE_WARE_COMPACT) {
            bindWareItem(new WareViewHolder(itemView, itemViewType), position);
        } else if (itemViewType == TYPE_SUGGESTION) {
            bindSuggestion(new SuggestionViewHolder(itemView), position);
        } else if (itemViewType == TYPE_RECOMMEND_TITLE) {
            RecommendTitleViewHolder.bind(new RecommendTitleViewHolder(itemView), position);
        } else if (itemViewType == TYPE_FOOTER) {
            FooterViewHolder footerViewholder = new FooterViewHolder(itemView);

            // The footer shows the no-more-data string, except at position 0 or when hideFooter is
            // set.
            footerViewholder.footerText.setText(com.df.module.category.R.string.no_more_data);
            footerViewholder.footerText.setVisibility(View.VISIBLE);
            // At position 0 there are no wares above the footer, so the text is hidden.
            if (position == 0) {
                footerViewholder.footerText.setVisibility(View.INVISIBLE);
            }
            if (hideFooter) {
                footerViewholder.footerText.setVisibility(View.INVISIBLE);
            }
        }

        // Each bind replaces the previous listener with one that captures this bind's position.
        // The bounds check covers a list that has shrunk since the bind.
        if (!interceptClick) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is read again at tap time, so the listener sees the list as it is
                    // when tapped.
                    if (wares != null && !wares.isEmpty() && position < wares.size()) {
                        GarvoVoSummary garvoVoSummary = wares.get(position);
                        // Only ware cards get combo handling. Suggestion and title rows go
                        // straight to itemClickListener.
                        if ((itemViewType == TYPE_WARE || itemViewType == TYPE_WARE_COMPACT) && garvoVoSummary != null) {
                            // 组合商品
                            if (garvoVoSummary.voucher == 0 && garvoVoSummary.comboFlag == 1) {
                                // A combo ware with status 1, 2, 5 or -1 swallows the tap. Any
                                // other status opens the combo dialog in place of
                                // itemClickListener.
                                if (garvoVoSummary.wareStatus == 2 || garvoVoSummary.wareStatus == 5
                                    || garvoVoSummary.wareStatus == -1 || garvoVoSummary.wareStatus == 1) {
                                    return;
                                }
                                showSpecDialog(garvoVoSummary);
                                return;
                            }
                        }
                        // Reached for non-combo wares and for every other row type, as long as a
                        // listener is set.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position);
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, and every type is returned wrapped in CategoryViewHolder.
        // The typed wrappers are built later, in onBindViewHolder.
        View view;
        if (viewType == TYPE_WARE) {
            view = View.inflate(context, R.layout.categorypage_warelist_item, null);
        } else if (viewType == TYPE_WARE_COMPACT) {
            // The same compactMode flag later decides whether WareViewHolder looks up the spec and
            // multi-promotion views. This keeps the inflated layout and the lookups in step.
            if (compactMode) {
                view = View.inflate(context, R.layout.categorypage_warelist_item_2n_new_two, null);
            } else {
                view = View.inflate(context, R.layout.categorypage_warelist_item_2n_new, null);
            }
        } else if (viewType == TYPE_SUGGESTION) {
            view = View.inflate(context, R.layout.categorypage_suggestionlist_item, null);
        } else if (viewType == TYPE_RECOMMEND_TITLE) {
            view = View.inflate(context, R.layout.categorypage_recomment_title_item, null);
        } else if (viewType == TYPE_FOOTER) {
            view = View.inflate(context, R.layout.item_listview_footer, null);
        } else {
            // Any unknown type gets an empty View.
            view = new View(context);
        }
        return new CategoryViewHolder(view);
    }

    /**
     * 绑定商品数据
     */
    public final void bindWareItem(final WareViewHolder holder, final int position) {
        // Binds one ware card in a fixed order: picture, name, promotion tags, price, shop row,
        // corner marks, buttons, divider. bindPromotionTags has to run before bindButtons, because
        // bindButtons decides promotion visibility from the text left in promotionTv.
        final GarvoVoSummary garvoVoSummary = wares.get(position);
        // imageSize is passed as both width and height, requesting a square image.
        WareViewHolder.getPictureView(holder).setImageUrl(garvoVoSummary.wareImg, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        WareViewHolder.getPictureView(holder).setTag(garvoVoSummary);
        WareViewHolder.getPictureView(holder).setImageTags(garvoVoSummary.cornerMarkImgList);
        WareViewHolder.getPresaleIcon(holder).setVisibility(garvoVoSummary.tagPreSell ? View.VISIBLE : View.GONE);
        WareViewHolder.getPresaleIcon(holder).setVisibility(View.GONE);
        // The video icon is set explicitly in both cases, because a reused holder may still show
        // it from a previous ware.
        if (garvoVoSummary.hasVideo()) {
            WareViewHolder.getVideoIcon(holder).setVisibility(View.VISIBLE);
        } else {
            WareViewHolder.getVideoIcon(holder).setVisibility(View.GONE);
        }
        WareViewHolder.getNameTv(holder).setText(garvoVoSummary.wareName);
        WareViewHolder.getNameTv(holder).setTag(garvoVoSummary);
        // True when two or more promotion tags exist. The value is held until bindButtons chooses
        // between the single and multi promotion views.
        boolean multiPromotion = bindPromotionTags(holder, garvoVoSummary.promotionWareVO, garvoVoSummary.skuTagDataList);

        // When priceDisplay is present it replaces all price formatting. Otherwise promotion
        // prices are used if a promotion block exists, else warePrice.
        if (TextUtils.isEmpty(garvoVoSummary.priceDisplay)) {
            if (garvoVoSummary.promotionWareVO != null) {
                if (garvoVoSummary.promotionWareVO.showLinePrice) {
                    WareViewHolder.getOriginPriceTv(holder).setVisibility(View.VISIBLE);
                    WareViewHolder.getOriginPriceTv(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // Prices are stored in cents: a marketPrice of 1299 is divided to 12.99 and
                    // formatted through the currency_unit string.
                    WareViewHolder.getOriginPriceTv(holder).setText(context.getResources()
                        .getString(com.df.module.category.R.string.currency_unit, garvoVoSummary.promotionWareVO.marketPrice / 100.0));
                } else {
                    WareViewHolder.getOriginPriceTv(holder).setVisibility(View.GONE);
                }
                // Only the compact WareViewHolder constructor looks up specTv, so it is null for
                // single-column cards. The null check sends those cards down the setCentPrice
                // path.
                if (compactMode && WareViewHolder.getSpecTv(holder) != null) {
                    String specStr = "";
                    // A missing packing specification leaves the spec text empty, which also
                    // clears text left from a previous ware.
                    if (!TextUtils.isEmpty(garvoVoSummary.packingSpecification)) {
                        specStr = garvoVoSummary.packingSpecification;
                    }
                    WareViewHolder.getSpecTv(holder).setText(specStr);
                    String priceStr = context.getResources()
                        .getString(com.df.module.category.R.string.currency_unit, garvoVoSummary.promotionWareVO.unitProPrice / 100.0);
                    PriceUtils.setFormattedPrice(WareViewHolder.getPriceTv(holder), priceStr, 15, 12);
                } else {
                    PriceUtils.setCentPrice(WareViewHolder.getPriceTv(holder), garvoVoSummary.promotionWareVO.unitProPrice, 12, 16, 16);
                }

                // The price row is re-oriented only in the non-compact layout. Both price views
                // are measured unconstrained, and if their widths plus a 10dp gap exceed
                // min(lineWidthLimit, imageSize), the row stacks vertically. Example at density 3:
                // imageSize 315, lineWidthLimit 400, widths 120 and 180 give 120 + 30 + 180 = 330
                // > 315, so the row turns VERTICAL.
                if (garvoVoSummary.promotionWareVO.showLinePrice && !compactMode) {
                    WareViewHolder.getOriginPriceTv(holder).measure(0, 0);
                    WareViewHolder.getPriceTv(holder).measure(0, 0);
                    int oriPriceWidth = WareViewHolder.getOriginPriceTv(holder).getMeasuredWidth();
                    int priceWidth = WareViewHolder.getPriceTv(holder).getMeasuredWidth();
                    int totalWidth = oriPriceWidth + DensityUtils.dip2px(context, 10) + priceWidth;
                    // With lineWidthLimit at 0, the orientation is left as the layout or an
                    // earlier bind of this view set it.
                    if (lineWidthLimit > 0) {
                        if (totalWidth > (lineWidthLimit >= imageSize ? imageSize : lineWidthLimit)) {
                            WareViewHolder.getPriceRoot(holder).setOrientation(LinearLayout.VERTICAL);
                        } else {
                            WareViewHolder.getPriceRoot(holder).setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                }
            } else {
                WareViewHolder.getOriginPriceTv(holder).setVisibility(View.GONE);
                // Without a promotion block, the plain warePrice is cast to a long of cents and
                // shown.
                PriceUtils.setCentPrice(WareViewHolder.getPriceTv(holder), (long) garvoVoSummary.warePrice, 12, 16, 16);
            }
        } else {
            WareViewHolder.getOriginPriceTv(holder).setVisibility(View.GONE);
            // The display string is shown as it is, at 14dp, and the struck-through price is
            // hidden.
            WareViewHolder.getPriceTv(holder).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            WareViewHolder.getPriceTv(holder).setText(garvoVoSummary.priceDisplay);
        }

        // The shop row appears only when delivery way 1 is stored and the ware's allowCc is not
        // "1". A missing stored value counts as 0.
        int deliveryWay = AppStorage.getIntValue("ecom_delivery_way", 0);
        if (!"1".equals(garvoVoSummary.allowCc) && deliveryWay == 1) {
            WareViewHolder.getShopLayout(holder).setVisibility(View.VISIBLE);
        } else {
            WareViewHolder.getShopLayout(holder).setVisibility(View.GONE);
        }

        //渲染角标
        if (WareViewHolder.getCornerMarkRoot(holder).getVisibility() != View.GONE) {
            // A corner-mark root hidden by the layout keeps whatever children it had, because
            // marks are rebuilt only when it is not GONE.
            bindCornerMarks(holder, garvoVoSummary);
        }

        //按钮状态
        bindButtons(holder, garvoVoSummary, position, multiPromotion);

        //分割view
        if (interceptClick) {
            // In intercept mode the divider is hidden under the last ware and, once hasMore is
            // false, under the ware at lastVisibleIndex - 1.
            if (position == wares.size() - 1 || (!hasMore && position == lastVisibleIndex - 1)) {
                WareViewHolder.getDividerView(holder).setVisibility(View.INVISIBLE);
            } else {
                WareViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
            }
        } else {
            // Otherwise the divider is hidden above a recommendation title. For the last ware,
            // position + 1 reports TYPE_FOOTER, so its divider stays visible.
            if (getItemViewType(position + 1) == TYPE_RECOMMEND_TITLE) {
                WareViewHolder.getDividerView(holder).setVisibility(View.INVISIBLE);
            } else {
                WareViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Collects every non-empty proTag from the promotion list into PromotionTagItem objects and
     * shows the first one whose proDisplayName is non-empty in promotionTv. The result is true for
     * two or more items: three promotions, one of them with an empty proTag, give two items and
     * return true. A null or empty promotion list gives false.
     */
    public final boolean bindPromotionTags(WareViewHolder holder, PromotionWareVO ware, List<String> skuTags) {
        List<PromotionTagItem> pTags = new ArrayList<>();
        if (ware != null && ware.promotionInfoList != null && ware.promotionInfoList.size() > 0) {
            for (PromotionInfoVO promotionInfoVO : ware.promotionInfoList) {
                String str = promotionInfoVO.displayInfo.proTag;
                if (!TextUtils.isEmpty(str)) {
                    pTags.add(new PromotionTagItem(str, true));
                }
            }
        }

        if (pTags.size() > 0) {
            String proTag = "";
            for (PromotionTagItem pTag : pTags) {
                if (!TextUtils.isEmpty(pTag.proDisplayName)) {
                    proTag = pTag.proDisplayName;
                    break;
                }
            }
            WareViewHolder.getPromotionTv(holder).setText(proTag);
        } else {
            // Clearing to an empty string matters, because bindButtons hides promotionTv whenever
            // its trimmed text is empty.
            WareViewHolder.getPromotionTv(holder).setText("");
        }
        return pTags.size() < 2 ? false : true;
    }

    /**
     * 绑定搜索推荐数据
     */
    public final void bindSuggestion(final SuggestionViewHolder holder, final int position) {
        // Rebuilds the tag row from scratch on every bind: the old AutoChangeLineViewGroup is
        // removed and a new one gets one TextView per tag.
        final GarvoVoSummary garvoVoSummary = wares.get(position);
        CategoryListTagItemBean categoryListTagItemBean = garvoVoSummary.resultData;

        // The row's title comes from the resultData bean attached to this entry.
        SuggestionViewHolder.getTipView(holder).setText(categoryListTagItemBean.title);

        final List<CategoryListTagBean> tagList = categoryListTagItemBean.tagList;

        final AutoChangeLineViewGroup group = new AutoChangeLineViewGroup(context);
        group.setHorizontalSpacing(20);
        group.setVerticalSpacing(20);

        // removeAllViews runs first, so a reused row does not stack a second group on top of the
        // previous one.
        SuggestionViewHolder.getSuggestionLayout(holder).removeAllViews();
        SuggestionViewHolder.getSuggestionLayout(holder).addView(group);

        // Each tag has 5dp of vertical and 8dp of horizontal padding. It is 76dp wide, single-line
        // and ellipsized at the end.
        int vPadding = (int) DensityUtil.dpToPx(context, 5.0F);
        int hPadding = (int) DensityUtil.dpToPx(context, 8.0F);
        for (int i = 0; i < tagList.size(); i++) {
            final TextView button = new TextView(context);
            button.setWidth((int) DensityUtil.dpToPx(context, 76.0F));
            button.setText(tagList.get(i).display);
            // The tag bean is stored on the view, so the click handler passes that exact bean
            // back.
            button.setTag(tagList.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            button.setTextColor(Color.parseColor("#36383f"));
            button.setGravity(Gravity.CENTER);
            button.setPadding(hPadding, vPadding, hPadding, vPadding);
            button.setBackgroundResource(R.drawable.selector_category_ware_list_recommend);
            button.setSingleLine();
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recommendListener is read at click time, so it has to be set before any tag
                    // is tapped.
                    recommendListener.onTagSelected((CategoryListTagBean) button.getTag());
                }
            });
            group.addView(button);
        }
    }

    /**
     * Replaces all corner marks with one 20dp NetImageView per entry. Each mark's left margin is
     * 4dp larger than the one before, so the marks overlap: the third sits at 8dp, over most of
     * the second. A null or empty list just clears the root.
     */
    public final void bindCornerMarks(final WareViewHolder holder, final GarvoVoSummary garvoVoSummary) {
        int size = DensityUtils.dip2px(context, 20);
        if (garvoVoSummary.cornerMarkList != null && garvoVoSummary.cornerMarkList.size() > 0) {
            WareViewHolder.getCornerMarkRoot(holder).removeAllViews();
            for (int i = 0; i < garvoVoSummary.cornerMarkList.size(); i++) {
                NetImageView markIv = new NetImageView(context);
                markIv.setImageUrl(garvoVoSummary.cornerMarkList.get(i).imgUrl, size, size);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                params.leftMargin = DensityUtils.dip2px(context, 4 * i);
                WareViewHolder.getCornerMarkRoot(holder).addView(markIv, params);
            }
        } else {
            WareViewHolder.getCornerMarkRoot(holder).removeAllViews();
        }
    }

    /**
     * Hides the view, combo and sold-out buttons, then sets up the action area from wareStatus. 1
     * shows the out-of-stock state, 2 a disabled add button, -1 a coming-soon button, and any
     * other status the view, combo or number-and-add controls. The cart count is read once here
     * and captured by every listener, so each tap acts on the count as it was at bind time.
     */
    public final void bindButtons(final WareViewHolder holder, final GarvoVoSummary garvoVoSummary, final int position, final boolean multiPromotion) {
        String sku = garvoVoSummary.sku;
        // Count of this sku in the given store's cart. Later add and reduce operations send
        // cartCount + 1 or cartCount - 1, built from this value.
        final int cartCount = CartManager.getInstance().getCartService().getWareCount(garvoVoSummary.storeId, sku);

        // Holders are rebound for different wares, so these three start hidden and only the branch
        // that needs one shows it.
        WareViewHolder.getViewBtn(holder).setVisibility(View.GONE);
        WareViewHolder.getComboBtn(holder).setVisibility(View.GONE);
        WareViewHolder.getSoldOutBtn(holder).setVisibility(View.GONE);

        if (garvoVoSummary.wareStatus == 1) {// 无货

            // Status 1 hides all promotion views and both cart controls. The text from
            // bindPromotionTags stays in promotionTv but is not shown.
            WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
            WareViewHolder.getStatusTv(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getStatusTv(holder).setText(com.df.module.category.R.string.garvovo_status_out);

            WareViewHolder.getPromotionTv(holder).setVisibility(View.GONE);
            WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.GONE);
            WareViewHolder.getMultiPromotionView(holder).setVisibility(View.GONE);

            WareViewHolder.getAddToCartBtn(holder).setVisibility(View.GONE);

            // Combos get the sold-out button. Other wares get findBottomBtn, which opens
            // DMSimilarPage with sku, storeId and venderId in the query.
            if (garvoVoSummary.comboFlag == 1) {
                WareViewHolder.getSoldOutBtn(holder).setVisibility(View.VISIBLE);
                WareViewHolder.getFindBottomBtn(holder).setVisibility(View.GONE);
            } else {
                WareViewHolder.getFindBottomBtn(holder).setVisibility(View.VISIBLE);

                WareViewHolder.getFindBottomBtn(holder).setOnClickListener(view -> {
                    GANavigator.getInstance().forward("app://DMSimilarPage?isBackward=true&sku=" + garvoVoSummary.sku + "&storeId=" + garvoVoSummary.storeId
                        + "&venderId=" + garvoVoSummary.venderId);
                });
            }

            // In the single-column card of listType 2, the status text is set 106dp from the right
            // edge.
            if (listType == 2 && !twoColumn) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WareViewHolder.getStatusTv(holder).getLayoutParams();
                params.rightMargin = DensityUtils.dip2px(context, 106);
                WareViewHolder.getStatusTv(holder).setLayoutParams(params);
            }
        } else if (garvoVoSummary.wareStatus == 2) {

            // Status 2 shows the same out-of-stock text, next to a disabled add button drawn in
            // grey.
            WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
            WareViewHolder.getStatusTv(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getStatusTv(holder).setText(com.df.module.category.R.string.garvovo_status_out);

            WareViewHolder.getAddToCartBtn(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getAddToCartBtn(holder).setEnabled(false);
            WareViewHolder.getAddToCartBtn(holder).setText(com.df.module.category.R.string.common_add_to_cart);
            WareViewHolder.getAddToCartBtn(holder).setTextColor(context.getResources().getColor(com.df.module.category.R.color.color_c4c4c4));
            WareViewHolder.getAddToCartBtn(holder).setBackgroundResource(com.df.module.category.R.drawable.common_e5e5e5_5);
            WareViewHolder.getFindBottomBtn(holder).setVisibility(View.GONE);

        } else if (garvoVoSummary.wareStatus == -1) {// 倒计时

            // Status -1 shows an enabled coming-soon button whose tap only shows a toast.
            // Promotion visibility follows the same rule as the default branch.
            WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
            WareViewHolder.getStatusTv(holder).setVisibility(View.GONE);
            // An empty promotion hides every promotion view. A single tag shows promotionTv. Two
            // or more tags hide it and, in compact mode, show the multi-promotion views instead.
            if (TextUtils.isEmpty(WareViewHolder.getPromotionTv(holder).getText().toString().trim())) {
                WareViewHolder.getPromotionTv(holder).setVisibility(View.GONE);
                if (compactMode) {
                    WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.GONE);
                    WareViewHolder.getMultiPromotionView(holder).setVisibility(View.GONE);
                }
            } else {
                if (multiPromotion) {
                    WareViewHolder.getPromotionTv(holder).setVisibility(View.GONE);
                    if (compactMode) {
                        WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.VISIBLE);
                        WareViewHolder.getMultiPromotionView(holder).setVisibility(View.VISIBLE);
                    }
                } else {
                    WareViewHolder.getPromotionTv(holder).setVisibility(View.VISIBLE);
                    if (compactMode) {
                        WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.GONE);
                        WareViewHolder.getMultiPromotionView(holder).setVisibility(View.GONE);
                    }
                }
            }

            WareViewHolder.getPriceTv(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getFindBottomBtn(holder).setVisibility(View.GONE);

            WareViewHolder.getAddToCartBtn(holder).setVisibility(View.VISIBLE);
            WareViewHolder.getAddToCartBtn(holder).setEnabled(true);
            WareViewHolder.getAddToCartBtn(holder).setText(com.df.module.category.R.string.common_comingsoon);
            WareViewHolder.getAddToCartBtn(holder).setTextColor(context.getColor(com.df.module.category.R.color.color_c4c4c4));
            WareViewHolder.getAddToCartBtn(holder).setBackgroundResource(com.df.module.category.R.drawable.common_c4c4c4_border_8);
            WareViewHolder.getAddToCartBtn(holder).setOnClickListener(view -> {
                onComingSoonClick(view);
            });

        } else {
            // Default branch for sellable wares: the status text and the find button are hidden,
            // and the promotion and price views are shown according to the tag count.
            WareViewHolder.getStatusTv(holder).setVisibility(View.GONE);
            WareViewHolder.getFindBottomBtn(holder).setVisibility(View.GONE);

            //促销标签
            if (TextUtils.isEmpty(WareViewHolder.getPromotionTv(holder).getText().toString().trim())) {
                WareViewHolder.getPromotionTv(holder).setVisibility(View.GONE);
                if (compactMode) {
                    WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.GONE);
                    WareViewHolder.getMultiPromotionView(holder).setVisibility(View.GONE);
                }
            } else {
                if (multiPromotion) {
                    WareViewHolder.getPromotionTv(holder).setVisibility(View.GONE);
                    if (compactMode) {
                        WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.VISIBLE);
                        WareViewHolder.getMultiPromotionView(holder).setVisibility(View.VISIBLE);
                    }
                } else {
                    WareViewHolder.getPromotionTv(holder).setVisibility(View.VISIBLE);
                    if (compactMode) {
                        WareViewHolder.getMultiPromotionTv(holder).setVisibility(View.GONE);
                        WareViewHolder.getMultiPromotionView(holder).setVisibility(View.GONE);
                    }
                }
            }

            WareViewHolder.getPriceTv(holder).setVisibility(View.VISIBLE);

            //按钮
            if (garvoVoSummary.voucher == 1) {
                // Voucher wares get only the view button. The number and add controls stay hidden,
                // so they cannot be added from the list.
                WareViewHolder.getViewBtn(holder).setVisibility(View.VISIBLE);
                WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
                WareViewHolder.getAddToCartBtn(holder).setVisibility(View.GONE);
                WareViewHolder.getViewBtn(holder).setOnClickListener(view -> {
                    PromotionWareVO promotionWareVO = garvoVoSummary.promotionWareVO;
                    // The page URL carries price 0 when no promotion block exists.
                    long unitProPrice = promotionWareVO == null ? 0 : promotionWareVO.unitProPrice;

                    // Image, tag URLs, title and priceDisplay are URL-escaped. Sku, ids, price and
                    // listType go into the query as they are.
                    GANavigator.getInstance()
                        .forward("app://DMGarvoVoPage" + "?@animate=magicmove"
                            + "&sku=" + garvoVoSummary.sku
                            + "&magicImageUrl=" + UrlEncoder.escape(garvoVoSummary.wareImg)
                            + "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(garvoVoSummary.cornerMarkImgList, ","))
                            + "&title=" + UrlEncoder.escape(garvoVoSummary.wareName)
                            + "&price=" + unitProPrice
                            + "&stPageName=" + ""
                            + "&stPageType=" + listType
                            + "&pageStoreId=" + garvoVoSummary.storeId
                            + "&pageVenderId=" + garvoVoSummary.venderId
                            + "&priceDisplay=" + UrlEncoder.escape(garvoVoSummary.priceDisplay));
                });
            } else if (garvoVoSummary.comboFlag == 1) {
                // Non-voucher combos show the combo button, which opens the same combo dialog as
                // an item tap.
                WareViewHolder.getComboBtn(holder).setVisibility(View.VISIBLE);
                WareViewHolder.getViewBtn(holder).setVisibility(View.GONE);
                WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
                WareViewHolder.getAddToCartBtn(holder).setVisibility(View.GONE);
                WareViewHolder.getComboBtn(holder).setOnClickListener(view -> {
                    onComboClick(garvoVoSummary, view);
                });
            } else {
                // Regular wares show the number button, preset to the bind-time cart count.
                WareViewHolder.getNumberBtn(holder).setVisibility(View.VISIBLE);
                WareViewHolder.getNumberBtn(holder).setNumber(cartCount);
                // 1 when the top page is a CategoryPageV1, otherwise 2. It is fixed at bind time
                // and sent with every cart operation from this card.
                final int sourceType = GANavigator.getInstance().getTopPage() instanceof CategoryPageV1 ? 1 : 2;
                // Promotion unit price when a promotion block exists, else warePrice, in the same
                // cent units used for display.
                final double price = garvoVoSummary.promotionWareVO == null ? garvoVoSummary.warePrice
                    : garvoVoSummary.promotionWareVO.unitProPrice;

                // Each handler stores whether the top page is a CategoryPageV1, stages a
                // NoAddressOperationBean with the target quantity, and stops if
                // checkBeforeAddWithType returns false. No cart change is reported unless that
                // check passes.
                final CateNuberAddButton.OnNumberChangeListener numberChangeListener = new CateNuberAddButton.OnNumberChangeListener() {

                    @Override
                    public void onAddClick() {
                        // The add handler runs the storage flag and the address check even when no
                        // cartListener is set.
                        AppStorage.setBooleanValue("key_is_category_cart_operation", GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);
                        NoAddressOperationBean addOperationBean =
                            new NoAddressOperationBean(garvoVoSummary.sku, cartCount + 1, false, price, garvoVoSummary.storeId, sourceType);
                        DeliveryAddressManager.getInstance().copyOperationBean(addOperationBean);
                        if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, garvoVoSummary.sku, cartCount + 1, false, price, garvoVoSummary.storeId,
                            sourceType)) {
                            return;
                        }
                        if (cartListener != null) {
                            // The buy limit is 9999 when the cart service reports a high limit,
                            // otherwise 99. It is compared with >= against the bind-time count.
                            // The limit is checked only when a cartListener is set.
                            int maxCount = CartManager.getInstance().getCartService().isHighBuyLimit() ? 9999 : 99;
                            if (cartCount >= maxCount) {
                                CommonToast.showNormal(context, String.format(context.getString(com.df.module.category.R.string.cart_buy_max), maxCount), Toast.LENGTH_SHORT);
                                return;
                            }
                            cartListener.onCartChanged(1, garvoVoSummary, position);
                        }
                        // Reached after a passing check. listType 3 uses the drop-box animation, 2
                        // and 4 get none, and every other value flies the picture toward
                        // animTarget.
                        if (listType == 3) {
                            DropBoxAnimation.animate(WareViewHolder.getPictureView(holder), animTarget);
                        } else if (listType != 2 && listType != 4) {
                            FlyCartAnimator.fly(WareViewHolder.getPictureView(holder), animTarget);
                        }
                    }

                    @Override
                    public void onReduceClick() {
                        // Reduce and count taps do nothing when no cartListener is set, not even
                        // the storage flag or the check.
                        if (cartListener != null) {
                            AppStorage.setBooleanValue("key_is_category_cart_operation", GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);
                            // The target quantity is cartCount - 1, so a bind-time count of 1 asks
                            // for 0.
                            NoAddressOperationBean addOperationBean =
                                new NoAddressOperationBean(garvoVoSummary.sku, cartCount - 1, false, price, garvoVoSummary.storeId, sourceType);
                            DeliveryAddressManager.getInstance().copyOperationBean(addOperationBean);
                            if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, garvoVoSummary.sku, cartCount - 1, false, price, garvoVoSummary.storeId,
                                sourceType)) {
                                return;
                            }
                            cartListener.onCartChanged(2, garvoVoSummary, position);
                        }
                    }

                    @Override
                    public void onCountClick() {
                        if (cartListener != null) {
                            AppStorage.setBooleanValue("key_is_category_cart_operation", GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);
                            // A count tap sends quantity 0 with the boolean set to true. Add and
                            // reduce send the new quantity with false.
                            NoAddressOperationBean addOperationBean =
                                new NoAddressOperationBean(garvoVoSummary.sku, 0, true, price, garvoVoSummary.storeId, sourceType);
                            DeliveryAddressManager.getInstance().copyOperationBean(addOperationBean);
                            if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, garvoVoSummary.sku, 0, true, price, garvoVoSummary.storeId, sourceType)) {
                                return;
                            }
                            cartListener.onCartChanged(3, garvoVoSummary, position);
                        }
                    }
                };
                // Replaces any listener left from an earlier bind of this holder.
                WareViewHolder.getNumberBtn(holder).setNumberChangeListener(numberChangeListener);
                WareViewHolder.getNumberBtn(holder).setTag(garvoVoSummary);

                // The auto-add fires only at position 0, when the pending sku matches this ware
                // case-insensitively. pendingSku is cleared first, so a rebind within the 300ms
                // delay cannot queue a second add. The add goes through onAddClick, so the address
                // check and the buy limit still apply.
                if (position == 0 && !StringHelper.isBlank(pendingSku) && garvoVoSummary.sku.equalsIgnoreCase(pendingSku)) {
                    pendingSku = null;
                    ThreadUtils.postOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            numberChangeListener.onAddClick();
                        }
                    }, 300);
                }

                // With the ware already in the cart, only the number button shows. At zero, the
                // add button gets back its enabled text, colour and background, and the number
                // button is reset and hidden.
                if (cartCount > 0) {
                    WareViewHolder.getAddToCartBtn(holder).setVisibility(View.GONE);
                } else {
                    WareViewHolder.getAddToCartBtn(holder).setVisibility(View.VISIBLE);
                    WareViewHolder.getAddToCartBtn(holder).setEnabled(true);
                    WareViewHolder.getAddToCartBtn(holder).setText(com.df.module.category.R.string.common_add_to_cart);
                    WareViewHolder.getAddToCartBtn(holder).setTextColor(context.getResources().getColor(com.df.module.category.R.color.btn_add_cart_text_color));
                    WareViewHolder.getAddToCartBtn(holder).setBackgroundResource(com.df.module.category.R.drawable.common_bg_add_to_cart);
                    WareViewHolder.getNumberBtn(holder).resetCount();
                    WareViewHolder.getNumberBtn(holder).setVisibility(View.GONE);
                }
                // The listener captures the bind-time count, price and sourceType, which
                // addToCartClicked uses to build the target quantity.
                WareViewHolder.getAddToCartBtn(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addToCartClicked(garvoVoSummary, cartCount, price, sourceType, holder, position, v);
                    }
                });
            }
        }
    }

    /**
     * Only a FragmentActivity context can host the combo dialog. With any other context the call
     * does nothing.
     */
    public final void showSpecDialog(GarvoVoSummary garvoVoSummary) {
        if (context instanceof FragmentActivity) {
            ComboLauncher.getInstance().getService().showComboDialog(((FragmentActivity) context).getSupportFragmentManager(), garvoVoSummary.storeId, garvoVoSummary.venderId, garvoVoSummary.wareId,
                garvoVoSummary.sku, null, "", 0, false);
        }
    }

    /**
     * Runs the same storage flag and address check as onAddClick, with quantity cartCount + 1. It
     * then swaps the add button for the number button and reports type 1 to the listener. It flies
     * the picture only when a cartListener is set, whatever the listType.
     */
    public final void addToCartClicked(GarvoVoSummary garvoVoSummary,
        int cartCount, double price, int sourceType, WareViewHolder holder, int position, View v) {
        AppStorage.setBooleanValue("key_is_category_cart_operation", GANavigator.getInstance().getTopPage() instanceof CategoryPageV1);

        NoAddressOperationBean addOperationBean =
            new NoAddressOperationBean(garvoVoSummary.sku, cartCount + 1, false, price, garvoVoSummary.storeId, sourceType);
        DeliveryAddressManager.getInstance().copyOperationBean(addOperationBean);
        if (!DeliveryAddressManager.getInstance().checkBeforeAddWithType(context, garvoVoSummary.sku, cartCount + 1, false, price, garvoVoSummary.storeId,
            sourceType)) {
            return;
        }

        // The buttons swap as soon as the check passes. The number shown is whatever the number
        // button already held.
        WareViewHolder.getAddToCartBtn(holder).setVisibility(View.GONE);

        WareViewHolder.getNumberBtn(holder).setVisibility(View.VISIBLE);

        if (cartListener != null) {
            cartListener.onCartChanged(1, garvoVoSummary, position);
            FlyCartAnimator.fly(WareViewHolder.getPictureView(holder), animTarget);
        }
    }

    /**
     * Opens the same combo dialog that an item tap on a combo ware opens.
     */
    public final void onComboClick(GarvoVoSummary item, View v) {
        showSpecDialog(item);
    }

    /**
     * Shows the coming-soon string as a short toast and changes nothing in the cart.
     */
    public final void onComingSoonClick(View v) {
        CommonToast.showNormal(context, context.getString(com.df.module.category.R.string.common_comingsoon), Toast.LENGTH_SHORT);
    }

    /**
     * Plain wrapper around one ware card's child views, built fresh on every bind. A field stays
     * null when the inflated layout lacks its id. The static getters simply return fields, so the
     * binders reach views through the holder.
     */
    public class WareViewHolder {
        public RelativeLayout rightRoot;
        public LinearLayout priceRoot;
        public TagsImageView pictureView;
        public View presaleIcon;
        public View videoIcon;
        public TextView nameTv;
        public TextView promotionTv;
        public LinearLayout cornerMarkRoot;
        public TextView priceTv;
        public TextView originPriceTv;
        public TextView statusTv;
        public CateNuberAddButton numberBtn;
        public View dividerView;
        public Button findBottomBtn;
        public Button addToCartBtn;
        public Button viewBtn;
        public Button comboBtn;
        public Button soldOutBtn;
        public LinearLayout shopLayout;
        public TextView storeNameTv;
        public TextView specTv;
        public View multiPromotionView;
        public View multiPromotionTv;

        /**
         * Looks up the views shared by the ware layouts. specTv and the multi-promotion views are
         * left null here.
         */
        public WareViewHolder(View itemView) {
            rightRoot = itemView.findViewById(R.id.rightRoot);
            priceRoot = itemView.findViewById(R.id.priceRoot);
            pictureView = itemView.findViewById(R.id.cart_ware_picture_iv);
            presaleIcon = itemView.findViewById(R.id.ware_presale_iv);
            videoIcon = itemView.findViewById(R.id.ware_video_iv);
            nameTv = itemView.findViewById(R.id.cart_ware_name_tv);
            promotionTv = itemView.findViewById(R.id.ware_tv_promotion);
            cornerMarkRoot = itemView.findViewById(R.id.cornerMarkRoot);
            priceTv = itemView.findViewById(R.id.cart_ware_price_tv);
            originPriceTv =  itemView.findViewById(R.id.ware_origin_price_tv);
            statusTv = itemView.findViewById(R.id.ware_status_tv);
            numberBtn = itemView.findViewById(R.id.ware_number_btn);
            dividerView = itemView.findViewById(R.id.ware_divider_view);
            findBottomBtn = itemView.findViewById(R.id.btn_find_bottom);
            addToCartBtn = itemView.findViewById(R.id.ware_add_to_cart);
            viewBtn = itemView.findViewById(R.id.btn_view);
            comboBtn = itemView.findViewById(R.id.btn_combo);
            soldOutBtn = itemView.findViewById(R.id.btn_ware_sold_out);
            shopLayout = itemView.findViewById(R.id.llShop);
            storeNameTv = itemView.findViewById(R.id.storeName);
        }

        /**
         * For two-column cards in compact mode, forces layoutRoot to itemHeight, sizes the picture
         * and looks up the extra compact views. setLayoutParams is called only when the height
         * actually changes or the params are missing.
         */
        public WareViewHolder(View itemView, int type) {
            this(itemView);
            if (compactMode && type == TYPE_WARE_COMPACT) {
                View rowRoot = itemView.findViewById(R.id.layoutRoot);

                ViewGroup.LayoutParams params = rowRoot.getLayoutParams();
                // Missing LayoutParams are replaced by full-width params of itemHeight.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                    rowRoot.setLayoutParams(params);
                } else if (params.height != itemHeight) {
                    params.height = itemHeight;
                    rowRoot.setLayoutParams(params);
                }

                // The picture gets a 6dp top margin and a 4dp bottom margin.
                layoutPicture(pictureView, itemWidth, DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 6), DensityUtils.dip2px(FrameworkConfig.getInstance().getContext(), 4));

                specTv = itemView.findViewById(R.id.product_spec_tv);
                multiPromotionView = itemView.findViewById(R.id.multi_promotion_view);
                multiPromotionTv = itemView.findViewById(R.id.multi_promotion_tv);
            }
        }

        public static Button getAddToCartBtn(WareViewHolder holder) {
            return holder.addToCartBtn;
        }

        public static Button getComboBtn(WareViewHolder holder) {
            return holder.comboBtn;
        }

        public static Button getFindBottomBtn(WareViewHolder holder) {
            return holder.findBottomBtn;
        }

        public static Button getSoldOutBtn(WareViewHolder holder) {
            return holder.soldOutBtn;
        }

        public static Button getViewBtn(WareViewHolder holder) {
            return holder.viewBtn;
        }

        public static LinearLayout getCornerMarkRoot(WareViewHolder holder) {
            return holder.cornerMarkRoot;
        }

        public static View getDividerView(WareViewHolder holder) {
            return holder.dividerView;
        }

        public static LinearLayout getShopLayout(WareViewHolder holder) {
            return holder.shopLayout;
        }

        public static View getMultiPromotionView(WareViewHolder holder) {
            return holder.multiPromotionView;
        }

        public static TextView getNameTv(WareViewHolder holder) {
            return holder.nameTv;
        }

        public static CateNuberAddButton getNumberBtn(WareViewHolder holder) {
            return holder.numberBtn;
        }

        public static TextView getOriginPriceTv(WareViewHolder holder) {
            return holder.originPriceTv;
        }

        public static TagsImageView getPictureView(WareViewHolder holder) {
            return holder.pictureView;
        }

        public static View getPresaleIcon(WareViewHolder holder) {
            return holder.presaleIcon;
        }

        public static LinearLayout getPriceRoot(WareViewHolder holder) {
            return holder.priceRoot;
        }

        public static TextView getPriceTv(WareViewHolder holder) {
            return holder.priceTv;
        }

        public static TextView getStatusTv(WareViewHolder holder) {
            return holder.statusTv;
        }

        public static View getMultiPromotionTv(WareViewHolder holder) {
            return holder.multiPromotionTv;
        }

        public static TextView getSpecTv(WareViewHolder holder) {
            return holder.specTv;
        }

        public static View getVideoIcon(WareViewHolder holder) {
            return holder.videoIcon;
        }

        public static TextView getPromotionTv(WareViewHolder holder) {
            return holder.promotionTv;
        }

        /**
         * Sets the picture to w - padding wide and w tall. At density 3 with w = 364, that is 340
         * x 364px. The locals shadow the adapter's itemWidth and itemHeight fields. It expects
         * RelativeLayout params on the picture and returns early for a null view.
         */
        public void layoutPicture(final TagsImageView pictureView, int w, int topMargin, int marginBottom) {
            if (pictureView == null) {
                return;
            }

            RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) pictureView.getLayoutParams();
            int itemWidth = w - padding;
            int itemHeight = w;
            pictureParams.width = itemWidth;
            pictureParams.height = itemHeight;
            pictureParams.topMargin = topMargin;
            pictureParams.bottomMargin = marginBottom;
            pictureView.setLayoutParams(pictureParams);
        }
    }

    /**
     * Wraps a suggestion row's tag container and its title text.
     */
    public class SuggestionViewHolder {
        public RelativeLayout suggestionLayout;
        public TextView tipView;

        public SuggestionViewHolder(View itemView) {
            suggestionLayout = itemView.findViewById(R.id.category_suggestion_layout);
            tipView = itemView.findViewById(R.id.sugestion_tip);
        }

        public static RelativeLayout getSuggestionLayout(SuggestionViewHolder holder) {
            return holder.suggestionLayout;
        }

        public static TextView getTipView(SuggestionViewHolder holder) {
            return holder.tipView;
        }
    }

    /**
     * Shows the searchRecTitle of the entry at the bound position, read from the adapter's current
     * list.
     */
    public class RecommendTitleViewHolder {
        public TextView titleView;

        public RecommendTitleViewHolder(View view) {
            titleView = view.findViewById(R.id.category_recomment_title);
        }

        public static void bind(RecommendTitleViewHolder holder, int position) {
            holder.bindTitle(position);
        }

        public final void bindTitle(int position) {
            titleView.setText(CategoryWareAdapter.this.wares.get(position).searchRecTitle);
        }
    }

    /**
     * Holds the footer's text view, whose visibility onBindViewHolder sets.
     */
    public class FooterViewHolder {
        public TextView footerText;

        public FooterViewHolder(View itemView) {
            footerText = (TextView) itemView.findViewById(R.id.load_nore);
        }
    }

    /**
     * Receives the position captured at bind time, not a live adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Called only after checkBeforeAddWithType has passed for the operation, and with the
     * bind-time position.
     */
    public interface CartChangeListener {
        /**
         * type is 1 for add, 2 for reduce and 3 for a tap on the count.
         */
        void onCartChanged(int type, GarvoVoSummary garvoVoSummary, int position);
    }
}
