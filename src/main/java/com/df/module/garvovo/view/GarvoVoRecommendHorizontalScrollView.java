/*
 * Shows a horizontally scrolling row of recommendation cells inside a single LinearLayout child,
 * which every constructor creates through initLayout before initView. bindData rebuilds that row
 * from a list of MoreSurprise items, one GarvoVoRecommendCellView each, and forwards taps on a
 * cell's container to the OnImgClickListener along with the item's index in the list. The list and
 * listener setters only store references; the row's content comes from bindData alone.
 */
package com.df.module.garvovo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.TestBean;
import com.df.framework.module.bean.ware.MoreSurprise;

import java.util.ArrayList;

/**
 * 描述：商品详情页商品推荐横向滑动的ScrollView
 */

public class GarvoVoRecommendHorizontalScrollView extends HorizontalScrollView {

    public static final String TAG="WareRecommandHorizontalScrollView";

    public static final int MODE_SINGLE=1;
    public static final int MODE_DOUBLE=2;

    public final int itemsPerPage = 1;
    public ArrayList<TestBean> mList;
    public LinearLayout contentLayout;

    public float scale = 0;

    public final int spacing = 2;
    public OnGroupListener onGroupListener;
    public OnImgClickListener onImgClickListener;

    public Context context;
    public GarvoVoRecommendHorizontalScrollView(Context context) {
        super(context);
        initLayout(context);
        initView(context);

    }

    public GarvoVoRecommendHorizontalScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
        initLayout(context);
        initView(context);

    }

    public GarvoVoRecommendHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
        initView(context);

    }

    @SuppressLint("NewApi")
    public GarvoVoRecommendHorizontalScrollView(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initLayout(context);
        initView(context);

    }

    public ArrayList<TestBean> getmList() {
        return mList;
    }

    public final void initView(Context context) {
    }

    /**
     * Keeps the context for the cells built in bindData, adds 5dp of top and bottom padding, and
     * attaches the one content child a HorizontalScrollView may hold. bindData fills that child,
     * so it must exist before any bind.
     */
    public final void initLayout(Context context) {
        this.context = context;

        // 自身样式设置放在初始化布局里

        int pading=DensityUtils.dp2px(getContext(),5);

        setPadding(0, pading,0, pading);

        contentLayout=new LinearLayout(getContext());
        addView(contentLayout);

    }



    public void setOnGroupListener(OnGroupListener onGroupListener) {
        this.onGroupListener = onGroupListener;
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public void setmList(ArrayList<TestBean> mList) {
        this.mList = mList;
    }

    public interface OnGroupListener{
        void onGroupSelected(int current,int pagesize);
    }


    public interface OnImgClickListener{
        void onImgClick(View view,int position);
    }

    /**
     * A null or empty list returns at once and leaves the previous cells showing. Any other list
     * clears the row first, so repeated binds don't pile up cells.
     */
    public void bindData(ArrayList<MoreSurprise> mBeans){
        if(mBeans==null||mBeans.size()==0){
            return;
        }

        // 重新走绑定数据，就先移除所有的View
        contentLayout.removeAllViews();

        GarvoVoRecommendCellView imageView;
        for(int i=0;i<mBeans.size();i++){
            MoreSurprise testBean=mBeans.get(i);
            // Null entries are skipped but still use up an index, so click positions match the
            // caller's list: for [a, null, b], tapping b reports 2.
            if(testBean==null)
                continue;
            imageView=new GarvoVoRecommendCellView(this.context);
            imageView.bind(testBean);
            final int position=i;
            // The listener field is read when the tap happens, so setOnImgClickListener works
            // whether it is called before or after bindData. With no listener set, the tap does
            // nothing.
            imageView.container.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    if(onImgClickListener!=null){
                        onImgClickListener.onImgClick(v,position);
                    }

                }
            });

            contentLayout.addView(imageView);

        }

    }

}
