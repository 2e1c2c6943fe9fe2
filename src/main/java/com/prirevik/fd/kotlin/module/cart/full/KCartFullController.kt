/*
 * Drives the shopping-cart screen when the cart has goods. It binds the cart bean's items into a
 * multi-type RecyclerView and keeps a running summary of the selection (prices, count, coupon) in
 * one SummaryInfo that the layout binds to. It also turns taps into presenter calls. On
 * construction, initCouponsWrapperList runs, then refresh, which binds the click handler and
 * summary, fills the list and calls refreshTotalStatus. refreshTotalStatus in turn calls init to
 * total the selected on-sale items and apply the best coupon. Each presenter callback (move to
 * saved, delete, quantity change) sets isDirty and calls refresh with the returned bean, so
 * selection and edit flags carry over by rec_id.
 */
package com.prirevik.fd.kotlin.module.cart.full

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.KCartPageBean
import com.prirevik.fd.bean.SummaryInfo
import com.prirevik.fd.bean.convertString
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding
import com.prirevik.fd.databinding.KCartOnsaleGoodsItemLayoutBinding
import com.prirevik.fd.databinding.KCartWithgoodsLayoutBinding
import com.prirevik.fd.extensions.initAdvert
import com.prirevik.fd.extensions.setAppStyleNavigationColor
import com.prirevik.fd.extensions.showGoodsDetailAdd
import com.prirevik.fd.extensions.translationX
import com.prirevik.fd.kotlin.module.cart.BaseViewController
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PopupUtil
import java.math.BigDecimal
import java.util.Locale

/**
 * userCoupons is read only once, in the init block, to build the coupon wrappers. cartPageBean is
 * handed straight to refresh, which adopts it only while the shared isDirty flag is set.
 */
