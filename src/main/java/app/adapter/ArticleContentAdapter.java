/*
 * Feeds a list widget a growing list of article category entries, one ArticleContentItemView per
 * row. Callers load data through appendItems, which either replaces or extends the list and then
 * calls notifyDataSetChanged. getView reuses the view it is given when there is one and rebinds it
 * to the entry at the requested position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.df.module.cms.bean.resp.homepage.ArticleCategoryInfo;
import com.df.module.cms.views.home.homepage.views.ArticleContentItemView;

import java.util.ArrayList;
import java.util.List;

public class ArticleContentAdapter extends BaseAdapter {

    public Context context;
    public List<ArticleCategoryInfo> items;
    /**
     * Built once and shared by every row: full parent width, with the height wrapping the content.
     */
    public AbsListView.LayoutParams itemLayoutParams;

    public ArticleContentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        itemLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Null or empty input returns before any clearing, so a reload with clearBeforeAdd true and an
     * empty list keeps the old rows.
     */
    public void appendItems(List<ArticleCategoryInfo> items, boolean clearBeforeAdd) {
        if (items == null || items.isEmpty()) return;
        if (clearBeforeAdd) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<ArticleCategoryInfo> getItems() {
        return items;
    }

    @Override
    public ArticleCategoryInfo getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Any non-null view passed in is cast to ArticleContentItemView, so only views this
        // adapter created may come back here.
        if (view == null) {
            view = new ArticleContentItemView(context);
        }
        ArticleContentItemView itemView = (ArticleContentItemView) view;
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setData(items.get(i));
        return view;
    }
}
