/*
 * Feedback screen that loads selectable problem types from the server, lets the user describe a
 * problem, attach pictures from the camera or gallery and give a phone number, then posts
 * everything as one request. Each picture is compressed and uploaded as soon as it is chosen, and
 * only the server path returned by that upload is kept in mPhotoUploadBeans for the final
 * submission. Choosing a type also records whether that type wants logs; if so, submitting first
 * dumps logcat with a device-info header, zips it with a random password and uploads it, then adds
 * the log URL and password to the feedback. Camera and gallery results return through
 * onActivityResult, keyed by the request codes 0 and 1 that addPicture uses.
 */
package com.df.module.mine.pages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.constants.UploadPath;
import com.df.framework.module.bean.mine.PhotoUploadBean;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.ImageClearView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.FeedbackParams;
import com.df.module.mine.bean.resp.FeedbackTypeInfo;
import com.df.module.mine.bean.resp.RespFeedbackType;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppStorage;

import app.UserSessionManager;
import app.callback2.LoadingCallback;
import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.util.AppInfoUtil;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.PermissionHelper;
import app.util2.StorageUtils;

import storage.FileUtils2;
import files.ZipUtils;

import config.AppConfigHolder;

import mine.adapter.FeedbackTypeAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DMSuggestionPage extends BasePage {
    private static final String TAG = DMSuggestionPage.class.getSimpleName();

    /**
     * File-name stem for photos. The camera writes to a file named exactly PHOTO in the external
     * cache; compressed copies are named PHOTO + "_" + millis + EXTENSION.
     */
    public static final String PHOTO = "photo";
    public static final String EXTENSION = ".png";

    private View mTitleView;

    private View mTitleBack;
    private View mTitleMenu;

    private View mContentView;
    private View mNetworkErrorView;

    /**
     * Type list from the last successful getFeedbackType call. The grid's click handler indexes
     * into it and rewrites each item's isSelect, so it must stay the same list the adapter shows.
     */
    private List<FeedbackTypeInfo> mTypeInfos;
    private FeedbackTypeAdapter mTypeAdapter;

    //是否需要上传日志文件
    private String mNeedLog;

    private View navHolder;
    private View navigationBar;
    private SelfGridView mTypeGV;
    private EditText mContentET;
    private TextView mNumberOfWordInput;
    private LinearLayout mPictureLayout;
    private ImageView mAddPictureIV;
    private EditText mPhoneET;

    /**
     * Camera output target. addPicture sets it before launching the camera and handlerTakePhoto
     * reads it when request code 0 returns OK.
     */
    private File mFile;

    /**
     * One entry per attached picture, in the order the uploads finished. Views are inserted at
     * index 0 of mPictureLayout, so the layout shows them newest first, the reverse of this list.
     */
    private List<PhotoUploadBean> mPhotoUploadBeans = new ArrayList<>(3);
    private ScrollView scrollview;
    private String imgUrl;
    private NetImageView nivJump;//跳转图片
    /**
     * Id of the selected feedback type. It stays null until a grid item is tapped, and
     * submitFeedBack refuses to send while it is empty.
     */
    private String mType;

    /**
     * Result contract for reportIfNeeded. Exactly one method is called per report attempt; success
     * carries the uploaded zip's URL and the password it was zipped with.
     */
    public interface LogUploadCallback {
        void onUploadSuccess(String fileUrl, String zipPwd);
        void onUploadFailure(String msg);
    }

    public DMSuggestionPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return navigationBar;
    }

    /**
     * 添加照片
     *
     * @param bmp       本地Bitmap
     * @param file      本地文件
     * @param imagePath 服务器图片remotePath
     */
    private void addPhoto(final Bitmap bmp, final File file, String imagePath) {
        final PhotoUploadBean mPhotoUploadBean = new PhotoUploadBean();

        ImageClearView imageClearView = new ImageClearView(getContext(), 55);
        imageClearView.setImageView(bmp);

        mPhotoUploadBean.icv = imageClearView;
        mPhotoUploadBean.file = file;
        mPhotoUploadBean.imagePath = imagePath;

        mPictureLayout.addView(imageClearView, 0);
        mPhotoUploadBeans.add(mPhotoUploadBean);

        imageClearView.setOnClearPicListener(new ImageClearView.OnClearListener() {
            @Override
            public void onClear() {
                mPhotoUploadBeans.remove(mPhotoUploadBean);
                mPictureLayout.removeView(mPhotoUploadBean.icv);
                mAddPictureIV.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 添加图片
     */
    private void addPicture() {
        // The title fills the format string with the literal "3". Item 0 opens the camera after
        // CAMERA permission is granted and item 1 opens the gallery picker; the request codes 0
        // and 1 must match the cases in onActivityResult.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(String.format(getContext().getString(R.string.format_max_uplaod_pic), "3")).setItems(getResources().getStringArray(R.array.pic_from), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionSuccess(List<String> permissionName) {
                                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                try {
                                    // getExternalCacheDir can return null when external storage is
                                    // unavailable; the NullPointerException is then caught below,
                                    // and no camera is opened.
                                    String picPath = getContext().getExternalCacheDir().getPath() + File.separator;
                                    mFile = new File(picPath + PHOTO);
                                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                                    Uri contentUri = PermissionHelper.getFileUri(getContext(), mFile);

                                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                                    baseActivity.startActivityForResult(openCameraIntent, 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPermissionFail(List<String> permissionName) {
                            }
                        }, Manifest.permission.CAMERA);
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        baseActivity.startActivityForResult(intent, 1);
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * 压缩并展示图片
     */
    private void compressAndShowImg() {
        // Decodes the file at imgUrl scaled to fit within 720x1280, overwrites that same file at
        // quality 60, then uploads it like a picked picture. Any decode or write failure is only
        // printed.
        try {
            Bitmap bitmap = ClickUtils.decodeSampledBitmap(imgUrl, 720, 1280);
            File file = new File(imgUrl);
            ClickUtils.compressToFile(bitmap, file, 60);
            uploadFile(bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fowardIn(GANavigator navigator, String url) {
        navigator.forward(url);
    }

    /**
     * The image URL is appended to the route as is, with no separator or encoding, so url must
     * already end where the value belongs, e.g. "...?img=" + "/sdcard/a.png".
     */
    public static void fowardInWithImgUrl(GANavigator navigator, String url, String imgUrl) {
        url = url.concat(imgUrl);
        navigator.forward(url);
    }

    //获取反馈类型
    private void getFeedbackType() {
        // Sends an empty body. onLoading hides all three areas behind the loading dialog; success
        // shows the form, sets up the banner and fills the grid; an error shows only the
        // network-error view, from which reload can retry.
        HttpRequestManager.getInstance().postObject(ApiEndpoints.FeedbackTypesUrls.feedBackTypes, "",
                RespFeedbackType.class, new ApiCallback<RespFeedbackType>() {
                    @Override
                    public void onSuccess(RespFeedbackType response) {
                        dismissLoadingDialog();
                        showContentView();
                        showImgView(response);
                        mTypeInfos = response.feedBackType;
                        mTypeAdapter.setItems(mTypeInfos);
                    }

                    @Override
                    public void onError(String errorNo, String strMsg) {
                        dismissLoadingDialog();
                        showErrorView();
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                        showNoView();
                    }
                });
    }

    /**
     * 处理从相册选择钱照片
     *
     * @param data
     */
    private void handlerPhoto(Uri data) {
        // Writes the picked image to a new timestamped cache file at quality 100, then decodes
        // that file scaled to at most 720x1280 and rewrites it at quality 60. The full-size bitmap
        // is used for the thumbnail, while the smaller file is what gets uploaded.
        try {

            Bitmap bm = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), data);

            String picPath = getContext().getExternalCacheDir().getPath() + File.separator + PHOTO + "_" + System.currentTimeMillis() + EXTENSION;
            File file = new File(picPath);
            //压缩原图
            ClickUtils.compressToFile(bm, file, 100);
            //在压缩
            ClickUtils.compressToFile(ClickUtils.decodeSampledBitmap(file.getAbsolutePath(), 720, 1280), file, 60);
            uploadFile(bm, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理拍照
     */
    private void handlerTakePhoto() {
        // Reads the camera's full-size file scaled to within 720x1280 and writes it at quality 60
        // to a new timestamped file. The camera's original file is left in place and overwritten
        // by the next capture.
        try {
            //对照片进行压缩
            Bitmap bm = ClickUtils.decodeSampledBitmap(mFile.getAbsolutePath(), 720, 1280);
            String picPath = getContext().getExternalCacheDir().getPath() + File.separator + PHOTO + "_" + System.currentTimeMillis() + EXTENSION;
            File file = new File(picPath);
            ClickUtils.compressToFile(bm, file, 60);
            uploadFile(bm, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否可以继续添加张图片
     */
    private boolean isExceed() {
        // True only when exactly two pictures are already attached. uploadFile calls it before the
        // new picture is added, so choosing the third picture hides the add button.
        if (mPhotoUploadBeans.size() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Refuses without any background work when external storage is not mounted, or when the last
     * successful log report was less than 60,000 ms ago. Example: a report 30,000 ms ago gives
     * "Already reported 30000 millis ago!". These failures are delivered synchronously on the
     * caller's thread.
     */
    private void reportIfNeeded(final LogUploadCallback callback) {
        if (!FileUtils2.isSdCardMounted()) {
            callback.onUploadFailure("SDCard Unmounted!");
            return;
        }
        // -1 means no report yet, so the interval becomes the whole current time and the check
        // passes. The value is only written after a feedback with a log URL is accepted, in
        // submitSuggestion.
        long lastReportTime = AppStorage.getLongValue("last_log_report_time", -1);
        long interval = System.currentTimeMillis() - lastReportTime;
        if (interval < 60*1000) {
            callback.onUploadFailure("Already reported " + interval + " millis ago!");
            return;
        }
        // Log export, zipping and upload run off the calling thread. An exception anywhere in
        // run() is printed and reported through onUploadFailure on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //导出日志
                    final File logFile = new File(StorageUtils.getStorageDir(),"dmlogcat.txt");
                    // The device header is appended to the file, so an old dump is deleted first
                    // to keep a previous log from ending up in the new upload.
                    if(logFile.exists()){
                        //删除历史的缓存日志文件
                        logFile.delete();
                    }
                    //写设备信息
                    writeDeviceInfo(logFile);

                    String srcLogFilePath = logFile.getAbsolutePath();
                    // logcat -d dumps the current buffer and exits, with time-stamped lines
                    // written to the file. waitFor blocks this thread until the dump is finished,
                    // so zipping starts only after the file is complete.
                    Process process = Runtime.getRuntime().exec("logcat -d -v time -f "+ srcLogFilePath);
                    process.waitFor();
                    //日志文件压缩
                    String fileName = "";
                    // The name is 8 random alphanumerics, "_", a yyyy-MM-dd_HH-mm-ss timestamp and
                    // ".zip". The random part keeps two reports made in the same second from
                    // sharing a name.
                    fileName += StringHelper.randomAlphanumeric(8) + "_";
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
                    fileName += sdf.format(new Date(System.currentTimeMillis()));
                    fileName += ".zip";
                    final File zipFile = new File(StorageUtils.getStorageDir(),fileName);
                    String dstZipFilePath =zipFile.getAbsolutePath();
                    // Six random alphanumerics protect the zip. The password is passed on to the
                    // feedback request so the receiving side can open the archive.
                    final String zipPwd = StringHelper.randomAlphanumeric(6);
                    ZipUtils.zipWithPassword(srcLogFilePath, dstZipFilePath, zipPwd);
                    //日志压缩完成后上传日志zip
                    ClickUtils.uploadToPath("/androidLog", zipFile, new LoadingCallback() {
                        @Override
                        public void onLoading() {

                        }

                        @Override
                        public void onResult(String filePath, String fileUrl) {
                            // Both temporary files are deleted whether the upload succeeds or
                            // fails. On an exception earlier in run(), they are left on storage.
                            if(callback!=null){
                                callback.onUploadSuccess(fileUrl, zipPwd);
                            }
                            //同时删除掉缓存文件
                            logFile.delete();
                            zipFile.delete();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if(callback!=null){
                                callback.onUploadFailure("upload err: "+msg);
                            }
                            //同时删除掉缓存文件
                            logFile.delete();
                            zipFile.delete();
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null){
                                callback.onUploadFailure("report err: "+e.getMessage());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 显示正常界面
     */
    private void showContentView() {
        // These three show methods are the only places that switch between the form, the error
        // view and the loading state, and each sets all three views so no mixed state is left
        // behind.
        mNetworkErrorView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
        mTitleView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误界面
     */
    private void showErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
        mTitleView.setVisibility(View.GONE);
    }

    /**
     * Sizes the banner to the screen width minus 20dp and keeps a 355:86 ratio. Example: a 1080px
     * screen at density 3 gives 1080 - 60 = 1020 wide and 86*1020/355 = 247.09, truncated to 247
     * high. A blank image hides the banner, and a blank link leaves it without a click action.
     */
    private void showImgView(RespFeedbackType response) {
        //图片的宽高按照355x86设计
        int screenWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 20);
        ViewGroup.LayoutParams layoutParams = nivJump.getLayoutParams();
        layoutParams.width = screenWidth;
        int imageHeight = (int)((86*screenWidth*1.0/355));
        layoutParams.height = imageHeight;

        nivJump.setLayoutParams(layoutParams);
        if (!StringHelper.isBlank(response.appFeedbackImg)) {
            nivJump.setVisibility(View.VISIBLE);
            nivJump.setImageUrl(response.appFeedbackImg);
            final String url = response.appFeedbackUrl;
            if (!StringHelper.isBlank(url)) {
                nivJump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fowardIn(navigator, url);
                    }
                });
            }
        } else {
            nivJump.setVisibility(View.GONE);
        }
    }


    /**
     * 显示loadding界面
     */
    private void showNoView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
        mTitleView.setVisibility(View.GONE);
    }

    /**
     * 提交反馈信息
     */
    private void submitFeedBack() {
        // Checks run in order (type, description, phone), and only the first failing check shows a
        // message.
        if (TextUtils.isEmpty(mType)) {
            showAlertToast("请选择问题类型");
            return;
        }
        String content = mContentET.getText().toString().trim();
        if(StringHelper.isBlank(content)){
            showAlertToast("请描述下问题");
            return;
        }

        String phone = mPhoneET.getText().toString();

        // An empty phone field is replaced by the logged-in user's phone when there is one;
        // otherwise the checks below reject the submission.
        if (!StringHelper.isNotEmpty(phone) && UserSessionManager.getInstance().getUser().getUserInfo() != null && !StringHelper.isBlank(UserSessionManager.getInstance().getUser().getUserInfo().phone))
            phone = UserSessionManager.getInstance().getUser().getUserInfo().phone;

        if (!StringHelper.isNotEmpty(phone)) {
            showAlertToast("请输入正确的手机号码");
            return;
        }

        // Joins the server paths with commas in list order, e.g. "a,", "b," becomes "a,b" after
        // the trailing comma is removed; with no pictures the value is "".
        StringBuffer imagePaths = new StringBuffer();
        for (PhotoUploadBean photoUploadBean : mPhotoUploadBeans) {
            imagePaths.append(photoUploadBean.imagePath + ",");
        }

        //去掉最后一个逗号
        if (imagePaths.length() > 0) {
            imagePaths.deleteCharAt(imagePaths.length() - 1);
        }

        final FeedbackParams feedbackParams = new FeedbackParams(
                content,
                imagePaths.toString(),
                phone,
                mType);

        // The loading dialog opened here stays up through the optional log upload and is closed
        // only by submitSuggestion's success or error callback.
        showLoadingDialog();
        // needLog comes from the type chosen last, and only the exact string "true" enables log
        // upload. A failed or skipped log report still sends the feedback, just without logUrl and
        // zipPwd.
        if("true".equals(mNeedLog)){
            //开关打开才上传日志
            reportIfNeeded(new LogUploadCallback() {
                @Override
                public void onUploadSuccess(String fileUrl, String zipPwd) {
                    feedbackParams.logUrl = fileUrl;
                    feedbackParams.zipPwd = zipPwd;
                    submitSuggestion(feedbackParams);
                }

                @Override
                public void onUploadFailure(String msg) {
                    //日志上传失败，则提交原始参数
                    submitSuggestion(feedbackParams);
                }
            });
        }else{
            submitSuggestion(feedbackParams);
        }

    }

    /**
     * Serializes the params to JSON and escapes them with UrlEncoder before posting. The
     * last-report time is stored only when a log URL was attached, so feedback without logs never
     * starts the 60-second wait in reportIfNeeded.
     */
    private void submitSuggestion(final FeedbackParams feedbackParams) {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.FeedbackUrls.feedbackAdd,
                UrlEncoder.escape(feedbackParams.toJsonString()), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo response) {
                if(!TextUtils.isEmpty(feedbackParams.logUrl)){
                    //上传日志成功
                    updateLastReportTime();
                }
                dismissLoadingDialog();
                //提交成功后隐藏键盘
                showSuccessToast("提交成功");
                ClickUtils.setSoftInputVisible(getContext(), mPhoneET, false);
                backward();
            }

            @Override
            public void onError(String errorNo, String strMsg) {
                dismissLoadingDialog();
                // The page stays open with the user's input, so the same feedback can be
                // resubmitted.
                showAlertToast(strMsg);
            }

            @Override
            public void onLoading() {

            }
        });
    }

    private void updateLastReportTime() {
        AppStorage.setLongValue("last_log_report_time", System.currentTimeMillis());
    }

    /**
     * 上传图片
     *
     * @param bmp
     * @param file
     */
    private void uploadFile(final Bitmap bmp, final File file) {
        // The add button is hidden before the upload starts when this will be the third picture. A
        // failed upload shows it again and attaches nothing.
        if (isExceed()) {
            mAddPictureIV.setVisibility(View.GONE);
        } else {
            mAddPictureIV.setVisibility(View.VISIBLE);
        }

        //上传到图片的Url接口
        ClickUtils.uploadImage(UploadPath.FEEDBACK_SNAPSHOOT, file, new LoadingCallback() {
            @Override
            public void onLoading() {
                showLoadingDialog();
            }

            @Override
            public void onResult(String imagePath, String imageUrl) {
                //添加到图片列表
                addPhoto(bmp, file, imagePath);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                showAlertToast("网络异常，上传失败，请重试");
                mAddPictureIV.setVisibility(View.VISIBLE);
                dismissLoadingDialog();
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. Code 0 is the camera capture into mFile and
        // code 1 is the gallery pick, whose result Uri is in data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    handlerTakePhoto();
                    break;
                case 1:
                    handlerPhoto(data.getData());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageInit() {
        // Sets the placeholder view's height to the status bar height so the custom navigation bar
        // starts below the status bar.
        int height = DensityUtils.getStatusBarHeight(getContext());

        ViewGroup.LayoutParams layoutParams = navHolder.getLayoutParams();
        layoutParams.height = height;

        navHolder.setLayoutParams(layoutParams);

        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.setSoftInputVisible(getContext(), mPhoneET, false);
                backward();
            }
        });

        mTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedBack();
            }
        });

        // The hint depends on whether a logged-in user with a non-blank phone exists, which is the
        // same condition submitFeedBack uses to fill in an empty phone.
        if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {
            if (StringHelper.isBlank(UserSessionManager.getInstance().getUser().getUserInfo().phone))
                mPhoneET.setHint(getResources().getString(R.string.feedback_tel_unlogin_hint));
            else
                mPhoneET.setHint(getResources().getString(R.string.feedback_tel_login_hint));
        } else {
            mPhoneET.setHint(getResources().getString(R.string.feedback_tel_unlogin_hint));
        }

        mTypeAdapter = new FeedbackTypeAdapter(getContext());
        mTypeGV.setAdapter(mTypeAdapter);
        mTypeGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //置所有选中状态为false
                for (int i = 0; i < mTypeInfos.size(); i++) {
                    mTypeInfos.get(i).isSelect = false;
                }
                mTypeInfos.get(position).isSelect = true;
                mType = mTypeInfos.get(position).id;
                mNeedLog = mTypeInfos.get(position).needLog;
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        mContentET.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length of the description through a formatted string resource,
                // updated on each edit.
                mNumberOfWordInput.setText(baseActivity.getString(R.string.input_the_number_of_words,s.length()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mContentET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving on the description, the ScrollView is told not
                // to intercept, so the text box can scroll its own content; lifting the finger
                // gives scrolling back. Returning false lets the EditText handle the event as
                // usual.
                scrollview.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                return false;
            }
        });

        getFeedbackType();
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        // When the page was opened with an image path (imgUrl not blank), that image is compressed
        // and uploaded each time the page is shown.
        if (!StringHelper.isBlank(imgUrl)) {
            compressAndShowImg();
        }
    }

    /**
     * Retries the type request, for example from the network-error view; the loading and result
     * views switch as on first load.
     */
    public void reload() {
        getFeedbackType();
    }

    @SuppressLint("SimpleDateFormat")
    private void writeDeviceInfo(File file){
        Context context = FrameworkConfig.getInstance().getContext();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss");
        String time = sdf.format(new Date(System.currentTimeMillis()));
        String appName = AppInfoUtil.getAppName(context);
        String deviceId = AppStorage.getLighthouseUuid();
        String androidVersion = DensityUtils.getOsVersion();
        String deviceInfo = DensityUtils.getDeviceModel();

        //构造日志头部信息
        String configInfo = "----------------------\n";
        configInfo += "截取时间:"+time+"\n";
        configInfo += "接口环境:"+ApiUrls.getEnvironment()+"\n";
        configInfo += "应用名称:"+appName+"\n";
        configInfo += "内部版本号:"+ String.valueOf(config.AppConfig.versionCode)+"\n";
        configInfo += "外部版本号:"+ config.AppConfig.versionName+"\n";
        configInfo += "用户展示版本号:"+ config.AppConfig.versionName+"\n";
        configInfo += "APK编译类型:"+ config.AppConfig.envName+"\n";
        configInfo += "APK编译时间:"+ AppConfigHolder.getInstance().getCartPageView().getBuildTime()+"\n";
        configInfo += "GIT提交时间:"+ AppConfigHolder.getInstance().getCartPageView().getGitCommitTime()+"\n";
        configInfo += "GIT提交版本:"+ AppConfigHolder.getInstance().getCartPageView().getGitCommitVersion()+"\n";
        configInfo += "设备ID:"+deviceId+"\n";
        configInfo += DensityUtils.getDeviceDescription()+"\n";
        configInfo += "Android版本:"+androidVersion+"\n";
        configInfo += "设备信息:"+deviceInfo+"\n";
        configInfo += "分辨率:"+DensityUtils.getResolution(context)+"\n";
        configInfo += "屏幕密度:"+DensityUtils.getDensity(context)+"\n";
        configInfo += "----------------------\n";

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file,true);
            outputStream.write(configInfo.getBytes());
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
