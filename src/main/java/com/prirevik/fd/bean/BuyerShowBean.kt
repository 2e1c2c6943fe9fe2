/*
 * One buyer-show post held as plain string fields, plus an observable like count and like status
 * for data binding.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class BuyerShowBean {
    val show_image: String = ""
    val blog_name: String = ""
    val virtual_goods_ids: String = ""
    var document: String? = ""
    val email: String = ""
    val userAvatar: String = ""
    val display_order: String = ""
    val gallery_id: String = ""
    var is_like: String? = ""
    var like_num: String? = ""
    val publish_time: String = ""
    /**
     * These start as empty and false, and nothing here keeps them in step with like_num or
     * is_like.
     */
    var likeNumObservable: ObservableField<String> = ObservableField<String>("")
    var likeStatusObs: ObservableBoolean = ObservableBoolean()
}
