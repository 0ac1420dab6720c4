/*
 * Shows a full-width popup that pages through a ranked product list, with one card centred and its
 * neighbours peeking in at the sides. initView builds everything once: it pads the header below
 * the status bar, narrows the ViewPager so one 166dp card sits in the middle of the screen,
 * forwards touches from the surrounding container to the pager, and scales and fades cards away
 * from the centre. showWithData then shows the popup and loads a WareMarketingTopVO. The adapter
 * creates a GarvoVoMarketTopItemView per item, and every page change refreshes the "(n/total)"
 * counter in the subtitle.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.WareMarketingTopVO;
import com.df.framework.module.bean.ware.WareMarketingTopWareVO;
import com.df.framework.views.dialog.BasePopupView;
import com.df.module.garvovo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.DensityUtils;

public class GarvoVoMarketTopPopupView extends BasePopupView {
    /**
     * The page passed to the most recent showWithData call.
     */
    public BasePage page;
    public View contentView, topLayout;
    public RelativeLayout pagerContainer;
    public ViewPager viewPager;
    public TopWarePagerAdapter adapter;
    /**
     * Stays null until showWithData runs. updateSubtitle dereferences it, so it needs data already
     * set.
     */
    public WareMarketingTopVO data = null;
    public TextView titleView, subtitleView;
    /**
     * Zero-based index of the selected page, which the subtitle shows one-based.
     */
    public int currentPosition = 0;
    /**
     * Card width in pixels, computed in initView and handed to the adapter.
     */
    public int cellWidth = 0;

    /**
     * Given to each card when the adapter creates it. Cards created before it was set do not get
     * it.
     */
    public GarvoVoMarketTopItemView.OnTopCellClickListener listener;

    public GarvoVoMarketTopPopupView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent. getContentView returns it as this popup's content.
        contentView = inflater.inflate(R.layout.view_garvovo_market_top_popup, null);
        topLayout = contentView.findViewById(R.id.ll_top);

        titleView = contentView.findViewById(R.id.tv_top_title);
        subtitleView = contentView.findViewById(R.id.tv_top_subtitle);

        pagerContainer = contentView.findViewById(R.id.rl_vp_top);
        viewPager = contentView.findViewById(R.id.vp_top);

        //动态设置ViewPager Margin值，以实现中间 Item完全居中
        int width = DensityUtils.getScreenWidth(context);      //屏幕宽度，单位：px
        cellWidth = DensityUtils.dpToPx(context, 166);  //Item宽度，166dp 转换为 px
        // Equal side margins leave exactly one card width in the middle. For example, a 1080px
        // screen with 166dp = 498px at density 3 gives 291px on each side.
        final int marginLeftRight = (width - cellWidth) / 2;

        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        // Top padding equal to the status bar height keeps the header below the status bar.
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = marginLeftRight;
        params.rightMargin = marginLeftRight;
        viewPager.setLayoutParams(params);

        adapter = new TopWarePagerAdapter(cellWidth);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one instantiated, including the
        // cards visible in the side margins.
        viewPager.setOffscreenPageLimit(3);
        // Leaves a 2dp gap between neighbouring cards.
        viewPager.setPageMargin(DensityUtils.dpToPx(context, 2));

        // 设置 RelativeLayout 容器的 Touch 监听，分发到 ViewPager 进行处理。
        pagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pager only covers the centre strip, so touches on the container's side areas
                // are forwarded to it. This makes swipes there move the pager too.
                return viewPager.dispatchTouchEvent(event);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float pos, int offset) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition drives the "(n/total)" counter; showWithData resets it to 0.
                currentPosition = position;
                updateSubtitle();
            }
        });
        // false keeps the normal drawing order. ScalePageTransformer shrinks and fades cards as
        // they move away from the centre.
        viewPager.setPageTransformer(false, new ScalePageTransformer());

        setFromBottomOrTop(false);
    }

    public void showWithData(BasePage page, WareMarketingTopVO data) {
        // The popup is shown before the data is loaded into it.
        super.show(page);

        this.page = page;
        this.data = data;
        // setItems copies the list. Because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged makes the pager rebuild every page with new cards.
        adapter.setItems(this.data.topWareList);
        adapter.notifyDataSetChanged();
        // Reset together with the pager position, without animation, so the counter starts at 1
        // for each new data set.
        currentPosition = 0;
        viewPager.setCurrentItem(0, false);
        titleView.setText(this.data.title);
        updateSubtitle();
    }

    public final void updateSubtitle() {
        // With items, a one-based counter is appended: 5 items on the first page gives subTitle
        // followed by "(1/5)". With no items, subTitle is shown alone.
        String subtitle = data.subTitle;
        int length = adapter.getCount();
        if (length > 0) {
            String format = String.format(Locale.getDefault(),
                    "%s (%d/%d)",
                    subtitle,
                    currentPosition + 1,
                    length
            );
            subtitleView.setText(format);
        } else {
            subtitleView.setText(subtitle);
        }
    }

    public GarvoVoMarketTopPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    public void setOnTopCellClickListener(GarvoVoMarketTopItemView.OnTopCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds its own copy of the ware list and builds a new card for each page. It reads the
     * popup's listener field when creating cards.
     */
    public class TopWarePagerAdapter extends PagerAdapter {
        public int cellWidth = 0;
        public List<WareMarketingTopWareVO> items = new ArrayList<>();

        public TopWarePagerAdapter(int cellWidth) {
            this.cellWidth = cellWidth;
        }

        /**
         * Clears before copying, so a null list leaves the pager empty.
         */
        public void setItems(List<WareMarketingTopWareVO> items) {
            this.items.clear();
            if (items != null) this.items.addAll(items);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast matches instantiateItem, which always returns a
            // GarvoVoMarketTopItemView.
            container.removeView((GarvoVoMarketTopItemView) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every existing page as gone, so all pages are rebuilt on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //设置Item数据
            WareMarketingTopWareVO ware = items.get(position);
            // Each page gets a new card bound to its position, and that position also decides its
            // rank badge.
            GarvoVoMarketTopItemView cell = new GarvoVoMarketTopItemView(container.getContext());
            cell.bind(ware, cellWidth, position);
            if (listener != null) cell.setOnTopCellClickListener(listener);

            container.addView(cell);

            // The card itself is the page key, which isViewFromObject matches by identity.
            return cell;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    /**
     * Maps a page's offset from the centre to alpha and scale. Both grow linearly with 1 -
     * |position| and are held at their minimums outside -1..1.
     */
    public class ScalePageTransformer implements ViewPager.PageTransformer {
        public static final float MIN_SCALE = 0.9f;
        public static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            // More than one page away, a card stays at 0.5 alpha and 0.9 scale.
            if (position < -1) {
                view.setAlpha(MIN_ALPHA);
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                if (position < 0) {
                    // At position -0.5 this gives alpha 0.75 and scale 0.95. At 0 both are 1.
                    float alpha = (1 + position) * (1 - MIN_ALPHA) + MIN_ALPHA;
                    view.setAlpha(alpha);
                    float scale = (1 + position) * (1 - MIN_SCALE) + MIN_SCALE;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    // Mirrors the left side: position 0.5 again gives 0.75 alpha and 0.95 scale,
                    // and position 1 reaches the minimums.
                    float alpha = (1 - position) * (1 - MIN_ALPHA) + MIN_ALPHA;
                    view.setAlpha(alpha);
                    float scale = (1 - position) * (1 - MIN_SCALE) + MIN_SCALE;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            } else {
                view.setAlpha(MIN_ALPHA);
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

}
