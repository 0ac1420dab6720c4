/*
 * Shows the signed-in user's profile (nickname, avatar, bound phone, WeChat and Alipay binding
 * rows) and lets the user change the avatar or move to related pages. The avatar flow starts in
 * onClickHead, which opens the camera or a gallery picker once permission is granted. Results come
 * back through onActivityResult: request code 0 is the camera writing to mTempUri, 1 is the legacy
 * gallery and 2 is the crop writing small.jpg. cropOver decodes the image and startCompressTask
 * compresses it on a pool thread. PageHandler then brings the file back to the main thread for
 * uploadPhoto, and changePhoto records the new URL. onPageInit must run before the camera option
 * is used, since it builds mTempUri.
 */
package com.df.module.mine.pages;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.constants.UploadPath;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.ApiBaseConst;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.ChangePhotoParams;
import com.df.module.mine.bean.req.CheckWechatBindParams;
import com.df.module.mine.bean.resp.ThirdPartBindInfo;
import com.priberix.gastorage.GAStorage;
import com.priberix.media.picker.model.GAMediaModel;

import app.UserSessionManager;
import app.callback2.LoadingCallback;
import app.config2.ApiEndpoints;
import storage.FileUtils2;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.thread.ThreadPool;
import app.util.ClickUtils;
import app.util.DensityUtils;
import util.ImagePicker;
import app.util.PermissionHelper;
import app.util.PhoneNumberUtil;
import app.util2.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 个人资料 - 【页面】
 */
public class DMUserInfoPage extends BasePage {
    /**
     * The camera writes to this name in the external cache directory, and cropOver compresses into
     * the same path, so the compressed image replaces the capture.
     */
    public static final String PORTRAIT = "portrait.png"; //本地拍照时缓存图片的名称
    public static final String BIND_WECHAT = "bindAlipay.wechat"; //绑定微信
    private static final String TAG = "DMUserInfoPage";
    /**
     * Gallery results whose URI string starts with this prefix skip the crop step and go straight
     * to cropOver.
     */
    private static final String googlePrefix = "content://com.google.android.apps.photos.contentprovider";

    private CustomActionBar mActionBar;
    private NetImageView civAvater;
    private TextView tvVipLevel;
    private TextView tvNick;
    private TextView mBindAccountTitle;
    private LinearLayout mBindAccountView;
    private TextView tvBindPhone;
    private RelativeLayout rlBindPhone;
    private RelativeLayout rlBindWechat;
    private RelativeLayout rlBindAlipay;
    private RelativeLayout rlDebug;

    private TextView tvBindWechat;
    private TextView tvBindAlipay;
    private ImageView ivBindWechatArrow;
    private ImageView ivBindAlipayArrow;

    /**
     * Taken from the check-bind response in getThirdPatyBindInfo when that response is non-null.
     */
    private String vipInfoUrl;
    private String mImageUrl;
    /**
     * Content URI for portrait.png in the external cache directory; the camera intent writes here
     * and request code 0 crops from here.
     */
    private Uri mTempUri;

    private Bitmap mPhoto;
    /**
     * Receives the compressed file from the worker thread; its queue is cleared in onPageDestroy.
     */
    private Handler mHandler = new PageHandler(this);
    private String path;
    private String mLevelName;

