/*
 * Lists similar wares, each drawn by a SimilarityItemView. The shared item listener is passed to
 * every row with its position. Tapping a row builds an in-app route URL from the ware's fields and
 * hands it to GANavigator, which forwards to it.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.bean.resp.WareListVO;
import com.df.module.mine.view.SimilarityItemView;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import app.member.PriceUtils;

import java.util.List;

import app.text.StringHelper;

public class SimilarityAdapter extends RecyclerView.Adapter<SimilarityAdapter.SimilarityHolder> {

    public Context context;
    public SimilarityItemView.ItemListener listener;

    /**
     * Set only through setWares, which never replaces it with a null or empty list.
     */
    public List<WareListVO> wares;

    public void setListener(SimilarityItemView.ItemListener listener) {
        this.listener = listener;
    }

    public SimilarityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-empty list has been set.
        return wares == null ? 0 : wares.size();
    }

    @Override
    public void onBindViewHolder(SimilarityHolder holder, int position) {
        final WareListVO ware = wares.get(position);
        holder.itemView.setData(ware);
        // The row gets the shared listener together with its position, so callbacks can tell rows
        // apart.
        holder.itemView.setListener(listener, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null ware leaves the click as a no-op, although the row is still bound.
                if(ware!=null){
                    // Image URL, corner tags (joined with commas) and title are escaped with
                    // UrlEncoder.escape; price, ids, sku and priceDisplay are appended as they
                    // are.
                    String url = "app://DMGarvoVoPage?@animate=magicmove" +
                            "&sku=" + ware.sku +
                            "&magicImageUrl=" + UrlEncoder.escape(ware.wareImg) +
                            "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(ware.cornerMarkImgList, ",")) +
                            "&title=" + UrlEncoder.escape(ware.wareName) +
                            "&price=" + PriceUtils.getWarePriceText(ware) +
                            "&pageVenderId=" + ware.venderId +
                            "&pageStoreId=" + ware.storeId +
                            "&stPageType=19" +
                            "&priceDisplay=" + ware.priceDisplay;
                    GANavigator.getInstance().forward(
                            url);
                }
            }
        });
    }

    @Override
    public SimilarityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context passed to the constructor is replaced by the parent's context on each new
        // holder.
        context = parent.getContext();
        SimilarityItemView itemView = new SimilarityItemView(context);
        return new SimilarityHolder(itemView);
    }

    public void setWares(List<WareListVO> wares) {
        // A null or empty list is ignored, so the previous wares stay on screen rather than the
        // list being cleared.
        if (wares != null && !wares.isEmpty()) {
            this.wares = wares;
            notifyDataSetChanged();
        }
    }


    public static class SimilarityHolder extends RecyclerView.ViewHolder {
        /**
         * This typed field refers to the same view as the inherited itemView, so binding code can
         * call SimilarityItemView methods without casting.
         */
        public SimilarityItemView itemView;

        public SimilarityHolder(SimilarityItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
