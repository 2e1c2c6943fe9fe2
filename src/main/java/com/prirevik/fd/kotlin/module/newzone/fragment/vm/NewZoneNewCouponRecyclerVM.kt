/*
 * Drives one new-user coupon section of a list. `bind` reads the `NewZoneListModel` carried in
 * `HomeFragmentData.config` and fills LiveData for the title, login state, a scaled banner and an
 * optional countdown. It also hands the coupons to a `NewZoneNewCouponAdapter`, whose view types
 * map to the multiple or single item view models. The owner is asked to reload through `refresh`
 * when the countdown finishes or a login succeeds. Each of those events also sets
 * `mShouldRefresh`, so that the next bind rebuilds the countdown. Impressions are tracked on every
 * bind and after a successful login, and a click is tracked on every operation button tap.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemNewZoneNewCouponLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.newzone.fragment.adapter.NewZoneNewCouponAdapter
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.BaseCountDownVM
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * `lifecycleOwner` is used only to register the countdown. `refresh` receives false when the
 * countdown finishes and true after a successful login.
 */
class NewZoneNewCouponRecyclerVM(private val lifecycleOwner: LifecycleOwner,
                                 private val refresh: (isLogin: Boolean) -> Unit) : BaseRecyclerViewVM<HomeFragmentData>() {
    private var mData: NewZoneListModel? = null

    var adapter: NewZoneNewCouponAdapter? = null
    var isLogin = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()
    var bannerUrl = MutableLiveData<String>()
    var resizeWidth = MutableLiveData<Int>()
    var resizeHeight = MutableLiveData<Int>()
    var countDownVM = MutableLiveData<NewZoneCountDownVM?>()
    /**
     * Starts true so the first qualifying bind installs a countdown. It is cleared once one is
     * installed and set again by a finished countdown or a successful login.
     */
    private var mShouldRefresh = true

    private val mDistanceSpace by lazy {
        CommonUtil.dip2px(context, 6f)
    }

    /**
     * The lone coupon of a one-item list is set to `TYPE_SINGLE` in `setupCouponList`; other
     * coupons keep whatever `itemVieType` they already carry.
     */
    private val vhSparseArray = sparseOf(TYPE_MULTIPLE to RecyclerViewVHMapModel(
        R.layout.item_new_zone_new_coupon_multiple_layout) { NewZoneNewCouponMultipleRecyclerVM() },
        TYPE_SINGLE to RecyclerViewVHMapModel(
            R.layout.item_new_zone_new_coupon_single_layout) { NewZoneNewCouponSingleRecyclerVM() })

    // Spacing between the items of a three-column row, mirrored for RTL layouts
    private val mItemDecoration by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Column comes from position modulo 3, so position 4 gives 1, a middle item spaced
                // on both sides. Columns 0 and 2 get space only on their inner side, which keeps
                // the outer edges flush.
                when (parent.getChildAdapterPosition(view) % 3) {
                    0 -> if (CommonUtil.isRtl(context)) {
                        outRect.right = 0
                        outRect.left = mDistanceSpace
                    } else {
                        outRect.left = 0
                        outRect.right = mDistanceSpace
                    }
                    1 -> {
                        outRect.left = mDistanceSpace
                        outRect.right = mDistanceSpace
                    }
                    2 -> if (CommonUtil.isRtl(context)) {
                        outRect.right = mDistanceSpace
                        outRect.left = 0
                    } else {
                        outRect.left = mDistanceSpace
                        outRect.right = 0
                    }
                }
            }
        }
    }

    companion object {
        private const val TYPE_MULTIPLE = 0
        const val TYPE_SINGLE = 1
    }

    override fun bind(data: HomeFragmentData, position: Int) {
        val model  = data.config
        val vb = viewDataBinding as? ItemNewZoneNewCouponLayoutBinding
        // A new adapter is built on every bind, so `addData` fills an empty adapter instead of
        // appending to the previous bind's coupons.
        adapter = NewZoneNewCouponAdapter(vhSparseArray)
        title.value = data.name
        isLogin.value = UserInfoManager.get().isLoginIn()
        // Without coupons, or with another kind of config, only the title and login state change;
        // the banner, countdown and list keep their earlier values.
        if (model is NewZoneListModel && model.couponList?.size?: 0 > 0) {
            mData = model
            setupBanner(model)
            setupCountDown(model)
            setupCouponList(model, vb)
        }

        operationClickTrackImpression()
    }

    private fun setupBanner(model: NewZoneListModel) {
        val banner = model.banner
        // A zero width would divide by zero in the height formula, so it is treated as no banner.
        if (banner == null || banner.imageWidth == 0) {
            bannerUrl.value = null
        } else {
            bannerUrl.value = banner.url
            resizeWidth.value = CommonUtil.getScreenWidth(context)
            // Keeps the image's aspect ratio at full screen width. For example, a 1080 px screen
            // and a 750×300 image give 1080*300/750 = 432 with integer division.
            resizeHeight.value = (resizeWidth.value?: 0) * (banner.imageHeight?: 0) / (banner.imageWidth ?: 1)
        }
    }

    private fun setupCountDown(model: NewZoneListModel) {
        // The countdown appears only for a logged-in user with an end time after the start time;
        // otherwise it is cleared.
        if ((model.endTime?: 0) <= (model.startTime?: 0) || UserInfoManager.get().isLoginIn().not()) {
            countDownVM.value = null
        } else {
            // On rebinds while the current countdown still stands, this avoids registering it
            // again and stacking another finish listener on it.
            if (countDownVM.value != null && !mShouldRefresh) {
                return
            }
            mShouldRefresh = false
            countDownVM.value = model.countDownVM?.apply {
                if (UserInfoManager.get().isLoginIn()) {
                    register(lifecycleOwner)
                }
                addOnCountDownListener(object : BaseCountDownVM.OnCountDownListener {
                    override fun onFinished() {
                        mShouldRefresh = true
                        refresh(false)
                    }
                })
            }
        }
    }

    private fun setupCouponList(model: NewZoneListModel, vb: ItemNewZoneNewCouponLayoutBinding?) {
        model.couponList?.let {
            if (it.size == 1) it[0].itemVieType = TYPE_SINGLE
            // One coupon uses the single layout, so the three-column spacing is removed. Otherwise
            // the decoration is added only when none is present, so repeated binds don't stack it.
            if (model.couponList?.size == 1) {
                vb?.recyclerView?.removeItemDecoration(mItemDecoration)
            } else if (vb?.recyclerView?.itemDecorationCount == 0) {
                vb.recyclerView.addItemDecoration(mItemDecoration)
            }
            adapter?.addData(it)
        }
    }

    fun operationClick() {
        if (UserInfoManager.get().isLoginIn()) {
            KActivityUtils.toCouponActivity(context)
        } else {
            KActivityUtils.toFdLoginActivity(context, null, null, null, null, null, null, true, null, object : Login2Activity.OnLoginCallback {
                override fun onLogin(success: Boolean, bundle: Bundle) {
                    // After a successful login, the next bind rebuilds the countdown. The
                    // impression sent here reads `isLogin` as set by the last bind.
                    if (success) {
                        mShouldRefresh = true
                        refresh(true)
                        operationClickTrackImpression()
                    }
                }
            })
        }
        // Tracked right after navigation starts; its label follows the login state at the moment
        // of the tap.
        operationClickTrack()
    }

    fun couponListContentClick() {
    }

    fun bannerClick() {
        mData?.banner?.let { RouteManager.parseIntentHref(context, it) }
    }

    private fun operationClickTrack() {
        TrackerUtils.commonClick(
            AppCommon("userZone", screenReferrer, uri), CommonClick(
                if (UserInfoManager.get().isLoginIn()) "my_coupons" else "claim_now",
                "", null,
                "new_user_zone", "new_user_zone",
                "", "button")
        )
    }

    private fun operationClickTrackImpression() {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReferrer, uri),
            CommonImpression(
                "new_user_zone", "new_user_zone", mutableListOf(
                    CommonImpressionItem(
                        "",
                        null,
                        null,
                        if (isLogin.value == true) "check_coupon" else "claim_now",
                        "button"
                    )
                )
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the countdown registration made against `lifecycleOwner` in `setupCountDown`.
        countDownVM.value?.unregister()
    }



}
