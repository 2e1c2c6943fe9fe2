/*
 * Binds a cancel-reason row whose subreasons appear as wrapping chips in a nested flexbox list.
 * The selection lives in the shared contract's selectCode and selectSubCode values. Tapping the
 * row selects the reason, and tapping a chip selects that subreason. Each child's selected flag
 * decides which chip is highlighted and shows its check mark.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.databinding.ItemOrderCancelReasonContentLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCancelSubcategoryLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class OrderCancelReasonContentRVVM(val orderCancelContract: OrderCancelContract) : BaseRecyclerViewVM<OrderCancelReason>() {

    var model: OrderCancelReason? = null

    override fun bind(data: OrderCancelReason, position: Int) {
        model = data
        (viewDataBinding as ItemOrderCancelReasonContentLayoutBinding).apply {
            // Layout manager and adapter are set up once; the click handler reads the current
            // model, and later binds only pass a new children list.
            if (recyclerView.adapter == null) {
                // Row direction with wrapping lets the chips flow onto new lines as the width runs
                // out.
                recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.STRETCH
                }
                recyclerView.adapter =
                    QuickAdp<OrderCancelReason, ItemOrderCancelSubcategoryLayoutBinding>(
                        context,
                        R.layout.item_order_cancel_subcategory_layout,
                        data.children,
                        null,
                        false,
                        null,
                        convert = { subBinding, _, subData, _ ->
                            subBinding.tvName.text = subData?.content ?: ""
                            val select = subData?.selected ?: false
                            subBinding.tvName.isSelected = select
                            subBinding.ivSelect.visibility = if (!select) View.GONE else View.VISIBLE
                            subBinding.tvName.setOnClickListener {
                                // A chip tap sets the subcode, clears the flags of every child of
                                // the current model, then flips the tapped chip's flag. After
                                // that, the whole nested list is redrawn so the marks follow the
                                // flags.
                                orderCancelContract.selectSubCode.value = subData?.code
                                model?.children?.forEach { subData ->
                                    subData.selected = false
                                }
                                subData?.selected = !(subData?.selected ?: false)
                                recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    )
            } else {
                // Later binds reuse the adapter, and a null children list leaves the previous
                // chips in place.
                data.children?.let { (recyclerView.adapter as QuickAdp<OrderCancelReason, *>).updateData(it) }
            }
        }
    }

    fun onClick() {
        // Tapping the reason that is already selected does nothing. Otherwise the subcode becomes
        // -1 when there are no children, and null when none of them is flagged. If a child is
        // flagged, the first flagged child's code is used instead, e.g. coming back to a reason
        // whose second chip was tapped earlier restores that chip's code.
        if (orderCancelContract.selectCode.value != model?.code) {
            orderCancelContract.hideSoftInput()
            orderCancelContract.selectCode.value = model?.code
            orderCancelContract.selectSubCode.value = if (model?.children.isNullOrEmpty()) -1 else null
            model?.children?.let { list ->
                list.forEach { reason ->
                    if (reason.selected == true) {
                        orderCancelContract.selectSubCode.value = reason.code
                        // The return leaves onClick itself, so only the first flagged child
                        // counts.
                        return
                    }
                }
            }
        }
    }
}
