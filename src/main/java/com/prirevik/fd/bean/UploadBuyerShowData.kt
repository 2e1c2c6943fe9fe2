/*
 * Implements Serializable, so instances can go through Java serialization; all three fields are
 * nullable strings.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class UploadBuyerShowData(val coupon_code:String?,
                               val discount:String?,
                               val getPoint: String?):Serializable
