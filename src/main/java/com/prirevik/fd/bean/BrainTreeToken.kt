/*
 * Wraps a single nullable clientToken string.
 */
package com.prirevik.fd.bean

data class BrainTreeToken(val clientToken: String?)
