/*
 * Holds the app's A/B test assignments, loaded from the data cache and refreshed from the Wasabi
 * service. The constructor reads the cached model. When the stored version key differs from the
 * hard-coded one, it writes that version and clears the cached model first.
 * requestWasabiPaymentTest fetches assignments while needGetData is set. It maps recognised
 * experiment labels onto a fresh model and writes that model only to the cache, leaving
 * abTestModel as it was. The isXxxNew checks compare the in-memory fields with "new".
 */
package com.prirevik.fd.manager

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.api.service.WasabiService
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.ABTestModel
import com.prirevik.fd.bean.PaymentTestInfo
import com.prirevik.fd.framework.cache.DataCacheManager
import java.util.Locale

class WasabiABTestManager {
    private val wasabiService: WasabiService by lazy { ApiProvider.get(WasabiService::class.java) }

    var abTestModel: ABTestModel

    init {
        val version: String? = DataCacheManager.getInstance().getString("wasabi_data_version")
        val localAbTestModel: ABTestModel? = DataCacheManager.getInstance().getObject("wasabi_value", ABTestModel::class.java)
        // A missing version (null) also differs, so a first run clears any cached model too; the
        // cleared object is written back and kept as abTestModel.
        if (version != "1.16.0") {
            //清空本地缓存的数据
            DataCacheManager.getInstance().insertString("wasabi_data_version", "1.16.0")
            localAbTestModel?.clear()
            localAbTestModel?.let { DataCacheManager.getInstance().insertObject("wasabi_value", it) }
        }
        abTestModel = localAbTestModel ?: ABTestModel()
    }

    /**
     * 商品详情2
     */
    fun isGoodsDetail2New(): Boolean {
        // The match is exact and case-sensitive, but assignments are lowercased when stored, so a
        // server value of "New" still passes.
        return "new" == abTestModel.goodsDetail2ABT
    }

    /**
     * 美国地址ABTest
     */
    fun isUsAddressNew(): Boolean {
        return "new" == abTestModel.usAddressABT
    }

    /**
     * 购物车推荐位ABTest
     */
    fun isCartRecommendNew(): Boolean {
        return "new" == abTestModel.cartRecommendABT
    }

    /**
     * 请求wasabi测试数据
     */
    fun requestWasabiPaymentTest() {
        if (!abTestModel.needGetData) {
            return
        }
        // The device id is suffixed with the same version string used for the cache key, so
        // assignments are requested per device and data version.
        val singleID: String = "${DeviceUtils.getAndroidID()}_1.16.0"
        wasabiService.getWasabiPaymentABTest(deviceId = singleID).subscribe(object : MyObserver<PaymentTestInfo>() {
            override fun onError1(code: Int, msg: String) {
            }

            override fun onNext1(baseResponse: PaymentTestInfo) {
                val abTestModel = ABTestModel()
                // When assignments is null, the whole block is skipped and neither needGetData nor
                // the cache is updated; an empty list still saves a default model.
                baseResponse.assignments?.apply {
                    if (this.isNotEmpty()) {
                        for (async in this) {
                            //根据不同实验Label给对应值赋值
                            when (async.experimentLabel) {
                                //美国地址结构改造
                                "android_address" -> {
                                    // A null assignment is skipped, keeping the model's default
                                    // for that field.
                                    async.assignment?.lowercase(Locale.getDefault())?.let { abTestModel.usAddressABT = it }
                                }

                                "android_product_detail_revision2" -> {
                                    async.assignment?.lowercase(Locale.getDefault())?.let { abTestModel.goodsDetail2ABT = it }
                                }

                                "android_discount" -> {
                                    async.assignment?.lowercase(Locale.getDefault())?.let { abTestModel.listGoodsCouponAbtValue = it }
                                }

                                "android_cartrecommend" -> {
                                    async.assignment?.lowercase(Locale.getDefault())?.let { abTestModel.cartRecommendABT = it }
                                }

                                //其余实验暂不处理
                                "app_cardpayment_android",
                                "app_detail_page_revised_android",
                                "android_detail_updated",
                                "app_checkout_android",
                                "android_cart",
                                "android_list",
                                "Android_list_revision_1",
                                "app_pages_android",
                                "app_paymentprocess_android",
                                "android_cart_recommended",
                                "Android_goods_switching",
                                "app_address_android",
                                "app_cart_andriod1",
                                "app_list_search_android",
                                "Android_list_activity_revision1" -> {
                                }
                            }
                        }
                    }
                    // Whether the next call requests again is decided by the model from the values
                    // just assigned.
                    abTestModel.needGetData = abTestModel.isNeedRequestData()
                    DataCacheManager.getInstance().insertObject("wasabi_value", abTestModel)
                }
            }
        })
    }

    fun getWasabiAbTestValueStr(): String? {
        return abTestModel?.wasabiAbtStr
    }

    companion object {
        @get:JvmName("instance") val instance: WasabiABTestManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { WasabiABTestManager() })
        @JvmStatic fun getInstance(): WasabiABTestManager = instance
    }
}
