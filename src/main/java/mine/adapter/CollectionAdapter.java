/*
 * Binds a ListView of collected wares, one CollectionInfo per row. For each row it picks one
 * action control from the ware status, the voucher and combo flags, the quantity already in the
 * cart, and the editMode and isShown flags. Prices come from the promotion data when it exists and
 * otherwise from the item, both in cents, and a non-empty priceDisplay string replaces them. Cart
 * changes, check toggles and row clicks are not applied here. They are forwarded to the
 * CartOperator, OnCheckChangeListener and OnItemClickListener passed in through the setters. Combo
 * rows open a dialog through ComboLauncher, and voucher rows navigate to a detail page. Row views
 * are recycled through a ViewHolder stored as the view's tag.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CollectionInfo;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import app.callback2.ConfirmCancelCallback;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import address2.AppStorage;
import cart.CartManager;
import operator.CartOperator;
import combo.ComboLauncher;
import app.ui.toast.CommonToast;

/**
 * 收藏列表适配器
 */
public class CollectionAdapter extends BaseAdapter implements ConfirmCancelCallback {

	/**
	 * When true, the sold-out and discontinued text and the combo button stay hidden. The field is
	 * boxed, and getView unboxes it.
	 */
	private Boolean editMode = false;

	private Context context;

	/**
	 * Used directly as given, and getCount reads it without a null check.
	 */
	private List<CollectionInfo> items;

	private OnItemClickListener itemClickListener;

	// 添加商品到购物车的回调接口
	private CartOperator cartListener;

	private OnCheckChangeListener checkListener;

	// 添加商品的手势动画目标
	private View animTarget;

	/**
	 * 75dp converted to pixels once, and used as the requested width and height of every row
	 * image.
	 */
	private int imageSize;

	public CollectionAdapter(Context context, List<CollectionInfo> list) {
		this.context = context;
		this.items = list;
		imageSize =  DensityUtils.dip2px(context, 75);
	}

