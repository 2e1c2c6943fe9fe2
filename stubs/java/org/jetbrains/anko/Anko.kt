// Stand-in for the parts of Anko (org.jetbrains.anko: anko-commons, anko-sdk, anko-listeners; not
// served by Maven Central) that the app calls: view property helpers, wrapContent, bundleOf,
// layoutInflater and the onAttachStateChangeListener DSL.
@file:JvmName("AnkoKt")

package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.Serializable

/** The LayoutParams value for "as big as its content". */
val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/** The LayoutParams value for "as big as its parent". */
val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Writing sets a solid background colour; reading gives that colour (0 for any other background). */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(v) = setBackgroundColor(v)

/**
 * Anko's backgroundResource and imageResource cannot be read, because their getters are marked as
 * errors. These maps let the stub's getters answer. They hold views weakly, so a view that is no
 * longer used drops out.
 */
private val backgroundResources = java.util.WeakHashMap<View, Int>()
private val imageResources = java.util.WeakHashMap<ImageView, Int>()

/** Writing sets the background from a resource (0 clears it); reading gives the last one set here. */
var View.backgroundResource: Int
    get() = backgroundResources[this] ?: 0
    set(v) {
        backgroundResources[this] = v
        setBackgroundResource(v)
    }

/** Writing sets the image from a resource (0 clears it); reading gives the last one set here. */
var ImageView.imageResource: Int
    get() = imageResources[this] ?: 0
    set(v) {
        imageResources[this] = v
        setImageResource(v)
    }

var View.enabled: Boolean
    get() = isEnabled
    set(v) {
        isEnabled = v
    }

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

/** Writing sets all four margins; reading gives the left one. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = leftMargin
    set(v) {
        leftMargin = v
        topMargin = v
        rightMargin = v
        bottomMargin = v
    }

fun ViewGroup.MarginLayoutParams.setHorizontalMargin(margin: Int) {
    leftMargin = margin
    rightMargin = margin
}

/** A Bundle of the given pairs; each value goes in under the type it has. */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val b = Bundle()
    for ((k, v) in params) {
        when (v) {
            null -> b.putSerializable(k, null)
            is Boolean -> b.putBoolean(k, v)
            is Byte -> b.putByte(k, v)
            is Char -> b.putChar(k, v)
            is Short -> b.putShort(k, v)
            is Int -> b.putInt(k, v)
            is Long -> b.putLong(k, v)
            is Float -> b.putFloat(k, v)
            is Double -> b.putDouble(k, v)
            is String -> b.putString(k, v)
            is CharSequence -> b.putCharSequence(k, v)
            is Parcelable -> b.putParcelable(k, v)
            is Serializable -> b.putSerializable(k, v)
            is BooleanArray -> b.putBooleanArray(k, v)
            is ByteArray -> b.putByteArray(k, v)
            is CharArray -> b.putCharArray(k, v)
            is DoubleArray -> b.putDoubleArray(k, v)
            is FloatArray -> b.putFloatArray(k, v)
            is IntArray -> b.putIntArray(k, v)
            is LongArray -> b.putLongArray(k, v)
            is ShortArray -> b.putShortArray(k, v)
            is Bundle -> b.putBundle(k, v)
            is Array<*> -> when {
                v.isArrayOf<Parcelable>() -> @Suppress("UNCHECKED_CAST") b.putParcelableArray(k, v as Array<out Parcelable>)
                v.isArrayOf<String>() -> @Suppress("UNCHECKED_CAST") b.putStringArray(k, v as Array<out String>)
                v.isArrayOf<CharSequence>() -> @Suppress("UNCHECKED_CAST") b.putCharSequenceArray(k, v as Array<out CharSequence>)
                else -> throw IllegalArgumentException("Unsupported bundle component (${v.javaClass}) for key $k")
            }
            else -> throw IllegalArgumentException("Unsupported bundle component (${v.javaClass}) for key $k")
        }
    }
    return b
}

/** Sets an OnAttachStateChangeListener built with the blocks given in [init]. */
fun View.onAttachStateChangeListener(init: __View_OnAttachStateChangeListener.() -> Unit) {
    val listener = __View_OnAttachStateChangeListener()
    listener.init()
    addOnAttachStateChangeListener(listener)
}

class __View_OnAttachStateChangeListener : View.OnAttachStateChangeListener {
    private var attached: ((View) -> Unit)? = null
    private var detached: ((View) -> Unit)? = null

    override fun onViewAttachedToWindow(v: View) {
        attached?.invoke(v)
    }

    fun onViewAttachedToWindow(listener: (View) -> Unit) {
        attached = listener
    }

    override fun onViewDetachedFromWindow(v: View) {
        detached?.invoke(v)
    }

    fun onViewDetachedFromWindow(listener: (View) -> Unit) {
        detached = listener
    }
}
