/*
 * Runs a flash-sale screen with a collapsing banner header, a sale countdown, a strip of three
 * hot-selling products that rotates, and a pager that holds one product-list fragment per category
 * tab. doTransaction installs the pager adapter, registers the LiveData observers and asks
 * FlashSaleV3ViewModel for the category data and the first hot-selling batch. The category
 * observer sizes the banner and calls buildTabs, which fills the adapter, builds custom tab views
 * and starts the sale clock. Two observers listen to the shared TimerManager.timeLD tick: one
 * drives the sale clock and reloads the categories when the sale times out, and the other rotates
 * the hot strip through refreshTime. Every product id shown in the strip is added to rmids, and
 * recent ids go with each later hot-selling request.
 */
package com.prirevik.fd.module.flashsale

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Type
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFlashslaeV3Binding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import java.util.Collections

class FlashSaleV3Activity : BaseUI<ActivityFlashslaeV3Binding>() {

    /**
     * Index in goods of the first of the three products in the hot strip, which shows
     * goods[hotSellingNum..hotSellingNum+2]. refreshTime adds 3 to it on each rotation, and
     * tracking reports hotSellingNum/3 as the page number.
     */
    private var hotSellingNum = 0
    /**
     * Created in initView and copied into each fragment that createFragment builds, so all
     * category lists share one instance.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Tab index chosen by buildTabs from topProductTypeLocation. Only the fragment at this
     * position gets mVGoodsId in its arguments. The value stays -1 until a response with two or
     * more tabs arrives.
     */
    private var mPosition = -1

    /**
     * Comma-terminated ids of every product placed in the hot strip, for example "11,12,13,".
     * Nothing here clears it, so it keeps growing while the activity lives.
     */
    val rmids = StringBuilder()

    val mViewModel: FlashSaleV3ViewModel by lazy {
        ViewModelProviders.of(this).get(FlashSaleV3ViewModel::class.java)
    }

    /**
     * Goods id from the launching intent, or null when the extra is absent. It is sent with every
     * category request and passed to the preselected tab's fragment.
     */
    private val mVGoodsId by lazy {
        intent.getStringExtra("virtual_goods_id")
    }

    /**
     * Tracking context for page "sale". It is built lazily, so it keeps the mUriStr value from its
     * first use and does not follow later changes that tabSelected makes.
     */
    private val mAppCommon by lazy {
        AppCommon("sale", screenReferrer, mViewModel.mUriStr)
    }

    override fun getLayoutId(): Int = R.layout.activity_flashslae_v3

