/*
 * Holds the app's endpoint addresses as string constants, grouped by feature into static nested
 * classes, with the order endpoints as top-level constants. Most addresses join a host prefix with
 * a fixed path. The prefix is either ServiceHosts.baseUrl or an inherited getter such as
 * getHomeUrl(), getMainUrl() or getCartUrl(). Every value is a static final field, so its prefix
 * is read once, when the holding class is first initialized, and a later host change does not
 * reach addresses already built. A few groups hold bare paths, and their callers must supply a
 * host.
 */
package api;

/**
 * Api地址
 */
public class ApiUrls extends com.df.framework.network.http.ApiUrls {
	/**
	 * home
	 */
	public static class HomeUrls{
		/**
		 * The home group takes its host from getHomeUrl() rather than ServiceHosts.baseUrl, so
		 * these addresses use whatever that getter returns when HomeUrls is first loaded.
		 */
		public static final String businessUrl = getHomeUrl() + "/home/business";//业务类型
		public static final String fencingBannersUrl = getHomeUrl() + "/home/fencingBanners";
		public static final String searchOfflineStoresUrl = getHomeUrl() + "/home/searchOfflineStores";//搜索离线店铺
		public static final String storeShowInfoUrl = getHomeUrl() + "/home/getStoreShowInfo";//获取店铺信息
		public static final String popsUrl = getHomeUrl() + "/home/pops";//获取弹窗
	}

	/**
	 *	saleList
	 */
	public static class SaleListUrls{
		public static final String saleListUrl = ServiceHosts.baseUrl + "/saleList";
	}

	/**
	 *	sale
	 */
	public static class SaleUrls{
		public static final String saleUrl = ServiceHosts.baseUrl + "/sale";
	}

	/**
	 * 用户登录的手机号码
	 */
	public static class UserPhoneUrls{
		public static final String userPhoneUrl = ServiceHosts.baseUrl + "/user/userphone";
	}

	/**
	 * 广告接口
	 */
	public static class AdvertUrls{
		public static final String infoUrl = ServiceHosts.baseUrl + "/advert/info";
	}

	/**
	 * 通用扫码请求接口
	 */
	public static class CommonScanUrls{
		public static final String commonScanCodeUrl = ServiceHosts.baseUrl + "/common/commonScanCode";
	}

	/**
	 * 通用扫码预请求接口
	 */
	public static class PreCommonScanUrls{
		public static final String preCommonScanUrl = ServiceHosts.baseUrl + "/common/preCommonScan";
	}

	/**
	 * 主题购
	 */
	public static class ThemeBuyUrls{
		/**
		 * The theme, article, coupon, always-buy and order addresses all share the getMainUrl()
		 * host.
		 */
		public static final String themeListUrl = getMainUrl() + "/themeBuy/themeList";
		public static final String detailBannerThemeListUrl = getMainUrl() + "/themeBuy/detailBannerThemeList";
	}

	/**
	 * 文章列表
	 */
	public static class ArticleUrls{
		public static final String listUrl = getMainUrl() + "/article/list";
	}

	/**
	 * 用户会员信息接口
	 */
	public static class VipUrls{
		/**
		 * This group spans two hosts: the life endpoint sits on ServiceHosts.baseUrl, while praise
		 * and all go through getMemberUrl().
		 */
		public static final String vipLifeUrl = ServiceHosts.baseUrl + "/vip/viplife";
		public static final String praiseUrl = getMemberUrl() + "/member/praise";
		public static final String allUrl = getMemberUrl() + "/member/all";
	}

	/**
	 * 品牌信息相关
	 */
	public static class BrandUrls{
		public static final String myBrandInfosUrl = ServiceHosts.baseUrl + "/brand/queryMyBrandInfos";
		public static final String brandInfoListUrl = ServiceHosts.baseUrl + "/brand/queryBrandInfoList";
		public static final String brandInfoUrl = ServiceHosts.baseUrl + "/brand/brandInfo";
	}
	/**
	 * 投票查询
	 */
	public static class VoteQueryUrls{
		public static final String ongoingDetailUrl = ServiceHosts.baseUrl + "/vote/queryVoteOngoingDetail";
		public static final String commentListUrl = ServiceHosts.baseUrl + "/vote/queryCommentList";
		public static final String overUrl = ServiceHosts.baseUrl + "/vote/queryVoteOver";
	}

	/**
	 * 图片相关
	 */
	public static class ImageUrls{
		public static final String imageUrl = ServiceHosts.baseUrl + "/image";
		public static final String imagesUrl = ServiceHosts.baseUrl + "/images";
	}

	/**
	 * 秒杀
	 */
	public static class SeckillUrls{
		public static final String indexSeckillUrl = ServiceHosts.baseUrl + "/activity/indexSeckill";
		public static final String secPageActivityUrl = ServiceHosts.baseUrl + "/activity/secPage/getActivityUrl";
		/**
		 * Unlike the two activity entries above, this one is built on getWebUrl().
		 */
		public static final String webJsonUrl = getWebUrl() + "/web/ysjson";
	}