	/**
	 * Both ConfirmCancelCallback methods are empty here.
	 */
	@Override
	public void onConfirm() {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public int getCount() {
		return items.size();

	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View resultView = convertView;
		ViewHolder holder;
		// Child views are looked up once per inflated row and cached in the tag; recycled rows
		// reuse them through getTag.
		if (convertView == null) {
			holder = new ViewHolder();
			resultView = View.inflate(context, R.layout.collectons_item_layout,
					null);
			holder.image = (TagsImageView) resultView
					.findViewById(R.id.collection_image);
			holder.name = (TextView) resultView
					.findViewById(R.id.collect_product_name);
			holder.price = (TextView) resultView
					.findViewById(R.id.collect_product_price);
			holder.grayPrice = (TextView) resultView.findViewById(R.id.collect_gray_price);
			holder.grayPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.oosText = (TextView) resultView
					.findViewById(R.id.collect_product_oos);
			holder.numberButton = (CateNuberAddButton) resultView
					.findViewById(R.id.ware_number_btn);
			holder.addToCartButton = (Button) resultView.findViewById(R.id.ware_add_to_cart);
			holder.viewButton = (Button) resultView.findViewById(R.id.btn_view);
			holder.comboButton = (Button) resultView.findViewById(R.id.btn_combo);
			holder.editCheck = (ImageView) resultView
					.findViewById(R.id.collection_edit_check);
			holder.contentLayout = resultView
					.findViewById(R.id.collection_content_layout);
			holder.shopLayout = resultView
					.findViewById(R.id.llShop);
			holder.innerLine = resultView
					.findViewById(R.id.collection_innner_line);
			holder.editLayout = (RelativeLayout) resultView
					.findViewById(R.id.collection_edit_layout);
			holder.promoText = resultView.findViewById(R.id.ware_tv_promotion);
			holder.multiPromoView = resultView.findViewById(R.id.multi_promotion_view);
			holder.multiPromoText = resultView.findViewById(R.id.multi_promotion_tv);
			resultView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final CollectionInfo item = (CollectionInfo) getItem(position);
		if(item!=null){

			// The shop layout shows only when the stored ecom_delivery_way is 1 and the item's
			// allowCc is not "1". A missing setting reads as 0, which hides it.
			int allowPcikUp = AppStorage.getIntValue("ecom_delivery_way", 0);
			if(!"1".equals(item.allowCc) && allowPcikUp == 1){
				holder.shopLayout.setVisibility(View.VISIBLE);
			} else {
				holder.shopLayout.setVisibility(View.GONE);
			}

			// Quantity of this sku already in the cart for the item's store. It decides between
			// the number stepper and the add button, and it seeds the stepper.
			int num = CartManager.getInstance().getCartService().getWareCount(
					item.storeId, String.valueOf(item.sku));

			// The branches below are tested in order: status 2 or 5, then 1, then -1, then
			// voucher, then combo, then an ordinary ware. The first match wins, so a sold-out
			// voucher item (status 1) shows sold-out text and no view button.
			int wareStatus = item.getWareStatus();
			// configure button visibility
			holder.viewButton.setVisibility(View.GONE);
			holder.comboButton.setVisibility(View.GONE);
			// Statuses 2 and 5 show the discontinued text outside edit mode and no cart controls.
			if (wareStatus == 2 || wareStatus == 5) {
				// 下柜
				if (!this.editMode) {
					holder.oosText.setVisibility(View.VISIBLE);
				} else {
					holder.oosText.setVisibility(View.GONE);
				}
				holder.oosText.setText(context.getString(R.string.collection_pro_down_online));
				holder.numberButton.setVisibility(View.GONE);
				holder.addToCartButton.setVisibility(View.GONE);
			} else if (wareStatus == 1) {
				// 售完
				if (!this.editMode) {
					holder.oosText.setVisibility(View.VISIBLE);
				} else {
					holder.oosText.setVisibility(View.GONE);
				}
				holder.oosText.setText(context.getString(R.string.collection_pro_soal_complete));
				holder.numberButton.setVisibility(View.GONE);
				holder.addToCartButton.setVisibility(View.GONE);
			} else if (wareStatus == -1) {
				// 预告品
				holder.oosText.setVisibility(View.GONE);
				// A coming-soon ware shows a grey add button, and tapping it only shows a toast in
				// onAddToCartClick.
				holder.numberButton.setVisibility(View.GONE);
				holder.addToCartButton.setVisibility(View.VISIBLE);
				holder.addToCartButton.setText(R.string.common_comingsoon);
				holder.addToCartButton.setTextColor(context.getColor(R.color.color_c4c4c4));
				holder.addToCartButton.setBackgroundResource(R.drawable.common_c4c4c4_border_8);
			} else if (item.voucher == 1) {
				// 电子券类商品
				holder.viewButton.setVisibility(View.VISIBLE);
				// The line below sets the view button's visibility again, hiding it when the row's
				// isShown flag is set.
				holder.numberButton.setVisibility(View.GONE);
				holder.addToCartButton.setVisibility(View.GONE);
				holder.oosText.setVisibility(View.GONE);
				holder.viewButton.setVisibility(item.isShown ? View.GONE : View.VISIBLE);
				holder.viewButton.setOnClickListener(v -> {
					navigateToDetail(item, v);
				});
			} else if (item.comboFlag == 1) {
				// In edit mode the combo button stays hidden, because of the reset above.
				if (!this.editMode) {
					holder.comboButton.setVisibility(View.VISIBLE);
				}
				holder.viewButton.setVisibility(View.GONE);
				holder.numberButton.setVisibility(View.GONE);
				holder.addToCartButton.setVisibility(View.GONE);
				holder.oosText.setVisibility(View.GONE);
				holder.comboButton.setOnClickListener(v -> onComboClick(item, v));
			} else {
				holder.oosText.setVisibility(View.GONE);
				// Text, colour and background are restored here because the coming-soon branch may
				// have changed them on this recycled button.
				holder.addToCartButton.setText(R.string.common_add_to_cart);
				holder.addToCartButton.setTextColor(context.getResources().getColor(R.color.btn_add_cart_text_color));
				holder.addToCartButton.setBackgroundResource(R.drawable.common_bg_add_to_cart);
				// 非电子券类商品
				if (num > 0) {
					// With some quantity in the cart, the stepper replaces the add button: a count
					// of 2 shows the stepper reading 2. isShown hides either control.
					holder.addToCartButton.setVisibility(View.GONE);
					holder.numberButton.setVisibility(item.isShown ? View.GONE : View.VISIBLE);
				} else {
					holder.addToCartButton.setVisibility(item.isShown ? View.GONE : View.VISIBLE);
					holder.numberButton.setVisibility(View.GONE);
				}

			}

			//商品价格
			long unitPrice = getUnitPrice(item);

			// When promotion data exists, its unit price is the one shown.
			PromotionWareVO promotionWareVO = item.prmoPromotionWareVO;

			if(promotionWareVO != null) {
				unitPrice = promotionWareVO.unitProPrice;
			}
			// With no priceDisplay, the cents value is formatted here.
			if (TextUtils.isEmpty(item.priceDisplay)) {
				String priceText = context.getString(R.string.collection_product_price,
						StringHelper.formatPrice(unitPrice * 0.01));
				SpannableString spannableString = new SpannableString(priceText);
				spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price_laber), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new TextAppearanceSpan(context, R.style.text_price), 1, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				// Cents are converted to currency units: 1299 becomes 12.99 before the
				// currency_unit format is applied.
				String priceStr = context.getResources().getString(R.string.currency_unit, (double)unitPrice / 100);
				PriceUtils.setPriceText(holder.price, priceStr, 15, 12);

				// A struck-through market price appears only when the promotion sets
				// showLinePrice; a marketPrice of 1599 shows as 15.99.
				if(promotionWareVO != null && promotionWareVO.showLinePrice) {
					priceText = context.getString(R.string.collection_product_price,
							StringHelper.formatPrice(promotionWareVO.marketPrice * 0.01));
					holder.grayPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					holder.grayPrice.setText(priceText);
					holder.grayPrice.setVisibility(View.VISIBLE);
				} else {
					holder.grayPrice.setVisibility(View.GONE);
				}
			} else {
				// Server-made price text is shown as is, with no struck-through price.
				holder.price.setText(item.priceDisplay);
				holder.grayPrice.setVisibility(View.GONE);

			}
			//更新图片
			holder.image.setImageUrl(item.getImageUrl(), imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
			holder.image.setImageTags(item.cornerMarkImgList);

			if (!StringHelper.isBlank(item.getWareName())) {
				holder.name.setText(item.getWareName());
			} else {
				holder.name.setText("");
			}

			// isShown controls whether this row's edit checkbox area is visible.
			if (item.isShown) {
				holder.editLayout.setVisibility(View.VISIBLE);
			} else {
				holder.editLayout.setVisibility(View.GONE);
			}
			if (item.isChecked()) {
				holder.editCheck
						.setBackgroundResource(R.drawable.base_layer_base_checked_pressed);
			} else {
				holder.editCheck
						.setBackgroundResource(R.drawable.cart_check_unselect);
			}
			// bindPromotionTag writes promoText before returning, and the else-if below reads that
			// text back, so the call must come first.
			if(bindPromotionTag(item.getPrmoPromotionWareVO(), holder)) {
				holder.promoText.setVisibility(View.GONE);
				holder.multiPromoText.setVisibility(View.VISIBLE);
				holder.multiPromoView.setVisibility(View.VISIBLE);
			} else if (!TextUtils.isEmpty(holder.promoText.getText().toString().trim())){
				holder.promoText.setVisibility(View.VISIBLE);
				holder.multiPromoText.setVisibility(View.GONE);
				holder.multiPromoView.setVisibility(View.GONE);
			} else {
				holder.promoText.setVisibility(View.GONE);
				holder.multiPromoText.setVisibility(View.GONE);
				holder.multiPromoView.setVisibility(View.GONE);
			}
			// The stepper always receives the cart count, even when it is hidden.
			holder.numberButton.setNumber(num);
			final ViewHolder finalHolder = holder;
			holder.numberButton
					.setNumberChangeListener(new CateNuberAddButton.OnNumberChangeListener() {

						@Override
						public void onAddClick() {
							// 是否是类目购物车操作
							AppStorage.setBooleanValue("key_is_category_cart_operation", false);
							// When ensureAddress returns false, the cart action stops here before
							// any animation or cart call.
							if(!DeliveryAddressManager.ensureAddress(context)) {
								return;
							}
							//add to cart listener
							DropBoxAnimation.animate(finalHolder.image, animTarget);

							if (cartListener != null) {
								// Adds one unit of this sku, using the row position and the item's
								// store.
								cartListener.addShipingCar(position,
										item.storeId, item.sku,
										1, false);
							}
						}

						@Override
						public void onReduceClick() {
							// 是否是类目购物车操作
							AppStorage.setBooleanValue("key_is_category_cart_operation", false);
							if(!DeliveryAddressManager.ensureAddress(context)) {
								return;
							}
							if (cartListener != null) {
								// Sends -1, so one unit is removed through the same cart call.
								cartListener.addShipingCar(position,
										item.storeId, item.sku,
										-1, false);
							}
						}

						@Override
						public void onCountClick() {
							// 是否是类目购物车操作
							AppStorage.setBooleanValue("key_is_category_cart_operation", false);
							if(!DeliveryAddressManager.ensureAddress(context)) {
								return;
							}
							if (cartListener != null) {
								// A tap on the count sends quantity 0 with true as the last
								// argument, unlike the +1 and -1 sent by the add and reduce taps.
								cartListener.addShipingCar(position,
										item.storeId, item.sku,
										0, true);
							}
						}
					});
			// The ware status is captured at bind time and checked again inside onAddToCartClick.
			holder.addToCartButton.setOnClickListener(v -> onAddToCartClick(wareStatus, finalHolder, position, item, v));
			holder.editLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The opposite of the current checked state is reported to both listeners; the
					// item's own flag is not changed here.
					if (item.isChecked()) {
						if (cartListener != null) {
							cartListener.chooseState(false, item.getSku());
						}
						if (checkListener != null) {
							checkListener.onCheckChanged(false, item);
						}
					} else {
						if (cartListener != null) {
							cartListener.chooseState(true, item.getSku());
						}
						if (checkListener != null) {
							checkListener.onCheckChanged(true, item);
						}
					}
				}
			});
		}
		// Set even when the item is null. Non-voucher combo items open the SKU dialog unless
		// unavailable, and they never reach itemClickListener.
		resultView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item != null && item.voucher == 0 && item.comboFlag == 1) {
					int wareStatus = item.getWareStatus();
					// These are the same unavailable statuses that hide the cart controls during
					// binding.
					if (wareStatus != 2 && wareStatus != 5
							&& wareStatus != 1 && wareStatus != -1) {
						openSkuDialog(item);
					}
					return;
				}
				if (itemClickListener != null) {
					itemClickListener.onItemClick(v, position);
				}
			}
		});

		return resultView;

	}

	/**
	 * 绑定促销tag
	 * @param promotionWareVO
	 * @param holder
	 * @return 是否有两个及以上的促销需要显示
	 */
	private boolean bindPromotionTag(PromotionWareVO promotionWareVO, ViewHolder holder) {
		// With no promotion data this clears promoText and returns.
		if (promotionWareVO == null) {
			// Clearing the text matters because the caller checks promoText after this call
			// returns.
			holder.promoText.setText("");
			return false;
		}

		List<PromotionInfoVO> promotionInfoVOS = promotionWareVO.promotionInfoList;
		// An empty promotion list is treated the same as no promotion data.
		if (promotionInfoVOS == null || promotionInfoVOS.size() == 0) {
			holder.promoText.setText("");
			return false;
		}

		//商品tag
		boolean hasTag = false;
		// The first non-blank proTag wins and the rest are ignored. Every entry's displayInfo is
		// read without a null check.
		for (PromotionInfoVO promotionInfoVO : promotionInfoVOS) {
			if (!StringHelper.isBlank(promotionInfoVO.displayInfo.proTag)) {
				holder.promoText.setText(promotionInfoVO.displayInfo.proTag);
				hasTag = true;
				break;
			}
		}
		if (!hasTag) {
			holder.promoText.setText("");
		}

		// With 3 promotions where only the second has a tag, the text is that tag and the result
		// is true. With 1 tagged promotion the result is false, so getView shows the single
		// promoText.
		return hasTag && promotionInfoVOS.size() >= 2;
	}

	private long getUnitPrice(CollectionInfo info) {
		PromotionWareVO wareVO = info.prmoPromotionWareVO;
		// Returns cents, the same source the row price uses.
		return wareVO == null ? info.price : wareVO.unitProPrice;
	}

	private void onComboClick(CollectionInfo item, View v) {
		openSkuDialog(item);
	}

	private void onAddToCartClick(int wareStatus, ViewHolder finalHolder, int position, CollectionInfo item, View v) {
		// A coming-soon ware only gets a toast; otherwise the flow matches the stepper's add tap.
		if (wareStatus == -1) {
			CommonToast.showNormal(context, context.getString(R.string.common_comingsoon), Toast.LENGTH_SHORT);
			return;
		}
		if(!DeliveryAddressManager.ensureAddress(context)) {
			return;
		}
		//add to cart listener
		DropBoxAnimation.animate(finalHolder.image, animTarget);

		if (cartListener != null) {
			cartListener.addShipingCar(position,
					item.storeId, item.sku,
					1, false);
		}
	}

	/**
	 * 通过SKU加载商详页面
	 * @param info 收藏栏对象
	 * @param v
	 */
	private static void navigateToDetail(CollectionInfo info, View v) {
		//加载内容
		GANavigator.getInstance().forward("app://DMGarvoVoPage?" +
				"sku=" + info.sku +
				"&stPageType=4" +
				"&pageVenderId=" + info.venderId +
				"&pageStoreId=" + info.storeId);
	}

	/**
	 * End point of the drop animation, passed as is, even if never set.
	 */
	public void setAnimTarget(View target) {
		this.animTarget = target;
	}

	/**
	 * @param cartListener
	 *            the cartListener to set
	 */
	public void setCartListener(CartOperator cartListener) {
		this.cartListener = cartListener;
	}

	/**
	 * Does not refresh the list; new rows pick up the mode on their next getView.
	 */
	public void setEditMode(Boolean editMode) {
		this.editMode = editMode;
	}

	public void setItemClickListener(OnItemClickListener l) {
		this.itemClickListener = l;
	}

	public void setCheckListener(OnCheckChangeListener l) {
		this.checkListener = l;
	}

	public interface OnItemClickListener {
		public void onItemClick(View view, int pos);
	}

	public interface OnCheckChangeListener {
		public void onCheckChanged(boolean check, CollectionInfo info);
	}

	/**
	 * Holds the child views of one row; the row view keeps it as its tag.
	 */
	public static class ViewHolder {
		TagsImageView image;

		TextView name;
		TextView oosText;
		TextView price;
		CateNuberAddButton numberButton;

		TextView grayPrice;
		TextView reservedText;
		ImageView editCheck;
		Button addToCartButton;
		Button viewButton;
		Button comboButton;
		View contentLayout;
		RelativeLayout editLayout;
		View shopLayout;
		View innerLine;
		TextView promoText;
		View multiPromoView;
		View multiPromoText;

	}

	private void openSkuDialog(CollectionInfo info) {
		// The combo dialog needs a fragment manager, so nothing happens unless the context is a
		// FragmentActivity.
		if (context instanceof FragmentActivity) {
			ComboLauncher.getInstance().getService().showComboDialog(((FragmentActivity) context).getSupportFragmentManager(),
					info.storeId, info.venderId, String.valueOf(info.wareId), String.valueOf(info.sku),
					null, "", 0, false);
		}
	}
}
