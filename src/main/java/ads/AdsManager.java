/*
 * Keeps the app's ad state and talks to a remote proxy for it. fetchAdPositions downloads the ad
 * position configs and stores them as JSON in GAStorage under ADS_LIST_KEY, with their page names
 * under ADS_PAGE_KEY. pullAdsForPage later reads that cache back, picks the first config whose
 * client page matches the page name, requests its ads, and hands a non-null result to every
 * registered non-null AdvertCallback. reportEvent sends one ad event. The callbacks list and
 * configList are static, so every AdsManager object and the Companion accessors share them, and
 * pullAdsForPage finds nothing until a fetch has filled the cache.
 */
package ads;

import com.priberix.gastorage.GAStorage;
import com.df.framework.AppConfig;
import com.df.framework.DebugConfig;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.df.framework.module.bean.cms.req.AdsCarrierReq;
import com.df.framework.module.bean.cms.req.AdsEventReq;
import com.df.framework.module.bean.cms.req.AdsPullReq;
import com.df.framework.utils.DateUtil;
import com.df.module.cms.bean.resp.advert.AdsCarrierConfig;
import com.df.module.cms.bean.resp.advert.AdsCarrierConfigVo;
import com.df.module.cms.bean.resp.advert.AdsPullDataVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import address2.AppStorage;

import app.UserSessionManager;
import app.callback2.AdvertCallback;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.GsonProvider;

import store.StoreManager;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告数据管理器（单例）。
 *
 * <p>核心职责：
 * <ol>
 *   <li>管理广告回调列表，支持多页面同时持有广告回调</li>
 *   <li>从本地缓存加载广告位配置（configList）</li>
 *   <li>按 clientPage（当前页面）拉取对应广告内容</li>
 *   <li>上报广告事件到远程服务器</li>
 * </ol>
 *
 * <p>广告业务流：
 * <pre>
 * 请求广告位配置(fetchAdPositions)
 *     ↓
 * 缓存到 GAStorage（ADS_LIST_KEY + ADS_PAGE_KEY）
 *     ↓
 * 页面需要广告时调用 pullAdsForPage(pageName)
 *     ↓
 * 从缓存的配置中找到匹配 clientPage 的广告位
 *     ↓
 * 调用远程接口按广告位 ID 拉取广告内容
 *     ↓
 * 通过 AdvertCallback 回调返回广告数据
 * </pre>
 *
 * <p>callbacks 使用 CopyOnWriteArrayList，适合广告回调注册/遍历并存的并发场景。</p>
 */
public final class AdsManager {

    /**
     * The constructor is public, so other AdsManager objects can be made, but they all read and
     * write the same static callbacks and configList.
     */
    public AdsManager() {
    }

    /** 广告回调列表：CopyOnWriteArrayList 保证并发安全，适合多页面注册/遍历 */
    @NotNull
    public static CopyOnWriteArrayList<AdvertCallback> callbacks
            = new CopyOnWriteArrayList<>();

    /** 广告配置列表：从本地缓存加载，用于匹配页面对应的广告位 */
    @Nullable
    public static List<AdsCarrierConfigVo> configList;

    /**
     * Companion wraps the static fields in getters and setters; setCallbacks swaps the whole list,
     * and later adds, removes and pulls then use the new list.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /** 全局单例 */
    @NotNull
    public static final AdsManager instance = InstanceHolder.INSTANCE.getInstance();

    /**
     * 单例持有者，由 JVM 类加载机制保证 instance 线程安全初始化。
     */
    public static final class InstanceHolder {
        @NotNull
        public static final InstanceHolder INSTANCE = new InstanceHolder();

        private InstanceHolder() {
        }

        /**
         * This field is created when InstanceHolder is first initialised, and AdsManager.instance
         * copies it through INSTANCE.getInstance(), so both fields refer to the same object.
         */
        @NotNull
        public static final AdsManager instance = new AdsManager();

        @NotNull
        public final AdsManager getInstance() {
            return instance;
        }
    }