	/**
	 * 投票操作
	 */
	public static class VoteActionUrls{
		/**
		 * These vote action paths carry no host, so a caller has to prepend one itself, as with
		 * ShowUrls below.
		 */
		public static final String voteUrl = "/vote/vote";
		public static final String commentUrl = "/vote/comment";
	}

	/**
	 * 购物车
	 */
	public static class CartUrls{
		/**
		 * Cart reads and writes use getCartUrl(), but the self-buy order entry below is built on
		 * ServiceHosts.baseUrl, so this group also spans two hosts.
		 */
		public static final String tryGetUrl = getCartUrl() + "/cart/tryget";
		public static final String updateUrl = getCartUrl() + "/cart/update";
		public static final String addUrl = getCartUrl() + "/cart/add";
		public static final String selfBuyOrderUrl = ServiceHosts.baseUrl + "/apporder/selfBuyOrder";
	}

	/**
	 * 活动列表
	 */
	public static class FreshUrls{
		public static final String actListUrl = ServiceHosts.baseUrl + "/fresh/actList";
	}

	/**
	 * 商品推荐
	 */
	public static class RecommendUrls{
		public static final String recWareUrl = getRecommendUrl() +  "/rec/ware";
	}

	/**
	 * 曾经购买商品页
	 */
	public static class PastPurchasedUrls{
		public static final String listUrl = getPastPurchasedUrl() +  "/pastPurchased/list";
	}

	/**
	 * 快速扫码下单
	 */
	public static class FastScanOrderUrls{
		public static final String fastScanOrderUrl = ServiceHosts.baseUrl + "/apporder/fastScanOrder";
	}

	/**
	 * 常购商品
	 */
	public static class AlwaysBuyUrls{
		public static final String alwaysBuyUrl = getMainUrl() + "/customerBuy/alwaysBuy";
	}

	/**
	 * 内容展示
	 */
	public static class ShowUrls {
		/**
		 * These content paths are host-less and begin with a slash, like the vote action paths.
		 */
		public static final String topicListUrl = "/show/topic/topicList";//话题列表
		public static final String contentOperationUrl = "/show/content/contentOperation";//内容操作
		public static final String thumbsUpUrl = "/show/content/thumbsup";//点赞
		public static final String userPraiseNumsUrl = "/show/content/userPraiseNums";//用户点赞数
	}

	/**
	 * app领券
	 */
	public static class CouponUrls{
		public static final String listUrl = getMainUrl() + "/coupon/list";
		public static final String processUrl = getMainUrl() + "/coupon/process";
		public static final String posterUrl = getMainUrl() + "/coupon/poster";
		public static final String selfTakeUrl = getMainUrl() + "/coupon/selfTake";

	}

	/**
	 * 卡兑换相关接口
	 */
	public static class CardExchangeUrls{
		/**
		 * These card exchange paths have neither a host nor a leading slash, so whatever joins
		 * them to a base address must insert the separator itself.
		 */
		public static final String exchangeTypesUrl = "dpscard/exchangeTypes";
		public static final String doExchangeUrl = "dpscard/doExchange";
	}

	/**
	 * 订单: the order list, detail and the actions on an order.
	 */
	public static final String ORDER_LIST = getMainUrl() + "/order/list";
	/**
	 * The order constants sit directly on ApiUrls instead of in a nested group, so they are built
	 * from getMainUrl() when ApiUrls itself initializes, separately from the nested groups.
	 */
	public static final String ORDER_DETAIL = getMainUrl() + "/order/detail";
	public static final String ORDER_STAMP_DETAIL = getMainUrl() + "/order/stampDetail";
	public static final String SINGLE_ORDER_INFO = getMainUrl() + "/order/singleOrderInfo";
	public static final String REMIND = getMainUrl() + "/order/remind";
	public static final String DELETE_ORDER = getMainUrl() + "/order/delete";
	public static final String BUY_AGAIN = getMainUrl() + "/order/buyAgain";
	public static final String NO_CLICKS_BTN = getMainUrl() + "/order/noClicksBtn";
	public static final String SELECTOR_INFO = getMainUrl() + "/order/selectorInfo";
	public static final String CANCEL_REASONS = getMainUrl() + "/order/cancelReasons";
	public static final String CANCEL_RELATED = getMainUrl() + "/order/cancelRelated";
	public static final String CANCEL_ORDER = getMainUrl() + "/order/cancel";
	public static final String CANCEL_OTHER = getMainUrl() + "/order/cancelOther";
	public static final String contactDeliveryUrl = getMainUrl() + "/order/contactDelivery";
	public static final String BIND_USER_HULK = getMainUrl() + "/order/bindUserHulk";
}
