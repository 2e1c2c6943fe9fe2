package com.prirevik.fd.bean

/**
 * Payload of the "common_click-link_click" tracking event: the clicked element (name, link,
 * content, id, type, picture, position in its list) and the list it sits in (uri and name).
 * TrackerUtils turns nulls into empty strings before sending.
 */
open class CommonClick @JvmOverloads constructor(
    var element_name: String? = "",
    var element_url: String? = "",
    var element_content: String? = "",
    var list_uri: String? = "",
    var list_name: String? = "",
    var element_id: String? = "",
    var element_type: String? = "",
    var picture: String? = "",
    var position: String? = ""
) {
    /**
     * The trackers name the nine fields in their own words. A call the constructor cannot take,
     * because it names a parameter the constructor does not have, lands here; each call sets at
     * most one name per field, and leading positional arguments fill the fields in the
     * constructor's order. Where two pages give one name different meanings ("module",
     * "elementType", "pageCode"...), they go to different invokes.
     */
    companion object {
        /**
         * Each field takes its own name first, then the aliases listed under it, in order. For
         * example, item = "a" with cell = "b" gives element_name "a", and element_name = "x" beats
         * both. picture has no alias.
         */
        operator fun invoke(
            element_name: String? = null,
            element_url: String? = null,
            element_content: String? = null,
            list_uri: String? = null,
            list_name: String? = null,
            element_id: String? = null,
            element_type: String? = null,
            picture: String? = null,
            position: String? = null,
            // element_name
            element_label: String? = null, item: String? = null, resource_id: String? = null,
            eleCode: String? = null, cell: String? = null,
            // element_url
            element_labels: String? = null, value: String? = null, eleGroup: String? = null,
            itemName: String? = null,
            // element_content
            extras: String? = null, extId: String? = null, elementContent: String? = null,
            name: String? = null, eleOrder: String? = null,
            // list_uri
            pageType: String? = null, module: String? = null, pageCode: String? = null,
            listSquareId: String? = null, objectType: String? = null, listUri: String? = null,
            element_wid: String? = null, modelCode: String? = null, resource_name: String? = null,
            eleName: String? = null, popupType: String? = null,
            // list_name
            pageName: String? = null, eventType: String? = null, pageModule: String? = null,
            title: String? = null, pageSquareId: String? = null, objectID: String? = null,
            listName: String? = null, element_widgets: String? = null, modelName: String? = null,
            resource_type: String? = null, mEleNameToBean: String? = null, popupName: String? = null,
            // element_id
            elementCode: String? = null, actionID: String? = null, impression_key: String? = null,
            exposureId: String? = null, function_id: String? = null,
            // element_type
            extrasType: String? = null, elementType: String? = null, element: String? = null,
            eleType: String? = null, actionType: String? = null, type: String? = null,
            modelId: String? = null, checktype: String? = null,
            // position
            widget_position: String? = null, layerPos: String? = null, abslut_pos: String? = null
        ) = CommonClick(
            element_name ?: element_label ?: item ?: resource_id ?: eleCode ?: cell,
            element_url ?: element_labels ?: value ?: eleGroup ?: itemName,
            element_content ?: extras ?: extId ?: elementContent ?: name ?: eleOrder,
            list_uri ?: pageType ?: module ?: pageCode ?: listSquareId ?: objectType ?: listUri
                ?: element_wid ?: modelCode ?: resource_name ?: eleName ?: popupType,
            list_name ?: pageName ?: eventType ?: pageModule ?: title ?: pageSquareId ?: objectID
                ?: listName ?: element_widgets ?: modelName ?: resource_type ?: mEleNameToBean ?: popupName,
            element_id ?: elementCode ?: actionID ?: impression_key ?: exposureId ?: function_id,
            element_type ?: extrasType ?: elementType ?: element ?: eleType ?: actionType ?: type
                ?: modelId ?: checktype,
            picture,
            position ?: widget_position ?: layerPos ?: abslut_pos
        )

        /** Order list and credit pay: elementType/location the list uri, module/eventName its name. */
        operator fun invoke(
            click_item: String?,
            element_url: String? = null,
            element_content: String? = null,
            elementType: String? = null,
            module: String? = null,
            eventName: String? = null,
            addOnType: String? = null,
            location: String? = null,
            room: String? = null
        ) = CommonClick(click_item, element_url, element_content, elementType ?: location, module ?: eventName, "",
            addOnType ?: room)

        /**
         * Home (pageCode the element, pageName its url, pbName/pbType the module, scenario the
         * content) and new arrivals (the nine fields in the constructor's order).
         */
        operator fun invoke(
            pageCode: String? = null,
            pageName: String? = null,
            pbName: String? = null,
            pbType: String? = null,
            type: String? = null,
            scenario: String? = null,
            position: String? = null,
            element_name: String? = null,
            item_name: String? = null,
            item_id: String? = null,
            element_url: String? = null,
            element_sn: String? = null,
            link_des: String? = null,
            module_style: String? = null,
            activity_url: String? = null
        ) = CommonClick(pageCode ?: element_name, pageName ?: item_name, scenario ?: item_id, pbName ?: element_url,
            pbType ?: element_sn, link_des, type ?: module_style, activity_url, position)

        /**
         * Goods detail banner (its nine names stand for the fields in the constructor's order, so
         * element_type "banner" is the element's name and element_action its type, as in the
         * detail_banner impression) and the filter window (contentUri/button the list, module the
         * content, sort the position).
         */
        operator fun invoke(
            element_type: String?,
            element_name: String?,
            type: String? = null,
            element_value: String? = null,
            page_module_name: String? = null,
            page_module_title: String? = null,
            element_code: String? = null,
            element_action: String? = null,
            page_module_click_type: String? = null,
            page_banner_order_by: String? = null,
            contentUri: String? = null,
            button: String? = null,
            module: String? = null,
            sort: String? = null
        ) = CommonClick(element_type, element_name, element_value ?: module, page_module_name ?: contentUri,
            page_module_title ?: button, element_code, element_action ?: type, page_module_click_type,
            page_banner_order_by ?: sort)

        /** Order comment: pageLocation/pageType are the list, module the type. */
        operator fun invoke(
            element_name: String?,
            element_url: String?,
            pageLocation: String? = null,
            pageType: String? = null,
            module: String? = null
        ) = CommonClick(element_name, element_url, "", pageLocation, pageType, "", module)
    }
}
