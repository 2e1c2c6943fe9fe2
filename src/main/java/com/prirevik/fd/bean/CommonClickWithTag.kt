/*
 * Extends CommonClick with non-null element_tag and element_batch, and forwards the other nine
 * arguments unchanged to its constructor.
 */
package com.prirevik.fd.bean

/**
 * Open for subclassing; among the forwarded arguments, only element_name and element_url reject
 * null.
 */
open class CommonClickWithTag(element_name: String,
                              element_url: String,
                              element_content: String?,
                              list_uri: String?,
                              list_name: String?,
                              element_id: String?,
                              element_type: String?,
                              picture: String?,
                              position: String?,
                              val element_tag: String,
                              val element_batch: String) : CommonClick(element_name, element_url, element_content, list_uri, list_name, element_id, element_type, picture, position)
