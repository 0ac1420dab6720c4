/*
 * Shows an offline flash-sale floor: a row of session tabs, a countdown or a not-started notice
 * for the chosen session, and a horizontal list of its wares. setData collects each sub-config's
 * offlineSeckill into seckillList, sizes and shows the floor, and selects the first tab.
 * refreshTabs rebuilds the whole tab row on every call, from setData and from each tab click. It
 * then decides the selected session's phase from the session's server time plus the device time
 * elapsed since dataTime. Finally it hands that session's wares to the adapter. The floor stays
 * collapsed until setData supplies at least one session.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.SecondKillAdapter;
import app.media.ScreenDimens;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.SecondKillPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.cms.R;
import com.df.module.cms.views.CountDownDayView;
import com.df.module.cms.views.home.homepage.views.StoreSecondKillTabView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 线下秒杀楼层
 */
public class HomePageListItemStoreSecondKillFloor extends HomePageListItemView  {
	public static final int MAX_TABS = 5;
	public static final int TAB_SPAN_COUNT = 3;
	/**
	 * Assigned in the constructor after initView; only refreshTabs reads it, and initView never
	 * calls refreshTabs.
	 */
	public int tabHeight;
	public int selectedTabHeight;
	public View shadowView;
	public LinearLayout planTimeLayout;
	public RelativeLayout countDownLayout;
	public TextView countDownLabel;
	public CountDownDayView countDownView;
	public RelativeLayout remainderView;
	public TextView remainderTitle;
	public ToggleButton remainderSwitch;
	public TextView remainderTips;
	public RecyclerView recyclerView;
	public SecondKillAdapter adapter;
	public List<SecondKillPo> seckillList;
	public IndexConfigPo config;
	/**
	 * Position in seckillList; every setData sets it back to 0 through resetSelection.
	 */
	public int selectedIndex;
	public SecondKillPo selectedItem;
	public SimpleDateFormat timeFormat;
	public int listHeight;
	/**
	 * Device time when setData received the current config; the sessions' currentTime is the
	 * server time at that moment.
	 */
	public long dataTime;
	
	public HomePageListItemStoreSecondKillFloor(Context context) {
		super(context);
		initView(context);
		this.tabHeight=DensityUtils.dip2px(getContext(),50);
		this.selectedTabHeight=DensityUtils.dip2px(getContext(),54);
	}
	
