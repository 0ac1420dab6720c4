package app.gesture;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视图兼容助手类
 * 用于处理不同Android版本中视图相关API的兼容性问题
 */
public class ViewCompatHelper {

    /**
     * Android 4.1 (Jelly Bean) 版本代码
     */
    public static final int SDK_JELLY_BEAN = 16;

    /**
     * 获取指针索引
     * 从动作值中提取指针索引信息
     *
     * @param action 触摸动作值
     * @return 指针索引
     */
    public static int getPointerIndex(int action) {
        // Both extractors mask the same bits, so this delegates without any API level check.
        return extractPointerIndexHoneycomb(action);
    }

    /**
     * 提取指针索引（Eclair版本）
     * 适用于Android 2.0及以上版本
     *
     * @param action 触摸动作值
     * @return 指针索引
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static int extractPointerIndexEclair(int action) {
        // Bits 8 to 15 of the action hold the pointer index. For example, action 0x0106 gives
        // index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * 提取指针索引（Honeycomb版本）
     * 适用于Android 3.0及以上版本
     *
     * @param action 触摸动作值
     * @return 指针索引
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int extractPointerIndexHoneycomb(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * 兼容式地向视图提交动画
     *
     * @param view 目标视图
     * @param runnable 要执行的任务
     */
    public static void postOnAnimationCompat(View view, Runnable runnable) {
        // There is no version check here. View.postOnAnimation needs API 16, so callers must run
        // on 16 or later.
        postOnAnimationJellyBean(view, runnable);
    }

    /**
     * 向视图提交动画（Jelly Bean版本）
     * 适用于Android 4.1及以上版本
     *
     * @param view 目标视图
     * @param runnable 要执行的任务
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimationJellyBean(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
