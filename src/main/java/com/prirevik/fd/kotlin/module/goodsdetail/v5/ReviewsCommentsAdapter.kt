/*
 * Binds the review cards on a goods detail page, where the last entry can turn into a "view more"
 * card. For each item, convert uses the adapter position and the size of the list in mData to
 * choose between the review content and the view-more panel. It then fills that view from the
 * ReviewBean or from goods.comment_count. The view-more card sends an impression on each bind and
 * a click event before opening the comments page through model.toCommentsDetails; ordinary cards
 * open the same page without tracking. model.mContext must be a GoodsDetailActivityV5 for the
 * tracking casts to succeed.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.SimpleRatingBar

import kotlin.jvm.internal.Ref

class ReviewsCommentsAdapter(context: Context,
                             list: MutableList<ReviewBean>,
                             ints: IntArray,
                             private val model: GoodsDetailModelV5,
                             private val layoutManager: Ref.ObjectRef<*>,
                             private val mData: Ref.ObjectRef<*>,
                             private val goods: Goods,
                             private val binding: ItemGoodsReviewV4Binding)
    : RecyclerAdapter<ReviewBean>(context, list, ints) {
    /**
     * A null helper binds nothing. A null item still binds, with each field read from it becoming
     * null and the rating falling back to 0.
     */
    override fun convert(helper: RecyclerAdapterHelper?, item: ReviewBean?) {
        helper?.run {
            // 最后一条为查看更多入口
            if (adapterPosition == (mData.element as ArrayList<*>?)?.size?.minus(1)
                            ?: 3 && adapterPosition >= 2) {
                setVisible(R.id.ll_comment_content, false)
                setVisible(R.id.rl_view_more, true)
                // 评论总数
                val count = (goods.comment_count)?.toIntOrNull()
                if (count != null) {
                    setText(R.id.ftv_total, if (count > 999) "999+" else count.toString())
                }
                //评论列表更多 埋点
                TrackerUtils.commonImpression(AppCommon(
                        "product",
                        (model.mContext as GoodsDetailActivityV5).screenReferrer,
                        (model.mContext as GoodsDetailActivityV5).uri()
                ),
                        "goods_reviews",
                        "goods_reviews",
                        listOf(
                                CommonImpressionItem(
                                        null,
                                        null,
                                        "1",
                                        "reviews_view_more",
                                        "button",
                                        null
                                )
                        )
                )
                // Each branch sets its own listener on every bind, so a recycled view never keeps
                // the other branch's handler.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        TrackerUtils.commonClick(
                                AppCommon(
                                        "product",
                                        (model.mContext as GoodsDetailActivityV5).screenReferrer,
                                        (model.mContext as GoodsDetailActivityV5).uri()
                                ),
                                CommonClick(
                                        "reviews_view_more",
                                        "",
                                        null,
                                        "goods_reviews",
                                        "goods_reviews",
                                        "",
                                        "button",
                                        null,
                                        "1"
                                )
                        )
                        model.toCommentsDetails(goods)
                    }
                })
            } else {
                setVisible(R.id.ll_comment_content, true)
                setVisible(R.id.rl_view_more, false)
                // 用户昵称先判断 nick, 没有的话显示Email
                val name = if (!TextUtils.isEmpty(item?.nick)) item?.nick else item?.user_email

                val contentView = helper.getView<View>(R.id.ll_comment_content)

                val params = contentView.layoutParams

                // Cards are 293dp wide when mData holds more than one entry and 331dp for a single
                // one. mData.element must be non-null here, or the !! throws.
                if ((mData.element as ArrayList<*>?)?.size!! > 1) {
                    params.width = CommonUtil.dip2px(model.mContext, 293f)
                } else {
                    params.width = CommonUtil.dip2px(model.mContext, 331f)
                }

                contentView.layoutParams = params

                helper.setText(R.id.ftv_comment_name, name)
                helper.setText(R.id.ftv_comment_time, item?.post_datetime)
                helper.setText(R.id.ftv_comment_content, item?.comment)

                var commentRating = helper.getView<SimpleRatingBar>(R.id.ftv_comment_rate)

                // A null rating is drawn as 0.
                if (commentRating != null) {
                    val rate = item?.rating
                    commentRating.setRating(rate ?: 0.0f)
                }

                // Only the first review image is shown. Reviews without images hide the picture
                // view, so a recycled card does not keep an old picture.
                val imgSize = item?.img_url?.size ?: 0
                if (imgSize > 0) {
                    if (item?.img_url != null && item.img_url!!.isNotEmpty()) {
                        helper.setVisible(R.id.iv_comment_pic, true)
                        GlideUtils.loadImage(model.mContext, UrlUtil.refactorUrl(item.img_url?.get(0)), helper.getView<ImageView>(R.id.iv_comment_pic))
                    }
                } else {
                    helper.setVisible(R.id.iv_comment_pic, false)
                }

                // Unlike the view-more card, this click opens the comments page without sending a
                // click event.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        model.toCommentsDetails(goods)
                    }
                })
            }
        }
    }

}
