package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform
import java.io.File
import java.security.MessageDigest

/**
 * Picture loading for the whole app, through Glide. Placeholder arguments of 0 or -1 mean "no
 * placeholder". Nothing is loaded for a missing context or view, or for an activity that is
 * finishing or destroyed (Glide refuses destroyed ones).
 */
object PictureUtil {

    /** Hears back once from [loadImageByTargetCallback]. */
    interface OnLoadImageTargetCallback {
        fun onResourceReady(resource: Drawable?)

        fun onLoadFailed(errorDrawable: Drawable?)
    }

    /**
     * Returning null for a finishing or destroyed activity makes every caller's ?. chain do
     * nothing.
     */
    private fun manager(context: Context?): RequestManager? {
        if (context == null) return null
        var base: Context? = context
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached, since a
        // view's context is often wrapped.
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        if (base is Activity && (base.isFinishing || base.isDestroyed)) return null
        // Glide gets the original context and picks the lifecycle itself. The unwrapped one serves
        // only the check above.
        return Glide.with(context)
    }

    /**
     * Any other value is handed to Glide as a drawable id, so it must name a real resource.
     */
    private fun hasRes(res: Int) = res != 0 && res != -1

    /**
     * One id serves as both placeholder and error picture.
     */
    private fun RequestBuilder<Drawable>.placeholderAndError(res: Int): RequestBuilder<Drawable> =
        if (hasRes(res)) placeholder(res).error(res) else this

    /** Corner radius of the rounded goods pictures. */
    private fun cornerRadius() = CommonUtil.getDimension(R.dimen.px_12)

