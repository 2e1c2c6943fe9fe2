package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.databinding.ChoosePictureLayoutNewBinding
import com.prirevik.fd.databinding.KDialogLayoutBinding
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.databinding.PwSortLayoutBinding
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.kotlin.module.goodsdetail.v2.StyleInfoViewModel
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.vc.AddcartDlgVC
import com.prirevik.fd.vc.FilterVC
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.jetbrains.anko.layoutInflater

object DialogFactory {


    fun createSortPw(context: Context,
                           list: List<FilterSortBeanWrapper>,
                           click: BaseAdapter.ClickListener,
                           isRight: Boolean = true,
                           isSort : Boolean = true): PopupWindow {
        //点击事件
        var popupWindow: PopupWindow? = null
        // The listener reads popupWindow when a click happens, not when it is built. The popup is
        // assigned before this function returns, so the !! holds for any click. The caller's
        // listener runs before the dismiss.
        val sortClick = object : BaseAdapter.ClickListener {
            override fun onClickListener(type: Int, position: Int) {
                click.onClickListener(type, position)
                // Dismissing after forwarding lets the caller still read the list or the popup
                // state while handling the click.
                popupWindow!!.dismiss()
            }

        }

        //内容
        val viewBing: PwSortLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.pw_sort_layout,null, false)
        val sortParams = viewBing.recyclerview.layoutParams as LinearLayout.LayoutParams
        val sortAdp = QuickAdp(context, R.layout.item_recycler_sort_layout, list, sortClick, true, null, SortAdp(isSort))
        viewBing.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBing.recyclerview.adapter = sortAdp
        // A tap on the transparent area outside the list closes the popup without calling the
        // caller's listener.
        viewBing.outsideView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                }
            }

        })


        //popup
        popupWindow = object : BottomPushPopupWindow<Context>(context, context) {
            override fun generateCustomView(t: Context?): View {
                return viewBing.root
            }
        }
        (popupWindow as BottomPushPopupWindow<*>).setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        popupWindow!!.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
        return popupWindow!!
    }

    fun createFilterPw(context: Context, data: FilterBean, rouSn: String, f: (String) -> Unit): PopupWindow {
        val bingding = DataBindingUtil.inflate<PwKFilterRightLayoutBinding>(context.layoutInflater, R.layout.pw_k_filter_right_layout, null, false)
        val pw = object : BottomPushPopupWindow<Context>(context, context) {
            override fun generateCustomView(t: Context?): View {
                return bingding.root
            }
        }
        // The currency label is filled before FilterVC sets up the view, using the currency
        // selected at that moment.
        bingding.currencyValue.text = CurrencyManager.get().getSelectedCurrencyValue()
        FilterVC(context, bingding, data, rouSn, f, pw).initView()
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // In right-to-left layouts a mirrored animation is used, so the panel enters from the
        // opposite side.
        if (CommonUtil.isRtl(context)){
            pw.animationStyle = R.style.filter_popwindow_rtl_anim_style
        }else{
            pw.animationStyle = R.style.filter_popwindow_anim_style
        }
        return pw
    }


    fun createAddcartPw(context: RxAppCompatActivity,
                            goodsDetail: GoodsDetail? = null,
                            vid: Int? = null,
                            updatefun: KCartFullController.CartUpdate? = null,
                            hide: ((String, Boolean)->Unit)? = null,
                            showSucDlg : Boolean,
                            is_surprise_gift: Boolean,
                            styleInfoViewModel: StyleInfoViewModel? = null
    ): PopupWindow {
        val bingding = DataBindingUtil.inflate<KGoodsDetailAdd2cartPwLayoutBinding>(context.layoutInflater, R.layout.k_goods_detail_add2cart_pw_layout, null, false)
        var pw = object : BottomPushPopupWindow<Context>(context, context) {
            override fun generateCustomView(t: Context?): View {
                return bingding.root
            }
        }
        // Only an ACTION_DOWN outside the view's visible rect on screen dismisses the popup, and
        // that event is consumed. Every other event returns false and is handled as usual.
        pw.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (event.action == MotionEvent.ACTION_DOWN && !rect.contains(event.x.toInt(), event.y.toInt())) {
                    pw.dismiss()
                    return true
                }
                return false
            }
        })
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        // With full-screen height, outside taps land inside the window, which is why the
        // interceptor above checks the rect.
        pw.height = LinearLayout.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.pw_bottom_in_out_style
        //拦截touch事件
        bingding.idPopLayout.setOnClickListener {  }
        // AddcartDlgVC gets the popup so it can dismiss it itself. goodsDetail and vid may both be
        // null here.
        AddcartDlgVC(context, pw, bingding, updatefun, hide, showSucDlg, is_surprise_gift, styleInfoViewModel).initView(goodsDetail, vid)
        return pw
    }

    fun showTakePhotPw(context: Activity, iterface: TakePhotoInterface) {
        val bingding: ChoosePictureLayoutNewBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.choose_picture_layout_new, null, false)
        val pw = object : BottomPushPopupWindow<Context>(context, context) {
            override fun generateCustomView(t: Context?): View {
                return bingding.root
            }
        }
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = LinearLayout.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.pw_bottom_in_out_style

        // Each choice first calls the matching callback and then dismisses the popup.
        bingding.setClick(object : TakePhotoClick {
            override fun cancel() {
                iterface.cancle()
                pw.dismiss()
            }

            override fun takePhoto() {
                iterface.takePhoto()
                pw.dismiss()
            }

            override fun choosePhoto() {
                iterface.choosePhoto()
                pw.dismiss()
            }
        })
        pw.setOnDismissListener {
        }

        // The popup is anchored to the first child of the activity's content view and centred on
        // screen.
        val content = context.findViewById<View>(android.R.id.content) as ViewGroup
        val container = content.getChildAt(0)
        // Showing a window for a finishing activity fails because its window token is going away,
        // so in that case nothing is shown.
        if (!context.isFinishing) {
            pw.showAtLocation(container, Gravity.CENTER, 0, 0)
        }

    }

    interface TakePhotoInterface {
        fun takePhoto()
        fun choosePhoto()
        fun cancle()
    }


    /**
     *
     * int title 标题
     * int content 内容
     * f 点击事件
     * isCanceled 是否可以点击外部取消
     */
    fun createDlg(context: Context,
                        title: Int?,
                        content: Int,
                        left: Int?,
                        rig: Int,
                        isCanceled: Boolean = false,
                        f: ((Boolean)-> Unit)? = null): Dialog {
      // Resource ids are resolved to strings here. A null title or left stays null, and
      // isRightBold is always false on this path.
      return  createDlg(context,title?.run { context.getString(this) },
                content.run { context.getString(this) },
                    left?.run { context.getString(this) },
                rig.run { context.getString(this) },
                isCanceled,false,f
      )
    }
    /**
     *
     * title 标题
     * content 内容
     * f 点击事件
     * isCanceled 是否可以点击外部取消
     * isRightBold 是否用粗体
     */
    fun createDlg(context: Context,
                  title : String?,
                  content: String,
                  left: String?,
                  rig: String?,
                  isCanceled: Boolean = false,
                  isRightBold: Boolean = false,
                  isLeftMain: Boolean = false,
                  f: ((Boolean)-> Unit)? = null): Dialog {
        // This passes isLeftMain plus a fixed true on to a longer overload.
        return createDlg(context, title, content, left, rig, isCanceled, isRightBold, isLeftMain, true, f)
    }

    fun createDlg(context: Context,
                  title : String?,
                  content: String,
                  left: String?,
                  rig: String?,
                  isCanceled: Boolean = false,
                  isRightBold: Boolean = false,
                  f: ((Boolean)-> Unit)? = null): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // MyDialog needs an Activity context, because its show() casts the context to Activity.
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // One flag controls both back-press and outside-touch cancelling.
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)
        val binding: KDialogLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.k_dialog_layout, null, false)
        val root = binding.root
        // The right button calls f(true) and the left button calls f(false). Both then dismiss the
        // dialog. Cancelling by back press or outside touch never calls f.
        binding.module = object : DlgModule(title, content, left, rig) {
            init {
                init({
                    f?.invoke(true)
                    dialog.dismiss()
                }, {
                    f?.invoke(false)
                    dialog.dismiss()
                }, title, content, left, rig)
            }
        }
        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Buttons are only laid out side by side when both labels are non-empty. If one is
        // missing, the divider between them is hidden.
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(rig)) {
            val leftWidth = binding.left.paint.measureText(left!!)
            val rightWidth = binding.left.paint.measureText(rig!!)
            // For example, if px_780 resolves to 780px, each label may be up to 390px wide before
            // the buttons are stacked.
            val halfWidth = context.resources.getDimension(R.dimen.px_780) / 2
            //按钮文字过长时改为上下排列
            if (leftWidth > halfWidth || rightWidth > halfWidth) {
                // When stacked, each button takes the full width and the px_138 height. The
                // container is set to twice that height, for example 276px, so both buttons fit.
                binding.buttonLayout.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_138).toInt())
                binding.left.layoutParams = params
                binding.right.layoutParams = params
                val layoutParams = binding.buttonLayout.layoutParams
                layoutParams.height = params.height * 2
                binding.buttonLayout.layoutParams = layoutParams
                // In the stacked layout the divider between the buttons is swapped for the
                // horizontal line.
                binding.midLine.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.midLine.visibility = View.GONE
        }
        dialog.setContentView(root)
        return dialog
    }


    interface TakePhotoClick {
        fun cancel()
        fun takePhoto()
        fun choosePhoto()
    }

    const val COUNTRY_SELECT_TYPE = 0
    const val PROVINCE_SELECT_TYPE = 1
    const val CITY_SELECT_TYPE = 2



    const val NORMAL_SIGN_UP_TYPE = 1
    const val GIFT_SIGN_UP_TYPE = 2


    const val TASK_SUCCESS_TYPE = 4
    const val RATE_APP_TYPE = 3


    const val BUYER_SHOW_SINGLE_TYPE = 1
    const val BUYER_SHOW_MULTIPLE_TYPE = 2

    const val RULE_CLEARANCE_TYPE = 3
    const val RULE_GUESS_PRICE = 4


    /**
     * The constructor values only take effect until init runs. init then replaces the texts and
     * click actions.
     */
    abstract class DlgModule(title: String?, dlgContent: String, left: String?, right: String?) : ViewModel() {
        /**
         * clickLeft and clickRight look up cancleClick and sureClick each time they are called.
         * Replacing those later therefore changes what the buttons do.
         */
        var clickLeft = {
            cancleClick.invoke()
        }

        var clickRight = { sureClick.invoke() }

        var sureClick: () -> Unit = {}
        var cancleClick: () -> Unit = {}

        /**
         * A null title, left or right label becomes an empty string, so the binding never gets
         * null text.
         */
        var titleText = title ?: ""
        var leftText = left ?: ""
        var rightText = right ?: ""
        var contentText = dlgContent
        var rightClick: () -> Unit = {}
        var leftClick: () -> Unit = {}

        /**
         * This sets the click actions and texts in one call. A null label again becomes an empty
         * string.
         */
        fun init(sure: () -> Unit, cancle: () -> Unit, title: String?, dlgContent: String, left: String?, right: String?) {
            sureClick = sure
            cancleClick = cancle;
            titleText = title?.run { this } ?: ""
            leftText = left?.run { this } ?: ""
            rightText = right?.run { this } ?: ""
            contentText = dlgContent
        }

    }

    //弹窗
    class MyDialog(val mC: Context) : Dialog(mC) {

        override fun show() {
            // If the activity is finishing, show() does nothing, so the dialog never appears.
            if (!(mC as Activity).isFinishing) {
                super.show()
            }
        }

    }






}
