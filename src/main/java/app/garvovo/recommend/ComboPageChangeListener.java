/*
 * On each page selection, keeps one combo banner's chosen page in two places. It writes the page
 * into the ComboListItem, so a later bind restores it, and shows it on the holder's number
 * indicator. Scroll callbacks are ignored.
 */
package app.garvovo.recommend;

import androidx.viewpager.widget.ViewPager;

import com.df.module.garvovo.view.adapter.ComboListItem;

public final class ComboPageChangeListener implements ViewPager.OnPageChangeListener {

    private final ComboListItem item;
    private final ComboAdapter.ComboBannerHolder holder;

    public ComboPageChangeListener(ComboListItem comboListItem, ComboAdapter.ComboBannerHolder comboBannerHolder) {
        this.item = comboListItem;
        this.holder = comboBannerHolder;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.item.setCurrentSelectBannerIndex(position);
        this.holder.getBinding().numIndicator.setCurrentNumber(position);
    }
}
