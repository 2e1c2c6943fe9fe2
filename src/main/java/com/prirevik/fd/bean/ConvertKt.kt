/*
 * Fills a Goods item's analysis extras with its list position and context before tracking.
 */
package com.prirevik.fd.bean

fun Goods.convertTrackData(page_no: Int = 1, page_position: Int = 0, page_size: Int = 0, list_uri: String = "", list_type: String = "", element_id: String? = "", element_url: String? = "", param: HashMap<String, Any?>? = null) {
    analysisExt.page_position = page_position
    // Example: page 3, size 20, position 5 gives absolute position 45.
    analysisExt.absolute_position = (page_no - 1) * page_size + page_position
    analysisExt.page_size = page_size
    analysisExt.page_no = page_no
    analysisExt.element_id = element_id
    analysisExt.element_url = element_url
    analysisExt["list_uri"] = list_uri
    analysisExt["list_type"] = list_type
    if (param != null) {
        analysisExt.putAll(param)
    }
}
