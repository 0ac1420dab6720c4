/*
 * Shows a list of saved payment cards in a dialog fragment and reports the user's pick to an
 * OnCardSelectListener. newInstance packs the card list, the preselected index and a checkout flag
 * into the fragment arguments. onCreateView reads them back, sizes the window to the activity's
 * visible frame, then builds the list through CardListAdapter. A tap on an entry whose elementType
 * is 1 calls onAddCard, any other entry calls onCardSelected with the item and its position, and
 * either way the dialog then closes. The checkout flag only decides which of two cancel icons is
 * shown, and both of them dismiss.
 */
package com.df.module.pay.payway.mpgs.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.pay.R;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;
import app.util.ResourceTint;

import java.util.ArrayList;
import java.util.List;

/**
 * Argument values live in public fields so the inner adapter and the item click listener can read
 * them after readArguments has run.
 */
public class DFChooseCardDialog
        extends DialogFragment
        implements
        View.OnClickListener {
    public static final String TAG = "DFDatePickerDialog";
    /**
     * These keys are shared by newInstance and readArguments; if one side changes without the
     * other, the fields fall back to the Bundle defaults: a null list, index 0 and false.
     */
    public static final String KEY_CARD_LIST = "tag_list";
    public static final String KEY_SELECTED = "tag_selected";
    public static final String KEY_CHECKOUT = "tag_checkout";
    public Context context;
    public JazzyListView listView;
    public CardListAdapter adapter;

    /**
     * Set only by readArguments. The same list object is handed to the adapter, so item clicks and
     * rows index the same entries.
     */
    public ArrayList<CashierPayTypeItemInfo> cardList;
    /**
     * Position that gets the check mark. Add-card rows never show it, and a value outside the list
     * range marks no row.
     */
    public int selectedIndex;

    /**
     * True shows the checkout-style cancel icon instead of the default one.
     */
    public boolean checkout;

    /**
     * May stay null: both click paths check it before calling, and the dialog dismisses either
     * way.
     */
    public OnCardSelectListener listener;

    /**
     * Inputs are stored as arguments rather than fields, so they come back when the system
     * recreates the fragment. The list goes in through putSerializable, so its items must be
     * serializable too.
     */
    public static DFChooseCardDialog newInstance(
            ArrayList<CashierPayTypeItemInfo> list,
            int selected,
            boolean isCheckOut) {
        DFChooseCardDialog fragment = new DFChooseCardDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CARD_LIST, list);
        args.putInt(KEY_SELECTED, selected);
        args.putBoolean(KEY_CHECKOUT, isCheckOut);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns the height of the window area left visible by system bars and any open keyboard, as
     * reported by getWindowVisibleDisplayFrame; setupWindow treats 0 as unknown.
     */
    private int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    /**
     * Only one cancel icon is visible at a time, and both simply close the dialog; no listener
     * callback is made on cancel.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.df_choose_cancel) {
            dismiss();
        }
        if (v.getId() == R.id.checkout_choose_cancel) {
            dismiss();
        }
    }

    /**
     * Unchecked cast of the stored list. getArguments() must be non-null, which holds when the
     * dialog was built through newInstance.
     */
    private void readArguments() {
        cardList = (ArrayList<CashierPayTypeItemInfo>) getArguments()
                .getSerializable(KEY_CARD_LIST);
        selectedIndex = getArguments().getInt(KEY_SELECTED);
        checkout = getArguments().getBoolean(KEY_CHECKOUT);
    }

    /**
     * onCreateView calls this first, because requestWindowFeature only takes effect before the
     * dialog's content view is set.
     */
    private void setupWindow() {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);

        Window window = getDialog().getWindow();
        // Zero decor padding plus a null window background lets the layout reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams
                lp =
                window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: with a 2400 px screen and a 100 px status bar, the visible frame is 2300 px
        // high, so the dialog ends at the bar; a 0 result falls back to MATCH_PARENT.
        int height = getVisibleHeight(getActivity());
        if (height == 0) {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        lp.height = height;
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Order matters: createContentView builds the adapter from cardList and selectedIndex, so
     * readArguments has to run before it.
     */
    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        readArguments();
        setupWindow();

        View view = createContentView(inflater, container);

        return view;
    }


    /**
     * context is captured here because the adapter needs it to inflate rows and convert the icon
     * size.
     */
    public final View createContentView(
            LayoutInflater inflater,
            @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_choose_card, container, false);

        ImageView dfCancel = view.findViewById(R.id.df_choose_cancel);
        dfCancel.setOnClickListener(this);
        ImageView checkoutCancel = view.findViewById(R.id.checkout_choose_cancel);
        checkoutCancel.setOnClickListener(this);

        this.context = getContext();
        this.listView = view.findViewById(R.id.df_card_lv);
        this.adapter = new CardListAdapter(context, cardList, selectedIndex);
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                // Element type 1 is the "add card" entry
                if (cardList.get(position).elementType == 1) {
                    // An add-card entry passes no item; what happens next is left to the listener.
                    if (listener != null) {
                        listener.onAddCard();
                    }
                } else {
                    if (listener != null) {
                        // position is the index in cardList, the same index the adapter compares
                        // against selectedPosition.
                        listener.onCardSelected(cardList.get(position), position);
                    }
                }
                // Runs after either callback, so a listener that opens another screen does so
                // while this dialog is closing.
                dismiss();
            }
        });
        // GONE also removes the hidden icon from layout, so exactly one cancel icon takes space.
        if (checkout) {
            checkoutCancel.setVisibility(View.VISIBLE);
            dfCancel.setVisibility(View.GONE);
        } else {
            checkoutCancel.setVisibility(View.GONE);
            dfCancel.setVisibility(View.VISIBLE);
        }

        return view;
    }


    /**
     * The listener is not kept in the arguments: after the fragment is recreated it is null until
     * set again, and taps then only dismiss.
     */
    public void setListener(OnCardSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onCardSelected receives the chosen item and its list index; onAddCard is called for the
     * entry whose elementType is 1.
     */
    public interface OnCardSelectListener {
        public void onCardSelected(CashierPayTypeItemInfo info, int index);
        public void onAddCard();
    }

    /**
     * Turns each CashierPayTypeItemInfo into a row and reuses row views through ViewHolder tags.
     * Add-card rows show a logo, an arrow and a tinted bundled icon; card rows show the remote
     * bank icon, a "title(suffix)" label and a check mark on selectedPosition.
     */
    public class CardListAdapter
            extends BaseAdapter {

        public RelativeLayout.LayoutParams layoutParams;
        public Context context;
        public int selectedPosition;
        public List<CashierPayTypeItemInfo> items;
        public int iconSize;

        public CardListAdapter(
                Context context,
                List<CashierPayTypeItemInfo> items,
                int selectedPosition) {
            this.context = context;
            this.items = items;
            this.selectedPosition = selectedPosition;
            // 27 dp is converted to pixels once, then used as both the width and height requested
            // for remote icons.
            this.iconSize = DensityUtils.dpToPx(context, 27);
        }

        /**
         * notifyDataSetChanged makes the visible rows rebind so the check mark moves to the new
         * position.
         */
        public final void setSelectedPosition(int position) {
            this.selectedPosition = position;

            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list reads as empty instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items == null ? null : items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position, so ids do not stay the same when the list changes.
            return i;
        }

        @Override
        public View getView(
                int position,
                View convertVIew,
                ViewGroup parent) {
            View view;
            ViewHolder holder;
            // New rows keep their child views in a ViewHolder stored as the view tag; recycled
            // rows read it back, so every recycled view must come from this inflate path.
            if (convertVIew == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.dialog_master_card_list_item,
                        parent,
                        false);
                holder.container = view.findViewById(R.id.master_card_item);
                holder.icon = view.findViewById(R.id.bank_card_item_icon);
                holder.title = view.findViewById(R.id.bank_card_item_title);
                holder.checkIcon = view.findViewById(R.id.card_bank_item_choose);
                holder.divider = view.findViewById(R.id.divider_horizontal_line);
                holder.logo = view.findViewById(R.id.dialog_master_logo);
                holder.arrow = view.findViewById(R.id.pay_bank_card_arrow);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertVIew.getTag();
                view = convertVIew;
            }

            CashierPayTypeItemInfo
                    item =
                    items.get(position);
            // Reset first because rows are recycled: a row that showed the check mark as a card
            // can be rebound as an add-card row.
            holder.checkIcon.setVisibility(View.GONE);
            if (item.elementType == 1) {
                holder.logo.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
                holder.icon.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                holder.icon.setImageResource(R.drawable.icon_master_card_add);
                // The add-card icon gets the app main tint, and card rows clear it, because a
                // recycled row may still carry that tint.
                ResourceTint.Companion.setAppMainImageTint(holder.icon);
                holder.title.setText(item.elementName);
            } else {
                holder.logo.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.GONE);
                holder.icon.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                // Loads item.icon at iconSize by iconSize, with ic_bank_card_default passed as the
                // default image.
                holder.icon.setImageUrl(item.icon, iconSize, iconSize, R.drawable.ic_bank_card_default);
                ResourceTint.Companion.clearImageTint(holder.icon);
                // Example: bankCardTitle "Debit" and cardSuffix "1234" give "Debit(1234)"; a null
                // field prints as "null".
                holder.title.setText(item.bankCardTitle + "(" + item.cardSuffix + ")");
                if (position == selectedPosition) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
            }

            return view;
        }

        /**
         * Child views are looked up once when a row is inflated, so rebinding does not search the
         * row again.
         */
        public class ViewHolder {
            public NetImageView icon;
            public TextView title;
            public ImageView checkIcon;
            public View container, divider, arrow;
            public ImageView logo;
        }
    }
}
