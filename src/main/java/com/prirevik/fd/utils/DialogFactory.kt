/*
 * Creates the app's popups and dialogs from caller arguments: sort, filter, add-to-cart and
 * picture choosers as BottomPushPopupWindow, text prompts as MyDialog, and most other prompts,
 * pickers and result screens as FDDialogFragment, AnimateDialogFragment or VMDialogFragment. Each
 * builder inflates its data-binding layout and fills texts, spans and visibility from the
 * arguments. It then attaches listeners that dismiss the container and often report an Int or
 * Boolean code to the caller's lambda, before or after dismissing depending on the builder.
 * Text-button dialogs bind a DlgModule subclass whose overrides decide which button reports what.
 * Wheel pickers report the selected index, or -1 when closed without a choice, and
 * createExchangeDlg chooses its whole content from the EXCHANGE_TYPE constants. DialogFactory
 * itself holds only constants; each dialog's state lives in its listeners and view models.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.bean.PudoShopTime
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ChoosePictureLayoutNewBinding
import com.prirevik.fd.databinding.DialogActivitysBinding
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.databinding.DialogCartSizeChooseBinding
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.DialogCheckInSucTypeCouponBinding
import com.prirevik.fd.databinding.DialogCheckSucTipsBinding
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogCommonGreenAdapterBinding
import com.prirevik.fd.databinding.DialogCommonGreenBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeAdapterBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleAdapterBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleBinding
import com.prirevik.fd.databinding.DialogCreditCvvTipsBinding
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding
import com.prirevik.fd.databinding.DialogExchangeCouponLayoutBinding
import com.prirevik.fd.databinding.DialogFeedbackSubmitSuccessfullyLayoutBinding
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogGoodsDetailReturnBinding
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.databinding.DialogGuessCheckPriceLayoutBinding
import com.prirevik.fd.databinding.DialogGuideOpenNotificationBinding
import com.prirevik.fd.databinding.DialogInstallmentChooseBinding
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding
import com.prirevik.fd.databinding.DialogLongButtonTipsAdapterBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawLackPointLayoutBinding
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNewCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding
import com.prirevik.fd.databinding.DialogPaymentSucessCouponLayoutBinding
import com.prirevik.fd.databinding.DialogPudoOpenTimeBinding
import com.prirevik.fd.databinding.DialogRatingFeedbackLayoutBinding
import com.prirevik.fd.databinding.DialogRatingTipsLayoutBinding
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding
import com.prirevik.fd.databinding.DialogReturnPolicyTipsAdapterBinding
import com.prirevik.fd.databinding.DialogRuleLayoutBinding
import com.prirevik.fd.databinding.DialogSexChooseBinding
import com.prirevik.fd.databinding.DialogShippingLayoutBinding
import com.prirevik.fd.databinding.DialogShippingTipsBinding
import com.prirevik.fd.databinding.DialogSignupLayoutBinding
import com.prirevik.fd.databinding.DialogSportExchangeBinding
import com.prirevik.fd.databinding.DialogStyleBBinding
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.databinding.DialogStyleFBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBinding
import com.prirevik.fd.databinding.ItemPaySuccessCommentBinding
import com.prirevik.fd.databinding.KDialogLayoutBinding
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.databinding.PwSortLayoutBinding
import com.prirevik.fd.extensions.dip2px
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.setVisibilityText
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartUserDialogVM
import com.prirevik.fd.kotlin.module.goodsdetail.v2.StyleInfoViewModel
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5
import com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig.DetailDescriptionVM
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogGoodsMultipleAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogGoodsSingleAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.module.main.adapter.CouponItemAdapter
import com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter
import com.prirevik.fd.module.main.dialog.MainDialogVM
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM
import com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM
import com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM
import com.prirevik.fd.utils.CommonUtil.formatDollarRule
import com.prirevik.fd.utils.CommonUtil.getText
import com.prirevik.fd.vc.AddcartDlgVC
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.vc.FilterVC
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.VMDialogFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

/**
 * Builds the app's dialogs, popup windows and dialog fragments. Each factory inflates its
 * data-bound layout with no parent, wires its listeners, and returns the dialog unshown (the caller
 * decides when to show it); the root view goes to FDDialogFragment, so layout params come from the
 * fragment, not from a container.
 */
object DialogFactory {
    /**
     * Builds a bottom popup that lists the sort options in a RecyclerView. Picking a row forwards
     * data, position and selection to click and then dismisses the window, so the caller never has
     * to close it. A tap on outsideView only dismisses and reports nothing. isSort is handed to
     * SortAdp, which is passed to QuickAdp as its last argument.
     */
    fun createSortPw(context: Context,
                           list: List<FilterSortBeanWrapper>,
                           click: BaseAdapter.ClickListener,
                           isRight: Boolean = true,
                           isSort : Boolean = true): PopupWindow {
        //点击事件
        var popupWindow: PopupWindow? = null
        // The wrapping listener is created before the window exists, so it captures the
        // popupWindow variable rather than a value. The variable is assigned further down and is
        // read only when a row is clicked, by which time it holds the window. The caller's
        // listener always runs before the dismiss.
        val sortClick = object : BaseAdapter.ClickListener() {
            override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                click.onSingleClick(data, pos, isSelected)
                popupWindow!!.dismiss()
            }

        }

