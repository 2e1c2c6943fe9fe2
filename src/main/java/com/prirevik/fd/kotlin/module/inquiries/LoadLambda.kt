/*
 * Converts a fetched inquiries page into a PullLoadBO with the flag false, incrementing the
 * presenter's shared mAfter counter first so the conversion receives the new value.
 */
package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.convertFromDomain

internal class LoadLambda(val pl: InquiriesV2PL<*>) : (InquiresPageInfoData) -> PullLoadBO {

    override fun invoke(it: InquiresPageInfoData): PullLoadBO {
        L.v("FlashSalePL pull sucess")
        pl.mAfter = pl.mAfter + 1
        return it.convertFromDomain(false, pl.mAfter, LoadPagingMapper(this))
    }

}
