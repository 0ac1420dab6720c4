/*
 * Shows payment-result ads in a RecyclerView as square network images sized to fit three across
 * the screen; tapping one forwards its url through GANavigator. onCreateViewHolder saves the
 * parent's context and the item layout's right margin, and onBindViewHolder uses both to size and
 * space each item. setAds only swaps the list, so the caller must notify the adapter afterwards.
 */
package cashier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.app.ActivityAdResultVO;
import com.df.module.pay.R;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtils;
import paymentresult.NetImageViewHolder;

import java.util.List;

public class PaymentResultAdAdapter extends RecyclerView.Adapter<NetImageViewHolder> {

    public List<ActivityAdResultVO> ads;
    public Context context;
    /**
     * The right margin read from the inflated item layout. Every item except the last gets it back
     * on bind, because a recycled view may still carry the last item's zero margin.
     */
    private int defaultRightMargin;

    @NonNull
    @Override
    public NetImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder reads this context, and RecyclerView always creates a holder before it
        // binds one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_result_activity_info, parent, false);
        defaultRightMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
        return new NetImageViewHolder(view);
    }

    public void setAds(List<ActivityAdResultVO> ads) {
        this.ads = ads;
    }

    @Override
    public int getItemCount() {
        if (ads == null) {
            return 0;
        } else {
            return ads.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NetImageViewHolder holder, int position) {
        // Screen width minus dip2px of 40, split three ways. For example, a width of 1080 with
        // dip2px returning 120 gives 320 for both width and height.
        int imageSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 40)) / 3;
        // The cast requires netImage's layout params to be RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.netImage.getLayoutParams();
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        if (position + 1 == this.getItemCount()) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = defaultRightMargin;
        }
        holder.netImage.setLayoutParams(layoutParams);

        final ActivityAdResultVO ad = ads.get(position);
        // A null ad keeps the size and margin set above but gets no url and no click listener.
        if (ad != null) {
            holder.netImage.setImageUrl(ad.imgUrl);
            holder.netImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GANavigator.getInstance().forward((ad.url));
                }
            });

        }

    }
}
