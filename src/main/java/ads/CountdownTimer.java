package ads;

import android.os.Handler;

import com.df.framework.utils.DateUtil;

/**
 * 简易倒计时器，基于 Handler 实现，每秒回调一次剩余时间。
 *
 * 使用方法：
 *   CountdownTimer timer = new CountdownTimer(durationMillis);
 *   timer.setListener(new CountdownTimer.TickListener(format) {
 *       public void onTick(String remaining) {
 *           textView.setText(remaining);
 *       }
 *       public void onFinish() {
 *           // 倒计时结束
 *       }
 *   });
 *   // 页面销毁时停止
 *   timer.stop();
 */
public class CountdownTimer {

    /** 倒计时总时长（毫秒） */
    public long endTime;
    /** 启动时间（毫秒），用于计算已过去的时间 */
    public long startTime;

    /** 主线程 Handler，用于延时回调 */
    public Handler handler = new Handler();

    /** 倒计时 Tick 回调监听器 */
    public TickListener listener;

    /**
     * 构造一个倒计时器并立即开始计时
     *
     * @param endTimeMillis 倒计时总时长（毫秒）
     */
    public CountdownTimer(long endTimeMillis) {
        // This is used as a duration, not a clock time: remaining = endTime - (now - startTime).
        this.endTime = endTimeMillis;
        this.startTime = System.currentTimeMillis();
        // 启动时先清一次，防止重复
        handler.removeCallbacks(ticker);
        // The first tick runs on a later looper pass, so a listener set right after construction
        // still receives it. new Handler() binds to the constructing thread's Looper.
        handler.post(ticker);
    }

    /** 设置 Tick 监听器 */
    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /** 停止倒计时（页面销毁时务必调用，防止 Handler 内存泄漏） */
    public void stop() {
        if (handler != null && ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
            handler = null;
        }
    }

    /**
     * Tick 回调监听器，格式化方式通过构造函数传入。
     */
    public static abstract class TickListener {
        /** 倒计时文字格式 */
        public int format;

        /**
         * @param format 倒计时文字格式
         */
        public TickListener(int format) {
            this.format = format;
        }

        /** 倒计时 Tick 回调，每秒触发一次，返回格式化的剩余时间文本 */
        public abstract void onTick(String formattedTime);
        /** 倒计时结束回调 */
        public abstract void onFinish();
    }

    /** 每秒触发一次的 Runnable，驱动倒计时流转 */
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // 剩余毫秒 = 总时长 -（当前时间 - 启动时间）
            long remainMs = endTime - (System.currentTimeMillis() - startTime);
            if (listener != null) {
                int remainSec = (int) (remainMs / 1000);
                // 格式化后回调
                String formatted = DateUtil.formatTime(remainSec, listener.format);
                listener.onTick(formatted);
            }
            // onTick runs before onFinish on the last pass, typically with 0 seconds, since e.g.
            // -300 ms truncates to 0.
            if (remainMs <= 0) {
                if (listener != null) {
                    listener.onFinish();
                }
                // stop() nulls handler and ticker, so a finished timer cannot restart; a second
                // stop() does nothing.
                stop();
            } else {
                // 每秒触发一次
                handler.postDelayed(this, 1000);
            }
        }
    };
}
