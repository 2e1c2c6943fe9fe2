/*
 * Holds one activity entry; only url and active are mutable, active defaults to false, and id is
 * the sole field that cannot be null.
 */
package com.prirevik.fd.bean.distb

data class ActivityEntrance(val title: String?,
                            var url: String?,
                            var active: Boolean = false,
                            val type: String?,
                            val href: String?,
                            val event: String?,
                            val route_sn: String?,
                            val id: String,
                            val h5_url: String?,
                            val distinct_id: String?)
