/*
 * Fetches pickup-point lists from the network into one LiveData and passes item taps on as events
 * for the screen to observe. Both fetch methods call the same getPudoAddressList endpoint and post
 * into pudoAddressListLD, posting null on failure, so observers must read null as a failed load.
 * Each request is bound to the ON_DESTROY lifecycle event through bindUntilEvent.
 */
package com.prirevik.fd.module.checkout.pudo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent

class PudoPickupPointViewModel : BaseVM() {

    val pudoAddressListLD: MutableLiveData<PudoAddressListData?> by lazy { MutableLiveData<PudoAddressListData?>() }


    val openTimeClickEvent: SingleLiveEvent<PudoShopInfo> by lazy {
        SingleLiveEvent<PudoShopInfo>()
    }

    val selectClickEvent: SingleLiveEvent<PudoShopInfo> by lazy {
        SingleLiveEvent<PudoShopInfo>()
    }

    /**
     * Sends recommendPudoId on top of the search variant's arguments; both methods post into the
     * same LiveData, so whichever response posts last is what observers get.
     */
    fun getPudoAddressListData(addressId: String?, orderSn: String?, postCode: String?, recommendPudoId: String?) {
        KApi.instance.netPageService.getPudoAddressList(
            addressId = addressId,
            orderSn = orderSn,
            postCode = postCode,
            recommendPudoId = recommendPudoId
        ).runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
            pudoAddressListLD.postValue(null)
        }, {
            pudoAddressListLD.postValue(it)
        })
    }

    fun getSearchPudoAddressListData(addressId: String?, orderSn: String?, postCode: String?) {
        KApi.instance.netPageService.getPudoAddressList(
            addressId = addressId,
            orderSn = orderSn,
            postCode = postCode
        ).runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
            pudoAddressListLD.postValue(null)
        }, {
            pudoAddressListLD.postValue(it)
        })
    }

    /**
     * Uses the value setter, so it must run on the main thread; a null item is passed on as it is.
     */
    fun onOpenTimeClick(data:PudoShopInfo?) {
        openTimeClickEvent.value = data;
    }

    fun onSelectClick(data: PudoShopInfo?) {
        selectClickEvent.value=data
    }


}
