package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.Style
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.KItemAttrLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import java.util.Locale
import okhttp3.FormBody
import org.greenrobot.eventbus.EventBus

/**
 * Drives the add-to-cart sheet (dialog_common_add_2_cart_adapter) for one goods: it loads the
 * goods' colours and sizes, lets the user pick them and a quantity, then adds the goods to the
 * cart, changes an existing cart line (recId), or hands the picked colour and size on
 * (sizeChoose). dismissF hears [CLOSE] for the close icon, [OUTSIDE] for a tap outside the sheet
 * and [SUCCESS] once the cart was changed.
 */
class CommonAdd2CartVCAdapter(
    private val mContext: AppCompatActivity,
    private val mBinding: DialogCommonAdd2CartAdapterBinding,
    private val mDialog: AnimateDialogFragment,
    private val pageCode: String,
    private val screenReferrer: String,
    private val uri: String,
    private val dismissF: ((Int) -> Unit)?
) {
    /**
     * The values dismissF receives, so callers can tell the close icon, an outside tap and a
     * success apart.
     */
    companion object {
        const val CLOSE = 1
        const val OUTSIDE = 2
        const val SUCCESS = 3
        /**
         * Highest quantity allowed; the add button is disabled once it is reached.
         */
        private const val MAX_NUM = 99
    }

    private var isUserEmptyAddress = false
    private var getPoints: String? = "0"
    /** The colour and size picked at the start; 0 picks the first one offered. */
    private var mColorStyleId = 0
    private var mSizeStyleId = 0
    /** A cart line id above 0 means the line is changed instead of a new one added. */
    private var mRecId = 0
    /**
     * A gift line's quantity is fixed: setGoodsNum ignores every change, and both buttons stay
     * disabled.
     */
    private var isGift = false
    private var mGoodsNum = 1
    private var sizeChoose: ((colorAttr: StyleAttr, sizeAttr: StyleAttr, goods: DataBean) -> Unit)? = null

    private var mInfo: GoodsDetailMiniInfo? = null
    private var mColorAttr: StyleAttr? = null
    private var mSizeAttr: StyleAttr? = null

    /** Adds to the cart from a goods list. */
    constructor(
        context: AppCompatActivity, binding: DialogCommonAdd2CartAdapterBinding, dismissF: (Int) -> Unit,
        dialog: AnimateDialogFragment, isUserEmptyAddress: Boolean, getPoints: String?,
        pageCode: String, screenReferrer: String, uri: String
    ) : this(context, binding, dialog, pageCode, screenReferrer, uri, dismissF) {
        this.isUserEmptyAddress = isUserEmptyAddress
        this.getPoints = getPoints
    }

    /** Adds to the cart from the wishlist or history, with the saved colour picked. */
    constructor(
        context: BaseUI<*>, binding: DialogCommonAdd2CartAdapterBinding, dismissF: (Int) -> Unit,
        dialog: AnimateDialogFragment, isUserEmptyAddress: Boolean, getPoints: String?, colorStyleId: Int,
        pageCode: String, screenReferrer: String, uri: String
    ) : this(context, binding, dialog, pageCode, screenReferrer, uri, dismissF) {
        this.isUserEmptyAddress = isUserEmptyAddress
        this.getPoints = getPoints
        this.mColorStyleId = colorStyleId
    }

    /** Changes the colour, size or quantity of the cart line recId. */
    constructor(
        context: BaseUI<*>, binding: DialogCommonAdd2CartAdapterBinding, dismissF: (Int) -> Unit,
        dialog: AnimateDialogFragment, recId: Int, colorStyleId: Int, sizeStyleId: Int, goodsNum: Int,
        isGift: Boolean, pageCode: String, screenReferrer: String, uri: String
    ) : this(context, binding, dialog, pageCode, screenReferrer, uri, dismissF) {
        this.mRecId = recId
        this.mColorStyleId = colorStyleId
        this.mSizeStyleId = sizeStyleId
        // A quantity of 0 or less becomes 1.
        this.mGoodsNum = if (goodsNum > 0) goodsNum else 1
        this.isGift = isGift
    }

    /** Adds to the cart from the goods detail and reports the picked colour and size. */
    constructor(
        context: BaseUI<*>, binding: DialogCommonAdd2CartAdapterBinding,
        sizeChoose: (colorAttr: StyleAttr, sizeAttr: StyleAttr, goods: DataBean) -> Unit,
        dismissF: (Int) -> Unit, dialog: AnimateDialogFragment, colorStyleId: Int,
        pageCode: String, screenReferrer: String, uri: String
    ) : this(context, binding, dialog, pageCode, screenReferrer, uri, dismissF) {
        this.sizeChoose = sizeChoose
        this.mColorStyleId = colorStyleId
    }

    /**
     * Loads the goods vId and fills the sheet; until the reply comes the loading group shows.
     */
    fun showGoodsAdd2CartView(vId: Int) {
        mBinding.ivClose.setOnClickListener { close(CLOSE) }
        mBinding.outsideView.setOnClickListener { close(OUTSIDE) }
        // Both buttons go through setGoodsNum, which keeps the quantity within 1..MAX_NUM.
        mBinding.ftvSub.setOnClickListener { setGoodsNum(mGoodsNum - 1) }
        mBinding.ftvAdd.setOnClickListener { setGoodsNum(mGoodsNum + 1) }
        mBinding.tvBtnCheckout.setOnClickListener { confirm() }
        // setGoodsNum returns early for a gift, so the two lines below set the button states again
        // for that case.
        setGoodsNum(mGoodsNum)
        // A gift line keeps its quantity.
        mBinding.ftvSub.isEnabled = !isGift && mGoodsNum > 1
        mBinding.ftvAdd.isEnabled = !isGift && mGoodsNum < MAX_NUM
        mBinding.groupAddLoading.visibility = View.VISIBLE
        // On failure the message is toasted and the sheet closes with CLOSE, the same code the
        // close icon sends.
        KApi.instance.netPageService.getGoodsInfo4Add2Cart(
            LanguageManager.get().selectedLanguageValueForWeb, vId.toString(), pageCode
        ).runWithContext(mContext, error = { _, msg ->
            mBinding.groupAddLoading.visibility = View.GONE
            CommonUtil.ToastS(msg)
            close(CLOSE)
        }, sucess = {
            mBinding.groupAddLoading.visibility = View.GONE
            showInfo(it)
        })
    }

    private fun showInfo(info: GoodsDetailMiniInfo) {
        // refreshSelected and confirm do nothing until this is set.
        mInfo = info
        info.product?.let { goods ->
            mBinding.goodsName.text = goods.name ?: ""
            mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(goods.shop_price_exchange)
            mBinding.tvMarketPrice.text = CommonUtil.formatDollarRule(goods.market_price_exchange)
            PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(goods.goods_thumb), R.drawable.flash_sale_default, mBinding.goodsImg)
        }
        // "0" or "false" marks goods that can no longer be bought.
        val soldOut = info.isOnSale == "0" || info.isOnSale.equals("false", true)
        // This visibility is also the sold-out flag AttrClick reads back later.
        mBinding.tvGoodsSoldOutTips.visibility = if (soldOut) View.VISIBLE else View.GONE
        // A colour or size id that is not offered falls back to the first option.
        mColorAttr = initAttr(info.color_style, mColorStyleId, mBinding.rvGoodsColorContainer, true)
        mSizeAttr = initAttr(info.size_style, mSizeStyleId, mBinding.rvGoodsSizeContainer, false)
        mBinding.tvColorTitle.text = info.color_style?.value ?: ""
        mBinding.tvSizeTitle.text = info.size_style?.value ?: ""
        refreshSelected(soldOut)
    }

    /**
     * Lists one attribute's options in a 4-column grid and returns the one picked at the start:
     * the option with styleId, else the first.
     */
    private fun initAttr(style: Style?, styleId: Int, recyclerView: RecyclerView, isColor: Boolean): StyleAttr? {
        val attrList = style?.attrList
        if (attrList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            return null
        }
        recyclerView.visibility = View.VISIBLE
        // An id not in the list, such as the default 0, picks position 0; ids [5, 7, 9] with
        // styleId 7 pick position 1.
        val selectedPos = attrList.indexOfFirst { it.style_id == styleId }.let { if (it == -1) 0 else it }
        val adp = QuickAdp(
            mContext, R.layout.k_item_attr_layout, attrList, AttrClick(isColor), true, false
        ) { binding: KItemAttrLayoutBinding, _: Int, item: StyleAttr, selected: Boolean ->
            binding.module = item
            binding.elementItemTextview.isSelected = selected
        }
        adp.mSelectedPos = selectedPos
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = adp
        // The option returned is the one marked in the grid, so the picked value and the highlight
        // agree from the start.
        return attrList[selectedPos]
    }

    /**
     * One instance per grid; isColor decides whether a tap replaces the picked colour or the
     * picked size.
     */
    private inner class AttrClick(private val isColor: Boolean) : BaseAdapter.ClickListener() {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            if (data !is StyleAttr) return
            if (isColor) mColorAttr = data else mSizeAttr = data
            refreshSelected(mBinding.tvGoodsSoldOutTips.visibility == View.VISIBLE)
        }
    }

    /** Shows the picked colour and size, and allows confirming once every offered one is picked. */
    private fun refreshSelected(soldOut: Boolean) {
        val info = mInfo ?: return
        // An attribute with no options needs no pick, so goods without sizes can still be
        // confirmed.
        val needColor = !info.color_style?.attrList.isNullOrEmpty()
        val needSize = !info.size_style?.attrList.isNullOrEmpty()
        // E.g. "Red / M"; an attribute that is missing is left out rather than shown empty.
        mBinding.colorSize.text = listOfNotNull(mColorAttr?.value, mSizeAttr?.value).joinToString(" / ")
        mBinding.tvSizeDescribe.text = mSizeAttr?.size_data ?: ""
        mBinding.tvBtnCheckout.isEnabled = !soldOut && (!needColor || mColorAttr != null) && (!needSize || mSizeAttr != null)
    }

    private fun setGoodsNum(num: Int) {
        // Changes that would leave 1..MAX_NUM are ignored; e.g. sub at 1 keeps 1.
        if (isGift || num < 1 || num > MAX_NUM) return
        mGoodsNum = num
        mBinding.addNum = num
        // Locale.US keeps the digits ASCII in every app language.
        mBinding.ftvNum.setText(String.format(Locale.US, "%d", num))
        mBinding.ftvSub.isEnabled = num > 1
        mBinding.ftvAdd.isEnabled = num < MAX_NUM
    }

    private fun confirm() {
        val goods = mInfo?.product ?: return
        // Disabled while the request runs, so a second tap cannot send it twice; failed enables it
        // again.
        mBinding.tvBtnCheckout.isEnabled = false
        mBinding.groupAddLoading.visibility = View.VISIBLE
        val failed: (Int, String) -> Unit = { _, msg ->
            mBinding.groupAddLoading.visibility = View.GONE
            mBinding.tvBtnCheckout.isEnabled = true
            CommonUtil.ToastS(msg)
        }
        if (mRecId > 0) {
            // The changed line is sent whole: id, quantity, colour and size.
            val body = FormBody.Builder()
                .add("rec_id", "$mRecId")
                .add("goods_number", "$mGoodsNum")
                .add("color_id", mColorAttr?.style_id?.toString() ?: "")
                .add("size_id", mSizeAttr?.style_id?.toString() ?: "")
                .build()
            // A colour or size that was not offered is sent as ""; success closes the sheet
            // through cartChanged, as an add does.
            KApi.instance.netPageService.updateCartV3(body = body).runWithContext(mContext, error = failed, sucess = {
                cartChanged()
            })
        } else {
            // The same styles form as the goods detail: {"select":{"color":"12","size":"34"}}.
            val styles = String.format(Locale.US, "{\"select\":{\"color\":\"%d\",\"size\":\"%d\"}}",
                mColorAttr?.style_id ?: 0, mSizeAttr?.style_id ?: 0)
            // A colour or size that was not offered is sent as 0 in styles.
            KApi.instance.netPageService.add2CartV3(
                virtual_goods_id = goods.virtual_goods_id, goods_postscript = "",
                goods_number = mGoodsNum, styles = styles
            ).runWithContext(mContext, error = failed, sucess = { dataBean ->
                CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                val color = mColorAttr
                val size = mSizeAttr
                if (color != null && size != null) {
                    // Skipped when either attribute was not offered; the cart still counts as
                    // changed.
                    sizeChoose?.invoke(color, size, dataBean)
                }
                cartChanged()
            })
        }
    }

    /** Tells listeners the cart changed, drops the cached bag, closes the sheet as a success. */
    private fun cartChanged() {
        mBinding.groupAddLoading.visibility = View.GONE
        EventBus.getDefault().post(MessageEvent(EventType.cartRefresh, "", ""))
        // The cached bag no longer matches the cart after the change.
        BagManager.get().invalidate()
        close(SUCCESS)
    }

    private fun close(type: Int) {
        // A dialog that is no longer added is not dismissed again, but dismissF still hears the
        // type.
        if (mDialog.isAdded) {
            mDialog.dismissAllowingStateLoss()
        }
        // Runs after dismissal, so the callback sees the sheet already going.
        dismissF?.invoke(type)
    }
}
