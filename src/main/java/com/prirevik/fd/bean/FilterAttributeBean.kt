package com.prirevik.fd.bean

/**
 * One filter group (e.g. attr_name "Available Size") with its choices; the screens also build
 * "sortby" and "price" groups of this shape locally.
 */
class FilterAttributeBean {
    var name: String? = null
    var param: String? = null
    var attr_name: String? = null
    var attrList: ArrayList<AttrListBean>? = null

    /** One choice of a group; selected is the server's (or the user's) pick. */
    class AttrListBean {
        var name: String? = null
        var param: String? = null
        var attr_name: String? = null
        /**
         * The field is nullable even though it starts false, so test it with == true rather than
         * as a plain Boolean.
         */
        var selected: Boolean? = false
    }
}
