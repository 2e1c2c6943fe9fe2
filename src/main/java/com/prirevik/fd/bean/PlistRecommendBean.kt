package com.prirevik.fd.bean

/*
* 商品列表底部猜你喜欢
* */
class PlistRecommendBean(var productsArray: ProductsListBean? = null) {
}
