/*
 * Holds the NetImageView found by id net_view in a RecyclerView item layout, so an adapter can
 * bind an image without repeated lookups.
 */
package paymentresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.pay.R;

public class NetImageViewHolder extends RecyclerView.ViewHolder {
    public NetImageView netImage;

    public NetImageViewHolder(View itemView) {
        super(itemView);
        netImage= (NetImageView) itemView.findViewById(R.id.net_view);
    }
}
