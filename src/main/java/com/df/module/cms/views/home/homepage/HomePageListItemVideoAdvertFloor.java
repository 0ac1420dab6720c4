/*
 * Shows one video advert in a home floor: an optional group title, a bar with a close button and
 * an optional title, an inline player and a bottom spacer, all stacked in deckView. Each setData
 * rebuilds that stack from the first sub-config, and both the title text and the player's click
 * listener route to openVideoResource. hideFloor empties deckView and sets its height to zero, and
 * the next setData restores WRAP_CONTENT. When the row is temporarily detached, the current player
 * controller is marked detached and registered in the shared PlayerCache.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.PageRouter;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.PlayerCache;

import address2.AppPrefs;

import com.df.framework.media.NCNativeVideoPlayer;
import com.df.framework.media.NCVideoPlayerHomeFloorController;
import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;

import java.util.List;

import config.AppConfigHolder;

/**
 * 首页楼层-视频广告
 * 
 *
 */
public class HomePageListItemVideoAdvertFloor extends HomePageListItemView {

	public static final String TAG = "HomePageListItemVideoAdvertFloor";

	/**
	 * First sub-config of the last bound data; null until setData binds something, which
	 * openVideoResource checks.
	 */
	public IndexConfigPo config;

	// views
	public LinearLayout deckView;

	// player controller
	public NCVideoPlayerHomeFloorController floorController;

	public HomePageListItemVideoAdvertFloor(Context context) {
		super(context);
		initView(context);
	}

	@Override
	public void initView(Context context) {
		super.initView(context);

		// deckView holds everything built in setData; its FrameLayout params are what setData and
		// hideFloor later cast and resize.
		deckView = new LinearLayout(context);
		deckView.setOrientation(LinearLayout.VERTICAL);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		deckView.setLayoutParams(params);
		addContentView(deckView);
	}

	@Override
	public void onStartTemporaryDetach() {
		super.onStartTemporaryDetach();

		// Null before the first bind. The contains check keeps the controller from being listed
		// twice when the row detaches repeatedly.
		if (floorController != null) {
			floorController.attached = false;
			if (!PlayerCache.getShared().players.contains(floorController)) {
				PlayerCache.getShared().players.add(floorController);
			}
		}
	}

	@Override
	public void onFinishTemporaryDetach() {
		super.onFinishTemporaryDetach();
	}

