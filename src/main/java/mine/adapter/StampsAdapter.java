/*
 * Builds a RecyclerView list with a spacer row at position 0, one StampInfoView for each
 * StampsDetailInfo, and an optional footer after the last stamp. Positions map to stamps by
 * subtracting 1 for the spacer. Unless readOnly is set, tapping a stamp opens its campaign task
 * through the current user. The footer opens the stamps home, with fast repeat taps ignored.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mine.binding.ItemStampFooterBinding;

import com.df.module.mine.bean.resp.StampsDetailInfo;
import com.df.module.mine.view.StampInfoView;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.UserSessionManager;

import java.util.List;

public class StampsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final int TYPE_TOP=0;
	public static final int TYPE_ITEM =1;
	public static final int TYPE_FOOTER=2;

	Context context;
	List<StampsDetailInfo> stamps;
	boolean showFooter;
	boolean readOnly;
	public StampsAdapter(Context context,List<StampsDetailInfo> stamps,boolean readOnly,boolean showFooter){
		this.context=context;
		this.stamps=stamps;
		this.showFooter=showFooter;
		this.readOnly=readOnly;
	}

	@Override
	public int getItemCount() {
		// The spacer is always counted. Three stamps with a footer give 5 rows, while null stamps
		// give 1 row and no footer.
		int count = 1;
		if (stamps != null) {
			count += stamps.size();
			if (showFooter) {
				count++;
			}
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		if(position==0){
			return TYPE_TOP;
		}else {
			// The footer sits right after the last stamp; with 3 stamps it is at position 4.
			if(showFooter && position==stamps.size()+1){
				return TYPE_FOOTER;
			}
		}
		return TYPE_ITEM;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof StampInfoViewHolder) {
			StampInfoViewHolder infoViewHolder = (StampInfoViewHolder) holder;
			// Skips positions that do not map to a stamp, such as the spacer at 0 or the footer.
			if (position <= 0 || position > stamps.size()) return;
			StampsDetailInfo info = stamps.get(position-1);
			infoViewHolder.infoView.setData(info,readOnly,false);
			// Read-only rows get no click listener.
			if(!readOnly) {
				infoViewHolder.infoView.setOnClickListener(v -> {
					onStampClick(info, v);
				});
			}
		} else if (holder instanceof SpacerViewHolder) {
			// 顶部间隔无需绑定数据
		} else if (holder instanceof FooterViewHolder) {
			FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
			// The footer's click goes to the static handler, which debounces it.
			footerViewHolder.binding.footerText.setOnClickListener(StampsAdapter::onFooterClick);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType==TYPE_ITEM) {
			StampInfoView infoView=new StampInfoView(parent.getContext());
			return new StampInfoViewHolder(infoView);
		}else if (viewType==TYPE_TOP) {
			View view=new View(parent.getContext());
			// The top spacer is a plain View with a minimum height of 16dp.
			view.setMinimumHeight(DensityUtils.dip2px(parent.getContext(), 16));
			return new SpacerViewHolder(view);
		}else {
			ItemStampFooterBinding binding = ItemStampFooterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
			return new FooterViewHolder(binding);
		}
	}

	public static void onStampClick(StampsDetailInfo info, View v) {
		// Opens the task whose id comes from the stamp's campaign.
		UserSessionManager.getInstance().getUser().openTask(info.getCampaign().getTaskId());
	}

	public static void onFooterClick(View v) {
		// A tap within 1000 ms of the previous one is ignored.
		if (ClickUtils.isFastClick(1000L)) {
			return;
		}
		UserSessionManager.getInstance().getUser().openStampsHome();
	}

	public static class StampInfoViewHolder extends RecyclerView.ViewHolder {
		StampInfoView infoView;
		public StampInfoViewHolder(@NonNull View itemView) {
			super(itemView);
			infoView=(StampInfoView)itemView;
		}
	}

	public static class FooterViewHolder extends RecyclerView.ViewHolder{
		ItemStampFooterBinding binding;
		public FooterViewHolder(ItemStampFooterBinding binding) {
			super(binding.getRoot());
			this.binding=binding;
		}
	}

	public static class SpacerViewHolder extends RecyclerView.ViewHolder {
		View spacer;
		public SpacerViewHolder(View itemView) {
			super(itemView);
			spacer=itemView;
		}
	}
}
