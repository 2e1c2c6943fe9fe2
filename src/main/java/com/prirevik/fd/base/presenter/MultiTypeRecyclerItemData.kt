/*
 * Pairs a recycler view type code with that item's payload, which may be of any type.
 */
package com.prirevik.fd.base.presenter

class MultiTypeRecyclerItemData(var mViewType: Int, var mData: Any) {

}
