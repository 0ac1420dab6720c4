package app.config2;

import com.df.framework.network.http.ApiUrls;

/**
 * API 端点配置
 */
public class ApiEndpoints extends ApiUrls {

    /**
     * 电子印花相关
     */
    public static class EstampUrls {
        /**
         * 电子印花列表
         */
        public static final String estampList = ApiHost.url + "/estamp/list";

        /**
         * 电子印花获取列表
         */
        public static final String estampEarnList = ApiHost.url + "/estamp/earn/list";

        /**
         * 电子券获取列表
         */
        public static final String evoucherEarnList = ApiHost.url + "/evoucher/earn/list";
    }

    /**
     * 维护状态
     */
    public static class MaintainUrls {
        /**
         * 获取维护状态
         */
        public static final String maintainStatus = getMaintainHost() + "/maintain/getMaintainStatus";
    }

    /**
     * BaseUrl 持有者
     */
    public static class BaseUrlHolder {
        /**
         * 基础 URL
         */
        public static final String baseUrl = getBaseUrl();
    }

    /**
     * 验证码相关
     */
    public static class ValidCodeUrls {
        /**
         * 检查验证码
         */
        public static final String validCode = ApiHost.url + "/passport/validCode";
    }

    /**
     * 登录相关
     */
    public static class LoginUrls {
        /**
         * 登录
         */
        public static final String login = ApiHost.url + "/passport/login";

        /**
         * 短信登录
         */
        public static final String smsLogin = ApiHost.url + "/passport/smsLogin";

        /**
         * 绑定手机号
         */
        public static final String bindTel = ApiHost.url + "/passport/bindTel";

        /**
         * 获取用户信息
         */
        public static final String userInfo = ApiHost.url + "/passport/userInfo";

        /**
         * yuu 登录
         */
        public static final String yuuLogin = ApiHost.url + "/passport/yuuLogin";

        /**
         * yuu HK 账户是否已注册
         */
        public static final String yuuIsRegisterHk = ApiHost.url + "/passport/yuu/isRegisterHK";

        /**
         * 验证码检测
         */
        public static final String yuuVerifyCode = ApiHost.url + "/passport/yuu/verifyCode";

        /**
         * 关联 yuu HK 账户
         */
        public static final String yuuLinkHk = ApiHost.url + "/passport/yuu/linkYuuHk";

        /**
         * 注册和登录接口
         */
        public static final String yuuSignUpAndLogin = ApiHost.url + "/passport/yuu/signUpAndLogin";
    }

    /**
     * 注册相关
     */
    public static class RegisterUrls {
        /**
         * 注册
         */
        public static final String register = ApiHost.url + "/passport/register";
    }

    /**
     * 校验短信相关
     */
    public static class ValidateSmsUrls {
        /**
         * 校验短信验证码
         */
        public static final String validateSmsCode = ApiHost.url + "/passport/validateSmsCode";
    }

    /**
     * 验证码相关
     */
    public static class CaptchaUrls {
        /**
         * 获取验证码
         */
        public static final String captcha = ApiHost.url + "/passport/captcha";
    }

    /**
     * 修改手机号
     */
    public static class ChangePhoneUrls {
        /**
         * 修改手机号
         */
        public static final String changePhone = ApiHost.url + "/passport/changePhone";
    }

    /**
     * 设置密码
     */
    public static class PasswordUrls {
        /**
         * 设置密码
         */
        public static final String password = ApiHost.url + "/passport/user/password";
    }

    /**
     * 退出账户
     */
    public static class LogoutUrls {
        /**
         * 退出登录
         */
        public static final String logout = ApiHost.url + "/passport/logout";
    }

    /**
     * 查询是否注册
     */
    public static class MobileRegisterUrls {
        /**
         * 查询是否注册
         */
        public static final String checkMobileRegister = ApiHost.url + "/passport/checkMobileRegister";
    }

    /**
     * 账户设置
     */
    public static class UserSettingUrls {
        /**
         * 账户设置
         */
        public static final String setting = ApiHost.url + "/user/setting";
    }

    /**
     * 昵称相关
     */
    public static class NickNameUrls {
        /**
         * 昵称
         */
        public static final String nickName = ApiHost.url + "/user/nickName";
    }

    /**
     * 头像相关
     */
    public static class UserImageUrls {
        /**
         * 头像
         */
        public static final String image = ApiHost.url + "/user/image";
    }

    /**
     * 悬浮框相关
     */
    public static class FloatingLayerUrls {
        /**
         * 悬浮框
         */
        public static final String floatingLayer = ApiHost.url + "/user/floatingLayer";
    }

