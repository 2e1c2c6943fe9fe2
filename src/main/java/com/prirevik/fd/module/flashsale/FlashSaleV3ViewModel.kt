/*
 * Loads flash-sale category data for a goods id and hot-selling data for a set of ids from the
 * network page service, and publishes each result through its own LiveData. A failed request posts
 * null, so observers see null as the failure signal rather than an exception. Both requests are
 * tied to the ON_DESTROY lifecycle event. The class also holds observable countdown digits and
 * other page state that a bound layout can read.
 */
package com.prirevik.fd.module.flashsale

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.HotSellingBean
import com.prirevik.fd.extensions.runWithLifecycle

class FlashSaleV3ViewModel : BaseVM() {
    /**
     * Lazily created, so the LiveData exists only once it is first read; it holds null after a
     * failed request.
     */
    val flashSaleCategoryLD by lazy { MutableLiveData<FlashSaleV3CategoryBean?>() }
    val flashSaleHotSellingLD by lazy { MutableLiveData<HotSellingBean?>() }
    val goodsClickLD by lazy { MutableLiveData<FlashSaleV3CategoryBean?>() }
    /**
     * Hours, minutes and seconds are kept as separate two-digit strings, each starting at "00".
     */
    val timeH = ObservableField("00")
    val timeM = ObservableField("00")
    val timeS = ObservableField("00")

    var backgroundImage = ObservableField<String>()
    var titleBarBackgroundDrawableLD = MutableLiveData<Drawable>()
    var mUriStr = "sale"
    var mScreenReferrer = ""
    var isUserEmptyAddress = true
    var getPoint: String? = null
    var hotFlagBackground: GradientDrawable? = null
    var goodsSaleDescribeBackground: GradientDrawable? = null
    /**
     * A null mVGoodsId is sent as the literal string "null", because Kotlin's toString on a
     * nullable value returns that text.
     */
    fun getTopPickCategoryData(mVGoodsId: String?) {
        KApi.getInstance().netPageService
            .getFlashSaleV3CategoryData(goodsId = mVGoodsId.toString())
            .runWithLifecycle(
                bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                { code, msg ->
                    flashSaleCategoryLD.postValue(null)
                },
                { bean ->
                    flashSaleCategoryLD.postValue(bean)
                }
            )
    }

    /**
     * The request passes rmids through unchanged. postValue lets either callback safely run off
     * the main thread.
     */
    fun getHotSelling(rmids : String) {
        KApi.getInstance().netPageService
            .getFlashSaleHotSelling(rmids = rmids)
            .runWithLifecycle(
                bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                { code, msg ->
                    flashSaleHotSellingLD.postValue(null)
                    // The error code and message are joined with no separator, so code 500 with
                    // message "err" logs as "500err".
                    Log.e("TAGG", code.toString()+msg)
                },
                { bean ->
                    flashSaleHotSellingLD.postValue(bean)
                    Log.e("TAGG", bean.toString())
                }
            )
    }


}
