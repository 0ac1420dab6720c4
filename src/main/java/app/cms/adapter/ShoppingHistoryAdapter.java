/*
 * Lists saved shopping lists in a ListView. Each row shows a number or, in edit mode, a delete
 * button, beside an editable title that is written to the LitePal database as it is typed.
 * Touching a title records its row in focusedPosition from the tag set in getView, and gaining
 * focus attaches titleWatcher, which saves to the row at focusedPosition. Pressing the done key
 * clears focusedPosition, hides the keyboard and redraws. Deleting a row removes it from the
 * database and the list, and posts DeleteShoppingListDoneEvent once the list is empty.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.ShoppingHistory;
import com.df.module.cms.R;
import com.df.module.cms.event.DeleteShoppingListDoneEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ShoppingHistoryAdapter
        extends BaseAdapter
        implements View.OnTouchListener, View.OnFocusChangeListener, TextView.OnEditorActionListener{

    public Context context;
    public List<ShoppingHistory> histories;
    public boolean editMode;
    /**
     * -1 means no row is being edited; getView uses this to give focus back to the edited row
     * after each redraw.
     */
    public int focusedPosition = -1;
    /**
     * Holds the EditText whose focus last changed, whether it gained or lost focus; the done key
     * uses it to hide the keyboard.
     */
    public EditText focusedEditText;

    public ShoppingHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setHistories(List<ShoppingHistory> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    /**
     * Requires setHistories to have been called with a modifiable list, since the new item is
     * added to that list.
     */
    public void addHistory(ShoppingHistory history){
        histories.add(history);
        notifyDataSetChanged();
    }

    @Override
    public ShoppingHistory getItem(int position){
        return histories == null ? null : histories.get(position);
    }

    public ShoppingHistory getHistory(int position){
        return histories == null ? null : histories.get(position);
    }

    /**
     * The database row is deleted by id first, then the list entry by position, so position must
     * still match history when this runs.
     */
    public void deleteHistory(int position, ShoppingHistory history){
        LitePal.delete(ShoppingHistory.class, history.getId());
        histories.remove(position);
        notifyDataSetChanged();

        boolean emptyList = histories.isEmpty();
        if(emptyList){
            EventBus.getDefault().post(new DeleteShoppingListDoneEvent());
        }
    }

    public void setEditMode(boolean mode){
        // Redraws only on a real change, so repeated calls with the same mode do nothing.
        if(mode != editMode) {
            editMode = mode;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return histories == null ? 0 : histories.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ShoppingHistoryViewHolder holder;
        if(contentView == null){
            holder = new ShoppingHistoryViewHolder();
            contentView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_view_shopping_list, parent, false);
            holder.deleteButton = (ImageView)contentView.findViewById(R.id.item_view_history_delete);
            holder.numberText = (TextView)contentView.findViewById(R.id.item_view_history_num);
            holder.titleEdit = (EditText)contentView.findViewById(R.id.item_view_history_title);
            contentView.setTag(holder);
        }else{
            holder = (ShoppingHistoryViewHolder)contentView.getTag();
        }

        ShoppingHistory history = histories.get(position);

        if(editMode){
            holder.numberText.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The listener captures this row's position and item. Each deletion redraws the list,
            // so rows are rebound and get listeners with their new positions.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteHistory(position, history);
                }
            });
        }else{
            holder.deleteButton.setVisibility(View.GONE);
            holder.numberText.setVisibility(View.VISIBLE);
        }

        holder.numberText.setText(String.format("", position + 1));
        // The text is set, and set again by the input type and line mode, without the watcher,
        // so that it saves only what is typed.
        holder.titleEdit.removeTextChangedListener(titleWatcher);
        holder.titleEdit.setText(history.getTitle());
        // The tag carries the row position that onTouch reads to set focusedPosition.
        holder.titleEdit.setTag(position);
        holder.titleEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        holder.titleEdit.setSingleLine(false);
        // A row that still has focus after rebinding gets the watcher back, since onFocusChange
        // does not fire again for a view whose focus has not changed.
        if(holder.titleEdit.hasFocus()){
            holder.titleEdit.addTextChangedListener(titleWatcher);
        }
        holder.titleEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.titleEdit.setOnTouchListener(this);
        holder.titleEdit.setOnFocusChangeListener(this);
        holder.titleEdit.setOnEditorActionListener(this);

        // Rows are rebound on every notify, so focus is restored to the row being edited and taken
        // from all others.
        if(focusedPosition != -1 && position == focusedPosition){
            holder.titleEdit.requestFocus();
        }else{
            holder.titleEdit.clearFocus();
        }
        return contentView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id is consumed too, since true is returned in every case.
        if( actionId == EditorInfo.IME_ACTION_NONE
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || actionId == EditorInfo.IME_ACTION_DONE ) {
            if(focusedEditText != null){
                focusedPosition = -1;
                DensityUtils.setSoftInputVisible(context, focusedEditText, false);
                notifyDataSetChanged();
            }
        }
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v instanceof EditText) {
            EditText editText = (EditText)v;
            focusedEditText = editText;
            if(hasFocus){
                editText.addTextChangedListener(titleWatcher);
            }else{
                editText.removeTextChangedListener(titleWatcher);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a finished tap sets the focused row. Returning false lets the EditText still handle
        // the touch and take focus.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(v instanceof EditText) {
                focusedPosition = (Integer)v.getTag();
            }
        }
        return false;
    }

    // Saves the edited title of the focused row while it is typed.
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change trims the whole text and writes it to the database with update(id), so a
            // save happens on every keystroke, not only on leaving the field.
            if(focusedPosition != -1){
                ShoppingHistory history = getItem(focusedPosition);
                if(null != history){
                    final String title = s.toString().trim();
                    history.setTitle(title);
                    history.update(history.getId());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public static class ShoppingHistoryViewHolder{

        public ImageView deleteButton;
        public TextView numberText;
        public EditText titleEdit;
    }

}
