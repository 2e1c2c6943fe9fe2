/*
 * Binds one child cell of a "you may like" row in a product list. When invoke gets a
 * PlistRouteSnItem, it puts the item on the layout binding and loads its icon as a circle, but
 * only when the icon differs from the one cached in the root view's tag. It then installs a click
 * listener. A click opens a common products page built from the item's param, then records a
 * category click whose referrer and uri come from the owner, or from the hosting
 * CommonProductsActivity when the owner sits in a QuickPullLoadFrag.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

/**
 * Binds one "you may like" child cell; basebeans must be a PlistYouMayLikeBean or the click
 * handler's cast throws ClassCastException.
 */
class CommonProductsPLYouMayLikeChildBinder(val context:Context,val basebeans:Any,val owner:CommonProductsPL<*>,val data:Any,val binding:ViewDataBinding,val viewType:Int,val showSpanCount:Int?,val pos:Int):Function4<ItemProductsYouMayLikeChildAdapterBinding,Int,PlistRouteSnItem?,Boolean,Unit>{
    override fun invoke(viewBinding: ItemProductsYouMayLikeChildAdapterBinding,pos:Int,item:PlistRouteSnItem?,isEmptyData:Boolean){
        // Only a non-null item is bound. With a null item the recycled view keeps its previous
        // content, tag and click listener.
        if(item is PlistRouteSnItem){
            viewBinding.module = item
            val icon = item.icon
            // The root tag caches the last loaded icon so rebinding the same recycled view skips
            // reloading the image and avoids flicker.
            if(icon != viewBinding.root.tag){
                PictureUtil.loadCircleImageAndNoFlash(context,icon , viewBinding.navigationButtonIv)
                viewBinding.root.tag = icon
            }
            // The listener captures this item, so each bind replaces the previous listener with
            // one for the current item.
            viewBinding.root.setOnClickListener {
                // Navigation runs only when param is non-empty, but the click is tracked either
                // way.
                if (!TextUtils.isEmpty(item.param)) {
                    CommonUtil.href2OrigialPage(item.param)
                    // The activityType entry of the map parsed from param is forwarded as
                    // activity_type.
                    val href2Params = UrlUtil.href2Params(item.param ?: "")
                    // param!! cannot throw here because the isEmpty check already excluded null.
                    // Name and event fall back to empty strings, and the source is always
                    // "category".
                    KActivityUtils.toCommonProducts(context, item.name
                            ?: "", item.param!!, item.filter, item.event ?: "", "category", false, null, null, activity_type = href2Params["activityType"])
                }
                // Defaults come from the owner; when hosted in a QuickPullLoadFrag inside
                // CommonProductsActivity, the activity's screen referrer and uri replace them.
                var referrer = owner.referrer
                var uri = owner.uri
                // Only a fragment owner whose activity is a CommonProductsActivity changes the
                // tracking values; any other mContext keeps the owner's own referrer and uri.
                if (owner.mContext is QuickPullLoadFrag) {
                    if ((owner.mContext as QuickPullLoadFrag).activity is CommonProductsActivity) {
                        referrer = ((owner.mContext as QuickPullLoadFrag).activity as CommonProductsActivity).screenReferrer
                        uri = ((owner.mContext as QuickPullLoadFrag).activity as CommonProductsActivity).uri()

                    }
                }
                // Tracks with the icon as identifier, falling back to an empty string when null.
                ProductTrackManager.trackTipsCategoryClickEvent(referrer, uri, owner.mElementUrl, item.icon
                        ?: "", (basebeans as PlistYouMayLikeBean).event ?: "")
            }
        }
    }
}