	public void setData(IndexConfigPo po) {
		// verify data
		List<IndexConfigPo> subConfigList = po.subConfigList;
		// With no sub-configs the method returns before clearing, so whatever was shown stays.
		if (subConfigList == null || subConfigList.size() == 0) {
			return;
		}

		// reset container view
		deckView.removeAllViews();
		// Resetting to WRAP_CONTENT undoes the zero height left by hideFloor, so new data makes a
		// closed floor visible again.
		FrameLayout.LayoutParams deckLayoutParams = (FrameLayout.LayoutParams) deckView.getLayoutParams();
		deckLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
		deckView.setLayoutParams(deckLayoutParams);

		// get first sub config
		this.config = subConfigList.get(0);

		// check need showing title view
		GroupFeaturePo groupFeature = po.groupFeature;
		// The group title row is added above the bar only when the group feature asks for it.
		if (groupFeature != null && groupFeature.showTitle) {
			HomePageListItemViewTitle titleView = new HomePageListItemViewTitle(getContext());
			titleView.setData(po, businessInfo);
			deckView.addView(titleView);
		}

		// add deck title bar
		if (!TextUtils.isEmpty(config.spTitle)) {
			RelativeLayout topBar = new RelativeLayout(getContext());

			ImageView closeView = new ImageView(getContext());
			// The id lets the title's LEFT_OF rule below keep the text from running under the
			// close button.
			closeView.setId(R.id.video_advert_floor_close);
			closeView.setImageResource(R.drawable.nc_player_close);
			int padding10 = DensityUtils.dip2px(getContext(), 10);
			closeView.setPadding(padding10, padding10, padding10, padding10);
			closeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideFloor();
				}
			});
			RelativeLayout.LayoutParams closeViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			closeViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			closeViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			topBar.addView(closeView, closeViewLayoutParams);

			TextView titleView = new TextView(getContext());
			titleView.setTextColor(getResources().getColor(R.color.color_title_important));
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			titleView.setMaxLines(1);
			titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			titleView.setEllipsize(TextUtils.TruncateAt.END);
			titleView.setPadding(DensityUtils.dip2px(getContext(), 10), 0, 0, 0);
			titleView.setText(config.spTitle);
			// The title text leads to the same route as a click on the player.
			titleView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openVideoResource();
				}
			});
			RelativeLayout.LayoutParams titleViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			titleViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			titleViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.video_advert_floor_close);
			topBar.addView(titleView, titleViewLayoutParams);

			deckView.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 40));
		} else {
			// Without a title the bar holds only the close button, top-aligned in a 23dp strip, so
			// it needs no id.
			RelativeLayout topBar = new RelativeLayout(getContext());
			
			ImageView closeView = new ImageView(getContext());
			closeView.setImageResource(R.drawable.nc_player_close);
			closeView.setPadding(DensityUtils.dip2px(getContext(), 7), DensityUtils.dip2px(getContext(), 7), DensityUtils.dip2px(getContext(), 10), DensityUtils.dip2px(getContext(), 7));
			closeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideFloor();
				}
			});

			RelativeLayout.LayoutParams closeViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			closeViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			topBar.addView(closeView, closeViewLayoutParams);

			deckView.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 23));
		}

        // add player deck view
		String url = AppConfigHolder.getInstance().getCartPageView().getCacheProxy().getPlayUrl(config.videoUrl);
        // The play URL comes from the cache proxy wrapping config.videoUrl; a new player and
        // controller are built on every bind, and floorController then refers to the new one.
        NCNativeVideoPlayer player = new NCNativeVideoPlayer(getContext());
		player.setUp(url, null);
		floorController = new NCVideoPlayerHomeFloorController(getContext());
        // The cover image also receives the video's reported width and height.
        floorController.setCoverImage(config.imgUrl, config.videoWidth, config.videoHeight);
		floorController.setPlayerControllerListener(new NCVideoPlayerHomeFloorController.PlayerControllerListener() {
			@Override
			public void onClick() {
				openVideoResource();
			}
		});
		player.setController(floorController);

		int playerHeight = calcPlayerHeight(config.videoWidth, config.videoHeight);
		LinearLayout.LayoutParams playerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		playerLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 10);
		playerLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 10);
		// The computed height replaces the WRAP_CONTENT given to the constructor above.
		playerLayoutParams.height = playerHeight;
        deckView.addView(player, playerLayoutParams);

		View spaceView = new View(getContext());
		deckView.addView(spaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 10)));

		deckView.setBackgroundColor(Color.WHITE);
	}

	public final void openVideoResource() {
		// Navigates only when a resource is set; a null config means nothing has been bound yet.
		if (config != null && !TextUtils.isEmpty(config.resource)) {
			PageRouter.getInstance().handleGoto(config, businessInfo);
		}
	}
	
	/**
	 * Multiplying before dividing keeps precision: at 1080px and density 3, 990 * 1080 / 1920 =
	 * 556px for a 1920x1080 video. A contentWidth of zero (size not sent) gives WRAP_CONTENT.
	 */
	public final int calcPlayerHeight(int contentWidth, int contentHeight) {
		if (contentWidth == 0) {
			return LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		int maxContentWidth = getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(getContext(), 30);
		return maxContentWidth * contentHeight / contentWidth;
	}

	public final void hideFloor() {
		// The first close, tracked in app preferences, shows a one-time toast saying that pulling
		// down to refresh brings the video back; later closes only hide the floor.
		if (!AppPrefs.isDmVideoFloorFirstClose()) {
			AppPrefs.setDmVideoFloorFirstClose();
			CommonToast.showNormal(getContext(), "下拉刷新视频会再次出现哦～", Toast.LENGTH_SHORT);
		}

		// Removing the children also takes the player out of the view tree.
		deckView.removeAllViews();
		// The cast matches the FrameLayout params set in initView; setData restores the height.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) deckView.getLayoutParams();
		layoutParams.height = 0;
		deckView.setLayoutParams(layoutParams);
	}
}
