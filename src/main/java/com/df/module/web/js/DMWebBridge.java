/*
 * Lets JavaScript in a WebView call native code. Each @JavascriptInterface method either returns a
 * value or answers by loading a "javascript:name(args)" string into the WebView through post, so
 * the load runs on the WebView's thread. Picture selection stores the JS callback name, registers
 * mOnActivityResultCallback with the page and shows a camera or gallery chooser. The picked image
 * is shrunk, re-saved in the external cache and uploaded, and the URL or JSON goes back once
 * through notifySelectPicResult. mMultiPhotos, set at launch, picks the single or multi-file
 * upload for a camera photo. Other methods forward to the cart service, navigator, storage, event
 * bus and page.
 */
package com.df.module.web.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.framework.constants.UploadPath;
import com.df.framework.databury.BuryPointData;
import com.df.framework.module.bean.cms.ShoppingHistory;
import com.df.framework.module.bean.common.UploadFeedbackResult;
import com.df.framework.module.event.category.ReturnH5UpdateEvent;
import com.df.framework.module.event.cms.ShowUpdateEvent;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.other.DMPageConfig;
import com.df.module.web.R;
import com.df.module.web.pages.CommonWebViewPage;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.priberix.media.picker.model.GAMediaModel;
import com.google.gson.Gson;

