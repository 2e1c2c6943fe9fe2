/*
 * For a logged-in user, the two listed codes call ErrorUtils.handleInvalideToken and return true.
 * Every other case returns false.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ErrorUtils

fun handleResponseCode(code: Int): Boolean {
    return when (code) {
        10015, 10080 -> {
            if(UserInfoManager.get().isLoginIn) {
                ErrorUtils.handleInvalideToken()
                true
            } else {
                // 未登录状态下，不处理token 过期情况
                false
            }
        }
        else -> false
    }
}
