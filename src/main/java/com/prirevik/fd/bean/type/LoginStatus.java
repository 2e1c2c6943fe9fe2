package com.prirevik.fd.bean.type;

/**
 * Whether a shopper is signed in.
 */
public enum LoginStatus {
    /** Signed in **/
    LOGININ,
    /** Signed out **/
    LOGINOUT
}
