/*
 * Shows a dialog that lists bank-card pay items, marks the selected one and offers a use-new-card
 * row and a close icon. All views and the adapter are set up in the constructor, so hideUseNewCard
 * and setSelectedPosition can be called as soon as the dialog exists. A tap on a card reports the
 * item and its position to the listener, a tap on use-new-card calls onUseNewCardClick, and each
 * of these, plus the close icon and back, dismisses the dialog. The listener is optional, and
 * every callback site checks it for null first.
 */
package pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtils;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.pay.R;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

public class BankCardChooseDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private ImageView closeIcon;
    private JazzyListView bankCardListView;
    private RelativeLayout useNewCardLayout;
    private View useNewCardLine;

    private BankCardAdapter adapter;

    private List<CashierPayTypeItemInfo> payItemList;
    /**
     * Only seeds the adapter; later changes through setSelectedPosition go to the adapter's own
     * copy, not here.
     */
    private int selectedPosition; //初始被选中的位置

    private PayItemSelectListener listener;

    public interface PayItemSelectListener {
        void onUseNewCardClick(); //使用新卡的回调

        void onPayItemSelected(CashierPayTypeItemInfo payItem, int position);
    }

    public BankCardChooseDialog(Context context, List<CashierPayTypeItemInfo> payItemList, int position) {
        super(context, R.style.UnionChooseAccountDialog);
        // Touching outside does nothing and the default back cancel is off; back is handled in
        // onBackPressed instead.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        this.context = context;
        this.payItemList = payItemList;
        selectedPosition = position;

        // Must run after the list and position are stored, because the adapter is built from them.
        initViews();
    }

    public void hideUseNewCard() {
        useNewCardLine.setVisibility(View.GONE);
        useNewCardLayout.setVisibility(View.GONE);
    }

    private void initViews() {
        setContentView(R.layout.dialog_choose_bank_card);

        closeIcon = (ImageView) findViewById(R.id.choose_card_close_icon);
        bankCardListView = (JazzyListView) findViewById(R.id.bank_card_lv);
        useNewCardLayout = (RelativeLayout) findViewById(R.id.use_new_card_layout);
        useNewCardLine = findViewById(R.id.use_new_card_line);

        closeIcon.setOnClickListener(this);
        useNewCardLayout.setOnClickListener(this);


        adapter = new BankCardAdapter(context, payItemList, selectedPosition);
        bankCardListView.setAdapter(adapter);
        bankCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //点击的是列表的卡
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes even when no listener is set.
                if (listener != null) {
                    listener.onPayItemSelected(payItemList.get(position), position);
                }
                BankCardChooseDialog.this.dismiss();
            }
        });
    }

    public void setSelectListener(PayItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The check mark moves, but the dialog-level selectedPosition keeps its constructor value.
     */
    public void setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onBackPressed() {
        // Calls dismiss directly, so back still closes the dialog even though setCancelable(false)
        // is set.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choose_card_close_icon) {
            dismiss();
        } else if (id == R.id.use_new_card_layout) {
            if (listener != null) {
                listener.onUseNewCardClick();
            }
            dismiss();
        }
    }

    /**
     * Binds each pay item to an icon, its selected-state title and a check mark, with the row's
     * divider inset changing on the last row.
     */
    class BankCardAdapter extends BaseAdapter {
        private Context context;
        private List<CashierPayTypeItemInfo> payItemList;
        private int selectedPosition;
        private int itemIconSize;
        RelativeLayout.LayoutParams itemLayoutParams;

        class ViewHolder {
            NetImageView icon;
            TextView title;
            ImageView checkMark;
            View divider;
        }

        public BankCardAdapter(Context context, List<CashierPayTypeItemInfo> payItemList, int selectedPosition) {
            this.context = context;
            this.payItemList = payItemList;
            this.selectedPosition = selectedPosition;

            // Converts 27dp to pixels once and uses the result as both the width and the height of
            // every icon request.
            this.itemIconSize = DensityUtils.dip2px(context, 27);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;

            // Redraws the visible rows so the check mark moves to the new position.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list shows as an empty list rather than failing.
            return payItemList == null ? 0 : payItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return payItemList == null ? null : payItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and caches child views only for new rows; recycled rows reuse the holder
            // stored in their tag.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_card_list_item, parent, false);
                holder.icon = (NetImageView) convertView.findViewById(R.id.bank_card_item_icon);
                holder.title = (TextView) convertView.findViewById(R.id.bank_card_item_title);
                holder.checkMark = (ImageView) convertView.findViewById(R.id.card_bank_item_choose);
                holder.divider = convertView.findViewById(R.id.divider_horizontal_line);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Not null-checked here, because with a null list getCount returns 0 and no rows are
            // built.
            CashierPayTypeItemInfo payItemInfo = payItemList.get(position);
            holder.icon.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            holder.icon.setImageUrl(payItemInfo.payItemIcon, itemIconSize, itemIconSize, R.drawable.ic_bank_card_default);
            holder.title.setText(payItemInfo.payItemTitleForSelected);

            // Both branches set visibility, because a recycled row may still carry the previous
            // row's check mark.
            if (position == selectedPosition) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }

            //最后一个Item的分割线不缩进
            itemLayoutParams = (RelativeLayout.LayoutParams) holder.divider.getLayoutParams();
            // For example, with three items only position 2 gets a zero margin; every other row is
            // inset by 15dp, and the margin is reset each time because rows are recycled.
            if (position == payItemList.size() - 1) {
                itemLayoutParams.leftMargin = 0;
                holder.divider.setLayoutParams(itemLayoutParams);
            } else {
                itemLayoutParams.leftMargin = DensityUtils.dip2px(BankCardChooseDialog.this.context, 15);
                holder.divider.setLayoutParams(itemLayoutParams);
            }

            return convertView;
        }
    }
}
