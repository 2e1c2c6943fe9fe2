/*
 * Shows a ranked, paged list of goods in a RecyclerView, with a tab header row on the main list
 * when the route_sn argument parses to zero or less. doTransaction builds a multi-type adapter
 * whose decorator sends each bound row to convertTopPickTab or convertTopPickGoods, wires
 * load-more and scroll impression tracking, registers the LiveData observers and then asks for the
 * first page. The goods view model's curPage is shared state: the list observer reads it to decide
 * whether to add the header and how to add rows, then overwrites it with the response's after
 * value for the next load. The other observers handle goods clicks, the add-to-cart dialog and tab
 * switches, each sending tracking events first.
 */
package com.prirevik.fd.module.toppick

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentTopPickTabBinding
import com.prirevik.fd.databinding.ItemTopPickListGoods730Binding
import com.prirevik.fd.databinding.ItemTopPickTabBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Created through getInstance so that the route_sn argument is set before the lazy fields below
 * are read.
 */
class TopPickTabFragment: BaseFragment<FragmentTopPickTabBinding>() {
    /**
     * Read once, on first access, from the Bundle that getInstance fills; it is null when the
     * argument is missing. Its parse2Int value picks the main-list layout (zero or less) or the
     * plain list.
     */
    private val routeSnExtra: String? by lazy { arguments?.getString("route_sn") }
    /**
     * Scoped to the host activity, so it shares the screen referrer, uri and address data with it;
     * activity!! throws if this is first read while the fragment is detached.
     */
    private val mActivityViewModel by lazy { ViewModelProviders.of(activity!!).get(TopPickViewModel::class.java) }
    /**
     * Scoped to this fragment; holds curPage, the tab type and the LiveData that addObserver
     * listens to.
     */
    private val mGoodsViewModel by lazy { ViewModelProviders.of(this).get(TopPickGoodsViewModel::class.java) }
    /**
     * Collects item views as they are bound and works out which are on screen when the list
     * scrolls.
     */
    private val mRecyclerViewItemShowUtils by lazy { RecyclerViewItemShowUtils() }
    // view type 1060: tab header, 1155: goods item
    private val mLayoutMap = mapOf(
            1060 to R.layout.item_top_pick_tab,
            BasePullLoadPresenter.VIEW_TYPE_PRODUCT to R.layout.item_top_pick_list_goods_730
    )

    override fun getLayoutResId(): Int {
        return R.layout.fragment_top_pick_tab
    }

