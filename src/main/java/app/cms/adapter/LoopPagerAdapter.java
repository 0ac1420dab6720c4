package app.cms.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps another adapter and, when it has more than one page, adds a copy of its
 * last page in front and of its first page at the end so paging can wrap around.
 */

public class LoopPagerAdapter extends PagerAdapter {


    public PagerAdapter delegate;


    public LoopPagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, position, object);
    }


    @Override
    public int getCount() {
        if (delegate == null) {
            return 0;
        }
        return (delegate.getCount() > 1) ? delegate.getCount() + 2 : delegate.getCount();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            return delegate.instantiateItem(container, delegate.getCount() - 1);
        } else if (position == delegate.getCount() + 1) {
            return delegate.instantiateItem(container, 0);
        } else {
            return delegate.instantiateItem(container, position - 1);
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }
}
