/*
 * Scroll listener that asks the fragment held by its factory to re-check item status after each
 * scroll callback.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import androidx.recyclerview.widget.RecyclerView

class CartWishListScrollListener(private val factory: ScrollListenerFactory):RecyclerView.OnScrollListener(){
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(
            recyclerView,
            dx,
            dy
        )
        // Runs for every scroll callback, whatever dx and dy are.
        factory.fragment.checkItemStatus()
    }
}
