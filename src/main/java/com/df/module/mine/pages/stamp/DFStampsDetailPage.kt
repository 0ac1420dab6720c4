/*
 * Shows the detail of one stamp campaign, opened by a route URL that carries a taskID. onPageInit
 * binds the already inflated layout, wires the back and menu buttons, then asks
 * StampsDetailRepository for the detail, and its callback hands the result to updateView to fill
 * the views. onPageDidLoad reads the same binding, so it relies on onPageInit having run first.
 */
package com.df.module.mine.pages.stamp

import android.content.Context
import android.view.View
import app.UserSessionManager
import app.util.ClickUtils
import app.util.DensityUtils
import com.df.framework.BasePage
import com.df.framework.views.CustomActionBar
import com.df.module.mine.R
import com.df.module.mine.bean.resp.StampsDetailInfo
import com.priberix.garouter.navigator.GANavigator
import mine.binding.StampsDetailPageBinding
import repository.StampsDetailRepository

class DFStampsDetailPage(context: Context) : BasePage(context) {

    companion object {
        /**
         * The taskID is put into the route URL as the query value exactly as given, with no
         * escaping.
         */
        fun open(taskID: String) {
            GANavigator.getInstance().forward("app://DFStampsDetailPage?taskID=$taskID")
        }
    }

    private lateinit var binding: StampsDetailPageBinding
    private var taskID: String = ""

    override fun getActionBarView(): View = getRootView()

    override fun onPageDidLoad() {
        super.onPageDidLoad()

        // The member prompt is hidden only when the session user has memberInfo; otherwise it
        // keeps the visibility set by the layout.
        if (UserSessionManager.getInstance().user.memberInfo != null) {
            binding.stampMember.visibility = GONE
        }
    }

    override fun onPageInit() {
        super.onPageInit()
        // The other methods read binding, so it must be bound here before them; reading a
        // lateinit earlier throws. The page has already inflated its layout (XMLView), so the
        // binding takes that one rather than adding a second copy.
        binding = StampsDetailPageBinding.bind(getChildAt(0))
        binding.actionBar.setBackListener { backward() }
        binding.actionBar.setMenuListener(object : CustomActionBar.MenuListener {

            override fun clickMenuOne() {
                // Taps that come within 1000 ms of the last one are ignored, so the menu action
                // cannot run twice in a row.
                if (ClickUtils.isFastClick(1000L)) return
                UserSessionManager.getInstance().user.onStampMenuClick(taskID)
            }

            override fun clickMenuTwo() {}
        })

        // Converts 4 dp to pixels for the screen density, for example 12 px at density 3, and
        // applies that padding on all four sides of the icon.
        val padding = DensityUtils.dip2px(context, 4)
        binding.actionBar.iconMenuOne.setPadding(padding, padding, padding, padding)

        StampsDetailRepository.load(context, taskID) { info ->
            updateView(info)
        }
    }

    private fun updateView(info: StampsDetailInfo?) {
        // A null result leaves every view as it was.
        info ?: return
        // When campaign is null, the five campaign fields keep their layout defaults.
        info.campaign?.run {
            binding.stampImage.setImageUrl(imageUrl)
            binding.nameText.text = name
            binding.promotionValue.text = expiredTime
            binding.detailText.text = details
            binding.termsText.text = termsAndConditions
        }
        // Effect type 1 shows a fixed expiry time. Any other value puts voucherValidity into the
        // relative-time string resource.
        if (info.voucherEffectType == 1) {
            binding.redemptionValue.text = info.voucherExpireTime
        } else {
            binding.redemptionValue.text = String.format(context.getString(R.string.stamp_relative_time), info.voucherValidity)
        }

        binding.stampInfo.setData(info, false, true)
    }
}
