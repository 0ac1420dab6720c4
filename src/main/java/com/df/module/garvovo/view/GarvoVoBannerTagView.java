/*
 * Draws a collapsible strip of special-label tags beside a round logo. updateData fills the logo
 * from the first label, inflates one row per label, then records the laid-out width of the row
 * container. Taps on the view, or a SwitchEvent posted on the EventBus while the view is attached,
 * go through setExpand. setExpand animates the container width between zero and that recorded
 * width and fades the row text and arrows. The open flag lives in a TagState object that can be
 * swapped in, and isAniming blocks new toggles until the running animation ends or is cancelled.
 */
package com.df.module.garvovo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.WareSpecialLabelVO;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.other.INoConfuse;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.priberix.garouter.navigator.GANavigator;

import garvovo.binding.ViewGarvoVoBannerTagBinding;
import org.greenrobot.eventbus.EventBus;
import app.text.StringHelper;
import app.garvovo.GarvoVoTracker;
import app.util.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GarvoVoBannerTagView extends FrameLayout implements INoConfuse {
    /**
     * 标签展开状态
     */
    public static class TagState {
        /**
         * Starts collapsed; updateData forces it back to false through setContentVisiable.
         */
        public boolean expanded = false;
    }

    /**
     * Replaced by setTagState; passing the same TagState to several views makes them share one
     * open flag.
     */
    TagState tagState = new TagState();

    /**
     * Full width of llContent in pixels, read once after the first layout that follows updateData;
     * while it is 0, setExpand does nothing.
     */
    int contentWidth = 0;
    /**
     * 36dp converted to pixels in init, used as both the requested width and height when loading
     * the logo URL.
     */
    int iconW;//最左边图标大小
    private ViewGarvoVoBannerTagBinding binding;
    LayoutInflater layoutInflater;

    ViewGroup vgRoot;           //根控件
    NetImageView ivLogo;        //logo
    ViewGroup llContent;        //内容容器

    /**
     * True from animation start until it ends or is cancelled; setExpand ignores requests while it
     * is set, so a tap during an animation is dropped rather than queued.
     */
    boolean isAniming = false;

    /**
     * Backing value for the palpha property, which ObjectAnimator drives through getPalpha and
     * setPalpha.
     */
    private float palpha;       //内容透明度动画参数

    //--数据管理字段--
    private BasePage page;
    private String mSkuId;
    private String mStoreId;
    private String mVenderId;
    private List<WareSpecialLabelVO> tagList;

    /**
     * Broadcast toggle: every attached instance receives it and calls setExpand with on, so all
     * such views open or close together.
     */
    public static class SwitchEvent extends BaseEvent {
        public boolean on;

        public SwitchEvent(boolean on) {
            this.on = on;
        }
    }

    public GarvoVoBannerTagView(Context context) {
        super(context);
        init(context);
    }

    public GarvoVoBannerTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Passing this as parent with attach true makes the inflated layout a child of this
        // FrameLayout; setBannerTag hands this view to the layout's binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_garvovo_banner_tag, this, true);
        binding.setBannerTag(this);
        vgRoot = binding.tagLayout;
        ivLogo = binding.bannerImage;
        llContent = binding.bannerLayout;
        iconW = DensityUtils.dp2px(context, 36);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers on the UI thread, which the view and animator calls in setExpand require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchEvent event) {
        setExpand(event.on);
    }

    /**
     * A null argument keeps the current state object.
     */
    public void setTagState(TagState tagsComponent) {
        if (tagsComponent != null) {
            this.tagState = tagsComponent;
        }
    }

    public void setExpand(boolean expand) {
        // Three guards: no measured width yet, already in the requested state, or an animation
        // still running. For example, expand=true on an open view returns at once.
        if (contentWidth == 0 || tagState.expanded == expand || isAniming) {
            return;
        }
        //设置数据
        tagState.expanded = expand;
        if (expand) {
            expand();
        } else {
            collapse();
        }
    }

    //伸开
    public void expand() {
        // updateData may have left the container INVISIBLE, so it is shown before its width grows
        // from 0.
        llContent.setVisibility(View.VISIBLE);
        //先初始化不可见状态，然后再动画
        setContentAlpha(0f);
        // The property names pwidth and palpha are resolved by reflection to setPwidth/getPwidth
        // and setPalpha/getPalpha, so renaming those methods breaks both animations.
        ObjectAnimator pwidthAnim = ObjectAnimator.ofInt(this, "pwidth", 0, contentWidth);
        pwidthAnim.setDuration(400);
        ObjectAnimator palphaAnim = ObjectAnimator.ofFloat(this, "palpha", 0f, 1f);
        palphaAnim.setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        // Width first (400 ms), then fade-in (100 ms), 500 ms in total.
        animatorSet.playSequentially(pwidthAnim, palphaAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAniming = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAniming = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAniming = false;
            }
        });
        animatorSet.start();
    }

    //收缩
    private void collapse() {
        // Reverse order of expand: the content fades out in 100 ms before the width shrinks to 0
        // in 400 ms.
        setContentAlpha(1f);
        ObjectAnimator palphaAnim = ObjectAnimator.ofFloat(this, "palpha", 1f, 0f);
        palphaAnim.setDuration(100);
        ObjectAnimator pwidthAnim = ObjectAnimator.ofInt(this, "pwidth", contentWidth, 0);
        pwidthAnim.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(palphaAnim, pwidthAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAniming = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAniming = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isAniming = false;
            }
        });
        animatorSet.start();
    }

    /**
     * Tracks the label for the action about to happen (close when open, open when closed), then
     * toggles; the tracking call fires even if setExpand then ignores the toggle because of its
     * guards.
     */
    public void onClick(View v) {
        if (tagState.expanded) {
            new GarvoVoTracker(getContext(), page, mStoreId, mVenderId, mSkuId).trackCartClick("关标签");
        } else {
            new GarvoVoTracker(getContext(), page, mStoreId, mVenderId, mSkuId).trackCartClick("开标签");
        }
        //取反
        boolean expand = !tagState.expanded;
        setExpand(expand);
    }

    /**
     * Sets the flag and visibility at once, with no animation and no change to the container
     * width. INVISIBLE keeps the hidden container in layout, so its width can still be measured.
     */
    public void setContentVisiable(boolean visiable) {
        if (visiable) {
            tagState.expanded = true;
            llContent.setVisibility(View.VISIBLE);
        } else {
            tagState.expanded = false;
            llContent.setVisibility(INVISIBLE);
        }
    }

    private void setContentAlpha(float alpha) {
        // Maps 0..1 to 0..255 with truncation: 0.5 gives 127 and 1 gives 255.
        int i = (int) (alpha * 255);

        final int childCount = llContent.getChildCount();
        if (childCount > 0) {
            for (int j = 0; j < childCount; j++) {
                final View child = llContent.getChildAt(j);
                // Each child is searched by id, and each of the three views is skipped on its own
                // when a row lacks it.
                TextView tvTitle = child.findViewById(R.id.tv_title);
                TextView tvContent = child.findViewById(R.id.tv_subtitle);
                ImageView ivArrow = child.findViewById(R.id.iv_arrow);
                // withAlpha keeps the existing colours and replaces only their alpha.
                if (tvTitle != null) tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(i));
                if (tvContent != null) tvContent.setTextColor(tvContent.getTextColors().withAlpha(i));
                if (ivArrow != null) ivArrow.setImageAlpha(i);
            }
        }
    }

    /**
     * 更新标签数据
     */
    public void updateData(BasePage page, String storeId, String venderId, String skuId, List<WareSpecialLabelVO> tagList) {
        this.page = page;
        this.mSkuId = skuId;
        this.mStoreId = storeId;
        this.mVenderId = venderId;
        this.tagList = tagList;

        // A null or empty list hides the whole view; the page and ids are stored first, so
        // tracking still has them.
        if (tagList == null || tagList.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        // The first label also supplies the logo. The bundled drawable is set first and remains
        // when iconLink is blank; it is also passed as the placeholder for the URL load.
        WareSpecialLabelVO logo = tagList.get(0);
        ivLogo.setImageResource(R.drawable.ware_detail_banner_tag_logo);
        if (!StringHelper.isBlank(logo.iconLink)) {
            ivLogo.setImageUrl(logo.iconLink, iconW, iconW, R.drawable.ware_detail_banner_tag_logo);
            ivLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ivLogo.setCircle("#e5e5e5", 0f);
        }

        // Rows are rebuilt from scratch on each call; the first gets no left margin and the rest
        // 12dp, so labels sit 12dp apart.
        llContent.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            WareSpecialLabelVO tag = tagList.get(i);
            View tagContent = getTagContent(tag, i == 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = DensityUtils.dp2px(getContext(), i == 0 ? 0 : 12);
            llContent.addView(tagContent, params);
        }
        //获取内容显示宽度
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                contentWidth = llContent.getWidth();
            }
        });
        // Each update starts collapsed, without animation.
        setContentVisiable(false);
    }

    //构造单个view
    private View getTagContent(WareSpecialLabelVO tag, boolean isFirst) {
        // Inflated without a parent, so the LayoutParams built in updateData are the ones applied
        // when the row is added.
        View root = layoutInflater.inflate(R.layout.view_garvovo_banner_tag_content, null);
        LinearLayout llRoot = (LinearLayout) root.findViewById(R.id.ll_root);
        TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
        TextView tvSubtitle = (TextView) root.findViewById(R.id.tv_subtitle);
        ImageView ivArrow = (ImageView) root.findViewById(R.id.iv_arrow);

        // The first row gets 28dp left padding and its own gradient background; the others get
        // 20dp and a different gradient.
        if (isFirst) {
            llRoot.setPadding(DensityUtils.dp2px(getContext(), 28), 0, 0, 0);
            llRoot.setBackgroundResource(R.drawable.gradient_ccff680a_ccff8a00_angle_45_18_br_tr);
        } else {
            llRoot.setPadding(DensityUtils.dp2px(getContext(), 20), 0, 0, 0);
            llRoot.setBackgroundResource(R.drawable.gradient_ccff680a_ccff8a00_angle_45_18);
        }

        tvTitle.setText(tag.title);
        if (!StringHelper.isBlank(tag.subTitle)) {
            tvSubtitle.setVisibility(VISIBLE);
            tvSubtitle.setText(tag.subTitle);
        } else {
            tvSubtitle.setVisibility(GONE);
        }
        // The arrow shows exactly when the label has a link, which matches whether a click on the
        // row navigates.
        if (!StringHelper.isBlank(tag.linkUrl)) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }
        llRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a link ignore clicks. With one, the router opens it and the click
                // is tracked with the ids stored by updateData.
                if (!StringHelper.isBlank(tag.linkUrl)) {
                    GANavigator.getInstance().forward(tag.linkUrl);
                    new GarvoVoTracker(getContext(), page, mStoreId, mVenderId, mSkuId).trackCartClick("特殊标签");
                }
            }
        });
        return root;
    }

    public float getPalpha() {
        return palpha;
    }

    /**
     * Called by the palpha animator on each frame; stores the value and applies it to the row
     * views.
     */
    public void setPalpha(float palpha) {
        this.palpha = palpha;
        setContentAlpha(palpha);
    }

    /**
     * Reads the requested layout width, not the measured width.
     */
    public int getPwidth() {
        return this.llContent.getLayoutParams().width;
    }

    /**
     * Called by the pwidth animator on each frame; setting the layout width and requesting layout
     * resizes the container. Width 0 hides the rows without changing their visibility.
     */
    public void setPwidth(int pwidth) {
        this.llContent.getLayoutParams().width = pwidth;
        this.llContent.requestLayout();
    }
}