    public DMUserInfoPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        mTempUri =
                PermissionHelper.getFileUri(getContext(), new File(getContext().getExternalCacheDir().getPath() + File.separator + PORTRAIT));
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                DMUserInfoPage.this.backward();
            }
        });
        // HK and SG tenants hide the whole bound-accounts block, so isBindPhone runs only for the
        // other tenants.
        if (AppConfig.isHkTenant() || AppConfig.isSgTenant()) {
            mBindAccountTitle.setVisibility(View.GONE);
            mBindAccountView.setVisibility(View.GONE);
        } else {
            mBindAccountTitle.setVisibility(View.VISIBLE);
            mBindAccountView.setVisibility(View.VISIBLE);
            isBindPhone();
        }
        // The debug row is shown only when isDevEnv returns false, and onClickDebug applies the
        // same test before navigating.
        if (ApiBaseConst.isDevEnv()) {
            rlDebug.setVisibility(View.GONE);
        } else {
            rlDebug.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    /***
     * 加载数据
     */
    private void getThirdPatyBindInfo() {
        // The check is keyed on the session user's phone, so getUserInfo must be non-null when
        // this runs.
        ApiParam param = new CheckWechatBindParams(UserSessionManager.getInstance().getUser().getUserInfo().phone);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.MyPageUrls.checkWechatBind, param.toJsonString(), ThirdPartBindInfo.class, new ApiCallback<ThirdPartBindInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ThirdPartBindInfo respBean) {
                // A null body leaves both rows as they are, while onError resets both to unbound
                // through updateBind(null).
                if (respBean == null) {
                    return;
                }
                vipInfoUrl = respBean.vipInfoUrl;
                updateBind(respBean);
            }

            @Override
            public void onError(String code, String msg) {
                updateBind(null);
            }
        });
    }


    @Override
    public void onPageDidShown() {
        // Without session user info the page leaves at once; otherwise nickname and avatar are
        // re-read on every show, so a nickname changed on the edit page appears on return.
        if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
            backward();
        } else {
            tvNick.setText(UserSessionManager.getInstance().getUser().getUserInfo().nickname);
            // The avatar is requested at 45dp square, for example 135px on a density-3 screen,
            // with icon_avater as the placeholder.
            int headSize = DensityUtils.dp2px(getContext(), 45);
            civAvater.setCircle("#e5e5e5", 1F);
            civAvater.setImageUrl(UserSessionManager.getInstance().getUser().getUserInfo().iconImage, headSize, headSize,
                    R.drawable.icon_avater);
        }
    }

    /**
     * A blank phone shows the unbound label in the icon colour, and any other value shows the
     * formatted number in the secondary colour.
     */
    private void isBindPhone() {

        if (StringHelper.isBlank(UserSessionManager.getInstance().getUser().getUserInfo().phone)) {
            tvBindPhone.setText(getString(R.string.account_unbind_label));
            tvBindPhone.setTextColor(getColor(R.color.color_icon_background));
        } else {
            tvBindPhone.setText(PhoneNumberUtil.Companion.formatPhone(UserSessionManager.getInstance().getUser().getUserInfo().phone));
            tvBindPhone.setTextColor(getColor(R.color.color_title_secondary));
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvBindPhone.getLayoutParams();
        // 10dp becomes pixels through the display density; at density 3 that is 30px.
        int bindPhoneMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        layoutParams.rightMargin = bindPhoneMargin;

    }

    /**
     * Posts the uploaded image URL to the avatar endpoint. On success, the same URL goes to the
     * session user info, GAStorage key "user.iconImage" and the avatar view, so all three agree.
     * The dialog opened in onLoading is dismissed on both success and error.
     */
    private void changePhoto(String imagePath, String imageUrl) {
        ApiParam param = new ChangePhotoParams(imageUrl);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.UserImageUrls.image, param.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onLoading() {
                showDialog(getContext().getString(R.string.is_replace_head_photo));
            }

            @Override
            public void onSuccess(BasePo respBean) {
                dismissDialog();
                showSuccessToast(getContext().getString(R.string.modify_head_photo_success));
                UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
                userInfoPo.iconImage = imageUrl;
                UserSessionManager.getInstance().getUser().saveUserInfo(userInfoPo);
                GAStorage.getInstance().set("user.iconImage", imageUrl);
                civAvater.setImageUrl(imageUrl);
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showAlertToast(getContext().getString(R.string.modify_head_photo_failed));
            }
        });
    }

    /**
     * Bound state: the row stops taking clicks, the arrow is hidden, and the label is pinned to
     * the parent's right edge with a 15dp margin in the space the arrow used.
     */
    private void setAlipayBinded() {
        rlBindAlipay.setClickable(false);
        tvBindAlipay.setText(R.string.account_binded_label);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvBindAlipay.getLayoutParams();

        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        layoutParams.rightMargin = rightMargin;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvBindAlipay.setLayoutParams(layoutParams);
        tvBindAlipay.setTextColor(getColor(R.color.color_title_secondary));
        rlBindAlipay.setEnabled(false);
        ivBindAlipayArrow.setVisibility(View.GONE);
    }

    /**
     * Unbound state: the row is clickable again, the arrow shows, and the label margin returns to
     * 10dp in the icon colour.
     */
    private void setAlipayUnbind() {
        tvBindAlipay.setText(R.string.account_unbind_label);
        rlBindAlipay.setClickable(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvBindAlipay.getLayoutParams();
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        layoutParams.rightMargin = rightMargin;
        tvBindAlipay.setTextColor(getColor(R.color.color_icon_background));
        rlBindAlipay.setEnabled(true);
        ivBindAlipayArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Same bound layout as the Alipay row, applied to the WeChat row.
     */
    private void setWechatBinded() {
        tvBindWechat.setText(R.string.account_binded_label);
        rlBindWechat.setClickable(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvBindWechat.getLayoutParams();

        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        layoutParams.rightMargin = rightMargin;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvBindWechat.setLayoutParams(layoutParams);
        tvBindWechat.setTextColor(getColor(R.color.color_title_secondary));
        rlBindWechat.setEnabled(false);
        ivBindWechatArrow.setVisibility(View.GONE);
    }

    /**
     * Same unbound layout as the Alipay row, applied to the WeChat row.
     */
    private void setWechatUnbind() {
        tvBindWechat.setText(R.string.account_unbind_label);
        rlBindWechat.setClickable(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvBindWechat.getLayoutParams();
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        layoutParams.rightMargin = rightMargin;

        tvBindWechat.setTextColor(getColor(R.color.color_icon_background));
        rlBindWechat.setEnabled(true);
        ivBindWechatArrow.setVisibility(View.VISIBLE);
    }

    /**
     * 启动压缩的任务
     */
    private void startCompressTask(final Bitmap photo, final File file) {

        // The dialog opens on the caller's thread before the work starts; PageHandler closes it on
        // success and the posted runnable closes it on failure.
        showDialog(getString(R.string.is_compress_picture));

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Compression runs on a pool thread; the file travels as msg.obj to
                    // PageHandler, which uploads whatever file it receives without reading
                    // msg.what.
                    FileUtils2.compressBitmap(photo, file);
                    mPhoto = photo;
                    Message msg = mHandler.obtainMessage();
                    msg.obj = file;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure UI goes back to the main looper through the same handler, so
                    // onPageDestroy also removes it if it is still pending.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            showAlertToast(getContext().getString(R.string.upload_head_photo_failed));
                        }
                    });
                }
            }
        });
    }


    /**
     * Returns false when no activity answers the crop action, so callers fall back to cropOver
     * with the uncropped URI. The crop asks for a 1:1, 360 by 360 JPEG written to small.jpg in the
     * storage directory. With scaleCrop true, the cropper also gets read and write access to the
     * source URI; the camera and new-picker paths pass true, and the legacy gallery path passes
     * false.
     */
    private boolean startPhotoZoom(final Uri photoUri, final int requestCode, final boolean scaleCrop) {
        final Activity activity = (Activity) getContext();
        File file = new File(StorageUtils.getStorageDir(), "small.jpg");
        final Uri fileUri = PermissionHelper.getFileUri(activity, file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        // MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents, the same set
        // startActivityForResult can launch.
        List<ResolveInfo> resolveList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        int size = resolveList.size();
        if (0 == size) {
            return false;
        } else {
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 360);
            intent.putExtra("outputY", 360);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // Each resolved package gets the grants because the chooser may hand the intent to any
            // of them.
            for (ResolveInfo appInfo : resolveList) {
                String packageName = appInfo.activityInfo.packageName;
                if (scaleCrop) {
                    activity.grantUriPermission(packageName, photoUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                activity.grantUriPermission(packageName, fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                return true;
            }
            return true;
        }
    }

    /**
     * Alipay counts as bound only when alipayUserId is non-empty.
     */
    private void updateAlipayStatus(ThirdPartBindInfo respBean) {
        if (TextUtils.isEmpty(respBean.alipayUserId)) {
            setAlipayUnbind();
        } else {
            setAlipayBinded();
        }
    }

    /**
     * A null response, as sent by onError, marks both rows unbound; otherwise each row is decided
     * on its own field.
     */
    private void updateBind(ThirdPartBindInfo respBean) {
        if (respBean == null) {
            setAlipayUnbind();
            setWechatUnbind();
        } else {
            updateAlipayStatus(respBean);
            updateWechatBindStatus(respBean);
        }

    }

    /**
     * WeChat counts as bound only when unionId is non-empty.
     */
    private void updateWechatBindStatus(ThirdPartBindInfo respBean) {
        if (TextUtils.isEmpty(respBean.unionId)) {
            setWechatUnbind();
        } else {
            setWechatBinded();
        }
    }

    /**
     * The second value from onResult (imageUrl) is the one changePhoto sends and stores.
     */
    private void uploadPhoto(File file) {
        // The upload goes to the USER_ICON path, and its success chains into changePhoto, so the
        // avatar changes only after both requests succeed.
        ClickUtils.uploadImage(UploadPath.USER_ICON, file, new LoadingCallback() {
            @Override
            public void onLoading() {
                showDialog(getContext().getString(R.string.is_uploading_head_photo));
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                showAlertToast(getContext().getString(R.string.upload_head_photo_failed));
            }

            @Override
            public void onResult(String imagePath, String imageUrl) {
                dismissDialog();
                changePhoto(imagePath, imageUrl);
            }
        });
    }

    /**
     * 点击【我已绑定】
     */
    public void onClickBindPhone() {

        // Changing a bound phone starts on the page that verifies the old number.
        getNavigator().forward("app://DMVerifyOldPhonePage");
    }

    /**
     * Request code 1 sends the picked URI to case 1 of onActivityResult.
     */
    private void pickPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); // 设置文件类型
        baseActivity.startActivityForResult(intentFromGallery, 1);
    }

    /**
     * The picker result is used only when it holds exactly one item; null or any other count
     * returns with no action. The path becomes a file URI that is cropped with request code 2, or
     * passed straight to cropOver when no cropper exists.
     */
    private void pickPhotoNew() {
        new ImagePicker(getContext()).pickImage(mediaModels -> {

            if (mediaModels == null) {
                return;
            }
            if (mediaModels.size() != 1) {
                return;
            }
            String path="";
            for (GAMediaModel mediaModel:mediaModels) {
                path = mediaModel.getPath();
            }
            new StringBuilder().append("pickPhotoNew result = ").append(mediaModels.toString());
            if (!TextUtils.isEmpty(path)) {
                new StringBuilder().append("pickPhotoNew  path = ").append(path);
                Uri imageUri = PermissionHelper.getFileUri(getContext(), new File(path));
                boolean success = startPhotoZoom(imageUri, 2, true);
                if (!success){
                    cropOver(imageUri);
                }
            }

        });
    }

    /**
     * 点击【调试】
     */
    public void onClickDebug() {
        // A second tap within 2000 ms of the previous one is ignored.
        if (ClickUtils.isDoubleClick(2000)) {
            return;
        }
        boolean devEnv = ApiBaseConst.isDevEnv();
        if (!devEnv) {
            navigator.forward("app://DebugPage");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is dropped, so backing out of the camera, picker or
        // cropper leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 0:
                    // The camera wrote its image to mTempUri, so the crop reads from there with
                    // grants to the source.
                    boolean success = startPhotoZoom(mTempUri, 2, true);
                    if (!success) {//针对可能存在不能触发裁剪图片操作的机型
                        cropOver(mTempUri);
                    }
                    break;
                case 1:
                    // Gallery URIs with the googlePrefix skip cropping; all others try the cropper
                    // first without source grants.
                    if (data.getData() != null && data.getData().toString().startsWith(googlePrefix)) {
                        cropOver(data.getData());
                    } else {
                        boolean result = startPhotoZoom(data.getData(), 2, false);
                        if (!result) {//针对可能存在不能触发裁剪图片操作的机型
                            cropOver(data.getData());
                        }
                    }
                    break;
                case 2:
                    // The crop result is not read from data; cropOver(null) reopens small.jpg,
                    // where startPhotoZoom told the cropper to write.
                    cropOver(null);
                    break;
            }
        }
    }

    /**
     * Decodes the whole image from the URI, or from small.jpg when the URI is null. An undecodable
     * image or a missing file returns with no message to the user; otherwise compression starts.
     */
    private void cropOver(Uri imageUri) {
        if (imageUri == null) {
            File file = new File(StorageUtils.getStorageDir(), "small.jpg");
            imageUri = PermissionHelper.getFileUri(getContext(), file);
        }
        Bitmap image = null;
        InputStream inputStream = null;
        try {
            // The stream is closed in finally on every path, including the early return for a null
            // bitmap.
            inputStream = baseActivity.getContentResolver().openInputStream(imageUri);
            image = BitmapFactory.decodeStream(inputStream);
            if (image == null) {
                return;
            }
            File file = new File(getContext().getExternalCacheDir().getPath() + File.separator + PORTRAIT);
            startCompressTask(image, file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends.
     * Each message closes the dialog and uploads msg.obj as a File. If the soft reference has been
     * cleared, the message is dropped.
     */
    public static class PageHandler extends Handler {
        public SoftReference<DMUserInfoPage> pageRef;

        public PageHandler(DMUserInfoPage page) {
            super(Looper.getMainLooper());
            this.pageRef = new SoftReference<>(page);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            DMUserInfoPage page = pageRef.get();
            if (page != null) {
                page.dismissDialog();
                File file = (File) msg.obj;
                page.uploadPhoto(file);
            }
        }
    }

    /**
     * 点击头像编辑操作
     */
    public void onClickHead() {
        // Item 0 is the camera and item 1 is the gallery, in the order of R.array.pic_from; a
        // denied permission does nothing.
        new AlertDialog.Builder(getContext()).setTitle(getString(R.string.change_avator))
                .setItems(getResources().getStringArray(R.array.pic_from), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                //拍照上传
                                PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onPermissionSuccess(List<String> permissionList) {
                                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // EXTRA_OUTPUT makes the camera save the full image to
                                        // mTempUri instead of returning a thumbnail in the result
                                        // intent.
                                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
                                        baseActivity.startActivityForResult(intentFromCapture, 0);
                                    }

                                    @Override
                                    public void onPermissionFail(List<String> notGrantedPermissions) {

                                    }
                                }, Manifest.permission.CAMERA);
                                break;
                            case 1:
                                //相册上传
                                PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onPermissionSuccess(List<String> permissionList) {
                                        // Android 14 (API 34) and later use ImagePicker; earlier
                                        // versions use the ACTION_PICK gallery.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                            pickPhotoNew();
                                        }else {
                                        pickPhoto();
                                        }
                                    }

                                    @Override
                                    public void onPermissionFail(List<String> notGrantedPermissions) {

                                    }
                                }, PermissionHelper.getStoragePermissions());
                                break;
                            default:
                                break;
                        }
                    }
                }).setNegativeButton(getString(R.string.cancel), null).show();

    }

    /**
     * 点击【修改昵称】
     */
    public void onClickNick() {
        // The nickname is URI-encoded so that characters such as spaces or & cannot break the
        // query string.
        getNavigator().forward("app://MyInfoChangeEditPage?mEditType=0&mDefaultStr=" + Uri.encode(UserSessionManager.getInstance().getUser().getUserInfo().nickname));
    }

    /**
     * 点击【个人信息】
     */
    public void onClickPersonalInfo() {
        getNavigator().forward("app://DMPersonalInfoPage");
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Removing pending messages stops a compression that finishes after destruction from
        // starting an upload.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
