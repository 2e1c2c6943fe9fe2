/*
 * Runs a two-page onboarding pager that moves itself to the second page after three seconds, and
 * there offers buttons to grant or skip fine location access. doTransaction looks up the views,
 * then initData builds the pages, the dot indicator, the page listener and the timer, then
 * initListeners wires the buttons. The page listener swaps the dots for the buttons on page two
 * and logs one impression per page shown. Every exit goes to the home screen: skip, accept on old
 * Android versions, or any permission result.
 */
package com.prirevik.fd.module.main

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.api.service.GoogleMapService
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.ActivityGuide471Binding
import com.prirevik.fd.framework.base.adapter.PagerAdapterHelper
import com.prirevik.fd.framework.base.adapter.ViewPagerAdapter
import com.prirevik.fd.module.address.v2.edit.LocationClient
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.util.DensityUtil
import java.util.Collections

/**
 * 引导页
 */
class Guide471Activity : BaseUI<ActivityGuide471Binding>() {

    /**
     * Request code sent with the location request; onRequestPermissionsResult only navigates home
     * when this code comes back.
     */
    private val REQUEST_LOCATION_CODE = 0x41
    private var mViewPager: ViewPager? = null
    private var mLLAuthBtns: LinearLayout? = null
    private var ftvAuthYes: TextView? = null
    private var ftvAuthNo: TextView? = null
    private var mLLDots: LinearLayout? = null
    /**
     * One indicator view per guide page, kept in page order so that list index i matches pager
     * position i.
     */
    private var allDotViews: ArrayList<View>? = null
    private var guideBeans: ArrayList<GuideBean>? = null

    private var mGoogleMapService: GoogleMapService? = null
    private var locationClient: LocationClient? = null

    override fun getLayoutId(): Int = R.layout.activity_guide471

    /**
     * The views are looked up before initData because the adapter, listener and dots all write to
     * these fields, and the null-safe calls there would otherwise do nothing.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.title_view)).statusBarDarkFont(true, 0.3f).init()

        mViewPager = findViewById(R.id.mViewPager)
        mLLAuthBtns = findViewById(R.id.ll_auth_btns)
        ftvAuthYes = findViewById(R.id.ftv_auth_yes)
        ftvAuthNo = findViewById(R.id.ftv_auth_no)
        mLLDots = findViewById(R.id.ll_dots)

        initData()

        initListeners()
    }

    private fun initListeners() {
        // Declining skips the permission request and goes straight home.
        ftvAuthNo?.setOnClickListener {
            ActivityUtil.toHomeActivity(this@Guide471Activity)
            TrackerUtils.commonClick(AppCommon("landpage", screenReferrer, uri), CommonClick("landingpage_no", "", "", "landingpage_no", "landingpage_no", "", "button", null, "1"))
        }
        ftvAuthYes?.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("landpage", screenReferrer, uri), CommonClick("landingpage_yes", "", "", "landingpage_yes", "landingpage_yes", "", "button", null, "1"))
            // Runtime requests exist only from API 23. Older versions go home directly; newer ones
            // navigate later in onRequestPermissionsResult, whether access is granted or denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE)
            } else {
                ActivityUtil.toHomeActivity(this@Guide471Activity)
            }
        }
    }

    private fun initData() {
        allDotViews = ArrayList()
        guideBeans = ArrayList()

        // Page order matters: index 1 is the page the timer scrolls to and the one that shows the
        // auth buttons.
        guideBeans?.add(GuideBean(R.drawable.guide_position_2, CommonUtil.getString(R.string.guide_title1), CommonUtil.getString(R.string.guide_content_1)))
        guideBeans?.add(GuideBean(R.drawable.guide_position_1, CommonUtil.getString(R.string.guide_title2), CommonUtil.getString(R.string.guide_content_2)))
        mViewPager?.adapter = object : ViewPagerAdapter<GuideBean>(this, guideBeans, R.layout.guide_item_layout) {
            override fun convert(helper: PagerAdapterHelper?, item: GuideBean?) {
                // A null helper or item leaves the page unbound rather than failing.
                if (null != helper && null != item) {
                    helper.setImageResource(R.id.iv_img, item.imgRes)
                    helper.setText(R.id.tv_title, item.title)
                    helper.setText(R.id.tv_title_desc, item.titleDesc)
                }
            }
        }
        // The pager does not call onPageSelected for the starting page, so the first page's
        // impression is logged here.
        TrackerUtils.commonImpression(AppCommon("landpage", screenReferrer, uri()), "landingpage_1", "landingpage_1", Collections.singletonList(CommonImpressionItem(position = "1", type = "picture", name = "landingpage_1")))
        mViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position 1 is the last page. Reaching it cancels the pending auto-advance, along
                // with every other callback queued on DispatcherManager, so a manual swipe is not
                // followed by a second scroll.
                if (position == 1) {
                    DispatcherManager.get().removeAllCallbacksAndMessages()
                    mLLAuthBtns?.visibility = View.VISIBLE
                    mLLDots?.visibility = View.GONE
                    TrackerUtils.commonImpression(AppCommon("landpage", screenReferrer, uri()), "landingpage_2", "landingpage_2", Collections.singletonList(CommonImpressionItem(position = "2", type = "picture", name = "landingpage_2")))
                } else {
                    mLLAuthBtns?.visibility = View.GONE
                    mLLDots?.visibility = View.VISIBLE
                    TrackerUtils.commonImpression(AppCommon("landpage", screenReferrer, uri()), "landingpage_1", "landingpage_1", Collections.singletonList(CommonImpressionItem(position = "1", type = "picture", name = "landingpage_1")))
                }
                selectedDotView(position)
            }

            // The selected dot is disabled and all others enabled. With two dots and position 1,
            // dot 0 becomes enabled and dot 1 disabled.
            private fun selectedDotView(position: Int) {
                if (allDotViews == null) {
                    return
                }
                val allSize = allDotViews!!.size
                for (i in 0 until allSize) {
                    allDotViews!![i].isEnabled = i != position
                }
            }

        })
        // Clearing first keeps exactly one dot per page if this runs again on the same layout.
        mLLDots?.removeAllViews()
        for (i in 0 until guideBeans!!.size) {
            val dotView: View = View(this)
            // Each dot is 9dp square with a 10dp gap after it.
            val params = LinearLayout.LayoutParams(DensityUtil.dp2px(9f), DensityUtil.dp2px(9f))
            params.marginEnd = DensityUtil.dp2px(10f)
            dotView.setBackgroundResource(R.drawable.guide_dot_selector)
            // Same state selectedDotView(0) would give, since the listener does not run for the
            // first page.
            dotView.isEnabled = i != 0
            allDotViews?.add(dotView)
            mLLDots?.addView(dotView, params)
        }
        // After 3000 ms toNext scrolls to page 1, unless the callbacks were removed first.
        DispatcherManager.get().postToMainThread(toNext, 3000L)
    }

    /**
     * Smooth-scrolls to the second page; posted once, from initData.
     */
    private val toNext = Runnable {
        mViewPager?.setCurrentItem(1, true)
    }

    /**
     * Clearing pending callbacks first stops toNext from touching the pager after the activity is
     * gone.
     */
    override fun onDestroy() {
        DispatcherManager.get().removeAllCallbacksAndMessages()
        super.onDestroy()
    }

    /**
     * The grant result is not read: allowed or denied, the user moves on home.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_CODE) {
            ActivityUtil.toHomeActivity(this@Guide471Activity)
        }
    }

    /**
     * Content for one guide page: a drawable resource, a title and a description.
     */
    class GuideBean(val imgRes: Int, val title: String, val titleDesc: String)
}
