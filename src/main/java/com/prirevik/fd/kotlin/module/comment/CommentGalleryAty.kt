/*
 * Shows a full-screen, swipeable gallery of review images with the matching review text, opening
 * on an image whose index comes from the launching intent. initView reads the intent extras into
 * the URL and comment lists and loads the start image into a placeholder ImageView that covers the
 * pager while the shared-element transition runs. onInit then binds GalleryPageAdapter to the
 * pager and keeps the text and index label in step with each page change. Selecting the last image
 * fetches another page of comments using the stored cursor and appends their images and texts to
 * the shared lists. The save button requests storage permission and, once it is granted, downloads
 * the current image to external storage.
 */
package com.prirevik.fd.kotlin.module.comment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.CommentsDataBean
import com.prirevik.fd.bean.model.CommentsPageBean
import com.prirevik.fd.bean.model.PagingBean
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.framework.base.adapter.ViewPagerAdapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.FileUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.CommentToast
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * Implements PermissionManager.PermissionListener so the permission manager can report the storage
 * request through onSucceed or onFailed.
 */
class CommentGalleryAty : BaseActivity(), PermissionManager.PermissionListener {

    internal var mTvComment: TextView? = null
    /**
     * Placeholder that shows the start image over the pager; it is hidden by a touch, by the end
     * of the enter transition, or when the adapter creates any page.
     */
    internal var mIvImage: ImageView? = null
    /**
     * Image on screen, sent as the item in tracking events; it stays null when the start position
     * is outside the list.
     */
    var mCurrentImgUrl: String? = null

    internal var mViewPager: ViewPager? = null
    private var mTitleBarlayout: View? = null
    private var mGoBackImage: ImageView? = null
    private var mDownloadIv: ImageView? = null
    var mPermissionManager: PermissionManager? = null
    /**
     * Guards loadMore so that only one page request runs at a time; both the success and the error
     * callback clear it.
     */
    private var loading: Boolean = false
    private var mAdapter: GalleryPageAdapter? = null

    /**
     * Page the user last selected; it stays 0 until onPageSelected fires, and calculateGallery
     * uses it to redraw the index label.
     */
    private var mCurrentPosition: Int = 0
    private var mPosition = 0
    private var mComment: String? = null
    private var uri: String? = ""
    private var screenReferrer: String? = ""
    internal var mGallery_index: TextView? = null
    /**
     * The adapter holds this same list instance, so images appended by calculateGallery show up
     * after notifyDataSetChanged.
     */
    private val mUrlList = ArrayList<String>()
    private var newMAdapter: ViewPagerAdapter<String>? = null
    val PerssionRequestCode = 100
    /**
     * calculateGallery appends one comment for every image it appends, so an index here matches
     * the same index in mUrlList as long as the lists passed in the intent matched.
     */
    private var mCommentList: MutableList<String>? = ArrayList()
    private var virtualGoodsId: String = ""
    internal var zoomable = true

    /**
     * Cursor for the next comment page; when it is null or empty, reaching the last image requests
     * nothing.
     */
    private var after: String? = ""
    /**
     * Passed to the comments request as its sort parameter.
     */
    private var commentFilter: Int = 0