	private void applyLayoutMargins()
	{
		FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)planTimeLayout.getLayoutParams();
		layoutParams.topMargin=DensityUtils.dip2px(getContext(),2);
		layoutParams.leftMargin=	DensityUtils.dip2px(getContext(),10);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),10);
		layoutParams.height=DensityUtils.dip2px(getContext(),50);
		planTimeLayout.setLayoutParams(layoutParams);

		 layoutParams= (FrameLayout.LayoutParams)countDownLayout.getLayoutParams();
		layoutParams.leftMargin=DensityUtils.dip2px(getContext(),10);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),10);
		// The countdown bar starts at 52dp, just under the tab row (2dp margin plus 50dp height),
		// and ends at 92dp, where the list begins.
		layoutParams.topMargin=DensityUtils.dip2px(getContext(),52);
		layoutParams.height=DensityUtils.dip2px(getContext(),40);
		countDownLayout.setLayoutParams(layoutParams);

		layoutParams= (FrameLayout.LayoutParams)remainderView.getLayoutParams();
		layoutParams.leftMargin=DensityUtils.dip2px(getContext(),18);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),18);
		layoutParams.topMargin=DensityUtils.dip2px(getContext(),54);
		layoutParams.height=DensityUtils.dip2px(getContext(),36);
		remainderView.setLayoutParams(layoutParams);

		// Kept so showTimeBar can size the floor as 100dp plus this list height.
		listHeight=scaleHeight(120,190,ScreenDimens.getInstance().getScaledPx(20, 3.3f));
		layoutParams=(FrameLayout.LayoutParams)recyclerView.getLayoutParams();
		layoutParams.topMargin=DensityUtils.dip2px(getContext(),92);
		layoutParams.leftMargin=DensityUtils.dip2px(getContext(),10);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),10);
		layoutParams.height=listHeight;
		recyclerView.setLayoutParams(layoutParams);
	}
	private void applyCardStyle() {
		FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)shadowView.getLayoutParams();
		layoutParams.topMargin=DensityUtils.dip2px(getContext(),7);
		layoutParams.leftMargin=DensityUtils.dip2px(getContext(),5);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),5);
		shadowView.setLayoutParams(layoutParams);
		shadowView.setBackground(this.getResources().getDrawable(R.drawable.common_card_view_bg));
	}
	public final void resetSelection(){
		selectedIndex= 0;
		refreshTabs();
	}
	public void refreshTabs () {
		// Old tabs are removed first, so repeated refreshes and clicks never duplicate them.
		planTimeLayout.removeAllViews();
		final int total=seckillList.size();
		int itemWidth=DensityUtils.getScreenWidth(getContext())-DensityUtils.dip2px(getContext(),20);
		// Integer share of the screen width minus 20dp, e.g. 1080px at density 3 with 3 sessions
		// gives (1080-60)/3 = 340px per tab; each tab is laid out one pixel wider than that.
		itemWidth=itemWidth/total;
		for (int i = 0; i < total; i++) {
			boolean harSelected= false;
			boolean firstTab= (i==0);
			boolean lastTab = (i==total-1);
			StoreSecondKillTabView textView = new StoreSecondKillTabView(getContext());
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(itemWidth+1,tabHeight);
			// The selected tab is 54dp tall with no top margin, while the others are 50dp with a
			// 4dp top margin, so all tab bottoms line up at 54dp.
			if (i== selectedIndex) {
				params.height=selectedTabHeight;
				params.topMargin=0;
				harSelected= true;
				textView.setBackgroundResource(R.drawable.common_f5f5f5_border_eeeeee_8_top);
			} else {
				params.height=tabHeight;
				params.topMargin=DensityUtils.dip2px(getContext(),4);
				// Only unselected first and last tabs get their own backgrounds; a selected first
				// or last tab uses the selected background.
				if (firstTab) {
					textView.setBackgroundResource(R.drawable.common_f5f5f5_8_tl);
				} else if (lastTab) {
					textView.setBackgroundResource(R.drawable.common_f5f5f5_8_tr);
				} else {
					textView.setBackgroundResource(R.drawable.common_f5f5f5_0);
				}
			}
			textView.setTextColor(harSelected);
			textView.setData(seckillList.get(i));
			// The position is stored on the view so the click handler reads which tab was tapped.
			textView.setTag(i);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int index=(int)v.getTag();
					if (selectedIndex !=index) {
						selectedIndex =(int)v.getTag();
					}
					// Refreshes even when the tapped tab is already selected, which also
					// recomputes the phase and countdown from the current time.
					refreshTabs();
				}
			});
			planTimeLayout.addView(textView, params);
		}
		if (seckillList.size() > 0) {
			selectedItem= seckillList.get(selectedIndex);
			// E.g. a session whose currentTime was 10:00:00 when setData ran, viewed 30s later,
			// gives nowTime 10:00:30, independent of how far the device clock differs from the
			// server.
			long nowTime =selectedItem.currentTime + System.currentTimeMillis() - dataTime;
			long startTime= selectedItem.startTime;
			long endTime =selectedItem.endTime;
			// The phase comes from the session's own currentTime, moved on by the time passed since
			// setData received it, and its startTime and endTime.
			if (nowTime < startTime) {
				countDownLayout.setVisibility(View.GONE);
				remainderView.setVisibility(View.VISIBLE);
				remainderTitle.setText(selectedItem.notBeginLabel);
			} else if (nowTime< endTime) {
				countDownLayout.setVisibility(View.VISIBLE);
				remainderView.setVisibility(View.GONE);
				countDownLabel.setText(selectedItem.beginningLabel);
				countDownView.setVisibility(View.VISIBLE);
				countDownView.setCountDownTime(endTime - nowTime);
				// A new listener replaces the previous one on each refresh, so only the session
				// selected now is updated when the countdown ends.
				countDownView.setCountDownListener(new CountDownDayView.CountDownListener() {
					@Override
					public void onCountDownFinish() {
						// Setting currentTime to endTime makes any later refresh compute nowTime
						// at or after endTime, so this session then takes the ended branch.
						selectedItem.currentTime =selectedItem.endTime;
						countDownLabel.setText(selectedItem.endedLabel);
						countDownView.setCountDownTime(0);
						countDownView.setVisibility(View.GONE);
					}
				});
			} else {
				countDownLayout.setVisibility(View.VISIBLE);
				remainderView.setVisibility(View.GONE);
				countDownLabel.setText(selectedItem.endedLabel);
				countDownView.setCountDownTime(0);
				countDownView.setVisibility(View.GONE);
			}
			// businessInfo is inherited from HomePageListItemView and passed along with the
			// selected session's wares.
			adapter.updateData(config, businessInfo, selectedItem.wares);
		}
	}

	public final void showTimeBar(){
		LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)floorContainer.getLayoutParams();
		containerParams.height=DensityUtils.dip2px(getContext(),100)+listHeight;
		floorContainer.setLayoutParams(containerParams);
		setVisibility(View.VISIBLE);
	}
	public final void hideTimeBar(){
			LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)floorContainer.getLayoutParams();
			containerParams.height=0;
			floorContainer.setLayoutParams(containerParams);
			setVisibility(View.GONE);
	}
	@Override
	public void initView(Context cxt) {
		super.initView(cxt);
		timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
		View rootView = View.inflate(cxt, R.layout.homepage_listview_store_second_kill_floor, floorContainer);
		shadowView=rootView.findViewById(R.id.store_second_kill_shadow_view);
		planTimeLayout = (LinearLayout) rootView.findViewById(R.id.store_second_kill_plan_time);
		countDownLayout = (RelativeLayout) rootView.findViewById(R.id.store_second_kill_count_down);
		countDownLabel = (TextView) rootView.findViewById(R.id.store_second_kill_count_down_label);
		countDownView = (CountDownDayView) rootView.findViewById(R.id.store_second_kill_count_down_view);
		remainderView = (RelativeLayout) rootView.findViewById(R.id.store_second_kill_remainer_view);
		remainderTitle = (TextView) rootView.findViewById(R.id.store_second_kill_remainer_title);
		remainderSwitch = (ToggleButton)rootView.findViewById(R.id.store_second_kill_remainer_switch);
		remainderTips = (TextView) rootView.findViewById(R.id.store_second_kill_remainer_tips);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.store_second_kill_recycler_view);
		applyLayoutMargins();
		applyCardStyle();
		seckillList = new ArrayList<SecondKillPo>();
		adapter = new SecondKillAdapter();
		recyclerView.setAdapter(adapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(cxt);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(linearLayoutManager);
        // Hidden until setData supplies at least one session.
        hideTimeBar();
	}

	public void setData(IndexConfigPo data) {
		// dataTime is reset only for a different config object, so rebinding the same config keeps
		// measuring elapsed time from its first bind, matching its unchanged currentTime values.
		if (data != config) {
			dataTime = System.currentTimeMillis();
		}
		this.config = data;
		List<IndexConfigPo> subConfigs = config.subConfigList;
		if (subConfigs != null && subConfigs.size() > 0) {
			// The list holds the sub-configs' own SecondKillPo objects, so the currentTime written
			// in onCountDownFinish lands on the config's data.
			seckillList.clear();
			for (IndexConfigPo subConfigPo : config.subConfigList) {
				seckillList.add(subConfigPo.offlineSeckill);
			}
			showTimeBar();
			// Each bind returns to the first session and rebuilds the tabs.
			resetSelection();
		} else {
			hideTimeBar();
		}
	}
}
