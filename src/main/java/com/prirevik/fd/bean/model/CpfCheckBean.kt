/*
 * Holds the single boolean result of a check.
 */
package com.prirevik.fd.bean.model

data class CpfCheckBean(val result: Boolean)
