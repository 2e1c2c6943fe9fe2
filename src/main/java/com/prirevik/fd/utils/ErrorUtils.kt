package com.prirevik.fd.utils

import android.os.Looper
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.ActivityUtil
import com.prirevik.fd.extensions.handleInvalidateToken

/**
 * Handling of error codes the API answers with.
 */
object ErrorUtils {

    /**
     * The user's login token is no longer valid: the user is logged out and the screen on top asks
     * them to sign in again (see [handleInvalidateToken]). Runs on the main thread.
     */
    @JvmStatic
    fun handleInvalideToken() {
        // On the main thread it acts at once. Otherwise it posts, and the top activity is looked
        // up when the post runs, not now.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ActivityUtil.getTopActivity().handleInvalidateToken()
        } else {
            DispatcherManager.get().postToMainThread { ActivityUtil.getTopActivity().handleInvalidateToken() }
        }
    }
}
