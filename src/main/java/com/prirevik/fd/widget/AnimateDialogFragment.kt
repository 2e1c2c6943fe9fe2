/*
 * Shows a caller-supplied view in a full-width dialog anchored to the bottom of the screen, with
 * window animation, dim amount, height, outside-touch cancel and optional status-bar styling set
 * through setters that onStart reads, so they only take effect if called before the dialog starts.
 * It registers with EventBus in onCreate and unregisters in onDestroy, and in between turns
 * keyboard open and close MessageEvents into calls to the interface callback and the size
 * callback. show is overridden to add the fragment with commitAllowingStateLoss after setting two
 * private DialogFragment fields by reflection.
 */
package com.prirevik.fd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class AnimateDialogFragment : AppCompatDialogFragment() {
    /**
     * Null keeps the window's default animation; a style resource id replaces it in onStart.
     */
    private var mWindowAnimations: Int? =null
    private var mDimAmount: Float =0.6f
    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default the window fills the screen
     * height; a positive pixel value gives a bottom panel of that height.
     */
    private var mHeight: Int =-1
    private var mCanceledOnTouchOutside = true
    private var needTranslucent=false
    private var bindView: View?=null
    private var mView:View?=null
    /**
     * When true, onCreateView installs a key listener that swallows the back key.
     */
    private var backKey=false
    private var mKeyboardCallback: IKeyboardCallback?=null
    private var mDialogCallback: DialogCallback?=null

    companion object {
        /**
         * The view is held in a field, not in the arguments bundle, and onCreateView returns it as
         * the dialog's content.
         */
        fun newInstance(view:View):AnimateDialogFragment{
            return AnimateDialogFragment().apply {
                this.mView=view
            }
        }
        fun newInstance(view:View,backKey: Boolean):AnimateDialogFragment{
            return AnimateDialogFragment().apply {
                this.mView=view
                this.backKey=backKey
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Only a callback added before the fragment is created sees this call.
        mDialogCallback?.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A view can have only one parent, so one still attached from an earlier showing is
        // detached before being returned as content again.
        if (mView?.parent!=null&&mView?.parent is ViewGroup){
            (mView?.parent as ViewGroup).removeView(mView)
        }
        if (backKey)
            // Returning true for KEYCODE_BACK consumes the event, so back neither cancels nor
            // dismisses the dialog; other keys pass through.
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return mView
    }
    override fun onStart() {
        super.onStart()
        if(needTranslucent){
            ImmersionBar.with(this).statusBarDarkFont(true,0.3f).titleBar(bindView).init()
        }

        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // This height is replaced below by setLayout with mHeight.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            mWindowAnimations?.let { windowAnimations->
                params.windowAnimations = windowAnimations
            }
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,mHeight)
            it.setDimAmount(mDimAmount)
        }
        dialog?.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        // Runs on every start, so the dialog is cancelable by back unless backKey swallows it.
        setCancelable(true)
        mDialogCallback?.onStart()
        // Logs each touch on the decor view and returns false so the touch still gets normal
        // handling.
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            L.i("dialog?.window?.decorView  ")
            false }
    }


    interface IKeyboardCallback{
        fun openKeyboard()
        fun closeKeyboard()
    }
    abstract class DialogCallback{
        open fun onCreate(){}
        open fun onStart(){}
    }
    // 展示Dialog的方法
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the same private state DialogFragment.show sets before adding, but commits allowing
        // state loss so showing after the Activity saved its state doesn't throw; an already added
        // fragment is just shown again.
        if (!isAdded) {
            accessField("mDismissed",false)
            accessField("mShownByMe",true)
            val ft = manager.beginTransaction()
            ft.add(this,tag)
            ft.commitAllowingStateLoss()
        } else {
            manager.beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss()
        }
    }
    /**
     * Sets a private field declared in DialogFragment by name; a missing or inaccessible field is
     * logged and show goes on without it.
     */
    private fun accessField(name : String,valueNew:Any){
        try {
            DialogFragment::class.java.getDeclaredField(name).apply {
                isAccessible = true
                set(this@AnimateDialogFragment,valueNew)
            }
        } catch (e: Exception) {
            L.e("AnimateDialogFragment", "accessField", e)
        }
    }

    /**
     * Runs on the main thread for every posted MessageEvent; both keyboard callbacks, if set, are
     * called for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        when(event.eventType){
            EventType.keyBoardOpen->{
                mKeyboardCallback?.openKeyboard()
                mKeyboardSizeCallback?.invoke(keyboardSize(true))
            }

            EventType.keyBordClose->{
                mKeyboardCallback?.closeKeyboard()
                mKeyboardSizeCallback?.invoke(keyboardSize(false))
            }
            else -> {}
        }
     }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun setWindowAnimations(mWindowAnimations: Int) {
        this.mWindowAnimations=mWindowAnimations
    }
    fun setDimAmount(mDimAmount: Float) {
        this.mDimAmount=mDimAmount
    }

    fun setHeight(mHeight: Int) {
        this.mHeight =mHeight
    }
    fun setCanceledOnTouchOutside(mCanceledOnTouchOutside: Boolean) {
        this.mCanceledOnTouchOutside=mCanceledOnTouchOutside
    }

    fun setTranslucentStatus(needTranslucent: Boolean,bindView: View?=null){
        this.needTranslucent=needTranslucent
        this.bindView=bindView
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun addDialogCallback(callback: DialogCallback){
        this.mDialogCallback=callback
    }

    fun setKeyboardCallback(callback: IKeyboardCallback){
        this.mKeyboardCallback=callback
    }

    /**
     * Kept apart from mKeyboardCallback; setting one overload does not clear the other.
     */
    private var mKeyboardSizeCallback: ((Triple<Int, Int, Float>) -> Unit)? = null

    /** Told on keyboard changes: the window's height, the height left above the keyboard (0 when closed) and the view's scale. */
    fun setKeyboardCallback(callback: (Triple<Int, Int, Float>) -> Unit) {
        this.mKeyboardSizeCallback = callback
    }

    /**
     * With the keyboard open, returns the root view's height, the visible window frame's height
     * and the view's vertical scale, e.g. (2000, 1200, 1.0); closed, the middle value is 0. Before
     * the view exists it yields (0, 0, 1.0).
     */
    private fun keyboardSize(open: Boolean): Triple<Int, Int, Float> {
        val frame = android.graphics.Rect()
        view?.getWindowVisibleDisplayFrame(frame)
        return Triple(view?.rootView?.height ?: 0, if (open) frame.height() else 0, view?.scaleY ?: 1f)
    }
}