    /** 静态状态的访问入口 */
    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final List<AdsCarrierConfigVo> getConfigList() {
            return configList;
        }

        @NotNull
        public final AdsManager getInstance() {
            return instance;
        }

        @NotNull
        public final CopyOnWriteArrayList<AdvertCallback> getCallbacks() {
            return callbacks;
        }

        public final void setConfigList(@Nullable List<AdsCarrierConfigVo> list) {
            configList = list;
        }

        public final void setCallbacks(@NotNull CopyOnWriteArrayList<AdvertCallback> list) {
            callbacks = list;
        }
    }

    /** 广告配置缓存 Key：缓存广告位配置列表 */
    @NotNull
    public static final String ADS_LIST_KEY = "ads_list_data";

    /** 广告页面缓存 Key：缓存广告位对应的页面名列表 */
    @NotNull
    public static final String ADS_PAGE_KEY = "ads_page";

    /**
     * 添加单个广告回调（已存在时不重复添加）。
     *
     * @param callback 广告回调，实现 {@link AdvertCallback} 接口
     */
    public final void addCallback(@Nullable AdvertCallback callback) {
        // Only absent callbacks are added, so registering the same callback twice still notifies
        // it once per pull; a null argument is stored once as well, and pull results skip null
        // entries.
        CopyOnWriteArrayList<AdvertCallback> current = callbacks;
        if (current != null && !current.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 移除指定广告回调。
     *
     * @param callback 要移除的广告回调
     */
    public final void removeCallback(@Nullable AdvertCallback callback) {
        // remove drops the first equal entry; an unregistered callback leaves the list unchanged.
        CopyOnWriteArrayList<AdvertCallback> current = callbacks;
        if (current != null) {
            current.remove(callback);
        }
    }

    /**
     * 清空所有广告回调。
     */
    public final void clearCallbacks() {
        CopyOnWriteArrayList<AdvertCallback> current = callbacks;
        if (current != null) {
            current.clear();
        }
    }


    /**
     * 拉取当前页面对应的广告位（核心方法）。
     *
     * <p>流程：
     * <ol>
     *   <li>检查用户登录状态，未登录直接返回</li>
     *   <li>从本地缓存加载广告位配置（configList）</li>
     *   <li>按 pageName 匹配广告位配置（找到对应的广告位 ID）</li>
     *   <li>调用远程广告拉取接口，传入广告位 ID</li>
     *   <li>拿到广告内容后，通过所有注册的回调通知业务层</li>
     * </ol>
     *
     * @param pageName 当前页面名标识（与广告位配置中的 clientPage 对应）
     */
    public final void pullAdsForPage(@NotNull String pageName) {
        
        // 未登录直接返回，不拉取广告
        if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
            // Logged-out users trigger no network call and no callback at all.
            return;
        }
        // 从本地缓存加载广告配置列表
        configList = loadCachedConfigs();
        // 配置列表为空时不处理
        if (configList == null || configList.isEmpty()) {
            // configList is overwritten from the cache on every call, so a fetch that finished
            // since the last pull takes effect here; an empty cache gives null and ends the pull.
            return;
        }
        // 按 clientPage 匹配广告位配置（忽略大小写）
        AdsCarrierConfigVo carrierVo = null;
        List<AdsCarrierConfigVo> configs = configList;
        for (AdsCarrierConfigVo vo : configs) {
            // Passing true as ignoreCase makes the comparison case-insensitive, so page "Home"
            // matches clientPage "HOME"; a null clientPage never matches a non-null pageName, and
            // only the first match in list order is used.
            if (vo != null && StringsKt.equals(pageName, vo.getClientPage(), true)) {
                carrierVo = vo;
                break;
            }
        }
        if (carrierVo == null) {
            return;
        }

        // 获取当前门店信息
        String storeId = StoreManager.getInstance().getStoreId();
        // Store and vendor ids come as strings and are parsed below with Long.parseLong, which
        // throws NumberFormatException for a null or non-numeric id before any request is sent.
        String vendorId = StoreManager.getInstance().getVenderId();
        // 构建广告拉取请求参数
        AdsPullReq advertReq = new AdsPullReq();
        advertReq.getAdsPullParam().put("adCarrier", carrierVo.getAdCarrier());
        advertReq.getAdsPullParam().put("adPositionId", carrierVo.getId());
        // toLongOrNull yields null for a user id that is not a number, so userId is then put into
        // the map as null instead of throwing.
        advertReq.getAdsPullParam().put("userId", StringsKt.toLongOrNull(AppStorage.getUserId()));
        advertReq.getAdsPullParam().put("vendorId", Long.parseLong(vendorId));
        advertReq.getAdsPullParam().put("storeId", Long.parseLong(storeId));
        advertReq.getAdsPullParam().put("version", DebugConfig.getInstance().getVersion());
        // 发起 Dubbo 请求拉取广告内容
        Map<String, String> headers = new HashMap<>();
        // These headers name the remote interface, method and parameter class the proxy should
        // call; only method and param-class differ between the three requests in this class.
        headers.put("interface-class", "com.priberix.atlas.client.dubbo.AtlasDubboService");
        headers.put("method","pullAdsData");
        headers.put("param-class", "com.priberix.atlas.client.req.AdsPullParam");

        // The body is the request map serialised by toJsonString, and AdsPullDataVo.class is
        // passed as the expected response type.
        HttpRequestManager.getInstance().postWithHeaders(headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, advertReq.toJsonString(),
                AdsPullDataVo.class, new ApiCallback<AdsPullDataVo>() {
                    @Override
                    public void onLoading() {
                        // 请求中，暂不处理
                    }

                    @Override
                    public void onSuccess(@Nullable AdsPullDataVo res) {
                        // 广告拉取成功，遍历所有回调通知业务层
                        if(res != null) {
                            // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks
                            // added or removed during onAdvertSuccess do not disturb this loop;
                            // every callback gets the same result, whichever page asked for it.
                            for (AdvertCallback callback : Companion.getCallbacks()) {
                                if (callback != null) {
                                    callback.onAdvertSuccess(res);
                                }
                            }
                        }
                    }

                    // Errors are dropped, so registered callbacks hear nothing when a pull fails.
                    @Override
                    public void onError(@Nullable String code, @Nullable String message) {
                        // 广告拉取失败，不处理
                    }
                });
    }

    /**
     * 上报广告事件到远程服务器。
     *
     * <p>上报内容包括：
     * <ul>
     *   <li>事件类型</li>
     *   <li>广告位 ID 和创意 ID</li>
     *   <li>展示类型</li>
     *   <li>用户 ID、门店 ID、供应商 ID</li>
     * </ul>
     *
     * @param eventType 事件类型
     * @param carrierId 广告位 ID
     * @param adsId 广告创意 ID
     * @param showType 展示类型
     */
    public final void reportEvent(int eventType, @Nullable Long carrierId, @Nullable Long adsId, @Nullable Integer showType) {
        String storeId = StoreManager.getInstance().getStoreId();
        String vendorId = StoreManager.getInstance().getVenderId();
        // 构建广告事件上报请求
        AdsEventReq reportReq = new AdsEventReq();
        reportReq.getAdsEventParam().put("eventType", eventType);
        // adCarrier here is AppConfig.storeName, while pullAdsForPage sends the config's own
        // adCarrier value.
        reportReq.getAdsEventParam().put("adCarrier", AppConfig.storeName);
        // carrierId, adsId and showType may be null and are put into the map as they are.
        reportReq.getAdsEventParam().put("adPositionId", carrierId);
        reportReq.getAdsEventParam().put("adsCreativeId", adsId);
        reportReq.getAdsEventParam().put("displayType", showType);
        reportReq.getAdsEventParam().put("userId", StringsKt.toLongOrNull(AppStorage.getUserId()));
        reportReq.getAdsEventParam().put("vendorId", Long.parseLong(vendorId));
        reportReq.getAdsEventParam().put("storeId", Long.parseLong(storeId));
        // reportTime is taken from DateUtil.now() when the event is built, not when the server
        // receives it.
        reportReq.getAdsEventParam().put("reportTime", DateUtil.now());

        // 异步上报，不关心返回结果
        Map<String, String> headers = new HashMap<>();
        headers.put("interface-class", "com.priberix.atlas.client.dubbo.AtlasDubboService");
        headers.put("method","eventReport");
        headers.put("param-class", "com.priberix.atlas.client.req.AdsEventParam");

        // Both the result and any error are ignored, so a failed report is not retried.
        HttpRequestManager.getInstance().postWithHeaders(headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, reportReq.toJsonString(),
                BasePo.class, new ApiCallback<BasePo>() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onSuccess(@Nullable BasePo res) {
                        // 上报完成，忽略结果
                    }

                    @Override
                    public void onError(@Nullable String code, @Nullable String message) {
                        // 上报失败，忽略错误
                    }
                });
    }

    /**
     * 从远程服务器拉取广告位配置列表。
     *
     * <p>配置拉取成功后缓存到本地，同时将页面名列表单独缓存。
     */
    public final void fetchAdPositions() {
        // The position request carries only AppConfig.storeName, matching the java.lang.String
        // param-class header set below.
        ApiParam carrierReq = new AdsCarrierReq(AppConfig.storeName);

        Map<String, String> headers = new HashMap<>();
        headers.put("interface-class", "com.priberix.atlas.client.dubbo.AtlasDubboService");
        headers.put("method","getAdPositions");
        headers.put("param-class", "java.lang.String");

        HttpRequestManager.getInstance().postWithHeaders(headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, carrierReq.toJsonString(),
                AdsCarrierConfig.class, new ApiCallback<AdsCarrierConfig>() {
                    @Override
                    public void onLoading() {
                        // 加载中，暂不处理
                    }

                    @Override
                    public void onSuccess(@Nullable AdsCarrierConfig res) {
                        if (res != null) {
                            // 缓存广告位配置列表
                            String cacheData = new Gson().toJson(res.getData());
                                GAStorage.getInstance().set(ADS_LIST_KEY, cacheData);
                            // 提取并缓存页面名列表
                            List<String> pageList = new ArrayList<>();
                            // The page list keeps list order and skips null items and null client
                            // pages; duplicate page names are kept.
                            for (AdsCarrierConfigVo configItem : res.getData()) {
                                if (configItem != null) {
                                    String pageItem = configItem.getClientPage();
                                    if (pageItem != null) {
                                        pageList.add(pageItem);
                                    }
                                }
                            }
                            String cachePageData = new Gson().toJson(pageList);
                            GAStorage.getInstance().set(ADS_PAGE_KEY, cachePageData);
                        }
                    }

                    // On failure the earlier cache stays, so pulls keep using the last successful
                    // configs.
                    @Override
                    public void onError(@Nullable String code, @Nullable String message) {
                        // 配置拉取失败，不处理
                    }
                });
    }

    /**
     * 从本地缓存加载广告位配置列表。
     *
     * @return 广告位配置列表，缓存为空时返回 null
     */
    @Nullable
    public final List<AdsCarrierConfigVo> loadCachedConfigs() {
        // A stored string with no characters means nothing was cached and yields null, which
        // pullAdsForPage treats like an empty list.
        String cachedJson = GAStorage.getInstance().get(ADS_LIST_KEY);
        if(cachedJson.isEmpty()) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic List<AdsCarrierConfigVo> type at run
        // time, so Gson builds config objects instead of plain maps.
        Type listType = new TypeToken<List<AdsCarrierConfigVo>>() {}.getType();
        return (List<AdsCarrierConfigVo>) GsonProvider.getInstance().fromJson(cachedJson, listType);
    }
}
