package com.prirevik.fd.bean

/**
 * One element shown on a page (a button, banner, tab...) as reported in a common impression or
 * click event: its id, picture, position, name, type and content. Empty values are sent as "".
 */
open class CommonImpressionItem(
    var id: String? = null,
    var picture: String? = null,
    var position: String? = null,
    var name: String? = null,
    var type: String? = null,
    var content: String? = null
) {
    /**
     * Each tracker names the six fields in its own words. A call the constructor cannot take (it
     * names a parameter the constructor does not have) lands on the form below that carries those
     * names; each form passes its values on in the order id, picture, position, name, type, content.
     */
    companion object {
        /** Coupon list: the positional id, then name, type and the extra as content. */
        @JvmName("ofCoupon")
        operator fun invoke(id: String? = null, name: String? = null, type: String? = null, extra: String? = null) =
            CommonImpressionItem(id, null, null, name, type, extra)

        /** Cart (CartTrackManager). */
        @JvmName("ofCart")
        operator fun invoke(api_id: String? = null, element_index: String? = null, element_label: String? = null, element_type: String? = null) =
            CommonImpressionItem(api_id, null, element_index, element_label, element_type, null)

        /** Account and lucky draw. */
        @JvmName("ofAccount")
        operator fun invoke(id: String? = null, itemName: String? = null, itemType: String? = null, extras: String? = null) =
            CommonImpressionItem(id, null, null, itemName, itemType, extras)

        /** Order status list. */
        @JvmName("ofOrderStatus")
        operator fun invoke(elementName: String? = null, elementType: String? = null, elementContent: String? = null) =
            CommonImpressionItem(null, null, null, elementName, elementType, elementContent)

        /** Goods detail and address trackers. */
        @JvmName("ofElementName")
        operator fun invoke(id: String? = null, elementName: String? = null, type: String? = null) =
            CommonImpressionItem(id, null, null, elementName, type, null)

        /** Order list. */
        @JvmName("ofOrderList")
        operator fun invoke(addOn: String? = null, addOnType: String? = null, addOnInfo: String? = null) =
            CommonImpressionItem(null, null, null, addOn, addOnType, addOnInfo)

        /** Points exchange. */
        @JvmName("ofCheckpoint")
        operator fun invoke(id: String? = null, checkpoint: String? = null, type: String? = null) =
            CommonImpressionItem(id, null, null, checkpoint, type, null)

        /** Home (HomeTrackManager). */
        @JvmName("ofHome")
        operator fun invoke(itemId: String? = null, url: String? = null, position: String? = null, pbName: String? = null, type: String? = null, pbNum: String? = null) =
            CommonImpressionItem(itemId, url, position, pbName, type, pbNum)

        /** Goods detail banner, single picture. */
        @JvmName("ofLink")
        operator fun invoke(link: String? = null, location: String? = null, name: String? = null, type: String? = null) =
            CommonImpressionItem(null, link, location, name, type, null)

        /** Goods detail banner, one per entry. */
        @JvmName("ofBanner")
        operator fun invoke(element_value: String? = null, business_id: String? = null, page_module_name: String? = null, element_type: String? = null) =
            CommonImpressionItem(null, element_value, business_id, page_module_name, element_type, null)

        /** Recently viewed. */
        @JvmName("ofEvent")
        operator fun invoke(eventId1: String? = null, customParams1: String? = null, eventValue1: String? = null, eventName1: String? = null, eventTarget: String? = null) =
            CommonImpressionItem(eventId1, customParams1, eventValue1, eventName1, eventTarget, null)

        /** Flash sale. */
        @JvmName("ofSource")
        operator fun invoke(id: String? = null, picture: String? = null, position: String? = null, sourceContent: String? = null, sourceType: String? = null, contentId: String? = null) =
            CommonImpressionItem(id, picture, position, sourceContent, sourceType, contentId)

        /** Rewards: here the name field carries the content. */
        @JvmName("ofRewards")
        operator fun invoke(exposureId: String? = null, layerPos: String? = null, item: String? = null, modelId: String? = null, name: String? = null) =
            CommonImpressionItem(exposureId, null, layerPos, item, modelId, name)

        /** Order detail. */
        @JvmName("ofOrderDetail")
        operator fun invoke(eleName: String? = null, eleType: String? = null, extId: String? = null) =
            CommonImpressionItem(null, null, null, eleName, eleType, extId)

        /** E-mail binding dialog. */
        @JvmName("ofField")
        operator fun invoke(field: String? = null, type: String? = null) =
            CommonImpressionItem(null, null, null, field, type, null)

        /** Card payment. */
        @JvmName("ofCreditPay")
        operator fun invoke(click_item: String? = null, room: String? = null) =
            CommonImpressionItem(null, null, null, click_item, room, null)

        /** Cash on delivery. */
        @JvmName("ofCod")
        operator fun invoke(id: String? = null, objectType: String? = null, actionType: String? = null) =
            CommonImpressionItem(id, null, null, objectType, actionType, null)

        /** Checkout. */
        @JvmName("ofCheckout")
        operator fun invoke(id: String? = null, status: String? = null, type: String? = null, content: String? = null) =
            CommonImpressionItem(id, null, null, status, type, content)

        /** Product lists. */
        @JvmName("ofProduct")
        operator fun invoke(id: String? = null, position: String? = null, eventCode: String? = null, elementType: String? = null) =
            CommonImpressionItem(id, null, position, eventCode, elementType, null)

        /** Wishlist, task completed. */
        @JvmName("ofResource")
        operator fun invoke(resource_id: String? = null, resource_name: String? = null, resource_type: String? = null, element_id: String? = null, element_type: String? = null, function_id: String? = null) =
            CommonImpressionItem(resource_id, resource_name, resource_type, element_id, element_type, function_id)

        /** Wishlist goods buttons. */
        @JvmName("ofElementCode")
        operator fun invoke(element_code: String? = null, content: String? = null, position: String? = null, modal_code: String? = null, element_type_code: String? = null, action_code: String? = null) =
            CommonImpressionItem(element_code, content, position, modal_code, element_type_code, action_code)

        /** Main tab bar. */
        @JvmName("ofTitle")
        operator fun invoke(title: String? = null, element_position: String? = null, content: String? = null) =
            CommonImpressionItem(null, null, null, title, element_position, content)
    }
}
