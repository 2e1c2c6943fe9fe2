package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import com.prirevik.fd.base.adapter.BaseAdapter

/**
 * Click handler given to each recommended row; goods, favourite and cart clicks keep the shared
 * behaviour of BaseAdapter.ClickListener. Row taps go through the view model's goodsClick instead.
 */
class CartRecommendListFragmentClickEvent : BaseAdapter.ClickListener()