    override fun initView() {
        super.initView()

        mViewPager = findViewById(R.id.vp_gallery)
        mGallery_index = findViewById(R.id.tv_index)
        mTvComment = findViewById(R.id.tv_comment)
        mIvImage = findViewById(R.id.iv_image)
        mGoBackImage = findViewById(R.id.go_back_iv)
        mTitleBarlayout = findViewById(R.id.title_bar_layout)
        mDownloadIv = findViewById(R.id.download_iv)

        // Without this extra the list becomes null, and every later read and append goes through a
        // safe call.
        mCommentList = intent.getStringArrayListExtra(EXTRA_COMMENT_LIST)
        after = intent.getStringExtra(EXTRA_AFTER)
        commentFilter = intent.getIntExtra(EXTRA_COMMENT_FILTER, 0)

        val images = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        mUrlList.addAll(images)

        this.mPosition = intent.getIntExtra(EXTRA_POSITION, 0)
        this.mComment = intent.getStringExtra(EXTRA_COMMENT)
        this.uri = intent.getStringExtra(EXTRA_URI)
        this.screenReferrer = intent.getStringExtra(EXTRA_SCREEN_REFERRER)
        this.virtualGoodsId = intent.getStringExtra(EXTRA_VIRTUAL_GOODS_ID)
        this.zoomable = intent.getBooleanExtra(EXTRA_ZOOMABLE, true)
        // uri() builds the screen name from virtualGoodsId, so that field has to be read before
        // this call.
        TrackerUtils.screen(AppCommon("pictureView", screenReferrer, uri()), Screen(uri(), uri()))

        // The comment shown first follows the start position. When a comment list was passed and
        // has an entry at that position, that entry replaces the single comment extra.
        mTvComment?.let {
            mTvComment?.movementMethod = ScrollingMovementMethod.getInstance()
            // With three comments and mPosition 1, the second comment is shown; with mPosition 5,
            // the single comment extra stays in place.
            if (!mCommentList.isNullOrEmpty() && mPosition < (mCommentList?.size ?: 0)) {
                mComment = mCommentList?.get(mPosition)
            }
            mTvComment?.text = mComment
            if (TextUtils.isEmpty(mComment)) {
                mTvComment?.visibility = View.GONE
            } else {
                mTvComment?.visibility = View.VISIBLE
            }
        }

        // Bounds check: a start position outside the list leaves mCurrentImgUrl null.
        if (mUrlList.size > mPosition && mPosition >= 0) {
            mCurrentImgUrl = mUrlList.get(mPosition)
        }

        mIvImage?.let {
            if (mUrlList.size > mPosition && mPosition >= 0) {
                mCurrentImgUrl = (mUrlList.get(mPosition))
                mCurrentImgUrl = UrlUtil.refactorUrl(mCurrentImgUrl)
            }
            PictureUtil.loadImageNoRoundCorner(this@CommentGalleryAty, mCurrentImgUrl, it)
        }

        // Any touch hides the placeholder; returning false leaves the event unconsumed, so it
        // still reaches the views underneath.
        mIvImage?.let {
            it.setOnTouchListener { _, _ ->
                it.visibility = View.GONE
                false
            }
        }

        // sharedElementEnterTransition needs API 21, so the listeners are attached only there,
        // between postponing the transition and restarting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
            initListener()
            startPostponedEnterTransition()
        }

        // Lays the title bar out below the status bar and keeps the status-bar icons light.
        ImmersionBar.with(this).titleBar(mTitleBarlayout).statusBarDarkFont(false, 0.3f).init()

