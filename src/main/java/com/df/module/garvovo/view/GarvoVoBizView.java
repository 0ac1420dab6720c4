/*
 * Inflates a store row with an icon, title and subtitle and caches those views in public fields.
 * The content container stays hidden: init hides it, and setData hides it again for any input.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.ware.WareBizDisplayVO;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

import garvovo.binding.GarvoVoBizBinding;
import app.util.DensityUtils;

public class GarvoVoBizView extends FrameLayout {
    public Context context;
    public View contentView;
    public RelativeLayout layoutBiz;
    public int iconSize;
    public NetImageView ivIcon;
    public TextView tvTitle;
    public TextView tvSubtitle;

    public GarvoVoBizView(Context context) {
        super(context);
        init(context);
    }

    public GarvoVoBizView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        GarvoVoBizBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_garvovo_biz, this, true);
        this.context = context;
        contentView = binding.rlContent;
        layoutBiz = binding.rootLayout;
        ivIcon = binding.bizLogo;
        tvTitle = binding.storeText;
        tvSubtitle = binding.timeDescText;

        // Hidden from the start, so nothing in the row shows until a caller makes contentView
        // visible.
        contentView.setVisibility(View.GONE);

        // 20dp converted to pixels for the current screen density.
        iconSize = DensityUtils.dp2px(context, 20);
    }

    public void setData(WareBizDisplayVO data, boolean isEdit) {
        contentView.setVisibility(View.GONE);
    }
}
