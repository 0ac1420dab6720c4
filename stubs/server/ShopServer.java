// Stand-in for the shop's server: a small in-memory backend on the JDK's HTTP server, seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The shop's server as the app's request code expects it, run on 127.0.0.1 for the start command
 * and the tests. It answers the three request styles the app sends:
 * <ul>
 * <li>A: a form POST (or GET) with one field {@code param=<JSON>} and the app's headers
 * ({@code token}, {@code storeId}, {@code deliveryLat}...), answered {@code {code, msg, result, data}}
 * with "0000" for success and "0011" when the token is missing or unknown on a login-only path;</li>
 * <li>B: the payment gateway: a form with {@code functionId}, {@code params} and {@code signKey};</li>
 * <li>C: the Dubbo proxy: headers {@code interface-class}, {@code method}, {@code param-class}.</li>
 * </ul>
 * Paths are matched as the app's URL holders spell them; a leading {@code /app} (the gateway's
 * application path) is dropped when no route has the full path. Every answer is computed from the
 * seed data and what earlier requests changed (users, sessions, carts, addresses, favourites).
 */
public final class ShopServer {

    /** The Java system property the app's host settings read. */
    public static final String PROPERTY = "priberix.server";

    /** One route: computes the {@code data} of the answer, or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Fields of a success answer that go beside {@code code} and {@code msg}, not under {@code data}. */
    static final class Whole extends LinkedHashMap<String, Object> {
    }

    /** An answer with a code other than "0000". */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as it reached the server; tests read these through {@link #requests()}. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public JsonObject param = new JsonObject();
        String userId;
        String[] segments;
        byte[] body = new byte[0];

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A header by name, case-insensitive; "" when absent. */
        public String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** The first non-blank value among the keys, from the param JSON, then the form and query. */
        public String s(String... keys) {
            for (String k : keys) {
                JsonElement e = param.get(k);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    return e.getAsString();
                }
                String f = form.get(k);
                if (f != null && !f.isEmpty()) {
                    return f;
                }
            }
            return "";
        }

