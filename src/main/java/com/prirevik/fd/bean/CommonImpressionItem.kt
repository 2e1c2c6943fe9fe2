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
     * The trackers name the six fields in their own words. A call the constructor cannot take,
     * because it names a parameter the constructor does not have, lands here; each call sets at
     * most one name per field.
     */
    companion object {
        /**
         * Each field takes its own name, then its aliases in the listed order. For example, itemId
         * = "a" with element_code = "b" gives id "a". Here element_id, title and click_item feed
         * name. Fields that no given name reaches stay null.
         */
        operator fun invoke(
            id: String? = null,
            picture: String? = null,
            position: String? = null,
            name: String? = null,
            type: String? = null,
            content: String? = null,
            // id
            api_id: String? = null, itemId: String? = null, eventId1: String? = null,
            resource_id: String? = null, element_code: String? = null,
            // picture
            url: String? = null, link: String? = null, element_value: String? = null,
            customParams1: String? = null, resource_name: String? = null,
            // position
            element_index: String? = null, location: String? = null, business_id: String? = null,
            eventValue1: String? = null, resource_type: String? = null,
            // name
            element_label: String? = null, itemName: String? = null, elementName: String? = null,
            addOn: String? = null, checkpoint: String? = null, pbName: String? = null,
            page_module_name: String? = null, eventName1: String? = null, sourceContent: String? = null,
            eleName: String? = null, field: String? = null, click_item: String? = null,
            objectType: String? = null, status: String? = null, eventCode: String? = null,
            element_id: String? = null, modal_code: String? = null, title: String? = null,
            // type
            element_type: String? = null, itemType: String? = null, elementType: String? = null,
            addOnType: String? = null, eventTarget: String? = null, sourceType: String? = null,
            eleType: String? = null, room: String? = null, actionType: String? = null,
            element_type_code: String? = null, element_position: String? = null,
            // content
            extra: String? = null, extras: String? = null, elementContent: String? = null,
            addOnInfo: String? = null, pbNum: String? = null, contentId: String? = null,
            extId: String? = null, function_id: String? = null, action_code: String? = null
        ) = CommonImpressionItem(
            id ?: api_id ?: itemId ?: eventId1 ?: resource_id ?: element_code,
            picture ?: url ?: link ?: element_value ?: customParams1 ?: resource_name,
            position ?: element_index ?: location ?: business_id ?: eventValue1 ?: resource_type,
            name ?: element_label ?: itemName ?: elementName ?: addOn ?: checkpoint ?: pbName
                ?: page_module_name ?: eventName1 ?: sourceContent ?: eleName ?: field ?: click_item
                ?: objectType ?: status ?: eventCode ?: element_id ?: modal_code ?: title,
            type ?: element_type ?: itemType ?: elementType ?: addOnType ?: eventTarget ?: sourceType
                ?: eleType ?: room ?: actionType ?: element_type_code ?: element_position,
            content ?: extra ?: extras ?: elementContent ?: addOnInfo ?: pbNum ?: contentId ?: extId
                ?: function_id ?: action_code
        )

        /** Rewards: item is the name, modelId the type, and name carries the content. */
        operator fun invoke(
            exposureId: String? = null,
            layerPos: String? = null,
            item: String? = null,
            modelId: String? = null,
            name: String? = null
        ) = CommonImpressionItem(exposureId, null, layerPos, item, modelId, name)
    }
}
