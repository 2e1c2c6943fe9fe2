/*
 * Holds a list of MiddleData entries with type, size, background and text styling, optional tags
 * and event position, as a TrackItem.
 */
package com.prirevik.fd.bean

data class Middle(
        val data: List<MiddleData>?,
        val type: String,
        val size: String,
        val background: String,
        val background_type: Int,
        val text_color: String,
        val background_color: String?,
        val tags: List<String>?,
        val event_area: Int?,
        val event_index: Int?
) : TrackItem()
