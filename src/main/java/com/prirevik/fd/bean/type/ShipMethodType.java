package com.prirevik.fd.bean.type;

/**
 * Kind of shipping method chosen at checkout.
 */
public enum ShipMethodType {
    /** Free shipping **/
    SHIPPING_FREE,
    /** Standard shipping **/
    SHIPPING_STANDARD,
    /** Express shipping **/
    SHIPPING_EXPRESS,
    /** Cash on delivery **/
    SHIPING_COD
}
