/*
 * Supplies a recycler list item built from comment points, coupon count and comment and upload
 * flags.
 */
package com.prirevik.fd.bean

data class CommentSuccessPageData(val commentPoints: String?,
                                  val commentCouponNum: String?,
                                  val canComment: Boolean,
                                  val canUpload: Boolean,
                                  val pointsSum: String?) :
    BaseRecyclerViewModel() {
    // View type of the comment success page item
    override fun getItemViewType(): Int {
        // Returns a fixed constant, so every instance reports the same view type whatever its
        // field values.
        return 1060
    }
}
