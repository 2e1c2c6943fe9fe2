package com.prirevik.fd.module.products

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.extensions.setVisibilityOnce

/**
 * Goods image of the list rows bound by setBean: once the picture is there, the goods bound to the
 * row (its impression tag) is marked as loaded and the placeholder container is hidden, so a
 * rebind of the same goods shows no placeholder again.
 */
class SetBeanImageListener(private val binding: ViewDataBinding) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (binding.root.getTag(R.id.tag_impression_goods) as? Goods)?.isPlaceholderLoaded = true
        // findViewById returns null for a row without cl_placeholder_container, and the ?. then
        // skips the hiding.
        binding.root.findViewById<ConstraintLayout>(R.id.cl_placeholder_container)?.setVisibilityOnce(View.GONE)
        // false lets Glide put the drawable into the view.
        return false
    }

    // On failure the placeholder stays, and Glide shows the error drawable.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                              isFirstResource: Boolean): Boolean = false
}
