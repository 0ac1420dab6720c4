/*
 * Shows a recommended-goods list for a search keyword in a RecyclerView that switches between a
 * three-column grid and a one-per-row list, with a tip line, a title row and an optional
 * free-shipping progress bar. bindDefaultData takes the response, wraps a CategoryWareAdapter in
 * an AutoLoadingAdapter, and wires cart and item-click listeners. Those listeners build
 * OrderDetail payloads for CartManager, report clicks through submitClickStatistics, or open the
 * product page. A scroll listener sums dy to hide or show the top bar, and ExposureManager reports
 * newly seen SKUs, deduplicated through skuIds. The count-dialog path stores editItem and
 * editPosition first, so updateCart can read them when the listener set in initDialogListener
 * fires.
 */
package com.df.module.category.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.category.RecommendBeanList;
import com.df.framework.module.bean.common.AbtAddCartBean;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.module.bean.ware.WareRecommendBean;
import com.df.framework.views.FreeShippingProgress;
import com.df.module.category.AutoLoadingAdapter;
import com.df.module.category.R;
import com.df.module.category.WrapperGridLayoutManager;
import com.df.module.category.bean.req.GoodsSearchParam;
import com.df.module.category.event.ScrollNavigationBarEvent;
import com.priberix.gabridge.page.XMLView;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.animation.GrowAnimation;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import category.analytics.CategoryAnalytics;
import tracking.BuryPointStore;
import cart.CartManager;
import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import config.AppConfigHolder;
import app.dialog3.InputCountDialog;
import divider.GridDividerItemDecoration;
import org.greenrobot.eventbus.EventBus;
import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import category.adapters.DelegatingRecyclerAdapter;
import address2.AppStorage;
import app.text.StringHelper;
import app.track.SearchEventSender;
import app.util.DensityUtils;
import app.category.RecyclerViewUtils;
import app.category.ui.CategoryWareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: WareSearchRecommend</p>
 */
public class WareSearchRecommend extends XMLView {

    private static final String TAG = "WareSearchRecommend";

    /**
     * Mode constants; currentMode starts at MODE_GRID, but the layout itself is switched by the
     * is3N flag.
     */
    public static final int MODE_GRID = 100;    //以3N D形式显示
    public static final int MODE_LIST = 101;    //以1N L形式显示


    private int currentMode = WareSearchRecommend.MODE_GRID;
    private CategoryPageMain categoryPageMain;

    /**
     * Built in bindDefaultData, which calls createConfig on it with the list settings.
     */
    private DelegatingRecyclerAdapter adapter = null;
    private AutoLoadingAdapter wrapHeaderFooterAdapter;
    private CategoryWareAdapter itemAdapter = null;

    private RecyclerView mRecyclerView;    //RemcommentList RecyclerView
    public View titleView;
    public View priceView;
    private View magicMoveImage;

    private View headerView;


    private RelativeLayout rlTitle;
    private TextView recommendTitle;
    private RelativeLayout rlTop;

    private LinearLayout llTop;
    private LinearLayout llChangeMode;
    private TextView mRecommendTips;
    private FreeShippingProgress mFreeShippingProgress;
    private View dropAnimTargetView;
    private WrapperGridLayoutManager gridLayoutManager;
    private RecyclerView.ItemDecoration dividerDecoration;
    private boolean isLoading;

    /**
     * Comma-terminated record of SKUs already reported as exposed, for example "A1,B2,";
     * bindDefaultData clears it so a new result set is reported again.
     */
    private StringBuilder skuIds=new StringBuilder();

    /** 聚合搜索商品对应的店铺/店铺id集合 */
    private String venderStoreIds;

    /**
     * 根据列数切换布局方式
     *
     * @param is3N
     */
    public void switch2N(boolean is3N) {
        // onGridModeClick and onListModeClick set is3N before calling this, so the assignment
        // matters when callers use it directly.
        this.is3N = is3N;
        setRvLayoutManager();
    }

