/*
 * Shows a fixed-width dialog that lists wares in a grid, each cell with an image, a name and a
 * formatted price, and closes with a single button. The constructor builds the whole view at once
 * and picks the dialog height from the number of wares. The inner adapter reads the same list the
 * dialog holds and reuses recycled cells through a ViewHolder stored in each cell's tag.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import app.text.PriceUtils;
import app.util.DensityUtils;

import com.df.framework.R;
import com.df.framework.module.bean.pay.CouponInvalidReasonWareVO;
import com.df.framework.views.NetImageView;

import java.util.List;

public class InvalidWareDialog extends Dialog {

	public LayoutInflater inflater;
	/**
	 * Must not be null: setupViews calls size() on it during construction, and the adapter reads
	 * it on every layout pass.
	 */
	public List<CouponInvalidReasonWareVO> wares;

	public Context context;

	/**
	 * inflater is assigned before setupViews, so it exists by the time the grid asks the adapter
	 * for cells.
	 */
	public InvalidWareDialog(Context context, List<CouponInvalidReasonWareVO> wares) {
		super(context, R.style.DialogStyle);
		this.context = context;
		this.wares = wares;
		inflater = LayoutInflater.from(context);
		setupViews();
	}

	public final void setupViews() {
		setContentView(R.layout.dialog_invalid_ware);
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = DensityUtils.dp2px(context, 300);
			// Up to three wares give a 300dp-tall window and more give 465dp, always 300dp wide.
			// For example, two wares give 300dp and four give 465dp.
			if (wares.size() <= 3) {
				params.height = DensityUtils.dp2px(context, 300);
			} else {
				params.height = DensityUtils.dp2px(context, 465);
			}
			window.setGravity(Gravity.CENTER);
			window.setAttributes(params);
		}

		// 事件处理
		findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		GridView gv = findViewById(R.id.gridview);
		gv.setAdapter(new InvalidWareAdapter());
	}

	public class InvalidWareAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return wares.size();
		}

		@Override
		public Object getItem(int position) {
			return wares.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids stay stable only while the list order does
			// not change.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CouponInvalidReasonWareVO bean = wares.get(position);
			ViewHolder holder;
			// A recycled cell already carries its ViewHolder in its tag, so only new cells inflate
			// the item layout and look up child views.
			if (null != convertView) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.dialog_invalid_ware_item, parent, false);
				holder.bindViews(convertView);
				convertView.setTag(holder);
			}
			holder.bindData(bean);
			return convertView;
		}

		public class ViewHolder {

			public NetImageView image;
			public TextView nameView;
			public TextView priceView;

			public void bindViews(View view) {
				image = view.findViewById(R.id.niv);
				nameView = view.findViewById(R.id.tv_name);
				priceView = view.findViewById(R.id.tv_price);
			}

			/**
			 * Called for every cell, recycled or new. Every field is overwritten, so no data from
			 * an earlier ware remains.
			 */
			public void bindData(CouponInvalidReasonWareVO bean) {
				image.setImageUrl(bean.wareImgUrl);
				nameView.setText(bean.wareName);

				String price = PriceUtils.formatPrice(bean.warePrice);
				PriceUtils.setPriceText(priceView, price, 10, 14);
			}
		}
	}
}
