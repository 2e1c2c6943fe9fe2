/*
 * The activity hosts a pull-to-refresh address list fragment, configured from intent extras, and
 * adds swipe-to-reveal handling to that fragment's RecyclerView. checkItemStatus is the shared
 * reset point: a drag, the hint's auto-close timer and a default-address change all go through it,
 * and it cancels the hint animation and any pending auto-close. Deletions and default changes edit
 * the adapter's mDataList in place, while login events, address_refresh events and the two handled
 * activity results reload the whole list. onAttachedToWindow relies on doTransaction having
 * already assigned the lateinit mFragment.
 */
package com.prirevik.fd.module.address.v2.list

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AddressBean
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityAddressListBinding
import com.prirevik.fd.extensions.addFrag
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.gyf.immersionbar.ImmersionBar

class AddressListActivity: BaseUI<ActivityAddressListBinding>() {

    /**
     * Assigned once in doTransaction; every other method checks that it is a QuickPullLoadFrag
     * before touching its list.
     */
    private lateinit var mFragment: BaseFragment<*>
    /**
     * Read from the "address_checkout" extra and passed both to the fragment and to the
     * add-address screen.
     */
    private var isFromCheckout: Boolean = false
    /**
     * Replaced by each refreshData call with the list response's getPoint, then forwarded when
     * opening the add-address screen.
     */
    private var getPoint: String? = null
    /**
     * Set by onActivityResult when a reload starts and cleared by the next refreshData.
     */
    private var addAddressBack: Boolean = false

    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null

    /**
     * The hint animation; checkItemStatus cancels it if it is still running.
     */
    private var noticeAnim: ValueAnimator? = null
    /**
     * Stays -1 when the "address_id" extra is missing.
     */
    private var mCurAddrId: Int = -1

    override fun getLayoutId() = R.layout.activity_address_list

    override fun applyScreenAdapter() = true

    override fun uri() = "addresslist"

