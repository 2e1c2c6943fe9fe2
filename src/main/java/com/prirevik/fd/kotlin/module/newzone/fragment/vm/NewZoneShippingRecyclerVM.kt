/*
 * Turns a home-feed entry whose config is a shipping list into LiveData for one list row. bind
 * picks one or two shipping entries from the list. handleSpannableString then splits each entry's
 * content into a title and a body and writes them to that entry's own pair of LiveData fields.
 * With a single entry, isSingle is true and only the worry-free fields are filled; the
 * free-shipping fields keep their earlier values.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneShippingListModel
import com.prirevik.fd.bean.NewZoneShippingModel

class NewZoneShippingRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>()  {
    var isSingle: MutableLiveData<Boolean> = MutableLiveData()
    var freeShipping: MutableLiveData<NewZoneShippingModel> = MutableLiveData()
    var worryFree: MutableLiveData<NewZoneShippingModel> = MutableLiveData()
    var freeShippingTitle: MutableLiveData<String> = MutableLiveData()
    var freeShippingContent: MutableLiveData<String> = MutableLiveData()
    var worryFreeTitle: MutableLiveData<String> = MutableLiveData()
    var worryFreeContent: MutableLiveData<String> = MutableLiveData()
    override fun bind(data: HomeFragmentData, position: Int) {
        val config = data.config
        if (config is NewZoneShippingListModel) {
            // Nothing is set when config is another type or freeList is null or empty, so every
            // LiveData keeps what an earlier bind left.
            if (config.freeList?.size?:0 > 0) {
                config.freeList?.let {
                    isSingle.value = it.size == 1
                    // One entry goes to the worry-free slot; with two or more, the first fills
                    // free shipping, the second worry-free, and any later entries are ignored.
                    if (isSingle.value == true) {
                        worryFree.value = it[0]
                        handleSpannableString(it[0].content ?: "")
                    } else {
                        freeShipping.value = it[0]
                        worryFree.value = it[1]
                        handleSpannableString(it[0].content ?: "", true)
                        handleSpannableString(it[1].content ?: "")
                    }
                }
            }
        }
    }


    /**
     * isFreeShipping only chooses which title/content pair gets the parsed text; the default false
     * targets the worry-free pair.
     */
    private fun handleSpannableString(content: String, isFreeShipping: Boolean = false) {
        val brIndex = content.indexOf("<br>")
        val brEndIndex = content.indexOf("</br>")
        val lineIndex = content.indexOf("\n")
        var title = ""
        var text = ""
        // 如果包含粗体字段
        if (brIndex >= 0 && brEndIndex >= 0) {
            // The title is the text between the tags: for '<br>Free</br>\n Ship', indices 4 to 8
            // give 'Free'.
            title = content.subSequence(brIndex + 4, brEndIndex).toString()
            if (lineIndex >= 0) {
                // The body starts two characters past the first newline, skipping the newline and
                // the next character, so the example gives 'Ship'; with no newline the body is
                // empty.
                text =
                    content.subSequence(lineIndex + 2, content.length).toString()
            }
            if (isFreeShipping) {
                freeShippingTitle.value = title
                freeShippingContent.value = text
            } else {
                worryFreeTitle.value = title
                worryFreeContent.value = text
            }
            return
        }
        // 判断是否包含乱分行的文字
        if (lineIndex >= 0) {
            text = content.subSequence(lineIndex + 2, content.length).toString()
            if (isFreeShipping) {
                freeShippingTitle.value = title
                freeShippingContent.value = text
            } else {
                worryFreeTitle.value = title
                worryFreeContent.value = text
            }
        } else {
            // 普通文字展示
            if (isFreeShipping) {
                freeShippingContent.value = content
            } else {
                worryFreeContent.value = content
            }
        }
    }

}
