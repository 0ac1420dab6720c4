package app.garvovo.recommend;

import androidx.viewpager.widget.ViewPager;

import com.df.module.garvovo.view.adapter.ComboListItem;

/**
 * Saves the selected page on the list item, so a rebind restores it. It also keeps the number
 * indicator in step with the pager.
 */
public final class ComboPageChangeListener implements ViewPager.OnPageChangeListener {

    private final ComboListItem item;
    private final ComboAdapter.ComboBannerHolder holder;

    public ComboPageChangeListener(ComboListItem comboListItem, ComboAdapter.ComboBannerHolder comboBannerHolder) {
        this.item = comboListItem;
        this.holder = comboBannerHolder;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.item.setCurrentSelectBannerIndex(i);
        this.holder.getBinding().numIndicator.setCurrentNumber(i);
    }
}
