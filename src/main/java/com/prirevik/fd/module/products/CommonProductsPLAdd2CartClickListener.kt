/*
 * Handles a tap on a product-list add-to-cart control by building an add-to-cart dialog for the
 * bound Goods from the activity's state, then tracking an impression and showing the dialog.
 */
package com.prirevik.fd.module.products

import android.view.View
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.utils.DialogFactory

class CommonProductsPLAdd2CartClickListener(private val activity: CommonProductsActivity,private val basebeans:Any): View.OnClickListener {

    override fun onClick(v: View?) {
        //在弹框之前拿到referrer和uri
        val referrer = activity.screenReferrer
        val uri = activity.uri()
        // The cast throws unless basebeans is a Goods.
        val dialog = DialogFactory.createAdd2CartDialogAdapter(activity,
                (basebeans as Goods).virtual_goods_id, activity.isUserEmptyAddress, activity.getPoint, "list", referrer, uri) { }
        // The dialog is built before this check, but it is shown and tracked only while the
        // activity is alive and the dialog is not already added.
        if (activity.isNullOrFinishing() || dialog.isAdded)
            return
        ProductTrackManager.trackAddCartGoodsImpressionEvent(referrer, uri)
        dialog.show(activity.supportFragmentManager, "add2cart")
    }
}
