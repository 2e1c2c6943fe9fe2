/*
 * Tag entry whose equality compares all six fields, including the mutable ones.
 */
package com.prirevik.fd.bean

data class Tag(
    val name: String,
    var value: String,
    var is_show_icon: Int,
    var lang_pack: String,
    var jump_url: String,
    val lang_code: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other is Tag && name == other.name && value == other.value && is_show_icon == other.is_show_icon
            && lang_pack == other.lang_pack && jump_url == other.jump_url && lang_code == other.lang_code
        )
            return true
        return false
    }

    /**
     * A constant hash keeps equal Tags hashing alike even after their var fields change, but it
     * puts every Tag in the same hash bucket.
     */
    override fun hashCode(): Int {
        return 0
    }
}
