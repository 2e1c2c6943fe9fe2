package com.prirevik.fd.bean.model

import com.google.gson.annotations.SerializedName

/**
 * Data of replies that only say whether the action was carried out: {"result": true}.
 */
class ResultBean {
    @SerializedName("result")
    var isResult: Boolean = false
}
