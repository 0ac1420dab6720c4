/*
 * Pages through a list of LocalMedia for full-screen preview, inflating one page per image. Each
 * page uses a PhotoView for ordinary images, or a SubsamplingScaleImageView for images that
 * TypefaceSpanFactory.isLongImage flags as long. Bitmaps load asynchronously from the local path
 * through ImageLoader and are applied only if they arrive non-null and unrecycled. instantiateItem
 * returns the page view itself as the page key, which is what isViewFromObject compares against
 * and what destroyItem removes from the container.
 */
package picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.priberix.media.picker.view.photoview.PhotoView;
import com.df.module.cms.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.df.module.cms.views.photo.LocalMedia;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

import image.ImageLoader;
import picture.TypefaceSpanFactory;

/**
 * image preview by viewpager
 */
public class PreviewPagerAdapter extends PagerAdapter {

    public List<LocalMedia> media;
    public Context context;

    public PreviewPagerAdapter(List<LocalMedia> media, Context context) {
        this.media = media;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return media != null ? media.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated view itself as the page object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        if (media.contains(object)) {
            return media.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.picture_view_preview, container, false);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.preview_image);
        final SubsamplingScaleImageView longImageView = (SubsamplingScaleImageView) view.findViewById(R.id.longImg);
        //image preview
        LocalMedia image = media.get(position);
        // A null entry leaves the page without an image and its views at their layout defaults,
        // but the page is still added.
        if (image != null) {
            final String path = image.path;
            boolean isLongImage = TypefaceSpanFactory.isLongImage(image);
            // Exactly one of the two image views is visible, decided by the long-image check.
            photoView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            if (isLongImage) {
                // show long image
                ImageLoader.getInstance().load("file://" + path, new ImageLoader.ImageLoadCallback<Bitmap>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        // A null or recycled bitmap is skipped, since it cannot be drawn.
                        if (result != null && !result.isRecycled()) {
                            showBitmap(result, longImageView);
                        }
                    }
                });
            } else {
                ImageLoader.getInstance().loadWithSize("file://" + path, 0, 0,
                        new ImageLoader.ImageLoadCallback<Bitmap>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(Bitmap result) {
                                if (result != null && !result.isRecycled()) {
                                    // Ordinary images go straight into the PhotoView once decoded.
                                    photoView.setImageBitmap(result);
                                }
                            }
                        });
            }
            photoView.setOnViewTapListener(new PhotoView.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                }
            });
            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The page is inserted at child index 0 of the container.
        container.addView(view, 0);
        return view;
    }

    /**
     * Turns on quick scale, zoom and panning, then shows the bitmap starting from an
     * ImageViewState centred at point (0, 0).
     */
    public final void showBitmap(Bitmap bitmap, SubsamplingScaleImageView imageView) {
        imageView.setQuickScaleEnabled(true);
        imageView.setZoomEnabled(true);
        imageView.setPanEnabled(true);
        imageView.setDoubleTapZoomDuration(100);
        imageView.setMinimumScaleType(2);
        imageView.setDoubleTapZoomDpi(2);
        imageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
    }
}
