/*
 * Shows a theme detail screen: a header with the author, subject and either a cover image or an
 * inline video, above a two-column grid of goods loaded page by page through InspirationDetailVM.
 * doTransaction wires the adapter, the scroll listener and the LiveData observers, then makes the
 * first loadData call. Each productsLD result fills the header when all theme fields are present,
 * appends the goods with tracking data, and stores the "after" cursor in nextPaging for the next
 * request. mLoad gates load-more so that a new page is asked for only after a result with a cursor
 * has arrived. The title bar fades in with scrolling over an image header, and video playback
 * follows onPause and onResume.
 */
package com.prirevik.fd.module.inspiration

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.ThemeMsgBean
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.databinding.ActivityInspirationDetailBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.kotlin.module.home.v2.InspirationItemDecoration
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.video.PlayVideoEntity
import com.prirevik.fd.video.fdvideoplayer.FDInspirationVideo
import com.prirevik.fd.video.utils.FDVideoPlayerUtils
import com.prirevik.fd.video.utils.VideoPauseResumeManagerFix
import com.prirevik.fd.widget.CircleImageView
import com.prirevik.fd.widget.FDFontTextView
import com.gyf.immersionbar.ImmersionBar

class InspirationDetailActivity : BaseUI<ActivityInspirationDetailBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Built over mGoodsList itself, so appending to that list and calling notifyDataSetChanged is
     * how new goods appear.
     */
    var mAdapter: InspirationGoodsAdapter? = null
    private var mHeadView: View? = null
    private val mViewModel: InspirationDetailVM by lazy {
        ViewModelProviders.of(this).get(
            InspirationDetailVM::class.java
        )
    }

    /**
     * Intent extras are read once, on first access, and are null when the extra is absent.
     */
    private val mFilter by lazy {
        intent?.getStringExtra("filter")
    }

    /**
     * Prefers "originPageStr" and falls back to "originPage".
     */
    private val mOriginPage by lazy {
        intent?.getStringExtra("originPageStr") ?: intent?.getStringExtra("originPage")
    }

    private val mTitle by lazy {
        intent?.getStringExtra("title")
    }

    private val mThemeId by lazy {
        intent?.getStringExtra("theme")
    }

    private val topProductVId by lazy {
        intent?.getStringExtra("topProduct")
    }

    private val activityType by lazy {
        intent?.getStringExtra("activityType")
    }

    /**
     * Filled from the first entry of typeListLD and shown as the title only in an image header; if
     * the header is built before that list arrives, the title shows "".
     */
    private var mTitleString: String? = ""

    var mGoodsList = ArrayList<Goods>()

    /**
     * Set to 9/16 of the screen width on the first layout of the header; while it is 0, scroll
     * changes nothing.
     */
    private var mHeadViewHight: Float? = 0f

    /**
     * Incremented once per tracked goods item, not once per page: starting at 1 with three goods
     * on a page, they get 1, 2 and 3, and it ends at 4.
     */
    var mGoodsPage: Int = 1

    private var isCanHeadVideo = true

    /**
     * Cursor for the next page: null on the first request and again after the last page.
     */
    var nextPaging: String? = null
    /**
     * True only while another page may be requested; loadData clears it and each result sets it
     * again.
     */
    var mLoad = false
    var isFirstLoad = true
    /**
     * True when the theme header is a video; it changes the scroll fading and the lifecycle
     * handling.
     */
    private var isVideo = false
    private var isPlaying = false
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    override fun getLayoutId(): Int = R.layout.activity_inspiration_detail

    override fun doTransaction() {
        // Pads viewTileBackground below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
            .titleBar(mBinding.viewTileBackground)
            .statusBarDarkFont(true, 0.3f).init()
        ImmersionBar.setTitleBar(this, mBinding.viewHead)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

        mBinding.viewBack.setOnClickListener { onBackPressed() }
        mBinding.viewCart.setOnClickListener { ActivityUtil.toCartActivity(this, "") }

        // Inflated once and with no parent, then added to the adapter as its header.
        if (mHeadView == null) {
            mHeadView =
                LayoutInflater.from(mContext).inflate(R.layout.inspiration_detail_head_layout, null)
        }
        mAdapter = InspirationGoodsAdapter(this, mGoodsList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val goods = adapter?.data?.get(position) as? Goods? ?: return@setOnItemClickListener
            val virtual_goods_id = goods.virtual_goods_id
            val isOnSale = TextUtils.equals(goods.isOnSale, "1")
            // The analysisExt values were filled by convertTrackData when the item was added to
            // the list.
            val click = GoodsClick(
                goods.analysisExt["list_uri"].toString(),
                goods.analysisExt["list_type"].toString(),
                goods.virtual_goods_id.toString(),
                goods.goods_thumb ?: "",
                goods.analysisExt.page_position.toString(),
                goods.analysisExt.absolute_position.toString(),
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "",
                goods.picture_group,
                goods.picture_batch
            )
            TrackerUtils.goodsClick(
                AppCommon("theme_detail", screenReferrer, uri()),
                click
            )
            // The detail screen gets a one-item list with only the clicked goods.
            val clickGoodsList = ArrayList<Goods>()
            clickGoodsList.add(goods)
            KActivityUtils.toGoodsDetailAty(
                this@InspirationDetailActivity,
                virtual_goods_id, null, goods.isShoe, view, clickGoodsList, isOnSale, false,false
            )
        }
        val layoutManager = GridLayoutManager(this, 2)

        mAdapter?.addHeaderView(mHeadView)
        // Runs once: the height comes from the screen width, not from the measured header, and the
        // listener removes itself so later layout passes don't recompute it. With a 1080 px width,
        // 9720 / 16 gives 607.
        mHeadView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mHeadViewHight = ((CommonUtil.getScreenWidth() * 9) / 16).toFloat()
                mHeadView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // Binds load-more to this RecyclerView, so onLoadMoreRequested is called when the list
        // nears its end.
        mAdapter?.setOnLoadMoreListener(this, mBinding.rvInspiration)
        mBinding.rvInspiration.layoutManager = layoutManager
        mBinding.rvInspiration.addItemDecoration(
            InspirationItemDecoration(
                2,
                mContext
            )
        )
        mBinding.rvInspiration.adapter = mAdapter

        mBinding.rvInspiration.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager.let { manager ->
                    when (manager) {
                        is GridLayoutManager -> {
                            val firstVisible = manager.findFirstVisibleItemPosition()
                            // Position 0 is the header: while it is visible, the fade follows its
                            // top offset; once it has scrolled off, the title bar is fully opaque
                            // unless a video is shown.
                            if (firstVisible == 0) {
                                scroll(manager.findViewByPosition(0)?.top)
                            } else if (!isVideo) {
                                mBinding.viewTileBackground.alpha = 1f
                                mBinding.title?.alpha = 1f
                            }

                        }
                    }
                }
                // Impressions are checked on every scroll event with a visibility ratio of 1.0f.
                mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                    screenReferrer, uri(),
                    "theme_detail", "theme_detail",
                    recyclerView, 1.0f
                )
            }
        })
        mViewModel.productsLD.observe(this, Observer { result ->
            if (result != null) {
                val themeMsg = result.themeMsg
                // The header is built only when all five theme fields are non-null, and it is
                // built again on every result that has them.
                if (themeMsg?.isVideo != null && themeMsg.avatar != null
                    && themeMsg.url != null && themeMsg.nick != null && themeMsg.subject != null
                ) {
                    initHeadView(themeMsg)
                }
                result.productsList?.data?.apply {
                    if (!this.isEmpty()) {
                        val goodsList = ArrayList<Goods>()
                        this.forEachWithIndex { index, item ->
                            if (item.goodsType == 1 && item is Goods) {
                                item.convertTrackData(
                                    mGoodsPage++,
                                    index + 1,
                                    this.size,
                                    "theme_detail",
                                    "theme_detail",
                                    null,
                                    "/product_detail/?goods_id=${item.virtual_goods_id}"
                                )
                                goodsList.add(item)
                            }
                        }
                        mGoodsList.addAll(goodsList)
                        mAdapter?.notifyDataSetChanged()
                    } else mAdapter?.loadMoreEnd().apply { mAdapter?.setEnableLoadMore(false) }
                }
                // The "after" cursor is passed as nextPaging on the next loadData call. If it is
                // null, this was the last page and load-more ends.
                nextPaging =
                    result.productsList?.paging?.cursors?.after
                // Load-more ends when there is no cursor, and otherwise waits for the next
                // request.
                if (nextPaging == null) mAdapter?.loadMoreEnd() else mAdapter?.loadMoreComplete()
                mLoad = nextPaging != null
            } else {
                // A null result stops further loading and ends load-more.
                mLoad = false
                mAdapter?.loadMoreComplete().apply { mAdapter?.loadMoreEnd() }
            }
            isFirstLoad = false
        })

        if (!CommonUtil.isNetworkAvailable()) {
            // The retry callback loads only if the network has come back; otherwise the error view
            // stays.
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    loadData()
                }
            }
        } else {
            loadData()
        }

        mViewModel.typeListLD.observe(this, Observer { typeList ->
            typeList?.apply {
                mTitleString = littleTypeList?.get(0)?.name
            }
        })
        // A separate request whose result only feeds mTitleString through typeListLD.
        mViewModel.loadPlistCategory("", mTitle, mOriginPage, activityType)
        mBinding.cartGoodsCount.refreshCartCount()
    }

    /**
     * Shows the avatar, nick, subject and view count, then sets up either the 16:9 video or a
     * half-width-high cover image according to isVideo.
     */
    fun initHeadView(them: ThemeMsgBean) {
        val headView = mHeadView ?: return
        val imageView = headView?.findViewById<ImageView>(R.id.ivCover)
        val headImageView = headView?.findViewById<CircleImageView>(R.id.userAvatar)
        val nickTv = headView?.findViewById<FDFontTextView>(R.id.tvNick)
        val themeTv = headView?.findViewById<FDFontTextView>(R.id.tvTitle)
        val watchTv = headView?.findViewById<FDFontTextView>(R.id.tvWatch)
        val line = headView?.findViewById<View>(R.id.line)
        val products = headView?.findViewById<FDFontTextView>(R.id.tvProduct)

        headImageView?.visibility = View.VISIBLE
        watchTv?.visibility = View.VISIBLE
        line?.visibility = View.VISIBLE
        products?.visibility = View.VISIBLE

        PictureUtil.loadImageWithoutCircle(
            this@InspirationDetailActivity,
            them.avatar,
            R.drawable.flash_sale_default,
            headImageView
        )
        // Only the exact string "1" counts as video; any other value gives the image header.
        isVideo = "1".equals(them.isVideo)
        if (isVideo) {
            mBinding.inspirationVideo.visibility = View.VISIBLE
            var progressBar = mBinding.include.findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.visibility = View.VISIBLE
            var params = mBinding.inspirationVideo.layoutParams as ConstraintLayout.LayoutParams
            params.width = CommonUtil.getScreenWidth()
            // 16:9 of the screen width: 1080 px wide gives 607 px high.
            params.height = CommonUtil.getScreenWidth() * 9 / 16
            mBinding.inspirationVideo.layoutParams=params
            imageView?.visibility = View.GONE
            initVideo(them)
            // The title is cleared for video, because the title bar stays transparent over the
            // player.
            mBinding.title.text = ""
        } else {
            var params = imageView?.layoutParams as ConstraintLayout.LayoutParams
            params.width = CommonUtil.getScreenWidth()
            // Half the screen width: 1080 px wide gives 540 px high.
            params.height = CommonUtil.getScreenWidth() * 1 / 2
            imageView.layoutParams = params

            mBinding.inspirationVideo.visibility = View.GONE
            var progressBar = mBinding.include.findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            PictureUtil.loadImageWithoutCircle(
                this@InspirationDetailActivity,
                them.url, R.drawable.flash_sale_default, imageView
            )
            mBinding.title.text = mTitleString
        }

        nickTv?.text = them.nick
        themeTv?.text = them.subject
        watchTv?.text = them.view

        // Rebinds the list so the changed header is laid out again.
        mAdapter?.notifyDataSetChanged()
    }


    /**
     * dy is the header's top offset, which becomes negative as it scrolls up. With a header height
     * of 607, a top of -303 gives an alpha of about 0.5, and -700 is capped at 1.
     */
    fun scroll(dy: Int?) {
        // For a video header the bar is made transparent and its alpha is left unchanged.
        if (isVideo) {
            mBinding.viewTileBackground.setBackgroundColor(CommonUtil.getColor(R.color.color_transparent))
            return
        }
        // Nothing changes until the header height is known and the header view is found.
        if (dy == null || mHeadViewHight == null || mHeadViewHight == 0f) {
            return
        }
        val hight = mHeadViewHight!!
        mBinding.viewTileBackground.setBackgroundColor(CommonUtil.getColor(R.color.white))
        var alpha = Math.abs(dy) / hight
        if (alpha >= 1) alpha = 1f
        mBinding.viewTileBackground.alpha = alpha
        mBinding.title?.alpha = alpha
    }

    private fun loadData() {
        // Cleared before the request so that a second load-more before the result arrives does not
        // send the same cursor again.
        mLoad = false
        mViewModel.loadPList("", mThemeId, nextPaging, mOriginPage, mTitle, activityType)
    }

    override fun onLoadMoreRequested() {
        // Posted to the RecyclerView so that mLoad is checked after the current layout pass, not
        // inside the adapter's callback.
        mBinding.rvInspiration.post {
            if (mLoad) loadData()
        }
    }

    private fun initVideo(them:ThemeMsgBean) {
        val playerInfo = PlayVideoEntity()
        // The theme url is passed through UrlUtil.refactorUrl and played in inspirationVideo with
        // the progress bar from the include.
        playerInfo.videoUrl = UrlUtil.refactorUrl(them.url)
        FDVideoPlayerUtils.imp().initInspirationVideo(
            this, mBinding.inspirationVideo,
            mBinding.include.findViewById(R.id.progress_bar), playerInfo
        )
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the video was playing when the activity was paused.
        if (isVideo && isPlaying) {
            VideoPauseResumeManagerFix.onResume(InspirationDetailActivity::class.java.simpleName)
        }
    }


    override fun onPause() {
        super.onPause()
        if (isVideo) {
            // Records whether the player state was 2 at pause; onResume reads this flag.
            isPlaying = (mBinding.inspirationVideo as FDInspirationVideo).currentState == 2
            if (isPlaying) VideoPauseResumeManagerFix.onPause(InspirationDetailActivity::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed, whether or not a video was shown.
        FDVideoPlayerUtils.imp().releaseVideo()
    }
}
