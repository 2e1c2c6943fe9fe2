/*
 * Wraps a single non-null DistbShareTemplates value in an immutable data class.
 */
package com.prirevik.fd.bean.distb

data class DistbShareTemplatesBase(
    val shareTemplate: DistbShareTemplates
)
