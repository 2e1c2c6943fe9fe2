/*
 * Deferred reset run after the cart redirect, using the model shared through the callback's click
 * event: it turns the add-to-cart button status off and clears the selected size style id.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

class GoodsCheckoutClearRunnable(private val callback: GoodsCheckoutCallback) : Runnable {
    override fun run() {
        callback.clickEvent.model.changeAddCartBtnStatus(false)
        callback.clickEvent.model.mSelectSizeStyleId = 0
    }
}
