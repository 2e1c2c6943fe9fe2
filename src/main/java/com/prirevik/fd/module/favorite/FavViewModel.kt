package com.prirevik.fd.module.favorite

import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.Goods

/**
 * Screen-scoped holder shared by the wishlist and recently-viewed screens: the goods list shown in
 * the grid, handed on to the goods detail when an item is clicked.
 */
class FavViewModel : ViewModel() {
    /**
     * Never replaced, so every holder of this reference sees the same list.
     */
    val mGoodsList: ArrayList<Goods> = ArrayList()
}
