package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections
import java.util.Locale

class GoodsDetailModelV5(var mContext: BaseUI<*>) : BaseDecorator() {

    var mProduct: Goods? = null

    private fun convertReviews(binding: ItemGoodsReviewV4Binding, goods: Goods) {
        // Skips rebinding when this row already shows an equal goods object. This keeps the
        // impression event and listeners from being redone on every scroll pass.
        if (binding.root.getTag(R.id.view_bind_data_tag) == goods) return
        binding.root.setTag(R.id.view_bind_data_tag, goods)

        // 评论课数为0时隐藏reviews
        if (!mProduct?.comment_count.isNullOrEmpty()) {
            // A comment count that is not a number leaves the row's visibility and height as they
            // were.
            mProduct?.comment_count?.toIntOrNull()?.let {
                val layoutParams = binding.root.layoutParams
                if (it <= 0) {
                    binding.root.visibility = View.GONE
                    // The row is set to zero height as well as GONE, so the hidden reviews slot
                    // takes no space in the parent list.
                    layoutParams.height = 0
                } else {
                    binding.root.visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.root.layoutParams = layoutParams
            }
        }
        // Every tracker call here casts mContext to GoodsDetailActivityV5, so this decorator only
        // works inside that activity. Any other host throws ClassCastException.
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_reviews", "goods_reviews", listOf(
                CommonImpressionItem(
                    null, null, "2", "goods_reviews", "button", null
                )
            )
        )
        binding.tvViewMore.text = CommonUtil.getText(R.string.page_common_nav_view_all)
        binding.tvViewMore.setTextColor(CommonUtil.getColor(R.color.color_999999))
        binding.tvViewMore.textSize = 14F
        goods.comment_count?.toIntOrNull()?.let {
            // Caps the shown count: 1200 becomes "(999+)" and 42 becomes "(42)".
            val commentsCount = if (it > 999) "999+" else it.toString()  //大于999处理成999+
            binding.reviewsCount.text = String.format(Locale.US, "(%s)", commentsCount)
        }

