/*
 * Gathers the stores relevant to the cart, posts them to the online store tag endpoint, and turns
 * the reply into an ordered CartItem list that is published as a StoreInfoEvent on the default
 * EventBus. A cart page flag picks the request source: either a comma-separated service string in
 * FrameworkConfig, or the current store and store list held by StoreManager. For the StoreManager
 * source, loadTagStores also builds a pipe-separated id string in which the chosen store carries a
 * "true" prefix, and the callback uses that mark to order the reply. The click-collect free
 * shipping data is saved to AppStorage before the event is posted.
 */
package store;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.event.address.StoreInfoEvent;
import com.df.module.address.bean.req.TagStoreParams;
import com.df.module.address.bean.resp.TagBusinessInfo;
import com.df.module.address.bean.resp.TagStoreInfo;
import com.df.module.address.bean.resp.TagStoreInfoPo;

import address2.AppStorage;
import app.endpoint.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import delivery.CartItem;
import config.AppConfigHolder;
import org.greenrobot.eventbus.EventBus;
import store.StoreManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreTagLoader {
	public static StoreTagLoader instance;
	public Context context;

	public StoreTagLoader(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance, which keeps the
	 * context FrameworkConfig holds at that first call.
	 */
	public static synchronized StoreTagLoader getInstance() {
		if(instance == null) {
			Context context = FrameworkConfig.getInstance().getContext();
			instance = new StoreTagLoader(context);
		}
		return instance;
	}

	/**
	 * Rebuilds the builder from its text with every plain-substring occurrence of oldSegment
	 * replaced. When the content is empty or has no match, the builder is rewritten unchanged.
	 */
	public final void replaceSegment(StringBuilder builder, String newSegment, String oldSegment) {
		String content = builder.toString();
		if(!TextUtils.isEmpty(content) && content.contains(oldSegment)) {
			content = content.replace(oldSegment, newSegment);
		}
		builder.setLength(0);
		builder.append(content);
	}

	/**
	 * The limit of -1 keeps trailing empty segments, so the trailing separator survives the
	 * rejoin. Only whole segments equal to oldId or to "true"+oldId change, and the selection mark
	 * is kept. For example, "true12|34|" with 12 replaced by 99 becomes "true99|34|".
	 */
	private static void replaceStoreId(StringBuilder builder, String newId, String oldId) {
		String[] segments = builder.toString().split("\\|", -1);
		for(int i = 0; i < segments.length; i++) {
			if(segments[i].equals(oldId)) {
				segments[i] = newId;
			} else if(segments[i].equals(TRUE_SIGN + oldId)) {
				segments[i] = TRUE_SIGN + newId;
			}
		}
		builder.setLength(0);
		builder.append(TextUtils.join("|", segments));
	}

	//true：标记选中的店铺，对应到展示哪个商家信息
	private static final String TRUE_SIGN = "true";

	public void loadTagStores(final boolean isFirstLoad) {
		final TagStoreParams params = new TagStoreParams();
		params.deliveryLocation = new BusinessLocation();
		params.stores = new ArrayList<TagStoreParams.StoreParam>();
		//店铺ID列表，选中的店铺前加 true 标记
		final StringBuilder itemStores = new StringBuilder("");
		String venderId = "";
		String storeId = "";
		int pos = 0;//选中店铺在列表中的位置
		boolean useTagSource = AppConfigHolder.getInstance().getCartPageView().isTagSourceEnabled();
		if(useTagSource) {
			String serviceUrl = FrameworkConfig.getInstance().serviceUrl;
			if(!TextUtils.isEmpty(serviceUrl)) {
				// Each entry is split on '-'. The first entry whose two parts pass the fixed test
				// below supplies venderId and storeId, and the loop stops there.
				String[] urls = serviceUrl.split(",");
				for(int i = 0; i < urls.length; i++) {
					String[] stores = urls[i].split("-");
					if(stores[0].equals("5") && !stores[1].equals("317")) {
						venderId = stores[0];
						storeId = stores[1];
						break;
					}
				}
			}
		} else {
			StoreInfo store = StoreManager.getInstance().getCurrentStore();
			if(store != null) {
				StringBuilder storeBuilder = new StringBuilder("");
				List<String> scheduledIds = new ArrayList<String>();
				boolean isExist = false;
				int tempPos = -1;
				// A scheduled store contributes every non-null entry of nowScheduleStores.
				// Otherwise only the store's own id is used, without a mark.
				if(store.isNowScheduleStore()) {
					//标记用户选中的店铺
					List<BusinessInfo> items = store.nowScheduleStores;
					for(int i = 0; i < items.size(); i++) {
						BusinessInfo info = items.get(i);
						if(info == null) {
							continue;
						}
						boolean isSelect = info.isSelect;
						if(isSelect) {
							isExist = true;
							tempPos = i;
						}
						String sId = info.storeId;
						// Each id is followed by '|', and a selected id gets the "true" prefix.
						// For example, ids 12 and 34 with 34 selected give "12|true34|". If
						// several entries are selected, tempPos ends at the last one.
						itemStores.append((isSelect ? TRUE_SIGN : "") + sId + "|");
						// Ids are concatenated with no separator. This string only serves the
						// emptiness check below; scheduledIds is used when filtering the store list.
						storeBuilder.append(sId);
						scheduledIds.add(sId);
					}
					if(!isExist) {//如果没有选中的店铺，把第一个店铺标记为选中
						// Prepending the mark to the whole string marks the first id, so "12|34|"
						// becomes "true12|34|"; tempPos stays -1.
						itemStores.insert(0, TRUE_SIGN);
					}
				} else {
					storeBuilder.append(store.storeId);
					itemStores.append(store.storeId);
					scheduledIds.add(store.storeId);
				}
				String storeIds = storeBuilder.toString();
				if(TextUtils.isEmpty(storeIds)) {
					return;
				}
				List<StoreInfo> stores = StoreManager.getInstance().getStoreList();
				if(stores == null) {
					return;
				}
				for(StoreInfo info : stores) {
					// This is an exact id comparison against the scheduled ids.
					if(!scheduledIds.contains(info.storeId)) {
						continue;
					}
					TagStoreParams.StoreParam storeParam = new TagStoreParams.StoreParam();
					// For a store with mappingType 2, the main store's masterShopId is sent
					// instead. The same swap is made in itemStores so that reply entries under
					// that id still match and keep their mark.
					if(info.mappingType == 2) {
						StoreMappingInfo mappingInfo = info.getMappingListMainStore();
						if(mappingInfo == null) {
							continue;
						}
						String tempStoreId = mappingInfo.masterShopId;
						String oldStoreId = info.storeId;
						storeParam.storeId = tempStoreId;
						replaceStoreId(itemStores, tempStoreId, oldStoreId);
					} else {
						storeParam.storeId = info.storeId;
					}
					if(TextUtils.isEmpty(storeParam.storeId)) {
						continue;
					}
					storeParam.venderId = info.venderId;
					//商家支持的业务类型，只保留原生展示的业务
					List<BusinessInfo> businessInfos = info.businessTypes;
					if(businessInfos != null && businessInfos.size() > 0) {
						storeParam.businessTypes = new ArrayList<Integer>();
						for(int i = 0; i < businessInfos.size(); i++) {
							BusinessInfo businessInfo = businessInfos.get(i);
							if(businessInfo.showType == BusinessInfo.BUSINESS_TYPE_NATIVE) {
								storeParam.businessTypes.add(businessInfo.businessCode);
							}
						}
					}
					params.stores.add(storeParam);
				}
				// pos takes tempPos, which is -1 when nothing was selected. Clearing storeId keeps
				// the block below from adding a second param.
				pos = tempPos;
				storeId = "";
			}
		}
		// Only the service-string source can set both ids. It sends one param with business type 1
		// and also stores the id as FrameworkConfig's titleText.
		if(!TextUtils.isEmpty(venderId) && !TextUtils.isEmpty(storeId)) {
			TagStoreParams.StoreParam storeRequestParam = new TagStoreParams.StoreParam();
			storeRequestParam.businessTypes = new ArrayList<>();
			storeRequestParam.venderId = venderId;
			storeRequestParam.storeId = storeId;
			storeRequestParam.businessTypes.add(1);
			params.stores.add(storeRequestParam);
			FrameworkConfig.getInstance().titleText = storeId;
		}
		// With no params nothing is sent and no event is posted.
		if(params.stores == null || params.stores.size() == 0) {
			
			return;
		}
		String clickStoreId = AppConfigHolder.getInstance().getCartPageView().getClickStoreId();
		String clickVenderId = AppConfigHolder.getInstance().getCartPageView().getCurrency();
		if(!TextUtils.isEmpty(clickStoreId)) {
			params.clickStoreId = clickStoreId;
		}
		if(!TextUtils.isEmpty(clickVenderId)) {
			params.clickVenderId = clickVenderId;
		}
		HttpRequestManager client = HttpRequestManager.getInstance();
		// These finals feed the callback; selectedStoreId is empty for the StoreManager source.
		final String selectedStoreId = storeId;
		final int selectedPos = pos;
		client.postObject(ApiUrls.onlineStoreTagsUrl, params.toJsonString(), TagStoreInfoPo.class, new ApiCallback<TagStoreInfoPo>() {
			@Override
			public void onSuccess(TagStoreInfoPo tagStoreInfoPo) {
				if(tagStoreInfoPo != null) {
					//保存自提包邮进度数据
					String clickCollectFreeShippingAmount = null;
					String clickCollectFreeShippingText = null;
					TagStoreInfoPo.ClickCollectProgress clickCollectProgress = tagStoreInfoPo.clickCollectProgress;
					if(clickCollectProgress != null) {
						clickCollectFreeShippingAmount = clickCollectProgress.freeDeliveryAmount;
						clickCollectFreeShippingText = clickCollectProgress.freeDeliveryAmountDesc;
					}
					// Written on every non-null reply, so a reply without progress data passes
					// null for both keys.
					AppStorage.setStringValue("clickCollectFreeShippingText", clickCollectFreeShippingText);
					AppStorage.setStringValue("clickCollectFreeShippingAmount", clickCollectFreeShippingAmount);
				}
				if(tagStoreInfoPo != null && tagStoreInfoPo.storeList != null) {
					List<CartItem> storeInfoList = new ArrayList<>();
					// For the service-string source, only the entry matching selectedStoreId
					// counts, and only its first tag that has both a free-delivery amount and a
					// description. The list therefore holds at most one item.
					if(useTagSource) {
						List<TagStoreInfo> storeList = tagStoreInfoPo.storeList;
						boolean findSchedule = false;
						for(TagStoreInfo tagStoreInfo : storeList) {
							if(tagStoreInfo == null || tagStoreInfo.businessTags == null) {
								continue;
							}
							if(selectedStoreId.equals(tagStoreInfo.storeId)) {
								List<TagBusinessInfo> tagBusinessInfos = tagStoreInfo.businessTags;
								for(TagBusinessInfo tagBusinessInfo : tagBusinessInfos) {
									if(tagBusinessInfo == null) {
										continue;
									}
									DeliveryInfo deliveryInfo = tagBusinessInfo.deliveryInfo;
									if(deliveryInfo == null) {
										continue;
									}
									if(!TextUtils.isEmpty(deliveryInfo.freeDeliveryAmountDesc) && !TextUtils.isEmpty(tagBusinessInfo.deliveryInfo.freeDeliveryAmount)) {
										CartItem cartItem = new CartItem();
										cartItem.storeId = tagStoreInfo.storeId;
										cartItem.deliveryInfo = tagBusinessInfo.deliveryInfo;
										storeInfoList.add(cartItem);
										findSchedule = true;
										break;
									}
								}
							}
							if(findSchedule) {
								break;//找到就跳出
							}
						}
					} else {
						String newItemStoreIds = itemStores.toString();
						if(TextUtils.isEmpty(newItemStoreIds)) {
							return;
						}
						List<TagStoreInfo> storeList = tagStoreInfoPo.storeList;
						for(TagStoreInfo tagStoreInfo : storeList) {
							if(tagStoreInfo == null || tagStoreInfo.businessTags == null) {
								continue;
							}
							// This is a substring test against the whole joined id string, not a
							// per-id comparison.
							if(newItemStoreIds.contains(tagStoreInfo.storeId)) {
								List<TagBusinessInfo> tagBusinessInfos = tagStoreInfo.businessTags;
								for(TagBusinessInfo tagBusinessInfo : tagBusinessInfos) {
									if(tagBusinessInfo == null) {
										continue;
									}
									// The first tag with any delivery info supplies the item; no
									// amount fields are required here.
									if(tagBusinessInfo.deliveryInfo != null) {
										// The item counts as the user's choice when its id is
										// marked with "true" in the id list.
										// Such an item goes to the front.
										//分割当前请求的字符串
										boolean isUser = Arrays.asList(newItemStoreIds.split("\\|")).contains(TRUE_SIGN + tagStoreInfo.storeId);
										CartItem cartItem = new CartItem();
										cartItem.storeId = tagStoreInfo.storeId;
										cartItem.deliveryInfo = tagBusinessInfo.deliveryInfo;
										if(isUser) {
											storeInfoList.add(0, cartItem);
										} else {
											storeInfoList.add(cartItem);
										}
										break;
									}
								}
							}
						}
						//List里面人工排序
						if(selectedPos > 0 && storeInfoList.size() > selectedPos) {
							CartItem firstItem = storeInfoList.remove(0);
							storeInfoList.add(selectedPos, firstItem);
						}
					}
					// The list may be empty; a reply without a store list posts null instead.
					StoreInfoEvent event = new StoreInfoEvent(storeInfoList, isFirstLoad);
					EventBus.getDefault().post(event);
				} else {
					StoreInfoEvent event = new StoreInfoEvent(null, isFirstLoad);
					EventBus.getDefault().post(event);
				}
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				// A failure only shows a toast, and no StoreInfoEvent is posted.
				CommonToast.showAlert(context, errorMsg, Toast.LENGTH_SHORT);
			}

			@Override
			public void onLoading() {
				
			}
		});
	}

}
