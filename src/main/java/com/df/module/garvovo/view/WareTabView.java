/*
 * Shows a tab's title and count and marks selection with an underline and a text colour. The
 * two-argument constructor reads tabText and tabCount from XML before initViews inflates the
 * binding, applies both values and draws the unselected state. setSelected, setTabTitle and
 * setTabCount then update the bound views.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.garvovo.R;

import garvovo.binding.WareTabViewBinding;

/**
 * description : 商品详情Tab栏 显示标题和数量
 */
public class WareTabView extends FrameLayout {
    public Context context;
    public WareTabViewBinding binding;
    public String title;
    public int count;

    /**
     * Without attributes, title stays null, so the layout's own title text is kept, and the count
     * 0 is shown as "0".
     */
    public WareTabView(Context context) {
        super(context);
        initViews(context);
    }

    public WareTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WareTabView);
        title = attributes.getString(R.styleable.WareTabView_tabText);
        count = attributes.getInt(R.styleable.WareTabView_tabCount, 0);
        attributes.recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ware_tab_view, this, true);
        setTabTitle(title);
        setTabCount(count);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the underline's space in the layout.
        binding.viewTabLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        binding.tabCount.setTextColor(context.getResources().getColor(selected ? R.color.color_icon_background :
                R.color.color_title_important));
        binding.tabTitle.setTextColor(context.getResources().getColor(selected ? R.color.color_icon_background :
                R.color.color_title_important));
    }

    /**
     * 设置商品数量
     */
    public void setTabCount(int tabCount) {
        binding.tabCount.setText(tabCount + "");
    }

    /**
     * 设置商品标题
     */
    public void setTabTitle(String tabTitle) {
        // A null title leaves the current text untouched.
        if (tabTitle != null) {
            binding.tabTitle.setText(tabTitle);
        }
    }
}
