/*
 * Shows a category screen with a sort list of top-level categories and a detail list for the
 * selected one, plus a search bar and a retry view for failed loads. Data comes from
 * CategoryPromotionVM's categoriesLD into initCategoryList, which builds the sort items and fills
 * the detail adapter through getCategoryDetailData. The adapter's decorator then binds each detail
 * row to a nested grid of promotions or subcategories. mCurSelectedIndex is the shared selection:
 * sort-list taps and over-pull gestures on the damping container change it, then selectSoft and a
 * detail reload follow. Loads, binds and taps also send impression or click events through
 * TrackerUtils, and taps on grid cells are routed through RouteManager.
 */
package com.prirevik.fd.module.category.v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CategoryChildBean
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.bean.CategoryV2
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.databinding.FragmentCategoryV4Binding
import com.prirevik.fd.databinding.ItemCategoryDetailV4Binding
import com.prirevik.fd.databinding.ItemCategoryGoodsBinding
import com.prirevik.fd.databinding.ItemCategoryPromotionBinding
import com.prirevik.fd.databinding.ItemPromotionDetailV4Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.category.CategoryPromotionVM
import com.prirevik.fd.module.category.adapter.CategorySoftAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.WrapContentLinearLayoutManager
import com.prirevik.fd.widget.DampingScrollView
import com.gyf.immersionbar.ImmersionBar

class CategoryFragmentV4 : BaseFragment<FragmentCategoryV4Binding>() {

    /**
     * True when the argument is absent or there are no arguments at all, so the close button and
     * its container are hidden unless a caller passes false under "extra_bundle_0".
     */
    private val mFromTab by lazy { arguments?.getBoolean("extra_bundle_0", true) ?: true }
    private var mDetailAdapter: BaseMultiTypeAdp? = null
    private var mSoftAdapter: CategorySoftAdapter? = null
    /**
     * Index into both mCategoryList and the bean's category list; it survives reloads, so a retry
     * keeps the same category selected.
     */
    private var mCurSelectedIndex: Int = 0
    private var mPageCategoryAndPromotionData: CategoryPromotionBean? = null
    private val mCategoryList = arrayListOf<CategorySoft>()
    /**
     * Negative until the damping container is first measured with a positive height in
     * detailScrollAnimation, after which the cached value is reused.
     */
    private var detailContentHeight: Float = -1f

    private val mViewModel by lazy { ViewModelProviders.of(this).get(CategoryPromotionVM::class.java) }
    /**
     * View type to layout map handed to BaseMultiTypeAdp; the two keys are the same types that
     * getCategoryDetailData puts on its rows and that the decorator checks.
     */
    private val detailContentLayoutMap = mapOf(
        CategorySoft.TYPE_PROMOTION to R.layout.item_promotion_detail_v4,
        CategorySoft.TYPE_CATEGORY to R.layout.item_category_detail_v4
    )

    override fun getLayoutResId() = R.layout.fragment_category_v4

