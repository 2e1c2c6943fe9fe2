package com.prirevik.fd.statistic.type

/**
 * Where an @Content argument is stored: the event builder reads it back by the constant's name.
 */
enum class ContentType {
    /**
     * Renaming a constant changes the key its argument is stored under, so the builder no longer
     * finds it.
     */
    ID,
    PICTURE,
    POSITION,
    NAME,
    TYPE,
    CONTENT,
    LIST_URI,
    LIST_NAME,
    LIST_TYPE,
    PAGE_NO,
    PAGE_SIZE,
    PAGE_POSITION,
    ABSOLUTE_POSITION,
    PICTURE_GROUP,
    PICTURE_BATCH,
    ELEMENT_ID,
    ELEMENT_NAME,
    ELEMENT_TYPE,
    ELEMENT_POSITION,
    ELEMENT_URL,
    ELEMENT_CONTENT,
    ELEMENT_BATCH,
    ELEMENT_TAG
}
