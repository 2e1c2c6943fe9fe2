/*
 * Opens the add-to-cart dialog for a tapped product in the products list and logs an impression of
 * that dialog. The previous and current screen names come from the list presenter, unless the list
 * sits in a QuickPullLoadFrag hosted by a CommonProductsActivity, in which case that activity
 * supplies them. A new dialog is built on every click through DialogFactory. It is shown, and the
 * impression tracked, only while the activity is usable.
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

class AddCartDialogClickListener(
    private val activity: CommonProductsActivity,
    private val bean: Any?,
    private val pl: CommonProductsPL<*>,
    private val itemData: Any?,
    private val binding: ViewDataBinding,
    private val viewType: Int, private val showSpanCount: Int?, private val pos: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var preScreenName = pl.referrer
        var currentScreenName = pl.uri
        // Both checks must pass for the activity's screenReferrer and uri() to replace pl.referrer
        // and pl.uri; otherwise the defaults stay.
        if (pl.mContext is QuickPullLoadFrag) {
            if ((pl.mContext as Fragment).activity is CommonProductsActivity) {
                preScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).screenReferrer
                currentScreenName =
                    ((pl.mContext as Fragment).activity as CommonProductsActivity).uri()
            }
        }
        // bean is cast to Goods without a check, so a row bound to any other bean type throws
        // ClassCastException on click.
        val mAdd2CartDialog: AnimateDialogFragment =
            DialogFactory.createAdd2CartDialogAdapter(
                activity as AppCompatActivity,
                (bean as Goods).virtual_goods_id,
                activity.isUserEmptyAddress, activity.getPoint, "list",
                preScreenName, currentScreenName
            ) { }

        // The dialog is built before this check but shown only if isNullOrFinishing is false and
        // it is not yet added, so no impression is logged for a dialog that never appears.
        if (!activity.isNullOrFinishing() && !mAdd2CartDialog.isAdded) {
            ProductTrackManager.trackAddCartDialogImpressionEvent(preScreenName, currentScreenName)
            // "add2cart" is the fragment tag under which the dialog is added to the activity's
            // support FragmentManager.
            mAdd2CartDialog.show(activity.supportFragmentManager, "add2cart")
        }
    }
}