        // Close button: it reports the click to both trackers and then calls finish, which adds
        // the fade animation.
        mGoBackImage?.let {
            it.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon("product", screenReferrer, uri),
                    CommonClick(
                        "close",
                        "",
                        null,
                        "reviews",
                        "reviews",
                        "",
                        "button",
                        mCurrentImgUrl,
                        "1"
                    )
                )
                StatisticServices.getInstance().commentGalleryStatisticService.trackCLick(screenReferrer = screenReferrer, uri = uri(), action = "close_picture")
                finish()
            }
        }

        // Save button: after tracking, it starts the permission flow, which ends in onSucceed or
        // onFailed.
        mDownloadIv?.let {
            it.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon("product", screenReferrer, uri),
                    CommonClick(
                        "picture_save",
                        "",
                        null,
                        "picture",
                        "picture",
                        "",
                        "button",
                        mCurrentImgUrl,
                        "3"
                    )
                )
                StatisticServices.getInstance().commentGalleryStatisticService.trackCLick(screenReferrer = screenReferrer, uri = uri(), action = "save_picture")
                requestPermission()
            }
        }

        // Logs one impression for the close button and one for the save button, both with the
        // start image URL.
        TrackerUtils.commonImpression(AppCommon("product", screenReferrer, uri()), "picture", "picture", listOf(CommonImpressionItem(
            null,
            mCurrentImgUrl,
            "1",
            "picture_close",
            "button",
            null
        )))
        TrackerUtils.commonImpression(AppCommon("product", screenReferrer, uri()), "picture", "picture", listOf(CommonImpressionItem(
            null,
            mCurrentImgUrl,
            "1",
            "picture_save",
            "button",
            null
        )))
    }

    /**
     * When the shared-element enter transition ends, the pager is shown and the placeholder
     * hidden, so the swap waits until the animation is over. When the exit transition ends, the
     * activity finishes. The remaining callbacks do nothing.
     */
    private fun initListener() {
        val mEnterTransition = window.sharedElementEnterTransition
        mEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                mViewPager?.visibility = View.VISIBLE
                mIvImage?.visibility = View.GONE
            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionStart(transition: Transition) {

            }
        })

        val mExitTransition = window.sharedElementExitTransition
        mExitTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                finish()
            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionStart(transition: Transition) {

            }
        })
    }

    override fun onViewClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_gallery_layout
    }

    /**
     * Reads mUrlList, mPosition and the views found in initView, so it depends on initView having
     * run first; the placeholder is looked up again if it is still null.
     */
    override fun onInit() {
        if (mIvImage == null) {
            mIvImage = findViewById(R.id.iv_image)
        }

        // The adapter receives mUrlList itself, so the appends made in calculateGallery reach it.
        mAdapter = GalleryPageAdapter(mUrlList, this, mIvImage!!, uri ?: "", screenReferrer ?: "")
        mViewPager!!.adapter = mAdapter

        // The label is one-based: mPosition 0 with 5 images shows "1 / 5".
        mGallery_index!!.text = (mPosition + 1).toString() + " / " + mUrlList.size

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, l: Float, i1: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position

                // Reaching the last image fetches more only while a cursor remains; with 10
                // images, selecting index 9 calls loadMore.
                if (position == mUrlList.size - 1) {
                    if (!TextUtils.isEmpty(after)) {
                        loadMore()
                    }
                }

                if (mUrlList.size > position && position >= 0) {
                    mCurrentImgUrl = mUrlList.get(position)
                    mCurrentImgUrl = UrlUtil.refactorUrl(mCurrentImgUrl)
                }
                mTvComment?.let {
                    // If the comment list has no entry at this index, the previous mComment stays
                    // on screen.
                    if (!mCommentList.isNullOrEmpty() && position < (mCommentList?.size ?: 0)) {
                        mComment = mCommentList?.get(position)
                    }
                    it.text = mComment
                    if (TextUtils.isEmpty(mComment)) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                }
                StatisticServices.getInstance().commentGalleryStatisticService.trackCLick(screenReferrer = screenReferrer, uri = uri(), action = "switch_picture")

                TrackerUtils.commonClick(
                    AppCommon("product", screenReferrer, uri),
                    CommonClick(
                        "picture_switch",
                        "",
                        null,
                        "picture",
                        "picture",
                        "",
                        "button",
                        mCurrentImgUrl,
                        position.toString()
                    )
                )

                mGallery_index!!.text = (position + 1).toString() + " / " + mUrlList.size
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        mViewPager!!.setCurrentItem(mPosition)
    }

    /**
     * Requests the next 20 comments after the stored cursor, with the current sort filter and the
     * A/B value from LocalImpressionHelper. On a non-empty page it stores the new cursor and
     * passes the comments to calculateGallery. On an empty page or an error it only clears
     * loading, so the next time the last image is selected the same cursor is tried again.
     */
    private fun loadMore() {
        if (loading) {
            return
        }
        loading = true
        request(lifecycleScope, {
            loading = false
            // An empty page leaves the cursor unchanged.
            if (!((it.data as CommentsPageBean).data as List<CommentsDataBean>).isNullOrEmpty()) {
                after = ((it.data as CommentsPageBean).paging as PagingBean).cursors.after
                calculateGallery((it.data as CommentsPageBean).data)
            }
        }, {
            loading = false
        }, block = {
            KApi.getInstance().netPageService.getCommentsPageBeanInfoSuspend(
                content_id = virtualGoodsId,
                limit = 20,
                after = after ?: "",
                sort = commentFilter,
                ab_test = LocalImpressionHelper.getInstance().detailCommentAbTest,
                currency_code_source = "new")
        })
    }

    /**
     * Appends every gallery image of each comment and pairs each image with that comment's text.
     * If the page had comments but none carried images, end stays true and loadMore fetches the
     * following page at once; the success callback has already cleared loading, so the guard lets
     * the call through. For example, with 10 images and mCurrentPosition 3, comments carrying 2, 0
     * and 1 images add 3 URLs and the label becomes "4 / 13".
     */
    private fun calculateGallery(data: List<CommentsDataBean>) {
        var end = true
        for (bean in data) {
            bean.commentGalleryList.forEach {
                end = false
                mUrlList.add(it)
                mCommentList?.add(bean.comment)
            }
        }
        if (end) {
            loadMore()
        } else {
            mAdapter?.notifyDataSetChanged()
            mGallery_index!!.text = "${mCurrentPosition + 1} / ${mUrlList.size}"
        }
    }

    /**
     * Turns a zero-based index into a one-based display number, counted from the end in
     * right-to-left layouts: with 5 images, index 0 gives 5 in RTL and 1 otherwise.
     */
    fun getCurrentPagerIndex(index: Int): Int {
        return if (CommonUtil.isRtl(this)) {
            mUrlList.size - index
        } else {
            index + 1
        }
    }

    /**
     * Every close path, including the photo tap and the exit transition, goes through here and
     * gets a fade instead of the default window animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * From Android M on, read and write access to external storage is requested through a single
     * PermissionManager created on first use. Below M these permissions are granted at install
     * time, so onSucceed runs directly.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(
                    this,
                    this,
                    PerssionRequestCode,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
            mPermissionManager?.requestPermission()
        } else {
            onSucceed(PerssionRequestCode)
        }
    }

    /**
     * Passes the system result on to the manager, which reports back through this listener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Tells the user that storage access was refused; nothing is downloaded.
     */
    override fun onFailed(code: Int) {
        val toast = CommentToast(
            baseContext,
            CommonUtil.getText(R.string.app_detail_review_access_failed)
        )
        toast.show()
    }

    /**
     * Takes the raw list URL at the pager's current item, not one passed through
     * UrlUtil.refactorUrl, and downloads it on an IO thread. It decodes the bytes into a bitmap
     * and saves it to a folder on external storage. A position outside the list leaves url null,
     * and then no request is made.
     */
    override fun onSucceed(code: Int) {
        var url: String? = null
        mViewPager?.let { viewPager ->
            val position = viewPager.currentItem
            if (mUrlList.size > position && position >= 0) {
                url = mUrlList.get(position)
            }
        }
        url?.let { url ->
            KApi.getInstance().netPageService.downloadPicFromNet(url)!!
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(responseBody: ResponseBody?) {
                        // Any failure while reading or saving is caught here and only printed, so
                        // the user sees no toast; onError is empty as well.
                        try {
                            val bytes = responseBody!!.bytes()
                            FileUtils.saveFile(
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
                                Environment.getExternalStorageDirectory().toString() + "/prirevik/imgpic/"
                            )
                            // Without observeOn, onNext runs on the IO scheduler, so the toast has
                            // to be posted to the main thread.
                            runOnUiThread {
                                val toast = CommentToast(
                                    baseContext,
                                    CommonUtil.getText(R.string.app_detail_review_saved)
                                )
                                toast.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }


    /**
     * Builds one zoomable PhotoView per image when it is needed. Because this is an inner class,
     * it reads the activity's zoomable flag, and its count grows with the shared URL list.
     */
    inner class GalleryPageAdapter(
        private val mUrlList: List<String>,
        internal val mContext: Context,
        private val mIvImage: ImageView,
        internal val uri: String,
        internal val screenReferrer: String
    ) :
        PagerAdapter() {

        /**
         * instantiateItem returns the PhotoView itself as the page key, so the key can be removed
         * directly as a view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return mUrlList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Creating any page hides the placeholder, because the pager now holds real content.
            if (mIvImage.visibility == View.VISIBLE) {
                mIvImage.visibility = View.GONE
            }
            val photoView = PhotoView(mContext)
            var img: String = ""
            if (mUrlList.size > position && position >= 0) {
                img = mUrlList.get(position)
                img = UrlUtil.refactorUrl(img)
            }
            container.addView(photoView)
            PictureUtil.loadImageNoRoundCorner(photoView.context, img, photoView)
            // Tapping the photo closes the gallery
            photoView.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
                override fun onPhotoTap(view: View, v: Float, v1: Float) {
                    // The gallery closes only when the adapter's context is an Activity; the tap
                    // is tracked with this page's URL and index.
                    if (mContext is Activity) {
                        TrackerUtils.commonClick(
                            AppCommon("product", screenReferrer, uri),
                            CommonClick(
                                "picture_close",
                                "",
                                null,
                                "picture",
                                "picture",
                                "",
                                "button",
                                img,
                                position.toString()
                            )
                        )
                        (mContext as Activity).finish()
                    }
                }
            })
            // Apply zoomability shortly after the view is created
            photoView.postDelayed({ photoView.setZoomable(zoomable) }, 16L)

            return photoView
        }

        /**
         * A page matches its key only when both are the same instance, which is what
         * instantiateItem returns.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * For example, virtualGoodsId "123" gives "pictureView/123", and an empty id gives
     * "pictureView".
     */
    override fun uri(): String {
        return "pictureView" + (if (TextUtils.isEmpty(virtualGoodsId)) "" else "/$virtualGoodsId")
    }

    /**
     * Intent extra keys that initView reads; callers use them to pass in the images, texts, start
     * position, paging cursor and sort filter.
     */
    companion object {

        const val EXTRA_IMAGE_URLS = "urls"
        const val EXTRA_POSITION = "pos"
        const val EXTRA_COMMENT = "comment"
        const val EXTRA_SCREEN_REFERRER = "screenReferrer"
        const val EXTRA_URI = "uri"
        const val EXTRA_COMMENT_LIST = "comment_list"
        const val EXTRA_AFTER = "after"
        const val EXTRA_COMMENT_FILTER = "comment_filter"
        const val EXTRA_VIRTUAL_GOODS_ID = "virtualGoodsId"
        const val EXTRA_ZOOMABLE = "zoomable"
    }
}
