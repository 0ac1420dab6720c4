/*
 * Shows the signed-in user's member code as a QR image in a window pinned to the bottom of the
 * screen. The constructor does all the work: it sets up the views and click handlers, reads the
 * user from UserSessionManager to pick the title and content, then sizes the window. When online,
 * it renders a code to a file in app storage, shows it, and saves the shown id. When offline, it
 * reuses that file and the saved id. A copy row puts the shown id on the clipboard.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.AppConfig;
import com.df.framework.R;
import com.df.framework.module.bean.mine.resp.UserInfoPo;

import app.UserSessionManager;
import app.analytics.FbPointManager;
import app.dialog2.BaseDialog;
import storage.FileUtils2;
import app.media.QrCodeUtils;
import address2.AppStorage;
import app.text.StringHelper;
import app.ui.toast.NewUiToast;
import app.util.DensityUtils;
import app.util.QrCodeBuilder;

import java.io.File;

public class QrCodeDialog extends BaseDialog {
    public Context context;
    public ImageView closeButton;
    public ImageView qrCodeImage;
    public TextView titleView;
    public LinearLayout copyLayout;
    public TextView idText;
    public TextView unlinkTipsText;
    public TextView unlinkText;

    public QrCodeDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        // initViews() must run first, because bindData() and the click handlers use the views it
        // looks up. Data is read only here, so a shown dialog reflects the user as of
        // construction.
        initViews();
        bindData();
        setWindowLayout();
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        UserInfoPo mUser = UserSessionManager.getInstance().getUser().getUserInfo();
        String title = context.getString(R.string.qrcode_splash_title1);
        if (mUser != null) {
            // Title 2 needs a user with a non-empty anfieldMemberId; no user or an empty id keeps
            // title 1.
            title = TextUtils.isEmpty(mUser.anfieldMemberId) ? context.getString(R.string.qrcode_splash_title1) : context.getString(R.string.qrcode_splash_title2);
        }
        titleView.setText(title);

        // For an HK tenant whose user lacks anfieldMemberId, a static image and the unlink texts
        // replace the generated code, and the copy row is hidden.
        if (AppConfig.isHkTenant() && mUser != null && TextUtils.isEmpty(mUser.anfieldMemberId)) {
            unlinkTipsText.setVisibility(View.VISIBLE);
            unlinkText.setVisibility(View.VISIBLE);
            copyLayout.setVisibility(View.GONE);
            qrCodeImage.setImageResource(R.drawable.qr_code_unlink_yuu);
        } else {
            unlinkTipsText.setVisibility(View.GONE);
            unlinkText.setVisibility(View.GONE);
            copyLayout.setVisibility(View.VISIBLE);

            // Online, the code is regenerated; offline, the last saved file and value are reused.
            // Online with no user leaves the id text and image as they were.
            if (DensityUtils.isNetworkConnected(getContext())) {
                if (mUser != null) {
                    // is711 is true when anfieldMemberId is empty; the same condition picks cardNo
                    // as the shown id, and is711 picks the logo and is passed to buildQrContent.
                    boolean is711 = TextUtils.isEmpty(mUser.anfieldMemberId);
                    String contentStr;
                    if (TextUtils.isEmpty(mUser.anfieldMemberId)) {
                        contentStr = mUser.cardNo;
                    } else {
                        contentStr = mUser.anfieldMemberId;
                    }

                    idText.setText(contentStr);
                    // Saved so the offline branch can show the same id later.
                    AppStorage.setStringValue("qrcodeValue", contentStr);

                    int qrcodeWidth = DensityUtils.dp2px(getContext(), 240);
                    int qrcodeHeight = DensityUtils.dp2px(getContext(), 240);
                    Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), is711 ? R.drawable.qrcode_711_logo : R.drawable.qrcode_yuu_logo);
                    // createQrCode writes to this path and the image is decoded back from the same
                    // file, which the offline branch also reads.
                    String qrcodePath = FileUtils2.getStorageDir(getContext()) + File.separator + QrCodeUtils.largeQrFileName;
                    QrCodeUtils.createQrCode(QrCodeBuilder.Companion.buildQrContent(is711, mUser.cardNo, mUser.anfieldMemberId), qrcodeWidth, qrcodeHeight, logoBitmap, qrcodePath);
                    qrCodeImage.setImageBitmap(BitmapFactory.decodeFile(qrcodePath));
                }
            } else {
                // 无法生成时使用上次保存的二维码和ID
                String path = FileUtils2.getStorageDir(getContext()) + File.separator + QrCodeUtils.largeQrFileName;
                File qrCodeFile = new File(path);
                // Without a saved file, the image keeps its layout default.
                if (qrCodeFile.exists()) {
                    qrCodeImage.setImageBitmap(BitmapFactory.decodeFile(path));
                }
                idText.setText(AppStorage.getStringValue("qrcodeValue"));
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        setContentView(R.layout.dialog_qrcode);
        setDialogPadding(0);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        closeButton = findViewById(R.id.iv_close);
        qrCodeImage = findViewById(R.id.iv_qrcode);
        titleView = findViewById(R.id.tv_title);
        copyLayout = findViewById(R.id.ll_copy);
        idText = findViewById(R.id.tv_id);
        unlinkTipsText = findViewById(R.id.tv_hk_unlink_yuu_tips);
        unlinkText = findViewById(R.id.tv_hk_unlink_yuu_text);

        closeButton.setOnClickListener(this::onCloseClick);
        copyLayout.setOnClickListener(this::onCopyClick);

        // Reported each time a dialog is constructed, not each time it is shown.
        FbPointManager.getInstance().reportViewId();
    }

    @Override
    public void show() {
        if (!DensityUtils.isContextValid(context)) return;
        super.show();
    }

    /**
     * 设置窗口布局
     */
    private void setWindowLayout() {
        Window dialogWindow = getWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // One pixel narrower than the screen, e.g. 1079 on a 1080-pixel screen, at full height
            // and anchored to the bottom.
            lp.width = DensityUtils.getScreenWidth(context) - 1;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogAnim);
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * 关闭页面
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 复制ID
     */
    private void onCopyClick(View v) {
        // Copies the shown id, trimmed, under the clip label "id"; an empty id copies an empty
        // string, and the toast appears either way.
        StringHelper.copyToClipboard(context, "id", idText.getText().toString().trim());
        NewUiToast.showNormal(context, context.getString(R.string.yuu_id_copied), Toast.LENGTH_SHORT);
    }
}