        int i(int def, String... keys) {
            String v = s(keys);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String... keys) {
            String v = s(keys);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonArray a(String key) {
            JsonElement e = param.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject o(String key) {
            JsonElement e = param.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static ShopServer sInstance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    /** The port the app talks to, in front of {@link #http} (see {@link Front}). */
    private final java.net.ServerSocket front;
    private final String baseUrl;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> functions = new HashMap<>();
    private final Map<String, Handler> dubbo = new HashMap<>();
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();

    // State changed by requests. Carts: cart key -> storeId -> sku -> {count, checked}.
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, int[]>>> carts = new ConcurrentHashMap<>();
    /** Gifts chosen per cart key: promotionId -> sku -> count. */
    private final Map<String, Map<String, Map<String, Integer>>> gifts = new ConcurrentHashMap<>();
    /** The wares picked in each combo line of a cart: cart key/storeId/combo sku -> picked sku -> count. */
    private final Map<String, Map<String, Integer>> comboPicks = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    /** Bank cards users saved with the card gateway: userId -> the cards, shaped as the seed's. */
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    /** Third-party password-free payments per user: userId -> the options, shaped as the seed's (status 2 signed). */
    private final Map<String, List<JsonObject>> freePays = new ConcurrentHashMap<>();
    /** Card-form sessions of the card gateway: sessionId -> the masked card entered. */
    private final Map<String, String> cardSessions = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, Integer> stock = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Set<String> used = ConcurrentHashMap.newKeySet();
    /** Store coupons users have claimed: userId -> the coupons, shaped as the seed's user coupons. */
    private final Map<String, List<JsonObject>> claimed = new ConcurrentHashMap<>();
    /** Notification types users turned off: userId -> blacklist types. */
    private final Map<String, Set<Integer>> blacklists = new ConcurrentHashMap<>();
    /** Files the app uploaded: id -> bytes. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Feedback users sent, newest last. */
    private final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Brands users follow: userId -> brandHouseIds. */
    private final Map<String, Set<String>> followed = new ConcurrentHashMap<>();
    /** Survey answers: userId/surveyId -> the answer details the user sent. */
    private final Map<String, JsonArray> surveyAnswers = new ConcurrentHashMap<>();
    /** The latest app release: versionName, downloadPath (on this server), forcedUpdate. */
    private volatile JsonObject release;
    private volatile boolean sunset;
    /** The users' answers to the sunset notice: userId -> venderId -> the key of the button tapped. */
    private final Map<String, Map<String, String>> sunsetAnswers = new ConcurrentHashMap<>();
    /** The maintenance notice {status 1, title, content} while the shop is under maintenance, else null. */
    private volatile Map<String, Object> maintenance;
    /** The push client id bound to each user ("" for a device with no user logged in). */
    private final Map<String, String> pushClientIds = new ConcurrentHashMap<>();

    private ShopServer() throws Exception {
        try (InputStream in = ShopServer.class.getResourceAsStream("/server/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsString(), user);
        }
        for (JsonElement f : seed.getAsJsonArray("favourites")) {
            favourites.computeIfAbsent(str(f, "userId"), k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(str(f, "sku"));
        }
        for (JsonElement w : seed.getAsJsonArray("wares")) {
            stock.put(str(w, "sku"), w.getAsJsonObject().get("stock").getAsInt());
        }
        release = seed.getAsJsonObject("release");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        front = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        baseUrl = "http://127.0.0.1:" + front.getLocalPort();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("createTime", System.currentTimeMillis() - o.get("placedMinutesAgo").getAsLong() * 60_000);
            for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
                w.getAsJsonObject().addProperty("name", str(ware(str(w, "sku")), "name"));
                w.getAsJsonObject().addProperty("imgUrl", img(ware(str(w, "sku")), "img"));
            }
            orders.put(str(o, "orderId"), o);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        routes();
    }

    /**
     * Starts the server once per class loader and sets {@link #PROPERTY} to its base URL. Call it
     * before the app's classes load: they read their hosts from the property once.
     */
    public static synchronized String startOnce() {
        if (sInstance == null) {
            try {
                ShopServer s = new ShopServer();
                // Started from a daemon thread so that the server's dispatcher thread is a daemon
                // too and never keeps the JVM alive.
                CountDownLatch started = new CountDownLatch(1);
                Thread starter = new Thread(() -> {
                    s.http.start();
                    Front.start(s.front, s.http.getAddress().getPort());
                    started.countDown();
                });
                starter.setDaemon(true);
                starter.start();
                started.await();
                sInstance = s;
            } catch (Exception e) {
                throw new IllegalStateException("shop server failed to start", e);
            }
        }
        System.setProperty(PROPERTY, sInstance.baseUrl);
        return sInstance.baseUrl;
    }

    /** The running server, started if need be. */
    public static ShopServer get() {
        startOnce();
        return sInstance;
    }

    /** Runs the server alone until the process is stopped, printing its base URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(startOnce());
        Thread.currentThread().join();
    }

    /** The requests received so far, oldest first. */
    public List<Req> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to a path (matched as a suffix), or null. */
    public Req lastRequest(String path) {
        List<Req> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The SMS code last sent to a phone number, as a user would read it from the message. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Publishes a new app version, as the shop's release would; until then the seed's release is the latest. */
    public void release(String versionName, boolean forcedUpdate) {
        JsonObject r = new JsonObject();
        r.addProperty("versionName", versionName);
        r.addProperty("downloadPath", "/apk/priberix-" + versionName + ".apk");
        r.addProperty("forcedUpdate", forcedUpdate);
        release = r;
    }

    /** Announces the e-commerce sunset, as the shop would: /permission/info answers the seed's notice from now on, to every user anew. */
    public void sunset() {
        sunset = true;
        sunsetAnswers.clear();
    }

    /** Starts maintenance with its notice, as the shop would; a null title ends it. */
    public void maintain(String title, String content) {
        maintenance = title == null ? null : map("status", 1, "title", title, "content", content);
    }

    /** The push client id bound to a user ("" for the device with no user logged in), or null. */
    public String pushClientId(String userId) {
        return pushClientIds.get(userId);
    }

    /** Marks an order paid, as the payment provider would; nothing else ever pays an order. */
    public void markPaid(String orderId) {
        orders.get(orderId).addProperty("payStatus", 10);
    }

    // ---------------------------------------------------------------- routing table

    private void routes() {
        routes.put("/common/appCommonConfig", this::appConfig);
        routes.put("/user/protocol", this::protocol);
        routes.put("/help/web", r -> map("url", baseUrl + "/h5/page?name=help"));
        routes.put("/maintain/getMaintainStatus", r -> maintenance == null ? map("status", 0) : maintenance);
        routes.put("/h5/page", this::h5Page);
        // The order tab's refunds page (the after-sale H5 app; its view is in the URL's fragment).
        routes.put("/kayak-project/hybridDf/html/hybridDf.html", r -> {
            r.form.put("name", "afterSale");
            return h5Page(r);
        });
        routes.put("/img", this::image);
        routes.put("/home/business", this::homeBusiness);
        routes.put("/home/page", this::homePage);
        routes.put("/web/ecomHomeSE", this::ecomHome);
        routes.put("/rec/ware", this::recommend);
        routes.put("/activity/indexSeckill", this::seckill);
        routes.put("/coupon/poster", this::poster);
        routes.put("/category/list", this::categoryList);
        routes.put("/search/wareList", this::wareList);
        routes.put("/search/hotWords", this::popularKeywords);
        routes.put("/search/suggestKeywords", r -> suggestions(r, false));
        routes.put("/search/suggestCategories", r -> suggestions(r, true));
        routes.put("/ware/similarWares", this::similarWares);
        routes.put("/fav/similarWareInfo", this::favouriteSimilarWares);
        routes.put("/promotion/addOnWares", this::addOnWares);
        routes.put("/promotion/process", this::promotionProcess);
        routes.put("/page/coudan/process/2.0", this::promotionProcess);
        routes.put("/cart/addToCart", r -> changeCart(r, true));
        routes.put("/cart/updateCartItem/v1", r -> changeCart(r, false));
        routes.put("/cart/cartInfo/v1", this::cartInfo);
        routes.put("/passport/validCode", this::sendSmsCode);
        routes.put("/passport/smsLogin", this::smsLogin);
        routes.put("/passport/login", this::passwordLogin);
        routes.put("/passport/register", this::smsLogin);
        routes.put("/passport/userInfo", this::userInfo);
        routes.put("/passport/logout", this::logout);
        routes.put("/passport/bindAliasSingle", this::bindAlias);
        routes.put("/address/myAdds", this::myAddresses);
        routes.put("/address/saveAddress", this::saveAddress);
        routes.put("/address/delAddress", this::deleteAddress);
        routes.put("/address/addsDetail", this::addressDetail);
        routes.put("/region/getStores", this::pickUpStores);
        routes.put("/region/list", this::regionList);
        routes.put("/googleMap/getNearbyPoi", this::nearbyPlaces);
        routes.put("/googleMap/getLocationInfo", r -> nearestPlace(new double[]{r.d("latitude"), r.d("longitude")}));
        routes.put("/googleMap/getLocationByPlaceId", r -> place(r.s("placeId")));
        routes.put("/favorite/myFav", this::favouriteList);
        routes.put("/delete/collects", this::deleteFavourites);
        routes.put("/favorite/addFav", this::addFavourite);
        routes.put("/garvoVo/detail", this::wareDetail);
        routes.put("/garvoVo/detailExtend", this::wareDetailExtend);
        routes.put("/common/commonScanCode", this::scanCode);
        routes.put("/user/couponList", this::couponList);
        routes.put("/coupon/list", this::storeCoupons);
        routes.put("/saleList", this::saleList);
        routes.put("/sale", this::sale);
        routes.put("/brand/followBrand", r -> followBrand(r, true));
        routes.put("/brand/unFollowBrand", r -> followBrand(r, false));
        routes.put("/brand/queryMyBrandInfos", this::brandRecommend);
        routes.put("/themeBuy/themeList", this::themeList);
        routes.put("/theme/page", this::themePage);
        routes.put("/brand/brandInfo", r -> brandSku(r, brand(r.s("brandHouseId"))));
        routes.put("/web/brandjson", this::brandPage);
        routes.put("/coupon/process", this::claimCoupon);
        routes.put("/pastPurchased/list", this::pastPurchased);
        routes.put("/order/goCheckout", this::checkoutOf);
        routes.put("/order/orderSubmit", this::submitOrder);
        routes.put("/order/checkCoupon", this::checkCoupon);
        functions.put("cashier/payList", this::payList);
        functions.put("cashier/pay", this::pay);
        functions.put("trade/queryTradeRecord", this::tradeRecord);
        functions.put("dfpay/authorizePay", this::authorizePay);
        functions.put("dfpay/cardList", r -> map("data", savedCards(r)));
        functions.put("dfpay/threeDs2AuthInit", this::threeDsAuth);
        functions.put("dfpay/threeDs2AuthPayer", this::threeDsAuth);
        functions.put("dfpay/unbindCard", this::unbindCard);
        functions.put("dpscard/cardTrades", this::cardTrades);
        functions.put("dfpay/queryMerchantInfo", this::merchantInfo);
        functions.put("dfpay/bindCardAndPay", this::pay);
        // Saving a paid trade's card needs the payment provider's token for it: the stand-in refuses.
        functions.put("dfpay/signAfterPay", r -> {
            throw new ApiError("1407", "The card could not be saved");
        });
        // Adding a card: the shop's card page and the gateway's form session; binding the session's card
        // needs the payment provider to verify it: the stand-in refuses.
        routes.put("/kayak-project/dfH5/html/bindcard.html", this::bindCardPage);
        routes.put("/kayak-project/dfH5/bindcard/session", this::bindCardSession);
        // A trade's price after the card's promotions (none in the seed) and the time left to pay it.
        functions.put("dfpay/queryPromotion", r -> {
            JsonObject o = order(r);
            String fee = dollars(o.get("orderPrice").getAsLong());
            return map("afterPaymentProPrice", fee, "afterAllOriginOrderProPrice", fee, "payPromitonSloganList", List.of(),
                    "remainPayTime", Math.max(0, 1_800_000L - (System.currentTimeMillis() - o.get("createTime").getAsLong())));
        });
        functions.put("dfpay/bindCard", r -> {
            requireUser(r);
            if (!cardSessions.containsKey(r.s("sessionId"))) {
                throw new ApiError("1405", "No such card");
            }
            throw new ApiError("1408", "The card could not be added");
        });
        routes.put("/secureacceptance.cybersource.com/checkout", this::cyberCheckout);
        routes.put("/cyberSource/notifyWeb", this::cyberNotify);
        routes.put("/cyberSource/custom", r -> "<html><body><p>" + r.s("message") + "</p></body></html>");
        routes.put("/order/list", this::orderList);
        routes.put("/order/detail", r -> map("frontOrderVO", detailOrder(order(r)), "smallTicketInfo", bill(order(r))));
        routes.put("/order/singleOrderInfo", r -> map("frontOrderVO", frontOrder(order(r))));
        routes.put("/order/remind", this::remind);
        routes.put("/order/noClicksBtn", r -> map("frontOrderVO", frontOrder(order(r))));
        routes.put("/order/cancelReasons", r -> map("orderCancelTitle", "Why do you cancel this order?",
                "dicts", seed.getAsJsonArray("cancelReasons")));
        routes.put("/order/cancelRelated", r -> map("allBrotherOrder", List.of()));
        routes.put("/order/cancel", this::cancelOrder);
        routes.put("/order/cancelOther", this::cancelOrder);
        routes.put("/order/delete", this::deleteOrder);
        routes.put("/order/buyAgain", this::buyAgain);
        routes.put("/order/stampDetail", this::orderStamps);
        routes.put("/order/contactDelivery", this::contactDelivery);
        routes.put("/apporder/orderafterpay", r -> map("orderAfterPayVO", afterPay(order(r))));
        routes.put("/apporder/orderItemList", r -> map("orderList", List.of()));
        dubbo.put("com.priberix.df.invoice.sdk.service.InvoiceApiService#getInvoiceInfo", this::invoice);
        dubbo.put("com.priberix.member.platform.MemberInfoService#editLanguage", this::editLanguage);
        routes.put("/passport/checkMobileRegister", this::checkMobileRegister);
        routes.put("/passport/password", this::resetPassword);
        routes.put("/passport/setPassword", this::resetPassword);
        routes.put("/passport/checkPassword", r -> map("hasPassword", str(users.get(requireUser(r)), "password").isEmpty() ? 0 : 1));
        routes.put("/passport/changePhone", this::changePhone);
        routes.put("/user/personInfo", this::personInfo);
        routes.put("/user/savePersonInfo", this::savePersonInfo);
        routes.put("/user/nickName", this::changeNickname);
        routes.put("/getFeedBackTypes", r -> map("feedBackType", seed.getAsJsonArray("feedbackTypes")));
        routes.put("/feedback/add", this::addFeedback);
        routes.put("/myPage/info", this::myPageInfo);
        routes.put("/loyalty/auth", this::loyaltyAuth);
        routes.put("/image", this::upload);
        routes.put("/fileUpload/feedbackLog", this::upload);
        routes.put("/restApi/customer/selfHelpAfterSale/uploadFile", this::upload);
        routes.put("/files", this::uploaded);
        routes.put("/user/image", r -> {
            users.get(requireUser(r)).addProperty("iconImage", r.s("imageUrl"));
            return null;
        });
        routes.put("/en/partner/SEHK/login", this::loyaltyLogin);
        routes.put("/zh-hant/partner/SEHK/login", this::loyaltyLogin);
        routes.put("/user/couponExchange", this::redeemCouponCode);
        routes.put("/themeBuy/detailBannerThemeList", this::themeList);
        routes.put("/passport/myAccount", r -> map("couponCount", coupons(requireUser(r), true).size(),
                "voucherCount", vouchers(requireUser(r), true).size(), "stampCount", stampCampaigns(true).size(), "cardCount", savedCards(r).size()));
        routes.put("/passport/yuu/getPoint", this::yuuPoints);
        dubbo.put("com.priberix.pigeon.dubbo.BlacklistServiceRemoteService#queryByUserId",
                r -> map("blacklistTypes", blacklists.computeIfAbsent(requireUser(r), k -> ConcurrentHashMap.newKeySet())));
        dubbo.put("com.priberix.pigeon.dubbo.BlacklistServiceRemoteService#save", this::saveBlacklist);
        routes.put("/common/getToggleConfig", r -> map("left", baseUrl + "/img/toggle_left.png",
                "left_select", baseUrl + "/img/toggle_left_select.png", "right", baseUrl + "/img/toggle_right.png",
                "right_select", baseUrl + "/img/toggle_right_select.png"));
        routes.put("/version/latestVersion", this::latestVersion);
        // An app package: a few bytes that stand for the release's file.
        routes.put("/apk", r -> ("PK\u0003\u0004" + r.path).getBytes(StandardCharsets.UTF_8));
        // The e-commerce sunset notice (none until sunset() announces it, none to a user who understood it for its venders).
        routes.put("/permission/info", this::sunsetNotice);
        routes.put("/permission/confirm", r -> {
            for (String vender : r.s("vendorIds").split(",")) {
                sunsetAnswers.computeIfAbsent(requireUser(r), k -> new ConcurrentHashMap<>()).put(vender, r.s("key"));
            }
            return map();
        });
        routes.put("/user/voucherList", this::voucherList);
        routes.put("/user/voucherDetail", r -> map("voucherDetail", voucherBean(voucher(r))));
        routes.put("/user/redemptionHistory", r -> map("redemptionHistory", voucher(r).getAsJsonArray("redemptions")));
        routes.put("/estamp/list", this::stampList);
        routes.put("/estamp/detail", r -> map("data", stampInfo(stampCampaign(r.s("taskId")), r.userId)));
        routes.put("/estamp/earn/list", this::stampEarnList);
        routes.put("/evoucher/earn/list", this::voucherEarnList);
        routes.put("/passport/validateSmsCode", this::validateSmsCode);
        routes.put("/passport/yuu/isRegisterHK", this::yuuIsRegistered);
        routes.put("/passport/yuu/linkYuuHk", this::linkYuu);
        routes.put("/passport/yuu/verifyCode", this::yuuVerifyCode);
        dubbo.put("com.priberix.member.platform.MemberJoinAnfieldService#unboundPriberixAndAnfieldInfo", this::unlinkYuu);
        // The privacy consent's settings: its version (the app asks again when it is newer than the agreed one) and texts.
        routes.put("/common/setting", r -> seed.getAsJsonObject("privacy"));
        routes.put("/alps/queryReferralInfo", this::referralInfo);
        routes.put("/garvoVo/queryWareRateList", this::wareRateList);
        // Adverts: the shop's advert positions (seed "adPositions"), a position's adverts (seed "adverts"), their events.
        dubbo.put("com.priberix.atlas.client.dubbo.AtlasDubboService#getAdPositions", this::adPositions);
        dubbo.put("com.priberix.atlas.client.dubbo.AtlasDubboService#pullAdsData", this::pullAds);
        dubbo.put("com.priberix.atlas.client.dubbo.AtlasDubboService#eventReport", this::adEvent);
        // The ware detail's coupon popup claims a store coupon by its task id, as the store coupon floor does.
        routes.put("/garvoVo/drawCoupon", this::claimCoupon);
        // The Me page's short survey (seed "surveys", by scene) and the user's answers to it.
        routes.put("/cemSurvey/getQuestionnaireInfo", this::questionnaireInfo);
        routes.put("/cemSurvey/saveAnswerDetail", this::saveSurveyAnswer);
        // Password-free payments (seed "freePays"): the options, the signed ones, ending one; signing needs the provider.
        routes.put("/thirdpayFree/thirdfreePageInfo", r -> freePays(r, false));
        routes.put("/thirdpayFree/queryFreeInfo", r -> freePays(r, true));
        routes.put("/thirdpayFree/bindThirdpayFree", this::bindFreePay);
        routes.put("/thirdpayFree/unBindThirdpayFree", r -> {
            freePay(r).addProperty("status", 0);
            return null;
        });
    }

    private void serve(HttpExchange ex) {
        String answer;
        try {
            Req r = read(ex);
            requests.add(r);
            String iface = r.header("interface-class");
            Handler h;
            // Only the Dubbo proxy path reads interface-class: the app's shared header map keeps
            // it on later requests to other paths.
            if (!iface.isEmpty() && r.path.endsWith("/dubbo/proxy")) {
                h = dubbo.get(iface + "#" + r.header("method"));
            } else if (r.form.containsKey("functionId")) {
                h = gateway(r);
            } else {
                h = route(r, r.path);
                if (h == null && r.path.startsWith("/app/")) {
                    h = route(r, r.path.substring(4));
                }
            }
            if (h == null) {
                answer = envelope("404", "No such service: " + r.path, null);
            } else {
                String token = r.header("token");
                r.userId = token.isEmpty() ? null : sessions.get(token);
                Object data = h.handle(r);
                if (data instanceof byte[]) {
                    reply(ex, "image/png", (byte[]) data);
                    return;
                }
                if (data instanceof Whole) {
                    Map<String, Object> m = map("code", "0000", "msg", "success", "result", "success");
                    m.putAll((Whole) data);
                    answer = gson.toJson(m);
                } else {
                    answer = data instanceof String ? (String) data : envelope("0000", "success", data);
                }
            }
        } catch (ApiError e) {
            answer = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            answer = envelope("500", String.valueOf(e), null);
        }
        reply(ex, answer.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, String type, byte[] bytes) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    /**
     * The route of a path: the longest registered prefix, so that a route can take ids as path
     * segments (URLs the server hands out, to which the app appends its own query).
     */
    private Handler route(Req r, String path) {
        for (String p = path; !p.isEmpty(); p = p.substring(0, p.lastIndexOf('/'))) {
            Handler h = routes.get(p);
            if (h != null) {
                r.segments = path.substring(p.length()).replaceFirst("^/", "").split("/");
                return h;
            }
        }
        return null;
    }

    private Req read(HttpExchange ex) throws Exception {
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("/+", "/"));
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.form);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(body);
        r.body = body.toByteArray();
        String text = body.toString(StandardCharsets.UTF_8);
        if (text.trim().startsWith("{")) {
            r.form.put("param", text);
        } else if (!r.header("content-type").startsWith("multipart")) {
            parseForm(text, r.form);
        }
        String json = r.form.containsKey("params") ? r.form.get("params") : r.form.get("param");
        if (json != null && json.startsWith("%7B")) {
            // The feedback page escapes its JSON once more before it is sent.
            json = URLDecoder.decode(json, StandardCharsets.UTF_8);
        }
        try {
            JsonElement p = json == null || json.isEmpty() ? null : JsonParser.parseString(json);
            if (p != null && p.isJsonObject()) {
                r.param = p.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // A param that is not JSON stays readable through the form.
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private String envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("result", msg);
        if (data != null) {
            m.put("data", data);
        }
        return gson.toJson(m);
    }

    /**
     * Style B: checks the sign the app puts on the gateway form (when the app's hash is on the
     * class path) and picks the function.
     */
    private Handler gateway(Req r) {
        String sign = callStatic("crypto.CryptoUtils", "hash",
                callStatic("crypto.CryptoUtils", "hash", URLEncoder.encode(r.form.getOrDefault("params", ""), StandardCharsets.UTF_8))
                        + seed.get("signSecret").getAsString());
        if (sign != null && !sign.equals(r.form.get("signKey"))) {
            return x -> {
                throw new ApiError("403", "Bad sign");
            };
        }
        return functions.get(r.form.get("functionId"));
    }

    // ---------------------------------------------------------------- app config

    private Object appConfig(Req r) {
        String token = r.header("token");
        Map<String, Object> data = map("appCommonConfig", seed.get("appCommonConfig"),
                "appEnabledLocatingConfiguration", seed.get("location"),
                "clickCollectConfig", seed.get("clickCollectConfig"),
                // 2 tells the app that the token it holds is no longer valid.
                "vanilla", !token.isEmpty() && r.userId == null ? 2 : 1);
        if (r.userId != null) {
            data.put("trackPoint", map("couponCount", coupons(r.userId, true).size(), "unReadMessageCount", 0,
                    "willoverdue", 0, "waitForPayment",
                    orders.values().stream().filter(o -> str(o, "userId").equals(r.userId) && o.get("payStatus").getAsInt() == 0).count()));
        }
        return data;
    }

    private Object protocol(Req r) {
        return map("userProtocolUrl", baseUrl + "/h5/page?name=userProtocol",
                "privacyProtocol", baseUrl + "/h5/page?name=privacyProtocol",
                "picsProtocolUrl", baseUrl + "/h5/page?name=picsProtocol",
                "purposesProtocolUrl", baseUrl + "/h5/page?name=purposesProtocol");
    }

    /** Whether the latest release is newer than the app's currentVersion (dotted numbers), and where it is. */
    private Object latestVersion(Req r) {
        String[] have = r.s("currentVersion").split("\\.");
        String[] latest = str(release, "versionName").split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(have.length, latest.length); i++) {
            cmp = Integer.compare(i < latest.length ? Integer.parseInt(latest[i]) : 0,
                    i < have.length && !have[i].isEmpty() ? Integer.parseInt(have[i]) : 0);
        }
        if (cmp <= 0) {
            return map("hasUpdate", false);
        }
        return map("hasUpdate", true, "versionInfo", map("versionName", str(release, "versionName"),
                "downloadPath", baseUrl + str(release, "downloadPath"), "forcedUpdate", release.get("forcedUpdate").getAsBoolean()));
    }

    /** A plain H5 page from the seed's pages (legal texts and the like), named by ?name= or by the path (/h5/page/NAME). */
    private Object h5Page(Req r) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(r.s("name").isEmpty() ? r.segments[0] : r.s("name"));
        if (page == null) {
            throw new ApiError("404", "No such page");
        }
        return "<html><head><title>" + str(page, "title") + "</title></head><body><h1>" + str(page, "title")
                + "</h1><p>" + str(page, "text") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- stores and businesses

    /**
     * The stores that deliver to the request's location, nearest first, each with its businesses.
     * The store the app asks for ({@code onlineStore}) is selected when it is in range, else the
     * nearest.
     */
    private Object homeBusiness(Req r) {
        double[] at = location(r);
        List<JsonObject> inRange = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (km(at, s) <= s.get("radiusKm").getAsDouble()) {
                inRange.add(s);
            }
        }
        inRange.sort(Comparator.comparingDouble(s -> km(at, s)));
        String wanted = r.s("onlineStore");
        boolean wantedInRange = inRange.stream().anyMatch(s -> str(s, "storeId").equals(wanted));
        List<Object> storeList = new ArrayList<>();
        for (JsonObject s : inRange) {
            boolean select = wantedInRange ? str(s, "storeId").equals(wanted) : storeList.isEmpty();
            storeList.add(storeInfo(s, select, km(at, s), checkedPay(r, str(s, "storeId"))));
        }
        return map("online", map("storeList", storeList));
    }

    private Map<String, Object> storeInfo(JsonObject s, boolean select, double km, long cartPay) {
        List<Object> businesses = new ArrayList<>();
        for (JsonElement b : s.getAsJsonArray("businesses")) {
            JsonObject biz = b.getAsJsonObject();
            businesses.add(map("businessCode", biz.get("businessCode").getAsInt(), "name", str(biz, "name"),
                    "showType", biz.get("showType").getAsInt(), "storeId", str(s, "storeId"),
                    "venderId", str(s, "venderId"), "textInSearchBox", str(biz, "textInSearchBox"),
                    "url", baseUrl + "/home/page/" + str(s, "storeId") + "/" + biz.get("businessCode").getAsInt()));
        }
        return map("storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "storeName", str(s, "storeName"),
                "venderName", str(s, "venderName"), "storeLogo", img(s, "storeLogo"),
                "storeAddress", str(s, "storeAddress"), "distance", String.format(Locale.ROOT, "%.1fkm", km),
                "isDelivery", true, "isPickup", s.get("isPickup").getAsBoolean(), "isSelect", select,
                "isShowSearchBox", true, "localStoreId", "", "businessTypes", businesses,
                "deliveryExpense", deliveryExpense(s, cartPay),
                // The tabs' H5 links (the order tab's refunds page) name this server as the H5 host.
                "bottomMenu", JsonParser.parseString(seed.get("bottomMenu").toString().replace("{h5}", baseUrl)));
    }

    /**
     * Where the request delivers to: the param's delivery location, else the user's location, else
     * the delivery or real-time headers, else the seed's default. A point at 0,0 counts as unset.
     */
    private double[] location(Req r) {
        JsonObject delivery = r.o("deliveryLocation");
        JsonObject user = r.o("userLocation");
        String[][] sources = {{str(delivery, "latitude"), str(delivery, "longitude")},
                {str(user, "latitude"), str(user, "longitude")},
                {r.header("deliveryLat"), r.header("deliveryLng")}, {r.header("lat"), r.header("lng")}};
        for (String[] src : sources) {
            try {
                double[] at = {Double.parseDouble(src[0]), Double.parseDouble(src[1])};
                if (at[0] != 0 || at[1] != 0) {
                    return at;
                }
            } catch (NumberFormatException ignored) {
                // Not given here: try the next source.
            }
        }
        JsonObject loc = seed.getAsJsonObject("location");
        return new double[]{loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble()};
    }

    private static double km(double[] at, JsonObject store) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(store.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(store.get("longitude").getAsDouble() - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private JsonObject store(String storeId) {
        return seedItem("stores", "storeId", storeId, "1201", "No such store: " + storeId);
    }

    /** The store of a request: the param's store, else the storeId header, else the first store. */
    private JsonObject requestStore(Req r) {
        String id = r.s("storeId", "erpStoreId");
        if (id.isEmpty()) {
            id = r.header("storeId");
        }
        return id.isEmpty() ? seed.getAsJsonArray("stores").get(0).getAsJsonObject() : store(id);
    }

    // ---------------------------------------------------------------- home CMS floors

    /**
     * One page ({@code currentPage}) of the CMS floors of a store's business, at
     * {@code /home/page/<storeId>/<businessCode>}; floors of wares list live prices and stock.
     */
    private Object homePage(Req r) {
        List<Object> floors = floors(store(r.segments[0]), Integer.parseInt(r.segments[1]), false);
        int size = seed.get("floorsPerPage").getAsInt();
        int page = Math.max(1, r.i(1, "currentPage"));
        int from = Math.min(floors.size(), (page - 1) * size);
        int to = Math.min(floors.size(), from + size);
        return map("currentPage", page, "hasMore", to < floors.size(), "indexConfig", floors.subList(from, to));
    }

    /**
     * The online shop's home ({@code /web/ecomHomeSE}) at the request's store: all the CMS floors of
     * the store's first business on one page, with the store group the app sends back.
     */
    private Object ecomHome(Req r) {
        JsonObject s = requestStore(r);
        int biz = s.getAsJsonArray("businesses").get(0).getAsJsonObject().get("businessCode").getAsInt();
        return map("indexConfig", floors(s, biz, true), "dataType", 1, "isShowToggle", false,
                "localStore", str(s, "storeId"), "storeGroup", str(s, "venderId") + "-" + str(s, "storeId"));
    }

    /**
     * The CMS floors of a store's business, in the seed's order; the online shop's home leaves out the
     * floors marked {@code businessOnly} (the theme floor reads the business the app binds, and the online
     * shop's home binds none).
     */
    private List<Object> floors(JsonObject s, int biz, boolean ecom) {
        List<Object> floors = new ArrayList<>();
        int no = 0;
        for (JsonElement e : seed.getAsJsonArray("floors")) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("businessCode") && f.get("businessCode").getAsInt() != biz || ecom && f.has("businessOnly")) {
                continue;
            }
            no++;
            List<Object> subs = new ArrayList<>();
            for (JsonElement item : f.has("items") ? f.getAsJsonArray("items") : new JsonArray()) {
                subs.add(map("type", f.get("type").getAsInt(), "spImgUrl", img(item, "img"),
                        "resource", str(item, "resource"), "storeId", str(s, "storeId"), "venderId", str(s, "venderId"),
                        "additional", map("title", str(item, "title"), "showTitle", item.getAsJsonObject().has("title")),
                        "promotion", item.getAsJsonObject().get("promotion")));
            }
            for (JsonElement sku : f.has("skus") ? f.getAsJsonArray("skus") : new JsonArray()) {
                JsonObject w = ware(sku.getAsString());
                if (str(w, "venderId").equals(str(s, "venderId"))) {
                    subs.add(map("type", f.get("type").getAsInt(), "spImgUrl", img(w, "img"),
                            "resource", "app://DMGarvoVoPage?sku=" + str(w, "sku"), "storeId", str(s, "storeId"),
                            "venderId", str(s, "venderId"), "additional", additional(w)));
                }
            }
            Map<String, Object> floor = map("id", no, "type", f.get("type").getAsInt(), "orderNo", no,
                    "storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "groupFeature", map("titleNew",
                            str(f, "title"), "showTitle", f.has("title"), "heightWideRatio", 0.4), "subConfigList", subs);
            if (f.has("positionLimit")) {
                floor.put("positionLimit", f.get("positionLimit").getAsInt());
            }
            if (f.has("recommend")) {
                floor.put("resource", baseUrl + "/rec/ware/" + str(s, "storeId"));
            }
            if (f.has("spId")) {
                floor.put("spId", str(f, "spId"));
            }
            floors.add(floor);
        }
        return floors;
    }

    /**
     * Recommendations for a store ({@code /rec/ware/<storeId>}): its wares in stock that are not in
     * the request's cart, best sellers first, {@code currentPage} by page.
     */
    private Object recommend(Req r) {
        JsonObject s = store(r.segments[0]);
        Map<String, int[]> inCart = cart(r).getOrDefault(str(s, "storeId"), Map.of());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : wares(str(s, "venderId"), "", "")) {
            if (stock.get(str(w, "sku")) > 0 && !inCart.containsKey(str(w, "sku"))) {
                found.add(w);
            }
        }
        found.sort(Comparator.comparingInt(w -> -w.get("sales").getAsInt()));
        int size = seed.get("recommendPageSize").getAsInt();
        int page = Math.max(1, r.i(1, "currentPage"));
        List<Object> data = new ArrayList<>();
        for (JsonObject w : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            data.add(map("type", 49, "spImgUrl", img(w, "img"), "resource", "app://DMGarvoVoPage?sku=" + str(w, "sku"),
                    "storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "additional", additional(w)));
        }
        // The list goes at the top of the answer, so the paging fields go beside it.
        Whole whole = new Whole();
        whole.putAll(map("data", data, "currentPage", page, "hasMore", page * size < found.size()));
        return whole;
    }

    private Map<String, Object> additional(JsonObject w) {
        int left = stock.get(str(w, "sku"));
        // CMS floors carry prices as dollar text ("29.90"), unlike the cart's cents; their ware
        // status is 1 when out of stock (2 off the shelf), else on sale.
        return map("sku", str(w, "sku"), "name", str(w, "name"), "price", dollars(price(w)),
                "promotionPrice", dollars(salePrice(w)), "stock", left, "wareStatus", left > 0 ? 0 : 1,
                "packingSpecification", str(w, "spec"), "skuType", 1);
    }

    /**
     * The running session of a flash sale ({@code spId}) at the request's store: the session is the
     * last of the seed's daily start times that has passed, and ends at the next one (or midnight);
     * its wares are those the store sells, at their flash sale prices.
     */
    private Object seckill(Req r) {
        JsonObject sale = seedItem("seckill", "spId", r.s("spId"), "1901", "No such flash sale");
        int now = LocalTime.now().toSecondOfDay();
        JsonObject session = null;
        int end = 24 * 3600;
        for (JsonElement e : sale.getAsJsonArray("sessions")) {
            int from = LocalTime.parse(str(e, "from")).toSecondOfDay();
            if (from <= now) {
                session = e.getAsJsonObject();
            } else {
                end = Math.min(end, from);
            }
        }
        JsonObject s = requestStore(r);
        List<Object> items = new ArrayList<>();
        for (JsonElement e : session == null ? new JsonArray() : sale.getAsJsonArray("wares")) {
            JsonObject w = ware(str(e, "sku"));
            if (str(w, "venderId").equals(str(s, "venderId"))) {
                items.add(map("url", "app://DMGarvoVoPage?sku=" + str(w, "sku"), "name", str(w, "name"), "sku", str(w, "sku"),
                        "promotionPrice", e.getAsJsonObject().get("seckillPrice").getAsLong(), "price", dollars(price(w)),
                        "imgUrl", img(w, "img"), "rotationChat", List.of(img(w, "img"))));
            }
        }
        return map("items", items, "timeGap", session == null ? 0 : (end - now) * 1000L,
                "timeLabel", session == null ? "" : str(session, "label"), "imgUrl", img(sale, "img"),
                "adName", str(sale, "adName"), "forwardUrl", str(sale, "forwardUrl"));
    }

    /**
     * One batch of an e-poster: the wares of the promotions named ({@code promotionIds}) that the
     * request's store sells and has in stock, {@code limitCount} from {@code offset} (the first batch
     * again once the offset is past the last), with the offset of the next batch.
     */
    private Object poster(Req r) {
        JsonObject s = requestStore(r);
        Set<String> ids = new HashSet<>();
        for (JsonElement id : r.a("promotionIds")) {
            ids.add(id.getAsString());
        }
        List<Object> wares = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            for (JsonElement sku : ids.contains(str(e, "id")) ? e.getAsJsonObject().getAsJsonArray("skus") : new JsonArray()) {
                JsonObject w = ware(sku.getAsString());
                if (str(w, "venderId").equals(str(s, "venderId")) && stock.get(str(w, "sku")) > 0) {
                    wares.add(map("name", str(w, "name"), "imgUrl", img(w, "img"), "skuId", str(w, "sku"),
                            "promotionPriceShow", dollars(salePrice(w)),
                            "originalPriceShow", salePrice(w) < price(w) ? dollars(price(w)) : "",
                            "promotionTags", List.of(str(e, "title"))));
                }
            }
        }
        // Past the last batch the posters start again with the first one.
        int from = r.i(0, "offset") < wares.size() ? Math.max(0, r.i(0, "offset")) : 0;
        int to = Math.min(wares.size(), from + Math.max(1, r.i(6, "limitCount")));
        return map("wareDisplayList", wares.subList(from, to), "hasMore", to < wares.size(), "offset", to);
    }

    // ---------------------------------------------------------------- categories and wares

    private JsonObject ware(String sku) {
        return seedItem("wares", "sku", sku, "1105", "No such ware: " + sku);
    }

    private static long price(JsonObject w) {
        return w.get("price").getAsLong();
    }

    /** The price a ware sells at now: its promotion price when it has one. */
    private static long salePrice(JsonObject w) {
        return w.has("promotionPrice") ? w.get("promotionPrice").getAsLong() : price(w);
    }

    /** The category tree of the request's store, cut down to the categories that hold its wares. */
    private Object categoryList(Req r) {
        JsonObject s = requestStore(r);
        List<Object> first = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            Map<String, Object> node = category(c.getAsJsonObject(), str(s, "venderId"));
            if (node != null) {
                first.add(node);
            }
        }
        String biz = r.header("businessCode");
        Map<String, Object> storeParam = map("erpStoreId", str(s, "storeId"), "venderId", str(s, "venderId"),
                "businessCode", biz.matches("\\d+") ? Integer.parseInt(biz)
                        : s.getAsJsonArray("businesses").get(0).getAsJsonObject().get("businessCode").getAsInt(),
                "name", str(s, "storeName"));
        return map("wareCategory", List.of(map("store", storeParam, "defaultChosed", true, "categoryList", first)));
    }

    private Map<String, Object> category(JsonObject c, String venderId) {
        List<Object> children = new ArrayList<>();
        if (c.has("children")) {
            for (JsonElement child : c.getAsJsonArray("children")) {
                Map<String, Object> node = category(child.getAsJsonObject(), venderId);
                if (node != null) {
                    children.add(node);
                }
            }
        } else if (wares(venderId, "", str(c, "categoryId")).isEmpty()) {
            return null;
        }
        if (c.has("children") && children.isEmpty()) {
            return null;
        }
        return map("categoryId", str(c, "categoryId"), "categoryName", str(c, "categoryName"),
                "categoryImgPathReal", img(c, "img"), "childCategoryList", children);
    }

    /** The wares of a vender matching a keyword (name or spec) and a category at any level. */
    private List<JsonObject> wares(String venderId, String keyword, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        String kw = keyword.toLowerCase(Locale.ROOT);
        for (JsonElement e : seed.getAsJsonArray("wares")) {
            JsonObject w = e.getAsJsonObject();
            if (!str(w, "venderId").equals(venderId)
                    || !(str(w, "name") + " " + str(w, "spec")).toLowerCase(Locale.ROOT).contains(kw)
                    || !categoryId.isEmpty() && !categoryPath(str(w, "categoryId")).contains(categoryId)) {
                continue;
            }
            out.add(w);
        }
        return out;
    }

    /** The ids from the root of the category tree down to a leaf. */
    private List<String> categoryPath(String leaf) {
        List<String> path = new ArrayList<>();
        findPath(seed.getAsJsonArray("categories"), leaf, path);
        return path;
    }

    private static boolean findPath(JsonArray level, String leaf, List<String> path) {
        for (JsonElement e : level) {
            path.add(str(e, "categoryId"));
            JsonObject c = e.getAsJsonObject();
            if (str(c, "categoryId").equals(leaf) || c.has("children") && findPath(c.getAsJsonArray("children"), leaf, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /**
     * The ware search (the app's GoodsSearchParam): keyword, a category at any level, the first of
     * {@code stores} or the header store, "only on promotion" ({@code promoting} 1 or the filter
     * group "3"), price ranges (group "4", ids "min-max" in cents, max may be empty), price or
     * sales sort, paging. The answer offers the filter groups with the chosen values checked.
     */
    private Object wareList(Req r) {
        JsonObject s = requestStore(r);
        JsonArray stores = r.a("stores");
        // The store each found ware is sold by: the one store asked for, or each store of the group the
        // search was opened for ("venderId-storeId,...", sent as a header when the body names no store;
        // it wins over the selected store's storeId header, which every request carries).
        Map<JsonObject, JsonObject> storeOf = new LinkedHashMap<>();
        boolean asked = stores.size() > 0 && !str(stores.get(0), "erpStoreId").isEmpty();
        if (asked) {
            s = store(str(stores.get(0), "erpStoreId"));
        }
        boolean group = !asked && r.s("storeId", "erpStoreId").isEmpty()
                && r.header("venderStoreIds").contains("-");
        for (String venderStore : group ? r.header("venderStoreIds").split(",") : new String[0]) {
            JsonObject groupStore = store(venderStore.substring(venderStore.indexOf('-') + 1).trim());
            wares(str(groupStore, "venderId"), r.s("keyword"), r.s("categoryId")).forEach(w -> storeOf.putIfAbsent(w, groupStore));
        }
        if (!group) {
            for (JsonObject w : wares(str(s, "venderId"), r.s("keyword"), r.s("categoryId"))) {
                storeOf.put(w, s);
            }
        }
        List<JsonObject> found = new ArrayList<>(storeOf.keySet());
        Set<String> chosen = new LinkedHashSet<>();
        boolean promoting = r.i(0, "promoting") == 1;
        List<String> ranges = new ArrayList<>();
        for (JsonElement f : r.a("filterProperties")) {
            chosen.add(str(f, "parentId") + "/" + str(f, "propertyId"));
            if (str(f, "parentId").equals("3")) {
                promoting = true;
            } else if (str(f, "parentId").equals("4")) {
                ranges.add(str(f, "propertyId"));
            }
        }
        final boolean onlyPromotion = promoting;
        List<JsonObject> all = new ArrayList<>(found);
        found.removeIf(w -> onlyPromotion && salePrice(w) >= price(w) || !ranges.isEmpty() && !inAnyRange(salePrice(w), ranges));
        // sortKey 1 is price, 3 is sales ("hot"), 0 the seed's own order; sortRule 1 up, 2 down.
        int sortKey = r.i(0, "sortKey");
        if (sortKey == 1) {
            found.sort(Comparator.comparingLong(ShopServer::salePrice));
        } else if (sortKey == 3) {
            found.sort(Comparator.comparingInt(w -> w.get("sales").getAsInt()));
        }
        if (sortKey != 0 && r.i(0, "sortRule") == 2) {
            Collections.reverse(found);
        }
        int size = Math.max(1, r.i(20, "pageSize"));
        int page = Math.max(1, r.i(1, "pageNum", "page"));
        int from = Math.min(found.size(), (page - 1) * size);
        List<Object> list = new ArrayList<>();
        for (JsonObject w : found.subList(from, Math.min(found.size(), from + size))) {
            list.add(summary(w, storeOf.get(w)));
        }
        int pages = (found.size() + size - 1) / size;
        // A keyword that finds nothing gets the store's best sellers to try instead.
        Map<String, Object> noResult = null;
        if (all.isEmpty()) {
            List<JsonObject> best = wares(str(s, "venderId"), "", "");
            best.sort(Comparator.comparingInt(w -> -w.get("sales").getAsInt()));
            List<Object> tries = new ArrayList<>();
            for (JsonObject w : best) {
                tries.add(summary(w, s));
            }
            noResult = map("resultTip", "No wares found for " + r.s("keyword"), "resultObject", List.of(map("title", "You may like",
                    "wareInfo", tries, "storeId", str(s, "storeId"), "venderId", str(s, "venderId"))));
        }
        List<Object> properties = List.of(
                filterGroup("3", "Promotion", chosen, 1, new String[][]{{"1", "On promotion"}}, all),
                filterGroup("4", "Price", chosen, 2, new String[][]{{"0-2000", "Under $20"}, {"2000-5000", "$20 to $50"}, {"5000-", "$50 and over"}}, all));
        return map("wareList", list, "resultType", 1, "recallType", 0, "queryID", UUID.randomUUID().toString(),
                "properties", properties, "filterNewProperties", properties,
                // Quick filters outside the dialog: a whole group (displayStyle 1); the on-promotion value has its own switch.
                "quickFilters", List.of(map("propertyId", "4", "propertyName", "Price", "displayStyle", 1)),
                "pageInfo", map("pageNum", page, "pageSize", size, "total", found.size(), "pageCount", pages, "hasMore", page < pages),
                "noResultData", noResult);
    }

    /** A filter group; each value counts the wares of the unfiltered answer it would keep ({@code wareNum}). */
    private static Map<String, Object> filterGroup(String id, String name, Set<String> chosen, int style, String[][] values, List<JsonObject> all) {
        List<Object> children = new ArrayList<>();
        for (String[] v : values) {
            long wareNum = all.stream().filter(w -> id.equals("3") ? salePrice(w) < price(w) : inAnyRange(salePrice(w), List.of(v[0]))).count();
            children.add(map("propertyId", v[0], "propertyName", v[1], "parentId", id, "checked", chosen.contains(id + "/" + v[0]), "wareNum", wareNum));
        }
        return map("propertyId", id, "propertyName", name, "parentId", "0", "displayStyle", style, "childProperties", children);
    }

    private static boolean inAnyRange(long cents, List<String> ranges) {
        for (String range : ranges) {
            String[] b = (range + " ").split("-");
            if (b.length == 2 && b[0].trim().matches("\\d+") && cents >= Long.parseLong(b[0].trim())
                    && (b[1].trim().isEmpty() || b[1].trim().matches("\\d+") && cents < Long.parseLong(b[1].trim()))) {
                return true;
            }
        }
        return false;
    }

    /** Hot search words of the requested store: its wares' names, best sellers first, in one group. */
    private Object popularKeywords(Req r) {
        JsonArray stores = r.a("stores");
        JsonObject s = stores.size() > 0 && !str(stores.get(0), "erpStoreId").isEmpty() ? store(str(stores.get(0), "erpStoreId")) : requestStore(r);
        List<JsonObject> all = wares(str(s, "venderId"), "", "");
        all.sort(Comparator.comparingInt(w -> -w.get("sales").getAsInt()));
        List<Object> words = new ArrayList<>();
        for (JsonObject w : all.subList(0, Math.min(6, all.size()))) {
            words.add(map("word", str(w, "name"), "highlight", words.isEmpty() ? 1 : 0));
        }
        Whole whole = new Whole();
        whole.put("data", List.of(map("words", words)));
        return whole;
    }

    /**
     * Suggestions to a typed keyword: ware names containing it ({@code suggestWords}), or, at
     * {@code /search/suggestCategories}, the categories of those wares ({@code suggestCatList}).
     */
    private Object suggestions(Req r, boolean categories) {
        String keyword = r.s("keyword").trim();
        if (keyword.isEmpty()) {
            throw new ApiError("1001", "Keyword is empty");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            found.addAll(wares(str(e, "venderId"), keyword, ""));
        }
        List<Object> words = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject w : found) {
            String name = str(w, "name");
            String key = categories ? str(w, "categoryId") : name.toLowerCase(Locale.ROOT);
            if (!seen.add(key)) {
                continue;
            }
            int at = name.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
            String high = at < 0 ? name : name.substring(0, at) + "<font color='#FF6600'>"
                    + name.substring(at, at + keyword.length()) + "</font>" + name.substring(at + keyword.length());
            if (categories) {
                words.add(map("keyword", keyword, "suggestedKeyword", keyword, "catKeyword", keyword,
                        "cmCatId", str(w, "categoryId"), "cmCatName", categoryName(str(w, "categoryId")), "highlightKey", high));
            } else {
                words.add(map("keyword", keyword, "suggestedKeyword", name, "highlightKey", high, "catKeyword", ""));
            }
        }
        return categories ? map("suggestCatList", words) : map("suggestWords", words);
    }

    private String categoryName(String id) {
        List<String> path = new ArrayList<>();
        JsonArray level = seed.getAsJsonArray("categories");
        findPath(level, id, path);
        String name = "";
        for (String step : path) {
            for (JsonElement e : level) {
                if (str(e, "categoryId").equals(step)) {
                    name = str(e, "categoryName");
                    level = e.getAsJsonObject().has("children") ? e.getAsJsonObject().getAsJsonArray("children") : new JsonArray();
                    break;
                }
            }
        }
        return name;
    }

    /** Wares of the same vender and first-level category as {@code sku}, the ware itself left out. */
    /** A ware's detail page: pictures, name, spec, price (with its promotion price) and stock. */
    private Object wareDetail(Req r) {
        JsonObject w = ware(r.s("skuId", "sku"));
        boolean promoted = salePrice(w) < price(w);
        // rfId: the item code the combo sheet shows under the picks (the sku here).
        return map("sku", str(w, "sku"), "wareId", str(w, "sku"), "rfId", str(w, "sku"), "wareName", str(w, "name"),
                "packingSpecification", str(w, "spec"), "wareStock", stock.get(str(w, "sku")),
                "wareStatus", 1, "warePrice", price(w),
                "wareImgListNew", List.of(map("url", img(w, "img"), "videoType", false)),
                "promotionWareVO", map("unitProPrice", salePrice(w), "marketPrice", price(w),
                        "showLinePrice", promoted, "skuId", str(w, "sku"), "storeId", storeFor(requestStore(r), w), "venderId", str(w, "venderId"),
                        "promotionInfoList", promotionsOf(str(w, "sku"))),
                "omsSapGroupVOS", comboGroupsOf(str(w, "sku")));
    }

    /** A combo ware's groups to pick from (seed's comboGroups), each member with its name and stock; null for other wares. */
    private List<Object> comboGroupsOf(String sku) {
        JsonObject combos = seed.getAsJsonObject("comboGroups");
        if (combos == null || !combos.has(sku)) {
            return null;
        }
        List<Object> groups = new ArrayList<>();
        for (JsonElement g : combos.getAsJsonArray(sku)) {
            List<Object> items = new ArrayList<>();
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("skus")) {
                JsonObject o = ware(m.getAsString());
                items.add(map("skuId", str(o, "sku"), "titleWebDesc", str(o, "name"), "imgUri", img(o, "img"),
                        "shopId", storeOf(o), "stock", stock.get(str(o, "sku")), "wareStatus", 0));
            }
            groups.add(map("title", str(g, "title"), "limit", g.getAsJsonObject().get("limit").getAsInt(),
                    "omsSapGroupItemVOList", items));
        }
        return groups;
    }

    /** The seed's promotions a ware takes part in, as the detail's promotion rows: tag and slogan. */
    private List<Object> promotionsOf(String sku) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            if (e.getAsJsonObject().getAsJsonArray("skus").contains(new com.google.gson.JsonPrimitive(sku))) {
                String rate = str(e, "discountRate");
                list.add(map("proType", str(e, "id"), "displayInfo", map("proTag", str(e, "title"),
                        "proSlogan", "0".equals(rate) ? "" : rate + " off")));
            }
        }
        // An add-on promotion's row links to its add-on page (the wares that count and the progress).
        for (JsonElement e : seed.getAsJsonArray("addOnPromotions")) {
            if (e.getAsJsonObject().getAsJsonArray("skus").contains(new com.google.gson.JsonPrimitive(sku))) {
                JsonObject s = store(str(e, "storeId"));
                list.add(map("proType", str(e, "promotionId"), "displayInfo", map("proTag", "Add-on", "proSlogan", str(e, "name"),
                        "proActUrl", "app://DMAddOnItemPage?mType=3&mValue=" + str(e, "promotionId") + "&mStoreId="
                                + str(s, "storeId") + "&mVenderId=" + str(s, "venderId"), "proActLinkDesc", "Add more")));
            }
        }
        return list;
    }

    /**
     * What the detail page adds below: whether the user keeps the ware among the favourites, the
     * store's coupons (to claim, and claimed by the user), the ware's brand and more wares.
     */
    @SuppressWarnings("unchecked")
    private Object wareDetailExtend(Req r) {
        String sku = r.s("skuId", "sku");
        JsonObject w = ware(sku);
        JsonObject s = requestStore(r);
        List<Object> coupons = new ArrayList<>();
        List<Object> toDraw = new ArrayList<>();
        List<Object> usable = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("storeCoupons")) {
            if (str(e, "storeId").equals(str(s, "storeId"))) {
                coupons.add(str(e, "name"));
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> row = map("taskId", c.get("taskId").getAsInt(), "frontDisplayName", str(c, "name"),
                        "preValue", "$", "displayValue", String.valueOf(c.get("couponAmount").getAsLong() / 100), "sufValue", "",
                        "quotaRemark", String.format(Locale.ROOT, "Orders over $%d", c.get("orderMinAmount").getAsLong() / 100),
                        "limitRemark", str(c, "limitRemark"));
                JsonObject got = r.userId == null ? null : claimed.getOrDefault(r.userId, List.of()).stream()
                        .filter(x -> str(x, "couponCode").equals("T-" + str(c, "taskId"))).findFirst().orElse(null);
                if (got != null) {
                    row.put("startDate", str(got, "startDate"));
                    row.put("endDate", String.format(Locale.ROOT, "%tF", got.get("endTime").getAsLong()));
                }
                (got == null ? toDraw : usable).add(row);
            }
        }
        List<Object> surprises = new ArrayList<>();
        for (JsonObject o : wares(str(w, "venderId"), "", "")) {
            if (!str(o, "sku").equals(sku) && stock.get(str(o, "sku")) > 0 && surprises.size() < 6) {
                surprises.add(map("wareName", str(o, "name"), "wareImg", img(o, "img"), "wareStatus", 0,
                        "warePrice", String.valueOf(price(o)), "promotionWareVO", map("unitProPrice", salePrice(o),
                                "skuId", str(o, "sku"), "storeId", str(s, "storeId"), "venderId", str(o, "venderId"))));
            }
        }
        Map<String, Object> brand = null;
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (e.getAsJsonObject().getAsJsonArray("skus").contains(new com.google.gson.JsonPrimitive(sku))) {
                Map<String, Object> b = brandSku(r, e.getAsJsonObject());
                brand = (Map<String, Object>) b.get("brandInfoResponseVo");
                brand.put("toGoUrl", b.get("toGoUrl"));
            }
        }
        return map("fav", r.userId != null && favourites.getOrDefault(r.userId, Collections.emptySet()).contains(sku),
                "brandInfo", brand,
                "couponInfoVO", map("couponLabelList", coupons, "drawCouponList", toDraw, "usableCouponList", usable),
                "moreSurpriseList", surprises, "wareCommentDetailRateVO", rateSummary(sku));
    }

