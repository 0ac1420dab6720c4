package com.df.framework.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.UserSessionManager
import app.databinding.ItemMemberBinding
import app.dialog3.LinkYuuDialog
import app.util.ClickUtils
import com.df.framework.AppConfig
import com.df.framework.R
import com.df.framework.utils.LinkYuuType

/**
 * Shows either the link-Yuu prompt or the member id, based on the current user session.
 */
class YuuMemberView : FrameLayout {

    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_yuu_member, this, true)
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_yuu_member, this, true)
        this.init()
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_yuu_member, this, true)
        this.init()
    }

    /**
     * Assigned in every constructor before init(), so listeners and refreshes can rely on it.
     */
    lateinit var binding: ItemMemberBinding

    /**
     * A null or empty id shows the without-id layout; otherwise the with-id layout shows the id
     * text.
     */
    private fun setWithIdView(id: String?) {
        if (id == null || id.isEmpty()) {
            binding.memberMidRoot.visibility = VISIBLE
            binding.memberRightRoot.visibility = GONE
        } else {
            binding.memberMidRoot.visibility = GONE
            binding.memberRightRoot.visibility = VISIBLE
            binding.tvMemberTitle.text = id
        }
    }

    /**
     * Linked users get no link prompt and see their member id. Unlinked users see only the prompt,
     * with both id layouts hidden.
     */
    fun refreshVisibility() {
        if (UserSessionManager.getInstance().user.hasLinkedYuu()) {
            binding.memberLeftRoot.visibility = GONE
            refreshMemberId()

        } else {
            binding.memberLeftRoot.visibility = VISIBLE
            binding.memberMidRoot.visibility = GONE
            binding.memberRightRoot.visibility = GONE
        }
    }

    /**
     * Runs from each constructor. It leaves layoutLinkYuu untouched; only refreshVisibility
     * changes that.
     */
    fun init() {
        bindListeners()
        refreshMemberId()
    }

    fun bindListeners() {
        binding.tvMemberPrice.setOnClickListener { v: View ->
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            // SG tenants link through a dialog. Others link directly with the account phone, and
            // nothing happens without user info or a phone.
            if (AppConfig.isSgTenant()) {
                val dialog = LinkYuuDialog(context)
                dialog.show()
            } else {
                val info = UserSessionManager.getInstance().user.getUserInfo()
                if (info != null) {
                    val phone = info.phone
                    if (!TextUtils.isEmpty(phone)) {
                        UserSessionManager.getInstance().user.linkYuu(
                            phone,
                            LinkYuuType.LinkYuuTypeLink, true
                        )
                    }
                }
            }
        }
        binding.btnMember.setOnClickListener { v: View ->
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            UserSessionManager.getInstance().user.openYuuMember()
        }
    }

    fun refreshMemberId() {
        val id = UserSessionManager.getInstance().user.getYuuMemberId()
        this.setWithIdView(id)
    }
}