    private val mSelectRouteSn by lazy {
        intent?.getStringExtra("virtual_goods_id")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Makes the function toolbar act as the status-bar title bar and uses dark status-bar
        // icons.
        ImmersionBar.with(this)
                .titleBar(mBinding.clToolbarFunction)
                .statusBarDarkFont(true, 0.3f)
                .init()

        mViewModel.let {
            // Caps the badge at two digits: a count of 120 shows "99" and a count of 7 shows "7".
            BagManager.get().loadBagCount().observe(this, Observer { count ->
                if (count > 99) {
                    mBinding.tvCartCount.text = "99"
                } else {
                    mBinding.tvCartCount.text = count.toString()
                }
            })

            mBinding.ivBack.setOnClickListener {
                onBackPressed()
            }

            mBinding.ivCartBag.setOnClickListener { v ->
                TrackerUtils.commonClick(mAppCommon,
                        CommonClick("cart",
                                "",
                                null,
                                "navigation",
                                "navigation",
                                null,
                                "button"))

                // mContext is cast to Activity, so the cart opens from this screen's own context.
                ActivityUtil.toCartActivity(mContext as Activity, "")
            }

            mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

            // Binding the view model and lifecycle owner lets layout expressions follow the view
            // model's fields, such as backgroundImage and the timeH/timeM/timeS clock values.
            mBinding.vm = it
            mBinding.lifecycleOwner = this

            // Logs one impression for the cart button when the view is set up.
            TrackerUtils.commonImpression(mAppCommon, "navigation", "navigation", arrayListOf(
                    CommonImpressionItem(null, null, null, sourceContent = "cart", sourceType = "button")
            ))
        }

        // Converts the collapse offset into a 0..1 fraction of the banner's on-screen height,
        // which is screen width × banner height / banner width in integer math. For a 1080 px
        // screen and a 750×330 banner the height is 475, so an offset of -237 gives about 0.499.
        // Values at or above 1 are clamped to 1. The calculation runs only when the banner width
        // parses above zero, and it reads the height that the category observer may have
        // defaulted.
        mBinding.ablTitleBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            mViewModel.flashSaleCategoryLD.value?.let {
                if (it.banner?.width.parse2Int() > 0) {
                    var scrollScope = Math.abs(verticalOffset).toFloat() / (CommonUtil.getScreenWidth() * Integer.parseInt(it.banner.height) / Integer.parseInt(it.banner.width))
                    if (scrollScope >= 1) {
                        scrollScope = 1f
                    }
                    // Only exact values of 0 and 1 switch the timer styling, so partial scrolls
                    // change only the transparency.
                    titleAlphaChange(scrollScope)
                }
            }
        })
    }

    override fun doTransaction() {
        mBinding.vpContent.setHookOnInterceptTouchEvent(false)

        // Each category Type becomes a QuickPullLoadFrag on a 6-span grid. Its arguments are the
        // name, the param, the goods id (only when position equals mPosition, otherwise "") and
        // the position as a string.
        mBinding.vpContent.setAdapter(object : NavigationAdapter<Type>(supportFragmentManager) {
            override fun createFragment(data: Type, position: Int): Fragment {
                return (QuickPullLoadFrag.newInstanceForTrack(
                        type = QuickPLType.FLASH_SALE_V3.ordinal,
                        spanCount = 6,
                        is2To3 = true,
                        twoToThreeSpanCount = 6,
                        pageCode = "sale",
                        listType = "list-category",
                        args = arrayOf(data.name, data.param.toString(), if (mPosition == position) mVGoodsId else "", position.toString())) as QuickPullLoadFrag).apply {
                    mRecyclerViewItemShowUtils = this@FlashSaleV3Activity.mRecyclerViewItemShowUtils
                }
            }

            // When the adapter reuses an existing fragment for a page, the fragment is refreshed
            // so it reloads its list.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                super.notifyFragmentUpdate(fragment, position)
                if (fragment is QuickPullLoadFrag) {
                    fragment.refresh()
                }

            }
        })

        addObserver()

        // The progress indicator is hidden by whichever observer receives data first.
        showProgress()
        mViewModel.getTopPickCategoryData(mVGoodsId)

        // This first request runs before buildHotSelling has added any ids to rmids.
        mViewModel.getHotSelling(rmids.toString())
    }

    /**
     * Sets the overlay and toolbar background transparency to 255 × alpha, so 0.5 gives 127.
     * mutate() keeps the change from reaching other users of the same drawables. At 1 (fully
     * collapsed) the clock boxes turn black with white digits and the title and second timer
     * appear. At 0 the boxes turn white, the separators turn white, and the title and second timer
     * are hidden. Any value between those two keeps the last styling.
     */
    private fun titleAlphaChange(alpha: Float) {
        mBinding.vAlpha.background.mutate().alpha = (255 * alpha).toInt()
        mBinding.toolbarView.background.mutate().alpha = (255 * alpha).toInt()
        when (alpha) {
            1f -> {
                mBinding.tvHour.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
                mBinding.tvHour.setTextColor(resources.getColor(R.color.white))
                mBinding.tvMunite.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
                mBinding.tvMunite.setTextColor(resources.getColor(R.color.white))
                mBinding.tvSecond.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
                mBinding.tvSecond.setTextColor(resources.getColor(R.color.white))

                mBinding.tvSper1.setTextColor(resources.getColor(R.color.black))
                mBinding.tvSper2.setTextColor(resources.getColor(R.color.black))

                mBinding.tvTitleFlashSale.visibility = View.VISIBLE
                mBinding.timerLayout2.visibility = View.VISIBLE
            }
            0f -> {
                mBinding.tvHour.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
                mBinding.tvHour.setTextColor(resources.getColor(R.color.black))
                mBinding.tvMunite.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
                mBinding.tvMunite.setTextColor(resources.getColor(R.color.black))
                mBinding.tvSecond.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
                mBinding.tvSecond.setTextColor(resources.getColor(R.color.black))

                mBinding.tvSper1.setTextColor(resources.getColor(R.color.white))
                mBinding.tvSper2.setTextColor(resources.getColor(R.color.white))

                mBinding.tvTitleFlashSale.visibility = View.INVISIBLE
                mBinding.timerLayout2.visibility = View.INVISIBLE
            }
        }
    }

    private fun addObserver() {
        mViewModel.let {
            // Runs on every category emission, including the reloads started by flashSaleTimeOut.
            it.flashSaleCategoryLD.observe(this, Observer { bean ->
                hideProgress()
                if (bean != null) {
                    // With a banner, the overlay takes the banner's aspect ratio at full screen
                    // width: a 750×330 banner on a 1080 px screen gives 475 px. An empty height or
                    // width is written back into the bean as 330 or 750, so the offset listener
                    // parses the same values later.
                    if (bean.banner?.width.parse2Int() > 0) {
                        mBinding.vAlpha.visible(true)
                        val cl = (mBinding.vAlpha?.layoutParams as FrameLayout.LayoutParams)
                        if (StringUtils.isEmpty(bean!!.banner?.height)) {
                            bean!!.banner?.height = "330"
                        }
                        if (StringUtils.isEmpty(bean!!.banner?.width)) {
                            bean!!.banner?.width = "750"
                        }
                        cl?.height = CommonUtil.getScreenWidth() * Integer.parseInt(bean!!.banner?.height!!) / Integer.parseInt(bean!!.banner?.width!!)
                        mBinding.vAlpha?.layoutParams = cl
                        mBinding.vAlpha.requestLayout()
                    } else {
                        // Without a banner width the overlay is hidden, and the offset listener
                        // does nothing.
                        mBinding.vAlpha.visible(false)
                    }
                    mBinding.vTabContainerBottomLine.visibility = View.VISIBLE
                    bean?.also { bean ->
                        buildTabs(bean, bean.topProductTypeLocation)
                    }
                }
            })

            // A null or empty product list hides the hot section. The first non-empty batch fills
            // goods, resets the index to 0, builds the strip and starts the rotation timer. Later
            // batches are only appended and appear once the index reaches them.
            it.flashSaleHotSellingLD.observe(this@FlashSaleV3Activity, Observer { bean ->
                hideProgress()
                if (bean != null) {
                    if (bean.productList == null || bean.productList.isEmpty()) {
                        mBinding.clHotSelling.visibility = View.GONE
                    } else {
                        if (goods.size == 0) {
                            goods.addAll(bean.productList)
                            hotSellingNum = 0
                            buildHotSelling()
                            TimerManager.get().timeLD.observe(this@FlashSaleV3Activity, mTimeRemainObserver)

                        } else {
                            goods.addAll(bean.productList)
                        }

                    }
                }

            })
        }
    }

    /**
     * Counts timer ticks down from a large starting value. When it reaches 1 or less, refreshTime
     * stops the rotation and hides the hot section.
     */
    private var mSendRemainTime = 50000000

    /**
     * Called once per timer tick. When the counter is divisible by 5 it shows "5" and moves on
     * three products; otherwise it shows the remainder. Starting at 50000000 (divisible by 5), the
     * first tick rotates at once. The next ticks show 4, 3, 2 and 1, and 49999995 rotates again,
     * so the strip changes every fifth tick.
     */
    fun refreshTime() {
        if (mSendRemainTime <= 1) {
            TimerManager.get().timeLD.removeObserver(mTimeRemainObserver)
            mBinding.clHotSelling.visibility = View.GONE
        } else {
            if (mSendRemainTime % 5 != 0) {
                mBinding.tvCountDown.text = String.format(
                        CommonUtil.getText(R.string.flash_sale_list_update_after_seconds), (mSendRemainTime % 5).toString())
            } else if (mSendRemainTime % 5 == 0) {
                mBinding.tvCountDown.text = String.format(
                        CommonUtil.getText(R.string.flash_sale_list_update_after_seconds), "5")
                hotSellingNum += 3
                buildHotSelling()
            }
        }
        mSendRemainTime--
    }

    /**
     * A single lazily created instance, so removeObserver in refreshTime gets the same reference
     * that addObserver registered.
     */
    private val mTimeRemainObserver by lazy {
        object : Observer<Long> {
            override fun onChanged(t: Long?) {
                refreshTime()
            }
        }
    }

    /**
     * Every hot-selling product received so far, in arrival order. It is appended to by each batch
     * and indexed by hotSellingNum.
     */
    var goods = ArrayList<Goods>()
    /**
     * Makes the hot section, tabs, pager and app bar visible, then rebuilds the strip from scratch
     * for the three products starting at hotSellingNum. Each product view is bound to its image,
     * badges, sold progress and prices, and its id is added to rmids. One impression is then
     * logged for the three products, and more goods are requested when few remain.
     */
    private fun buildHotSelling() {
        mBinding.clHotSelling.visible(true)
        mBinding.tabContainer.visible(true)
        mBinding.vpContent.visible(true)
        mBinding.ablTitleBar.visible(true)
        try {
            mBinding.llFlashSellHotSelling.removeAllViews()
            val impressionItemProduct = ArrayList<GoodsImpressionItemProduct>()
            for (i in hotSellingNum..hotSellingNum + 2) {
                // Each item is added to the list, so the impression sent after the loop carries
                // all three products.
                impressionItemProduct.add(GoodsImpressionItemProduct(goods.get(i).virtual_goods_id.toString(), goods.get(i).goods_thumb.toString(), goods.get(i).analysisExt.page_position.toString(),
                        goods.get(i).analysisExt.absolute_position.toString(),null,null))
                // Inflated without a parent, so the item root's layout_ attributes from XML are
                // ignored and the LinearLayout applies its default params in addView.
                val view = layoutInflater.inflate(R.layout.view_flash_sale_hot_selling_goods_item, null)
                // The click tracks the product with its index i and the current hotSellingNum,
                // then opens the detail screen. A product counts as on sale only when isOnSale is
                // "1".
                view.setOnClickListener {
                    goods[i]?.let {
                        TrackerUtils.goodsClick(AppCommon("sale", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                                GoodsClick("sale/hot_selling", "hot_selling",goods[i].virtual_goods_id.toString(),"",i.toString(),hotSellingNum.toString(),hotSellingNum/3,
                                    goods.size/3,"","","",""))
                    }

                    KActivityUtils.toGoodsDetailAty(mContext, goods[i].virtual_goods_id,
                                    goods[i].goods_thumb, goods[i].isShoe,
                                    null, null, goods[i].isOnSale == "1",false,goods[i].fromPartnerRecommend)

                }
                val iv_goods_img = view.findViewById<ImageView>(R.id.iv_goods_img)
                val pb_flash_sale = view.findViewById<ProgressBar>(R.id.pb_flash_sale)
                val tv_flash_sale_percent = view.findViewById<TextView>(R.id.tv_flash_sale_percent)
                val tv_flash_sale_hot_selling_price = view.findViewById<TextView>(R.id.tv_flash_sale_hot_selling_price)
                val tv_flash_sale_hot_selling_origin_price = view.findViewById<TextView>(R.id.tv_flash_sale_hot_selling_origin_price)

                val ll_is_hot = view.findViewById<LinearLayout>(R.id.ll_is_hot)

                val tv_flashsale = view.findViewById<TextView>(R.id.tv_flashsale)
                val iv_ad_brand_mark = view.findViewById<ImageView>(R.id.iv_ad_brand_mark)

                ll_is_hot.visibility = if(goods[i].isFlashSaleHot) View.VISIBLE else View.GONE
                tv_flashsale.visibility = if(goods[i].isFlashSaleHot) View.GONE else View.VISIBLE

                try {
                    // This block sets the discount badge's visibility in both branches, so it
                    // decides the final state. It hides the badge when off is below 45 and the
                    // product is either not a flash sale or has no discount. Examples: off 30 on a
                    // flash sale shows "-30%", off 30 without a flash sale hides it, and off 50
                    // always shows it.
                    if(goods[i].off < 45 && (!goods[i].is_flash_sale || goods[i].off <= 0)){
                        tv_flashsale.visibility = View.GONE
                    }else{
                        tv_flashsale.text = "-" + goods[i].off + "%"
                        tv_flashsale.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    tv_flashsale.visibility = View.GONE
                }

                // The editorial brand mark appears only when isADAppStation() is true and the
                // product is editorial.
                if (isADAppStation() && goods[i].isEditorial) {
                    iv_ad_brand_mark.setVisibilityOnce(View.VISIBLE)
                } else {
                    iv_ad_brand_mark.setVisibilityOnce(View.GONE)
                }

                PictureUtil.loadImageFitCenter(this, goods[i].goods_thumb, R.drawable.flash_sale_default, iv_goods_img)

                try {
                    // progress holds a fraction, so 0.37 fills the bar to 37.
                    pb_flash_sale.progress = (goods[i].progress * 100).toInt()
                } catch (e: Exception) {
                }
                // A null percentProgress is formatted as "".
                tv_flash_sale_percent.text = String.format(
                        CommonUtil.getText(R.string.flash_sale_list_hot_selling_sold_progress), goods[i].percentProgress ?: "")

                tv_flash_sale_hot_selling_price.text = CommonUtil.formatDollarRule(goods[i].shop_price_exchange.toString())
                CommonUtil.setMarketPriceWithGoodsInfo(tv_flash_sale_hot_selling_origin_price, goods[i])

                mBinding.llFlashSellHotSelling.addView(view)

                // The id is added even for views that are later replaced, so rmids records every
                // product shown, not only the current three.
                rmids.append(goods[i].virtual_goods_id)
                rmids.append(",")
            }

            // page_no is the rotation count and page_size is the batch count: with 12 goods and
            // hotSellingNum 6 they are 2 and 4.
            var impressionItem = GoodsImpressionItem(
                    list_uri = "sale/hot_selling",
                    list_type = "hot_selling",
                    page_no = hotSellingNum/3,
                    page_size = goods.size/3,
                    product_list = impressionItemProduct)
            // This impression uses page "product" in its AppCommon, while clicks in this strip use
            // "sale".
            TrackerUtils.goodsImpression(AppCommon("product", mViewModel.mScreenReferrer, mViewModel.mUriStr), Collections.singletonList(impressionItem))

            // With 12 goods, an index of 6 leaves 6 and sends no request, while an index of 9
            // leaves 3 and triggers one. The check runs on every rotation while the condition
            // holds.
            if (goods.size - hotSellingNum < 6) {
                // request more goods, passing the 15 most recently shown ids
                val rmidslist = rmids.split(",")
                var rmidsStr = ""
                // Takes up to 15 ids before the last element of the split. rmids always ends in ",",
                // so the split's final element is empty and is skipped; the loop reads indices
                // size-2 down to size-16, or down to index 0 when fewer than 15 ids are in rmids.
                for (i in 1..minOf(15, rmidslist.size - 1)) {
                    rmidsStr += (rmidslist.get(rmidslist.size - 1 - i) + ",")
                }
                // The substring drops the trailing comma, so "13,12,11," is sent as "13,12,11".
                mViewModel.getHotSelling(rmidsStr.substring(0, rmidsStr.length - 1))
            }

        } catch (e: Exception) {
            // Any exception in the build, such as an index past the end of goods, is printed and
            // swallowed. Views already added stay in the strip, and the impression and the
            // more-goods request after the failing point are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Holds the category bean whose clock is running. On each tick it copies the bean's hour,
     * minute and second values into the view model's fields and lets the bean's onTimeChanged
     * decide when to call flashSaleTimeOut.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        private var dateBean: FlashSaleV3CategoryBean? = null

        fun setData(dateBean: FlashSaleV3CategoryBean) {
            // Stamps the bean with the current epoch time in seconds, changing the caller's
            // object.
            dateBean.createTime = System.currentTimeMillis() / 1000
            this.dateBean = dateBean
        }

        override fun onChanged(t: Long?) {
            mViewModel.timeH.set(dateBean?.timeH)
            mViewModel.timeM.set(dateBean?.timeM)
            mViewModel.timeS.set(dateBean?.timeS)
            dateBean?.onTimeChanged {
                flashSaleTimeOut()
            }
        }
    }

    /**
     * Removes the observer first so that repeated category loads never register it twice. The bean
     * is stored even when endTime minus startTime is zero or negative, but in that case the tick
     * is not observed, so the clock stays still.
     */
    private fun updateCountDownText(dateBean: FlashSaleV3CategoryBean) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dateBean)
        if (dateBean.endTime - dateBean.startTime <= 0) {
            return
        }
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }

    /**
     * Stops the clock and requests the categories again. The response comes back through
     * flashSaleCategoryLD, whose observer calls buildTabs and starts the countdown again.
     */
    fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mViewModel?.getTopPickCategoryData(mVGoodsId)
    }

    /**
     * Lays out the header for the banner case or the no-banner case, starts the countdown, then
     * fills the pager and styles the tabs. When the banner width and height both parse above 0,
     * the hot section sits flush under the header, the background image is set and the header
     * timer is shown. Otherwise the section is pushed down by the status-bar height plus 93 dp,
     * and the title and second timer are shown instead.
     */
    private fun buildTabs(flashSaleV3CategoryBean: FlashSaleV3CategoryBean, selectTab: Int) {
        val params = mBinding.clHotSelling.layoutParams
        if (flashSaleV3CategoryBean.banner?.width.parse2Int() > 0 && flashSaleV3CategoryBean.banner?.height.parse2Int() > 0) {
            if (params is ConstraintLayout.LayoutParams) {
                (params as ConstraintLayout.LayoutParams).topMargin = 0
            }
            mViewModel.backgroundImage.set(flashSaleV3CategoryBean.banner.url)
            mBinding.tvTitleFlashSale.visible(false)
            mBinding.timerLayout.visible(true)
            mBinding.timerLayout2.visible(false)
        } else {
            if (params is ConstraintLayout.LayoutParams) {
                (params as ConstraintLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(this, 93f)
            }
            mBinding.tvTitleFlashSale.visible(true)
            mBinding.timerLayout.visible(false)
            mBinding.timerLayout2.visible(true)
        }
        mBinding.clHotSelling?.layoutParams = params

        updateCountDownText(flashSaleV3CategoryBean!!)

        val tabs = flashSaleV3CategoryBean.typeList;
        // With fewer than two categories the tab strip is hidden and mPosition keeps its earlier
        // value.
        if (tabs.size < 2) {
            mBinding.tabContainer.visibility = View.GONE
        } else {
            mBinding.vpContent?.setCurrentItem(selectTab)
            mPosition = selectTab
        }

        if (!tabs.isEmpty()) {
            trackCategoryTabImpression(tabs)
        }

        (mBinding.vpContent.adapter as? NavigationAdapter<Type>)?.addAll(tabs)

        // setupWithViewPager creates one tab per adapter page, which is why the custom tab views
        // are attached only after this call.
        mBinding.tabContainer.setupWithViewPager(mBinding.vpContent)
        // Both selecting a tab and reselecting it run tabSelected. Unselecting a tab returns its
        // title to the regular font and hides its indicator, using the binding stored in the
        // custom view's tag.
        mBinding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tabSelected(tab, flashSaleV3CategoryBean?.typeList)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelected(tab, flashSaleV3CategoryBean?.typeList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.tag?.let { tag ->
                        if (tag is ItemCommonProductsTabLayoutBinding) {
                            tag?.apply {
                                tvTitle?.setTypeface(getString(R.string.text_font_arial))
                                vIndicate.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
        val index = mPosition
        val size = mBinding.tabContainer.tabCount
        // Replaces each tab's default view with an inflated layout. The title is bold and the
        // indicator visible only for the currently selected tab, and a click pages the pager to
        // that tab. The binding is stored as the view's tag so that the selection listeners can
        // restyle it later.
        for (i in 0 until size) {
            mBinding.tabContainer.getTabAt(i)?.let { tab ->
                val bindingTab = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                        layoutInflater, R.layout.item_common_products_tab_layout, null, false)
                bindingTab.tvTitle.text = tabs[i].name
                bindingTab.tvTitle.setTypeface(getString(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                bindingTab.tvTitle.isSelected = tab.isSelected
                bindingTab.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                bindingTab.root.setOnClickListener { mBinding.vpContent.setCurrentItem(i) }
                tab.customView = bindingTab.root
                tab.customView?.let {
                    (it.parent as View).setPadding(0, 0, 0, 0)
                }
                tab.customView?.let {
                    it.tag = bindingTab
                }
            }
        }
        // getTabAt returns null for -1, so nothing is selected then. Otherwise select() fires
        // onTabSelected, or onTabReselected for an already selected tab, and either one runs
        // tabSelected.
        mBinding.tabContainer.getTabAt(index)?.select()

    }

    /**
     * Restyles the tab as selected, then, for a position inside the list, updates the tracking
     * uri. The referrer becomes the activity's screenReferrer while mUriStr is exactly "sale", and
     * the previous uri after that. For example, a type named "shoes" with param 12 gives
     * "sale/shoes/r12", or "sale/shoes/r12?m_jump=abc" when m_jump is "abc". A click is then
     * logged with the new values.
     */
    fun tabSelected(tab: TabLayout.Tab?, list: ArrayList<Type>?) {
        tab?.customView?.let { customView ->
            customView.tag?.let { tag ->
                if (tag is ItemCommonProductsTabLayoutBinding) {
                    tag?.apply {
                        tvTitle?.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                        vIndicate.visibility = View.VISIBLE
                    }
                    list?.let { list ->
                        tab?.position?.let { position ->
                            if (position < 0 || position >= list.size) {
                                // An out-of-range position returns from tabSelected itself, so
                                // neither the uri nor the tracking is changed.
                                return
                            } else {
                                val type = list.get(position)
                                mViewModel.mScreenReferrer = if (mViewModel.mUriStr.equals("sale")) screenReferrer else mViewModel.mUriStr
                                mViewModel.mUriStr = "sale/" + type.name + "/r" + type.param
                                if (m_jump.length > 0) {
                                    mViewModel.mUriStr += ("?m_jump=" + m_jump)
                                }
                                TrackerUtils.commonClick(AppCommon("sale", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                                        CommonClick("category",
                                                "",
                                                type.name.toString(),
                                                "flash_sale_category",
                                                "flash_sale_category",
                                                null,
                                                "button",
                                                null,
                                                ""
                                        ))
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Logs one impression per category, with the category name as its content id.
     */
    private fun trackCategoryTabImpression(list: ArrayList<Type>) {
        val items = ArrayList<CommonImpressionItem>(list.size)
        list.forEach { type ->
            items.add(CommonImpressionItem(sourceType = "button",
                    sourceContent = "category",
                    contentId = type.name))
        }

        TrackerUtils.commonImpression(mAppCommon, "flash_sale_category", "flash_sale_category", items)
    }

    /**
     * Returns a 20 dp oval filled with the parsed color, or black if parsing falls back, and
     * outlined with a 1 dp white stroke.
     */
    private fun createHotFlagBackground(startColor: String?): GradientDrawable {
        val background = GradientDrawable()
        val backgroupColor = startColor.parseColorStr(Color.BLACK)
        background.shape = GradientDrawable.OVAL
        background.setColor(backgroupColor)
        background.setStroke(CommonUtil.dip2px(mContext, 1f), Color.WHITE)
        background.setSize(CommonUtil.dip2px(mContext, 20f), CommonUtil.dip2px(mContext, 20f))
        return background
    }


    /**
     * Returns a left-to-right two-color gradient with 15 dp rounded corners. An unparsable start
     * color falls back to black and an unparsable end color to blue.
     */
    private fun createGoodsSaleDescribeBackground(startColor: String?, endColor: String?): GradientDrawable {
        val background = GradientDrawable()
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        background.gradientType = GradientDrawable.RECTANGLE
        background.colors = intArrayOf(startColor.parseColorStr(Color.BLACK),
                endColor.parseColorStr(Color.BLUE))
        background.cornerRadius = CommonUtil.dip2px(mContext, 15f).toFloat()
        return background
    }

    /**
     * Only the hasAddressOrNot event is handled here: data "true" marks the user as having an
     * address, "false" marks the address as empty, and any other value is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.hasAddressOrNot -> {
                when (event.data) {
                    "true" -> mViewModel.isUserEmptyAddress = false
                    "false" -> mViewModel.isUserEmptyAddress = true
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns the current uri, which tabSelected rewrites whenever a category tab is selected.
     */
    override fun uri(): String {
        return mViewModel.mUriStr
    }

    override fun applyScreenAdapter(): Boolean = true
}
