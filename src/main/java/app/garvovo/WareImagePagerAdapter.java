/*
 * Feeds a list of image URLs to a ViewPager, one WareImageView per page, and reuses the views the
 * pager discards. destroyItem pushes a removed view onto recycledViews. instantiateItem takes a
 * view from the head of that list before creating a new one, then rebinds it to the new position's
 * URL with setData.
 */
package app.garvovo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.df.framework.views.garvovo.WareImageView;

import java.util.LinkedList;
import java.util.List;

public class WareImagePagerAdapter extends PagerAdapter {

    public LinkedList<WareImageView> recycledViews;
    public Context context;
    public List<String> imageUrls;

    public WareImagePagerAdapter(Context context) {
        this.context = context;
        recycledViews = new LinkedList<>();
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((WareImageView) object);
        WareImageView deadView = (WareImageView) object;
        recycledViews.add(deadView);
    }

    @Override
    public int getCount() {
        // With no URL list the count is zero, so the pager shows nothing until setImageUrls is
        // called.
        return null == imageUrls ? 0 : imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WareImageView newView;
        if (recycledViews.isEmpty()) {
            newView = new WareImageView(context);
        } else {
            newView = recycledViews.remove();
        }
        newView.setData(imageUrls.get(position));
        container.addView(newView);
        return newView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }
}
