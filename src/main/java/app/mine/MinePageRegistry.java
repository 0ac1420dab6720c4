/*
 * Lists the mine module's page classes for the app's page lookup in one registerPages pass. Each
 * call pairs a page class with a boolean handed on to PageRegistrar. MinePage and MorePage go
 * through registerNamedPage under explicit string names. Every other page goes through
 * registerPage by class alone.
 */
package app.mine;

import com.df.module.mine.pages.CardTradeDetailPage;
import com.df.module.mine.pages.CartYuuIdHelpPage;
import com.df.module.mine.pages.DFCardPackagePage;
import com.df.module.mine.pages.DFCouponInvitationPage;
import com.df.module.mine.pages.DFExpiredStampPage;
import com.df.module.mine.pages.DFExpiredVoucherPage;
import com.df.module.mine.pages.DFMyVoucherPage;
import com.df.module.mine.pages.DFSaverStampPage;
import com.df.module.mine.pages.DFStampAndVoucherPage;
import com.df.module.mine.pages.DFStampHistoryPage;
import com.df.module.mine.pages.DFVoucherCouponPage;
import com.df.module.mine.pages.DFVoucherDetailPage;
import com.df.module.mine.pages.DFVoucherHistoryPage;
import com.df.module.mine.pages.DFVoucherQRCodePage;
import com.df.module.mine.pages.DFVoucherRedeemPage;
import com.df.module.mine.pages.DMAboutPage;
import com.df.module.mine.pages.DMChangeNewPhonePage;
import com.df.module.mine.pages.DMCollectionsPage;
import com.df.module.mine.pages.DMCouponPage;
import com.df.module.mine.pages.DMFavorPage;
import com.df.module.mine.pages.DMFreePaySignPage;
import com.df.module.mine.pages.DMInvalidCouponPage;
import com.df.module.mine.pages.DMLanguageSelectPage;
import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.DMNotificationPage;
import com.df.module.mine.pages.DMPersonalInfoPage;
import com.df.module.mine.pages.DMSearchFeedbackPage;
import com.df.module.mine.pages.DMSeeSimilarityPage;
import com.df.module.mine.pages.DMSuggestionPage;
import com.df.module.mine.pages.DMUserInfoPage;
import com.df.module.mine.pages.DMVerifyOldPhonePage;
import com.df.module.mine.pages.DebugPage;
import com.df.module.mine.pages.ForgetPasswordPage;
import com.df.module.mine.pages.IntroduceWebViewPage;
import com.df.module.mine.pages.LinkYuuPage;
import com.df.module.mine.pages.LinkYuuPhoneCodePage;
import com.df.module.mine.pages.LinkYuuSignUpPage;
import com.df.module.mine.pages.MinePage;
import com.df.module.mine.pages.MinePage2;
import com.df.module.mine.pages.MorePage;
import com.df.module.mine.pages.MyInfoChangeEditPage;
import com.df.module.mine.pages.MelneTorHelpPage;
import com.df.module.mine.pages.PersonalInfoPage;
import com.df.module.mine.pages.RegistPage;
import com.df.module.mine.pages.SettingPage;
import com.df.module.mine.pages.SettingPageFor711;
import com.df.module.mine.pages.SystemMaintenancePage;
import com.df.module.mine.pages.stamp.DFStampsDetailPage;

import app.module.PageRegistrar;
import app.module.PageRegistry;

public class MinePageRegistry extends PageRegistrar implements PageRegistry
{

