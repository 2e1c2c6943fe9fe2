/*
 * Runs a dialog that lists product description name/value pairs. setup() wires dismissal to both
 * the outside area and the close icon, and binds the list given at construction to the
 * RecyclerView through a QuickAdp. It also applies a bottom-in/out window animation.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding

class DetailDescriptionVM(
    private val desList: List<ProductDescription>,
) : BaseDialogVM<DialogDetailDescriptionBinding>() {
    override fun setup() {
        viewDataBinding.outsideView.setOnClickListener { dismiss() }
        // The adapter is built with the application instance, not the dialog's context. Each row
        // writes name and value directly, and a null entry or null field shows as empty text
        // instead of failing.
        val adp = QuickAdp(FDApplication.instance, R.layout.item_goods_detail_description,
            desList, convert = { itemBinding: ItemGoodsDetailDescriptionBinding, position: Int, description: ProductDescription?, recyclable: Boolean ->
                itemBinding.tvName.text = description?.name ?: ""
                itemBinding.tvValue.text = description?.value ?: ""
            })
        viewDataBinding.rvDescriptionContainer.adapter = adp
        viewDataBinding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * The dialog opens and closes with this style's bottom slide animation.
     */
    override fun getWindowAnimations(): Int? {
        return R.style.pw_bottom_in_out_style
    }
}
