/*
 * Submits one coupon code for every account held by the adapter through the API, then builds one
 * message line per returned entry and shows them together in a dialog. The call runs inside
 * safeApiCall, and only its Success or Error branch switches to the main thread for resource
 * lookups and the dialog. mapRef is read only when the request is sent, so its element must be set
 * before run is called. New lines are appended to messages, and it is never cleared here.
 */
package app.giftcode.ui

import android.util.Log
import com.cyranex.codelibrary.CouponListAdapter
import com.cyranex.codelibrary.R
import com.cyranex.codelibrary.domain.CouponInputRequest
import com.cyranex.codelibrary.domain.CouponInputResponse
import com.cyranex.codelibrary.domain.Result
import com.cyranex.codelibrary.domain.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import network.ApiClient

internal class CouponInputCoroutine(
    private val mapRef: Ref.ObjectRef<HashMap<String, String>>,
    private val couponCode: String,
    private val adapter: CouponListAdapter,
    private val userId: String,
    private val messages: MutableList<String>
) {

    suspend fun run() {
        // The request body is built inside the block, so adapter.accounts is read at call time.
        val result = safeApiCall {
            val requestBody = CouponInputRequest(couponCode, adapter.accounts, userId)
            ApiClient.getService().inputCoupon(mapRef.element, requestBody)
        }

        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                Log.d("Result_INPUT", "Result.Success")
                val body = (result.data as CouponInputResponse).data
                Log.d("Result_INPUT", "couponInputResultList: ${body?.toString()}")
                // Entries are sorted into three cases: with no account a generic failure line is
                // added, with responseCode above zero the server's message is shown, and with
                // responseCode 0 or below a retry line is shown.
                body.forEach { couponInputData ->
                    if (couponInputData.account.isNullOrEmpty())
                        messages.add(adapter.activity.getString(R.string.dialog_message_fail, adapter.activity.getString(R.string.menu_account)))
                    else if (couponInputData.responseCode > 0)
                        messages.add(couponInputData.account + " \n" + couponInputData.message)
                    else
                        messages.add(couponInputData.account + " \n" + adapter.activity.getString(R.string.dialog_message_retry))
                }
                CouponListAdapter.showMessageDialog(adapter, messages)
            }
        } else if (result is Result.Error) {
            withContext(Dispatchers.Main) {
                Log.d("Result_INPUT", "Result.Error")
                Log.d("Result_INPUT", result.exception)
                // With no per-account result on error, every submitted account gets a retry line.
                adapter.accounts.forEach { accountInfo ->
                    messages.add(accountInfo.account + " \n" + adapter.activity.getString(R.string.dialog_message_retry))
                }
                CouponListAdapter.showMessageDialog(adapter, messages)
            }
        }

    }

}
