package com.df.module.category.views;

import android.content.Context;
import android.util.AttributeSet;

import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.priberix.gabridge.page.XMLView;

/**
 * The left menu of the category page (layout categorypagemenu): second-level categories with
 * their third-level ones; the listener hears which one is chosen.
 */
public class CategoryPageMenu extends XMLView {

    private MenuChangedListener mMenuChangedListener;

    public CategoryPageMenu(Context context) {
        super(context);
    }

    public CategoryPageMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuChangedListener(MenuChangedListener listener) {
        mMenuChangedListener = listener;
    }

    /**
     * Told when a second- or third-level category is chosen, with its index and whether the
     * choice came from the app's own category menu.
     */
    public interface MenuChangedListener {
        void onLevel2Changed(Classify2 pc2, int pc2Index, boolean isFromNativeCategory);

        void onLevel3Changed(Classify3 pc3, int pc3Index, boolean isFromNativeCategory);
    }
}
