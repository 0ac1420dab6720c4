package com.wm.priberix.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.garvovo.GarvoVoDialog;

import com.df.framework.BasePage;
import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.app.ShareInfoBean;
import com.df.framework.module.bean.app.req.SendPrizeParams;
import com.df.framework.module.bean.app.resp.RespSendPrizeData;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.ware.WareSimpleInfo;
import com.df.framework.module.event.RefreshEvent;
import com.df.framework.module.event.app.TokenOutEvent;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.ListDialog;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.cysaria.sdk.R;
import com.wm.priberix.PriberixApplication;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.dialog3.CommonDialog;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.BrandFollowHelper;
import app.util.NotificationUtil;
import app.util.OrderFloatWindow;
import app.UserSessionManager;

import cart.CartManager;
import combo.ComboLauncher;
import org.greenrobot.eventbus.EventBus;
import event.NativeApiEvent;
import loading.LoadingProgress;
import store.StoreManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeActionHandler {
    public static final String TAG="NativeParser";
    /**
     * Taken once in the constructor from FrameworkConfig, so it may be null; nearly every method
     * that shows UI or starts an intent checks it first.
     */
    public AppCompatActivity activity;
    public Main main;
    /**
     * Used for top-page lookups and forwarding. addToCart and changeScene instead go through
     * main.getGANavigator(), and openScan through GANavigator.getInstance().
     */
    public GANavigator navigator;

    public NativeActionHandler(Main main, GANavigator navigator){
        this.main = main;
        // The cast requires the framework's fragment activity to be an AppCompatActivity; any
        // other activity type throws ClassCastException here.
        this.activity = (AppCompatActivity) FrameworkConfig.getInstance().getFragmentActivity();
        this.navigator = navigator;
    }

    /**
     * True for a URL of an app page ({@code app://...}), as opposed to a web page.
     */
    public static boolean isNativeUrl(String url) {
        return url != null && url.startsWith("app://");
    }

    /**
     * Reads the "type" parameter and runs the matching action with the same parameter map. Returns
     * false when type is missing or is one of the listed values, and true for any other value. The
     * branches for "1", "6" and "22" do nothing but still return false.
     */
    public boolean handleNativeUrl(String url){
        HashMap<String,String> params = StringHelper.parseQueryString(url);
        String type = params.get("type");
        new StringBuilder().append("get type is ").append(type);
        if(type == null){
            return false;
        }
        if(type.equals("1")){

        }else if(type.equals("3")) {
            //携带参数加入购物车
            addToCart(params);
        }else if(type.equals("4")){
            //解析分享参数
            showShare(params);
        }else if(type.equals("5")){
            //跳转直接领奖接口
            sendPrize(params.get("actId"));
        }else if(type.equals("6")){

        }else if(type.equals("7")){
            //显示alertDialog
            showAlertDialog(params);
        }else if(type.equals("8")){
            //显示message
            showToast(params);
        }else if(type.equals("9")){
            //显示列表dialog
            showListDialog(params);
        }else if(type.equals("10")){
            // Passes the full url along so the NativeApiEvent posted on completion carries it back
            // to subscribers.
            requestApi(url, params);
        }else if(type.equals("11")){
            //检查更新
            if(!AppConfig.isPartnerTenant()){
                // Skipped for partner tenants. The flag arguments are passed to Main unchanged.
                main.checkUpdate(1, true, false);
            }
        }else if(type.equals("12")){
            //显示float框
            showFloatTips2(params);

        }else if(type.equals("13")){
            //显示订单状态悬浮窗
            handleOrderAction(url,params);

        }else if(type.equals("14")){
            //显示扫一扫
            if(Main.getInstance().checkLoginStateAndForward(url)){
                // Runs only after checkLoginStateAndForward approves the url. A blank or missing
                // cardType becomes 0; any other value goes to Integer.valueOf, so a non-numeric
                // cardType such as "x" throws NumberFormatException out of this method.
                openScan(params.get("action"), StringHelper.isBlank(params.get("cardType"))?0:Integer.valueOf(params.get("cardType")),params.get("isQRCode"));
            }
        }else if(type.equals("15")){
            //登录跳转,
            final String loginTypeStr = params.get("loginType");
            // A missing or non-numeric loginType leaves the login type at 0.
            int type_int = 0;
            if(!TextUtils.isEmpty(loginTypeStr)){
                try{
                    type_int = Integer.parseInt(loginTypeStr);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // successUrl arrives URL-encoded and is decoded here; loginForward encodes it again
            // before handing it to startLogin.
            loginForward(type_int, decodeUrl(params.get("successUrl")),params.get("sysMethod"));
        }else if(type.equals("16")){
            //native的loading页
            if(activity!=null){
                // LoadingProgress works on the activity's views, so the call is posted to the UI
                // thread in case this handler runs on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress(params.get("action"),params.get("message"),params.get("canCancel"));
                    }
                });
            }
        }else if(type.equals("17")){
            dialPhone(params.get("phoneNo"));
        }else if(type.equals("18")){
            handleTokenExpired();
        }else if(type.equals("19")){
            try{
                if(activity!=null){
                    // getLaunchIntentForPackage returns null when no app with that package is
                    // installed, so addFlags then throws NullPointerException and the catch below
                    // shows the not-installed toast.
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(params.get("androidKey"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }catch(Exception e){
                if(activity!=null){
                    CommonToast.showAlert(activity,"您未安装这个APP哦~~",0);
                }
            }
        }else if(type.equals("20")){
            //震动
            vibrate(params);
        }else if(type.equals("21")){
            showEffect(params);
        }else if(type.equals("22")){

        }else if(type.equals("23")){
            changeScene(params);
        }else if(type.equals("24")){
            //显示单品选择框
            showWareDialog(params);
        }else if(type.equals("25")){
            //品牌馆 关注 或取消关注
            followBrandHouse(url, params);
        }else if(type.equals("26")){
            //载入整屏loading
            if(activity!=null){
                // Posted to the UI thread for the same reason as type 16, because it shows or
                // hides a dialog on the top page.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingVisible(params.get("action"),params.get("canCancel"));
                    }
                });
            }
        }else if(type.equals("27")){
            if(activity!=null){
                NotificationUtil.openSettings(activity);
            }
        }else if(type.equals("30")){
            // Missing or empty mail fields become empty strings so sendMail can decode all four
            // without a null check.
            String mailto = TextUtils.isEmpty(params.get("mailto")) ? "" : params.get("mailto");
            String cc = TextUtils.isEmpty(params.get("cc")) ? "" : params.get("cc");
            String subject = TextUtils.isEmpty(params.get("subject")) ? "" : params.get("subject");
            String body = TextUtils.isEmpty(params.get("body")) ? "" : params.get("body");
            sendMail(mailto,cc,subject,body);
        }else{
            return true;
        }
        return false;
    }

    /**
     * Shows a floating tip on the top page, placed above whatever bottom cover getCoverHeight
     * reports. duration falls back to -1 and position to 1 when absent or not numeric, and the
     * message and action are URL-decoded.
     */
    public final void showFloatTips2(HashMap<String,String> params){
        String action = params.get("action");
        String message = decodeUrl(params.get("message"));
        long duration = -1;
        try{
            duration = Long.parseLong(params.get("duration"));
        }catch (Exception e){
            e.printStackTrace();
        }
        int position= 1;
        try{
            position= Integer.parseInt(params.get("position"));
        }catch (Exception e){
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(action)){
            action = decodeUrl(action);
        }
        new StringBuilder().append("tips=").append(message).append(",action=").append(action).append(",duration=").append(duration).append(",position=").append(position);
        // Only a BasePage top page can show tips; otherwise the request is dropped.
        if(navigator==null||navigator.getTopPage()==null||!(navigator.getTopPage() instanceof BasePage)){
            return;
        }
        final String pageName = params.get("page");
        // When a "page" parameter is given, the tip is shown only if it names the current top
        // page, so a tip meant for one page does not appear on another after navigation.
        if(!TextUtils.isEmpty(pageName) && !pageName.equals(((Page)navigator.getTopPage()).getPageName())){
            return;
        }
        ((BasePage)navigator.getTopPage()).showFloatTips(getCoverHeight(),position,message,action,duration,params.get("eventFlag"));
    }

    /**
     * Shows the top page's loading dialog when action is "1" and dismisses it for any other
     * non-empty action. Cancelable unless canCancel is exactly "false", the opposite default from
     * showProgress.
     */
    public final void setLoadingVisible(String action,String canCancel){
        if(TextUtils.isEmpty(action)){
            return;
        }
        boolean cancel = true;
        if(!TextUtils.isEmpty(canCancel) && "false".equals(canCancel)){
            cancel = false;
        }

        if(navigator==null||navigator.getTopPage()==null||!(navigator.getTopPage() instanceof BasePage)){
            return;
        }
        //显示loading
        if("1".equals(action)){
            ((BasePage)navigator.getTopPage()).showLoadingDialog(cancel);
        }else{
            ((BasePage)navigator.getTopPage()).dismissLoadingDialog();
        }
    }

    /**
     * Activity-level progress overlay. Unlike setLoadingVisible, it is cancelable only when
     * canCancel is exactly "true". Action "1" shows it with the message; any other non-empty
     * action dismisses it.
     */
    public final void showProgress(String action,String message,String canCancel) {
        if(TextUtils.isEmpty(action)){
            return;
        }
        boolean cancel = !TextUtils.isEmpty(canCancel) && "true".equals(canCancel);

        //显示loading
        if(activity!=null){
            if("1".equals(action)){
                LoadingProgress.with(activity).show(message, cancel);
            }else{
                LoadingProgress.with(activity).dismiss();
            }
        }
    }

    /**
     * Builds a ShareInfoBean from the share parameters. Image, URL, mini-program image and path
     * are URL-decoded while title and description are used as they arrive.
     */
    public final void showShare(HashMap<String,String> params) {
        if (params != null) {
            ShareInfoBean shareInfo = new ShareInfoBean();
            shareInfo.title = params.get("shareTitle");
            shareInfo.info = params.get("shareDesc");
            shareInfo.imgUrl = decodeUrl(params.get("shareImage"));
            shareInfo.url = decodeUrl(params.get("shareUrl"));
            shareInfo.shareId = params.get("shareId");
            shareInfo.shareType = params.get("shareType");
            shareInfo.mpHDImage = decodeUrl(params.get("mpHDImage"));
            shareInfo.mpId = params.get("mpId");
            shareInfo.mpPath = decodeUrl(params.get("mpPath"));
            // onlyMP is true only for the exact string "true"; any other value, including "TRUE",
            // gives false.
            shareInfo.onlyMP =  TextUtils.equals("true", params.get("onlyMP"));
            shareInfo.mpType = params.get("mpType");
            shareInfo.platform = params.get("platform");
            // Without an image the data counts as invalid and an alert is shown, unless onlyMP is
            // set, in which case a missing image is accepted.
            if(TextUtils.isEmpty(shareInfo.imgUrl) && !shareInfo.onlyMP){
                if(activity!=null){
                    CommonToast.showAlert(activity,"分享数据错误",1);
                }
                return;
            }
            if(navigator.getTopPage() instanceof BasePage){
                BasePage topPage = (BasePage)navigator.getTopPage();
            }
        }
    }



    /**
     * Gson target for the JSON in the list dialog's "params" value. In showListDialog, a is used
     * as the title, each b entry supplies a display text (a) and a forward URL (b), and the fields
     * must keep these names to match the JSON keys.
     */
    public static class ListDialogParams{
        //标题，字段名即JSON键名
        public String a;
        //列表项
        public List<ListItem> b;


        public static class ListItem{
            //显示文字
            public String a;
            //点击跳转地址
            public String b;

        }
    }

    /**
     * Opens a product dialog from the URL-encoded JSON in "info". An empty value, a Gson parse
     * failure or a null parse result leaves the dialog unshown.
     */
    public final void showWareDialog(HashMap<String, String> params) {
        if(params==null){
            return;
        }
        String wareJson = decodeUrl(params.get("info"));
        if(TextUtils.isEmpty(wareJson)){
            return;
        }
        WareSimpleInfo ware = null;
        try {
            ware = new Gson().fromJson(wareJson, WareSimpleInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(ware == null){
            return;
        }
        if(activity!=null){

            GarvoVoDialog dialog = new GarvoVoDialog(activity);
            dialog.setWare(ware);
            dialog.show();
        }
    }

    /**
     * Forwards to the decoded successUrl, optionally after a scene change. When the requested
     * scene is non-empty and differs from the current store's scene, the order menu is closed
     * first and the forward waits 500 ms on the UI thread. Otherwise the forward happens at once.
     */
    public final void changeScene(HashMap<String, String> params) {
        if(params!=null){
            String appScene = params.get("scene");
            final String successUrl = decodeUrl(params.get("successUrl"));
            new StringBuilder().append("change app scene to ").append(appScene).append(",successUrl=").append(successUrl);
            // Objects.equals lets the current store's scene be null without throwing; the
            // Main.getInstance() check comes last, after StoreManager has already been queried.
            if(!TextUtils.isEmpty(appScene) && !Objects.equals(appScene, StoreManager.getInstance().getCurrentStore().getScene())&&Main.getInstance()!=null){
                //先要关闭订单菜单框 然后切换场景
                Main.getInstance().getNavBarView().closeOrderMenu();
                if(!TextUtils.isEmpty(successUrl)){
                    ThreadUtils.postOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            main.getGANavigator().forward(successUrl);
                        }
                    },500);
                }
            }else{
                if(!TextUtils.isEmpty(successUrl)){
                    main.getGANavigator().forward(successUrl);
                }

            }
        }
    }

    /**
     * Acts only when user info exists, so an already logged-out session is left alone. It sets
     * login state 4 and posts a TokenOutEvent with the expired-login text and code "0011" for
     * subscribers to handle.
     */
    public final void handleTokenExpired() {
        if(UserSessionManager.getInstance().getUser().getUserInfo()!=null){
            UserSessionManager.getInstance().getUser().setLoginState(4);
            EventBus.getDefault().post(new TokenOutEvent(PriberixApplication.getContext().getString(R.string.login_expired_please_login_again),"0011"));
        }
    }

    /**
     * Action "1" vibrates for the "duration" milliseconds and "2" cancels vibration. A missing or
     * non-numeric duration returns without vibrating rather than using 0.
     */
    @SuppressLint("MissingPermission")
    public final void vibrate(HashMap<String,String> params) {
        if(params!=null){
            String action = params.get("action");
            long duration = 0;
            if(!TextUtils.isEmpty(action)){
                //震动
                if(activity!=null){
                    Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
                    if("1".equals(action)){
                        try{
                            duration = Long.parseLong(params.get("duration"));
                        }catch (Exception e){
                            e.printStackTrace();
                            return;
                        }
                        vibrator.vibrate(duration);
                    }else if("2".equals(action)){
                        vibrator.cancel();
                    }
                }
            }
        }
    }

    /**
     * After the login check passes for this url, follow "1" (any case) follows the brand house.
     * Any other value, including a missing one, goes to the unfollow confirmation.
     */
    public final void followBrandHouse(final String url,HashMap<String,String> params) {
        if(params!=null){
            String follow = params.get("follow");
            String brandId = params.get("brandHouseId");
            if(Main.getInstance().checkLoginStateAndForward(url)){
                if ("1".equalsIgnoreCase(follow)) {
                    BrandFollowHelper.followBrand(brandId);
                } else {
                    BrandFollowHelper.confirmUnfollow(brandId);
                }
            }
        }
    }

    /**
     * 加入购物车
     * @param params
     */
    public final void addToCart(HashMap<String,String> params) {
        // The added quantity defaults to 1 when "count" is missing or not numeric. The cart is
        // asked to hold the current count plus this amount; for example, 2 already in the cart
        // with count=3 requests a total of 5.
        if(params != null) {
            //请求加入购物车
            String storeId = params.get("storeId");
            String sku = params.get("sku");
            String actId = params.get("actId");
            int count = 1;
            try {
                count = Integer.parseInt(params.get("count"));
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Shows the top page's loading dialog before the cart request starts.
            if(main.getGANavigator()!=null && main.getGANavigator().getTopPage()!=null && main.getGANavigator().getTopPage() instanceof BasePage){
                ((BasePage)main.getGANavigator().getTopPage()).showLoadingDialog();
            }
            String pageName = "";
            if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                // The top page's simple class name is recorded as the source page in the cart
                // extras; it stays empty when there is no navigator or top page.
                pageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
            }
            OrderDetail orderDetail = new OrderDetail();
            try {
                CartExtraInfo cartExtraInfo=new CartExtraInfo();
                cartExtraInfo.sku = sku;
                cartExtraInfo.source = "6";
                cartExtraInfo.pageName = pageName;
                cartExtraInfo.mode = "1";
                cartExtraInfo.count = String.valueOf(count);
                // A failure to serialize the extras is caught so the cart request still goes ahead
                // without extras.
                orderDetail.extras = cartExtraInfo.toJson();
            } catch (Exception ex) {
                //转JSON异常
                ex.printStackTrace();
            }
            //设置商品信息
            try {
                ProductInfo productInfo = new ProductInfo();
                productInfo.id = StoreManager.getInstance().getCurrentStore().getStoreId();
                productInfo.imageUrl = sku;
                orderDetail.product = productInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // storeId and sku come from the URL. The target quantity is computed from
            // CartManager's stored count for the same pair at call time.
            CartManager.getInstance().getService().addToCart(storeId,sku, CartManager.getInstance().getWareCount(storeId, sku) + count, orderDetail);
        }
    }

    /**
     * Claims a prize for the activity id on behalf of the logged-in user. It returns without a
     * request when no user info exists. Success opens the prize dialog and an error toasts the
     * server message when it is non-empty.
     */
    public void sendPrize(String actId) {
        UserInfoPo user = UserSessionManager.getInstance().getUser().getUserInfo();
        if(user == null){
            return;
        }
        SendPrizeParams params = new SendPrizeParams(user.phone, user.loginId, user.id, actId);
        HttpRequestManager.getInstance().postObject(ApiUrls2.PrizeUrls.SEND_PRIZE_URL,params.toJsonString(),RespSendPrizeData.class,new ApiCallback<RespSendPrizeData>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespSendPrizeData respSendPrizeData) {
                showPrizeDialog(respSendPrizeData);
            }

            @Override
            public void onError(String code, String message) {
                if(activity!=null && !TextUtils.isEmpty(message)){
                    CommonToast.showAlert(activity,message,0);
                }
            }
        });
    }

    /**
     * The server text may contain a literal backslash followed by n; it is turned into a real line
     * break, so "Win\nNow" written as those characters shows on two lines. The dialog cannot be
     * cancelled, and confirming posts RefreshEvent(true) before closing.
     */
    public final void showPrizeDialog(RespSendPrizeData data){
        if(data!=null && data.msg!=null){
            final String msg = data.msg.replace("\\n","\n");
            if(this.activity!=null){
                //消息提示弹窗
                final CommonDialog dialog = new CommonDialog(this.activity);
                dialog.setMessage(msg);
                dialog.setCancelable(false);
                dialog.setPositiveButton(main.getContext().getString(R.string.common_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new RefreshEvent(true));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * messageType "1" shows a success toast, "2" an alert, and anything else, including none, a
     * normal toast. Nothing shows when the decoded message is empty.
     */
    public final void showToast(HashMap<String,String> params){
        String message = decodeUrl(params.get("message"));
        if(!TextUtils.isEmpty(message)){
            String messageType = params.get("messageType");
            if(activity!=null){
                if("1".equals(messageType)){
                    CommonToast.showSuccess(activity,message,0);
                }else if("2".equals(messageType)){
                    CommonToast.showAlert(activity,message,0);
                }else{
                    CommonToast.showNormal(activity,message,0);
                }
            }
        }
    }

    /**
     * Decodes the "params" JSON into ListDialogParams and shows its items in a cancelable list.
     * Clicking an item forwards to that item's URL, when it has one, and closes the dialog.
     */
    public final void showListDialog(HashMap<String,String> originParams){
        String jsonParams = originParams.get("params");
        if(!TextUtils.isEmpty(jsonParams)){
            jsonParams = decodeUrl(jsonParams);
        }
        if(TextUtils.isEmpty(jsonParams)){
            return;
        }
        new StringBuilder().append("jsonParams=").append(jsonParams);
        // Malformed JSON makes Gson throw here; nothing in this method catches it.
        final ListDialogParams params = new Gson().fromJson(jsonParams, ListDialogParams.class);
        if(params == null){
            return;
        }
        if(this.activity!=null){
            final ListDialog dialog = new ListDialog(this.activity);
            if(!TextUtils.isEmpty(params.a)){
                dialog.setTitle(params.a);
            }
            dialog.setCancelText("取消");
            List<String> data = new ArrayList<>();
            // Display texts are collected in list order, so the click position below indexes the
            // same entry in params.b.
            for(ListDialogParams.ListItem item : params.b){
                data.add(item.a);
            }
            dialog.setItems(data);
            dialog.setOnItemClickListener(new ListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    final String action = params.b.get(position).b;
                    if(!TextUtils.isEmpty(action)){
                        new StringBuilder().append("forward action=").append(action);
                        navigator.forward(action);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setShowCancel(true);
            dialog.showDialog();
        }
    }

    /**
     * Builds a message dialog with optional negative and positive buttons. Each button decodes its
     * own action URL at click time and passes it with its method to navigate. With no button
     * titles at all, a single confirm button that only closes the dialog is added.
     */
    public final void showAlertDialog(HashMap<String,String> params){

        String title = decodeUrl(params.get("title"));
        String message = decodeUrl(params.get("message"));
        final String n_title = params.get("negative");
        final String n_methodName = params.get("negativeMethod");
        final String n_url = params.get("negativeAction");

        final String p_title = params.get("positive");
        final String p_methodName = params.get("positiveMethod");
        final String p_url = params.get("positiveAction");
        final String canceledOnTouchOutside = params.get("canceledOnTouchOutside");
        if(this.activity != null){
            final CommonDialog dialog = new CommonDialog(this.activity);
            if(!TextUtils.isEmpty(title)){
                dialog.setDialogTitle(title);
            }
            dialog.setMessage(message);
            // Only the exact value "false" blocks both the back key and outside touches; any other
            // value keeps the dialog's defaults.
            if("false".equals(canceledOnTouchOutside)){
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            if(!TextUtils.isEmpty(n_title)){
                dialog.setNegativeButton(n_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "";
                        // An empty action still reaches navigate as an empty string, so a
                        // "backward" method works without a URL.
                        if(!TextUtils.isEmpty(n_url)){
                            url = decodeUrl(n_url);
                        }
                        navigate(n_methodName,url);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButtonColor(this.activity.getResources().getColor(R.color.color_222222));
            }

            if(!TextUtils.isEmpty(p_title)){
                dialog.setPositiveButton(p_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "";
                        if(!TextUtils.isEmpty(p_url)){
                            url = decodeUrl(p_url);
                        }
                        navigate(p_methodName,url);
                        dialog.dismiss();
                    }
                });
            }

            if(TextUtils.isEmpty(n_title) && TextUtils.isEmpty(p_title)){
                dialog.setNegativeButton(main.getContext().getString(R.string.common_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButtonColor(this.activity.getResources().getColor(R.color.color_app_main));
            }
            dialog.show();
        }
    }

    /**
     * "backward" pops the top page and "replace" replaces it, except on an order page. Any other
     * method, including null, forwards to the URL.
     */
    public final void navigate(String method, String url){
        if("backward".equals(method)){
            navigator.backward();
        }else if("replace".equals(method)){
            // The cast assumes the top page is a BasePage; a different Page type throws
            // ClassCastException here.
            BasePage topPage = (BasePage)navigator.getTopPage();
            String path = null;
            //当前是订单页时前进，否则替换当前页
            if(!(topPage ==null || TextUtils.isEmpty(path = topPage.getPageUrl()) || !path.startsWith("app://DFOrderPage"))){
                navigator.forward(url);
            }else{
                navigator.replace(url, null, null);
            }
        }else{
            navigator.forward(url);
        }
    }

    /**
     * Sends a POST built from the decoded "params" JSON, which holds an "api" path and a "params"
     * object. For example, {"api":"/a/b","params":{"k":1}} posts {"k":1} to BASE_URL + "/a/b". The
     * result or error is posted as a NativeApiEvent keyed by the original url.
     */
    public final void requestApi(final String url,HashMap<String,String> params){
        String jsonParams = params.get("params");
        if(!TextUtils.isEmpty(jsonParams)){
            jsonParams = decodeUrl(jsonParams);
        }
        if(TextUtils.isEmpty(jsonParams)){
            return;
        }
        new StringBuilder().append("jsonString=").append(jsonParams);
        //json转对象
        JSONObject jsonObject = null;
        String api = "";
        try{
            JSONObject json = new JSONObject(jsonParams);
            // If "api" is read but "params" is missing, getJSONObject throws after api is set, so
            // the request still goes out with an empty body.
            api = json.getString("api");
            jsonObject = json.getJSONObject("params");
        }catch(JSONException e){
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(api)){
            return;
        }
        if(this.navigator!=null && this.navigator.getTopPage()!=null && this.navigator.getTopPage() instanceof BasePage){
            ((BasePage)this.navigator.getTopPage()).showLoadingDialog();
        }
        // A loading dialog shown above is dismissed in both callbacks, but only if the top page is
        // still a BasePage when the response arrives.
        HttpRequestManager.getInstance().postObject(ApiUrls.Server.BASE_URL+api,jsonObject==null?"":jsonObject.toString(),BasePo.class,new ApiCallback<BasePo>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(BasePo basePo) {
                if(NativeActionHandler.this.navigator!=null && NativeActionHandler.this.navigator.getTopPage()!=null && NativeActionHandler.this.navigator.getTopPage() instanceof BasePage){
                    ((BasePage)NativeActionHandler.this.navigator.getTopPage()).dismissLoadingDialog();
                }
                EventBus.getDefault().post(new NativeApiEvent(url,basePo,0,""));
            }

            @Override
            public void onError(String code, String message) {
                // The error code must be numeric; a non-numeric code throws NumberFormatException
                // before the event is posted.
                int errorCode = Integer.valueOf(code);
                if(NativeActionHandler.this.navigator!=null && NativeActionHandler.this.navigator.getTopPage()!=null && NativeActionHandler.this.navigator.getTopPage() instanceof BasePage){
                    ((BasePage)NativeActionHandler.this.navigator.getTopPage()).dismissLoadingDialog();
                }
                EventBus.getDefault().post(new NativeApiEvent(url,null,errorCode,message));
            }
        });
    }

    /**
     * Returns null or empty input as is and otherwise decodes with UTF-8, turning "+" into a space
     * and %XX escapes into characters, so "a%20b+c" becomes "a b c". A malformed escape such as
     * "%zz" returns null, so callers can get null back for non-empty input.
     */
    public final String decodeUrl(String originUrl){
        if(TextUtils.isEmpty(originUrl)){
            return originUrl;
        }
        try{
            return URLDecoder.decode(originUrl,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public final void dialPhone(String phoneNo){
        if(TextUtils.isEmpty(phoneNo)){
            return;
        }
        try{
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
            if(activity!=null){
                activity.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Height to keep clear at the bottom for floating tips. The nav bar's cover view takes
     * precedence, then a combo cart on the top page, else 0.
     */
    public final int getCoverHeight(){
        if(Main.getInstance()!=null){
            if(Main.getInstance().getNavBarView() !=null){
                return Main.getInstance().getNavBarView().getCoverViewHeight();
            }else if(Main.getInstance().getGANavigator()!=null && ComboLauncher.getInstance().getService().hasComboCart(Main.getInstance().getGANavigator().getTopPage())){
                //获取comboCartFrameLayout的高度
                return ComboLauncher.getInstance().getService().getComboCartHeight(Main.getInstance().getGANavigator().getTopPage());
            }
        }
        return 0;
    }

    /**
     * Does nothing when the user is already logged in or there is no navigator. Partner tenants
     * use the fixed login request. Otherwise, if the top page is already a login page it is
     * reused, else a login flow starts with the URL encoded.
     */
    public final void loginForward(int type,String url,String method){
        if(TextUtils.isEmpty(url)){
            url = "";
        }
        if(TextUtils.isEmpty(method)){
            method = "";
        }
        //游客
        if(!UserSessionManager.getInstance().getUser().isLoggedIn() && navigator!=null){
            //固定地址登录
            if(AppConfig.isPartnerTenant()){
                UserSessionManager.getInstance().getUser().requestLogin(url, null);
            }
            //登录地址
            else{
                if(navigator.getTopPage()!=null &&UserSessionManager.getInstance().getUser().isLoginPage(navigator.getTopPage())){
                    UserSessionManager.getInstance().getUser().loginOnPage((Page)navigator.getTopPage(),type,url);
                }else{
                    // Uri.encode makes the success URL travel safely as a parameter of the login
                    // page URL.
                    UserSessionManager.getInstance().getUser().startLogin(navigator,true,null,type,Uri.encode(url),method);
                }
            }
        }
    }

    public static boolean isSupportedNativeUrl(String url){
        if(!TextUtils.isEmpty(url) && url.startsWith("app://Native")){
            HashMap<String,String> params = StringHelper.parseQueryString(url);
            String type = params.get("type");
            //不支持的类型，不能跳到新页面
            if(!("1".equals(type) || "13".equals(type) || "14".equals(type) || "15".equals(type) || ("23".equals(type) && !TextUtils.isEmpty(params.get("successUrl"))))){
                return false;
            }
        }
        return true;
    }

    /**
     * 打开扫一扫
     * @param action 2时带上cardType
     * @param cardType 卡类型
     * @param isQRCode 二维码类型
     */
    public final void openScan(String action, int cardType, String isQRCode){
        if("2".equals(action)) {
            GANavigator.getInstance().forward("app://DMScanPage" + "?scanType=2&cardType=" + cardType);
        }else {
            GANavigator.getInstance().forward("app://DMScanPage" + "?scanType=0");
        }
    }

    public final void handleOrderAction(String url,HashMap<String,String> params){
        if(params==null){
            return;
        }
        String storeId = params.get("storeId");
        String venderId = params.get("venderId");
        String orderId = params.get("orderId");
        String action = params.get("action");
        // Action "1" shows the order float window on the current activity; any other value,
        // including none, hides it.
        if("1".equals(action)){
            OrderFloatWindow.show(activity);
        }else {
            OrderFloatWindow.hide();
        }
    }

    /**
     * Opens a mail compose intent aimed at one fixed mail app package. Each field is URL-decoded,
     * and recipients and CC are split on commas, so "a@x,b@y" gives two addresses while an empty
     * CC gives one empty entry.
     */
    public final void sendMail(String mailto, String cc, String subject, String body){
        if(activity==null){
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        try {
            String emailto = URLDecoder.decode(mailto, "utf-8");
            String emailcc = URLDecoder.decode(cc, "utf-8");
            String messageSubject = URLDecoder.decode(subject, "utf-8");
            String messageBody = URLDecoder.decode(body, "utf-8");

            String[] recipients = emailto.split(",");
            String[] ccRecipients = emailcc.split(",");

            send.setType("message/rfc822");
            send.putExtra(Intent.EXTRA_EMAIL, recipients);
            send.putExtra(Intent.EXTRA_CC, ccRecipients);
            send.putExtra(Intent.EXTRA_SUBJECT, messageSubject);
            send.putExtra(Intent.EXTRA_TEXT, messageBody);
            send.setPackage("com.google.android.gm");
            activity.startActivity(send);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            new StringBuilder().append("mailTo, decode exception").append(e.toString());
        } catch (ActivityNotFoundException e) {
            String title = activity.getString(R.string.choose_available_email);
            CommonToast.showNormal(activity, title, 0);
            send.setPackage(null);
            activity.startActivity(Intent.createChooser(send, title));
        }
    }

    /**
     * 显示效果
     * @param params
     */
    public final void showEffect(HashMap<String, String> params) {
        if(params != null) {
            String effect = params.get("effect");
            String page = params.get("page");
            main.showEffect(effect, page);
        }
    }
}
