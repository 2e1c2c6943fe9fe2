/*
 * Wraps an AppStyle that may be null, so callers must check before use.
 */
package com.prirevik.fd.bean

data class AppStyleData(val app_style: AppStyle?)
