/*
 * Loads one page of the user's favorites on the given coroutine scope and reports the result
 * through callbacks.
 */
package com.prirevik.fd.module.favorite.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class FavoriteRepository(private val scope: CoroutineScope) {
    fun getUserFavoritesData(
        after: String,
        onError: () -> Unit,
        onSuccess: (data: FavoritesList) -> Unit
    ) {
        // Success unwraps the response so the caller receives only its data, and failure calls
        // onError with no details.
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.getInstance().netPageService.getUserFavorite(after = after)
        }
    }
}
