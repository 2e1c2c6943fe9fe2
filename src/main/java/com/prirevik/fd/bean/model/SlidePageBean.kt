package com.prirevik.fd.bean.model

/**
 * Answer of the side bar page call. Nothing requests it or reads its fields.
 */
class SlidePageBean
