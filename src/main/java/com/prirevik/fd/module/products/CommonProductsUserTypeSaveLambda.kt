/*
 * Passes the received UserType's userType to SPUtils.putString under key "user_type".
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.UserType
import com.prirevik.fd.utils.SPUtils

internal object CommonProductsUserTypeSaveLambda : (UserType) -> Unit {
    override fun invoke(it: UserType) {
        SPUtils.putString("user_type", it.userType)
    }
}
