/*
 * Holds one order package, with its goods, shipment ids and status fields, as an entry in a
 * BaseRecyclerViewModel list.
 */
package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.model.OrderGoodsInfo

//物流信息头部
data class OrderPackage(val carrierUrl: String? = "", //物流商的url
                        val goodsList: List<OrderGoodsInfo>?=null, //List 包裹中的商品
                        val methodContent: String? = "",
                        val shipSn: String? = "",
                        val shipmentId: String? = "",
                        val status4Display: String? = "", //用于展示的物流状态码
                        val statusContent: String? = "", //物流状态文案
                        val shipmentStatus: Int? =0, //物流状态码
                        val packageIndex: String? = ""
) : BaseRecyclerViewModel() {
    /**
     * Type 1 sets this row apart from the track text (3) and line (4) rows.
     */
    override fun getItemViewType(): Int {
        return 1
    }

}
