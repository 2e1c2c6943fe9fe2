/*
 * Handles a tap on a tips banner row. bannerClickListener is the only way to build the private
 * listener. On click, a Context is resolved from pl.mContext and the PlistBannerBean's event,
 * href, text and type are packed into a CommonExtraData. RouteManager.parseIntentHref then routes
 * from that data. Afterwards a banner click is tracked with the resolved screen names,
 * pl.mElementUrl, and the banner's url and event. If no context resolves, neither routing nor
 * tracking happens.
 */
package com.prirevik.fd.module.products

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.PlistBannerBean
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.manager.RouteManager

/** The click listener of a tips banner row of the list. */
internal fun bannerClickListener(
    bean: Any?, pl: CommonProductsPL<*>, itemData: Any?, binding: ViewDataBinding,
    viewType: Int, showSpanCount: Int?, pos: Int
): View.OnClickListener = TipsBannerClickListener(bean, pl, itemData, binding, viewType, showSpanCount, pos)

private class TipsBannerClickListener(
    private val bean: Any?,
    private val pl: CommonProductsPL<*>,
    private val itemData: Any?,
    private val binding: ViewDataBinding,
    private val viewType: Int, private val showSpanCount: Int?, private val pos: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //解析href做页面或者功能跳转
        val context = lifecycle2Context(pl.mContext)
        // A null result from lifecycle2Context makes the click do nothing.
        if (context != null) {
            val bannerBean = bean
            // bean must be a PlistBannerBean or the cast throws. The other slots are fixed: true
            // first, 0 eighth, null elsewhere.
            val data = CommonExtraData(
                true, null, (bannerBean as PlistBannerBean).event, null, null, null,
                bannerBean.href, 0, bannerBean.text, bannerBean.type, null, null, null
            )

            // Routing runs before tracking, so an exception thrown here means the click is never
            // tracked.
            RouteManager.parseIntentHref(context, data)

            var preScreenName = pl.referrer
            var currentScreenName = pl.uri
            // pl's referrer and uri apply unless a CommonProductsActivity hosts this
            // QuickPullLoadFrag, in which case that activity's values are used.
            if (pl.mContext is QuickPullLoadFrag) {
                if ((pl.mContext as Fragment).activity is CommonProductsActivity) {
                    preScreenName =
                        ((pl.mContext as Fragment).activity as CommonProductsActivity).screenReferrer
                    currentScreenName =
                        ((pl.mContext as Fragment).activity as CommonProductsActivity).uri()
                }
            }

            //埋点点击banner
            ProductTrackManager.trackTipsBannerClickEvent(
                preScreenName, currentScreenName,
                pl.mElementUrl,
                (bannerBean as PlistBannerBean).url ?: "", bannerBean.event ?: ""
            )
        }
    }
}
