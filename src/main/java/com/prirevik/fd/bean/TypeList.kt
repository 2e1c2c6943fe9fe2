/*
 * Carries an optional item list with its count, a switch flag, a selected tab index, a name, a top
 * banner and style flags; only selectTabIndex and isFlatTabStyle are non-null.
 */
package com.prirevik.fd.bean

data class TypeList (val littleTypeList:ArrayList<LittleTypeListItem>?,
                     val littleTypeListSum:Int?,
                     val littleTypeSwitch:Boolean?,
                     val selectTabIndex:Int,
                     val onePlistName:String?,
                     val topBanner:BannerModuleData?,
                     val isXY:Boolean?,
                     val isFlatTabStyle:Boolean)
