/*
 * Binds a list of IndexConfigPo cards, each with an image, an optional title and play icon, and
 * visitor, comment and upvote counts. setItems stores the list and computes pixel sizes from the
 * screen width. It chooses one layout for a single card and another for several, then refreshes
 * everything. onBindViewHolder applies those sizes, sets margins by position and fills the views.
 * Clicks navigate to the item's resource and post EventBus events. setItems must be called before
 * binding, because the sizes stay zero until then and items stays null.
 */
package home.cards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.module2.LikeAnimationHelper;
import app.util.DensityUtils;
import cms.databinding.HomepageVideoFloorItemBinding;
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.event.CMSUpEvent;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public HomepageVideoFloorItemBinding binding;

        public CardViewHolder(HomepageVideoFloorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HomepageVideoFloorItemBinding getBinding() {
            return binding;
        }

    }

    public Context context;
    public List<IndexConfigPo> items;
    /**
     * Sizes in pixels, all set together by setItems.
     */
    public int imageWidth;
    public int imageHeight;
    public int cardWidth;
    public int cardHeight;
    public int cornerRadius;


    public CardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so nothing is bound before setItems.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    /**
     * Adds the 8dp bottom margin set in onBindViewHolder to the card height. For a single item
     * that is 200dp + 90dp + 8dp = 298dp, converted by dp2px.
     */
    public int getItemHeight() {
        return cardHeight+DensityUtils.dp2px(context, 8);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {

        final IndexConfigPo config = items.get(position);

        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) holder.getBinding().rootLayout.getLayoutParams();

        cardParams.width = cardWidth;
        cardParams.height = cardHeight;

        // A single card gets 10dp on both sides. Otherwise the first card gets 10/5, the last gets
        // 5/10 and middle cards get 5/5, so neighbouring cards sit 10dp apart, the same as the
        // outer edges.
        if(getItemCount()==1) {
            cardParams.leftMargin = DensityUtils.dp2px(context, 10);
            cardParams.rightMargin = DensityUtils.dp2px(context, 10);
        } else {
            if (position == 0)  {
                cardParams.leftMargin = DensityUtils.dp2px(context, 10);
                cardParams.rightMargin = DensityUtils.dp2px(context, 5);
            } else if (position == getItemCount()-1 ) {
                cardParams.leftMargin = DensityUtils.dp2px(context, 5);
                cardParams.rightMargin = DensityUtils.dp2px(context, 10);
            } else {
                cardParams.leftMargin = DensityUtils.dp2px(context, 5);
                cardParams.rightMargin = DensityUtils.dp2px(context, 5);
            }
        }

        cardParams.bottomMargin = DensityUtils.dp2px(context, 8);

        holder.getBinding().rootLayout.setLayoutParams(cardParams);

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) holder.getBinding().itemImage.getLayoutParams();

        imageParams.width = imageWidth;
        imageParams.height = imageHeight;

        holder.getBinding().itemImage.setLayoutParams(imageParams);
        holder.getBinding().itemImage.setCornersRadius(cornerRadius);
        holder.getBinding().itemImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);

        // Passes the computed size along with the URL so the image is requested at the displayed
        // dimensions.
        holder.getBinding().itemImage.setImageUrl(config.spImgUrl, imageWidth, imageHeight);

        AdditionalPo additional = config.additional;
        if (additional != null && additional.showTitle) {
            holder.getBinding().titleView.setVisibility(View.VISIBLE);
            holder.getBinding().titleView.setText(additional.title);
        } else {
            holder.getBinding().titleView.setVisibility(View.GONE);
        }

        if(additional != null && additional.showPlayIcon) {
            holder.getBinding().playImage.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().playImage.setVisibility(View.GONE);
        }

        // An empty or null visitor count is shown as "0" in the same template.
        if(TextUtils.isEmpty(config.visitorCount)) {
            holder.getBinding().visitView.setText(String.format("%1$s人看过", "0"));
        } else {
            holder.getBinding().visitView.setText(String.format("%1$s人看过", config.visitorCount));
        }

        LikeAnimationHelper.setCommentText(holder.getBinding().commentView, config.discussCount);
        LikeAnimationHelper.setUpvoteText(holder.getBinding().likeView, config);

        // The three count views are hidden only when all three counts are empty. If any one is
        // present, all three show, including the empty ones.
        if (TextUtils.isEmpty(config.visitorCount) && TextUtils.isEmpty(config.discussCount) && TextUtils.isEmpty(config.upvoteCount)) {
            holder.getBinding().visitView.setVisibility(View.GONE);
            holder.getBinding().commentView.setVisibility(View.GONE);
            holder.getBinding().likeView.setVisibility(View.GONE);
        } else {
            holder.getBinding().visitView.setVisibility(View.VISIBLE);
            holder.getBinding().commentView.setVisibility(View.VISIBLE);
            holder.getBinding().likeView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind and captures this position's config, so a recycled
        // view never opens the previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a resource the click does nothing, and neither event is posted.
                if (TextUtils.isEmpty(config.resource)) {
                    return;
                }
                GANavigator.getInstance().forward(config.resource);
                // Posted after navigation. The refresh event follows only when the item has a
                // non-empty key.
                EventBus.getDefault().post((new CMSUpEvent(config, config.resource)));
                if(!TextUtils.isEmpty(config.key)) {
                    EventBus.getDefault().post(new RefreshHomeAdapterEvent(false, config.key));
                }
            }
        });

        // A separate listener on the like view handles liking, apart from the card-wide navigation
        // click.
        holder.getBinding().likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LikeAnimationHelper.onConfigClick(view, config);
            }
        });
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomepageVideoFloorItemBinding binding = HomepageVideoFloorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(binding);
    }

    public void setItems(List<IndexConfigPo> tiles) {
        this.items = tiles;
        // A null list takes the multi-card branch.
        if(items != null && items.size() == 1) {
            // If dp2px scales by 3, a 1080-pixel screen gives an image width of 1080 − 120 = 960,
            // an image height of 600 and a card width of 1080 − 60 = 1020.
            imageWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 8 * 5);
            imageHeight = DensityUtils.dp2px(context, 200);

            // Screen width minus the 10dp margins on each side, so a single card fills the row.
            cardWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 10) * 2;
        } else {
            imageWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 13 * 5);
            imageHeight = DensityUtils.dp2px(context, 175);

            // The card is 45dp narrower than the screen. With 15dp of margins, card plus margins
            // comes to 30dp less than the screen width.
            cardWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 9 * 5);
        }

        cornerRadius = DensityUtils.dp2px(context, 6);

        // Leaves 90dp below the image for the card's other views.
        cardHeight = imageHeight + DensityUtils.dp2px(context, 90);
        // A full refresh is needed because the sizes change for every item, not only the new ones.
        notifyDataSetChanged();
    }
}
