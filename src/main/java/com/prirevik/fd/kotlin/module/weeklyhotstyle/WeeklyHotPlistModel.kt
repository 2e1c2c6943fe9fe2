/*
 * Adapts one list screen to four response beans (activity, search, weekly-hot and discount lists):
 * convertCommonData pulls sort options and a banner from whichever bean arrives, and the inner
 * click handler drives sorting, column switching, banner navigation and analytics. Sort options
 * are stored once in mSortFilter and handed to the presenter; choosing one writes the shared
 * mOrderParams and then asks the presenter to pull again. mCurGoods remembers the last goods
 * clicked or saved, so a later activity result or favourite event can act on it. Event names
 * depend on the shared mType.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.AppBannerSize
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityPlistWeeklyHotLayoutBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mOrderParams
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.Companion.mType
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils

/**
 * mEventName is read only when a goods click happens on an ACTIVITYPLIST or SEARCH screen; if it
 * is null, no event is logged there.
 */
class WeeklyHotPlistModel(var mContext: BaseUI<*>, var mBinding: ActivityPlistWeeklyHotLayoutBinding, var mPresenter: WeeklyHotPlistPresenter, var mEventName: String? = null) : BaseDecorator() {
    /**
     * Null until the first goods or save click; afterwards it always holds the most recent one,
     * not one per list item.
     */
    var mCurGoods: Goods? = null
    /**
     * Indexed by the pos passed to onSortItemClick, so positions there must match this list's
     * order.
     */
    var mSortFilter: List<FilterSortBeanWrapper>? = null

    /**
     * This is a single instance, while getUiClickListener builds a new one on each call; both
     * instances read and write the same outer fields.
     */
    override var mClickListener: BaseAdapter.ClickListener = WeeklyHotPlistClickEvent()

    override fun convertCommonData(data: Any) {
        // Sort options are taken only while none are stored, so later pages never replace them. If
        // the bean has no filter_sort, or its type is not one of the four, the next call tries
        // again.
        if (mSortFilter == null) {
            when (data) {
                is ActivityPlist -> data.filter_sort
                is SearchPlist -> data.filter_sort
                is WeekhotData -> data.filter_sort
                is DiscountData -> data.filter_sort
                else -> null
            }?.run {
                mSortFilter = this.convert2wrapper()
                mSortFilter?.let { mPresenter.setSortFilter(it) }
            }
        }

        // Unlike the sort options, banner size and list are read again on every call; other bean
        // types leave both null and the banner stays as it was.
        var size: AppBannerSize? = null
        var list: List<*>? = null
        when (data) {
            is ActivityPlist -> {
                size = data.surprise_gift_banner_size
                list = data.surprise_gift_banner
            }
            is SearchPlist -> {
                size = data.surprise_gift_banner_size
                list = data.surprise_gift_banner
            }
            is WeekhotData -> {
                size = data.surprise_gift_banner_size
                list = data.surprise_gift_banner
            }
            is DiscountData -> {
                size = data.surprise_gift_banner_size
                list = data.surprise_gift_banner
            }
        }
        size?.run {
            // The size goes in as a "width_height" string, so a 750 by 200 banner gives "750_200",
            // scaled against the screen width.
            mBinding.goodsAdImg.resize(KUIUtils.screenW, width.toString() + "_" + height)
        }
        list?.takeIf { it.isNotEmpty() }?.run {
            // Only the first banner entry is shown, and it is cast to MiddleData. An empty list
            // is skipped, and the cast fails if the element is another type.
            mBinding.bannerInfo = this[0] as MiddleData
        }
    }


    override fun getUiClickListener(): BaseAdapter.ClickListener {
        return WeeklyHotPlistClickEvent()
    }

