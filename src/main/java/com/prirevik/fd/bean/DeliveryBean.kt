/*
 * Groups two nullable DayBean values and a nullable text, all reassignable.
 */
package com.prirevik.fd.bean

data class DeliveryBean(var processDay: DayBean?, var shippingDay: DayBean?, var surpriseDes: String?)
