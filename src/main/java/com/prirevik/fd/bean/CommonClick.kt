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
)
