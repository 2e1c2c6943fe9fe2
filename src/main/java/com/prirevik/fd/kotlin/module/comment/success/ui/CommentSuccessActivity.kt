/*
 * Shows a post-comment screen with a grid of recommended goods under a title bar that fades in as
 * the list scrolls. doTransaction sets up the status bar, back button, scroll listener, column
 * spacing and load-more, copies intent extras into the view model and then asks it to load data.
 * addObserve turns view-model LiveData events into navigation, an add-to-cart dialog, or ending a
 * load-more. Each scroll delta is added to a field and passed to titleAlphaChange, which sets the
 * title background alpha and back icon.
 */
package com.prirevik.fd.kotlin.module.comment.success.ui

import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityCommentSuccessBinding
import com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class CommentSuccessActivity : BaseMvvmActivity<ActivityCommentSuccessBinding, CommentSuccessViewModel>() {
    private val goodsEdgeValue by lazy { CommonUtil.dip2px(this, 15f) }
    private val goodsMiddleValue by lazy { CommonUtil.dip2px(this, 5f) }

    /**
     * Running total of the onScrolled dy values, used as the list's scroll position because
     * RecyclerView only reports deltas; the shown code never resets it.
     */
    private var currentScrollDistanceY = 0
    /**
     * Scroll distance in pixels over which the title background goes from transparent to opaque.
     */
    private val titleChangeRangeHeight by lazy { CommonUtil.dip2px(this, 175f).toFloat() }
    override fun getLayoutId(): Int {
        return R.layout.activity_comment_success
    }

    override fun getVM(): CommentSuccessViewModel {
        return ViewModelProviders.of(this)[CommentSuccessViewModel::class.java]
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(vb.vTitleBarBg).statusBarDarkFont(true).init()
        // Sets the top-of-list state: with offset 0 the alpha is 255 - R*255/R = 0, and 0 is below
        // R/2, so the back icon is white.
        titleAlphaChange(0)

        vb.ivGoBack.setOnClickListener {
            finish()
        }
        vb.rvTopPicksGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentScrollDistanceY += dy
                titleAlphaChange(currentScrollDistanceY)
            }
        })
        // On product items, span index 0 gets 15dp left and 5dp right, and any other span gets 5dp
        // left and 15dp right; with two columns this gives 15dp outer margins and a 10dp gap.
        // Other view types keep the default offsets.
        vb.rvTopPicksGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.layoutManager !is GridLayoutManager) {
                    return
                }

                val layoutManager = parent.layoutManager as GridLayoutManager
                val position = parent.getChildAdapterPosition(view)
                // 1155: goods item view type
                if (layoutManager.getItemViewType(view) == BasePullLoadPresenter.VIEW_TYPE_PRODUCT) {
                    if (layoutManager.spanSizeLookup.getSpanIndex(
                            position,
                            layoutManager.spanCount
                        ) == 0
                    ) {   // 左列
                        outRect.left = goodsEdgeValue
                        outRect.right = goodsMiddleValue
                    } else {   // 右列
                        outRect.left = goodsMiddleValue
                        outRect.right = goodsEdgeValue
                    }
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })

        vb.srlGoodsLayout.setOnLoadMoreListener {
            vm.loadTopPickRecommendGoodsData()
        }

        // Runs before loadData so the reward values and order number are already on the view model
        // when loading starts.
        handleIntent()
        vm.loadData()
    }

    override fun addObserve() {
        super.addObserve()
        vm.continueShoppingLD.observe(
            this,
            Observer {
                ActivityUtil.toHomeActivity(this, 0)
            }
        )
        vm.orderListLD.observe(
            this,
            Observer {
                KActivityUtils.toOrderStatusListAty(this, 4)
            }
        )
        vm.orderDetailLD.observe(
            this,
            Observer {
                ActivityUtil.toOrderAty(this, vm.orderSn)
            }
        )
        vm.userCouponLD.observe(
            this,
            Observer {
                ActivityUtil.toCouponAty(this)
            }
        )
        vm.add2CartClickLD.observe(
            this,
            Observer {
                it?.let { goodsId -> showAdd2CartDialog(goodsId) }
            }
        )
        vm.topPickGoodsLoadMoreAndNoMoreLD.observe(
            this,
            Observer {
                // Always ends the loading indicator first; only a true value also turns off
                // further load-more.
                vb.srlGoodsLayout.finishStatus()
                if (it) {
                    vb.srlGoodsLayout.setNoMoreData(true)
                }
            }
        )
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.srlGoodsLayout
    }

    private fun handleIntent() {
        intent?.let {
            // Missing reward extras fall back to "0", while orderSn stays null if the extra is
            // absent.
            vm.commentRewardPoints = it.getStringExtra("extra_bundle_0") ?: "0"
            vm.commentRewardCouponNum = it.getStringExtra("extra_bundle_1") ?: "0"
            vm.orderSn = it.getStringExtra("order_sn")
        }
    }

    private fun showAdd2CartDialog(virtualGoodsId: Int) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing)
            return
        val addToCartDialog =
            DialogFactory.createAdd2CartDialogAdapter(
                this,
                virtualGoodsId,
                UserInfoManager.get().getUserAddressCount() == 0,
                "0",
                uri(),
                screenReferrer,
                uri(),
                { }
            )
        addToCartDialog.show(supportFragmentManager, "add 2 cart")
    }

    private fun titleAlphaChange(scrollOffset: Int) {
        if (abs(scrollOffset) < titleChangeRangeHeight) {
            // Linear ramp from 0 at offset 0 toward 255 at R. Example with R = 525: offset 262
            // gives 255 - 263*255/525 ≈ 127.3, stored as 127. The mutate call keeps the alpha
            // change on this view's drawable.
            val alpha = 255f - (titleChangeRangeHeight - abs(scrollOffset)) * 255f / titleChangeRangeHeight
            vb.vTitleBarBg.background?.mutate()?.alpha = alpha.toInt()
            // Uses the signed offset, so a negative total keeps the white icon while its absolute
            // value drives the alpha.
            if (scrollOffset < titleChangeRangeHeight / 2) {
                vb.ivGoBack.setImageResource(R.drawable.new_back_white)
            } else {
                vb.ivGoBack.setImageResource(R.drawable.new_back_black)
            }
        } else {
            // At or beyond R the bar stays fully opaque with the black icon.
            vb.vTitleBarBg.background?.mutate()?.alpha = 255
            vb.ivGoBack.setImageResource(R.drawable.new_back_black)
        }
    }

    /**
     * Page identifier for this screen; it is also passed twice to the add-to-cart dialog.
     */
    override fun uri(): String {
        return "commentSuccess"
    }
}
