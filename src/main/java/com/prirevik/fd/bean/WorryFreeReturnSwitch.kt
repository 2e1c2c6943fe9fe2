/*
 * Carries one integer, returnActive, and enforces no range of values.
 */
package com.prirevik.fd.bean

data class WorryFreeReturnSwitch(
        val returnActive: Int
)
