/*
 * Serves as an (Int, CommonExtraData) callback that appends one banner impression record per call
 * to the list passed in, which the caller owns and reads afterwards.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem

class BannerImpressionCollector(private val list: ArrayList<CommonImpressionItem>) :
    Function2<Int, CommonExtraData, Unit> {
    override fun invoke(index: Int, data: CommonExtraData) {

        val item = CommonImpressionItem(
            element_value = data.url,
            business_id = (index + 1).toString(),
            element_type = "banner",
            page_module_name = "picture"
        )


        list.add(item)
    }
}