    /**
     * 个人信息
     */
    public static class PersonInfoUrls {
        /**
         * 获取个人信息
         */
        public static final String personInfo = ApiHost.url + "/user/personInfo";

        /**
         * 保存生日
         */
        public static final String saveBirthday = ApiHost.url + "/user/saveBirthday";

        /**
         * 保存个人信息
         */
        public static final String savePersonInfo = ApiHost.url + "/user/savePersonInfo";
    }

    /**
     * 用户配置
     */
    public static class ConfigUrls {
        /**
         * 获取用户基础配置
         */
        public static final String baseConfig = ApiHost.url + "/user/baseConfig";

        /**
         * 获取通用配置
         */
        public static final String commonSetting = ApiHost.url + "/common/setting";
    }

    /**
     * 版本相关
     */
    public static class VersionUrls {
        /**
         * 最新版本
         */
        public static final String latestVersion = ApiHost.url + "/version/latestVersion";
    }

    /**
     * 卡包相关
     */
    public static class CardUrls {
        /**
         * 卡包
         */
        public static final String cardPackage = ApiHost.url + "/card/package";

        /**
         * 附加列表
         */
        public static final String additionalList = ApiHost.url + "/card/additionalList";

        /**
         * huiYuan 信息
         */
        public static final String huiYuanInfo = ApiHost.url + "/card/wm/huiYuan/info";

        /**
         * huiYuan 计数
         */
        public static final String huiYuanCount = ApiHost.url + "/card/wm/huiYuan/count";

        /**
         * 绑定 huiYuan
         */
        public static final String huiYuanBind = ApiHost.url + "/card/wm/huiYuan/bind";

        /**
         * 注册 huiYuan
         */
        public static final String huiYuanRegister = ApiHost.url + "/card/wm/huiYuan/register";

        /**
         * huiYuan 短信 已废弃
         */
        @Deprecated
        public static final String huiYuanSms = ApiHost.url + "/card/wm/huiYuan/sms";

        /**
         * 优惠券
         */
        public static final String huiYuanCoupon = ApiHost.url + "/card/wm/huiYuan/coupon";
    }

    /**
     * 钱包
     */
    public static class WalletUrls {
        /**
         * 是否存在钱包
         */
        public static final String isExist = "wellet/aIsExist";

        /**
         * 支付方式金额查询
         */
        public static final String amount4payWay = "cashier/amount4payWay";

        /**
         * 钱包卡列表（含汇总）
         */
        public static final String wmCardListWithSummary = "wellet/wmCardListWithSummary";

        /**
         * dfpay 卡列表
         */
        public static final String dfpayCardList = "dfpay/cardList";

        /**
         * 解绑 dfpay 卡
         */
        public static final String dfpayUnbindCard = "dfpay/unbindCard";

        /**
         * dpscard 列表
         */
        public static final String dpscardList = "dpscard/list";

        /**
         * 第三方卡片列表
         */
        public static final String thirdcardList = "thirdcard/cardlist";

        /**
         * 交易明细
         */
        public static final String thirdcardTrades = "thirdcard/trades";

        /**
         * 充值明细
         */
        public static final String thirdcardRecharges = "thirdcard/recharges";

        /**
         * 发送钱包手机验证码
         */
        public static final String sendPhoneCode = "wellet/aSendPhoneCode";

        /**
         * 验证钱包手机验证码
         */
        public static final String verifyPhoneCode = "wellet/aVerifyPhoneCode";

        /**
         * 解绑钱包
         */
        public static final String wmUnbind = "wellet/wmUnbind";

        /**
         * 积分变动历史接口
         */
        public static final String queryPointsHistory = "points/queryPointsHistory";

        /**
         * 余额变动历史
         */
        public static final String balanceHistory = "wellet/balanceHistory";

        /**
         * Path for dpscard trade records, paired with dpscardList under the same "dpscard/"
         * prefix. Like every WalletUrls entry it has no host and no leading slash, so the caller
         * must join it to a base URL. Because it is initialised from a plain literal, it is a
         * compile-time constant that Java copies into each calling class, so a change here only
         * reaches callers once they are recompiled.
         */
        public static final String dpscardTrades = "dpscard/cardTrades";

        //银行卡
        public static final String bankCardList = "bankCardPay/bankCardList";
        /**
         * Unbind path for bank cards, sharing the "bankCardPay/" prefix with bankCardList just
         * above. Like the other wallet paths it is relative and a compile-time constant, so the
         * caller must add the host, and an edit needs the callers recompiled before it takes
         * effect.
         */
        public static final String unBindBankCard = "bankCardPay/unBindBankCard";


    }