class KCartFullController(context: BaseUI<*>,
                          cartPageBean: KCartPageBean,
                          userCoupons: UserCoupons?,
                          val mPresenter: KCartFullP
) : BaseViewController<KCartWithgoodsLayoutBinding>(context, R.layout.k_cart_withgoods_layout) {

    /**
     * 在售的商品
     */
    private val CART_GOODS_ITEM_ON_SALE = 0x1000
    /**
     * 非在售的title
     */
    val CART_GOODS_ITEM_NOT_ON_SALE_TITLE = 0x1001
    /**
     * 非在售的商品
     */
    val CART_GOODS_ITEM_NOT_ON_SALE = 0x1002

    /**
     * Created lazily by the first initRecycler call and reused after that. The click handlers
     * reach the goods items through its mDataList.
     */
    var mAdp: BaseMultiTypeAdp? = null
    /**
     * Replaced with a new instance on every refresh. The binding gets the new one, while the
     * adapter keeps the instance passed to it when it was built.
     */
    var mClick = CartFullClickEvent()

    // 获取可以使用的优惠券
    var mUserCouponWrapperList = ArrayList<UserCouponWrapper>()
    /**
     * Does nothing when userCoupons or its list is null, and then the wrapper list stays empty,
     * which also makes buy a no-op. Otherwise the list is rebuilt in a fixed order: a
     * not-signed-in entry for guests, then the no-coupon entry, then one wrapper per coupon.
     * Because the fixed entries come first, wrapper indexes are offset from indexes in
     * user_coupons.
     */
    private fun initCouponsWrapperList(userCoupons: UserCoupons?) {
        if (userCoupons != null && userCoupons.user_coupons != null) {
            mUserCouponWrapperList.clear()
            val userInfoManager = UserInfoManager.get()
            if (!userInfoManager.isLoginIn()) {
                val userCouponWrapper = UserCouponWrapper(null, false)
                userCouponWrapper.isNosign = true
                mUserCouponWrapperList.add(userCouponWrapper)
            }
            // "没有可以使用的优惠券"
            mUserCouponWrapperList.add(UserCouponWrapper(null, true))

            if (userCoupons.user_coupons.size > 0)
            // 可以使用的优惠券列表
                mUserCouponWrapperList.addAll(userCoupons.user_coupons.map { UserCouponWrapper(it) })

        }
    }

    /**
     * One summary object for the whole controller. It is bound to the layout as module, mutated in
     * place by init, and its observable fields are set by refreshPriceAndCount, so the bottom bar
     * updates without rebinding.
     */
    var mSummayInfo = SummaryInfo()
    /**
     * Read once, while the class's properties are initialised, from a freshly created SummaryInfo.
     * Later writes to mSummayInfo.shipping_price do not change it.
     */
    private val mBaseShippingPrice = mSummayInfo.shipping_price

    /**
     * Every entry is refreshed and compared, and the last entry is the result when none is
     * enabled. Because the comparison is <=, a tie goes to the later coupon, so two coupons each
     * worth 5 resolve to the second one. An empty list returns -1.
     */
    fun getBestCouponPos(mUserCouponWrapperList: List<UserCouponWrapper>, totalUsd: Float, count: Int, price: Float): Int {
        if (mUserCouponWrapperList.size == 0)
            return -1
        var index = mUserCouponWrapperList.size - 1
        var maxValue = 0f
        mUserCouponWrapperList.forEachIndexed { i, data ->
            data.refresh(totalUsd, count, price)
            if (data.isEnable) {
                if (maxValue <= data.discountValue) {
                    maxValue = data.discountValue
                    index = i
                }
            }
        }
        return index
    }

    /**
     * When isDirty is false, the argument is ignored and the shared mKCartPageBean is rebound as
     * is. When it is true, items in the new bean take kIsSel and kIsEdit from the old item with
     * the same rec_id. For example, if rec 7 was selected and the server returns recs 7 and 9, rec
     * 7 stays selected and rec 9 keeps the flags it arrived with.
     */
    fun refresh(cartPageBean: KCartPageBean) {
        if (isDirty) {
            if (mKCartPageBean != null) {
                // convert2GoodsList returns lists of the beans' own item objects, so setting flags
                // on replaceList entries writes into cartPageBean itself.
                val exists = convert2GoodsList(mKCartPageBean!!)
                val replaceList = convert2GoodsList(cartPageBean)
                replaceList.forEach {
                    val old = exists.firstOrNull { p -> p.rec_id == it.rec_id }
                    if (old != null) {
                        it.kIsSel = old.kIsSel
                        it.kIsEdit = old.kIsEdit
                    }
                }
            }
            mKCartPageBean = cartPageBean
            isDirty = false
        }
        mClick = CartFullClickEvent()
        mBinding.click = mClick
        mBinding.module = mSummayInfo
        // The summary is formatted here with whatever values it holds. refreshTotalStatus below
        // recomputes the totals and formats them again once a coupon is chosen.
        refreshPriceAndCount(mSummayInfo)
        mKCartPageBean?.banner_advert?.let {
            mBinding.advert?.initAdvert(it.convertString())
        }
        initRecycler(mBinding.recyclerview)
        refreshTotalStatus()
    }

    /**
     * Sets the quantity label and enables or disables the buttons. At 1, only add works. From 2 to
     * 98, both work. At 99 or more, only reduce works. For 0 or a negative amount, the buttons
     * keep their previous state.
     */
    private fun refreshGoodsAmount(binding2: IncludeGoodsAddDelLayoutBinding, amount: Int) {
        binding2.add2cartAmountBtn.text = String.format(Locale.US, "%d", amount)
        if (amount == 1) {
            binding2.add2cartReduceBtn.isEnabled = false
            binding2.add2cartAddBtn.isEnabled = true
        } else if (amount > 1 && amount < 99) {
            binding2.add2cartReduceBtn.isEnabled = true
            binding2.add2cartAddBtn.isEnabled = true
        } else if (amount >= 99) {
            binding2.add2cartReduceBtn.isEnabled = true
            binding2.add2cartAddBtn.isEnabled = false
        }
    }

    /**
     * Returns without touching the summary when the bean or its cart_goods_lists is null.
     */
    fun refreshTotalStatus() {
        mKCartPageBean?.cart_goods_lists?.let {
            val cartCount = it.cart_goods_count
            val goodsList = it.goods_on_sale
            goodsList?.let {
                if (!it.isEmpty()) {
                    // The edit mode shown in the toolbar is taken from the first on-sale item,
                    // because switchEditStatus sets the same flag on every on-sale item.
                    val isEditMode = it.first().kIsEdit.get()
                    mClick.isEdit.set(isEditMode)
                }
                val selectcount = it.filter { it.kIsSel.get() }.count()
                // An empty on-sale list gives 0 == 0, so the select-all image shows as selected.
                mBinding.allSelectImg.isSelected = selectcount == it.size
                L.v("refreshTotalStatus cartCount: ${it.size}  SelCount: $selectcount")
            }
            init(mSummayInfo, mKCartPageBean!!)
        }
    }

    /**
     * The adapter, layout manager and touch settings are set up only on the first call. Each call
     * then passes the current bean's converted items to addAll. The view-type map has layouts only
     * for the on-sale and not-on-sale types, which are the only types convert2Bo produces.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        if (mAdp == null) {
            mAdp = BaseMultiTypeAdp(mContext,
                    mapOf(
                            CART_GOODS_ITEM_ON_SALE to R.layout.k_cart_onsale_goods_item_layout,
                            CART_GOODS_ITEM_NOT_ON_SALE to R.layout.k_cart_not_onsale_goods_item_layout),
                    mClick)
            // Every bound row is routed to convert with its view type and the raw item held in
            // MultiTypeRecyclerItemData.mData. Holders that are not BindingViewHolder are left as
            // inflated.
            mAdp?.mDecorator = { holderComm, position, viewType, data ->
                L.v("KCartFullController  convert $position")
                if (holderComm is BindingViewHolder<*>) {
                    this@KCartFullController.convert(holderComm.binding, position, viewType, data.mData)
                }
            }
            recyclerView.adapter = mAdp
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.setHasFixedSize(true)
            recyclerView.isMotionEventSplittingEnabled = false
        }
        mKCartPageBean?.let {
            mAdp!!.addAll(convert2Bo(it))
        }

    }

    /**
     * Only on-sale rows get extra binding. Not-on-sale rows rely on the layout and adapter alone.
     */
    fun convert(binding: ViewDataBinding, position: Int, viewType: Int, data: Any) {
        when (viewType) {
            CART_GOODS_ITEM_ON_SALE -> if (binding is KCartOnsaleGoodsItemLayoutBinding && data is KCartGoodsInfo) {
                binding.module = data
                val binding1 = binding.deladd
                binding1?.let {
                    it.module = data
                    it.click = mClick
                    // A goods_number that does not parse as an integer leaves the quantity
                    // controls untouched for this row.
                    val amount = data.goods_number?.toIntOrNull()
                    if (amount != null)
                        this@KCartFullController.refreshGoodsAmount(it, Integer.valueOf(amount))
                }
                // Returning true consumes the long press, so no click follows it. The press opens
                // the move-to-saved and remove dialog for this item.
                binding.itemRoot.setOnLongClickListener {
                    mClick.longClick(data)
                    true
                }
                data.refreshStatus()
            }
            CART_GOODS_ITEM_NOT_ON_SALE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Shared by every instance of this controller. isDirty starts as true so that the first
     * refresh adopts the bean it is given. The presenter callbacks set it back to true before
     * refreshing, so the server's bean replaces the stored one.
     */
    companion object {
        var isDirty: Boolean = true
        var mKCartPageBean: KCartPageBean? = null
    }

    /**
     * Only on-sale goods are returned. Not-on-sale items are left out of the flag carry-over in
     * refresh.
     */
    fun convert2GoodsList(it: KCartPageBean): List<KCartGoodsInfo> {
        val list = mutableListOf<KCartGoodsInfo>()
        it.cart_goods_lists?.goods_on_sale?.let {
            if (it.size > 0)
                list.addAll(it)
        }
        return list
    }

    /**
     * Items are ordered with on-sale goods first, then not-on-sale goods. Each item is tagged with
     * the view type that convert and the adapter's layout map expect.
     */
    fun convert2Bo(it: KCartPageBean): List<MultiTypeRecyclerItemData> {
        val list = mutableListOf<MultiTypeRecyclerItemData>()
        it.cart_goods_lists?.goods_on_sale?.let {
            if (it.size > 0)
                list.addAll(it.map { MultiTypeRecyclerItemData(CART_GOODS_ITEM_ON_SALE, it) })
        }
        it.cart_goods_lists?.goods_not_on_sale?.let {
            if (it.size > 0)
                list.addAll(it.map { MultiTypeRecyclerItemData(CART_GOODS_ITEM_NOT_ON_SALE, it) })
        }
        return list
    }

    // 刷新总的价格、优惠券信息
    fun refreshSummaryInfo(summaryInfo: SummaryInfo) {
        refreshPriceAndCount(summaryInfo)
    }

    // 刷新商品的价格和个数
    fun refreshPriceAndCount(summary: SummaryInfo) {
        val symbol = CurrencyManager.get().getSelectedCurrencyDollar()
        var coupon: String? = mContext.getString(R.string.app_cart_use_coupon)
        val bonus = mContext.getString(R.string.app_cart_bonus)
        val bonusContent = if (summary.bonus > summary.total) {
            summary.subtotal - summary.discount
        } else {
            summary.bonus
        }
        if (!CommonUtil.isSpecialCurrency()) {
            summary.mTotalPrice.set(CommonUtil.formatDollarRule(summary.total.toString()))
            if (summary.bonus > 0) {
                coupon = bonus + "-" + CommonUtil.formatDollarRule(bonusContent.toString())
            }
        } else {
            summary.mTotalPrice.set(symbol + " " + summary.total.toInt())
            if (summary.bonus > 0) {
                coupon = bonus + "-" + symbol + " " + bonusContent.toInt()
            }
        }
        summary.mCouponText.set(coupon)
        // The count is printed with no decimals next to the buy label, so a count of 3 gives the
        // label followed by "(3)". The buy button is disabled while nothing is selected.
        val buyText = String.format(Locale.US, "%s(%.0f)", mContext.getString(R.string.app_cart_buy), summary.count.toFloat())
        mBinding.buyTextView.isEnabled = summary.count > 0
        summary.mBuyText.set(buyText)
    }

    // 计算总的价格相关的
    fun init(summary: SummaryInfo, pageBean: KCartPageBean) {
        val goodsOnSale = pageBean.cart_goods_lists?.goods_on_sale
        if (goodsOnSale != null && !goodsOnSale.isEmpty()) {
            init(summary, goodsOnSale, pageBean.cart_goods_lists!!.exchange_rate)
            // 初始化展示默认可以使用的优惠券的信息
            val bestCouponPos = getBestCouponPos(mUserCouponWrapperList, summary.totalUsd, summary.count, summary.total)
            // -1 means the wrapper list is empty, and in that case no coupon is applied.
            if (bestCouponPos != -1 && bestCouponPos < mUserCouponWrapperList.size) {
                summary.currentCouponIndex = bestCouponPos
                summary.recalculateWhenCouponChangeOnCart(mUserCouponWrapperList[bestCouponPos])
                refreshSummaryInfo(summary)
            }
        }
    }

    /**
     * Filled by init with the rec_id of each selected on-sale item, in list order. buy and remove
     * read it, and it is cleared at the start of every init.
     */
    var mRecIdList = ArrayList<Int>()
    /**
     * Built alongside mRecIdList with the same indexes, and used when the selection is moved to
     * saved.
     */
    var mVirtualGoodsIdList = ArrayList<Int>()

    /**
     * This block has to stay below every property it reaches. refresh leads to init, which clears
     * mRecIdList, and Kotlin initialises properties and init blocks in textual order, so placing
     * the block higher would find these lists not yet created.
     */
    init {
        initCouponsWrapperList(userCoupons)
        refresh(cartPageBean)
    }

    inner class CartFullClickEvent : BaseAdapter.ClickListener() {

        /**
         * Observable edit flag bound to the layout. refreshTotalStatus also sets it from the first
         * on-sale item.
         */
        var isEdit = ObservableBoolean()

        /**
         * Flips edit mode, recolours the tapped TextView, slides the edit container and sets the
         * same kIsEdit on every on-sale item. Not-on-sale items never enter edit mode.
         */
        fun switchEditStatus(view: View) {
            isEdit.set(!isEdit.get())
            val isEdit = isEdit.get()
            if (view is TextView)
                view.setAppStyleNavigationColor(isEdit)
            val container = mBinding.editContainer
            container.translationX(isEdit, 200)
            mAdp?.mDataList?.forEach {
                val localData = it.mData
                if (localData is KCartGoodsInfo && localData.isOnSale) {
                    localData.kIsEdit.set(isEdit)
                }
            }
        }

        fun goodsClick(context: Context, good: KCartGoodsInfo) {
            // 编辑状态下不可点击
            if (!good.kIsEdit.get())
                KActivityUtils.toGoodsDetailAty(context, vid = good.virtual_goods_id,
                        thumb = good.goods_thumb, isOnSale = good.isOnSale)
        }

        /**
         * The new state is the opposite of the view's current selection. If it was selected, every
         * on-sale item is deselected. refreshTotalStatus then recomputes the select-all image from
         * the items themselves.
         */
        fun allClick(view: View) {
            mAdp?.mDataList?.forEach {
                val localData = it.mData
                if (localData is KCartGoodsInfo) {
                    if (localData.isOnSale) {
                        localData.kIsSel.set(!view.isSelected)
                    }
                }
            }
            view.isSelected = !view.isSelected
            refreshTotalStatus()
        }

        /**
         * Toggles one item and recomputes totals, the coupon and the select-all state through
         * refreshTotalStatus.
         */
        fun onCartGoodsSel(view: View, d: KCartGoodsInfo) {
            d.kIsSel.set(!d.kIsSel.get())
            refreshTotalStatus()
        }

        fun cartClick(view: View, goods: KCartGoodsInfo) {
            // The goods-detail sheet gets a CartUpdate for this item as updatefun, together with
            // the item's virtual_goods_id and surprise-gift flag.
            view.context.showGoodsDetailAdd(view, vid = goods.virtual_goods_id, updatefun = CartUpdate(goods), is_surprise_gift = goods.is_surprise_gift)
        }

        fun reduce(goods: KCartGoodsInfo) {
            // The reduce button is disabled at quantity 1 by refreshGoodsAmount, which keeps this
            // from being tapped at that quantity.
            CartUpdate(goods).reduceGoodsNumber()
        }

        fun add(goods: KCartGoodsInfo) {
            CartUpdate(goods).addGoodsNumber()
        }

        // 购买
        fun buy() {
            val userInfoManager = UserInfoManager.get()
            if (!userInfoManager.isLoginIn()) {
                KActivityUtils.toFdLoginActivity(mContext)
                return
            }
            if (mUserCouponWrapperList.size > 0) {
                ActivityUtil.toCheckoutAty(mContext, mUserCouponWrapperList, mSummayInfo.currentCouponIndex, mRecIdList)
                CartEventUtil.recordEvent_cart_bottombar_buy_click()
            }
        }

        // 删除
        fun remove() {
            L.v("  remove size: ${mRecIdList.size}")
            if (!mSummayInfo.isHasSelected) {
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_cart_please_select_goods))
                return
            }
            // "是否删除已选中的商品"
            val prop = if (mBinding.allSelectImg.isSelected) R.string.app_cart_note_delete_all else R.string.app_cart_note_delete_selected
            val confirmDlg = DialogFactory.createDialogStyleABCD(mContext, null, mContext.getString(prop),
                    mContext.getString(R.string.app_cancel),
                    mContext.getString(R.string.app_sure)) {
                if (it)
                    del(mRecIdList)
            }

            if (!mContext.isFinishing) {
                confirmDlg.show(mContext.getSupportFragmentManager(), "")
            }
        }

        // 移动到收藏
        fun save() {
            if (!mSummayInfo.isHasSelected) {
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_cart_please_select_goods))
                return
            }
            // "是否收藏已选中的商品"
            val prop = if (mBinding.allSelectImg.isSelected) R.string.app_cart_note_move_to_saved_all else R.string.app_cart_note_move_to_saved_selected
            val confirmDlg = DialogFactory.createDialogStyleABCD(mContext, null, mContext.getString(prop),
                    mContext.getString(R.string.app_cancel),
                    mContext.getString(R.string.app_sure)) {
                if (it)
                    this@KCartFullController.save(mVirtualGoodsIdList, mRecIdList)
            }
            if (!mContext.isFinishing) {
                confirmDlg.show(mContext.getSupportFragmentManager(), "")
            }
        }

        /**
         * 长按购物车商品弹出删除和保存dialog
         */
        fun longClick(g: KCartGoodsInfo) {
            // The dialog is shown only while the activity is not finishing.
            val dialog = createActionPerformedDlg(g)
            if (!mContext.isFinishing) {
                dialog.show()
            }
        }

        /**
         * Opens the bottom summary popup for the shared summary and logs the click event.
         */
        fun total() {
            PopupUtil.alertBottomSummaryInfo(mContext, mBinding.root, mSummayInfo)
            CartEventUtil.recordEvent_cart_bottombar_total_click()
        }

        /**
         * The picker's chosen position is stored as currentCouponIndex, so buy passes the same
         * index to checkout.
         */
        fun changeCoupon() {
            val summaryInfo = mSummayInfo
            PopupUtil.alertBottonUserCoupons(mContext, mUserCouponWrapperList, summaryInfo.currentCouponIndex, object : PopupUtil.OnCouponClickListener {
                override fun onCouponItemClick(pos: Int, coupon: UserCouponWrapper) {
                    summaryInfo.currentCouponIndex = pos
                    summaryInfo.recalculateWhenCouponChangeOnCart(coupon)
                    refreshSummaryInfo(summaryInfo)
                }
            })
        }
    }

    /**
     * Builds a plain dialog for one item. Move-to-saved requires sign-in and only shows a toast
     * for guests. Remove works for everyone. The save button is hidden for items that are not on
     * sale.
     */
    private fun createActionPerformedDlg(g: KCartGoodsInfo): Dialog {
        val dlg = Dialog(mContext)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val vMain = mContext.layoutInflater.inflate(R.layout.cart_action_perform_layout, null)
        dlg.setContentView(vMain)
        val titleTv = vMain.findViewById<TextView>(R.id.titlecontent)
        val saveBtn = vMain.findViewById<TextView>(R.id.move_to_save)
        val removeBtn = vMain.findViewById<TextView>(R.id.remove)
        titleTv.setText(R.string.app_action_performed)
        saveBtn.setText(R.string.app_cart_move_to_save)
        removeBtn.setText(R.string.app_cart_remove)

        saveBtn.setOnClickListener {
            if (!UserInfoManager.get().isLoginIn()) {
                CartEventUtil.recordEvent_cart_single_edit_unlog_movetosave_click()
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_sign_in_then_try_again))
            } else {
                this@KCartFullController.save(listOf(g.virtual_goods_id), listOf(g.rec_id))
                CartEventUtil.recordEvent_cart_single_edit_movetosave_click()
                dlg.dismiss()
            }
        }

        removeBtn.setOnClickListener() {
            this@KCartFullController.del(listOf(g.rec_id))
            CartEventUtil.recordEvent_cart_single_edit_delete_click()
            dlg.dismiss()
        }
        // 非在售商品不能移动到收藏
        if (!g.isOnSale) {
            saveBtn.visibility = View.GONE
        }
        return dlg
    }

    // 收藏
    fun save(virtual_goods_id_list: List<Int>, recIds: List<Int>) {
        mPresenter.move2save(virtual_goods_id_list, recIds) {
            isDirty = true
            refresh(it)
        }
    }

    // 删除
    fun del(recIds: List<Int>) {
        mPresenter.delCart(recIds) {
            isDirty = true
            refresh(it)
        }
    }

    /**
     * Only on-sale items count. Each selected item adds to the USD total, the local market and
     * shop totals and the quantity, while one unselected item clears isAllSelected. With a
     * positive exchange rate, unit prices are converted before multiplying. For example, with
     * shop_price_usd 9.99 and rate 6.5 the unit is 64.935, which becomes 64.94 and then 129.88 for
     * 2 pieces, or ceils to 65 and then 130 in the special-currency style. A rate of 0 or less
     * uses the bean's local prices directly.
     */
    fun init(summary: SummaryInfo, goodsList: List<KCartGoodsInfo>, mExchangeRate: Double) {
        var market_price_bd = BigDecimal.valueOf(0.0)
        var shop_price_bd = BigDecimal.valueOf(0.0)
        var shop_price_usd_bd = BigDecimal.valueOf(0.0)
        var count = 0
        var isHasSelected = false
        var isAllSelected = true
        mRecIdList.clear()
        mVirtualGoodsIdList.clear()
        goodsList.forEach {
            if (it.isOnSale) {
                if (it.kIsSel.get()) {
                    mRecIdList.add(it.rec_id)
                    mVirtualGoodsIdList.add(it.virtual_goods_id)
                    val market_price_usd_bd = BigDecimal(it.market_price_usd)
                    val shop_price_usd_bd_temp = BigDecimal(it.shop_price_usd)
                    // goods_number must be present here. The non-null assertion throws on a null
                    // quantity before the item is counted.
                    val number_bd = BigDecimal(it.goods_number!!)
                    shop_price_usd_bd = shop_price_usd_bd.add(shop_price_usd_bd_temp
                            .multiply(number_bd).setScale(2, BigDecimal.ROUND_HALF_UP))
                    L.v("KCartPageBean summary::" + "   mExchangeRate:" + mExchangeRate
                            + " goodsCount:" + number_bd
                            + "   market_price_usd_bd:" + market_price_usd_bd
                            + "  shop_price_usd_bd:" + shop_price_usd_bd_temp)
                    if (mExchangeRate > 0) {
                        val market_price_bd_tmp_tmp = (market_price_usd_bd.multiply(BigDecimal.valueOf(mExchangeRate)))
                        val shop_price_bd_temp_tmp = (shop_price_usd_bd_temp.multiply(BigDecimal.valueOf(mExchangeRate)))
                        if (CommonUtil.isSpecialCurrency()) {
                            // The converted value passes through Float before Math.ceil, so the
                            // unit price is rounded up to a whole number at float precision.
                            val market_temp = (BigDecimal.valueOf(Math.ceil(market_price_bd_tmp_tmp.toFloat().toDouble())))
                            val shop_temp = (BigDecimal.valueOf(Math.ceil(shop_price_bd_temp_tmp.toFloat().toDouble())))
                            market_price_bd = market_price_bd.add(market_temp.multiply(number_bd))
                            shop_price_bd = shop_price_bd.add(shop_temp.multiply(number_bd))
                        } else {
                            val market_temp = (market_price_bd_tmp_tmp.setScale(2, BigDecimal.ROUND_HALF_UP))
                            val shop_temp = (shop_price_bd_temp_tmp.setScale(2, BigDecimal.ROUND_HALF_UP))
                            L.v("KCartPageBean summary::" + "before market_temp:" + market_temp
                                    + "   shop_temp:" + shop_temp)
                            market_price_bd = market_price_bd.add(market_temp.multiply(number_bd).setScale(2, BigDecimal.ROUND_HALF_UP))
                            shop_price_bd = shop_price_bd.add(shop_temp.multiply(number_bd).setScale(2, BigDecimal.ROUND_HALF_UP))
                            L.v("KCartPageBean summary::" + "after market_temp:" + market_temp
                                    + "   market_sum_bd:" + market_price_bd
                                    + "   shop_temp:" + shop_temp
                                    + "   shop_sum_bd:" + shop_price_bd)
                        }
                        L.v("KCartPageBean summary:: mExchangeRate>0  market_price_usd_bd:" + market_price_bd)
                        L.v("KCartPageBean summary:: mExchangeRate>0  shop_sum_bd:" + shop_price_bd)
                    } else {
                        market_price_bd = market_price_bd.add(BigDecimal(it.market_price).multiply(number_bd).setScale(2, BigDecimal.ROUND_HALF_UP))
                        shop_price_bd = shop_price_bd.add(BigDecimal(it.shop_price).multiply(number_bd).setScale(2, BigDecimal.ROUND_HALF_UP))
                        L.v("KCartPageBean summary::   market_sum_bd:" + market_price_bd)
                        L.v("KCartPageBean summary::   shop_sum_bd:" + shop_price_bd)
                    }
                    val number = it.goods_number ?: "0"
                    count += number.toInt()
                    L.v("KCartPageBean summary::refreshSummaryAndCoupon number:" + it.goods_number
                            + "   count:" + count + "   shop_sum:" + shop_price_bd.toFloat())
                    isHasSelected = true
                } else {
                    isAllSelected = false
                }
            }
        }
        L.v("KCartPageBean summary::   market_sum_bd:" + market_price_bd.toFloat())
        L.v("KCartPageBean summary::   shop_sum_bd:" + shop_price_bd.toFloat())
        // Discount is the market total minus the shop total, rounded to 2 places. With no
        // selection, both totals are 0 and so is the discount.
        val discount = market_price_bd.subtract(shop_price_bd).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        L.v("KCartPageBean summary::   discount:" + discount)
        var shop_sum = shop_price_bd.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        // A negative shop total is shown as 0.
        shop_sum = if (shop_sum > 0) shop_sum else 0f
        L.v("KCartPageBean summary::   total:" + shop_sum)
        // The selected shop total is subtracted from the shipping_price the summary held when this
        // controller was created.
        summary.shipping_price = BigDecimal.valueOf(mBaseShippingPrice.toDouble()).subtract(shop_price_bd)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        summary.subtotal = market_price_bd.toFloat()
        summary.totalUsd = shop_price_usd_bd.toFloat()
        summary.discount = discount
        summary.total = shop_sum
        summary.count = count
        summary.isAllSelected = isAllSelected
        summary.isHasSelected = isHasSelected
    }

    /**
     * Wraps one item's quantity change. The presenter gets the item's rec_id, the new quantity and
     * the colour and size ids as strings. Its callback marks the bean dirty and refreshes, just
     * like save and del.
     */
    inner class CartUpdate(val goods: KCartGoodsInfo) {

        // 增加商品数量
        fun addGoodsNumber() {
            // A colour id, size id or quantity that does not parse, or a null colour_value or
            // size_value, ends the call without a request.
            val colorId = goods.color_id?.toIntOrNull()
            val sizeId = goods.size_id?.toIntOrNull()
            val goodsNumber = goods.goods_number?.toIntOrNull()
            val toInt = if (goodsNumber != null) (goodsNumber + 1) else null
            if (toInt != null && colorId != null && sizeId != null)
                if (goods.color_value != null && goods.size_value != null)
                    updateCart(colorId, goods.color_value!!, sizeId,
                            goods.size_value!!, toInt)
        }

        // 减少商品数量
        fun reduceGoodsNumber() {
            val colorId = goods.color_id?.toIntOrNull()
            val sizeId = goods.size_id?.toIntOrNull()
            val goodsNumber = goods.goods_number?.toIntOrNull()
            // Quantity 1 would become 0 here. The reduce button is disabled at 1 by
            // refreshGoodsAmount.
            val toInt = if (goodsNumber != null) (goodsNumber - 1) else null
            if (toInt != null && colorId != null && sizeId != null)
                if (goods.color_value != null && goods.size_value != null)
                    updateCart(colorId, goods.color_value!!, sizeId,
                            goods.size_value!!, toInt)
        }

        /**
         * Declared as a var function property, so the request behaviour can be swapped per
         * instance. Only the ids and the quantity reach the presenter call.
         */
        var updateCart = fun(colorId: Int, colorValue: String,
                             sizeId: Int, sizeValue: String,
                             goodsNumber: Int) {
            mPresenter.updateCartGoodsInfo(goods.rec_id, goodsNumber, colorId.toString(), sizeId.toString()) {
                isDirty = true
                refresh(it)
            }
        }
    }

}
