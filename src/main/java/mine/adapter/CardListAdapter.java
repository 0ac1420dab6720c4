/*
 * Shows a RecyclerView list of bank cards followed by one extra row that starts the add-card flow.
 * setCards appends a placeholder DFCardDetail with elementType 1 to the list, and each
 * CardViewHolder uses that field to switch between the real-card layout and the add-card layout.
 * Taps on the remove view or the add-card layout are forwarded to the CardActionListener held by
 * the holder. Holders receive the listener when they are created, so setListener must run before
 * the rows are created.
 */
package mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.mine.DFCardDetail;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
	/**
	 * Null until setCards runs; after that, its last element is the synthetic add-card entry.
	 */
	private List<DFCardDetail> cards;
	private CardActionListener listener;

	@Override
	public int getItemCount() {
		// Before setCards the list is empty, so nothing is drawn and onBindViewHolder never reads
		// the null list.
		return cards == null ? 0 : cards.size();
	}

	@Override
	public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
		DFCardDetail card = cards.get(position);
		// Null entries are not bound.
		if (card != null) {
			holder.bind(card);
		}
	}

	@NonNull
	@Override
	public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.df_card_list_item, parent, false);
		// The holder keeps the listener that is current at creation time, so a later setListener
		// does not reach holders that already exist.
		return new CardViewHolder(view, listener);
	}

	public void setCards(List<DFCardDetail> cardList) {
		if (cardList == null) {
			// A null list becomes an empty one, so the add-card row still appears on its own: null
			// gives a one-item list.
			cardList = new ArrayList<>();
		}
		// 末尾追加“添加银行卡”条目
		DFCardDetail addCardEntry = new DFCardDetail();
		// bind shows the add-card layout for any elementType other than 0.
		addCardEntry.elementType = 1;
		// The entry is appended to the caller's own list, not to a copy.
		cardList.add(addCardEntry);
		this.cards = cardList;
	}

	public void setListener(CardActionListener listener) {
		this.listener=listener;
	}

	public static class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private DFCardDetail detail;
		private CardActionListener listener;
		private View realCardLayout;
		private View addCardLayout;
		private NetImageView bankIcon;
		private TextView titleView;
		private TextView numView;

		public CardViewHolder(@NonNull View itemView, CardActionListener listener) {
			super(itemView);
			this.listener = listener;
			realCardLayout = itemView.findViewById(R.id.real_card_layout);
			addCardLayout = itemView.findViewById(R.id.add_card_layout);
			bankIcon = itemView.findViewById(R.id.card_bank_item_icon);
			titleView = itemView.findViewById(R.id.card_bank_item_title);
			numView = itemView.findViewById(R.id.card_bank_item_num);
			// One holder listens to both the remove view and the add-card layout, and onClick
			// tells them apart by view id.
			itemView.findViewById(R.id.tv_remove).setOnClickListener(this);
			addCardLayout.setOnClickListener(this);
		}

		public void bind(DFCardDetail detail) {
			this.detail = detail;
			if (detail != null) {
				if (detail.elementType == 0) {
					realCardLayout.setVisibility(View.VISIBLE);
					addCardLayout.setVisibility(View.GONE);
					bankIcon.setImageUrl(detail.icon);
					numView.setText(detail.cardSuffix);
					titleView.setText(detail.bankCardTitle);
				} else {
					realCardLayout.setVisibility(View.GONE);
					addCardLayout.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onClick(View v) {
			// Removal passes the detail from the most recent bind, so it refers to the card this
			// holder currently shows.
			if (v.getId() == R.id.tv_remove) {
				if (listener!=null) {
					listener.onRemoveCard(detail);
				}
			}
			if (v.getId() == R.id.add_card_layout) {
				if (listener!=null) {
					listener.onAddCard();
				}
			}
		}
	}

	/**
	 * Receives the two row actions; the adapter only forwards them and does not change its list.
	 */
	public interface CardActionListener {
		void onRemoveCard(DFCardDetail detail);

		void onAddCard();
	}
}
