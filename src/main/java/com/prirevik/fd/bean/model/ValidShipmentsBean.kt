package com.prirevik.fd.bean.model

/**
 * A shipping method row of the older checkout shipping list. Only named as the row type of the
 * shipping adapters; the checkout now fills its rows from ValidShipmentV2, so no field is read.
 */
class ValidShipmentsBean
