package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.DensityUtils;
import app.util.DeviceUtils;

import callback.UpdateHandler;

/**
 * 应用宝唤起handler
 */
public class YybLauncher implements UpdateHandler {

    public static final String YYB_PACKAGE = "com.tencent.android.qqdownloader";
    public static final int YYB_VERSION_CODE = 7042130;
    public static final String YYB_FROM = "ANDROIDYYB.UPDATE.DUODIAN";


    public final Context context;

    public YybLauncher(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle() {
        // On Vivo or Xiaomi devices, YYB_VERSION_CODE is passed as the version argument of the
        // install check; on all other devices, 0 is passed.
        int code = 0;
        if (DeviceUtils.isVivo() || DeviceUtils.isXiaomi())
            code = YYB_VERSION_CODE;

        return DensityUtils.isAppInstalled(context, YYB_PACKAGE, code);
    }

    @Override
    public void handle() {
        openDetail();
    }

    /**
     * 打开app的详情页。
     */
    public final void openDetail() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // pname carries this app's own package name, so the store opens this app's page, and via
        // carries YYB_FROM.
        intent.setData(Uri.parse("tmast://appdetails?pname="
                + context.getPackageName() + "&oplist=1;2" + "&via="
                + YYB_FROM));
        // Needed because context need not be an Activity, and starting an activity from another
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
