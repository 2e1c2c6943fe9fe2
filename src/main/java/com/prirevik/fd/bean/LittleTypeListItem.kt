package com.prirevik.fd.bean

/**
 *  页面中的一条目，比如Banner, 水平list，或者普通的商品列表等
 */
data class LittleTypeListItem(val mid:String?, val topProduct:String?, val param: String?, val name: String?, val position:Int?,
                              val page:String?,val filter:String?,val noNewArrivals:NoNewArrivals?,val youMayLike:YouMayLike?,val banner: LittleTypeBanner?,
                              val filterSwitch:Boolean, val plistType:String?,val img:String?,val isActivity:Int?,val pageColor:String?)