    override fun doTransaction() {
        TrackerUtils.screen(AppCommon(uri(), screenReferrer, uri()), Screen(uri(), uri()))
        lifecycleScope
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar?.uiSearchBar)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.3f)
            .init()
        mBinding.titlebar?.let {
            it.uiSearchBar.setTitle(resources.getString(R.string.app_acc_shipping_add))
            it.uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            it.title.setTypeface("font/gothicb.ttf")
        }

        intent?.run {
            isFromCheckout = getBooleanExtra("address_checkout", false)
            mCurAddrId = getIntExtra("address_id", -1)
        }
        // The string arguments are the checkout flag and the current id, so checkout with address
        // 12 gives ["1", "12"], and a missing id gives ["0", "-1"].
        mFragment = QuickPullLoadFrag.newInstance(QuickPLType.ADDRESS_LIST.ordinal, CommonUtil.getColor(R.color.color_f5f5f5),
            arrayOf(if (isFromCheckout) "1" else "0", mCurAddrId.toString()))
        supportFragmentManager.addFrag {
            this.add(R.id.root_container, mFragment, "address_list")
        }

        mBinding.btnAddNewAddress.setOnClickListener {
            ActivityUtil.toAddressAddAty(this, null, isFromCheckout, getPoint, null, null, null, false, false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The 72dp value matches the distance noticeItemAnim slides the hint item, and the lambda
        // routes the callback's notification into checkItemStatus.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(CommonUtil.dip2px(Utils.getApp(), 72f)) {
            checkItemStatus()
        }
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as QuickPullLoadFrag).run {
                mQucikPullLoadManager?.mRecyclerView?.let { recyclerView ->
                    mTouchHelperCallback?.let {
                        ItemTouchHelper(it).attachToRecyclerView(recyclerView)
                    }
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // The start of any drag closes whichever item is currently open.
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                checkItemStatus()
                            }
                        }
                    })
                }
                // Load-more is turned off, so the list shows only what the fragment's refresh
                // loads.
                mQucikPullLoadManager?.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Read from KSPUtils once, when the activity is constructed; after the hint is shown it is
     * saved as true, so later launches skip the hint while the stored value remains.
     */
    private var isNoticeScrollShowed : Boolean = KSPUtils.getData("address_scroll_notice_anim", false) as Boolean

    // Shows the swipe hint on the first item once, then closes it again
    fun noticeUserScrollEnable() {
        if(!isNoticeScrollShowed) {
            // The 500 ms delay gives the list time to lay out rows; if there are still no
            // children, nothing is saved and a later call can try again.
            handler.postDelayed({
                if (mFragment is QuickPullLoadFrag) {
                    (mFragment as QuickPullLoadFrag).run {
                        mQucikPullLoadManager?.mRecyclerView?.let {
                            if (it.childCount > 0) {
                                isNoticeScrollShowed = true
                                KSPUtils.saveData("address_scroll_notice_anim", isNoticeScrollShowed)
                                // The first visible row becomes the callback's current target,
                                // which is the same holder noticeItemAnim scrolls.
                                mTouchHelperCallback?.currentTouchedTargetViewHolder = it.getChildViewHolder(it.getChildAt(0))
                                noticeItemAnim()
                                // After 2200 ms autoCloseTask closes the hint, unless a
                                // checkItemStatus call has already removed the task.
                                this@AddressListActivity.handler.postDelayed(autoCloseTask, 2200)
                            }
                        }
                    }
                }
            }, 500)
        }
    }

    private val autoCloseTask = Runnable{
        checkItemStatus()
    }

    private fun noticeItemAnim() {
        if (mTouchHelperCallback?.currentTouchedTargetViewHolder == null) {
            return
        }
        mTouchHelperCallback?.currentTouchedTargetViewHolder?.itemView?.let { itemView ->
            noticeAnim = ValueAnimator.ofInt(0, CommonUtil.dip2px(Utils.getApp(), 72f))
            noticeAnim?.addUpdateListener {
                (it.animatedValue as? Int)?.let {
                    itemView.scrollTo(it, 0)
                }
            }
            noticeAnim?.setDuration(200)?.start()
        }
    }

    /**
     * func runs only when there is no callback or resetLastItemStatus returns false. Removing
     * autoCloseTask here keeps the timer from firing a second reset.
     */
    fun checkItemStatus(func: (() -> Unit)? = null) {
        if (noticeAnim != null && noticeAnim!!.isRunning) {
            noticeAnim?.cancel()
        }
        handler.removeCallbacks(autoCloseTask)
        if (mTouchHelperCallback == null || !mTouchHelperCallback!!.resetLastItemStatus()) {
            func?.invoke()
        }
    }

    fun onDeleteAddressSuccess(pos: Int) {
        notifyEvent(EventType.addressDelete, "", "")
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as QuickPullLoadFrag).run {
                var adp = mQucikPullLoadManager?.mRecyclerView?.adapter

                if (adp is BaseMultiTypeAdp) {
                    val adp = adp as? BaseMultiTypeAdp?
                    adp?.let {
                        val total = it.mDataList.size
                        // An out-of-range pos removes nothing. With five items, deleting pos 1
                        // leaves four, and the range update rebinds positions 1 to 3 so their
                        // bound positions stay correct.
                        if (pos in 0 until total) {
                            it.mDataList.removeAt(pos)
                            adp.notifyItemRemoved(pos)
                            if (pos < it.mDataList.size) {
                                adp.notifyItemRangeChanged(pos, it.mDataList.size - pos)
                            }
                        }
                        // Once the last address is gone, a hasAddressOrNot event is sent with the
                        // value "false".
                        if (it.mDataList.isEmpty()) {
                            notifyEvent(EventType.hasAddressOrNot, "false", "")
                        }
                    }
                }
            }
        }
    }

    fun onSetDefaultAddressSuccess(pos: Int, oldPos: Int?) {
        checkItemStatus()
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as QuickPullLoadFrag).run {
                var adp = mQucikPullLoadManager?.mRecyclerView?.adapter
                if (adp is BaseMultiTypeAdp) {
                    val adp = adp as? BaseMultiTypeAdp?
                    adp?.let {
                        val total = it.mDataList.size
                        // The flags are set on the shared AddressBean objects before rebinding.
                        // For example, pos 2 with oldPos 0 sets item 2 to 1 and item 0 to 0, then
                        // rebinds both rows.
                        if (pos in 0 until total) {
                            val bean = it.mDataList[pos].mData
                            if (bean is AddressBean) {
                                bean.is_default = 1
                            }
                            adp.notifyItemChanged(pos)
                        }
                        // When oldPos is null or equal to pos, only the new default is updated.
                        if (oldPos != null && oldPos!! != pos) {
                            val bean = it.mDataList[oldPos!!].mData
                            if (bean is AddressBean) {
                                bean.is_default = 0
                            }
                            adp.notifyItemChanged(oldPos!!)
                        }
                    }
                }
            }
        }
    }

    fun refreshData(data: AddressListBean?) {
        data?.let {
            if (addAddressBack) {
                addAddressBack = false
                getPoint.parse2Int(0)
            }
            // Saved for the next launch of the add-address screen from the button.
            this@AddressListActivity.getPoint = it.getPoint
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            // A login event and an address_refresh event both trigger a full reload of the list.
            EventType.FdLoginIn,
            EventType.address_refresh -> {
                if (mFragment is QuickPullLoadFrag) {
                    (mFragment as? QuickPullLoadFrag)?.refresh()
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is ignored. Any result code other than these two, including a cancel, leaves
        // the list as it is.
        if (resultCode == 4097 || resultCode == 4098) {
            if (mFragment is QuickPullLoadFrag) {
                (mFragment as? QuickPullLoadFrag)?.refresh()
                addAddressBack = true
            }
        }
    }

}
