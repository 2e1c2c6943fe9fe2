package com.prirevik.fd.module.products

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.extensions.visible

/**
 * Goods image of a v730 row: once the picture is there, the goods bound to the row (its
 * impression tag) is marked as loaded and the placeholder group is hidden.
 */
class GoodsImageListener(private val binding: ItemCommonProductV730Binding) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (binding.root.getTag(R.id.tag_impression_goods) as? Goods)?.isPlaceholderLoaded = true
        binding.groupPlaceholderContainer.visible(false)
        // false lets Glide put the drawable into the view.
        return false
    }

    // On failure the placeholder stays, and Glide shows the error drawable.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                              isFirstResource: Boolean): Boolean = false
}
