/*
 * Pairs a home module's HomeFragmentData with content of type T; formatType joins the module's
 * type and sortNum into a key.
 */
package com.prirevik.fd.bean

class HomeFragmentDataWrapper<T> {

    var moduleData : HomeFragmentData? = null
    var moduleContentData: T? = null

    /**
     * Same key format as HomeModuleBeanWrapper, e.g. "3_7", but read from HomeFragmentData; null
     * while moduleData is unset.
     */
    val formatType : String? get() {
        return moduleData?.let {
            "${it.type}_${it.sortNum}"
        }
    }
}
