/*
 * Supplies the cart list screen: pull fetches the whole cart, turns each goods entry into a row of
 * type 1015, keeps the bag badge count in step and pushes totals to the enclosing
 * CartWishListFragment, while a second request fills in extra cart info. Each row is bound by
 * convertData, which sizes the image, shows prices and discount tags, picks a size/quantity layout
 * and wires the click handlers. Size and quantity edits open a chooser dialog guarded by
 * isSizeQtyDlgShowing, then requestUpdateGoodsInfo posts the change and either reloads the list or
 * patches mCartGoodsData, the adapter row and the fragment totals in place. The fragment is looked
 * up once, during construction; if it is not found, every fragment update is skipped.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCartGoodsBinding
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.FormBody
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

/**
 * The vararg args must hold at least three entries, read as page_code, referrer and uri; fewer
 * entries throw when init indexes them, while null entries become empty strings.
 */
class CartPL<T : Any>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) :
        QuickPLAction<T>(notify, context) {
    /**
     * Set while a size or quantity chooser is open or its styles request is pending, so repeated
     * taps cannot open a second dialog; it is cleared by the dialog callback, by an empty style
     * list or by a request error.
     */
    var isSizeQtyDlgShowing = false
    var mCartExtraData: CartExtraData? = null //购物车填充的额外的信息
    /**
     * The latest pull response. requestUpdateGoodsInfo indexes its goodsList by adapter position,
     * which works because pull adds one row per goodsList entry in the same order.
     */
    private var mCartGoodsData: CartGoodsData? = null //购物车全量信息
    /**
     * Width threshold for the size block, read lazily on first use; at or above it, quantity is
     * stacked under size instead of sitting beside it.
     */
    private val maxSizeContainerWid  by lazy{
        CommonUtil.getDimension(R.dimen.px_326)
    }
    /**
     * Row type 1015 is the only type; the same number is used when pull builds rows and when
     * convertRecyclerItemData dispatches.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(Pair(1015, R.layout.item_cart_goods))
    var page_code = ""
    var referrer = ""
    var uri = ""
    var cartFragment:CartWishListFragment?=null
    init {
        // The lookup runs before the args are read and depends on mContext being a
        // QuickPullLoadFrag already placed in the same fragment manager as the cart fragment.
        cartFragment = getCartWishListFragment()
        page_code = args[0] ?: ""
        referrer = args[1] ?: ""
        uri = args[2] ?: ""
    }

    /**
     * The lambda's last expression, the PullLoadBO, is the pull result; b runs just before it is
     * produced, after the fragment has been updated.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.instance.netPageService.getCartInfoV3(), event, false) {
            mCartGoodsData = it
            val list = mutableListOf<MultiTypeRecyclerItemData>().apply {
                it.goodsList?.forEach {
                    add(MultiTypeRecyclerItemData(1015, it))
                }
            }
            val count = mCartGoodsData?.goodsCount ?: 0
            val countTemp = BagManager.get().loadBagCount().value
            // If the server count differs from the cached bag count, or nothing is cached yet, the
            // cache is invalidated so the badge is fetched again; for example server 3 against
            // cached 2 invalidates, 3 against 3 does not.
            if (countTemp == null || count != countTemp) {
                BagManager.get().invalidate()
            }
            cartFragment?.apply {
                setCartGoodsData(it)
                // Only the goods amount is passed here and the extra data is null; the second
                // request below supplies the opposite half, so either may arrive first.
                updateTipsViewByExtraData(it.goodsAmount, null)
                updateTabTitle(it.goodsCount, null)
                noticeUserScrollEnable()
            }

            b?.invoke()
            PullLoadBO(list.size, list, null, false)
        }

        // Runs alongside the cart request; its errors are ignored and the tips view simply keeps
        // the amount-only state.
        KApi.instance.netPageService.getCartExtraInfo().runWithContext(mContext, event, { _, _ ->
        }, {
            mCartExtraData = it
            cartFragment?.updateTipsViewByExtraData(null, it)
        })
    }

    /**
     * Nothing more is fetched here; every row comes from pull.
     */
    override fun load(event: T, after: String) {
    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        cartFragment?.apply {
            // The touch helper is attached again each time common data is bound.
            bindTouchHelper()
        }
    }

    /**
     * Only a MultiTypeRecyclerItemData whose mData is a KCartGoodsInfo, bound to an
     * ItemCartGoodsBinding, is drawn; any other combination returns without touching the view.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, type: Int, data: Any) {
        var tempData: Any? = ""
        when (data) {
            is MultiTypeRecyclerItemData -> {
                data.mData ?: return
                tempData = data.mData
                when (type) {
                    1015 -> {
                        if (tempData !is KCartGoodsInfo)
                            return
                        if (binding !is ItemCartGoodsBinding)
                            return
                        // Called on every bind, so convertData always reads the item after its
                        // refreshStatus step.
                        tempData.refreshStatus()
                        convertData(binding, pos, tempData)
                    }
                }
            }
            else -> return
        }
    }

    override fun getEmptyLayout(): Int {
        return R.layout.layout_cart_empty
    }

    override fun getEmptyClickEvent(): (() -> Unit)? {
        // Logs the shopping button click, then opens the home activity when the host is a
        // QuickPullLoadFrag; with any other host only the click is logged.
        return {
            TrackerUtils.commonClick(
                    AppCommon("cart", referrer, uri),
                    CommonClick("cart_shopping", "", "",
                            "cart_shopping", "shopping", "cart_shopping", "button", null, "1")
            )
            (mContext as? QuickPullLoadFrag)?.let {
                ActivityUtil.toHomeActivity(it.activity, 0)
            }
        }
    }

    override fun handleNetError() {
        super.handleNetError()
    }

    /**
     * Fills one cart row and installs its handlers; returns early without binding when the host is
     * not a QuickPullLoadFrag.
     */
    private fun convertData(binding: ItemCartGoodsBinding, pos: Int, data: KCartGoodsInfo) {
        val frag = mContext as? QuickPullLoadFrag ?: return
        val params = binding.goodsImg.layoutParams
        params.apply {
            if (data.isShoe) {
                // Shoes copy the layout width into the height; other goods get the fixed px_317
                // height, so both cases are set on every bind of a recycled view.
                height = width
            } else {
                height = CommonUtil.getDimension(R.dimen.px_317).toInt()
            }
        }
        binding.goodsImg.layoutParams = params
        val url = data.goods_thumb
        // The root view's tag remembers the thumbnail URL last loaded, so rebinding the same goods
        // skips the reload while a recycled view showing other goods loads again.
        if (binding.root.tag != url) {
            PictureUtil.loadImageNoRoundCorner(frag.context, url, binding.goodsImg)
            binding.root.tag = url
        }
        binding.goodsName.text = (data.goods_name)
        binding.tvSizeValue.text = (data.size_value)
        binding.tvQtyValue.text = (data.goods_number)
        binding.shopPrice.text = (CommonUtil.formatDollarRule("${data.shop_price}"))
        //是否flashsale
        if (data.isFlashSale) {
            binding.tvFlashsale.visibility = View.VISIBLE
        } else {
            // The discount tag shows for flash sale items, or for other items whose kOff is at
            // least 45; for example 50 shows "-50%" and 30 hides the tag, and a null kOff counts
            // as 0.
            if ((data.kOff.get() ?: 0) >= 45)//对于没有flashsale的商品，折扣不低于45时也要显示
                binding.tvFlashsale.visibility = View.VISIBLE
            else
                binding.tvFlashsale.visibility = View.GONE//剩余的隐藏
        }
        binding.tvFlashsale.text = "-${data.kOff.get()}%"
        CommonUtil.setMarketPriceWithGoodsInfo(binding.marketPrice, data)
        binding.clFunctionContainer.setOnClickListener {
            // The RecyclerView and position go to the fragment; if the manager or RecyclerView is
            // null, the tap is ignored.
            cartFragment?.onItemFunction(frag.mQucikPullLoadManager?.mRecyclerView ?: return@setOnClickListener, pos, 0)
        }
        binding.clDeleteContainer.setOnClickListener {
            cartFragment?.onItemDelete(frag.mQucikPullLoadManager?.mRecyclerView ?: return@setOnClickListener, pos, 0)
        }
        binding.clSizeContainer.setOnClickListener {
            // Size and quantity edits run only through checkItemStatus, so a missing cart fragment
            // drops the tap.
            checkItemStatus {
                onItemUpdateSize(pos,data)
            }
        }
        binding.clQtyContainer.setOnClickListener {
            checkItemStatus {
                onItemUpdateQTY(pos, data)
            }
        }

        binding.goodsInfoContainer.setOnClickListener {
            checkItemStatus {
                frag.activity?.let { activity ->
                    //赠品不可点击！
                    if (!data.isGift) {
                        ArrayList<Goods>().apply {
                            val goods = Goods().apply {
                                virtual_goods_id = data.virtual_goods_id
                                name = data.goods_name
                                goods_thumb = data.goods_thumb
                                shop_price = data.shop_price?.toDouble()
                                market_price_exchange = data.market_price
                            }
                            add(goods)
                        }.let {

                            KActivityUtils.toGoodsDetailAty(activity,
                                    data.virtual_goods_id,
                                    data.goods_thumb,
                                    data.isShoe, binding.goodsImg, it, styleId = data.color_id)

                        }
                    }

                }
            }
        }
        // True when either the size id or the color id is the string "0"; such rows hide the size
        // chooser and keep only quantity.
        val isRequest = data.size_id == ("0") || data.color_id == ("0")

        // Gifts and surprise gifts show their label and the size block without quantity; isRequest
        // rows show quantity only; all other rows show both with the divider and get the measured
        // layout below.
        if (data.isGift) {
            binding.tvSpecialGoodsFlag.text = frag.context?.resources?.getString(R.string.app_free_gift)
            binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.GONE
            binding.vSizeQtyLine.visibility = View.GONE
        } else if (data.is_surprise_gift) {
            binding.tvSpecialGoodsFlag.text = frag.context?.resources?.getString(R.string.app_surprisegift_title)
            binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.GONE
            binding.vSizeQtyLine.visibility = View.GONE
        } else if (isRequest) {
            binding.tvSpecialGoodsFlag.visibility = View.GONE
            binding.clSizeContainer.visibility = View.GONE
            binding.clQtyContainer.visibility = View.VISIBLE
            binding.vSizeQtyLine.visibility = View.GONE
        } else {
            binding.tvSpecialGoodsFlag.visibility = View.GONE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.VISIBLE
            binding.vSizeQtyLine.visibility = View.VISIBLE

            // Posted so it runs after layout, when ivSizeChangeBtn.width has a measured value
            // instead of 0.
            binding.goodsInfoContainer.post {
                val constraintParams = binding.goodsInfoContainer.layoutParams
                if (constraintParams is ConstraintLayout.LayoutParams) {

                    val sizeTitleW = binding.tvSizeTitle.paint.measureText(binding.tvSizeTitle.text.toString())
                    val sizeNumW = binding.tvSizeValue.paint.measureText(binding.tvSizeValue.text.toString())
                    val sizeImgW = binding.ivSizeChangeBtn.width
                    // Needed width of the size block is title text width plus value text width
                    // plus icon width plus the container's end margin; for example 80 + 150 + 40 +
                    // 20 = 290 against a threshold of 326 keeps the side-by-side layout.
                    val sizeContaierW = sizeTitleW+sizeNumW+sizeImgW+constraintParams.marginEnd

                    val constraintSet = ConstraintSet()
                    val mQtyID = binding.clQtyContainer.id
                    val mSizeID = binding.clSizeContainer.id

                    // Cloning starts from the container's current constraints; each branch then
                    // resets the size end, the quantity start, end and top, both quantity margins
                    // and the divider visibility, so a recycled row never keeps the other branch's
                    // arrangement.
                    constraintSet.clone(binding.goodsInfoContainer)
                    // Stacked layout: divider hidden, size spans to the container end, quantity
                    // sits below size, aligned to its start and end, with px_13 top margin and no
                    // start margin.
                    if (sizeContaierW >= maxSizeContainerWid) {
                        constraintSet.setVisibility(binding.vSizeQtyLine.id, View.GONE)
                        constraintSet.connect(mSizeID, ConstraintSet.END,
                                binding.goodsInfoContainer.id, ConstraintSet.END)
                        constraintSet.connect(mQtyID, ConstraintSet.TOP,
                                mSizeID, ConstraintSet.BOTTOM)
                        constraintSet.connect(mQtyID, ConstraintSet.START,
                                mSizeID, ConstraintSet.START)
                        constraintSet.connect(mQtyID, ConstraintSet.END,
                                mSizeID, ConstraintSet.END)
                        constraintSet.setMargin(mQtyID,ConstraintSet.TOP,CommonUtil.getDimension(R.dimen.px_13).toInt())

                        constraintSet.setMargin(mQtyID,ConstraintSet.START,0)


                    } else {
                        // Side-by-side layout: size ends at the divider, quantity starts after it
                        // with px_35 start margin, runs to the container end and is top-aligned
                        // with size.
                        constraintSet.setVisibility(binding.vSizeQtyLine.id, View.VISIBLE)
                        constraintSet.connect(mSizeID, ConstraintSet.END,
                                binding.vSizeQtyLine.id, ConstraintSet.START)
                        constraintSet.connect(mQtyID, ConstraintSet.START,
                                binding.vSizeQtyLine.id, ConstraintSet.END)
                        constraintSet.connect(mQtyID, ConstraintSet.END,
                                binding.goodsInfoContainer.id, ConstraintSet.END)
                        constraintSet.connect(mQtyID, ConstraintSet.TOP,
                                mSizeID, ConstraintSet.TOP)
                        constraintSet.setMargin(mQtyID,ConstraintSet.TOP,0)
                        constraintSet.setMargin(mQtyID,ConstraintSet.START,CommonUtil.getDimension(R.dimen.px_35).toInt())

                    }
                    constraintSet.applyTo(binding.goodsInfoContainer)
                }

            }
        }


    }

    /**
     * Delegates the check to the cart fragment; when no fragment was found, func is never run.
     */
    fun checkItemStatus(func: (() -> Unit)? = null) {
        cartFragment?.checkItemStatus(func)

    }

    /**
     * Loads the style list for the goods, offers its size values in dialog mode 0 with the current
     * size preselected (index -1 when the current value is not in the list), and on a pick sends
     * attrList[index] to requestUpdateGoodsInfo; index -1 means the dialog closed without a
     * choice.
     */
    fun onItemUpdateSize(position: Int, selectedCartGoodsInfo: KCartGoodsInfo) {
        if (isSizeQtyDlgShowing) {
           return
        }
        val context = (mContext as? QuickPullLoadFrag)?.context ?: return
        isSizeQtyDlgShowing = true
        KApi.instance.netPageService.getGoodsStylesInfo(virtual_goods_id = "${selectedCartGoodsInfo.virtual_goods_id}").runWithContext(context, sucess = {
            val attrList = it.sizeStyle?.attrList
            if (attrList == null || attrList.isEmpty()) {
                isSizeQtyDlgShowing = false
                return@runWithContext
            }

            ArrayList<String>(attrList.size).apply {
                attrList.forEach {
                    add(it.value)
                }
            }.let {
                val selectedPos = it.indexOf(selectedCartGoodsInfo.size_value)
                val dialog = DialogFactory.createCartSizeQtyChooseDlg(context, selectedPos, it, 0) { index ->
                    isSizeQtyDlgShowing = false
                    if (index != -1) {
                        requestUpdateGoodsInfo(position, null, attrList[index])
                        TrackerUtils.commonClick(
                                AppCommon(page_code, referrer, uri),
                                CommonClick("cart_size_confirm", "", "",
                                        "cart_goods", "cart_goods", "cart_size_confirm", "button", null, "1")
                        )
                    }
                }
                // The impression is logged and the dialog shown only while the host activity is
                // still running.
                if (isNotFinishing(context)) {
                    TrackerUtils.commonImpression(
                            AppCommon(page_code, referrer, uri),
                            "cart_goods",
                            "cart_goods",
                            Collections.singletonList(
                                    CommonImpressionItem("cart_size_confirm",
                                            null,
                                            "1",
                                            "cart_size_confirm",
                                            "button",
                                            null)
                            )
                    )
                    dialog.show((mContext as QuickPullLoadFrag).childFragmentManager, "size_qty_dialog")
                }




            }

        }, error = { _, msg ->
            isSizeQtyDlgShowing = false
            CommonUtil.ToastS(msg)
        })
    }

    /**
     * Offers fixed quantities 1 to 10 in dialog mode 1; the preselected index comes from the
     * current goods_number string, so "3" selects index 2, and picking index 4 sends a count of 5.
     */
    fun onItemUpdateQTY(position: Int, selectedCartGoodsInfo: KCartGoodsInfo) {
        if (isSizeQtyDlgShowing) {
            return
        }
        isSizeQtyDlgShowing = true
        val context = (mContext as? QuickPullLoadFrag)?.context ?: return
        ArrayList<String>(10).apply {
            for (i in 1..10) {
                add("${i}")
            }

        }.let { qtyList ->
            val selectedPos = qtyList.indexOf(selectedCartGoodsInfo.goods_number)
            DialogFactory.createCartSizeQtyChooseDlg(context, selectedPos, qtyList, 1) { index ->
                isSizeQtyDlgShowing = false
                if (index != -1) {
                    requestUpdateGoodsInfo(position, index + 1, null)
                    TrackerUtils.commonClick(
                            AppCommon(page_code, referrer, uri),
                            CommonClick("cart_qty_confirm", "", "",
                                    "cart_goods", "cart_goods", "cart_qty_confirm", "button", null, "2")
                    )
                }
            }.apply {
                if (isNotFinishing(context)) {
                    TrackerUtils.commonImpression(
                            AppCommon(page_code, referrer, uri),
                            "cart_qty_confirm",
                            "cart_qty_confirm",
                            Collections.singletonList(
                                    CommonImpressionItem("cart_qty_confirm",
                                            null,
                                            "2",
                                            "",
                                            "button",
                                            null)
                            )
                    )
                    show((mContext as QuickPullLoadFrag).childFragmentManager, "size_qty_dialog")
                }
            }

        }


    }

    /**
     * Sends rec_id plus the full spec of one row: the new count or the stored goods_number
     * (default "1"), the stored color_id, and the new style id or the stored size_id. Position
     * indexes both mCartGoodsData.goodsList and the adapter list, so the two must still line up.
     */
    fun requestUpdateGoodsInfo(position: Int, count: Int?, styleAttr: StyleAttr?) {
        val data = mCartGoodsData?.goodsList ?: return
        if (mContext !is QuickPullLoadFrag) return
        val context = (mContext as QuickPullLoadFrag).context
        val frag = mContext as QuickPullLoadFrag
        context?.let {
            val goodsInfo = data[position]
            val bodyBuilder = FormBody.Builder().add("rec_id", "${data[position].rec_id}")
            if (count != null)
                bodyBuilder.add("goods_number", "${count}")
            else
                bodyBuilder.add("goods_number", goodsInfo.goods_number ?: "1")
            bodyBuilder.add("color_id", goodsInfo.color_id ?: "")
            if (styleAttr != null)
                bodyBuilder.add("size_id", "${styleAttr.style_id}")
            else
                bodyBuilder.add("size_id", goodsInfo.size_id ?: "")
            // Exceptions thrown while building or starting the request are printed and swallowed,
            // so a failed update leaves the row unchanged.
            try {
                KApi.instance.netPageService.updateCartV3(body = bodyBuilder.build()).runWithContext(context, error = { code, msg ->
                    CommonUtil.ToastS(msg)
                    if (code == 10014) {
                        if (mContext is QuickPullLoadFrag)
                            (mContext as QuickPullLoadFrag).refresh()
                    }
                }, sucess = { _ ->
                    //更新数量和尺寸,做优化，当前修改的尺寸如果和其它购物车商品一样就直接走refresh请求，否者只有一个无需刷新
                    var bNeedRefresh = false

                    if (styleAttr != null) {
                        // If another row of the same goods already has the newly chosen size, the
                        // list is reloaded instead of patched, so two rows with the same goods and
                        // size are not left side by side.
                        for (i in data.indices) {
                            val tempInfo = data[i]
                            if (i != position && tempInfo.virtual_goods_id == data[position].virtual_goods_id && tempInfo.size_id == "${styleAttr.style_id}") {
                                bNeedRefresh = true
                                break
                            }
                        }
                        if (bNeedRefresh) {
                            if (mContext is QuickPullLoadFrag) {
                                (mContext as QuickPullLoadFrag).refresh()
                                return@runWithContext
                            }
                        }

                    }

                    val goodsInfo = data[position]
                    if (count != null) {
                        //更新价格,使用原数量与现数量差*单价，直接前端得出近似数
                        cartFragment?.apply {
                            mTotalPrice?.let {
                                // Approximate new total = old total + (new qty - old qty) * unit
                                // price, rounded half up to 2 decimals; for example 100.00 + (5 -
                                // 2) * 9.99 = 129.97.
                                val updateTemp = BigDecimal.valueOf(
                                        (it + (count - goodsInfo.goods_number.parse2Int(1)) * parse2Float(goodsInfo.shop_price, 0.0f)).toDouble()
                                ).setScale(2, RoundingMode.HALF_UP)
                                updateTipsViewByExtraData("$updateTemp", mCartExtraData)
                            }
                            // The badge count is adjusted by the same difference, for example 7 -
                            // 2 + 5 = 10, then broadcast. Both sums read the old goods_number, so
                            // they must run before it is overwritten below.
                            val cartCount = mCartCount - goodsInfo.goods_number.parse2Int(1) + count
                            updateTabTitle(cartCount,null)
                            CommonUtil.notifyEvent(EventType.cartGoodsCountRefresh, "${cartCount}", "")
                        }

                        goodsInfo.goods_number = "$count"
                    }
                    if (styleAttr != null) {
                        goodsInfo.size_id = "${styleAttr.style_id}"
                        goodsInfo.size_value = styleAttr.value
                    }

                    frag.mQucikPullLoadManager?.mAdp?.apply {
                        // The adapter's copy of the row gets the same count and size changes, and
                        // only that position is rebound.
                        val d = mDataList[position].mData
                        if (d is KCartGoodsInfo) {
                            count?.let {
                                d.goods_number = "$count"
                            }
                            styleAttr?.let {
                                d.size_id = "${it.style_id}"
                                d.size_value = it.value
                            }
                        }
                        notifyItemChanged(position)

                    }


                })



            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Returns the first CartWishListFragment in the host fragment's fragment manager, or null when
     * the host is not a QuickPullLoadFrag or none is present.
     */
    private fun getCartWishListFragment(): CartWishListFragment? {
        (mContext as? QuickPullLoadFrag)?.fragmentManager?.fragments?.forEach {
            if (it is CartWishListFragment) {
                return it
            }
        }
        return null
    }

}
