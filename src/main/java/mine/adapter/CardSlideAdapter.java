/*
 * Supplies ware cards to a CardSlidePanel and binds each card view from a WareInfoVOBean. Shared
 * flags control how much is rebound. setCards sets needsRefresh, so every card rebinds.
 * setSelection and setMaskState clear that flag and record which card is current, so later binds
 * rebind only the current card and otherwise just toggle its mask. The holder sizes each card from
 * the screen width and the panel height when a view is first bound.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.module.bean.ware.WareInfoVOBean;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.view.CardSlidePanel;

import app.util.DensityUtils;

import java.util.List;

import app.text.PriceUtils;
import app.text.StringHelper;

public class CardSlideAdapter extends SlideAdapterBase {
	public Context context;
	public CardSlidePanel panel;
	public List<WareInfoVOBean> cards;
	public boolean showMask;
	/**
	 * currentIndex together with showMask decides which single card shows the mask; focusIndex is
	 * only stored and read back.
	 */
	public int currentIndex;
	public int focusIndex;

	/** This parameter avoid update view frequently when changed mask state */
	public boolean needsRefresh = true;

	public CardSlideAdapter(Context context, CardSlidePanel panel) {
		this.context = context;
		this.panel = panel;
	}

	@Override
	public void bindItemView(boolean refresh, View convertView, int position) {
		// The holder is created the first time a view is bound and kept in its tag, so the sizing
		// in its constructor runs once per view.
		CardItemHolder holder = (CardItemHolder) convertView.getTag();
		if (holder == null) {
			holder = new CardItemHolder(panel, convertView);
			convertView.setTag(holder);
		}
		// The mask is visible only on the current card, and only while showMask is true; any other
		// card hides it with INVISIBLE, so the layout space stays.
		if (currentIndex == position && showMask) {
			holder.maskLayout.setVisibility(View.VISIBLE);
		} else {
			holder.maskLayout.setVisibility(View.INVISIBLE);
		}
		// Data is rebound after setCards, for the current card, or when the caller passes refresh;
		// otherwise only the mask visibility above changes.
		if (needsRefresh || currentIndex == position || refresh) {
			holder.bindData(cards.get(position));
		}
	}

	@Override
	public int getItemCount() {
		return (null == cards) ? 0 : cards.size();
	}

	@Override
	public Object getItem(int index) {
		return cards.get(index);
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.item_card;
	}

	@Override
	public Rect getItemRect(View view) {
		// The item rect is the card view's bounds in its parent, inset by the content child's
		// padding. Example: left 20, right 1000 and padding 10 on each side give left 30 and right
		// 990.
		View item = view.findViewById(R.id.card_item_content);
		int left = view.getLeft() + item.getPaddingLeft();
		int right = view.getRight() - item.getPaddingRight();
		int top = view.getTop() + item.getPaddingTop();
		int bottom = view.getBottom() - item.getPaddingBottom();
		return new Rect(left, top, right, bottom);
	}

	public int getFocusIndex() {
		return focusIndex;
	}

	public boolean isShowMask() {
		return showMask;
	}

	/**
	 * Updates the card items.
	 *
	 * @param data new dataset
	 */
	public void setCards(List<WareInfoVOBean> data) {
		// Only replaces the data and sets the refresh flag; observers learn of the change only
		// when notifyDataChanged is called.
		this.cards = data;
		needsRefresh = true;
	}

	/** Set currently selected item index */
	public void setSelection(int focusIndex, int currentIndex, boolean showMask) {
		// Clearing needsRefresh means that, until setCards is called again, binds refresh only the
		// current card unless refresh is passed.
		needsRefresh = false;
		this.showMask = showMask;
		this.currentIndex = currentIndex;
		this.focusIndex = focusIndex;
	}

	/**
	 * Set currently selected item mask
	 *
	 * @param showMask   show mask or not
	 * @param currentIdx the index of current card item
	 */
	public void setMaskState(boolean showMask, int currentIdx) {
		// Same effect as setSelection, but focusIndex is left unchanged.
		this.showMask = showMask;
		this.currentIndex = currentIdx;
		needsRefresh = false;
	}

	public static class CardItemHolder {
		public TextView nameText; // ware name
		public NetImageView image; // ware image view
		public TextView priceText; // ware price
		public TextView originPriceText; // ware origin price
		public TextView gainText; // ware type tag
		public LinearLayout maskLayout; // mask layout
		public ImageView maskIcon; // mask icon


		/**
		 * The constructor sizes the card and its square image. Card width is the screen width
		 * minus 50dp. Image side is that width minus 56dp, reduced if image plus 160dp would
		 * exceed the panel height. Example at 3 px/dp on a 1080 px screen: width 930, image 762;
		 * 762 + 480 = 1242, so with a 1100 px panel the image becomes 620.
		 */
		public CardItemHolder(CardSlidePanel panel, View view) {
			image = (NetImageView) view.findViewById(R.id.net_image_view);
			nameText = (TextView) view.findViewById(R.id.tv_ware_name);
			priceText = (TextView) view.findViewById(R.id.tv_ware_price);
			originPriceText = (TextView) view.findViewById(R.id.tv_ware_origin_price);
			gainText = (TextView) view.findViewById(R.id.tv_ware_price_gain);
			maskIcon = (ImageView) view.findViewById(R.id.iv_mask_tip);
			maskLayout = (LinearLayout) view.findViewById(R.id.ll_mask);

			// The view must already have layout params, and the image's params must be
			// LinearLayout ones, or the casts and field writes fail.
			ViewGroup.LayoutParams p = view.getLayoutParams();
			p.width = DensityUtils.getScreenWidth(view.getContext()) - DensityUtils.dp2px(view.getContext(), 50);
			view.setLayoutParams(p);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
			params.height = (p.width-DensityUtils.dp2px(view.getContext(), 56));

			int heightAll =  params.height+DensityUtils.dp2px(view.getContext(), 160);
			if (heightAll> panel.getHeight()){
				params.height = panel.getHeight()-DensityUtils.dp2px(view.getContext(), 160);
			}
			// The width is copied from the final height, so the image stays square even after the
			// panel-height cap.
			params.width= params.height;

			image.setLayoutParams(params);
		}

		public void bindData(WareInfoVOBean card) {
			// A null card leaves every view as it was.
			if (card != null) {
				List<String> imgUrlList = card.imgUrlList;
				// Only the first image URL is shown; with no URLs the image view keeps what it
				// had.
				if (imgUrlList != null && imgUrlList.size() > 0) {
					image.setImageUrl(imgUrlList.get(0), NetImageView.NetImageType.DEFAULT_SQUARE_300);
				}
				PriceUtils.setPriceText(priceText, StringHelper.formatPrice(card.promotionPrice),16,25);
				if (card.showOriginalPrice){
					PriceUtils.setOriginPriceText(originPriceText, StringHelper.formatPrice(card.originalPrice));
					originPriceText.setVisibility(View.VISIBLE);
				}else {
					// INVISIBLE rather than GONE keeps the original-price slot's space, so the
					// layout does not shift between cards.
					originPriceText.setVisibility(View.INVISIBLE);
				}
				nameText.setText(card.name);
				gainText.setText(card.wareTypeTagDesc);
			}
		}
	}
}
