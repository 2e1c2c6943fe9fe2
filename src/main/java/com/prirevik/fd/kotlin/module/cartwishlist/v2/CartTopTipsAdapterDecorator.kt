/*
 * Binds one top tip row of the cart. The tip type chooses the impression event, background, icon,
 * text colour and arrow visibility. The text and a click handler are then set for every row:
 * sign-in and sign-up tips open the login screen, the add-more tip follows its href through
 * RouteManager, and other types ignore taps. Events that need the screen referrer go through the
 * fragment's trackEventUseScreenReferrer, while the XY activity events go straight to
 * CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.CartXYActivityTipsWrapper
import com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

internal class CartTopTipsAdapterDecorator(
        private val fragment: CartFragment
) : (ItemCartTopTipsDetailBinding, Int, CartXYActivityTipsWrapper?, Boolean) -> Unit {
    override fun invoke(itemBinding: ItemCartTopTipsDetailBinding, index: Int, wrapper: CartXYActivityTipsWrapper?, isOnline: Boolean) {
        // A null wrapper returns before anything is touched, so the row keeps whatever a previous
        // bind left on it.
        if (wrapper !is CartXYActivityTipsWrapper) return

        // A type outside 1 to 5 skips all styling but still gets its text and a click listener
        // below. Impressions fire each time this runs, so a row that is bound again reports again.
        when (wrapper.tipsType) {
            // 1: sign in, 2: sign up
            1, 2 -> {
                // Both login tips share one look; only the impression event differs.
                if (wrapper.tipsType == 2) {
                    // UP
                    fragment.trackEventUseScreenReferrer(SingUpNoticeImpressionTracker)
                } else {
                    // IN: the same notice impression that CartFragment sends for this tip
                    fragment.trackEventUseScreenReferrer(TopTipsEmptyTrack)
                }
                itemBinding.root.setBackgroundColor(CommonUtil.getColor(R.color.color_FFEDD2))
                itemBinding.ivTipsIcon.setImageResource(R.drawable.icon_cart_login_tips)
                itemBinding.tvTips.setTextColor(CommonUtil.getColor(R.color.color_FF9432))
                // The arrow is shown only for the add-more tip, the one type whose tap navigates
                // by href.
                itemBinding.ivArrow.setVisibilityOnce(View.GONE)
            }

            // add more goods
            3 -> {
                // The XY activity events for types 3 and 4 are sent without the screen referrer.
                CartTrackManager.trackXYActivityAddMoreImpression()
                itemBinding.root.setBackgroundColor(CommonUtil.getColor(R.color.white))
                itemBinding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_black)
                itemBinding.tvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                itemBinding.ivArrow.setVisibilityOnce(View.VISIBLE)
            }

            // activity satisfied
            4 -> {
                CartTrackManager.trackXYActivitySatisfyImpressionEvent()
                itemBinding.root.setBackgroundColor(CommonUtil.getColor(R.color.white))
                itemBinding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_green)
                itemBinding.tvTips.setTextColor(CommonUtil.getColor(R.color.color_10af65))
                itemBinding.ivArrow.setVisibilityOnce(View.GONE)
            }

            // coupon
            5 -> {
                // The coupon tip sends no impression here.
                itemBinding.root.setBackgroundColor(CommonUtil.getColor(R.color.white))
                itemBinding.ivTipsIcon.setImageResource(R.drawable.icon_cart_coupon_logo)
                itemBinding.tvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                itemBinding.ivArrow.setVisibilityOnce(View.GONE)
            }
        }
        itemBinding.tvTips.text = wrapper.tipsContentSpan
        // Each bind replaces the previous listener, so a reused row never keeps its old tip's
        // action. Types 4 and 5 get a listener that does nothing.
        itemBinding.root.setOnClickListener {
            when (wrapper.tipsType) {
                2 -> {
                    // Types 1 and 2 open the same login screen; they differ only in the click
                    // event sent.
                    KActivityUtils.toFdLoginActivity(fragment.mContext)
                    // Up
                    fragment.trackEventUseScreenReferrer(SignUpNoticeClickTracker)
                }
                1 -> {
                    // IN
                    KActivityUtils.toFdLoginActivity(fragment.mContext)
                    fragment.trackEventUseScreenReferrer(SignInNoticeClickTracker)
                }
                3 -> {
                    CartTrackManager.trackXYActivityAddMoreClick()
                    // A null href sends only the click event and goes nowhere.
                    wrapper.href?.let { RouteManager.parseHref(fragment.mContext, it) }
                }
            }
        }
    }

}
