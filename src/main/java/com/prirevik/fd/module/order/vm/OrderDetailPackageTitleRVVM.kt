/*
 * Holds the bound OrderPackage in model and acts on it: copy puts its shipmentId on the clipboard
 * and shows a toast, and onViewDetail hands its shipSn to the caller's callback.
 */
package com.prirevik.fd.module.order.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackage
import com.prirevik.fd.utils.CommonUtil

class OrderDetailPackageTitleRVVM(private val onViewDetail: (String) -> Unit) : BaseRecyclerViewVM<OrderPackage>() {
    var model: OrderPackage? = null

    override fun bind(data: OrderPackage, position: Int) {
        model = data
    }

    fun copy() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // A null model or shipmentId copies an empty string; no toast appears if no
        // ClipboardManager is returned.
        val clipData = ClipData.newPlainText(model?.shipmentId ?: "", model?.shipmentId ?: "")
        cm?.apply {
            setPrimaryClip(clipData)
            CommonUtil.ToastL(R.string.app_order_deatil_copy_success)
        }
    }

    fun onViewDetail() {
        onViewDetail.invoke(model?.shipSn ?: "")
    }
}
