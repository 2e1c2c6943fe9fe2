package com.prirevik.fd.bean.model

/**
 * Answer of the first checkout page call (v1, with free gift). The app reads the checkout from
 * CheckoutPageInfoV2; nothing reads this answer's fields.
 */
class CheckoutPageInfo
