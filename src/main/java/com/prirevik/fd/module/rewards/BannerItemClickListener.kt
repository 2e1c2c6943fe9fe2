/*
 * Opens the link of the tapped banner slide: the item at that position is handed to RouteManager
 * with the activity's context.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.databinding.ItemRewardsBannerModuleLayoutBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.widget.banner.listener.OnBannerListener

internal class BannerItemClickListener(
    private val items: List<*>,
    private val activity: MyRewardsActivity,
    val binding: ItemRewardsBannerModuleLayoutBinding,
    private val baseData: BannerModuleData
) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // Positions past the end of items are ignored, so a stale index opens nothing.
        if (position < items.size) {
            val data = items[position] as CommonExtraData
            RouteManager.parseIntentHref(
                activity.mContext,
                data
            )

        }
    }

}
