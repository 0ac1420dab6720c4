/*
 * Lays out one horizontal row of brand cells, at most four, each given a quarter of the screen
 * width minus 18dp.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.BrandGroup;

import com.df.framework.BasePage;
import com.df.module.cms.bean.resp.BrandInfo;

import app.util.DensityUtils;

import java.util.List;

public class BrandInfoAllLineView extends LinearLayout
{
    public LayoutInflater inflater;
    public int cellWidth;

    public BrandInfoAllLineView(@NonNull Context context)
    {
        super(context);
        initLayout(context);
    }

    public BrandInfoAllLineView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context);
    }

    public BrandInfoAllLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public final void initLayout(Context context)
    {
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.HORIZONTAL);
        int dp2 = DensityUtils.dpToPx(context, 2);
        int dp16 = DensityUtils.dpToPx(context, 16);
        // For example, a 1080px screen at density 3 gives dp2 = 6 and dp16 = 48, so (1080 - 6 -
        // 48) / 4 = 256 after integer division.
        cellWidth = (DensityUtils.getScreenWidth(context) - dp2 - dp16) / 4;
    }

    public void bindData(BasePage basePage, BrandGroup brandGroup, String routePrefix)
    {
        // Old cells are removed and new ones created on every bind, so rebinding never stacks
        // extra cells.
        removeAllViews();
        List<BrandInfo> brandInfoList = brandGroup.brands;
        boolean visible = brandGroup.visible;
        // Visible groups get a 10dp bottom gap; all others get none.
        setPadding(0, 0, 0, visible ? DensityUtils.dpToPx(getContext(), 10) : 0);
        // Brands beyond four are not shown: six brands give four cells, and an empty list gives
        // none.
        int viewCount = brandInfoList.size() > 4 ? 4 : brandInfoList.size();
        for(int i = 0; i < viewCount; i++)
        {
            BrandInfo brandInfo = brandInfoList.get(i);
            BrandInfoAllCellView cellView = new BrandInfoAllCellView(getContext());
            cellView.bindData(basePage, brandInfo, cellWidth, routePrefix);
            addView(cellView);
        }
    }
}
