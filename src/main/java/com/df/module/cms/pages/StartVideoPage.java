/*
 * Onboarding pager shown as a page. onPageInit inflates the layout into a ViewStub, then initViews
 * builds the list of WelcomePageItem slides, hands it to WelcomePagerAdapter and links the dot
 * indicator. The views list is shared by the adapter, the page-change listener and onClickConfirm,
 * and all of them use its size to find the last slide. The confirm button advances one slide or,
 * on the last slide, finishes through onSkipClicked. onSkipClicked hands control to a page
 * callback if one is set, and otherwise to the navigator.
 */
package com.df.module.cms.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.FrameworkUtils;
import com.df.framework.views.CirclePageIndicator;
import com.df.module.cms.R;

import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能：欢迎页
 */
public class StartVideoPage extends BasePage {
    // 视屏跳转按钮
    private Button mTvBtnConfirm;
    // 视屏跳过按钮
    private AppCompatTextView mTvBtnSkip;
    // 集合
    private List<WelcomePageItem> views;
    // 轮播页
    private ViewPager viewPager;
    // 圆点指示器
    private CirclePageIndicator pageIndicator;
    // 延时
    private int delay;

    public StartVideoPage(Context context) {
        super(context);
    }

    /**
     * Needs the ViewStub already inflated by onPageInit, since every view is looked up here.
     */
    private void initViews() {
        // 根据ID 找到对应 控件
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator_welcome);
        // 实例化集合
        views = new ArrayList<>();
        mTvBtnConfirm = (Button) findViewById(R.id.tv_welcome_btn);
        mTvBtnConfirm.setOnClickListener(view -> onClickConfirm());
        mTvBtnSkip = (AppCompatTextView) findViewById(R.id.tv_welcome_skip);
        mTvBtnSkip.setOnClickListener(view -> onSkipClicked());
        // SG tenants get four slides with the unsuffixed images; every other case gets five.
        if (FrameworkUtils.isSgTenant()) {
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_one),
                    getContext().getString(R.string.wellcom_page_content_one), R.drawable.seven_wellcome_icon_1));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_two),
                    getContext().getString(R.string.wellcom_page_content_two), R.drawable.seven_wellcome_icon_2));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_three),
                    getContext().getString(R.string.wellcom_page_content_three), R.drawable.seven_wellcome_icon_3));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_four),
                    getContext().getString(R.string.wellcom_page_content_four), R.drawable.seven_wellcome_icon_4));
        } else {
            // 其余情况展示5张
            int seven_wellcome_icon_1 = R.drawable.seven_wellcome_icon_1_tc;
            int seven_wellcome_icon_2 = R.drawable.seven_wellcome_icon_2_tc;
            int seven_wellcome_icon_3 = R.drawable.seven_wellcome_icon_3_tc;
            int seven_wellcome_icon_4 = R.drawable.seven_wellcome_icon_4_tc;
            int seven_wellcome_icon_5 = R.drawable.seven_wellcome_icon_5_tc;
            // In this branch the _tc images are the default, and isTraditional switches to the
            // unsuffixed set while keeping the same titles and texts.
            if (LocaleUtils.isTraditional()) {
                seven_wellcome_icon_1 = R.drawable.seven_wellcome_icon_1;
                seven_wellcome_icon_2 = R.drawable.seven_wellcome_icon_2;
                seven_wellcome_icon_3 = R.drawable.seven_wellcome_icon_3;
                seven_wellcome_icon_4 = R.drawable.seven_wellcome_icon_4;
                seven_wellcome_icon_5 = R.drawable.seven_wellcome_icon_5;
            }
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_one),
                    getContext().getString(R.string.wellcom_page_content_one), seven_wellcome_icon_1));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_two),
                    getContext().getString(R.string.wellcom_page_content_two), seven_wellcome_icon_2));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_three),
                    getContext().getString(R.string.wellcom_page_content_three), seven_wellcome_icon_3));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_four),
                    getContext().getString(R.string.wellcom_page_content_four), seven_wellcome_icon_4));
            views.add(new WelcomePageItem(getContext(), getContext().getString(R.string.wellcom_page_title_five),
                    getContext().getString(R.string.wellcom_page_content_five), seven_wellcome_icon_5));
        }
        // 圆点设置属性
        pageIndicator.setSnap(true, false, DensityUtils.dpToPx(getContext(), 8), DensityUtils.dpToPx(getContext(), 8),
                DensityUtils.dpToPx(getContext(), 9));
        // wellcome
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(getContext());
        // 设置适配器
        viewPager.setAdapter(adapter);
        // 设置视图
        pageIndicator.setViewPager(viewPager);
        // 方法是利用viewpage.setOffscreenPageLimit来设置缓存的方法
        viewPager.setOffscreenPageLimit(views.size() + 1);
        // 0 为默认
        viewPager.setCurrentItem(0);
        // 设定viewPager的OnPageChangeListener监听器，该监听器能监听到页面发生切换的事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The listener is registered after setCurrentItem(0), so until the first page change
            // the button text and skip visibility come from the layout.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With five slides, position 0 shows the get-start label with skip, position 4
                // shows explore with skip hidden, and positions 1 to 3 show next with skip; with a
                // single slide the first branch wins.
                int stringId;
                if (position == 0) {
                    stringId = R.string.wellcom_page_btn_get_start;
                    mTvBtnSkip.setVisibility(View.VISIBLE);
                } else if (position == views.size() - 1) {
                    stringId = R.string.wellcom_page_btn_explore;
                    mTvBtnSkip.setVisibility(View.GONE);
                } else {
                    stringId = R.string.wellcom_page_btn_next;
                    mTvBtnSkip.setVisibility(View.VISIBLE);
                }
                mTvBtnConfirm.setText(stringId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 重写是否可返回事件，只能点击跳过按钮跳过
     */
    @Override
    public boolean onEnableBackPressed() {
        return false;
    }

    /**
     * 按钮点击监听
     */
    public void onClickConfirm() {
        //如果是最后一页，跳过
        if (viewPager.getCurrentItem() == views.size() - 1) {
            // On the last slide, confirm finishes the guide the same way skip does; otherwise it
            // scrolls smoothly to the next slide.
            onSkipClicked();
        } else {
            //如果不是最后一页，跳到下一页
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * 不使用标题栏
     */
    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    /**
     * 初始化
     */
    @Override
    public void onPageInit() {
        super.onPageInit();
        // The stub gets this page's layout just before inflating; a ViewStub can inflate only once
        // and is replaced in the hierarchy, so this setup relies on onPageInit running once per
        // instance.
        ViewStub vs = (ViewStub) findViewById(R.id.vs_container);
        vs.setLayoutResource(getLayoutResId());
        vs.inflate();
        // initViews runs after inflate because its findViewById calls need the inflated views.
        initViews();
    }

    public void onSkipClicked() {
        // A registered page callback takes precedence: it receives null, and the navigator is not
        // used.
        if (getPageCallback() != null) {
            getPageCallback().callback(null);
            return;
        }

        // When getTopPage(1) returns null, the page forwards to the home route with @jump=true;
        // otherwise it goes back with a fadeout animation.
        if (navigator.getTopPage(1) == null) {
            navigator.forward("app://home?@animate=null&@jump=true");
        } else {
            navigator.backward("@animate=fadeout");
        }
    }

    public class WelcomePageItem  {

        public AppCompatTextView titleView;
        public AppCompatTextView contentView;
        public AppCompatImageView iconView;

        public View rootView;
        public ImageView icon1;
        public ImageView icon2;
        public ImageView icon3;
        public ImageView icon4;
        /**
         * Inflates the slide with no parent, so its root view stays detached until the adapter
         * adds it, then fills in the image, title and text.
         */
        public WelcomePageItem(Context context, String title, String content, @DrawableRes int iconRes) {
            // 根据根据布局文件，自动生成文件内的控件，根据id重新绑定到当前布局轮播内容
            rootView = LayoutInflater.from(context).inflate(R.layout.welcome_page_content_sg, null);
            titleView = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
            contentView = (AppCompatTextView) rootView.findViewById(R.id.tv_content);
            iconView = (AppCompatImageView) rootView.findViewById(R.id.iv_content);
            iconView.setImageResource(iconRes);
            titleView.setText(title);
            contentView.setText(content);
        }

    }

    /**
     * The pages are the prebuilt root views held in views, so they are added and removed rather
     * than recreated.
     */
    public class WelcomePagerAdapter extends PagerAdapter {

        public Context context;

        public WelcomePagerAdapter(Context cxt) {
            this.context = cxt;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The size check keeps removal within the bounds of the list.
            if (views != null && views.size() > position) {
                container.removeView(views.get(position).rootView);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The root view itself is returned as the page key, which is why isViewFromObject
            // compares by identity.
            container.addView(views.get(position).rootView);
            return views.get(position).rootView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // The slide count follows the views list, which initViews has already filled when it
            // creates the adapter.
            return views.size();
        }
    }

    private int getLayoutResId() {
        // Fixed layout that onPageInit inflates into the stub.
        return R.layout.startvideopage_sg;
    }
}
