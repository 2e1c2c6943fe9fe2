/*
 * Carries an optional list of KeyWordBean items as a MultiProductEntity.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

data class PListKeyWordBean(
        val keyWordList: List<KeyWordBean>? = null
) : MultiProductEntity()
