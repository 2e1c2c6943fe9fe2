/*
 * Pairs a nullable name with a nullable value for one bank entry.
 */
package com.prirevik.fd.bean

data class BankInfo (val name: String?, val value: String?)
