/*
 * Shows an advert image inside a FrameLayout that the user can drag, that snaps to the left or
 * right screen edge on release, and that can slide partly off that edge. The constructor reads
 * screen size and styled attributes, then initView inflates the binding, places the image and
 * attaches DragTouchListener and a click listener that reports to the DismissCallback.
 * setImageAdvertUrl sizes the image from given dimensions or from the loaded bitmap. slideImage
 * animates translationX to tuck or reveal the image, and each reveal queues autoHideRunnable to
 * tuck it again. The drag listener and slideImage both depend on the image's left edge and
 * translation.
 */
package com.df.framework.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.callback2.DismissCallback;
import callback.DragListener;
import app.databinding.HomepageAdvertFloatViewBinding;
import image.ImageLoader;
import app.util.DensityUtils;

import com.df.framework.R;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 首页悬浮位广告控件
 * */
public class HomeAdvertFloatView extends FrameLayout {
    public static final String TAG = "HomeAdvertFloatView";

    public int screenWidth;
    public int screenHeight;
    public int defaultMarginTop;
    public int defaultPaddingTop;
    public int defaultPaddingBottom;
    public int topPadding;
    public int bottomPadding;
    /**
     * -1 means no touch is pending; ACTION_DOWN sets it, and the up/cancel branch resets it, so an
     * up or cancel with no new down is ignored.
     */
    public long touchDownTime=-1;//action down time
    /**
     * Params object captured in initView; restoreImageLayoutParams reinstalls it when another
     * object has been set on the image.
     */
    public FrameLayout.LayoutParams imageLayoutParams;




    public HomepageAdvertFloatViewBinding binding;

    public DismissCallback callBack;

    public DragListener dragListener;

