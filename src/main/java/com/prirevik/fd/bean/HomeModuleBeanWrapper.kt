/*
 * Pairs module metadata with typed module content.
 */
package com.prirevik.fd.bean

class HomeModuleBeanWrapper<T> {
    var moduleData : HomeModuleData? = null
    var moduleContentData: T? = null

    /**
     * Builds "type_sortNum", so type 3 with sortNum 2 gives "3_2"; null while moduleData is unset.
     */
    val formatType : String? get() {
        return moduleData?.let {
            "${it.type}_${it.sortNum}"
        }
    }
}
