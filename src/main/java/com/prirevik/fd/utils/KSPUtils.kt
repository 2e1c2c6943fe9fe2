/*
 * Reads and writes single values in the default MMKV instance, choosing the typed getter or putter
 * from the runtime type of the default or value; saveData stores any other object as JSON text.
 */
package com.prirevik.fd.utils

import com.tencent.mmkv.MMKV

@Deprecated("please use @link(com.prirevik.fd.utils.SPUtils)")
object KSPUtils {
    init {
        // Runs once, when the object is first accessed, so it runs before any getData or saveData
        // call.
        SPUtils.initTODO()
    }

    fun <T> getData(key: String, defaultValue: T): T {
        var res: Any? = ""
        // A null default becomes "", so the lookup is done as a string with "" as its default.
        val default = defaultValue ?: ""
        when (default) {
            is String -> res = MMKV.defaultMMKV().getString(key, default)
            is Int -> res = MMKV.defaultMMKV().getInt(key, default)
            is Boolean -> res = MMKV.defaultMMKV().getBoolean(key, default)
            is Float -> res = MMKV.defaultMMKV().getFloat(key, default)
            is Long -> res = MMKV.defaultMMKV().getLong(key, default)
        }
        return res as T
    }

    fun <T> saveData(key: String, l: T) {
        // A null value is not a String, so it reaches the else branch. getData has no JSON branch,
        // so such values read back as their JSON text when the default is a String.
        when (l) {
            is String -> MMKV.defaultMMKV().putString(key, l)
            is Int -> MMKV.defaultMMKV().putInt(key, l)
            is Boolean -> MMKV.defaultMMKV().putBoolean(key, l)
            is Float -> MMKV.defaultMMKV().putFloat(key, l)
            is Long -> MMKV.defaultMMKV().putLong(key, l)
            else -> MMKV.defaultMMKV().putString(key, JSONUtils.object2JSON(l))
        }
    }
}
