/*
 * Shows vote comments in a list widget, each row inflated from item_vote_comment with a user-name
 * label and a comment text. addComment inserts at index 0, so the newest comment comes first,
 * while appendComments adds pages at the end or replaces the list. Every change ends with
 * notifyDataSetChanged. getView uses a view holder: it is created once for each inflated row,
 * stored as the row's tag, and read back when the row is recycled.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.framework.module.bean.cms.VoteCommentInfo;
import com.df.module.cms.R;

import java.util.ArrayList;
import java.util.List;

public class VoteCommentAdapter extends BaseAdapter {

    public Context context;
    public List<VoteCommentInfo> comments;

    public VoteCommentAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
    }

    public void addComment(VoteCommentInfo comment) {
        comments.add(0, comment);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns early, before any clearing, so an empty reload leaves the
     * existing comments visible.
     */
    public void appendComments(List<VoteCommentInfo> comments, boolean clearBeforeAdd) {
        if (comments == null || comments.isEmpty()) return;
        if (clearBeforeAdd) this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void clearComments() {
        comments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public VoteCommentInfo getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VoteCommentHolder commentHolder;
        if (view == null) {
            // Inflated with a null parent, so the layout_ attributes on the row's root element are
            // not resolved against the list.
            view = View.inflate(context, R.layout.item_vote_comment, null);
            commentHolder = new VoteCommentHolder(view);
            view.setTag(commentHolder);
        } else {
            commentHolder = (VoteCommentHolder) view.getTag();
        }
        VoteCommentInfo commentInfo = comments.get(i);
        // Renders the name followed by a colon and a space, e.g. a userName of Ann becomes "Ann:
        // "; String.format prints a null value as the text null.
        VoteCommentHolder.getUserNameView(commentHolder).setText(String.format("%1$s: ", commentInfo.userName));
        VoteCommentHolder.getCommentView(commentHolder).setText(String.format("%1$s", commentInfo.comment));
        return view;
    }

    /**
     * Caches the two TextViews found in a row, so a recycled row skips the findViewById lookups.
     */
    public static class VoteCommentHolder {

        public TextView userNameView;
        public TextView commentView;

        public VoteCommentHolder(View itemView) {
            userNameView = itemView.findViewById(R.id.item_view_user_name);
            commentView = itemView.findViewById(R.id.item_view_comment_content);
        }

        public static TextView getUserNameView(VoteCommentHolder holder) {
            return holder.userNameView;
        }

        public static TextView getCommentView(VoteCommentHolder holder) {
            return holder.commentView;
        }
    }
}
