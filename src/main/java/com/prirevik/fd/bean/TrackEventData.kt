/*
 * Holds one tracking event, its payload and two maps of common fields. getScheme builds a
 * path-like scheme from vendor, event, format and version. getEventData returns the payload as a
 * JSONObject, converting any other type through JSONUtils.object2JSON.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.utils.JSONUtils

import java.io.File

import org.json.JSONObject

data class TrackEventData(val vendor:String="iglu:com.artemis",
                          val event:String?=null,
                          val format:String="jsonschema",
                          val version:String="1-0-0",
                          var data:Any?=null,
                          var common: HashMap<String, String>?=null,
                          var appCommon:HashMap<String,Any>?=null) {
    /**
     * A null event still adds its separator, leaving an empty segment, and the separator is the
     * platform's File.separator.
     */
    fun getScheme():String="${vendor}${File.separator}${event?:""}${File.separator}${format}${File.separator}${version}"
    fun getEventData():Any?{
        // A null payload returns null before any conversion.
        val eventData=data?:return null
        val jsonObjectData=if(eventData is JSONObject){
            eventData
        }else{
            //不是JSONObject 转为它
            JSONObject(JSONUtils.object2JSON(eventData))
        }
        return jsonObjectData
    }
}