    /**
     * Posted on the image view by scheduleAutoHide; slideImage(false) starts no animation if the
     * image is already translated.
     */
    private final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            slideImage(false);
        }
    };

    public HomeAdvertFloatView(Context context) {
        // Passes null attributes, so every styled value below falls back to its default.
        this(context, null);


    }





    /**
     * Screen size and the three attribute values must be set before initView, because initView
     * reads them to place the image and build the drag bounds.
     */
    public HomeAdvertFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // Height excludes the status bar and is the lower drag bound; for example 1920 px minus a
        // 72 px bar gives 1848, so the default top margin is 1848 * 2 / 3 = 1232.
        screenHeight = metrics.heightPixels - DensityUtils.getStatusBarHeight(context);
        int defaultValue = screenHeight * 2 / 3;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeAdvertFloatView);
        defaultMarginTop = typedArray.getInt(R.styleable.HomeAdvertFloatView_floatMarginTop, defaultValue);
        // The two paddings are converted with DensityUtils.dpToPx in initView, while the top
        // margin is applied unconverted as a pixel margin.
        defaultPaddingTop = typedArray.getInt(R.styleable.HomeAdvertFloatView_floatPaddingTop, 48);
        defaultPaddingBottom = typedArray.getInt(R.styleable.HomeAdvertFloatView_floatPaddingBottom, 48);
        typedArray.recycle();

        initView(context);


    }

    /**
     * 返回 图片的top值
     * */
    public int getImageTop() {
        // Reflects the last layout of the image, including positions set by layout() while
        // dragging.
        return binding.viewImage.getTop();

    }

    /**
     * 返回 广告图片View
     * */
    public View getImageView() {
        return binding.viewImage;
    }

    /**
     * 设置 是否展示图片 滑动效果
     *
     * @param showImage true 展示图片，false 收缩图片
     * */
    public void slideImage(boolean showImage) {

        // Integer math: a 150 px wide image gives 150 * 2 / 3 = 100, so hiding leaves 50 px on
        // screen.
        int childWith = getImageView().getWidth();
        float currentTranX = getImageView().getTranslationX();
        ObjectAnimator animator = null;
        // After a drag ends the image sits at left 0 or at screenWidth minus its width, so left 0
        // means docked left and hiding slides to a negative translation; otherwise it slides right
        // past the edge.
        if (getImageView().getLeft() == 0) {
            // Showing only animates when the image is translated, and hiding only when it is
            // exactly at 0, so repeating the same call starts nothing.
            if (showImage && currentTranX != 0)
                animator = ObjectAnimator.ofFloat(getImageView(), "translationX", currentTranX, 0f);
            else if (!showImage && currentTranX == 0f) {
                animator = ObjectAnimator.ofFloat(getImageView(), "translationX", 0f, 0f - childWith * 2 / 3);
            }
        } else {
            if (showImage && currentTranX != 0) {

                animator = ObjectAnimator.ofFloat(getImageView(), "translationX", currentTranX, 0f);


            } else if (!showImage && currentTranX == 0f) {
                animator = ObjectAnimator.ofFloat(getImageView(), "translationX", 0f, childWith * 2 / 3);
            }
        }
        if(animator!=null) {
            // Each animation runs 300 ms from the current translation, so a show called mid-slide
            // starts from the partial offset.
            animator.setDuration(300);
            animator.start();
        }

        // Each show replaces any queued hide, so the image hides 5 s after the latest show.
        if(showImage){
            scheduleAutoHide();
        }

    }

    /**
     * 设置 自动隐藏图片
     * */
    public void scheduleAutoHide() {
        final long delayTime=5000;//5s后自动隐藏
        // Removing first keeps at most one queued hide on the image view.
        binding.viewImage.removeCallbacks(autoHideRunnable);
        binding.viewImage.postDelayed(autoHideRunnable, delayTime);


    }

    /**
     * Inflates the layout attached to this view, converts the dp paddings into the pixel bounds
     * used by DragTouchListener, puts the image at defaultMarginTop and wires touch and click
     * handling; the constructor calls it after the attribute fields are set.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_advert_float_view, this, true);

        new StringBuilder().append("======> defaultMarginTop is ").append(defaultMarginTop);
        new StringBuilder().append("======> defaultPaddingTop is ").append(defaultPaddingTop);
        new StringBuilder().append("======> defaultPaddingBottom is ").append(defaultPaddingBottom);
        new StringBuilder().append("screen width =").append(screenWidth).append(",screen height=").append(screenHeight);

        topPadding = DensityUtils.dpToPx(context, defaultPaddingTop);
        bottomPadding = DensityUtils.dpToPx(context, defaultPaddingBottom);


        // Bounds for a right-aligned image at defaultMarginTop, taken from the image's current
        // size.
        int left = screenWidth - binding.viewImage.getWidth();
        int right = screenWidth;
        int top = defaultMarginTop;
        int bottom = top + binding.viewImage.getHeight();

        // The captured params get the top margin, so the parent's own layout also uses that
        // height.
        imageLayoutParams = (LayoutParams) binding.viewImage.getLayoutParams();
        imageLayoutParams.topMargin = defaultMarginTop;
        binding.viewImage.setLayoutParams(imageLayoutParams);
        binding.viewImage.layout(left, top, right, bottom);
        // The touch listener consumes every event, so the click listener below runs through the
        // performClick call made on a tap.
        binding.viewImage.setOnTouchListener(new DragTouchListener());
        binding.viewImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onConfirm();

            }
        });


}
    /**
     * 还原控件外部手动设置导致的变更属性
     * */
    public void restoreImageLayoutParams(){
        // Only reinstalls when the image now holds a different params object; the setters below
        // edit whichever object the image currently holds.
        if(imageLayoutParams!=null&&imageLayoutParams!=binding.viewImage.getLayoutParams()){
            binding.viewImage.setLayoutParams(imageLayoutParams);
        }

    }

    public void setCallBack(DismissCallback callBack) {
        this.callBack = callBack;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 设置图标url
     * @param url 图片url
     * */
    public void setImageAdvertUrl(String url) {


        // Width and height of 0 route to the loader branch, which sizes the image from the bitmap.
        setImageAdvertUrl(url, 0, 0);


    }

    /**
     * 设置图片View位置
     * @param gravity 位置属性，例如 Top
     * */
    public void setImageGravity(int gravity) {
        // Setting the params requests a new layout, and the parent then places the image by these
        // params, replacing any position left by a drag.
        LayoutParams lp = (LayoutParams) binding.viewImage.getLayoutParams();
        lp.gravity = gravity;
        binding.viewImage.setLayoutParams(lp);
    }

    /**
     * 设置图片距底部的距离
     * */
    public void setImageMarginBottom(int margin) {

        LayoutParams lp = (LayoutParams) binding.viewImage.getLayoutParams();
        lp.bottomMargin = margin;
        binding.viewImage.setLayoutParams(lp);

    }

    /**
     * 设置图片距顶部的距离
     * @param topMargin 距顶部距离 px
     * */
    public void setImageMarginTop(int topMargin) {

        LayoutParams lp = (LayoutParams) binding.viewImage.getLayoutParams();
        lp.topMargin = topMargin;
        binding.viewImage.setLayoutParams(lp);

    }

    /**
     * 设置 广告图的Url，按照 dp 设置 图片的宽高
     * @param url 广告图
     * @param  width 期望的图片宽度,取一半按dp换算
     * @param  height 期望的图片高度,取一半按dp换算
     * */
    public void setImageAdvertUrl(String url, int width, int height) {

        // Both sizes must be non-zero, or the image is sized from the loaded bitmap. Each value is
        // halved with integer division before dpToPx, so 300 x 201 becomes 150 x 100.
        if (width != 0 && height != 0) {
            int imageWidth = DensityUtils.dpToPx(getContext(), width / 2);
            int imageHeight = DensityUtils.dpToPx(getContext(), height / 2);
            LayoutParams lp = (LayoutParams) binding.viewImage.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            binding.viewImage.setLayoutParams(lp);
            binding.viewImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            binding.viewImage.setImageUrl(url, imageWidth, imageHeight);
        } else {

            // Sizes the view from half the bitmap's pixel dimensions passed to dpToPx, then shows
            // the bitmap; onStart does nothing.
            ImageLoader.getInstance().loadUrl(url, new ImageLoader.ImageLoadCallback<Bitmap>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    // A missing or recycled bitmap leaves the current image and size unchanged.
                    if (bitmap == null || bitmap.isRecycled()) return;

                    FrameLayout.LayoutParams lp = (LayoutParams) binding.viewImage.getLayoutParams();
                    lp.width = DensityUtils.dpToPx(getContext(), bitmap.getWidth() / 2);
                    lp.height = DensityUtils.dpToPx(getContext(), bitmap.getHeight() / 2);
                    binding.viewImage.setLayoutParams(lp);
                    binding.viewImage.setImageBitmap(bitmap);

                }
            });


        }

    }

    /**
     * 广告框架拖动事件监视器
     * */
    public class DragTouchListener implements OnTouchListener {

        /**
         * Raw screen coordinates from the latest down or move event; move offsets are measured
         * from them.
         */
        public int lastRawX;
        public int lastRawY;
        /**
         * Down position, used only for the tap test on release.
         */
        private int downRawX;
        private int downRawY;
        /**
         * Side chosen at the last release; true means the image was docked to the right edge.
         */
        public boolean snappedRight;


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only plain down, move, up and cancel match; other actions, such as a second
            // finger's, fall to default.
            final int action = event.getAction();
            new StringBuilder().append("Touch:").append(action);

            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    // Starting a touch records time and position and notifies
                    // dragListener.onDragStart.
                    touchDownTime=System.currentTimeMillis();
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    if (dragListener != null) {
                        dragListener.onDragStart();

                    }


                    break;
                case MotionEvent.ACTION_MOVE:
                    // Offsets since the previous event, so the image follows the finger without
                    // jumping to it.
                    int offetX = (int) event.getRawX() - lastRawX;
                    int offetY = (int) event.getRawY() - lastRawY;

                    int left = v.getLeft() + offetX;
                    int top = v.getTop() + offetY;
                    int right = v.getRight() + offetX;
                    int bottom = v.getBottom() + offetY;
                    // Clamps keep the image within 0..screenWidth and between topPadding and
                    // screenHeight - bottomPadding. Example: on a 1080 px screen with a 200 px
                    // image, a new right of 1100 becomes 1080 and left 880.
                    if (left < 0) {

                        left = 0;
                        right = v.getWidth();

                    }
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - v.getWidth();

                    }
                    if (top < topPadding) {
                        top = topPadding;
                        bottom = top + v.getHeight();
                    }
                    if (bottom > screenHeight - bottomPadding) {

                        bottom = screenHeight - bottomPadding;
                        top = bottom - v.getHeight();

                    }

                    // layout() moves the image without touching its layout params.
                    v.layout(left, top, right, bottom);

                    new StringBuilder().append("  ACTION_MOVE  position is = >> ").append(left).append(", ").append(top)
                            .append(", ").append(right).append(", ").append(bottom);

                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if(touchDownTime==-1){
                        break;
                    }
                   // A touch counts as a tap only if it ends in an up less than 120 ms after down,
                   // within the touch slop of the down position. performClick then runs the listener
                   // set in initView, which calls callBack.onConfirm.
                   int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                   if( action == MotionEvent.ACTION_UP
                           && System.currentTimeMillis()-touchDownTime<120
                           && Math.abs((int) event.getRawX() - downRawX) < slop
                           && Math.abs((int) event.getRawY() - downRawY) < slop){
                       // On a tap the time is cleared and onDragEnd is not called, although
                       // onDragStart was.
                       touchDownTime=-1;
                       v.performClick();

                   }else{
                       // A cancel, a slow release or a moved finger ends here as a drag release.
                       touchDownTime=-1;
                       // Resetting translation to 0 undoes any slide from slideImage, so the
                       // docked image is fully visible.
                       float translationX=0;

                       // Vertical movement since the last move event, added to the layout and then
                       // held within the padding clamp used during moves.
                       int changedY = (int) event.getRawY() - lastRawY;


                        // Starts from the layout left by the last move.
                        left = v.getLeft();
                        top = v.getTop();
                        right = v.getRight();
                        bottom = v.getBottom();
                        // Side comes from the finger's last x: on a 1080 px screen, 540 or more
                        // docks right and less docks left.
                        if (lastRawX >= screenWidth / 2) {
                            lastRawX = screenWidth;
                            snappedRight = true;
                        } else if (lastRawX < screenWidth / 2) {
                            lastRawX = 0;
                            snappedRight = false;
                        }

                        top = top + changedY;
                        bottom = bottom + changedY;
                        if (top < topPadding) {
                            top = topPadding;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight - bottomPadding) {
                            bottom = screenHeight - bottomPadding;
                            top = bottom - v.getHeight();
                        }

                        // Docking sets left to 0 or to screenWidth minus the width, which is what
                        // slideImage tests through getLeft.
                        if (snappedRight) {
                            right = screenWidth;
                            left = right - v.getWidth()  ;
                        } else {
                            left = 0;
                            right = v.getWidth();
                        }

                         v.setTranslationX(translationX);
                        v.layout(left, top, right, bottom);
                        new StringBuilder().append("  ACTION_UP  position is = >> ").append(left).append(", ").append(top)
                                .append(", ").append(right).append(", ").append(bottom);
                        // dragListener.onDragEnd runs only on this release path.
                        if (dragListener != null) {
                            dragListener.onDragEnd();

                        }

                   }


                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so the view's own click handling never sees
            // them.
            return true;
        }

    }

}
