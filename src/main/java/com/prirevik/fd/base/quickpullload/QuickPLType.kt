package com.prirevik.fd.base.quickpullload

/**
 * Which list a quick pull-load page shows; QuickPLProxy picks the page's actions by it. Fragments
 * receive it as its ordinal in their arguments.
 */
enum class QuickPLType {
    /**
     * Fragments get the ordinal, so inserting or reordering constants changes which list a stored
     * argument means; add new ones at the end.
     */
    NONE,
    CART,
    WISH_LIST,
    ADDRESS_LIST,
    ORDER_LIST,
    MY_COUPON,
    INQUIRIES,
    INVITE_RECORDS,
    RELATION_SHIP,
    ADDON,
    DISCOUNT,
    ACTIVITY_PLIST,
    CATEGORY_COMMON,
    COMMON_PRODUCTS,
    COMMON_PRODUCTS_WITH_COLOR,
    FLASH_SALE_V2,
    FLASH_SALE_V3,
    NEW_ARRIVAL,
    NEW_IN,
    NEWARRIVAL_ORIGINAL,
    NEWARRIVAL_NEWIN,
    NEWARRIVAL_ACTIVITYNAME,
    NEWARRIVAL_ACTIVITYPLIST,
    SEARCH,
    SEARCH_V2
}