        //内容
        val viewBing: PwSortLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.pw_sort_layout,null, false)
        val sortParams = viewBing.recyclerview.layoutParams as LinearLayout.LayoutParams
        // QuickAdp receives the wrapped sortClick rather than click, so every row selection passes
        // through the dismiss step above.
        val sortAdp = QuickAdp(context, R.layout.item_recycler_sort_layout, list, sortClick, true, null, SortAdp(isSort))
        viewBing.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBing.recyclerview.adapter = sortAdp
        // The null check guards the case where a tap arrives while popupWindow is still
        // unassigned; once this method returns, the variable always holds the window.
        viewBing.outsideView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                }
            }

        })

        //popup
        popupWindow = object : BottomPushPopupWindow(context) {
            // BottomPushPopupWindow obtains its content from this override, so the inflated sort
            // layout becomes the window's whole view.
            override fun generateCustomView(): View {
                return viewBing.root
            }
        }
        (popupWindow as BottomPushPopupWindow).setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        popupWindow!!.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
        return popupWindow!!
    }

    /**
     * Builds the filter popup. The currency label is filled here, then FilterVC receives the
     * binding, the filter data, rouSn, the result callback f and the window itself, so FilterVC
     * can wire the filter controls and close the window when a result is reported.
     */
    fun createFilterPw(context: Context, data: FilterBean, rouSn: String, f: (String?) -> Unit): PopupWindow {
        val bingding = DataBindingUtil.inflate<PwKFilterRightLayoutBinding>(context.layoutInflater, R.layout.pw_k_filter_right_layout, null, false)
        val pw = object : BottomPushPopupWindow(context) {
            override fun generateCustomView(): View {
                return bingding.root
            }
        }
        bingding.currencyValue.text = CurrencyManager.get().getSelectedCurrencyValue()
        FilterVC(context, bingding, data, rouSn, f, pw).initView()
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // CommonUtil.isRtl chooses between two animation styles, one used for right-to-left
        // layouts and one for every other layout direction.
        if (CommonUtil.isRtl(context)){
            pw.animationStyle = R.style.filter_popwindow_rtl_anim_style
        }else{
            pw.animationStyle = R.style.filter_popwindow_anim_style
        }
        return pw
    }

    /**
     * Builds the full-screen add-to-cart popup for a goods detail. AddcartDlgVC receives the
     * window, the binding and every callback, and initView(goodsDetail, vid) fills the content.
     * showSucDlg, is_surprise_gift and styleInfoViewModel are only passed through to it; this
     * method does not read them.
     */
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
        var pw = object : BottomPushPopupWindow(context) {
            override fun generateCustomView(): View {
                return bingding.root
            }
        }
        // On a down touch whose coordinates fall outside the view's global visible rect, the popup
        // is dismissed and true is returned so the touch goes no further. Every other event
        // returns false and is handled normally by the window.
        pw.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                // Example: with a rect of (0, 0, 1080, 1920), a down touch at (500, 2000)
                // dismisses, while one at (500, 900) is passed on. Move and up events never
                // dismiss, whatever their position.
                if (event.action == MotionEvent.ACTION_DOWN && !rect.contains(event.x.toInt(), event.y.toInt())) {
                    pw.dismiss()
                    return true
                }
                return false
            }
        })
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Height is MATCH_PARENT, unlike the sort and filter popups, so the window covers the
        // screen and the touch interceptor above also receives taps outside the content.
        pw.height = LinearLayout.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.pw_bottom_in_out_style
        //拦截touch事件
        bingding.idPopLayout.setOnClickListener {  }
        // AddcartDlgVC gets pw so it can dismiss the popup itself; the hide callback and updatefun
        // are invoked from there, not from this factory.
        AddcartDlgVC(context, pw, bingding, updatefun, hide, showSucDlg, is_surprise_gift, styleInfoViewModel).initView(goodsDetail, vid)
        return pw
    }

    /**
     * Builds and immediately shows a picture-source chooser, centred on the activity; unlike most
     * builders here it returns nothing. Each of the three buttons first calls the matching
     * TakePhotoInterface method and then dismisses, and TakePhotoClick.cancel is routed to
     * TakePhotoInterface.cancle.
     */
    fun showTakePhotPw(context: Activity, iterface: TakePhotoInterface) {
        val bingding: ChoosePictureLayoutNewBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.choose_picture_layout_new, null, false)
        val pw = object : BottomPushPopupWindow(context) {
            override fun generateCustomView(): View {
                return bingding.root
            }
        }
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = LinearLayout.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.pw_bottom_in_out_style

        // The layout calls this TakePhotoClick through its click variable; the object adapts those
        // calls to the caller's TakePhotoInterface and adds the dismiss.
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

        // The popup is anchored to the first child of android.R.id.content, the root of the
        // activity's own layout.
        val content = context.findViewById<View>(android.R.id.content) as ViewGroup
        val container = content.getChildAt(0)
        // When the activity is finishing the popup is not shown at all, and none of the interface
        // methods is ever called for that request.
        if (!context.isFinishing) {
            pw.showAtLocation(container, Gravity.CENTER, 0, 0)
        }

    }

    /**
     * Receives the outcome of the picture-source chooser: takePhoto and choosePhoto for the two
     * sources, cancle for the cancel button. The dismiss listener set above is empty, so closing
     * the popup any other way calls none of them.
     */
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
      // Resolves the string resources and calls the overload whose eighth argument is the
      // callback, with isRightBold false. title and left may be null and then stay null; content
      // and rig are always passed to getString, so both must be valid string ids or
      // Resources.NotFoundException is thrown.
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
        // Forwards to the ten-argument overload with isNeedLightColor true, so whichever button
        // isLeftMain marks as main is coloured color_f88980.
        return createDlg(context, title, content, left, rig, isCanceled, isRightBold, isLeftMain, true, f)
    }

    /**
     * Builds a two-button MyDialog over k_dialog_layout. A left click reaches f with false and a
     * right click with true, each followed by dismiss; with f null both buttons just dismiss.
     * isCanceled sets back-key and outside-touch cancelling together, and neither of those paths
     * calls f.
     */
    fun createDlg(context: Context,
                  title : String?,
                  content: String,
                  left: String?,
                  rig: String?,
                  isCanceled: Boolean = false,
                  isRightBold: Boolean = false,
                  f: ((Boolean)-> Unit)? = null): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // MyDialog is used so that show() does nothing for a finishing activity; this also means
        // context has to be an Activity.
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)
        val binding: KDialogLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.k_dialog_layout, null, false)
        val root = binding.root
        // The anonymous DlgModule calls init from its own init block, so sureClick and cancleClick
        // are in place before the binding can call them. Trace: left button, leftClick,
        // onCancelClicked, clickLeft, cancleClick, then f(false) and dismiss.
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
        // Bold is applied after inflation, so it overrides whatever typeface the layout gives the
        // right button.
        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // The width test runs only when both labels are non-empty; with either one missing,
        // midLine is hidden and the horizontal row is kept.
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(rig)) {
            val leftWidth = binding.left.paint.measureText(left!!)
            val rightWidth = binding.left.paint.measureText(rig!!)
            // The limit is half of the px_780 dimension. Example: if it resolves to 780 px, a
            // label measuring 400 px exceeds 390 px and the buttons are stacked one above the
            // other.
            val halfWidth = context.resources.getDimension(R.dimen.px_780) / 2
            //按钮文字过长时改为上下排列
            if (leftWidth > halfWidth || rightWidth > halfWidth) {
                // In the stacked layout each button gets full width and the px_138 height, and the
                // container is set to exactly two buttons tall, e.g. 138 px buttons give a 276 px
                // container. midLine is hidden and lineVertical shown in its place.
                binding.buttonLayout.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_138).toInt())
                binding.left.layoutParams = params
                binding.right.layoutParams = params
                val layoutParams = binding.buttonLayout.layoutParams
                layoutParams.height = params.height * 2
                binding.buttonLayout.layoutParams = layoutParams
                binding.midLine.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.midLine.visibility = View.GONE
        }
        dialog.setContentView(root)
        return dialog
    }

    /**
     * The click contract bound to choose_picture_layout_new, one method per button of the
     * picture-source chooser; showTakePhotPw supplies the only implementation here.
     */
    interface TakePhotoClick {
        fun cancel()
        fun takePhoto()
        fun choosePhoto()
    }

    /**
     * Values repeat across the constant groups below: 1 is also NORMAL_SIGN_UP_TYPE and
     * BUYER_SHOW_SINGLE_TYPE, 3 is both RATE_APP_TYPE and RULE_CLEARANCE_TYPE, and 4 is both
     * TASK_SUCCESS_TYPE and RULE_GUESS_PRICE. A code therefore only means something when compared
     * against its own group.
     */
    const val COUNTRY_SELECT_TYPE = 0
    const val PROVINCE_SELECT_TYPE = 1
    const val CITY_SELECT_TYPE = 2

    /**
     * createSignUpDlg fills its texts only for type 1, 3 or 4. NORMAL_SIGN_UP_TYPE, RATE_APP_TYPE
     * and TASK_SUCCESS_TYPE therefore get the passed title and tips, while GIFT_SIGN_UP_TYPE keeps
     * the layout's own texts.
     */
    const val NORMAL_SIGN_UP_TYPE = 1
    const val GIFT_SIGN_UP_TYPE = 2

    const val TASK_SUCCESS_TYPE = 4
    const val RATE_APP_TYPE = 3

    /**
     * createBuyerShowDialog uses the same numbers, 1 and 2, as its RecyclerView view types for the
     * single and the multiple goods layouts.
     */
    const val BUYER_SHOW_SINGLE_TYPE = 1
    const val BUYER_SHOW_MULTIPLE_TYPE = 2

    const val RULE_CLEARANCE_TYPE = 3
    const val RULE_GUESS_PRICE = 4

    /**
     * The module a dialog layout binds (k_dialog_layout, dialog_style_a/b/e): title, content and
     * the two button texts, and what the buttons do. The bindings call leftClick and rigClick;
     * by default those run onCancelClicked and onSubmitClicked, which run clickLeft and
     * clickRight, i.e. the cancleClick and sureClick set by init. A subclass overrides whichever
     * level it needs. Title, content and both button texts all default to null.
     * The constructor values only take effect until init runs. init then replaces the texts and
     * click actions.
     */
    abstract class DlgModule(title: String? = null, dlgContent: String? = null, leftText: String? = null, rightText: String? = null) : ViewModel() {
        /**
         * Read-only copies of the constructor arguments. init does not touch them, so after init
         * they can differ from titleText, leftText, rightText and contentText.
         */
        val mTitle: String? = title
        val mContent: String? = dlgContent
        val mLeft: String? = leftText
        val mRight: String? = rightText

        /**
         * cancleClick is read at call time, so a later init, or any assignment to cancleClick,
         * changes what the left button does without rebuilding this lambda; clickRight works the
         * same way with sureClick.
         */
        var clickLeft = {
            cancleClick.invoke()
        }

        var clickRight = { sureClick.invoke() }

        /**
         * Both default to no-ops, so a module that never gets init ignores clicks unless a
         * subclass overrides onCancelClicked or onSubmitClicked, as ModifyNameModule and the local
         * data classes in this object do.
         */
        var sureClick: () -> Unit = {}
        var cancleClick: () -> Unit = {}

        /**
         * Null title and button texts become empty strings, but contentText keeps a null content
         * from the constructor until init supplies a non-null one.
         */
        var titleText = title ?: ""
        var leftText = leftText ?: ""
        var rightText = rightText ?: ""
        var contentText = dlgContent
        var rightClick: () -> Unit = {}
        var leftClick: () -> Unit = {}

        /**
         * Replaces both click actions and all four texts at once. Passing a null title or button
         * text clears it to an empty string rather than keeping the constructor value.
         */
        fun init(sure: () -> Unit, cancle: () -> Unit, title: String?, dlgContent: String, left: String?, right: String?) {
            sureClick = sure
            cancleClick = cancle;
            titleText = title?.run { this } ?: ""
            leftText = left?.run { this } ?: ""
            rightText = right?.run { this } ?: ""
            contentText = dlgContent
        }

        open fun leftClick() {
            onCancelClicked()
        }

        open fun rigClick() {
            onSubmitClicked()
        }

        open fun onCancelClicked() {
            clickLeft()
        }

        open fun onSubmitClicked() {
            clickRight()
        }
    }

    //弹窗
    class MyDialog(val mC: Context) : Dialog(mC) {

        /**
         * When the activity is finishing, super.show() is skipped and the dialog silently stays
         * hidden. The context must be an Activity: the cast throws ClassCastException for an
         * application or any other non-Activity context.
         */
        override fun show() {
            if (!(mC as Activity).isFinishing) {
                super.show()
            }
        }

    }

    /**
     * Full two-button dialog on k_dialog_layout. Only the main button reports to f: with
     * isLeftMain the left button calls f(true), otherwise the right button calls f(false); the
     * other button just dismisses. The main button is coloured color_f88980 when isNeedLightColor
     * is true and color_666666 otherwise, and the other button is always color_666666.
     */
    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean, isRightBold: Boolean,isLeftMain: Boolean ,isNeedLightColor: Boolean, f: ((Boolean) -> Unit)?): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        val binding = DataBindingUtil.inflate<KDialogLayoutBinding>(
                context.layoutInflater,R.layout.k_dialog_layout, null, false)
        val root = binding.root
        // A local data class, so the callback, the main-side flag and the dialog travel with the
        // module. It passes the texts to DlgModule's constructor and never calls init, so the
        // bound texts are the constructor values.
        data class CreateDlgModule(val mf: ((Boolean) -> Unit)?, val isLeftMain: Boolean, val dialog: Dialog,
                                   val titleE: String?, val contentE: String,
                                   val leftE: String?, val rightE: String?,
                                   val title: String?, val content: String,
                                   val left: String?, val right: String?) : DlgModule(title, content, left, right) {
            override fun onCancelClicked() {
                if (!isLeftMain) {
                    dialog.dismiss()
                } else {
                    mf?.invoke(true)
                    dialog.dismiss()
                }
            }

            override fun onSubmitClicked() {
                if (isLeftMain) {
                    dialog.dismiss()
                } else {
                    mf?.invoke(false)
                    dialog.dismiss()
                }
            }
        }

        // Each text argument is passed twice, once for the E-suffixed properties and once for the
        // DlgModule constructor parameters.
        binding.module = CreateDlgModule(f, isLeftMain, dialog, title, content, left, rig, title, content, left, rig)

        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        if (isLeftMain) {
            binding.left.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
            binding.right.textColor = context.resources.getColor(R.color.color_666666)
        } else {
            binding.left.textColor = context.resources.getColor(R.color.color_666666)
            binding.right.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
        }

        // A null label is measured as empty text, so it gives a width of 0 and never forces the
        // stacked layout on its own.
        val leftTextLenth = binding.left.paint.measureText(left ?: "")
        val rightTextLength = binding.left.paint.measureText(rig ?: "")
        // The limit is half of 260 dp. Example: if dp260 comes to 780 px, a label measuring 400 px
        // exceeds 390 px and the two buttons are moved onto separate rows.
        val dp260 = context.dip2px(260f)
        // Stack the buttons vertically when a label is wider than half the dialog
        if (leftTextLenth > dp260 / 2 || rightTextLength > dp260 / 2) {
            binding.buttonLayout.orientation = LinearLayout.VERTICAL
            // Each stacked button is 46 dp tall and the container is set to twice that, e.g. 138
            // px buttons give a 276 px container.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.dip2px(46f))
            binding.left.layoutParams = params
            binding.right.layoutParams = params
            binding.buttonLayout.layoutParams = binding.buttonLayout.layoutParams.apply { this.height = params.height * 2 }
            binding.midLine.visibility = View.GONE
            binding.lineVertical.visibility = View.VISIBLE
        }
        dialog.setContentView(root)
        return dialog
    }

    /**
     * Builds a name-editing dialog prefilled with name. The submit button is enabled only while
     * the field has text, both at start and after every edit. Submit passes the current text to f
     * and dismisses, while cancel only dismisses. isCanceled sets back-key and outside cancelling
     * together.
     */
    fun createModifyNameDlg(context: Context, name: String?,
                            isCanceled: Boolean = false,
                            f: ((String) -> Unit)? = null
    ): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        // Enables the submit button only while the name field is not empty
        class ModifyNameWatcher(val edit: EditText, val oldName: String?,
                                val mBinding: KModifyNameDialogLayoutBinding) : TextWatcher {
            // After every edit, length 0 turns both selection and clickability off, e.g. deleting
            // the last character. Setting both keeps the button's look and its response in step.
            override fun afterTextChanged(s: Editable?) {
                val length = edit.text.toString().length
                mBinding.right.isSelected = length > 0
                mBinding.right.isClickable = length > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        // Clicks are routed here by overriding the DlgModule hooks. Submit reads nameEdit at click
        // time, so f receives whatever is in the field then, including an unchanged prefill; the
        // text is not trimmed.
        class ModifyNameModule(val dialog: Dialog, val mBinding: KModifyNameDialogLayoutBinding,
                               val mf: ((String) -> Unit)?, val mContext: Context,
                               val cancel: String, val submit: String) : DlgModule() {
            override fun onCancelClicked() {
                dialog.dismiss()
            }

            override fun onSubmitClicked() {
                mf?.invoke(mBinding.nameEdit.text.toString())
                dialog.dismiss()
            }
        }

        val binding = DataBindingUtil.
                inflate<KModifyNameDialogLayoutBinding>(context.layoutInflater, R.layout.k_modify_name_dialog_layout, null, false)
        val root = binding!!.root

        binding.nameEdit.setText(name)
        // Places the cursor after the prefilled name; a null name leaves the field empty with the
        // cursor at 0.
        binding.nameEdit.setSelection(name?.length ?: 0)
        val edtLength = binding.nameEdit.text.toString().length
        // The initial state repeats the watcher's rule, because the watcher only fires on later
        // edits; a non-empty name therefore starts with submit enabled.
        binding.right.isSelected = edtLength > 0
        binding.right.isClickable = edtLength > 0
        binding.nameEdit.addTextChangedListener(ModifyNameWatcher(binding.nameEdit, name, binding))
        binding.module = ModifyNameModule(dialog, binding, f,
                context, context.getString(R.string.app_cancel), context.getString(R.string.app_acc_needhelp_submit))
        dialog.setContentView(root)
        return dialog
    }

    /**
     * One layout, dialog_style_b, serves every variant; only isStyleBC, isSingleButton, the
     * typefaces and the colours tell them apart. The content text scrolls inside its own view.
     * Typeface and colour arguments left null keep the layout's defaults.
     */
    fun createDialogStyleABCD(context: Context, title: String? = "", content: String? = "",
                      left: String? = "", right: String? = "", isSingleButton: Boolean = false,
                      leftTypeface: Typeface? = null, rightTypeface: Typeface? = null,
                      leftTextColor: Int? = null, rightTextColor: Int? = null,
                      isStyleBC: Boolean? = null, f: ((Boolean) -> Unit)? = null): FDDialogFragment {
        data class CreateDialogStyleModule(val myF: ((Boolean) -> Unit)?, val mFragment: FDDialogFragment,
                                           val titleE: String?, val contentE: String?, val leftE: String?, val rightE: String?,
                                           val title: String?, val content: String?,
                                           val left: String?, val right: String?) : DlgModule(title, content, left, right) {
            /**
             * The left button (cancel) always reports false and the right one (submit) true before
             * the fragment is dismissed, regardless of which button is styled as main.
             */
            override fun onCancelClicked() {
                myF?.invoke(false)
                mFragment.dismiss()
            }

            override fun onSubmitClicked() {
                myF?.invoke(true)
                mFragment.dismiss()
            }
        }

        val binding = DataBindingUtil.inflate<DialogStyleBBinding>(context.layoutInflater, R.layout.dialog_style_b, null, false)
        val root = binding.root
        // The fragment is created before the module because CreateDialogStyleModule needs it in
        // order to dismiss it after reporting.
        val fragment = FDDialogFragment.newInstance(root)
        binding.module = CreateDialogStyleModule(f, fragment, title, content, left, right, title, content, left, right)

        // Only an explicit true aligns the content to the start; null and false both centre it.
        binding.contentTxt.gravity = if (isStyleBC == true) Gravity.START else Gravity.CENTER
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        if (leftTypeface != null) {
            binding.leftTxt.typeface = leftTypeface
        }
        if (rightTypeface != null) {
            binding.rightTxt.typeface = rightTypeface
        }

        if (leftTextColor != null) {
            binding.leftTxt.textColor = leftTextColor
        }
        if (rightTextColor != null) {
            binding.rightTxt.textColor = rightTextColor
        }

        // There are three button arrangements. isSingleButton hides the left button and both
        // dividers. A missing label hides only the dividers and leaves the left button as the
        // layout sets it. With both labels, the row is measured and may be stacked.
        if (isSingleButton) {
            binding.leftTxt.visibility = View.GONE
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right)) {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            // Example: if px_780 resolves to 780 px, a label wider than 390 px stacks the buttons
            // at px_133 height each, and the container is set to twice that height.
            val leftTxtLength = binding.leftTxt.paint.measureText(left)
            val rightTxtLength = binding.rightTxt.paint.measureText(right)
            // Stack the buttons vertically when a label is wider than half the dialog
            if (leftTxtLength > context.resources.getDimension(R.dimen.px_780) / 2 || rightTxtLength > context.resources.getDimension(R.dimen.px_780) / 2) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                binding.buttonContainer.layoutParams = binding.buttonContainer.layoutParams.apply { this.height = params.height * 2 }
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        }
        return fragment
    }

    /**
     * Builds a dialog_style_e fragment with an input field. DialogStyleEModule is bound as the
     * layout's module with f, the binding and the fragment. DialogStyleEWatcher receives the
     * initial text, the caller's TextWatcher and both colour pairs and enable flags. The normal
     * colours are applied at once; the not-null colours go only to the watcher.
     */
    fun createDialogStyleE(
        context: Context,
        title: String? = "",
        content: String? = "",
        left: String? = "",
        right: String? = "",
        editStr: String? = "",
        leftNormalColor: Int? = null,
        rightNormalColor: Int? = null,
        leftNotNullColor: Int? = null,
        rightNotNullColor: Int? = null,
        leftEnableFun: Boolean? = null,
        rightEnableFun: Boolean? = null,
        textChangeListener: TextWatcher? = null,
        f: ((editTxt: EditText, dismissAction: TextView?, isRightAction: Boolean, dialog: FDDialogFragment) -> Unit)?
    ): FDDialogFragment {
        val binding: DialogStyleEBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_style_e,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        val vmDialogStyleE = DialogStyleEModule(
            f,
            binding = binding,
            dialog = dialog,
            editTitle = title,
            editContent = content,
            leftText = left,
            rightText = right
        )
        binding.setModule(vmDialogStyleE)
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance() //使TextView内容可以滚动
        val editTxt = binding.editTxt
        editTxt.setText(editStr)
        // Places the cursor at the end of the initial text; a null editStr gives position 0.
        editTxt.setSelection(editStr?.length?:0)
        //设置该监听，需要自己主动setText更新内容时，再添加进去
        textChangeListener?.let { editTxt.addTextChangedListener(it) }
        // The caller's listener is added before DialogStyleEWatcher, so it runs first on each
        // edit; the watcher also receives the same listener.
        leftNormalColor?.let { binding.leftTxt.setTextColor(it) }
        rightNormalColor?.let { binding.rightTxt.setTextColor(it) }
        editTxt.addTextChangedListener(
            DialogStyleEWatcher(
                mEditStr = editStr,
                mEditTextChangeListener = textChangeListener,
                mLeftNormalColor = leftNormalColor,
                binding = binding,
                mRightNormalColor = rightNormalColor,
                mleftEnableFun = leftEnableFun,
                mrightEnableFun = rightEnableFun,
                mLeftNotNullColor = leftNotNullColor,
                mRightNotNullColor = rightNotNullColor
            )
        )
        // Uses the same stacking rule as the other dialogs, but against half of px_810. With
        // either label empty, both dividers are hidden and no measuring is done.
        if (!left.isNullOrEmpty() && !right.isNullOrEmpty()) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val lenLeft = binding.leftTxt.paint.measureText(left)
            val lenRight = binding.rightTxt.paint.measureText(right)
            val maxLen = context.resources.getDimension(R.dimen.px_810) / 2
            if (lenLeft > maxLen || lenRight > maxLen) {
                //如果长度超过内容显示区域，一行放不下两个按钮，这里垂直显示
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen.px_133).toInt()
                )
                binding.leftTxt.layoutParams = lp
                binding.rightTxt.layoutParams = lp
                val containerLp = binding.buttonContainer.layoutParams
                containerLp.height = lp.height * 2
                binding.buttonContainer.layoutParams = containerLp
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }
        return dialog
    }

    /**
     * Builds a one-button dialog_style_f fragment that can be cancelled. An empty content hides
     * the text view. tipView, if given, is added to tipImgContainer, so it must not already have a
     * parent or addView throws IllegalStateException. The button's DialogStyleFClickListener
     * receives f and the fragment.
     */
    fun createDialogStyleF(
        context: Context,
        tipView: View? = null,
        content: String? = "",
        btnTxt: String? = "",
        f: (() -> Unit)? = null
    ): FDDialogFragment {
        val binding: DialogStyleFBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_style_f,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        dialog.isCancelable = true
        if (!TextUtils.isEmpty(content)) {
            binding.contentTxt.text = content
            binding.contentTxt.visibility = View.VISIBLE
        } else {
            binding.contentTxt.visibility = View.GONE
        }
        binding.buttonTxt.text = btnTxt
        if (tipView != null) {
            binding.tipImgContainer.addView(tipView)
        }
        binding.buttonTxt.setOnClickListener(
            DialogStyleFClickListener(
                mClickButton = f,
                mDialog = dialog
            )
        )
        return dialog
    }

    /**
     * Builds a promotional fragment whose colours, texts and image come from the arguments; a null
     * colour or image leaves that part as the layout defines it. The root and shop-now listeners
     * both receive dismissFunction and the fragment, while the container gets the shared
     * ActivityContainerClickListener.
     */
    fun createActivityDialog(
        context: Context,
        title: String?,
        dialog_bg_color: String?,
        activity_tips: String?,
        coupon_img_bmp: Drawable?,
        coupon_img_size: String?,
        button_bg_color: String?,
        dismissFunction: (() -> Unit)? = null
    ): FDDialogFragment {
        val binding: DialogActivitysBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_activitys,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        if (dialog_bg_color != null) {
            // A rounded rectangle with px_32 corners, built fresh for each dialog; parseColorStr
            // receives Color.GRAY as its default argument.
            val gradientDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius =
                    context.resources.getDimension(R.dimen.px_32)//设置dialog的四个角为圆角
                setColor(dialog_bg_color.parseColorStr(Color.GRAY)) // 设置背景色
            }
            binding.activityContainer.background = gradientDrawable
        }
        // Title and tips are hidden when null or empty, and their text is set to an empty string
        // in that case.
        binding.activityTitleTv.isVisible = !title.isNullOrEmpty()
        binding.activityTitleTv.text = title ?: ""

        binding.activityTipsTv.isVisible = !activity_tips.isNullOrEmpty()
        binding.activityTipsTv.text = activity_tips ?: ""

        if (coupon_img_bmp != null) {
            binding.activityCouponIv.setImageDrawable(coupon_img_bmp)
        }
        // resize receives the px_907 dimension as the width, together with the coupon_img_size
        // string.
        if (coupon_img_size != null) {
            val imgWidth = context.resources.getDimension(R.dimen.px_907)
            binding.activityCouponIv.resize(
                w = imgWidth.toInt(),
                size = coupon_img_size
            )
        }

        // setBackgroundColor replaces the shop-now button's background drawable with a flat
        // colour, with Color.WHITE as parseColorStr's default argument; null keeps the layout's
        // background.
        if (button_bg_color != null) {
            binding.shopNowBtn.setBackgroundColor(button_bg_color.parseColorStr(Color.WHITE))
        }
        binding.root.setOnClickListener(
            ActivityRootClickListener(
                dialog = dialog,
                dismissFunction = dismissFunction
            )
        )
        binding.activityContainer.setOnClickListener(ActivityContainerClickListener)
        binding.shopNowBtn.setOnClickListener(
            ShopNowClickListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )
        return dialog
    }

    /**
     * Builds a bottom sheet listing product descriptions. The list uses QuickAdp with
     * DetailDescriptionItemBinder as its convert step. Close, outside and add-to-cart each get
     * their own listener object holding dismissFunction and the fragment.
     */
    fun createDetailDescriptionDlg(
        context: Context,
        desList: List<ProductDescription>,
        dismissFunction: ((isAddToCart: Boolean) -> Unit)?
    ): AnimateDialogFragment {
        val binding: DialogGoodsDetailDescriptionBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_goods_detail_description,
            null,
            false
        )

        val sheetHeight = context.resources.getDimension(R.dimen.px_903).toInt()
        // The global layout listener is registered on the list before its adapter is set, so it
        // also sees the layout passes caused by the first bind; sheetHeight is the px_903
        // dimension it receives.
        binding.descriptionRv.viewTreeObserver?.addOnGlobalLayoutListener(
            DescriptionLayoutListener(
                binding = binding,
                sheetHeight = sheetHeight
            )
        )

        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        val adp1 = QuickAdp(
            context,
            R.layout.item_detail_description,
            desList,
            convert = DetailDescriptionItemBinder
        )

        binding.descriptionRv.layoutManager = LinearLayoutManager(context)
        binding.descriptionRv.adapter = adp1

        binding.closeImg.setOnClickListener(
            DescriptionCloseListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )

        binding.outsideView.setOnClickListener(
            DescriptionOutsideListener(
                dismissFunction = dismissFunction, dialog
            )
        )

        binding.add2cartAddBtn.setOnClickListener(
            DescriptionAddToCartListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )
        return dialog
    }

    /**
     * Builds the return-policy bottom sheet. It shows no data, only the close, outside and
     * add-to-cart controls, each given a listener object that holds dismissFunction and the
     * fragment.
     */
    fun createDetailReturnDlg(
        context: Context,
        dismissFunction: ((isAddToCart: Boolean) -> Unit)?
    ): AnimateDialogFragment {
        val binding: DialogGoodsDetailReturnBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_goods_detail_return,
            null,
            false
        )
        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.closeImg.setOnClickListener(
            ReturnCloseListener(
                mClickButton = dismissFunction,
                mDialog = dialog
            )
        )
        binding.outsideView.setOnClickListener(
            ReturnOutsideListener(
                dismissFunction = dismissFunction,
                dialog = dialog
            )
        )

        binding.add2cartAddBtn.setOnClickListener(
            ReturnAddToCartListener(
                mClickButton = dismissFunction,
                mDialog = dialog
            )
        )
        return dialog
    }

    /**
     * Builds the notification guide fragment; the confirm and close buttons each get a listener
     * object holding dismissF and the fragment.
     */
    fun createGuideOpenNotificationDlg(
        context: Context,
        dismissF: ((Boolean) -> Unit)?
    ): FDDialogFragment {
        val binding: DialogGuideOpenNotificationBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.dialog_guide_open_notification,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root)
        binding.confirmBtn.setOnClickListener(
            GuideConfirmListener(
                mClickButton = dismissF,
                mDialog = dialog
            )
        )
        binding.btnClose.setOnClickListener(
            GuideCloseListener(
                mClickButton = dismissF,
                mDialog = dialog
            )
        )

        return dialog
    }
    /**
     * Builds a bottom sheet of coupon rows for a goods detail. Each UserCouponWrapper becomes one
     * row whose view type it supplies itself. GoodsDetailPointsDecorator, given shopPrice and the
     * whole list, is set as the adapter's decorator. The bottom button hands its view and the
     * binding to addToChart through GoodsDetailPointsAddToCart.
     */
    fun createGoodsDetailPointsDlg(
        context: BaseUI<*>,
        userCouponWrapperList: List<UserCouponWrapper>,
        isCheckout: Boolean,
        shopPrice: String,
        addToChart: ((View, ItemGoodsDetailCouponItemBinding) -> Unit)?
    ): AnimateDialogFragment {

        val binding = DataBindingUtil.inflate<ItemGoodsDetailCouponItemBinding>(
            context.layoutInflater,
            R.layout.item_goods_detail_coupon_item, null, false
        )
        val pointsDialog = AnimateDialogFragment.newInstance(binding.root)
        pointsDialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.lvCoupons.layoutManager = LinearLayoutManager(context)
        binding.lvCoupons.addItemDecoration(GoodsDetailPointsItemDecoration(context))

        // view type -> layout id
        val adpLayoutIds = mapOf(
            2 to R.layout.item_xy_content_dialog_layout,
            1 to ItemUnifiedCouponController.itemCouponLayoutId
        )
        // A wrapper whose getItemViewType returns neither 1 nor 2 has no layout in adpLayoutIds.
        val adp = BaseMultiTypeAdp(context, adpLayoutIds)
        adp.mDecorator = GoodsDetailPointsDecorator(context,shopPrice,userCouponWrapperList)

        // Items are added in list order, so the rows follow userCouponWrapperList one to one.
        adp.addAll(
            userCouponWrapperList.map { wrapper ->
                MultiTypeRecyclerItemData(wrapper.getItemViewType(), wrapper)
            }
        )
        binding.lvCoupons.adapter = adp

        // The add-to-cart button is visible only when the A/B test manager reports
        // isGoodsDetail2New as false.
        binding.addToCartBtn.visible(!WasabiABTestManager.getInstance().isGoodsDetail2New())
        binding.addToCartBtn.setOnClickListener(GoodsDetailPointsAddToCart(addToChart,binding,pointsDialog))
        binding.outsideView.setOnClickListener(GoodsDetailPointsOutsideClick(pointsDialog))
        binding.ivClose.setOnClickListener(GoodsDetailPointsCloseClick(pointsDialog))

        // isCheckout switches the background selector along with the text, so the checkout and
        // add-to-cart variants differ in both look and label.
        if (isCheckout) {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_checkout_title)

        } else {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        return pointsDialog
    }

    /**
     * Builds the size picker bottom sheet for the V5 goods detail. SizeChooseAdapter and
     * SizeChooseAddToCart share clickedPosition, so the button sees the selection the adapter
     * holds. Prices come from goodsDetailModelV5.currentProduct, refreshed first. isClearSale
     * switches the button text to the buy-now string and shows the clearance bottom row with
     * points.
     */
    fun createGoodsDetailSizeChooseDlgV5(
        context: Context,
        elasticity: String = "",
        position: Int?,
        isShore: Boolean?,
        sizeList: java.util.ArrayList<StyleAttr>,
        isSupriseGift: Boolean,//是否是supprise
        isClearSale: Boolean,//是否是clearsale
        colorStyleId: Int,
        goodsDetailModelV5: GoodsDetailModelV5,
        sizeChartF: ((Int) ->  Unit)?,
        dismissF: ((Int) -> Unit)?,
        sizeChoose: ((Int, Int, FDFontTextView, View) -> Unit)?
    ): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailSizeChooseBinding>(
            context.layoutInflater,
            R.layout.dialog_goods_detail_size_choose, null, false
        )

        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // An IntRef lets the adapter and the button listener share one mutable Int; -1 is the
        // starting value, so nothing counts as picked when the dialog opens.
        val clickedPosition = Ref.IntRef()
        clickedPosition.element = -1

        // With an empty list no adapter is attached, flLayout stays empty and clickedPosition
        // stays -1.
        if (!sizeList.isNullOrEmpty()) {
            val sizeChartArr = ArrayList<Any>(sizeList.size)

            for (i in 0 until sizeList.size) {
                sizeChartArr.add(
                    SizeChartUtils.getInstance().getSizeChartByCountryAndSize(
                        sizeList[i].attr_value,
                        isShore ?: false
                    )
                )
            }

            // shared holder so the adapter can reach itself once it is created
            val sizeChooseAdapter = Ref.ObjectRef<Adapter<StyleAttr>?>()
            sizeChooseAdapter.element = null
            sizeChooseAdapter.element = SizeChooseAdapter(goodsDetailModelV5,isClearSale, binding, clickedPosition, sizeList, context, sizeChartF, sizeChooseAdapter,
                isShore, context, sizeList, R.layout.size_chart_item_layout)

            binding.flLayout.adapter = sizeChooseAdapter.element

            (sizeChooseAdapter.element as SizeChooseAdapter).updateStockTips(
                goodsDetailModelV5.mSelectSizeStyleId,
                goodsDetailModelV5.currentStyleId
            )
        }

        // SizeChooseAddToCart reads clickedPosition when tapped, not when created, so it sees the
        // latest selection.
        binding.addToCartBtn.setOnClickListener(SizeChooseAddToCart(clickedPosition,dismissF,dialog))

        if(isClearSale){
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
        }else{
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        binding.outsideView.setOnClickListener(SizeChooseOutsideClick(dismissF,dialog))

        if(!TextUtils.isEmpty(elasticity)){
            binding.ftvElasticity.text = elasticity
            binding.ftvElasticity.visibility = View.VISIBLE
            binding.ivElasticity.visibility = View.VISIBLE
        }

        val currentProductItem = goodsDetailModelV5.currentProduct

        // refreshStatus runs before kShopPrice is read, so the shown price follows the product's
        // refreshed state; a null product leaves both price texts empty.
        currentProductItem?.let { it.refreshStatus() }
        binding.shopPrice.text = currentProductItem?.kShopPrice?.get()
        binding.clearsaleShopPrice.text = currentProductItem?.kShopPrice?.get()

       // There are three market-price cases. Empty or null hides both labels. A value parsing
       // above 0 shows them struck through, with visibility from getMarketPriceVisibility.
       // Anything else, e.g. "0", hides them. Elvis binds tighter than >, so a null parse compares
       // 0f > 0 and goes to the hide branch.
       if (TextUtils.isEmpty(currentProductItem?.market_price_exchange ?: "")) {
            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE
       } else if (currentProductItem?.market_price_exchange?.parse2Float() ?: 0f > 0) {
            currentProductItem?.market_price_exchange.let {
                binding.marketPrice.text =  CommonUtil.formatDollarRule(it ?: "")
                binding.clearsaleMarketPrice.text =  CommonUtil.formatDollarRule(it ?: "")
            }

            binding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProductItem)
            binding.clearsaleMarketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProductItem)

           // INVISIBLE from getMarketPriceVisibility is turned into GONE, so the hidden price also
           // gives up its space in the row.
           if(CommonUtil.getMarketPriceVisibility(currentProductItem) == View.INVISIBLE){//若是INVISIBLE,说明要废掉价格，单独处理
               binding.marketPrice.visibility = View.GONE
               binding.clearsaleMarketPrice.visibility = View.GONE
           }

           binding.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
           binding.clearsaleMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE
        }
       //如果是clearsale,底部再加一个布局，
       if(isClearSale){
           binding.llBottomLeftContainerClearsale.visibility = View.VISIBLE
           binding.ftvPoints.text = currentProductItem?.defaultPoints ?: ""
           // In the points row, empty text hides it, a value above 0 shows it and anything else
           // hides it, e.g. "20" shows and "0" hides; 0 is the default passed to parse2Int.
           if(TextUtils.isEmpty(currentProductItem?.defaultPoints ?: "")){
               binding.llPoints.visibility = View.GONE
           }else if (currentProductItem?.defaultPoints?.parse2Int(0) ?: 0 > 0) {
               binding.llPoints.visibility = View.VISIBLE
           } else {
               binding.llPoints.visibility = View.GONE
           }

       }else{
           binding.llBottomLeftContainer.visibility = View.VISIBLE
       }

        return dialog
    }

    /**
     * Builds a wheel picker over sizeList. The confirm button reports the wheel's currentItem, an
     * index into sizeList. The wheel starts at position, or at 0 when position is null.
     */
    fun createSexChooseDlg(
        context: Context,
        position: Int?,
        sizeList: ArrayList<String>,
        sizeChartF: (() -> Unit)?,
        dismissF: ((position: Int) -> Unit)?,
    ): AnimateDialogFragment {

        val binding = DataBindingUtil.inflate<DialogSexChooseBinding>(
            context.layoutInflater, R.layout.dialog_sex_choose, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        // An empty list leaves the wheel without an adapter; confirm still reports whatever
        // currentItem the wheel holds.
        if(sizeList.isNotEmpty()) {
            binding.sizeChooseWl.adapter = ArrayWheelAdapter(sizeList)
            binding.sizeChooseWl.currentItem = position ?: 0
            binding.sizeChooseWl.isCyclic = false
            // The font is loaded from assets on every call; a missing asset file makes
            // createFromAsset throw.
            val typeface =
                Typeface.createFromAsset(context.assets, "font/arialbd.ttf")
            binding.sizeChooseWl.typeface = typeface
            binding.sizeChooseWl.textSize = 25f
            binding.sizeChooseWl.isCenterTextBold = false
            binding.sizeChooseWl.outerTextSize = 20f
            binding.sizeChooseWl.isOuterTextBold = false
            binding.sizeChooseWl.isShowSeparatLine = false
            binding.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        binding.addToCartBtn.setOnClickListener {
            // Confirm reports the selected index; a tap outside reports -1 so the caller can
            // tell a cancel from a choice.
            dismissF?.invoke(binding.sizeChooseWl.currentItem)
            fragment.dismiss()
        }
        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            fragment.dismiss()
        }
        return fragment
    }

    /**
     * 新增商品或购物车里的尺寸选择弹窗
     * @param dataList：该商品下的所有尺寸
     * @param showType：决定是尺寸还是数量选择，1：数量，2：尺寸
     */
    fun createCartSizeQtyChooseDlg(
        context: Context,
        defaultSelectedPos: Int,
        dataList: List<String?>,
        showType: Int,
        dismissF: ((position: Int) -> Unit)?,
    ): AnimateDialogFragment {

        val binding = DataBindingUtil.inflate<DialogCartSizeChooseBinding>(
            context.layoutInflater, R.layout.dialog_cart_size_choose, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        // defaultSelectedPos is used as given and should be a valid index into dataList; unlike
        // the sex picker, the centre text here is bold and 28 units large.
        if(dataList.isNotEmpty()) {
            binding.sizeChooseWl.adapter = ArrayWheelAdapter(dataList)
            binding.sizeChooseWl.currentItem = defaultSelectedPos
            binding.sizeChooseWl.isCyclic = false
            val typeface =
                Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            binding.sizeChooseWl.typeface = typeface
            binding.sizeChooseWl.textSize = 28f
            binding.sizeChooseWl.isCenterTextBold = true
            binding.sizeChooseWl.outerTextSize = 20f
            binding.sizeChooseWl.isOuterTextBold = false
            binding.sizeChooseWl.isShowSeparatLine = false
            binding.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        // showType 1 titles the sheet with the quantity string; 2 and every other value get the
        // size string.
        binding.sizeTitleTv.text = CommonUtil.getString(if (showType == 1) R.string.app_common_qty else R.string.app_size)
        binding.addToCartBtn.setOnClickListener {
            dismissF?.invoke(binding.sizeChooseWl.currentItem)
            fragment.dismiss()
        }
        // -1 tells the caller the dialog closed without a choice.
        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            fragment.dismiss()
        }
        return fragment
    }

    /**
     * @param context activity
     * @param type         [Constant.REGION_TYPE_STATE] OR [Constant.REGION_TYPE_CITY] OR [Constant.REGION_TYPE_AREA]
     */
    fun createAddressSelectedDlg(
        context: AppCompatActivity,
        type: Int,
        addressCurTrackerMgr: AddressTrackerManager?,
        provinceRegion: RegionBean? = null,
        cityRegion: RegionBean? = null,
        provinceList: List<RegionGroup>? = null,
        cityList: List<RegionGroup>? = null,
        initVm: (vm: AddressSelectDlgVM) -> Unit,
        onFinish: (() -> Unit)?,
        dismissF: (() -> Unit)? = null,
    ): AnimateDialogFragment {

        // Builds the address region picker as a bottom sheet. The region lists, current
        // selections, tracker and initVm all go to AddressSelectedDlgCallback. The title-bar menu
        // button dismisses the sheet and then calls dismissF.
        val dialogBinding = DataBindingUtil.inflate<DialogAddressInfoChooseBinding>(
            context.layoutInflater, R.layout.dialog_address_info_choose, null, false
        )
        var vm: AddressSelectDlgVM? = null
        val fragment = AnimateDialogFragment.newInstance(dialogBinding.root).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
            // Outside touches do not cancel the sheet, and the background behind it is not dimmed.
            setDimAmount(0f)
            setCanceledOnTouchOutside(false)
            // Once the dialog view exists the callback builds the dialog's view model for the
            // region type; when the dialog goes away it forwards to onFinish.
            addDialogCallback(AddressSelectedDlgCallback(this, onFinish, type, Ref.ObjectRef(), addressCurTrackerMgr,
                cityList, provinceRegion, cityRegion, provinceList, dialogBinding, initVm, context))
        }
        // scale the dialog to the space left by the keyboard
        fragment.setKeyboardCallback {
            // The callback value carries three numbers: first and second are heights, third is a
            // scale. When second is 0, the ratio uses first. Example: a root height of 1600 and a
            // first of 1200 give 0.75; a second of 600 gives 0.375, which is raised to the 0.45
            // floor.
            val height = it.first.toFloat()
            val keyboardHeight = it.second.toFloat()
            var scaleY: Float
            scaleY = if (keyboardHeight == 0.0f) {
                // The root's layoutParams height must be a fixed pixel size. WRAP_CONTENT and
                // MATCH_PARENT are negative constants, which make the ratio negative, and the
                // floor then yields 0.45.
                height / (dialogBinding.root.layoutParams.height)
            } else {
                keyboardHeight / (dialogBinding.root.layoutParams.height)
            }
            if (scaleY < 0.45f) {
                scaleY = 0.45f
            }
            val scale = it.third.toFloat()
            // The title bar is scaled by the inverse of third on both axes, e.g. a third of 2
            // gives 0.5.
            dialogBinding.titlebar.root.scaleY = (1 / scale)
            dialogBinding.titlebar.root.scaleX = (1 / scale)
            // scaleY is written only when it changes, so repeated callbacks with the same sizes
            // leave the view alone.
            if (dialogBinding.root.scaleY != scaleY) {
                dialogBinding.root.scaleY = scaleY
            }
        }
        dialogBinding.search.apply {
            setOwnEditable(true)
            setShowSearchIcon(true)
        }
        dialogBinding.titlebar.apply {
            uiSearchBar.setTitleTextSize(16f)
            uiSearchBar.setTitleTextColor(CommonUtil.getColor(R.color.color_111111))
            uiSearchBar.title = CommonUtil.getText(R.string.app_address_country_region)
            uiSearchBar.setMenuClickListener {
                fragment.dismiss()
                dismissF?.invoke()
            }
            uiSearchBar.apply {
                menuImageView.setImageResource(R.drawable.go_exit_black)
            }
            title.typeface = ResourcesCompat.getFont(context, R.font.arialbd)

        }

        return fragment
    }

    /**
     * Behaves like createCommonGreenDlg on the dialog_common_green_adapter layout. Top reports
     * true and bottom false, and a background tap reports false only when bgClickable is true.
     * Each callback runs before dismiss, and an empty title or content hides its view.
     */
    fun createCommonGreenDlgAdapter(context: Context,
                                    title: String? = "",
                                    content: String? = "",
                                    topBtnStr: String? = "",
                                    bottomBtnStr: String? = "",
                                    bgClickable: Boolean? = true,
                                    func: ((isTop: Boolean) -> Unit)? = null): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogCommonGreenAdapterBinding>(
            context.layoutInflater, R.layout.dialog_common_green_adapter, null, false)
        val dtDlg = FDDialogFragment.newInstance(dialogBinding.root)
        if (title.isNullOrEmpty()) {
            dialogBinding.tvTitle.visibility = View.GONE
        } else {
            dialogBinding.tvTitle.text = title ?: ""
            dialogBinding.tvTitle.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            dialogBinding.tvContent.visibility = View.GONE
        } else {
            dialogBinding.tvContent.visibility = View.VISIBLE
            dialogBinding.tvContent.text = content
        }
        dialogBinding.btnTop.text = topBtnStr ?: ""
        dialogBinding.btnBottom.text = bottomBtnStr ?: ""
        // An empty bottom label hides the bottom button, leaving the top one as the only action.
        if (TextUtils.isEmpty(bottomBtnStr)) dialogBinding.btnBottom.visibility = View.GONE
        dialogBinding.btnTop.setOnClickListener {
            func?.invoke(true)
            dtDlg.dismiss()
        }
        dialogBinding.btnBottom.setOnClickListener {
            func?.invoke(false)
            dtDlg.dismiss()
        }
        dialogBinding.clDialogContainer.setOnClickListener {
            //处理点击事件的拦截
        }
        // A tap on the root outside the card reports false and dismisses only when bgClickable is
        // exactly true; null and false keep the dialog open.
        dialogBinding.root.setOnClickListener {
            if (bgClickable == true) {//背景点击 回调为false
                func?.invoke(false)
                dtDlg.dismiss()
            }
        }
        return dtDlg
    }
    /**
     * 文案
     * topBtnStr  顶部按钮
     * bottomBtnStr  底部按钮
     * fun 为true为顶部按钮回调 false为底部按钮回调
     */
    @JvmOverloads
    fun createCommonGreenDlg(
        context: Context,
        title: String? = "",
        content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isTop: Boolean) -> Unit)? = null,
    ): FDDialogFragment {
        // JvmOverloads generates Java overloads for the defaulted parameters. A background tap
        // reports false like the bottom button, but only when bgClickable is true; the card's
        // empty listener stops its taps from counting as background taps.
        val dialogBinding = DataBindingUtil.inflate<DialogCommonGreenBinding>(
            context.layoutInflater, R.layout.dialog_common_green, null, false
        )
        val dtDlg = FDDialogFragment.newInstance(dialogBinding.root)
        if (title.isNullOrEmpty()) {
            dialogBinding.tvTitle.visibility = View.GONE
        } else {
            dialogBinding.tvTitle.visibility = View.VISIBLE
            dialogBinding.tvTitle.text = title ?: ""
        }
        if (content.isNullOrEmpty()) {
            dialogBinding.tvContent.visibility = View.GONE
        } else {
            dialogBinding.tvContent.visibility = View.VISIBLE
            dialogBinding.tvContent.text = content
        }
        dialogBinding.btnTop.text = topBtnStr ?: ""
        dialogBinding.btnBottom.text = bottomBtnStr ?: ""
        if (TextUtils.isEmpty(bottomBtnStr)) dialogBinding.btnBottom.visibility = View.GONE
        dialogBinding.btnTop.setOnClickListener {
            func?.invoke(true)
            dtDlg.dismiss()
        }
        dialogBinding.btnBottom.setOnClickListener {
            func?.invoke(false)
            dtDlg.dismiss()
        }
        dialogBinding.clDialogContainer.setOnClickListener {
        //处理点击事件的拦截
        }
        dialogBinding.root.setOnClickListener {
            if (bgClickable == true) {//背景点击 回调为false
                func?.invoke(false)
                dtDlg.dismiss()
            }
        }
        return dtDlg
    }

    /**
     * Builds a one-button notice whose title is a CharSequence, so styled or linked text can be
     * passed. contentIsLink true installs LinkMovementMethod so that ClickableSpans in the title
     * respond to taps. The button and a background tap both close and then report true, so the
     * caller cannot tell them apart; card taps do nothing.
     */
    fun createCommonTipsDlg(
        context: Context,
        title: CharSequence? = "",
        btnStr: String? = "",
        contentIsLink: Boolean? = false,
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val mBinding: DialogCommonJustNoticeBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_just_notice,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvTitle.text = title ?: ""
        if (contentIsLink == true) {
            mBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding.tvConfirmBtn.text = btnStr ?: ""

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }

    /**
     * Same flow as createCommonTipsDlg on the adapter layout, with a plain String title and no
     * link handling; both the button and the background report true.
     */
    fun createCommonTipsAdapterDlg(
        context: Context,
        title: String? = "",
        btnStr: String? = "",
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val mBinding: DialogCommonJustNoticeAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_just_notice_adapter,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvTitle.text = title ?: ""
        mBinding.tvConfirmBtn.text = btnStr ?: ""

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }

    /**
     * CVV tips notice with the layout's fixed text. The button and a background tap both close and
     * report true; taps on the card do nothing.
     */
    fun createCreditCvvTipsDlg(
        context: Context,
        func: ((Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val mBinding: DialogCreditCvvTipsBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_credit_cvv_tips,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        mBinding.clDialogContainer.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.closeDialog()
                func?.invoke(true)
            }
        })
        return instance
    }

    /**
     * Builds an installment wheel. Each row is built from one InstallmentBean's count, formatted
     * amount and formatted total, so the wheel index equals the index into installmentList.
     * Confirm dismisses and then reports currentItem; an outside tap dismisses and then reports
     * -1.
     */
    fun createInstallmentChooseDlg(
        context: Context, position: Int? = 0,
        installmentList: List<InstallmentBean>,
        dismissF: ((Int) -> Unit)? = null
    ): AnimateDialogFragment {
        val mBinding: DialogInstallmentChooseBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_installment_choose,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)

        if (installmentList.isNotEmpty()) {
            val itemList = ArrayList<String>(installmentList.size)
            for (bean in installmentList) {
                itemList.add("${bean.installments}" + "of " + formatDollarRule(bean.amount) + " (" + getText(R.string.app_total) + ": ${formatDollarRule(bean.total_amount)})")
            }
            mBinding.installmentChooseWl.adapter = ArrayWheelAdapter(itemList)
            // A null position starts the wheel at 0; any value passed should lie within
            // installmentList's range.
            mBinding.installmentChooseWl.setCurrentItem(position ?: 0)
            mBinding.installmentChooseWl.isCyclic = false
            val mTypeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            mBinding.installmentChooseWl.typeface = mTypeface
            mBinding.installmentChooseWl.textSize = 28.0f
            mBinding.installmentChooseWl.centerTextBold = true
            mBinding.installmentChooseWl.outerTextSize = 20.0f
            mBinding.installmentChooseWl.outerTextBold = false
            mBinding.installmentChooseWl.isShowSeparatLine = false
            mBinding.installmentChooseWl.setTextColorCenter(Color.BLACK)
        }

        mBinding.btnConfirmInstallment.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
                dismissF?.invoke(mBinding.installmentChooseWl.currentItem)
            }
        })

        mBinding.outsideView.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
                dismissF?.invoke(-1)
            }
        })
        return instance
    }

    /**
     * Shipping tips notice with no callback; the button and a background tap both dismiss.
     */
    fun createCheckoutShippingTipsDlg(
        context: Context
    ): FDDialogFragment {
        val mBinding: DialogShippingTipsBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_shipping_tips,
                null, false
            )
        val instance: FDDialogFragment = FDDialogFragment.newInstance(mBinding.root)

        mBinding.tvConfirmBtn.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        mBinding.root.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        return instance
    }

    /**
     * 加购物车通用版Dialog
     */
    fun createAdd2CartDialogAdapter(
        context: AppCompatActivity, vId: Int,
        isUserEmptyAddress: Boolean,
        getPoints: String? = "0",
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit,
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // This CommonAdd2CartVCAdapter constructor receives the dismiss callback, the fragment,
        // the address flag, getPoints and the page codes; showGoodsAdd2CartView is called with vId
        // before the fragment is returned. The next four builders share this layout and flow and
        // differ in the constructor they call.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, isUserEmptyAddress, getPoints, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createAdd2WishListDialog(
        context: BaseUI<*>, vId: Int,
        isUserEmptyAddress: Boolean,
        getPoints: String? = "0",
        pageCode: String,
        colorStyleId: Int,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit,
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // Same as createAdd2CartDialogAdapter, but this constructor also takes colorStyleId,
        // placed after getPoints.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, isUserEmptyAddress, getPoints, colorStyleId, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createCartUpdateDialog(
        context: BaseUI<*>,
        vId: Int,
        recId: Int,
        colorStyleId: Int,
        sizeStyleId: Int,
        goodsNum: Int,
        isGift: Boolean,
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // This constructor takes the cart entry's recId, its colour and size style ids, goodsNum
        // and isGift in place of the address and points arguments.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, dismissF, instance, recId, colorStyleId, sizeStyleId, goodsNum, isGift, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    fun createCartDetailDialog(
        context: BaseUI<*>,
        vId: Int,
        colorStyleId: Int,
        pageCode: String,
screenReferrer: String,
        uri: String,
        sizeChoose: (colorAttr: StyleAttr, sizeAttr: StyleAttr, goods: DataBean) -> Unit,
        dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        val mBinding: DialogCommonAdd2CartAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // This constructor takes sizeChoose before dismissF; sizeChoose receives the chosen colour
        // and size attributes and the goods bean.
        val dialogVC = CommonAdd2CartVCAdapter(
            context, mBinding, sizeChoose, dismissF, instance, colorStyleId, pageCode,screenReferrer, uri
        )
        dialogVC.showGoodsAdd2CartView(vId)
        return instance
    }

    /**
     * A non-empty titleTips shows the tip line; otherwise it stays as the layout defines it.
     * Outside and close both dismiss, with no callback.
     */
    fun createReturnPolicyTipsAdapterDlg(
        context: Context,
        titleTips: String? = ""
    ): AnimateDialogFragment {
        val mBinding: DialogReturnPolicyTipsAdapterBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.dialog_return_policy_tips_adapter,
                null, false
            )
        val instance: AnimateDialogFragment =
            AnimateDialogFragment.newInstance(mBinding.root)
        if (!TextUtils.isEmpty(titleTips)) {
            mBinding.ftvTitleTips.visibility = View.VISIBLE
            mBinding.ftvTitleTips.setText(titleTips ?: "")
        }
        instance.setWindowAnimations(R.style.pw_bottom_in_out_style)
        mBinding.outsideView.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        mBinding.ivClose.setOnClickListener(object : SingleClick() {
            override fun onSingleClick(v: View?) {
                instance.dismiss()
            }
        })
        return instance
    }

    /**
     * Builds the shipping info sheet. llShippingItems is cleared and refilled in a fixed order:
     * the destination line if to is non-empty, the 24-hour view if showShipping, then one bulleted
     * line per entry of time. The bottom row shows only when totalActive.
     */
    fun createShippingDlg(context: Context, time: List<String>, to: String, totalActive: Boolean, showShipping: Boolean): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogShippingLayoutBinding>(context.layoutInflater, R.layout.dialog_shipping_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(binding.root)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.llShippingBottom.visibility = if (totalActive) VISIBLE else GONE

        binding.llShippingItems.removeAllViews()
        if(!to.isNullOrEmpty()){
            val tvTo = FDFontTextView(context)
            tvTo.setText(to)
            tvTo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tvTo.setTextColor(CommonUtil.getColor(R.color.color_222222))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = CommonUtil.getDimension(R.dimen.px_43).toInt()
            binding.llShippingItems.addView(tvTo,params)
        }
        if(showShipping){
            val veiw = LayoutInflater.from(context).inflate(R.layout.view_good_detail_shipping_dialog_24hours, null)
            val ftvShipping = veiw.findViewById<FDFontTextView>(R.id.ftv_shipping)
            // The 24-hour text comes from LocalImpressionHelper's copywriting; a null anywhere
            // along the chain gives an empty string.
            val getting = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
            ftvShipping.setText(getting)
            binding.llShippingItems.addView(veiw)
        }
        // Example: time ["3-5 days", "7 days"] adds "· 3-5 days" and "· 7 days", each at 14 sp
        // with a px_29 bottom margin.
        for (index in time.indices) {
            val tvTime = FDFontTextView(context)
            tvTime.setText("· ${time[index]}")
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            tvTime.setTextColor(CommonUtil.getColor(R.color.color_999999))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
            binding.llShippingItems.addView(tvTime,params)
        }
        // Tapping the backdrop or the close icon dismisses, with no callback.
        binding.rlContainer.setOnClickListener {
            dialog.dismiss()
        }
        // Consumes clicks so they don't reach the dismissing background
        binding.llDialogContainer.setOnClickListener {
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Builds the post-payment rating prompt. Close reports 1 and Not now reports 2 through
     * dismiss; submit sends the rating, opens an exchange dialog with the result and reports 0.
     * All three use dismissAllowingStateLoss, which does not throw when the state has already been
     * saved.
     */
    fun createPaySuccessCommentDlg(context: Context, getPoints: String, commentSuccess: (Int) -> Unit, dismiss: (Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<ItemPaySuccessCommentBinding>(context.layoutInflater, R.layout.item_pay_success_comment, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root)

        binding.ivClose.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            dismiss.invoke(1)
        }
        binding.llNotNow.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            dismiss.invoke(2)
        }

        // Tag 1 means the rating can still be submitted; it becomes 2 after the first submit
        binding.ftvSubmit.setTag(1)
        binding.ftvSubmit.setOnClickListener {
            // The first click changes the tag to 2 before doing any work, so repeat taps find 2
            // and do nothing.
            if (binding.ftvSubmit.getTag() == 1) {
                binding.ftvSubmit.setTag(2)

                val appLifecycleObserver = PrireVikApplication.getInstance().appLifecycleObserver
                // ahaType starts empty and gains "_" plus each non-empty part. Example: offer code
                // "X" and app type "Y" give "_X_Y"; only an app type "Y" gives "_Y".
                var ahaType = ""
                val getOfferCode = appLifecycleObserver.getOfferCode()
                if (getOfferCode.isNotEmpty()) {
                    ahaType = ahaType + "_" + getOfferCode
                }
                val getAppType = appLifecycleObserver.getAppType()
                if (getAppType.isNotEmpty()) {
                    ahaType = ahaType + "_" + getAppType
                }
                // The float rating is truncated by toInt, e.g. 4.5 becomes 4. Only a truncated 5
                // counts as the top rating: it is passed as true to sendAppRate and selects the
                // thank-you message.
                val rating = binding.ratingBar.getRating()
                Log.e("HttpErrorException", "CMS rating ${rating.toInt()}")
                CommonUtil.getHomeViewModel().sendAppRate(context, rating.toInt() == 5, rating.toInt(), ahaType, Constants.APP_RATE_TYPE_CHECKOUT, Constants.FIREBASE_NAME_RATE_APP_UM, Constants.EVENT_NAME_APP_V9)

                var resultMsg = ""
                if (rating.toInt() == 5) {
                    resultMsg = context.resources.getString(R.string.app_rate_thankU)
                } else {
                    resultMsg = context.resources.getString(R.string.app_rate_success)
                }
                var resultPoints = ""
                var isFirstPoint = 0
                // The first rating clears the first-rate flag, so later ratings take the else
                // branch and use getPoints; the first one leaves resultPoints empty. isFirstPoint
                // becomes the exchange dialog's type: 1 equals EXCHANGE_TYPE_EXCHANGE_CONFIRM,
                // while 0 matches no branch in createExchangeDlg.
                try {
                    if (appLifecycleObserver.isFirstRateApp()) {
                        isFirstPoint = 1
                        appLifecycleObserver.setFirstRateApp(false)
                        resultPoints = ""
                    } else {
                        resultPoints = getPoints
                        isFirstPoint = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val totalPoints = appLifecycleObserver.getTotalPoints()
                // context must be an AppCompatActivity for the fragment manager and an Activity
                // for finish. The result dialog's commentSuccess passes the truncated rating on
                // and pushes resultPoints to SnackbarManager. Its dismissF, reached from that
                // dialog's close icon, finishes the activity.
                createExchangeDlg(context, resultMsg, totalPoints, isFirstPoint, R.mipmap.img_point_top, false,
                        {
                            //commentSuccess
                            commentSuccess.invoke(rating.toInt())
                            SnackbarManager.getInstance(PrireVikApplication.getInstance()).push(resultPoints, SnackbarManager.LENGTH_SHORT, 0, true, 5000,
                                    {
                                    }
                            )
                        },
                        {
                            //dismissF
                            (context as Activity).finish()
                        }
                ).show((context as AppCompatActivity).supportFragmentManager, "rate app result")
                // The result dialog is shown before this one is dismissed, and dismiss(0) is
                // reported last.
                dialog.dismissAllowingStateLoss()
                dismiss.invoke(0)
            }
        }

        return dialog
    }

    /**
     * Rating tips fragment: points fills the app_rate_success_tip format. OK and the background
     * only dismiss; check dismisses and calls commentSuccess with 5.
     */
    fun createTipsDlg(context: Context, points: String, commentSuccess: (Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogRatingTipsLayoutBinding>(context.layoutInflater, R.layout.dialog_rating_tips_layout, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        binding.ftvOk.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        binding.ftvTips.setText(String.format(CommonUtil.getString(R.string.app_rate_success_tip), points))
        binding.rlContainer.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        binding.ftvCheck.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            commentSuccess.invoke(5)
        }
        return dialog
    }

    /**
     * Builds the sign-up result fragment. Types 1, 3 and 4 take title, the HTML tips and the
     * confirm label, hiding tips and confirm when those strings are empty; other types keep the
     * layout texts. Confirm reports 2 to commentSuccess and close reports 1 to dismissF, each
     * after dismiss.
     */
    fun createSignUpDlg(context: Context, type: Int, title: String, tips:String = "", bgClickable: Boolean = true, confirmContent: String = "",commentSuccess:(Int) -> Unit = {}, dismissF: (Int) -> Unit = {}): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogSignupLayoutBinding>(context.layoutInflater, R.layout.dialog_signup_layout, null, false)
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        // Only with bgClickable does a background tap dismiss, and it reports nothing.
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                dialog.dismissAllowingStateLoss()
            }
        }
        // Consumes clicks so they don't reach the dismissing background
        binding.rlCenterContent.setOnClickListener{}
        if (type == 1 || type == 3 || type == 4) {
            binding.ftvTips.setText(CommonUtil.fromHtml(tips))
            binding.ftvTitle.setText(title)
            binding.ftvTips.visibility = if(tips.isNotEmpty()) VISIBLE else GONE
            binding.confirm.visibility = if(confirmContent.isNotEmpty()) VISIBLE else GONE
            binding.confirm.setText(confirmContent)
        }
        binding.confirm.setOnClickListener {
            dialog.dismissAllowingStateLoss()
            commentSuccess(2)
        }
        binding.ivClose.setOnClickListener{
            dialog.dismissAllowingStateLoss()
            dismissF(1)
        }
        return dialog
    }

    /**
     * Types for createExchangeDlg, 1 through 13, all distinct, each selecting one branch there. 0
     * and any value outside this set match none, leaving the layout as inflated with only the
     * close icon, and the background when bgClickable, wired.
     */
    const val EXCHANGE_TYPE_EXCHANGE_CONFIRM = 0x01
    const val EXCHANGE_TYPE_EXCHANGE_COMPLETE = 0x02
    const val EXCHANGE_TYPE_CHECKIN_NOTIFICATION_OPEN = 0x03
    const val EXCHANGE_TYPE_CHECKIN_NOTIFICATION_CLOSE = 0x04
    const val EXCHANGE_TYPE_STEP_NOTIFICATION_OPEN = 0x05
    const val EXCHANGE_TYPE_STEP_NOTIFICATION_CLOSE = 0x06
    const val EXCHANGE_TYPE_POINTS_INSUFFICIENT = 0x07
    const val EXCHANGE_TYPE_WIN_POINTS = 0x09
    const val EXCHANGE_TYPE_WIN_COUPON = 0x08
    const val EXCHANGE_TYPE_ACTIVITY_WIN_POINTS = 0x0a
    const val EXCHANGE_TYPE_ACTIVITY_WIN_COUPON = 0x0b
    const val EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS = 0x0c
    const val EXCHANGE_TYPE_SURE_ORDER_OFFLINE_PAYMENT_SUCCESS = 0x0d

    /**
     * Builds the points, coupon and notification result dialog chosen by type. In every branch the
     * main button (ftvSure) dismisses and reports 0, and where wired the secondary one (ftvOther)
     * reports 1. The close icon reports 0 to dismissF before dismissing, and a background tap,
     * when bgClickable, only dismisses.
     */
    fun createExchangeDlg(context: Context, couponValue: String, points: String,
                          type: Int, topImage: Int, bgClickable: Boolean,
                          commentSuccess: ((Int) -> Unit), dismissF: ((Int) -> Unit)): FDDialogFragment {

        val binding = DataBindingUtil.inflate<DialogExchangeCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_exchange_coupon_layout, null, false)
        val dlg = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    dlg.dismiss()
                }
            })
        }
        // consume clicks on the content so they don't reach the background
        binding.rlCenterContent.setOnClickListener { }
        binding.ivClose.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismissF.invoke(0)
                dlg.dismiss()
            }
        })
        when (type) {
            // Confirm exchange: the tip is formatted with points and then couponValue, using
            // Locale.US, and the buttons read the exchange and not-now strings.
            EXCHANGE_TYPE_EXCHANGE_CONFIRM -> {
                binding.ftvTips.visibility = View.GONE
                binding.vBottomSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = String.format(Locale.US, CommonUtil.getText(R.string.app_points_exchange_coupon_tip), points, couponValue)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_points_exchange)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Exchange complete: shows the icon, subtitle and check-coupon link, with the subtitle
            // built from the coupon template by replacing #A# with couponValue.
            EXCHANGE_TYPE_EXCHANGE_COMPLETE -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvSure.text = CommonUtil.getString(R.string.app_partner_popup_text_button)
                binding.ftvTitle.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_successfully)
                binding.ftvTips.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_content)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                // 处理代金券
                val couponContent = CommonUtil.getString(R.string.myrewards_alert_exchanged_coupon)
                // Example: the template "Get #A# off" with couponValue "$5" splits into ["Get ", "
                // off"], the text becomes "Get $5 off" and the span covers index 4 to 6. Only the
                // first #A# is styled, and a template without #A# gives one part and no span.
                val couponAStrings = couponContent.split("#A#")
                val couponStringBuilder = SpannableString(couponContent.replace("#A#", couponValue))
                if (couponAStrings.size >= 2) {
                    val start = couponAStrings[0].length
                    val end = start + couponValue.length
                    val span = ForegroundColorSpan(CommonUtil.getColor(R.color.color_c79e4d))
                    if (start >= 0 && end > 0 && start < end) {
                        couponStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        couponStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                binding.ftvSubtitle.text = couponStringBuilder

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Check-in notification on: hides tips and shows an underlined Not now link. Assigning
            // paint.flags replaces all flags, so anti-aliasing is switched back on right after.
            EXCHANGE_TYPE_CHECKIN_NOTIFICATION_OPEN -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_points_get_checkin_notified_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_title_remindme)
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.ftvOther.paint.isAntiAlias = true
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Check-in notification off: sets the title and the disable-notification button, with
            // Not now as the secondary action reporting 1.
            EXCHANGE_TYPE_CHECKIN_NOTIFICATION_CLOSE -> {
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_points_miss_checkin_reminder_tip)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_666666)
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_points_disable_notification)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Step permission prompt: same shape as the check-in on case, with the go-to-settings
            // label on the main button.
            EXCHANGE_TYPE_STEP_NOTIFICATION_OPEN -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_health_permission_alert)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_go_setting)
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.ftvOther.paint.isAntiAlias = true
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Step notification off: title, tips and a single stop button; ftvOther is left as the
            // layout sets it and gets no listener.
            EXCHANGE_TYPE_STEP_NOTIFICATION_CLOSE -> {
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_666666)
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_remind_alert_stop)
                binding.ftvTips.text = CommonUtil.getText(R.string.app_sports_remind_alert_title)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_alert_stop_notification_stop)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // Insufficient points: hides the title and shows only the tips at 16 sp, with a go
            // button reporting 0.
            EXCHANGE_TYPE_POINTS_INSUFFICIENT -> {
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_111111)
                binding.ftvTitle.visibility = View.GONE
                binding.ftvTips.text = CommonUtil.getText(R.string.app_points_not_enough_tips)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_acc_go)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // Won points: topImage goes into the icon and points is highlighted in the subtitle;
            // ftvOther is hidden, so only the main button and the close icon respond.
            EXCHANGE_TYPE_WIN_POINTS -> {
                binding.rivIcon.imageResource = topImage
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.GONE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_payment_alert_goto_points)
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                val contentStr = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span = SpannableString(contentStr)
                // indexOf finds the first occurrence, so if the template text before the
                // placeholder already contains the points string, that earlier spot is styled.
                // Empty points gives start 0 and end 0, which the end > 0 check skips.
                val start = contentStr.indexOf(points)
                val end = start + points.length
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // Won coupon: couponValue is highlighted in the subtitle and points in the tips, both
            // in the theme colour and bold.
            EXCHANGE_TYPE_WIN_COUPON -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_payment_alert_goto_points)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                val contentStr = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_coupon_tip), couponValue)
                val span = SpannableString(contentStr)
                val start = contentStr.indexOf(couponValue)
                val end = start + couponValue.length
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                // 处理积分span
                val contentStr1 = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span2 = SpannableString(contentStr1)
                val start2 = contentStr1.indexOf(points)
                val end2 = start2 + points.length
                val span3 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start2 >= 0 && end2 > 0 && start2 < end2) {
                    span2.setSpan(span3, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span2.setSpan(StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvTips.text = span2

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            // Activity win points: the subtitle comes from context.getString with points as the
            // argument, and the span is applied whenever points is found. setTextSize(12f) is in
            // sp, the unit the other branches pass explicitly.
            EXCHANGE_TYPE_ACTIVITY_WIN_POINTS -> {
                binding.rivIcon.imageResource = topImage
                binding.rivIcon.visibility = View.VISIBLE
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                val subtitleContent = context.getString(R.string.app_activity_won_points, points)
                val subtitleSpan = SpannableString(subtitleContent)
                val start = subtitleContent.indexOf(points)
                if (start >= 0) {
                    subtitleSpan.setSpan(StyleSpan(Typeface.BOLD), start, start + points.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    subtitleSpan.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F)),
                        start, start + points.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = subtitleSpan
                binding.ftvTips.setTextSize(12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // Activity win coupon: same layout as the points case, with couponValue highlighted in
            // the subtitle and the free-play button reporting 0.
            EXCHANGE_TYPE_ACTIVITY_WIN_COUPON -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                val subtitleContent = context.getString(R.string.app_activity_won_copon, couponValue)
                val subtitleSpan = SpannableString(subtitleContent)
                val start = subtitleContent.indexOf(couponValue)
                if (start >= 0) {
                    subtitleSpan.setSpan(StyleSpan(Typeface.BOLD), start, start + couponValue.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    subtitleSpan.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F)),
                        start, start + couponValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = subtitleSpan
                binding.ftvTips.setTextSize(12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                binding.ftvTips.text = CommonUtil.getText(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })
            }

            // Order payment success, online and offline sharing one branch: type picks the online
            // or offline tip, and the fixed "-10%" is formatted in and highlighted, with points
            // highlighted in the tips as in the coupon case.
            EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS, EXCHANGE_TYPE_SURE_ORDER_OFFLINE_PAYMENT_SUCCESS -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getText(R.string.app_signup_success_window_button2)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)

                val offStr = if (type == EXCHANGE_TYPE_SURE_ORDER_ONLINE_PAYMENT_SUCCESS) CommonUtil.getText(R.string.app_payment_success_online_tip) else CommonUtil.getText(R.string.app_payment_success_offline_tip)
                val contentStr = String.format(offStr, "-10%")
                val span = SpannableString(contentStr)
                val start = contentStr.indexOf("-10%")
                // end adds 4, the length of "-10%"; if the template has no placeholder, indexOf
                // gives -1 and the start >= 0 check skips the span.
                val end = start + 4
                val span1 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start >= 0 && end > 0 && start < end) {
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvSubtitle.text = span

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.textColor = CommonUtil.getColor(R.color.color_999999)
                // 处理积分span
                val contentStr1 = String.format(Locale.US, CommonUtil.getText(R.string.app_payment_points_tip), points)
                val span2 = SpannableString(contentStr1)
                val start2 = contentStr1.indexOf(points)
                val end2 = start2 + points.length
                val span3 = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (start2 >= 0 && end2 > 0 && start2 < end2) {
                    span2.setSpan(span3, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span2.setSpan(StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.ftvTips.text = span2

                binding.ftvSure.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(0)
                    }
                })

                binding.ftvOther.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dlg.dismiss()
                        commentSuccess.invoke(1)
                    }
                })
            }

            else -> {

            }
        }
        return dlg
    }

    /**
     * A String? overload would clash on the JVM with the String one, because nullability does not
     * change the signature, so JvmName renames it. Nulls become empty strings, and topImage 0 and
     * bgClickable true are the defaults. Kotlin picks the non-null overload when all of its
     * arguments are given as non-null values.
     */
    @JvmName("createExchangeDlgOrEmpty")
    fun createExchangeDlg(context: Context, couponValue: String?, points: String?, type: Int, topImage: Int = 0, bgClickable: Boolean = true,
                          callback: (Int) -> Unit, dismissCallback: (Int) -> Unit): FDDialogFragment =
        createExchangeDlg(context, couponValue ?: "", points ?: "", type, topImage, bgClickable, callback, dismissCallback)

    /**
     * Types for createRuleDlg: COUPON_EXCHANGE shows a fixed resource text, and the other three
     * show the rules argument.
     */
    const val RULE_DIALOG_BUY = 1
    const val RULE_DIALOG_COUPON_EXCHANGE = 2
    const val RULE_DIALOG_PRODUCT_EXCHANGE = 3
    const val RULE_DIALOG_REFUND = 4

    //规则说明dialog
    fun createRuleDlg(context: Context, type: Int, bgClickable: Boolean = true, rules: String = "", dismissF: (Int) -> Unit): FDDialogFragment {
        // Builds a rules fragment holding one text view of 12 sp rules text. The close icon
        // dismisses and reports DIALOG_DISMISS_ACT_TYPE_CLOSE; the background dismisses silently
        // only when bgClickable. A type outside 1 to 4 leaves the text empty.
        val dialogContent = DataBindingUtil.inflate<DialogRuleLayoutBinding>(context.layoutInflater, R.layout.dialog_rule_layout, null, false)
        val dialog = FDDialogFragment.newInstance(dialogContent.root, !bgClickable)
        if (bgClickable) {
            dialogContent.rlContainer.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialogContent.rlCenterContent.setOnClickListener {}
        dialogContent.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissF(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        dialogContent.llRuleItems.removeAllViews()
        val rule = FDFontTextView(context)

        when (type) {
            RULE_DIALOG_BUY -> rule.text = rules
            RULE_DIALOG_COUPON_EXCHANGE -> rule.text = CommonUtil.getString(R.string.coupon_exchange_relus)
            RULE_DIALOG_PRODUCT_EXCHANGE -> rule.text = rules
            RULE_DIALOG_REFUND -> rule.text = rules
        }
        rule.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        rule.textColor = CommonUtil.getColor(R.color.color_111111)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogContent.llRuleItems.addView(rule, layoutParams)
        return dialog
    }

    /**
     * 积分兑换运动会员提示弹窗
     */
    fun createSportsExchangeDlg(context: Context, pointsNum: String, confirmFunc: () -> Unit, dismissFunc: ((Int) -> Unit)?): FDDialogFragment {
        // Sports exchange prompt: pointsNum is shown as given. Close dismisses and reports
        // DIALOG_DISMISS_ACT_TYPE_CLOSE, and the sure button runs confirmFunc before dismissing.
        val binding = DataBindingUtil.inflate<DialogSportExchangeBinding>(context.layoutInflater, R.layout.dialog_sport_exchange, null, false)
        binding.tvPoints.text = pointsNum
        val dialog = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissFunc?.invoke(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        binding.tvSure.setOnClickListener {
            confirmFunc()
            dialog.dismiss()
        }
        binding.root.setOnClickListener {
            dismissFunc?.invoke(Fd.DIALOG_DISMISS_ACT_TYPE_NEGATIVE)
        }
        return dialog
    }

    /**
     * 支付成功 优惠券dialog，确认后回调dismissF
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(dialogContent.root)
        // The count in the title is the list size, e.g. 3 coupons format 3 into
        // td_payment_success_coupon_title. With more than 2 coupons the list is fixed at px_680
        // tall and scrolls; with 1 or 2 it wraps its content.
        val str = String.format(CommonUtil.getString(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        dialogContent.tvTitle.text = str
        dialogContent.llDialogContainer.setOnClickListener {
        }
        // Confirm dismisses and then reports DIALOG_DISMISS_ACT_TYPE_POSITIVE; the overload below
        // has no callback and only dismisses.
        dialogContent.tvCouponUserConfirm.setOnClickListener {
            dialog.dismiss()
            dismissF(Fd.DIALOG_DISMISS_ACT_TYPE_POSITIVE)
        }

        val couponListAdapter = CouponItemAdapter(context, mIndexCoupon)
        dialogContent.rvCouponUserTabs.adapter = couponListAdapter
        dialogContent.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = dialogContent.rvCouponUserTabs.layoutParams
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        dialogContent.rvCouponUserTabs.layoutParams = layoutParams
        couponListAdapter.notifyDataSetChanged()

        return dialog
    }

    /**
     * 支付成功 优惠券dialog
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>): AnimateDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(dialogContent.root)
        // Same sizing rule as above; this overload reads the title format with getText instead of
        // getString.
        val str = String.format(CommonUtil.getText(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        dialogContent.tvTitle.text = str
        dialogContent.llDialogContainer.setOnClickListener {
        }
        dialogContent.tvCouponUserConfirm.setOnClickListener {
            dialog.dismiss()
        }

        val couponListAdapter = CouponItemAdapter(context, mIndexCoupon)
        dialogContent.rvCouponUserTabs.adapter = couponListAdapter
        dialogContent.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = dialogContent.rvCouponUserTabs.layoutParams
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        dialogContent.rvCouponUserTabs.layoutParams = layoutParams
        couponListAdapter.notifyDataSetChanged()

        return dialog
    }

    /**
     * 签到成功 领取优惠券dialog
     */
    fun createCheckInSucCouponDialg(context: Context, couponShow: String, buttonFunc: (Int) -> Unit): FDDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogCheckInSucTypeCouponBinding>(context.layoutInflater, R.layout.dialog_check_in_suc_type_coupon, null, false)
        val dialog = FDDialogFragment.newInstance(dialogContent.root)
        dialogContent.tvGetCouponValue.text = couponShow
        // Sure, other and close report DIALOG_DISMISS_ACT_TYPE_POSITIVE, NEGATIVE and CLOSE
        // respectively, each after dismiss; couponShow is displayed as given.
        dialogContent.ftvSure.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_POSITIVE)
        }
        dialogContent.ftvOther.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_NEGATIVE)
        }
        dialogContent.ivClose.setOnClickListener {
            dialog.dismiss()
            buttonFunc(Fd.DIALOG_DISMISS_ACT_TYPE_CLOSE)
        }
        return dialog
    }

    /**
     *  猜价结果dialog
     */
    fun createGuessCheckPriceDialog(context: Context, checkPrice: GuessCheckPrice, operation: () -> Unit): FDDialogFragment {
        val dialogContent = DataBindingUtil.inflate<DialogGuessCheckPriceLayoutBinding>(context.layoutInflater, R.layout.dialog_guess_check_price_layout, null, false)
        // Builds the guess-price result, where checkPrice.result picks the title, tip, button text
        // and icon; 10001 to 10004 get the won title and every other value the lost one. operation
        // runs from the dismiss listener. Both container listeners are empty, so the operation
        // button is the only close control wired here.
        val dialog = FDDialogFragment.newInstance(dialogContent.root, true)
        //设置标题
        dialogContent.guessTopTitle.text = when (checkPrice.result) {
            10001, 10002, 10003, 10004 -> context.getString(R.string.app_guess_price_you_won)
            else -> context.getString(R.string.app_guess_price_you_lost)
        }
        //设置提示语句
        dialogContent.guessTips.text = when (checkPrice.result) {
            // For 10001 and 10002, points is highlighted in the won tip; the span is applied only
            // when the points text is found.
            10001, 10002 -> {
                val wonTip = context.getString(R.string.app_guess_price_won_points_tips, checkPrice.points.toString())
                val index = wonTip.indexOf(checkPrice.points.toString())
                val span = SpannableString(wonTip)
                if (index >= 0) {
                    span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                span
            }
            10003, 10004 -> {
                val price = CommonUtil.formatDollarRule(checkPrice.price.toString())
                val wonTip = context.getString(R.string.app_guess_price_corrent_price_won_points, price, checkPrice.points.toString())
                val index1 = wonTip.indexOf(price)
                // The points search starts after the price, so a points value that also appears
                // inside the price is not matched there. Example: with price "$10.00" and points
                // 10 in a tip like "Price $10.00, won 10 points", indexOf("10") alone would hit
                // the price; starting after it finds the points.
                val index2 = wonTip.indexOf(checkPrice.points.toString(), index1 + price.length)
                val span = SpannableString(wonTip)
                if (index2 >= 0) {
                    span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index2, index2 + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), index2, index2 + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                span
            }
            else -> {
                // With no chances left (leftTimes 0 or below) the tip is a plain String with the
                // price; otherwise leftTimes is highlighted the same way as the points above.
                if (checkPrice.leftTimes <= 0) {
                    context.getString(R.string.app_guess_price_corrent_price_have_no_chance, CommonUtil.formatDollarRule(checkPrice.price.toString()))
                } else {
                    val price = CommonUtil.formatDollarRule(checkPrice.price.toString())
                    val wonTip = context.getString(R.string.app_guess_price_corrent_price_have_chances, price, checkPrice.leftTimes.toString())
                    val index1 = wonTip.indexOf(price)
                    val index2 = wonTip.indexOf(checkPrice.leftTimes.toString(), index1 + price.length)
                    val span = SpannableString(wonTip)
                    if (index2 >= 0) {
                        span.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index2, index2 + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(StyleSpan(Typeface.BOLD), index2, index2 + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    span
                }
            }
        }

        // Results 10001, 10003 and 10005 get the try-again label and every other result gets OK;
        // the error icon is used only for 10005 and 10006.
        dialogContent.guessOperation.text = when (checkPrice.result) {
            10001, 10003, 10005 -> CommonUtil.getText(R.string.app_guess_try_again)
            else -> CommonUtil.getText(R.string.app_ok)
        }

        dialogContent.guessIcon.setImageResource(when (checkPrice.result) {
            10005, 10006 -> R.drawable.guess_check_price_dialog_error_icon
            else -> R.drawable.guess_check_price_dialog_right_icon
        })

        dialogContent.rlContainer.setOnClickListener {
        }

        dialogContent.rlCenterContent.setOnClickListener {
        }

        dialogContent.guessOperation.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            operation()
        }
        return dialog
    }

    /**
     * 反馈结果弹窗
     */
    fun createFeedbackSubmitDialog(
        context: Context,
        title: String,
        content: CharSequence,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogFeedbackSubmitSuccessfullyLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_feedback_submit_successfully_layout,
            null,
            false
        )
        // Feedback result fragment: OK dismisses and reports 1, and the background dismisses
        // silently only when bgClickable. content is a CharSequence, so spans reach the text view
        // intact.
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                /*点击后隐藏弹窗*/
                dialog.dismiss()
            }
        }
        //弹窗居中的btn容器，拦截点击
        binding.rlCenterContent.setOnClickListener { }
        binding.titleTv.text = title
        binding.contentTv.text = content
        binding.okOperation.setOnClickListener {
            dialog.dismiss()
            operation(1)
        }
        return dialog
    }

    /**
     * 评分反馈弹窗
     */
    fun createRateFeedbackDialog(
        context: Context,
        commentSuccess: (Int) -> Unit
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogRatingFeedbackLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_rating_feedback_layout,
            null,
            false
        )
        // Rating feedback: cancel only dismisses, check dismisses and reports 1, and container
        // taps are consumed without effect.
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        binding.ftvCancel.setOnClickListener { dialog.dismiss() }
        // 拦截容器点击
        binding.rlContainer.setOnClickListener { }
        binding.ftvCheck.setOnClickListener {
            dialog.dismiss()
            commentSuccess(1)
        }
        return dialog
    }

    /**
     * 抽奖--积分不足 弹窗
     */
    fun createLuckyDrawLackPointDialog(
        context: Context,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogLuckyDrawLackPointLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_lucky_draw_lack_point_layout,
            null,
            false
        )
        val dialog = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener {
                /*点击后隐藏弹窗*/
                dialog.dismiss()
            }
        }
        //弹窗居中的btn容器，拦截点击
        binding.rlCenterContent.setOnClickListener { }
        // OK reports 1, while Not now and the close icon both report 0, each after dismiss.
        binding.okOperation.setOnClickListener {
            dialog.dismiss()
            operation(1)
        }
        binding.notNow.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.notNow.setOnClickListener {
            dialog.dismiss()
            operation(0)
        }
        //关闭按钮
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            operation(0)
        }
        return dialog
    }

    /**
     * 签到成功弹窗 零钱 和 优惠券
     */
    fun createCheckInSucBlackGoldDialog(
        context: Context,
        doubleReward: Boolean,
        tomorrowWinTips: String,
        checkInDays: String,
        singlePoints: String,
        extraType: Int,//0表示零钱 1：表示优惠券
        extraValue: String?,//竞赛币数 还是 优惠券金额
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCheckSucTipsBinding>(
                context.layoutInflater,
                R.layout.dialog_check_suc_tips, null, false
            )
        val dialog = FDDialogFragment.newInstance(binding.root, true)
        // Buttons report 0 for get-it, 1 for check coupon and 2 for close, each after dismiss. The
        // title uses the singular day string when checkInDays parses to 1 and the plural
        // otherwise, e.g. "1" gives app_points_already_day and "7" app_points_already_days.
        binding.btnGetIt.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(0)
        }
        binding.tvCheckCoupon.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(1)
        }
        //关闭按钮
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissF?.invoke(2)
        }
        // checkinDay
        binding.tvCheckSucTitle.text = String.format(
            Locale.US,
            if (checkInDays.parse2Int() == 1) CommonUtil.getText(R.string.app_points_already_day) else
                CommonUtil.getText(
                    R.string.app_points_already_days
                ),
            checkInDays
        )
        // tomorrowWinTips
        binding.tvWinTips.text = Html.fromHtml(tomorrowWinTips)
        // singlePoints
        binding.tvSingleRewardPointsNum.text = "x$singlePoints"
        // Double reward shows both rewards side by side, with singlePoints on the left and
        // extraValue on the right. extraType 0 shows the points icon, and any other value shows
        // the coupon icon and the check-coupon link. Without double reward, only the single-points
        // group is shown.
        if (doubleReward) {//双奖励
            //提示文字 显示
            binding.groupDoubleRewardTips.setVisibilityOnce(View.VISIBLE)
            //单奖励隐藏
            binding.groupSingleRewardPoints.setVisibilityOnce(View.GONE)
            //左侧单倍显示
            binding.tvDoubleLeftRewardPointsNum.text = "x$singlePoints"

            //右侧竞赛币 loose money
            binding.tvDoubleRightRewardText.text = extraValue
            if (extraType == 0) {//积分
                binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.VISIBLE)
                binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
                binding.tvCheckCoupon.setVisibilityOnce(View.GONE)
            } else {//优惠券
                binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.INVISIBLE)
                binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.VISIBLE)
                binding.tvCheckCoupon.setVisibilityOnce(View.VISIBLE)
            }

        } else {
            binding.groupDoubleRewardTips.setVisibilityOnce(View.GONE)
            binding.ivDoubleRightRewardPoints.setVisibilityOnce(View.GONE)
            binding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
            binding.groupSingleRewardPoints.setVisibilityOnce(View.VISIBLE)
        }

        return dialog
    }

    /**
     * Builds the new-user coupon fragment. A banner with a non-empty url is added first, then
     * every item of couponList. Confirm reports 1 and close reports 2, each after
     * dismissAllowingStateLoss; commentSuccess is not called here.
     */
    fun createNewCouponDialog(context: Context, lifecycleOwner: LifecycleOwner,
                              couponBanner: IndexCouponBanner?,
                              couponList: List<BaseRecyclerViewModel>?,
                              bgClickable: Boolean = true,
                              commentSuccess: (Int) -> Unit = {},
                              dismissF: (Int) -> Unit = {}): FDDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogNewCouponLayoutBinding>(
                context.layoutInflater, R.layout.dialog_new_coupon_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(viewBinding.root, !bgClickable)
        if (bgClickable) {
            viewBinding.rlContainer.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        viewBinding.tvCouponUserConfirm.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF(1)
        }
        viewBinding.closeView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF(2)
        }
        val adapter = MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
        couponBanner?.let {
            if (!TextUtils.isEmpty(it.url)) {
                adapter.addData(it)
            }
        }
        couponList?.let {
            adapter.addData(it)
        }
        viewBinding.rvCouponUserTabs.adapter = adapter
        viewBinding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        viewBinding.rvCouponUserTabs.layoutParams = viewBinding.rvCouponUserTabs.layoutParams.apply {
            // The height counts couponList only, not the banner, e.g. a banner plus 2 coupons
            // still wraps, while 3 coupons fix the list at 236 dp.
            height = if ((couponList?.size ?: 0) > 2) {
                CommonUtil.dip2px(context, 236f)
            } else {
                wrapContent
            }
        }
        return dialogFragment
    }

    /**
     * Builds the buyer-show viewer: a ViewPager of posts plus a RecyclerView of the selected
     * post's goods. The two are linked only through onPageSelected, which replaces the recycler's
     * content. The left and right arrows step one page and stop at the ends. Close, and the
     * background when bgClickable, dismiss.
     */
    fun createBuyerShowDialog(context: Context,
                              list: List<BuyerShowModel>,
                              title: String?,
                              position: Int,
                              trackEvent: HomeBuyerShowViewDialogTrackImpl,
                              viewItemShowUtils: RecyclerViewItemShowUtils,
                              bgClickable: Boolean,
                              operation: (Int) -> Unit): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogBuyerShowLayoutBinding>(
                context.layoutInflater, R.layout.dialog_buyer_show_layout, null, false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root, !bgClickable)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        viewBinding.titleTv.text = title ?: ""
        val viewPagerAdapter = HomeBuyerShowViewPagerAdapter(false)
        viewBinding.viewPager.adapter = viewPagerAdapter
        // View type 1 uses the single-goods layout and 2 the multiple-goods layout; each model
        // builds its own adapter with trackEvent and viewItemShowUtils.
        val recyclerViewAdapter = HomeBuyerShowDialogRecyclerAdapter(sparseOf(
                1 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_single_layout) {
                    HomeBuyerShowDialogGoodsSingleAdapter(context, trackEvent, viewItemShowUtils)
                },
                2 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_multiple_layout) {
                    HomeBuyerShowDialogGoodsMultipleAdapter(context, trackEvent, viewItemShowUtils)
                }))
        viewBinding.recyclerView.adapter = recyclerViewAdapter
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(index: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(index: Int) {
                val currentList = list[index]
                // A post with normal_post above 0 goes to view type 1 and any other post to type
                // 2; update replaces the list with that one pair.
                recyclerViewAdapter.update(if (currentList.normal_post > 0) {
                    listOf(Pair(1, currentList))
                } else {
                    listOf(Pair(2, currentList))
                }, true)
            }
        })
        viewPagerAdapter.setData(list)
        // With offscreenPageLimit equal to list.size, every page stays created once laid out, so
        // paging back and forth does not rebuild pages.
        viewBinding.viewPager.offscreenPageLimit = list.size
        viewBinding.viewPager.setCurrentItem(position, true)
        //点击切换图片
        viewBinding.leftSwitch.setOnClickListener {
            val currentItem = viewBinding.viewPager.currentItem
            // Example with 4 posts: on page 0 the left arrow does nothing, and on page 3 the right
            // arrow does nothing.
            if (currentItem > 0) {
                viewBinding.viewPager.setCurrentItem(currentItem - 1, true)
            }
        }
        viewBinding.rightSwitch.setOnClickListener {
            val currentItem = viewBinding.viewPager.currentItem
            if (currentItem < viewPagerAdapter.count - 1) {
                viewBinding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }

        if (bgClickable) {
            viewBinding.rlContainer.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        viewBinding.rlCenterContent.setOnClickListener {
            //消除点击穿透的,不处理
        }

        viewBinding.closeView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        // Both impression calls, with 0 and 1, are made before the fragment is returned to the
        // caller.
        trackEvent.switchTrackImpression(0)
        trackEvent.switchTrackImpression(1)
        return dialogFragment
    }

    //大按钮，带标题文字，次选按钮的dialog
    fun createLongButtonStyleDlg(context: Context, content: CharSequence?, mainBtnText: String?,
                                 secondaryBtnText: String?, showCloseBtn: Boolean? = false,
                                 contentLink: Boolean = false,
                                 dismissF: ((Int) -> Unit)?): FDDialogFragment {
        // Builds a long-button tips fragment in which each part hides when its text is null or
        // empty. The main button reports 0, the secondary 1 and close 2, each before
        // dismissAllowingStateLoss. The close icon is shown only when showCloseBtn is true.
        val viewBinding = DataBindingUtil.inflate<DialogLongButtonTipsAdapterBinding>(
                context.layoutInflater, R.layout.dialog_long_button_tips_adapter, null, false)
        val dialogFragment = FDDialogFragment.newInstance(viewBinding.root, true)
        if (content.isNullOrEmpty()) {
            viewBinding.tvTipsContent.visibility = View.GONE
        } else {
            viewBinding.tvTipsContent.visibility = View.VISIBLE
            viewBinding.tvTipsContent.text = content
            if (contentLink) {
                viewBinding.tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        if (mainBtnText.isNullOrEmpty()) {
            viewBinding.btnMainFunction.visibility = View.GONE
        } else {
            viewBinding.btnMainFunction.visibility = View.VISIBLE
            viewBinding.btnMainFunction.text = mainBtnText
        }

        if (secondaryBtnText.isNullOrEmpty()) {
            viewBinding.tvSecondaryFunctionButton.visibility = View.GONE
        } else {
            viewBinding.tvSecondaryFunctionButton.visibility = View.VISIBLE
            viewBinding.tvSecondaryFunctionButton.text = secondaryBtnText
            viewBinding.tvSecondaryFunctionButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        viewBinding.ivClose.visibility = if (showCloseBtn != true) View.GONE else View.VISIBLE
        viewBinding.btnMainFunction.setOnClickListener {
            dismissF?.invoke(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        viewBinding.tvSecondaryFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        viewBinding.ivClose.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }

    /**
     * Builds the opening-hours sheet from pudoShopTimeList: one table row per entry, with day,
     * morning and afternoon hours, and null fields shown as empty. Close dismisses and then calls
     * dismissF.
     */
    fun createPudoOpenTimeDlg(context: Context, pudoShopTimeList: List<PudoShopTime>,
                              dismissF: (() -> Unit)?): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogPudoOpenTimeBinding>(
                context.layoutInflater, R.layout.dialog_pudo_open_time, null, false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        viewBinding.tlPudoOpenTimeDetail.removeAllViews()
        pudoShopTimeList.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.item_pudo_open_time_table, null, false)
            val dateTv = view.findViewById<FDFontTextView>(R.id.tv_date)
            val amTimeTv = view.findViewById<FDFontTextView>(R.id.tv_date_time_am)
            val pmTimeTv = view.findViewById<FDFontTextView>(R.id.tv_date_time_pm)
            dateTv.text = it.weekdayLang ?: ""
            amTimeTv.text = it.am_shop_hour ?: ""
            pmTimeTv.text = it.pm_shop_hour ?: ""
            viewBinding.tlPudoOpenTimeDetail.addView(view)
        }
        viewBinding.ivClose.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF?.invoke()
        }
        return dialogFragment
    }

    fun createCartAdd2CartDialog(context: AppCompatActivity, vId: Int,
                                 pageCode: String, screenReferrer: String,
                                 uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogCommonAdd2CartAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null,
                false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // This CommonAdd2CartVCAdapter constructor takes the fragment before the page codes and
        // the dismiss callback last; showGoodsAdd2CartView is called with vId before the fragment
        // is returned.
        val adapter = CommonAdd2CartVCAdapter(context, viewBinding, dialogFragment, pageCode, screenReferrer, uri, dismissF)
        adapter.showGoodsAdd2CartView(vId)
        return dialogFragment
    }

    /**
     * Each text view gets its text through setVisibilityText. The button reports 1 and a
     * background tap 0, each after dismiss. createCommonTipsLongButtonStyleAdapterDlg below does
     * the same on the adapter layout.
     */
    fun createCommonTipsLongButtonStyleDlg(
        context: Context,
        mainTitle: String?,
        subtitle: String?,
        content: String?,
        btnText: String?,
        dismissF: ((Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleBinding>(context.layoutInflater,
            R.layout.dialog_common_tips_long_button_style, null, false)
        val frag = FDDialogFragment.newInstance(binding.root)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(1)
        }
        binding.root.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(0)
        }
        return frag
    }

    fun createCommonTipsLongButtonStyleAdapterDlg(
        context: Context,
        mainTitle: String?,
        subtitle: String?,
        content: String?,
        btnText: String?,
        dismissF: ((Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(context.layoutInflater,
            R.layout.dialog_common_tips_long_button_style_adapter, null, false)
        val frag = FDDialogFragment.newInstance(binding.root)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(1)
        }
        binding.root.setOnClickListener {
            frag.dismiss()
            dismissF?.invoke(0)
        }
        return frag
    }

    /**
     * This and the following builders each create a view model from their arguments and pass it,
     * with a layout id, to VMDialogFragment.getInstance.
     */
    fun createNewZoneExitCouponDialog(couponList: List<NewZoneExitCouponItemModel>?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogNewZoneCouponLayoutBinding> {
        val vm = NewZoneExitCouponDialogVM(couponList)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_new_zone_coupon_layout, callback)
    }

    fun createCheckedInExitDialog(titleTips: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCheckedInExitTipsBinding> {
        val vm = CheckedInExitDialogVM(titleTips)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checked_in_exit_tips, callback)
    }

    fun createNotCheckInExitDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogNotCheckInExitTipsBinding> {
        val vm = NotCheckInExitDialogVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_not_check_in_exit_tips, callback)
    }

    fun createLuckyDrawExitHaveFreeChanceDialog(img: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogLuckyDrawExitLayoutBinding> {
        val vm = LuckyDrawExitDialogVM(img)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_lucky_draw_exit_layout, callback)
    }

    fun createLuckyDrawExitNoFreeChanceDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogLuckyDrawExitNoFreeChanceLayoutBinding> {
        val vm = LuckyDrawExitNoChanceDialog()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, callback)
    }

    fun createUpdateEmailAddressDialog(
        pageCode: String,
        screenReferrer: String,
        uri: String,
        callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogBindEmailAddressBinding> {
        val vm = BindingEmailAddressDialogVM(pageCode, screenReferrer, uri)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_bind_email_address)
    }

    /**
     * Takes a ready view model, so the caller chooses the description content; callback may be
     * null.
     */
    fun createDescriptionDialog(
        vm: AbstractDescriptionDialogVM,
        callback: BaseDialogVM.DialogCallback? = null): VMDialogFragment<DialogDescriptionLayoutBinding> =
        VMDialogFragment.getInstance(vm, R.layout.dialog_description_layout, callback)

    fun createGoodsDetailDescriptionDialog(desList: List<ProductDescription>): VMDialogFragment<DialogDetailDescriptionBinding> {
        val vm = DetailDescriptionVM(desList)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_detail_description)
    }

    fun createGoodsDetailInterestPointsDialog(data: GoodsDetailInterestPointsData): VMDialogFragment<DialogDetailInterestPointsBinding> {
        // An anonymous BaseDialogVM exposing data as interestPointsData for the
        // dialog_detail_interest_points layout; no callback is passed.
        val vm = object : BaseDialogVM<DialogDetailInterestPointsBinding>() {
            val interestPointsData = data
        }
        return VMDialogFragment.getInstance(vm, R.layout.dialog_detail_interest_points)
    }

    fun createCartUserCouponDialog(userCouponList: List<UserCouponWrapper>, cartCount: Int, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCartUserCouponShowBinding> {
        val vm = CartUserDialogVM(userCouponList, cartCount)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_cart_user_coupon_show, callback)
    }

    fun createMainCouponDialog(lifecycleOwner: LifecycleOwner, couponList: List<BaseRecyclerViewModel>, couponBanner: IndexCouponBanner?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogMainCouponLayoutBinding> {
        val vm = MainDialogVM(couponList, couponBanner, lifecycleOwner)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_main_coupon_layout, callback)
    }

    fun createAddressVerifyDialog(
        data: AddressResultBean,
        lifecycle: Lifecycle,
        callback: BaseDialogVM.DialogCallback,
        verify: (Int) -> Unit): VMDialogFragment<DialogAddressVerifyLayoutBinding> {
        // The address result, verify and lifecycle all go into AddressVerifyDialogVM; callback
        // goes to the fragment.
        val vm = AddressVerifyDialogVM(data, verify, lifecycle)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_address_verify_layout, callback)
    }

    fun createKlarnaPhoneNumberCheckDialog(content: String?, callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogKlarnaPaymentPhoneNumberErrorTipsBinding> {
        val vm = KlarnaPhoneNumberCheckVM(content)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_klarna_payment_phone_number_error_tips, callback)
    }

    fun createCreditRememberCardTipsDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogRememberCardTipsBinding> {
        val vm = RememberCardTipsDialogVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_remember_card_tips, callback)
    }

    fun createCheckoutSomeGoodsSoldOutTipsDialog(callback: BaseDialogVM.DialogCallback): VMDialogFragment<DialogCheckoutSomeGoodsSoldOutTipsBinding> {
        val vm = CheckoutSomeGoodsSoldOutVM()
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checkout_some_goods_sold_out_tips, callback)
    }

    fun createCheckoutCpfErrorDialog(callback: BaseDialogVM.DialogCallback, infoCallback: CheckoutCpfErrorVM.InfoCallback): VMDialogFragment<DialogCheckoutCpfErrorBinding> {
        val vm = CheckoutCpfErrorVM(infoCallback)
        return VMDialogFragment.getInstance(vm, R.layout.dialog_checkout_cpf_error, callback)
    }

    /**
     * The actions of the filter panel: apply, close, reset, darkClick and three price selections
     * (high, low and middle).
     */
    interface FilterClick {
        fun apply()

        fun close()

        fun darkClick()

        fun highPriceSel()

        fun lowPriceSel()

        fun midPriceSel()

        fun reset()
    }
}
