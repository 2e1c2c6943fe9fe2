package com.prirevik.fd.bean.model

import com.prirevik.fd.bean.PointsTaskPopup

/**
 * Reply of saving an address. On success: the address id, the account made for a guest (uid,
 * arUid, accessToken, partner) and the points-task popup with its tracking event. On a
 * verification code: the fields' error texts (address1, city, zip), the corrected city and zip
 * (replaceAddress), or the suggested addresses beside the one entered (candidateAddress,
 * oldAddress).
 */
data class AddressResultBean(
    val address_id: Int = 0,
    val uid: Int = 0,
    val arUid: String? = null,
    val accessToken: String? = null,
    val partner: Boolean = false,
    val pointsTaskPopup: PointsTaskPopup? = null,
    val event: String? = null,
    val address1: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val replaceAddress: ReplaceAddress? = null,
    val candidateAddress: List<AddAddrBean> = emptyList(),
    val oldAddress: AddAddrBean = AddAddrBean()
)
