package com.prirevik.fd.bean.distb

// 分销-分享链接
data class DistbShare(val shareUrl: String? = null)
