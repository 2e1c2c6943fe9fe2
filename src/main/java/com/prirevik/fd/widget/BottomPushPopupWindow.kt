/*
 * Shows a full-screen, focusable popup whose content a subclass supplies, with a separate
 * translucent mask window beneath it. Both show paths add the mask to the WindowManager under the
 * anchor's window token before the popup appears. dismiss removes the mask first, so maskView is
 * set only while shown.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

abstract class BottomPushPopupWindow(context: Context) : PopupWindow(context){

    private var context: Context = context
    private val wm = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var maskView: View? = null
    /**
     * ARGB colour given to each new mask. Changing it affects only masks added afterwards.
     */
    private var mBackgroundColor = 0x7F000000

    init {
        // Sub-panel windows stack above panel windows, so the popup lies over the mask added as
        // TYPE_APPLICATION_PANEL.
        initType()
        // The subclass's generateCustomView runs here, inside this constructor, before the
        // subclass's own property initialisers.
        contentView = generateCustomView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
    }

    private fun initType() {
        windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    }


    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        val windowToken = parent.windowToken
        addMaskView(windowToken)
        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        val windowToken = anchor.windowToken
        addMaskView(windowToken)
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun dismiss() {
        removeMaskView()
        super.dismiss()
    }

    protected abstract fun generateCustomView(): View

    fun show(activity: Activity) {
        // Showing again while visible would add a second mask, so it is skipped, as it is for a
        // finishing activity.
        if (!this.isShowing && !activity.isFinishing) {
            showAtLocation(activity.window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * 添加遮罩层
     */
    private fun addMaskView(token: IBinder) {
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.format = PixelFormat.TRANSLUCENT
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        params.token = token
        params.windowAnimations = android.R.style.Animation_Toast
        maskView = View(context)
        maskView!!.setBackgroundColor(mBackgroundColor)
        maskView!!.fitsSystemWindows = false
        maskView!!.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Back on the mask removes only the mask, and the popup stays open.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                removeMaskView()
                return true
                }
                return false
            }
        })
        wm.addView(maskView, params)
    }

    private fun removeMaskView() {
        if (maskView != null) {
            wm.removeViewImmediate(maskView)
            // Clearing the field makes a repeated dismiss skip the window removal.
            maskView = null
        }
    }

}
