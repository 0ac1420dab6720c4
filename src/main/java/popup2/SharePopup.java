/*
 * A popup offering share and feedback buttons beside a screenshot thumbnail. The constructor
 * inflates the layout and calls show() at once, so the window is configured on construction and
 * only showAt is left to put it on screen. Each button click records a CropTracker event,
 * dismisses the window and then calls the listener if one is set.
 */
package popup2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.df.module.cms.R;

import app.tracking.CropTracker;

/**
 * 分享弹框窗口
 */
public class SharePopup extends BasePopup {
    public ShareListener listener;
    public ImageView screenshotView;
    /**
     * 创建窗口对象
     */
    public SharePopup(final Context context) {
        super(context);
        setContentLayout(R.layout.pop_dm_share_feedback);
        // show() needs contentView, which setContentLayout has just set; without it show would
        // throw IllegalStateException.
        show();
        View share = contentView.findViewById(R.id.ll_share);
        View feedback = contentView.findViewById(R.id.ll_feedback);
        screenshotView = contentView.findViewById(R.id.screenshot_thumbnail_iv);

        // 分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CropTracker(context).trackCrop(CropTracker.shareTag);
                dismiss();
                // listener is null until setListener is called; the click is then still tracked
                // and the window closed, but no callback runs.
                if (null != listener) {
                    listener.onShare();
                }
            }
        });
        // 反馈
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CropTracker(context).trackCrop(CropTracker.feedbackTag);
                dismiss();
                if (null != listener) {
                    listener.onFeedback();
                }
            }
        });
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void setScreenshot(Bitmap bitmap) {
        screenshotView.setImageBitmap(bitmap);
    }

    /**
     * 显示窗口
     */
    public void showAt(View parent, int x, int y) {
        // With NO_GRAVITY, x and y are plain offsets from the top-left corner.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    public interface ShareListener {
        void onShare();

        void onFeedback();
    }

}
