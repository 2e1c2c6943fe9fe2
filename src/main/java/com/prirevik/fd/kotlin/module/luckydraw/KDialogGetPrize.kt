/*
 * Shows a full-screen prize dialog whose left and right buttons each run an optional
 * caller-supplied listener and then close the dialog. The caller fills in the description text,
 * prize image and listeners after construction.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.prirevik.fd.R
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDFontTextView

import org.jetbrains.anko.layoutInflater

/**
 * 获奖提示对话框
 */
class KDialogGetPrize(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    private var mLeftClickListener : View.OnClickListener?  = null
    private var mRightClickListener : View.OnClickListener? = null
    private var mContext: Context? = null

    init {
        mContext = context

        //填充内容
        val dialogView = mContext?.layoutInflater?.inflate(R.layout.dialog_get_prize, null, false)
        dialogView?.let {
            setContentView(it)
        }

        // The listener field is read at click time, so a setter called any time before the click
        // takes effect, and the dialog dismisses even when no listener was set.
        findViewById<FDFontTextView>(R.id.left).setOnClickListener {
            mLeftClickListener?.onClick(it)
            dismiss()
        }

        findViewById<FDFontTextView>(R.id.right).setOnClickListener {
            mRightClickListener?.onClick(it)
            dismiss()
        }
    }

    /**
     * 设置左侧按钮监听
     */
    fun setLeftClickListener(listener : View.OnClickListener) {
        mLeftClickListener = listener
    }

    /**
     * 设置右侧按钮监听
     */
    fun setRightClickListener(listener: View.OnClickListener) {
        mRightClickListener = listener
    }

    /**
     * 设置弹框描述
     */
    fun setTitle(title: String?) {
        // Writes into the prize description view rather than the window title.
        findViewById<FDFontTextView>(R.id.prize_describe).text = title
    }

    /**
     * 设置奖品图
     */
    fun setIcon(url : String?) {
        mContext?.let {
            // Loading is skipped once the hosting activity is finishing.
            if (!(it as Activity).isFinishing) {
                PictureUtil.loadImageNoRoundCorner(mContext, url, findViewById<ImageView>(R.id.prize_img))
            }
        }
    }

}
