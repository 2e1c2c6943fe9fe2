/*
 * Holds a mutable min and max; nothing here enforces min not exceeding max.
 */
package com.prirevik.fd.bean

data class DayBean (var min: Int,var max: Int)