import app.UserSessionManager;
import app.network.ApiCallback;
import app.net.ApiEndpoints;
import app.net.HttpRequestManager;
import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import address2.AppStorage;
import app.util.ClickUtils;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import util.GalleryPicker;
import app.util.NotificationUtil;
import app.util.PermissionHelper;
import app.checkin.CheckInConfig;
import app.cart.CartPageView;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.bridge2.NavigationBridge;
import app.dialog3.InputCountDialog;
import app.callback2.ActivityResultCallback;
import app.callback2.CallbackRegistrar;
import app.callback2.LoadCallback;
import app.callback2.LoadingCallback;
import com.gyf.immersionbar.ImmersionBar;
import cart.CartManager;
import config.AppConfigHolder;
import combo.ComboLauncher;
import cookie.CookieSyncHelper;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class DMWebBridge {
    public static final String NAME = "DMWebBridge";
    private static final String TAG = DMWebBridge.class.getSimpleName();
    /**
     * Together with PHOTO, builds cache names of the form "photo_<millis>.png" for re-saved
     * images. The raw camera capture instead goes to a fixed file named "photo" with no extension.
     */
    private static final String EXTENSION = ".png";
    private static final String PHOTO = "photo";
    /**
     * Request codes given to startActivityForResult and matched in mOnActivityResultCallback. They
     * must stay distinct from each other and from 10001, which that callback treats as a contact
     * result.
     */
    private static final int REQUEST_CAMERA = 1101; //相机
    private static final int REQUEST_PHOTO = 1102;  //相册
    /**
     * Page that owns the WebView. It is used for the loading dialog and statistics fields, and,
     * after instanceof checks, for CommonWebViewPage and CallbackRegistrar features.
     */
    private BasePage mPage;
    private WebView mWebView;
    /**
     * Used as a Context and, when launching the camera or gallery, cast to AppCompatActivity, so
     * picture selection needs an activity context. showComboDialog instead checks for
     * FragmentActivity.
     */
    private Context mContext;
    /**
     * Set just before the camera is launched and passed as EXTRA_OUTPUT, so the camera writes the
     * full image here. handlerTakePhoto reads it back, and each new capture reuses the same path.
     */
    private File mFile;  //拍照的照片

    /** 是否 选择多图 */
    private boolean mMultiPhotos = false;

    /**
     * Single pending slot: each select call overwrites it and notifySelectPicResult clears it
     * after one delivery, so only the latest request gets an answer.
     */
    private String uploadPictureCallback; // 上传图片的回调
    /**
     * Public and not assigned anywhere in this class. notifySelectedUserContact answers it once
     * and then clears it.
     */
    public String userContactCallback; // 用户通讯录的回调

    /**
     * Only stores references. mOnActivityResultCallback is attached to the page later, by the
     * picture selection methods.
     */
    public DMWebBridge(Context context, BasePage page, WebView webView) {
        this.mPage = page;
        this.mContext = context;
        this.mWebView = webView;
    }

    /** 供回调类访问 WebView */
    static WebView getWebView(DMWebBridge bridge) {
        // Static and package-private so the NotificationSetting classes in this package can reach
        // the private WebView and Context without a public getter.
        return bridge.mWebView;
    }

    /** 供回调类访问 Context */
    static Context getContext(DMWebBridge bridge) {
        return bridge.mContext;
    }

    /**
     * Gallery path: reads the full bitmap from the picked URI and writes it once at quality 100,
     * so that decodeSampledBitmap can load it by file path. It then overwrites the same file with
     * a version sampled to 720x1280 at quality 60 and uploads it. No dialog is shown here, because
     * uploadFile's onLoading shows it. Any exception, such as a null URI or a missing external
     * cache directory, answers the JS callback with an empty string.
     */
    private void handlerPhoto(Uri selectedImage) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), selectedImage);
            // Timestamped name, e.g. "photo_<current millis>.png", so each gallery pick gets a new
            // file in the external cache directory.
            String filePath = mContext.getExternalCacheDir().getPath() + File.separator + PHOTO + "_" + System.currentTimeMillis() + EXTENSION;
            File file = new File(filePath);
            ClickUtils.saveBitmap(bitmap, file, 100);
            ClickUtils.saveBitmap(ClickUtils.decodeSampledBitmap(file.getAbsolutePath(), 720, 1280), file, 60);

            uploadFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            notifySelectPicResult("");
        }
    }

    /**
     * Multi-gallery path: shows the loading dialog first, then samples each picked path to
     * 720x1280 and saves it at quality 60 into its own cache file. The whole list goes to
     * uploadFeedbackMulti, whose callbacks dismiss the dialog. On an exception the dialog is
     * dismissed here and JS receives an empty string.
     */
    private void handlerPhotos(List<String> paths) {
        try {
            mPage.showLoadingDialog(false);
            List<File> list = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String filePath = mContext.getExternalCacheDir().getPath() + File.separator + PHOTO + "_" + System.currentTimeMillis() + EXTENSION;
                File file = new File(filePath);
                ClickUtils.saveBitmap(ClickUtils.decodeSampledBitmap(paths.get(i), 720, 1280), file, 60);
                list.add(file);
            }

            uploadFeedbackMulti(list);
        } catch (Exception e) {
            e.printStackTrace();
            notifySelectPicResult("");
            mPage.dismissLoadingDialog();
        }
    }

    /**
     * Camera path: samples the file the camera wrote into mFile down to 720x1280 and saves a
     * quality-60 copy. In multi mode the dialog is shown here, because uploadFeedbackMulti has no
     * onLoading handling; in single mode uploadFile's onLoading shows it. Failures answer JS with
     * an empty string and dismiss the dialog.
     */
    private void handlerTakePhoto() {
        try {
            if (mMultiPhotos) {
                mPage.showLoadingDialog(false);
            }
            Bitmap bitmap = ClickUtils.decodeSampledBitmap(mFile.getAbsolutePath(), 720, 1280);
            String filePath = mContext.getExternalCacheDir().getPath() + File.separator + PHOTO + "_" + System.currentTimeMillis() + EXTENSION;
            File file = new File(filePath);
            ClickUtils.saveBitmap(bitmap, file, 60);

            if (mMultiPhotos) {
                List<File> list = new ArrayList<>();
                list.add(file);
                uploadFeedbackMulti(list);
            } else {
                uploadFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifySelectPicResult("");
            mPage.dismissLoadingDialog();
        }
    }

    /**
     * Bridge methods are called off the WebView's thread, so every script load is posted to the
     * WebView instead of calling loadUrl directly.
     */
    private void loadJS(final String jsStr) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(jsStr);
            }
        });
    }

    /**
     * Does nothing when no callback is pending. The value is wrapped in single quotes: a URL for
     * single uploads, the response JSON for multi uploads, or an empty string on failure, e.g.
     * "javascript:cb('')". The name is cleared inside the posted runnable, so each selection is
     * answered once.
     */
    private void notifySelectPicResult(final String imageUrl) {
        if (!TextUtils.isEmpty(uploadPictureCallback)) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    String script = "javascript:" + uploadPictureCallback + "('" + imageUrl + "')";

                    mWebView.loadUrl(script);
                    uploadPictureCallback = null;
                }
            });
        }
    }

    /**
     * Same pattern for contacts, but each value goes through JSONObject.quote, which wraps it in
     * double quotes and escapes inner quotes. For example, Li "Jr" becomes "Li \"Jr\"", so names
     * with quotes stay valid JavaScript arguments.
     */
    private void notifySelectedUserContact(final String fullName, final String cellPhone) {
        if (!TextUtils.isEmpty(userContactCallback)) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    String script = "javascript:" + userContactCallback + "(" + JSONObject.quote(fullName) + "," + JSONObject.quote(cellPhone) + ")";

                    mWebView.loadUrl(script);
                    userContactCallback = null;
                }
            });
        }
    }

    /**
     * 上传图片集合，并返回图片地址
     *
     * @param file 上传的文件集合
     */
    private void uploadFeedbackMulti(List<File> file) {
        // uploadFiles takes an array, so the list is copied in order.
        File[] fileArray = new File[file.size()];

        for (int i = 0; i < file.size(); i++) {
            fileArray[i] = file.get(i);
        }

        // Sends all files to the after-sale upload URL with an empty second argument. Success
        // passes the response's JSON string to JS only when the response is non-null, and errors
        // show the server message if it is not blank. Both paths dismiss the loading dialog. The
        // error path does not call notifySelectPicResult, so the callback name stays stored until
        // the next select call replaces it.
        HttpRequestManager.getInstance().uploadFiles(ApiEndpoints.AfterSaleUrls.uploadFileUrl, "", fileArray, UploadFeedbackResult.class, new ApiCallback<UploadFeedbackResult>() {
            @Override
            public void onSuccess(UploadFeedbackResult response){
                if (response != null) {
                    notifySelectPicResult(response.toJsonString());
                }

                mPage.dismissLoadingDialog();
            }

            @Override
            public void onError(String code, String msg) {
                if (!StringHelper.isBlank(msg)) {
                    CommonToast.showAlert(mContext, msg, Toast.LENGTH_SHORT);
                }

                mPage.dismissLoadingDialog();
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * 上传图片至服务器，并返回图片地址
     *
     * @param file 上传的文件
     */
    private void uploadFile(File file) {
        // Uploads to the FEEDBACK_SNAPSHOOT path. onLoading shows the dialog and success passes
        // the returned imageUrl to JS. Failure shows a network toast and passes an empty string.
        // Both success and failure dismiss the dialog.
        ClickUtils.uploadImage(UploadPath.FEEDBACK_SNAPSHOOT, file, new LoadingCallback() {
            @Override
            public void onResult(String imagePath, String imageUrl) {
                notifySelectPicResult(imageUrl);
                mPage.dismissLoadingDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                CommonToast.showAlert(mContext, mContext.getString(R.string.network_exception_upload_failed), Toast.LENGTH_SHORT);
                notifySelectPicResult("");
                mPage.dismissLoadingDialog();
            }

            @Override
            public void onLoading() {
                mPage.showLoadingDialog();
            }
        });
    }

    /** 已选择完图片 */
    private ActivityResultCallback mOnActivityResultCallback = new ActivityResultCallback() {
        // Registered with the page by the two select methods, so results only arrive here when the
        // page is a CallbackRegistrar.
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only RESULT_OK is handled, so a cancelled camera, gallery or contact screen leaves
            // the JS callback unanswered.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {

                    case REQUEST_CAMERA:
                        // The intent data is not read here, because the image was already written
                        // to mFile through EXTRA_OUTPUT.
                        handlerTakePhoto();
                        break;
                    case REQUEST_PHOTO:
                        Uri uri = data.getData();
                        handlerPhoto(uri);
                        break;

                    // Contact result: queries the returned URI for the number and display name. If
                    // the cursor is null or empty, both values stay "" and the JS callback still
                    // receives two empty strings. The cursor is closed before notifying.
                    case 10001:
                        String fullName = "";
                        String cellPhone = "";

                        Uri contactUri = data.getData();
                        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
                        Cursor cursor = mContext.getContentResolver().query(contactUri, projection, null, null, null);
                        if (null != cursor && cursor.moveToFirst()) {
                            int nameFieldColumnIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                            int phoneFieldColumnIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                            fullName = cursor.getString(nameFieldColumnIdx);
                            cellPhone = cursor.getString(phoneFieldColumnIdx);
                        }
                        if (null != cursor) {
                            cursor.close();
                        }
                        notifySelectedUserContact(fullName, cellPhone);

                        break;

                    default:
                        break;
                }
            }
        }
    };

    /**
     * 加入购物清单
     */
    @JavascriptInterface
    public void addToShoppingList(String json) {
        // Saves the H5 JSON as a ShoppingHistory record, then shows the added-to-cart toast.
        new ShoppingHistory(json).save();
        CommonToast.showSuccess(mContext, mContext.getString(R.string.already_add_cart), Toast.LENGTH_SHORT);
    }

    /**
     * 获取通用请求头参数
     */
    @JavascriptInterface
    public void asyncGetCommonHeaders(final String jsCallback) {
        // Asynchronous form of getCommonHeaders: builds the same header map on the WebView's
        // thread and passes it to jsCallback as a JSON string in single quotes. The callback name
        // is used directly and not stored.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = HttpRequestManager.getInstance().buildParams(null, null);
                JSONObject jsonObject = new JSONObject(params);
                String jsonString = jsonObject.toString();

                String script = "javascript:" + jsCallback + "('" + jsonString + "')";

                mWebView.loadUrl(script);
            }
        });
    }

    /**
     * 退出帐号，返回帐号页面
     */
    @JavascriptInterface
    public void backPersonalCenterPage() {
        // Logout path: stores an empty string under clearAccountInfo, whereas clearAccountInfo()
        // stores "true". It then jumps to the mine page with islogout=true.
        GAStorage.getInstance().set("clearAccountInfo", "");
        GANavigator.getInstance().forward("app://mine?@animate=null&@jump=true&islogout=true");
    }

    /**
     * 调用发送邮件的方法
     *
     * @param mailTo   邮箱地址
     * @param cc       抄送
     * @param subject  标题
     * @param body     内容
     */
    @JavascriptInterface
    public void callEmail(final String mailTo, final String cc, final String subject, final String body) {
        // Each field is Uri.encode'd so that spaces, & or = in the address, subject or body cannot
        // break the query string of the native route with type 30.
        GANavigator.getInstance().forward("app://Native?type=30&mailto=" + Uri.encode(mailTo) + "&cc=" + Uri.encode(cc) + "&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
    }

    /**
     * 调用拨打电话的方法
     *
     * @param phoneNo 电话号码
     */
    @JavascriptInterface
    public void callPhone(final String phoneNo) {
        GANavigator.getInstance().forward("app://Native?type=17&phoneNo=" + phoneNo);
    }

    /**
     * 清除帐号信息
     */
    @JavascriptInterface
    public void clearAccountInfo() {
        // Stores "true" under clearAccountInfo, then clears the current user's data.
        GAStorage.getInstance().set("clearAccountInfo", "true");
        UserSessionManager.getInstance().getUser().clear();
    }

    /**
     * h5加减商品数量或者添加商品到购物车
     *
     * @param id       商品id
     * @param storeId  门店/店铺id
     * @param count    添加商品数量
     * @param callback 回调
     */
    @JavascriptInterface
    public void editCartCount(final String id, final String storeId, int count, final String callback) {
        // Returns without calling the JS callback when DeliveryAddressManager.ensureAddress
        // returns false.
        if (!DeliveryAddressManager.ensureAddress(mContext)) {
            return;
        }

        // Set to true before every add attempt, including ones that later fail; nothing in this
        // class resets it.
        AppStorage.setBooleanValue("is_h5_add_to_cart", Boolean.TRUE);

        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            Page topPage = (Page) GANavigator.getInstance().getTopPage();
        }

        OrderDetail detail = new OrderDetail();

        try {
            // Cart extras use fixed values: channel "6", platform "web" and type "1". If building
            // or converting them throws, the exception is swallowed and detail.extras stays unset.
            CartExtraInfo cartExtra = new CartExtraInfo();
            cartExtra.storeId = storeId;
            cartExtra.channel = "6";
            cartExtra.platform = "web";
            cartExtra.type = "1";

            detail.extras = cartExtra.toMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo wareBean = new ProductInfo();
            wareBean.id = id;
            wareBean.imageUrl = storeId;

            detail.product = wareBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success, reports the count the cart service now holds for this item in this store,
        // rather than the requested count, as a quoted string. It also refreshes the cart count on
        // a CommonWebViewPage. On error the callback receives '-1'.
        CartManager.getInstance().getCartService().addWare(id, storeId, count, detail, new LoadCallback() {
            @Override
            public void onSuccess() {
                // Shadows the count parameter. getWareCount takes storeId first.
                int count = CartManager.getInstance().getCartService().getWareCount(storeId, id);
                String script = "javascript:" + callback + "('" + count + "')";

                loadJS(script);
                if (mPage instanceof CommonWebViewPage) {
                    ((CommonWebViewPage) mPage).updateCartCount();
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String msg) {
                String script = "javascript:" + callback + "('-1')";
                loadJS(script);
            }
        });

    }

    /**
     * 结束互动者本次互动
     */
    @JavascriptInterface
    public void endInteraction() {
        // Ends the current user's interaction, passing the owning page.
        UserSessionManager.getInstance().getUser().endInteraction(mPage);
    }

    /**
     * 根据传入的参数生成签名
     */
    @JavascriptInterface
    public String generateSignKeyForWeb(String timeStamp, String contents) {
        // Returns the signature synchronously on the bridge thread, computed by
        // ApiClientRequestParams.generateSignKey from the timestamp and contents.
        return ApiClientRequestParams.generateSignKey(mContext, timeStamp, contents);
    }

    /**
     * 获取全部通讯录（当前仅提示错误）
     */
    @JavascriptInterface
    public void getAllUserContactsCallback(final String callback) {
        CommonToast.showSuccess(mContext, "error", Toast.LENGTH_SHORT);
    }

    /**
     * 获取 app 的展示版本
     */
    @JavascriptInterface
    public void getAppShowVersion(final String callback) {
        // Answers through a callback rather than a return value, using versionName from
        // config.AppConfig; getAppVersion reads DebugConfig instead.
        final String version = config.AppConfig.versionName;
        String script = "javascript:" + callback + "('" + version + "')";

        loadJS(script);
    }

    /**
     * 获取Android app 的版本
     */
    @JavascriptInterface
    public void getAppVersion(final String callback) {
        String version = DebugConfig.getInstance().getVersionName();
        String script = "javascript:" + callback + "('" + version + "')";

        loadJS(script);
    }

    /**
     * 获取通用请求头参数
     */
    @JavascriptInterface
    public String getCommonHeaders() {
        // Synchronous form of asyncGetCommonHeaders: the map is built on the bridge thread and
        // returned as a JSON object string.
        Map<String, String> params = HttpRequestManager.getInstance().buildParams(null, null);
        JSONObject jsonObject = new JSONObject(params);
        return jsonObject.toString();
    }

    /**
     * 判断设备是否有刘海
     */
    @JavascriptInterface
    public boolean getHasNotch() {
        // Asks ImmersionBar about the notch, using the WebView as the view to check.
        return ImmersionBar.hasNotchScreen(mWebView);
    }

    @JavascriptInterface
    public boolean getIsShowNewShopUI () {
        // Fixed to true.
        return true;
    }

    /**
     * 获取购物车商品的最大购买数量
     */
    @JavascriptInterface
    public int getMaximumPurchase() {
        // Returns 9999 when the cart service reports unlimited purchasing, otherwise 99.
        boolean unlimited = CartManager.getInstance().getCartService().isUnlimited();

        if (unlimited) {
            return 9999;
        }

        return 99;
    }

    /**
     * 获取订单详情
     */
    @JavascriptInterface
    public String getOrderDetail() {
        // Returns whatever string was last stored under order_detail; nothing in this class writes
        // it.
        return AppStorage.getStringValue("order_detail");
    }

    /**
     * 获取页面配置，包括头部标题，是否显示菜单等
     */
    @JavascriptInterface
    public String getPageConfig() {
        // Serializes the page's DMPageConfig with Gson; other page types make JS receive null.
        if (mPage instanceof CommonWebViewPage) {
            DMPageConfig pageConfig = ((CommonWebViewPage) mPage).getConfig();

            Gson gson = new Gson();
            return gson.toJson(pageConfig);
        }

        return null;
    }

    /**
     * 获取购物车中商品总数
     */
    @JavascriptInterface
    public int getShopCartNum() {
        return CartManager.getInstance().getCartService().getTotalCount();
    }

    /**
     * 获取购物车ware所在门店商品数量
     *
     * @param id       商品id
     * @param storeId  门店id
     */
    @JavascriptInterface
    public int getShopCartWareCount(String id, String storeId) {
        // The cart service takes storeId before id, the reverse of this method's parameter order.
        return CartManager.getInstance().getCartService().getWareCount(storeId, id);
    }

    /**
     * 获取状态栏高度，方便h5适配
     */
    @JavascriptInterface
    public int getStatusBarH() {
        return DensityUtils.getStatusBarHeight(mContext);
    }

    /**
     * 结束 loading
     */
    @JavascriptInterface
    public void hideLoading() {
        // Only affects a CommonWebViewPage. The change is posted because it touches page UI.
        if (mPage instanceof CommonWebViewPage) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    ((CommonWebViewPage) mPage).setNeedShowLoading(false);
                }
            });
        }
    }

    /**
     * 从H5支付成功或者失败后通知APP修改订单状态。
     *
     * @param orderNo 订单id
     * @param state   1 已支付 2 未付款
     */
    @JavascriptInterface
    public void notifyPayResult(String orderNo, int state) {
        // An empty orderNo is ignored. State 1 posts OrderPayResultEvent with 1001 and state 2
        // posts it with 1000; any other state posts nothing.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        if (state == 1) {
            EventBus.getDefault().post(new OrderPayResultEvent(orderNo, 1001));
        } else if (state == 2) {
            EventBus.getDefault().post(new OrderPayResultEvent(orderNo, 1000));
        }
    }

    /**
     * 通知显示更新
     */
    @JavascriptInterface
    public void notifyShowUpdate(String value) {
        // Passes the raw value on the default EventBus.
        EventBus.getDefault().post(new ShowUpdateEvent(value));
    }

    /**
     * 打开NativeApp
     *
     * @param androidPkgName 包名
     * @param urlScheme      启动的scheme
     * @param actionUrl      启动失败，跳转去下载app网站的url
     */
    @JavascriptInterface
    public void openNativeApp(String androidPkgName, String urlScheme, String actionUrl) {
        try {
            String decodeUrlScheme = URLDecoder.decode(urlScheme, "utf-8");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodeUrlScheme));

            if (!TextUtils.isEmpty(androidPkgName)) {
                intent.setPackage(androidPkgName);
            }

            mContext.startActivity(intent);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(actionUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 获取通讯录授权状态
     *
     * @return true表示该功能处理成功
     */
    @JavascriptInterface
    public boolean requestContactsAuthorization() {
        CommonToast.showSuccess(mContext, "error", Toast.LENGTH_SHORT);

        return false;
    }

    /**
     * 调用存点
     */
    @JavascriptInterface
    public void requestNativeStatistics(String funcId, String json) {
        // Invalid JSON submits nothing. getString turns non-string values into text, and pairs
        // with a blank key or value are dropped. On a CommonWebViewPage, page_url and ref are
        // added after the JSON pairs, before submitting.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            BuryPointData data = new BuryPointData(funcId);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                String value = "";
                try {
                    value = jsonObject.getString(name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!StringHelper.isBlank(name) && !StringHelper.isBlank(value)) {
                        data.put(name, value);
                }
            }
            if (mPage != null && mPage instanceof CommonWebViewPage) {
                data.put("page_url", mPage.getPageUrl());
                data.put("ref", mPage.pageReferer);
            }

            data.submit();
        }
    }

    /**
     * 选择照片并上传
     */
    @JavascriptInterface
    public void selectAndUploadPicture(final String tips, final String jsCallback) {
        // Single-picture entry: stores the JS callback, registers the result callback if the page
        // is a CallbackRegistrar, and posts the chooser dialog. Item 0 opens the camera after the
        // CAMERA permission is granted; item 1 opens the system picker without a permission
        // request. Both clear mMultiPhotos. A denied permission or the cancel button leaves the JS
        // callback unanswered.
        this.uploadPictureCallback = jsCallback;

        if (mPage instanceof CallbackRegistrar) {
            ((CallbackRegistrar) mPage).setOnActivityResultCallback(mOnActivityResultCallback);
        }

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle(tips)
                    .setItems(mContext.getResources().getStringArray(R.array.pic_from), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onPermissionSuccess(List<String> permissions) {
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            try {
                                                mMultiPhotos = false;

                                                // The capture file has a fixed name, so each camera
                                                // launch overwrites the previous raw photo.
                                                String filePath = mContext.getExternalCacheDir().getPath() + File.separator + PHOTO;
                                                mFile = new File(filePath);

                                                // startActivityForResult needs the context to be an
                                                // activity; any exception here answers JS with an
                                                // empty string.
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionHelper.getFileUri(mContext, mFile));
                                                ((AppCompatActivity) mContext).startActivityForResult(intent, REQUEST_CAMERA);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                notifySelectPicResult("");
                                            }
                                        }

                                        @Override
                                        public void onPermissionFail(List<String> permissions) {

                                        }
                                    }, Manifest.permission.CAMERA);
                                    break;
                                case 1:
                                    mMultiPhotos = false;

                                    // ACTION_PICK on external images returns the picked URI in the
                                    // result data, which the REQUEST_PHOTO branch reads.
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    ((AppCompatActivity) mContext).startActivityForResult(intent, REQUEST_PHOTO);
                                    break;
                            }
                        }
                    }).setNegativeButton(mContext.getString(R.string.cancel), null);
                alertDialog.show();
            }
        });
    }

    /**
     * 选择照片并上传
     */
    @JavascriptInterface
    public void selectAndUploadPictures(final String tips, final String jsCallback) {
        // Multi-picture entry: works like selectAndUploadPicture, but sets mMultiPhotos so that a
        // camera photo goes through uploadFeedbackMulti. Item 1 opens GalleryPicker after the
        // storage permissions are granted, instead of the system picker.
        this.uploadPictureCallback = jsCallback;

        if (mPage instanceof CallbackRegistrar) {
            ((CallbackRegistrar) mPage).setOnActivityResultCallback(mOnActivityResultCallback);
        }

        mWebView.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setTitle(tips)
                    .setItems(mContext.getResources().getStringArray(R.array.pic_from), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onPermissionSuccess(List<String> permissions) {
                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            try {
                                                mMultiPhotos = true;

                                                String filePath = mContext.getExternalCacheDir().getPath() + File.separator + PHOTO;
                                                mFile = new File(filePath);

                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionHelper.getFileUri(mContext, mFile));
                                                ((AppCompatActivity) mContext).startActivityForResult(intent, REQUEST_CAMERA);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                notifySelectPicResult("");
                                            }
                                        }

                                        @Override
                                        public void onPermissionFail(List<String> permissions) {

                                        }
                                    }, Manifest.permission.CAMERA);
                                    break;
                                case 1:
                                    PermissionHelper.requestPermissionsQuietly(new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onPermissionSuccess(List<String> permissions) {
                                            mMultiPhotos = true;

                                            new GalleryPicker(mContext)
                                                .pick(paths -> {
                                                    // A null or empty selection skips handlerPhotos, so
                                                    // JS gets no answer. Null models are skipped and the
                                                    // remaining paths keep their order.
                                                    if (paths != null && paths.size() > 0) {
                                                        List<String> list = new ArrayList<>();

                                                        for (int i = 0; i < paths.size(); i++) {
                                                            GAMediaModel model = (GAMediaModel) paths.get(i);
                                                            if (model != null) {
                                                                list.add(model.getPath());
                                                            }
                                                        }

                                                        handlerPhotos(list);
                                                    }
                                                });
                                        }

                                        @Override
                                        public void onPermissionFail(List<String> permissions) {

                                        }
                                    }, PermissionHelper.getStoragePermissions());
                                    break;
                            }
                        }
                    }).setNegativeButton(mContext.getString(R.string.cancel), null);
                alertDialog.show();
            }
        });
    }

    /**
     * 选取线下门店，返回选中门店情况
     *
     * @param callback 回调
     */
    @JavascriptInterface
    public void selectOfflineStore(final String callback) {
        // Opens the store picker in select-only mode. Results that are null or lack a storeId are
        // ignored, and no JS callback is made for them.
        GANavigator.getInstance().forward("app://DMOfflineSelectStorePage?@animate=pushtop&onlySelectStore=true", new PageCallback() {
            @Override
            public void callback(Map<String, String> params) {
                if (params == null || TextUtils.isEmpty(params.get("storeId"))) {
                    return;
                }

                // Six values are passed as separate single-quoted arguments; a missing key becomes
                // the text null through string concatenation.
                final String script = "javascript:" + callback + "('" +
                    params.get("venderId") + "','" +
                    params.get("storeId") + "','" +
                    params.get("storeLogo") + "','" +
                    params.get("storeName") + "','" +
                    params.get("storeAddress") + "','" +
                    params.get("distance") + "')";

                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl(script);
                    }
                });
            }
        });
    }

    /**
     * 通讯录选择回调（当前仅提示错误）
     */
    @JavascriptInterface
    public void selectedUserContactCallback(final String callback) {
        CommonToast.showSuccess(mContext, "error", Toast.LENGTH_SHORT);
    }

    /**
     * 设置购物车导航的可见性及状态
     *
     * @param visible    购物车模式
     * @param showTabBar true 显示tab导航栏 false 不显示tab导航栏
     * @param tabIndex   显示tab的第几页
     */
    @JavascriptInterface
    public void setNavBarVisibility(final boolean visible, final boolean showTabBar, final int tabIndex) {
        // Both objects are fetched on the calling thread and changed on the WebView's thread, in
        // this order: ReturnH5UpdateEvent, cart mode, tab bar visibility, and then the tab index
        // only when the bar is shown. Nothing happens when mWebView is null.
        final CartPageView cartPageView = AppConfigHolder.getInstance().getCartPageView();
        final NavigationBridge navigationBridge = CookieSyncHelper.getInstance().getNavigationBridge();

        if (mWebView != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    //通知 H5 返回更新
                    EventBus.getDefault().post(new ReturnH5UpdateEvent(visible));

                    //购物车模式切换
                    cartPageView.updateMode(visible, true);

                    //navigation 可见性
                    navigationBridge.setNavVisible(showTabBar);
                    if (showTabBar) {
                        //聚焦第x个tab
                        navigationBridge.setPageIndex(tabIndex);
                    }
                }
            });
        }
    }

    /**
     * 由js调用，用来更新页面配置信息
     */
    @JavascriptInterface
    public void setPageConfig(String configJsonStr) {
        // Malformed JSON leaves the config unchanged. Gson returns null for empty input, and that
        // null is passed to setConfig.
        DMPageConfig pageConfig = null;

        try {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJsonStr, DMPageConfig.class);
        } catch (Exception e) {
            return;
        }

        if (mPage instanceof CommonWebViewPage) {
            ((CommonWebViewPage) mPage).setConfig(pageConfig);
        }
    }

    /**
     * 各个H5页面存入mPage中的map
     */
    @JavascriptInterface
    public void setPageStatisticsParams(String json) {
        // Applies the same key and value filtering as requestNativeStatistics, but the pairs go
        // into mPage.extraParams. Nothing happens for invalid JSON or a null page.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null && mPage != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                String value = "";
                try {
                    value = jsonObject.getString(name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!StringHelper.isBlank(name) && !StringHelper.isBlank(value)) {
                    mPage.extraParams.put(name, value);
                }
            }
        }
    }

    /**
     * 存文本到剪贴板
     *
     * @param text 要存入剪贴板的文本
     * @param tips 提示
     */
    @JavascriptInterface
    public void setTextToClipboard(String text, String tips) {
        // Copies the text under the label WebViewLabel, then shows tips if it is not blank,
        // otherwise the default copy-success text.
        StringHelper.copyToClipboard(mContext, "WebViewLabel", text);
        if (!StringHelper.isBlank(tips)) {
            CommonToast.showSuccess(mContext, tips, Toast.LENGTH_SHORT);
        } else {
            CommonToast.showSuccess(mContext, mContext.getString(R.string.copy_success), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 展示 组合 弹窗
     */
    @JavascriptInterface
    public void showComboDialog(final String venderId, final String poolId) {
        // Runs only when the context is a FragmentActivity. Passes both the H5 venderId and the
        // page's pageVenderId, with fixed values for the remaining arguments.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mContext instanceof FragmentActivity) {
                    ComboLauncher.getInstance().getService().showComboDialog(((FragmentActivity) mContext).getSupportFragmentManager(),
                        venderId, mPage.pageVenderId, "", poolId, null, "", 0, false);
                }
            }
        });
    }

    /**
     * 设置免起送费进度的显示状态
     *
     * @param isState 是否显示
     * @return 包含高度的 json
     */
    @JavascriptInterface
    public String showFreeShippingProgress(final boolean isState) {
        // The height is read on the calling thread before the posted show or hide runs, so it
        // reflects the view at call time. For example, a height of 48 returns {"height":48}.
        final CartPageView cartPageView = AppConfigHolder.getInstance().getCartPageView();
        int height = cartPageView.getFreeShippingProgressHeight();

        if (mWebView != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    cartPageView.showFreeShippingProgress(isState, true);
                }
            });
        }

        return "{\"height\":" + height + "}";
    }

    /**
     * 调用输入商品数量的弹窗
     *
     * @param maxCount 最大购买数量
     * @param jsFunName 会传入 用户输入数量的数值
     */
    @JavascriptInterface
    public void showInputCountDialog(final int maxCount, final String jsFunName) {
        // Confirming passes the count to jsFunName as a quoted string, e.g. name('5').
        // onCountChanged is ignored, and the dialog can be closed by touching outside it.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                InputCountDialog inputCountDialog = new InputCountDialog(mContext, R.style.base_alertdialog_style, true, maxCount,
                    new InputCountDialog.OnCountConfirmListener() {
                        @Override
                        public void onCountChanged(String maxCountString, String inputCount, int count) {
                        }

                        @Override
                        public void onCountConfirmed(int count) {
                            String script = "javascript:" + jsFunName + "('" + count + "')";
                            loadJS(script);
                        }
                    });
                inputCountDialog.setCanceledOnTouchOutside(true);
                inputCountDialog.show();
            }
        });
    }

    /**
     * 获取签到提醒的最终状态：0 未开启，1 已开启且通知可用，2 已开启但通知不可用
     */
    @JavascriptInterface
    public void signInHelperFinalState(final int type, int extra, final String callbackId) {
        // type 1 yields "1" if notifications are enabled, else "2"; any other type yields "0". The
        // state is inserted unquoted, so JS receives a number, e.g. cb(2).
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(mContext);
        String state;
        if (type == 1) {
            state = notificationEnabled ? "1" : "2";
        } else {
            state = "0";
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:" + callbackId + "(" + state + ")");
            }
        });
    }

    /**
     * 修改签到提醒 开关
     */
    @JavascriptInterface
    public void signInNotificationSetting(int onOff, int subscribe, String callback) {
        // With notifications off, the page is cast to CommonWebViewPage and asked to open the
        // notification settings with onOff and callback. Otherwise the switch is submitted to the
        // backend, and NotificationSettingCallback answers JS.
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(mContext);
        if (!notificationEnabled) {
            ((CommonWebViewPage)mPage).startNotificationSetting(onOff, callback);
        } else {
            //请求后台
            CheckInConfig.submitCheckIn(onOff, new NotificationSettingCallback(this, callback, onOff));
        }
    }

    /**
     * 保留接口，暂无实现
     */
    @JavascriptInterface
    public void getCurrentOfflineStoreInfo(final String callback) {
    }
}
