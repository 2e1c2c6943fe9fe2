/*
 * Shows a buyer-show banner row as an auto-advancing gallery pager driven by a main-thread
 * handler. bind sets the title, wires the pager once for each distinct banner list and starts the
 * timer. The runnable steps the page every DELAY_TIME and reposts itself. Dragging pauses it, and
 * releasing restarts the full delay. onCleared removes any pending callback.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBuyerShowLayoutBinding
import com.prirevik.fd.kotlin.module.home.BuyerShowGalleryPageTransformer
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter

class HomeBuyerShowRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * While true, the runnable keeps rescheduling itself but leaves the page unchanged.
     */
    var isDetached = false

    var title = MutableLiveData<String>()

    private val pagerAdapter: HomeBuyerShowViewPagerAdapter by lazy {
        HomeBuyerShowViewPagerAdapter(true, screenReferrer, uri)
    }

    private val mMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Advances the banner while attached and reschedules itself.
    private val mRunnable = object : Runnable {
        override fun run() {
            if (!isDetached) {
                val binding = viewDataBinding as ItemHomeBuyerShowLayoutBinding
                // Moves one page forward until the last page, then jumps back to the middle. For
                // example, with a count of 10, page 9 wraps to page 5.
                binding.viewPager.setCurrentItem(if ((binding.viewPager.currentItem < pagerAdapter.count - 1)) binding.viewPager.currentItem + 1 else pagerAdapter.count / 2, true)
            }
            mMainHandler.postDelayed(this, DELAY_TIME)
        }
    }

    override fun bind(data: HomeFragmentData, position: Int) {
        title.value = data.name
        val binding = viewDataBinding as ItemHomeBuyerShowLayoutBinding
        val buyerShowList = data.config
        if (buyerShowList is BuyerShowListModel) {
            val bannerList: List<BuyerShowModel>? = buyerShowList.bannerList
            if (bannerList.isNullOrEmpty()) {
                return
            }
            // The pager's tag holds the list bound last. Rebinding an equal list leaves the
            // adapter, position and timer untouched.
            if (binding.viewPager.tag != buyerShowList.bannerList) {
                binding.viewPager.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> mMainHandler.removeCallbacks(mRunnable)
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                mMainHandler.removeCallbacks(mRunnable)
                                mMainHandler.postDelayed(mRunnable, DELAY_TIME)
                            }
                        }
                        // Returning false leaves the touch event to the pager's own scrolling.
                        return false
                    }
                })
                binding.viewPager.tag = buyerShowList.bannerList
                pagerAdapter.clear()
                pagerAdapter.setData(bannerList, data.name)
                binding.viewPager.outerVM = this
                binding.viewPager.adapter = pagerAdapter
                binding.viewPager.setPageTransformer(true, BuyerShowGalleryPageTransformer())
                binding.viewPager.offscreenPageLimit = bannerList.size
                // Starts at the middle page, the same spot the runnable wraps back to.
                binding.viewPager.setCurrentItem(pagerAdapter.count / 2, true)
                // Removing the callback first keeps at most one pending runnable, so rebinding
                // never stacks timers.
                mMainHandler.removeCallbacks(mRunnable)
                mMainHandler.postDelayed(mRunnable, DELAY_TIME)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the self-reposting runnable would keep firing after the view model is
        // cleared.
        mMainHandler.removeCallbacks(mRunnable)
    }

    companion object {
        const val DELAY_TIME = 5000L
        const val TYPE_BANNER = 1
    }
}
