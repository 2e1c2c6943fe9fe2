package com.prirevik.fd.bean

/**
 * Payload of the "common_click-link_click" tracking event: the clicked element (name, link,
 * content, id, type, picture, position in its list) and the list it sits in (uri and name).
 * TrackerUtils turns nulls into empty strings before sending.
 */
class CommonClick @JvmOverloads constructor(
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
     * Trackers that name the fields in their own words land here when the constructor cannot take
     * their parameter names.
     */
    companion object {
        /** Rewards: item is the element name, modelCode/modelName the list, modelId the type, name the content. */
        operator fun invoke(
            item: String? = "",
            value: String? = "",
            modelCode: String? = "",
            modelName: String? = "",
            modelId: String? = "",
            exposureId: String? = "",
            layerPos: String? = "",
            name: String? = ""
        ) = CommonClick(item, value, name, modelCode, modelName, exposureId, modelId, "", layerPos)

        /** Account: extras is the content, pageType/pageName the list, extrasType the type. */
        operator fun invoke(
            element_name: String?,
            element_url: String?,
            extras: String? = "",
            pageType: String? = "",
            pageName: String? = "",
            position: String? = "",
            extrasType: String? = ""
        ) = CommonClick(element_name, element_url, extras, pageType, pageName, "", extrasType, "", position)

        /** Wishlist: resource_id names the element, resource_name/resource_type the list, function_id the id. */
        operator fun invoke(
            resource_id: String?,
            resource_name: String?,
            resource_type: String?,
            checktype: String?,
            function_id: String?,
            abslut_pos: String?
        ) = CommonClick(resource_id, "", "", resource_name, resource_type, function_id, checktype, null, abslut_pos)
    }
}
