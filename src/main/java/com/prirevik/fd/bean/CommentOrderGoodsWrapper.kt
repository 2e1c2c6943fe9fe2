/*
 * Holds one goods item's comment draft, with its text, rates, attached file lists and check flags,
 * all as mutable fields set after construction.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class CommentOrderGoodsWrapper {
    @Transient
    var orderGoods: OrderGoodsComment? = null
    var fileListId: String = ""
    var fileListSize: String = ""
    var fileListType: String = ""
    var ovrallRate: String? = ""
    var materialRate: String? = ""
    var sameRate: String? = ""
    var comment: String? = null
    var recId: String? = null
    var rate = 0f
    @Transient
    var commentImageInfoList: ArrayList<CommentFileInfoWrapper> = arrayListOf()
    @Transient
    var pointsChangedPending: Boolean = false
    @Transient
    val commentObs = ObservableField<String>()
    var needCheck = false
    @Transient
    var showErrorTipsCheck = false
}
