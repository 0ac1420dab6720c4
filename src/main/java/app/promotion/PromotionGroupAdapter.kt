/*
 * Shows promotion groups as rows, each with a title and a nested three-column grid of add-on items
 * whose adapter is rebuilt on every bind. A "show more" toggle appears for groups with more than
 * three items. Its state lives in expandedPositions, keyed by adapter position, and is read back
 * in convert to create the child adapter expanded or collapsed. Tapping an item either hands it to
 * showComboAction or navigates to its product page, then records the click through three analytics
 * calls. The adapter also serves as the sticky header callback by reporting its row count.
 */
package app.promotion

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.df.framework.BasePage
import com.df.framework.module.bean.cms.AddOnItemBean
import com.df.framework.views.CustomActionBar
import com.df.framework.views.promotion.PromotionProcessResult.JoinItemGroup
import com.df.module.category.R
import com.df.module.category.bean.req.AddOnItemParams
import com.df.module.category.pages.promotion.NewDMAddOnItemPage
import com.priberix.gacommon.base.UrlEncoder
import com.priberix.garouter.navigator.GANavigator
import analytics.AddOnTracker
import analytics.Analytics
import app.text.StringHelper
import category.analytics.CategoryAnalytics

@SuppressLint("NotifyDataSetChanged")
class PromotionGroupAdapter(
    private val actionBar: CustomActionBar,
    private val addCartAction: PromotionAddOnAdapter.OnAddOnActionListener,
    private val storePerformanceType : Int,
    private val addOnItemParams: AddOnItemParams,
    private val showComboAction: (itemDetail: AddOnItemBean) -> Unit
):BaseQuickAdapter<JoinItemGroup, BaseViewHolder>(R.layout.item_promotion_title,null),
    StickyHeaderItemDecoration.StickyHeaderCallback{

    private lateinit var newPromotionDetailAdapter: PromotionAddOnAdapter
    /**
     * Positions of the groups currently expanded. Because they are stored by position, the state
     * follows the row index, not the group's data.
     */
    private var expandedPositions = mutableListOf<Int>()

    init {
        addChildClickViewIds(R.id.tv_show_more)
        setOnItemChildClickListener { adapter, view, position ->
            run {
                if (view.id == R.id.tv_show_more) {
                    // True when this position is not yet expanded, so the click expands it. False
                    // means the click collapses it.
                    val isShowAll = !expandedPositions.contains(position)
                    val tv: AppCompatTextView = view.findViewById(R.id.tv_show_more)
                    if (!isShowAll) {
                        tv.text = context.resources.getString(R.string.show_more)
                        tv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.icon_green_down),
                            null
                        )
                        // On a MutableList<Int>, remove(position) removes that value, not the
                        // element at that index.
                        expandedPositions.remove(position)
                    } else {
                        tv.text = context.resources.getString(R.string.show_less)
                        tv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.icon_green_up),
                            null
                        )
                        expandedPositions.add(position)
                    }
                }
                // Rebinds every group so convert rebuilds each child adapter with its new expanded
                // flag.
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: JoinItemGroup) {
        holder.setText(R.id.tv_promotion_name,item.title)
            .setVisible(R.id.tv_show_more, item.wareInfoList.size > 3)
        val childRecyclerView = holder.getView<RecyclerView>(R.id.recycler_promotion_detail)
        // Expanded state is looked up by the holder's layout position, matching the keys stored by
        // the toggle.
        val isShowAll = expandedPositions.contains(holder.layoutPosition)
        // A new child adapter is created on each bind, carrying the expanded flag and forwarding
        // combo requests.
        newPromotionDetailAdapter = PromotionAddOnAdapter(isShowAll){
            showComboAction.invoke(it)
        }
        // Uses the action bar's cart view as the target of the add-to-cart animation.
        newPromotionDetailAdapter.setAnimTarget(actionBar.navigationCartView)
        newPromotionDetailAdapter.setActionListener(addCartAction)
        newPromotionDetailAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                val itemDetail = adapter.getItem(position) as AddOnItemBean
                val promotionPrice = itemDetail.promotionPrice

                // Items with comboFlag 1 open the combo action instead of the product page.
                if (itemDetail.comboFlag == 1) {
                    showComboAction.invoke(itemDetail)
                } else {
                    // The image URL, the corner signs joined with commas, and the name are
                    // URL-escaped. The promotion price is passed both as price and as
                    // priceDisplay.
                    GANavigator.getInstance().forward(
                        "app://DMGarvoVoPage?@animate=magicmove&sku=${itemDetail.skuId}&magicImageUrl=${
                            UrlEncoder.escape(
                                itemDetail.imgUrl
                            )
                        }&magicTagUrls=${
                            UrlEncoder.escape(
                                StringHelper.joinList(
                                    itemDetail.cornerSign,
                                    ","
                                )
                            )
                        }&title=${
                            UrlEncoder.escape(
                                itemDetail.name
                            )
                        }&price=$promotionPrice&stPageName=&stPageType=20&pageStoreId=${itemDetail.storeId}&pageVenderId=${itemDetail.venderId}&priceDisplay=${itemDetail.promotionPrice}&storePerformanceType=${storePerformanceType}"
                    )
                }
                val addOnTracker =
                    AddOnTracker(childRecyclerView.context, GANavigator.getInstance().topPage as BasePage)
                // A null filterType is sent as the literal text "null".
                addOnTracker.trackAddOnClick(
                    addOnItemParams.orderField.toString(),
                    addOnItemParams.filterType ?: "null",
                    "1",
                    itemDetail.skuId
                )
                // pos is the item's index inside the child grid, not the group's position.
                val map = HashMap<String, String>()
                map["sku_id"] = itemDetail.skuId
                map["pos"] = "$position"
                // orderField 2 and 1 each select a fixed tab label, and any other value gives an
                // empty label.
                val tabName: String =
                    if (addOnItemParams.orderField == 2) "热榜" else if (addOnItemParams.orderField == 1) "推荐" else ""
                Analytics.trackEvent(
                    "",
                    "",
                    tabName,
                    map
                )
                CategoryAnalytics.selectAddOnItem(itemDetail, NewDMAddOnItemPage::class.java.simpleName)
            }
        }
        childRecyclerView.adapter = newPromotionDetailAdapter
        // Each row gets a three-column grid before the items are set.
        childRecyclerView.layoutManager = GridLayoutManager(childRecyclerView.context, 3)
        newPromotionDetailAdapter.setList(item.wareInfoList)
        // The empty placeholder shows only when the group has no items.
        holder.setVisible(R.id.view_empty,item.wareInfoList.isEmpty())
    }

    /**
     * Counts every group, so the decoration treats each row as carrying a header.
     */
    override fun getStickyItemCount(): Int {
        return itemCount
    }
}
