/*
 * Converts network response beans into `PullLoadBO` page results (total, recycler rows, next-page
 * paging, optional square flag) and converts category and filter lists into titles or wrappers.
 * Each page converter wraps items in `MultiTypeRecyclerItemData` with a view type. Most keep only
 * `Goods` entries, and one routes items to view types by `goodsType`. Each then picks a total and
 * a paging value. Paging is usually null when the page yielded no items or a zero total. Otherwise
 * it is the response's own paging or a `Cursors` value built from its `after` field.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.prirevik.fd.manager.UserInfoManager

/**
 * Keeps source order; a null title becomes an empty string and a null `is_square` becomes false.
 */
fun List<MiddleData>.convert2Bo(): ArrayList<CategoryBO> {
        val bo = arrayListOf<CategoryBO>()
        this.forEach {
            bo.add(CategoryBO(it.route_sn, it.title?:"", event = it.event,is_square = it.is_square ?: false))
        }
        return bo
}

/**
 * Paging comes from `f` when it is given and returns non-null. Otherwise it falls back to the
 * response paging, unless total is zero. For example, with `f` null and total 0, paging is null.
 */
fun PlistPageBean.convertFromDomain(type: Int,
                                    f: ((Paging?) -> Paging?)? = null):
        PullLoadBO = let {
    val data = arrayListOf<MultiTypeRecyclerItemData>()
    it.productsList?.data?.forEach {
        // Entries that are not `Goods` are dropped, so `data` can be shorter than the raw list.
        if (it is Goods) {
            data.add(MultiTypeRecyclerItemData(type, it))
        }
    }

    val total = it.productsList?.total ?: 0
    val paging = f?.invoke(it.productsList?.paging)
            ?: (if (total == 0) null else it.productsList?.paging)
    PullLoadBO(total, data, paging)
}

/**
 * There is no server total here. Total is the size of the raw data list and counts non-`Goods`
 * entries too: 5 entries with 3 `Goods` gives total 5 but only 3 rows.
 */
fun PlistRecommendBean.convert2Domain(type: Int): PullLoadBO = let {
    val data = arrayListOf<MultiTypeRecyclerItemData>()
    this.productsArray?.data?.forEach {
        if (it is Goods) {
            data.add(MultiTypeRecyclerItemData(type, it))
        }
    }
    val total = this.productsArray?.data?.size ?: 0
    val paging =
            if (total != 0) this.productsArray?.paging
            else null
    PullLoadBO(total, data, paging)
}

/**
 * Each entry's `goodsType` picks its view type, and paging is decided entirely by `function`,
 * which also sees the finished row list.
 */
fun PlistPageBean.convert2Domain(type: Int, function: (Paging?, ArrayList<MultiTypeRecyclerItemData>)
-> Paging?): PullLoadBO = let {
    val data = arrayListOf<MultiTypeRecyclerItemData>()
    it.productsList?.data?.forEach {
        when (it.goodsType) {
            1 -> data.add(MultiTypeRecyclerItemData(type, it))
            2 -> data.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_YOU_MAY_LIKE, it))
            // A type-3 entry that is not a `PlistBannerBean`, or whose `bannerType` is neither "1"
            // nor "2", adds no row.
            3 -> if (it is PlistBannerBean) {
                if ("1" == it.bannerType) {
                    data.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_HALF_BANNER, it))
                } else if ("2" == it.bannerType) {
                    data.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FULL_BANNER, it))
                }
            }
            4 -> data.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT_KEY_WORDS_V4, it))
            else -> data.add(MultiTypeRecyclerItemData(type, it))
        }
    }
    val total = it.productsList?.total ?: 0
    val paging = function(it.productsList?.paging, data)
    PullLoadBO(total, data, paging)
}

/**
 * Every entry is kept without a type check. The total is fixed at `Int.MAX_VALUE`, and paging is
 * kept only when at least one row exists.
 */
fun BestSelling.convertFromDomain(type: Int, f: (Paging?) ->
MultiTypeRecyclerItemData?): PullLoadBO {
    val data = arrayListOf<MultiTypeRecyclerItemData>()
    data += this.data?.map { MultiTypeRecyclerItemData(type, it as Any) } ?: emptyList()
    val paging = if (data.isNotEmpty()) this.paging else null
    return PullLoadBO(Int.MAX_VALUE, data, paging)
}

fun ActivityPlist.convertFromDomain(
        type: Int,
        isPull: Boolean = false,
        f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            it.products_list?.data?.forEach {
                if (it is Goods) {
                    data.add(MultiTypeRecyclerItemData(type, it))
                }
            }
            val total = it.products_list?.total ?: 0
            // Paging depends on kept `Goods` rows, so a page holding only non-`Goods` entries ends
            // with null paging.
            val paging = if (data.isEmpty()) null else it.products_list?.paging
            // A null `is_square` is passed on as false.
            PullLoadBO(total, data, paging,is_square?:false)
        }



fun ProductsListData.convertFromDomain(type: Int
): PullLoadBO = let {
    val data = arrayListOf<MultiTypeRecyclerItemData>()
    it.productsList?.data?.forEach {
        if (it is Goods) {
            data.add(MultiTypeRecyclerItemData(type, it))
        }
    }
    val total = it.productsList?.total ?: 0
    val paging = if (data.isEmpty()) null else it.productsList?.paging
    PullLoadBO(total, data, paging)
}

/**
 * Returns rows rather than a `PullLoadBO`. Any non-null item that `f` builds from the paging is
 * appended after all `Goods` rows.
 */
fun ProductsListBean.convertFromDomain(type: Int,
                                       f: (Paging?) -> MultiTypeRecyclerItemData?): List<MultiTypeRecyclerItemData> =
        arrayListOf<MultiTypeRecyclerItemData>().also {
            this.data?.forEach { data ->
                if (data is Goods) {
                    it.add(MultiTypeRecyclerItemData(type, data))
                }
            }
            f(this.paging)?.let { item -> it.add(item) }
        }

