/*
 * Sends cart edits to the server and chains follow-up steps through callbacks. Each request shows
 * progress on the hosting screen, posts a form body through KApi's page service and binds the
 * subscription to the activity's DESTROY event. On failure only the progress is hidden and the
 * caller's callback is not run. Moving items to favourites adds them first and, once that
 * succeeds, deletes the same cart rows, which then leads to getCartPageBeanInfo; editing a row
 * follows the same pattern through updateCartRequest.
 */
package com.prirevik.fd.kotlin.module.cart.full

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KCartPageBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContextCode
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.UrlUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLDecoder

/**
 * mContext must also be an RxAppCompatActivity, since each of the three request methods casts it
 * to one and the cast throws otherwise.
 */
class KCartFullP (val mContext: BaseUI<*>) {

    fun updateCartRequest(rec_id : Int, count : Int, colorid : String, sizeid : String, f : () -> Unit){
        mContext.showProgress()
        val body = FormBody.Builder()
                .add("rec_id","" + rec_id.toString())
                .add("goods_number","" + count.toString())
                .add("color_id", colorid)
                .add("size_id", sizeid)
                .build()
        KApi.instance.getNetPageService().updateCart(body = body).runWithContextCode(mContext as RxAppCompatActivity, ActivityEvent.DESTROY, {code, msg ->
            mContext.hideProgress()
        }) {
            f()
            mContext.hideProgress()
        }
    }

    private fun getCartPageBeanInfo(f : (KCartPageBean) -> Unit){
        mContext.showProgress()
    }

    fun updateCartGoodsInfo(rec_id : Int, count : Int, colorid : String, sizeid : String, f : (KCartPageBean) -> Unit){
        // The page bean callback is passed on and reached only after the update succeeds.
        updateCartRequest(rec_id, count, colorid, sizeid) {
            getCartPageBeanInfo(f)
        }
    }

    fun delCart(recIds : List<Int>, f : (KCartPageBean) -> Unit){
        mContext.showProgress()
        // The parameter string is URL-decoded and then sent unchanged as a form-urlencoded body.
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(UrlUtil.transform2IntArrayParams("rec_ids", recIds), "UTF-8"))

        KApi.instance.getNetPageService().delCart(body = body).runWithContextCode(mContext as RxAppCompatActivity, ActivityEvent.DESTROY, {code, msg ->
            mContext.hideProgress()
        }) {
            getCartPageBeanInfo(f)
            mContext.hideProgress()
        }
    }

    fun move2save(virtual_goods_id_list : List<Int>, recIds : List<Int>, f : (KCartPageBean) -> Unit){
        mContext.showProgress()
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(UrlUtil.transform2IntArrayParams("virtual_goods_id", virtual_goods_id_list), "UTF-8"))

        KApi.instance.getNetPageService().add2Fav(body = body).runWithContextCode(mContext as RxAppCompatActivity, ActivityEvent.DESTROY, {code, msg ->
            mContext.hideProgress()
        }) {
            // on success, remove the moved items from the cart
            delCart(recIds, f)
            mContext.hideProgress()
        }
    }
}
