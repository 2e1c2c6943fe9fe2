/*
 * Converts a fetched inquiries page into a PullLoadBO with the flag true, first incrementing
 * mAfter, the same presenter counter LoadLambda advances.
 */
package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.convertFromDomain

internal class PullLambda(
    val pl: InquiriesV2PL<*>,
    private val callback: (() -> Unit)?
) : (InquiresPageInfoData) -> PullLoadBO {

    override fun invoke(it: InquiresPageInfoData): PullLoadBO {
        L.v("FlashSalePL pull sucess")
        pl.mAfter = pl.mAfter + 1
        // The optional callback runs after conversion, and apply still returns the built result.
        return it.convertFromDomain(true, pl.mAfter, PullPagingMapper(this)).apply {
            callback?.invoke()
        }
    }

}
