/*
 * Shows a follow/unfollow button for a brand. initView inflates the layout, caches the container,
 * icon and title views, and starts in the unfollowed state. setFollowState stores the brand id and
 * flag, restyles the cached views, sets the title text and installs the click handler. On a click,
 * the handler reads the stored fields and calls BrandFollowHelper.openBrandPage.
 */
package com.df.framework.views.garvovo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.ViewButtonBrandFollowBinding;
import app.util.BrandFollowHelper;

public class BrandFollowButtonView extends FrameLayout {
    /**
     * Both fields hold the last values given to setFollowState. The click handler reads them when
     * the click happens, not when the handler is created.
     */
    public String brandId;
    public boolean followed;

    public LayoutInflater inflater;
    public ViewButtonBrandFollowBinding binding;
    public LinearLayout container;
    public ImageView icon;
    public TextView textView;

    public BrandFollowButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BrandFollowButtonView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is inflated with attachToRoot true, so its root becomes a child of this
        // FrameLayout. The three views below are then taken from the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_brand_follow, this, true);
        container = binding.rootLayout;
        icon = binding.iconView;
        textView = binding.titleView;
        // Starts the button unfollowed, with an empty id and title, until a caller supplies the
        // real state.
        setFollowState("", false, "");
    }


    public void setFollowState(String brandId, boolean followed, String followTitle) {
        this.brandId = brandId;
        this.followed = followed;

        // Each branch sets all three views (background, icon, text colour), so switching in either
        // direction fully overwrites the previous look.
        if (followed) {
            container.setBackgroundResource(R.drawable.common_f5f5f5_13);
            icon.setImageResource(R.drawable.icon_brand_followed);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            container.setBackgroundResource(R.drawable.gradient_ff680a_ff8a00_angle_45_13);
            icon.setImageResource(R.drawable.icon_brand_follow);
            textView.setTextColor(getResources().getColor(R.color.white));
        }

        textView.setText(followTitle);

        // Every call installs a new listener that replaces the old one. Because it reads the
        // fields through the outer instance, it always acts on the latest state.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the current flag. For example, followed = true is passed
                // as false together with the stored brand id.
                BrandFollowHelper.openBrandPage(!BrandFollowButtonView.this.followed, BrandFollowButtonView.this.brandId);
            }
        });

    }
}
