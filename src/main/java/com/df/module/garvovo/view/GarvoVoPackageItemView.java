/*
 * Renders a small option chip with a text label and a background, for either a sale package or a
 * related product. bindPackage colors the chip by whether the package is on sale and shows its
 * frontText, adding a leading plus sign when the language tag equals zh_HK. bindRelated shows a
 * related ware's name and, through setSepcHighlight, highlights it only when it is on sale and its
 * skuId matches the selected one. initView must run first, and both constructors call it.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.ware.RelatedWareVO;
import com.df.framework.module.bean.ware.WareSellPackageVO;
import com.df.module.garvovo.R;

import app.util.LocaleUtils;

import garvovo.binding.WarePackageViewBinding;

public class GarvoVoPackageItemView extends RelativeLayout {

    public LinearLayout container;
    public AppCompatImageView badgeView;
    public TextView nameView;

    public WarePackageViewBinding binding;

    public GarvoVoPackageItemView(Context context) {
        super(context);
        initView(context);
    }


    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.ware_package_view,
                this,
                true
        );

        container = binding.containerLayout;
        badgeView = binding.ivWare;
        nameView = binding.tvWareTitle;
        // The badge image is hidden here, and no method in this class shows it again.
        badgeView.setVisibility(GONE);
    }

    /**
     * 绑定套装数据
     */
    public void bindPackage(@NonNull WareSellPackageVO packVO) {
        if (packVO.sell) {
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_app_main));
            container.setBackgroundResource(R.drawable.ware_detail_package_bg);
        } else {
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            container.setBackgroundResource(R.drawable.common_f5f5f5_2);
        }

        // Exact string comparison, so only that one tag adds the plus prefix.
        if(LocaleUtils.getLanguageTag().equals("zh_HK")){
            nameView.setText("+"+packVO.frontText);
        }else {
            nameView.setText(packVO.frontText);
        }
    }

    /**
     * 绑定商品详情配套销售数据
     */
    public void bindRelated(@NonNull RelatedWareVO relatedWareVO, @Nullable String selectSkuId) {

        // The match ignores letter case. A null selectSkuId makes equalsIgnoreCase return false,
        // so nothing is highlighted.
        setSepcHighlight(relatedWareVO.sell, relatedWareVO.skuId.equalsIgnoreCase(selectSkuId));

        nameView.setText(relatedWareVO.relatedWareName);

    }

    /**
     * There are three outcomes. On sale and selected gets main-colored text on the highlight
     * background. On sale but unselected, and not on sale, both get grey text on the grey
     * background.
     */
    public void setSepcHighlight(boolean isSell, boolean isHighlight) {
        if (isSell) {
            if (isHighlight) {
                //高亮字样和背景色
                nameView.setTextColor(getContext().getResources().getColor(R.color.color_app_main));
                container.setBackgroundResource(R.drawable.common_1aff680a_2);
            } else {
                //默认色
                nameView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                container.setBackgroundResource(R.drawable.common_f5f5f5_2);
            }
        } else {
            //灰色字样
            nameView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            container.setBackgroundResource(R.drawable.common_f5f5f5_2);
        }
    }

    public GarvoVoPackageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

}
