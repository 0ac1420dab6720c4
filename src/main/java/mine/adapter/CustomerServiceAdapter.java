/*
 * Lists ApplyOrderWareVO wares in a ListView, one CustomerServiceForWareCell per row. Every cell
 * gets the selectable flag fixed at construction and the current WareCheckedListener. setWares
 * replaces the list and refreshes the view. getItem returns null and getItemId returns 0, so the
 * adapter offers no lookup by position.
 */
package mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.module.bean.mine.ApplyOrderWareVO;
import com.df.module.mine.view.CustomerServiceForWareCell;

import java.util.List;

/**
 * 商品列表
 *
 */
public class CustomerServiceAdapter extends BaseAdapter {

	/**
	 * Fixed for the adapter's lifetime and passed to every cell with its data.
	 */
	final boolean selectable;

	List<ApplyOrderWareVO> wares;
	CustomerServiceForWareCell.WareCheckedListener listener;

	public CustomerServiceAdapter(boolean selectable) {
		this.selectable = selectable;
	}

	public void setWares(List<ApplyOrderWareVO> wares) {
		this.wares = wares;
		notifyDataSetChanged();
	}

	public void setListener(CustomerServiceForWareCell.WareCheckedListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// With no wares set, the list has zero rows, so getView never reads the null list.
		return wares == null ? 0 : wares.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			CustomerServiceForWareCell wareCell = new CustomerServiceForWareCell(parent.getContext());
			convertView = wareCell;
			holder.cell = wareCell;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener is applied again on every bind, so recycled cells always carry the latest
		// one.
		holder.cell.setListener(listener);
		ApplyOrderWareVO wareVO = wares.get(position);
		holder.cell.setData(wareVO, selectable);
		return convertView;
	}

	public static class ViewHolder {
		CustomerServiceForWareCell cell;
	}


}
