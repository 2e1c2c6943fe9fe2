/*
 * Draws a row or column of ImageView dots that marks one selected page. Assigning indicatorCount
 * rebuilds every dot, with the dot at currentPosition styled as selected. After that,
 * onPageSelected restyles only the previously selected dot and the new one. Sizes and margin are
 * read from XML attributes in pixels, with 10dp and 5dp as the fallbacks.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirevik.fd.R

class IndicatorWidget : LinearLayout {
	/**
	 * Pixel width and height of the selected dot; a negative value means WRAP_CONTENT. The setter
	 * only requests layout, so existing dots take a new size at the next rebuild or
	 * onPageSelected.
	 */
	var indicatorSelectedSize = 10
		set(value) {
			field = value
			requestLayout()
		}
	/**
	 * Same rules as the selected size, applied to every other dot.
	 */
	var indicatorUnSelectedSize = 10
		set(value) {
			field = value
			requestLayout()
		}
	/**
	 * Changing either drawable does not restyle dots already created.
	 */
	var indicatorDrawableSelected = R.drawable.shape_circle_b7b7b7_background
	var indicatorDrawableUnSelected = R.drawable.shape_circle_d3d3d3_background
	/**
	 * Its setter is the only path to createIndicator; the initial 1 does not run it, so the widget
	 * has no dots until indicatorCount is assigned.
	 */
	var indicatorCount = 1
		set(value) {
			field = value
			createIndicator()
			requestLayout()
		}
	var indicatorMargin = 5
		set(value) {
			field = value
			requestLayout()
		}
	/**
	 * Index of the dot last styled as selected, which onPageSelected turns back to unselected.
	 */
	private var lastPosition = 0
	private var currentPosition = 0

	constructor(context: Context) : this(context, null)

	/**
	 * The field defaults are dp numbers turned into pixels here, so at density 2.0 the 10 becomes
	 * 20px unless the attribute overrides it.
	 */
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorWidget)
		indicatorSelectedSize = typedArray.getDimension(
			R.styleable.IndicatorWidget_ind_selected_size, TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, indicatorSelectedSize.toFloat(), resources.displayMetrics
			)
		).toInt()
		indicatorUnSelectedSize = typedArray.getDimension(
			R.styleable.IndicatorWidget_ind_unselected_size, TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, indicatorUnSelectedSize.toFloat(), resources.displayMetrics
			)
		).toInt()
		indicatorDrawableSelected = typedArray.getResourceId(
			R.styleable.IndicatorWidget_ind_drawable_selected,
			R.drawable.shape_circle_b7b7b7_background
		)
		indicatorDrawableUnSelected = typedArray.getResourceId(
			R.styleable.IndicatorWidget_ind_drawable_unselected,
			R.drawable.shape_circle_d3d3d3_background
		)
		indicatorMargin = typedArray.getDimension(
			R.styleable.IndicatorWidget_ind_margin, TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, indicatorMargin.toFloat(), resources.displayMetrics
			)
		).toInt()
		typedArray.recycle()
	}

	private fun createIndicator() {
		removeAllViews()
		for (i in 0 until indicatorCount) {
			val indView = ImageView(context)
			// `size` holds the selected size and `height` the unselected size; each is used for
			// both width and height of a square dot.
			var size = indicatorSelectedSize
			if (size < 0) size = LayoutParams.WRAP_CONTENT
			var height = indicatorUnSelectedSize
			if (height < 0) {
				height = LayoutParams.WRAP_CONTENT
			}
			val lp = LayoutParams(size, size)
			// The margin goes on both sides along the layout axis, so two neighbours sit 2 ×
			// margin apart, for example 10dp at the 5dp default.
			if (orientation == VERTICAL) {
				lp.topMargin = indicatorMargin
				lp.bottomMargin = indicatorMargin
			} else {
				lp.leftMargin = indicatorMargin
				lp.rightMargin = indicatorMargin
			}
			if (i == currentPosition) {
				indView.setImageResource(indicatorDrawableSelected)
				lp.width = size
				lp.height = size
			} else {
				indView.setImageResource(indicatorDrawableUnSelected)
				lp.width = height
				lp.height = height
			}
			// Dots from index 20 on are still added but hidden, so at most 20 show. onPageSelected
			// can still restyle the hidden ones.
			if (i >= 20) indView.visibility = GONE
			addView(indView, lp)
		}
	}

	/**
	 * For example, with three dots and lastPosition 0, onPageSelected(1) shrinks dot 0 to the
	 * unselected style and enlarges dot 1. A position at or past childCount leaves no dot
	 * selected, but is still stored in lastPosition.
	 */
	fun onPageSelected(position: Int) {
		currentPosition = position
		var selectedSize = indicatorSelectedSize
		if (selectedSize < 0) selectedSize = LayoutParams.WRAP_CONTENT
		var unselectedSize = indicatorUnSelectedSize
		if (unselectedSize < 0) {
			unselectedSize = LayoutParams.WRAP_CONTENT
		}
		if (lastPosition < childCount) {
			val lastChild = getChildAt(lastPosition)
			if (lastChild is ImageView) {
				val imageView = lastChild as ImageView
				val layoutParams = imageView.layoutParams
				layoutParams?.width = unselectedSize
				layoutParams?.height = unselectedSize
				imageView.layoutParams = layoutParams
				imageView.setImageResource(indicatorDrawableUnSelected)
			}
		}
		if (position < childCount) {
			val currentChild = getChildAt(position)
			if (currentChild is ImageView) {
				val imageView = currentChild as ImageView
				val layoutParams = imageView.layoutParams
				layoutParams.width = selectedSize
				layoutParams.height = selectedSize
				imageView.layoutParams = layoutParams
				imageView.setImageResource(indicatorDrawableSelected)
			}
		}
		lastPosition = position
	}
}
