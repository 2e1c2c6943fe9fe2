/*
 * A full-size white container whose first child fades with an observable alpha from
 * CommonPlaceholderModel. Attaching to a window subscribes that child to the model's alpha
 * changes. Detaching or calling hide releases the model's breathing and drops the model, which
 * also stops later alpha updates.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.Observable

import com.prirevik.fd.bean.CommonPlaceholderModel

class FDSkeletonScreenContainer : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        // The placeholderModel initializer below runs before this constructor body, so the model
        // set here is not overwritten.
        placeholderModel = CommonPlaceholderModel()
        setBackgroundColor(Color.WHITE)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private var placeholderModel: CommonPlaceholderModel? = null



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        showBreathing()
    }

    private fun showBreathing() {
        // Only the first child present at attach time is tracked. Once the model is null, a later
        // attach registers nothing.
        if (childCount > 0) {
            val skeletonView = getChildAt(0)
            this.placeholderModel ?. let {
                it.alphaChangeObs ?. addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // The model is re-read on each change, so updates stop after it is
                        // dropped.
                        this@FDSkeletonScreenContainer.placeholderModel ?. let {
                            it.alphaChangeObs ?. let {
                                skeletonView.alpha = it.get()
                            }
                        }
                    }

                })
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.placeholderModel ?. releaseBreathing()
        this.placeholderModel = null
    }

    fun hide() {
        this.visibility = View.GONE
        this.placeholderModel?.releaseBreathing()
        this.placeholderModel = null
    }

}
