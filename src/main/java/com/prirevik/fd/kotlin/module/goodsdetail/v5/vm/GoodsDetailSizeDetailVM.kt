package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.widget.TextView

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.SizeDetailModel

class GoodsDetailSizeDetailVM: BaseRecyclerViewVM<SizeDetailModel>(){
    var model: SizeDetailModel ?= null
    /**
     * The position is ignored, and each bind replaces the model and shows it as "name value",
     * as the single-entry line does.
     */
    override fun bind(data: SizeDetailModel, position: Int) {
        model = data
        viewDataBinding.root.findViewById<TextView>(R.id.ftv_size_detail).text = "${data.name} ${data.value}"
    }
}
