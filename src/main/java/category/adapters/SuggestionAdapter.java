/*
 * Renders keyword suggestions as text rows, showing the HTML-formatted highlight of each
 * suggestion where available. The adapter keeps its own references to the context and data also
 * handed to the BaseListAdapter constructor, and setKeyword must be called before rows are bound,
 * because getView checks each suggestion against the keyword.
 */
package category.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.category.ui.BaseListAdapter;

import com.df.module.category.R;
import com.df.module.category.bean.resp.SuggestionMixBean;

import java.util.List;

/**
 * 关键词建议列表
 */
public class SuggestionAdapter extends BaseListAdapter<SuggestionMixBean> {

	public List<SuggestionMixBean> suggestions;
	
	/**
	 * Must be non-null when getView runs, since String.contains throws a NullPointerException for
	 * a null argument.
	 */
	public String keyword;

	public Context adapterContext;
 
	public SuggestionAdapter(Context context, List<SuggestionMixBean> data) {
		super(context, data);
		this.adapterContext = context;
		this.suggestions = data;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated only when no recycled view is offered; later binds reuse the cached title
			// view from the tag.
			View view = View.inflate(adapterContext, R.layout.search_suggestion_item, null);
			viewHolder.titleView = (TextView) view.findViewById(R.id.search_suggestions_title);
			view.setTag(viewHolder);
			convertView = view;
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		SuggestionMixBean item = suggestions.get(position);
		// When the keyword appears in the suggestion, an empty highlightKey shows the plain
		// suggestion instead. Otherwise highlightKey is rendered even when it is empty.
		if (item.suggestedKeyword.contains(keyword)) {
			if (!TextUtils.isEmpty(item.highlightKey)) {
				viewHolder.titleView.setText(Html.fromHtml(item.highlightKey));
			} else {
				viewHolder.titleView.setText(item.suggestedKeyword);
			}
		} else {
			viewHolder.titleView.setText(Html.fromHtml(item.highlightKey));
		}
		return convertView;
	}
 
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public class ViewHolder {
		public TextView titleView;
	}
}
