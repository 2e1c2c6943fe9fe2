/*
 * Sort popup item handler: it makes the clicked FilterSortBeanWrapper the only selected entry,
 * forwards it to the listener's matching event type, then closes the popup.
 */
package com.prirevik.fd.utils

import android.widget.PopupWindow
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel
import kotlin.jvm.internal.Ref

class SortPopupClickListener (private val list:List<FilterSortBeanWrapper>,
                              private val click:BaseAdapter.ClickListener,
                              private val popupWindow:Ref.ObjectRef<PopupWindow>): BaseAdapter.ClickListener() {
    override fun onSingleClick(clickedEntity: Any, clickedPos: Int, isSelected: Boolean) {
        // Clearing every entry first keeps at most one selected after the click.
        list.forEach {
            it.selected=false
        }
        // Any other entity leaves no entry selected and forwards nothing, yet the popup still
        // closes.
        if(clickedEntity is FilterSortBeanWrapper){
            clickedEntity.selected=true
            if(click is GoodsFilterTabListAty.FilterClickEvent){
                // A null bean or param is sent as an empty string, along with the clicked
                // position.
                click.onSortItemClick(clickedEntity.bean?.param?:"",clickedPos)
            }else if(click is WeeklyHotPlistModel.WeeklyHotPlistClickEvent){
                click.onSortItemClick(clickedEntity.bean?.param?:"",clickedPos)
            }else if(click is KCategoryCommonModel.CategoryCommonClick){
                click.onSortItemClick(clickedEntity.bean?.param?:"",clickedPos)
            }else if(click is CategorySortCommonFragment.OnSortItemClickEvent){
                // These two event types receive the whole wrapper instead of its param and
                // position.
                click.onSortItemClick(clickedEntity)
            }else if(click is CategorySortCommonFragment.OnCategoryItemClickEvent){
                click.onCategoryItemClick(clickedEntity)
            }
        }
        // The popup is read through the shared reference at click time, so it can be assigned
        // after this listener is built; null skips the dismiss.
        popupWindow.element?.dismiss()
    }

}
