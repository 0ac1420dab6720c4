/*
 * Pager adapter base that makes subclasses supply tab items and a tab count.
 */
package app.cms.adapter;

import androidx.viewpager.widget.PagerAdapter;

public abstract class TabPagerAdapter extends PagerAdapter {
    public abstract Object getTabItem(int position);
    public abstract int getTabCount();
}
