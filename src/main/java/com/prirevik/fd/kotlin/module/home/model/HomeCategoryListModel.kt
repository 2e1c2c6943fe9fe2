package com.prirevik.fd.kotlin.module.home.model

/**
 * The home (and cart recommendation) category tabs. A data class, so a fresh answer equal to the
 * cached one is recognised and the tabs are not rebuilt.
 */
data class HomeCategoryListModel(
    val categoryList: List<HomeCategoryModel>?
)
