/*
 * Pages a banner of ware images and videos for a ViewPager. Image pages are built fresh for each
 * position, while every video page reuses the one player given through setVideoPlayer, so that
 * player must be set before video pages are created or selected. The setData methods refill the
 * lists and refresh the pager. instantiateItem records the container the pages live in. selectItem
 * uses that container to start, resume or pause the shared player for the chosen page.
 */
package app.garvovo.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.ware.WareImgVO;
import com.df.framework.views.TagsImageView;
import com.df.module.garvovo.media.WareBannerVideoPlayer;
import com.df.module.garvovo.media.WareBannerVideoPlayerController;
import com.df.module.garvovo.view.GarvoVoBannerView;

import java.util.ArrayList;
import java.util.List;

import cache.ShippingInfo;

public class BannerPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Lists owned by the adapter: the setData methods clear and refill them in place, so these
     * final references stay the same for the adapter's life. Image tags and corner marks only
     * reach the first page.
     */
    public final List<WareImgVO> images;
    public final List<String> imageTags;
    public final List<CornerMark> cornerMarks;
    /**
     * Last position accepted by selectItem; getCurrentImage returns null if the list has since
     * shrunk below it.
     */
    public int currentPosition;
    public View primaryView;

    /**
     * Pages are sized to the screen width and 300dp tall, converted to pixels; both values feed
     * image loading and the video cover.
     */
    public int imageWidth;
    public int imageHeight;
    public String tag;

    public WareBannerVideoPlayer videoPlayer;

    /**
     * Last container seen in instantiateItem; selectItem adds the player back into it when the
     * player has no parent.
     */
    public ViewGroup container;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        this.images = new ArrayList<>();
        this.imageTags = new ArrayList<>();
        this.cornerMarks = new ArrayList<>();
        this.imageWidth = DensityUtils.getScreenWidth(context);
        this.imageHeight = DensityUtils.dp2px(context, 300);
    }
    /**
     * Called on an image page tap with a null parent view, the tapped page, its position and id 0.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    public WareImgVO getCurrentImage() {
        if (currentPosition >= 0 && currentPosition < images.size()) {
            return images.get(currentPosition);
        }
        return null;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if ((position < 0) || (position >= images.size())) {
            return;
        }
        WareImgVO image = images.get(position);
        // Video pages are not removed, so the shared player stays attached; instantiateItem
        // detaches it from any parent before adding it again.
        if (image.isVideoType()) return;

        container.removeView((View) object);
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Resolves the play URL and cached flag for the video through the cache object from the app
     * config, then sets up the player. It gives the player a fresh controller with an empty title.
     * The controller's cover uses the page image at position with the adapter's size, tag and
     * image tags, so position must index images.
     */
    public final void playVideo(WareImgVO wareImgVO, int position) {
        ShippingInfo shippingInfo = config.AppConfigHolder.getInstance().getCartPageView().getCacheProxy();
        String playUrl = shippingInfo.getPlayUrl(wareImgVO.videoUrl);
        videoPlayer.setUp(playUrl, null);
        WareBannerVideoPlayerController controller = new WareBannerVideoPlayerController(context);
        controller.setTitle("");
        controller.setCached(shippingInfo.isCached(wareImgVO.videoUrl));
        videoPlayer.setController(controller);

        controller.setCover(images.get(position).url, tag, imageWidth, imageHeight, imageTags);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * Records the position, then drives the shared player. A video page starts playback when the
     * player is idle or failed, and restarts it when it was paused other than by the user. An
     * image page pauses a playing player and marks the pause as caused by scrolling. Out-of-range
     * positions change nothing, and without a player only the position is kept.
     */
    public void selectItem(int position) {
        if (position < 0 || position >= getCount()) return;

        currentPosition = position;

        if (videoPlayer == null) return;

        WareImgVO wareImgVO = images.get(position);

        if (wareImgVO.isVideoType()) {
            if (videoPlayer.getParent() == null) {
                if (container != null) {
                    // The player goes back in at the page position as child index, which must not
                    // exceed the container's child count.
                    container.addView(videoPlayer, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

            if (videoPlayer.isIdle() || videoPlayer.isError()) {
                playVideo(wareImgVO, position);
            } else if (videoPlayer.isPaused() && !videoPlayer.isPausedByUser()) {
                videoPlayer.restart();
            }

            videoPlayer.setPauseByScroll(false);
        } else {
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
                videoPlayer.setPauseByScroll(true);
            }
        }
    }

    public void setData(ArrayList<WareImgVO> newImages, List<String> newImageTags) {
        this.images.clear();
        if (newImages != null) {
            this.images.addAll(newImages);
        }
        this.imageTags.clear();
        if (newImageTags != null) {
            this.imageTags.addAll(newImageTags);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.container = container;
        // A blank view fills the page when position is negative or a video page has no player.
        View view = new View(container.getContext());
        if (position>=0) {
            if (images.get(position).isVideoType()) {
                view = videoPlayer != null ? videoPlayer : view;
                // A view can have only one parent, so the shared player is taken out of its old
                // one before the addView below.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            } else {
                view = new GarvoVoBannerView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if( itemClickListener!=null){
                            itemClickListener.onItemClick(null, v,position,0);
                        }
                    }
                });
                bindImage((GarvoVoBannerView) view, position);
            }
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A single-page banner selects page 0 when it is created, so a lone video is set up or
        // resumed at once.
        if (getCount() == 1) {
            selectItem(0);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Like setData but also replaces the corner marks; any null list leaves the matching list
     * empty.
     */
    public void setDataWithCornerMarks(ArrayList<WareImgVO> newImages, List<String> newImageTags, List<CornerMark> cornerMarks) {
        this.images.clear();
        if (newImages != null) {
            this.images.addAll(newImages);
        }
        this.imageTags.clear();
        if (newImageTags != null) {
            this.imageTags.addAll(newImageTags);
        }
        this.cornerMarks.clear();
        if (cornerMarks != null) {
            this.cornerMarks.addAll(cornerMarks);
        }
        notifyDataSetChanged();
    }

    public void setVideoPlayer(WareBannerVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryView = (View) object;
    }

    public final void bindImage(GarvoVoBannerView imageView, int position) {
        TagsImageView bannerImageView = imageView.getTagsImageView();
        // Only the first page gets the tag, the image tags and the corner mark. At a density of 3,
        // 50dp is 150 px, so the corner mark call passes 150, 75 and 150.
        if (position == 0) {
            bannerImageView.setImageUrl(images.get(position).url, tag, imageWidth, imageHeight);
            bannerImageView.setImageTags(imageTags);
            int cornerMarkWidth = DensityUtils.dp2px(context, 50);
            bannerImageView.setCornerMark(cornerMarkWidth, cornerMarkWidth / 2, cornerMarkWidth, cornerMarks, true);
        } else {
            bannerImageView.setImageUrl(images.get(position).url, imageWidth, imageHeight);
        }
    }
}
