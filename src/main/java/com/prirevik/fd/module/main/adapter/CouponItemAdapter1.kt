package com.prirevik.fd.module.main.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexCoupon

class CouponItemAdapter1(context: Context,
                         datas: ArrayList<IndexCoupon>)
    : BaseQuickAdapter<IndexCoupon, BaseViewHolder>(R.layout.coupont_user_item_layout, datas){

    /**
     * A null holder leaves every view null, so the safe calls turn the bind into a no-op instead
     * of throwing; each field is copied to its text view unchanged.
     */
    override fun convert(holder: BaseViewHolder?, t: IndexCoupon) {
        val title = holder?.getView<TextView?>(R.id.tv_coupon_item_title)
        val content1 = holder?.getView<TextView?>(R.id.tv_coupon_item_content1)
        val content2 = holder?.getView<TextView?>(R.id.tv_coupon_item_content2)
        title?.text = t.coupon
        content1?.text = t.condition
        content2?.text = t.validity
    }

}
