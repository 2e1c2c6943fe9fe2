/*
 * Wraps the viewed-goods history network calls. Each call is launched through request in the given
 * coroutine scope, and the response's data field is handed to the caller's success callback.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class ViewGoodsHistoryRepository(private val scope: CoroutineScope) {
	fun getViewGoodsDetailHistory(
		page: Int, onError: () -> Unit, onSuccess: (datas: ViewHistoryBean) -> Unit
	) {
		request(scope, {
			onSuccess(it.data)
		}, {
			onError()
		}, block = { KApi.instance.netPageService.viewGoodsDetailHistory(page = page) })
	}

	fun deleteViewGoodsDetailHistory(
		data: RequestBody, onSuccess: (data: DeleteViewHistoryBean) -> Unit
	) {
		request(scope, { onSuccess(it.data) }, block = {
			KApi.instance.netPageService.deleteViewGoodsDetailHistory(body = data)
		})
	}
}
