/*
 * Holds an href and several optional string properties, and is at the same time a mutable
 * String-to-nullable-String HashMap. The constructor properties are kept apart from the map
 * entries, so building an instance puts nothing into the map. Every override just calls HashMap's
 * version. The generated equals and hashCode compare the constructor properties, not the map
 * contents.
 */
package com.prirevik.fd.bean

data class OrigialPage (
    var href: String,
    var originPage: String? = null,
    var routePage: String? = null,
    var routeSn: String? = null,
    var event: String? = null,
    var activityType: String? = null,
    var filter: String? = null,
    val category: String? = null
): HashMap<String, String?>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: String?): Boolean {
        return super.containsValue(value)
    }

    @JvmName("getEntriesOf") fun getEntries(): MutableSet<MutableMap.MutableEntry<String, String?>> {
        return super.entries
    }

    @JvmName("getKeysOf") fun getKeys(): MutableSet<String> {
        return super.keys
    }

    override operator fun get(key: String): String? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: String?): String? {
        return super.getOrDefault(key, defaultValue)
    }

    @JvmName("getSizeOf") fun getSize(): Int {
        return super.size
    }

    @JvmName("getValuesOf") fun getValues(): MutableCollection<String?> {
        return super.values
    }

    override fun remove(key: String): String? {
        return super.remove(key)
    }

    override fun remove(key: String, value: String?): Boolean {
        return super.remove(key, value)
    }
}
