/*
 * Slides a drop-down popup's content in from above when it opens and back up before it really
 * closes, and reports both ends to an optional ITopFilterPopupDismiss listener. Subclasses build
 * the view in generateCustomView and assign mContentView, the view both animations move. They may
 * also assign mOutView, which is shown after the open animation and hidden as the close animation
 * starts. The dismissNow flag splits dismiss into two passes: the first runs the close animation,
 * and its end calls disMissNow, which sets the flag and re-enters dismiss to close the window.
 * showDropDown clears the flag, so the next dismiss animates again.
 */
package com.prirevik.fd.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import com.prirevik.fd.extensions.showAsDropDownAdaptation

abstract class TopFilterPopupWindow(protected var context: Context) :
    PopupWindow(context) {
    private var dismissNow = false

    private var iTopFilterPopupDismiss: ITopFilterPopupDismiss? = null
    var mContentView: View? = null

    //背景的颜色，会被绑定成View的visibility
    var mOutView: View? = null
    private var mBackgroundColor = 0x7F000000

    init {
        initType()
        // generateCustomView runs during construction, so it is called before any subclass
        // property initialisers have run.
        contentView = generateCustomView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
    }

    fun setITopFilterPopupDismiss(iTopFilterPopupDismiss: ITopFilterPopupDismiss?) {
        this.iTopFilterPopupDismiss = iTopFilterPopupDismiss
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
    }

    /**
     * 相关类型的设置
     */
    private fun initType() {
        windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    }

    /**
     * 生成弹窗的内容视图
     */
    protected abstract fun generateCustomView(): View

    fun showDropDown(dropDownView: View?) {
        // Clearing the flag first means a popup reopened after a finished close animates its next
        // dismiss instead of closing at once.
        dismissNow = false
        if (dropDownView != null) showAsDropDownAdaptation(dropDownView)
        val contentView = mContentView
        if (contentView != null) {
            // Height is read inside the block posted after showing. For example, a 300 px tall
            // view starts at translationY -300 and slides to 0 over 100 ms, becoming visible as
            // the slide starts.
            contentView.postDelayed({
                val height = contentView.height.toFloat()
                val animator =
                    ObjectAnimator.ofFloat(contentView, "translationY", -height, 0f)
                animator.duration = 100
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        contentView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mOutView?.visibility = View.VISIBLE
                        iTopFilterPopupDismiss?.popuWindowShow()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator.start()
            }, 50)
        }
    }


    /**
     * Without the flag set, this call only starts the close animation. If mContentView is null,
     * nothing happens and the window stays open.
     */
    override fun dismiss() {
        if (dismissNow) {
            super.dismiss()
            if (iTopFilterPopupDismiss != null) {
                iTopFilterPopupDismiss!!.popupWindowDismiss()
            }
        } else {
            val contentView = mContentView
            if (contentView != null) {
                val height = contentView.height.toFloat()
                val animator =
                    ObjectAnimator.ofFloat(contentView, "translationY", 0f, -height)
                animator.duration = 100
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (mOutView != null) {
                            mOutView!!.visibility = View.GONE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        contentView.visibility = View.GONE
                        // disMissNow re-enters dismiss with the flag set, so that call takes the
                        // first branch, closes the window and calls popupWindowDismiss.
                        disMissNow()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator.start()
            }
        }
    }

    /**
     * Closes at once with no animation; the close animation also calls this when it ends.
     */
    fun disMissNow() {
        dismissNow = true
        dismiss()
    }
}
