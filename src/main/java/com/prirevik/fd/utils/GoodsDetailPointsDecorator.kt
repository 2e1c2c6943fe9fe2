/*
 * Binds the rows of the goods-detail coupon list. It is called for each row with its holder,
 * position, view type and item data, and fills coupon cards through ItemUnifiedCouponController
 * and text rows that carry a link. The screen's UI and the goods price are fixed at construction.
 */
package com.prirevik.fd.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemXyContentDialogLayoutBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

class GoodsDetailPointsDecorator(
    private val ui: BaseUI<*>,
    private val shopPrice: String,
    private val userCouponWrapperList: List<UserCouponWrapper>,
) :
    (RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData) -> Unit {
    override fun invoke(
        holder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        data: MultiTypeRecyclerItemData,
    ) {
        // Only data-binding holders are handled; other holders, and items that are not
        // UserCouponWrapper, are left unbound.
        if (holder is BindingViewHolder<*>) {
            val itemData = data.mData
            val binding = holder.binding
            when (itemData) {
                is UserCouponWrapper -> {
                    when (viewType) {
                        // View type 1 is a coupon card; the UI must also be a LifecycleOwner, or
                        // the cast throws. Any view type other than 1 or 2 draws nothing.
                        1 -> {
                            ItemUnifiedCouponController.bind(
                                ui as LifecycleOwner,
                                binding,
                                itemData,
                                position,
                                shopPrice,
                                isGoodsNew2 = WasabiABTestManager.instance.isGoodsDetail2New()
                            )
                        }
                        2 -> {
                            (binding as? ItemXyContentDialogLayoutBinding)?.run {
                                xyContent.text = itemData.xyContent
                                root.setOnClickListener {
                                    // Rows without an href stay clickable but do nothing;
                                    // otherwise RouteManager opens the href from this UI.
                                    if (!TextUtils.isEmpty(itemData.href)) {
                                        RouteManager.parseHref(ui, itemData.href)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
