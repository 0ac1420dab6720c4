/*
 * Lets the user drag a video player around its FrameLayout parent by rewriting the player's left
 * and top margins. On press it records how far the finger sits from the player's top-left margin,
 * each move puts the margins at finger position minus that offset and clamps them to the range 0
 * to maxX and 0 to maxY, and on release it tells a tap from a drag. The player's layout params
 * must be FrameLayout.LayoutParams or the cast throws.
 */
package player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    public int downX;//初始事件的x坐标
    public int downY;//初始事件的y坐标
    public int offsetX;//x偏移量
    public int offsetY;//y偏移量
    public int maxX;//X轴的边界
    public int maxY;//Y轴的边界
    public GSYBaseVideoPlayer player;

    public VideoDragListener(GSYBaseVideoPlayer player, int maxX, int maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 获取手指当前位置距离屏幕左上角的横纵坐标
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        // 判断当前用户作了什么操作
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 如果用户按下了
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                //获取view距离窗口左上角的横纵坐标
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // With the finger at raw x 300 and a left margin of 100 the offset is 200, so
                // moving to 350 later sets the margin to 150 and the grab point stays under the
                // finger.
                offsetX = rawX - layoutParams.leftMargin;
                offsetY = rawY - layoutParams.topMargin;
                break;
            // 如果用户做了滑动动作
            case MotionEvent.ACTION_MOVE:
                //获取view距离窗口左上角的横纵坐标
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) player.getLayoutParams();
                //  一个是偏移量，一个是在开始拖动时，携带的开始移动时手指按在的图标上
                layoutParams1.leftMargin = rawX - offsetX;
                layoutParams1.topMargin = rawY - offsetY;
                //判断是否越界，越界就给他最大值
                if (layoutParams1.leftMargin >= maxX) {
                    layoutParams1.leftMargin = maxX;
                }
                if (layoutParams1.topMargin >= maxY) {
                    layoutParams1.topMargin = maxY;
                }
                //判断如果越了左上角，给他默认值
                if (layoutParams1.leftMargin <= 0) {
                    layoutParams1.leftMargin = 0;
                }
                if (layoutParams1.topMargin <= 0) {
                    layoutParams1.topMargin = 0;
                }
                player.setLayoutParams(layoutParams1);
                break;
            // 如果用户做了松手的动作
            case MotionEvent.ACTION_UP:
                // A release within 5 pixels of the press on both axes is a tap and returns false
                // so the view handles it as a click; a longer drag returns true, keeping the view
                // from treating the release as a click.
                if (Math.abs(downY - rawY) < 5 && Math.abs(downX - rawX) < 5) {
                    return false;
                }
                return true;
        }
        return false;
    }
}
