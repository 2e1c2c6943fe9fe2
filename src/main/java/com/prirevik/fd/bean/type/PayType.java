package com.prirevik.fd.bean.type;

/**
 * Method pay type.
 */
public enum PayType {
    /** None **/
    NONE,
    /** Credit card pay **/
    CREDIT,
    /** Braintree pay **/
    BRAINTREE,
    /** Cash on delivery **/
    COD,
    /** Sofort pay **/
    SOFORT,
    /** Mercado pago **/
    MERCADOPAGE,
    /** Przelewy24 **/
    P24,
    /**
     * No comment is given for this pay method.
     */
    YANDEX,
    /** iDEAL **/
    IDEAL,
    JAPAN,
    /** Klarna Pay later **/
    KLARNA_PAY_LATER,
    /** Klarna Slice it **/
    KLARNA_SLICE,

    /** Oxxo **/
    OXXO,

    /** Boleto **/
    BOLETO,

    /**
     * Methods listed from here on have no comments.
     */
    WIRE_TRANSFER,
    GOOGLE_PAY,

    DOT_PAY,
    BLIK_PAY,
    PIX_PAY,
    GIRO_PAY,
    PSE_PAY,
    TRUSTLY_PAY,
    BANCONTACT_PAY,
}