fun NewArrivalPInfo.convertFromDomain(type: Int,
                                      f: (Paging?) ->
                                      MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            it.productsList?.data?.forEach {
                if (it is Goods) {
                    data.add(MultiTypeRecyclerItemData(type, it))
                }
            }
            // Requires `productsList` and its `total` to be non-null; otherwise `!!` throws
            // `NullPointerException`.
            PullLoadBO(this.productsList?.total!!,
                    data,
                    if (data.isEmpty()) null else it.productsList?.paging
                    )
        }

fun NewArrivalPInfoV2.convertFromDomain(type: Int,
                                      f: (Paging?) ->
                                      MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            it.productsList?.data?.forEach {
                if (it is Goods) {
                    data.add(MultiTypeRecyclerItemData(type, it))
                }
            }
            // Same as the non-V2 variant, but it also forwards the receiver's `is_square()`
            // result.
            PullLoadBO(this.productsList?.total!!,
                    data,
                    if (data.isEmpty()) null else it.productsList?.paging,is_square = it.is_square()
            )
        }

fun AddOn.convertFromDomain(type: Int,
                            f: (Paging?) ->
                            MultiTypeRecyclerItemData?)=
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            it.productsList?.data?.forEach {
                if (it is Goods) {
                    data.add(MultiTypeRecyclerItemData(type, it))
                }
            }
            // The `!!` on `total` throws when `productsList` or its total is null; square state
            // comes from `is_square()`.
            PullLoadBO(this.productsList?.total!!,
                    data,
                    if (data.isEmpty()) null else it.productsList?.paging,is_square = it.is_square()
            )
        }

fun FlashSalePageInfo.convertFromDomain(sg: String, type: Int,
                                        f: (Paging?) ->
                                                                      MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = ArrayList<MultiTypeRecyclerItemData>()
            // Ignores the receiver and its arguments, always returning no rows, total
            // `Int.MAX_VALUE` and null paging.
            PullLoadBO(Int.MAX_VALUE, data, null)
        }

fun FlashSalePageInfo.convert2Domain(type: Int,
                                        f: (Paging?) ->
                                                                      MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = ArrayList<MultiTypeRecyclerItemData>()
            // All `goodsList` entries are kept without a type check.
            it?.data?.goodsList?.forEach {
                data.add(MultiTypeRecyclerItemData(type, it))
            }
            // Total equals the row count, and paging is the receiver's own `paging` property, used
            // only when rows exist.
            PullLoadBO(data.size, data, if (data.size > 0) paging else null)
        }

fun List<FilterSortBean>.convert2wrapper(pos: Int = 0): List<FilterSortBeanWrapper> =
        mapIndexed { index, bean -> FilterSortBeanWrapper(bean, pos == index) }

fun FilterBean.convert2wrapper(pos: Int = 0): List<FilterSortBeanWrapper> =
        filterSort?.convert2wrapper(pos)!!

fun List<MiddleData>.convertString(type: Int = 0): List<String> =
        when(type) {
            // Type 0 filters by login state: logged-in users keep `show` "2" or "3", others keep
            // "1" or "3". Titles in this branch must be non-null or `!!` throws.
            0 -> filter {
                when(UserInfoManager.get().isLoginIn()) {
                    true -> it.show == "2" || it.show == "3"
                    false -> it.show == "1" || it.show == "3"
                }
            }.map { it.title!! }
            else -> map { it.title ?: "" }
        }


fun SearchPlist.convertFromDomain(type: Int,
                                  isSearchPage: Boolean = false,
                                  f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO =
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            // On the search page, a zero `total` with a `best_selling` block present delegates to
            // the `BestSelling` converter. That gives total `Int.MAX_VALUE` and that block's
            // paging.
            if (isSearchPage && total == 0 && this.best_selling != null) {
                this.best_selling!!.convertFromDomain(type, f)
            } else {
                data += it.productList?.data
                        ?.map { MultiTypeRecyclerItemData(type, it as Any) }
                        ?: emptyList()
                // The next-page cursor is built from `after` as a string, and only when the
                // product data is non-empty.
                val paging = if(productList?.data.isNullOrEmpty()) null else
                    Paging(Cursors(this.after.toString()))
                PullLoadBO(this.total, data,paging)
            }
        }

fun WeekhotData.convertFromDomain(type: Int): PullLoadBO {
    val data = ArrayList<MultiTypeRecyclerItemData>()
    data += this.products_list?.data
            ?.map { MultiTypeRecyclerItemData(type, it as Any) }
            ?: emptyList()
    // Paging is a cursor from `products_list.after`, set only when rows exist and the list is
    // present; total defaults to 0.
    val paging = if (data.isEmpty()|| products_list==null) null else Paging(Cursors(products_list.after.toString()))
    return PullLoadBO(products_list?.total ?: 0, data, paging, is_square)
}

fun DiscountData.convertFromDomain(type: Int,
                                   f: (Paging?) ->
                                   MultiTypeRecyclerItemData?
): PullLoadBO =
        let {
            val data = arrayListOf<MultiTypeRecyclerItemData>()
            it.products_list?.data?.forEach {
                if (it is Goods) {
                    data.add(MultiTypeRecyclerItemData(type, it))
                }
            }
            val total = it.products_list?.total ?: 0
            // Paging is null when `products_list` is missing or its data is null or empty, even
            // though rows are filtered to `Goods` separately.
            val paging = if (it.products_list == null ||it.products_list!!.data.isNullOrEmpty() ) null else it.products_list!!.paging
            PullLoadBO(total, data, paging)
        }