    /**
     * Builds the adapter only when none is attached yet; the listeners, bindings and observers
     * after that block are set up on every call.
     */
    override fun doTransaction() {
        if (mBinding.rvTopPickContent.adapter == null) {
            val adp = BaseMultiTypeAdp(mContext, mLayoutMap).apply {
                // Runs for every bound row; a row whose binding or data is not of the expected
                // type is left as it is.
                mDecorator = { holder, position, viewType, itemData ->
                    if (holder is BindingViewHolder<*>) {
                        val binding = holder.binding
                        val data = itemData.mData
                        when (viewType) {
                            BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                                if (binding is ItemTopPickListGoods730Binding && data is Goods) {
                                    convertTopPickGoods(binding, position, data)
                                }
                            }
                            1060 -> {
                                if (binding is ItemTopPickTabBinding) {
                                    convertTopPickTab(binding)
                                }
                            }
                        }
                    }
                }
            }


            mBinding.rvTopPickContent.run {
                // The empty-state observer gets the recycler and the empty layout id before the
                // adapter is attached, so it sees every later data change.
                adp.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.rvTopPickContent, layoutId = R.layout.activity_emptylayout) {
                })
                adapter = adp
            }
        }
        // Load-more asks for curPage, which the list observer has already set to the previous
        // response's after value, and passes the current tab type.
        mBinding.srlContentContainer.setOnLoadMoreListener {
            mGoodsViewModel. getTopPickGoodsData(routeSnExtra, mGoodsViewModel.curPage, mGoodsViewModel.allTabType.value)
        }
        mBinding.rvTopPickContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll callback re-checks which rows are visible, using a visibility
                // threshold of 1.0f.
                mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr, "topPicks", "top_picks", mBinding.rvTopPickContent, 1.0f)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Data binding needs a lifecycle owner to follow LiveData bound through the vm variable.
        mBinding.setLifecycleOwner(this)
        mBinding.setVariable(BR.vm, mGoodsViewModel)
        addObserver()

        // The first request runs after addObserver, so its response reaches the list observer; it
        // passes no tab type.
        mGoodsViewModel.getTopPickGoodsData(routeSnExtra, mGoodsViewModel.curPage)
    }

    private fun addObserver() {
        mGoodsViewModel.loadingLD.observe(this, Observer { t -> if (t) mContext.showProgress() else mContext.hideProgress() })

        mGoodsViewModel.topPickGoodsListLD.observe(this, Observer<TopPickGoodsList?> {
            // Closes the load-more footer if this response answers a pull-to-load.
            if (mBinding.srlContentContainer.isLoading) {
                mBinding.srlContentContainer.finishLoadMore()
            }
            if (mGoodsViewModel.curPage == 1) {
                // Posted 600 ms ahead, so it runs after this callback has added the first page's
                // rows to the adapter.
                DispatcherManager.get().postToMainThread(Runnable { mRecyclerViewItemShowUtils.track() }, 600);
            }
            // A null response or an empty goods list stops further load-more.
            if (it?.goods_list == null || it.goods_list!!.isNullOrEmpty()) {
                mBinding.srlContentContainer.setNoMoreData(true)
            }
            if (!it?.goods_list.isNullOrEmpty()) {
                val rv = mBinding.rvTopPickContent
                val adapter = rv.adapter as? BaseMultiTypeAdp
                val newData: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
                // the tab header is only shown on the first page of the main list
                if (routeSnExtra.parse2Int() <= 0 && mGoodsViewModel.curPage == 1) {
                    newData.add(MultiTypeRecyclerItemData(1060, Any()))
                }
                it?.goods_list?.forEachWithIndex { index, goods ->
                    goods.convertTrackData(page_no = mGoodsViewModel.curPage, page_position = index + 1, page_size = it.goods_list!!.size, list_uri = "topPicks/top_picks", list_type = "top_picks", element_id = goods.virtual_goods_id.toString())
                    newData.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_PRODUCT, goods))
                }
                trackAddCartButtonImpression(it!!.goods_list!!);
                // The second argument is true only for pages after the first.
                adapter?.addAll(newData, mGoodsViewModel.curPage > 1)
            }
            // The next page number comes from the response; a null response or missing after
            // resets it to 1.
            mGoodsViewModel.curPage = it?.after ?: 1
        })

        mGoodsViewModel.goodsClickLD.observe(this, Observer {
            if (it != null) {
                StatisticServices
                        .getInstance()
                        .topPickStatisticService
                        .goodsClickEvent("goods", if (mGoodsViewModel.allTabType.value.isNullOrEmpty()) {"bestselling"} else {"toprated"}, it.virtual_goods_id.toString(), it.analysisExt.absolute_position.toString())
                TrackerUtils.goodsClick(
                        AppCommon("topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr),
                        GoodsClick(it.analysisExt.get("list_uri").toString(),
                                it.analysisExt.get("list_type").toString(),
                                it.virtual_goods_id.toString(),
                                it.goods_thumb ?: "",
                                it.analysisExt.page_position.toString(),
                                it.analysisExt.absolute_position.toString(),
                                it.analysisExt.page_size,
                                it.analysisExt.page_no,
                                it.analysisExt.element_id ?: "",
                                it.analysisExt.element_url ?: "",
                                it.picture_group, it.picture_batch)
                )
                // Opens the detail screen after both tracking calls; on-sale is true only when
                // isOnSale is the string "1".
                KActivityUtils.toGoodsDetailAty(mContext, it.virtual_goods_id, it.goods_thumb, it.isShoe,
                        null, null,
                        it.isOnSale == "1", false,
                        it.fromPartnerRecommend)
            }
        })

        mGoodsViewModel.addCartClick.observe(this, Observer {
            if (it != null) {
                TrackerUtils.commonClick(
                        AppCommon("topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr),
                        CommonClick("top_picks_add_to_cart", "", null, "top_picks", "top_picks", null, "button", null, null)
                )
                // The cast throws if the context is not a BaseUI.
                DialogFactory.createAdd2CartDialogAdapter(mContext as BaseUI<*>, it!!.virtual_goods_id, mActivityViewModel.isUserEmptyAddress, mActivityViewModel.getPoint,
                        "topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr
                ) { }.apply {
                    // Shows the dialog only while the activity is still running and this dialog
                    // instance is not already added.
                    if (!mContext.isFinishing && !this.isAdded) {
                        show(childFragmentManager, "add2cart")
                    }
                }
            }
        })

        mGoodsViewModel.allTabType.observe(this, Observer {
            // A tab switch clears the no-more-data state and requests with the new tab type,
            // keeping curPage as it was.
            mBinding.srlContentContainer.setNoMoreData(false)
            mGoodsViewModel.getTopPickGoodsData(routeSnExtra, mGoodsViewModel.curPage, mGoodsViewModel.allTabType.value)
        })
    }
    /**
     * Binds the header row; topPickTabBeans must hold at least two entries, hot-selling first and
     * top-rated second.
     */
    private fun convertTopPickTab(itemBinding: ItemTopPickTabBinding) {
        // Impressions are sent only when route_sn parses to exactly 0, while the header itself is
        // added for any value of 0 or below.
        if (routeSnExtra.parse2Int() == 0) {
            StatisticServices.getInstance().topPickStatisticService.newImpressionEvent("hotselling")
            StatisticServices.getInstance().topPickStatisticService.newImpressionEvent("toprated")
        }
        itemBinding.vm = mGoodsViewModel
        itemBinding.lifecycleOwner = this
        itemBinding.hotSellingBean = mGoodsViewModel.topPickTabBeans[0]
        itemBinding.topRatedBean = mGoodsViewModel.topPickTabBeans[1]
    }

    /**
     * Runs on every bind, so a row that scrolls back into view sends its impression event and
     * registers its view again.
     */
    private fun convertTopPickGoods(itemBinding: ItemTopPickListGoods730Binding, pos: Int, bean: Goods?) {
        if (routeSnExtra.parse2Int() == 0) {
            StatisticServices.getInstance().topPickStatisticService.goodsImpressionEvent("goods", if (mGoodsViewModel.allTabType.value.isNullOrEmpty()) {"bestselling"} else {"toprated"}, (bean?.virtual_goods_id ?: "").toString(), (bean?.analysisExt?.absolute_position ?: 0).toString())
        }
        bean?.refreshStatus()
        itemBinding.goodsBean = bean

        // The ad mark shows only for editorial goods on an ad app station; every other case hides
        // it, so a reused row does not keep the mark.
        if (isADAppStation() && bean != null && bean.isEditorial) {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        // The listener is replaced on each bind and reads the href when clicked; an empty or
        // missing href does nothing.
        itemBinding.tvXyActivityDetailTips.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val xyHref = bean?.XYItemInfo?.href
                if (!xyHref.isNullOrEmpty()) {
                    RouteManager.parseHref(context, bean?.XYItemInfo?.href ?: "")
                }
            }
        })
        // on the main list the first adapter item is the tab header
        var posInList = pos
        // Example: on the main list adapter position 1 becomes posInList 0, shown as rank "1" with
        // the gold background.
        if (routeSnExtra.parse2Int() <= 0) {
            posInList -= 1
        }
        // Only posInList 0 to 19 show a rank badge (ranks 1 to 20); the first three get gold,
        // silver and copper styles, the rest the normal one.
        if (posInList < 20) {
            itemBinding.groupRank.visible(true)
            itemBinding.tvRank.text = (posInList + 1).toString() + ""
            when (posInList) {
                0 -> {
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_gold_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_bf7f15))
                }
                1 -> {
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_silver_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_868da0))
                }
                2 -> {
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_copper_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_a3604c))
                }
                else -> {
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_normal_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.white))
                }
            }
        } else {
            itemBinding.groupRank.visible(false)
        }

        itemBinding.vm = mGoodsViewModel
        itemBinding.activityVm = mActivityViewModel

        // Shoe images are 90dp by 90dp; all other goods are 124dp wide and 90dp high.
        itemBinding.ivGoodsImg.resize(
                if (bean?.isShoe == true) {
                    CommonUtil.dip2px(mContext, 90f)
                } else {
                    CommonUtil.dip2px(mContext, 124f)
                },
                CommonUtil.dip2px(mContext, 90f),
                false)

        // The tag holds "topPicks/" plus the row's list_type, or only "topPicks/" when the goods
        // or its list_type is missing.
        itemBinding.root.setTag(R.id.tag_impression_goods_type_uri, "topPicks/" + (bean?.analysisExt?.get("list_type") ?: ""))
        // Registered with posInList, so the header row does not shift impression positions.
        mRecyclerViewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(itemBinding.root, bean, mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr, "topPicks", bean?.analysisExt?.get("list_type")?.toString()
                ?: "", posInList, 1.0f))
    }


    /**
     * Builds a left-to-right linear gradient with 15dp rounded corners; Color.BLACK and Color.BLUE
     * are passed to parseColorStr as the defaults for the start and end colors.
     */
    private fun createGoodsSaleDescribeBackground(startColor: String, endColor: String): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.colors = intArrayOf(startColor.parseColorStr(Color.BLACK), endColor.parseColorStr(Color.BLUE))
        gradientDrawable.cornerRadius = CommonUtil.dip2px(mContext, 15f).toFloat()
        return gradientDrawable
    }

    /**
     * Sends one batch holding one identical add-to-cart button impression for each goods item in
     * the page; an empty list sends nothing.
     */
    internal fun trackAddCartButtonImpression(goodsList: List<Goods>) {
        if (goodsList.isNullOrEmpty()) return
        val newData = ArrayList<CommonImpressionItem>(goodsList.size)
        goodsList.forEach {
            newData.add(CommonImpressionItem(null,null, null, "top_picks_add_to_cart", "button", null))
        }
        TrackerUtils.commonImpression(AppCommon("topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr), "top_picks", "top_picks", newData);
    }

    companion object {
        @JvmStatic
        fun getInstance(routeSn: String?): TopPickTabFragment {
            return TopPickTabFragment().apply {
                arguments = Bundle().apply {
                    putString("route_sn", routeSn)
                }
            }
        }
    }
}