    /**
     * Goods picture: centre-cropped with rounded corners, the placeholder shown while loading and
     * on failure.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)
            ?.transform(GlideRoundTransform(cornerRadius()))
            ?.placeholderAndError(defRes)
            ?.into(img)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, img: ImageView?) {
        loadImage(context, url, 0, img)
    }

    /** The placeholder while loading and on failure; the view's own scale type applies. */
    @JvmStatic
    fun loadImageDefault(context: Context?, url: String?, defRec: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)?.placeholderAndError(defRec)?.into(img)
    }

    /** No placeholder and no error picture: the view stays empty until the picture arrives. */
    @JvmStatic
    fun loadImageNoDefault(context: Context?, url: String?, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)?.into(img)
    }

    /** The picture as it is, without rounded corners or placeholder (banners, galleries). */
    @JvmStatic
    fun loadImageNoRoundCorner(context: Context?, url: String?, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)?.into(img)
    }

    /** Like [loadImageDefault], with the corners left square. */
    @JvmStatic
    fun loadImageWithoutCircle(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)?.placeholderAndError(defRes)?.into(img)
    }

    /** The whole picture fitted into the view. */
    @JvmStatic
    fun loadImageFitCenter(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)?.fitCenter()?.placeholderAndError(defRes)?.into(img)
    }

    /** Round picture (avatars), the placeholder while loading and on failure. */
    @JvmStatic
    fun loadCircleImage(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)
            ?.apply(RequestOptions.circleCropTransform())
            ?.placeholderAndError(defRes)
            ?.into(img)
    }

    /** Round picture, the placeholder only while loading. */
    @JvmStatic
    fun loadNormalCircleImage(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        val request = manager(context)?.load(url)?.apply(RequestOptions.circleCropTransform()) ?: return
        (if (hasRes(defRes)) request.placeholder(defRes) else request).into(img)
    }

    /** Round picture set at once, without the cross-fade, so a rebind does not flash. */
    @JvmStatic
    fun loadCircleImageAndNoFlash(context: Context?, url: String?, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)
            ?.apply(RequestOptions.circleCropTransform())
            ?.dontAnimate()
            ?.into(img)
    }

    /** Round picture from a local file; the file's contents may change under the same name. */
    @JvmStatic
    fun loadCircleImageFromFile(context: Context?, file: File?, img: ImageView?) {
        if (img == null || file == null) return
        // The file's modification time joins the cache key, so a rewritten file is decoded again
        // rather than served from cache.
        manager(context)?.load(file)
            ?.apply(RequestOptions.circleCropTransform())
            ?.signature(com.bumptech.glide.signature.ObjectKey(file.lastModified()))
            ?.placeholderAndError(R.drawable.default_headportrait)
            ?.into(img)
    }

    /** Centre-cropped with rounded corners. */
    @JvmStatic
    fun loadCicleImageCenterCrop(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        manager(context)?.load(url)
            ?.transform(GlideRoundTransform(cornerRadius()))
            ?.placeholderAndError(defRes)
            ?.into(img)
    }

    /** The user's avatar: round, the default head portrait while loading and on failure. */
    @JvmStatic
    fun displayAvatar(context: Context?, url: String?, img: ImageView?) {
        loadCircleImage(context, url, R.drawable.default_headportrait, img)
    }

    /** In a right-to-left layout the picture is mirrored, like the icons of [convertBmp]. */
    @JvmStatic
    fun loadRtlImageNoCircle(context: Context?, url: String?, img: ImageView?) {
        if (img == null) return
        // Setting a transformation stops Glide from adding the one for the view's scale type, so
        // mirrored pictures are neither cropped nor fitted by it.
        val request = manager(context)?.load(url) ?: return
        (if (CommonUtil.isRtl(context)) request.transform(MirrorTransformation()) else request).into(img)
    }

    @JvmStatic
    fun loadImageWithListener(context: Context?, url: String?, defRes: Int, img: ImageView?,
                              listener: RequestListener<Drawable>?) {
        if (img == null) return
        manager(context)?.load(url)?.placeholderAndError(defRes)?.listener(listener)?.into(img)
    }

    /** Centre-cropped, with the corners rounded by [corner] pixels when it is above 0. */
    @JvmStatic
    fun loadImageCenterCropCornerPlaceholder(context: Context?, img: ImageView?, url: String?,
                                             defRes: Int, corner: Int) {
        if (img == null) return
        val request = manager(context)?.load(url)?.placeholderAndError(defRes) ?: return
        (if (corner > 0) request.transform(GlideRoundTransform(corner.toFloat())) else request.centerCrop())
            .into(img)
    }

    /** Decoded at the given size and centre-cropped, whatever the view's size is. */
    @JvmStatic
    fun loadImageCenterCropWithSize(context: Context?, url: String?, defRes: Int, width: Int, height: Int,
                                    img: ImageView?) {
        if (img == null) return
        // Glide accepts only positive sizes (or SIZE_ORIGINAL), so a width or height of 0 or less
        // falls back to the view's size.
        val request = manager(context)?.load(url)?.centerCrop()?.placeholderAndError(defRes) ?: return
        (if (width > 0 && height > 0) request.override(width, height) else request).into(img)
    }

    /** Decoded at the picture's own size, not scaled down to the view. */
    @JvmStatic
    fun loadImageWithOriginalSize(context: Context?, url: String?, defRes: Int, img: ImageView?) {
        if (img == null) return
        // SIZE_ORIGINAL keeps the full source resolution, and memory use grows with it.
        manager(context)?.load(url)
            ?.override(Target.SIZE_ORIGINAL)
            ?.placeholderAndError(defRes)
            ?.into(img)
    }

    @JvmStatic
    fun simpleLoadImageByFile(context: Context?, file: File?, img: ImageView?) {
        if (img == null || file == null) return
        manager(context)?.load(file)?.into(img)
    }

    /** The picture becomes the view's background, loaded ahead of other requests. */
    @JvmStatic
    fun loadBackgroundImmediate(context: Context?, url: String?, view: View?) {
        if (view == null) return
        manager(context)?.load(url)
            ?.priority(Priority.IMMEDIATE)
            ?.dontAnimate()
            ?.into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The background changes only on success. A failure keeps the old one and only
                    // logs.
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    L.v("loadBackgroundImmediate failed: $url")
                }

                // Clearing leaves the background as it is.
                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    /** Loads the picture without a view; the callback hears of success or failure. */
    @JvmStatic
    fun loadImageByTargetCallback(context: Context?, url: String?, callback: OnLoadImageTargetCallback?) {
        // CustomTarget's no-argument constructor asks for Target.SIZE_ORIGINAL. A null callback
        // still runs the load, and the result is dropped.
        manager(context)?.load(url)?.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback?.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * The drawable resource as a bitmap mirrored left to right, for icons that point the other
     * way in right-to-left layouts.
     */
    @JvmStatic
    fun convertBmp(context: Context, resId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // Drawables without an intrinsic size report -1, and 1 keeps createBitmap from throwing on
        // 0 or negative sizes.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return mirror(source)
    }

    private fun mirror(source: Bitmap): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 flips it, and createBitmap maps the result back into place, so width and
        // height stay the same.
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Downloads the picture at the given size and returns it; blocks, so it must run off the main
     * thread. Null when the download fails.
     */
    @JvmStatic
    fun getBitmapWithWidHeight(context: Context?, url: String?, width: Int, height: Int): Bitmap? {
        if (context == null || url.isNullOrEmpty()) return null
        return try {
            // Outside the main thread, get() waits for the download. On the main thread Glide's
            // get() throws unless the result is already there, and the catch turns that into null.
            Glide.with(context.applicationContext).asBitmap().load(url).submit(width, height).get()
        } catch (e: Exception) {
            L.e("getBitmapWithWidHeight failed: $url ${e.message}")
            null
        }
    }

    /**
     * Downloads an open-screen advertisement picture in the background into the app's cache
     * directory, named after the last path segment of its URL, where the open-screen page looks
     * for it. A picture already there is not fetched again.
     */
    @JvmStatic
    fun downloadAdvertiseResource(context: Context?, url: String?, width: Int, height: Int) {
        if (context == null || url == null || !url.contains("/")) return
        val appContext = context.applicationContext
        // The name is the text after the last '/', so "a/b/open_1.jpg" gives open_1.jpg. URLs with
        // the same ending share one file, and a query string stays in the name. A URL ending in
        // '/' names the cache directory itself, which exists, so nothing is fetched.
        val target = File(appContext.cacheDir, url.substring(url.lastIndexOf("/") + 1))
        // Existence alone decides, so a file of that name is kept even if the picture behind the
        // URL changes.
        if (target.exists()) return
        DispatcherManager.get().executeOnNetIO {
            try {
                // asFile yields the copy in Glide's disk cache, which Glide may evict, hence the
                // copy under a fixed name.
                val downloaded = Glide.with(appContext).asFile().load(url).submit(width, height).get()
                downloaded.copyTo(target, true)
            } catch (e: Exception) {
                L.e("downloadAdvertiseResource failed: $url ${e.message}")
                // A partial copy is removed so the existence check does not take it for a finished
                // picture next time.
                target.delete()
            }
        }
    }

    /** Mirrors a picture left to right. */
    private class MirrorTransformation : BitmapTransformation() {
        /**
         * outWidth and outHeight are ignored, so the picture keeps the size it was decoded at.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            mirror(toTransform)

        /**
         * All instances are equal and share ID, so cached mirrored results are reused. ID must
         * change if the transformation does.
         */
        override fun equals(other: Any?) = other is MirrorTransformation

        override fun hashCode() = ID.hashCode()

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        }

        companion object {
            private const val ID = "com.prirevik.fd.utils.PictureUtil.MirrorTransformation"
        }
    }
}
