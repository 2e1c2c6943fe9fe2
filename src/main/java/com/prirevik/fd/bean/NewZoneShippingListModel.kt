package com.prirevik.fd.bean

// new-zone "Free Shipping"
data class NewZoneShippingListModel(
 val freeList: List<NewZoneShippingModel>?
) : BaseHomeConfig() {

}
