/*
 * Shows a pull-to-load product list whose mode and filters come from an "href" intent extra,
 * parsed into companion-level fields. buildPullLoadPresenter parses the href before it creates the
 * presenter, and buildModel then wraps the binding, that presenter and the "event" extra in a
 * WeeklyHotPlistModel. The companion fields are shared by every instance, so each screen copies
 * them into an array on pause and writes them back before the base resume runs. Analytics events
 * are logged on setup, on opening weekly-hot or discount lists, and on orientation change.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import android.content.res.Configuration
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityPlistWeeklyHotLayoutBinding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class WeeklyHotPlistAty : BaseQucikPullLoadAty<ActivityPlistWeeklyHotLayoutBinding>() {

    /**
     * Chosen in parseHref from the page name; NONE stays when the name is missing or not
     * recognised.
     */
    enum class WeekHotPlistType {
        NONE,
        WEEKLYHOT,
        DISCOUNT,
        SEARCH,
        ACTIVITYPLIST,
        ACTIVITYNAME
    }

    /**
     * These values are shared by every instance of this screen and live for the whole process.
     * Opening a second list overwrites them, so each screen keeps its own copy while it is paused
     * (mOwnState) and puts it back when it resumes.
     */
    companion object {
        var mKeyCode: String? = null
        var mOrderParams: String? = null // 排序参数
        var mRouSn: String? = null
        var mFilter: String? = null
        var mProductId: String? = null
        var mCatId: String? = null
        var mIsColumnLine = ObservableBoolean(true)
        var mActivityType: String? = null
        var mActivityName: String? = null

        var mType = WeekHotPlistType.NONE
    }

    private val layoutId = R.layout.activity_plist_weekly_hot_layout
    /**
     * Snapshot of the companion fields in a fixed index order; onPause and onResume must use the
     * same order.
     */
    private var mOwnState: Array<Any?>? = null
    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        // The cast relies on buildPullLoadPresenter always returning a WeeklyHotPlistPresenter.
        return WeeklyHotPlistModel(mContext, mBinding,
                presenter as WeeklyHotPlistPresenter, intent.getStringExtra("event"))
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        // Because the companion is shared, this stops a new screen from starting with a sort order
        // left over from an earlier one.
        mOrderParams = null

        mBinding.rootContainer.also {
            mContainer = it
        }
        mBinding.rootLayout.also {
            mRootLayout = it
        }
        // The shared ObservableBoolean is bound to the layout, so later calls to set in parseHref
        // or onResume reach the view through the binding.
        mBinding.isLineList = mIsColumnLine
        val titlebar = mBinding.titlebar
        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())

        // The observer is tied to this activity's lifecycle and only applies a navigation style
        // when one is present.
        AppStyleManager.get().loadAppStyle().observe(this, Observer {
            it?.navigation?.also {
                mBinding.titlebar?.setVariable(BR.titlebar, it)
            }
        })

        titlebar?.title?.text = intent.getStringExtra("title")
        titlebar?.cartCount?.refreshCartCount()

    }

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        // parseHref runs first, so the companion fields are filled before the presenter is
        // constructed.
        parseHref()
        @Suppress("UNCHECKED_CAST")
        return WeeklyHotPlistPresenter(mContext as LifecycleProvider<ActivityEvent>)
    }

    private fun parseHref() {
        val href = intent.getStringExtra("href")
        // Each "&"-separated pair becomes a map entry, and a repeated key keeps its last value.
        // For example, "originPage=search&keyword=dress" maps to the SEARCH type with mKeyCode
        // "dress".
        val map = href.split("&").map { val parts = it.split("="); Pair<String, String>(parts[0], parts[1]) }.toMap()
        L.v("handleOriginal $map")
        // The type and the list-layout flag are reset here, but fields that the chosen branch does
        // not assign keep their earlier values.
        mType = WeekHotPlistType.NONE
        mIsColumnLine.set(false)
        (map["originPage"] ?: map["routePage"])?.also {
            when (it) {
                "search" -> {
                    mType = WeekHotPlistType.SEARCH
                    mKeyCode = map["keyword"]
                    mCatId = map["cat_id"]
                    mActivityType = map["activityType"]
                }
                "activityPlist" -> {
                    mType = WeekHotPlistType.ACTIVITYPLIST
                    mRouSn = map["route_sn"]
                    mFilter = map["filter"]
                    mProductId = map["topproduct"]
                    mCatId = map["catId"]
                    mActivityType = map["activityType"]
                }
                "weeklyhot" -> {
                    mType = WeekHotPlistType.WEEKLYHOT
                    mIsColumnLine.set(true)
                    // also returns the non-null extra, so the elvis branch runs only when there is
                    // no "event" extra, logging the category event instead of the home one.
                    intent.getStringExtra("event")?.also {
                        AnalyticsAssistUtil.logEvent("weeklyhot_channel_home")
                    } ?: AnalyticsAssistUtil.logEvent("weeklyhot_channel_category")
                    mCatId = map["catId"]
                    mActivityType = map["activityType"]
                }
                "discount" -> {
                    mType = WeekHotPlistType.DISCOUNT
                    intent.getStringExtra("event")?.also {
                        AnalyticsAssistUtil.logEvent("discount_channel_home")
                    } ?: AnalyticsAssistUtil.logEvent("discount_channel_category")
                    mProductId = map["topproduct"]
                    mCatId = map["catId"]
                    mActivityType = map["activityType"]
                }
                "activity" -> {
                    // Any page other than "weeklyHot" leaves the type as NONE, but catId and
                    // activityType are still read.
                    when (map["page"]) {
                        "weeklyHot" -> {
                            mType = WeekHotPlistType.ACTIVITYNAME
                            mActivityName = map["activityName"]
                        }
                    }
                    mCatId = map["catId"]
                    mActivityType = map["activityType"]
                }
            }
        }
    }

    /**
     * 横竖屏切换回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only the discount and weekly-hot lists log the view-switch event.
        when (mType) {
            WeekHotPlistType.DISCOUNT -> AnalyticsAssistUtil.logEvent("discount_view_switch_click")

            WeekHotPlistType.WEEKLYHOT -> AnalyticsAssistUtil.logEvent("weeklyhot_view_switch_click")

            else -> {
                //do nothing
            }
        }
    }

    override fun onResume() {
        mOwnState?.also {
            // The values are restored before super.onResume so that base-class resume code sees
            // this screen's values rather than those of a list opened later.
            mKeyCode = it[0] as String?
            mOrderParams = it[1] as String?
            mRouSn = it[2] as String?
            mFilter = it[3] as String?
            mProductId = it[4] as String?
            mCatId = it[5] as String?
            mIsColumnLine.set(it[6] as Boolean)
            mActivityType = it[7] as String?
            mActivityName = it[8] as String?
            mType = it[9] as WeekHotPlistType
        }
        super.onResume()

        intent.getStringExtra("event")?.let {
            KlogScreenUtils.logScreen(this, it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The snapshot is taken after the base pause, so it captures any values that ran during
        // the pause.
        mOwnState = arrayOf(mKeyCode, mOrderParams, mRouSn, mFilter, mProductId, mCatId, mIsColumnLine.get(), mActivityType, mActivityName, mType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The home click type and event are cleared only when the click came from a banner
        // activity; other click types are left unchanged.
        if (HomeClickManager.getInstance().clickType.equals("banner_activity")) {
            HomeClickManager.getInstance().clickType = ""
            HomeClickManager.getInstance().clickEvent = ""
        }
    }


    override fun getBackItemView(): View? = mBinding.titlebar?.goBack


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the model when it exists.
        mModel?.onActivityResult(requestCode, resultCode, data)
    }
}
