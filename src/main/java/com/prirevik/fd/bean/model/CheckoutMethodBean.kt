package com.prirevik.fd.bean.model

/**
 * Answer of the first checkout method update (v1). The app reads the methods from
 * CheckoutMethodBeanV2; nothing reads this answer's fields.
 */
class CheckoutMethodBean
