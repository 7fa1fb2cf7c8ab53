/*
 * Loads the wallet balance and the recharge options into LiveData, and runs payments through
 * Alipay or WeChat Pay. Every network call goes through request, which turns a failure into a
 * toast and a null result, so each launch block can simply return. getPayParams sends the order to
 * the server and, depending on organType, passes the reply to payAli or payWechat. payAli runs the
 * SDK call on the IO dispatcher and maps its result code in aliPayResult. Only the Alipay path
 * reports success back here, through mAliPayLiveData.
 */
package com.jalrevo.live.view.wallet

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.MemoryModel
import com.jalrevo.http.http.HttpRetrofitClient
import com.jalrevo.live.base.XgApplication
import com.jalrevo.live.utils.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class BalanceViewModel : ViewModel() {


    val mBalanceLiveData = MutableLiveData<BalanceBean>()
    /**
     * Created on first use from the application context with a null app id, so it never holds an
     * Activity.
     */
    val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            XgApplication.getApplication(),
            null
        )
    }
    val mRechargeListLiveData = MutableLiveData<MutableList<RechargeBean>>()
    /**
     * Set to true only when the Alipay result code is 9000; every other code shows a toast and
     * leaves this value unchanged.
     */
    val mAliPayLiveData = MutableLiveData<Boolean>()
    fun getRechargeList() {
        viewModelScope.launch {
            val url = "open/rechargeAllocationList"
            val headMap = Utils.getHeaderMap()
            // A null result means request has already logged and toasted the failure, so the
            // coroutine just ends.
            val baseData = request("getRechargeList") { HttpRetrofitClient.getInstance().getApi().getRechargeList(url, headMap) } ?: return@launch
            val rechargeListBean = baseData.getData(RechargeListBean::class.java)
            Log.d("TAG", "getRechargeList: -------------------------${rechargeListBean.dataList}")
            // An empty list posts nothing, so observers keep any earlier list; otherwise the first
            // entry is pre-selected before a copy is posted.
            rechargeListBean.dataList.takeIf {
                it.isNotEmpty()
            }?.let {
                it[0].isChecked = true
                mRechargeListLiveData.value = it.toMutableList()
            }

        }
    }

    fun getBalance() {
        viewModelScope.launch {
            val url = "pay/balance"
            val headMap = Utils.getHeaderMap()
            val baseData = request("getBalance") { HttpRetrofitClient.getInstance().getApi().getBalance(url, headMap) } ?: return@launch
            val balanceBean: BalanceBean = baseData.getData(BalanceBean::class.java)
            mBalanceLiveData.value = balanceBean

            Log.d("TAG", "getBalance: ------------------------------$baseData")
        }
    }


    /**
     * Builds the order body from the current user and the given amounts, then asks the server for
     * payment parameters. With organType 1 the reply is read as AliPayBean and needs activity; if
     * activity is null, nothing more happens. Any other value, including the default 2, reads a
     * WechatPayBean.
     */
    fun getPayParams(
        amountCent: Int, realBalance: Int, type: Int = 1,
        organType: Int = 2,
        wxTradeType: String = "APP",
        activity: Activity? = null
    ) {
        viewModelScope.launch {
            val map = mutableMapOf<String, Any>()
            map["userId"] = MemoryModel.getInstance().userProfile.userId
            map["type"] = type
            map["organType"] = organType
            map["wxTradeType"] = wxTradeType
            map["amountCent"] = amountCent
            map["realBalance"] = realBalance
            val headerMap = Utils.getHeaderMap()
            val baseData = request("getPayParams") { HttpRetrofitClient.getInstance().getApi().getPayParam(headerMap,map) } ?: return@launch
            Log.d("TAG", "getPayParams: ------------------------${baseData.data}")
            if (organType  == 1) {
                val aliPayBean = baseData.getData(AliPayBean::class.java)
                activity?.apply {
                    payAli(aliPayBean,activity)
                }
            } else {
                val wechatPayBean = baseData.getData(WechatPayBean::class.java)
                payWechat(wechatPayBean)
            }
        }
    }


    /**
     * Returns after an error toast if the WeChat client is not installed; otherwise it copies the
     * server-signed fields into a PayReq and sends it through the SDK.
     */
    fun payWechat(bean: WechatPayBean) {
        if (!mWxApi.isWXAppInstalled) {
            CustomedToast.error("请先安装微信客户端")
            return
        }

        val request = PayReq()
        request.appId = bean.appId
        request.partnerId = bean.partnerId
        request.prepayId = bean.prepayId
        request.nonceStr = bean.nonceStr
        // The timestamp is parsed as a number and rounded, so "1234.0" and "1233.6" both become
        // "1234".
        request.timeStamp = "${bean.timeStamp.toDouble().roundToInt()}"
        request.packageValue = "Sign=WXPay"
        request.sign = bean.sign
        mWxApi.sendReq(request)
    }

    //支付回调 支付成功key是9000
    fun payAli(bean: AliPayBean,activity: Activity?) {
        activity?.also {

            // The coroutine captures only this weak reference, so a pending payment does not keep
            // the Activity alive.
            val weakRefActivity = WeakReference<Activity>(it)
            viewModelScope.launch {
                val appPayString = bean.appPayString

                // payV2 blocks until the Alipay flow finishes, so it runs on the IO dispatcher;
                // the code after it resumes on viewModelScope's main dispatcher, where
                // LiveData.value may be set.
                val resultMap = withContext(Dispatchers.IO) {
                    PayTask(weakRefActivity.get()).payV2(appPayString, true)
                }
                Log.d("TAG", "payAli: -------------------------$resultMap")
                // If the result map has no "code" key, no result handling happens at all.
                resultMap["code"]?.let { code ->
                    aliPayResult(code)
                }
            }


        }
    }

    /**
     * Code 9000 posts true to mAliPayLiveData, the other listed codes each show an info or error
     * toast, and any unlisted code shows a generic error toast.
     */
    fun aliPayResult(code: String) {
        when (code) {
            "9000" -> {
                mAliPayLiveData.value = true
            }
            "8000" -> {
                CustomedToast.info("订单正在处理中...")
            }
            "4000" -> {
                CustomedToast.error("订单支付失败")
            }
            "6001" -> {
                CustomedToast.info("取消支付")
            }
            "6002" -> {
                CustomedToast.error("请检查网络")
            }
            "6004" -> {
                CustomedToast.info("订单正在处理中...")
            }
            else -> {
                CustomedToast.error("未知错误")
            }
        }
    }

    /** Runs one API call; a network or HTTP failure is logged and toasted, and gives null. */
    private suspend fun <T> request(name: String, call: suspend () -> T): T? = try {
        call()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that clearing the ViewModel still stops the coroutine,
        // instead of the cancellation being reported as a network error.
        throw e
    } catch (e: Exception) {
        Log.e("TAG", "$name failed", e)
        CustomedToast.error("请检查网络")
        null
    }
}
