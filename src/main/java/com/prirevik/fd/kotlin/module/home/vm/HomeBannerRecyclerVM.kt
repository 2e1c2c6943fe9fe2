/*
 * Binds a home row whose config is BannerModuleData to the carousel widget vpHomeBannerGuide. The
 * widget's tag holds the banner list last pushed into it. A bind with an equal list skips all
 * setup, while a new list resizes the widget, picks the indicator visibility and swaps the images.
 * Listeners are installed only on the first setup, so they read banners from a field that every
 * bind refreshes. Impressions and clicks go through open tracking methods, and the single-banner
 * and multi-banner cases report different events.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.loader.ImageLoader

/**
 * Declared open so subclasses can override the tracking hooks below.
 */
open class HomeBannerRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {

    private var mData: HomeFragmentData? = null
    /**
     * Holds the config from the latest bind. The page-change and click listeners are registered
     * once, so they read this field to see the current banners rather than the ones present at
     * setup.
     */
    var mBannerModuleData: BannerModuleData? = null

    @Suppress("UNCHECKED_CAST")
    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        (data.config as? BannerModuleData)?.let {
            mBannerModuleData = it
            val binding = viewDataBinding as ItemHomeBannerBinding
            mBannerModuleData?.let { bmd ->
                if (!bmd.banner.isNullOrEmpty()) {
                    with(binding.vpHomeBannerGuide) {
                        // Holds the list stored by the previous setup, or null before the first
                        // one. The cast is unchecked, hence the suppression above.
                        val listWithHref = tag as? List<CommonExtraData>
                        mBannerModuleData?.banner?.let { banner ->
                            if (banner.size == 1) {
                                // This runs before the equality check, so a single banner reports
                                // an impression on every bind. For example, identifier "home"
                                // passes "home_1" together with the href, or an empty string when
                                // the href is null.
                                singleBannerTrackImpression(
                                    HomeCommonHelper.getRealIdWithHref(
                                        banner[0].href ?: "",
                                        "${data.identifier ?: ""}_1"
                                    ),
                                    banner[0].url,
                                    banner[0].event
                                )
                            } else if (banner.size > 1) {
                            }

                        }

                        // List != compares element by element with equals, so a bind whose banners
                        // equal the stored ones does no widget work.
                        if (listWithHref != mBannerModuleData?.banner) {
                            //首次设置时初始化轮播
                            if (tag == null) {
                                // This runs only while the tag is still null: the delay, image
                                // loader and listeners are installed once and persist across later
                                // rebinds.
                                delayTime = 3000
                                // Images load without round corners from path.toString(). A null
                                // path becomes an empty string.
                                setImageLoader(object : ImageLoader() {
                                    override fun displayImage(
                                        context: Context?,
                                        path: Any?,
                                        imageView: ImageView?
                                    ) {
                                        imageView?.let {
                                            PictureUtil.loadImageNoRoundCorner(
                                                this@with.context, path?.toString() ?: "", imageView
                                            )
                                        }
                                    }

                                })
                                setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    // Reports a main-banner impression with the selected banner's
                                    // event. The bounds check skips positions outside the current
                                    // list, so position 3 with three banners reports nothing.
                                    override fun onPageSelected(position: Int) {
                                        mBannerModuleData?.banner?.let { banner ->
                                            if (banner.isNotEmpty() && banner.size > position && position >= 0) {
                                                HomeTrackManager.trackMainBannerImpressionEvent(
                                                    screenReferrer,
                                                    uri,
                                                    banner[position].event ?: ""
                                                )
                                            }
                                        }
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {

                                    }

                                })
                                // The analytics event name uses the zero-based position, while
                                // tracking gets a one-based one. For example, a tap on the second
                                // of several banners logs "click_hp_mainbanner_1" and passes
                                // position "2".
                                setOnBannerListener { position ->
                                    mBannerModuleData?.let { bmd ->
                                        bmd.banner?.let { banner ->
                                            if (position < banner.size) {
                                                // A lone banner logs the activitybanner event and a
                                                // single-banner click. Two or more log the
                                                // mainbanner event and a multi-banner click.
                                                if (banner.size == 1) {
                                                    AnalyticsAssistUtil.logEvent("click_hp_activitybanner_$position")
                                                    singleBannerTrackClick(
                                                        HomeCommonHelper.getRealIdWithHref(
                                                            banner[position].href ?: "",
                                                            "${data.identifier ?: ""}_${position + 1}"
                                                        ),
                                                        banner[position].event,
                                                        (position + 1).toString()
                                                    )
                                                } else if (banner.size > 1) {
                                                    AnalyticsAssistUtil.logEvent("click_hp_mainbanner_$position")
                                                    multipleBannerTrackClick(
                                                        HomeCommonHelper.getRealIdWithHref(
                                                            banner[position].href ?: "",
                                                            "${data.identifier ?: ""}_${position + 1}"
                                                        ),
                                                        banner[position].event,
                                                        (position + 1).toString()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Routing uses the list stored in the tag, which is the list
                                    // last given to update, not the field read for tracking.
                                    val extraData = this@with.tag as? List<CommonExtraData>
                                    extraData?.let {
                                        if (position < it.size) {
                                            val commonExtraData = extraData[position]
                                            commonExtraData?.let { data ->
                                                RouteManager.parseIntentHref(
                                                    binding.root.context,
                                                    data
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Computes the aspect ratio as height divided by width in float. For
                            // example, 150 over 375 gives 0.4. If size or height is null, nothing
                            // is resized and the indicator visibility keeps its previous state.
                            mBannerModuleData?.size?.height?.toFloat()?.div(
                                mBannerModuleData!!.size!!.width
                            )?.let {
                                this.resize(it)
                                // Banner height in pixels is the ratio times the screen width, for
                                // example 0.4 × 1080 = 432.
                                val bH = it * KUIUtils.screenW

                                // A banner 70dp tall or shorter always hides the indicator. A
                                // taller one shows it only when there is more than one banner.
                                if (bH <= CommonUtil.dip2px(
                                        this@HomeBannerRecyclerVM.context,
                                        70.0f
                                    )
                                ) {
                                    setIndicatorVisibility(View.GONE)
                                } else {
                                    val chooseIndex = if (!mBannerModuleData?.banner.isNullOrEmpty() && mBannerModuleData!!.banner?.size!! > 1) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    setIndicatorVisibility(chooseIndex)
                                }
                            }
                            // Pushes the image URLs first and then stores the banner list in the
                            // tag. The next bind's comparison and the click routing both rely on
                            // this stored list.
                            mBannerModuleData?.banner?.map { it.url }?.let {
                                update(it)
                                tag = mBannerModuleData?.banner
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The default ignores id and url and sends only the event string, or an empty string when it
     * is null.
     */
    open fun singleBannerTrackImpression(id: String, url: String?, content: String?) {
        HomeTrackManager.trackSingleBannerImpressionEvent(
            screenReferrer,
            uri,
            content ?: ""
        )
    }

    /**
     * The default ignores id and position and sends only the event string, or an empty string when
     * it is null.
     */
    open fun singleBannerTrackClick(id: String, content: String?, position: String?) {
        HomeTrackManager.trackSingleBannerClickEvent(
            screenReferrer,
            uri,
            content ?: ""
        )
    }

    /**
     * Sends the event and the one-based position string, each replaced by an empty string when
     * null. The id is ignored.
     */
    open fun multipleBannerTrackClick(id: String, content: String?, position: String?) {
        HomeTrackManager.trackMainBannerClickEvent(
            screenReferrer,
            uri,
            content ?: "",
            position ?: ""
        )
    }

    open fun multipleBannerTrackImpression(
        extraDataList: List<CommonExtraData>,
        identifier: String?
    ) {
    }


}
