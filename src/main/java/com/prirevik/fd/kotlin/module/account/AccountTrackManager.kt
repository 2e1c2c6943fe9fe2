/*
 * Builds and sends analytics events for the account screen: a screen view, impressions of its
 * sections and clicks on their buttons. Most methods wrap the shared pageCode and uri, with the
 * caller's screenReferrer, in a fresh AppCommon and pass it to TrackerUtils with a section label
 * and item description. For most items the click's pageType and pageName repeat the section label
 * the item was impressed under, as coupons is under account_main in both. Comment events go to
 * StatisticServices' account service instead. The object keeps no mutable state, so its methods
 * can be called in any order.
 */
package com.prirevik.fd.kotlin.module.account

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object AccountTrackManager {


    /**
     * pageCode and uri hold the same value, and every AppCommon here takes them in that order
     * around the referrer.
     */
    private val pageCode = "account"
    private val uri =  "account"

    /*screen*/
    fun trackAccountScreenEvent(screenReferrer: String) {
        // The referrer goes only into AppCommon; Screen gets just the page values.
        TrackerUtils.screen(AppCommon(pageCode, screenReferrer, uri), Screen(pageCode, uri))
    }

    /*impression*/
    fun trackAccountPageInitImpressionEvent(screenReferrer: String) {
        // One AppCommon is shared by the four TrackerUtils calls below. They report four sections
        // in turn: check_in_entrance with two items, account_sign_in with profile, account_main
        // with three items and account_enterance with recently_viewed. The comment impression is
        // sent last.
        val common = AppCommon(pageCode, screenReferrer, uri)
        // commonImpression is called here with a list and elsewhere with a single item. The
        // check-in items also pass a leading positional value equal to their item name.
        TrackerUtils.commonImpression(
            common,
            "check_in_entrance",
            "check_in_entrance",
            arrayListOf(
                CommonImpressionItem(
                    "user_center_points",
                    itemType = "button",
                    itemName = "user_center_points"
                ),
                CommonImpressionItem(
                    "user_center_check_in",
                    itemType = "button",
                    itemName = "user_center_check_in"
                )
            )
        )
        // The same account_sign_in label carries sign_in in trackUnLoginImpressionEvent, so only
        // itemName separates the profile entry from the sign-in entry.
        TrackerUtils.commonImpression(
            common,
            "account_sign_in",
            "account_sign_in",
            CommonImpressionItem(
                itemType = "button",
                itemName = "profile"

            )
        )
        TrackerUtils.commonImpression(
            common,
            "account_main",
            "account_main",
            arrayListOf(
                CommonImpressionItem(
                    itemType = "button",
                    itemName = "coupons"
                ),
                CommonImpressionItem(
                    itemType = "button",
                    itemName = "points"
                ),
                CommonImpressionItem(
                    itemType = "button",
                    itemName = "wishlist"
                )
            )
        )
        TrackerUtils.commonImpression(
            common,
            "account_enterance",
            "account_enterance",
            CommonImpressionItem(
                itemType = "button",
                itemName = "recently_viewed"
            )
        )
        // This goes through the account statistic service rather than TrackerUtils and carries no
        // referrer.
        trackCommentImpression()
    }

    fun trackUnLoginImpressionEvent(screenReferrer: String) {
        // The matching click is trackSingInClickEvent, which uses the same account_sign_in label.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "account_sign_in",
            "account_sign_in",
            CommonImpressionItem(itemType = "button", itemName = "sign_in")
        )
    }

    fun trackFullBannerImpressionEvent(screenReferrer: String) {
        // The matching click is trackBannerClickEvent with isHalfBanner false.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "account_banner",
            "account_banner",
            CommonImpressionItem(itemType = "banner", itemName = "full_banner")
        )
    }

    fun trackHalfBannerImpressionEvent(screenReferrer: String) {
        // The two items share itemName and differ only in their leading value, left or right.
        // trackBannerClickEvent sends the same words as its position.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "account_banner",
            "account_banner",
            arrayListOf(
                CommonImpressionItem(
                    "left",
                    itemType = "button",
                    itemName = "half_banner"
                ),
                CommonImpressionItem(
                    "right",
                    itemType = "button",
                    itemName = "half_banner"
                )
            )
        )
    }

    fun trackActivityEntranceImpressionEvent(screenReferrer: String, itemList: List<CommonExtraData>) {
        // An empty list sends nothing, so no impression goes out without items.
        if(itemList.isNotEmpty()) {
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                "account_banner",
                "account_banner",
                itemList.map {
                    // Each entry becomes one item carrying that entry's event as extras. With
                    // three entries, three items all named activity_enterance are sent, told apart
                    // only by their extras.
                    CommonImpressionItem(itemType = "button", itemName = "activity_enterance", extras = it.event)
                }
            )
        }
    }

    fun trackActivityEntranceClickEvent(screenReferrer: String, item: CommonExtraData?) {
        // A null item gives null extras through the safe call. The click is labelled
        // account_activity, while its impression above is labelled account_banner.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("activity_enterance",
                "",
                extras = item?.event,
                pageType = "account_activity",
                pageName = "account_activity",
                position = "",
                extrasType = "button")
        )
    }

    fun trackAccountGuideImpressionEvent(screenReferrer: String) {
        // The list order is earn_points then start_shopping, the same order
        // trackAccountGuidClickEvent maps to type 0 and 1.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "account_introduce",
            "account_introduce",
            arrayListOf(
                CommonImpressionItem(
                    itemType = "button",
                    itemName = "earn_points"
                ),
                CommonImpressionItem(
                    itemType = "button",
                    itemName = "start_shopping"
                )
            )
        )
    }

    /*click*/
    fun trackSingInClickEvent(screenReferrer: String) {
        // No position or extras are given, unlike the check-in click.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "sign_in",
                "",
                pageType = "account_sign_in",
                pageName = "account_sign_in",
                extrasType = "button"
            )
        )
    }

    fun trackCheckinClickEvent(screenReferrer: String, content: String) {
        // The caller's content goes out as extras. The position repeats the item name, matching
        // the leading value of the check-in impression item.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "user_center_check_in",
                "",
                extras = content,
                pageType = "check_in_entrance",
                pageName = "check_in_entrance",
                position = "user_center_check_in",
                extrasType = "button"
            )
        )
    }

    fun trackCouponClickEvent(screenReferrer: String) {
        // Coupons, wishlist and points clicks differ only in item name; all three use the
        // account_main label shared with their impressions.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "coupons",
                "",
                pageType = "account_main",
                pageName = "account_main",
                extrasType = "button"
            )
        )
    }

    fun trackWishListClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "wishlist",
                "",
                pageType = "account_main",
                pageName = "account_main",
                extrasType = "button"
            )
        )
    }

    fun trackPointsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "points",
                "",
                pageType = "account_main",
                pageName = "account_main",
                extrasType = "button"
            )
        )
    }

    fun trackProfileClickEvent(screenReferrer: String) {
        // Profile is clicked under account_sign_in, the label its impression uses in the page-init
        // event.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "profile",
                "",
                pageType = "account_sign_in",
                pageName = "account_sign_in",
                extrasType = "button"
            )
        )
    }

    fun trackViewHistoryClickEvent(screenReferrer: String) {
        // The account_enterance label matches the recently_viewed impression sent at page init.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "recently_viewed",
                "",
                pageType = "account_enterance",
                pageName = "account_enterance",
                extrasType = "button"
            )
        )
    }

    fun trackAccountGuidClickEvent(screenReferrer: String, type: Int) {
        // Type 0 sends earn_points and type 1 sends start_shopping. Any other value sends nothing.
        when (type) {
            0 -> {
                TrackerUtils.commonClick(
                    AppCommon(pageCode, screenReferrer, uri),
                    CommonClick(
                        "earn_points",
                        "",
                        pageType = "account_introduce",
                        pageName = "account_introduce",
                        extrasType = "button"
                    )
                )
            }
            1 -> {
                TrackerUtils.commonClick(
                    AppCommon(pageCode, screenReferrer, uri),
                    CommonClick(
                        "start_shopping",
                        "",
                        pageType = "account_introduce",
                        pageName = "account_introduce",
                        extrasType = "button"
                    )
                )
            }
        }
    }

    fun trackBannerClickEvent(screenReferrer: String, index: Int, isHalfBanner: Boolean) {
        if (isHalfBanner) {
            // Only index 1 maps to right; every other index, for example 0 or 2, is reported as
            // left.
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    "half_banner",
                    "",
                    pageType = "account_banner",
                    pageName = "account_banner",
                    position = if(index == 1) "right" else "left",
                    extrasType = "button"
                )
            )
        } else {
            // The full-banner click sets no position, since its impression has a single item.
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    "full_banner",
                    "",
                    pageType = "account_banner",
                    pageName = "account_banner",
                    extrasType = "button"
                )
            )
        }
    }


    /**
     * The comment click takes no referrer and passes only the comment key to the account statistic
     * service.
     */
    fun trackCommentClick() {
        StatisticServices.instance.accountStatisticService.trackClick("comment")
    }

    /**
     * This is private and called only at the end of trackAccountPageInitImpressionEvent.
     */
    private fun trackCommentImpression() {
        StatisticServices.instance.accountStatisticService.trackImpression(from = "comment")
    }
}
