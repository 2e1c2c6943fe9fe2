package com.prirevik.fd.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import com.prirevik.fd.utils.CommonUtil

/**
 * Sizes the cards of a horizontal list scaled by [SnapScaleHelper]: each card is the screen width
 * less [SHOW_SIDE_CARD_WIDTH] dp on both sides, and the first and last cards get that width as
 * outer margin, so every card, the end ones included, can stop in the middle with its neighbours
 * peeking in at the sides.
 */
class ScaleSnapAdapterHelper {

    /** Gives a new item view the card width for a list screenWidth px wide. */
    fun onCreateViewHolder(screenWidth: Int, itemView: View) {
        // A view inflated without a parent has no layout params yet. The fallback keeps a
        // WRAP_CONTENT height.
        val params = itemView.layoutParams ?: ViewGroup.MarginLayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        // If 58dp comes to 174 px, a 1080 px list gets 1080 - 2 * 174 = 732 px cards.
        params.width = screenWidth - 2 * CommonUtil.dip2px(itemView.context, SHOW_SIDE_CARD_WIDTH)
        itemView.layoutParams = params
    }

    /** Sets the outer margins of the card at position in a list of itemCount cards. */
    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        // Params that cannot hold margins are left as they are. Both margins are set on every bind
        // because a recycled view keeps its old ones. A single card gets both.
        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val side = CommonUtil.dip2px(itemView.context, SHOW_SIDE_CARD_WIDTH)
        params.marginStart = if (position == 0) side else 0
        params.marginEnd = if (position == itemCount - 1) side else 0
        itemView.layoutParams = params
    }

    companion object {
        /** Width in dp of the neighbour cards left visible at each side (as in SnapScaleHelper). */
        const val SHOW_SIDE_CARD_WIDTH = 58f
    }
}