    /**
     * 优惠券
     */
    public static class CouponUrls {
        /**
         * 优惠券列表
         */
        public static final String couponList = ApiHost.url + "/user/couponList";

        /**
         * 启动应用后 发放优惠券
         */
        public static final String startAppSendCoupon = ApiHost.url + "/common/startAppSendCoupon";

        /**
         * 线下优惠券说明
         */
        public static final String queryOfflineCouponDesc = ApiHost.url + "/coupon/queryOfflineCouponDesc";
    }

    /**
     * 券相关
     */
    public static class VoucherUrls {
        /**
         * 券列表
         */
        public static final String voucherList = ApiHost.url + "/user/voucherList";

        /**
         * 兑换历史
         */
        public static final String redemptionHistory = ApiHost.url + "/user/redemptionHistory";

        /**
         * 券详情
         */
        public static final String voucherDetail = ApiHost.url + "/user/voucherDetail";
    }

    /**
     * VIP相关
     */
    public static class VipUrls {
        /**
         * VIP信息
         */
        public static final String info = ApiHost.url + "/vip/info";

        /**
         * VIP成长值奖励
         */
        public static final String growthReward = ApiHost.url + "/vip/getGrowthReward";

        /**
         * 成长值明细列表
         */
        public static final String growthDetailList = ApiHost.url + "/vip/growthDetailList";
    }

    /**
     * VIP福利相关
     */
    public static class WelfareUrls {
        /**
         * VIP福利列表
         */
        public static final String userWelfareList = ApiHost.url + "/vip/userWelfareList";
    }

    /**
     * 帮助相关
     */
    public static class HelpUrls {
        /**
         * 帮助页面
         */
        public static final String web = ApiHost.url + "/help/web";
    }

    /**
     * 协议
     */
    public static class ProtocolUrls {
        /**
         * 协议
         */
        public static final String protocol = ApiHost.url + "/user/protocol";
    }

    /**
     * 密码
     */
    public static class PassportPasswordUrls {
        /**
         * 密码
         */
        public static final String password = ApiHost.url + "/passport/password";

        /**
         * 设置密码
         */
        public static final String setPassword = ApiHost.url + "/passport/setPassword";

        /**
         * 验证密码是否正确
         */
        public static final String checkPassword = ApiHost.url + "/passport/checkPassword";
    }

    /**
     * 反馈类型
     */
    public static class FeedbackTypesUrls {
        /**
         * 获取反馈类型
         */
        public static final String feedBackTypes = ApiHost.url + "/getFeedBackTypes";
    }

    /**
     * badcase
     */
    public static class BadcaseUrls {
        /**
         * 提交badcase信息详情
         */
        public static final String badcaseSave = getBadcaseHost() + "/badcase/save";
    }

    /**
     * 反馈
     */
    public static class FeedbackUrls {
        /**
         * 反馈新增
         */
        public static final String feedbackAdd = ApiHost.url + "/feedback/add";
    }

    /**
     * 手势锁
     */
    public static class PatternLockUrls {
        /**
         * 手势密码
         */
        public static final String patternLock = ApiHost.url + "/patternLock/patternLock";

        /**
         * 修改手势密码
         */
        public static final String modifyPatternLock = ApiHost.url + "/patternLock/modifyPatternLock";

        /**
         * 重置手势密码
         */
        public static final String resetPatternLock = ApiHost.url + "/patternLock/resetPatternLock";

        /**
         * 检查授权码
         */
        public static final String checkAuthCode = ApiHost.url + "/patternLock/checkAuthCode";
    }

    /**
     * 美通卡
     */
    public static class MeitongHelpUrls {
        /**
         * 美通卡帮助页面（去掉基础地址末尾 4 个字符后拼接）
         */
        public static final String meitongHelp = ApiHost.url.substring(0, ApiHost.url.length() - 4) + "/static-web/me_meitongcards_help.html?dmShowCart=false";
    }

    /**
     * 免密支付相关
     */
    public static class ThirdpayFreeUrls {
        /**
         * 绑定免密支付
         */
        public static final String bindThirdpayFree = ApiHost.url + "/thirdpayFree/bindThirdpayFree";

        /**
         * 解绑免密支付
         */
        public static final String unBindThirdpayFree = ApiHost.url + "/thirdpayFree/unBindThirdpayFree";

        /**
         * 查询免密支付
         */
        public static final String queryFreeInfo = ApiHost.url + "/thirdpayFree/queryFreeInfo";

        /**
         * 免密支付页面信息
         */
        public static final String thirdfreePageInfo = ApiHost.url + "/thirdpayFree/thirdfreePageInfo";
    }

