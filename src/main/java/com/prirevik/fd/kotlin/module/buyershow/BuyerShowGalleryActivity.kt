/*
 * Shows a paged, two-column staggered gallery of buyer-show posts, headed by a full-width banner
 * row and a tip row, where users can like or unlike posts, open them, and upload their own.
 * requestData fetches pages by the cursor in mAfter and hands the converted rows to a multi-type
 * adapter, whose decorator binds each row through convertData. MyClickEvent is given to the
 * adapter and also serves the title bar and bottom button. When a step needs login, it records
 * mCurLikeBean and isPendingLike, and onResume replays the step once the login-finish event has
 * set isBackFromLoginFinish. A scroll listener slides the upload button out on downward scrolls
 * and back on upward ones.
 */
package com.prirevik.fd.kotlin.module.buyershow

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BuyerShowBannerImg
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.convertForMain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.updateLikeCount
import com.prirevik.fd.databinding.ActivityBuyerShowGalleryBinding
import com.prirevik.fd.databinding.ItemCommonBannerFullBinding
import com.prirevik.fd.databinding.ItemGalleryBuyerShowBinding
import com.prirevik.fd.databinding.ItemGalleryTitleBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.init
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.StaggeredGridSpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowGalleryActivity : BaseUI<ActivityBuyerShowGalleryBinding>() {

    /**
     * Header view types are passed to convertForMain to tag the banner and tip rows. They must
     * differ from 1025 so that mLayoutMap and convertData route every row to one layout and one
     * branch.
     */
    private val TYPE_GALLERY_TOP = 1
    private val TYPE_BANNER_TOP = 2

    /**
     * Assigned in initView. Success callbacks in requestData write to it, so initView must run
     * before any response arrives.
     */
    private lateinit var mAdapter: BaseMultiTypeAdp
    // 1025: buyer show item type
    private val mLayoutMap = mapOf(
        TYPE_GALLERY_TOP to R.layout.item_gallery_title,
        TYPE_BANNER_TOP to R.layout.item_common_banner_full,
        1025 to R.layout.item_gallery_buyer_show
    )

    /**
     * Created in initView before the adapter is built. The title bar, the bottom button and
     * onResume reach it through ?. calls.
     */
    private var clickEvent: MyClickEvent? = null
    /**
     * The translationY the upload button slides to when hidden. initView reads it from px_171.
     */
    private var targetEndY: Float = 0f
    /**
     * Kept so that a scroll in the opposite direction can cancel this animation before the hide
     * animation starts.
     */
    private var showAnimator: ObjectAnimator? = null

    //从登录页回来的标志
    private var isBackFromLoginFinish = false

    /**
     * Cursor for the next page. An empty string asks for the first page. It is reset on refresh
     * and replaced from the response's cursors.after.
     */
    private var mAfter: String = ""
    /**
     * Whether the upload button is shown or sliding in. It lets each direction's animation start
     * once per change of scroll direction instead of on every scroll event.
     */
    private var nowVisible = true
    private var hideAnimator: ObjectAnimator? = null
    /**
     * Holds an item set either by doLikeClick, when a like must wait for login, or by
     * goBuyerShowDetail, when a post is opened. refreshBuyerShowLikeStatus and onResume read it
     * and then clear it.
     */
    private var mCurLikeBean: BuyerShowBean? = null
    // True only while mCurLikeBean holds a like waiting for login, not an item opened in detail.
    private var isPendingLike = false

    override fun getLayoutId(): Int {
        return R.layout.activity_buyer_show_gallery
    }

    /**
     * Acts only on the first resume after an fdloginFinish event has set the flag, so ordinary
     * resumes do nothing here.
     */
    override fun onResume() {
        super.onResume()
        if (isBackFromLoginFinish) {
            // Cleared first so that later resumes do not replay the action.
            isBackFromLoginFinish = false
            // The elvis branch runs only when mCurLikeBean is null. A bean kept from an opened
            // post, with isPendingLike false, skips both actions and stays for the like-status
            // event.
            mCurLikeBean?.let {
                if (isPendingLike) {
                    isPendingLike = false
                    clickEvent?.doLikeClick(it)
                    mCurLikeBean = null
                }
            } ?: let {
                // A null bean means the login came from goUploadBuyerShow, which cleared it. The
                // list reloads from the first page and then the upload page opens.
                requestData(true)
                KActivityUtils.toBuyerShowUpload(
                    this,
                    UserInfoManager.get().userInfoAsync.value?.userInfo
                )
            }
        }
    }

    /**
     * Offline, this shows the error view, whose retry hides it, shows progress and loads the first
     * page. Online, it loads the first page directly.
     */
    override fun doTransaction() {
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                hideNetError()
                showProgress()
                requestData(true)
            }
        } else {
            requestData(true)
        }
    }

    override fun initView() {
        val click = TitleBarClick()
        click.mFinishClick = {
            finish()
        }
        // Must exist before BaseMultiTypeAdp is constructed, because the adapter receives the
        // value of clickEvent at that moment.
        clickEvent = MyClickEvent()
        mBinding.titlebar?.let {
            it.setVariable(BR.click, click)
            it.title.apply {
                this.visibility = View.VISIBLE
                this.text = resources.getString(R.string.app_gallery_title)
            }
            it.icetSearch.visibility = View.GONE
            it.menu.setOnClickListener {
                finish()
            }
            it.rightImg.apply {
                this.visibility = View.VISIBLE
                this.setImageResource(R.drawable.icon_camera)
                this.setOnClickListener {
                    // Argument 0 logs the top-upload analytics event. The bottom button passes 1.
                    clickEvent?.goUploadBuyerShow(0)
                }
            }
        }
        mBinding.ivToTop.setOnClickListener {
            mBinding.galleryRv.scrollToPosition(0)
            mBinding.ivToTop.visibility = View.GONE
        }
        mBinding.uploadStyleBtn.setOnClickListener {
            clickEvent?.goUploadBuyerShow(1)
        }
        targetEndY = resources.getDimension(R.dimen.px_171)
        mBinding.refreshLayout.init()
        // Pull-to-refresh restarts at the first page. Load-more continues from the cursor in
        // mAfter.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(false)
            }
        })
        mBinding.galleryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is StaggeredGridLayoutManager) {
                    // The size 2 matches the span count set on the layout manager below, since
                    // findLastVisibleItemPositions fills one entry per span. If the first span's
                    // last visible item is 12, the to-top button shows. If it is 9, the button is
                    // hidden.
                    val positions = IntArray(2)
                    layoutManager.findLastVisibleItemPositions(positions)
                    if (positions[0] >= 10) {
                        mBinding.ivToTop.visibility = View.VISIBLE
                    } else {
                        mBinding.ivToTop.visibility = View.GONE
                    }
                }

                // A positive dy hides the button and a negative dy shows it. Each animation starts
                // from the current translationY, so a show cancelled at 40 continues as 40 to
                // targetEndY over 300 ms without a jump.
                if (dy > 0 && nowVisible) {
                    // Cancels the opposite animator so that two animators never drive translationY
                    // at the same time.
                    if (showAnimator != null && showAnimator!!.isRunning) {
                        showAnimator?.cancel()
                        showAnimator = null
                    }
                    val startY = mBinding.uploadStyleBtn.translationY
                    hideAnimator =
                        ObjectAnimator.ofFloat(mBinding.uploadStyleBtn, "translationY", startY, targetEndY)
                    hideAnimator?.duration = 300
                    hideAnimator?.start()
                    nowVisible = false
                } else if (dy < 0 && !nowVisible) {
                    if (hideAnimator != null && hideAnimator!!.isRunning) {
                        hideAnimator?.cancel()
                        hideAnimator = null
                    }
                    val startY = mBinding.uploadStyleBtn.translationY
                    showAnimator = ObjectAnimator.ofFloat(mBinding.uploadStyleBtn, "translationY", startY, 0f)
                    showAnimator?.duration = 300
                    showAnimator?.start()
                    nowVisible = true
                }
            }
        })
        mAdapter = BaseMultiTypeAdp(this, mLayoutMap, clickEvent)
        // Every bound row goes through convertData. Holders that are not BindingViewHolder are
        // skipped without binding.
        mAdapter.mDecorator = { holder, position, viewType, data ->
            (holder as? BindingViewHolder<*>)?.let {
                convertData(it.binding, position, viewType, data)
            }
        }
        mBinding.galleryRv.apply {
            this.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            this.adapter = mAdapter
            // The empty-state observer receives a callback that reloads the first page.
            this.adapter?.registerAdapterDataObserver(
                FDAdapterDataObserverForEmpty(
                    this,
                    itemCount = 0,
                    func = {
                        requestData(true)
                    })
            )
            this.addItemDecoration(
                StaggeredGridSpacingItemDecoration(
                    this@BuyerShowGalleryActivity,
                    2,
                    this.resources.getDimension(R.dimen.px_46).toInt(),
                    2
                )
            )
        }
    }

    /**
     * Each branch needs both the expected binding class and a MultiTypeRecyclerItemData, or the
     * row is left untouched. Header rows whose payload is not a BuyerShowBannerImg are set to GONE
     * instead of being removed.
     */
    private fun convertData(binding: ViewDataBinding, position: Int, viewType: Int, data: Any) {
        if (viewType == TYPE_GALLERY_TOP) {
            if (binding is ItemGalleryTitleBinding && data is MultiTypeRecyclerItemData) {
                data.mData.let { temp ->
                    if (temp is BuyerShowBannerImg) {
                        binding.root.visibility = View.VISIBLE
                        binding.root.layoutParams?.let { p ->
                            if (p is StaggeredGridLayoutManager.LayoutParams) {
                                // A full span stretches the header across both columns. Post rows
                                // set this to false, which keeps each post in one column.
                                p.isFullSpan = true
                            }
                        }
                        val mSpannableString =
                            SpannableString((resources.getString(R.string.app_gallery_listTip) + " " + resources.getString(
                                R.string.app_gallery_tipmore
                            )))
                        val tipMore = resources.getString(R.string.app_gallery_tipmore)
                        // indexOf returns the first match of the tipmore text, and the bold and
                        // underline spans cover that range. For example, a 15-character listTip
                        // plus the space puts start at 16 and end at 16 plus the length of
                        // tipMore.
                        val start = mSpannableString.indexOf(tipMore)
                        val end = start + tipMore.length
                        mSpannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mSpannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.titleTv.text = mSpannableString
                        binding.root.setOnClickListener {
                            // A null banner image is passed to the guidance page as an empty
                            // string.
                            KActivityUtils.toBuyerShowUploadGuidance(this, temp.img ?: "")
                        }
                    } else {
                        binding.root.visibility = View.GONE
                    }
                }
            }
        } else if (viewType == TYPE_BANNER_TOP) {
            if (binding is ItemCommonBannerFullBinding && data is MultiTypeRecyclerItemData) {
                data.mData.let { temp ->
                    if (temp is BuyerShowBannerImg) {
                        binding.root.visibility = View.VISIBLE
                        binding.root.layoutParams?.let { p ->
                            if (p is StaggeredGridLayoutManager.LayoutParams) {
                                p.isFullSpan = true
                            }
                        }
                        // A null or zero height becomes 1, and a null or zero width becomes the
                        // screen width. With width null, height 400 and a 1080 screen, imgSize is
                        // "1080_400".
                        var h = temp.height ?: 0
                        if (h == 0) {
                            h = 1
                        }
                        val imgW = temp.width ?: 0
                        val imgWidth = if (imgW == 0) KUIUtils.getScreenW() else temp.width
                        val imgSize = "${imgWidth}_$h"
                        binding.fullBannerIv.resize(KUIUtils.getScreenW(), imgSize)
                        // The image loads only when the banner has a non-empty URL. Otherwise the
                        // view keeps whatever it last showed.
                        if (!TextUtils.isEmpty(temp.img))
                            PictureUtil.loadImageFitCenter(this, temp.img, -1, binding.fullBannerIv)
                    } else {
                        binding.root.visibility = View.GONE
                    }
                }
            }
        } else if (viewType == 1025) {
            if (binding is ItemGalleryBuyerShowBinding && data is MultiTypeRecyclerItemData) {
                data.mData?.let { temp ->
                    if (temp is BuyerShowBean) {
                        binding.root.layoutParams?.let { p ->
                            if (p is StaggeredGridLayoutManager.LayoutParams) {
                                p.isFullSpan = false
                            }
                        }
                        temp.refreshStatus()
                        binding.module = temp
                        //照片、个人头像
                        PictureUtil.loadImageDefault(
                            this, UrlUtil.refactorUrl(temp.show_image),
                            R.drawable.bestselling_default, binding.buyerShowPictureIv
                        )
                        PictureUtil.loadCircleImage(
                            this, UrlUtil.refactorUrl(temp.userAvatar),
                            R.drawable.default_headportrait, binding.buyerShowUserAvatarIv
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call ends exactly the refresh or load-more state that started it, on the offline, error
     * and success paths. Otherwise the refresh layout would stay spinning.
     */
    private fun requestData(isRefresh: Boolean) {
        if (!CommonUtil.isNetworkAvailable()) {
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            hideProgress()
            // The retry reloads the first page only if the network is back. Otherwise it just
            // shows the no-internet toast and the error view stays.
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    showProgress()
                    hideNetError()
                    requestData(true)
                } else {
                    CommonUtil.ToastS(resources.getString(R.string.home_no_internet))
                }
            }
            return
        }
        // A refresh restarts at the first page and clears the no-more-data state left by a
        // previous final page, so load-more works again.
        if (isRefresh) {
            mAfter = ""
            mBinding.refreshLayout.setNoMoreData(false)
        }
        val observable = KApi.instance.netPageService.getBuyerShowListInfo(after = mAfter)
        // On error, mAfter is unchanged, so the next load-more asks for the same page again.
        observable.runWithContext(this@BuyerShowGalleryActivity, ActivityEvent.DESTROY,
            error = { error, msg ->
                CommonUtil.ToastS(msg)
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                hideProgress()
            },
            sucess = {
                hideProgress()
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    // The upload button is shown only after a first page has loaded successfully.
                    mBinding.uploadStyleBtn.visibility = View.VISIBLE
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                it.paging?.let { paging ->
                    paging.cursors?.let { cursors ->
                        mAfter = cursors.after ?: ""
                    }
                }
                val bo = it.convertForMain(TYPE_BANNER_TOP, TYPE_GALLERY_TOP, isRefresh)
                bo.data?.let { list ->
                    mAdapter.addAll(list, !isRefresh)
                }
                if (bo.paging?.cursors?.after.isNullOrEmpty()) {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            })
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Only sets the flag here. onResume performs the pending like or upload when the
            // activity returns to the front.
            EventType.fdloginFinish -> {
                isBackFromLoginFinish = true
            }
            EventType.refreshBuyerShowLikeStatus -> {
                mCurLikeBean?.let {
                    // Only the exact string "1" counts as liked. Null or any other value applies
                    // an unlike to the stored item, which is then cleared. Nothing happens when no
                    // item is stored.
                    val isLiked = TextUtils.equals(event.data, "1")
                    it.updateLikeCount(isLiked)
                    mCurLikeBean = null
                }
            }
            else -> { }
        }
    }

    inner class MyClickEvent : BaseAdapter.ClickListener() {

        /**
         * Type 1 logs the bottom-button event and any other value logs the top event.
         */
        fun goUploadBuyerShow(type: Int) {
            if (type == 1) {
                AnalyticsAssistUtil.logEvent("style_upload_list_bottom")
            } else {
                AnalyticsAssistUtil.logEvent("style_upload_list_top")
            }
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toBuyerShowUpload(
                    this@BuyerShowGalleryActivity,
                    UserInfoManager.get().userInfoAsync.value?.userInfo
                )
            } else {
                // Cleared so that onResume, after login, takes the upload branch and does not
                // replay a like.
                mCurLikeBean = null
                KActivityUtils.toFdLoginActivity(this@BuyerShowGalleryActivity, isSkipLogin = true)
            }
        }

        /**
         * A liked item is unliked without a login check. A logged-out like goes to login once the
         * offline like list has reached OUTLINE_MAX_ENABLE_VALUE. Errors only toast and hide
         * progress, so like state is left unchanged.
         */
        fun doLikeClick(item: BuyerShowBean?) {
            // For a logged-out user, this mirrors the change in the offline favorites list, then
            // updates the item's own like count.
            fun updateLikeStatus(isLiked: Boolean, bean: BuyerShowBean?) {
                hideProgress()
                if (!UserInfoManager.get().isLoginIn()) {
                    if (isLiked) {
                        OutlineFavoritesGoodsManager.instance.addLikeBuyerShow(bean)
                    } else {
                        OutlineFavoritesGoodsManager.instance.deleteLikeBuyerShow(bean)
                    }
                }
                if (bean != null) bean.updateLikeCount(isLiked)
            }
            if (item != null) {
                if (item.likeStatusObs.get()) {
                    showProgress()
                    val observable = KApi.instance.netPageService.unlikeBuyerShow(gallery_id = item.gallery_id)
                    observable.runWithContext(this@BuyerShowGalleryActivity, ActivityEvent.DESTROY,
                        error = { error, msg ->
                            CommonUtil.ToastS(msg)
                            hideProgress()
                        },
                        sucess = {
                            updateLikeStatus(false, item)
                        })
                } else {
                    // Below the cap, a logged-out user can still like. At or over the cap, the
                    // item is parked with isPendingLike set, and onResume retries it after login.
                    if (!UserInfoManager.get()
                            .isLoginIn() && OutlineFavoritesGoodsManager.instance.getOutlineLikeListSize()
                        >= OutlineFavoritesGoodsManager.OUTLINE_MAX_ENABLE_VALUE
                    ) {
                        mCurLikeBean = item
                        isPendingLike = true
                        KActivityUtils.toFdLoginActivity(
                            this@BuyerShowGalleryActivity,
                            isSkipLogin = true
                        )
                        return
                    }
                    showProgress()
                    val observable = KApi.instance.netPageService.likeBuyerShow(gallery_id = item.gallery_id)
                    observable.runWithContext(this@BuyerShowGalleryActivity, ActivityEvent.DESTROY,
                        error = { error, msg ->
                            CommonUtil.ToastS(msg)
                            hideProgress()
                        },
                        sucess = {
                            updateLikeStatus(true, item)
                        })
                }
            }
        }

        /**
         * The item is stored with isPendingLike false so that a like change reported through
         * refreshBuyerShowLikeStatus updates this item. A null display_order is sent as an empty
         * string, while virtual_goods_ids is trimmed and may stay null.
         */
        fun goBuyerShowDetail(item: BuyerShowBean?) {
            mCurLikeBean = item
            isPendingLike = false
            item?.let {
                val table_order_ids = it.display_order ?: ""
                val good_ids = it.virtual_goods_ids?.trim()
                KActivityUtils.toBuyerShowDetail(
                    this@BuyerShowGalleryActivity,
                    table_order_ids,
                    good_ids
                )
            }
        }
    }
}