    override fun stick2Top() {
        mBinding.appbar.setExpanded(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11001: result of the save flow started from this list
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK) {
            // The stored goods goes back through saveClick, which logs the event and stores it
            // again; if nothing was clicked yet, the result is ignored.
            mCurGoods?.let {
                mClickListener.saveClick(mContext, it)
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FavRefresh -> {
                // A data value of "1" passes true and any other non-null value passes false; a
                // null value changes nothing. Only the last clicked goods is updated.
                if (mCurGoods != null && event.data != null) {
                    mCurGoods!!.updatefavCount(event.data == "1")
                }
            }
            else -> {
            }
        }
    }


    override fun getEmptyTarget(): View {
        return mBinding.rootContainer
    }

    override fun getIsSquare(): Boolean {
        return mPresenter.isSquare
    }

    override fun getIv2TopVisiblePos(): Int {
        return 10
    }


    inner class WeeklyHotPlistClickEvent : BaseAdapter.ClickListener() {
        fun onSortClick(v: View) {
            L.v("WeeklyHotPlistModel onSortClick")
            // Without sort options the click does nothing.
            mSortFilter?.run {
                DialogFactory.createSortPw(mContext, this, this@WeeklyHotPlistClickEvent, false).let {
                    // The popup is skipped while the activity is finishing, but the triangle still
                    // switches to its clicked image, and only the dismiss listener restores it.
                    if (!mContext.isFinishing) {
                        it.showAsDropDownAdaptation(v)
                    }
                    mBinding.triangleImg.setImageResource(R.drawable.polygon_after_click)
                    it.setOnDismissListener {
                        mBinding.triangleImg.setImageResource(R.drawable.polygon_begfor_click)
                    }
                }
            }
        }

        fun onSortItemClick(type: String, pos: Int) {
            L.v("WeeklyHotPlistModel type $type")
            mContext.showProgress()
            // On the discount screen the type gets a prefix, so "x" becomes "appDiscount/x"; the
            // other screens use it unchanged. It is written before pull is called.
            mOrderParams = if (mType == WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT) "appDiscount/$type" else type
            (mContext as WeeklyHotPlistAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
            // The label updates only inside the pull callback. It needs mSortFilter non-null and
            // pos within range, and a missing bean name shows empty text.
            mPresenter.pull {
                mContext.hideProgress()
                mBinding.sortText.text = mSortFilter!![pos].bean?.name ?: ""
                mBinding.sortText.setDrawable(mSortFilter!![pos])
            }
        }

        fun columnSwitch() {
            // Only WEEKLYHOT and DISCOUNT log an event, but every type switches columns.
            when (mType) {
                WeeklyHotPlistAty.WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("weeklyhot_view_switch_click")
                }
                WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("discount_view_switch_click")
                }
                else -> {}
            }
            mPresenter.switchColumn()
        }

        fun onBannerClick(data: MiddleData?) {
            when (mType) {
                WeeklyHotPlistAty.WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("weeklyhot_banner_click")
                }
                WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("discount_banner_click")
                }
                else -> {}
            }
            // A null banner still logs the click but does not navigate.
            data?.let {
                RouteManager.parseIntentHref(mContext, it.data2CommonData())
            }
        }

        override fun goodsClick(context: Context, view: View?, good: Goods) {
            super.goodsClick(context, view, good)
            // The base handling runs first, then the goods is kept for later favourite and
            // activity-result updates.
            mCurGoods = good
            when (mType) {
                WeeklyHotPlistAty.WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("products_channel_weeklyhot")
                }
                WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("products_channel_discount")
                }
                WeeklyHotPlistAty.WeekHotPlistType.ACTIVITYPLIST, WeeklyHotPlistAty.WeekHotPlistType.SEARCH -> {
                    mEventName?.let {
                        // The name is lowercased with the default locale, so "Summer" logs
                        // "products_channel_ac_summer".
                        AnalyticsAssistUtil.logEvent("products_channel_ac_" + it.toLowerCase())
                    }
                }
                else -> {}
            }
        }

        override fun cartClick(view: View?, context: Context, goods: Goods) {
            // Any columnType other than 1020 is logged as horizontal.
            super.cartClick(view, context, goods)
            // Column type 1020 is the vertical layout
            when (mType) {
                WeeklyHotPlistAty.WeekHotPlistType.WEEKLYHOT -> {
                    if (mPresenter.columnType == 1020) {
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_vertical_click")
                    } else {
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_horizontal_click")
                    }
                }
                WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT -> {
                    if (mPresenter.columnType == 1020) {
                        AnalyticsAssistUtil.logEvent("discount_cart_vertical_click")
                    } else {
                        AnalyticsAssistUtil.logEvent("discount_cart_horizontal_click")
                    }
                }
                else -> {}
            }
        }

        override fun saveClick(context: Context, goods: Goods) {
            mCurGoods = goods
            when (mType) {
                WeeklyHotPlistAty.WeekHotPlistType.WEEKLYHOT -> {
                    // Events are logged only when KUIUtils.isScreenV() is false. kSaveFlag is read
                    // before super.saveClick runs, so true logs a cancel and false a success.
                    if (!KUIUtils.isScreenV()) {
                        if (goods.kSaveFlag.get()) {
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_cancel")
                        } else {
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_success")
                        }
                    }
                }
                WeeklyHotPlistAty.WeekHotPlistType.DISCOUNT -> {
                    if (!KUIUtils.isScreenV()) {
                        if (goods.kSaveFlag.get()) {
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_cancel")
                        } else {
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_success")
                        }
                    }
                }
                else -> {}
            }
            super.saveClick(context, goods)
        }
    }
}
