/*
 * A row that shows one ApplyOrderWareVO with its name, image, price and quantity. In edit mode it
 * adds a checkbox. Tapping the edit layout flips the checkbox and reports the ware and its new
 * state to the registered WareCheckedListener.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.module.bean.mine.ApplyOrderWareVO;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;
import mine.binding.AbstractCustomerServiceWareCellBinding;

public class CustomerServiceForWareCell extends FrameLayout implements View.OnClickListener {
	public RelativeLayout editLayout;
	public TextView nameText, priceText, numText;
	public CheckBox checkBox;
	public TagsImageView wareImage;
	public WareCheckedListener listener;
	public ApplyOrderWareVO ware;
	public final Context context;
	/**
	 * 60dp converted to pixels and used as both sides of the image request.
	 */
	public final int imageSize;

	public interface WareCheckedListener {
		void onCheckedChanged(ApplyOrderWareVO ware, boolean isChecked);
	}

	public CustomerServiceForWareCell(@NonNull Context context) {
    	super(context);
	    this.context = context;
	    AbstractCustomerServiceWareCellBinding binding = DataBindingUtil.inflate(
			    LayoutInflater.from(context), R.layout.view_customer_service_for_ware_cell,
			    this, true);
	    editLayout = binding.editLayout;
	    editLayout.setOnClickListener(this);
	    nameText = binding.productName;
	    priceText = binding.productPrice;
	    numText = binding.productNumber;
	    checkBox = binding.editCheck;
	    wareImage = binding.collectionImage;

	    imageSize = DensityUtils.dp2px(context, 60);
    }

	@Override
	public void onClick(View view) {
		// Only editLayout is registered with this handler. The id check makes it act only when
		// that view carries the collection_edit_layout id.
		if (view.getId() == R.id.collection_edit_layout) {
			checkBox.setChecked(!checkBox.isChecked());
			if (listener != null) {
				// The ware's own isChecked is not changed here; the listener receives the new
				// state instead. The ware is null if setData has not run.
				listener.onCheckedChanged(ware, checkBox.isChecked());
			}
		}
	}

	public void setChecked(boolean isChecked) {
		checkBox.setChecked(isChecked);
	}

	/**
	 * With a null ware the field is cleared but the views keep their earlier content.
	 */
	public void setData(ApplyOrderWareVO ware, boolean isEdit) {
		this.ware = ware;
		if (ware != null) {
			nameText.setText(ware.wareName);
			wareImage.setImageUrl(ware.wareImgUrl, imageSize, imageSize);
			// warePrice is scaled by 0.01 before formatting. For example, 1999 becomes 19.99.
			String symbol = StringHelper.formatPrice(ware.warePrice * 0.01);
			priceText.setText(context.getString(R.string.collection_product_price, symbol));
			numText.setText("x" + ware.wareNum);

			// In edit mode the checkbox shows the ware's stored isChecked; otherwise it is hidden.
			if (isEdit) {
				checkBox.setVisibility(View.VISIBLE);
				setChecked(ware.isChecked);
			} else {
				checkBox.setVisibility(View.GONE);
			}
		}
	}

	public void setListener(WareCheckedListener listener) {
		this.listener = listener;
	}
}
