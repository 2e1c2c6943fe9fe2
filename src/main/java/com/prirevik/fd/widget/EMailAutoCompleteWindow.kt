/*
 * Shows a full-width popup of e-mail domain suggestions under an EditText while the user types an
 * address. A text watcher reruns notifyDataSetChange 100 ms after each edit while the field has
 * focus. That method splits the text at the first "@", filters the domain list by the typed
 * suffix, and shows or dismisses the popup. Picking an item writes the full address back and sets
 * mIsSelected so that the resulting text change is ignored. Losing focus dismisses the popup, and
 * a layout listener measures the keyboard and field positions.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.FileUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.databinding.ItemEmailAutoCompleteLayoutBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils

class EMailAutoCompleteWindow {

    /**
     * Property initializers, including the assets load, run before this body, so init() sees a
     * filled domain list and empty mDatas.
     */
    constructor(
        context: Context,
        editText: EditText,
        marginStart: Int? = 0
    ) {
        this.editText = editText
        this.context = context
        this.marginStart = marginStart
        init()
    }

    private var recyclerView: RecyclerView? = null
    val editText: EditText
    val context: Context
    private var mContent = ""
    private var mSuffix = ""
    /**
     * Local part of the typed text; the item binder and click handler both build "$mEmail@$data"
     * from it.
     */
    internal var mEmail = ""
    /**
     * Offered when nothing follows the "@".
     */
    private val mShortDatas = arrayListOf("gmail.com", "hotmail.com", "yahoo.com", "icloud.com", "outlook.com")
    private val mOriginValues = JSONUtils.json2List(
        FileUtils.loadFromAssets(Utils.getApp(), "mail.json"),
        Array<String>::class.java
    )
    private val mDatas = ArrayList<String>()
    internal val mPopupWindow = PopupWindow()
    /**
     * Set on click so the onTextChanged fired by setText returns early instead of reopening the
     * popup.
     */
    internal var mIsSelected = false
    private val maxDatasSize = 5
    val marginStart: Int?

    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.pw_email_auto_complete_layout, null)
        mPopupWindow.contentView = view
        mPopupWindow.width = CommonUtil.getScreenWidth(context)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = QuickAdp<String, ItemEmailAutoCompleteLayoutBinding>(
            context,
            R.layout.item_email_auto_complete_layout,
            mDatas
        ) { binding, position, data, _ ->
            if ((marginStart ?: 0) > 0) {
                // Applied only when marginStart is above zero; a null value counts as zero.
                binding.llAutoLayoutParent.layoutParams =
                    (binding.llAutoLayoutParent.layoutParams as RecyclerView.LayoutParams)
                        .apply {
                            marginStart = this@EMailAutoCompleteWindow.marginStart ?: 0
                        }
            }
            binding.tvTitle.text = "$mEmail@$data"
            binding.root.setOnClickListener {
                mIsSelected = true
                editText.setText("$mEmail@$data")
                // Puts the caret at the end of the completed address.
                editText.setSelection(editText.text.toString().length)
                mPopupWindow.dismiss()
            }
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mIsSelected) {
                    mIsSelected = false
                    return
                }
                // The callback reads the field's text when it runs, not s, so several quick edits
                // each trigger a refresh using the latest text.
                if (editText.isFocused) editText.postDelayed({ notifyDataSetChange(editText.text.toString()) }, 100L)
            }
        })
        // The existing focus listener is kept and called first, so this one is chained rather than
        // replacing it.
        val onFocusChangeListener = editText.onFocusChangeListener
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChangeListener?.onFocusChange(v, hasFocus)
            // After 100 ms, dismisses the popup unless the activity is missing or finishing.
            if (!hasFocus) editText.postDelayed({
                val activity = mPopupWindow.contentView.context.getActivity()
                if (activity != null && !activity.isFinishing) mPopupWindow.dismiss()
            }, 100L)
        }
        editText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleDisplayFrame = Rect()
                this@EMailAutoCompleteWindow.context.getActivity()?.run {
                    window.decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame) //计算出可见屏幕的高度
                    // Keyboard height is the root height minus the visible frame bottom; with a
                    // root of 2000 and a bottom of 1200, it is 800.
                    val displayHeight =
                        window.decorView.rootView.height - visibleDisplayFrame.bottom //获得屏幕整体的高度差
                    mSoftInputHeight = displayHeight

                    val location = IntArray(2)
                    editText.getLocationOnScreen(location) // 获取控件在屏幕中的坐标，location[0]为x坐标，location[1]为y坐标
                    mEditBottom = location[1] + editText.height
                    // Space left below the field, e.g. 2000 − 800 − 600 − px_20 (20) = 580.
                    mMaxHeight =
                        CommonUtil.getScreenHeight(this@EMailAutoCompleteWindow.context) - mSoftInputHeight - mEditBottom - CommonUtil.getDimension(R.dimen.px_20).toInt()
                    L.e(
                        "EMailAutoCompleteWindow",
                        "softHeight: $mSoftInputHeight   mEditBottom: $mEditBottom    mMaxHeight: $mMaxHeight"
                    )
                }

            }
        })
    }

    private var mSoftInputHeight: Int = 0
    private var mEditBottom: Int = 0
    private var mMaxHeight: Int = 0

    fun notifyDataSetChange(content: String) {
        mContent = content
        if (mContent.isEmpty()) {
            if (mPopupWindow.isShowing) mPopupWindow.dismiss()
            return
        }
        // Only the first "@" splits the text: "a@b@c" gives mEmail "a" and mSuffix "b@c".
        val index = mContent.indexOf("@")
        if (index < 0) {
            mSuffix = ""
            mEmail = mContent
        } else {
            mSuffix = mContent.substring(index + 1, mContent.length)
            mEmail = mContent.substring(0, index)
        }
        mDatas.clear()
        // Matches are case-insensitive prefixes taken in the JSON file's order, so "GM" matches
        // "gmail.com". At most five are kept.
        if (mSuffix.isNotEmpty()) {
            for (str in mOriginValues) {
                if (str.startsWith(mSuffix, true)) {
                    mDatas.add(str)
                    if (mDatas.size == maxDatasSize) break
                }
            }
        } else
            mDatas.addAll(mShortDatas)
        @Suppress("UNCHECKED_CAST")
        (recyclerView?.adapter as QuickAdp<String, ItemEmailAutoCompleteLayoutBinding>?)?.updateData(mDatas)
        recyclerView?.adapter?.notifyDataSetChanged()
        // With matches, the popup gets a fixed px_380 height and opens px_20 below the field if
        // not already open; with none, an open popup is closed.
        when {
            mDatas.size > 0 -> {
                mPopupWindow.height = CommonUtil.getDimension(R.dimen.px_380).toInt()
                if (!mPopupWindow.isShowing && editText.context.getActivity().isNotFinishing())
                    mPopupWindow.showAsDropDown(editText, 0, CommonUtil.getDimension(R.dimen.px_20).toInt())
            }
            mPopupWindow.isShowing -> mPopupWindow.dismiss()
        }
    }
}
