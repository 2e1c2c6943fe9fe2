/*
 * Sends account requests (password login, registration, Facebook and Google sign-in) and two
 * configuration lookups to netPageService, each through the request extension on the
 * CoroutineScope passed in. Each method builds its call inside the block lambda, and the three
 * sign-in methods and register also pass the current web language value. On success the response's
 * data field goes to the caller's callback. The sign-in methods and register also pass any
 * ResponseError to failed.
 */
package com.prirevik.fd.module.login.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.LanguageManager
import kotlinx.coroutines.CoroutineScope

/**
 * The repository holds no state beyond this scope, so the requests it starts run wherever that
 * scope runs them.
 */
class LoginRepository(
    private val scope: CoroutineScope
) {
    /**
     * Null username, password or notice id are sent as empty strings, so the request always goes
     * out and any rejection comes back through failed.
     */
    fun login(
        email: String?,
        password: String?,
        notice_id: String?,
        failed: (ResponseError) -> Unit,
        success: (Authentication) -> Unit
    ) {
        // The language value is read inside block, so a language switch made before the request
        // runs still applies.
        scope.request(
            block = {
                KApi.instance.netPageService.login2(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    email ?: "",
                    password ?: "",
                    notice_id ?: ""
                )
            },
            onSuccess = {
                success.invoke(it.data)
            },
            onError = {
                failed.invoke(it)
            }
        )
    }

    fun register(
        username: String?,
        password: String?,
        birthday: String?,
        notice_id: String?,
        invite_code: String?,
        failed: (ResponseError) -> Unit,
        success: (Authentication) -> Unit
    ) {
        // Birthday alone is passed through unchanged, so a null birthday reaches register as null
        // rather than an empty string.
        scope.request(
            block = {
                KApi.instance.netPageService.register(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    username ?: "",
                    password ?: "",
                    birthday,
                    notice_id ?: "",
                    invite_code ?: ""
                )
            },
            onSuccess = {
                success.invoke(it.data)
            },
            onError = {
                failed.invoke(it)
            }
        )
    }

    /**
     * Unlike login, notice_id is passed as given, so a null id reaches facebooklogin2 as null.
     */
    fun facebookLogin(
        openId: String,
        type: String,
        notice_id: String?,
        data: Map<String, String>,
        invite_code: String,
        failed: (ResponseError) -> Unit,
        success: (Authentication) -> Unit
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.facebooklogin2(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    openId, type, notice_id, data, invite_code
                )
            },
            onSuccess = {
                success.invoke(it.data)
            },
            onError = {
                failed.invoke(it)
            }
        )
    }

    /**
     * Here notice_id is non-null, so callers must supply one, even an empty string.
     */
    fun googleLogin(
        openId: String,
        type: String,
        notice_id: String,
        data: Map<String, String>,
        invite_code: String,
        failed: (ResponseError) -> Unit,
        success: (Authentication) -> Unit
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.googleLogin2(
                    LanguageManager.get().selectedLanguageValueForWeb,
                    openId, type, notice_id, data, invite_code
                )
            },
            onSuccess = {
                success.invoke(it.data)
            },
            onError = {
                failed.invoke(it)
            }
        )
    }

    /**
     * Only onSuccess is wired here, so this caller is not notified of a failed lookup.
     */
    fun copyWriting(type: String, onSuccess: (CopyWritingBeanData) -> Unit) {
        scope.request(
            block = {
                KApi.instance.netPageService.copyWriting(type = type)
            },
            onSuccess = {
                onSuccess.invoke(it.data)
            }
        )
    }

    /**
     * As with copyWriting, no onError is given, so onSuccess runs only when the list arrives.
     */
    fun getThirdPartySwitch(
        onSuccess: (List<String>) -> Unit
    ) {
        scope.request(
            block = {
                KApi.instance.netPageService.getThirdPartySwitch()
            },
            onSuccess = {
                onSuccess.invoke(it.data)
            }
        )
    }
}
