package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory.GoodsDetailYouMayAlsoLikeBindingFactory
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.v2.OutfitItemDecoration
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class GoodsDetailModelV5 : BaseDecorator() {

    private lateinit var mContext: BaseUI<*>
    private lateinit var mBinding: ActivityGoodsDetailV5Binding
    private lateinit var mPresenter: GoodsDetailPresenterV5
    private var mProduct: Goods? = null
    private var mTitleHeight: Float =0f
    private var mHeadHeight: Float = 0f
    private var isPauseByScroll = false
    private var isShoe = false
    private var mClickEvent: GoodsClickEventV5? = null



    private fun convertInterestPoints(binding: ItemGoodsDetailInterestPointsModuleLayoutBinding, baseData: GoodsDetailInterestPointsData) {
        binding.run {
            setVisibilityOnce(interestPointsGroup, View.VISIBLE)
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("tips")

            this.tvWorryFreeTitle.text = baseData.appDetailWorryFree.orEmpty()
            this.tvSecurePaymentTitle.text = baseData.appDetailSecurePayment.orEmpty()
            this.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Skips tracking and the dialog when the activity is finishing, since showing
                    // a fragment dialog then can fail.
                    if (!mContext.isFinishing) {
                        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                        DialogFactory.createGoodsDetailInterestPointsDialog(baseData)
                            .show(mContext.supportFragmentManager, "interest points")
                    }
                }
            })
        }


    }

    /**
     * Casts baseData to a list of Goods; any other type skips binding entirely, and an empty list
     * records the product tag but leaves the row untouched.
     */
    private fun convertOutfitData(binding: ItemGoodsDetailOutfitLayoutV4Binding, baseData: Any?) {
        (baseData as? List<Goods>)?.let {
            // The root view's tag remembers which product this outfit row was last bound for;
            // rebinding for the same product returns early, so the layout manager, decoration,
            // adapter and scroll listener are only rebuilt when the product changes.
            if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
                return
            }
            binding.root.setTag(R.id.view_bind_data_tag, mProduct)
            if (baseData.isNotEmpty()) {
                binding.run {
                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
                        // Drops the previous decoration before adding a new one, since
                        // OutfitItemDecoration takes the item count and would otherwise stack
                        // spacing on every rebind.
                        if (itemDecorationCount > 0) {
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(OutfitItemDecoration(mContext, baseData.size))
                        // The adapter is created once per view; later binds for a new product only
                        // swap its data.
                        if (adapter == null) {
                            adapter = QuickAdp(
                                mContext,
                                R.layout.item_goods_detail_outfit_item_v5,
                                it,
                                mClickEvent,
                                convert = { binding: ItemGoodsDetailOutfitItemV5Binding, i: Int, bean: Any?, b: Boolean ->
                                    run {
                                        if (bean is Goods) {
                                            refreshStatus(bean)
                                            binding.module = bean
                                            if (!bean.isShoe) {
                                                binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                                                // Clears both the color and the resource so a
                                                // recycled cell that last showed a shoe loses the
                                                // shoe background.
                                                binding.containerView.setBackgroundResource(0)
                                            } else {
                                                binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                            }
                                            if (mContext is GoodsDetailActivityV5) {
                                                viewItemShowUtils.addTrackGoodsViewImpression(
                                                    RecyclerViewItemShowUtils.ImpressionViewBean(
                                                        binding.root,
                                                        bean,
                                                        mContext.getScreenReferrer(),
                                                        mContext.uri(),
                                                        "product",
                                                        "complete_your_outfit",
                                                        i,
                                                        1.0f
                                                    )
                                                )
                                            }
                                            // Shoe images are square (1:1); other goods use a
                                            // taller 1:1.39 ratio, so a 100px-wide cell is 139px
                                            // high. The ratio is only reassigned when it differs.
                                            val imageView = binding.goodsImg
                                            (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                                                val radio = it.dimensionRatio
                                                if (bean.isShoe) {
                                                    if (radio != "h, 1:1") {
                                                        it.dimensionRatio = "h, 1:1"
                                                    }
                                                } else {
                                                    if (radio != "h, 1:1.39") {
                                                        it.dimensionRatio = "h, 1:1.39"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                        } else if ((it as List<*>).all { item -> item is Goods }) {
                            // refresh only when every item is a Goods
                            (adapter as? QuickAdp<Goods>)?.updateData(it)
                        }
                    }
                    // Every scroll of the outfit row asks the impression tracker to check which
                    // items are now visible.
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            viewItemShowUtils.track()
                        }
                    })
                }
            }



        }
    }

    /**
     * Same per-product guard as the outfit row; the goods is also stored under
     * tag_impression_goods for impression tracking. mClickEvent must be set before this runs, as
     * it is force-unwrapped.
     */
    private fun convertBestSelling(binding: ViewDataBinding?, baseData: Goods?) {
        binding?.let {
            if (it.root.getTag(R.id.view_bind_data_tag) == mProduct) {
                return
            }
            it.root.setTag(R.id.view_bind_data_tag, mProduct)
            it.root.setTag(R.id.tag_impression_goods, baseData)
            ItemBestSelling.bindingToHomeBestSelling(
                GoodsDetailYouMayAlsoLikeBindingFactory(it),
                baseData,
                getMMiddleGoodsTargetWidth(),
                null,
                size = mPresenter.mDatas.size,
                listener = mClickEvent!!,
                isShoe = mProduct?.isShoe
            )
        }
    }



    /**
     * The title bar height is read lazily on the first scroll, because before layout it measures
     * 0.
     */
    override fun scroll(dy: Int) {
        if (mTitleHeight == 0f) {
            mTitleHeight = mBinding.titleBarLayout.height.toFloat()
        }
        // The title fades over the distance between the header bottom and the title bar, for
        // example 600 - 120 = 480px.
        this.titleAlphaChange(dy, this.mHeadHeight - this.mTitleHeight)
        (mContext as GoodsDetailActivityV5).setTopVision(dy == 0)
        // Past half the header height the video is paused once; isPauseByScroll keeps repeated
        // scroll events from pausing again.
        if (dy > mHeadHeight / 2) {
            if (!isPauseByScroll) {
                isPauseByScroll = true
                pauseVideo()
            }
        }
        // Back at the very top, only a video paused by scrolling is resumed, so a pause from
        // elsewhere stays in place.
        if (dy == 0) {
            if (isPauseByScroll) {
                isPauseByScroll = false
                resumeVideo()
            }
        }

    }

    override fun stick2Top() {
        (mContext as GoodsDetailActivityV5).stick2Top()
    }

}
