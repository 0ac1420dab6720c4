/*
 * Defines status codes for recording and turns each into a fixed message string.
 */
package app.constants2;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态常量
 */
public class RecordStatus {

    //录音-成功
    public static final int SUCCESS = 1000;
    //录音-没有sd卡
    public static final int NO_SD_CARD = 1001;
    //正在录音
    public static final int RECORDING = 1002;
    //未知
    public static final int UNKNOWN = 1003;

    /**
     * Returns a literal message for SUCCESS, NO_SD_CARD and RECORDING. UNKNOWN (1003) and any
     * unlisted code, such as 42, fall through to the default unknown-error text.
     */
    public static String getErrorMessage(Context context, int errorCode) throws Resources.NotFoundException{
        switch (errorCode){
            case SUCCESS:
                return "success";
            case NO_SD_CARD:
                return "没有SD卡，无法存储录音数据";
            case RECORDING:
                return "正在录音中，请先停止录音";
            default:
                return "未知错误";
        }
    }
}
