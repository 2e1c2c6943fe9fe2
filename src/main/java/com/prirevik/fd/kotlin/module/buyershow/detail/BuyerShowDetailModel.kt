/*
 * Binds the header and related-products rows of a buyer-show detail list, and handles like, unlike
 * and add-to-cart taps from those rows. convertRecyclerItemData unwraps each
 * MultiTypeRecyclerItemData, fills the matching data binding and gives the layout the shared
 * MyClickEvent; other view types go to BaseDecorator. A guest who likes a show while the offline
 * like list is full has the bean held in mCurLikeBean and is sent to login, and
 * onMessageEventReceived replays the like when fdloginFinish arrives. A successful like or unlike
 * adjusts the like count and broadcasts refreshBuyerShowLikeStatus through the activity.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.Product
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.updateLikeCount
import com.prirevik.fd.databinding.ItemBuyerShowDetailTitleBinding
import com.prirevik.fd.databinding.ItemBuyerShowRelatedItemsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailModel(var mActivity: BuyerShowDetailActivity) : BaseDecorator() {

    /**
     * Holds the bean whose like waits for login. Only the limit branch of doLikeClick sets it, and
     * onMessageEventReceived clears it after the replay.
     */
    private var mCurLikeBean: BuyerShowBean? = null
    /**
     * A single instance is handed to every bound row, so header and related-item clicks share one
     * handler and its access to mCurLikeBean.
     */
    private var mClickEvent: MyClickEvent? = MyClickEvent()

    init {
        // mClickListener is inherited and addCartClick calls cartClick on it, so it must be set
        // before any cart tap.
        mClickListener = BaseAdapter.ClickListener()
    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
    }

    /**
     * Data that is not a MultiTypeRecyclerItemData is skipped entirely, without the super call.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        if (data is MultiTypeRecyclerItemData) {
            val mData = data.mData
            when (viewType) {
                BuyerShowDetailActivity.TYPE_DETAIL_TOP -> {
                    if (binding is ItemBuyerShowDetailTitleBinding && mData is BuyerShowBean) {
                        // Called before the bean is assigned to the binding, so whatever it
                        // updates is already in place when the layout reads module.
                        mData.refreshStatus()
                        binding.module = mData
                        binding.mClick = mClickEvent
                        PictureUtil.loadImage(mActivity,
                                UrlUtil.refactorUrl(mData.show_image),
                                R.drawable.bestselling_default, binding.buyerShowTopIv)
                        PictureUtil.loadCircleImage(mActivity,
                                UrlUtil.refactorUrl(mData.userAvatar),
                                R.drawable.default_headportrait, binding.userAvaterIv)
                    }
                }
                BuyerShowDetailActivity.TYPE_DETAIL_RELATED -> {
                    // The list is untyped, so each element is checked for Product before it is
                    // bound.
                    if (binding is ItemBuyerShowRelatedItemsBinding && mData is List<*>) {
                        binding.mClick = mClickEvent
                        var relatData = mData
                        // Only the first two products are shown, so a list of 5 gives relatData of
                        // size 2 and a title count of 2, not 5.
                        if (mData.size > 2) {
                            relatData = mData.take(2)
                        }
                        binding.relatedTitleTv.text = String.format(mActivity.resources.getString(R.string.app_gallery_detailRelatd), relatData.size)
                        val product1 = relatData[0]
                        if (product1 is Product) {
                            binding.module1 = product1
                            // When img_type is true the image gets the px_187 height; when it is
                            // false or null it gets px_257. The same flag is passed to the goods
                            // detail screen, with null treated as false.
                            if (product1.img_type == true) {
                                binding.relatedItemIv1.layoutParams.height = mActivity.resources.getDimension(R.dimen.px_187).toInt()
                            } else {
                                binding.relatedItemIv1.layoutParams.height = mActivity.resources.getDimension(R.dimen.px_257).toInt()
                            }
                            PictureUtil.loadImageDefault(mActivity,
                                    UrlUtil.refactorUrl(product1.img_url),
                                    R.drawable.bestselling_default, binding.relatedItemIv1)
                            binding.relatedItemLayout1.setOnClickListener {
                                // A missing virtual_goods_id becomes 0, and the tapped image view
                                // is passed along with it.
                                KActivityUtils.toGoodsDetailAty(mActivity, product1.virtual_goods_id ?: 0, "", product1.img_type
                                        ?: false, binding.relatedItemIv1)
                            }
                        }
                        // With one product the second slot is left unfilled, and the separator is
                        // made INVISIBLE, so it still takes up its space.
                        if (relatData.size == 2) {
                            binding.separateLine.visibility = View.VISIBLE
                            val product2 = relatData[1]
                            if (product2 is Product) {
                                binding.module2 = product2

                                PictureUtil.loadImageDefault(mActivity,
                                        UrlUtil.refactorUrl(product2.img_url),
                                        R.drawable.bestselling_default, binding.relatedItemIv2)
                                if (product2.img_type == true) {
                                    binding.relatedItemIv2.layoutParams.height = mActivity.resources.getDimension(R.dimen.px_187).toInt()
                                } else {
                                    binding.relatedItemIv2.layoutParams.height = mActivity.resources.getDimension(R.dimen.px_257).toInt()
                                }
                                binding.relatedItemLayout2.setOnClickListener {
                                    KActivityUtils.toGoodsDetailAty(mActivity, product2.virtual_goods_id
                                            ?: 0, "", product2.img_type ?: false, binding.relatedItemIv2)
                                }
                            }
                        } else {
                            binding.separateLine.visibility = View.INVISIBLE
                        }
                    }
                }
                else -> {
                    super.convertRecyclerItemData(binding, pos, viewType, data)
                }
            }
        }
    }

    /**
     * Only fdloginFinish is handled; every other event type is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                mCurLikeBean?.let {
                    mClickEvent?.doLikeClick(it)
                    // Cleared after the replay so a later login event does not like the same show
                    // again.
                    mCurLikeBean = null
                }
            }
            else -> {
            }
        }
    }


    inner class MyClickEvent {
        fun doLikeClick(bean: BuyerShowBean?) {
            // Success handler shared by like (value true) and unlike (false). For guests it also
            // mirrors the change in the offline favourites store. For all users it adjusts the
            // count and broadcasts "1" or "0".
            val updateLikeStatus: (value: Boolean, curBean: BuyerShowBean?) -> Unit = { value, curBean ->
                hideProgress(mActivity)
                if (!UserInfoManager.get().isLoginIn) {
                    if (value) {
                        OutlineFavoritesGoodsManager.getInstance().addLikeBuyerShow(curBean)
                    } else {
                        OutlineFavoritesGoodsManager.getInstance().deleteLikeBuyerShow(curBean)
                    }
                }
                curBean?.let { it.updateLikeCount(value) }
                mActivity.notifyEvent(EventType.refreshBuyerShowLikeStatus, if (value) "1" else "0", "")
            }
            if (bean != null) {
                // The current like state picks the direction: a liked show is unliked, and any
                // other is liked.
                if (bean.likeStatusObs.get()) {
                    //执行取消喜欢
                    showProgress(mActivity)
                    // The request is bound to the activity's DESTROY event. On error the message
                    // is toasted and progress hidden; on success updateLikeStatus(false) hides
                    // progress itself.
                    KApi.getInstance().netPageService
                            .unlikeBuyerShow(gallery_id = bean.gallery_id)
                            .runWithContext(mActivity, ActivityEvent.DESTROY, { _, msg ->
                                CommonUtil.ToastS(msg)
                                hideProgress(mActivity)
                            }, {
                                updateLikeStatus(false, bean)
                            })
                } else {
                    // Guests may keep only OUTLINE_MAX_ENABLE_VALUE offline likes. When the list
                    // size is equal to or above it, the like is deferred. Unliking has no such
                    // check.
                    if (!UserInfoManager.get().isLoginIn
                            && (OutlineFavoritesGoodsManager.getInstance().getOutlineLikeListSize() >= OutlineFavoritesGoodsManager.OUTLINE_MAX_ENABLE_VALUE)) {
                        mCurLikeBean = bean
                        //未登录且离线喜欢数已达上限，暂存当前bean并弹出登录界面
                        KActivityUtils.toFdLoginActivity(mActivity, isLikeState = true)
                        // Returns before showProgress, so no spinner is left showing while the
                        // login screen is open.
                        return
                    }
                    //执行点赞
                    showProgress(mActivity)
                    // Same flow as unlike, but on success the bean is marked liked through
                    // updateLikeStatus(true).
                    KApi.getInstance().netPageService
                            .likeBuyerShow(gallery_id = bean.gallery_id)
                            .runWithContext(mActivity, ActivityEvent.DESTROY, { _, msg ->
                                CommonUtil.ToastS(msg)
                                hideProgress(mActivity)
                            }, {
                                updateLikeStatus(true, bean)
                            })
                }
            }
        }

        /**
         * Copies the product into a Goods, putting market_price and shop_price into the *_exchange
         * fields. A null product returns before the cart call and the analytics event.
         */
        fun addCartClick(view: View, module: Product?) {
            val goods: Goods = module?.let {
                Goods().apply {
                    this.virtual_goods_id = it.virtual_goods_id ?: 0
                    this.url = it.img_url
                    this.market_price_exchange = it.market_price
                    this.shop_price_exchange = it.shop_price
                    this.name = it.name
                }
            } ?: return
            mClickListener.cartClick(view, mActivity, goods)
            // Logged only after cartClick has been called.
            AnalyticsAssistUtil.logEvent("style_detail_add_click")
        }
    }
}
