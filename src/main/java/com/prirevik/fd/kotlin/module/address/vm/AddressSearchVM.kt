/*
 * Turns an AddressSearchModel into a clickable row. bind keeps the model and publishes the region
 * name with the matched search text coloured. onClick hands the kept country to the constructor
 * callback and does nothing before the first bind.
 */
package com.prirevik.fd.kotlin.module.address.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.db.Country
import com.prirevik.fd.kotlin.module.address.model.AddressSearchModel
import com.prirevik.fd.utils.CommonUtil

class AddressSearchVM(private val click: (Country) -> Unit) : BaseRecyclerViewVM<AddressSearchModel>() {

    val content = MutableLiveData<SpannableString>()
    private var mData: AddressSearchModel? = null

    override fun bind(data: AddressSearchModel, position: Int) {
        mData = data
        content.value = SpannableString(data.country.region_name ?: "").apply {
            // Highlight the part of the region name that matches the search text
            var i = data.country.region_name?.indexOf(data.search.toString(), 0, true)
            // indexOf ignores case. A null name or no match gives -1 and leaves the text plain.
            // For example, name "Spain" with search "pa" colours characters 1 to 3.
            if ((i ?: -1) >= 0) {
                setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), (i
                        ?: 0), (i
                        ?: 0) + data.search.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }


    fun onClick() {
        mData?.apply {
            click(country)
        }
    }
}
