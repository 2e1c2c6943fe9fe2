/*
 * Shows the buyer-show detail screen. initView wires the title bar's back menu, title and cart
 * listener. doTransaction reads two string extras, builds the presenter, model and pull-load
 * manager, and attaches the manager to the content and root containers. The presenter exists only
 * after doTransaction, and it holds the display order and id taken from the intent.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityBuyerShowDetailBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailActivity : BaseUI<ActivityBuyerShowDetailBinding>() {

    private var mModel: BuyerShowDetailModel? = null
    private var mPresenter: BuyerShowDetailPresenter? = null
    private var mPullLoadManager: QucikPullLoadManager<ActivityEvent>? = null
    /**
     * Passed to the cart-amount setter in initView; its onClick body is empty, so a tap there has
     * no effect.
     */
    private object CartAmountClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    private var display_order: String? = ""
    private var vId: String? = ""

    companion object {
        /**
         * Row view types shared with BuyerShowDetailPresenter, which keys its layout map on them.
         */
        val TYPE_DETAIL_TOP = 1
        val TYPE_DETAIL_RELATED_TITLE = 2
        val TYPE_DETAIL_RELATED = 3
        val TYPE_DETAIL_MIGHT_LIKE_TITLE = 4
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buyer_show_detail
    }

    override fun initView() {
        mBinding.titlebar?.apply {
            uiSearchBar.setMenuClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    this@BuyerShowDetailActivity.finish()
                }
            })

            uiSearchBar.setTitle(getString(R.string.app_gallery_details))

            uiSearchBar.setCartAmount(CartAmountClickListener)
        }
    }


    override fun doTransaction() {
        intent?.apply {
            display_order = getStringExtra("extra_bundle_0")
            vId = getStringExtra("extra_bundle_1")
            // Extra 0 gates setup: when it is null, the presenter, model and manager all stay null
            // and only the analytics event below fires. Extra 1 may be null and is passed on
            // unchanged.
            display_order?.apply {
                mPresenter = BuyerShowDetailPresenter(this@BuyerShowDetailActivity, this, vId)
                mModel = BuyerShowDetailModel(this@BuyerShowDetailActivity)
                mPullLoadManager = QucikPullLoadManager(this@BuyerShowDetailActivity, mPresenter!!, mModel!!)
                mPullLoadManager?.setupWithSwipeRefreshLayout(mBinding.contentContainer, mBinding.rootContainer, true)
            }
        }
        AnalyticsAssistUtil.logEvent("style_detail_qty")
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        when (event.eventType) {
            else -> {}
        }
    }
}
