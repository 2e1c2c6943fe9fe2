/*
 * Home config entry holding one temp string that also serves as a sticky header model.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.widget.recyclerview.sticky.StickyHeaderModel

data class TempStickyBannerModel(val temp: String) : BaseHomeConfig(), StickyHeaderModel