    /** The seed's reviews of a ware, newest first; score 0 keeps all, another score only reviews of that score. */
    private List<JsonObject> reviewsOf(String sku, int score) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            if (str(e, "sku").equals(sku) && (score == 0 || e.getAsJsonObject().get("score").getAsInt() == score)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        return list;
    }

    /** A ware's review summary for its detail: count, share of 4- and 5-star reviews, tags, the latest review; null without reviews. */
    private Object rateSummary(String sku) {
        List<JsonObject> all = reviewsOf(sku, 0);
        if (all.isEmpty()) {
            return null;
        }
        int good = 0;
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject o : all) {
            good += o.get("score").getAsInt() >= 4 ? 1 : 0;
            for (String t : str(o, "tags").split("\\|")) {
                if (!t.isEmpty()) {
                    tags.add(t);
                }
            }
        }
        int rate = good * 100 / all.size();
        JsonObject latest = all.get(0);
        return map("rateTotalCount", all.size(), "applauseRate", rate + "%", "lowPercent", rate < 80,
                "rateTag", new ArrayList<>(tags), "commentRateVO", map("userImage", img(latest, "userImage"),
                        "userPhone", str(latest, "userPhone"), "comment", str(latest, "content")));
    }

    /** One page ({@code page} from 1, {@code pageSize}) of a ware's reviews ({@code skuId}), filtered by {@code score}. */
    private Object wareRateList(Req r) {
        List<JsonObject> all = reviewsOf(r.s("skuId"), r.i(0, "score"));
        int size = Math.max(1, r.i(10, "pageSize"));
        int from = Math.min(all.size(), (Math.max(1, r.i(1, "page")) - 1) * size);
        List<Object> list = new ArrayList<>();
        for (JsonObject o : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject reply = o.getAsJsonObject("reply");
            list.add(map("userImage", img(o, "userImage"), "userPhone", str(o, "userPhone"), "date", str(o, "date"),
                    "score", o.get("score").getAsInt(), "tags", str(o, "tags"), "content", str(o, "content"),
                    "wareReplyVO", reply == null ? null : map("title", str(reply, "title"), "content", str(reply, "content"))));
        }
        return map("wareRateList", list);
    }

    /** A scanned or typed code ({@code code}): a ware's code names its detail page at its store. */
    private Object scanCode(Req r) {
        String code = r.s("code").trim();
        JsonObject w = seedItem("wares", "sku", code, "1001", "Nothing found for the code " + code);
        return map("url", "app://DMGarvoVoPage?sku=" + code + "&pageStoreId=" + storeOf(w)
                + "&pageVenderId=" + str(w, "venderId"));
    }

    private Object similarWares(Req r) {
        String sku = r.s("sku", "skuId");
        if (sku.isEmpty()) {
            throw new ApiError("1001", "No ware given");
        }
        JsonObject w = ware(sku);
        JsonObject s = store(r.s("erpStoreId", "storeId").isEmpty() ? storeOf(w) : r.s("erpStoreId", "storeId"));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : similarTo(w)) {
            list.add(itemOf(o, s));
        }
        return map("similarWareInfo", list);
    }

    /** My list's "see similar": the wares similar to a saved one, page by page ({@code pageNum}, {@code pageSize}). */
    private Object favouriteSimilarWares(Req r) {
        JsonObject w = ware(r.s("sku"));
        JsonObject s = store(storeOf(w));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : similarTo(w)) {
            list.add(summary(o, s));
        }
        int size = Math.max(1, r.i(15, "pageSize"));
        int page = Math.max(1, r.i(1, "pageNum"));
        return map("data", list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
    }

    /** The ware's vender's other wares of its first-level category. */
    private List<JsonObject> similarTo(JsonObject w) {
        List<String> path = categoryPath(str(w, "categoryId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : wares(str(w, "venderId"), "", path.isEmpty() ? "" : path.get(0))) {
            if (!str(o, "sku").equals(str(w, "sku"))) {
                list.add(o);
            }
        }
        return list;
    }

    private String storeOf(JsonObject w) {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (str(e, "venderId").equals(str(w, "venderId"))) {
                return str(e, "storeId");
            }
        }
        return "";
    }

    /** A promotion of the seed by its id ({@code promotionId}, or {@code value} of the add-on request). */
    private JsonObject promotion(Req r) {
        return promotion(r.s("promotionId", "value"));
    }

    private JsonObject promotion(String id) {
        return seedItem("addOnPromotions", "promotionId", id, "1001", "No such promotion");
    }

    /**
     * The wares that count towards a promotion ("add-on items"): recommended (seed order) or top
     * sellers first ({@code orderField} 2), 20 from {@code offset}.
     */
    private Object addOnWares(Req r) {
        JsonObject p = promotion(r);
        JsonObject s = store(str(p, "storeId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement sku : p.getAsJsonArray("skus")) {
            list.add(ware(sku.getAsString()));
        }
        if (r.i(1, "orderField") == 2) {
            list.sort(Comparator.comparingInt(w -> -w.get("sales").getAsInt()));
        }
        int offset = Math.max(0, r.i(0, "offset"));
        int end = Math.min(list.size(), offset + 20);
        List<Object> items = new ArrayList<>();
        for (JsonObject w : list.subList(Math.min(offset, end), end)) {
            items.add(map("skuId", str(w, "sku"), "name", str(w, "name"), "imgUrl", img(w, "img"),
                    "promotionPrice", salePrice(w), "originalPrice", price(w), "showOriginalPrice", salePrice(w) < price(w),
                    "priceDisplay", "$" + dollars(salePrice(w)), "stock", stock.get(str(w, "sku")),
                    "storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "venderName", str(s, "venderName"),
                    "packingSpecification", str(w, "spec"), "monthlySaleCountDisplay", w.get("sales").getAsInt() + " sold"));
        }
        return map("makeUpDate", items, "pageInfo", map("offset", end, "hasMore", end < list.size()),
                "filterData", List.of(map("filterType", "1", "filterName", "All")), "defaultFilterType", "1",
                "businessType", r.s("businessType"), "storeId", str(s, "storeId"), "venderId", str(s, "venderId"));
    }

    /**
     * A promotion's progress in the caller's cart: the total of its wares there, what is still
     * missing to reach the threshold, and the cart's wares that joined.
     */
    private Object promotionProcess(Req r) {
        return promotionProcess(r, promotion(r));
    }

    private Map<String, Object> promotionProcess(Req r, JsonObject p) {
        Map<String, int[]> inStore = cart(r).getOrDefault(str(p, "storeId"), Map.of());
        long total = 0;
        long original = 0;
        List<Object> joined = new ArrayList<>();
        for (JsonElement sku : p.getAsJsonArray("skus")) {
            int[] line = inStore.get(sku.getAsString());
            if (line != null && line[0] > 0) {
                JsonObject w = ware(sku.getAsString());
                total += salePrice(w) * line[0];
                original += price(w) * line[0];
                joined.add(map("skuId", str(w, "sku"), "name", str(w, "name"), "imgUrl", img(w, "img"),
                        "promotionPrice", salePrice(w), "originalPrice", price(w), "wareGroupNum", line[0]));
            }
        }
        long threshold = p.get("threshold").getAsLong();
        long reduce = p.get("reduce").getAsLong();
        boolean reached = total >= threshold;
        boolean gift = p.has("gifts");
        String slogan = reached ? (gift ? "Choose your free gift" : "Done: $" + dollars(reduce) + " off")
                : "Add $" + dollars(threshold - total) + " more " + (gift ? "for a free gift" : "to save $" + dollars(reduce));
        return map("pageTitle", str(p, "name"), "slogan", slogan, "promoType", 1,
                "autoGift", false, "dialogInfo", gift && reached ? giftDialog(r, p) : null,
                "price", map("totalPrice", reached ? total - reduce : total, "totalOriginalPrice", original, "savedAmount", reached ? reduce : 0),
                "promotionWareItemContent", map("display", true, "slogan", slogan,
                        "percentage", Math.min(1.0, total / (double) threshold), "buttonText", "Go to cart"),
                "joinItemGroups", joined.isEmpty() ? List.of() : List.of(map("title", "In your cart", "wareInfoList", joined)),
                "promotionTags", List.of(map("promotionId", Long.parseLong(str(p, "promotionId")), "proTag", "Offer", "proSlogan", str(p, "name"))));
    }

    /** A gift promotion's choice (dialogType 1): its gifts with the counts chosen, up to maxGifts. */
    private Map<String, Object> giftDialog(Req r, JsonObject p) {
        Map<String, Integer> chosen = gifts(r).getOrDefault(str(p, "promotionId"), Map.of());
        List<Object> options = new ArrayList<>();
        List<Object> picked = new ArrayList<>();
        int selected = 0;
        for (JsonElement sku : p.getAsJsonArray("gifts")) {
            JsonObject w = ware(sku.getAsString());
            int count = chosen.getOrDefault(str(w, "sku"), 0);
            int left = stock.get(str(w, "sku"));
            Map<String, Object> item = map("skuId", str(w, "sku"), "wareName", str(w, "name"), "imgUrl", img(w, "img"),
                    "packingSpecification", str(w, "spec"), "unitOriginPrice", price(w), "count", count,
                    "remainingStock", left, "invalidWareFlag", left > 0 ? 0 : 1, "showAddToCart", true);
            options.add(item);
            selected += count;
            if (count > 0) {
                picked.add(item);
            }
        }
        int max = p.get("maxGifts").getAsInt();
        return map("dialogType", 1, "maxTradeQty", max, "proNum", 1, "rewardItemNum", max, "selectedCount", selected,
                "title", str(p, "name"), "optItemTitle", "Choose " + max + " free gift", "submitButtonShow", true,
                "optItemList", options, "selectedItemInfo", map("selectedItemGroup",
                        picked.isEmpty() ? List.of() : List.of(map("wareItems", picked))));
    }

    /** What a store's add-on promotions take off its checked lines: the reduce of each one they reach (cart and checkout alike). */
    private long addOnReduce(String storeId, Map<String, int[]> checked) {
        long off = 0;
        for (JsonElement p : seed.getAsJsonArray("addOnPromotions")) {
            if (str(p, "storeId").equals(storeId) && reached(checked, p.getAsJsonObject())) {
                off += p.getAsJsonObject().get("reduce").getAsLong();
            }
        }
        return off;
    }

    /** Whether a store's cart lines reach a promotion's threshold (its wares at their sale price). */
    private boolean reached(Map<String, int[]> inStore, JsonObject p) {
        long total = 0;
        for (JsonElement sku : p.getAsJsonArray("skus")) {
            int[] line = inStore.get(sku.getAsString());
            total += line == null ? 0 : salePrice(ware(sku.getAsString())) * line[0];
        }
        return total >= p.get("threshold").getAsLong();
    }

    /** The gifts chosen in the request's cart, by promotion. */
    private Map<String, Map<String, Integer>> gifts(Req r) {
        return gifts.computeIfAbsent(r.userId != null ? r.userId : "device:" + r.header("uuid"), k -> new ConcurrentHashMap<>());
    }

    /** A ware as the similar, past-purchase and add-on lists read it (numbers for ids, prices in cents). */
    private Map<String, Object> itemOf(JsonObject w, JsonObject s) {
        int left = stock.get(str(w, "sku"));
        return map("skuId", Long.parseLong(str(w, "sku")), "wareId", Long.parseLong(str(w, "sku")), "name", str(w, "name"),
                "imgUrlList", List.of(img(w, "img")), "promotionPrice", salePrice(w), "originalPrice", price(w),
                "showOriginalPrice", salePrice(w) < price(w), "stock", left, "wareStatus", left > 0 ? 0 : 1,
                "storeId", Long.parseLong(str(s, "storeId")), "venderId", Long.parseLong(str(s, "venderId")),
                "venderName", str(s, "venderName"), "packingSpecification", str(w, "spec"),
                "promotionTags", salePrice(w) < price(w) ? List.of("Offer") : List.of());
    }

    private Map<String, Object> summary(JsonObject w, JsonObject s) {
        List<String> path = categoryPath(str(w, "categoryId"));
        return map("resultType", 1, "sku", str(w, "sku"), "wareId", str(w, "sku"), "wareName", str(w, "name"),
                "warePrice", salePrice(w), "priceDisplay", "$" + dollars(salePrice(w)),
                // The ware lists read wareStatus 1 as out of stock and 0 as on sale.
                "wareImg", img(w, "img"), "wareType", 1, "wareStatus", stock.get(str(w, "sku")) > 0 ? 0 : 1,
                "storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "venderName", str(s, "venderName"),
                "packingSpecification", str(w, "spec"), "monthSales", String.valueOf(w.get("sales").getAsInt()),
                "comboFlag", seed.getAsJsonObject("comboGroups").has(str(w, "sku")) ? 1 : 0,
                "gaFirstCategoryId", path.isEmpty() ? "" : path.get(0),
                "gaSecondCategoryId", path.size() < 2 ? "" : path.get(1),
                "gaThreeCategoryId", path.size() < 3 ? "" : path.get(2),
                "promotionWareVO", salePrice(w) < price(w) ? map("unitProPrice", salePrice(w), "origPrice", price(w),
                        "marketPrice", price(w), "showLinePrice", true, "skuId", str(w, "sku"), "storeId", str(s, "storeId")) : null);
    }

    // ---------------------------------------------------------------- cart

    /** The cart of the signed-in user, or of the device (uuid header) for a guest. */
    private Map<String, Map<String, int[]>> cart(Req r) {
        return carts.computeIfAbsent(cartKey(r), k -> new ConcurrentHashMap<>());
    }

    private static String cartKey(Req r) {
        return r.userId != null ? r.userId : "device:" + r.header("uuid");
    }

    /**
     * Adds wares to the cart ({@code add}: counts are added) or sets their counts and checks
     * (count 0 removes). Stock caps a count; a ware out of stock is refused. A combo line (skuType 3)
     * keeps the wares picked in it, sent after it with skuType 4 (each send carries the whole pick; a pick sent with count 0 is dropped).
     */
    private Object changeCart(Req r, boolean add) {
        Map<String, Map<String, int[]>> cart = cart(r);
        String operate = r.s("operateStoreId");
        List<Runnable> changes = new ArrayList<>();
        for (JsonElement g : r.a("storeGroup")) {
            JsonObject group = g.getAsJsonObject();
            String id = str(group, "erpStoreId").isEmpty() ? str(group, "storeId") : str(group, "erpStoreId");
            String storeId = !id.isEmpty() ? id : operate.isEmpty() ? r.header("storeId") : operate;
            String venderId = str(store(storeId), "venderId");
            Map<String, int[]> lines = cart.computeIfAbsent(storeId, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
            // The wares picked in the combo line before them (skuType 3 a combo, 4 a ware picked in it).
            Map<String, Integer> picked = null;
            for (JsonElement we : group.has("wares") ? group.getAsJsonArray("wares") : new JsonArray()) {
                JsonObject req = we.getAsJsonObject();
                JsonObject w = ware(str(req, "sku"));
                String sku = str(w, "sku");
                // A gift of a gift promotion (giftProId): only once the cart reaches it, and no more than it gives.
                if (req.has("giftProId") && !req.get("giftProId").isJsonNull()) {
                    JsonObject p = promotion(req.get("giftProId").getAsString());
                    if (!reached(lines, p)) {
                        throw new ApiError("1106", "Add more of the promotion's wares to get this gift");
                    }
                    Map<String, Integer> chosen = gifts(r).computeIfAbsent(str(p, "promotionId"), k -> new ConcurrentHashMap<>());
                    int count = req.get("count").getAsInt();
                    int others = chosen.entrySet().stream().filter(c -> !c.getKey().equals(sku)).mapToInt(Map.Entry::getValue).sum();
                    if (count > 0 && others + count > p.get("maxGifts").getAsInt()) {
                        throw new ApiError("1107", "Choose at most " + p.get("maxGifts").getAsInt() + " gift");
                    }
                    changes.add(() -> chosen.put(sku, Math.max(count, 0)));
                    continue;
                }
                if (!str(w, "venderId").equals(venderId)) {
                    throw new ApiError("1105", str(w, "name") + " is not sold at this store");
                }
                int count = req.has("count") ? req.get("count").getAsInt() : 1;
                int checked = req.has("checked") ? req.get("checked").getAsInt() : 1;
                int skuType = req.has("skuType") ? req.get("skuType").getAsInt() : 0;
                if (skuType == 4 && picked != null) {
                    if (count > 0 && stock.get(sku) <= 0) {
                        throw new ApiError("1519", str(w, "name") + " is out of stock");
                    }
                    if (count > 0) {
                        picked.put(sku, count);
                    }
                    continue;
                }
                if (skuType == 3) {
                    Map<String, Integer> picks = picked = new LinkedHashMap<>();
                    String key = cartKey(r) + "/" + storeId + "/" + sku;
                    changes.add(() -> {
                        if (!picks.isEmpty()) {
                            comboPicks.put(key, picks);
                        }
                    });
                }
                int[] line = lines.get(sku);
                int want = add && line != null ? line[0] + count : count;
                int left = stock.get(sku);
                if (want > 0 && left <= 0) {
                    throw new ApiError("1519", str(w, "name") + " is out of stock");
                }
                // Applied only once every ware of the request has passed the checks.
                changes.add(() -> {
                    if (want <= 0) {
                        lines.remove(sku);
                        comboPicks.remove(cartKey(r) + "/" + storeId + "/" + sku);
                    } else {
                        lines.put(sku, new int[]{Math.min(want, left), checked});
                    }
                });
            }
        }
        changes.forEach(Runnable::run);
        Map<String, Object> answer = cartInfo(r);
        // A change made on an add-on page sends that page's process request (reqProVO): the answer
        // carries the promotion's progress after the change.
        String process = r.s("reqProVO");
        if (!process.isEmpty()) {
            JsonObject pro = JsonParser.parseString(process).getAsJsonObject();
            if (!str(pro, "promotionId").isEmpty()) {
                answer.put("coudanProcess", promotionProcess(r, promotion(str(pro, "promotionId"))));
            }
        }
        return answer;
    }

    /** The cart with each store's lines, checked counts and totals (prices in cents). */
    private Map<String, Object> cartInfo(Req r) {
        List<Object> stores = new ArrayList<>();
        int checkedAll = 0;
        long groupPay = 0;
        long groupSaved = 0;
        for (Map.Entry<String, Map<String, int[]>> e : cart(r).entrySet()) {
            if (e.getValue().isEmpty()) {
                continue;
            }
            JsonObject s = store(e.getKey());
            List<Object> wares = new ArrayList<>();
            List<Object> counts = new ArrayList<>();
            int checked = 0;
            int optional = 0;
            long pay = 0;
            long origin = 0;
            Map<String, int[]> onLines = new HashMap<>();
            synchronized (e.getValue()) {
                for (Map.Entry<String, int[]> line : e.getValue().entrySet()) {
                    JsonObject w = ware(line.getKey());
                    int count = line.getValue()[0];
                    boolean on = line.getValue()[1] == 1;
                    int left = stock.get(str(w, "sku"));
                    optional += count;
                    if (on) {
                        checked += count;
                        pay += salePrice(w) * count;
                        origin += price(w) * count;
                        onLines.put(line.getKey(), line.getValue());
                    }
                    Map<String, Integer> picks = comboPicks.get(cartKey(r) + "/" + e.getKey() + "/" + str(w, "sku"));
                    List<Object> picked = new ArrayList<>();
                    for (Map.Entry<String, Integer> p : picks == null ? Map.<String, Integer>of().entrySet() : picks.entrySet()) {
                        picked.add(map("skuId", p.getKey(), "count", p.getValue(), "wareName", str(ware(p.getKey()), "name"),
                                "comboUUID", e.getKey() + "-" + str(w, "sku")));
                    }
                    wares.add(map("itemType", 1, "wareList", List.of(map("uuid", e.getKey() + "-" + str(w, "sku"), "skuId", str(w, "sku"),
                            "comboFlag", picks == null ? 0 : 1, "comboUUID", e.getKey() + "-" + str(w, "sku"), "comboSunItemResponseList", picked,
                            "storeId", e.getKey(), "venderId", str(s, "venderId"), "storeName", str(s, "storeName"),
                            "wareName", str(w, "name"), "count", count, "checked", on ? 1 : 0,
                            "singlePrice", salePrice(w), "unitSinglePrice", salePrice(w),
                            "originPrice", price(w), "unitOriginPrice", price(w),
                            "itemSubtotalPrice", salePrice(w) * count, "singleAmount", salePrice(w) * count,
                            "remainingStock", left,
                            "wareInfo", map("imgUrl", img(w, "img"), "imgUrlPath", img(w, "img"), "stock", left,
                                    "packingSpecification", str(w, "spec")),
                            "wareStatus", map("maxCount", left, "invalidWareFlag", left > 0 ? 0 : 1,
                                    "invalidWareMsg", left > 0 ? "" : "Out of stock")))));
                    counts.add(map("skuId", str(w, "sku"), "count", count, "venderId", str(s, "venderId"),
                            "name", str(w, "name")));
                }
            }
            pay -= addOnReduce(e.getKey(), onLines);
            checkedAll += checked;
            groupPay += pay;
            groupSaved += origin - pay;
            List<Object> groups = new ArrayList<>(List.of(map("itemGroupType", 2, "itemList", wares)));
            groups.addAll(giftGroups(r, e.getKey(), e.getValue()));
            stores.add(map("storeId", e.getKey(), "venderId", str(s, "venderId"), "storeName", str(s, "storeName"),
                    "storeAddress", str(s, "storeAddress"), "checkedCount", checked, "checkedCountWithoutGift", checked, "optionalCount", optional,
                    "checkedCountWithoutGiftNew", checked, "discountPrice", pay, "originPrice", origin,
                    "discountAmount", origin - pay, "deliveryFlag", 1, "pickupFlag", s.get("isPickup").getAsBoolean() ? 1 : 0,
                    "tradeUrl", "app://DMOrderConfirmPage2?storeId=" + e.getKey(),
                    "itemGroupList", groups,
                    "totalWareCountRelationList", counts, "deliveryExpense", deliveryExpense(s, pay),
                    "storeInfo", map("storeLogo", img(s, "storeLogo"), "masterStoreId", e.getKey(), "flagBusiness", 1, "enableFence", 1),
                    "pickupExpenseResponse", s.get("isPickup").getAsBoolean()
                            ? map("pickUpStoreName", str(s, "storeName"), "pickUpStoreAddress", str(s, "storeAddress")) : null));
        }
        JsonObject user = r.userId == null ? null : users.get(r.userId);
        return map("currentTimeMillis", System.currentTimeMillis(), "checkedCount", checkedAll,
                "userId", r.userId == null ? 0 : Long.parseLong(r.userId),
                "recipientName", user == null ? "" : str(user, "nickname"),
                "recipientPhone", user == null ? "" : str(user, "phone"),
                "shipmentType", r.i(1, "shipmentType"),
                "storeGroupList", stores.isEmpty() ? List.of() : List.of(map("rangeFlag", 1, "discountPrice", groupPay,
                        "discountAmount", groupSaved, "checkedSum", checkedAll, "storeList", stores)));
    }

    /**
     * The cart's gift row (itemGroupType 4) of a store: each gift promotion its lines reach, with the
     * gifts chosen, the gifts to choose from and the link that opens the choice.
     */
    private List<Object> giftGroups(Req r, String storeId, Map<String, int[]> lines) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("addOnPromotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("gifts") || !str(p, "storeId").equals(storeId) || !reached(lines, p)) {
                continue;
            }
            Map<String, Integer> chosen = gifts(r).getOrDefault(str(p, "promotionId"), Map.of());
            List<Object> options = new ArrayList<>();
            List<Object> selected = new ArrayList<>();
            for (JsonElement sku : p.getAsJsonArray("gifts")) {
                JsonObject w = ware(sku.getAsString());
                int count = chosen.getOrDefault(str(w, "sku"), 0);
                Map<String, Object> ware = map("skuId", str(w, "sku"), "storeId", storeId, "wareName", str(w, "name"), "count", count,
                        "wareInfo", map("imgUrl", img(w, "img"), "imgUrlPath", img(w, "img")),
                        "wareStatus", map("invalidWareFlag", stock.get(str(w, "sku")) > 0 ? 0 : 1));
                options.add(ware);
                if (count > 0) {
                    selected.add(ware);
                }
            }
            items.add(map("promotionList", List.of(map("promotionId", str(p, "promotionId"),
                    "promotionGift", map("isAutoGift", 0, "maxGiftQty", p.get("maxGifts").getAsInt(),
                            "selectedGiftWareList", selected, "optGiftWareList", options),
                    "promotionDisplay", map("proActUrl", "app://DMAddOnItemPage?mStoreId=" + storeId + "&mVenderId="
                            + str(store(storeId), "venderId") + "&mValue=" + str(p, "promotionId"))))));
        }
        return items.isEmpty() ? List.of() : List.of(map("itemGroupType", 4, "itemGroupName", "Free gifts", "itemList", items));
    }

    /** What the checked wares of a store in the request's cart cost, in cents, its add-on promotions taken off as in the cart. */
    private long checkedPay(Req r, String storeId) {
        long pay = 0;
        Map<String, int[]> on = new HashMap<>();
        Map<String, int[]> lines = cart(r).getOrDefault(storeId, Map.of());
        synchronized (lines) {
            for (Map.Entry<String, int[]> line : lines.entrySet()) {
                if (line.getValue()[1] == 1) {
                    pay += salePrice(ware(line.getKey())) * line.getValue()[0];
                    on.put(line.getKey(), line.getValue());
                }
            }
        }
        return pay - addOnReduce(storeId, on);
    }

    /** How far a store's checked wares are from free delivery: rate a fraction (0 to 1), the amount lacking. */
    private static Map<String, Object> deliveryExpense(JsonObject s, long pay) {
        long min = s.get("freeFreightMin").getAsLong();
        long lack = Math.max(0, min - pay);
        return map("rate", Math.min(1.0, (double) pay / min), "lackAmountStr", "$" + dollars(lack),
                "tip", lack == 0 ? "Free delivery" : "Add $" + dollars(lack) + " more for free delivery");
    }

    // ---------------------------------------------------------------- users

    /** The seed's sunset notice, its link on this server, until the user has answered its right button (I understand) for each of its venders. */
    private Object sunsetNotice(Req r) {
        JsonObject notice = seed.getAsJsonObject("sunsetNotice");
        Map<String, String> answers = r.userId == null ? Map.of() : sunsetAnswers.getOrDefault(r.userId, Map.of());
        boolean understood = true;
        for (String vender : str(notice, "vendorIds").split(",")) {
            understood &= str(notice.getAsJsonObject("rightBtn"), "key").equals(answers.get(vender));
        }
        if (!sunset || understood) {
            return map();
        }
        return JsonParser.parseString(notice.toString().replace("{h5}", baseUrl));
    }

    private String requireUser(Req r) {
        if (r.userId == null) {
            throw new ApiError("0011", "Login expired, please log in again");
        }
        return r.userId;
    }

    /** The signed loyalty auth of the logged-in member: the content names the member and the time; the signature is its MD5. */
    private Object loyaltyAuth(Req r) {
        String content = requireUser(r) + ":" + System.currentTimeMillis();
        return map("str", content, "sign", md5(content));
    }

    /**
     * Keeps the files of a multipart upload and answers where they are: the "path" part plus the
     * first file's id, its URL, and the URLs of all files sent.
     */
    private Object upload(Req r) {
        String type = r.header("content-type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String path = "";
        List<String> urls = new ArrayList<>();
        for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            if (head.contains("filename=")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                urls.add(baseUrl + "/files/" + id);
            } else if (head.contains("name=\"path\"")) {
                path = content;
            }
        }
        if (urls.isEmpty()) {
            throw new ApiError("1001", "No file was sent");
        }
        String first = urls.get(0);
        return map("path", path + "/" + first.substring(first.lastIndexOf('/') + 1), "url", first, "urls", urls);
    }

    /** An uploaded file's bytes by its id. */
    private Object uploaded(Req r) {
        byte[] file = uploads.get(r.segments[0]);
        if (file == null) {
            throw new ApiError("404", "No such file");
        }
        return file;
    }

    /** The loyalty partner's login page (H5), with the account the app prefills. */
    private Object loyaltyLogin(Req r) {
        return "<html><head><title>Loyalty login</title></head><body><h1>Loyalty login</h1><p>+"
                + r.s("prefillRegionCode").replaceAll("[^0-9]", "") + " " + r.s("prefillAccount").replaceAll("[^0-9]", "") + "</p></body></html>";
    }

    private static String phoneOf(Req r) {
        return r.s("phone", "mobile", "phoneNum", "loginName", "account").replaceAll("[^0-9]", "");
    }

    /**
     * A stored phone as the app reads it, "+area number": the stand-in's numbers are Hong Kong ones,
     * kept with or without 852.
     */
    private static String appPhone(String phone) {
        return phone.isEmpty() ? "" : "+852 " + (phone.length() > 8 && phone.startsWith("852") ? phone.substring(3) : phone);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (str(u, "phone").equals(phone) || phone.endsWith(str(u, "phone")) && phone.length() > 8) {
                return u;
            }
        }
        return null;
    }

    /** Sends (records) a six-digit SMS code for a phone; the login that follows must bring it back. */
    private Object sendSmsCode(Req r) {
        String phone = phoneOf(r);
        if (phone.length() < 8) {
            throw new ApiError("1001", "Please enter a valid phone number");
        }
        smsCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return map("businessToken", UUID.randomUUID().toString(), "voiceCodeCanUse", false);
    }

    /** Login (or sign-up, for a new number) with the SMS code last sent to the phone. */
    private Object smsLogin(Req r) {
        String phone = phoneOf(r);
        String code = r.s("captcha", "code", "validCode", "smsCode", "verifyCode");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError("1002", "The verification code is wrong");
        }
        smsCodes.remove(phone);
        JsonObject user = userByPhone(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = signUp(phone, r.s("password", "pwd"));
        }
        return session(user, isNew);
    }

    /** A new account for a phone number. */
    private JsonObject signUp(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(200000 + users.size()));
        user.addProperty("phone", phone);
        user.addProperty("nickname", "User " + phone.substring(phone.length() - 4));
        user.addProperty("password", password);
        users.put(str(user, "id"), user);
        return user;
    }

    /**
     * Login with phone and password. The app sends the password through its one-way encodings
     * (MD5, or {@code security.EncoderV1/V2}); the server encodes the stored password the same way
     * and compares.
     */
    private Object passwordLogin(Req r) {
        JsonObject user = userByPhone(phoneOf(r));
        String sent = r.s("password", "pwd", "passWord");
        if (user == null) {
            throw new ApiError("1003", "This phone number is not registered");
        }
        String stored = str(user, "password");
        if (!sent.isEmpty() && sent.equals(str(user, "sentPassword"))) {
            return session(user, false);
        }
        // A password set again with an SMS code replaces the stored one.
        if (stored.isEmpty() || user.has("sentPassword") || !(sent.equalsIgnoreCase(md5(stored))
                || sent.equals(callStatic("security.EncoderV1", "encode", stored))
                || sent.equals(callStatic("security.EncoderV2", "encode", stored)))) {
            throw new ApiError("1004", "The phone number or password is wrong");
        }
        return session(user, false);
    }

    private Object session(JsonObject user, boolean isNew) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "id"));
        Map<String, Object> webUser = webUser(user);
        webUser.put("token", token);
        webUser.put("ticketName", "ticket");
        webUser.put("newUser", String.valueOf(isNew));
        // The gateway's act.storage: the app keeps the user and the session keys its request
        // headers read (token, ticketName, userId) in its storage.
        Whole whole = new Whole();
        whole.put("data", map("webUser", webUser, "isRegistered", !isNew));
        whole.put("act", map("storage", map("user", webUser, "user.token", token, "user.ticketName", "ticket",
                "user.id", str(user, "id"), "user.phone", appPhone(str(user, "phone")))));
        return whole;
    }

    private Map<String, Object> webUser(JsonObject u) {
        return map("id", str(u, "id"), "loginId", str(u, "id"), "phone", appPhone(str(u, "phone")),
                "nickname", str(u, "nickname"), "realName", str(u, "nickname"), "email", str(u, "email"),
                "iconImage", str(u, "iconImage"), "birthday", str(u, "birthday"), "cardNo", str(u, "cardNo"),
                "language", str(u, "language"), "anfieldMemberId", str(u, "anfieldMemberId"),
                "yuuId", str(u, "anfieldMemberId"));
    }

    /** The points of the user's linked loyalty member (seed "yuuPoints"); 200 points are worth $1. */
    private Object yuuPoints(Req r) {
        JsonObject user = users.get(requireUser(r));
        if (!str(user, "anfieldMemberId").equals(r.s("anfieldMemberId"))) {
            throw new ApiError("1005", "The member is not linked to this account");
        }
        long points = user.has("yuuPoints") ? user.get("yuuPoints").getAsLong() : 0;
        return map("anfieldMemberId", str(user, "anfieldMemberId"), "memberPointsAvailable", String.valueOf(points),
                "memberPointEquivalent", String.valueOf(points / 200));
    }

    private Object userInfo(Req r) {
        return map("webUser", webUser(users.get(requireUser(r))));
    }

    private Object logout(Req r) {
        sessions.remove(r.header("token"));
        Whole whole = new Whole();
        whole.put("act", map("storage", map("user.token", "", "user.id", "", "user.phone", "")));
        return whole;
    }

    /** Binds the device's push client id to the request's user, as the push service's alias; an empty id is refused. */
    private Object bindAlias(Req r) {
        if (r.s("clientId").isEmpty()) {
            throw new ApiError("1001", "No client id given");
        }
        pushClientIds.put(r.userId == null ? "" : r.userId, r.s("clientId"));
        return null;
    }

    /** Whether a phone number has an account: its phone, or no phone for a new number. */
    private Object checkMobileRegister(Req r) {
        JsonObject user = userByPhone(phoneOf(r));
        // A new number answers without a phone: the login page then signs it up.
        return user == null ? map() : map("phone", str(user, "phone"));
    }

    /**
     * Sets or resets the password with the SMS code last sent to the phone. The app sends the
     * password already encoded; the server keeps what it sent and accepts it at the next login.
     */
    private Object resetPassword(Req r) {
        String phone = phoneOf(r);
        JsonObject user = userByPhone(phone);
        String code = r.s("captcha", "code", "validCode", "smsCode");
        if (user == null) {
            throw new ApiError("1003", "This phone number is not registered");
        }
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError("1002", "The verification code is wrong");
        }
        String sent = r.s("password", "pwd", "newPassword");
        if (sent.isEmpty()) {
            throw new ApiError("1005", "Please enter a password");
        }
        smsCodes.remove(phone);
        user.addProperty("sentPassword", sent);
        return null;
    }

    /** Moves the signed-in account to a new phone number, checked with the SMS code sent to it. */
    private Object changePhone(Req r) {
        JsonObject user = users.get(requireUser(r));
        String phone = phoneOf(r);
        String code = r.s("captcha", "code", "validCode");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError("1002", "The verification code is wrong");
        }
        if (userByPhone(phone) != null) {
            throw new ApiError("1006", "This phone number is already registered");
        }
        smsCodes.remove(phone);
        user.addProperty("phone", phone);
        return map("webUser", webUser(user));
    }

    /** Checks the SMS code last sent to the signed-in user's own phone (a step before changing it). */
    private Object validateSmsCode(Req r) {
        JsonObject user = users.get(requireUser(r));
        String phone = phoneOf(r);
        String code = r.s("captcha", "code", "validCode");
        if (code.isEmpty() || userByPhone(phone) != user || !code.equals(smsCodes.get(phone))) {
            throw new ApiError("1002", "The verification code is wrong");
        }
        smsCodes.remove(phone);
        return null;
    }

    /** The loyalty member (seed "yuuMembers") holding a phone number, or null. */
    private JsonObject yuuMember(String phone) {
        for (JsonElement m : seed.getAsJsonArray("yuuMembers")) {
            String memberPhone = str(m, "phone");
            if (!phone.isEmpty() && (phone.equals(memberPhone) || phone.endsWith(memberPhone))) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the loyalty programme has a member with this phone; if so it sends the member a code. */
    private Object yuuIsRegistered(Req r) {
        String phone = phoneOf(r);
        boolean registered = yuuMember(phone) != null;
        if (registered) {
            smsCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        }
        return map("returnCode", "0000", "isRegistered", registered);
    }

    /** The loyalty member of the request's phone, checked with the code sent to it (used once). */
    private JsonObject yuuMemberByCode(Req r) {
        String phone = (r.s("areaCode") + r.s("phone")).replaceAll("[^0-9]", "");
        JsonObject member = yuuMember(phone);
        String code = r.s("code", "captcha");
        if (member == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError("1002", "The verification code is wrong");
        }
        smsCodes.remove(phone);
        return member;
    }

    /** Links the signed-in account to the loyalty member of the phone, checked with the code sent to it. */
    private Object linkYuu(Req r) {
        JsonObject user = users.get(requireUser(r));
        JsonObject member = yuuMemberByCode(r);
        user.addProperty("anfieldMemberId", str(member, "anfieldMemberId"));
        Map<String, Object> webUser = webUser(user);
        webUser.put("token", r.header("token"));
        webUser.put("ticketName", "ticket");
        Whole whole = new Whole();
        whole.put("data", map("webUser", webUser));
        whole.put("act", map("storage", map("user", webUser)));
        return whole;
    }

    /**
     * Logs the loyalty member of the phone in with the code sent to it: to the account of the phone,
     * or to a new one (sign-up), linked to the member.
     */
    private Object yuuVerifyCode(Req r) {
        String phone = (r.s("areaCode") + r.s("phone")).replaceAll("[^0-9]", "");
        JsonObject member = yuuMemberByCode(r);
        JsonObject user = userByPhone(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = signUp(phone, "");
        }
        user.addProperty("anfieldMemberId", str(member, "anfieldMemberId"));
        return session(user, isNew);
    }

    /** Unlinks the signed-in account from its loyalty member; 6105 when none is linked. */
    private Object unlinkYuu(Req r) {
        JsonObject user = users.get(requireUser(r));
        if (str(user, "anfieldMemberId").isEmpty()) {
            throw new ApiError("6105", "No yuu account is linked");
        }
        user.addProperty("anfieldMemberId", "");
        return null;
    }

    /**
     * The signed-in user's invite-a-friend activity (seed "referralActivity"): the user's own code
     * and share link, and the friends the user invited (seed "referrals"), pending or successful.
     */
    private Object referralInfo(Req r) {
        String uid = requireUser(r);
        JsonObject info = seed.getAsJsonObject("referralActivity").deepCopy();
        String code = "INV" + uid;
        info.addProperty("inviteCode", code);
        info.addProperty("inviteUrl", baseUrl + "/h5/page?name=invite&code=" + code);
        JsonArray pending = new JsonArray();
        JsonArray success = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("referrals")) {
            if (str(f, "inviterId").equals(uid)) {
                ("success".equals(str(f, "status")) ? success : pending).add(f);
            }
        }
        info.add("pendingList", pending);
        info.add("successList", success);
        return info;
    }

    /** The scene's survey, offered to the user (firstOpen) until the user has answered it. */
    private Object questionnaireInfo(Req r) {
        String uid = requireUser(r);
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            if (e.getAsJsonObject().get("scene").getAsInt() == r.i(0, "scene")) {
                JsonObject survey = e.getAsJsonObject().deepCopy();
                survey.addProperty("surveyAnswerId", (uid + "/" + str(e, "id")).hashCode() & 0xffff);
                return map("firstOpen", !surveyAnswers.containsKey(uid + "/" + str(e, "id")), "survey", survey);
            }
        }
        return map("firstOpen", false);
    }

    /** Keeps the user's answers to a survey; an answer without a chosen score or option is refused. */
    private Object saveSurveyAnswer(Req r) {
        String uid = requireUser(r);
        JsonArray details = r.a("answerDetailDTO");
        if (details.size() < 2) {
            throw new ApiError("1013", "Please choose a score and a reason");
        }
        surveyAnswers.put(uid + "/" + r.s("surveyId"), details);
        return null;
    }

    /** The user's password-free payment options (only the signed ones when signedOnly), logos as image URLs. */
    private List<JsonObject> freePays(Req r, boolean signedOnly) {
        List<JsonObject> options = new ArrayList<>();
        for (JsonObject o : userItems(freePays, "freePays", r)) {
            if (!signedOnly || o.get("status").getAsInt() == 2) {
                JsonObject shown = o.deepCopy();
                shown.addProperty("thirdpayLogo", img(o, "thirdpayLogo"));
                options.add(shown);
            }
        }
        return options;
    }

    /** The user's option named by thirdpayType; else the request is refused. */
    private JsonObject freePay(Req r) {
        for (JsonObject o : userItems(freePays, "freePays", r)) {
            if (str(o, "thirdpayType").equals(r.s("thirdpayType"))) {
                return o;
            }
        }
        throw new ApiError("1405", "No such password-free payment");
    }

    /**
     * Signing is confirmed by the third-party payment provider, which this stand-in does not have:
     * the option stays unsigned and the request is refused.
     */
    private Object bindFreePay(Req r) {
        freePay(r);
        throw new ApiError("1404", "The payment provider did not confirm the agreement");
    }

    private Object personInfo(Req r) {
        JsonObject u = users.get(requireUser(r));
        return map("realName", str(u, "realName"), "birthday", str(u, "birthday"), "email", str(u, "email"));
    }

    /** Saves the profile's name, birthday and e-mail; an e-mail without "@" is refused. */
    private Object savePersonInfo(Req r) {
        JsonObject u = users.get(requireUser(r));
        String email = r.s("email");
        if (!email.isEmpty() && !email.contains("@")) {
            throw new ApiError("1011", "Please enter a valid e-mail address");
        }
        for (String key : new String[] {"realName", "birthday", "email"}) {
            if (!r.s(key).isEmpty()) {
                u.addProperty(key, r.s(key));
            }
        }
        return null;
    }

    private Object changeNickname(Req r) {
        JsonObject u = users.get(requireUser(r));
        String name = r.s("nickName", "nickname").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw new ApiError("1012", "A nickname has 1 to 20 characters");
        }
        u.addProperty("nickname", name);
        return null;
    }

    /** Keeps a piece of feedback: its type and text (required), photo addresses and phone. */
    private Object addFeedback(Req r) {
        if (r.s("content").trim().isEmpty() || r.s("type").isEmpty()) {
            throw new ApiError("1013", "Please choose a type and describe the problem");
        }
        JsonObject f = new JsonObject();
        for (String key : new String[] {"type", "content", "images", "phone"}) {
            f.addProperty(key, r.s(key));
        }
        f.addProperty("userId", r.userId == null ? "" : r.userId);
        feedbacks.add(f);
        return null;
    }

    /** The mine tab's overview: the user's coupon and card counts, the order counts by status and the function entries. */
    private Object myPageInfo(Req r) {
        String uid = requireUser(r);
        List<JsonObject> usable = coupons(uid, true);
        long soon = System.currentTimeMillis() + 3 * 86_400_000L;
        int overdue = (int) usable.stream().filter(c -> c.get("endTime").getAsLong() < soon).count();
        int[] counts = new int[5];
        for (JsonObject o : orders.values()) {
            if (str(o, "userId").equals(uid)) {
                int status = o.has("orderStatus") ? o.get("orderStatus").getAsInt() : 0;
                counts[Math.max(0, Math.min(4, status))]++;
            }
        }
        List<Object> orderCounts = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            orderCounts.add(map("classifyCode", i, "count", counts[i]));
        }
        return map("levelName", "Member", "couponCount", usable.size(), "couponWillOverdue", overdue,
                "orderCounts", orderCounts, "cardSumCount", String.valueOf(savedCards(r).size()),
                "bottomIcons", seed.getAsJsonArray("mineFunctions"),
                "activityAdResult", map("imgUrl", img(seed.get("mineBanner"), "img"), "url", str(seed.get("mineBanner"), "url")));
    }

    /** Turns a notification type on (edit "1") or off (any other edit) for the signed-in user. */
    private Object saveBlacklist(Req r) {
        Set<Integer> off = blacklists.computeIfAbsent(requireUser(r), k -> ConcurrentHashMap.newKeySet());
        JsonObject query = r.o("query");
        int type = query.has("blacklistType") ? query.get("blacklistType").getAsInt() : r.i(0, "blacklistType");
        String edit = query.has("edit") ? str(query, "edit") : r.s("edit");
        if ("1".equals(edit)) {
            off.remove(type);
        } else {
            off.add(type);
        }
        return null;
    }

    private Object editLanguage(Req r) {
        JsonObject user = users.get(requireUser(r));
        JsonObject var1 = r.o("var1");
        user.addProperty("language", var1.has("language") ? str(var1, "language") : r.s("language"));
        return null;
    }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addressBook(Req r) {
        return userItems(addresses, "addresses", r);
    }

    private Object myAddresses(Req r) {
        return map("addressList", addressBook(r));
    }

    /** Creates (no addressId) or edits an address; a default address clears the others' flag. */
    private Object saveAddress(Req r) {
        List<JsonObject> book = addressBook(r);
        String id = r.s("addressId");
        JsonObject a = id.isEmpty() ? new JsonObject() : address(book, id);
        if (id.isEmpty()) {
            a.addProperty("addressId", String.valueOf(System.nanoTime()));
            book.add(a);
        }
        String name = r.s("consigneeName", "name");
        String phone = r.s("consigneeMobile", "consigneePhone", "phone", "mobile");
        String detail = r.s("consigneeAddress", "detailAddress", "address");
        if (name.isEmpty() || phone.isEmpty() || detail.isEmpty()) {
            book.remove(a);
            throw new ApiError("1010", "Name, phone and address are required");
        }
        a.addProperty("consigneeName", name);
        a.addProperty("consigneeMobile", phone);
        a.addProperty("consigneeAddress", detail);
        a.addProperty("communityName", r.s("communityName", "snippet"));
        a.addProperty("addressAlias", r.s("addressAlias"));
        a.addProperty("provinceName", r.s("provinceName"));
        a.addProperty("cityName", r.s("cityName"));
        a.addProperty("districtName", r.s("districtName"));
        a.addProperty("postalCode", r.s("postalCode"));
        a.addProperty("latitude", r.d("latitude", "lat"));
        a.addProperty("longitude", r.d("longitude", "lng"));
        String isDefault = r.s("isDefault");
        boolean makeDefault = isDefault.equals("1") || isDefault.equals("true") || book.size() == 1;
        if (makeDefault) {
            book.forEach(other -> other.addProperty("isDefault", 0));
        }
        a.addProperty("isDefault", makeDefault ? 1 : 0);
        return map("addressInfo", a, "addressList", book);
    }

    private static JsonObject address(List<JsonObject> book, String id) {
        synchronized (book) {
            for (JsonObject a : book) {
                if (str(a, "addressId").equals(id)) {
                    return a;
                }
            }
        }
        throw new ApiError("1011", "No such address");
    }

    private Object deleteAddress(Req r) {
        List<JsonObject> book = addressBook(r);
        book.remove(address(book, r.s("addressId")));
        return null;
    }

    private Object addressDetail(Req r) {
        return map("address", address(addressBook(r), r.s("addressId")));
    }

    /** The stores that take pick-up orders (of the param's vender, when it names one), nearest the param's point first. */
    private Object pickUpStores(Req r) {
        double[] at = {r.d("latitude"), r.d("longitude")};
        String vender = r.s("venderId");
        List<JsonObject> stores = new ArrayList<>();
        Set<String> inRegion = regionStoreIds(r.s("municipal"), r.s("district"));
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("isPickup").getAsBoolean() && (vender.isEmpty() || str(s, "venderId").equals(vender))
                    && (inRegion == null || inRegion.contains(str(s, "storeId")))) {
                stores.add(s);
            }
        }
        if (at[0] != 0 || at[1] != 0) {
            stores.sort(Comparator.comparingDouble(s -> km(at, s)));
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject s : stores) {
            list.add(map("id", Long.parseLong(str(s, "storeId")), "storeId", str(s, "storeId"), "venderId", str(s, "venderId"),
                    "name", str(s, "storeName"), "address", str(s, "storeAddress"), "nameEn", str(s, "storeName"),
                    "addressEn", str(s, "storeAddress"), "lat", s.get("latitude").getAsDouble(),
                    "lng", s.get("longitude").getAsDouble(), "storeNowAvailable", 1));
        }
        return map("storeList", list);
    }

    /** The stores of the region a request names (municipal, then district), or null when it names none. */
    private Set<String> regionStoreIds(String municipal, String district) {
        if (municipal.isEmpty() && district.isEmpty()) {
            return null;
        }
        Set<String> ids = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            if ((municipal.isEmpty() || str(e, "municipal").equals(municipal))
                    && (district.isEmpty() || str(e, "district").equals(district))) {
                e.getAsJsonObject().getAsJsonArray("storeIds").forEach(id -> ids.add(id.getAsString()));
            }
        }
        return ids;
    }

    /** One row per region (municipal and district) that has a pick-up store. */
    private Object regionList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            boolean pickUp = false;
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("storeIds")) {
                pickUp |= store(id.getAsString()).get("isPickup").getAsBoolean();
            }
            if (pickUp) {
                rows.add(map("municipal", e.getAsJsonObject().get("municipal").getAsLong(), "municipalName", str(e, "municipalName"),
                        "district", e.getAsJsonObject().get("district").getAsLong(), "districtName", str(e, "districtName")));
            }
        }
        return map("regionList", rows);
    }

    // ---------------------------------------------------------------- places (the map proxy)

    /**
     * The seed's places, nearest the point first: those whose name or address holds the keyword
     * (queryFlag textSearch; a blank keyword finds none), else those within the radius in metres
     * (reverse geocoding and nearby search; no radius, no limit).
     */
    private Object nearbyPlaces(Req r) {
        double[] at = {r.d("latitude"), r.d("longitude")};
        boolean text = r.s("queryFlag").equals("textSearch");
        String keyword = r.s("keyword").trim().toLowerCase(Locale.ROOT);
        int radius = r.i(0, "radius");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = text
                    ? !keyword.isEmpty() && (str(p, "name") + " " + str(p, "address")).toLowerCase(Locale.ROOT).contains(keyword)
                    : radius <= 0 || km(at, p) * 1000 <= radius;
            if (match) {
                found.add(p);
            }
        }
        if (at[0] != 0 || at[1] != 0) {
            found.sort(Comparator.comparingDouble(p -> km(at, p)));
        }
        List<Object> pois = new ArrayList<>();
        for (JsonObject p : found) {
            pois.add(poi(p));
        }
        return map("googleMapPois", pois);
    }

    /** The place nearest a point. */
    private Object nearestPlace(double[] at) {
        JsonObject nearest = null;
        for (JsonElement e : seed.getAsJsonArray("places")) {
            if (nearest == null || km(at, e.getAsJsonObject()) < km(at, nearest)) {
                nearest = e.getAsJsonObject();
            }
        }
        if (nearest == null) {
            throw new ApiError("1301", "No place found here");
        }
        return poi(nearest);
    }

    private Object place(String placeId) {
        return poi(seedItem("places", "placeId", placeId, "1302", "No such place"));
    }

    private static JsonObject poi(JsonObject place) {
        JsonObject p = place.deepCopy();
        p.addProperty("pathAddress", str(place, "address"));
        return p;
    }

    // ---------------------------------------------------------------- favourites and coupons

    private Set<String> favouriteSet(Req r) {
        return favourites.computeIfAbsent(requireUser(r), k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The user's favourite wares, a page at a time, with the prices of the request's store. */
    private Object favouriteList(Req r) {
        JsonObject s = requestStore(r);
        List<Object> list = new ArrayList<>();
        List<String> skus = new ArrayList<>(favouriteSet(r));
        int size = Math.max(1, r.i(20, "pageSize"));
        int page = Math.max(1, r.i(1, "pageNum"));
        for (String sku : skus.subList(Math.min(skus.size(), (page - 1) * size), Math.min(skus.size(), page * size))) {
            JsonObject w = ware(sku);
            int left = stock.get(sku);
            list.add(map("sku", Long.parseLong(sku), "wareId", Long.parseLong(sku), "wareName", str(w, "name"),
                    "imageUrl", img(w, "img"), "price", price(w), "promotionPrice", salePrice(w),
                    "priceDisplay", "$" + dollars(salePrice(w)),
                    "wareStatus", left > 0 ? 0 : 1, "oos", left <= 0, "storeId", str(s, "storeId"),
                    "venderId", str(w, "venderId"), "thirdcategoryId", Integer.parseInt(str(w, "categoryId")),
                    "totalNum", skus.size()));
        }
        int pages = (skus.size() + size - 1) / size;
        return map("favList", list, "pageInfo", map("pageNum", page, "pageSize", size, "total", skus.size(),
                "pageCount", pages, "hasMore", page < pages));
    }

    /** Adds a known ware (skuId) to the user's favourites; an unknown sku is refused. */
    private Object addFavourite(Req r) {
        String sku = r.s("skuId", "sku");
        ware(sku);
        favouriteSet(r).add(sku);
        return null;
    }

    /** Removes wares (comma-separated skus) from the user's favourites. */
    private Object deleteFavourites(Req r) {
        Set<String> favs = favouriteSet(r);
        for (String sku : r.s("skuList", "skulist", "skus", "sku").split(",")) {
            favs.remove(sku.trim());
        }
        return null;
    }

    /** The user's coupons, usable ones (status 0) or expired and used ones (status 1). */
    private List<JsonObject> coupons(String uid, boolean usable) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            boolean valid = c.getAsJsonObject().get("endTime").getAsLong() > System.currentTimeMillis()
                    && !used.contains(str(c, "couponCode"));
            if (str(c, "userId").equals(uid) && valid == usable) {
                out.add(c.getAsJsonObject());
            }
        }
        if (usable) {
            out.addAll(claimed.getOrDefault(uid, List.of()));
        }
        return out;
    }

    /** Redeems a coupon code (seed "couponCodes") once per user into the user's coupons. */
    private Object redeemCouponCode(Req r) {
        String uid = requireUser(r);
        String code = r.s("couponId", "couponCode", "code").trim();
        if (code.isEmpty()) {
            throw new ApiError("1020", "Please enter a coupon code");
        }
        for (JsonElement e : seed.getAsJsonArray("couponCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "code").equalsIgnoreCase(code)) {
                List<JsonObject> mine = claimed.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>()));
                if (mine.stream().anyMatch(x -> str(x, "couponCode").equals(str(c, "couponCode")))) {
                    throw new ApiError("1021", "This coupon code has already been redeemed");
                }
                JsonObject coupon = c.deepCopy();
                coupon.remove("code");
                coupon.addProperty("userId", uid);
                mine.add(coupon);
                return coupon;
            }
        }
        throw new ApiError("1022", "This coupon code is not valid");
    }

    /** Whether the user has claimed the store coupon of this task. */
    private boolean hasClaimed(String uid, String taskId) {
        return uid != null && claimed.getOrDefault(uid, List.of()).stream()
                .anyMatch(c -> str(c, "couponCode").equals("T-" + taskId));
    }

    /**
     * The coupons a store gives away ({@code /coupon/list}), at most {@code limitCount}; status 2
     * marks the ones the requesting user has claimed already.
     */
    private Object storeCoupons(Req r) {
        String storeId = str(requestStore(r), "storeId");
        int limit = r.i(Integer.MAX_VALUE, "limitCount");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("storeCoupons")) {
            if (str(e, "storeId").equals(storeId) && list.size() < limit) {
                boolean got = hasClaimed(r.userId, str(e, "taskId"));
                JsonObject c = e.getAsJsonObject();
                list.add(map("taskId", c.get("taskId").getAsInt(), "preValue", "$",
                        "displayValue", String.valueOf(c.get("couponAmount").getAsLong() / 100), "sufValue", "",
                        "quotaRemark", String.format(Locale.ROOT, "Orders over $%d", c.get("orderMinAmount").getAsLong() / 100),
                        "limitRemark", str(c, "limitRemark"), "effectiveDate", "Valid for 30 days after claiming",
                        "titleUpperLeftCorner", "Store coupon", "titleFor420", got ? "Claimed" : "Claim",
                        "status", got ? 2 : 1, "bgColor1st", "#FFF4E5", "bgColor2ed", "#FFE0B2", "couponMainColor", "#E60012"));
            }
        }
        return map("storeCoupon", list);
    }

    /**
     * One page ({@code pageNum}, {@code pageSize}) of the promotions running at the request's store
     * (those with wares of its vender, which {@code /sale} lists), with their total count.
     */
    private Object saleList(Req r) {
        String vender = str(requestStore(r), "venderId");
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            for (JsonElement sku : e.getAsJsonObject().getAsJsonArray("skus")) {
                if (str(ware(sku.getAsString()), "venderId").equals(vender)) {
                    all.add(e);
                    break;
                }
            }
        }
        int size = Math.max(1, r.i(30, "pageSize"));
        int from = Math.min(all.size(), (Math.max(1, r.i(1, "pageNum")) - 1) * size);
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            list.add(map("idStr", str(p, "id"), "title", str(p, "title"), "imgUrl", img(p, "img"),
                    "discountRate", str(p, "discountRate"), "remainingDays", p.get("remainingDays").getAsInt()));
        }
        return map("salesPromotionList", list, "totalCount", String.valueOf(all.size()));
    }

    /**
     * The CMS page of one promotion ({@code promotionId}) at the request's store: one floor, titled
     * with the promotion's name, of the promotion's wares that the store sells.
     */
    private Object sale(Req r) {
        JsonObject p = seedItem("promotions", "id", r.s("promotionId"), "1801", "No such promotion");
        JsonObject s = requestStore(r);
        List<Object> subs = new ArrayList<>();
        for (JsonElement sku : p.getAsJsonArray("skus")) {
            JsonObject w = ware(sku.getAsString());
            if (str(w, "venderId").equals(str(s, "venderId"))) {
                subs.add(map("type", 28, "spImgUrl", img(w, "img"), "resource", "app://DMGarvoVoPage?sku=" + str(w, "sku"),
                        "storeId", str(s, "storeId"), "venderId", str(s, "venderId"), "additional", additional(w)));
            }
        }
        List<Object> floors = new ArrayList<>();
        if (!subs.isEmpty()) {
            floors.add(map("id", 1, "type", 28, "orderNo", 1, "storeId", str(s, "storeId"), "venderId", str(s, "venderId"),
                    "groupFeature", map("titleNew", str(p, "title"), "showTitle", true), "subConfigList", subs));
        }
        return map("currentPage", 1, "hasMore", false, "indexConfig", floors);
    }

    /** Follows or unfollows a brand of the seed for the logged-in user; answers with the toast to show. */
    private Object followBrand(Req r, boolean follow) {
        String uid = requireUser(r);
        String id = r.s("brandHouseId");
        JsonObject brand = brand(id);
        Set<String> mine = followed.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        if (follow) {
            mine.add(id);
        } else {
            mine.remove(id);
        }
        long fans = followed.values().stream().filter(b -> b.contains(id)).count();
        return map("following", follow, "followText", follow ? "Following" : "Follow",
                "followerNumText", fans + " followers",
                "toastMsg", (follow ? "You follow " : "You no longer follow ") + str(brand, "name"));
    }

    /**
     * The theme recommend floor: up to {@code positionLimit} themes (all when 0) of the request's
     * store (those with wares of its vender) with their pictures.
     */
    private Object themeList(Req r) {
        int limit = r.i(0, "positionLimit");
        String vender = str(requestStore(r), "venderId");
        List<Object> themes = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("themes")) {
            boolean sold = false;
            for (JsonElement sku : e.getAsJsonObject().getAsJsonArray("skus")) {
                sold |= str(ware(sku.getAsString()), "venderId").equals(vender);
            }
            if (sold && (limit <= 0 || themes.size() < limit)) {
                List<Object> pictures = new ArrayList<>();
                pictures.add(img(e, "img"));
                for (JsonElement sku : e.getAsJsonObject().getAsJsonArray("skus")) {
                    pictures.add(img(ware(sku.getAsString()), "img"));
                }
                themes.add(map("id", str(e, "id"), "name", str(e, "name"), "subhead", str(e, "subhead"),
                        "resource", "app://DMThemeRecommendPage?themeId=" + str(e, "id"), "imgUrlList", pictures));
            }
        }
        return map("themes", themes);
    }

    /** Page {@code curPage} (from 1, 20 a page) of the wares of theme {@code themeId}. */
    private Object themePage(Req r) {
        JsonObject theme = seedItem("themes", "id", r.s("themeId"), "1801", "No such theme");
        JsonArray skus = theme.getAsJsonArray("skus");
        int from = Math.min(skus.size(), (Math.max(1, r.i(1, "curPage")) - 1) * 20);
        int end = Math.min(skus.size(), from + 20);
        List<Object> items = new ArrayList<>();
        for (int i = from; i < end; i++) {
            JsonObject w = ware(skus.get(i).getAsString());
            items.add(map("skuId", str(w, "sku"), "name", str(w, "name"), "imgUrl", img(w, "img"),
                    "priceDisplay", "$" + dollars(salePrice(w)), "venderId", str(w, "venderId")));
        }
        return map("bannerUrl", img(theme, "img"), "makeUpDate", items,
                "pageInfo", map("pageNum", Math.max(1, r.i(1, "curPage")), "hasMore", end < skus.size()));
    }

    /** The brand recommend floor: up to {@code limitCount} brands, each with its top wares. */
    private Object brandRecommend(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (list.size() < r.i(Integer.MAX_VALUE, "limitCount")) {
                list.add(brandSku(r, e.getAsJsonObject()));
            }
        }
        return map("brandInfoList", list);
    }

    /** A brand as its detail page and the recommend floor show it: the brand, its wares, its page. */
    private Map<String, Object> brandSku(Req r, JsonObject brand) {
        String id = str(brand, "brandHouseId");
        boolean following = r.userId != null && followed.getOrDefault(r.userId, Collections.emptySet()).contains(id);
        long fans = followed.values().stream().filter(b -> b.contains(id)).count();
        JsonObject s = requestStore(r);
        List<Object> skus = new ArrayList<>();
        for (JsonElement sku : brand.getAsJsonArray("skus")) {
            JsonObject w = ware(sku.getAsString());
            skus.add(map("spImgUrl", img(w, "img"), "resource", "app://DMGarvoVoPage?sku=" + str(w, "sku"),
                    "storeId", storeFor(s, w), "venderId", str(w, "venderId"), "additional", additional(w)));
        }
        return map("brandInfoResponseVo", map("brandHouseId", id, "name", str(brand, "name"), "logo", img(brand, "logo"),
                "following", following, "followText", following ? "Following" : "Follow",
                "followerNumText", fans + " followers"), "topSkus", skus,
                "toGoUrl", "app://DMBrandDetailPage?brandHouseId=" + id);
    }

    /**
     * A brand's CMS page ({@code /web/brandjson/<city>/<district>/<brandHouseId>}): one page, its
     * hot sellers floor (the app puts the brand's top wares in it) over the brand's wares.
     */
    private Object brandPage(Req r) {
        JsonObject brand = brand(r.segments[r.segments.length - 1]);
        JsonObject s = requestStore(r);
        List<Object> wares = new ArrayList<>();
        for (JsonElement sku : brand.getAsJsonArray("skus")) {
            JsonObject w = ware(sku.getAsString());
            wares.add(map("type", 28, "spImgUrl", img(w, "img"), "resource", "app://DMGarvoVoPage?sku=" + str(w, "sku"),
                    "storeId", storeFor(s, w), "venderId", str(w, "venderId"), "additional", additional(w)));
        }
        List<Object> floors = List.of(
                map("id", 1, "type", 28, "orderNo", 1, "skuRecommendType", "brand_hot_sell",
                        "groupFeature", map("titleNew", "Hot sellers", "showTitle", true), "subConfigList", List.of()),
                map("id", 2, "type", 28, "orderNo", 2,
                        "groupFeature", map("titleNew", "All from " + str(brand, "name"), "showTitle", true), "subConfigList", wares));
        return map("currentPage", 1, "hasMore", false, "indexConfig", floors);
    }

    /** The store that sells ware w: the request's store s when its vender sells it, else a store of the ware's own vender. */
    private String storeFor(JsonObject s, JsonObject w) {
        return str(s, "venderId").equals(str(w, "venderId")) ? str(s, "storeId") : storeOf(w);
    }

    private JsonObject brand(String id) {
        return seedItem("brands", "brandHouseId", id, "1701", "No such brand");
    }

    /** Claims a store coupon for the logged-in user ({@code /coupon/process}); once per coupon. */
    private Object claimCoupon(Req r) {
        String uid = requireUser(r);
        String taskId = r.s("couponId", "taskId");
        JsonObject task = seedItem("storeCoupons", "taskId", taskId, "1601", "This coupon is no longer available");
        if (hasClaimed(uid, taskId)) {
            throw new ApiError("1602", "You have already claimed this coupon");
        }
        JsonObject coupon = task.deepCopy();
        coupon.addProperty("userId", uid);
        coupon.addProperty("couponCode", "T-" + taskId);
        coupon.addProperty("startDate", String.format(Locale.ROOT, "%tF", System.currentTimeMillis()));
        coupon.addProperty("endTime", System.currentTimeMillis() + 30 * 86_400_000L);
        claimed.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>())).add(coupon);
        return map("state", 2, "title", str(task, "name"), "titleFor420", "Claimed",
                "titleUpperLeftCorner", "Store coupon", "watermark", "Claimed", "result", "Coupon claimed",
                "startDate", str(coupon, "startDate"), "endDate", String.format(Locale.ROOT, "%tF", coupon.get("endTime").getAsLong()));
    }

    private Object couponList(Req r) {
        boolean usable = r.i(0, "status", "type", "couponStatus") == 0;
        List<Object> list = new ArrayList<>();
        for (JsonObject c : coupons(requireUser(r), usable)) {
            long end = c.get("endTime").getAsLong();
            list.add(map("couponCode", str(c, "couponCode"), "frontDisplayName", str(c, "name"),
                    "couponType", 1, "displayValue", String.valueOf(c.get("couponAmount").getAsLong() / 100),
                    "preValue", "$", "sufValue", "", "quotaRemark", String.format(Locale.ROOT, "Orders over $%d",
                            c.get("orderMinAmount").getAsLong() / 100),
                    "limitRemark", str(c, "limitRemark"), "startDate", str(c, "startDate"),
                    "endDate", String.format(Locale.ROOT, "%tF", end), "statusCode", usable ? 0 : 1,
                    "leftDay", usable ? (int) ((end - System.currentTimeMillis()) / 86_400_000L) : 0));
        }
        return map("coupon", list);
    }

    /** The user's e-vouchers, usable ones (not past their end) or expired ones. */
    private List<JsonObject> vouchers(String uid, boolean usable) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : seed.getAsJsonArray("vouchers")) {
            boolean valid = v.getAsJsonObject().get("endTimeUtc").getAsLong() > System.currentTimeMillis();
            if (str(v, "userId").equals(uid) && valid == usable) {
                out.add(v.getAsJsonObject());
            }
        }
        return out;
    }

    /** The e-voucher list: queryType "1" usable, "2" expired; a voucherType keeps only that type. */
    private Object voucherList(Req r) {
        String type = r.s("voucherType");
        List<Object> list = new ArrayList<>();
        for (JsonObject v : vouchers(requireUser(r), !"2".equals(r.s("queryType")))) {
            if (type.isEmpty() || type.equals(str(v, "voucherType"))) {
                list.add(voucherBean(v));
            }
        }
        return map("voucher", list);
    }

    private JsonObject voucher(Req r) {
        String uid = requireUser(r);
        for (JsonElement v : seed.getAsJsonArray("vouchers")) {
            if (str(v, "fullUUID").equals(r.s("fullUUID")) && str(v, "userId").equals(uid)) {
                return v.getAsJsonObject();
            }
        }
        throw new ApiError("1501", "No such voucher");
    }

    /** A voucher as the app reads it: uses left are its total less the uses its redemptions took. */
    private JsonObject voucherBean(JsonObject v) {
        JsonObject out = v.deepCopy();
        out.remove("userId");
        out.remove("redemptions");
        int used = 0;
        for (JsonElement h : v.getAsJsonArray("redemptions")) {
            used += h.getAsJsonObject().get("redemptionCount").getAsInt();
        }
        long end = v.get("endTimeUtc").getAsLong();
        out.addProperty("remainCount", v.get("totalCount").getAsInt() - used);
        out.addProperty("endTime", String.format(Locale.ROOT, "%tF", end));
        out.addProperty("voucherStatus", end > System.currentTimeMillis() ? 1 : 3);
        out.addProperty("image", img(v, "image"));
        return out;
    }

    /** The stamp campaigns running now, or those that have ended. */
    private List<JsonObject> stampCampaigns(boolean running) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("stampCampaigns")) {
            if ((c.getAsJsonObject().get("expiredTimeUtc").getAsLong() > System.currentTimeMillis()) == running) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject stampCampaign(String taskId) {
        return seedItem("stampCampaigns", "taskId", taskId, "1502", "No such stamp campaign");
    }

    /** The e-stamp list: type 0 running campaigns, 1 ended ones, each with the user's stamps. */
    private Object stampList(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : stampCampaigns(r.i(0, "type") == 0)) {
            list.add(stampInfo(c, r.userId));
        }
        return map("data", list);
    }

    /** The stamps the signed-in user earned on one campaign (taskId), as the seed lists them. */
    private Object stampEarnList(Req r) {
        String uid = requireUser(r);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stampEarnings")) {
            if (str(e, "userId").equals(uid) && str(e, "taskId").equals(r.s("taskId"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("userId");
                o.remove("taskId");
                list.add(o);
            }
        }
        return map("data", list);
    }

    /**
     * The vouchers the signed-in user's stamps on one campaign (taskId) were redeemed for: each time the
     * stamps earned, oldest first, fill a card of the campaign's redeemVoucherThreshold, one voucher at
     * the time of the earning that filled it; newest first, as the stamps earned are listed.
     */
    private Object voucherEarnList(Req r) {
        String uid = requireUser(r);
        JsonObject c = stampCampaign(r.s("taskId"));
        int per = c.get("redeemVoucherThreshold").getAsInt();
        List<JsonObject> earned = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stampEarnings")) {
            if (str(e, "userId").equals(uid) && str(e, "taskId").equals(r.s("taskId"))) {
                earned.add(e.getAsJsonObject());
            }
        }
        earned.sort(Comparator.comparing(e -> str(e, "issueTime")));
        List<Object> list = new ArrayList<>();
        int stamps = 0;
        for (JsonObject e : earned) {
            for (stamps += Integer.parseInt(str(e, "issueCount")); stamps >= per; stamps -= per) {
                list.add(0, map("referenceNo", str(e, "referenceNo"), "voucherName", str(c, "voucherName"),
                        "redeemTime", str(e, "issueTime"), "voucherCount", 1, "stampConsumption", per));
            }
        }
        return map("data", list);
    }

    /** One campaign and the user's stamps on it: each full card of stamps is one voucher, the rest fill the bar. */
    private Object stampInfo(JsonObject c, String uid) {
        JsonObject own = c.getAsJsonObject("userStamps");
        int stamps = uid != null && own.has(uid) ? own.get(uid).getAsInt() : 0;
        int per = c.get("redeemVoucherThreshold").getAsInt();
        Map<String, Object> campaign = new LinkedHashMap<>();
        for (String k : new String[] {"countdownDesc", "details", "expiredTime", "name", "taskId", "termsAndConditions", "tips"}) {
            campaign.put(k, str(c, k));
        }
        campaign.put("imageUrl", img(c, "imageUrl"));
        campaign.put("redeemVoucherThreshold", per);
        return map("campaign", campaign, "collectedStampQty", stamps, "progressRate", (stamps % per) / (double) per,
                "voucherQty", stamps / per, "voucherEffectType", c.get("voucherEffectType").getAsInt(),
                "voucherExpireTime", str(c, "voucherExpireTime"), "voucherValidity", str(c, "voucherValidity"));
    }

    /**
     * Checks the coupons the user ticked for the store's checked cart lines ({@code /order/checkCoupon}):
     * each usable coupon with its check, the amount the checked ones take off. A ticked coupon the
     * order does not reach the minimum of is refused.
     */
    private Object checkCoupon(Req r) {
        String uid = requireUser(r);
        long pay = checkedPay(r, str(requestStore(r), "storeId"));
        Set<String> ticked = new HashSet<>();
        for (JsonElement e : r.a("couponReqVOList")) {
            JsonObject item = e.getAsJsonObject();
            if ((item.has("checked") && item.get("checked").getAsBoolean())
                    || (item.has("newChecked") && item.get("newChecked").getAsBoolean())) {
                ticked.add(str(item, "couponCode"));
            }
        }
        List<Object> valid = new ArrayList<>();
        long off = 0;
        int checked = 0;
        String best = bestCoupon(uid, pay);
        for (JsonObject c : coupons(uid, true)) {
            boolean on = ticked.contains(str(c, "couponCode"));
            checked += on ? 1 : 0;
            long min = c.get("orderMinAmount").getAsLong();
            if (on && pay < min) {
                throw new ApiError("1303", String.format(Locale.ROOT, "%s needs an order over $%d", str(c, "name"), min / 100));
            }
            off += on ? c.get("couponAmount").getAsLong() : 0;
            valid.add(map("couponCode", str(c, "couponCode"), "frontDisplayName", str(c, "name"), "checked", on,
                    "canCheck", pay >= min ? 1 : 0, "recommend", str(c, "couponCode").equals(best),
                    "displayValue", String.valueOf(c.get("couponAmount").getAsLong() / 100), "preValue", "$",
                    "quotaRemark", String.format(Locale.ROOT, "Orders over $%d", min / 100)));
        }
        return map("couponVO", map("valid", valid, "checkedCouponAmount", checked, "usedAmounts", String.valueOf(off)));
    }

    /** The coupon the server recommends: of those the order reaches the minimum of, the one that takes the most off; "" when none. */
    private String bestCoupon(String uid, long pay) {
        String best = "";
        long most = 0;
        for (JsonObject c : coupons(uid, true)) {
            if (pay >= c.get("orderMinAmount").getAsLong() && c.get("couponAmount").getAsLong() > most) {
                most = c.get("couponAmount").getAsLong();
                best = str(c, "couponCode");
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- checkout, orders and payment

    /**
     * The order the checked cart lines of a store would make: wares, bill (its add-on promotions
     * taken off as in the cart; freight is waived over the store's free-freight amount), the
     * address, and a coupon from the request when the order reaches the coupon's minimum.
     */
    private Map<String, Object> checkoutOf(Req r) {
        String uid = requireUser(r);
        JsonObject s = requestStore(r);
        Map<String, int[]> lines = cart(r).getOrDefault(str(s, "storeId"), Map.of());
        List<Object> wares = new ArrayList<>();
        long origin = 0;
        long after = 0;
        int count = 0;
        Map<String, int[]> on = new HashMap<>();
        synchronized (lines) {
            for (Map.Entry<String, int[]> line : lines.entrySet()) {
                if (line.getValue()[1] != 1) {
                    continue;
                }
                on.put(line.getKey(), line.getValue());
                JsonObject w = ware(line.getKey());
                int n = line.getValue()[0];
                if (stock.get(line.getKey()) < n) {
                    throw new ApiError("1519", str(w, "name") + " has only " + stock.get(line.getKey()) + " left");
                }
                count += n;
                origin += price(w) * n;
                after += salePrice(w) * n;
                wares.add(map("sku", Long.parseLong(line.getKey()), "name", str(w, "name"), "imgUrl", img(w, "img"),
                        "count", n, "stock", stock.get(line.getKey()), "originalPrice", price(w),
                        "promotionPrice", salePrice(w), "totalOriginalPrice", price(w) * n,
                        "totalPromotionPrice", salePrice(w) * n, "actualPrice", salePrice(w) * n,
                        "packingSpecification", str(w, "spec"), "wareType", 1));
            }
        }
        if (wares.isEmpty()) {
            throw new ApiError("1301", "Please choose the wares to check out");
        }
        after -= addOnReduce(str(s, "storeId"), on);
        // Only a delivery (shipmentType 1) pays freight; the shipment module, as the app, takes any other type as pickup.
        long freight = r.i(1, "shipmentType") != 1 || after >= s.get("freeFreightMin").getAsLong() ? 0 : s.get("freightFee").getAsLong();
        long discount = 0;
        List<String> applied = new ArrayList<>();
        for (JsonElement code : r.a("couponCodeList")) {
            for (JsonObject c : coupons(uid, true)) {
                if (str(c, "couponCode").equals(code.getAsString()) && after >= c.get("orderMinAmount").getAsLong()) {
                    discount += c.get("couponAmount").getAsLong();
                    applied.add(str(c, "couponCode"));
                }
            }
        }
        List<JsonObject> book = addressBook(r);
        String addressId = r.s("addressId");
        JsonObject addr = null;
        synchronized (book) {
            for (JsonObject a : book) {
                if (addressId.isEmpty() ? a.get("isDefault").getAsInt() == 1 : str(a, "addressId").equals(addressId)) {
                    addr = a;
                }
            }
        }
        long orderPrice = Math.max(0, after + freight - discount);
        List<Object> valid = new ArrayList<>();
        String best = bestCoupon(uid, after);
        for (JsonObject c : coupons(uid, true)) {
            long min = c.get("orderMinAmount").getAsLong();
            valid.add(map("couponCode", str(c, "couponCode"), "frontDisplayName", str(c, "name"),
                    "checked", applied.contains(str(c, "couponCode")), "statusCode", after >= min ? "0" : "1",
                    "canCheck", after >= min ? 1 : 0, "recommend", str(c, "couponCode").equals(best),
                    "displayValue", String.valueOf(c.get("couponAmount").getAsLong() / 100), "preValue", "$",
                    "quotaRemark", String.format(Locale.ROOT, "Orders over $%d", min / 100)));
        }
        Map<String, Object> modules = map(
                "wares", map("moduleName", "wares", "wares", wares, "totalCount", count, "sum", count,
                        "storeActualPrice", orderPrice),
                "bill", map("moduleName", "bill", "wareTotalNum", count, "subtotalPrice", orderPrice,
                        "afterPromotionPrice", after, "freightFee", freight, "bills", List.of(
                                map("name", "Items", "value", origin, "positive", true),
                                map("name", "Discount", "value", origin - after + discount, "positive", false),
                                map("name", "Delivery fee", "value", freight, "positive", true))),
                "address", map("currentAddr", addr == null ? null : map("addressId", str(addr, "addressId"),
                        "consignee", str(addr, "consigneeName"), "mobilPhone", str(addr, "consigneeMobile"),
                        "currentFullAddress", str(addr, "communityName") + " " + str(addr, "consigneeAddress"))),
                "shipment", map(r.i(1, "shipmentType") == 1 ? "delivery" : "pickup", map("name",
                        r.i(1, "shipmentType") == 1 ? "Delivery" : "Pick up", "checked", true,
                        "storeName", str(s, "storeName"), "storeAddress", str(s, "storeAddress"))),
                "coupon", map("moduleName", "coupon", "validCouponSize", valid.size(), "coupon", map("valid", valid,
                        "invalid", List.of(), "checkedCouponAmount", applied.size(), "usedAmounts", String.valueOf(discount))),
                "submit", map("orderPrice", orderPrice, "disabled", addr == null));
        // The invoice the order may take (seed's types and contents, the amount it would show) and the note's options.
        JsonObject invoice = seed.getAsJsonObject("invoice").deepCopy();
        invoice.addProperty("invoiceOrderPriceTip", "Invoice amount $" + dollars(orderPrice));
        modules.put("invoice", invoice);
        modules.put("remark", seed.get("remark"));
        Map<String, Object> global = map("storeInfo", map("storeId", str(s, "storeId"),
                "latitude", s.get("latitude").getAsDouble(), "longitude", s.get("longitude").getAsDouble()),
                "tradeRequest", map("userId", uid, "shipmentType", r.i(1, "shipmentType"),
                        "consignVO", map("consignee", r.s("consignee"), "mobilPhone", r.s("mobilPhone"))),
                "selectedCouponCodeList", applied);
        // A pickup checkout names the store the order is picked up from.
        return map("tradeResponse", map("modules", modules, "global", global), "pickupExpenseResponse",
                r.i(1, "shipmentType") == 2 ? map("pickUpStoreName", str(s, "storeName"), "pickUpStoreAddress", str(s, "storeAddress")) : null);
    }

    /**
     * Makes the order from the checkout: takes the stock, empties those cart lines and leaves the
     * order unpaid; the app goes on to the cashier with the order id.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object submitOrder(Req r) {
        Map<String, Object> trade = (Map<String, Object>) checkoutOf(r).get("tradeResponse");
        Map<String, Object> modules = (Map<String, Object>) trade.get("modules");
        if (Boolean.TRUE.equals(((Map<String, Object>) modules.get("submit")).get("disabled"))) {
            throw new ApiError("1302", "Please add a delivery address");
        }
        String storeId = str(requestStore(r), "storeId");
        Map<String, int[]> lines = cart(r).get(storeId);
        JsonObject order = gson.toJsonTree(modules).getAsJsonObject();
        String orderId = String.valueOf(System.currentTimeMillis() % 1_000_000_000L * 10 + orders.size() % 10);
        for (JsonElement w : order.getAsJsonObject("wares").getAsJsonArray("wares")) {
            String sku = str(w, "sku");
            stock.merge(sku, -w.getAsJsonObject().get("count").getAsInt(), Integer::sum);
            lines.remove(sku);
        }
        used.addAll((List<String>) ((Map<String, Object>) trade.get("global")).get("selectedCouponCodeList"));
        order.addProperty("orderId", orderId);
        order.addProperty("userId", r.userId);
        order.addProperty("storeId", storeId);
        order.addProperty("orderPrice", ((Map<String, Object>) modules.get("submit")).get("orderPrice").toString());
        order.addProperty("payStatus", 0);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.put(orderId, order);
        return map("orderId", orderId, "submitOrderToUrl", "app://DMOrderPayPage?orderId=" + orderId
                + "&pageStoreId=" + storeId);
    }

    /** The wares the user bought before from the store's vender, latest order first, with the times bought. */
    private Object pastPurchased(Req r) {
        JsonObject s = requestStore(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "userId").equals(r.userId == null ? "" : r.userId)) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparingLong(o -> -o.get("createTime").getAsLong()));
        Map<String, Integer> times = new LinkedHashMap<>();
        for (JsonObject o : mine) {
            for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
                times.merge(str(w, "sku"), 1, Integer::sum);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : times.entrySet()) {
            JsonObject w = ware(e.getKey());
            if (!str(w, "venderId").equals(str(s, "venderId"))) {
                continue;
            }
            Map<String, Object> item = itemOf(w, s);
            item.put("userBuyCount", e.getValue());
            list.add(item);
        }
        // sortType 2: most bought first (else latest first); pageNum of pageSize wares.
        if (r.i(1, "sortType") == 2) {
            list.sort(Comparator.comparingInt(o -> -(int) ((Map<String, Object>) o).get("userBuyCount")));
        }
        int size = Math.max(1, r.i(30, "pageSize"));
        int num = Math.max(1, r.i(1, "pageNum"));
        int from = Math.min(list.size(), (num - 1) * size);
        return map("wareInfoList", list.subList(from, Math.min(list.size(), from + size)),
                "pageInfoVO", map("pageNum", num, "pageCount", Math.max(1, (list.size() + size - 1) / size)));
    }

    private JsonObject order(Req r) {
        JsonObject o = orders.get(r.s("orderId", "orderNo", "payNo"));
        if (o == null || !str(o, "userId").equals(requireUser(r))) {
            throw new ApiError("1401", "No such order");
        }
        return o;
    }

    /** The cashier: the order's amount and the pay ways the seed offers, all usable (code "1"), the first chosen; amounts in dollars. */
    private Object payList(Req r) {
        JsonObject o = order(r);
        long fee = o.get("orderPrice").getAsLong();
        List<Object> ways = new ArrayList<>();
        for (JsonElement w : seed.getAsJsonArray("payWays")) {
            int payWay = w.getAsJsonObject().get("payWay").getAsInt();
            List<Object> items = new ArrayList<>();
            for (JsonObject c : payWay == 800 ? savedCards(r) : List.<JsonObject>of()) {
                items.add(map("elementType", 0, "signNum", str(c, "signNum"), "cardSuffix", str(c, "cardSuffix"),
                        "bankCardTitle", str(c, "bankCardTitle"), "payItemTitle", str(c, "bankCardTitle") + " " + str(c, "cardSuffix")));
            }
            // A card way (800, 900) lists its saved cards and then the entry that adds a new card.
            if (payWay == 800 || payWay == 900) {
                items.add(map("elementType", 1, "elementName", "Add a new card", "payItemTitle", "Add a new card"));
            }
            ways.add(map("payWay", payWay, "title", str(w, "title"), "logoUrl", baseUrl + "/img/pay-" + payWay + ".png", "payItemInfoList", items,
                    "code", "1", "isDefaultPayWay", ways.isEmpty() ? "1" : "0", "totalFee", dollars(fee)));
        }
        return map("payNo", str(o, "orderId"), "totalFee", dollars(fee), "payFee", dollars(fee),
                "remainPayTime", Math.max(0, 1_800_000L - (System.currentTimeMillis() - o.get("createTime").getAsLong())),
                "groupPayTypeInfos", List.of(map("groupName", "Pay with", "isHidden", false, "payTypeInfosByGroup", ways)));
    }

    /**
     * Starts a payment: gives the order a trade number. The stand-in has no payment provider, so the
     * payment stays open ("not paid") until {@link #markPaid} is called.
     */
    private Object pay(Req r) {
        JsonObject o = order(r);
        if (o.get("payStatus").getAsInt() == 10) {
            throw new ApiError("1402", "This order is already paid");
        }
        String tradeNo = "T" + str(o, "orderId");
        o.addProperty("tradeNo", tradeNo);
        o.addProperty("payWay", r.i(0, "payWay"));
        // A saved card of the user's is charged only after 3-D Secure (proceedStatus 1): the gateway's
        // 3DS 2 initiation page, then the payer step, which threeDsAuth never completes.
        boolean card = r.i(0, "payWay") == 800 && savedCards(r).stream().anyMatch(c -> str(c, "signNum").equals(r.s("signNum")));
        return map("tradeNo", tradeNo, "fee", o.get("orderPrice").getAsLong(), "payStatus", 0,
                "proceedStatus", card ? "1" : "0", "payCouponFullDeduct", false, "message", "The payment was not completed",
                "versionFor3ds", card ? "2" : "", "url", card ? "<div id=\"initiate-authentication-script\"></div>" : "");
    }

    /**
     * The card gateway's 3-D Secure steps: the stand-in has no card issuer, so a known trade is
     * never authenticated (proceedStatus 0 with the reason), and the payment stays open.
     */
    private Object threeDsAuth(Req r) {
        for (JsonObject o : orders.values()) {
            if (r.s("tradeNo").equals(str(o, "tradeNo")) && str(o, "userId").equals(requireUser(r))) {
                return map("proceedStatus", 0, "message", "3-D Secure could not be completed");
            }
        }
        throw new ApiError("1403", "No such trade");
    }

    private Object tradeRecord(Req r) {
        String tradeNo = r.s("tradeNo");
        for (JsonObject o : orders.values()) {
            if (tradeNo.equals(str(o, "tradeNo")) && str(o, "userId").equals(requireUser(r))) {
                return map("tradeNo", tradeNo, "payStatus", o.get("payStatus").getAsInt());
            }
        }
        throw new ApiError("1403", "No such trade");
    }

    /**
     * The card gateway's authorize step: it answers only for a trade whose order the payment
     * provider marked paid ({@link #markPaid}); otherwise the payment is not completed. A wallet's
     * trade (Alipay 950, WeChat Pay 951, PayMe 960) is answered with the wallet's order for it
     * (payUrl), which the wallet then pays or not; a new CyberSource card's trade (900) with its card
     * page ({@link #cyberCheckout}). The order stays unpaid until {@link #markPaid}.
     */
    private Object authorizePay(Req r) {
        for (JsonObject o : orders.values()) {
            if (r.s("tradeNo").equals(str(o, "tradeNo")) && str(o, "userId").equals(requireUser(r))) {
                String tradeNo = str(o, "tradeNo");
                int way = o.has("payWay") ? o.get("payWay").getAsInt() : 0;
                String payUrl = way == 950 ? "out_trade_no=" + tradeNo + "&total_amount=" + dollars(o.get("orderPrice").getAsLong())
                        : way == 951 ? gson.toJson(map("prepayid", tradeNo, "package", "Sign=WXPay",
                                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)))
                        : way == 960 ? baseUrl + "/h5/page?name=payMe&tradeNo=" + tradeNo
                        : way == 900 ? baseUrl + "/secureacceptance.cybersource.com/checkout/" + tradeNo : "";
                if (o.get("payStatus").getAsInt() != 10 && payUrl.isEmpty()) {
                    throw new ApiError("1404", "The payment was not completed");
                }
                return map("tradeNo", tradeNo, "payUrl", payUrl);
            }
        }
        throw new ApiError("1403", "No such trade");
    }

    /** The order whose trade number is tradeNo (the card pages name the trade in their path). */
    private JsonObject tradeOrder(String tradeNo) {
        for (JsonObject o : orders.values()) {
            if (tradeNo.equals(str(o, "tradeNo"))) {
                return o;
            }
        }
        throw new ApiError("1403", "No such trade");
    }

    /**
     * CyberSource's card page for a trade (its Secure Acceptance checkout, served under a path named
     * after that host): the amount and the card form, sent to the shop's notify page.
     */
    private Object cyberCheckout(Req r) {
        JsonObject o = tradeOrder(r.segments[0]);
        return "<html><head><title>Card payment</title></head><body><h1>Card payment</h1><p>$"
                + dollars(o.get("orderPrice").getAsLong()) + "</p><form method=\"get\" action=\"" + baseUrl
                + "/cyberSource/notifyWeb/" + str(o, "tradeNo") + "\"><input name=\"cardNumber\"><input name=\"expiry\">"
                + "<input name=\"cvv\"><button type=\"submit\">Pay</button></form></body></html>";
    }

    /**
     * The shop's add-a-card page for a merchant of the card gateway (the app's card pages open it): the
     * card form, sent to the gateway's form session; a card for a payment (refer 1) may be kept.
     */
    private Object bindCardPage(Req r) {
        String merchant = r.s("merchantId");
        if (seed.getAsJsonObject("cardMerchants").entrySet().stream()
                .noneMatch(m -> merchant.equals(str(m.getValue().getAsJsonObject(), "merchantNo")))) {
            throw new ApiError("1406", "No such merchant");
        }
        return "<html><head><title>Add a card</title></head><body><h1>Add a card</h1><form method=\"get\" action=\"" + baseUrl
                + "/kayak-project/dfH5/bindcard/session\"><input name=\"cardNumber\"><input name=\"expiry\"><input name=\"cvv\">"
                + ("1".equals(r.s("refer")) ? "<input type=\"checkbox\" name=\"isSaveCardNo\" value=\"1\">" : "")
                + "<button type=\"submit\">Add card</button></form></body></html>";
    }

    /**
     * The card gateway's form session: it keeps the card entered and sends the page on to the app's
     * link (linkType 13) with the session and the masked card, or with why the card was not taken.
     */
    private Object bindCardSession(Req r) {
        String number = r.s("cardNumber").replaceAll("[ -]", "");
        String link = baseUrl + "/kayak-project/dfH5/html/bindcard.html?linkType=13&";
        if (!number.matches("[0-9]{13,19}")) {
            link += "success=0&message=" + URLEncoder.encode("Enter a valid card number", StandardCharsets.UTF_8);
        } else {
            String session = "SESSION" + (cardSessions.size() + 1);
            String masked = number.substring(0, 6) + "x".repeat(number.length() - 10) + number.substring(number.length() - 4);
            cardSessions.put(session, masked);
            link += "success=1&sessionId=" + session + "&cardNumber=" + masked + "&cardScheme="
                    + (number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "")
                    + "&isSaveCardNo=" + ("1".equals(r.s("isSaveCardNo")) ? 1 : 0);
        }
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + link + "\"></head><body></body></html>";
    }

    /**
     * The shop's notify page for a submitted card: it sends the page on to the result of the trade,
     * paid only when the payment provider marked the order paid ({@link #markPaid}); the stand-in
     * charges no card.
     */
    private Object cyberNotify(Req r) {
        JsonObject o = tradeOrder(r.segments[0]);
        String result = o.get("payStatus").getAsInt() == 10 ? "/cyberSource/custom/paySuccess?tradeNo=" + str(o, "tradeNo")
                : "/cyberSource/custom/payfail?message=" + URLEncoder.encode("The payment was not completed", StandardCharsets.UTF_8);
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + baseUrl + result + "\"></head><body></body></html>";
    }

    /** The user's saved bank cards (the seed's, less those unbound). */
    private List<JsonObject> savedCards(Req r) {
        return userItems(cards, "cards", r);
    }

    /** One page (pageNo from 1, pageSize records) of the user's card trade records, as the seed lists them. */
    private Object cardTrades(Req r) {
        String uid = requireUser(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cardTrades")) {
            if (str(e, "userId").equals(uid)) {
                mine.add(e.getAsJsonObject());
            }
        }
        int size = Math.max(1, r.i(15, "pageSize"));
        int from = Math.min(mine.size(), (Math.max(1, r.i(1, "pageNo")) - 1) * size);
        return map("title", "Card transactions", "total", mine.size(),
                "tradeRecords", mine.subList(from, Math.min(mine.size(), from + size)));
    }

    /** Removes one of the user's saved cards, named by its signNum. */
    private Object unbindCard(Req r) {
        if (!savedCards(r).removeIf(c -> str(c, "signNum").equals(r.s("signNum")))) {
            throw new ApiError("1405", "No such card");
        }
        return null;
    }

    /** The card gateway's merchant for the bind-card form of a card pay way (801 or 901). */
    private Object merchantInfo(Req r) {
        requireUser(r);
        JsonObject m = seed.getAsJsonObject("cardMerchants").getAsJsonObject(r.s("payWay"));
        if (m == null) {
            throw new ApiError("1406", "No merchant for this pay way");
        }
        return m;
    }

    // ---------------------------------------------------------------- order list, detail and actions

    /**
     * 1 waiting for payment, 2 paid and being prepared, 6 cancelled; a paid order of the seed may be
     * further on (its orderStatus): 11 ready for pick-up, 3 delivering, 4 done.
     */
    private static int orderStatus(JsonObject o) {
        if (o.has("cancelReason")) {
            return 6;
        }
        if (o.get("payStatus").getAsInt() != 10) {
            return 1;
        }
        return o.has("orderStatus") ? o.get("orderStatus").getAsInt() : 2;
    }

    /** Each status's name and what it tells the user. */
    private static final Map<Integer, String[]> ORDER_STEPS = Map.of(
            1, new String[] {"Waiting for payment", "Pay within 30 minutes, or the order is cancelled."},
            2, new String[] {"Preparing", "The store is preparing your order."},
            11, new String[] {"Ready for pick-up", "Show your pick-up code at the store."},
            3, new String[] {"Delivering", "The courier is on the way to you."},
            4, new String[] {"Done", "Your order is complete. Thank you!"},
            6, new String[] {"Cancelled", "The order is cancelled."});

    /**
     * The order's tracking: the steps it went through, latest first (placed, then paid and prepared,
     * then its status), ten minutes apart from its creation.
     */
    private Map<String, Object> tracking(JsonObject o) {
        int status = orderStatus(o);
        List<Integer> steps = new ArrayList<>(List.of(1));
        if (status != 1 && status != 6) {
            steps.add(2);
        }
        if (!steps.contains(status)) {
            steps.add(status);
        }
        List<Object> operations = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            String[] step = ORDER_STEPS.get(steps.get(i));
            String desc = steps.get(i) == 1 ? "Your order was placed." : steps.get(i) == 6 ? "Cancelled: " + str(o, "cancelReason") : step[1];
            operations.add(0, map("frontEndDesc", steps.get(i) == 1 ? "Placed" : step[0], "opDesc", desc,
                    "opTime", timeText(o.get("createTime").getAsLong() + i * 600_000L)));
        }
        return map("operations", operations);
    }

    private static String timeText(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date(millis));
    }

    /** The order as the order list and detail show it, with the buttons its status allows. */
    private Map<String, Object> frontOrder(JsonObject o) {
        int status = orderStatus(o);
        String issue = baseUrl + "/h5/page/reportIssue?orderId=" + str(o, "orderId");
        List<Object> buttons = new ArrayList<>();
        if (status == 1) {
            buttons.add(map("btnTag", 56, "btnTitle", "Pay now", "btnShow", true, "refreshType", 1,
                    "btnUrl", "app://DMOrderPayPage?orderId=" + str(o, "orderId") + "&pageStoreId=" + str(o, "storeId")));
            buttons.add(map("btnTag", 91, "btnTitle", "Cancel order", "btnShow", true, "refreshType", 1));
        } else if (status == 2) {
            buttons.add(map("btnTag", 71, "btnTitle", "Remind", "btnShow", true, "refreshType", 0));
            buttons.add(map("btnTag", 61, "btnTitle", "Order again", "btnShow", true, "refreshType", 0));
        } else if (status == 11) {
            buttons.add(map("btnTag", 100, "btnTitle", "Pick-up code", "btnShow", true, "refreshType", 0));
            buttons.add(map("btnTag", 99, "btnTitle", "Report issue", "btnShow", true, "refreshType", 0, "btnUrl", issue));
        } else if (status == 3) {
            buttons.add(map("btnTag", 25, "btnTitle", "Call courier", "btnShow", true, "refreshType", 0));
            buttons.add(map("btnTag", 99, "btnTitle", "Report issue", "btnShow", true, "refreshType", 0, "btnUrl", issue));
        } else if (status == 4) {
            buttons.add(map("btnTag", 99, "btnTitle", "Report issue", "btnShow", true, "refreshType", 0, "btnUrl", issue));
            buttons.add(map("btnTag", 61, "btnTitle", "Order again", "btnShow", true, "refreshType", 0));
        } else {
            buttons.add(map("btnTag", 81, "btnTitle", "Delete order", "btnShow", true, "refreshType", 2));
            buttons.add(map("btnTag", 61, "btnTitle", "Order again", "btnShow", true, "refreshType", 0));
        }
        List<Object> items = new ArrayList<>();
        for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
            items.add(map("sku", w.getAsJsonObject().get("sku").getAsLong(), "wareName", str(w, "name"),
                    "wareImg", str(w, "imgUrl"), "wareCount", w.getAsJsonObject().get("count").getAsInt(),
                    "afterDiscountPrice", salePrice(ware(str(w, "sku"))) * w.getAsJsonObject().get("count").getAsInt()));
        }
        JsonObject s = store(str(o, "storeId"));
        // A seed order names its shipment; a checkout's order has the shipment module it was made with.
        int shipment = o.has("shipmentType") ? o.get("shipmentType").getAsInt()
                : o.has("shipment") && o.getAsJsonObject("shipment").has("pickup") ? 2 : 1;
        Map<String, Object> front = map("orderId", str(o, "orderId"), "orderStatus", status, "frontOrderType", 0,
                "orderStatusName", ORDER_STEPS.get(status)[0], "orderStatusDesc", ORDER_STEPS.get(status)[1],
                "shopId", str(o, "storeId"), "venderId", str(s, "venderId"), "shopName", str(s, "storeName"),
                "shopAddress", str(s, "storeAddress"), "shipmentType", shipment,
                "shipmentTypeName", shipment == 2 ? "Pick-up" : "Delivery",
                "orderPrice", str(o, "orderPrice"), "orderCreateTime", String.valueOf(o.get("createTime").getAsLong()),
                "showPayDown", status == 1, "coutDown", Math.max(0, 1_800_000L - (System.currentTimeMillis() - o.get("createTime").getAsLong())),
                "orderWareCount", String.valueOf(items.size()), "itemList", items,
                "orderBtnInfoList", buttons);
        if (shipment == 2) {
            front.put("pickingTitle", "Pick-up period");
            front.put("pickingContent", "Within 3 days");
            front.put("selfPickupDaysInterval", "Within 3 days");
            front.put("orderTagObj", map("selfPickupCode", str(o, "selfPickupCode")));
        }
        if (o.has("courier")) {
            front.put("deliveryManPhone", str(o.get("courier"), "phone"));
        }
        return front;
    }

    /**
     * The order as its detail shows it: its tracking, its number and time (and its courier), and a
     * paid order's e-receipt.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> detailOrder(JsonObject o) {
        Map<String, Object> front = frontOrder(o);
        if (orderStatus(o) != 1 && orderStatus(o) != 6) {
            ((List<Object>) front.get("orderBtnInfoList")).add(map("btnTag", 52, "btnTitle", "E-receipt", "btnShow", true,
                    "refreshType", 0, "btnUrl", "app://DMInvoicePage?orderId=" + str(o, "orderId") + "&customerId=" + str(o, "userId")));
        }
        front.put("orderTrackingVO", tracking(o));
        List<Object> info = new ArrayList<>(List.of(
                map("itemTitle", "Order number", "itemContent", str(o, "orderId"), "itemContentForCopy", "Copy"),
                map("itemTitle", "Order time", "itemContent", timeText(o.get("createTime").getAsLong()))));
        if (o.has("courier")) {
            info.add(map("itemTitle", "Courier", "itemContent", str(o.get("courier"), "name") + " " + str(o.get("courier"), "phone")));
        }
        front.put("orderItemList", info);
        return front;
    }

    /** The payment result of an order: its amount and what is still to pay (the page has its own next steps). */
    private Map<String, Object> afterPay(JsonObject o) {
        return map("orderId", str(o, "orderId"), "storeId", str(o, "storeId"), "venderId", str(store(str(o, "storeId")), "venderId"),
                "frontOrderType", 0, "orderPrice", str(o, "orderPrice"), "orderAmountVO", map("couponCode", ""),
                "needPay", o.get("payStatus").getAsInt() == 10 ? "0" : str(o, "orderPrice"),
                "orderAfterPayBtnVOList", List.of());
    }

    /** The bill lines of an order: its wares at their prices, and what the order adds to them (the delivery). */
    private List<Object> bill(JsonObject o) {
        long wares = 0;
        for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
            wares += salePrice(ware(str(w, "sku"))) * w.getAsJsonObject().get("count").getAsInt();
        }
        long rest = Long.parseLong(str(o, "orderPrice")) - wares;
        List<Object> lines = new ArrayList<>(List.of(map("smallTicketLineName", "Wares", "smallTicketLinePriceWithSymbol", "$" + dollars(wares))));
        if (rest > 0) {
            lines.add(map("smallTicketLineName", "Delivery fee", "smallTicketLinePriceWithSymbol", "$" + dollars(rest)));
        }
        return lines;
    }

    /** The user's orders, latest first; orderStatus 0 lists all, 1 (processing tab) the open ones, 2 (completed tab) the done and cancelled ones. */
    private Object orderList(Req r) {
        String uid = requireUser(r);
        int status = r.i(0, "orderStatus");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "userId").equals(uid) && !o.has("deleted") && (status == 0 || (orderStatus(o) == 4 || orderStatus(o) == 6) == (status == 2))) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparingLong(o -> -o.get("createTime").getAsLong()));
        List<Object> list = new ArrayList<>();
        for (JsonObject o : mine) {
            list.add(frontOrder(o));
        }
        return map("orderList", list, "hasNextPage", false, "orderListIsEmpty", list.isEmpty(),
                "orderTabTitle", List.of("Processing", "Completed", "Refunds"));
    }

    /** The stamps an order earned: the user's stamp earnings whose reference is the order. */
    private Object orderStamps(Req r) {
        String uid = requireUser(r);
        String orderId = r.s("orderId");
        List<Object> stamps = new ArrayList<>();
        int total = 0;
        for (JsonElement e : seed.getAsJsonArray("stampEarnings")) {
            if (str(e, "userId").equals(uid) && str(e, "referenceNo").equals(orderId)) {
                for (JsonElement c : seed.getAsJsonArray("stampCampaigns")) {
                    if (str(c, "taskId").equals(str(e, "taskId"))) {
                        stamps.add(map("activityId", str(c, "taskId"), "activityName", str(c, "name"), "stampIssueQty", str(e, "issueCount")));
                        total += Integer.parseInt(str(e, "issueCount"));
                    }
                }
            }
        }
        return map("totalStampQty", String.valueOf(total), "collectableStampQty", String.valueOf(total),
                "collectableStamps", stamps, "repeatableStampQty", "0", "repeatableStamps", List.of());
    }

    /** How to call an order's courier: the courier's own phone, no relay number. */
    private Object contactDelivery(Req r) {
        JsonObject o = order(r);
        if (!o.has("courier")) {
            throw new ApiError("1414", "No courier has this order yet");
        }
        return map("orderId", str(o, "orderId"), "deliveryPhone", str(o.get("courier"), "phone"), "showXNumber", false);
    }

    private Object remind(Req r) {
        JsonObject o = order(r);
        if (orderStatus(o) != 2) {
            throw new ApiError("1410", "Only an order being prepared can be reminded");
        }
        if (o.has("reminded")) {
            throw new ApiError("1415", "You have already reminded the store");
        }
        o.addProperty("reminded", true);
        return null;
    }

    /** Cancels an unpaid order with the reason chosen from the cancel reasons, and gives the stock back. */
    private synchronized Object cancelOrder(Req r) {
        JsonObject o = order(r);
        if (orderStatus(o) != 1) {
            throw new ApiError("1411", "This order can no longer be cancelled");
        }
        String reason = r.s("reasonName");
        if (reason.isEmpty()) {
            throw new ApiError("1412", "Please choose a reason");
        }
        for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
            stock.merge(str(w, "sku"), w.getAsJsonObject().get("count").getAsInt(), Integer::sum);
        }
        o.addProperty("cancelReason", reason);
        return null;
    }

    private Object deleteOrder(Req r) {
        JsonObject o = order(r);
        if (orderStatus(o) != 6) {
            throw new ApiError("1413", "Only a cancelled order can be deleted");
        }
        o.addProperty("deleted", true);
        return null;
    }

    /**
     * The e-receipt of an order, as the invoice service sends it: a one-page PDF (its wares and the
     * amount), Base64, with code "0000".
     */
    private Object invoice(Req r) {
        JsonObject o = orders.get(str(r.o("getInvoiceReq"), "orderId"));
        if (o == null || !str(o, "userId").equals(requireUser(r))) {
            throw new ApiError("1401", "No such order");
        }
        long cents = Long.parseLong(str(o, "orderPrice"));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 18 TL (E-Receipt " + str(o, "orderId") + ") Tj");
        for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
            text.append(" T* (").append(str(w, "name").replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1"))
                    .append(" x ").append(w.getAsJsonObject().get("count").getAsInt()).append(") Tj");
        }
        text.append(String.format(Locale.ROOT, " T* (Total %d.%02d) Tj ET", cents / 100, cents % 100));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return map("code", "0000", "data", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.US_ASCII)));
    }

    /** Puts the order's wares in the cart again, checked, as many as the stock allows. */
    private Object buyAgain(Req r) {
        JsonObject o = order(r);
        Map<String, int[]> lines = cart(r).computeIfAbsent(str(o, "storeId"), k -> new ConcurrentHashMap<>());
        for (JsonElement w : o.getAsJsonObject("wares").getAsJsonArray("wares")) {
            String sku = str(w, "sku");
            int n = Math.min(w.getAsJsonObject().get("count").getAsInt(), stock.getOrDefault(sku, 0));
            if (n > 0) {
                lines.put(sku, new int[] {n, 1});
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- adverts

    /** The advert positions of the shop (store name) that asks: the pages they show on. */
    private Object adPositions(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("adPositions")) {
            list.add(map("id", p.getAsJsonObject().get("id").getAsLong(), "adPosition", str(p, "adPosition"),
                    "adCarrier", r.s("storeName"), "clientPage", str(p, "clientPage")));
        }
        return list;
    }

    /** The adverts of the position asked for, its pictures on this server. */
    private Object pullAds(Req r) {
        String position = str(r.o("adsPullParam"), "adPositionId");
        List<Map<String, Object>> contents = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("adverts")) {
            if (str(a, "adPositionId").equals(position)) {
                contents.add(map("id", a.getAsJsonObject().get("id").getAsLong(), "adsCreativeName", str(a, "adsCreativeName"),
                        "materialName", str(a, "materialName"), "downloadUrl", img(a, "img"), "jumpUrl", str(a, "jumpUrl"),
                        "displayType", a.getAsJsonObject().get("displayType").getAsInt()));
            }
        }
        return map("adPositionId", Long.parseLong(position), "adContentVos", contents);
    }

    /** Takes an advert's event (0 shown, 1 clicked, 2 closed; kept with the requests) for an advert of this shop. */
    private Object adEvent(Req r) {
        JsonObject e = r.o("adsEventParam");
        for (JsonElement a : seed.getAsJsonArray("adverts")) {
            if (str(a, "id").equals(str(e, "adsCreativeId")) && str(a, "adPositionId").equals(str(e, "adPositionId"))) {
                return null;
            }
        }
        throw new ApiError("404", "No such advert");
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first item of the seed's array list whose key is value; else the request is refused with code and msg. */
    private JsonObject seedItem(String list, String key, String value, String code, String msg) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (str(e, key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(code, msg);
    }

    /** The logged-in user's items of the seed's array list, copied into byUser on first use; changes stay there. */
    private List<JsonObject> userItems(Map<String, List<JsonObject>> byUser, String list, Req r) {
        return byUser.computeIfAbsent(requireUser(r), k -> {
            List<JsonObject> items = Collections.synchronizedList(new ArrayList<>());
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (str(e, "userId").equals(k)) {
                    items.add(e.getAsJsonObject().deepCopy());
                }
            }
            return items;
        });
    }

    /** The URL of a seed image name, served by {@link #image}. */
    private String img(JsonElement o, String key) {
        return str(o, key).isEmpty() ? "" : baseUrl + "/img/" + str(o, key) + ".png";
    }

    /** A placeholder picture for an image URL: one solid colour, chosen by the name. */
    private Object image(Req r) throws Exception {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((r.path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    private static String dollars(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the app's own one-argument static String function when it is on the class path, so
     * the server encodes and signs exactly as the app does; null when it is not there.
     */
    private static String callStatic(String cls, String method, String arg) {
        try {
            return (String) Class.forName(cls).getMethod(method, String.class).invoke(null, arg);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /**
     * The server's front door: passes each request of a connection on to the HttpServer with the
     * characters a URI may not hold ({@code {"sku":1}} in the query of the app's GET requests, which
     * the shop's server takes) percent-encoded in its request line, since the JDK server refuses
     * such a line with 400 before any handler sees it; headers, bodies and answers pass unchanged.
     */
    private static final class Front {

        static void start(java.net.ServerSocket front, int backPort) {
            daemon(() -> {
                while (true) {
                    java.net.Socket client = front.accept();
                    java.net.Socket back = new java.net.Socket("127.0.0.1", backPort);
                    daemon(() -> {
                        try (back) {
                            back.getInputStream().transferTo(client.getOutputStream());
                        } finally {
                            client.close();
                        }
                    });
                    daemon(() -> {
                        try (client) {
                            requests(new java.io.BufferedInputStream(client.getInputStream()), new java.io.BufferedOutputStream(back.getOutputStream()));
                        } finally {
                            back.close();
                        }
                    });
                }
            });
        }

        private static void requests(InputStream in, OutputStream out) throws Exception {
            String line;
            while ((line = line(in)) != null) {
                int from = line.indexOf(' ') + 1;
                int to = Math.max(from, line.lastIndexOf(' '));
                StringBuilder head = new StringBuilder(line.substring(0, from));
                for (char c : line.substring(from, to).toCharArray()) {
                    head.append(c > ' ' && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0 ? String.valueOf(c) : String.format("%%%02X", (int) c));
                }
                head.append(line.substring(to)).append("\r\n");
                long length = 0;
                boolean chunked = false;
                while ((line = line(in)) != null && !line.isEmpty()) {
                    String name = line.substring(0, Math.max(0, line.indexOf(':'))).trim().toLowerCase(Locale.ROOT);
                    String value = line.substring(line.indexOf(':') + 1).trim();
                    length = name.equals("content-length") ? Long.parseLong(value) : length;
                    chunked |= name.equals("transfer-encoding") && value.toLowerCase(Locale.ROOT).contains("chunked");
                    head.append(line).append("\r\n");
                }
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                // A chunked body: each size line, its bytes and CRLF, up to the last chunk and its trailers.
                for (long size = chunked ? -1 : 0; size != 0; ) {
                    String sizeLine = line(in);
                    size = Long.parseLong(sizeLine.split(";")[0].trim(), 16);
                    out.write((sizeLine + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    copy(in, out, size);
                    for (String end; (end = line(in)) != null; ) {
                        out.write((end + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        if (end.isEmpty() || size > 0) {
                            break;
                        }
                    }
                }
                copy(in, out, length);
                out.flush();
            }
        }

        /** One line without its CRLF, bytes as ISO-8859-1 (UTF-8 bytes in a request line get encoded); null at the end. */
        private static String line(InputStream in) throws Exception {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    b.write(c);
                }
            }
            return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
        }

        private static void copy(InputStream in, OutputStream out, long n) throws Exception {
            byte[] buf = new byte[8192];
            for (int r; n > 0 && (r = in.read(buf, 0, (int) Math.min(buf.length, n))) != -1; n -= r) {
                out.write(buf, 0, r);
            }
        }

        private interface Job {
            void run() throws Exception;
        }

        private static void daemon(Job job) {
            Thread t = new Thread(() -> {
                try {
                    job.run();
                } catch (Exception ignored) {
                    // The connection closed.
                }
            }, "shop-server-front");
            t.setDaemon(true);
            t.start();
        }
    }
}