    override fun doTransaction() {

        ImmersionBar.setTitleBar(this, mBinding.flTitleBarContainer)

        // The close button shows only when the fragment is not opened from a tab; the right
        // container is hidden in both cases.
        mBinding.searchTitleBar?.apply {

            ivClose.visibility = if (mFromTab) View.GONE else View.VISIBLE
            clCloseFunctionContainer.visibility = if (mFromTab) View.GONE else View.VISIBLE

            clRightContainer.visibility = View.GONE
            ivClose.setOnClickListener {
                activity?.onBackPressed()
            }

            etSearchContent.setShowSearchIcon(true)
            // The click is tracked only when the host activity is a BaseUI, because screenReferrer
            // and uri() come from it, but the search screen opens for any non-null activity.
            etSearchContent.setOnClickListener {

                with(activity) {
                    if (this is BaseUI<*>) {
                        TrackerUtils.commonClick(
                            AppCommon(
                                "category",
                                screenReferrer,
                                uri()
                            ),
                            CommonClick(
                                "search",
                                "",
                                "",
                                "navigation",
                                "navigation",
                                "",
                                "button",
                                "",
                                "1"
                            )
                        )
                    }
                }

                activity?.let {
                    KActivityUtils.toSearchTagsAty(it)
                }
            }

            // The search button impression is sent once per doTransaction call, and only for a
            // BaseUI host.
            with(activity) {
                if (this is BaseUI<*>) {
                    TrackerUtils.commonImpression(
                        AppCommon(
                            "category",
                            screenReferrer,
                            uri()
                        ), "navigation", "navigation", listOf(
                            CommonImpressionItem("", "", "1", "search", "button", "")
                        )
                    )
                }
            }
        }

        mSoftAdapter = CategorySoftAdapter(context, mCategoryList).apply {
            // A tap tracks the tapped category (position + 1 as a 1-based slot), moves the
            // selection, refreshes the sort flags and reloads the detail rows for the new index;
            // unlike the over-pull path it does not animate.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                mPageCategoryAndPromotionData?.category?.get(position)?.let {
                    TrackerUtils.commonClick(
                        AppCommon("categrory", "", ""),
                        CommonClick(
                            "catgeory", "", "${it.name_en}", "category_sorts", "category_sorts",
                            "category/${it.name}/r${it.route_sn}", "picture",
                            "${it.picture}", "${position + 1}"
                        )
                    )
                }
                mCurSelectedIndex = position
                selectSoft()
                mDetailAdapter?.addAll(getCategoryDetailData(position, mPageCategoryAndPromotionData))
            }
        }

        mBinding.categorySortRv.apply {
            adapter = mSoftAdapter
            layoutManager = WrapContentLinearLayoutManager(mContext)
        }

        mDetailAdapter = BaseMultiTypeAdp(mContext, detailContentLayoutMap, null).also {
            // Binds each detail row by view type, casting only after checking both the binding
            // class and the data type; a row whose binding or data does not match is left unbound.
            it.mDecorator = { holder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: MultiTypeRecyclerItemData ->

                if (holder is BindingViewHolder<*>) {

                    if (viewType == CategorySoft.TYPE_PROMOTION) {
                        if (holder.binding is ItemPromotionDetailV4Binding && data.mData is List<*>) {
                            convertPromotionData(
                                holder.binding as ItemPromotionDetailV4Binding,
                                data.mData as? List<PromotionBean>
                            )
                        }
                    } else if (viewType == CategorySoft.TYPE_CATEGORY) {
                        if (holder.binding is ItemCategoryDetailV4Binding && data.mData is CategoryV2) {
                            convertCategoryDetailData(
                                holder.binding as ItemCategoryDetailV4Binding,
                                data.mData as? CategoryV2
                            )
                        }
                    }
                }
            }
        }

        mBinding.categorySortDetailRv.apply {
            adapter = mDetailAdapter
            // Keeps up to ten off-screen detail rows cached.
            setItemViewCacheSize(10)
            layoutManager = WrapContentLinearLayoutManager(mContext)
            isNestedScrollingEnabled = false
        }


        // A null status is ignored. On code 66 the lists are shown, the no-network stub is hidden
        // and the bean is stored before initCategoryList reads it; any other code shows the error
        // view with a retry that calls loadCategories again.
        mViewModel.categoriesLD.observe(this, androidx.lifecycle.Observer { businessStatus ->

            businessStatus?.let {
                if (it.code == 66) {
                    mBinding.categorySortRv.visibility = View.VISIBLE
                    mBinding.categorySortDetailRv.visibility = View.VISIBLE
                    mBinding.viewstubNonet.viewStub?.visibility = View.GONE
                    mBinding.viewstubNonet.root?.visibility = View.GONE
                    mPageCategoryAndPromotionData = it.data as? CategoryPromotionBean
                    initCategoryList(mPageCategoryAndPromotionData)
                } else {
                    showNetError {
                        mViewModel.loadCategories()
                    }
                }
            }
        })

        // Loading starts only after the observer is registered.
        mViewModel.loadCategories()

        mBinding.dampingContainer.setDampingOverMaxListener(object : DampingScrollView.IDampingOverMaxListener {
            // Returns true only when the gesture switched to another category; any state other
            // than -1 or 1 returns false.
            override fun overMax(state: Int): Boolean {

                // -1 moves to the previous category, 1 to the next one
                when (state) {
                    -1 -> {
                        // The index is changed first and restored if it falls out of range. For
                        // example, at index 0 a pull with -1 makes it -1, puts it back to 0 and
                        // returns false.
                        mCurSelectedIndex--
                        if (mCurSelectedIndex < 0) {
                            mCurSelectedIndex++
                            return false
                        } else {
                            selectSoft()
                            mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, mPageCategoryAndPromotionData))
                            detailScrollAnimation(-1)
                            return true
                        }
                    }

                    1 -> {
                        mCurSelectedIndex++

                        if (mCurSelectedIndex >= (if (mPageCategoryAndPromotionData == null || mPageCategoryAndPromotionData?.category == null) 0 else mPageCategoryAndPromotionData!!.category!!.size)) {
                            mCurSelectedIndex--
                            return false
                        } else {
                            selectSoft()
                            mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, mPageCategoryAndPromotionData))
                            detailScrollAnimation(1)
                            return true
                        }
                    }
                }

                return false
            }
        })
    }

    /**
     * Slides the detail list in from one container height away: a positive state starts below
     * (translationY = height) and a negative one above (-height), both ending at 0. With an 800 px
     * container and state 1, the list moves from 800 to 0 over 300 ms.
     */
    private fun detailScrollAnimation(scrollState: Int) {

        // If the container still measures 0, the cache stays non-positive, so the next call
        // measures again.
        if (detailContentHeight <= 0) {
            detailContentHeight = mBinding.dampingContainer.height.toFloat()
        }
        val animator = ObjectAnimator.ofFloat(
            mBinding.categorySortDetailRv,
            "translationY",
            if (scrollState > 0) detailContentHeight else -detailContentHeight,
            0f
        )

        // The damping container is disabled while the slide runs and enabled again on either
        // cancel or end, so every started animation re-enables it.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.dampingContainer.isEnabled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                mBinding.dampingContainer.isEnabled = true

            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.dampingContainer.isEnabled = true
            }
        })

        animator.duration = 300L
        animator.start()
    }

    /**
     * Returns without touching the list when data is null. Otherwise it rebuilds the sort items,
     * marks the one at mCurSelectedIndex as selected, refreshes the sort adapter, reloads the
     * detail rows and reports a category impression.
     */
    public fun initCategoryList(data: CategoryPromotionBean?) {
        if (data == null) return

        // Clearing first keeps the sort list from growing on each successful reload.
        if (mCategoryList.isNotEmpty()) mCategoryList.clear()
        data.category?.forEachWithIndex { index, item ->
            val soft = CategorySoft(CategorySoft.TYPE_CATEGORY, item)
            if (index == mCurSelectedIndex) {
                soft.select.set(true)
            }
            mCategoryList.add(soft)
        }

        mSoftAdapter?.notifyDataSetChanged()

        mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, data))

        softCategoryImpression(data.category)
    }

    /**
     * Builds the detail rows for one category. Index 0 gets the promotion row before its category
     * row; any other index gets only the category row. With promotions and 5 categories, index 0
     * yields [promotion, category 0] and index 3 yields [category 3]. An index past the end yields
     * only the promotion row for 0, or an empty list otherwise.
     */
    private fun getCategoryDetailData(selectedIndex: Int, data: CategoryPromotionBean?): ArrayList<MultiTypeRecyclerItemData> {
        val list = arrayListOf<MultiTypeRecyclerItemData>()

        if (selectedIndex == 0) {
            data?.promotion?.let {
                list.add(MultiTypeRecyclerItemData(CategorySoft.TYPE_PROMOTION, it))
            }
        }

        data?.category?.let {
            // The bounds check keeps a stale or negative index from reading outside the category
            // list.
            if (it.isNotEmpty() && it.size > selectedIndex && selectedIndex >= 0) {
                list.add(MultiTypeRecyclerItemData(CategorySoft.TYPE_CATEGORY, it[selectedIndex]))
            }
        }

        return list
    }

    /**
     * Sets the select flag on every sort item so that only mCurSelectedIndex stays true, then
     * scrolls the sort list to that item.
     */
    private fun selectSoft() {
        mCategoryList?.apply {
            repeat(size) {
                get(it).select.set(it == mCurSelectedIndex)
            }

            mBinding.categorySortRv.smoothScrollToPosition(mCurSelectedIndex)
        }
    }


    /**
     * Creates the nested promotion grid and its adapter on the first bind of a row view. On later
     * binds it passes the new list to updateData, and a null list leaves the old data in place. An
     * impression is reported on every bind.
     */
    private fun convertPromotionData(binding: ItemPromotionDetailV4Binding, promotionBean: List<PromotionBean>?) {

        detailPromotionImpression(promotionBean)

        if (binding.rvPromotionDetail.adapter == null) {

            val mAdapter = QuickAdp<PromotionBean, ItemCategoryPromotionBinding>(
                    mContext,
                    R.layout.item_category_promotion,
                    promotionBean,
                    convert = { binding, position, item, _ ->
                        item?.run {

                            // Height-to-width ratio of the image, or 0 when either side is missing
                            // or not positive; a 0 ratio makes imgH 0, so the layout params are
                            // left as they are.
                            val height = if ((width?.toInt() ?: 0) > 0 && (height?.toInt() ?: 0) > 0) {
                                (height?.toFloat() ?: 0f) / (width ?: 1)
                            } else 0f

                            var imgW = 0
                            var imgH = 0

                            when (type) {
                                1 -> {
                                    // Type 1 takes half of the width left after two 9 dp margins
                                    // and 105.5 dp. For example, with a 1080 px screen, 9 dp as 27
                                    // px and 105.5 dp as 317 px, the width is (1080 - 54 - 317) /
                                    // 2 = 354, and a 0.5 ratio gives a height of 177.
                                    imgW = (KUIUtils.getScreenW() - CommonUtil.dip2px(context, 9f) * 2 - CommonUtil.dip2px(context, 105.5f)) / 2
                                    imgH = (imgW * height).toInt()
                                }
                                2 -> {
                                    // Type 2 takes the whole remaining width, so it fills a full
                                    // grid row; any other type keeps both sizes at 0.
                                    imgW = KUIUtils.getScreenW() - CommonUtil.dip2px(context, 9f) * 2 - CommonUtil.dip2px(context, 105f)
                                    imgH = (imgW * height).toInt()
                                }
                                else -> {}
                            }
                            val layoutParams = binding.promotionImg.layoutParams

                            if (imgH > 0 && imgW > 0) {
                                layoutParams.width = imgW
                                layoutParams.height = imgH

                                binding.promotionImg.layoutParams = layoutParams
                            }

                            // The placeholder is shown before each load and hidden only when the
                            // image is ready; a failed load leaves it visible. Returning false
                            // lets Glide go on to set the image or handle the error itself.
                            binding.groupPlaceholderContainer.visibility = View.VISIBLE
                            context?.let { ctx ->
                                PictureUtil.loadImageWithListener(ctx,
                                    url, 0, binding.promotionImg,
                                    object : RequestListener<Drawable> {
                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding.groupPlaceholderContainer.visibility = View.GONE
                                            return false
                                        }

                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding.groupPlaceholderContainer.visibility = View.VISIBLE
                                            return false
                                        }
                                    })

                                binding.root.setOnClickListener {
                                    detailPromotionClick(item, position)
                                }
                            }
                        }
                    })


            binding.rvPromotionDetail.apply {
                layoutManager = GridLayoutManager(mContext,2).also {
                    it.orientation = GridLayoutManager.VERTICAL
                    // The span size is the item's type: type 1 uses one of the two columns and
                    // type 2 the whole row, matching the widths computed above. An item that
                    // cannot be read, or has no type, also takes both columns.
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val adp = binding.rvPromotionDetail.adapter
                            val item = if (adp is QuickAdp<*, *>) {
                                adp.mDataList?.get(position) as? PromotionBean
                            } else {
                                null
                            }

                            return item?.type ?: 2
                        }
                    }
                }
                adapter = mAdapter
                isNestedScrollingEnabled = false
            }
        } else {
            if (promotionBean != null) {
                binding.rvPromotionDetail.adapter?.run {
                    if (this is QuickAdp<*, *>) {
                        (this as QuickAdp<PromotionBean, ItemCategoryPromotionBinding>).updateData(promotionBean)
                    }
                }
            }
        }
    }

    /**
     * Sets the category on the binding and builds a three-column subcategory grid on the first
     * bind, or updates the existing adapter with the children on later binds. Null children leave
     * the old data in place. An impression is reported on every bind.
     */
    private fun convertCategoryDetailData(binding: ItemCategoryDetailV4Binding, baseBean: CategoryV2?) {
        detailCategoryImpression(baseBean)

        binding.categorySoft = baseBean
        if (binding.rvCategoryDetail.adapter == null) {
            binding.rvCategoryDetail.apply {
                layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
                adapter = QuickAdp<CategoryChildBean, ItemCategoryGoodsBinding>(
                    mContext, R.layout.item_category_goods, baseBean?.children, convert = { binding, position, bean, _ ->
                    bean?.let {
                        binding.goodsName.text = it.name ?: ""

                        val icon = binding.icon
                        // The small icon is hidden when its URL is null or empty, so recycled
                        // cells do not keep an old icon.
                        if (TextUtils.isEmpty(it.icon)) {
                            icon.visibility = View.GONE
                        } else {
                            icon.visibility = View.VISIBLE
                            PictureUtil.loadImageNoDefault(icon.context, it.icon, icon)
                        }

                        PictureUtil.loadImageWithoutCircle(mContext, it.picture, R.drawable.flash_sale_default, binding.goodsImg)

                        // The click passes the parent category's name and name_en along for
                        // tracking; they are read from baseBean when the cell is bound.
                        binding.root.setOnClickListener {
                            detailCategoryClick(bean, position, baseBean?.name, baseBean?.name_en)
                        }
                    }
                })
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        } else {
            baseBean?.children?.let { list ->
                binding.rvCategoryDetail.adapter?.run {
                    if (this is QuickAdp<*, *>) {
                        (this as QuickAdp<CategoryChildBean, ItemCategoryGoodsBinding>).updateData(list)
                    }
                }
            }
        }

        val line = mPageCategoryAndPromotionData?.promotion
        // The category title and its two divider lines are hidden only on the first category when
        // promotions exist, which is the case where the promotion row sits above this row.
        if (line == null || line.isEmpty() || mCurSelectedIndex != 0) {
            binding.categoryDetailName.setVisibilityOnce(View.VISIBLE)
            binding.line1.setVisibilityOnce(View.VISIBLE)
            binding.line2.setVisibilityOnce(View.VISIBLE)
        } else {
            binding.categoryDetailName.setVisibilityOnce(View.GONE)
            binding.line1.setVisibilityOnce(View.GONE)
            binding.line2.setVisibilityOnce(View.GONE)
        }
    }

    /**
     * Reports every top-level category in one impression batch, with 1-based positions. A null
     * list sends nothing, while an empty list sends an empty batch.
     */
    private fun softCategoryImpression(categoryList: List<CategoryV2>?) {
        val list = ArrayList<CommonImpressionItem>()
        categoryList?.run {

            indices.forEach({
                list.add(
                    CommonImpressionItem(
                        "category/${get(it).name}/r${get(it).route_sn}",
                        "${get(it).picture}",
                        "${it + 1}",
                        "category",
                        "picture",
                        "${get(it).name_en}"
                    )
                )
            })

            TrackerUtils.commonImpression(
                AppCommon("categrory", "", ""),
                "category_sorts", "category_sorts", list
            )
        }
    }

    /**
     * Null entries in the promotion list are skipped, but the position still counts them, so each
     * slot keeps its index + 1.
     */
    private fun detailPromotionImpression(promotions: List<PromotionBean>?) {
        promotions?.run {
            val list = ArrayList<CommonImpressionItem>()

            indices.forEach {
                get(it)?.let { item ->
                    list.add(
                        CommonImpressionItem(
                            "${item.name}", "${item.url}", "${it + 1}",
                            "activity_banners", "picture", "${item.nameEn}"
                        )
                    )
                }
            }

            TrackerUtils.commonImpression(AppCommon("categrory", "", ""),
                "category_promotions", "category_promotions", list)
        }
    }

    /**
     * Sends nothing when the category or its children are null; otherwise it reports each
     * subcategory with a 1-based position, under a section path built from the parent's name and
     * name_en.
     */
    private fun detailCategoryImpression(v2: CategoryV2?) {
        v2?.children?.let {
            val list = ArrayList<CommonImpressionItem>()

            it.indices.forEach { pos ->
                with(it[pos]) {
                    list.add(
                        CommonImpressionItem(
                            "subcategory/$name/r$route_sn", "$picture",
                            "${pos + 1}", "subcategory", "picture",
                            "$name_en"
                        )
                    )
                }
            }
            TrackerUtils.commonImpression(
                AppCommon("categrory", "", ""),
                "category_sorts/category/${v2.name}/${v2.name_en}", "category_sorts", list
            )
        }
    }

    /**
     * Routes to the promotion's target first and then records the click, using empty strings or
     * false for any missing field.
     */
    public fun detailPromotionClick(data: PromotionBean?, pos: Int) {
        doClickJumpData(
            MiddleData(
                data?.title ?: "", data?.url ?: "", data?.active ?: false,
                "original", data?.href ?: "", "", "", 0
            )
        )
        TrackerUtils.commonClick(
            AppCommon("categrory", "", ""),
            CommonClick(
                "activity_banners", "", "${data?.nameEn}", "category_promotions",
                "category_promotions",
                "${data?.name}",
                "picture", "${data?.url}", "${pos + 1}"
            )
        )
    }

    /**
     * Routes using the child's name, picture, href and route_sn, then records the click. The
     * fourth argument is placed after "/r" in the tracked section path.
     */
    public fun detailCategoryClick(data: CategoryChildBean?, pos: Int, firstCategoryName: String?, firstCategoryRouteSn: String?) {
        doClickJumpData(
            MiddleData(data?.name ?: "", data?.picture ?: "", false, "original", data?.href ?: "", "", data?.route_sn ?: "", 0)
        )
        TrackerUtils.commonClick(
            AppCommon("categrory", "", ""),
            CommonClick(
                "subcategory", "", "${data?.name_en}", "category_sorts/category/${firstCategoryName}/r$firstCategoryRouteSn",
                "category_sorts",
                "subcategory/${data?.name}/r${data?.route_sn}",
                "picture", "${data?.picture}", "${pos + 1}"
            )
        )
    }

    /**
     * A null MiddleData does nothing; otherwise it is converted with data2CommonData and handed to
     * RouteManager.parseIntentHref.
     */
    private fun doClickJumpData(data: MiddleData?) {
        data?.run {
            RouteManager.parseIntentHref(mContext, data2CommonData())
        }
    }

    /**
     * Hides both lists and shows the no-network stub. Each call sets a new click listener on the
     * retry button, replacing the one from earlier calls. The retry runs f only when the button's
     * context is a BaseUI and avoidDouleClick accepts the click.
     */
    fun showNetError(f: () -> Unit) {
        mBinding.categorySortRv.visibility = View.GONE
        mBinding.categorySortDetailRv.visibility = View.GONE

        mBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
        mBinding.viewstubNonet.root?.visibility = View.VISIBLE

        mBinding.viewstubNonet.root?.findViewById<Button>(R.id.neterror_btn)?.setOnClickListener { v ->
            with(v.context) {
                if (this is BaseUI<*>) {
                    if (avoidDouleClick(v)) {
                        f()
                    }
                }
            }
        }
    }
}
