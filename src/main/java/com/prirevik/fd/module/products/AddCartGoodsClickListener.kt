/*
 * Handles a tap on a product's add-to-cart control by opening the add-to-cart dialog for that
 * Goods, and tracks the event as a goods impression. Screen names default to the list presenter's
 * referrer and uri. A CommonProductsActivity hosting a QuickPullLoadFrag supplies them instead.
 * The flow matches the dialog listener: resolve names, build a fresh dialog, then track and show
 * only when the activity can take it.
 */
package com.prirevik.fd.module.products

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.AnimateDialogFragment

class AddCartGoodsClickListener(
    private val activity: CommonProductsActivity,
    private val bean: Any?,
    private val pl: CommonProductsPL<*>,
    private val itemData: Any?,
    private val binding: ViewDataBinding,
    private val viewType: Int, private val showSpanCount: Int?, private val pos: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //埋点点击
        var preScreenName = pl.referrer
        var currentScreenName = pl.uri
        // The activity's screenReferrer and uri() win only when pl.mContext is a QuickPullLoadFrag
        // and its host activity is a CommonProductsActivity.
        if (pl.mContext is QuickPullLoadFrag) {
            if ((pl.mContext as Fragment).activity is CommonProductsActivity) {
                preScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).screenReferrer
                currentScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).uri()
            }
        }
        // A non-Goods bean makes this cast throw. The fixed "list" string and both screen names go
        // to the factory with the activity's isUserEmptyAddress and getPoint values.
        val mAdd2CartDialog: AnimateDialogFragment =
            DialogFactory.createAdd2CartDialogAdapter(
                activity as AppCompatActivity,
                (bean as Goods).virtual_goods_id,
                activity.isUserEmptyAddress, activity.getPoint, "list",
                preScreenName, currentScreenName
            ) { }
        // Tracking and showing share one guard, so the goods impression is recorded only when the
        // dialog is actually shown.
        if (!activity.isNullOrFinishing() && !mAdd2CartDialog.isAdded) {
            // Same screen names as those passed to the dialog, so the event and the dialog report
            // the same pages.
            ProductTrackManager.trackAddCartGoodsImpressionEvent(
                preScreenName,
                currentScreenName
            )
            mAdd2CartDialog.show(activity.supportFragmentManager, "add2cart")
        }
    }
}
