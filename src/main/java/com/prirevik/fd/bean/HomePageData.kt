/*
 * Extension checks for whether two home wrappers share a format type. A null receiver, a null
 * argument or a null formatType on either side gives false; otherwise the two strings are compared
 * with TextUtils.equals.
 */
package com.prirevik.fd.bean

import android.text.TextUtils

/**
 *   类型相同的判断
 */

fun HomeModuleBeanWrapper<*>?.isSameType(compareModule:HomeModuleBeanWrapper<*>?):Boolean{
  if (compareModule!=null&&this?.formatType!=null&&compareModule.formatType!=null){
        return  TextUtils.equals(this.formatType,compareModule.formatType)
  }
    return false
}

/**
 * Same rule as above, for the HomeFragmentDataWrapper type.
 */
fun HomeFragmentDataWrapper<*>?.isSameType(compareModule:HomeFragmentDataWrapper<*>?):Boolean{
    if (compareModule!=null&&this?.formatType!=null&&compareModule.formatType!=null){
        return  TextUtils.equals(this.formatType,compareModule.formatType)
    }
    return false
}