    /**
     * 广告页面
     */
    public static class AdUrl {
        /**
         * 广告页 url
         */
        public static final String adUrl = "https://a.rta-os.com/act/ahv0NK6obg.html?dmShowCart=false";
    }

    /**
     * 购物车相关
     */
    public static class CartHistoryUrls {
        /**
         * 购物车历史
         */
        public static final String cartHistory = ApiHost.url + "/fav/cartHistory";

        /**
         * 删除购物车历史
         */
        public static final String delCartHistory = ApiHost.url + "/fav/delCartHistory";
    }

    /**
     * 我的足迹相关
     */
    public static class TrackUrls {
        /**
         * 我的足迹
         */
        public static final String myTrack = ApiHost.url + "/fav/myTrack";

        /**
         * 删除我的足迹
         */
        public static final String delMyTrack = ApiHost.url + "/fav/delMyTrack";
    }

    /**
     * 收藏相关
     */
    public static class FavoriteUrls {
        /**
         * 我的收藏
         */
        public static final String myFav = ApiHost.url + "/favorite/myFav";
    }

    /**
     * 商家
     */
    public static class CooperateVenderUrls {
        /**
         * 合作商家列表
         */
        public static final String cooperateVenderList = ApiHost.url + "/home/cooperateVenderList";
    }

    /**
     * 同款
     */
    public static class SimilarWareUrls {
        /**
         * 同款
         */
        public static final String similarWareInfo = ApiHost.url + "/fav/similarWareInfo";
    }

    /**
     * CEM 问卷
     */
    public static class CemSurveyUrls {
        /**
         * 获取问卷信息
         */
        public static final String questionnaireInfo = ApiHost.url + "/cemSurvey/getQuestionnaireInfo";

        /**
         * 保存答卷详情
         */
        public static final String saveAnswerDetail = ApiHost.url + "/cemSurvey/saveAnswerDetail";
    }

    /**
     * 收藏相关
     */
    public static class CollectUrls {
        /**
         * 删除收藏
         * */
        public static final String deleteCollects = ApiHost.url + "/delete/collects";
    }
    /**
     * 安菲尔德
     */
    public static class AnfieldUrls {
        /**
         * 安菲尔德校验接口
         */
        public static final String anfieldValidate = ApiHost.url + "/vip/anfieldValidate";
    }


    /**
     * 账户信息home页面相关
     */
    public static class MyPageUrls {
        /**
         * 账户信息home页面接口
         */
        public static final String info = ApiHost.url + "/myPage/info";
        /**
         * 待支付、待使用订单状态查询
         */
        public static final String myPageOrder = ApiHost.url + "/apporder/myPageOrder";
        /**
         * 检查是否绑定微信
         */
        public static final String checkWechatBind = ApiHost.url + "/myPage/checkWechatBind";
        /**
         * 楼层有效业务类型
         */
        public static final String floorValidBusinessType = ApiUrls.getGuideHost() + "/bargainGrab/floorValidBusinessType";

        /**
         * 楼层信息
         */
        public static final String floorInfo = ApiUrls.getGuideHost() + "/shoppingGuide/floorInfo";
        /**
         * 低价抢购
         */
        public static final String cheapGrab = ApiUrls.getGuideHost() + "/bargainGrab/cheapGrab";
        /**
         * Guide-host address for hot items, sitting beside cheapGrab and dailyWatchDetail under
         * the shared "/bargainGrab" path. getGuideHost() runs when MyPageUrls is initialised,
         * together with the other guide and alps fields in this class. So the first read of any
         * MyPageUrls field, even info, fixes every host-based value in the class, and the guide
         * and alps hosts must already be set by then.
         */
        public static final String hotGrab = ApiUrls.getGuideHost() + "/bargainGrab/hotGrab";
        /**
         * 每日必看详情
         */
        public static final String dailyWatchDetail = ApiUrls.getGuideHost() + "/bargainGrab/dailyWatchDetail";
        /**
         * 用户已选标签接口
         */
        public static final String chosenTagList = ApiUrls.getGuideHost() + "/userTag/chosenTagList";
        /**
         * 标签列表接口
         */
        public static final String tagList = ApiUrls.getGuideHost() + "/userTag/tagList";
        /**
         * 标签商品列表接口
         */
        public static final String tagWareList = ApiUrls.getGuideHost() + "/userTag/tagWareList";
        /**
         * 修改标签接口
         */
        public static final String changeTag = ApiUrls.getGuideHost() + "/userTag/changeTag";


        /**
         * 获取推荐信息
         */
        public static final String queryReferralInfo = ApiUrls.getAlpsHost() + "/alps/queryReferralInfo";
    }
}
