package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.adapter.BaseAdapter

/**
 * Click handler of the home rows' view-models that open goods themselves (the buyer-show dialog's
 * goods): goodsClick opens the goods detail page, as BaseAdapter.ClickListener does.
 */
open class ClickEvent : BaseAdapter.ClickListener()
