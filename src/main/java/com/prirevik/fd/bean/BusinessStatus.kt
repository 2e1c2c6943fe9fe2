/*
 * A status record that pairs a state code with an optional message and payload and is compared
 * field by field.
 */
package com.prirevik.fd.bean

data class BusinessStatus(var code:Int,var msg:String?=null,var data:Any?=null){

    companion object{

        const val BUSINESSS_STATUS_LOADING:Int=65
        const val BUSINESSS_STATUS_LOADED:Int=66
        const val BUSINESSS_STATUS_ERROR:Int=67
        const val BUSINESSS_STATUS_EMPTY:Int=68

    }




    override fun toString(): String {
        return "BusinessStatus(code=$code, msg=$msg, data=$data)"
    }


    /**
     * Two statuses are equal only when code, msg and data all match, and data is compared with its
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BusinessStatus) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31, and null fields add 0, so the hash agrees with
     * equals.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
