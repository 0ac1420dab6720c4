/*
 * Shows message rows in a list, reading the list given at construction or through setMessages.
 * Each row gets its title, body and a month-day date, and templateCode decides whether the arrow
 * shows and whether the message text is replaced by a fixed prompt. A row is inflated only when no
 * recycled view is offered, and its child views are cached in a MessageHolder stored as the tag.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    public Context context;
    public List<MessageInfo> messages;

    /**
     * Built once in the constructor and reused for every row; the pattern prints month and day
     * with Chinese markers, e.g. March 5 becomes 03月05日.
     */
    public SimpleDateFormat dateFormat;

    public MessageAdapter(Context context, List<MessageInfo> messages) {
        this.context = context;
        this.messages = messages;
        this.dateFormat = new SimpleDateFormat("MM月dd日");
    }

    public void setMessages(List<MessageInfo> messages) {
        // Only replaces the reference; notifyDataSetChanged is not called here.
        this.messages = messages;
    }

    @Override
    public int getCount() {
        // There is no null check, so messages must be non-null by the time the widget asks for a
        // count.
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder;
        View returnView = convertView;
        if (returnView == null) {
            holder = new MessageHolder();
            // Inflated against the parent with attachToRoot false, so the row's layout params suit
            // the list while the list still adds the row itself.
            returnView = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
            holder.titleView = (TextView) returnView.findViewById(R.id.message_title);
            holder.dateView = (TextView) returnView.findViewById(R.id.message_date);
            holder.contentView = (TextView) returnView.findViewById(R.id.message_content);
            holder.arrowView = (ImageView) returnView.findViewById(R.id.message_arrow);
            holder.dividerView = returnView.findViewById(R.id.message_divided_line);
            returnView.setTag(holder);
        } else {
            holder = (MessageHolder) returnView.getTag();
        }

        MessageInfo messageInfo = (MessageInfo) getItem(position);
        if (messageInfo != null) {
            holder.titleView.setText(messageInfo.title);
            holder.contentView.setText(messageInfo.content);
            // A null or blank createAt hides the date with INVISIBLE, not GONE, so its space in
            // the row stays reserved.
            if (messageInfo.createAt == null || "".equals(messageInfo.createAt.trim())) {
                holder.dateView.setVisibility(View.INVISIBLE);
            } else {
                holder.dateView.setVisibility(View.VISIBLE);
                // createAt is trimmed and parsed as epoch milliseconds, e.g. " 0 " gives 01月01日 in
                // zones at or ahead of UTC; text that is not a whole number makes parseLong throw
                // NumberFormatException.
                holder.dateView.setText(dateFormat.format(new Date(Long.parseLong(messageInfo.createAt.trim()))));
            }
            // Code 1 hides the arrow and 2 shows it. Any other code shows the arrow and overwrites
            // the title and content with a fixed prompt to upgrade the app, in place of the
            // message text.
            switch (messageInfo.templateCode) {
                case 1:
                    holder.arrowView.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    holder.arrowView.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.arrowView.setVisibility(View.VISIBLE);
                    holder.titleView.setText("您有新消息");
                    holder.contentView.setText("当前消息需要升级APP才能查看详细内容哦");
                    break;
            }

            return returnView;
        } else {
            return null;
        }
    }

    /**
     * A static holder filled once per inflated row and stored as that row's tag.
     */
    public static class MessageHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView contentView;
        public ImageView arrowView;
        public View dividerView;
    }
}
