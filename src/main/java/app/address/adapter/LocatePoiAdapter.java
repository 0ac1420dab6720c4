/*
 * Feeds a ListView with map places in one of two modes fixed at construction. With showRecommend,
 * the first row gets an icon span and the main app colour, and every row shows its address line.
 * Without it, address lines are hidden. In that mode, if AddressManager's current address bean has
 * an empty addressId, the place whose id equals the bean's poiId is moved to the top by setPois
 * and marked with usedIv. Rows keep their data binding in the view tag so recycled rows skip
 * inflation.
 */
package app.address.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import address.binding.SelectAddressLocateItemBinding;

import address.AddressManager;
import app.text.span.ResourceCenterSpan;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.module.address.R;

import java.util.List;

public class LocatePoiAdapter extends BaseAdapter {
    public Context context;
    public boolean showRecommend;
    public List<GoogleMapPoi> pois;

    public LocatePoiAdapter(Context context, boolean showRecommend) {
        this.context = context;
        this.showRecommend = showRecommend;
    }


    public void setPois(List<GoogleMapPoi> pois) {
        // The list is reordered in place, so the caller's list object changes too.
        this.pois = pois;
        moveSelectedToTop();
        notifyDataSetChanged();
    }

    /**
     * Example: pois [A, B, C], showRecommend false, and a bean with empty addressId whose poiId
     * equals C's place id. C is found, removed and reinserted at 0, giving [C, A, B]. With
     * showRecommend true the condition never holds and the order stays.
     */
    public final void moveSelectedToTop() {
        if (pois != null && pois.size() > 0) {
            GoogleMapPoi selected = null;
            for (GoogleMapPoi poi : pois) {
                if (!showRecommend && AddressManager.getInstance().addrBean != null
                        && TextUtils.isEmpty(AddressManager.getInstance().addrBean.addressId)
                        && TextUtils.equals(AddressManager.getInstance().addrBean.poiId, poi.getPlaceId())) {
                    selected = poi;
                    break;
                }
            }
            if (selected != null) {
                pois.remove(selected);
                pois.add(0, selected);
            }
        }

    }

    @Override
    public int getCount() {
        return pois != null ? pois.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectAddressLocateItemBinding binding;
        if (convertView != null) {
            binding = (SelectAddressLocateItemBinding) convertView.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_address_locate_item_view, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }

        GoogleMapPoi poi = pois.get(position);

        binding.detailTv.setText(poi.getAddress());
        if (showRecommend && position == 0) {
            // Of the two leading spaces, the span covers only index 0 and carries the recommend
            // drawable; the second space separates it from the name.
            SpannableString spanString = new SpannableString("  " + poi.getName());
            ResourceCenterSpan span = new ResourceCenterSpan(context, R.drawable.address_ic_locate_recommend);
            spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.titleTv.setText(spanString);
            binding.titleTv.setTextColor(context.getResources().getColor(R.color.color_app_main));
        } else {
            // Both branches set the text colour because recycled rows would otherwise keep the
            // highlight colour of an earlier first row.
            binding.titleTv.setText(poi.getName());
            binding.titleTv.setTextColor(Color.parseColor("#222222"));
        }

        if (showRecommend) {
            binding.detailTv.setVisibility(View.VISIBLE);
        } else {
            binding.detailTv.setVisibility(View.GONE);
        }

        // This is the same match as in moveSelectedToTop, so the marked row is the one moved to
        // the top. INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (!showRecommend && AddressManager.getInstance().addrBean != null && TextUtils.isEmpty(AddressManager.getInstance().addrBean.addressId)
                && TextUtils.equals(AddressManager.getInstance().addrBean.poiId, poi.getPlaceId())) {
            binding.usedIv.setVisibility(View.VISIBLE);
        } else {
            binding.usedIv.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
