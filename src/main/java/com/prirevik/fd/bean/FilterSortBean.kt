package com.prirevik.fd.bean

data class FilterSort(
        val name: String,
        val param: String,
        val selected: Boolean
)