        binding.detailSwitch.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick(
                "view_all"
            )
        }

        binding.tvViewMore.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick(
                "view_all"
            )
        }
    }

    fun toCommentsDetails(goods: Goods) {
        TrackerUtils.commonClick(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
            CommonClick("reviews", "",
                null, "goods_reviews", "goods_reviews", "", "button", null, "2")
        )

        // Averages that are missing or not numeric are passed on as 0.
        val commentAvgSize = goods.commentAvgSize?.toFloatOrNull() ?: 0f

        val comment_avg_rating = goods.comment_avg_rating?.toFloatOrNull() ?: 0f

        ActivityUtil.toCommentsAtyV4(
            mContext as Context?,
            goods.virtual_goods_id.toString(),
            goods.goods_thumb,
            comment_avg_rating,
            commentAvgSize,
            goods.comment_count,
            (mContext as GoodsDetailActivityV5).screenReferrer,
            (mContext as GoodsDetailActivityV5).uri()
        )


    }

    private inner class ConvertReviewsCommentsRunnable(private val view: View) : Runnable {
        override fun run() {
            view.requestLayout()
        }
    }

    private inner class ConvertReviewsCommentsDecoration(
        private val recyclerView: RecyclerView,
        goodsDetailModelV5: GoodsDetailModelV5,
        layoutManager: LinearLayoutManager,
        list: ArrayList<Any?>?,
        goods: Goods,
        binding: ItemGoodsReviewV4Binding
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // 最后一个item右侧不留间距
            if (position in 0 until itemCount - 1) {
                outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.space_8)
            }
        }

    }

    private inner class ConvertReviewsCommentsAdapter(
        context: Context,
        list: List<*>?,
        layoutIds: IntArray,
        private val goodsDetailModelV5: GoodsDetailModelV5,
        layoutManager: LinearLayoutManager,
        ref: ArrayList<Any?>?,
        private val goods: Goods,
        binding: ItemGoodsReviewV4Binding
    ) : Adapter<Any?>(context, list, layoutIds) {

        override fun onBindData(
            holder: RecyclerView.ViewHolder,
            data: Any?,
            position: Int,
            layoutId: Int
        ) {
            holder.itemView.setOnClickListener {
                goodsDetailModelV5.toCommentsDetails(goods)
            }
        }

    }


    fun updateCountDownText(timerModule: TimerModule, time: Countdown) {
        mFlashSaleObserver.setData(timerModule, time)
        // The observer is tied to the activity lifecycle, so ticks stop when the activity is
        // destroyed.
        TimerManager.get().timeLD.observe(
            mContext as LifecycleOwner,
            mFlashSaleObserver
        )
    }

    private val mFlashSaleObserver = object : Observer<Any?> {
        fun setData(timerModule: TimerModule, data: Countdown) {
            this.timerModule = timerModule
            this.data = data
        }

        private var timerModule: TimerModule? = null
        private var data: Countdown? = null

        override fun onChanged(o: Any?) {
            timerModule?.getSecond()
            var second = data?.getCountdown() ?: 0
            val maxTime = data?.max_count_time ?: 0

            // A countdown that has run out or is larger than max_count_time is reset to the
            // maximum. For example, with a max of 7200 and a countdown of 9000, the timer restarts
            // at 7200. This makes the flash sale timer loop instead of stopping at zero.
            if (second <= 0 || maxTime < second) {
                second = maxTime
                data?.setCountdown(maxTime)
            }

            // Splits seconds into hours, minutes and seconds. For example, 3725 gives 01:02:05.
            // Hours are not wrapped at 24.
            val timeInfo = arrayOf(second / 3600, second % 3600 / 60, second % 60)
            if (second > 0) {
                val format = String.format(Locale.US, "%02d:%02d:%02d", *timeInfo)
                timerModule?.getTvActionbar()?.text = format
                // Whole days come from the same seconds: 90000 / 3600 / 24 = 1, shown as "1d".
                timerModule?.getDay()?.text = String.format(Locale.US, "%dd", second / 3600 / 24)
                data?.let {
                    data = it.apply {
                        // Takes one second off per LiveData emission, so the display assumes the
                        // timer emits once a second.
                        this.countdown = this.countdown.minus(1)
                    }
                }
            } else {
                // Reached only when max_count_time is 0 or less, since any other value was clamped
                // above.
                timeInfo.set(0, 0)
                timeInfo.set(1, 0)
                timeInfo.set(2, 0)
                val format = String.format(Locale.US, "%02d:%02d:%02d", *timeInfo)
                timerModule?.getTvActionbar()?.text = format
                timerModule?.getDay()?.text = String.format(Locale.US, "%dd", 0)
            }
        }

    }

    private fun convertReviewsComments(
        binding: ItemGoodsReviewV4Binding,
        goods: Goods,
        baseData: List<*>
    ) {
        if (baseData.isNotEmpty()) {
            // The cast works on the caller's list itself, so the item added below also changes
            // baseData.
            var maxListCommentData = baseData as ArrayList<Any?>?
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            binding.llItemReviewV4.setOnClickListener {
                toCommentsDetails(goods)
            }
            // With three or more reviews, an empty ReviewBean is added at the end as an extra
            // cell. Each bind adds another one to the same list.
            if ((maxListCommentData?.size ?: 0) >= 3) {
                maxListCommentData?.add(ReviewBean())
            }

            binding.maxListComment?.apply {
                layoutManager = linearLayoutManager
                adapter = ConvertReviewsCommentsAdapter(
                    mContext,
                    maxListCommentData,
                    intArrayOf(R.layout.item_goods_details_comment_item_v5),
                    this@GoodsDetailModelV5,
                    linearLayoutManager,
                    maxListCommentData,
                    goods,
                    binding
                )
                setHasFixedSize(true)
                // Removes the decoration from the previous bind so the item spacing does not stack
                // when the row is rebound.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    ConvertReviewsCommentsDecoration(
                        binding.maxListComment,
                        this@GoodsDetailModelV5,
                        linearLayoutManager,
                        maxListCommentData,
                        goods,
                        binding
                    )
                )
                //延时重新布局列表
                DispatcherManager.get().postToMainThread(ConvertReviewsCommentsRunnable(this), 600)

            }
        }
    }

    private fun convertModel(binding: ItemGoodsDetailModelModuleLayoutBinding, baseData: GoodsModel) {
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_size_fit", "goods_size_fit",
            Collections.singletonList(
                CommonImpressionItem(
                    null, null, "1", "size_fit", "button", null)
            )
        )

        PictureUtil.loadImageNoRoundCorner(
            mContext as Context?,
            baseData.modelImg,
            binding.ivModelImg
        )
        // Reuses the existing adapter on rebind and only swaps its data, so the list is not
        // rebuilt.
        val adapter = binding.rvGoodsModel.adapter
        if (adapter == null) {
            binding.rvGoodsModel.adapter = QuickAdp(
                mContext as Context?,
                R.layout.item_goods_detail_model_info_item,
                baseData.convert2DataList()
            ) { _, _, _, _ -> }
        } else {
            (adapter as? QuickAdp<Any?>)?.updateData(baseData.convert2DataList())
        }
    }

    private fun convertDescription(binding: ItemGoodsDetailDescriptionModuleLayoutBinding?, baseData: DescriptionAndModel?) {
        // 判断当前item中是否有对应的数据，有数据时才显示
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        // With neither a description nor a model, nothing is bound and no tag is set, so a later
        // bind with data still goes through.
        if (baseData == null || (baseData.description == null && baseData.goodsModel == null)) {
            return
        }

        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        // The tag is set only after the data checks pass. The impression below is therefore sent
        // once per product.
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()), "goods_description", "goods_description",
            Collections.singletonList(
                CommonImpressionItem(
                    null, null, "1", "description", "button", null)
            )
        )

        if (!baseData.description.isNullOrEmpty()) {
            // Only the first description entry is shown inline. The dialog shows the full list.
            binding.tvDescriptionFirstItemValue.text = baseData.description?.get(0)?.value ?: ""
        }

        binding.root.setOnClickListener {
            baseData.description?.let {
                // Keeps the dialog from being shown on an activity that is finishing, where a
                // fragment transaction can fail.
                if (!mContext.isFinishing) {
                    val fragment =
                        DialogFactory.createGoodsDetailDescriptionDialog(it)

                    fragment.show(mContext.supportFragmentManager, "description dialog")

                }
            }
        }
    }

}