    /**
     * 设置商品列表页的展示风格
     */
    public void setRvLayoutManager() {
        initRvLayoutManager();
        // Removing the item animator lets the full rebind below run without per-item change
        // animations.
        mRecyclerView.setItemAnimator(null);
        if (itemAdapter != null) {
            // Item width is the screen width minus 100 dp, split into three; on a 1080 px screen
            // at density 3, 100 dp is 300 px, so (1080 - 300) / 3 = 260 px, and this width is
            // passed in list mode too.
            int itemW = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dipToPx(getContext(), 100)) / 3;
            itemAdapter.setTwoColumnAndWidth(is3N, itemW);
            // The wrapper is the adapter attached to the RecyclerView, so it is the one notified.
            wrapHeaderFooterAdapter.notifyDataSetChanged();
        }
    }

    private String abtParamsJson = "";
    private String abFlag = "";
    private String keyword = "";
    /**
     * With -1, submitClickStatistics and the cart listener report the trigger page as
     * "app_search"; any other value reports "super_search".
     */
    private int toggleWay = -1;    //切换方式，-1为普通搜索

    /**
     * Set when the count dialog opens (type 3 in the cart listener); updateCart reads it for the
     * vendor, store and recall fields.
     */
    private GarvoVoSummary editItem;
    /**
     * One-based position of editItem, stored as position + 1 to match the other click reports.
     */
    private int editPosition = 0;
    private CategoryPageMainV1.OnEditCountListener onEditCountListener;

    private void initDialogListener(){
        // Routes a confirmed count from the dialog into updateCart with fromInputDialog true, so a
        // loading dialog is shown first; each bindDefaultData replaces the listener.
        setOnEditCountListener(new CategoryPageMainV1.OnEditCountListener() {
            @Override
            public void onCountEdited(String storeId, final String sku, int count) {
                updateCart(storeId, sku, count, true);
            }
        });
    }

    /**
     * Creates the grid manager once and attaches it; later calls only change the span count on the
     * same manager (3 for grid, 1 for list) instead of replacing it.
     */
    private void initRvLayoutManager(){
        if (is3N) {
            if (gridLayoutManager == null) {
                gridLayoutManager = new WrapperGridLayoutManager(getContext(), 3);
                mRecyclerView.setLayoutManager(gridLayoutManager);
            } else {
                gridLayoutManager.setSpanCount(3);
            }
        } else { //一行一个，列表形式
            if (gridLayoutManager == null) {
                gridLayoutManager = new WrapperGridLayoutManager(getContext(), 1);
                mRecyclerView.setLayoutManager(gridLayoutManager);
            } else {
                gridLayoutManager.setSpanCount(1);
            }
        }
    }

    /**
     * Scroll state for the hide and show logic: scrollY1 sums downward movement, scrollY2 sums
     * upward movement as a negative number, and the two flags stop the same change from firing
     * twice in a row.
     */
    private boolean isScrollY1Flag;
    private int scrollY1 = 0 , scrollY2  = 0;
    private boolean isScrollY2Flag = false;
    private boolean isHide = false;
    private RelativeLayout rlTips;
    private boolean isEnableShowFreeMailProgress;//凑单栏目是否满足条件
    private View ivScrollTop;//返回顶部按钮

    public WareSearchRecommend(Context context) {
        this(context, null);
    }

    public WareSearchRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private boolean is3N = true;

    private void initView() {
        // Scrolls smoothly back to the first adapter position.
        ivScrollTop.setOnClickListener(v -> {
            mRecyclerView.smoothScrollToPosition(0);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.findLastVisibleItemPosition();
                }
                // Positive dy means the list moved toward later items; zero or negative dy goes
                // into scrollY2, where zero adds nothing.
                if (dy > 0) {
                    scrollY1 += dy;
                } else {
                    scrollY2 += dy;
                }

                // Example: three scrolls of dy 80 make scrollY1 240, which passes 200 and hides
                // the top bar once; the flag blocks further hides until upward scrolling drops
                // scrollY2 below -200. Both sums reset on each switch, so each direction is
                // measured from the switch point.
                if(scrollY1 > 200 && !isScrollY1Flag)
                {
                    isHide = true;
                    handleViewVisibility();
                    scrollY1 = 0;
                    scrollY2 = 0;
                    isScrollY1Flag = true;
                    isScrollY2Flag = false;
                }
                if(scrollY2 < -200 && !isScrollY2Flag)
                {
                    isHide = false;
                    handleViewVisibility();
                    scrollY1 = 0;
                    scrollY2 = 0;
                    isScrollY1Flag = false;
                    isScrollY2Flag = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reported exposures are flushed only when scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ExposureManager.getInstance().flush();
                }
            }
        });

        // Free-shipping settings are read once during construction; the progress bar is made
        // visible only when enabled and otherwise keeps the visibility it already had.
        FreeShippingData freeShippingData = AppConfigHolder
                .getInstance()
                .getCartPageView()
                .getFreeShippingData();
        isEnableShowFreeMailProgress = freeShippingData.isEnableShowFreeMailProgress;
        if(isEnableShowFreeMailProgress) {
            mFreeShippingProgress.setProgress(freeShippingData.progress, freeShippingData.icon);
            mFreeShippingProgress.setTip(freeShippingData.tip);
            mFreeShippingProgress.setVisibility(VISIBLE);
        }

        stat();
    }

    /**
     * Comma-joined recall tags and names from the most recent exposure batch, rebuilt on every
     * batch.
     */
    public String recallTag="";
    public String recallName="";
    private void stat() {
        // Registers the list with ExposureManager under this class's simple name; only
        // onItemsExposed does any work.
        ExposureManager.getInstance().bindRecyclerView(WareSearchRecommend.class.getSimpleName(), mRecyclerView, new ExposureCallbacks.OnExposureListener() {
            @Override
            public void onItemExposed(int position) {

            }

            @Override
            public void onItemsExposed(List<Integer> list) {
                if(list==null||list.size()==0)
                    return;

                // Before bindDefaultData creates itemAdapter, every exposure batch is ignored.
                final List<GarvoVoSummary> data = (itemAdapter == null ? null : itemAdapter.getWares());
                if (data == null || data.size() == 0) {
                    return;
                }
                List<GarvoVoSummary> exposureItems=new ArrayList<>();
                for (Integer position : list)
                {
                    // Positions outside the ware list are skipped, so only indexes 0 to size - 1
                    // are read.
                    if (position >=0 && position < data.size())
                    {
                        GarvoVoSummary item = data.get(position);
                        String sku = item.sku;

                        // 按完整sku去重，避免一个sku是另一个的子串时被漏报
                        if(!TextUtils.isEmpty(sku)&&!("," + skuIds).contains("," + sku + ","))
                        {
                            skuIds.append(sku+",");
                            exposureItems.add(item);
                        }

                    }
                }

                if(exposureItems.size()==0)
                    return;

                // Only the SKUs first seen in this batch are sent to analytics.
                CategoryAnalytics.viewItemList(exposureItems,null,keyword,
                        WareSearchRecommend.class.getSimpleName(),toggleWay,venderStoreIds);

                recallTag = "";
                recallName = "";
                String ids="";
                // Builds three parallel comma lists. Example: item A with recallTag 0 and name
                // "x", then item B with tag 3 and an empty name, gives ids "A,B", recallTag
                // "null,3" and recallName "x,null".
                for (int i=0;i<exposureItems.size();i++){
                    String recallTagStr = "null";    //无tag置为"null"
                    String recallNameStr = "null";    //无名称置为"null"
                    if (exposureItems.get(i).recallTag != 0) {
                        recallTagStr = exposureItems.get(i).recallTag + "";
                    }
                    if (!TextUtils.isEmpty(exposureItems.get(i).recallName)) {
                        recallNameStr = exposureItems.get(i).recallName;
                    }
                    if (i == exposureItems.size() - 1) {
                        ids += exposureItems.get(i).sku;
                        recallTag += recallTagStr;
                        recallName += recallNameStr;
                    }else {
                        ids += exposureItems.get(i).sku + ",";
                        recallTag += recallTagStr + ",";
                        recallName += recallNameStr + ",";
                    }
                }

                if(categoryPageMain!=null)
                {
                    // 埋点（曝光）
                    int resultCount = data.size();
                    categoryPageMain.submitViewItemList(1,resultCount, ids, recallTag, recallName);
                }
            }
        });
    }

    private void submitClickStatistics(GarvoVoSummary item, int position, String eventId) {
        // Callers pass a one-based position; eventId is "1" for opening a product and "2" for any
        // cart action.
        String triggerPage = (toggleWay == -1) ? "app_search" : "super_search";
        ABTestingManager abTestingManager = ABTestingManager.instance;
        long rankingABT = abTestingManager.getAbValue("Search_ranking_abt");
        long recallABT = abTestingManager.getAbValue("Search_recall_abt");
        SearchEventSender sender = new SearchEventSender(getContext(),
                (BasePage) GANavigator.getInstance().getTopPage(),
                triggerPage,"", "1","","","","","", BuryPointStore.getTdc());
        // The A/B values for ranking and recall are read fresh on each report and sent as strings,
        // along with the current grid flag.
        sender.reportClick(item.sku, eventId, "" + position, "0", "", "6", "" + item.wareStatus,
                "", is3N, abtParamsJson, abFlag, "" + item.recallTag,item.recallName, "" + rankingABT, "" + recallABT, "");
    }

    /**
     * 绑定默认数据
     */
    public void bindDefaultData(GoodsSearchParam goodsSearchParam, WareRecommendBean beanList, String key, String abtParamsJson, String abFlag, int toggleWay,String venderStoreIds, CategoryPageMain pageMain) {
        // These values are kept in fields for later click, cart and exposure reports made from
        // this view.
        this.abtParamsJson = abtParamsJson;
        this.abFlag = abFlag;//3、abt分流abFlag
        this.keyword = key;
        this.toggleWay = toggleWay;
        categoryPageMain = pageMain;
        this.venderStoreIds = venderStoreIds;
        initRvLayoutManager();

        adapter = new DelegatingRecyclerAdapter(getContext());
        // Highlights only the first match of key inside the tip. With the tip "No results for
        // shoes" and key "shoes", the span covers that one word; an empty key matches at index 0
        // and gives an empty span.
        if (!StringHelper.isBlank(beanList.resultTip)) {
            //说明tip有相同词汇，需要做处理
            if (beanList.resultTip.contains(key)) {
                SpannableString textSpan = new SpannableString(beanList.resultTip);
                int startIndex = beanList.resultTip.indexOf(key);
                textSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.ware_search_recommen_tip),
                        startIndex, startIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mRecommendTips.setText(textSpan);
            } else {
                mRecommendTips.setText(beanList.resultTip);
            }
        }
        List<RecommendBeanList> list = beanList.resultObject;
        // With no result groups, only the tip is updated; the adapters and listeners from any
        // earlier bind stay in place.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Only the first recommendation group is shown; any others are ignored.
        final RecommendBeanList recommendBeanList = list.get(0);
        final List<GarvoVoSummary> dataList = recommendBeanList.wareInfo;
        if (dataList != null && dataList.size() > 0) {   //商品信息不为空

            //是否有更多,加载更多的开关
            boolean hasMore = recommendBeanList.loadMore && recommendBeanList.wareInfo.size() > recommendBeanList.pageInfo.initPageSize;
            //赋页码
            int pageIndex = hasMore ? recommendBeanList.pageInfo.pageNum : 0;

            itemAdapter = new CategoryWareAdapter(getContext(), recommendBeanList.wareInfo, 2, true);

            itemAdapter.setCartListener(new CategoryWareAdapter.CartChangeListener() {
                @Override
                public void onCartChanged(int type, @NonNull GarvoVoSummary item, int position) {
                    String location = WareSearchRecommend.class.getSimpleName();
                    String triggerPageStr = (toggleWay == -1)?"app_search":"super_search";
                    ABTestingManager abTestingManager = ABTestingManager.instance;
                    long rankingABT = abTestingManager.getAbValue("Search_ranking_abt");
                    long recallABT = abTestingManager.getAbValue("Search_recall_abt");
                    if (type == 1) {       //立即购买
                        if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                        }
                        // The OrderDetail carries venderId as orderNo, and the extras hold the
                        // source, trigger page, recall and A/B fields for this click.
                        OrderDetail orderDetail = new OrderDetail();
                        orderDetail.orderNo = item.venderId;
                        // If building the extras throws, the exception is printed and the cart
                        // call still runs without extras.
                        try {
                            CartExtraInfo extraInfo = new CartExtraInfo();
                            extraInfo.sku = item.sku;
                            extraInfo.sourceType = "5";
                            extraInfo.location = location;
                            extraInfo.triggerPage = triggerPageStr;
                            extraInfo.actionType = "1";
                            extraInfo.recallTag = item.recallTag + "";
                            extraInfo.recallName = item.recallName + "";
                            extraInfo.channel = "6";
                            extraInfo.rankingAbt = rankingABT + "";
                            extraInfo.recallAbt = recallABT + "";
                            orderDetail.extras = extraInfo.build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The ProductInfo fields hold values unlike their names: id is
                            // storeId, name is venderId, imageUrl is sku, size is the keyword, and
                            // sku and status are both "recommend_list". Keep this mapping when
                            // changing either side.
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.id = item.storeId;
                            productInfo.name = item.venderId;
                            productInfo.imageUrl = item.sku;
                            productInfo.tag = location;
                            productInfo.size = key;
                            productInfo.sku = "recommend_list";
                            productInfo.status = "recommend_list";
                            orderDetail.product = productInfo;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CartManager.getInstance().getCartService().addToCartNow(item.storeId, item.sku, orderDetail);

                        //统计信息
                        submitClickStatistics(item, position + 1, "2");
                    } else if (type == 2) { //加购物车
                        if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                        }
                        OrderDetail orderDetail = new OrderDetail();
                        orderDetail.orderNo = item.venderId;
                        try {
                            CartExtraInfo extraInfo = new CartExtraInfo();
                            extraInfo.sku = item.sku;
                            extraInfo.sourceType = "5";
                            extraInfo.location = location;
                            extraInfo.triggerPage = triggerPageStr;
                            extraInfo.actionType = "2";
                            extraInfo.recallTag = item.recallTag + "";
                            extraInfo.recallName = item.recallName + "";
                            extraInfo.channel = "6";
                            extraInfo.rankingAbt = rankingABT + "";
                            extraInfo.recallAbt = recallABT + "";
                            orderDetail.extras = extraInfo.build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.id = item.storeId;
                            productInfo.name = item.venderId;
                            productInfo.imageUrl = item.sku;
                            productInfo.tag = location;
                            productInfo.size = key;
                            productInfo.sku = "recommend_list";
                            productInfo.status = "recommend_list";
                            orderDetail.product = productInfo;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The count here is -1, while updateCart passes the count entered in the
                        // dialog.
                        CartManager.getInstance().getCartService().addToCart(item.storeId, item.sku, -1, orderDetail);
                        //统计点击信息
                        submitClickStatistics(item, position + 1, "2");
                    } else if (type == 3){    //输入数量
                        // The dialog starts from the quantity already in the cart for this store
                        // and SKU.
                        int currentCount = CartManager.getInstance().getCartService().getCartCount(item.storeId, item.sku);
                        editItem = item;
                        editPosition = position + 1;
                        showInputCountDialog(item, currentCount);
                    }
                }
            });
            itemAdapter.setItemClickListener(new CategoryWareAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads from the same wareInfo list given to the adapter, so the position
                    // indexes the wares directly.
                    GarvoVoSummary item = recommendBeanList.wareInfo.get(position);  //拿到跳转的数据
                    if (item == null) {
                        return;
                    }
                    // Only resultType 1 opens the product page; other types do nothing on tap.
                    if (item.resultType == 1) {    //进入详情
                        //保存View,用于魔法移动动画
                        magicMoveImage = view.findViewById(R.id.cart_ware_picture_iv);
                        titleView = (TextView) view.findViewById(R.id.tv_name);
                        priceView = (TextView) view.findViewById(R.id.order_price_origin_tv);
                        //进入商详
                        jumpPage(item, position);
                    }
                }
            });
            // The mode button reflects the current is3N value, which may have been changed before
            // this bind.
            llChangeMode.setBackgroundResource(is3N ? R.drawable.mode_grid : R.drawable.mode_list);
            rlTitle.setVisibility(VISIBLE);
            recommendTitle.setText(recommendBeanList.title);

            adapter.createConfig(itemAdapter, recommendBeanList.title, recommendBeanList.bizImg, recommendBeanList.bizCode, recommendBeanList.storeId, recommendBeanList.venderId, hasMore, pageIndex);
            //取消item点击改变动画
            RecyclerViewUtils.disableItemAnimations(mRecyclerView);
            // The item adapter is wrapped with auto-loading header and footer support; the
            // wrapper, not itemAdapter, is attached to the list.
            wrapHeaderFooterAdapter = new AutoLoadingAdapter(getContext(), itemAdapter, false, getContext().getResources().getColor(R.color.color_f1f2f3), true);
            //itemdecoration
            GridDividerItemDecoration.Builder dividerBuilder = new GridDividerItemDecoration.Builder(getContext(), 3);
            dividerBuilder.showTop(true)
                    .showBottom(true)
                    .setDrawable(R.drawable.shape_decoration_search);
            if (dividerDecoration != null) {
                mRecyclerView.removeItemDecoration(dividerDecoration);
            }
            dividerDecoration = dividerBuilder.build();
            mRecyclerView.addItemDecoration(dividerDecoration);

            mRecyclerView.setAdapter(wrapHeaderFooterAdapter);

            // Runs after the adapter is attached so the item width and column mode are applied to
            // the new itemAdapter.
            setRvLayoutManager();
            initDialogListener();
            // Exposure is checked 200 ms after the bind, once the reset SKU record is in place.
            skuIds.setLength(0);
            ExposureManager.getInstance().checkExposure(200L);//曝光延时
        }

    }

    /**
     * Sends the same hidden state to three places: an event for the navigation bar, the local
     * height animation and the shared cart page config.
     */
    public void handleViewVisibility() {
        EventBus.getDefault().post(new ScrollNavigationBarEvent(isHide));
        setTopBarVisibility(isHide);
        AppConfigHolder.getInstance().getCartPageView().setTopBarHidden(isHide);//设置顶部bar隐藏状态
    }

    /**
     * Uses the wrapper built in bindDefaultData, so it must only be called after a bind that had
     * wares.
     */
    public void notifyDatasetChanged() {
        wrapHeaderFooterAdapter.notifyDataSetChanged();
    }

    /**
     * Returns early when already in grid mode; otherwise updates the button, relayouts and saves
     * the choice under "is_grid".
     */
    public void onGridModeClick() {
        if (is3N) {
            return;
        }
        is3N = true;
        llChangeMode.setBackgroundResource(R.drawable.mode_grid);
        switch2N(true);
        AppStorage.setBooleanValue("is_grid", is3N);
    }

    /**
     * Mirror of onGridModeClick for list mode, saving false under the same key.
     */
    public void onListModeClick() {
        if (is3N == false) {
            return;
        }
        is3N = false;
        llChangeMode.setBackgroundResource(R.drawable.mode_list);
        switch2N(false);
        AppStorage.setBooleanValue("is_grid", is3N);
    }


    public void setTopBarVisibility(boolean isHidden) {
        ValueAnimator animator;
        // Animates llTop's height between 120 dp and 0 over 500 ms, requesting a layout on each
        // frame; showing always restores exactly 120 dp.
        int height = DensityUtils.dipToPx(getContext(), 120);
        if(isHidden){
            animator = ValueAnimator.ofInt(height, 0);
        } else {
            animator = ValueAnimator.ofInt(0, height);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = llTop.getLayoutParams();
                layoutParams.height = value;
                llTop.requestLayout();
            }
        });
        animator.setDuration(500).start();
    }

    /**
     * Slides the free-shipping bar down by 48 dp when hiding and back to 0 when showing, over 300
     * ms.
     */
    private void excuteFooterRootAnimation(boolean isHidden){
        ObjectAnimator objectAnimator = null;
        int offsetsY = 0;
        int hiddenOffsetsY = DensityUtils.dipToPx(getContext(),48);
        if(isHidden)//父容器隐藏 - translationY
        {
            objectAnimator = ObjectAnimator.ofFloat(mFreeShippingProgress,
                    "translationY",
                    offsetsY,//起始值
                    hiddenOffsetsY //终止值
            );
        }
        else
        {
            objectAnimator = ObjectAnimator.ofFloat(mFreeShippingProgress,
                    "translationY",
                    hiddenOffsetsY,//起始值
                    offsetsY //终止值
            );
        }
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Returns the state last set by the scroll listener: true after the top bar was hidden.
     */
    public boolean getIsHideStatus() {
        return isHide;
    }

    public FreeShippingProgress getFreeShippingProgress()
    {
        return mFreeShippingProgress;
    }

    public View getMagicMoveImage() {
        return magicMoveImage;
    }

    public void setDropAnimTargetView(View dropAnimTargetView) {
        this.dropAnimTargetView = dropAnimTargetView;
    }

    /**
     * 跳转商详
     */
    private void jumpPage(GarvoVoSummary item, int position) {
        // The bean gets the one-based position and is sent to the product page as escaped JSON.
        AbtAddCartBean abtAddCartBean = new AbtAddCartBean(item.sku, keyword, "6", "0", "", item.wareStatus, position + 1, abtParamsJson, abFlag);

        submitClickStatistics(item, position + 1, "1");

        CategoryAnalytics.selectRecommendItem(item, keyword, WareSearchRecommend.class.getSimpleName(), toggleWay);
        // Price stays 0 when the ware has no promotion data.
        long price = 0;
        if (item.promotionWareVO != null) {
            price = item.promotionWareVO.unitProPrice;
        }
        // Text fields such as the image URL, corner marks, name and bean JSON are escaped with
        // UrlEncoder; sku, storeId, venderId and priceDisplay are appended as they are.
        GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove&sku=" + item.sku + "&magicImageUrl=" + UrlEncoder.escape(item.wareImg)
                + "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(item.cornerMarkImgList, ","))
                + "&title=" + UrlEncoder.escape(item.wareName) + "&price=" + price + "&stPageType=5&pageStoreId=" + item.storeId
                + "&pageVenderId=" + item.venderId + "&priceDisplay=" + item.priceDisplay + "&searchClick=true"
                + "&abtAddCartBeanJsonString=" + UrlEncoder.escape(new Gson().toJson(abtAddCartBean)));

    }


    /**
     * 修改购物车数量
     *
     * @param storeId       店铺ID
     * @param sku           商品ID
     * @param count         商品数量
     * @param fromInputDialog 是否显示加载对话框
     */
    private void updateCart(String storeId, String sku, int count, boolean fromInputDialog) {

        // The loading dialog is shown only on the count-dialog path, which always passes true.
        if (fromInputDialog) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }
        String location = WareSearchRecommend.class.getSimpleName();
        OrderDetail orderDetail = new OrderDetail();
        // orderNo stays unset when no ware has been chosen for editing.
        if (editItem != null) {
            orderDetail.orderNo = editItem.venderId;
        }
        try {
            ABTestingManager abTestingManager = ABTestingManager.instance;
            long rankingABT = abTestingManager.getAbValue("Search_ranking_abt");
            long recallABT = abTestingManager.getAbValue("Search_recall_abt");
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.sku = sku;
            extraInfo.actionType = "1";
            extraInfo.recallTag = editItem.recallTag + "";
            extraInfo.recallName = editItem.recallName + "";
            extraInfo.rankingAbt = rankingABT + "";
            extraInfo.recallAbt = recallABT + "";
            orderDetail.extras = extraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = editItem.storeId;
            productInfo.name = editItem.venderId;
            productInfo.imageUrl = sku;
            productInfo.tag = location;
            productInfo.size = keyword;
            productInfo.sku = "recommend_list";
            productInfo.status = "recommend_list";
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the absolute count from the dialog for the SKU passed in, using editItem's store.
        CartManager.getInstance().getCartService().addToCart(editItem.storeId, sku, count, orderDetail);

        //统计：编辑购物车
        submitClickStatistics(editItem, editPosition, "2");
    }

    /**
     * Does nothing if the button is already in the requested state. When hiding, GONE is applied
     * only after the shrink animation's duration, so the animation stays visible.
     */
    private void showGoTopButton(boolean isShown) {
        if (isShown == isGoTopBtnShown) {
            return;
        }
        isGoTopBtnShown = isShown;

        GrowAnimation growAnimation = new GrowAnimation();
        growAnimation.setDuration(150);
        if (isShown) {
            growAnimation.setKeyframes(new float[]{0, 1});
            ivScrollTop.setVisibility(View.VISIBLE);
        } else {
            growAnimation.setKeyframes(new float[]{1, 0});
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    ivScrollTop.setVisibility(View.GONE);
                }
            }, growAnimation.getDuration());
        }
        ivScrollTop.startAnimation(growAnimation);
    }

    /**
     * Tracks the button's shown state so showGoTopButton can skip repeated calls.
     */
    boolean isGoTopBtnShown = false;

    /**
     * 自定义录入数量
     */
    public void showInputCountDialog(GarvoVoSummary garvoVo, int currentCount) {
        // Confirming forwards the store, SKU and entered quantity to onEditCountListener;
        // cancelling does nothing.
        InputCountDialog dialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, garvoVo.storeId, garvoVo.sku, currentCount, new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onConfirm(String storeId, String sku, int quatity) {
                StringBuilder builder = new StringBuilder();
                builder.append("sku=").append(sku).append(",storeId=").append(storeId);
                if (onEditCountListener != null) {
                    onEditCountListener.onCountEdited(storeId, sku, quatity);
                }
            }

            @Override
            public void onCancel(int currentCount) {
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }



    StringBuilder multiVendorIds = new StringBuilder("");
    StringBuilder multiStoreIds = new StringBuilder("");
    /**
     * initDialogListener replaces any listener set here on every bind that has wares.
     */
    public void setOnEditCountListener(CategoryPageMainV1.OnEditCountListener l) {
        onEditCountListener = l;
    }

    /**
     * Declares a callback with the same parameters as the count listener: store id, SKU and
     * quantity.
     */
    public interface EditCountCallback {
        void onCountEdited(String storeId, String sku, int quatity);
    }


}
