/*
 * Posts the signed-in user's id and the task id to the detail URL and hands the parsed detail to
 * the callback lambda.
 */
package repository

import android.content.Context
import android.widget.Toast
import app.UserSessionManager
import app.config2.EstampDetailUrls
import app.net.HttpRequestManager
import app.network.ApiCallback
import app.ui.toast.CommonToast
import com.df.module.mine.bean.req.StampsDetailReqParams
import com.df.module.mine.bean.resp.RespStampDetailVO
import com.df.module.mine.bean.resp.StampsDetailInfo

/**
 * Loads one e-stamp campaign's detail (`/estamp/detail`) for the signed-in user. A failed request
 * shows its message and hands null to the callback.
 */
object StampsDetailRepository {

    fun load(context: Context, taskID: String, callback: (StampsDetailInfo?) -> Unit) {
        // A missing userInfo sends an empty user id instead of stopping the request.
        val userId = UserSessionManager.getInstance().user.userInfo?.id ?: ""
        HttpRequestManager.getInstance().postObject(EstampDetailUrls.getDetailUrl(),
            StampsDetailReqParams(userId, taskID).toJsonString(), RespStampDetailVO::class.java,
            object : ApiCallback<RespStampDetailVO> {
                override fun onLoading() {}

                override fun onSuccess(data: RespStampDetailVO?) {
                    // A response without a body or data also yields null, but shows no toast.
                    callback(data?.data)
                }

                override fun onError(code: String?, message: String?) {
                    // The toast uses the context passed to load, before the callback gets null.
                    CommonToast.showAlert(context, message, Toast.LENGTH_SHORT)
                    callback(null)
                }
            })
    }
}