    @Override
    public void registerPages()
    {

        // MinePage is registered under three names, "mine", "DMMinePage" and "MyAccountPage" (where
        // MinePage2's login entry forwards). Dropping any removes the lookup by that name.
        registerNamedPage("mine", MinePage.class, false);
        registerNamedPage("DMMinePage", MinePage.class, false);
        registerNamedPage("MyAccountPage", MinePage.class, false);
        // MinePage2 is registered by class only, so the three names above resolve to MinePage and
        // never to MinePage2.
        registerPage(MinePage2.class, false);
        // The second argument changes from page to page, even inside one feature group, so a moved
        // or copied line must keep its own flag rather than take a neighbour's.
        registerPage(CardTradeDetailPage.class, true);
        registerPage(DebugPage.class, false);
        registerPage(DFCardPackagePage.class, true);
        registerPage(DMCouponPage.class, true);
        registerPage(DMAboutPage.class, false);
        registerPage(DMLanguageSelectPage.class, false);
        registerPage(RegistPage.class, false);
        // DMVerifyOldPhonePage and DMChangeNewPhonePage both pass true, unlike RegistPage above
        // and ForgetPasswordPage below, which pass false.
        registerPage(DMVerifyOldPhonePage.class, true);
        registerPage(DMChangeNewPhonePage.class, true);
        registerPage(ForgetPasswordPage.class, false);
        registerPage(DMUserInfoPage.class, true);
        registerPage(MyInfoChangeEditPage.class, true);
        registerPage(DMSuggestionPage.class, false);
        registerPage(DMSearchFeedbackPage.class, false);
        registerPage(DMNotificationPage.class, true);
        // SettingPage and SettingPageFor711 are separate registrations with opposite flags, so
        // each class maps to its own entry.
        registerPage(SettingPage.class, false);
        registerPage(SettingPageFor711.class, true);
        registerPage(DMCollectionsPage.class, true);  //我的收藏
        registerPage(DMFavorPage.class, true);
        registerPage(DMSeeSimilarityPage.class, true);
        registerPage(DMInvalidCouponPage.class, true); //失效优惠卷
        registerPage(DMLoginPage.class, false);
        // DMPersonalInfoPage and PersonalInfoPage are two distinct classes, both registered with
        // true.
        registerPage(DMPersonalInfoPage.class, true);
        registerPage(PersonalInfoPage.class, true);
        registerPage(LinkYuuPage.class, false);
        registerPage(IntroduceWebViewPage.class, false);
        registerPage(SystemMaintenancePage.class, false);
        registerPage(MelneTorHelpPage.class, false);
        registerPage(CartYuuIdHelpPage.class, false);
        // MorePage is registered only under the name "more" and never by class, so this method
        // gives no class-keyed entry for it.
        registerNamedPage("more",MorePage.class,false);
        registerPage(DFCouponInvitationPage.class,false);   //优惠卷邀请

        // Every page from here through DFStampHistoryPage passes true.
        registerPage(DFVoucherCouponPage.class,true);//优惠卷列表
        registerPage(DFMyVoucherPage.class,true);
        registerPage(DFExpiredVoucherPage.class,true);//失效页页面
        registerPage(DFVoucherQRCodePage.class,true);//二维码页面
        registerPage(DFVoucherDetailPage.class,true);//优惠卷详情页面
        registerPage(DFVoucherHistoryPage.class,true);//优惠卷历史页面
        registerPage(DFStampAndVoucherPage.class,true);//积分优惠卷
        registerPage(DFStampHistoryPage.class,true);//积分历史

        // DFSaverStampPage, DFExpiredStampPage and DFStampsDetailPage pass false, unlike
        // DFStampHistoryPage above. DFStampsDetailPage comes from the pages.stamp subpackage.
        registerPage(DFSaverStampPage.class,false);
        registerPage(DFExpiredStampPage.class,false);
        registerPage(DFStampsDetailPage.class,false);    //积分详情

        // DFVoucherRedeemPage sits apart from the other voucher pages but shares their true flag.
        registerPage(DFVoucherRedeemPage.class,true);
        // LinkYuuPhoneCodePage and LinkYuuSignUpPage pass false, the same as LinkYuuPage.
        registerPage(LinkYuuPhoneCodePage.class, false);

        registerPage(LinkYuuSignUpPage.class, false);
        registerPage(DMFreePaySignPage.class, true);
    }
}
