/*
 * Drives an add-to-cart popup for one product: it takes a loaded goods detail, or fetches one by
 * virtual goods id, fills the data-bound layout, builds a color grid and a size grid, and shows
 * the popup over a dimmed activity. Fields on the controller hold the selection: style ids,
 * values, quantity and preview URL. The local setStyle in initAttr and the AttrItemClick listener
 * write them, and the click handlers read them. Confirm either hands the selection to an edit
 * callback or posts an add-to-cart request, then broadcasts a cart refresh and may open a success
 * dialog that leads to checkout or login. initContent must run before any handler, because they
 * read mGoodsDetail.
 */
package com.prirevik.fd.vc

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.Style
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.databinding.KItemAttrLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.kotlin.module.goodsdetail.v2.StyleInfoViewModel
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GategoriaGridSpacingItemDecoration
import com.prirevik.fd.widget.KDialogAdd2CartSuc
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * If updatefun is non-null, the popup edits an existing cart line, and confirm goes to its
 * updateCart instead of the network. mHide is called on every dismiss with the current preview URL
 * and the animator flag. showSucDlg and is_surprise_gift together choose between a toast and a
 * success dialog after adding.
 */
class AddcartDlgVC(
        val mContext: RxAppCompatActivity,
        var mPopupWindow: PopupWindow,
        private val mBinding: KGoodsDetailAdd2cartPwLayoutBinding,
        private val updatefun: KCartFullController.CartUpdate? = null,
        private val mHide: ((imgUrl: String, showAnimator: Boolean) -> Unit)? = null,
        val showSucDlg: Boolean,
        val is_surprise_gift: Boolean,
        private val styleInfoViewModel: StyleInfoViewModel? = null
){

    /**
     * Assigned first thing in initContent; refreshGoodsAmount, setStyle and confirm read it, so
     * they would throw if run before that.
     */
    lateinit var mGoodsDetail: GoodsDetail
    /**
     * Holds only the first gallery URL seen for each color, so later images of the same color are
     * ignored.
     */
    private var mColorMap: HashMap<String, String> = HashMap()// <颜色，Url>
    /**
     * The first gallery image, used wherever a color has no entry in mColorMap.
     */
    var mDefaultUrl: String = ""// 默认Url
    /**
     * Zero means no color is selected; confirm refuses to add to the cart while this or
     * mSizeStyleId is zero.
     */
    var mColorStyleId = 0
    var mCurtColorValue = ""// 选中value
    var mSizeStyleId = 0
    var mCurSizeValue = ""// 选中value
    /**
     * Kept between 1 and 99 by the enabled state of the plus and minus buttons, not by checks in
     * add().
     */
    var mGoodsAmount = 1// 数量
    /**
     * Only dismiss1 sets this to true, so mHide can tell a dismiss after confirm from any other
     * dismiss; the dismiss listener resets it afterwards.
     */
    var mShowAnimator = false // 控制动画

    /**
     * Passed to mHide on dismiss. It starts as the first gallery image and follows each color the
     * user taps.
     */
    var mCurUrl: String = ""

    /**
     * If goodsDetail and vid are both null, nothing happens. On the fetch path, the progress
     * indicator is hidden on both the failure and the success callback.
     */
    fun initView(goodsDetail: GoodsDetail?, vid: Int?) {
        goodsDetail?.let {
            initContent(goodsDetail)
        } ?: kotlin.run {
            vid?.run {
                showProgress(mContext)
                KApi.getInstance().netPageService.getGoodsDetailInfo(virtual_goods_id = vid).runWithContext(mContext, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress(mContext)
                }) {
                    initContent(it)
                    hideProgress(mContext)
                }
            }
        }

    }

    /**
     * The order matters: color URLs must be mapped before the preview loads, and the attribute
     * grids set the selection fields before the status text reads them.
     */
    fun initContent(goodsDetail: GoodsDetail) {
        mGoodsDetail = goodsDetail
        /** imgUrl */
        goodsDetail.goods_gallery?.also { list ->
            (0 until list.size).forEach { i ->
                val imgs = list[i]
                if (!mColorMap.containsKey(imgs.img_color)) {
                    mColorMap[imgs.img_color ?: ""] = imgs.img_full_url ?: ""
                }
                // Only index 0 sets the default and current URL, so an empty gallery leaves both
                // unchanged.
                i.takeIf { 0 == i }?.run {
                    mDefaultUrl = imgs.img_full_url ?: ""
                    mCurUrl = mDefaultUrl
                }
            }
        }

        mBinding.module = goodsDetail.product
        goodsDetail.style?.takeIf { it.isNotEmpty() }?.run {
            forEach { style ->
                when (style.attr_value.toLowerCase(Locale.US)) {
                    "color" -> {
                        // The preview uses the first color attribute's attr_value as the key into
                        // mColorMap. For example, "red" maps to its first red image, and an
                        // unknown color falls back to mDefaultUrl.
                        var url = style.attrList?.firstOrNull()?.attr_value?.let { mColorMap[it] } ?: mDefaultUrl
                        PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(url), R.drawable.flash_sale_default, mBinding.add2cartGoodsImg)
                    }
                }
            }
        }
        mBinding.click = AddcartDlgClickEvent()

        goodsDetail.product.refreshStatus()

        /** init style */
        goodsDetail.style?.takeIf { it.isNotEmpty() }?.run {
            forEach { style ->
                when (style.attr_value.toLowerCase(Locale.US)) {
                    "color" -> {
                        initAttr(true, style, mBinding.add2cartColorRecyclerview)
                    }
                }
                when (style.attr_value.toLowerCase(Locale.US)) {
                    "size" -> {
                        initAttr(false, style, mBinding.add2cartSizeRecyclerview)
                    }
                }
            }
        }
        // Picks the status text from the two selected values. If both are empty, it shows the
        // combined tip; if one is empty, it shows that one's tip. With color "Red" and size "M",
        // it shows the selected label followed by "Red + M". AttrItemClick repeats this logic, so
        // the two must stay in sync.
        val selectedStatusStr: String
        when{
            TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue)->{
                selectedStatusStr  = mContext.resources.getString(R.string.app_detail_selectsize_color_tip)
            }
            TextUtils.isEmpty(mCurSizeValue) -> {
                selectedStatusStr  = mContext.resources.getString(R.string.app_detail_cart_selectsize_tip)
            }
            TextUtils.isEmpty(mCurtColorValue) -> {
                selectedStatusStr  = mContext.resources.getString(R.string.app_detail_cart_selectcolor_tip)
            }
            else -> {
                selectedStatusStr  = "${mContext.getString(R.string.app_product_detail_selected)}  ${mCurtColorValue} + $mCurSizeValue"
            }
        }
        // postValue delivers to observers later on the main thread, so the text view is also set
        // directly here.
        styleInfoViewModel?.selectedStatusStrLiveData?.postValue(selectedStatusStr)
        mBinding.selectedStyleTv.text = selectedStatusStr

        // mHide runs before mShowAnimator is reset, so it still sees true when the dismiss came
        // from confirm. The background alpha is restored on every dismiss.
        mPopupWindow.setOnDismissListener {
            mHide?.run {
                invoke(mCurUrl, mShowAnimator)
            }
            mShowAnimator = false
            CommonUtil.setBackgroundAlpha(mContext as Activity, 1.0f)
        }
        // Dims the activity window to 0.7 while the popup is open; the dismiss listener sets it
        // back to 1.0.
        CommonUtil.setBackgroundAlpha(mContext, 0.7f)
        // 显示PopupWindow
        val rootView = mContext.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // A popup shown over a finishing activity can fail to attach, so the popup is not shown in
        // that case.
        if (!mContext.isFinishing) {
            mPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        }
    }


    /**
     * Builds the grid for one style and chooses its first selection in this order: the value of
     * the cart line being edited, the position the user last chose (style.mSelectedPos), and
     * otherwise the first attribute.
     */
    fun initAttr(isColor: Boolean, style: Style, recyclerView: RecyclerView) {
        // set style
        fun setStyle(attr: StyleAttr?) {
            // Writes the color or size fields from attr, or clears them to empty and zero when
            // attr is null, then recomputes whether confirm is enabled.
            attr?.also {
                if (isColor) {
                    mCurtColorValue = attr.value
                    mColorStyleId = attr.style_id
                } else {
                    mCurSizeValue = attr.value
                    mSizeStyleId = attr.style_id
                    //surprise_gift
                    if (is_surprise_gift) {
                        mBinding.add2cartSizeData.text = mContext.getString(R.string.app_surprisegift_select_tip)
                    }else{
                        /**
                         * 给size_data 赋值
                         * 1、如果size下有size_data 字段 使用size下的size_data 字段
                         * 2、如果size下没有size_data 字段 使用模板数据 比如鞋类
                         *
                         */
                        if (!TextUtils.isEmpty(attr.size_data)) {
                            mBinding.add2cartSizeData.text = attr.size_data
                        } else {
                            // If size_data is empty and shoeTips is null, the size hint keeps
                            // whatever text it had before.
                            mGoodsDetail.shoeTips?.let { mBinding.add2cartSizeData.text = it }
                        }
                    }
                }
            } ?: kotlin.run {
                if (isColor) {
                    mCurtColorValue = ""
                    mColorStyleId = 0
                } else {
                    mCurSizeValue = ""
                    mSizeStyleId = 0
                    //surprise_gift
                    if (is_surprise_gift) {
                        mBinding.add2cartSizeData.text = mContext.getString(R.string.app_surprisegift_select_tip)
                    } else {
                        mGoodsDetail.shoeTips?.let { mBinding.add2cartSizeData.text = it }
                    }
                }
            }
            // Confirm is enabled only when both a color value and a size value are non-empty.
            mBinding.add2cartConfirmBtn.isEnabled = !TextUtils.isEmpty(mCurSizeValue) && !TextUtils.isEmpty(mCurtColorValue)
        }

        style.attrList?.also { attrlist ->
            if (attrlist.isEmpty())
                // An empty attribute list returns before an adapter exists, so this style's
                // selection fields keep their earlier values.
                return

            val adp1 = QuickAdp(
                    mContext, R.layout.k_item_attr_layout, attrlist,
                    AttrItemClick(style, isColor),
                    true, true
            ) { binding: KItemAttrLayoutBinding, position: Int,
                item: StyleAttr, selected: Boolean ->
                binding.module = item
                binding.elementItemTextview.isSelected = selected
            }

            // 编辑时选中购物车中已选的规格
            val idPos = updatefun?.goods?.run {
                if (isColor) color_id else size_id
            }?.toIntOrNull()?.let { id ->
                attrlist.indexOfFirst { it.style_id == id }
            } ?: -1
            when {
                -1 != idPos -> {
                    adp1.mSelectedPos = idPos
                    setStyle(attrlist[idPos])
                    // While editing, the quantity comes from the cart line if goods_number parses;
                    // otherwise mGoodsAmount keeps its value.
                    updatefun!!.goods.goods_number?.toIntOrNull()?.apply { mGoodsAmount = this }
                }
                else -> {
                    // mSelectedPos is written by AttrItemClick. A value of -1 means the user
                    // deselected, so the style stays cleared. Null means the user never tapped, so
                    // the first attribute is chosen.
                    style.mSelectedPos?.also {
                        adp1.mSelectedPos = it
                        if (-1 != it) setStyle(attrlist[it]) else setStyle(null)
                    } ?: kotlin.run { setStyle(attrlist[0]) }
                    mGoodsAmount = 1
                }
            }
            // Runs on every initAttr call, so the quantity label and buttons match the quantity
            // just chosen.
            refreshGoodsAmount(mGoodsAmount)

            // Four columns. Spacing uses px_30 to match.
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adp1
            recyclerView.addItemDecoration(GategoriaGridSpacingItemDecoration(mContext, 4, mContext.resources.getDimensionPixelSize(R.dimen.px_30)))
        }
    }

    /**
     * For example: surprise gifts lock both buttons; 1 disables minus; 2 to 98 enables both; 99 or
     * more disables plus. A value below 1 matches the !in branch but not >= 99, so the buttons
     * stay as they were.
     */
    private fun refreshGoodsAmount(amount: Int){
        mGoodsAmount = amount
        mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)
        if (mGoodsDetail.product?.is_surprise_gift == true) {
            mBinding.add2cartReduceBtn.isEnabled = false
            mBinding.add2cartAddBtn.isEnabled = false
        } else {
            when (mGoodsAmount) {
                1 -> {
                    mBinding.add2cartReduceBtn.isEnabled = false
                    mBinding.add2cartAddBtn.isEnabled = true
                }
                !in 2..98 -> {
                    if (mGoodsAmount >= 99) {
                        mBinding.add2cartReduceBtn.isEnabled = true
                        mBinding.add2cartAddBtn.isEnabled = false
                    }
                }
                else -> {
                    mBinding.add2cartReduceBtn.isEnabled = true
                    mBinding.add2cartAddBtn.isEnabled = true
                }
            }
        }

    }

    /**
     * 通过 EventBus 发送 MessageEvent
     */
    protected fun notifyEvent(type: EventType, data: String, from: String) {
        // Posts to the default EventBus; whichever subscribers are registered for MessageEvent
        // receive the type, data and origin.
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    /**
     * Bound to the layout as click, so the layout's views call these methods directly.
     */
    inner class AddcartDlgClickEvent {
        /**
         * Does not check the upper bound itself; the plus button being disabled at 99 is what
         * keeps the count from going higher.
         */
        fun add() {
            mGoodsAmount += 1
            if (mGoodsAmount >= 1) {
                mBinding.add2cartReduceBtn.isEnabled = true
            }

            mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)
            if (mGoodsAmount >= 99) {
                mBinding.add2cartAddBtn.isEnabled = false
            }
        }

        /**
         * Never lowers the count below 1. Surprise gifts are blocked only by the buttons that
         * refreshGoodsAmount disabled.
         */
        fun reduce() {
            if (mGoodsAmount >= 2) {
                --mGoodsAmount
            }
            if (mGoodsAmount == 1) {
                mBinding.add2cartReduceBtn.isEnabled = false
            }
            if (mGoodsAmount < 99) {
                mBinding.add2cartAddBtn.isEnabled = true
            }

            mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)
        }

        fun confirm(v: View) {
            AnalyticsAssistUtil.logEvent("products_comfirm_click")
            L.v(" confirm -----" + v.isClickable)
            // 编辑走updatefun
            updatefun?.updateCart?.run {
                invoke(mColorStyleId, mCurtColorValue, mSizeStyleId, mCurSizeValue, mGoodsAmount)
                dismiss1()
                return
            }

            // The popup closes before validation, so a missing color or size id only shows a toast
            // after the popup is gone.
            dismiss1()
            if (mColorStyleId == 0 || mSizeStyleId == 0) {
                CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
                return
            }

            showProgress(mContext)
            // Ids are written as quoted strings. For example, color 5 and size 7 give
            // {"select":{"color":"5","size":"7"}}.
            val str = String.format(Locale.US, "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}", mColorStyleId, mSizeStyleId)
            // The button stays unclickable after success and is made clickable again only on
            // failure. dismiss() returns early while add2cartConfirmBtn is not clickable.
            v.isClickable = false // 防快速点击下单两次

            fun failed(code: Int, msg: String?) {
                v.isClickable = true // 防快速点击下单两次
                CommonUtil.ToastS(msg)
                hideProgress(mContext)
            }

            KApi.getInstance().netPageService.add2CartV3(virtual_goods_id = mGoodsDetail.product.virtual_goods_id, goods_postscript = "",
                    goods_number = mGoodsAmount, styles = str).runWithContextCode1(
                    mContext, ActivityEvent.DESTROY, { code, msg -> failed(code, msg) },
                    {
                        // This condition is the exact opposite of the one guarding the success
                        // dialog below, so exactly one of the toast or the dialog appears.
                        if (!showSucDlg || is_surprise_gift) {
                            CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                        }
                        AnalyticsAssistUtil.logEvent("products_add_success")
                        this@AddcartDlgVC.notifyEvent(EventType.cartRefresh, "", "")
                        // Other screens learn of the change in two ways: the cartRefresh event and
                        // invalidating the BagManager cache.
                        BagManager.get().invalidate()
                        hideProgress(mContext)
                        if (showSucDlg && !is_surprise_gift) {
                            var recIds :List <Int> = emptyList()
                            // A response without data throws NullPointerException inside this
                            // success callback, after the progress indicator is already hidden.
                            it.data?.also { cartSuccessInfo ->
                                recIds = recIds + cartSuccessInfo.rec_id
                            } ?: throw NullPointerException()
                            KDialogAdd2CartSuc(mContext).apply {
                                setOnBuyNowOnClickListener {
                                    when {
                                        // A logged-in user goes straight to checkout with the new
                                        // rec_id. Otherwise the ids are sent as JSON with a
                                        // goToLogin event, so the flow can resume after login,
                                        // which opens with request code 10066.
                                        UserInfoManager.get().isLoginIn() -> {
                                            ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, recIds, "rand", true, null, null, null)
                                        }
                                        else -> {
                                            L.d("LogEvent", "sign_channel_product_buy")
                                            AnalyticsAssistUtil.logEvent("sign_channel_product_buy")
                                            val stack = Gson().toJson(recIds)
                                            this@AddcartDlgVC.notifyEvent(EventType.goToLogin, data = stack, from = "goods_detail")
                                            KActivityUtils.toFdLoginActivity(mContext as Activity, 10066, "product_buy", false)
                                        }
                                    }
                                }
                            }.show()
                        }
                    }
            )
        }

        fun dismiss1() {
            // Set before dismiss so that the dismiss listener passes true to mHide.
            mShowAnimator = true
            L.v(" confirm --dismiss1---" + mShowAnimator)
            mPopupWindow.dismiss()
        }

        fun dismiss() {
            L.v(" confirm --dismiss--")
            // Ignored while the confirm button is not clickable.
            if (!mBinding.add2cartConfirmBtn.isClickable) {
                return
            }
            mPopupWindow.dismiss()
        }
    }

    /**
     * One instance per grid. It updates either the color fields or the size fields, depending on
     * isColor.
     */
    inner class AttrItemClick(
            var style: Style,
            var isColor: Boolean
    ) : BaseAdapter.ClickListener() {

        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // Data that is not a StyleAttr skips the state changes, but the status text and
            // confirm button are still refreshed below.
            data.takeIf { it is StyleAttr }?.apply {
                data as StyleAttr
                if (isSelected) {
                    if (isColor) {
                        // A color tap also switches the preview to that color's first image,
                        // falling back to mDefaultUrl. It stores that URL in mCurUrl for mHide.
                        val url = mColorMap[data.attr_value] ?: mDefaultUrl

                        mColorStyleId = data.style_id
                        mCurtColorValue = data.value
                        mCurUrl = url
                        PictureUtil.loadImageDefault(context = mContext, url = UrlUtil.refactorUrl(url), defRec = R.drawable.flash_sale_default, img = mBinding.add2cartGoodsImg)
                    } else {
                        mSizeStyleId = data.style_id
                        mCurSizeValue = data.value
                        //surprise_gift
                        if (is_surprise_gift) {
                            mBinding.add2cartSizeData.text = mContext.getString(R.string.app_surprisegift_select_tip)
                        } else {
                            /**
                             * 1、如果size下有size_data 字段 使用size下的size_data 字段
                             * 2、如果size下没有size_data 字段 使用模板数据 比如鞋
                             *
                             */
                            if (!TextUtils.isEmpty(data.size_data)) {
                                mBinding.add2cartSizeData.text = data.size_data
                            } else {
                                mGoodsDetail.shoeTips?.let { mBinding.add2cartSizeData.text = it }
                            }
                        }

                    }
                } else {
                    // Deselecting clears only the value and id; the size hint text and the preview
                    // image are left as they are.
                    if (isColor) {
                        mCurtColorValue = ""
                        mColorStyleId = 0
                    } else {
                        mCurSizeValue = ""
                        mSizeStyleId = 0
                    }
                }
                // Recorded on the Style so that a later initAttr restores this choice, with -1
                // meaning cleared.
                style.mSelectedPos = if (isSelected) pos else -1
            }

            // Same status rules as in initContent: the combined tip when both values are empty,
            // the size tip or color tip when one is missing, and otherwise the selected label with
            // "color + size".
            val selectedStatusStr: String
            when{
                TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue)->{
                    selectedStatusStr  = mContext.resources.getString(R.string.app_detail_selectsize_color_tip)
                }
                TextUtils.isEmpty(mCurSizeValue) -> {
                    selectedStatusStr  = mContext.resources.getString(R.string.app_detail_cart_selectsize_tip)
                }
                TextUtils.isEmpty(mCurtColorValue) -> {
                    selectedStatusStr  = mContext.resources.getString(R.string.app_detail_cart_selectcolor_tip)
                }
                else -> {
                    selectedStatusStr  = "${mContext.getString(R.string.app_product_detail_selected)}  ${mCurtColorValue} + $mCurSizeValue"
                }
            }
            styleInfoViewModel?.selectedStatusStrLiveData?.postValue(selectedStatusStr)
            mBinding.selectedStyleTv.text = selectedStatusStr
            // 确认按钮状态
            mBinding.add2cartConfirmBtn.isEnabled = !TextUtils.isEmpty(mCurSizeValue) && !TextUtils.isEmpty(mCurtColorValue)

        }
    }
}
