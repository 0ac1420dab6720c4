package detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.df.framework.module.bean.trade.cart.resp.RespCartWare
import ware.combo.detail.ComboGarvoVoViewModel

/**
 * Makes the combo sheet's view model for one ware of a store; cartWare is the cart's entry when
 * the combo is edited from the cart.
 */
class ComboWareDetailViewModelFactory(
    private val storeId: String?,
    private val venderId: String?,
    private val wareId: String?,
    private val skuId: String?,
    private val cartWare: RespCartWare?,
    private val processString: String?,
    private val storePerformanceType: Int?,
    private val isCollage: Boolean?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComboGarvoVoViewModel(
            storeId, venderId, wareId, skuId, cartWare, processString,
            storePerformanceType, isCollage
        ) as T
    }
}
